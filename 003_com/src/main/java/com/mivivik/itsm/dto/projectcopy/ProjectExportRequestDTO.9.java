package com.mivivik.itsm.dto.projectcopy;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.mivivik.itsm.dao.ISdDashboardViewDetailsDAO;
import com.mivivik.itsm.dao.ISdDashboardViewerDAO;
import com.mivivik.itsm.dao.ISdSourcefilterDAO;
import com.mivivik.itsm.dto.MobileDashboardDTO;
import com.mivivik.itsm.dto.SdCustomSpecializationDTO;
import com.mivivik.itsm.dto.SdDashboardViewDetailsDTO;
import com.mivivik.itsm.dto.SdDashboardViewerDTO;
import com.mivivik.itsm.dto.SdPopupnotificationDetailsDTO;
import com.mivivik.itsm.dto.SdPopupnotificationMasterDTO;
import com.mivivik.itsm.dto.SdProjectTemplateDTO;
import com.mivivik.itsm.dto.SdRemindersDTO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.model.MobileDashboard;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDashboardViewDetails;
import com.mivivik.itsm.model.SdDashboardViewer;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.itsm.model.SdPopupnotificationMaster;
import com.mivivik.itsm.model.SdProjectTemplate;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdSourcefilterId;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies project sub-entities (source filters, dashboards, mobile dashboards,
 * templates, reminders, popup notifications and custom specializations) from a
 * request DTO into model objects, keeping maps from old ids to the new objects.
 */
public class ProjectExportRequestDTO {
    private SdProjectMaster sdProjectMaster;
    private List<SdProjectRoles> roles;
    /**
     * List of all Source Filter for each binded Project.
     */
    private List<SdSourcefilter> sdSourcefilters;
    /**
     * Custom specializations of the copied project.
     */
    private List<SdCustomSpecialization> sdCustomSpecializations;
    /**
     * Reminders of the copied project.
     */
    private List<SdReminders> sdReminders;
    /**
     * List of all Dashboard views of all project specific views, users can create
     * charts using a custom queries and the same chart will be displayed in the
     * dashboard as a widget.
     */
    private List<SdDashboardViewer> sdDashboardViewers;
    private List<SdDashboardViewDetails> sdDashboardViewDetails;
    private List<MobileDashboard> mobileDashboards;
    private List<SdProjectTemplate> sdProjectTemplates;
    private List<SdPopupnotificationMaster> sdPopupnotificationMasters;
    private List<SdPopupnotificationDetails> sdPopupnotificationDetailses;

    private Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap = new HashMap<>();
    private Map<Integer, SdProjectRoles> oldIdSdProjectRoles = new HashMap<>();
    private Map<Integer, SdSourcefilter> oldIdSdSourceFilterMap = new HashMap<>();
    private Map<Integer, SdPopupnotificationMaster> oldIdSdPopupnotificationMasterMap = new HashMap<>();
    private Map<Integer, SdNotifyDetail> oldIdSdNotifyDetailsMap = new HashMap<>();
    private Map<Integer, SdCustomSpecialization> oldIdSdCustomSpecialization = new HashMap<>();
    private Map<Integer, SdReminders> oldIdSdReminderMap = new HashMap<>();


    /**
     * Builds a source filter for each DTO entry, saves each one right away, and records it under
     * its old id. sdProjectMaster must be set before this is called. The filter keeps the DTO's
     * own id and project id in its key, while the save is given the new project id.
     */
    public ProjectExportRequestDTO getSdSourcefilters(ProjectExportRequestDTO req, ISdSourcefilterDAO sdSourcefilterDAO) {
        ProjectDTO p = req.getpDto();
        List<SdSourcefilterDTO> sdSourcefilterDTO = p.getSdSourcefilters();

        // A null or empty list leaves this object's fields unchanged. Each getter returns this so
        // the calls can be chained.
        if (!CollectionUtil.isNotEmpty(sdSourcefilterDTO))
            return this;

        sdSourcefilters =new ArrayList<>(sdSourcefilterDTO.size());
        oldIdSdSourceFilterMap =new HashMap<>(sdSourcefilterDTO.size());

        for (SdSourcefilterDTO sdsfdto : sdSourcefilterDTO) {
            SdSourcefilterId sdSourcefilterId = new SdSourcefilterId(sdsfdto.getSdSourcefilterId(),
                    sdsfdto.getProjectId());
            SdSourcefilter sdSourcefilter = new SdSourcefilter(sdSourcefilterId, sdsfdto.getFilterName(),
                    sdsfdto.getFilterDescription(), sdsfdto.getConsiderUsersList(), sdsfdto.getSourceFilterStatus(),
                    sdsfdto.getIsDefaultSource());

            sdSourcefilters.add(sdSourcefilter);

            sdSourcefilterDAO.saveSdSourceFilter(sdSourcefilter, sdProjectMaster.getProjectId());

            // A later entry with the same old id replaces the earlier one in the map, though both
            // have already been saved.
            oldIdSdSourceFilterMap.put(sdsfdto.getSdSourcefilterId(), sdSourcefilter);
        }

        return this;
    }

