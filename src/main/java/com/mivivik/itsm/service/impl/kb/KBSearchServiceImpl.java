/*
 * Answers a knowledge-base search inside a read-only transaction by handing the search criteria to
 * the knowledge-base DAO's role-based listing, then wrapping the criteria and the returned entries
 * together in one list DTO.
 */
package com.mivivik.itsm.service.impl.kb;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.kb.IKnowledgeBaseDAO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseListDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseMinDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseSearchDTO;
import com.mivivik.itsm.service.kb.KBSearchService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class KBSearchServiceImpl implements KBSearchService {

	@Autowired
	private IKnowledgeBaseDAO iKnowledgeBaseDAO;

	@Override
	@Transactional(readOnly = true)
	public KnowledgebaseListDTO search(KnowledgebaseSearchDTO search)
			throws DomainException, ValidationException {

		KnowledgebaseListDTO kbListDto = new KnowledgebaseListDTO();
		List<KnowledgebaseMinDTO> kbs = null;
	
			// The DAO filters entries by the caller's roles. Whatever list it returns, null
			// included, is stored in the result unchanged.
			kbs = iKnowledgeBaseDAO.getKBListBasedonRoles(search);
		

		kbListDto.setSearch(search);
		kbListDto.setKbs(kbs);

		return kbListDto;
	}

}
