package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDetailsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.dto.SdSmsNotificationTemplateDTO;
import com.mivivik.itsm.model.SdConfigsettings;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.service.IPattarenMatchService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds the entities for a copied project from the source ProjectDTO, remapping ids from the
 * source project through the oldId* maps. Each getSd* method fills one list and returns this so
 * calls can be chained; a method that remaps must run after the one that fills its map.
 */
public class ProjectExportRequestDTO {

    private SdProjectMaster                         sdProjectMaster;

    private List<SdNotificationTemplateDetails>     sdNotificationTemplateDetails;
    private List<SdNotificationMaster>              sdNotificationMaster;
    private List<SdNotificationDetails>             sdNotificationDetails;
    private List<SdSmsNotificationMaster>           sdSmsNotificationMaster;
    private List<SdSmsNotificationDetails>          sdSmsNotificationDetails;
    private List<SdSmsNotificationTemplate>         sdSmsNotificationTemplate;
    private List<SdConfigsettings>                  sdConfigsettings;
    private List<SdPrePostActions>                  SdPrePostActionses;


    /**
     * These maps are keyed by the id each record had in the source project. Each maps to the
     * entity built for the copy, so later steps can turn an old id into the new one.
     */
    private Map<Integer, SdService>                 oldIdServiceMap                 = new HashMap<>();
    private Map<Integer, SdStatesMaster>            oldIdSdStatesMasters            = new HashMap<>();
    private Map<Integer, SdStatecategoryMaster>     oldIdstatecategoryMasters       = new HashMap<>();
    private Map<Integer, SdProjectRoles>            oldIdSdProjectRoles             = new HashMap<>();

    private Map<Integer, SdNotificationTemplate>    oldNotificationTemplate         = new HashMap<>();
    private Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate      = new HashMap<>();
    private Map<Integer, SdNotificationMaster>      oldNotificationMaster           = new HashMap<>();
    private Map<Integer, SdSmsNotificationMaster>   oldSmsNotificationMaster        = new HashMap<>();
    private Map<Integer, SdPrePostActions>          oldSdPrePostActionses           = new HashMap<>();

