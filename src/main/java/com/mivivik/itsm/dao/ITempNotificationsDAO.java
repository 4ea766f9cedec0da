/*
 * Declares delete, insert and single-row read of TempNotifications. The delete and the read take a
 * request id, and the insert takes a prepared row.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.TempNotifications;

public interface ITempNotificationsDAO {
	
	void deleteTempNotifications(Integer requestId);
	void insertTempNotifications(TempNotifications tn);
	TempNotifications getTempNotifications(Integer requestId);

}
