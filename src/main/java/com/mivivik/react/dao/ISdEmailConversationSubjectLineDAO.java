/*
 * Repository contract for SdEmailconversationSubjectline entities keyed by Integer, listing the
 * subject lines stored for one user.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdEmailconversationSubjectline;

import java.util.List;

public interface ISdEmailConversationSubjectLineDAO extends IGenericHibernateRepository<SdEmailconversationSubjectline, Integer>  {

	List<SdEmailconversationSubjectline> getSubjectLine(Integer userId);

}
