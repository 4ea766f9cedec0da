/*
 * Copies asset-module configuration between environments. The export path reads each requested
 * module's configuration rows from many DAOs into an AssetModuleExportDTO, folds them into an
 * AssetModuleDTO, and adds that to the tenant of the export response. The import path reads such a
 * response back and writes every category as new rows. It first brings in macros, and for UAT to
 * production copies also locations and departments, so the tenant can map exported ids to local
 * entities; then it imports each module in a fixed sequence of steps that all share one
 * AssetModuleExportDTO. The injected collaborators are the only fields, so nothing is kept between
 * calls.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsCalendareventGriddataDTO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsDTO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsGriddataDTO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.dao.IAssetControlFlowConfigDetailsDAO;
import com.mivivik.cmdb.dao.IAssetControlFlowConfigMasterDAO;
import com.mivivik.cmdb.dao.IAssetDepreciationDAO;
import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeConfigurationDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetModuleMasterDAO;
import com.mivivik.cmdb.dao.IAssetNotificationRuleDetailsDAO;
import com.mivivik.cmdb.dao.IAssetNotificationRuleMasterDAO;
import com.mivivik.cmdb.dao.IAssetNotificationTemplateDetailsDAO;
import com.mivivik.cmdb.dao.IAssetNotificationTemplateMasterDAO;
import com.mivivik.cmdb.dao.IAssetPrepostActionsDAO;
import com.mivivik.cmdb.dao.IAssetRequestNumberFormatDAO;
import com.mivivik.cmdb.dao.IAssetRolesPrivilegeDAO;
import com.mivivik.cmdb.dao.IAssetTemplateAttachmentDetailsDAO;
import com.mivivik.cmdb.dao.IAssetcomponentfixedfieldsMappingDAO;
import com.mivivik.cmdb.dao.IAssetconfigaccessDetailsDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dao.IAssetfieldsTemplatedetailsDAO;
import com.mivivik.cmdb.dao.IAssetfieldsTemplatemasterDAO;
import com.mivivik.cmdb.dao.IAssetgenerationdetailsDAO;
import com.mivivik.cmdb.dao.IAssetgenerationmasterDAO;
import com.mivivik.cmdb.dao.IAssetmanagementFixedfieldsDAO;
import com.mivivik.cmdb.dao.IAssetmanagementGlobalfieldsDAO;
import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.cmdb.dao.IBarcodeConfigurationDAO;
import com.mivivik.cmdb.dao.IBarcodeConfigurationDetailsDAO;
import com.mivivik.cmdb.dao.ICiRelationshipMasterDAO;
import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.cmdb.dao.IGenericNotificationConfigMasterDAO;
import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.dao.IPrenotificationRuledetailsDAO;
import com.mivivik.cmdb.dao.IUserAcceptanceConfigDAO;
import com.mivivik.cmdb.dto.AssetModuleCopyExportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyImportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyRequestDTO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.dto.AssetModulesCopyImportResponce;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyType;
import com.mivivik.cmdb.mindto.ModuleMinDTO;
import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.cmdb.model.AssetDepreciation;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.cmdb.model.AssetPrepostActions;
import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.cmdb.model.AssetmanagementGlobalfields;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.cmdb.model.GenericNotificationConfigMaster;
import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.cmdb.service.IAssetModuleExportImportService;
import com.mivivik.cmdb.service.IAssetTemplateAttachmentDetailsService;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Macrodetails;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton bean. Every field is an injected collaborator, and each call builds its own
 * response and DTOs, so concurrent calls share only the DAOs and services.
 */
@Service
public class AssetModuleExportImportService implements IAssetModuleExportImportService {

	@Autowired
	private IAssetModuleMasterDAO assetModuleMasterDAO;

	/**
	 * Resolved by the bean name "hibernateRepositoryOperations". It is handed to every
	 * AssetModuleExportDTO, and on import it is used directly to flush new macros and to save
	 * macro grid, detail and calendar-event rows.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Autowired
	private IAssetrolesDAO assetrolesDAO;

	@Autowired
	private IAssetRolesPrivilegeDAO assetrolesprivilegeDAO;

	@Autowired
	private IAssetFlowDetailsDAO assetFlowDetailsDAO;

	@Autowired
	protected IAssetItemtypeMasterDAO assetItemtypeMasterDAO;

	@Autowired
	private IAssetcomponentfixedfieldsMappingDAO assetcomponentfixedfieldsMappingDAO;

	@Autowired
	private IAssetItemtypeConfigurationDAO assetItemtypeConfigurationDAO;

	@Autowired
	private IAssetconfigaccessDetailsDAO assetconfigaccessDetailsDAO;

	@Autowired
	private IAssetDepreciationDAO assetDepreciationDAO;
	
	@Autowired
	private IAssetControlFlowConfigMasterDAO assetControlFlowConfigMasterDAO;

	@Autowired
	private IAssetmanagementFixedfieldsDAO assetmanagementFixedfieldsDAO;

	@Autowired
	private IMiscDetailsDAO miscDetailsDAO;

	@Autowired
	private IAssetNotificationTemplateMasterDAO assetNotificationTemplateMasterDAO;

	@Autowired
	private IAssetNotificationTemplateDetailsDAO assetNotificationTemplateDetailsDAO;

	@Autowired
	private IAssetNotificationRuleMasterDAO assetNotificationRuleMasterDAO;

	@Autowired
	private IAssetNotificationRuleDetailsDAO assetNotificationRuleDetailsDAO;

	@Autowired
	private IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO;
	
	@Autowired
	private IGenericNotificationConfigMasterDAO genericNotificationConfigMasterDAO;

	@Autowired
	private IAssetmanagementGlobalfieldsDAO assetmanagementGlobalfieldsDAO;
	
	@Autowired
	private IPrenotificationRuledetailsDAO prenotificationRuledetailsDAO;

	@Autowired
	private IBarcodeConfigurationDAO barcodeConfigurationDAO;
	
	@Autowired
	private IBarcodeConfigurationDetailsDAO barcodeConfigurationDetailsDAO;

	@Autowired
	private ICiRelationshipMasterDAO ciRelationshipMasterDAO;
	
    @Autowired
    private IAssetgenerationmasterDAO assetGenerationMasterDAO;
    
    @Autowired
    private IAssetgenerationdetailsDAO assetGenerationDetailsDAO;
    
    @Autowired
    private IAssetPrepostActionsDAO assetPrePostActionsDAO;
    
    @Autowired
    private IUserAcceptanceConfigDAO userAcceptanceConfigDAO;
    
    @Autowired
	private IAssetfieldsTemplatemasterDAO assetFieldsTemplateMasterDAO;

	@Autowired
	private IAssetfieldsTemplatedetailsDAO assetFieldsTemplateDetailsDAO;
	
	@Autowired
	private IAssetRequestNumberFormatDAO assetRequestNumberFormatDAO;
	
	@Autowired
	private IAssetTemplateAttachmentDetailsDAO assetTemplateAttachmentDetailsDAO;
	
	@Autowired
	private IAssetControlFlowConfigDetailsDAO assetControlFlowConfigDetailsDAO;
	
	@Autowired
	private IAssetcontrolflowconfigAdditionalparamsDAO assetcontrolflowconfigAdditionalparamsDAO;

	/**
	 * Used on both paths: on export to load template attachments for the collected template ids
	 * together with the request's attachment DTO, and on import to replace attachment files after
	 * the attachment rows are saved.
	 */
	@Autowired
	private IAssetTemplateAttachmentDetailsService assetTemplateAttachmentDetailsService;
	