    /**
     * Needs oldNotificationTemplate to be filled first. Without it, every detail gets a null
     * template. The list stays null when the source has no templates.
     */
    public ProjectExportRequestDTO getSdNotificationTemplateDetails(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdNotificationTemplateDTO> sdNotificationTemplate = p.getSdNotificationTemplates();
        if (CollectionUtil.isNotEmpty(sdNotificationTemplate)) {
            this.sdNotificationTemplateDetails = new ArrayList<>();
            for (SdNotificationTemplateDTO snt : sdNotificationTemplate) {
                SdNotificationTemplate sdNotificationTemplates = oldNotificationTemplate.get(snt.getTemplateId());
                if (CollectionUtil.isNotEmpty(snt.getSdNotificationTemplateDetails())) {
                    for (SdNotificationTemplateDetailsDTO sdnddto : snt.getSdNotificationTemplateDetails()) {
                        SdNotificationTemplateDetails sdNotificationTemplateDetails = null;
                        // Field type 0 holds a numeric additional param id. It is remapped through
                        // the caller's oldIdAdditionalparamsMap. Non-numeric values and ids not in
                        // the map are dropped, not copied unchanged.
                        if (sdnddto.getFieldType() == 0) {
                            if (StringUtils.isNumeric(sdnddto.getFieldValue())) {
                                SdAdditionalparams add = req.getOldIdAdditionalparamsMap()
                                        .get(Integer.parseInt(sdnddto.getFieldValue()));
                                if (add != null) {
                                    sdNotificationTemplateDetails = new SdNotificationTemplateDetails(
                                            sdNotificationTemplates, sdnddto.getFieldType(),
                                            Integer.toString(add.getFieldid()), sdnddto.getDisplayOrder());
                                }
                            }
                        } else {
                            // Any other field type copies its value unchanged.
                            sdNotificationTemplateDetails = new SdNotificationTemplateDetails(sdNotificationTemplates,
                                    sdnddto.getFieldType(), sdnddto.getFieldValue(), sdnddto.getDisplayOrder());
                        }
                        if (sdNotificationTemplateDetails != null) {
                            this.sdNotificationTemplateDetails.add(sdNotificationTemplateDetails);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Run after the states map and the notification template map are filled. Run before
     * getSdNotificationDetails, which reads the oldNotificationMaster built here. That map is
     * replaced, not merged, on each call with a non-empty list.
     */
    public ProjectExportRequestDTO getSdNotificationMaster(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        Integer states = 0;
        List<SdNotificationMasterDTO> sdNotificationMaster = p.getSdNotificationMasters();
        if (CollectionUtil.isNotEmpty(sdNotificationMaster)) {
            this.sdNotificationMaster = new ArrayList<>(sdNotificationMaster.size());
            oldNotificationMaster = new HashMap<>(sdNotificationMaster.size());
            for (SdNotificationMasterDTO sdnmdto : sdNotificationMaster) {
                // A state or template not found in the maps falls back to 0 rather than failing,
                // so the master is still created.
                SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sdnmdto.getForState())
                        ? oldIdSdStatesMasters.get(sdnmdto.getForState())
                        : null;
                SdNotificationTemplate sdNotificationTemplates = oldNotificationTemplate.get(sdnmdto.getTemplateId());
                if (sdst != null) {
                    states = sdst.getStateId();
                } else {
                    states = 0;
                }
                SdNotificationMaster notificationMasterData = new SdNotificationMaster(sdProjectMaster, states,
                        sdNotificationTemplates != null ? sdNotificationTemplates.getTemplateId() : 0,
                        sdnmdto.getTemplateType(), null);
                this.sdNotificationMaster.add(notificationMasterData);
                // Keyed by the source notification id so the details step can attach its rows to
                // this new master.
                oldNotificationMaster.put(sdnmdto.getNotificationId(), notificationMasterData);
            }
        }
        return this;
    }

    /**
     * Depends on oldNotificationMaster from getSdNotificationMaster. A missing entry gives details
     * with a null master.
     */
    public ProjectExportRequestDTO getSdNotificationDetails(ProjectExportRequestDTO req,
            ProjectCopyExportResponce request) {
        ProjectDTO p = req.getpDto();
        List<SdNotificationMasterDTO> sdNotificationMaster = p.getSdNotificationMasters();

        if (CollectionUtil.isNotEmpty(sdNotificationMaster)) {
            this.sdNotificationDetails = new ArrayList<>();
            for (SdNotificationMasterDTO sdnmdto : sdNotificationMaster) {
                SdNotificationMaster sdNotificationMasters = oldNotificationMaster.get(sdnmdto.getNotificationId());
                if (CollectionUtil.isNotEmpty(sdnmdto.getSdNotificationDetails())) {
                    for (SdNotificationDetailsDTO sdnddto : sdnmdto.getSdNotificationDetails()) {
                        SdNotificationDetails sdNotificationDetails = null;
                        // Parameter type 9 keeps its value only for a UAT_TO_PRODUCTION copy.
                        // Every other copy type blanks it to "".
                        if (sdnddto.getParameterType() == 9
                                && request.getType() != ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), "");
                        } else if (sdnddto.getParameterType() == 9
                                && request.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), sdnddto.getParameterValue());
                        } else if (sdnddto.getParameterType() == 10) {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), "-1");
                        } else if (sdnddto.getParameterType() == 7) {
                            SdProjectRoles sdProjectRoles = oldIdSdProjectRoles
                                    .get(Integer.parseInt(sdnddto.getParameterValue()));
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), String.valueOf(sdProjectRoles.getProjectRoleId()));
                        } else {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), sdnddto.getParameterValue());
                        }
                        if (sdNotificationDetails != null) {
                            this.sdNotificationDetails.add(sdNotificationDetails);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Run after getSdSmsNotificationTemplates and the states map are filled. Unlike the email
     * version, a template id missing from oldSmsNotificationTemplate throws NullPointerException
     * here.
     */
    public ProjectExportRequestDTO getSdSmsNotificationMaster(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdSmsNotificationMasterDTO> sdSmsNotificationMaster = p.getSdSmsNotificationMasters();
        if (CollectionUtil.isNotEmpty(sdSmsNotificationMaster)) {
            this.sdSmsNotificationMaster = new ArrayList<>(sdSmsNotificationMaster.size());
            oldSmsNotificationMaster = new HashMap<>(sdSmsNotificationMaster.size());
            Integer states = 0;
            for (SdSmsNotificationMasterDTO sdsnmdto : sdSmsNotificationMaster) {
                SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sdsnmdto.getForState())
                        ? oldIdSdStatesMasters.get(sdsnmdto.getForState())
                        : null;
                SdSmsNotificationTemplate sdSmsNotificationTemplate = oldSmsNotificationTemplate
                        .get(sdsnmdto.getTemplateId());
                if (sdst != null) {
                    states = sdst.getStateId();
                } else {
                    states = 0;
                }
                // The SMS template id is read from the entity built in this copy, so the template
                // step must give it its id before this runs.
                SdSmsNotificationMaster smsNotificationMasterData = new SdSmsNotificationMaster(sdProjectMaster, states,
                        sdSmsNotificationTemplate.getSmsTemplateId(), sdsnmdto.getTemplateType(), null);
                this.sdSmsNotificationMaster.add(smsNotificationMasterData);
                // Keyed by the source SMS notification id for getSdSmsNotificationDetails.
                oldSmsNotificationMaster.put(sdsnmdto.getSmsNotificationId(), smsNotificationMasterData);
            }
        }
        return this;
    }

