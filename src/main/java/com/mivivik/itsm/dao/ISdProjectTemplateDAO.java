/*
 * Declares repository operations for SdProjectTemplate keyed by Integer, adding one lookup that
 * returns a list of templates for a project id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdProjectTemplate;

import java.util.List;

public interface ISdProjectTemplateDAO extends IGenericHibernateRepository<SdProjectTemplate, Integer> {
	public List<SdProjectTemplate> getSdProjectTemplateByProjectId(Integer projectId);
}
