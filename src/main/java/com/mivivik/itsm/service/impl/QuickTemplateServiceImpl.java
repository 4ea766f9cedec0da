/*
 * Builds a quick call template's full view by id. It reads the template row plus its fixed field
 * values, additional field values, grid values and attachment details, each by the same template
 * id, and combines them into one SdQuickCallTemplatesDTO. Results are cached per id, so later
 * calls with that id are answered from the cache without reaching the DAOs.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesMasterDAO;
import com.mivivik.itsm.dao.ISdQuickcalltemplatesDetailsDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateAdditionalfieldvaluesDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateAttachmentdetailsDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateFieldvaluesDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateGridvaluesDAO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.service.QuickTemplateService;
import com.mivivik.util.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class QuickTemplateServiceImpl implements QuickTemplateService {

	@Autowired
	protected ISdQuickCallTemplatesDAO quickCallTemplatesDAO;

	@Autowired
	protected ISdQuickCallTemplatesMasterDAO quickCallTemplatesMasterDAO;

	@Autowired
	protected ISdQuickcalltemplatesDetailsDAO quickcalltemplatesDetailsDAO;

	@Autowired
	private ISdQuicktemplateFieldvaluesDAO fixedFieldvaluesDAO;

	@Autowired
	private ISdQuicktemplateAdditionalfieldvaluesDAO additionalfieldsDAO;

	@Autowired
	private ISdQuicktemplateGridvaluesDAO gridValuesDAO;

	@Autowired
	private ISdQuicktemplateAttachmentdetailsDAO attachmentsDAO;

	/**
	 * A read-only transaction covers the five DAO reads. The "quick_template" cache entry is keyed
	 * by templateId; Spring stores a result only when the method returns normally, so a missing
	 * template throws again on every call instead of being cached.
	 */
	@Override
	@Transactional(readOnly = true)
	@Cacheable(value = "quick_template", key = "#templateId")
	public SdQuickCallTemplatesDTO getQuickTemplateById(Integer templateId) throws DomainException {
		Validate.notNull(templateId, " Template id is mandiroty ");
		SdQuickcalltemplates template = quickCallTemplatesDAO.get(templateId);
		// The template is checked before the four child lookups, so no child query runs for an
		// unknown id; NO_SUCH_ENTITY carries the id as an argument.
		if (template == null)
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, " No Template with id {} ", templateId);
		return new SdQuickCallTemplatesDTO(template,
				fixedFieldvaluesDAO.getFixedFieldValuesOnQuickTemplateId(templateId),
				additionalfieldsDAO.getAdditionalFieldsValuesOnQuickTemplateId(templateId),
				gridValuesDAO.getSdQuicktemplateGridvaluesListByQuickTemplateId(templateId),
				attachmentsDAO.getSdQuicktemplateAttachmentdetailsByQuickTemplateId(templateId));
	}
}
