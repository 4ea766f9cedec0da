package com.mivivik.dao;

import com.mivivik.ims.model.Userquestiondetails;

/**
 * Repository of the users' secret question, PIN and TOTP secret (table userquestiondetails).
 */
public interface IUserquestiondetailsRepositry extends ICoreHibernateRepository<Userquestiondetails, Integer> {

	/** The row of the user, or null when the user has set none. */
	Userquestiondetails findByUserId(Integer userId);
}
