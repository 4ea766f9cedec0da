/*
 * Reads, updates and deletes the additional parameter values stored per ticket, keyed by problemId
 * and by the field definition they belong to. Lookups use the field's name or id, and updates and
 * deletes run as HQL bulk statements without loading entities. findAddtionalParmsList finds values
 * of one field whose text time falls within the next timeMin minutes.
 */
package com.mivivik.itsm.dao.impl.ticket;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdServicereqAdditionalparamsDAO
		extends GenericHibernateRepository<SdServicereqAdditionalparams, Integer>
		implements ISdServicereqAdditionalparamsDAO {

	@Override
	public List<SdServicereqAdditionalparams> findAddtionalParms(int problemId, String fieldName) {
		String query = " from SdServicereqAdditionalparams where problemId = :problemId "
				+ "and sdAdditionalparams.fieldName =:fieldName";
		String[] paramNames = { "problemId", "fieldName" };
		Object[] values = { problemId, fieldName };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public List<SdServicereqAdditionalparams> findAddtionalParms(int problemId) {
		String query = " from SdServicereqAdditionalparams where problemId = :problemId ";
		String[] paramNames = { "problemId" };
		Object[] values = { problemId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public void deleteAddiParamsByProblemIdAndFieldId(int fieldId, int problemId) {
		
		// Bulk HQL delete of this ticket's values for one field id; no entities are loaded.
		String query = "delete from SdServicereqAdditionalparams where "
				+ "sdAdditionalparams.fieldid=:fieldid and problemId=:problemId";
		String[] paramNames = { "fieldid", "problemId" };
		Object[] values = { fieldId, problemId };

		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
		
	}

	@Override
	public List<SdServicereqAdditionalparams> findAddtionalParms(int fieldId, int problemId) {
		String query = " from SdServicereqAdditionalparams where problemId = :problemId "
				+"and sdAdditionalparams.fieldid=:fieldid ";
		String[] paramNames = { "problemId", "fieldid" };
		Object[] values = { problemId, fieldId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public void updateDataValue(Integer problemId,String fieldId,String data) {
		String query = "Update SdServicereqAdditionalparams set data = :data where problemId = :problemId and sdAdditionalparams.fieldid = :fieldid";
		String[] paramNames = { "data","problemId","fieldid" };
		// fieldId arrives as text and must be numeric for Integer.valueOf to succeed.
		Object[] values = { data, problemId,Integer.valueOf(fieldId) };
		
		 hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
		
		
	}
	
	@Override
	public List<SdServicereqAdditionalparams> findAddtionalParmsList(Integer fieldId,Integer timeMin) {

		// data holds the time as text (yyyy-MM-dd HH:mm:ss), so it is compared with times in that form.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		String query = " from SdServicereqAdditionalparams where sdAdditionalparams.fieldid=:fieldid and data > :now and data <= :until";
		String[] paramNames = { "fieldid", "now", "until" };
		// The window runs from just after now to now plus timeMin minutes: timeMin 30 at 10:00:00
		// matches values after 10:00:00 up to and including 10:30:00; the 60000L multiplier keeps
		// the product in long.
		Object[] values = { fieldId, format.format(new Date(now)), format.format(new Date(now + timeMin * 60000L)) };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}


}
