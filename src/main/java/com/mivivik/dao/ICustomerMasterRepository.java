package com.mivivik.dao;

import com.mivivik.ims.model.CustomerMaster;

/**
 * The installation's single customer record.
 */
public interface ICustomerMasterRepository extends IGenericHibernateRepository<CustomerMaster, Integer> {

	/**
	 * The customer row, null when there is none.
	 */
	CustomerMaster get();
}
