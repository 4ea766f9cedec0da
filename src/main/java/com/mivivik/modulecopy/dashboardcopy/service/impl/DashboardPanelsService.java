/*
 * Gathers the stored panel setup of one dashboard for export. getPanelsData builds three query
 * DTOs from the request's project id and role dashboard id and runs each one through its DAO. It
 * then attaches the three result lists to the same request object and returns that object. Only
 * the panel details query is also narrowed by user id.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardPanelDetailsBeforePublish;
import com.pririnia.dashboard.model.Dashboardpaneldetails;
import com.pririnia.dashboard.model.Dashboardpaneldetailsonroles;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsBeforePublishDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsOnRolesDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardExportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsBeforePublishDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsOnRolesDTO;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardPanelsService;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DashboardPanelsService implements IDashboardPanelsService {

	@Autowired
	private IDashboardPanelDetailsBeforePublishDAO dashboardPanelDetailsBeforePublishDAO;

	@Autowired
	private IDashboardPanelDetailsOnRolesDAO dashboardPanelDetailsOnRolesDAO;

	@Autowired
	private IDashboardPanelDetailsDAO dashboardPanelDetailsDAO;

	/**
	 * The three DAO reads run inside one Spring transaction. The result is the caller's request
	 * object with its three panel lists replaced by what was just read.
	 */
	@Override
	@Transactional
	public DashboardExportRequestDTO getPanelsData(DashboardExportRequestDTO dReq, List<Integer> projectIdsOrWidgetIds) throws DomainException, ValidationException {
		List<Dashboardpaneldetailsonroles> dpdorList = new LinkedList<>();
		List<Dashboardpaneldetails> dpdList = new LinkedList<>();
		List<DashboardPanelDetailsBeforePublish> dpdbpList = new LinkedList<>();

		// Only this query carries the user id. The roles query and the before-publish query below
		// match on project id and role dashboard id alone.
		DashboardPanelDetailsDTO dpdDTO = DashboardPanelDetailsDTO.builder().projectId(dReq.getProjectId()).userId(dReq.getUserId())
				.dashboardGroupId(dReq.getRoleDashboardId()).build();

		dpdList = dashboardPanelDetailsDAO.getDashboardPanelDetailsList(dpdDTO);

		DashboardPanelDetailsOnRolesDTO dpdorDTO = DashboardPanelDetailsOnRolesDTO.builder().projectId(dReq.getProjectId())
				.dashboardGroupId(dReq.getRoleDashboardId()).build();

		dpdorList = dashboardPanelDetailsOnRolesDAO.getDashboardPanelDetailsOnRolesList(dpdorDTO);

		DashboardPanelDetailsBeforePublishDTO dpdbpDTO = DashboardPanelDetailsBeforePublishDTO.builder().projectId(dReq.getProjectId())
				.dashboardGroupId(dReq.getRoleDashboardId()).build();

		dpdbpList = dashboardPanelDetailsBeforePublishDAO.getDashboardPanelDetailsBeforePublishList(dpdbpDTO);

		// Each setter returns a DashboardExportRequestDTO, and dReq is reassigned to it, so the
		// method returns whatever the last setter hands back. Any panel lists the caller had set
		// before are overwritten.
		dReq = dReq.setDashboardPanelDetails(dpdList);
		dReq = dReq.setDashboardPanelDetailsOnRoles(dpdorList);
		dReq = dReq.setDashboardPanelDetailsBeforePublish(dpdbpList);
		return dReq;
	}
}
