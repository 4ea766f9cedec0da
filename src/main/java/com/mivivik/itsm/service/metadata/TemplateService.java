/*
 * Declares template operations: load by id, save, update, search through a generic request, look
 * up by name, and two calls that take a ticket or asset template.
 */
package com.mivivik.itsm.service.metadata;

import com.mivivik.cmdb.dto.asset.AssetTemplate;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.ticket.TickectTemplate;
import com.mivivik.itsm.model.SdTemplate;

public interface TemplateService {

	SdTemplateDTO getSdTemplateDTO(int templateId) throws ValidationException, DomainException;

	void saveTemplate(SdTemplateDTO sdTemplateDTO) throws ValidationException, DomainException;

	void updateTemplate(SdTemplateDTO sdTemplateDTO) throws ValidationException, DomainException;

	SearchResultDTO getTemplate(SearchRequestDTO searchRequest) throws ValidationException, DomainException;

	/**
	 * Returns nothing, so any outcome must come through the passed template object or exceptions.
	 */
	void getTickectTemplate(TickectTemplate templateDTO) throws ValidationException, DomainException;

	/**
	 * Unlike the id lookup, this returns the model entity rather than a DTO.
	 */
	SdTemplate getTmplateByName(String templateName) throws ValidationException, DomainException;

	void getAssetTemplate(AssetTemplate at) throws ValidationException, DomainException;

}
