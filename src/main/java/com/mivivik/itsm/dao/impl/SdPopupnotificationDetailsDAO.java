/*
 * Loads the detail rows of one popup notification, matched on the id of their parent master
 * through the sdPopupnotificationMaster association.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdPopupnotificationDetailsDAO;
import com.mivivik.itsm.model.SdPopupnotificationDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdPopupnotificationDetailsDAO extends GenericHibernateRepository<SdPopupnotificationDetails, Integer> implements ISdPopupnotificationDetailsDAO {

	@Override
	public List<SdPopupnotificationDetails> getSdPopupnotificationDetailsByPopupNotificationId(Integer popUpNotificationId) {
		// The path filters on the parent's id through the association without loading the parent
		// first; there is no order by, so rows come back in database order.
		String query="from SdPopupnotificationDetails where sdPopupnotificationMaster.popUpNotificationId=:popUpNotificationId";
		Object[] params = {popUpNotificationId};
		String[] paramNames = {"popUpNotificationId"};

		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, SdPopupnotificationDetails.class);
	}

}
