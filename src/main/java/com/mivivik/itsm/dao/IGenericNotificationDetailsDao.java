/*
 * Reads and inserts Genericnotificationdetails rows, selecting by notify id, by project and module
 * ids, or with no arguments at all.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.Genericnotificationdetails;

import java.util.List;

public interface IGenericNotificationDetailsDao {

    List<Genericnotificationdetails> getGenericNotificationDetailsBasedOnNotifyID();

    public List<Genericnotificationdetails> getGenericNotificationDetailsBasedOnEmailSentNotifyID(Integer notifyId);

    /**
     * Single-result form; the overload below takes project and module ids and returns a list.
     */
    Genericnotificationdetails getGenericNotificationDetails(Integer notifyID);

    List<Genericnotificationdetails> getGenericNotificationDetailsBasedOnEmailSentNotifyProfileType();

    void insertIntoGenericNotificationDetails(Genericnotificationdetails genericNotificationDetails);

    List<Genericnotificationdetails> getGenericNotificationDetails(Integer projectId, Integer moduleID);
}