	/**
	 * Read in full only for UAT to production exports. On import, locations are matched by name
	 * through this DAO and saved when no match exists.
	 */
	@Autowired
	protected IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	
	/**
	 * Read in full only for UAT to production exports. On import, departments are matched by name
	 * through this DAO and saved when no match exists.
	 */
	@Autowired
	protected IDepartmentMasterDAO departmentMasterDAO;
	
	/**
	 * Passed into the additional-field and lifecycle-field setters on export. On import it is used
	 * to find macros by name and to save the ones that are absent.
	 */
	@Autowired
	private IMacromasterDAO macromasterDAO;

	/**
	 * Runs in a read-only transaction and returns the response built from the request. For UAT to
	 * production copies it first attaches every service desk location and department to the
	 * tenant. It then exports each requested module into the same response, so the tenant ends up
	 * with one AssetModuleDTO per module id, in request order.
	 */
	@Override
	@Transactional(readOnly = true)
	public AssetModuleCopyExportResponce exportModule(AssetModuleCopyRequestDTO request)
			throws DomainException, ValidationException {
		AssetModuleCopyExportResponce res = new AssetModuleCopyExportResponce(request);
		TenantDTO t = res.getTenant();
		// Only this copy type carries locations and departments. The import path checks the same
		// type before importing them, so other copy types never touch those tables.
		if (res.getType() == ModuleCopyType.UAT_TO_PRODUCTION) {
			List<Servicedesklocationmaster> locations = servicedeskLocationMasterDAO.getAll();
			t = t.setLocation(locations);
			List<Departmentmaster> departments = departmentMasterDAO.getAll();
			t = t.setDepartment(departments);
			// setLocation and setDepartment return a TenantDTO that is reassigned to t. Writing t
			// back makes the response hold the instance those calls returned.
			res.setTenant(t);
		}

		// An empty module id list leaves the tenant without modules. A module id listed twice is
		// exported twice, giving two module entries.
		for (ModuleMinDTO mindto : request.getModuleIds()) {
			System.out.println("Module Ids Export Start:" + mindto.getModuleId());
			exportModule(mindto, res);
		}
		// the collected modules go into the tenant's module list, as the project export does
		return res.prepareTenant();
	}

