/*
 * Declares persistence operations for setting-operation history records keyed by Integer: lookups
 * by project and module, a paged overload, a sorted page query, and two saves that take a DTO
 * rather than the entity.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public interface ISdSettingoperationHistoryDAO 
extends IGenericHibernateRepository<SdSettingoperationHistory, Integer>{

	public List<SdSettingoperationHistory> getSdSettingoperationHistory(Integer projectId, Integer moduleId);
	void saveSdSettingoperationHistory(SdSettingoperationHistoryDTO sdSettingoperationHistory);
	/**
	 * Takes the same DTO as saveSdSettingoperationHistory but returns an int instead of nothing.
	 */
	int saveSdSettingoperationHistory1(SdSettingoperationHistoryDTO sdSettingoperationHistory);
	List<SdSettingoperationHistory> getSdSettingoperationHistory(Integer projectId, Integer moduleId,
			Integer pageStart, Integer pageSize);
	/**
	 * The only method in this interface marked read-only for Spring transaction handling.
	 */
	@Transactional(readOnly = true)
	List<SdSettingoperationHistory> getSortedAuditRecordsHql(Integer moduleId, Integer projectId, int pageStart,
			int pageSize, String sortColumn, String sortOrder);
	
	
}
