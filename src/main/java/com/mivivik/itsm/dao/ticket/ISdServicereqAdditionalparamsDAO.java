package com.mivivik.itsm.dao.ticket;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;

import java.util.List;

/**
 * Repository for per-ticket additional field values, looked up by problem id with a field name or
 * field id, or by field id and a time window.
 */
public interface ISdServicereqAdditionalparamsDAO extends IGenericHibernateRepository<SdServicereqAdditionalparams, Integer> {

	/**
	 * Overloads differ only by the second parameter type, so a field name and a field id go to
	 * different methods.
	 */
	List<SdServicereqAdditionalparams> findAddtionalParms(int problemId, String fieldName);

	List<SdServicereqAdditionalparams> findAddtionalParms(int problemId);

	void deleteAddiParamsByProblemIdAndFieldId(int fieldId, int problemId);

	List<SdServicereqAdditionalparams> findAddtionalParms(int fieldId, int problemId);

	void updateDataValue(Integer problemId, String fieldId, String data);

	/**
	 * Takes a field id and a window in minutes, not a problem id: finds the values of that field,
	 * across tickets, whose stored time lies between now and timeMin minutes ahead.
	 */
	List<SdServicereqAdditionalparams> findAddtionalParmsList(Integer fieldId, Integer timeMin);

}