	/**
	 * Gathers one module's configuration, category by category, and appends the result to the
	 * tenant of res. Categories that can be narrowed by item type use the item-type query when
	 * mindto lists item types, and the module-wide query otherwise. Roles, statuses, lifecycle
	 * fields, misc details, notification templates and rules, generic notifications, generation
	 * masters, pre/post actions and user acceptance settings are always read for the whole module.
	 * Child rows are queried only when their parent list has entries.
	 */
	public void exportModule(ModuleMinDTO mindto, AssetModuleCopyExportResponce res)
			throws DomainException, ValidationException {
		System.out.println("Inside Export Module" + mindto.getModuleId());
		Validate.notNull(mindto, "Module DTO can't be Empty %s", mindto);

		Validate.notNull(mindto.getModuleId(), "ModuleId can't be Empty %s", mindto.getModuleId());

		// This lookup only feeds the existence check below. The record placed on the DTO comes
		// from getAssetModuleMasterById.
		AssetModuleMaster modulemaster = assetModuleMasterDAO.get(mindto.getModuleId());

		Validate.notNull(modulemaster, "Module Dosent Exist %s", mindto.getModuleId());
		if (mindto.getItemTypeIds() != null) {

		}
		AssetModuleDTO module = new AssetModuleDTO();
		// The module DTO starts empty and is filled by the setter chain at the end. The third
		// argument is false here, while the import path builds the same DTO type with true.
		AssetModuleExportDTO aReq = new AssetModuleExportDTO(module, res.getTenant(), false, hibernateDaoOperations);

		AssetModuleMaster assetModuleMaster = assetModuleMasterDAO.getAssetModuleMasterById(mindto.getModuleId());
		aReq.setAssetModuleMaster(assetModuleMaster);

		List<GenericNotificationConfigMaster> genericNotificationMaster = genericNotificationConfigMasterDAO
				.getGenericNotificationConfigMasterByModuleId(mindto.getModuleId());
		aReq.setGenericNotificationConfigMaster(genericNotificationMaster);

		List<Assetroles> assetRoles = assetrolesDAO.getAssetRoles(mindto.getModuleId());
		aReq.setRoles(assetRoles);
		// Privileges are looked up by role id, so they are skipped for a module without roles.
		// Example: roles with ids 4 and 7 give a single privilege query for [4, 7].
		if (CollectionUtil.isNotEmpty(assetRoles)) {

			List<Integer> assetRoleIdList = new ArrayList<>();

			for (Assetroles ar : assetRoles) {
				assetRoleIdList.add(ar.getAssetRoleId());
			}

			if (CollectionUtil.isNotEmpty(assetRoleIdList)) {
				List<AssetrolesPrivilege> assetRolesPrivilege = assetrolesprivilegeDAO
						.getAssetRolesPrivilge(assetRoleIdList);
				aReq.setRolesPrivilege(assetRolesPrivilege);
			}

		}

		List<Assetflowdetails> status = assetFlowDetailsDAO.getAssetFlowDetailsByModuleId(mindto.getModuleId(), 1);
		aReq.setStatus(status);

		List<AssetitemtypeMaster> itemTypes = null;

		// Example: itemTypeIds [3, 5] on module 2 load only those two item types of module 2; with
		// no ids listed, every item type of module 2 is loaded. The same choice repeats for
		// preshipped fixed fields, additional fields, depreciation, default fixed fields,
		// barcodes, CI relationships, number formats and field templates.
		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			itemTypes = assetItemtypeMasterDAO.getAssetitemtypeMasterByItemTypeIds(mindto.getItemTypeIds(),
					mindto.getModuleId());
		} else {
			itemTypes = assetItemtypeMasterDAO.getAssetTypes(mindto.getModuleId());
		}
		aReq.setItemTypes(itemTypes);

