/*
 * Computes the ids a user may see on one dashboard by merging two sources. The first source is
 * custom dashboard configurations that the user reaches through an access row matching their user
 * id or one of their role id lists. The second is widgets mapped directly to the dashboard in its
 * project. The master record is read first because its default flag widens the group filter and
 * its dashboard and project ids drive the mapping lookup. Query results come first in dashboard
 * name order, followed by any mapped ids not already present.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.dashboard.model.Dashboardwidgetmapping;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardWidgetMappingDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardConfigurationService;
import com.mivivik.util.CollectionUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DashboardConfigurationServices implements IDashboardConfigurationService {

    @Autowired
    private IDashboardconfigDAO dashboardconfigDAO;

    @Autowired
    private IDashboardMasterDAO dashboardMasterDAO;

    @Autowired
    private IDashboardconfigurationDetailsDAO dashboardconfigurationDetailsDAO;

    @Autowired
    private IDashboardWidgetMappingDAO dashboardWidgetMappingDAO;

    @Override
    public List<Integer> getWidgetsIds(List<Integer> globalRoleIds, List<Integer> ITSMRoleIds, List<Integer> CMDBRoleIds, Integer dashboardId, Integer userId) throws DomainException, ValidationException {

        List<Integer> mappedWidgetIds = new LinkedList<>();
        // Read first because both the group filter choice and the widget mapping lookup depend on
        // it.
        Dashboardmaster dm = this.dashboardMasterDAO.get(dashboardId);
        String addExisting = "=:roleDashboardId";
        // default dashboards also pick up widgets mapped to group 0
        if (dm.getIsDefault() == 1) {
            addExisting = " in (:roleDashboardId, 0)";
        }
        // Each role list starts as the literal "0" so that its in (...) clause has a value when
        // the list is null or empty; a list of ITSM roles [3, null, 7] becomes "3,7".
        String accessRoles = "0";
        if (CollectionUtil.isNotEmpty(globalRoleIds)) {
            accessRoles = globalRoleIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(","));
        }
        String ITSMRoles = "0";
        if (CollectionUtil.isNotEmpty(ITSMRoleIds)) {
            ITSMRoles = ITSMRoleIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(","));
        }
        String CMDBRoles = "0";
        if (CollectionUtil.isNotEmpty(CMDBRoleIds)) {
            CMDBRoles = CMDBRoleIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(","));
        }
        // Access types pair up by the value they compare: 1 and 6 against the user id, 2 and 7
        // against the global roles, 3 and 4 against the ITSM roles, and 5 and 8 against the CMDB
        // roles. Role ids are spliced in as text, while the user id stays a named placeholder.
        String accessSubQuery = " and ( ( dcad.accessType = 1 and dcad.accessValue = :userId) " + "or ( dcad.accessType = 2 and dcad.accessValue in (" + accessRoles + ") ) " + "or ( dcad.accessType = 4 and dcad.accessValue in (" + ITSMRoles + ") ) " + "or ( dcad.accessType = 5 and dcad.accessValue in (" + CMDBRoles + ") ) " + "or ( dcad.accessType = 6 and dcad.accessValue = :userId) " + "or ( dcad.accessType = 7 and dcad.accessValue in (" + accessRoles + ") ) " + "or ( dcad.accessType = 3 and dcad.accessValue in (" + ITSMRoles + ") ) " + "or ( dcad.accessType = 8 and dcad.accessValue in (" + CMDBRoles + ") ) " + ") ";

        // Joins each configuration detail to its access rows and its project. It keeps only custom
        // dashboards in projects with status 0 that pass both the access filter and the group
        // filter, returns one row per configuration through group by, and sorts by dashboard name.
        String dashboardQuery = "select dcd from DashboardconfigurationDetails dcd," + " DashboardconfigurationAccessDetails dcad,SdProjectMaster sdp" + " where dcd.dashboardconfiguration.dashboardDetailsId = dcad.dashboardconfiguration.dashboardDetailsId" + " and dcd.dashboardconfiguration.isCustomDashboard = 1 " + accessSubQuery + " and dcd.dashboardconfiguration.projectid = sdp.projectId and sdp.status=0" + " and dcad.dashboardGroupId" + addExisting + " group by dcd.dashboardconfiguration.dashboardDetailsId" + " order by dcd.dashboardconfiguration.dashboardName ";

        // The query leaves :userId and :roleDashboardId as placeholders; userId and dashboardId
        // are handed to the DAO along with it.
        List<DashboardconfigurationDetails> dcdList = this.dashboardconfigurationDetailsDAO.getDashboardBasedWidgets(dashboardQuery, userId, dashboardId);
        if (CollectionUtil.isNotEmpty(dcdList)) {

            // These are configuration detail ids, kept in the query's dashboard name order; null
            // entries are dropped.
            mappedWidgetIds = dcdList.stream().filter(Objects::nonNull).map(details -> details.getDashboardconfiguration().getDashboardDetailsId()).collect(Collectors.toList());
        }
        // The lookup uses the master record's own dashboard id and project id, not the caller's
        // dashboardId argument.
        List<Dashboardwidgetmapping> dwmList = this.dashboardWidgetMappingDAO.getDashboardWidgetMappingList(dm.getDashboardId().intValue(), dm.getProjectId());
        if (CollectionUtil.isNotEmpty(dwmList)) {
            for (Dashboardwidgetmapping dwm : dwmList) {
                // The contains check keeps ids unique across both sources and within the mappings.
                // With query ids [12, 5] and mappings 5, 9, 9, the result is [12, 5, 9].
                if (!mappedWidgetIds.contains(dwm.getWidgetId())) {
                    mappedWidgetIds.add(dwm.getWidgetId());
                }
            }
        }
        // Empty when neither the query nor the mappings yield an id.
        return mappedWidgetIds;
    }
}