    /**
     * Depends on oldSmsNotificationMaster. A missing entry gives details with a null master.
     */
    public ProjectExportRequestDTO getSdSmsNotificationDetails(ProjectExportRequestDTO req,
            ProjectCopyExportResponce request) {
        ProjectDTO p = req.getpDto();
        List<SdSmsNotificationMasterDTO> sdSmsNotificationMaster = p.getSdSmsNotificationMasters();
        if (CollectionUtil.isNotEmpty(sdSmsNotificationMaster)) {
            this.sdSmsNotificationDetails = new ArrayList<>();
            for (SdSmsNotificationMasterDTO sdsnmdto : sdSmsNotificationMaster) {
                SdSmsNotificationMaster sdSmsNotificationMasters = oldSmsNotificationMaster
                        .get(sdsnmdto.getSmsNotificationId());
                if (CollectionUtil.isNotEmpty(sdsnmdto.getSdSmsNotificationDetailses())) {
                    for (SdSmsNotificationDetailsDTO sdsnddto : sdsnmdto.getSdSmsNotificationDetailses()) {
                        SdSmsNotificationDetails sdSmsNotificationDetails = null;
                        // Parameter type 1 is always written as "1".
                        if (sdsnddto.getParameterType() == 1) {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), "1");
                        } else if (sdsnddto.getParameterType() == 3
                                && request.getType() != ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), "");
                        } else if (sdsnddto.getParameterType() == 3
                                && request.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), sdsnddto.getParameterValue());
                        } else {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), sdsnddto.getParameterValue());
                        }
                        if (sdSmsNotificationDetails != null) {
                            this.sdSmsNotificationDetails.add(sdSmsNotificationDetails);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Each template is passed to the pattern match service before it is stored, so that service
     * can change it first. The map is keyed by the source template id for the SMS master step.
     */
    public ProjectExportRequestDTO getSdSmsNotificationTemplates(ProjectExportRequestDTO req,IPattarenMatchService pattarenMatchService) {
        ProjectDTO p = req.getpDto();
        List<SdSmsNotificationTemplateDTO> sdSmsNotificationTemplate = p.getSdSmsNotificationTemplates();
        if (CollectionUtil.isNotEmpty(sdSmsNotificationTemplate)) {
            this.sdSmsNotificationTemplate = new ArrayList<>(sdSmsNotificationTemplate.size());
            for (SdSmsNotificationTemplateDTO ssntdto : sdSmsNotificationTemplate) {
                SdSmsNotificationTemplate r = new SdSmsNotificationTemplate(sdProjectMaster,
                        ssntdto.getSmsTemplateName(), ssntdto.getDescription(), ssntdto.getTemplateBody(),
                        ssntdto.getTemplateType(), ssntdto.getIsDeletionAllowed());
                pattarenMatchService.importNotificationTemplate(req, r);
                this.sdSmsNotificationTemplate.add(r);
                oldSmsNotificationTemplate.put(ssntdto.getSmsTemplateId(), r);
            }
        }
        return this;
    }

    /**
     * A service id is kept only if it is a key of oldIdServiceMap; otherwise it becomes 0. Note
     * that the source id itself is stored, not a remapped one.
     */
    public ProjectExportRequestDTO getSdConfigSettings(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdConfigSettingsDTO> SdConfigSettings = p.getSdConfigSettingses();
        if (CollectionUtil.isNotEmpty(SdConfigSettings)) {
            this.sdConfigsettings = new ArrayList<>(SdConfigSettings.size());
            Integer serviceIdForSdConfigSettings = 0;
            for (SdConfigSettingsDTO sdcsdto : SdConfigSettings) {
                if (oldIdServiceMap.containsKey(sdcsdto.getServiceId())) {
                    serviceIdForSdConfigSettings = sdcsdto.getServiceId();
                } else {
                    serviceIdForSdConfigSettings = 0;
                }
                SdConfigsettings sdConfigsettings = new SdConfigsettings(sdProjectMaster, serviceIdForSdConfigSettings,
                        sdcsdto.getDescription(), sdcsdto.getDisplayName(), sdcsdto.getSettingKey(),
                        sdcsdto.getSettingValue(), sdcsdto.getUnitTypes(), sdcsdto.getSettingEditable(),
                        sdcsdto.getValidation(), sdcsdto.getMinValue(), sdcsdto.getMaxValue(),
                        sdcsdto.getIsServiceRestartRequired(), sdcsdto.getSettingCategory(), sdcsdto.getMailType());
                // Settings with a null or empty key skip id remapping and mail reset, so
                // replaceIdForConfigSettings never sees a null key.
                if (StringUtils.isNoneEmpty(sdcsdto.getSettingKey())) {
                    replaceIdForConfigSettings(sdConfigsettings);
                }
                this.sdConfigsettings.add(sdConfigsettings);
            }
        }
        return this;
    }

    // Maps old state and state category ids in the setting value to the new ones and resets mail server settings
    private void replaceIdForConfigSettings(SdConfigsettings sdcsdto) {
        String keyValue = "";
        if (sdcsdto.getSettingKey().equalsIgnoreCase("SERVICEDESK_CONSIDER_FOR_TECHNICIAN_LOAD")
                || sdcsdto.getSettingKey().equalsIgnoreCase("INPROGRESS_STATECATEGORYID")
                || sdcsdto.getSettingKey().equalsIgnoreCase("SERVICEDESK_END_STATE_CATEGORYID")) {
            // A comma list is remapped id by id. Ids with no mapping are dropped; for example
            // "3,5" with only 3 mapped gives the new id for 3 alone. A non-numeric item throws
            // NumberFormatException. If nothing maps, the value becomes "".
            if (sdcsdto.getSettingValue().contains(",")) {
                String[] idsArray = sdcsdto.getSettingValue().split(",");
                for (String id : idsArray) {
                    SdStatecategoryMaster sdscm = oldIdstatecategoryMasters.get(Integer.parseInt(id));
                    if (sdscm != null) {
                        if (keyValue.trim().equalsIgnoreCase("")) {
                            keyValue = String.valueOf(sdscm.getStateCategoryId());
                        } else {
                            keyValue += "," + sdscm.getStateCategoryId();
                        }
                    }
                }
            } else {
                // A single value containing the digit 0 anywhere, including "10", is not remapped
                // and ends as "". Non-numeric values and unmapped ids also end as "".
                if (!sdcsdto.getSettingValue().contains("0") && StringUtils.isNumeric(sdcsdto.getSettingValue())) {
                    SdStatecategoryMaster sdscm = oldIdstatecategoryMasters.get(Integer.parseInt(sdcsdto.getSettingValue()));
                    if (sdscm != null) {
                        keyValue = String.valueOf(sdscm.getStateCategoryId());
                    }
                }
            }
            sdcsdto.setSettingValue(keyValue);
        }
        if (sdcsdto.getSettingKey().equalsIgnoreCase("AVERAGE_RESOLUTION_TIME_END_STATE")
                || sdcsdto.getSettingKey().equalsIgnoreCase("LINKEDRECORDS_MASTERRECORD_END_STATE")
                || sdcsdto.getSettingKey().equalsIgnoreCase("LINKEDRECORDS_RELATEDRECORD_END_STATE")
                || sdcsdto.getSettingKey().equalsIgnoreCase("SERVICEDESK_CANCEL_STATEID")
                || sdcsdto.getSettingKey().equalsIgnoreCase("REOPEN_STATEID")) {
            // The same comma-list remapping as above, but through the states map.
            if (sdcsdto.getSettingValue().contains(",")) {
                String[] idsArray = sdcsdto.getSettingValue().split(",");
                for (String id : idsArray) {
                    SdStatesMaster sdsm = oldIdSdStatesMasters.containsKey(Integer.parseInt(id))
                            ? oldIdSdStatesMasters.get(Integer.parseInt(id))
                            : null;
                    if (sdsm != null) {
                        if (keyValue.trim().equalsIgnoreCase("")) {
                            keyValue = String.valueOf(sdsm.getStateId());
                        } else {
                            keyValue += "," + sdsm.getStateId();
                        }
                    }
                }
            } else {
                // Unlike the state category branch, a single value containing the digit 0, or one
                // that is not numeric, becomes "0". A numeric id with no mapping still becomes "".
                if (!sdcsdto.getSettingValue().contains("0")) {
                    if (StringUtils.isNumeric(sdcsdto.getSettingValue())) {
                        SdStatesMaster sdsm = oldIdSdStatesMasters.containsKey(Integer.parseInt(sdcsdto.getSettingValue())) ? oldIdSdStatesMasters.get(Integer.parseInt(sdcsdto.getSettingValue())) : null;
                        if ( sdsm!= null) {
                            keyValue = String.valueOf(sdsm.getStateId());
                        }
                    }else {
                        keyValue = "0";
                    }
                }else {
                    keyValue = "0";
                }
            }
            sdcsdto.setSettingValue(keyValue);
        }
        // The mail server settings are reset to local defaults instead of being copied, so the
        // copy gets no SMTP host, credentials or TLS/SSL flags from the source.
        if (sdcsdto.getSettingKey().equalsIgnoreCase("FROM_SMTP_NAME")) {
            sdcsdto.setSettingValue("");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("FROM_ADDRESS")) {
            sdcsdto.setSettingValue("alerts@localhost.com");
            sdcsdto.setDisplayName("Mail sender email-id");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_ADDRESS")) {
            sdcsdto.setSettingValue("127.0.0.1");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_AUTH_ENABLE")) {
            sdcsdto.setSettingValue("0");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_PASSWORD")) {
            sdcsdto.setSettingValue("");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_PORT")) {
            sdcsdto.setSettingValue("25");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("TLS_AUTH_ENABLE")) {
            sdcsdto.setSettingValue("0");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SSL_AUTH_ENABLE")) {
            sdcsdto.setSettingValue("0");
        }
    }

    /**
     * Keyed by the source pre/post action id. The map is replaced, not merged, on each call with a
     * non-empty list.
     */
    public ProjectExportRequestDTO getSdPrePostActions(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdPrePostActionsDTO> sdPrePostActions = p.getSdPrePostActionses();
        if (CollectionUtil.isNotEmpty(sdPrePostActions)) {
            SdPrePostActionses = new ArrayList<>(sdPrePostActions.size());
            oldSdPrePostActionses = new HashMap<>(sdPrePostActions.size());
            for (SdPrePostActionsDTO sdppadto : sdPrePostActions) {
                SdPrePostActions sdppa = new SdPrePostActions(sdProjectMaster, sdppadto.getName(),
                        sdppadto.getDescription(), sdppadto.getClassName(), sdppadto.getPrePostAction(),
                        sdppadto.getPropertyFileName(), sdppadto.getLaunchingOrder(), null, null);
                SdPrePostActionses.add(sdppa);
                oldSdPrePostActionses.put(sdppadto.getPrePostActionId(), sdppa);
            }
        }
        return this;
    }
}
