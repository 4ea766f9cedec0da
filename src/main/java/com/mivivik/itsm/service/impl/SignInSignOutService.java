package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.dao.IUserDetailsDAO;
import com.mivivik.itsm.service.ISignInSignOutService;
import com.mivivik.react.dao.IReactNativeAPIDao;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Sets the user's availability and opens (sign in) or closes (sign out) the user's row in
 * admin_auditlog, as the mobile sign-in does.
 */
@Service
public class SignInSignOutService implements ISignInSignOutService {

	@Autowired
	private IUserDetailsDAO userDetailsDAO;

	@Autowired
	private IReactNativeAPIDao reactDao;

	@Override
	@Transactional
	public void setSignInStatus(int userId, int type) {
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
		// time uses the JVM's default time zone.
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// The int type is narrowed to a byte, so a value such as 300 would be stored as 44.
		userDetailsDAO.updateAvailability((byte) type, userId);
		reactDao.updateAdminAuditLog(time, userId, type);
	}
}
