/*
 * Keeps rows of user ids or mail ids per notification, keyed by channel type, type, system id and
 * notify detail id. Inserts save one entity at a time. Reads and deletes run HQL with named
 * parameters. Two deletes spare channel types 1 to 5, while the third removes only one channel
 * type for one system id.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IGenericnotificationUseridsMailidsDAO;
import com.mivivik.itsm.model.GenericnotificationUseridsMailids;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class GenericnotificationUseridsMailidsDAO implements IGenericnotificationUseridsMailidsDAO {
	
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	
	@Override
	public void deleteGenericnotificationUseridsMailids(Integer type){
		// Removes every row of the given type except those whose channelType is 1 through 5. For
		// example, a row with channelType 6 is deleted while one with channelType 3 stays.
		String query = "delete from GenericnotificationUseridsMailids where type=:type and channelType not in (1,2,3,4,5)";
		String[] paramNames = new String[] { "type" };
		Object[] paramObjects = new Object[] { type };
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, paramObjects);			
	}
	
	
	@Override
	public void insertIntoGenericnotificationUseridsMailid(GenericnotificationUseridsMailids gum){
		hibernateDaoOperations.save(gum);
	}
	
	@Override
	public List<GenericnotificationUseridsMailids> getGenericnotificationUseridsMailid(Integer channelType,Integer type,Integer systemId,Integer notifyDetailsId){
		// All four values must match at once, so this narrows to one channel, type, system and
		// notify detail.
		String queryString = "from GenericnotificationUseridsMailids where channelType=:channelType and type=:type and systemId=:systemId"
				+" and notifyDetailsId=:notifyDetailsId";
		final String [] paramNames = new String[] {"channelType","type","systemId","notifyDetailsId"};	
		final Object[] paramValues = new Object[] {channelType,type,systemId,notifyDetailsId};
		List<GenericnotificationUseridsMailids> resultList = hibernateDaoOperations.findByNamedParam(queryString, paramNames, paramValues,GenericnotificationUseridsMailids.class);
		return resultList;
	}
	
	@Override
	public List<GenericnotificationUseridsMailids> getGenericnotificationUseridsMailid(Integer notifyId){
		// The HQL parameter is named notifyId but is compared against notifyDetailsId. This
		// returns every row for one notify detail across all channel types and types.
		String queryString = "from GenericnotificationUseridsMailids where notifyDetailsId=:notifyId";
		String [] paramNames = new String[] {"notifyId"};	
		Object[] paramValues = new Object[] {notifyId};
		List<GenericnotificationUseridsMailids> resultList = hibernateDaoOperations.findByNamedParam(queryString, paramNames, paramValues,GenericnotificationUseridsMailids.class);
		return resultList;
	}
	
	
	@Override
	public void deleteSLAGenericnotificationUseridsMailids(Integer notifyDetailsId,Integer type){
		// Narrower than the type-wide delete: it is limited to one notifyDetailsId as well, and
		// channel types 1 to 5 are still kept.
		String query = "delete from GenericnotificationUseridsMailids where notifyDetailsId=:notifyDetailsId and type=:type and channelType not in (1,2,3,4,5)";
		String[] paramNames = new String[] { "notifyDetailsId", "type" };
		Object[] paramObjects = new Object[] {notifyDetailsId,type };
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, paramObjects);
	}

	@Override
	public void deleteAutoStateTransitionOrRemindersGenericnotificationUseridsMailids(Integer notifyDetailsId,Integer type,Integer channelType,
		Integer problemId) {
		// Unlike the other deletes, no channel types are spared. Only rows matching all four
		// values go, and the problemId argument is compared with the systemId column.
		String query = "delete from GenericnotificationUseridsMailids where notifyDetailsId=:notifyDetailsId and type=:type and channelType=:channelType and systemId=:problemId";
		String[] paramNames = new String[] { "notifyDetailsId", "type", "channelType","problemId"};
		Object[] paramObjects = new Object[] {notifyDetailsId,type,channelType,problemId};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, paramObjects);
		
	}
}
