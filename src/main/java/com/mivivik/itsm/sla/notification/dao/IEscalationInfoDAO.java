package com.mivivik.itsm.sla.notification.dao;

import java.util.List;

/**
 * DAO for the escalation mail run; every list is keyed by the same type value, so callers must
 * pass the one they used to fill the temp tables.
 */
public interface IEscalationInfoDAO {

	/**
	 * Get escalations based on End state and active project Id.
	 *
	 * @param endStateIds
	 * @param activeProjectIds
	 * @return
	 */
	public List<Object[]> getEmailEscalationsCursorList(String endStateIds, String activeProjectIds);

	/**
	 * Get TempNotification data.
	 *
	 * @param flag
	 * @param type
	 * @return
	 */
	public List<Object[]> getNotifyDetailTempNotificationsList(Integer flag, Integer type);

	/**
	 * Get Notification for SD notification for particular type.
	 *
	 * @param NotifyProfileType
	 * @param type
	 * @return
	 */
	public String getChannelTypeFromSdNotifyDetailTempNotifications(Integer NotifyProfileType, Integer type);

	/**
	 * Get Escalation details based on template.
	 *
	 * @param flag
	 * @param type
	 * @return
	 */
	public List<Object[]> getEscalationParamsNotifyDetailTempNotificationsList(Integer flag, Integer type);

	/**
	 * Get escalations which have custom notifications.
	 *
	 * @param type
	 * @return
	 */
	public List<Object[]> getEmailCustomizedEscalationsList(Integer type);

	/**
	 * Get Custom mail script list.
	 *
	 * @return
	 */
	public List<Object[]> getCustomMailscriptList();

	/**
	 * Get CCMailIds based for an escalation.
	 *
	 * @param type
	 * @return
	 */
	public List<String> getCCMailIdsFromSdNotifyAccessDetails(Integer type);

}
