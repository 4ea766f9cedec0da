/*
 * Reads and deletes SdNotificationDetails rows, each of which pairs a parameter type and a string
 * value with a notification master. Queries are HQL with named parameters, bound by position from
 * parallel name and value arrays through the helpers inherited from GenericHibernateRepository.
 * Most methods run a single query. getSdNotificationDetailsDTO instead merges the rows of two
 * notifications into a fixed-shape DTO list: it groups user rows into maps, resolves role ids with
 * one extra query per role row, and adds defaults for types that have no rows.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdNotificationDetailsDAO;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for
 * SdNotificationDetails related functions.
 *
 */
@Repository
public class SdNotificationDetailsDAO extends GenericHibernateRepository<SdNotificationDetails, Integer>
		implements ISdNotificationDetailsDAO {

	/**
	 * Get Notification details using Notification Id.
	 * 
	 * @param notificationId
	 */
	@Override
	public List<SdNotificationDetails> getSdNotificationDetailsBySdNotificationMasterId(Integer notificationId) {
		// Matches on the master's id through the mapped association, so every detail row of that
		// notification comes back as an entity, whatever its type.
		String query = " from SdNotificationDetails where sdNotificationMaster.notificationId = :notificationId ";
		String[] paramNames = new String[] { "notificationId" };
		Object[] values = new Object[] { notificationId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdNotificationDetails.class);
	}

	/**
	 * Get Notification details DTOs for the two given Notification Ids.
	 * 
	 * @param notificationId1
	 * @param notificationId2
	 */
	@Override
	public List<SdNotificationDetailsDTO> getSdNotificationDetailsDTO(Integer notificationId1,
			Integer notificationId2) {
		List<SdNotificationDetailsDTO> sdNotificationDetailsList = new ArrayList<>();
		Map<Integer, String> userMap = new LinkedHashMap<>();
		Map<Integer, String> infoUserMap = new LinkedHashMap<>();
		// Only type and value are projected, and the OR mixes the rows of both notifications with
		// no marker of which one each came from.
		String query = "Select parameterType AS parameterType ,parameterValue AS parameterValue from SdNotificationDetails where sdNotificationMaster.notificationId=:notificationId1 OR sdNotificationMaster.notificationId=:notificationId2";
		String[] paramNames = new String[] { "notificationId1", "notificationId2" };
		Object[] values = new Object[] { notificationId1, notificationId2 };
		List<SdNotificationDetailsDTO> detailList = this.genericHibernateDaoOperations.findByNamedParam(query,
				paramNames, values, SdDTOEnum.SD_NOTIFICATION_DETAILS_DTO);
		// Each flag records whether at least one row of type 8, 10 or 9 was seen, so that a
		// default entry is appended only for the types that had none.
		int isPM=0;
		int isCC=0;
		int isExtMail=0;
		for (SdNotificationDetailsDTO dto : detailList) {
			// Rows whose type is not 6 to 10 are dropped. For type 6, the values 1, 2 and 3 become
			// fixed labels keyed by the parsed number, other values are ignored, and a repeated
			// value overwrites the same key.
			switch(dto.getParameterType()){
			case 6:
				switch(dto.getParameterValue()){
				case "1":
					userMap.put(Integer.parseInt(dto.getParameterValue()), "Submitter");
					break;
				case "2":
					userMap.put(Integer.parseInt(dto.getParameterValue()), "Owner");
					break;
				case "3":
					userMap.put(Integer.parseInt(dto.getParameterValue()), "Approval Manager");
					break;
				}
				break;
			case 7:
				// Each type 7 row costs one lookup. The value must parse as an integer, or a
				// NumberFormatException ends the whole call, and a role with no display name is
				// left out of the map.
				String infouserQuery = "Select roleDisplayName from SdProjectRoles where projectRoleId=:projectRoleId";
				String[] infoparamName = new String[] { "projectRoleId" };
				Object[] infovalue = new Object[] { Integer.parseInt(dto.getParameterValue()) };

				String infofullNameObj = this.hibernateDaoOperations.findByNamedParamUniqueResult(infouserQuery,
						infoparamName, infovalue, String.class);
				if (infofullNameObj != null) {
					infoUserMap.put(Integer.parseInt(dto.getParameterValue()), infofullNameObj);
				}
				break;
			case 8:
				// Types 8, 9 and 10 are copied row by row, so the two notifications can together
				// yield two entries of the same type.
				SdNotificationDetailsDTO pmdto = new SdNotificationDetailsDTO();
				pmdto.setParameterType((byte) 8);
				pmdto.setParameterValue(dto.getParameterValue());
				sdNotificationDetailsList.add(pmdto);
				isPM=1;
				break;
			case 9:
				SdNotificationDetailsDTO extdto = new SdNotificationDetailsDTO();
				extdto.setParameterType((byte) 9);
				extdto.setParameterValue(dto.getParameterValue());
				sdNotificationDetailsList.add(extdto);
				isExtMail=1;
				break;
			case 10:
				SdNotificationDetailsDTO ccdto = new SdNotificationDetailsDTO();
				ccdto.setParameterType((byte) 10);
				ccdto.setParameterValue(dto.getParameterValue());
				sdNotificationDetailsList.add(ccdto);
				isCC=1;
				break;
			}

		}
		// Grouped user entries go after all copied rows, with an empty value because their data
		// travels in the map. Example: rows (6,"1"), (6,"2"), (8,"5") give [(8,"5"), (6,"" with
		// {1=Submitter, 2=Owner}), (10,"0"), (9,"")].
		if (userMap.size() > 0) {
			SdNotificationDetailsDTO userMapdto = new SdNotificationDetailsDTO();
			userMapdto.setParameterType((byte) 6);
			userMapdto.setParameterValue("");
			userMapdto.setSpecificUsers(userMap);
			sdNotificationDetailsList.add(userMapdto);
		}
		if (infoUserMap.size() > 0) {
			SdNotificationDetailsDTO userMapdto = new SdNotificationDetailsDTO();
			userMapdto.setParameterType((byte) 7);
			userMapdto.setParameterValue("");
			userMapdto.setInfoUsers(infoUserMap);
			sdNotificationDetailsList.add(userMapdto);
		}
		// The defaults keep types 8, 10 and 9 present even when nothing is stored. Types 8 and 10
		// default to "0" and type 9 to an empty string, appended in that order.
		if(isPM == 0){
			SdNotificationDetailsDTO pmdto = new SdNotificationDetailsDTO();
			pmdto.setParameterType((byte) 8);
			pmdto.setParameterValue("0");
			sdNotificationDetailsList.add(pmdto);
		}
		if(isCC == 0){
			SdNotificationDetailsDTO ccdto = new SdNotificationDetailsDTO();
			ccdto.setParameterType((byte) 10);
			ccdto.setParameterValue("0");
			sdNotificationDetailsList.add(ccdto);
		}
		if(isExtMail == 0){
			SdNotificationDetailsDTO extMaildto = new SdNotificationDetailsDTO();
			extMaildto.setParameterType((byte) 9);
			extMaildto.setParameterValue("");
			sdNotificationDetailsList.add(extMaildto);
		}
		return sdNotificationDetailsList;
	}

	/**
	 * Delete notification details using State Id.
	 * 
	 * @param stateId
	 */
	@Override
	public Integer deleteSdNotificationDetails(Integer stateId) {
		// Collects the id of every notification master for the state, then removes all their
		// detail rows in one bulk statement.
		String query = "SELECT notificationId FROM SdNotificationMaster WHERE forState=:forState";
		String paramName = "forState";
		Object value = stateId;
		List<Integer> notificationIds = this.hibernateDaoOperations.findByNamedParam(query, paramName, value,
				Integer.class);
		// With no masters the IN list would be empty, so id 0 is added in its place. The delete
		// then reaches only rows tied to a master whose id is 0.
		if (notificationIds == null || notificationIds.size() == 0) {
			if (notificationIds == null) {
				notificationIds = new ArrayList<>();
			}
			notificationIds.add(0);
		}
		String deleteQuery = "delete from SdNotificationDetails where sdNotificationMaster.notificationId IN(:notificationId)";
		String[] paramNames = new String[] { "notificationId" };
		Object[] values = new Object[] { notificationIds };
		// Returns what the bulk operation reports for the delete statement, not the number of
		// masters found.
		return this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(deleteQuery, paramNames, values);
	}

	/**
	 * Delete notification details using notification Id and parameter type.
	 * 
	 * @param notificationId
	 * @param parameterType
	 */
	@Override
	public Integer deleteSdNotificationDetails(Integer notificationId, String parameterType) {
		// Removes only the rows of one parameter type for one notification, with parameterType
		// bound as the given String.
		String query = "delete from SdNotificationDetails where sdNotificationMaster.notificationId=:notificationId and parameterType=:parameterType";
		String[] paramNames = new String[] { "notificationId", "parameterType" };
		Object[] values = new Object[] { notificationId, parameterType };
		return this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}
}
