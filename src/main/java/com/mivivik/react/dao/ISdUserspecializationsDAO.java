/*
 * Repository contract for SdUserspecializations entities keyed by Integer, with three overloads of
 * the specialization lookup and a bulk update over a list.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdUserspecializations;

import java.util.List;

public interface ISdUserspecializationsDAO extends IGenericHibernateRepository<SdUserspecializations, Integer> {

	List<SdUserspecializations> getUserSpecialization(Integer specializationId, Integer categoryId,
			Integer loggedInUserId);

	List<SdUserspecializations> getUserSpecialization(Integer specializationId, Integer loggedInUserId);

	/**
	 * Differs from the two-Integer overload only by its trailing String, so a call with just two
	 * Integers never reaches this one.
	 */
	List<SdUserspecializations> getUserSpecialization(Integer status, Integer loggedInUserId, String string);

	void bulkUpdateSdUserspecializations(List<SdUserspecializations> delSdUserList);

}
