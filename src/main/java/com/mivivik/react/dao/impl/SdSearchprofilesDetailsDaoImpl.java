/*
 * Repository for search-profile details and filtered user lookups. getDefaultSearchProfiles
 * returns the single parameter-14 detail whose value equals the user's id, within one profile type
 * and project, and owned by that user or marked access 0. getUsersBySearch builds a JPA Criteria
 * query over UserMgmtMaster from the filter DTO and the allowed user ids. It then passes the query
 * and the page number to the setter-injected user DAO, which runs it. That DAO must be injected
 * before getUsersBySearch is called.
 */
package com.mivivik.react.dao.impl;

import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
import com.mivivik.react.dao.ISdSearchprofilesDetailsDAO;
import com.mivivik.react.dto.UserFilterRequestBodyDTO;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdSearchprofilesDetailsDaoImpl extends GenericHibernateRepository<SdSearchprofilesDetails, Integer> implements ISdSearchprofilesDetailsDAO {
	/**
	 * Association path used both for the join and for every attribute read from the user details.
	 */
	public static final String USER_DETAILS = "userDetails";
	
	
	IUserMgmtMasterDAO userMgmtMasterDAO; 
	
	@Autowired
	public void setUserMgmtMasterDAO(IUserMgmtMasterDAO userMgmtMasterDAO) {
		this.userMgmtMasterDAO = userMgmtMasterDAO;
	}
	
	@Override
	public SdSearchprofilesDetails getDefaultSearchProfiles(Integer userId, Integer profileType, Integer projectId) {
		 String query = " from SdSearchprofilesDetails where parameterId = 14 and sdSearchprofilesMaster.profileType = :profileType and sdSearchprofilesMaster.projectId=:projectId and (sdSearchprofilesMaster.userId=:userId or sdSearchprofilesMaster.access = 0) and parameterValue = :parameterValue ";
		 String[] params = {"userId" , "profileType" , "projectId" , "parameterValue"};
		 // parameterValue holds text, so the id is bound as a string; userId 42 matches "42". A
		 // null userId fails here while unboxing.
		 Object[] values = {userId , profileType , projectId, Integer.toString(userId)};
		 return hibernateDaoOperations.findByNamedParamUniqueResult(query, params, values, SdSearchprofilesDetails.class);
	}
	
	@Override
	public List<UserMgmtMaster> getUsersBySearch(UserFilterRequestBodyDTO dto, Set<Integer> userIds, int pageNo) {
		// Takes the builder from the current session, so a Hibernate session must already be bound
		// when this runs.
		CriteriaBuilder builder = hibernateDaoOperations.getSessionFactory().getCurrentSession().getCriteriaBuilder();
		CriteriaQuery<UserMgmtMaster> criteriaQuery = builder.createQuery(UserMgmtMaster.class);
		Root<UserMgmtMaster> root = criteriaQuery.from(UserMgmtMaster.class);
		root.join(USER_DETAILS);

		// Only users whose details have status 0 are ever returned, whatever the other filters
		// say.
		Predicate predicate = builder.equal(root.get(USER_DETAILS).get("userStatus") , 0);
		List<Predicate> predicateList = new ArrayList<Predicate>();
		predicateList.add(predicate);
		
		// A filter type of 2 additionally requires the availability flag to equal byte 1.
		if (dto.getFilterByType()!=null && dto.getFilterByType()==2) {
			predicateList.add(builder.equal(root.get(USER_DETAILS).get("isAvailable"),(byte) 1));	
		}

		// A null or 0 location or department id means no filter on that field.
		if (dto.getLocationId() != null && dto.getLocationId() != 0)
			predicateList.add(builder.equal((root.get("locationId")), dto.getLocationId()));

		if (dto.getDepartmentId() != null && dto.getDepartmentId() != 0)
			predicateList.add(builder.equal((root.get("departmentId")), dto.getDepartmentId()));

		// Results are limited to the supplied user ids.
		predicateList.add(root.get(USER_DETAILS).get("userId").in(userIds));
		if(dto.getSearchString()!=null) {
			Expression<String> departmentName = root.get("fullName");
			 // The search text is wrapped in % on both sides, so it matches anywhere in the full
			 // name. An empty string matches every name.
			 predicateList.add(builder.like(departmentName, "%"+dto.getSearchString()+"%"));
		}
		
		criteriaQuery.orderBy(builder.asc(root.get("fullName")));
		// All collected predicates are joined with AND, so each added filter can only narrow the
		// result.
		Predicate finalPredicate = builder.and(predicateList.toArray(new Predicate[0]));
		criteriaQuery.select(root).where(finalPredicate);
		return userMgmtMasterDAO.getUsersByCriteria(criteriaQuery, pageNo);
	}
}
