package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.itsm.model.SdTemplate;

import java.util.List;

/**
 * The Interface ISdTemplateDAO.
 */
public interface ISdTemplateDAO extends IGenericHibernateRepository<SdTemplate, Integer> {
   
    /**
     * Gets the templates by project id.
     *
     * @param projectId the project id
     * @return the templates by project id
     */
    List<SdTemplate> getTemplatesByProjectId(Integer projectId);
    
    /**
     * Gets the templates.
     *
     * @param requestDTO the request dto
     * @return the templates
     */
	SearchEntityResponce getTemplates(SearchRequestDTO requestDTO);   
    
	/**
	 * Gets the tmplate by name.
	 *
	 * @param templateName the template name
	 * @return the tmplate by name
	 */
    SdTemplate getTmplateByName(String templateName);
    
    /**
     * Gets the templates by module id.
     *
     * @param moduleId the module id
     * @return the templates by module id
     */
    List<SdTemplate> getTemplatesByModuleId(Integer moduleId);

}
