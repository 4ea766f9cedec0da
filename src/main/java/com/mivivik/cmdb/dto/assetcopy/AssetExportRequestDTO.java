/*
 * Carries one module's configuration records for an asset export: the module id, its module
 * master, and lists of flow, role, generation, template, notification, barcode, relationship and
 * user acceptance records. It also carries a repository handle and an asset module DTO. There are
 * two ways to make one. The builder replaces each list it was not given with an immutable empty
 * list. The public constructor sets only the repository and the asset DTO and leaves everything
 * else null until its setter runs. Lists pass through the builder, constructor, getters and
 * setters by reference and are never copied.
 */
package com.mivivik.cmdb.dto.assetcopy;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.mivivik.cmdb.model.AssetNotificationRuleDetails;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.cmdb.model.AssetNotificationTemplateDetails;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.cmdb.model.BarcodeConfigurationDetails;
import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Qualifier;

public class AssetExportRequestDTO extends BaseDTO {
	/**
	 * Fixed stream id for Java serialization; changing it makes instances serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = -7047371022874954361L;

	/**
	 * The qualifier names the repository bean; in this class the field is assigned only by the
	 * constructors and setHibernateDaoOperations.
	 */
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations;
	
	/**
	 * Final, so it is set once per instance: by the public constructor, or from the builder, where
	 * it stays null unless withAssetDto was called.
	 */
	private final AssetModuleDTO assetDto;
	/**
	 * Id of the module the exported records belong to; null on the public-constructor path until
	 * setModuleId runs.
	 */
	private Integer moduleId;
	private AssetModuleMaster assetModuleMaster;
	/**
	 * Each list field below is stored by reference, so a caller who keeps a list and later changes
	 * it also changes what this DTO returns.
	 */
	private List<Assetflowdetails> assetFlowDetails;
	private List<Assetroles> assetRoles;
	private List<AssetcontrolflowconfigMaster> assetControlFlowConfigMasters;
	private List<Assetgenerationmaster> assetGenerationMasters;
	private List<Assetgenerationdetails> assetGenerationDetails;
	private List<AssetRequestNumberFormat> assetRequestNumberFormats;
	private List<MiscDetails> miscDetails;
	private List<AssetfieldsTemplatemaster> assetTemplateMasters;
	private List<AssetfieldsTemplatedetails> assetTemplateDetails;
	private List<AssetNotificationTemplateMaster> assetNotificationTemplateMasters;
	private List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails;
	private List<AssetNotificationRuleMaster> assetNotificationRuleMasters;
	private List<AssetNotificationRuleDetails> assetNotificationRuleDetails;
	private List<GenericNotificationConfigDetails> assetGenericNotificationDetails;
	private List<BarcodeConfiguration> assetBracodeConfigurations;
	private List<BarcodeConfigurationDetails> assetBracodeConfigurationDetails;
	private List<CiRelationshipMaster> assetRelationshipMasters;
	private List<UserAcceptanceConfig> assetUserAcceptances;

	/**
	 * Moves every builder field across as-is. Lists the builder never set arrive as immutable
	 * empty lists, and calling add or remove on them throws UnsupportedOperationException.
	 */
	private AssetExportRequestDTO(Builder builder) {
		this.hibernateDaoOperations = builder.hibernateDaoOperations;
		this.assetDto = builder.assetDto;
		this.moduleId = builder.moduleId;
		this.assetModuleMaster = builder.assetModuleMaster;
		this.assetFlowDetails = builder.assetFlowDetails;
		this.assetRoles = builder.assetRoles;
		this.assetControlFlowConfigMasters = builder.assetControlFlowConfigMasters;
		this.assetGenerationMasters = builder.assetGenerationMasters;
		this.assetGenerationDetails = builder.assetGenerationDetails;
		this.assetRequestNumberFormats = builder.assetRequestNumberFormats;
		this.miscDetails = builder.miscDetails;
		this.assetTemplateMasters = builder.assetTemplateMasters;
		this.assetTemplateDetails = builder.assetTemplateDetails;
		this.assetNotificationTemplateMasters = builder.assetNotificationTemplateMasters;
		this.assetNotificationTemplateDetails = builder.assetNotificationTemplateDetails;
		this.assetNotificationRuleMasters = builder.assetNotificationRuleMasters;
		this.assetNotificationRuleDetails = builder.assetNotificationRuleDetails;
		this.assetGenericNotificationDetails = builder.assetGenericNotificationDetails;
		this.assetBracodeConfigurations = builder.assetBracodeConfigurations;
		this.assetBracodeConfigurationDetails = builder.assetBracodeConfigurationDetails;
		this.assetRelationshipMasters = builder.assetRelationshipMasters;
		this.assetUserAcceptances = builder.assetUserAcceptances;
	}

