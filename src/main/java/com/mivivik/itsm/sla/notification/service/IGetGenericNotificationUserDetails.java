package com.mivivik.itsm.sla.notification.service;

/**
 * Returns an Integer status for the given notification id.
 */
public interface IGetGenericNotificationUserDetails {
	/**
	 * Delete and insert the default user details at generic notification
	 *
	 * @param notificationId
	 * @return
	 */
	public Integer getGenericNotificationUserDetails(Integer notificationId);
}
