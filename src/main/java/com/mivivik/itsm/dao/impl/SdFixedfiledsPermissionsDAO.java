/*
 * Reads a project's fixed-field permission rows in one of two forms. The first is full entities
 * through HQL. The second is slim id, name and fieldId DTOs through native SQL on the
 * sd_fixedfileds_permissions table, which returns only rows whose isVisible column is true.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dto.DataSource;
import com.mivivik.itsm.dao.ISdFixedfiledsPermissionsDAO;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;
import com.mivivik.transform.AliasToBeanResultTransformer;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings("deprecation")
public class SdFixedfiledsPermissionsDAO 
	extends GenericHibernateRepository<SdFixedfiledsPermissions, Integer> 
	implements ISdFixedfiledsPermissionsDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<SdFixedfiledsPermissions> getSdFixedfiledsPermissionsByProjectId(Integer projectId) {
		// Filters through the sdProjectMaster association rather than a plain project id column on
		// the entity.
		String query = " from SdFixedfiledsPermissions where sdProjectMaster.projectId = :projectId ";
		String [] paramNames = {"projectId"};
		Object [] values = {projectId};
		return (List<SdFixedfiledsPermissions>) hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdFixedfiledsPermissions.class);
	}

	/**
	 * Runs on the session factory's current session, so it must be called where Hibernate has a
	 * session bound, such as inside a transaction. The project id is taken from the DataSource
	 * argument.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<FixedFiledsMinDTO> geFixedFiledsMinDTOs(DataSource datasource) {
		// Each alias must match a FixedFiledsMinDTO property, because the transformer fills the
		// bean by those names.
		return hibernateDaoOperations.getSessionFactory().getCurrentSession().createNativeQuery("SELECT sno as id,DisplayName as name , FIELDID as fieldId FROM sd_fixedfileds_permissions WHERE ProjectId= :projectId AND isVisible= true ")
				.setParameter("projectId", datasource.getProjectid()).setTupleTransformer(new AliasToBeanResultTransformer<>(FixedFiledsMinDTO.class)).list();
	}

}
