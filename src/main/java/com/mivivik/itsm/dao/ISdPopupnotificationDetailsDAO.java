/*
 * Defines SdPopupnotificationDetails access on the generic repository, adding one list lookup by
 * popup notification id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdPopupnotificationDetails;

import java.util.List;

public interface ISdPopupnotificationDetailsDAO extends IGenericHibernateRepository<SdPopupnotificationDetails, Integer> {

    List<SdPopupnotificationDetails> getSdPopupnotificationDetailsByPopupNotificationId(Integer popupNotificationId);
}