	/**
	 * Sets only the repository and the asset DTO. The module id, module master and every list stay
	 * null until their setters run, so readers must check for null on this path, unlike with
	 * builder-made instances.
	 */
	public AssetExportRequestDTO(IHibernateRepositoryOperations hibernateDaoOperations ,AssetModuleDTO assetDto) {
		this.hibernateDaoOperations = hibernateDaoOperations;
		this.assetDto = assetDto;
	}

	/**
	 * Returns whichever repository the constructor, builder or setter supplied; null if none did.
	 */
	public IHibernateRepositoryOperations getHibernateDaoOperations() {
		return hibernateDaoOperations;
	}

	public void setHibernateDaoOperations(IHibernateRepositoryOperations hibernateDaoOperations) {
		this.hibernateDaoOperations = hibernateDaoOperations;
	}

	public Integer getModuleId() {
		return moduleId;
	}

	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * Module master record for the exported module; null unless the builder or the setter provided
	 * it.
	 */
	public AssetModuleMaster getAssetModuleMaster() {
		return assetModuleMaster;
	}

	public void setAssetModuleMaster(AssetModuleMaster assetModuleMaster) {
		this.assetModuleMaster = assetModuleMaster;
	}

	/**
	 * Returns the stored list itself: an immutable empty list under builder defaults, or null
	 * after the public constructor with no setter call.
	 */
	public List<Assetflowdetails> getAssetFlowDetails() {
		return assetFlowDetails;
	}

	/**
	 * Replaces the list wholesale; its entries are not merged with those of the previous list.
	 */
	public void setAssetFlowDetails(List<Assetflowdetails> assetFlowDetails) {
		this.assetFlowDetails = assetFlowDetails;
	}

	public List<Assetroles> getAssetRoles() {
		return assetRoles;
	}

	public void setAssetRoles(List<Assetroles> assetRoles) {
		this.assetRoles = assetRoles;
	}

	public List<AssetcontrolflowconfigMaster> getAssetControlFlowConfigMasters() {
		return assetControlFlowConfigMasters;
	}

	/**
	 * As with every list setter here, passing null makes the matching getter return null
	 * afterwards.
	 */
	public void setAssetControlFlowConfigMasters(List<AssetcontrolflowconfigMaster> assetControlFlowConfigMasters) {
		this.assetControlFlowConfigMasters = assetControlFlowConfigMasters;
	}

	public List<Assetgenerationmaster> getAssetGenerationMasters() {
		return assetGenerationMasters;
	}

	public void setAssetGenerationMasters(List<Assetgenerationmaster> assetGenerationMasters) {
		this.assetGenerationMasters = assetGenerationMasters;
	}

	public List<Assetgenerationdetails> getAssetGenerationDetails() {
		return assetGenerationDetails;
	}

	public void setAssetGenerationDetails(List<Assetgenerationdetails> assetGenerationDetails) {
		this.assetGenerationDetails = assetGenerationDetails;
	}

	public List<AssetRequestNumberFormat> getAssetRequestNumberFormats() {
		return assetRequestNumberFormats;
	}

	public void setAssetRequestNumberFormats(List<AssetRequestNumberFormat> assetRequestNumberFormats) {
		this.assetRequestNumberFormats = assetRequestNumberFormats;
	}

	public List<MiscDetails> getMiscDetails() {
		return miscDetails;
	}

