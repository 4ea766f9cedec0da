/*
 * Fills the TempEscalation table with e-mail addresses of selected users, and deletes or reads
 * those rows by an integer type that groups one batch. Each insert method runs an HQL select of
 * UserMgmtMaster.emailAddress, sometimes narrowed by flag characters in escalationParams and by
 * fields of the service request. It then saves one TempEscalation per address, with an empty
 * second field and the given type, one save at a time. Each insert method returns 1 once it
 * finishes.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ITempEscalationDAO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.TempEscalation;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class TempEscalationDAO implements ITempEscalationDAO {

	/**
	 * Shared Hibernate helper injected by bean name; every delete, save and query in this class
	 * goes through it.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	
	@Override
	public void deleteTempEscalations(Integer type) {
		// The type is written into the HQL text rather than bound, and deleteUpdate receives the
		// finished statement with no parameter arrays.
		String query = "delete TempEscalation where type =  " + type;
		hibernateDaoOperations.deleteUpdate(query);
	}
	
	

	@Override
	public void insertTempEscalations(TempEscalation tempEscalation) {
		hibernateDaoOperations.save(tempEscalation);
	}

	
	@Override
	public List<TempEscalation> getTempEscalationList(Integer type) {		
		String query = "from TempEscalation where type = :type";
		String[] paramNames = { "type" };
		Object[] values = { type };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, TempEscalation.class);		
	}	

	
	/**
	 * queryType picks what the comma-separated value list is matched against: 1 matches user IDs,
	 * while 2 and 3 match accessId. Any other number leaves the query empty, so nothing is saved.
	 * queryType must not be null, because comparing it with an int unboxes it.
	 */
	@Override
	public Integer insertTempEscalationsBasedOnUserQueries(Integer type, Integer queryType, String value, String escalationParams, SdServiceReqMaster sdServiceReqMaster){
		String query="";
		String subCategoryPattern = null;
		
		if (queryType == 1) {
			query = "select um.emailAddress from UserMgmtMaster um, UserDetails ud where um.userDetails.userId = ud.userId and ud.userStatus = 0 and um.userDetails.userId in (:value)";
		}
		else if (queryType == 2) {
			query = "select um.emailAddress from UserMgmtMaster um, UserDetails ud where um.userDetails.userId = ud.userId and ud.userStatus = 0 and um.accessId in (:value)";
		}
		else if (queryType == 3) {
			query = "select um.emailAddress from UserMgmtMaster um, UserDetails ud where um.userDetails.userId = ud.userId and ud.userStatus = 0 and um.accessId in (:value)";
			// Only queryType 3 reads escalationParams. A non-empty value needs at least three
			// characters, or substring throws StringIndexOutOfBoundsException, and a null value
			// throws on equals. Example: "101" adds the department and sub-category filters but
			// not the location filter.
			if(!escalationParams.equals("")){
				if(escalationParams.substring(0,1).equals("1")){					
					// Here the first flag selects department and the second selects location, the
					// reverse of the order in insertTempEscalationsForSLANotifyProfile.
					query = query + " and um.departmentId = " + sdServiceReqMaster.getDepartmentId(); 
				}
				
				 if(escalationParams.substring(1,2).equals("1")){					
					query = query + " and um.locationId = " + sdServiceReqMaster.getLocationId(); 
				}
				
				if(escalationParams.substring(2,3).equals("1")){					
					query = query + " and concat(',', um.specializationId, ',') like :subCategory"; 
					// The sub-category is bound as a parameter and matched as a whole
					// comma-delimited entry of specializationId.
					subCategoryPattern = "%," + sdServiceReqMaster.getSubCategory() + ",%";
				}
					
			}
		}
		
		if(!query.equals("")){
			List<String> list;
			// The query has a second named parameter only when the sub-category flag was set, so
			// the name arrays must match the placeholders actually present.
			if (subCategoryPattern != null) {
				String[] paramName = { "value", "subCategory" };
				Object[] paramValue = { parseIdList(value), subCategoryPattern };
				list = hibernateDaoOperations.findByNamedParam(query, paramName, paramValue, String.class);
			} else {
				String[] paramName = { "value" };
				Object[] paramValue = { parseIdList(value) };
				list = hibernateDaoOperations.findByNamedParam(query, paramName, paramValue, String.class);
			}
			for (String detail : list) {						
				String emailAddress =detail;
				
				TempEscalation tempEscalation = new TempEscalation(emailAddress, "", type);
				hibernateDaoOperations.save(tempEscalation);		
			}
		}			
		return 1;
	} 

	/**
	 * Turns a comma-separated ID string into integers, trimming each piece and skipping empty
	 * ones: " 3, 7,,12 " gives [3, 7, 12]. A non-numeric piece throws NumberFormatException, a
	 * null string throws NullPointerException, and an empty string gives an empty list.
	 */
	private static List<Integer> parseIdList(String ids) {
		List<Integer> idList = new ArrayList<Integer>();
		for (String id : ids.split(",")) {
			String trimmed = id.trim();
			if (!trimmed.isEmpty()) {
				idList.add(Integer.parseInt(trimmed));
			}
		}
		return idList;
	}

	
	/**
	 * Selects users with userStatus 0 whose user ID, cast to a string, equals an access value in
	 * SdNotifyAccessDetails of the given access type. That notify entry must also be linked to a
	 * TempNotifications row with the given profile type and type.
	 */
	@Override
	public Integer insertTempEscalationsBasedOnUserAccessQueries(Integer type, Integer accessType, Integer notifyProfileType) {
		String query = "select um.emailAddress from UserMgmtMaster um, UserDetails ud, SdNotifyAccessDetails sn,TempNotifications tn where "
				+ " um.userDetails.userId = ud.userId and ud.userStatus = 0 and cast(um.userDetails.userId as string)=sn.accessValue and sn.accessType = :accessType and " + 
				"sn.notifyId=tn.notifyId and tn.notifyProfileType = :notifyProfileType and tn.type = :type";
		
		String[] paramName = { "accessType", "notifyProfileType", "type" };
		Object[] value = { accessType, notifyProfileType, type };
		List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName, value, String.class);
		
		for (String detail : list) {						
			String emailAddress =detail;			
			TempEscalation tempEscalation = new TempEscalation(emailAddress, "", type);
			hibernateDaoOperations.save(tempEscalation);
		}
		return 1;		
	}


	@Override
	public Integer insertTempEscalationsBasedOnUserAccessQueries(Integer type, Integer userId, Integer accessType, Integer notifyProfileType) {
		// the user's email is added only when notify access entries exist for this access type and profile
		String query = "select sn.notifyId from SdNotifyAccessDetails sn, TempNotifications tn where " + 
				"sn.notifyId=tn.notifyId and sn.accessType = :accessType and tn.notifyProfileType = :notifyProfileType and tn.type = :type";
		String[] paramName = { "accessType", "notifyProfileType", "type" };
		Object[] value = { accessType, notifyProfileType, type };
		List<Integer> list1 = hibernateDaoOperations.findByNamedParam(query, paramName, value, Integer.class);
		
		// count stays 0 when CollectionUtil reports the list empty, so no address is looked up.
		Integer count = 0;
		if(!CollectionUtil.isEmpty(list1))
			count = list1.size();
		
		if(count != 0){
			// Unlike the other selects in this class, this one has no userStatus condition.
			query = "select um.emailAddress from UserMgmtMaster um where um.userDetails.userId = :userId";
					
			String[] paramName1 = { "userId" };
			Object[] value1 = { userId };
			List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName1, value1, String.class);
			for (String detail : list) {						
				String emailAddress =detail;			
				
				TempEscalation tempEscalation = new TempEscalation(emailAddress, "", type);
				hibernateDaoOperations.save(tempEscalation);		
			}
		}
		return 1;
	}	
	
	
	/**
	 * Selects users with userStatus 0 who hold the project role whose ID is value parsed to an
	 * int, so a non-numeric value throws NumberFormatException. The flags in escalationParams are
	 * read as location, department, then sub-category.
	 */
	@Override
	public Integer insertTempEscalationsForSLANotifyProfile(Integer type, String value, String escalationParams, SdServiceReqMaster sdServiceReqMaster) {
		String query="";
		
		query = "select um.emailAddress from UserMgmtMaster um, UserDetails ud, SdProjectRolesDetails sdp where " + 
				"um.userDetails.userId = ud.userId and ud.userStatus = 0 and um.userDetails.userId = sdp.userId and sdp.sdProjectRoles.projectRoleId = :value";
		if(!escalationParams.equals("")){
			if(escalationParams.substring(0,1).equals("1")){					
				query = query + " and um.locationId = " + sdServiceReqMaster.getLocationId(); 
			}
			
			 if(escalationParams.substring(1,2).equals("1")){					
				query = query + " and um.departmentId = " + sdServiceReqMaster.getDepartmentId(); 
			}
			
			if(escalationParams.substring(2,3).equals("1")){
				// For the sub-category flag, the IDs of users whose type 3 specialization equals
				// the request's sub-category are fetched first and written into an in list: [4, 9]
				// appends in (4,9). When no user matches, the filter is left off entirely rather
				// than excluding everyone.
				String query1 = "select us.userId from SdUserspecializations us, SdServiceReqMaster s where us.specializationType = 3 and us.specializationValue = cast(s.subCategory as String) and s.problemId = :problemId";
				String[] paramName = { "problemId" };
				Object[] paramvalue = { sdServiceReqMaster.getProblemId() };
				List<Integer> list = hibernateDaoOperations.findByNamedParam(query1, paramName, paramvalue, Integer.class);
				String userIDs = "";
				if(!list.isEmpty()) {
					userIDs = list.stream().map(String::valueOf)
							.collect(Collectors.joining(","));
				}
				if(!userIDs.isEmpty()){
					query = query + " and um.userDetails.userId in (" + userIDs + ")"; 
				}				
			}				
		}
		
		
		if(!query.equals("")){
			String[] paramName1 = { "value" };
			Object[] value1 = { Integer.parseInt(value) };
			List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName1, value1, String.class);		
			for (String detail : list) {						
				String emailAddress =detail;				
				TempEscalation tempEscalation = new TempEscalation(emailAddress, "", type);
				hibernateDaoOperations.save(tempEscalation);		
			}
		}			
		return 1;
	}

}
