package com.mivivik.itam.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.ServiceReqMasterLookup;

import java.util.List;

/**
 * Per-user service desk preferences (time zone, default project, mobile landing page and theme).
 */
public interface IServiceReqMasterLookupDAO extends IGenericHibernateRepository<ServiceReqMasterLookup, Integer> {

	/**
	 * Expects at most one row per user name.
	 */
	ServiceReqMasterLookup get(String userName);

	List<ServiceReqMasterLookup> getAllServiceMasterLookup(Integer userId);

	/**
	 * Each update sets the column on every lookup row of the named user.
	 */
	void updateDefaultProject(String userName, Integer projectId);

	void updateMobileProjectLanding(String userName, Integer mobileProjectLanding);

	void updateMobileTheme(String userName, String mobileTheme);
}
