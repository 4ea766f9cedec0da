package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;

import java.util.List;

/**
 * The Interface ISdStatesFixedfieldsPermissionsDAO.
 */
public interface ISdStatesFixedfieldsPermissionsDAO extends IGenericHibernateRepository<SdStatesFixedfieldsPermissions, Integer> {
   
	/**
	 * Gets the sd states fixedfields permissions.
	 *
	 * @param fixedFieldId the fixed field id
	 * @return the sd states fixedfields permissions
	 */
	List<SdStatesFixedfieldsPermissions> getSdStatesFixedfieldsPermissions(Integer fixedFieldId);
}
