/*
 * Extends the generic Hibernate repository for HtmlTemplate with delete, fetch by id, list-all,
 * and a boolean check whether a template name is already taken.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.HtmlTemplate;

import java.util.List;

public interface IHtmlTemplateDAO extends IGenericHibernateRepository<HtmlTemplate, Integer> {

    public void deleteHtmlTemplate(HtmlTemplate htmlTemplate);

    public HtmlTemplate getHtmlTemplateById(Integer id);

    public boolean isDuplicateTemplateName(String templateName);

    public List<HtmlTemplate> getAllHtmlTemplate();

}
