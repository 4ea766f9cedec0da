/*
 * Resolves a profile ID for a ticket. Type 1 reads the config type of the holiday profile and type
 * 2 that of the business profile. Only the value "Location" leads to a lookup. Whether the ticket
 * and its submitter share a location ID picks the same-location or the different-location mapping
 * query. Any exception is logged and 0 is returned.
 */
package com.mivivik.itsm.sla.service.impl;

import com.mivivik.itsm.dao.impl.ticket.SdServiceReqMasterDAO;
import com.mivivik.itsm.sla.dao.IGetDynamicBusinessHolidayProfilesDAO;
import com.mivivik.itsm.sla.service.IGetDynamicBusinessHolidayProfiles;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GetDynamicBusinessHolidayProfilesImpl implements IGetDynamicBusinessHolidayProfiles {
	private  Logger logger = LoggerFactory.getLogger(GetDynamicBusinessHolidayProfilesImpl.class);

	@Autowired
	private IGetDynamicBusinessHolidayProfilesDAO getDynamicBusinessHolidayProfilesDAO;

	@Autowired
	private SdServiceReqMasterDAO sdServiceReqMasterDAO;

	@Override
	public Integer getDynamicBusinessHolidayProfilesID(Integer type, Integer problemId) {
		Integer returnId = 0;
		try {
			String profileConfigType = "";
			Integer ticketLocationId = 0;
			Integer submitterLocationId = 0;
			// Any other type leaves the config type empty, so the method returns 0. A null type
			// throws on unboxing, and the catch turns that into a result of 0.
			if (type == 1) {
				profileConfigType = getDynamicBusinessHolidayProfilesDAO.getProfileConfigTypeForHolidayProfile();
			} else if (type == 2) {
				profileConfigType = getDynamicBusinessHolidayProfilesDAO.getProfileConfigTypeForBusinessProfile();
			}
			if (profileConfigType.equalsIgnoreCase("Location")) {
				List<Object[]> locationList = getDynamicBusinessHolidayProfilesDAO.getTicketAndSubmitterLocationId(problemId);
				// Only the last row's IDs are kept. With no rows both stay 0, which counts as the
				// same location.
				for (Object[] arr : locationList) {
					ticketLocationId = (Integer) arr[0];
					submitterLocationId = (Integer) arr[1];
				}
				if (ticketLocationId.equals(submitterLocationId)) {
					returnId = getDynamicBusinessHolidayProfilesDAO.getMappingProfileIDForSameLocations(type,problemId);
				} else {
					returnId = getDynamicBusinessHolidayProfilesDAO.getMappingProfileIDForDiffferentLocations(type,problemId);
				}
			}

		} catch (Exception e) {
			logger.error("Exception occured in GetDynamicBusinessHolidayProfilesImpl.java in method getDynamicBusinessHolidayProfilesID :: "+e.getMessage(), e);
		}
		return returnId;
	}
}
