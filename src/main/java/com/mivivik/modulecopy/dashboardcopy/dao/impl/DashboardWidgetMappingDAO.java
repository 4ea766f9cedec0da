/*
 * Reads and deletes Dashboardwidgetmapping rows keyed by a role dashboard id, a project id and,
 * optionally, a widget id. In every query the roleDashboardId argument is bound to the entity's
 * dashboardId property.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardwidgetmapping;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardWidgetMappingDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardWidgetMappingDAO extends GenericHibernateRepository<Dashboardwidgetmapping, Integer> implements IDashboardWidgetMappingDAO {

	
	@Override
	public List<Dashboardwidgetmapping> getDashboardWidgetMappingList(int roleDashboardId, int projectId){
		// The ids are primitive ints and cannot be null, so both filters always apply.
		return hibernateDaoOperations
				.findByNamedParam("from Dashboardwidgetmapping where dashboardId=:roleDashboardId and projectId=:projectId",
						new String[] { "roleDashboardId","projectId" },
						new Object[] { roleDashboardId,projectId },
						Dashboardwidgetmapping.class);
	}
	
	@Override
	public Dashboardwidgetmapping getDashboardWidgetMappingList(int roleDashboardId, int projectId, Integer widgetId){
		// Shares its name with the list query but returns a single mapping, narrowed further by
		// widgetId.
		return (Dashboardwidgetmapping) hibernateDaoOperations
				.findByNamedParamUniqueResult("from Dashboardwidgetmapping where dashboardId=:roleDashboardId and projectId=:projectId and widgetId=:widgetId",
						new String[] { "roleDashboardId","projectId","widgetId" },
						new Object[] { roleDashboardId,projectId,widgetId },
						Dashboardwidgetmapping.class);
	}
	
	@Override
	public int deleteMappedWidget(int roleDashboardId, int projectId, Integer widgetId){
		// Here the placeholder is named dashboardId rather than roleDashboardId, but it receives
		// the same value. The statement deletes rows without loading them, and the int count from
		// the bulk call is returned to the caller.
		return hibernateDaoOperations.bulkUpdateOrDeleteByParam("delete from Dashboardwidgetmapping where dashboardId=:dashboardId and"
				+ " projectId=:projectId and widgetId=:widgetId",
				new String[]{"dashboardId","projectId","widgetId"},
				new Object[]{roleDashboardId,projectId,widgetId});		
	}

}