    /**
     * Saves each dashboard viewer under the new project id, then saves its chart details linked to
     * that saved viewer.
     */
    public ProjectExportRequestDTO getSdDashboardViewers(ProjectExportRequestDTO req, ISdDashboardViewerDAO sdDashboardViewerDAO, ISdDashboardViewDetailsDAO sdDashboardViewDetailsDAO) {
        ProjectDTO p = req.getpDto();
        List<SdDashboardViewerDTO> sdDashboardViewersDTO = p.getSdDashboardViewers();

        if (!CollectionUtil.isNotEmpty(sdDashboardViewersDTO))
            return this;

        sdDashboardViewers = new ArrayList<>(sdDashboardViewersDTO.size());

        for (SdDashboardViewerDTO sddv : sdDashboardViewersDTO) {
            SdDashboardViewer sdDashboardViewer = new SdDashboardViewer(sdProjectMaster.getProjectId(),
                    sddv.getRefreshInterval(), sddv.getType(), sddv.getUserId());

            sdDashboardViewerDAO.save(sdDashboardViewer);

            if (CollectionUtil.isNotEmpty(sddv.getSdDashboardViewDetailses())) {
                // This field is reset for each viewer and is never filled; the details are only
                // saved through the DAO.
                sdDashboardViewDetails = new ArrayList<>(sddv.getSdDashboardViewDetailses().size());

                for (SdDashboardViewDetailsDTO sddvddto : sddv.getSdDashboardViewDetailses()) {
                    SdDashboardViewDetails sdDashboardViewDetails = new SdDashboardViewDetails(sdDashboardViewer,
                            sddvddto.getChartName(), sddvddto.getQuery(), sddvddto.getChartType(),
                            sddvddto.getDisplayOrder(), sddvddto.getIsVisible(), sddvddto.getIsCustom(),
                            sddvddto.getType(), sddvddto.getReportId(), sddvddto.getWidth(), sddvddto.getHeight(),
                            sddvddto.getRowValue(), sddvddto.getColumnvalue(), sddvddto.getXAxis(), sddvddto.getYAxis());
                    sdDashboardViewDetailsDAO.save(sdDashboardViewDetails);
                }

            }
        }

        return this;
    }

    /**
     * Builds mobile dashboards for the new project with role ids remapped. They are only collected
     * here, not saved. Needs oldIdSdProjectRoles filled first.
     */
    public ProjectExportRequestDTO getMobileDashboard (ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<MobileDashboardDTO> mobileDashboardDTO = p.getMobileDashboards();

        if (!CollectionUtil.isNotEmpty(mobileDashboardDTO))
            return this;

        mobileDashboards=new ArrayList<>(mobileDashboardDTO.size());

        for (MobileDashboardDTO mddto : mobileDashboardDTO) {
            String selectedRoles = "";
            // Role mapping for a mobile dashboard: "0" or blank stays "0"; otherwise each old role
            // id is swapped for the copied role's id via oldIdSdProjectRoles. Example: "3,7" with
            // only 7 mapped to 42 gives "42". getRoles() must not be null, and every part must be
            // an integer or parseInt throws.
            if (!mddto.getRoles().equalsIgnoreCase("0") && !mddto.getRoles().trim().equalsIgnoreCase("")) {
                if (mddto.getRoles().contains(",")) {
                    String[] selectedRolesArray = mddto.getRoles().split(",");
                    for (String roles : selectedRolesArray) {
                        SdProjectRoles sdpr = oldIdSdProjectRoles.get(Integer.parseInt(roles));
                        // The first mapped id starts the list with no leading comma; old ids with
                        // no copied role are dropped without a placeholder.
                        if (selectedRoles.trim().equalsIgnoreCase("")) {
                            if (sdpr != null) {
                                selectedRoles = String.valueOf(sdpr.getProjectRoleId());
                            }
                        } else if (sdpr != null) {
                            StringBuilder stringBuilder=new StringBuilder();
                            stringBuilder.append(selectedRoles);
                            stringBuilder.append(",");
                            stringBuilder.append(sdpr.getProjectRoleId());
                            selectedRoles = stringBuilder.toString();
                        }
                    }
                } else if (oldIdSdProjectRoles.get(Integer.parseInt(mddto.getRoles())) != null && oldIdSdProjectRoles.get(Integer.parseInt(mddto.getRoles())).getProjectRoleId() != null) {
                    selectedRoles = String.valueOf(oldIdSdProjectRoles.get(Integer.parseInt(mddto.getRoles())).getProjectRoleId());
                }
            } else {
                selectedRoles = "0";
            }

            // If no role could be mapped, fall back to "0", the same value used for an input of
            // "0" or blank.
            if (selectedRoles == null || selectedRoles.trim().isEmpty()) {
                selectedRoles = "0";
            }
            MobileDashboard md = new MobileDashboard(sdProjectMaster, mddto.getChartName(), selectedRoles,
                    mddto.getQuery(), mddto.getDisplayorder(), mddto.getColor(), mddto.getIcon());

            mobileDashboards.add(md);
        }
        return this;
    }