	public void setMiscDetails(List<MiscDetails> miscDetails) {
		this.miscDetails = miscDetails;
	}

	/**
	 * Template masters and template details are separate lists; nothing here checks that details
	 * belong to the listed masters.
	 */
	public List<AssetfieldsTemplatemaster> getAssetTemplateMasters() {
		return assetTemplateMasters;
	}

	public void setAssetTemplateMasters(List<AssetfieldsTemplatemaster> assetTemplateMasters) {
		this.assetTemplateMasters = assetTemplateMasters;
	}

	public List<AssetfieldsTemplatedetails> getAssetTemplateDetails() {
		return assetTemplateDetails;
	}

	public void setAssetTemplateDetails(List<AssetfieldsTemplatedetails> assetTemplateDetails) {
		this.assetTemplateDetails = assetTemplateDetails;
	}

	/**
	 * Notification template masters and their details are likewise independent lists, set and read
	 * separately.
	 */
	public List<AssetNotificationTemplateMaster> getAssetNotificationTemplateMasters() {
		return assetNotificationTemplateMasters;
	}

	public void setAssetNotificationTemplateMasters(
			List<AssetNotificationTemplateMaster> assetNotificationTemplateMasters) {
		this.assetNotificationTemplateMasters = assetNotificationTemplateMasters;
	}

	public List<AssetNotificationTemplateDetails> getAssetNotificationTemplateDetails() {
		return assetNotificationTemplateDetails;
	}

	public void setAssetNotificationTemplateDetails(
			List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails) {
		this.assetNotificationTemplateDetails = assetNotificationTemplateDetails;
	}

	public List<AssetNotificationRuleMaster> getAssetNotificationRuleMasters() {
		return assetNotificationRuleMasters;
	}

	public void setAssetNotificationRuleMasters(List<AssetNotificationRuleMaster> assetNotificationRuleMasters) {
		this.assetNotificationRuleMasters = assetNotificationRuleMasters;
	}

	public List<AssetNotificationRuleDetails> getAssetNotificationRuleDetails() {
		return assetNotificationRuleDetails;
	}

	public void setAssetNotificationRuleDetails(List<AssetNotificationRuleDetails> assetNotificationRuleDetails) {
		this.assetNotificationRuleDetails = assetNotificationRuleDetails;
	}

	/**
	 * These records use a type from the ims model package, unlike the other lists, which hold cmdb
	 * model types.
	 */
	public List<GenericNotificationConfigDetails> getAssetGenericNotificationDetails() {
		return assetGenericNotificationDetails;
	}

	public void setAssetGenericNotificationDetails(
			List<GenericNotificationConfigDetails> assetGenericNotificationDetails) {
		this.assetGenericNotificationDetails = assetGenericNotificationDetails;
	}

	/**
	 * Barcode configurations and their details are held apart; an empty list here does not clear
	 * the details list.
	 */
	public List<BarcodeConfiguration> getAssetBracodeConfigurations() {
		return assetBracodeConfigurations;
	}

	public void setAssetBracodeConfigurations(List<BarcodeConfiguration> assetBracodeConfigurations) {
		this.assetBracodeConfigurations = assetBracodeConfigurations;
	}

	public List<BarcodeConfigurationDetails> getAssetBracodeConfigurationDetails() {
		return assetBracodeConfigurationDetails;
	}

	public void setAssetBracodeConfigurationDetails(
			List<BarcodeConfigurationDetails> assetBracodeConfigurationDetails) {
		this.assetBracodeConfigurationDetails = assetBracodeConfigurationDetails;
	}

	public List<CiRelationshipMaster> getAssetRelationshipMasters() {
		return assetRelationshipMasters;
	}

	public void setAssetRelationshipMasters(List<CiRelationshipMaster> assetRelationshipMasters) {
		this.assetRelationshipMasters = assetRelationshipMasters;
	}

	/**
	 * May be null or immutable depending on how the DTO was made, so callers must copy it before
	 * adding entries.
	 */
	public List<UserAcceptanceConfig> getAssetUserAcceptances() {
		return assetUserAcceptances;
	}

