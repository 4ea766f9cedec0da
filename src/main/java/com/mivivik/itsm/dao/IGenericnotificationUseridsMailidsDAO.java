/*
 * Manages GenericnotificationUseridsMailids rows: inserts, reads by config id or by notify, email
 * profile, table reference and notification type ids, and deletes by notify id alone, by table
 * reference with notify id, or by SLA, project, profile and notify ids.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.GenericnotificationUseridsMailids;

import java.util.List;

public interface IGenericnotificationUseridsMailidsDAO {
    public void deleteGenericnotificationUseridsMailids(Integer notifyID);

    public void insertIntoGenericnotificationUseridsMailid(GenericnotificationUseridsMailids genericnotificationUseridsMailids);

    List<GenericnotificationUseridsMailids> getGenericnotificationUseridsMailid(Integer notifyID, Integer emailProfileID, Integer tableReferenceID, Integer notificationTypeId);

    public List<GenericnotificationUseridsMailids> getGenericnotificationUseridsMailid(Integer configId);

    public void deleteSLAGenericnotificationUseridsMailids(Integer tableReferenceID, Integer notifyID);

    public void deleteAutoStateTransitionOrRemindersGenericnotificationUseridsMailids(Integer slaID, Integer projectID, Integer profileID, Integer notifyID);
}
