package com.mivivik.itsm.dto.projectcopy;

import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsCalendareventGriddataDTO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ISdAdditionalparamsDAO;
import com.mivivik.itsm.dto.SDProjectFiltersDTO;
import com.mivivik.itsm.dto.SdMultiapprovalDetailsDTO;
import com.mivivik.itsm.dto.SdMultiapprovalMasterDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDTO;
import com.mivivik.itsm.dto.SdRequestNumberFormatDTO;
import com.mivivik.itsm.dto.SdStatecategoryDetailsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsPermissionsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdWorkFlowDetailDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.itsm.model.SDProjectFilters;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.service.IPattarenMatchService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Project export request. Copies project state, workflow, request-number,
 * filter and notification data from a source project into the export
 * request, remapping old ids to new ones.
 */
public class ProjectExportRequestDTO {

    @Qualifier("hibernateRepositoryOperations")
    private IHibernateRepositoryOperations hibernateDaoOperations;

    private final TenantDTO tenant;
    private SdProjectMaster sdProjectMaster;
    private List<SdStatecategoryDetails> sdStatecategoryDetailses;
    private List<SdStatesFixedfields> sdStatesFixedfieldses;
    private List<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses;

    private List<SdMultiapprovalMaster> sdMultiapprovalMasters;
    private List<SdMultiapprovalDetails> sdMultiapprovalDetails;
    private List<SdWorkFlowMaster> workFlowMasters;
    private List<SdAdditionalparams> additionalparams;
    private List<SdAdditionalfieldsPermissions> additionalfieldsPermissions;
    private List<SdRequestnumberformat> requestNumberFormats;
    private List<SdNotificationTemplate> notificationTemplate;
    private List<SDProjectFilters> sdProjectFilters;

    /**
     * These maps link a source entity id to the copied entity; the methods here only read them, so
     * they must be filled before the methods that depend on them are called.
     */
    private Map<Integer, SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<>();
    private Map<Integer, SdService> oldIdServiceMap = new HashMap<>();
    private Map<Integer, SdStatesMaster> oldIdSdStatesMasters = new HashMap<>();
    private Map<Integer, SdStatecategoryMaster> oldIdstatecategoryMasters = new HashMap<>();
    private Map<Integer, SdProjectRoles> oldIdSdProjectRoles = new HashMap<>();
    private Map<Integer, SdDependentMaster> oldIdSdDependentMaster = new HashMap<>();
    private Map<Integer, SdRequestnumberformat> oldRequestNumberFormatMap = new HashMap<>();
    private Map<Integer, SdNotificationTemplate> oldNotificationTemplate = new HashMap<>();

