/*
 * Declares delete, save and several insert operations on TempGenericnotificationuserdetails. It
 * also declares a read of rows by escalation id through getUserAddressCellNo. It does not extend
 * the generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.TempGenericnotificationuserdetails;

import java.util.List;

public interface ITempGenericnotificationuserdetailsDAO {

	void deleteTempGenericnotificationuserdetails(Integer requestId);

	void save(TempGenericnotificationuserdetails temp);

	Integer insertEmailFromUserMgmtMaster(Integer emailIds, String mobileNumbers,
			String email);

	List<TempGenericnotificationuserdetails> getUserAddressCellNo(
			Integer escalationId);

	void insertEmailBasedOnUserDetails(Integer id);

	/**
	 * Takes escalationType as a primitive int.
	 */
	void insertEmailBasedOnProblemId(
			Integer serviceRequestId, Integer requestDetailId,
			Integer serviceDetailId, int escalationType);

	/**
	 * Here escalationType and notificationTemplateId are Strings, unlike the int escalationType in
	 * the method above.
	 */
	void insertEmailBasedOnProjectRoleDeatilsAndCategory(
			Integer roleId, String escalationType,
			String notificationTemplateId, Integer projectId,
			SdServiceReqMaster existingRow);

}