	public void setAssetUserAcceptances(List<UserAcceptanceConfig> assetUserAcceptances) {
		this.assetUserAcceptances = assetUserAcceptances;
	}

	/**
	 * Starts a fresh builder: every list is empty, and the repository, asset DTO, module id and
	 * module master are null.
	 */
	public static Builder builder(){
		return new Builder();
	}

	/**
	 * Mutable and unsynchronized. The with methods can be called in any order, each returns the
	 * same builder, and a repeated call overwrites the earlier value. build then copies the
	 * current state into a new DTO.
	 */
	public static final class Builder {

		/**
		 * Carries the same qualifier as the DTO's own field; build passes the value straight
		 * through.
		 */
		@Qualifier("hibernateRepositoryOperations")
		private IHibernateRepositoryOperations hibernateDaoOperations;
		
		private AssetModuleDTO assetDto;
		private Integer moduleId;
		private AssetModuleMaster assetModuleMaster;
		/**
		 * Starts as an immutable empty list, so a built DTO holds a null list only if a with
		 * method was given null.
		 */
		private List<Assetflowdetails> assetFlowDetails = Collections.emptyList();
		private List<Assetroles> assetRoles = Collections.emptyList();
		private List<AssetcontrolflowconfigMaster> assetControlFlowConfigMasters = Collections.emptyList();
		private List<Assetgenerationmaster> assetGenerationMasters = Collections.emptyList();
		private List<Assetgenerationdetails> assetGenerationDetails = Collections.emptyList();
		private List<AssetRequestNumberFormat> assetRequestNumberFormats = Collections.emptyList();
		private List<MiscDetails> miscDetails = Collections.emptyList();
		private List<AssetfieldsTemplatemaster> assetTemplateMasters = Collections.emptyList();
		private List<AssetfieldsTemplatedetails> assetTemplateDetails = Collections.emptyList();
		private List<AssetNotificationTemplateMaster> assetNotificationTemplateMasters = Collections.emptyList();
		private List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails = Collections.emptyList();
		private List<AssetNotificationRuleMaster> assetNotificationRuleMasters = Collections.emptyList();
		private List<AssetNotificationRuleDetails> assetNotificationRuleDetails = Collections.emptyList();
		private List<GenericNotificationConfigDetails> assetGenericNotificationDetails = Collections.emptyList();
		private List<BarcodeConfiguration> assetBracodeConfigurations = Collections.emptyList();
		private List<BarcodeConfigurationDetails> assetBracodeConfigurationDetails = Collections.emptyList();
		private List<CiRelationshipMaster> assetRelationshipMasters = Collections.emptyList();
		private List<UserAcceptanceConfig> assetUserAcceptances = Collections.emptyList();
		
		/**
		 * Private, so a builder can only be obtained through AssetExportRequestDTO.builder().
		 */
		private Builder() {
		}

		/**
		 * No null check: passing null gives the built DTO no repository.
		 */
		public Builder withHibernateDaoOperations(
				IHibernateRepositoryOperations hibernateDaoOperations) {
			this.hibernateDaoOperations = hibernateDaoOperations;
			return this;
		}

		public Builder withAssetDto(AssetModuleDTO assetDto) {
			this.assetDto = assetDto;
			return this;
		}
		
		public Builder withModuleId(Integer moduleId) {
			this.moduleId = moduleId;
			return this;
		}

		public Builder withAssetModuleMaster(AssetModuleMaster assetModuleMaster) {
			this.assetModuleMaster = assetModuleMaster;
			return this;
		}

		/**
		 * Keeps the caller's list by reference; passing null replaces the empty default, and the
		 * built DTO's getter then returns null.
		 */
		public Builder withAssetFlowDetails(List<Assetflowdetails> assetFlowDetails) {
			this.assetFlowDetails = assetFlowDetails;
			return this;
		}

		public Builder withAssetRoles(List<Assetroles> assetRoles) {
			this.assetRoles = assetRoles;
			return this;
		}

