/*
 * Looks up a user's Userquestiondetails row by matching the userId property.
 */
package com.mivivik.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.IUserquestiondetailsRepositry;
import com.mivivik.ims.model.Userquestiondetails;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Hibernate repository of Userquestiondetails.
 */
@Repository
public class UserquestiondetailsRepositry extends GenericHibernateRepository<Userquestiondetails, Integer>
		implements IUserquestiondetailsRepositry {

	@Override
	public Userquestiondetails findByUserId(Integer userId) {
		List<Userquestiondetails> rows = findByProperty("userId", userId);
		// No row gives null; if several rows match, only the first is returned.
		return rows.isEmpty() ? null : rows.getFirst();
	}
}
