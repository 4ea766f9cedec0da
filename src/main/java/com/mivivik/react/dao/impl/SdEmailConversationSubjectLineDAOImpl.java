/*
 * Lists the stored email conversation subject lines for one user with a single parameterized HQL
 * query run by the inherited hibernateDaoOperations.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdEmailconversationSubjectline;
import com.mivivik.react.dao.ISdEmailConversationSubjectLineDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdEmailConversationSubjectLineDAOImpl extends GenericHibernateRepository<SdEmailconversationSubjectline, Integer>
implements ISdEmailConversationSubjectLineDAO{
	
	@Override
	public List<SdEmailconversationSubjectline> getSubjectLine(Integer userId){
		// The caller's userId is compared with loggedInUserId, so the rows returned are those
		// recorded for that user.
		String hql="FROM SdEmailconversationSubjectline where loggedInUserId = :loggedInUserId";
		String[] params= {"loggedInUserId"};
		Object[] values = {userId};
		return hibernateDaoOperations.findByNamedParam(hql, params, values, SdEmailconversationSubjectline.class);
	}
}
