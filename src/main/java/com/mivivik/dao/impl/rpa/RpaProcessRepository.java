/*
 * Queries RpaProcess rows. A paged search builds a list query and a count query side by side from
 * a SearchRequestDTO, and a few fixed lookups are scoped by project. getProess appends each filter
 * clause to both strings so the count covers the same rows as the list. It then passes both
 * queries and the search object to findByNamedParam, which returns a SearchEntityResponce.
 * Parameters use four fixed slots, one per optional filter.
 */
package com.mivivik.dao.impl.rpa;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.rpa.IRpaProcessRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaProcess;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class RpaProcessRepository extends GenericHibernateRepository<RpaProcess, Integer> implements IRpaProcessRepository {

    private Logger logger = LoggerFactory.getLogger(RpaProcessRepository.class);

    @Override
    public SearchEntityResponce getProess(SearchRequestDTO search) {
        String query = " from RpaProcess where projectId = :projectId ";
        String countQuery = " select count(id) from RpaProcess where projectId = :projectId ";
        // A positive asset module id switches the scope from project to asset module; the
        // placeholder keeps the name projectId either way.
        if(search.getAssetModuleId()!=null && search.getAssetModuleId()>0) {
            query = " from RpaProcess where assetModuleId = :projectId and isCMDB=1";
            countQuery = " select count(id) from RpaProcess where assetModuleId = :projectId and isCMDB=1";    
        }
    
        // Slot 0 holds the scope id, 1 the type, 2 the name and 3 the excluded id; a slot whose
        // filter is not applied stays null in both arrays.
        String[] paramNames = new String[4];
        paramNames[0] = "projectId";
        Object[] values = new Object[4];
        // Repeats the scope test above so the bound value matches the column chosen, e.g.
        // assetModuleId 7 binds 7 to the placeholder against assetModuleId, while null or 0 binds
        // the project id.
        if(search.getAssetModuleId()!=null && search.getAssetModuleId()>0) {
            values[0] = search.getAssetModuleId();
        }else {
            values[0] = search.getProjectId();
        }
        // Only values longer than one character count. ProcessType.valueOf throws
        // IllegalArgumentException for a name that is not a constant instead of returning null, so
        // an unknown type ends the search with that exception.
        if (search.getSearchAttribute1() != null && search.getSearchAttribute1().length() > 1) {
        	ProcessType p = ProcessType.valueOf(search.getSearchAttribute1());
                    if(p!= null) {
        	query = query.concat(" and type=:type");
        	countQuery = countQuery.concat(" and type=:type");
        	paramNames[1] = "type";
        	values[1] = ProcessType.valueOf(search.getSearchAttribute1());
                    }
        }
        // Matches the name exactly, not as a pattern, and like the type filter it ignores
        // one-character input.
        if (search.getSearchAttribute3() != null && search.getSearchAttribute3().length() > 1) {
            query = query.concat(" and name=:name ");
            countQuery = countQuery.concat(" and name=:name ");
            paramNames[2] = "name";
            values[2] = "" + search.getSearchAttribute3();
        }
        
        // Leaves out the process with this id, e.g. the one being edited. A single character is
        // enough here, and the value is bound as a String.
        if (search.getSearchAttribute4() != null && search.getSearchAttribute4().length() > 0) {
    		query = query.concat(" and id!=:id ");
    		countQuery = countQuery.concat(" and id!=:id ");
    		paramNames[3] = "id";
    		values[3] = ""  + search.getSearchAttribute4();
    	}

    // sort column and direction go into the query text, so only plain property names and asc/desc are accepted
    if (!search.getSortAttribute().isEmpty() && !search.getSortDirection().isEmpty()
            && search.getSortAttribute().matches("[A-Za-z_][A-Za-z0-9_.]*")
            && search.getSortDirection().trim().matches("(?i)asc|desc")) {
        // Ordering goes only on the list query, since the count does not need it; e.g. attribute
        // "name" and direction "desc" append " order by name desc". A null sort attribute or
        // direction throws NullPointerException at the isEmpty checks above.
        query = query.concat(" order by ").concat(search.getSortAttribute() + " ").concat(search.getSortDirection());
    }
    logger.debug("query : {}  , countQuery : {}  , paramNames : {}  , values : {} , search : {} ", query, countQuery,
            paramNames, values, search);
    return hibernateDaoOperations.findByNamedParam(query, countQuery, paramNames, values, search);
    }
    
    @Override
    public List<RpaProcess> getProessForProject(Integer projectId){
    	 // Returns every process of the project, active or not, in the database's order.
    	 String query = " from RpaProcess where projectId = :projectId";
    	 String[] paramNames = new String[] { "projectId"};
         Object[] values = new Object[] { projectId };
     return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaProcess.class);
    }
    
    @Override
    public List<RpaProcess> getActiveProessForProject(Integer projectId){
         // Same as the project lookup above, but keeps only processes whose active flag is true.
         String query = " from RpaProcess where projectId = :projectId and active=true ";
         String[] paramNames = new String[] { "projectId"};
         Object[] values = new Object[] { projectId };
     return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaProcess.class);
    }

    @Override
    public List<RpaProcess> getProessForProject(Integer projectId, ProcessType type){
   	 // Both parameters must be given, since a null type would be bound as-is to the equality test.
   	 String query = " from RpaProcess where projectId = :projectId and type=:type";
   	 String[] paramNames = new String[] { "projectId" , "type"};
     Object[] values = new Object[] { projectId, type };
    return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaProcess.class);
   }
}
