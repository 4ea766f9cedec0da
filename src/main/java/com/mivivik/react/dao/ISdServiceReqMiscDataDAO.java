/*
 * Repository contract for SdServicereqMiscdata entities keyed by Integer, listing misc data for a
 * set of service requests filtered by additional field, value and project.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServicereqMiscdata;

import java.util.List;

public interface ISdServiceReqMiscDataDAO extends IGenericHibernateRepository<SdServicereqMiscdata, Integer>{

	List<SdServicereqMiscdata> getSdServiceReqMiscData(List<Integer> serviceRequestIds,
			Integer additionalFieldId, String fieldValue,Integer projectId);

}
