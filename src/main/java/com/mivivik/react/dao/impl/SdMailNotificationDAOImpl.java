/*
 * Repository for mail notification rows that counts type-1 mails for a problem and loads one
 * notification by id, both through the inherited hibernateDaoOperations helper. The count query is
 * handed to the helper as paired arrays of parameter names and values, and these grow by one entry
 * when an access filter is added.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdMailnotification;
import com.mivivik.react.dao.ISdMailNotificationDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdMailNotificationDAOImpl extends GenericHibernateRepository<SdMailnotification, Integer> implements ISdMailNotificationDAO {

	@Override
	public Long getMailCount(Integer userId, Integer problemId, Object[] accessQueryParams) {
		String query = "SELECT count(*) FROM SdMailnotification where problemId = :problemId and mailType = 1";
		List<String> paramList = new ArrayList<String>(1);
		List<Object> valuesList = new ArrayList<Object>(1);
		List<String> tempParamsList = Arrays.asList("problemId");
		List<Object> tempValuesList = Arrays.<Object>asList(problemId);
		// The caller must pass a non-null array. The access clause is added only when its first
		// element is present, and that element is taken as the submitter id. Only in that case are
		// the problemId and submittedBy names and values copied into the lists.
		if (accessQueryParams.length > 0 && accessQueryParams[0] != null) {
			query = query + " and (access=0 or submitedBy = :submittedBy)";
			paramList.addAll(tempParamsList);
			paramList.add("submittedBy");
			valuesList.addAll(tempValuesList);
			valuesList.add(accessQueryParams[0]);
		}
		// Empty lists mean no access filter was added, so the single problemId pair is used
		// instead. For example, accessQueryParams {42} gives params {"problemId","submittedBy"}
		// and values {problemId, 42}.
		String[] params = paramList.toArray().length > 0 ? Arrays.copyOf(paramList.toArray(), paramList.toArray().length, String[].class) : Arrays.copyOf(tempParamsList.toArray(), tempParamsList.toArray().length, String[].class);
		Object[] values = valuesList.toArray().length > 0 ? valuesList.toArray() : tempValuesList.toArray();
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, params, values, Long.class);
	}

	@Override
	@Transactional(readOnly = true)
	public SdMailnotification getSdMailNotification(int id) {
		SdMailnotification sdMailnotification = new SdMailnotification();
		// Runs in a read-only transaction and returns whatever the helper's get yields for this
		// id.
		sdMailnotification = hibernateDaoOperations.get(SdMailnotification.class, id);
		return sdMailnotification;
	}

}
