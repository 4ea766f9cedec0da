/*
 * Declares repository operations for SdQuickcalltemplatesMaster keyed by Integer that also return
 * SdQuickcalltemplatesDetails entities. The reads are overloaded by argument type. An Integer id
 * yields a single master or detail, a template name yields one master or a list of details, and
 * the no-argument form yields a list of masters.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;

import java.util.List;

public interface ISdQuickCallTemplatesMasterDAO extends IGenericHibernateRepository<SdQuickcalltemplatesMaster, Integer> {
	public SdQuickcalltemplatesDetails getQuickCallTemplatesDetails(Integer id);
	public SdQuickcalltemplatesMaster getQuickCallTemplatesMaster(Integer id);
	public List<SdQuickcalltemplatesMaster> getQuickCallTemplatesName(String projectName) ;
	public List<SdQuickcalltemplatesDetails> getQuickCallTemplatesDetails(String templateName) ;
	public SdQuickcalltemplatesMaster getQuickCallTemplatesMaster(String templateName) ;
	public List<SdQuickcalltemplatesMaster> getQuickCallTemplatesMaster();
	/**
	 * Returns untyped Object[] rows built from template, category and subcategory arguments, so
	 * callers read each value by position.
	 */
	public List<Object[]> getQuickCallTemplates(String templateName, String categoryName, Integer categoryId, Integer subcategoryId, String subcategoryName);
}