    /**
     * Builds templates for the new project id; they are not saved here.
     */
    public ProjectExportRequestDTO getSdProjectTemplate(ProjectExportRequestDTO req) {

        ProjectDTO p = req.getpDto();

        List<SdProjectTemplateDTO> sdProjectTemplateDTO = p.getSdProjectTemplates();

        if (!CollectionUtil.isNotEmpty(sdProjectTemplateDTO))
            return this;

        sdProjectTemplates = new ArrayList<>(sdProjectTemplateDTO.size());

        for (SdProjectTemplateDTO sdptdto : sdProjectTemplateDTO) {
            SdProjectTemplate sdProjectTemplate = new SdProjectTemplate(sdProjectMaster.getProjectId(),
                    sdptdto.getLeftPanelBody(), sdptdto.getRightPanelBody(), sdptdto.getPanelQuery());

            sdProjectTemplates.add(sdProjectTemplate);
        }
        return this;
    }

    /**
     * Builds reminders tied to the new project, with field and notification profiles mapped to
     * their copies.
     */
    public ProjectExportRequestDTO getSdReminder(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdRemindersDTO> sdRemindersDTO = p.getSdReminders();

        if (!CollectionUtil.isNotEmpty(sdRemindersDTO))
            return this;

        sdReminders = new ArrayList<>(sdRemindersDTO.size());
        // Reset on each call, so reminders mapped by an earlier call are lost.
        oldIdSdReminderMap =new HashMap<>();

        for (SdRemindersDTO sdrdto : sdRemindersDTO) {
            // Reminders whose field id has no entry in oldIdAdditionalparamsMap are skipped, so
            // additional params must be mapped before this runs.
            SdAdditionalparams sdAdditionalparams = oldIdAdditionalparamsMap.get(sdrdto.getFieldId());
            if (sdAdditionalparams == null) {
                continue;
            }

            // Notification profile ids default to 0 when the old profile was not copied; the same
            // rule applies to all three profiles.
            Integer preNotificationOneProfileId = 0;
            if (oldIdSdNotifyDetailsMap.containsKey(sdrdto.getPreNotificationOneProfileId())) {
                preNotificationOneProfileId = oldIdSdNotifyDetailsMap.get(sdrdto.getPreNotificationOneProfileId())
                        .getNotifyId();
            }
            Integer preNotificationTwoProfileId = 0;
            if (oldIdSdNotifyDetailsMap.containsKey(sdrdto.getPreNotificationTwoProfileId())) {
                preNotificationTwoProfileId = oldIdSdNotifyDetailsMap.get(sdrdto.getPreNotificationTwoProfileId())
                        .getNotifyId();
            }

            Integer breachNotificationProfileId = 0;
            if (oldIdSdNotifyDetailsMap.containsKey(sdrdto.getBreachNotificationProfileId())) {
                breachNotificationProfileId = oldIdSdNotifyDetailsMap.get(sdrdto.getBreachNotificationProfileId())
                        .getNotifyId();
            }

            SdReminders sdr = new SdReminders(sdrdto.getName(), sdrdto.getDescription(),
                    sdAdditionalparams.getFieldid(), sdrdto.getBusinessHoursProfileId(), sdrdto.getHolidayProfileId(),
                    sdrdto.getPreNotificationOneInterval(), preNotificationOneProfileId,
                    sdrdto.getPreNotificationTwoInterval(), preNotificationTwoProfileId, breachNotificationProfileId,
                    sdProjectMaster.getProjectId(), sdrdto.getStatus(), sdrdto.getRuleCreationTime());

            sdReminders.add(sdr);

            // Keyed by the old reminder rule id; a duplicate old id keeps only the last reminder
            // in the map, while the list keeps both.
            oldIdSdReminderMap.put(sdrdto.getReminderRuleId(), sdr);
        }

        return this;
    }

