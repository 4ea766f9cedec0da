/*
 * Persists enclosure templates that belong to a project and reads the macro field lists offered
 * when editing them. saveSdEnclosureTemplate creates a template whole from a DTO and links it to
 * the project master row loaded by id. After that, separate methods change the name, description
 * and body; each reloads the entity by template id and writes back only its own field.
 * checkDuplicateTemplateName lets a caller check a name within the project before saving it. The
 * update and delete paths load the row by template id first, so that id must refer to an existing
 * template.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDAO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDTO;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdFixedfieldmacros;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdEnclosureTemplateDAO 
	extends GenericHibernateRepository<SdEnclosureTemplate, Integer> 
	implements ISdEnclosureTemplateDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<SdEnclosureTemplate> getSdEnclosureTemplateByProjectId(Integer projectId) {
		// Matches through the sdProjectMaster association, so templates whose project link is
		// unset are never returned.
		String query = " from SdEnclosureTemplate where sdProjectMaster.projectId = :projectId ";
		String [] paramNames = {"projectId"};
		Object [] values = {projectId};
		return (List<SdEnclosureTemplate>) hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdEnclosureTemplate.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<SdEnclosureTemplate> getSdEnclosureTemplateByProjectId(Integer projectId,Integer type,Integer pageNo,
			Integer pageSize) {
		String query = " from SdEnclosureTemplate where sdProjectMaster.projectId = :projectId and type="+type;
		String [] paramNames = {"projectId"};
		Object [] values = {projectId};
		// Paging goes through genericHibernateDaoOperations rather than hibernateDaoOperations,
		// and it passes SdDTOEnum.SD_ENCLOSURE_TEMPLATE where the other queries pass an entity
		// class.
		return (List<SdEnclosureTemplate>) genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, 
				values, pageNo, pageSize, SdDTOEnum.SD_ENCLOSURE_TEMPLATE);
	}



	@Override
	public int saveSdEnclosureTemplate(SdEnclosureTemplateDTO enclosureTemplateDTO) {
		// Loaded first so the new template links to the stored project row named by the DTO's
		// project id.
		SdProjectMaster sdProjectMaster = (SdProjectMaster)
				hibernateDaoOperations.get(SdProjectMaster.class, enclosureTemplateDTO.getProjectId());
		SdEnclosureTemplate sdEnclosureTemplate = new SdEnclosureTemplate();
		sdEnclosureTemplate.setTemplateName(enclosureTemplateDTO.getTemplateName());
		sdEnclosureTemplate.setDescription(enclosureTemplateDTO.getDescription());
		sdEnclosureTemplate.setTemplateBody(enclosureTemplateDTO.getTemplateBody());
		sdEnclosureTemplate.setSdProjectMaster(sdProjectMaster);
		sdEnclosureTemplate.setType(enclosureTemplateDTO.getType());
		hibernateDaoOperations.save(sdEnclosureTemplate);
		// The id is read after save, so it relies on save assigning the generated key to the
		// entity; reading it before save would give no id.
		return sdEnclosureTemplate.getTemplateId();
	}


	@Override
	public void updateSdEnclosureTemplate(SdEnclosureTemplateDTO enclosureTemplateDTO) {
		// Renaming touches only templateName, so description, body and type keep their stored
		// values; those change only through the separate save methods below.
		SdEnclosureTemplate sdEnclosureTemplate = (SdEnclosureTemplate)
				hibernateDaoOperations.get(SdEnclosureTemplate.class, enclosureTemplateDTO.getTemplateId());
		sdEnclosureTemplate.setTemplateName(enclosureTemplateDTO.getTemplateName());
		hibernateDaoOperations.saveOrUpdate(sdEnclosureTemplate);
	}


	@Override
	public void saveSdEnclosureTemplateDescription(SdEnclosureTemplateDTO enclosureTemplateDTO) {
		SdEnclosureTemplate sdEnclosureTemplate = (SdEnclosureTemplate)
				hibernateDaoOperations.get(SdEnclosureTemplate.class, enclosureTemplateDTO.getTemplateId());
		sdEnclosureTemplate.setDescription(enclosureTemplateDTO.getDescription());
		hibernateDaoOperations.saveOrUpdate(sdEnclosureTemplate);
	}


	@Override
	public void saveSdEnclosureTemplateBody(SdEnclosureTemplateDTO enclosureTemplateDTO) {
		SdEnclosureTemplate sdEnclosureTemplate = (SdEnclosureTemplate)
				hibernateDaoOperations.get(SdEnclosureTemplate.class, enclosureTemplateDTO.getTemplateId());
		sdEnclosureTemplate.setTemplateBody(enclosureTemplateDTO.getTemplateBody());
		hibernateDaoOperations.saveOrUpdate(sdEnclosureTemplate);
	}


	@SuppressWarnings("unchecked")
	@Override
	public Integer checkDuplicateTemplateName(String templateName,Integer projectId,Integer templateId) {
		// Returns an Integer flag rather than a boolean: 1 when another template in the same
		// project already has this name, otherwise 0.
		Integer isDuplicate = 0;
		// templateId <> :templateId leaves out the template being renamed, so renaming template 7
		// to its own current name finds no other row and returns 0.
		String query = "SELECT templateName FROM SdEnclosureTemplate WHERE templateName=:templateName and sdProjectMaster.projectId=:projectId and templateId <> :templateId";
		String [] paramNames = {"templateName","projectId","templateId"};
		Object [] values = {templateName,projectId,templateId};
		List<String> templateList=(List<String>)hibernateDaoOperations.findByNamedParam(query, paramNames, values, String.class);
		// The null check also covers the helper returning null instead of an empty list.
		if(templateList != null && templateList.size() > 0){
			isDuplicate = 1;
		}
		return isDuplicate;
	}


	@Override
	public void deleteSdEnclosureTemplates(Integer templateId) {
		// The entity is loaded and then deleted, rather than deleted by id, so a row must exist
		// for the given id.
		hibernateDaoOperations.delete(hibernateDaoOperations.
				get(SdEnclosureTemplate.class, templateId));
		
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<SdFixedfieldmacros> getSdFixedFieldsMacro(int groupId) {
		// Lists only the group's macros whose macroType is 0, 1 or 2 and whose status is 0, sorted
		// by displayName.
		String query = " from SdFixedfieldmacros where macroType in(0,1,2) and status=0 and groupId = :groupId order by displayName";
		String [] paramNames = {"groupId"};
		Object [] values = {groupId};
		return (List<SdFixedfieldmacros>) hibernateDaoOperations
				.findByNamedParam(query, paramNames, values,SdFixedfieldmacros.class);
	}


	@SuppressWarnings("unchecked")
	@Override
	public List getSdCustomFieldsMacro(int projectId) {
			// Each row is an Object[] of field id and display name. The rows are the project's
			// additional params with status 0, joined to their macro master, leaving out those
			// whose macroHtmlType is 14 or 18.
			String query = "Select sa.fieldid, sa.fieldDisplayname from SdAdditionalparams sa,Macromaster mm where "
					+ "sa.sdProjectMaster.projectId=:projectId and sa.status=0 and sa.macroid=mm.macroid and mm.macroHtmlType "
					+ "not in(14,18)" ;
			String [] paramNames = {"projectId"};
			Object [] values = {projectId};
			return (List<Object[]>) hibernateDaoOperations
					.findByNamedParam(query, paramNames, values,Object[].class);
		}

}
