package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.mindto.StateCategoryMinDTO;
import com.mivivik.itsm.model.SdStatecategoryMaster;

import java.util.List;

/**
 * The Interface ISdStatecategoryMasterDAO.
 */
public interface ISdStatecategoryMasterDAO extends IGenericHibernateRepository<SdStatecategoryMaster, Integer> {
    
    /**
     * Gets the sd statecategory master by project id.
     *
     * @param projectId the project id
     * @return the sd statecategory master by project id
     */
    List<SdStatecategoryMaster> getSdStatecategoryMasterByProjectId(Integer projectId);
    
    /**
     * Gets the state category min data by project.
     *
     * @param projectId the project id
     * @return the state category min data by project
     */
    List<StateCategoryMinDTO> getStateCategoryMinDataByProject(Integer projectId);

    /**
     * Gets the sd statecategory master by project id.
     *
     * @param projectId the project id
     * @param pageStart the page start
     * @param pageSize the page size
     * @param sortColumn the sort column
     * @param sortOrder the sort order
     * @return the sd statecategory master by project id
     */
    List<SdStatecategoryMaster> getSdStatecategoryMasterByProjectId(Integer projectId, Integer pageStart, Integer pageSize, String sortColumn, String sortOrder);
    
    /**
     * Check duplicate state category name.
     *
     * @param sderviceCatalogueName the sdervice catalogue name
     * @param catalogueId the catalogue id
     * @param categoryId the category id
     * @return the integer
     */
    Integer checkDuplicateStateCategoryName(String sderviceCatalogueName, Integer catalogueId, Integer categoryId);
    
	/**
	 * Delete sd statecategory master.
	 *
	 * @param statecategoryId the statecategory id
	 */
	void deleteSdStatecategoryMaster(int statecategoryId);
}
