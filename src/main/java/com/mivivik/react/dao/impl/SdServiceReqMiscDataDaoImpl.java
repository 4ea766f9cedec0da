/*
 * Repository that fetches misc-data rows for a list of problem ids and optionally narrows them by
 * parameterId, parameter and parameterValue. It builds the HQL text step by step and collects the
 * bound values in a map handed to the helper.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdServicereqMiscdata;
import com.mivivik.react.dao.ISdServiceReqMiscDataDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SdServiceReqMiscDataDaoImpl extends GenericHibernateRepository<SdServicereqMiscdata, Integer> implements ISdServiceReqMiscDataDAO {

	@Override
	public List<SdServicereqMiscdata> getSdServiceReqMiscData(List<Integer> problemIds, Integer parameterId,
			String parameterValue, Integer parameter) {
		StringBuilder query = new StringBuilder("FROM SdServicereqMiscdata where problemId in (:problemId)");
		Map<String, Object> paramsMap = new HashMap<>(1);
		// Each key is the query parameter name followed by an underscore and a number. Each filter
		// added below keeps that form.
		paramsMap.put("problemId_4", problemIds);
		// Zero disables the filter. Both integer arguments must be non-null, because comparing
		// them to 0 unboxes them.
		if(parameterId != 0) {
			query.append(" and parameterId = :parameterId");
			paramsMap.put("parameterId_2", parameterId);
		}
		if(parameter != 0) {
			query.append(" and parameter = :parameter");
			paramsMap.put("parameter_2", parameter);
		}
		// An empty string disables the value filter, and a null value throws here.
		if(!parameterValue.isEmpty()) {
			query.append(" and parameterValue = :parameterValue");
			paramsMap.put("parameterValue_1", parameterValue);
		}
		
		return hibernateDaoOperations.findByNamedParam(query.toString(), paramsMap, SdServicereqMiscdata.class);
	}

}
