package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.Automailer;

import java.util.List;

/**
 * Mail queue rows (automailer) that the outside mailer sends.
 */
public interface IAutomailerDAO extends IGenericHibernateRepository<Automailer, Integer> {

	/**
	 * Queued mails of one type (state) for a ticket and SLA; SLA mails carry the SLA id as their old state.
	 */
	List<Automailer> getAutomailerData(Integer problemId, int state, int slaId);
}
