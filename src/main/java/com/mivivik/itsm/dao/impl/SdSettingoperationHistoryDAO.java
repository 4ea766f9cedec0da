package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for SdSettingoperationHistory, the audit history
 * of settings changes per project and module.
 */
@Repository
public class SdSettingoperationHistoryDAO extends GenericHibernateRepository<SdSettingoperationHistory, Integer>
		implements ISdSettingoperationHistoryDAO {

	/**
	 * Shared filter. Callers append their own order by, so this string must not end with an
	 * ordering clause.
	 */
	private static final String HISTORY_QUERY = " from SdSettingoperationHistory where projectId = :projectId and sdSettingsModules.moduleId = :moduleId ";

	/**
	 * Get history rows of a module in a project, newest first.
	 */
	@Override
	public List<SdSettingoperationHistory> getSdSettingoperationHistory(Integer projectId, Integer moduleId) {
		String[] paramNames = new String[] { "projectId", "moduleId" };
		Object[] values = new Object[] { projectId, moduleId };
		return this.hibernateDaoOperations.findByNamedParam(HISTORY_QUERY + " order by slNo desc", paramNames, values,
				SdSettingoperationHistory.class);
	}

	/**
	 * Save one history row built from the DTO.
	 */
	@Override
	public void saveSdSettingoperationHistory(SdSettingoperationHistoryDTO dto) {
		// Delegates so that both save methods build the row the same way. The generated serial
		// number is dropped.
		saveSdSettingoperationHistory1(dto);
	}

	/**
	 * Save one history row built from the DTO and return its generated serial number.
	 */
	@Override
	public int saveSdSettingoperationHistory1(SdSettingoperationHistoryDTO dto) {
		// The history row refers to the module entity, not a bare id, so the module is loaded by
		// moduleId first.
		SdSettingsModules module = this.hibernateDaoOperations.get(SdSettingsModules.class, dto.getModuleId());
		SdSettingoperationHistory history = new SdSettingoperationHistory(module, dto.getDetailId(),
				dto.getProjectId(), dto.getActivityTime(), dto.getActionPerformedBy(), dto.getIpAddress(),
				dto.getNatureOfChange(), dto.getParameter(), dto.getOldValue(), dto.getNewValue(), dto.getChildOf(),
				dto.getModeOfOperations());
		this.hibernateDaoOperations.save(history);
		// Hibernate's save assigns the generated identifier to the entity, so slNo is set by this
		// point.
		return history.getSlNo();
	}

	/**
	 * Paged history rows of a module in a project, newest first; pageStart is the page number.
	 */
	@Override
	public List<SdSettingoperationHistory> getSdSettingoperationHistory(Integer projectId, Integer moduleId,
			Integer pageStart, Integer pageSize) {
		String[] paramNames = new String[] { "projectId", "moduleId" };
		Object[] values = new Object[] { projectId, moduleId };
		return this.genericHibernateDaoOperations.findByNamedParamAndPagesize(HISTORY_QUERY + " order by slNo desc",
				paramNames, values, pageStart, pageSize, SdDTOEnum.SD_SETTING_OPERATION_HISTORY);
	}

	/**
	 * Paged history rows of a module in a project, sorted by the given property.
	 */
	@Override
	public List<SdSettingoperationHistory> getSortedAuditRecordsHql(Integer moduleId, Integer projectId, int pageStart,
			int pageSize, String sortColumn, String sortOrder) {
		// If sortColumn is rejected, no order by is added and the page order is not defined.
		String query = HISTORY_QUERY;
		// only plain property names and asc/desc are placed into the query
		if (sortColumn != null && sortColumn.matches("[A-Za-z0-9_.]+")) {
			// Any sortOrder other than "desc" in any case, null included, sorts ascending. For
			// example, "activityTime" with "DESC" appends " order by activityTime desc".
			query = query + " order by " + sortColumn + ("desc".equalsIgnoreCase(sortOrder) ? " desc" : " asc");
		}
		// This method takes moduleId before projectId, unlike the other overloads. Callers must
		// pass the arguments in that order.
		String[] paramNames = new String[] { "projectId", "moduleId" };
		Object[] values = new Object[] { projectId, moduleId };
		return this.genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageStart,
				pageSize, SdDTOEnum.SD_SETTING_OPERATION_HISTORY);
	}

}
