/*
 * Repository for user specialization rows. Three overloads select rows by project and
 * specialization type, optionally also by user id or by specialization value. A bulk method resets
 * the value of given rows to "0" and saves them.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdUserspecializations;
import com.mivivik.react.dao.ISdUserspecializationsDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdUserspecializationsDaoImpl extends GenericHibernateRepository<SdUserspecializations, Integer> implements ISdUserspecializationsDAO {

	@Override
	public List<SdUserspecializations> getUserSpecialization(Integer userId, Integer projectId, Integer specializationType) {
		String query = " from SdUserspecializations where userId = :userId and sdProjectMaster.projectId =:projectId and specializationType = :specializationType";
		 String[] params = {"userId", "projectId", "specializationType"};
		 // The type is converted to a byte through its decimal text, so 5 becomes (byte)5. A value
		 // outside -128..127, such as 300, throws NumberFormatException.
		 Object[] values = {userId, projectId, Byte.parseByte(Integer.toString(specializationType))};
		return hibernateDaoOperations.findByNamedParam(query,params,values, SdUserspecializations.class);
	}
	
	@Override
	public List<SdUserspecializations> getUserSpecialization(Integer projectId, Integer specializationType) {
		// Same conversion as above, but with no user restriction, so rows for every user in the
		// project are returned.
		String query = " from SdUserspecializations where sdProjectMaster.projectId =:projectId and specializationType = :specializationType";
		 String[] params = {"projectId", "specializationType"};
		 Object[] values = {projectId, Byte.parseByte(Integer.toString(specializationType))};
		return hibernateDaoOperations.findByNamedParam(query,params,values, SdUserspecializations.class);
	}

	@Override
	public List<SdUserspecializations> getUserSpecialization(Integer projectId, Integer specializationType, String specializationValue) {
		// Adds an exact match on the specialization value to the project and type filter.
		String query = " from SdUserspecializations where sdProjectMaster.projectId =:projectId and specializationType = :specializationType and specializationValue =:specializationValue";
		 String[] params = {"projectId", "specializationType" , "specializationValue"};
		 Object[] values = {projectId, Byte.parseByte(Integer.toString(specializationType)),specializationValue};
		return hibernateDaoOperations.findByNamedParam(query,params,values, SdUserspecializations.class);
	}

	@Override
	public void bulkUpdateSdUserspecializations(List<SdUserspecializations> sdUserspecializationsList) {
		// Rows are updated and saved one at a time rather than deleted. An empty list makes no
		// calls.
		for(SdUserspecializations sdud : sdUserspecializationsList) {
			sdud.setSpecializationValue("0");
			hibernateDaoOperations.saveOrUpdate(sdud);
		}
		
	}

}
