/*
 * Declares a knowledge base search that turns search criteria into a result list, and may raise
 * domain or validation exceptions.
 */
package com.mivivik.itsm.service.kb;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseListDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseSearchDTO;

public interface KBSearchService {

	KnowledgebaseListDTO search(KnowledgebaseSearchDTO searchDTO) throws DomainException, ValidationException;
	
}
