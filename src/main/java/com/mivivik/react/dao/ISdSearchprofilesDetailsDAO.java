/*
 * Repository contract for SdSearchprofilesDetails entities keyed by Integer: one call finds a
 * default search profile by module, user and project, the other searches users from a filter body,
 * a set of user ids and a minimum string length.
 */
package com.mivivik.react.dao;

import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
import com.mivivik.react.dto.UserFilterRequestBodyDTO;

import java.util.List;
import java.util.Set;

public interface ISdSearchprofilesDetailsDAO extends IGenericHibernateRepository<SdSearchprofilesDetails, Integer>{
	
	SdSearchprofilesDetails getDefaultSearchProfiles(Integer moduleId,Integer userId,Integer projectId);

	List<UserMgmtMaster> getUsersBySearch(UserFilterRequestBodyDTO usersRequest, Set<Integer> userIds, int minStringLength);
	
}
