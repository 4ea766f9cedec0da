package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdSourcefilterId;

import java.util.List;

/**
 * The Interface ISdSourcefilterDAO.
 */
public interface ISdSourcefilterDAO extends IGenericHibernateRepository<SdSourcefilter, SdSourcefilterId> {
	
	/**
	 * Gets the sd sourcefilter by project id.
	 *
	 * @param projectId the project id
	 * @return the sd sourcefilter by project id
	 */
	List<SdSourcefilter> getSdSourcefilterByProjectId(Integer projectId);

	/**
	 * Gets the sd sourcefilter by project id.
	 *
	 * @param projectId the project id
	 * @param pageStart the page start
	 * @param pageSize the page size
	 * @param sortColumn the sort column
	 * @param sortOrder the sort order
	 * @return the sd sourcefilter by project id
	 */
	List<SdSourcefilter> getSdSourcefilterByProjectId(Integer projectId, Integer pageStart, Integer pageSize, String sortColumn, String sortOrder);
	
	/**
	 * Save sd source filter.
	 *
	 * @param sourceFilter the source filter
	 * @param projectId the project id
	 */
	void saveSdSourceFilter(SdSourcefilter sourceFilter, Integer projectId);
	
	/**
	 * Update default value.
	 *
	 * @param projectId the project id
	 * @param sourceFilterId the source filter id
	 */
	void updateDefaultValue(Integer projectId, Integer sourceFilterId);
	
	/**
	 * Gets the sd sourcefilter by source filter id.
	 *
	 * @param projectId the project id
	 * @param sourceFilterId the source filter id
	 * @return the sd sourcefilter by source filter id
	 */
	SdSourcefilter getSdSourcefilterBySourceFilterId(Integer projectId, Integer sourceFilterId);
	
	/**
	 * Gets the default sd source id.
	 *
	 * @param projectId the project id
	 * @return the default sd source id
	 */
	SdSourcefilter getDefaultSdSourceId(Integer projectId);
	
	/**
	 * Save source name.
	 *
	 * @param source the source
	 * @param projectId the project id
	 * @return the int
	 */
	public int saveSourceName(SdSourcefilterDTO source, int projectId);
	
	/**
	 * Update source name.
	 *
	 * @param sourceId the source id
	 * @param newSourcename the new sourcename
	 * @param projectId the project id
	 */
	public void updateSourceName(int sourceId, String newSourcename, int projectId);
	
	/**
	 * Save source description.
	 *
	 * @param sourceId the source id
	 * @param desc the desc
	 * @param projectId the project id
	 */
	public void saveSourceDescription(int sourceId, String desc, int projectId);
	
	/**
	 * Save consider users list.
	 *
	 * @param projectId the project id
	 * @param sourceId the source id
	 * @param category the category
	 */
	public void saveConsiderUsersList(int projectId, int sourceId, int category);
	
	/**
	 * Delete sd source.
	 *
	 * @param projectId the project id
	 * @param sourceId the source id
	 */
	public void deleteSdSource(int projectId, int sourceId);
	
	/**
	 * Check duplicate source.
	 *
	 * @param sourceName the source name
	 * @param sourceNameId the source name id
	 * @param projectId the project id
	 * @return the integer
	 */
	public Integer checkDuplicateSource(String sourceName, Integer sourceNameId, Integer projectId);
	
	/**
	 * Update default source.
	 *
	 * @param projectId the project id
	 * @param sourceId the source id
	 * @param IS_DEFAULT the is default flag
	 */
	public void updateDefaultSource(int projectId, int sourceId, int IS_DEFAULT);
	
	/**
	 * Update default source value.
	 *
	 * @param projectId the project id
	 * @param sourceId the source id
	 */
	public void updateDefaultSourceValue(Integer projectId, Integer sourceId);
	
}
