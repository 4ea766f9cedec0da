/*
 * Repository contract for KnowledgeStore records keyed by Integer. One search DTO drives both a
 * list of minimal entries and a single roles string, while attachments are fetched by a primitive
 * int id.
 */
package com.mivivik.itsm.dao.kb;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.knowledgebase.KBAttachmentsDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseMinDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseSearchDTO;
import com.mivivik.itsm.model.KnowledgeStore;

import java.util.List;

public interface IKnowledgeBaseDAO extends IGenericHibernateRepository<KnowledgeStore, Integer> {

	List<KnowledgebaseMinDTO> getKBListBasedonRoles(KnowledgebaseSearchDTO search);

	String getKBRoles(KnowledgebaseSearchDTO search);

	List<KBAttachmentsDTO> getKbAttachments(int kbid);


}
