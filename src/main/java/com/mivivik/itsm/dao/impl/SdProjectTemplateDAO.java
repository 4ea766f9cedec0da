/*
 * Looks up the templates of one project by their projectId property through the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdProjectTemplateDAO;
import com.mivivik.itsm.model.SdProjectTemplate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdProjectTemplateDAO extends GenericHibernateRepository<SdProjectTemplate, Integer> implements ISdProjectTemplateDAO {
	@Override
	public List<SdProjectTemplate> getSdProjectTemplateByProjectId(final Integer projectId){
		// projectId is a plain property of the template here, compared directly rather than
		// through a project relation.
		String query = " from SdProjectTemplate where projectId = :projectId";
    	String[] paramNames = {"projectId"};
    	Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames,values, SdProjectTemplate.class);
	}
}