    /**
     * Builds popup notification masters for the new project and maps old notification ids to them,
     * for use by getSdPopupNotificationDetails.
     */
    public ProjectExportRequestDTO getSdPopupnotificationMaster(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdPopupnotificationMasterDTO> sdPopupnotificationMasterDTO = p.getSdPopupnotificationMasters();

        if (!CollectionUtil.isNotEmpty(sdPopupnotificationMasterDTO))
            return this;

        sdPopupnotificationMasters = new ArrayList<>(sdPopupnotificationMasterDTO.size());
        oldIdSdPopupnotificationMasterMap = new HashMap<>(sdPopupnotificationMasterDTO.size());

        for (SdPopupnotificationMasterDTO sdpnmdto : sdPopupnotificationMasterDTO) {
            SdPopupnotificationMaster sdPopupnotificationMaster = new SdPopupnotificationMaster(sdpnmdto.getEvent(),
                    sdpnmdto.getIsRequired(), sdpnmdto.getType(), sdProjectMaster.getProjectId(),
                    sdpnmdto.getIsMobile());

            sdPopupnotificationMasters.add(sdPopupnotificationMaster);

            oldIdSdPopupnotificationMasterMap.put(sdpnmdto.getPopUpNotificationId(), sdPopupnotificationMaster);
        }

        return this;
    }

    /**
     * Builds popup notification details from the details nested in each master DTO. Must run after
     * getSdPopupnotificationMaster.
     */
    public ProjectExportRequestDTO getSdPopupNotificationDetails(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdPopupnotificationMasterDTO> sdPopupnotificationMasterDTO = p.getSdPopupnotificationMasters();

        if (!CollectionUtil.isNotEmpty(sdPopupnotificationMasterDTO))
            return this;

        sdPopupnotificationDetailses = new ArrayList<>();

        for (SdPopupnotificationMasterDTO spnmDTO : sdPopupnotificationMasterDTO) {
            if (CollectionUtil.isNotEmpty(spnmDTO.getPopupNotificationDetailses())) {
                for(SdPopupnotificationDetailsDTO spndDTO : spnmDTO.getPopupNotificationDetailses()){
                    // Map the old role id to the copied role's id, 0 if unknown
                    Integer roleId = 0;

                    // Relies on oldIdSdProjectRoles being filled before this method runs; with an
                    // empty map every type 1 row is dropped.
                    if (oldIdSdProjectRoles.containsKey(spndDTO.getRoleId())) {
                        roleId = oldIdSdProjectRoles.get(spndDTO.getRoleId()).getProjectRoleId();
                    }

                    SdPopupnotificationMaster spnm = null;

                    // Relies on getSdPopupnotificationMaster having run first on the same request;
                    // otherwise the map is empty and no details are produced.
                    if (oldIdSdPopupnotificationMasterMap.containsKey(spndDTO.getPopNotificationId())) {
                        spnm = oldIdSdPopupnotificationMasterMap.get(spndDTO.getPopNotificationId());
                    }

                    // Type 1 rows need both a mapped role and a mapped master, so a detail whose
                    // role was not copied is dropped. Type 2 rows keep the old role id unchanged
                    // and only need the master. Rows of any other type are skipped.
                    if (roleId != 0 && spnm != null && spndDTO.getType() == 1) {
                        sdPopupnotificationDetailses.add(new SdPopupnotificationDetails(roleId, spndDTO.getType(), spnm));
                    } else if (spndDTO.getType() == 2 && spnm != null) {
                        sdPopupnotificationDetailses.add(new SdPopupnotificationDetails(spndDTO.getRoleId(), spndDTO.getType(), spnm));
                    }
                }
            }
        }

        return this;
    }

    /**
     * Builds custom specializations for the new project, passing 0 as the last constructor
     * argument, and maps old specialization ids to them.
     */
    public ProjectExportRequestDTO getSdCustomSpecialization(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdCustomSpecializationDTO> sdCustomSpecialization = p.getSdCustomSpecializations();

        if (!CollectionUtil.isNotEmpty(sdCustomSpecialization))
            return this;

        sdCustomSpecializations = new ArrayList<>(sdCustomSpecialization.size());
        oldIdSdCustomSpecialization = new HashMap<>(sdCustomSpecialization.size());

        for (SdCustomSpecializationDTO scsDTO : sdCustomSpecialization) {

            SdCustomSpecialization special = new SdCustomSpecialization(sdProjectMaster,
                    scsDTO.getSpecializationName(), scsDTO.getSpecializationDescription(), 0);

            sdCustomSpecializations.add(special);

            oldIdSdCustomSpecialization.put(scsDTO.getSpecializationId(), special);
        }
        return this;
    }
}
