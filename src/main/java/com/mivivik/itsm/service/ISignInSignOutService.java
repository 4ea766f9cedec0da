package com.mivivik.itsm.service;

/**
 * Signs a technician in or out of duty: the availability flag and the sign-in audit row.
 */
public interface ISignInSignOutService {

	/**
	 * type 1 signs the user in, type 0 signs the user out.
	 */
	void setSignInStatus(int userId, int type);
}
