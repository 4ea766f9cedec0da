/*
 * Defines SdEnclosureTemplate access on the generic repository, with project listing, saving and
 * partial updates, a duplicate-name check, deletion and macro lookups. The save, update,
 * description and body methods all take an SdEnclosureTemplateDTO.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdEnclosureTemplateDTO;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdFixedfieldmacros;

import java.util.List;

public interface ISdEnclosureTemplateDAO extends IGenericHibernateRepository<SdEnclosureTemplate, Integer> {

    List<SdEnclosureTemplate> getSdEnclosureTemplateByProjectId(Integer ProjectId);

    /**
     * Paged overload of the project listing that also takes a user id.
     */
    public List<SdEnclosureTemplate> getSdEnclosureTemplateByProjectId(Integer ProjectId,Integer startIndex,Integer maxRecords,Integer userId);
    
    public int saveSdEnclosureTemplate(SdEnclosureTemplateDTO sdEnclosureTemplateDto);
    
    public void updateSdEnclosureTemplate(SdEnclosureTemplateDTO sdEnclosureTemplateDto);
    
    public void saveSdEnclosureTemplateDescription(SdEnclosureTemplateDTO sdEnclosureTemplateDto);
    public void saveSdEnclosureTemplateBody(SdEnclosureTemplateDTO sdEnclosureTemplateDto);
    public Integer checkDuplicateTemplateName(String name,Integer projectId,Integer templateId);
  
    public void deleteSdEnclosureTemplates(Integer enclosureTemplateId);
    
    public List<SdFixedfieldmacros> getSdFixedFieldsMacro(int i);
    
    /**
     * Returns a raw List, so its elements carry no compile-time type and callers must cast them.
     */
    public List getSdCustomFieldsMacro(int projectId);
}