		List<AssetcomponentfixedfieldsMapping> preshippedFixedFields = null;

		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			preshippedFixedFields = assetcomponentfixedfieldsMappingDAO
					.getAssetcomponentfixedfieldsMappingByItemTypeIds(mindto.getItemTypeIds());
		} else {
			preshippedFixedFields = assetcomponentfixedfieldsMappingDAO
					.getAssetcomponentfixedfieldsMappingByModuleId(mindto.getModuleId());
		}
		aReq.setPreshippedFixedFields(preshippedFixedFields);

		List<AssetitemtypeConfiguration> additionalFields = null;
		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			additionalFields = assetItemtypeConfigurationDAO
					.getAssetitemtypeConfigurationByItemTypeIds(mindto.getItemTypeIds());
		} else {
			additionalFields = assetItemtypeConfigurationDAO
					.getAssetitemtypeConfigurationByModuleId(mindto.getModuleId());
		}
		aReq.setAdditionalFields(additionalFields, macromasterDAO);

		// Access rows are keyed by the item detail id in each field's composite id. The 0 passed
		// here and the 1 passed for the lifecycle access rows below pick the two sets from the
		// same DAO method.
		if (CollectionUtil.isNotEmpty(additionalFields)) {
			List<Integer> assetDetailsIdList = new ArrayList<>();
			for (AssetitemtypeConfiguration assetaddifields : additionalFields) {
				assetDetailsIdList.add(assetaddifields.getId().getItemDetailsId());
			}

			if (CollectionUtil.isNotEmpty(assetDetailsIdList)) {
				List<AssetconfigaccessDetails> assetconfigaccessDetails = assetconfigaccessDetailsDAO
						.getAssetconfigaccessDetailsByAssetDetailsIds(assetDetailsIdList, 0);
				aReq.setAssetconfigaccessDetails(assetconfigaccessDetails);

			}

		}

		List<AssetDepreciation> assetDepreciation = null;

		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			assetDepreciation = assetDepreciationDAO.getAssetDepreciationByItemTypeIds(mindto.getItemTypeIds());
		} else {
			assetDepreciation = assetDepreciationDAO.getAssetDepreciationByModuleId(mindto.getModuleId());
		}

		aReq.setAssetDepreciation(assetDepreciation);

		List<AssetcontrolflowconfigMaster> lifecycleFields = assetControlFlowConfigMasterDAO
				.getAssetControlFlowConfigMasterDetails(mindto.getModuleId());
		aReq.setLifecycleFields(lifecycleFields);

		// Lifecycle data is read as a chain. The masters give control flow ids, those ids give
		// details and additional params, and the params' asset detail ids give the access rows.
		// Each level is read only when the level above it returned rows.
		if (CollectionUtil.isNotEmpty(lifecycleFields)) {
			List<Integer> controlflowIds = new ArrayList<>();
			for (AssetcontrolflowconfigMaster configmaster : lifecycleFields) {
				controlflowIds.add(configmaster.getId().getControlFlowId());
			}

			List<AssetconfigaccessDetails> lifecycleFieldAccessDetails = null;
			List<AssetControlFlowConfigDetails> lifecycleFielddDetails = null;
			List<AssetcontrolflowconfigAdditionalparams> lifecycleAdditionalFields = null;

			if (CollectionUtil.isNotEmpty(controlflowIds)) {
				lifecycleFielddDetails = assetControlFlowConfigDetailsDAO
						.getAssetControlFlowConfigDetails(controlflowIds);

				aReq.setLifecycleFieldsDetails(lifecycleFielddDetails);

				lifecycleAdditionalFields = assetcontrolflowconfigAdditionalparamsDAO
						.getAssetcontrolflowconfigAdditionalparamsByControlflowIds(controlflowIds);
				aReq.setLifecycleAdditionalFields(lifecycleAdditionalFields, macromasterDAO);

				if (CollectionUtil.isNotEmpty(lifecycleAdditionalFields)) {
					List<Integer> assetDetailsIds = new ArrayList<>();
					for (AssetcontrolflowconfigAdditionalparams addiParam : lifecycleAdditionalFields) {
						assetDetailsIds.add(addiParam.getId().getAssetDetailsId());
					}

					lifecycleFieldAccessDetails = assetconfigaccessDetailsDAO
							.getAssetconfigaccessDetailsByAssetDetailsIds(assetDetailsIds, 1);

					aReq.setLifecycleFieldAccessDetails(lifecycleFieldAccessDetails);

				}
			}
		}

		List<AssetmanagementFixedfields> assetmanagementFixedfields = null;

		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			assetmanagementFixedfields = assetmanagementFixedfieldsDAO
					.getAssetmanagementDefaultFixedfieldsByItemTypeIds(mindto.getItemTypeIds(), mindto.getModuleId());
		} else {
			assetmanagementFixedfields = assetmanagementFixedfieldsDAO
					.getAssetmanagementDefaultFixedfields(mindto.getModuleId());
		}
		aReq.setAssetmanagementFixedfields(assetmanagementFixedfields);

		List<MiscDetails> miscDetails = miscDetailsDAO.getMiscDetails(mindto.getModuleId());
		aReq.setMiscDetails(miscDetails);

		List<AssetNotificationTemplateMaster> assetNotificationTemplateMaster = assetNotificationTemplateMasterDAO
				.getAssetNotificationTemplateMasterByTemplateType(mindto.getModuleId(), 1);
		aReq.setAssetNotificationTemplateMaster(assetNotificationTemplateMaster);

		List<AssetNotificationRuleMaster> assetNotificationRuleMaster = assetNotificationRuleMasterDAO
				.getAssetNotificationRuleMasterByRuleType(mindto.getModuleId(), 1);
		aReq.setAssetNotificationRuleMaster(assetNotificationRuleMaster);

		List<BarcodeConfiguration> barcodeConfiguration = null;

		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			barcodeConfiguration = barcodeConfigurationDAO
					.getBarcodeConfigurationBasedOnItemType(mindto.getItemTypeIds(), mindto.getModuleId());
		} else {
			barcodeConfiguration = barcodeConfigurationDAO.getBarcodeConfiguration(mindto.getModuleId());
		}
		aReq.setBarcodeConfiguration(barcodeConfiguration);

		List<CiRelationshipMaster> ciRelationshipMaster = null;

		if (CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
			ciRelationshipMaster = ciRelationshipMasterDAO.getCiRelationshipMasterByItemTypeIds(mindto.getItemTypeIds());
		} else {

			ciRelationshipMaster = ciRelationshipMasterDAO.getCiRelationshipMaster(mindto.getModuleId());
		}
		aReq.setCiRelationshipMaster(ciRelationshipMaster);
		
        List<Assetgenerationmaster> assetGenerationMaster = assetGenerationMasterDAO.getAssetgenerationmasterDetails(mindto.getModuleId());
        aReq.setAssetGenerationMaster(assetGenerationMaster);         
        // Generation details hang off the masters' category ids. Example: masters in categories 8
        // and 9 load the details for [8, 9].
        if(CollectionUtil.isNotEmpty(assetGenerationMaster)) {
            List<Integer> categoryIds = new ArrayList<>();
            for(Assetgenerationmaster masterDetails :assetGenerationMaster) {
               categoryIds.add(masterDetails.getCategoryId());
            }
            List<Assetgenerationdetails> assetGenerationDetails = assetGenerationDetailsDAO.getAssetGenerationDetails(categoryIds);
            aReq.setAssetGenerationDetails(assetGenerationDetails);           
        }
        
        List<AssetRequestNumberFormat> assetRequestNumberFormat = null;
        if(CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
        	assetRequestNumberFormat = assetRequestNumberFormatDAO.getAssetRequestNumberFormatByItemTypeIds(mindto.getItemTypeIds(), mindto.getModuleId());
        }else {
        	assetRequestNumberFormat = assetRequestNumberFormatDAO.getAssetRequestNumberFormat(mindto.getModuleId());
        }
        aReq.setAssetRequestNumberFormat(assetRequestNumberFormat);
        
        List<AssetfieldsTemplatemaster> assetFieldsTemplateMaster = null;
        if(CollectionUtil.isNotEmpty(mindto.getItemTypeIds())) {
        	assetFieldsTemplateMaster = assetFieldsTemplateMasterDAO.getAssetfieldsTemplatemasterByItemTypeIds(mindto.getItemTypeIds());
        }else {
        	assetFieldsTemplateMaster = assetFieldsTemplateMasterDAO.getAssetfieldsTemplatemaster(mindto.getModuleId());
        }
        aReq.setAssetFieldsTemplateMaster(assetFieldsTemplateMaster);
        // Template ids from the masters drive both the field details and the attachments. The
        // attachments come through the service with the response's attachment DTO rather than
        // through a DAO.
        if(CollectionUtil.isNotEmpty(assetFieldsTemplateMaster)) {
            List<Integer> templateIds = new ArrayList<>();
            for(AssetfieldsTemplatemaster masterDetails :assetFieldsTemplateMaster) {
            	templateIds.add(masterDetails.getTemplateId());
            }
            List<AssetfieldsTemplatedetails> assetFieldsTemplateDetails = assetFieldsTemplateDetailsDAO.getAssetFieldsTemplateDetails(templateIds);
            aReq.setAssetFieldsTemplateDetails(assetFieldsTemplateDetails); 
            
            List<AssetTemplateAttachmentdetails> assetTemplateAttachmentDetails = assetTemplateAttachmentDetailsService.getAssetTemplateAttachmentdetailsById(templateIds, res.getMcaDTO());
            aReq.setAssetTemplateAttachmentDetails(assetTemplateAttachmentDetails);
        }
        
        List<AssetPrepostActions> assetPrePostAction = assetPrePostActionsDAO.getAssetPrepostActions(mindto.getModuleId());
        aReq.setAssetPrePostActions(assetPrePostAction);
        
        List<UserAcceptanceConfig> userAcceptanceConfig = userAcceptanceConfigDAO.getUserAcceptanceConfig(mindto.getModuleId());
        aReq.setUserAcceptanceConfig(userAcceptanceConfig);
		
		
		// Each setter takes aReq and returns the module DTO used by the next call, and the
		// reassignment keeps the instance the last call returns. The additional-field and
		// lifecycle-field setters also receive the macro DAO.
		module = module.setAssetModule(aReq).setAssetRole(aReq).setAssetControlFlowDetails(aReq)
				.setItemTypeMaster(aReq).setAssetAdditionalFields(aReq, macromasterDAO).setAssetNumberFormat(aReq)
				.setAssetPrePostActionDetails(aReq).setCiRelationtionshipDetails(aReq).setMiscConfiguration(aReq).setUserAcceptanceConfigDetails(aReq)
				.setCustomizeBuiltinAttributes(aReq).setAssetLifeCycleFields(aReq, macromasterDAO).setAssetPreshippedFixedFields(aReq)
				.setAssetGenerationMasterDTO(aReq).setAssetNotificationMaster(aReq).setBarcodeConfigDetails(aReq)
				.setassetNotificatonRuleMaster(aReq).setAssetImport(aReq).setGenericNotificationCOnfigDetails(aReq).setGenericNotificationConfigMaster(aReq).setPrenotificationRuleDetails(aReq).setDepreciationData(aReq);
		// Nothing is returned. The module reaches the caller only through this append to the
		// shared tenant.
		res.getTenant().addModule(module);

	}

	/**
	 * The whole import runs in one transaction. Listing the two checked exceptions makes Spring
	 * roll back on them as well, since by default it rolls back only on unchecked ones. Macros are
	 * imported first, then locations and departments for UAT to production copies, then each
	 * module in tenant order, all collecting into one response.
	 */
	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public AssetModulesCopyImportResponce importModule(AssetModuleCopyExportResponce request)
			throws DomainException, ValidationException {
		// The request and its tenant must both be present before any row is written.
		Validate.notNull(request, "Template Can't be empty");
		TenantDTO tenant = request.getTenant();

		AssetModulesCopyImportResponce responce = new AssetModulesCopyImportResponce();
		Validate.notNull(tenant, "Tenant cant be Empty");

		importMacro(tenant, responce);
		// Uses the copy type carried by the exported response, the same condition the export used
		// when it attached locations and departments.
		if(request.getType() == ModuleCopyType.UAT_TO_PRODUCTION) {
			importLocation(tenant);
			importDepartment(tenant);  // do this for production 
		}
		// Each module goes through the private overload. A DomainException from any step
		// propagates out of this loop and the shared transaction.
		for (AssetModuleDTO a : tenant.getModules()) {
			System.out.println("Import Starting");
			importModule(a, tenant, responce, request);
		}
		return responce;

	}

	/**
	 * Imports one module DTO. A name already used by an existing module gets a space and the
	 * current Date.toString() text appended, so "Laptops" is saved as "Laptops " followed by that
	 * text. The saved master is put back on the export DTO, and the steps then run in this order
	 * on that same DTO. Steps given aResponce hand the DTO's old-id data to this module's entry in
	 * the response.
	 */
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	private void importModule(AssetModuleDTO moduleDTO, TenantDTO tenant, AssetModulesCopyImportResponce responce,
			AssetModuleCopyExportResponce request) throws DomainException {

		System.out.println("Inside Import Module" + moduleDTO.getModuleId());
		Validate.notNull(moduleDTO, "Module cant be Empty { module id }");

		// Only a match from getAssetModuleMasterByName triggers the rename, and the renamed value
		// is not looked up again.
		AssetModuleMaster existingModule = assetModuleMasterDAO.getAssetModuleMasterByName(moduleDTO.getModuleName());
		if (existingModule != null) {
			moduleDTO.setModuleName(moduleDTO.getModuleName().concat(" ").concat(new Date().toString()));
		}
		AssetModuleExportDTO module = new AssetModuleExportDTO(moduleDTO, tenant, true, hibernateDaoOperations);
		module = module.getAssetModuleMaster(moduleDTO);
		// save returns the stored module. That value keys this module's response entry and,
		// through setAssetModule, becomes the module the following steps work with.
		AssetModuleMaster newmodule = assetModuleMasterDAO.save(module.getAssetModuleMaster());
		AssetModuleCopyImportResponce aResponce = responce.addAssetModuleCopyImportResponce(newmodule, moduleDTO);
		module.setAssetModule(newmodule);

		importAssetManagementGlobalFields(module);
		importGenericNotificationConfigMaster(module);
		importRoles(module, aResponce);
		importStatus(module, aResponce);
		importItemTypes(module, aResponce);
		importMiscConfiguration(module);
		importRolesPrivilege(module, request);
		importPreshippedFixedFields(module, aResponce);
		importAdditionalFields(module, aResponce);
		importAdditionalFieldDetails(module);
		importDepreciation(module);
		importLifecycleFields(module, aResponce);
		importLifecycleFieldDetails(module);
		importLifecycleAdditionalFields(module, aResponce);
		importLifecycleAdditionalFieldAccessDetails(module);
		importAssetGenerationMaster(module);
        importAssetGenerationDetails(module);
        importAssetRequestNumberFormat(module);
        importCustomizeBuiltInAttributes(module);
        importAssetImport(module);
        importAssetImportDetails(module, request);
        importAssetAttachmentDetails(module, request.getMcaDTO());
		importBarcodeConfiguration(module, aResponce);
		importRelationShipConfiguration(module);
        importUserAcceptanceConfig(module, request);
        importMailNotificationMaster(module);
        importMailNotificationDetails(module);
        importAssetPrePostActions(module);
        importAssetNotificationRuleMaster(module);
		importAssetNotificationRuleDetails(module);

	}

	/**
	 * Copies name, type, description, display order, visibility and the AssetNoGen value into a
	 * new entity and saves it. Only those six attributes are set; the module id is not copied.
	 */
	public AssetModuleMaster getAssetModuleMaster(AssetModuleMaster module) {
		AssetModuleMaster assetmodulemaster = new AssetModuleMaster();
		assetmodulemaster.setModuleName(module.getModuleName());
		assetmodulemaster.setModuleType(module.getModuleType());
		assetmodulemaster.setDescription(module.getDescription());
		assetmodulemaster.setDisplayOrder(module.getDisplayOrder());
		assetmodulemaster.setIsVisible(module.getIsVisible());
		assetmodulemaster.setAssetNoGen(module.getAssetNoGen());

		AssetModuleMaster newmodule = assetModuleMasterDAO.save(assetmodulemaster);
		return newmodule;
	}

	/**
	 * Steps follow one pattern: a DTO method is called and its return value replaces req, a DAO
	 * saves what that value holds, and the old-id data goes to the module's response. Here the
	 * role DAO is handed to the DTO method, and no separate save call follows.
	 */
	private void importRoles(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce) {
		req = req.getRole(req, assetrolesDAO);
		aResponce.addRoles(req.getOldIdAssetRoles());
	}

	/**
	 * Unlike most steps, the DTO call receives the whole import request, not just this module's
	 * data.
	 */
	private void importRolesPrivilege(AssetModuleExportDTO req, AssetModuleCopyExportResponce request) {
		req = req.getRolePrivilege(req, request);
		assetrolesprivilegeDAO.batchSaveWithoutFlush(req.getRolesPrivilege());
	}

	/**
	 * The DAO saves from the whole DTO instead of a list. Item types, preshipped fixed fields,
	 * additional fields, lifecycle fields and lifecycle additional params are saved the same way.
	 */
	private void importStatus(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce) {
		req = req.getStatus(req);
		assetFlowDetailsDAO.saveAssetStatus(req);
		aResponce.addStatus(req.getOldIdAssetStatus());
	}

	private void importItemTypes(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce) {
		req = req.getItemTypes(req);
		assetItemtypeMasterDAO.saveAssetItemTypeMaster(req);
		aResponce.addItemType(req.getOldIdItemTypes());
	}

	private void importPreshippedFixedFields(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce) {
		req = req.getPreshippedFixedFields(req);
		assetcomponentfixedfieldsMappingDAO.saveAssetcomponentfixedfieldsMapping(req);
		aResponce.addPreshippedFixedFields(req.getOldIdPreshippedFixedfields());
	}
	
	/**
	 * No save call follows here. The generation master DAO is handed to the DTO method instead, as
	 * are the DAOs for generation details, misc details, field template masters, barcodes,
	 * notification templates and notification rule masters in their steps.
	 */
	private void importAssetGenerationMaster(AssetModuleExportDTO req) {
        req=req.getAssetGenerationMaster(req,assetGenerationMasterDAO);
    }
	
   private void importAssetGenerationDetails(AssetModuleExportDTO req) {
        req=req.getAssetGenerationDetails(req,assetGenerationDetailsDAO);
   }
   
   /**
    * The formats read back from the DTO are saved in one batch call.
    */
   private void importAssetRequestNumberFormat(AssetModuleExportDTO req) {
	   req = req.getAssetNumberFormat(req);
	   assetRequestNumberFormatDAO.batchSaveWithoutFlush(req.getAssetRequestNumberFormat());
   }
   
   private void importAssetPrePostActions(AssetModuleExportDTO req) {
	   req = req.getAssetPrePostActions(req);
	   assetPrePostActionsDAO.batchSaveWithoutFlush(req.getAssetPrePostActions());
   }
    
    private void importAssetImport(AssetModuleExportDTO req){
    	req = req.getAssetImport(req, assetFieldsTemplateMasterDAO);
    }
    
    /**
     * Field template details are converted with the whole request and then saved in one batch.
     * This step follows importAssetImport, which hands the template master DAO to the DTO.
     */
    private void importAssetImportDetails(AssetModuleExportDTO req, AssetModuleCopyExportResponce request){
    	req = req.getAssetImportDetails(req, request);
   	    assetFieldsTemplateDetailsDAO.batchSaveWithoutFlush(req.getAssetFieldsTemplateDetails());
    }
    
    /**
     * Attachment rows are saved first. The service then replaces the stored files using the
     * request's attachment DTO, and receives the DTO that holds the saved rows.
     */
    private void importAssetAttachmentDetails(AssetModuleExportDTO req, ModuleCopyAttachmentsDTO mcaDTO){
    	req = req.getAssetImportAttachmentDetails(req);
    	assetTemplateAttachmentDetailsDAO.batchSaveWithoutFlush(req.getAssetTemplateAttachmentDetails());
    	req=assetTemplateAttachmentDetailsService.replaceAndUpdateAssetTemplateAttachmentDetailsFiles(req, mcaDTO);
    }
	
	/**
	 * As with role privileges, the acceptance settings are converted with the whole request before
	 * the batch save.
	 */
	private void importUserAcceptanceConfig(AssetModuleExportDTO req, AssetModuleCopyExportResponce request) {
        req=req.getUserAcceptanceConfig(req, request);
        userAcceptanceConfigDAO.batchSaveWithoutFlush(req.getUserAcceptanceConfig());
    }

	private void importAdditionalFields(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce)
			throws DomainException {
		req = req.getAdditionalFields(req);
		assetItemtypeConfigurationDAO.saveAssetItemtypeConfiguration(req);
		aResponce.addAdditionalFields(req.getOldIdAdditionalFields());
	}

	/**
	 * Saves the additional fields' access rows. The lifecycle counterpart saves through the same
	 * DAO from a different list.
	 */
	private void importAdditionalFieldDetails(AssetModuleExportDTO req) {
		req = req.getAdditionalFieldDetails(req);
		assetconfigaccessDetailsDAO.batchSaveWithoutFlush(req.getAssetconfigaccessDetails());
	}

	private void importDepreciation(AssetModuleExportDTO req) {
		req = req.getDepreciation(req);
		assetDepreciationDAO.batchSaveWithoutFlush(req.getAssetDepreciation());
	}

	private void importLifecycleFields(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce) {
		req = req.getLifecycleFields(req);
		assetControlFlowConfigMasterDAO.saveAssetControlFlowConfigMaster(req);
		aResponce.addLifecycleFields(req.getOldIdLifecycleFields());
	}

	private void importLifecycleFieldDetails(AssetModuleExportDTO req) {
		req = req.getLifecycleFieldDetails(req);
		assetControlFlowConfigDetailsDAO.batchSaveWithoutFlush(req.getLifecycleFieldsDetails());
	}
	
	private void importLifecycleAdditionalFields(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce)
			throws DomainException {
		req = req.getLifecycleAdditionalFields(req,assetcontrolflowconfigAdditionalparamsDAO);
		assetcontrolflowconfigAdditionalparamsDAO.saveAssetcontrolflowconfigAdditionalparams(req);
		aResponce.addLifecycleAddiFields(req.getOldIdLifecycleAddiFields());
	}

	private void importLifecycleAdditionalFieldAccessDetails(AssetModuleExportDTO req) {
		req = req.getLifecycleAdditionalFieldAccessDetails(req);
		assetconfigaccessDetailsDAO.batchSaveWithoutFlush(req.getLifecycleFieldAccessDetails());
	}

	/**
	 * The default fixed fields read on export from the fixed-field DAO are written back here in
	 * one batch.
	 */
	private void importCustomizeBuiltInAttributes(AssetModuleExportDTO req) {
		req = req.getCustomizeBuiltInAttributes(req);
		assetmanagementFixedfieldsDAO.batchSaveWithoutFlush(req.getAssetmanagementFixedfields());
	}

	private void importMiscConfiguration(AssetModuleExportDTO req) {
		req = req.getMiscConfiguration(req, miscDetailsDAO);
	}

	private void importBarcodeConfiguration(AssetModuleExportDTO req, AssetModuleCopyImportResponce aResponce) {
		req = req.getBarcodeConfiguration(req, barcodeConfigurationDAO);
		aResponce.addBarcodeConfiguration(req.getOldIdBarcodeConfiguration());
	}
	
	private void importBarcodeConfigurationDetails(AssetModuleExportDTO req) {
		req = req.getBarcodeConfigurationDetails(req);
		barcodeConfigurationDetailsDAO.batchSaveWithoutFlush(req.getBarcodeConfigurationDetails());
	}

	/**
	 * CI relationship rows are saved in one batch.
	 */
	private void importRelationShipConfiguration(AssetModuleExportDTO req) {
		req = req.getCiRelationshipMaster(req);
		ciRelationshipMasterDAO.batchSaveWithoutFlush(req.getCiRelationshipMaster());
	}

	private void importMailNotificationMaster(AssetModuleExportDTO req) {
		req = req.getMailNotificationMaster(req, assetNotificationTemplateMasterDAO);
	}

	/**
	 * Template details are saved through the template master DAO, not through the details DAO.
	 */
	private void importMailNotificationDetails(AssetModuleExportDTO req) {
		req = req.getMailNotificationDetails(req);
		assetNotificationTemplateMasterDAO.saveAssetNotificationDetails(req.getAssetNotificationTemplateDetails());		
	}

	private void importAssetNotificationRuleMaster(AssetModuleExportDTO req) {
		req = req.getAssetNotificationRuleMaster(req, assetNotificationRuleMasterDAO);
	}

	/**
	 * Rule details are saved through the rule master DAO.
	 */
	private void importAssetNotificationRuleDetails(AssetModuleExportDTO req) {
		req = req.getAssetNotificationRuleDetails(req);
		assetNotificationRuleMasterDAO.saveAssetNotificationRuleDetails(req.getAssetNotificationRuleDetails());
	}
	
	/**
	 * Runs second in the sequence, right after the global field row is added.
	 */
	private void importGenericNotificationConfigMaster(AssetModuleExportDTO req) {
		req = req.getGenericNotificationConfigMaster(req);
		genericNotificationConfigMasterDAO.batchSaveWithoutFlush(req.getGenericNotificationConfigMaster());
	}
	
	/**
	 * Adds one global field row for the new module. It uses the value returned by
	 * getMaxAssetManagementGlobalFieldId as the field id, puts the module name in two of the
	 * constructor's slots, and fills the others with the module id and 1.
	 */
	private void importAssetManagementGlobalFields(AssetModuleExportDTO req) {
		int newFieldId = assetmanagementGlobalfieldsDAO.getMaxAssetManagementGlobalFieldId();
		AssetModuleMaster amm = req.getAssetModuleMaster();
		AssetmanagementGlobalfields amgf = new AssetmanagementGlobalfields(newFieldId, amm.getModuleName(), 
				amm.getModuleId(), amm.getModuleName(), 1);
		assetmanagementGlobalfieldsDAO.save(amgf);
	}
	
	/**
	 * Matches each exported department to a local one by name, and saves the exported one only
	 * when no match exists. Either way addDepartment records the chosen entity against the
	 * exported id. Example: exported "Finance" with id 12 maps id 12 to the existing local Finance
	 * row.
	 */
	private void importDepartment(TenantDTO tenant) {
		if(CollectionUtil.isNotEmpty(tenant.getDepartments())) {
			for(DepartmentMasterDTO d : tenant.getDepartments()) {
				Departmentmaster master = departmentMasterDAO.getDepartmentmasterByName(d.getDepartmentName());
				if(master == null) {
					master = d.getDepartmentmaster();
					departmentMasterDAO.save(master);
				}
				tenant = tenant.addDepartment(master ,d.getDepartmentId());
			}
		}
	}
	
	/**
	 * Works like importDepartment for service desk locations: lookup by name, save when absent,
	 * then record the entity against the exported location id.
	 */
	private void importLocation(TenantDTO tenant) {
		if(CollectionUtil.isNotEmpty(tenant.getLocations())) {
			for(ServiceDeskLocationMasterDTO d : tenant.getLocations()) {
				Servicedesklocationmaster master = servicedeskLocationMasterDAO.getServicedesklocationmasterByName(d.getLocationName());
				if(master == null) {
					master = d.getServiceDeskLocationMaster();
					servicedeskLocationMasterDAO.save(master);
				}
				tenant = tenant.addLocation(master, d.getLocationId());
			}
		}
	}
	
	/**
	 * Imports macros in two passes. Pass one looks up each macro by name; a macro that is absent
	 * is saved, flushed and added to the response. It marks each DTO with whether the macro was
	 * already present and maps the exported macro id to the local entity. The map goes on the
	 * tenant before pass two, which reads it. Splitting the passes lets a grid column refer to a
	 * macro that comes later in the list. Nothing happens when the tenant has no macros.
	 */
	private void importMacro(TenantDTO tenant, AssetModulesCopyImportResponce responce) {
		if(CollectionUtil.isNotEmpty(tenant.getMacromasters())) {
			// import only if not exist
			HashMap<Integer, Macromaster> mapMacromasters = new HashMap<Integer, Macromaster> (tenant.getMacromasters().size());
			for(MacromasterDTO m : tenant.getMacromasters()) {
				Macromaster master = macromasterDAO.getUniqueMacromasterByMacroName(m.getMacroName());
				if(master == null) {
					master = m.getMacromasterEntity();
					macromasterDAO.save(master);
					// Flushing after each save writes the new macro row to the database before the
					// next name lookup runs in the same transaction.
					hibernateDaoOperations.flush();
					responce.addMacros(master, m);
					m.setPresentInDb(false);
				}else {
					m.setPresentInDb(true);
				}
				// Both existing and newly saved macros are mapped, so a reference to a macro that
				// already exists resolves to that local row.
				addToMapMacromasters(mapMacromasters, master, m);
			}
			tenant.setMapMacromastersEntity(mapMacromasters);
			saveMacrodetailsGriddatasAndDetails(tenant);
		}
	}

	/**
	 * Pass two. Only macros created by this import get their grid, detail and calendar-event rows;
	 * macros already present get nothing added. Example: exported macro 20 with a grid column
	 * pointing at exported macro 31 looks up 31 in the tenant map and stores that entity's local
	 * id, say 105, on the new grid row.
	 */
	private void saveMacrodetailsGriddatasAndDetails(TenantDTO tenant) {
		if(CollectionUtil.isNotEmpty(tenant.getMacromasters())) {
			for(MacromasterDTO mDto : tenant.getMacromasters()) {
				if(!mDto.isPresentInDb()) {
					Macromaster master = tenant.getMapMacromastersEntity().get(mDto.getMacroid());
					
					if(CollectionUtil.isNotEmpty(mDto.getMacrodetailsGriddatas())) {
						for(MacrodetailsGriddataDTO grid : mDto.getMacrodetailsGriddatas()) {
							// The column macro id is translated through the same map, so it has to
							// belong to a macro in the tenant's list.
							MacrodetailsGriddata mGridEntity=grid.getMacrodetailsGriddataEntity(master,tenant.getMapMacromastersEntity().get(grid.getColumnMacroId()).getMacroid());
							hibernateDaoOperations.save(mGridEntity);
						}
					}
					if(CollectionUtil.isNotEmpty(mDto.getMacrodetailses())) {
						for(MacrodetailsDTO details : mDto.getMacrodetailses()) {
							Macrodetails d= details.getMacrodetailsEntity(master);
							hibernateDaoOperations.save(d);
						}
					}
					if(CollectionUtil.isNotEmpty(mDto.getCalendareventGridData())) {
						for(MacrodetailsCalendareventGriddataDTO grid : mDto.getCalendareventGridData()) {
							MacrodetailsCalendareventGriddata mGridEntity=grid.getMacrodetailsCalendareventGriddata(master,tenant.getMapMacromastersEntity().get(grid.getColumnMacroId()).getMacroid());
							hibernateDaoOperations.save(mGridEntity);
						}
					}
				}
			}
		}
	}

	/**
	 * Keeps the first entity mapped for an exported id. A later DTO with the same id does not
	 * replace it.
	 */
	private void addToMapMacromasters(HashMap<Integer, Macromaster> mapMacromasters, Macromaster m, MacromasterDTO dto) {
		if(!mapMacromasters.containsKey(dto.getMacroid())) {
			mapMacromasters.put(dto.getMacroid(), m);
		}
	}

}
