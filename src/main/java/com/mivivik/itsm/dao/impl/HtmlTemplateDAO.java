/*
 * Deletes, loads, lists and checks names of HTML templates on the inherited Hibernate operations.
 * Each method runs in a Spring transaction, with the reads marked read-only. Every method catches
 * any exception and logs it to the ITSM.log logger. Callers therefore see a failure only as a
 * null, a false or a missing effect, never as an exception.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IHtmlTemplateDAO;
import com.mivivik.itsm.model.HtmlTemplate;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class HtmlTemplateDAO extends GenericHibernateRepository<HtmlTemplate, Integer> implements IHtmlTemplateDAO {
	
	private static final Log logger = LogFactory.getLog("ITSM.log");
	
	@Override
	@Transactional
	public void deleteHtmlTemplate(HtmlTemplate htmlTemplate){
		try {
			// A failed delete is logged without its stack trace and swallowed, so the caller
			// cannot tell whether the template was removed.
			hibernateDaoOperations.delete(htmlTemplate);
		} catch (Exception e) {
			logger.error("HtmlTemplateDAO :: (--Exception Caught--) occured in deleteHtmlTemplate "+e.getMessage());
			
		}
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public HtmlTemplate getHtmlTemplateById(Integer templateId){
		HtmlTemplate htmlTemplate = null;
		try {
			 // Returns null both when no template has this id and when the lookup throws.
			 htmlTemplate = hibernateDaoOperations.get(HtmlTemplate.class, templateId);
		} catch (Exception e) {
			logger.error("HtmlTemplateDAO :: (--Exception Caught--) occured in getHtmlTemplateById "+e.getMessage());
		}
	
		return htmlTemplate;
	}
	@Override
	@Transactional(readOnly = true)
	public boolean isDuplicateTemplateName(String templateName){
		try {
			String hql = "SELECT COUNT(*) FROM HtmlTemplate t WHERE t.templateName = :templateName"; 
			String[] paramNames = new String[] { "templateName"};
			Object[] paramObjects = new Object[] {  templateName };
			// A COUNT with no grouping yields exactly one row, which suits the unique-result
			// helper.
			Long count = hibernateDaoOperations.findByNamedParamUniqueResult(hql, paramNames, paramObjects,Long.class);
			// A count of 0 gives false and a count of 2 gives true. A null count would throw on
			// unboxing here and fall into the catch, which also returns false.
			return count > 0 ;
		} catch (Exception e) {
			logger.error("HtmlTemplateDAO :: (--Exception Caught--) occured in isDuplicateTemplateName "+e.getMessage());
			// On any error the name is reported as not taken.
			return false;
		}
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<HtmlTemplate> getAllHtmlTemplate() {
		List<HtmlTemplate> templateList = null;
		try {
			String queryString = "from HtmlTemplate";
			// The arrays are empty because the query binds nothing; the named-parameter finder is
			// reused for a plain list of all templates.
			String[] paramNames = new String[] {};
			Object[] paramobjects = new Object[] {};		
			templateList = hibernateDaoOperations.findByNamedParam(queryString, paramNames, paramobjects, HtmlTemplate.class);			
		} catch (Exception e) {
			logger.error("HtmlTemplateDAO :: (--Exception Caught--) occurred in getAllHtmlTemplate " + e.getMessage(), e);
		}
		// Returns null, not an empty list, when the query fails.
		return templateList;
	}
	
	
}
