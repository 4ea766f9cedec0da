/*
 * Declares the repository contract for DashboardPanelDetailsBeforePublish entities keyed by
 * Integer: single and list lookups, plus bulk delete and add-or-update over entity lists that
 * report a Boolean result.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardPanelDetailsBeforePublish;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsBeforePublishDTO;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardPanelDetailsBeforePublish
 *
 */
public interface IDashboardPanelDetailsBeforePublishDAO extends IGenericHibernateRepository<DashboardPanelDetailsBeforePublish, Integer>{

	DashboardPanelDetailsBeforePublish getDashboardPanelDetailsBeforePublish(Integer dashboardId, Integer panelId, Integer projectId);
	
	/**
	 * The search criteria come bundled in a DashboardPanelDetailsBeforePublishDTO rather than as
	 * separate arguments.
	 */
	List<DashboardPanelDetailsBeforePublish> getDashboardPanelDetailsBeforePublishList(DashboardPanelDetailsBeforePublishDTO dashboardPanelDetailsBeforePublishDTO);
	
	Boolean deleteDashboardPanelDetailsBeforePublishBulk(List<DashboardPanelDetailsBeforePublish> dashboardPanelDetailsBeforePublishs);
	
	/**
	 * Returns a boxed Boolean, so callers that unbox it must allow for null as well as true and
	 * false.
	 */
	Boolean addUpdateDashboardPanelDetailsBeforePublishBulk(List<DashboardPanelDetailsBeforePublish> dashboardPanelDetailsBeforePublishs);
		
	/**
	 * Overloads the three-argument lookup above; with only a dashboardId it returns a list instead
	 * of one entity.
	 */
	List<DashboardPanelDetailsBeforePublish> getDashboardPanelDetailsBeforePublish(Integer dashboardId);

}