    public ProjectExportRequestDTO getsdMultiapprovalMasterAndDetails(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
        if (CollectionUtil.isNotEmpty(sdStatesMasters)) {
            // Both lists are recreated only when the project has states; with no states, values
            // from an earlier call are left untouched.
            this.sdMultiapprovalMasters = new ArrayList<>();
            this.sdMultiapprovalDetails = new ArrayList<>();
            for (SdStatesMasterDTO sd : sdStatesMasters) {
                // A state's approval rules are copied only when the state itself was copied;
                // otherwise the whole group for that state is skipped.
                SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sd.getStateId()) ? oldIdSdStatesMasters.get(sd.getStateId()) : null;
                if (CollectionUtil.isNotEmpty(sd.getSdMultiapprovalMasters()) && sdst != null) {
                    List<SdMultiapprovalMaster> sdMultiapprovalMasters = new ArrayList<>(sd.getSdMultiapprovalMasters().size());
                    List<SdMultiapprovalDetails> sdMultiapprovalDetails = new ArrayList<>();
                    for (SdMultiapprovalMasterDTO d : sd.getSdMultiapprovalMasters()) {
                        // Each approval master is remapped through its own state id, which may
                        // differ from the enclosing state; an unmapped id drops that master and
                        // all of its details.
                        SdStatesMaster ssm = oldIdSdStatesMasters.containsKey(d.getStateId()) ? oldIdSdStatesMasters.get(d.getStateId()) : null;
                        if (ssm == null) {
                            continue;
                        }
                        SdMultiapprovalMaster sdm = new SdMultiapprovalMaster(ssm.getStateId(), d.getNoOfApp(), d.getAppType(), d.getAppModuleType(), d.getMinimumApprovals(), d.getIsEditable(), d.getMinimumRejections());
                        sdMultiapprovalMasters.add(sdm);
                        if (CollectionUtil.isNotEmpty(d.getSdMultiapprovalDetailsDTO())) {
                            for (SdMultiapprovalDetailsDTO details : d.getSdMultiapprovalDetailsDTO()) {
                                // Details are built against the new master, not the old id, and a
                                // null result from getModelObject is dropped instead of stored.
                                SdMultiapprovalDetails detailE = details.getModelObject(sdm, req);
                                if (detailE != null) {
                                    sdMultiapprovalDetails.add(detailE);
                                }
                            }
                        }
                    }
                    this.sdMultiapprovalMasters.addAll(sdMultiapprovalMasters);
                    this.sdMultiapprovalDetails.addAll(sdMultiapprovalDetails);
                }
            }
        }
        return this;
    }

    public ProjectExportRequestDTO getSdStateAttributes(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
        if (CollectionUtil.isNotEmpty(sdStatesMasters)) {
            sdStatecategoryDetailses = new ArrayList<>();
            sdStatesFixedfieldses = new ArrayList<>();
            sdStatesFixedfieldsPermissionses = new ArrayList<>();
            for (SdStatesMasterDTO sd : sdStatesMasters) {
                SdStatesMaster sdStatesmaster = oldIdSdStatesMasters.containsKey(sd.getStateId()) ? oldIdSdStatesMasters.get(sd.getStateId()) : null;
                if (CollectionUtil.isNotEmpty(sd.getSdStatecategoryDetailses()) && sdStatesmaster != null) {

                    for (SdStatecategoryDetailsDTO sdCategoryDetailsDTO : sd.getSdStatecategoryDetailses()) {
                        // A state category detail is copied only when its category was copied;
                        // others are skipped without error.
                        if (!oldIdstatecategoryMasters.containsKey(sdCategoryDetailsDTO.getStateCategoryId())) {
                            continue;
                        }
                        Integer stateCategoryId = oldIdstatecategoryMasters.get(sdCategoryDetailsDTO.getStateCategoryId()).getStateCategoryId();
                        // The copied detail always carries service id 0, whatever service the
                        // source detail had.
                        Integer serviceId = 0;
                        SdStatecategoryDetails stateCategoryDetails = new SdStatecategoryDetails(sdStatesmaster, stateCategoryId, serviceId);
                        sdStatecategoryDetailses.add(stateCategoryDetails);
                    }
                }
                if (CollectionUtil.isNotEmpty(sd.getSdStatesFixedfieldses()) && sdStatesmaster != null) {
                    // Sorting by input id fixes the order in which fixed fields are added, so the
                    // copies are created in the source's input order. The sort reorders the DTO's
                    // own list in place.
                    Collections.sort(sd.getSdStatesFixedfieldses(), Comparator.comparing(SdStatesFixedfieldsDTO::getInputId));
                    for (SdStatesFixedfieldsDTO statesFixedfieldsDTO : sd.getSdStatesFixedfieldses()) {
                        // The fixed-field copy is linked to the new state, and its permissions
                        // below are linked to this new field object rather than to any old id.
                        SdStatesFixedfields sdtatesFixedfield = new SdStatesFixedfields(sdStatesmaster, statesFixedfieldsDTO.getInput(), statesFixedfieldsDTO.getHelpText(), statesFixedfieldsDTO.getTypeOfInput(), statesFixedfieldsDTO.getDeletionAllowed(), null);
                        sdStatesFixedfieldses.add(sdtatesFixedfield);
                        if (CollectionUtil.isNotEmpty(statesFixedfieldsDTO.getSdStatesFixedfieldsPermissionses())) {
                            // Permissions are likewise ordered by state lookup id before copying;
                            // this also reorders the DTO's list in place.
                            Collections.sort(statesFixedfieldsDTO.getSdStatesFixedfieldsPermissionses(), Comparator.comparing(SdStatesFixedfieldsPermissionsDTO::getStateLookupId));
                            for (SdStatesFixedfieldsPermissionsDTO fixedfieldsPermissions : statesFixedfieldsDTO.getSdStatesFixedfieldsPermissionses()) {
                                SdStatesFixedfieldsPermissions fixedfieldsPermission = new SdStatesFixedfieldsPermissions(sdtatesFixedfield, fixedfieldsPermissions.getParameter(), fixedfieldsPermissions.getDisplayName(), fixedfieldsPermissions.getIsVisible(), fixedfieldsPermissions.getIsMandatory());
                                sdStatesFixedfieldsPermissionses.add(fixedfieldsPermission);
                            }
                        }
                    }
                }

            }
        }
        return this;
    }

    public ProjectExportRequestDTO getWorkFlow(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        if (CollectionUtil.isNotEmpty(p.getWorkFlowMasters())) {
            workFlowMasters = new ArrayList<>(p.getWorkFlowMasters().size());
            for (SdWorkFlowMasterDTO sdd : p.getWorkFlowMasters()) {
                // A workflow master is copied only when both its previous and its next state have
                // a copied state; transitions touching an unmapped state are dropped together with
                // their details.
                if (oldIdSdStatesMasters.containsKey(sdd.getpState()) && oldIdSdStatesMasters.containsKey(sdd.getaState())) {

                    Integer pState = oldIdSdStatesMasters.containsKey(sdd.getpState()) ? oldIdSdStatesMasters.get(sdd.getpState()).getStateId() : 0;
                    Integer aState = oldIdSdStatesMasters.containsKey(sdd.getaState()) ? oldIdSdStatesMasters.get(sdd.getaState()).getStateId() : 0;
                    if (pState != 0 && aState != 0) {
                        Set<SdWorkFlowDetail> sdWorkFlowDetail = new HashSet<>();
                        SdWorkFlowMaster sdw = new SdWorkFlowMaster(pState, aState, sdProjectMaster, sdd.getScriptName(), sdd.getScriptProperties(), sdWorkFlowDetail, sdd.getColor());
                        if (CollectionUtil.isNotEmpty(p.getWorkFlowMasters())) {
                            Set<SdWorkFlowDetail> sdWorkFlowDetails = new HashSet<>(p.getWorkFlowMasters().size());
                            if (CollectionUtil.isNotEmpty(sdd.getSdWorkFlowDetails())) {
                                for (SdWorkFlowDetailDTO wdd : sdd.getSdWorkFlowDetails()) {
                                    Integer workflowCategoryValue = 0;
                                    // A category value of 0 is kept as 0 without any lookup, so it
                                    // never depends on the id maps and is always carried over.
                                    if (wdd.getWorkflowCategoryValue() == 0) {
                                        workflowCategoryValue = 0;
                                        SdWorkFlowDetail wdwtails = new SdWorkFlowDetail(sdw, wdd.getWorkflowCategoryId(), workflowCategoryValue);
                                        sdWorkFlowDetails.add(wdwtails);
                                        continue;
                                    }
                                    if (wdd.getWorkFlowMappingCategory() != null) {
                                        // map the old category value to the id of the copied entity; skip the detail when there is none
                                        switch (wdd.getWorkFlowMappingCategory()) {
                                            case WORKFLOW_DerivedFieldLevelTWO:
                                            case WORKFLOW_DerivedFieldLevelTHREE:
                                            case WORKFLOW_DerivedFieldLevelONE:
                                                SdDependentMaster sdpp = oldIdSdDependentMaster.get(wdd.getWorkflowCategoryValue());
                                                if (sdpp == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = sdpp.getDependentFieldId();
                                                }
                                                break;
                                            case WORKFLOW_ROLES:
                                                SdProjectRoles role = oldIdSdProjectRoles.get(wdd.getWorkflowCategoryValue());
                                                if (role == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = role.getProjectRoleId();
                                                }
                                                break;
                                            case WORKFLOW_SERVICE:
                                                SdService service = oldIdServiceMap.get(wdd.getWorkflowCategoryValue());
                                                if (service == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = service.getServiceId();
                                                }
                                                break;

                                            case WORKFLOW_SUB_CATEGORY:
                                                SdSubcategorymaster subCategory = oldIdsubCategoryMap.get(wdd.getWorkflowCategoryValue());
                                                if (subCategory == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = subCategory.getSubCategoryId();
                                                }
                                                break;
                                            // Mapping categories not listed above keep the old
                                            // category value unchanged, so they must not refer to
                                            // ids that differ between the source and the copy.
                                            default:
                                                break;
                                        }
                                    }
                                    SdWorkFlowDetail wdwtails = new SdWorkFlowDetail(sdw, wdd.getWorkflowCategoryId(), workflowCategoryValue);
                                    sdWorkFlowDetails.add(wdwtails);
                                }
                            }
                            // The detail set handed to the constructor starts empty; only this
                            // call attaches the mapped details, and it replaces whatever set the
                            // master held.
                            sdw.setSdWorkFlowDetails(sdWorkFlowDetails);
                        }
                        // Only masters that passed both state lookups reach this list; if every
                        // master is skipped, workFlowMasters stays an empty list rather than null.
                        workFlowMasters.add(sdw);
                    }
                }
            }
        }
        return this;
    }

    public ProjectExportRequestDTO setAdditionalparam(List<SdAdditionalparams> additionalparams, ISdAdditionalparamsDAO additionalparamsDAO, IMacromasterDAO macromasterDAO) {
        this.additionalparams = additionalparams;
        // The permission list is rebuilt on every call, so it reflects only the parameters passed
        // in this time.
        additionalfieldsPermissions = new ArrayList<SdAdditionalfieldsPermissions>();
        for (SdAdditionalparams sd : this.additionalparams) {
            // Parameters with status 2 are skipped entirely: no macros are exported and no field
            // permissions are collected for them.
            if (sd.getStatus() != 2) {
                Macromaster macro = (Macromaster) hibernateDaoOperations.get(Macromaster.class, sd.getMacroid());
                // A macro is exported at most once per tenant; when it is already present, its
                // grid and calendar macros are not walked again, but the field's permissions are
                // still collected below.
                if (!tenant.isMacromasterPresent(sd.getMacroid()) && macro != null) {
                    MacromasterDTO mdto = null;
                    if (macro != null) {
                        mdto = new MacromasterDTO(macro, macro.getMacrodetailses(), macro.getMacrodetailsGriddatas());
                        tenant.addMacromaster(mdto);
                        if (CollectionUtil.isNotEmpty(macro.getMacrodetailsGriddatas())) {
                            for (MacrodetailsGriddata grid : macro.getMacrodetailsGriddatas()) {
                                // Column macros referenced by grid rows are added only if the
                                // tenant does not yet have them, which keeps shared column macros
                                // from being added twice.
                                if (!tenant.isMacromasterPresent(grid.getColumnMacroId())) {
                                    Macromaster m = (Macromaster) hibernateDaoOperations.get(Macromaster.class, grid.getColumnMacroId());
                                    MacromasterDTO mdto1 = new MacromasterDTO(m, m.getMacrodetailses(), m.getMacrodetailsGriddatas());
                                    tenant.addMacromaster(mdto1);
                                }
                            }
                        }
                        // Calendar grid rows are loaded by macro id and each row's column macro is
                        // added to the tenant without a presence check, and the row is attached to
                        // the exported macro's DTO.
                        List<MacrodetailsCalendareventGriddata> calendareventGriddata = macromasterDAO.getCalenderGridData(macro.getMacroid());
                        if (CollectionUtil.isNotEmpty(calendareventGriddata)) {
                            for (MacrodetailsCalendareventGriddata g : calendareventGriddata) {
                                Macromaster m = (Macromaster) hibernateDaoOperations.get(Macromaster.class, g.getColumnMacroId());
                                MacromasterDTO mdto2 = new MacromasterDTO(m, m.getMacrodetailses(), m.getMacrodetailsGriddatas());
                                tenant.addMacromaster(mdto2);
                                MacrodetailsCalendareventGriddataDTO gd = new MacrodetailsCalendareventGriddataDTO(g, macro, m);
                                mdto.addMacrodetailsCalendareventGriddataDTO(gd);
                            }
                        }

                    }
                }
                // Permissions are gathered per field id for every parameter not in status 2,
                // independent of whether its macro was new to the tenant.
                additionalfieldsPermissions.addAll(additionalparamsDAO.getAdditionalfieldsPermissionsByFieldId(sd.getFieldid()));
            }
        }
        return this;
    }


    public ProjectExportRequestDTO getRequestNumberFormat(ProjectExportRequestDTO req,IPattarenMatchService pattarenMatchService) {
        ProjectDTO p = req.getpDto();
        List<SdRequestNumberFormatDTO> requestNumberFormat = p.getRequestNumberFormats();
        if (CollectionUtil.isNotEmpty(requestNumberFormat)) {
            requestNumberFormats = new ArrayList<>(requestNumberFormat.size());
            // The old-to-new map is replaced on each non-empty call, so it holds only formats from
            // the current project; a duplicate old id keeps the last format built.
            oldRequestNumberFormatMap = new HashMap<>(requestNumberFormat.size());
            for (SdRequestNumberFormatDTO rnf : requestNumberFormat) {
                SdRequestnumberformat r = new SdRequestnumberformat(sdProjectMaster, rnf.getPrefix(), rnf.getNoOfDigits(), rnf.getStartFrom(), rnf.getRealignedAt(), rnf.getConsiderPrefixForIncrementParent(), rnf.getConsiderPrefixForIncrementChild());
                // The pattern service is applied to each new format before it is stored, with the
                // request passed in rather than this object.
                pattarenMatchService.importNotificationTemplate(req, r);
                requestNumberFormats.add(r);
                // The map key is the source format id, letting later steps find the new format
                // that replaced an old one.
                oldRequestNumberFormatMap.put(rnf.getRequestFormatId(), r);
            }
        }
        return this;
    }




    public ProjectExportRequestDTO getProjectFilter(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        String OptionLabelQuery = "";
        String FilterDerivationQuery = "";
        List<SDProjectFiltersDTO> sdProjectFilters = p.getSdProjectFilters();
        if (CollectionUtil.isNotEmpty(sdProjectFilters)) {
            // With no filters in the source project, the previous filter list is left as it was.
            this.sdProjectFilters = new ArrayList<>(sdProjectFilters.size());
            for (SDProjectFiltersDTO rnf : sdProjectFilters) {
                    // A null query stays null instead of becoming an empty string; both queries
                    // are reassigned on every iteration, so no value leaks from one filter to the
                    // next.
                    if(rnf.getOptionLabelQuery() == null){
                        OptionLabelQuery=null;
                    }else{
                        OptionLabelQuery=rnf.getOptionLabelQuery();
                    }
                    if(rnf.getFilterDerivationQuery() == null){
                                FilterDerivationQuery=null;
                             }else{
                        FilterDerivationQuery=rnf.getFilterDerivationQuery();
                    }

                // The source filter id is kept, while the project id comes from the request's
                // project master, so that master must be set before this method runs.
                SDProjectFilters sdpf = new SDProjectFilters(rnf.getFilterId(),req.getSdProjectMaster().getProjectId(), rnf.getFilterType(), rnf.getFilterName(), rnf.getFilterLabel(), rnf.getFilterValue(),FilterDerivationQuery ,OptionLabelQuery,rnf.getRequestType(), rnf.getFieldId(),rnf.getFilterParameterId(),rnf.getDisplayOrder(), rnf.getIsSearchable(),rnf.getDependentOn());
                this.sdProjectFilters.add(sdpf);
            }

        }
        return this;
    }


    public ProjectExportRequestDTO getSdNotificationTemplate(ProjectExportRequestDTO req,IPattarenMatchService pattarenMatchService) {
        ProjectDTO p = req.getpDto();
        List<SdNotificationTemplateDTO> sdNotificationTemplate = p.getSdNotificationTemplates();
        if (CollectionUtil.isNotEmpty(sdNotificationTemplate)) {
            notificationTemplate = new ArrayList<>(sdNotificationTemplate.size());
            // Templates are keyed by source template id; a duplicate id keeps the last template
            // built, and the map is replaced on each non-empty call.
            oldNotificationTemplate = new HashMap<>(sdNotificationTemplate.size());
            for (SdNotificationTemplateDTO snt : sdNotificationTemplate) {
                // The ninth constructor argument is always null here, and the new template is tied
                // to this object's project master, which must already be set.
                SdNotificationTemplate template=new SdNotificationTemplate(sdProjectMaster, snt.getTemplateName(),
                        snt.getDescription(), snt.getTemplateBody(), snt.getTemplateType(), snt.getIsDeletionAllowed(),snt.getIsSummaryIncluded(),
                        snt.getIsStateUpdatesIncluded(),null,snt.getFieldType(),snt.getHtmlTemplateId());
                // The pattern service is applied to each template before it is recorded, with this
                // object passed as the request.
                pattarenMatchService.importNotificationTemplate(this, template);
                notificationTemplate.add(template);
                oldNotificationTemplate.put(snt.getTemplateId(),template);
            }

        }
        return this;
    }


}