		public Builder withAssetControlFlowConfigMasters(
				List<AssetcontrolflowconfigMaster> assetControlFlowConfigMasters) {
			this.assetControlFlowConfigMasters = assetControlFlowConfigMasters;
			return this;
		}

		public Builder withAssetGenerationMasters(List<Assetgenerationmaster> assetGenerationMasters) {
			this.assetGenerationMasters = assetGenerationMasters;
			return this;
		}

		public Builder withAssetGenerationDetails(List<Assetgenerationdetails> assetGenerationDetails) {
			this.assetGenerationDetails = assetGenerationDetails;
			return this;
		}

		public Builder withAssetRequestNumberFormats(
				List<AssetRequestNumberFormat> assetRequestNumberFormats) {
			this.assetRequestNumberFormats = assetRequestNumberFormats;
			return this;
		}

		public Builder withMiscDetails(List<MiscDetails> miscDetails) {
			this.miscDetails = miscDetails;
			return this;
		}

		/**
		 * Masters and details go in through separate calls, and build does not check them against
		 * each other.
		 */
		public Builder withAssetTemplateMasters(List<AssetfieldsTemplatemaster> assetTemplateMasters) {
			this.assetTemplateMasters = assetTemplateMasters;
			return this;
		}

		public Builder withAssetTemplateDetails(List<AssetfieldsTemplatedetails> assetTemplateDetails) {
			this.assetTemplateDetails = assetTemplateDetails;
			return this;
		}

		public Builder withAssetNotificationTemplateMasters(
				List<AssetNotificationTemplateMaster> assetNotificationTemplateMasters) {
			this.assetNotificationTemplateMasters = assetNotificationTemplateMasters;
			return this;
		}

		public Builder withAssetNotificationTemplateDetails(
				List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails) {
			this.assetNotificationTemplateDetails = assetNotificationTemplateDetails;
			return this;
		}

		public Builder withAssetNotificationRuleMasters(
				List<AssetNotificationRuleMaster> assetNotificationRuleMasters) {
			this.assetNotificationRuleMasters = assetNotificationRuleMasters;
			return this;
		}

		public Builder withAssetNotificationRuleDetails(
				List<AssetNotificationRuleDetails> assetNotificationRuleDetails) {
			this.assetNotificationRuleDetails = assetNotificationRuleDetails;
			return this;
		}

		public Builder withAssetGenericNotificationDetails(
				List<GenericNotificationConfigDetails> assetGenericNotificationDetails) {
			this.assetGenericNotificationDetails = assetGenericNotificationDetails;
			return this;
		}

		/**
		 * Barcode configuration and detail lists are set independently; setting one does not touch
		 * the other's default.
		 */
		public Builder withAssetBracodeConfigurations(List<BarcodeConfiguration> assetBracodeConfigurations) {
			this.assetBracodeConfigurations = assetBracodeConfigurations;
			return this;
		}

		public Builder withAssetBracodeConfigurationDetails(
				List<BarcodeConfigurationDetails> assetBracodeConfigurationDetails) {
			this.assetBracodeConfigurationDetails = assetBracodeConfigurationDetails;
			return this;
		}

		public Builder withAssetRelationshipMasters(List<CiRelationshipMaster> assetRelationshipMasters) {
			this.assetRelationshipMasters = assetRelationshipMasters;
			return this;
		}

		public Builder withAssetUserAcceptances(List<UserAcceptanceConfig> assetUserAcceptances) {
			this.assetUserAcceptances = assetUserAcceptances;
			return this;
		}

		/**
		 * Makes a new DTO on each call. Two builds from one builder share the same list instances,
		 * so a change made to a list through one DTO shows in the other.
		 */
		public AssetExportRequestDTO build(){
			return new AssetExportRequestDTO(this);
		}

	}

	/**
	 * Returns null because this DTO has no id field of its own.
	 */
	@Override
	public Integer getId() {
		return null;
	}

	/**
	 * Discards the given id; getId still returns null afterwards.
	 */
	@Override
	public void setId(Integer id) {

	}

	
	

}
