/*
 * Reads the customer record from the customermaster table, treating the table as holding one row.
 */
package com.mivivik.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.ICustomerMasterRepository;
import com.mivivik.ims.model.CustomerMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Reads the customermaster row.
 */
@Repository
public class CustomerMasterRepository extends GenericHibernateRepository<CustomerMaster, Integer>
		implements ICustomerMasterRepository {

	@Override
	public CustomerMaster get() {
		List<CustomerMaster> customers = getAll();
		// An empty table gives null; if several rows exist, the first one that getAll returns is
		// taken.
		return customers.isEmpty() ? null : customers.get(0);
	}
}
