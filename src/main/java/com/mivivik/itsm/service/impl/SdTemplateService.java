/*
 * Loads, creates, updates and searches message templates, and builds the list of placeholders
 * offered when editing a ticket template. Create and update resolve the project entity through the
 * project DAO and save through the template DAO. A search wraps each returned entity in a DTO.
 * getTickectTemplate fills the TickectTemplate passed in with one entry per fixed-field template
 * and two per additional parameter, then adds the defaults.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.VelocityTemplate;
import com.mivivik.itsm.dto.ticket.TickectTemplate;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.enummodel.FixedField;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ISdFixedFiledsService;
import com.mivivik.itsm.service.ISdTemplateService;
import com.mivivik.model.BaseModel;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdTemplateService implements ISdTemplateService {
	
	@Autowired
	private ISdTemplateDAO templateDAO;
	
	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;
	
	@Autowired
	private ISdFixedFiledsService fixedFiledsService;
	
	@Autowired
	private ISdAdditionalParamsService additionalParamsService;

	@Override
	@Transactional(readOnly=true)
	public SdTemplateDTO getSdTemplateDTO(int templateId) throws ValidationException,DomainException {
		final SdTemplate template = (SdTemplate) templateDAO.get(templateId);
		// An unknown id leaves template null, and validation then fails with the id in the
		// message.
		Validate.notNull(template, "Invalid tamplate id %d ", templateId);
		return new SdTemplateDTO(template);
	}

	@Override
	@Transactional
	public void saveTemplate(SdTemplateDTO templateDto) throws ValidationException,DomainException {
		templateDto.validate();
		SdTemplate template = new SdTemplate(templateDto.getName(), templateDto.getTemplate(),templateDto.getType(), templateDto.getAttachmentName(),(SdProjectMaster) projectMasterDAO.get(templateDto.getProjectId()));
		templateDAO.save(template);
		// Copies the id held by the saved entity back into the DTO, so the caller can read it
		// after the call.
		templateDto.setId(template.getId());    	
	}

	@Override
	@Transactional
	public void updateTemplate(SdTemplateDTO templateDto) throws ValidationException,DomainException {
		SdTemplate savedTemplate = (SdTemplate) templateDAO.get(templateDto.getId());
		Validate.notNull(savedTemplate,"Invalid template id");
		// The loaded entity takes the DTO's values and its project, then is saved again.
		savedTemplate.setTemplateForUpdtae(templateDto,(SdProjectMaster) projectMasterDAO.get(templateDto.getProjectId()));
		templateDAO.save(savedTemplate);
	}

	@Override
	@Transactional(readOnly=true)
	public SearchResultDTO getTemplate(SearchRequestDTO searchR) throws ValidationException,DomainException {
		Validate.notNull(searchR);
		Validate.notNull(searchR.getProjectId(), "Project Id is manditory");
		
		SearchEntityResponce templates= templateDAO.getTemplates(searchR);
		// When the search returns no rows, ret stays null rather than empty, while the total count
		// is still passed to the result.
		List<SdTemplateDTO> ret = null; 
		if(CollectionUtil.isNotEmpty(templates.getData())) {
			ret = new ArrayList<SdTemplateDTO>(templates.getData().size());
			for (BaseModel t : templates.getData()) {
				ret.add(new SdTemplateDTO((SdTemplate)t));
			}
		}
		
		return  new SearchResultDTO(searchR, templates.getTotalCount(), ret);
	}

	@Override
	@Transactional(readOnly=true)
	public void getTickectTemplate(TickectTemplate template) throws ValidationException,DomainException {
		Validate.notNull(template);
		Validate.notNull(template.getProjectId());
		
		List<FixedFiledsMinDTO> fixedFilds = fixedFiledsService.geFixedFiledsMinDTOs(template.getProjectId());
		
		if(CollectionUtil.isNotEmpty(fixedFilds)){
			for (FixedFiledsMinDTO m : fixedFilds) {
				// If a fixed field arrives without its enum, it is resolved from its field id
				// before the template strings are read.
				if(m.getFixedField() == null) {
					m.setFixedField(FixedField.getFixedField(m.getFieldId()));	
				}
				// A field gets an entry under its own name and, when an id template exists, a
				// second entry whose name ends in " Id", e.g. "Priority" and "Priority Id".
				if(!StringUtil.isEmpty(m.getFixedField().getTemplateForName())) {
					template.addTemplate(new VelocityTemplate(m.getName(),m.getFixedField().getTemplateForName()));
				}
				
				if(!StringUtil.isEmpty(m.getFixedField().getTemplateForId())) {
					template.addTemplate(new VelocityTemplate(m.getName().concat(" Id"),m.getFixedField().getTemplateForId()));
				}
			}
		}
		
		List<SdAdditionalparamsDTO> additionalParms = additionalParamsService.getAdditionalParmsByProjectId(template.getProjectId());
		
		if(CollectionUtil.isNotEmpty(additionalParms)) {
			for (SdAdditionalparamsDTO add : additionalParms) {
				// For a parameter named cost shown as "Cost", this adds "Cost" mapped to
				// ${ticket.additionalParams.cost.data} and "Cost -  Field Display Name" mapped to
				// ${ticket.additionalParams.cost.additionalAttribute.fieldDisplayname}.
				template.addTemplate(new VelocityTemplate(add.getFieldDisplayname(),"${ticket.additionalParams.".concat(add.getFieldName()).concat(".data}")));
				template.addTemplate(new VelocityTemplate(add.getFieldDisplayname().concat(" -  Field Display Name"),"${ticket.additionalParams.".concat(add.getFieldName()).concat(".additionalAttribute.fieldDisplayname}")));
			}
		}

		// Defaults are added last, after the fixed-field and additional-parameter entries.
		template.addDefaultTemplates();
	}
}
