/*
 * Moves a dependent-field definition between the SdDependentMaster entity and callers, along with
 * its on-action list and settings-history records. The entity and five-argument constructors
 * derive the field type from the module id. The builder takes the type as given and fills only the
 * six scalar fields. validate() then requires the on-action list and field name to be set, so a
 * builder-made instance must have setOnactionList called before validation.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.enummodel.DerivedFieldType;

import java.util.List;

import org.apache.commons.lang3.Validate;

public class SdDependentMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 4811404827301847044L;

	private Integer dependentFieldId;
	private byte moduleId;
	private String dependentFieldName;
	private int status;
	private String shortname;
	private DerivedFieldType type;
	
	private List<SdOnactionDTO> onactionList;
	private SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO;
	private List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList;


	/**
	 * Copies only the builder's scalar fields; onactionList and both history fields stay null, and
	 * type stays null unless withType was called.
	 */
	private SdDependentMasterDTO(Builder builder) {
		dependentFieldId = builder.dependentFieldId;
		moduleId = builder.moduleId;
		dependentFieldName = builder.dependentFieldName;
		status = builder.status;
		type = builder.type;
		shortname=builder.shortname;
	}

	public SdDependentMasterDTO() {

	}

	/**
	 * Reads the entity's id, module, name, status and short name, and lets the five-argument
	 * constructor derive the type from the module id.
	 */
	public SdDependentMasterDTO(SdDependentMaster sd) {
		this(sd.getDependentFieldId(), sd.getModuleId(), sd.getDependentFieldName(), sd.getStatus(),sd.getShortname());
	}

	/**
	 * Type is never passed in here: DerivedFieldType.getSdServiceParametersMasterEnum maps
	 * moduleId to it, so changing moduleId later through setModuleId does not update type.
	 */
	public SdDependentMasterDTO(Integer dependentFieldId, byte moduleId, String dependentFieldName, int status,String shortname) {
		super();
		this.dependentFieldId = dependentFieldId;
		this.moduleId = moduleId;
		this.dependentFieldName = dependentFieldName;
		this.status = status;
		this.type = DerivedFieldType.getSdServiceParametersMasterEnum(moduleId);
		this.shortname=shortname;
		
	}

	public Integer getDependentFieldId() {
		return dependentFieldId;
	}

	public void setDependentFieldId(Integer dependentFieldId) {
		this.dependentFieldId = dependentFieldId;
	}

	public byte getModuleId() {
		return moduleId;
	}

	public void setModuleId(byte moduleId) {
		this.moduleId = moduleId;
	}

	public String getDependentFieldName() {
		return dependentFieldName;
	}

	public void setDependentFieldName(String dependentFieldName) {
		this.dependentFieldName = dependentFieldName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public DerivedFieldType getType() {
		return type;
	}

	public void setType(DerivedFieldType type) {
		this.type = type;
	}

	public List<SdOnactionDTO> getOnactionList() {
		return onactionList;
	}

	public void setOnactionList(List<SdOnactionDTO> onactionList) {
		this.onactionList = onactionList;
	}

	public SdSettingoperationHistoryDTO getSdSettingoperationHistoryDTO() {
		return sdSettingoperationHistoryDTO;
	}

	public void setSdSettingoperationHistoryDTO(SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO) {
		this.sdSettingoperationHistoryDTO = sdSettingoperationHistoryDTO;
	}

	public List<SdSettingoperationHistoryDTO> getSdSettingoperationHistoryDTOList() {
		return sdSettingoperationHistoryDTOList;
	}

	public void setSdSettingoperationHistoryDTOList(
			List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList) {
		this.sdSettingoperationHistoryDTOList = sdSettingoperationHistoryDTOList;
	}

	/**
	 * The generic id of BaseDTO is the dependent field id, so setId and setDependentFieldId write
	 * the same field.
	 */
	@Override
	public Integer getId() {
		return getDependentFieldId();
	}

	@Override
	public void setId(Integer id) {
		setDependentFieldId(id);
	}

	/**
	 * Validate.notNull throws NullPointerException with the given message when the on-action list
	 * or the field name is null; an empty list or blank name still passes, and status, module and
	 * type are not checked.
	 */
	@Override
	public void validate() throws DomainException, ValidationException {
		Validate.notNull(getOnactionList(), "OnactionList can't be null");
		Validate.notNull(getDependentFieldName(), "DependentFieldName can't be null");
		
	}
	
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects values for the private constructor; each with-method returns the same builder so
	 * calls can be chained before build().
	 */
	public static final class Builder {
		private Integer dependentFieldId;
		private byte moduleId;
		private String dependentFieldName;
		private int status;
		private String shortname;
		private DerivedFieldType type;

		private Builder() {
		}

		public Builder withDependentFieldId(Integer dependentFieldId) {
			this.dependentFieldId = dependentFieldId;
			return this;
		}

		public Builder withModuleId(byte moduleId) {
			this.moduleId = moduleId;
			return this;
		}

		public Builder withDependentFieldName(String dependentFieldName) {
			this.dependentFieldName = dependentFieldName;
			return this;
		}

		public Builder withStatus(int status) {
			this.status = status;
			return this;
		}

		public Builder withShortName(String shortname) {
			this.shortname = shortname;
			return this;
		}

		
		
		public Builder withType(DerivedFieldType type) {
			this.type = type;
			return this;
		}

		public SdDependentMasterDTO build() {
			return new SdDependentMasterDTO(this);
		}
	}

}
