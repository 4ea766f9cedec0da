/*
 * Repository contract for SdViewaccessDetails entities keyed by Integer, listing the view access
 * entries of one user.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdViewaccessDetails;

import java.util.List;

public interface ISdViewaccessDetailsDAO extends IGenericHibernateRepository<SdViewaccessDetails, Integer> {

	List<SdViewaccessDetails> getAllViewAccess(int userId);

}
