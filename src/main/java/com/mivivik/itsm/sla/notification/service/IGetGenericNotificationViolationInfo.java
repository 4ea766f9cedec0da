package com.mivivik.itsm.sla.notification.service;

/**
 * Takes no arguments and returns an Integer status.
 */
public interface IGetGenericNotificationViolationInfo {
	/**
	 * Get generic violations info.
	 * 
	 * @return
	 */
	public Integer getGenericNotificationViolationInfo();
}
