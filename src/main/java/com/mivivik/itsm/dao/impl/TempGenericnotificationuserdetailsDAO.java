/*
 * Collects e-mail addresses into TempGenericnotificationuserdetails rows grouped by an integer
 * type, and offers delete, read and direct save for that table. Each insert method runs an HQL
 * select of UserMgmtMaster.emailAddress and saves one row per returned address, with an empty
 * second field and the given type. The selections differ: explicit user and access IDs, fixed
 * notify access settings, one user gated on notify access entries, or holders of a project role
 * narrowed by flags.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ITempGenericnotificationuserdetailsDAO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.TempGenericnotificationuserdetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class TempGenericnotificationuserdetailsDAO implements ITempGenericnotificationuserdetailsDAO{

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Override
	public void deleteTempGenericnotificationuserdetails(Integer type) {
		// type is bound as a named parameter for bulkUpdateOrDeleteByParam.
		String query = "delete from TempGenericnotificationuserdetails where type=:type";
		String[] paramNames = {"type"};
		Object[] values = {type};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}
	
	
	@Override
	public Integer insertEmailFromUserMgmtMaster(Integer type, String userIds, String accessIds) {
		// An address is picked when userStatus is 0 and either the user ID or the accessId is in
		// its list. A user found in both lists yields one row, because the conditions are joined
		// by or.
		String query = "select um.emailAddress from UserMgmtMaster um, UserDetails usd where um.userDetails.userId = usd.userId and usd.userStatus = 0 and (um.userDetails.userId  in (:userIds) or um.accessId in (:accessIds))";
		
		// Both strings are split on commas without trimming, so each piece must be a bare integer:
		// "5,8" works, while "5, 8" or an empty string throws NumberFormatException.
		String[] usersArray = userIds.split(",");
		List<Integer> usersList = new ArrayList<Integer>();
		for(String user : usersArray) {
			usersList.add(Integer.parseInt(user));
		}
		String[] accessArray = accessIds.split(",");
		List<Integer> accessList = new ArrayList<Integer>();
		for(String access : accessArray) {
			accessList.add(Integer.parseInt(access));
		}
		
		String[] paramName = { "userIds", "accessIds" };
		Object[] value = { usersList, accessList };

		List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName, value, String.class);
		for (String detail : list) {						
			String emailAddress =detail;
			TempGenericnotificationuserdetails genericnotificationuserdetails = new TempGenericnotificationuserdetails(emailAddress, "", type);
			hibernateDaoOperations.save(genericnotificationuserdetails);		
		}
		return 1;
	}

	@Override
	public List<TempGenericnotificationuserdetails> getUserAddressCellNo(Integer type) {
		String query = " from TempGenericnotificationuserdetails where type = :type ";
		String[] paramNames = { "type" };
		Object[] values = { type };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				TempGenericnotificationuserdetails.class);
	}

	@Override
	public void insertEmailBasedOnUserDetails(Integer type) {
		// The access type and notify ID are fixed in the query, so empty parameter arrays are
		// passed and type only labels the saved rows.
		String query = "select um.emailAddress from UserMgmtMaster um, UserDetails usd, SdNotifyAccessDetails sad where um.userDetails.userId = usd.userId and usd.userStatus = 0 and sad.accessValue = cast (um.userDetails.userId as string)  and sad.accessType = 2 and sad.notifyId =1";
		
		String[] paramName = { };
		Object[] value = { };
		
		List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName, value, String.class);
		for (String detail : list) {						
			String emailAddress =detail;						
			TempGenericnotificationuserdetails genericnotificationuserdetails = new TempGenericnotificationuserdetails(emailAddress, "", type);
			hibernateDaoOperations.save(genericnotificationuserdetails);
		}
		
	}

	@Override
	public void insertEmailBasedOnProblemId(Integer type, Integer notifyId, Integer userId, int accessType) {
		// Any access entry for this access type and notify ID is enough, since only the list size
		// is checked. The user's address is then looked up without a userStatus condition.
		String query = "select id from SdNotifyAccessDetails sd where sd.accessType = :accessType and sd.notifyId = :notifyId";
		String[] paramName = { "accessType", "notifyId" };
		Object[] value = { accessType, notifyId };
		List<Integer> list1 = hibernateDaoOperations.findByNamedParam(query, paramName, value, Integer.class);

		Integer count = list1.size();
		if (count != 0) {
			query = "SELECT um.emailAddress FROM UserMgmtMaster um where um.userDetails.userId = :userId ";

			String[] paramName1 = { "userId" };
			Object[] value1 = { userId };
			List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName1, value1, String.class);
			for (String detail : list) {						
				String emailAddress =detail;						
				TempGenericnotificationuserdetails genericnotificationuserdetails = new TempGenericnotificationuserdetails(emailAddress, "", type);
				hibernateDaoOperations.save(genericnotificationuserdetails);
			}					
		}
		
	}

	@Override
	public void insertEmailBasedOnProjectRoleDeatilsAndCategory(Integer type, String accessValue,
			String escalationParams, Integer problemId, SdServiceReqMaster sdServiceReqMaster) {
		// roleId is bound from accessValue parsed to an int, so a non-numeric accessValue throws
		// NumberFormatException. A non-empty escalationParams needs at least three characters; its
		// flags read location, department, then sub-category, and the location and department IDs
		// are appended as literals.
		String query = "select um.emailAddress from UserMgmtMaster um, UserDetails ud, SdProjectRolesDetails sad where um.userDetails.userId = ud.userId and ud.userStatus = 0 and um.userDetails.userId =sad.userId  and sad.sdProjectRoles.projectRoleId = :roleId ";

			if (!escalationParams.equals("")) {
				if (escalationParams.substring(0, 1).equals("1")) {
					query = query + " and um.locationId = " + sdServiceReqMaster.getLocationId();
				}

				if (escalationParams.substring(1, 2).equals("1")) {
					query = query + " and um.departmentId = " + sdServiceReqMaster.getDepartmentId();
				}

				if (escalationParams.substring(2, 3).equals("1")) {
					// The specialist lookup uses the problemId argument, not the request object's,
					// to find users whose type 3 specialization equals the request's sub-category.
					String query1 = "select sus.userId from SdUserspecializations sus, SdServiceReqMaster sreq where sus.specializationType = 3 and sus.specializationValue = cast(sreq.subCategory as String) and sreq.problemId = :problemId";
					String[] paramNames = { "problemId" };
					Object[] values = { problemId };
					List<Integer> list = hibernateDaoOperations.findByNamedParam(query1, paramNames, values,
							Integer.class);
					// StringUtils.join of [4, 9] gives "4,9", which is appended as in (4,9). An
					// empty list gives an empty string, and the user filter is skipped.
					String userIds = StringUtils.join(list, ",");
					if (!userIds.trim().equals("")) {
						query = query + " and um.userDetails.userId in (" + userIds + ")";
					}

				}
			}
			String[] paramName = { "roleId" };
			Object[] value = { Integer.parseInt(accessValue) };

			List<String> list = hibernateDaoOperations.findByNamedParam(query, paramName, value, String.class);
			for (String detail : list) {						
				String emailAddress =detail;						
				TempGenericnotificationuserdetails genericnotificationuserdetails = new TempGenericnotificationuserdetails(emailAddress, "", type);
				hibernateDaoOperations.save(genericnotificationuserdetails);
			}		
		
	}

	/**
	 * Saves a row built by the caller, with none of the e-mail lookups above.
	 */
	@Override
	public void save(TempGenericnotificationuserdetails tg) {
		hibernateDaoOperations.save(tg);
	}

}
