package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSmsNotificationDetailsDAO;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for
 * SdSmsNotificationDetails related functions.
 */
@Repository
public class SdSmsNotificationDetailsDAO extends GenericHibernateRepository<SdSmsNotificationDetails, Integer>
		implements ISdSmsNotificationDetailsDAO {

	/**
	 * Get SMS notification details using the SMS notification master Id.
	 */
	@Override
	public List<SdSmsNotificationDetails> getSdSmsNotificationDetailsBySdSmsNotificationMasterId(
			Integer smsNotificationId) {
		String query = " from SdSmsNotificationDetails where sdSmsNotificationMaster.smsNotificationId = :smsNotificationId ";
		String[] paramNames = new String[] { "smsNotificationId" };
		Object[] values = new Object[] { smsNotificationId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSmsNotificationDetails.class);
	}

	/**
	 * Collects the detail rows of one SMS notification into one DTO: parameter type 1 gives acn,
	 * type 2 the recipient roles (role id to display name), type 3 the external cell numbers.
	 */
	@Override
	public SdSmsNotificationDetailsDTO getSdSmsNotificationDetailsDto(Integer smsNotificationId) {
		SdSmsNotificationDetailsDTO dto = new SdSmsNotificationDetailsDTO();
		dto.setSmsNotificationId(smsNotificationId);
		// LinkedHashMap keeps roles in the order their rows were read. A repeated role id keeps
		// its first position and the latest name.
		Map<Integer, String> toRoleMap = new LinkedHashMap<>();
		// For types 1 and 3, a later row overwrites an earlier one, so only the last value read is
		// kept.
		for (SdSmsNotificationDetails details : getSdSmsNotificationDetailsBySdSmsNotificationMasterId(
				smsNotificationId)) {
			switch (details.getParameterType()) {
			case 1:
				// parameterValue must be a decimal integer. Otherwise, including null, parseInt
				// throws NumberFormatException and the caller gets it.
				dto.setAcn(Integer.parseInt(details.getParameterValue()));
				break;
			case 2:
				String roleQuery = "Select roleDisplayName from SdProjectRoles where projectRoleId=:projectRoleId";
				Integer roleId = Integer.parseInt(details.getParameterValue());
				String roleName = this.hibernateDaoOperations.findByNamedParamUniqueResult(roleQuery,
						new String[] { "projectRoleId" }, new Object[] { roleId }, String.class);
				// A role id with no SdProjectRoles row is left out of the map instead of being
				// mapped to null.
				if (roleName != null) {
					toRoleMap.put(roleId, roleName);
				}
				break;
			case 3:
				dto.setExtCno(details.getParameterValue());
				break;
			// Rows of any other parameter type are ignored.
			default:
				break;
			}
		}
		dto.setToRoleMap(toRoleMap);
		return dto;
	}

	/**
	 * Delete the detail rows of one SMS notification master.
	 */
	@Override
	public void deleteDetailsData(Integer smsNotificationId) {
		String query = "delete from SdSmsNotificationDetails where sdSmsNotificationMaster.smsNotificationId=:smsNotificationId";
		String[] paramNames = new String[] { "smsNotificationId" };
		Object[] values = new Object[] { smsNotificationId };
		// Bulk delete of the detail rows only. The SMS notification master row itself stays.
		this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

}
