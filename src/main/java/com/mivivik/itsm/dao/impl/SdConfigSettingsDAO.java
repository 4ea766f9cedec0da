/*
 * Data access for configuration settings, stored as key/value rows per project and, optionally,
 * per service. Reads use HQL through hibernateDaoOperations, including a lookup that prefers a
 * service-specific value over the project-wide one stored under serviceId 0. Inserts and one
 * overload of updateSettingKey run as native SQL on the session bound to the current context. The
 * other overload goes through HQL and the generic updateByNamedParam helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdConfigSettingsDAO;
import com.mivivik.itsm.model.SdConfigsettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.query.MutationQuery;
import org.springframework.stereotype.Repository;

@Repository
public class SdConfigSettingsDAO extends GenericHibernateRepository<SdConfigsettings,Integer> implements ISdConfigSettingsDAO{

	@Override
	public List<SdConfigsettings> getSdConfigSettingsByProjectId(Integer projectId) {
		// Returns every settings row of the project across all services, including the
		// project-wide serviceId 0 rows.
		String queryString = " from SdConfigsettings where sdProjectMaster.projectId = :projectId";
		String[] fieldNames={"projectId"};
		Object[] values={projectId};
		List<SdConfigsettings> newclause=hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,SdConfigsettings.class);
		return newclause;
	}
	@Override
	public void saveSdConfigSettings(List<SdConfigsettings> sdcs)
	{
		Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
		MutationQuery sqlQuery = null;
		// MaxValue is backquoted because MAXVALUE is a reserved word in MySQL.
		String sql = "insert into sd_configsettings (ProjectID, ServiceID, Description, DisplayName, "
				+ "SettingKEY, SettingValue, UnitTypes, SettingEditable, Validation, MinValue, `MaxValue`, "
				+ "IsServiceRestartRequired, SettingCategory, MailType) values"
				+ "(:projectID,:serviceID,:description,:displayName,"
				+ ":settingKEY,:settingValue,:unitTypes,:settingEditable,:validation,:minValue,:maxValue,"
				+ ":isServiceRestartRequired,:settingCategory,:mailType)";
		for (SdConfigsettings p : sdcs)
		{
			// One insert is built and executed per element, in list order, and an empty list
			// issues none. Each element needs a non-null project, since its id is read through
			// getSdProjectMaster.
			sqlQuery = session.createNativeMutationQuery(sql);			
			sqlQuery.setParameter("projectID", p.getSdProjectMaster().getProjectId());
			sqlQuery.setParameter("serviceID", p.getServiceId());
			sqlQuery.setParameter("description", p.getDescription());
			sqlQuery.setParameter("displayName", p.getDisplayName());
			sqlQuery.setParameter("settingKEY", p.getSettingKey());
			sqlQuery.setParameter("settingValue", p.getSettingValue());
			sqlQuery.setParameter("unitTypes", p.getUnitTypes());
			sqlQuery.setParameter("settingEditable", p.getSettingEditable());
			sqlQuery.setParameter("validation", p.getValidation());
			sqlQuery.setParameter("minValue", p.getMinValue());
			sqlQuery.setParameter("maxValue", p.getMaxValue());
			sqlQuery.setParameter("isServiceRestartRequired", p.getIsServiceRestartRequired());
			sqlQuery.setParameter("settingCategory", p.getSettingCategory());
			sqlQuery.setParameter("mailType", p.getMailType());
			sqlQuery.executeUpdate();
		}
	}

	@Override
	public String getSdSettingValue(String settingKey, Integer projectId,Integer serviceId) {
		// Matches a service-specific row or a project-wide row with serviceId 0; if both exist,
		// the service-specific row is preferred.
		String queryString = "SELECT sdc.settingValue FROM SdConfigsettings sdc where sdc.sdProjectMaster.projectId = :projectId and (sdc.serviceId = :serviceId or sdc.serviceId =0 ) and sdc.settingKey=:settingKey order by case when sdc.serviceId = 0 then 1 else 0 end";
		String[] fieldNames={"projectId","serviceId","settingKey"};
		Object[] values={projectId,serviceId,settingKey};
		List<String> settingValues = hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,String.class);
		// Takes the first row of the ordered list. For project 4 and service 7, with rows for
		// service 7 and for service 0, the service 7 value wins; null is returned when neither
		// exists.
		return settingValues.isEmpty() ? null : settingValues.get(0);
	}
	
	@Override
	public List<SdConfigsettings> getSdConfigSettingsByProjectIds(List<Integer> projectIds) {
		// Batch form of the project lookup: returns all settings of the listed projects in one IN
		// query.
		String queryString = " from SdConfigsettings where sdProjectMaster.projectId in (:projectIds)";
		String[] fieldNames={"projectIds"};
		Object[] values={projectIds};
		List<SdConfigsettings> newclause=hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,SdConfigsettings.class);
		return newclause;
	}
	@Override
	public void updateSettingKey(String settingsKey,Integer projectId, String settingValue) 
	{
		 Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
			MutationQuery sqlQuery = null;
			// Native update that changes the key in every row of the project, for all services,
			// including the serviceId 0 row.
			String sql = "update sd_configsettings set SettingValue=:settingValue where SettingKEY=:settingsKey and ProjectID= :projectId";
			
			sqlQuery = session.createNativeMutationQuery(sql);
		
			sqlQuery.setParameter("settingValue", settingValue);
			sqlQuery.setParameter("settingsKey", settingsKey);
			sqlQuery.setParameter("projectId",projectId);
			sqlQuery.executeUpdate();
		
	}
	@Override
	public List<SdConfigsettings> getSdConfigSettingsBySettingKeyAndValue(String settingValue, String settingKey) {
		// Lookup across all projects that returns each settings row whose key and value both match
		// exactly.
		String queryString ="from SdConfigsettings where settingKey = :settingKey and settingValue = :settingValue  ";

		String[] fieldNames={"settingKey","settingValue"};
		Object[] values={settingKey,settingValue};
		List<SdConfigsettings> newclause=hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,SdConfigsettings.class);
		return newclause;
	}
	
	@Override
	public void updateSettingKey(String settingKey,String settingValue,Integer projectId) {	
		
		// HQL counterpart of the native overload, taking its arguments in a different order: the
		// value comes before the project id.
		String hqlUpdateQuery = "update SdConfigsettings set settingValue = :settingValue where "
								+ "sdProjectMaster.projectId = :projectId and settingKey = :settingKey";

		Map<String, Object> namedParams = new HashMap<>();
        namedParams.put("settingValue_1", settingValue);
		namedParams.put("projectId_2", projectId);
		namedParams.put("settingKey_1", settingKey);
		
		hibernateDaoOperations.updateByNamedParam(hqlUpdateQuery,namedParams);
	}
}
