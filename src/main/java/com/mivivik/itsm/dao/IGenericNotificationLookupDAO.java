/*
 * Inserts GenericNotificationLookup rows and reads them by configuration, email, user and profile
 * ids, either as one row or as a list.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.GenericNotificationLookup;

import java.util.List;

public interface IGenericNotificationLookupDAO {
    GenericNotificationLookup getGenericNotificationLookupBasedOnConfigId(Integer configId, Integer emailId, Integer usdrId, Integer profileId);

    void insertIntoGenericNotificationLookup(GenericNotificationLookup genericNotificationLookup);

    List<GenericNotificationLookup> getGenericNotificationLookupBasedOnConfigIdList(Integer genericEmailPfofileId, Integer projectID, Integer emailID, Integer notifyId);
}
