/*
 * Reads and checks the state categories of a project, matching rows on the sdProjectMaster
 * association. Full entity lists, a paged and optionally sorted list, and an id-and-name list all
 * filter by project id. Reads go through the inherited helpers, and DTO-shaped results are picked
 * by an SdDTOEnum value. A duplicate-name check and a delete by id are also provided.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdStatecategoryMasterDAO;
import com.mivivik.itsm.mindto.StateCategoryMinDTO;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdStatecategoryMasterDAO extends GenericHibernateRepository<SdStatecategoryMaster, Integer>
        implements ISdStatecategoryMasterDAO {

    @Override
    public List<SdStatecategoryMaster> getSdStatecategoryMasterByProjectId(Integer projectId) {
        String query = " from SdStatecategoryMaster where sdProjectMaster.projectId = :projectId ";
        String[] paramNames = {"projectId"};
        Object[] values = {projectId};
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdStatecategoryMaster.class);

    }

    @Override
    public List<StateCategoryMinDTO> getStateCategoryMinDataByProject(Integer projectId) {
        // The aliases id and name are the column names handed to the STATE_CATEGORY_MIN_DTO
        // mapping, so renaming them changes what the DTO receives.
        String query = "Select stateCategoryId AS id,stateCategoryName AS name"
                + " from SdStatecategoryMaster where sdProjectMaster.projectId=:projectId";
        String[] paramNames = {"projectId"};
        Object[] values = {projectId};

        return genericHibernateDaoOperations.findByNamedParam(query, paramNames, values, SdDTOEnum.STATE_CATEGORY_MIN_DTO);

    }

    @Override
    public List<SdStatecategoryMaster> getSdStatecategoryMasterByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDir) {
        String query = " from SdStatecategoryMaster where sdProjectMaster.projectId = :projectId ";

        String[] paramNames = {"projectId"};
        Object[] values = {projectId};

        // only plain property names and asc/desc are placed into the query
        if (sortColumn != null && !sortColumn.isEmpty() && sortColumn.matches("[A-Za-z0-9_.]+")) {

            query = query + " order by " + sortColumn + ("desc".equalsIgnoreCase(sortDir) ? " desc" : " asc");
        }

        return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageNo, pageSize, SdDTOEnum.SD_STATE_CATEGORY_MASTER);

    }

    @Override
    public Integer checkDuplicateStateCategoryName(String stateCategoryName, Integer projectId, Integer stateCategoryId) {
        Integer isDuplicate = 0;
        // Excluding the category's own id lets an update keep its current name while another
        // category of the same project with that name still counts.
        String query = "SELECT stateCategoryName FROM SdStatecategoryMaster WHERE stateCategoryName=:stateCategoryName"
                + " and sdProjectMaster.projectId=:projectId and stateCategoryId <> :stateCategoryId";
        String[] paramNames = {"stateCategoryName", "projectId", "stateCategoryId"};
        Object[] values = {stateCategoryName, projectId, stateCategoryId};
        List nameList = hibernateDaoOperations.findByNamedParam(query, paramNames, values, String.class);
        if (nameList != null && nameList.size() > 0) {
            isDuplicate = 1;
        }

        // Returns 1 when at least one other category matches and 0 otherwise.
        return isDuplicate;
    }

    @Override
    public void deleteSdStatecategoryMaster(int stateCategoryId) {
        // Loads the entity by id and then deletes it through the helper, so entity-level delete
        // handling applies, unlike the bulk deletes in the other repositories.
        hibernateDaoOperations.delete(hibernateDaoOperations.get(SdStatecategoryMaster.class, stateCategoryId));
    }

}
