/*
 * Records audit-trail rows for user changes in the user_auditlog_detail table. Callers first
 * collect UserAuditlogConfigDetail entries in a list they own: userAuditLogCheck diffs an old and
 * a new AdUserDetails field by field, and insertAdditinalFieldToLog compares one additional-field
 * value with its stored value. The caller then passes that list to insertAuditLog, which writes
 * the entries in JDBC batches. insertAuditLogForDeletedUsers does both steps itself, turning the
 * rows of a user query into deletion entries and inserting them straight away. Every method works
 * on a Connection supplied by the caller and never closes it.
 */
package com.mivivik.user.dao;

import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.UserAuditlogConfigDetail;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * All members are static, so callers use the class directly and no Spring-managed instance or
 * state is involved.
 */
@Repository
public class UserAuditLogDao {

	/**
	 * The logger is named by a fixed category string rather than by this class, so its level is
	 * set under that category.
	 */
	private static final Logger logger = LoggerFactory.getLogger("com.mivivik.user");

	/**
	 * These three labels are what gets stored in the type_of_user_import column of each entry.
	 */
	public static final String AD_USER_IMPORT = "AD User Import";
	public static final String EXCEL_USER_IMPORT = "Excel User Import";
	public static final String UI_USER = "UI User";
	
	// number of inserts sent per batch
	private static final int BATCH_SIZE = 25;

	/**
	 * Binds each entry to the ten placeholders in column order and sends the inserts BATCH_SIZE at
	 * a time; any SQLException propagates to the caller after the statement is closed. With 60
	 * entries, batches run after the 25th and 50th entries and the final flush sends the last 10.
	 * An empty list executes nothing and logs a size of 0.
	 */
	public static void insertAuditLog(List<UserAuditlogConfigDetail> userAuditlogConfigDetailList,
			Connection connection) throws SQLException {

		Instant start = Instant.now();
		// The column order here must match the parameter indexes 1 to 10 bound in the loop below.
		String query = "insert into user_auditlog_detail(" + "user_reference_id," + "configuration_parameter,"
				+ "old_value," + "new_value," + "actions_performed_by," + "ip_address," + "nature_of_change,"
				+ "user_profile_name," + "is_date_field," + "type_of_user_import) values (?,?,?,?,?,?,?,?,?,?)";

		// try-with-resources closes the statement even when executeBatch throws, but the
		// connection stays open for the caller.
		try (PreparedStatement insertAuditLogDetails = connection.prepareStatement(query)) {

			int batchCounter = 0;

			for (UserAuditlogConfigDetail userAuditlogConfigDetail : userAuditlogConfigDetailList) {

				insertAuditLogDetails.setInt(1, userAuditlogConfigDetail.getUserReferenceId());
				insertAuditLogDetails.setString(2, userAuditlogConfigDetail.getConfigParameter());
				insertAuditLogDetails.setString(3, userAuditlogConfigDetail.getOldValue());
				insertAuditLogDetails.setString(4, userAuditlogConfigDetail.getNewValue());
				insertAuditLogDetails.setString(5, userAuditlogConfigDetail.getActionPerformedBy());
				insertAuditLogDetails.setString(6, userAuditlogConfigDetail.getIpAddress());
				insertAuditLogDetails.setInt(7, userAuditlogConfigDetail.getNatureOfChange());
				insertAuditLogDetails.setString(8, userAuditlogConfigDetail.getProfileName());
				insertAuditLogDetails.setInt(9, userAuditlogConfigDetail.getIsDateField());
				insertAuditLogDetails.setString(10, userAuditlogConfigDetail.getTypeOfUserImport());

				// addBatch queues the currently bound values, so the next iteration can overwrite
				// the parameters without losing this row.
				insertAuditLogDetails.addBatch();

				// The counter resets after each execution, so it always holds the number of rows
				// queued but not yet sent.
				if (++batchCounter >= BATCH_SIZE) {
					insertAuditLogDetails.executeBatch();
					batchCounter = 0;
				}
			}

			// flush the remaining partial batch
			if (batchCounter > 0) {
				insertAuditLogDetails.executeBatch();
			}

		}

		Instant end = Instant.now();
		// getSeconds truncates to whole seconds, so a 1.8 second insert is logged as 1 and
		// anything faster as 0.
		long durationInSeconds = Duration.between(start, end).getSeconds();

		logger.trace("Time taken to insert audit log details for {} users is {} seconds",
				userAuditlogConfigDetailList.size(), durationInSeconds);
	}

	/**
	 * used to compare the users old and new value and adds an audit log config
	 * entry to the list for each changed field
	 * 
	 * @param oldAdUserDetails
	 * @param userAccessType
	 * @param newAdUserDetails
	 * @param userAuditConfigList
	 * @param connection
	 * @throws UnknownHostException
	 */
	public static void userAuditLogCheck(AdUserDetails oldAdUserDetails, int userAccessType,
			AdUserDetails newAdUserDetails, List<UserAuditlogConfigDetail> userAuditConfigList, Connection connection)
			throws UnknownHostException {

		
		// Each check compares old and new with equals and appends one entry only when they differ,
		// so identical users add nothing. The old value of each field compared with equals must
		// not be null, or a NullPointerException leaves the method. Entries use nature-of-change
		// code 2, an empty actions_performed_by, this machine's own address and the new full name
		// as profile name. InetAddress.getLocalHost is resolved again for every entry, and an
		// UnknownHostException propagates to the caller.
		if (!(oldAdUserDetails.getUserName().equals(newAdUserDetails.getUserName()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"User Name", oldAdUserDetails.getUserName(), newAdUserDetails.getUserName(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getFullName().equals(newAdUserDetails.getFullName()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Full Name", oldAdUserDetails.getFullName(), newAdUserDetails.getFullName(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getEmailAddress().equals(newAdUserDetails.getEmailAddress()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Email Address", oldAdUserDetails.getEmailAddress(), newAdUserDetails.getEmailAddress(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getCellNo().equals(newAdUserDetails.getCellNo()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Cell Number", oldAdUserDetails.getCellNo(), newAdUserDetails.getCellNo(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getEmployeeId().equals(newAdUserDetails.getEmployeeId()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Employee Id", oldAdUserDetails.getEmployeeId(), newAdUserDetails.getEmployeeId(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getWing().equals(newAdUserDetails.getWing()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Wing", oldAdUserDetails.getWing(), newAdUserDetails.getWing(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getTelephoneNumber().equals(newAdUserDetails.getTelephoneNumber()))) {

			// The telephone values are turned into strings with toString before being stored as
			// old and new values.
			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Telephone Number", oldAdUserDetails.getTelephoneNumber().toString(),
					newAdUserDetails.getTelephoneNumber().toString(), "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getCity().equals(newAdUserDetails.getCity()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"City", oldAdUserDetails.getCity(), newAdUserDetails.getCity(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getUserPrincipalName().equals(newAdUserDetails.getUserPrincipalName()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"User Principal Name", oldAdUserDetails.getUserPrincipalName(),
					newAdUserDetails.getUserPrincipalName(), "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);

		}

		if (!(oldAdUserDetails.getBaseDn().equals(newAdUserDetails.getBaseDn()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Base Dn", oldAdUserDetails.getBaseDn(), newAdUserDetails.getBaseDn(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		// This is one of the three checks, with Is Account Locked and AD Password Reset Time, that
		// pass 1 for is_date_field; every other check passes 0.
		if (!(oldAdUserDetails.getAccountExpireDate().equals(newAdUserDetails.getAccountExpireDate()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Account Expire Date", oldAdUserDetails.getAccountExpireDate(),
					newAdUserDetails.getAccountExpireDate(), "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 1, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getIsAccountLocked().equals(newAdUserDetails.getIsAccountLocked()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Is Account Locked", oldAdUserDetails.getIsAccountLocked(), newAdUserDetails.getIsAccountLocked(),
					"", InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 1, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		// Primitive counts are compared with == and converted with String.valueOf, so a change
		// from 3 to 0 is stored as "3" and "0".
		if (!(oldAdUserDetails.getBadLoginCount() == newAdUserDetails.getBadLoginCount())) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Bad Login Count", String.valueOf(oldAdUserDetails.getBadLoginCount()),
					String.valueOf(newAdUserDetails.getBadLoginCount()), "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getDomainName().equals(newAdUserDetails.getDomainName()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Domain Name", oldAdUserDetails.getDomainName(), newAdUserDetails.getDomainName(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getGuid().equals(newAdUserDetails.getGuid()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"GUID", oldAdUserDetails.getGuid(), newAdUserDetails.getGuid(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getWhenChanged().equals(newAdUserDetails.getWhenChanged()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"When Changed", oldAdUserDetails.getWhenChanged(), newAdUserDetails.getWhenChanged(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getOuName().equals(newAdUserDetails.getOuName()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"OU Name", oldAdUserDetails.getOuName(), newAdUserDetails.getOuName(), "",
					InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getPasswordLastSetTime().equals(newAdUserDetails.getPasswordLastSetTime()))) {

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"AD Password Reset Time", oldAdUserDetails.getPasswordLastSetTime(),
					newAdUserDetails.getPasswordLastSetTime(), "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 1, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		// The stored values are text labels rather than the raw flag: 0 becomes "Password Expires"
		// and any other value "Password Never Expires".
		if (!(oldAdUserDetails.getPasswordNeverExpires() == newAdUserDetails.getPasswordNeverExpires())) {

			String oldValue = oldAdUserDetails.getPasswordNeverExpires() == 0 ? "Password Expires"
					: "Password Never Expires";
			String newValue = newAdUserDetails.getPasswordNeverExpires() == 0 ? "Password Expires"
					: "Password Never Expires";
			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"AD Password Never Expires", oldValue, newValue, "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		// Status codes are turned into labels first, because getUserAuditLog chooses the kind of
		// entry by the new label.
		if (!(oldAdUserDetails.getUserStatus() == newAdUserDetails.getUserStatus())) {

			String oldValue = checkUserStatus(oldAdUserDetails.getUserStatus());
			String newValue = checkUserStatus(newAdUserDetails.getUserStatus());

			// newValue is passed both as the new value and as the status to test. A change from 0
			// to 2 gives "Active" and "Deleted", which produces a deletion entry instead of a User
			// Status change.
			UserAuditlogConfigDetail userAuditLogConfig = getUserAuditLog(newAdUserDetails, oldValue, newValue,
					newValue);

			userAuditConfigList.add(userAuditLogConfig);
		}

		// The old access type is compared with the userAccessType argument, not with a field of
		// newAdUserDetails, so the caller supplies the new value.
		if (!(oldAdUserDetails.getUserAccessType() == userAccessType)) {
			String oldValue = checkAccessType(oldAdUserDetails.getUserAccessType(), connection);
			String newValue = checkAccessType(userAccessType, connection);

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Access Type", oldValue, newValue, "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		// Location and department ids are translated into names with one lookup query per side, so
		// each detected change costs two database round trips.
		if (!(oldAdUserDetails.getLocationId() == newAdUserDetails.getLocationId())) {

			String oldValue = checkLocation(oldAdUserDetails.getLocationId(), connection);
			String newValue = checkLocation(newAdUserDetails.getLocationId(), connection);

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Location", oldValue, newValue, "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

		if (!(oldAdUserDetails.getDepartmentId() == newAdUserDetails.getDepartmentId())) {

			String oldValue = checkDepartment(oldAdUserDetails.getDepartmentId(), connection);
			String newValue = checkDepartment(newAdUserDetails.getDepartmentId(), connection);

			UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(),
					"Department", oldValue, newValue, "", InetAddress.getLocalHost().getHostAddress(),
					2, newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);

			userAuditConfigList.add(userAuditLogConfig);
		}

	}

	/**
	 * Maps 0, 1 and 2 to their labels; any other code yields "", so an unknown status is logged as
	 * an empty value.
	 */
	private static String checkUserStatus(int userStatus) {

		switch (userStatus) {
		case 0:
			return "Active";
		case 1:
			return "Deactive";
		case 2:
			return "Deleted";
		default:
			return "";
		}
	}

	// a deleted user is logged as a deletion entry, any other status change as a field change
	private static UserAuditlogConfigDetail getUserAuditLog(AdUserDetails newAdUserDetails, String oldValue,
			String newValue, String userStatus) throws UnknownHostException {

		UserAuditlogConfigDetail userAuditLogConfig;

		// A deletion entry leaves the parameter name, old value and new value empty and uses code
		// 3, matching the entries written by insertAuditLogForDeletedUsers.
		if (userStatus.equals("Deleted")) {
			userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(), "", "", "", "",
					InetAddress.getLocalHost().getHostAddress(), 3,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);
		} else {
			userAuditLogConfig = new UserAuditlogConfigDetail(newAdUserDetails.getUserId(), "User Status", oldValue,
					newValue, "", InetAddress.getLocalHost().getHostAddress(), 2,
					newAdUserDetails.getFullName(), 0, AD_USER_IMPORT);
		}
		return userAuditLogConfig;
	}

	/**
	 * Returns the AccessType of the first matching row. Both a missing row and an SQLException
	 * yield "", so callers cannot tell a failed lookup from an unknown id.
	 */
	public static String checkAccessType(int accessId, Connection conn) {

		// The id is bound as a parameter, and the statement and result set are closed on every
		// path by the nested try-with-resources blocks.
		try (PreparedStatement pst = conn.prepareStatement("select AccessType FROM usermgmt_details where AccessID=?");) {

			pst.setInt(1, accessId);
			try (ResultSet rst = pst.executeQuery();) {
				if (rst.next()) {
					return rst.getString("AccessType");
				} else {
					return "";
				}
			}
		} catch (final SQLException sqlException) {
			// The message fills the single placeholder, and the trailing exception argument is
			// logged with its stack trace.
			logger.error("Exception caught while checking access type for given access id ************** {}",
					sqlException.getMessage(), sqlException);
			return "";
		}

	}

	/**
	 * Works like checkAccessType, but against the location master table, and returns "" when no
	 * row matches or the query fails.
	 */
	public static String checkLocation(int locationId, Connection conn) {

		try (PreparedStatement pst = conn
				.prepareStatement("select LocationName FROM Servicedesklocationmaster where LocationID=?");) {

			pst.setInt(1, locationId);
			try (ResultSet rst = pst.executeQuery();) {
				if (rst.next()) {
					return rst.getString("LocationName");
				} else {
					return "";
				}
			}
		} catch (final SQLException sqlException) {
			logger.error("Exception caught while checking location name for given location id ************** {}",
					sqlException.getMessage(), sqlException);
			return "";
		}

	}

	/**
	 * Works like checkAccessType, but against the department master table, returning "" when no
	 * row matches or the query fails.
	 */
	public static String checkDepartment(int departmentId, Connection conn) {

		try (PreparedStatement pst = conn
				.prepareStatement("select DepartmentName FROM Departmentmaster where DepartmentID=?");) {

			pst.setInt(1, departmentId);
			try (ResultSet rst = pst.executeQuery();) {
				if (rst.next()) {
					return rst.getString("DepartmentName");
				} else {
					return "";
				}
			}
		} catch (final SQLException sqlException) {
			logger.error("Exception caught while checking department name for given department id ************** {}",
					sqlException.getMessage(), sqlException);

			return "";
		}

	}

	/**
	 * Builds a user query for the domain, turns every returned row into a deletion entry and
	 * writes the entries at once through insertAuditLog. Any exception, SQL or host lookup, is
	 * logged and swallowed. If it happens while rows are being read, insertAuditLog is never
	 * reached and nothing is written.
	 */
	public static void insertAuditLogForDeletedUsers(int domainId, boolean deletedRuleConfig, String actionPerformedBy,
			Connection conn, int syncType, String whenChanged, boolean isFromUI) {

		// The actor and import type come from the arguments here, unlike userAuditLogCheck, which
		// always records an empty actor and AD_USER_IMPORT.
		String typeOfUser = isFromUI ? UI_USER : AD_USER_IMPORT;

		List<UserAuditlogConfigDetail> userAuditConfigList = new ArrayList<>();

		List<Integer> userIds = new ArrayList<>();

		String query = "Select ud.userID,um.FullName from userDetails ud "
				+ "inner join usermgmt_master um on ud.userid = um.userid where ud.domainId = ?";

		// With deletedRuleConfig true, every user in the domain is selected. Otherwise only users
		// whose DeletionAllowed and UserStatus are both 0 are selected, and with syncType 1 also
		// only those whose whenChanged is at or after the given value.
		if (!deletedRuleConfig) {
			query += " and ud.DeletionAllowed = 0 and ud.UserStatus = 0";

			if (syncType == 1) {
				query += " AND whenChanged >= ?";
			}
		}

		try (PreparedStatement pst = conn.prepareStatement(query);) {

			// The domain id is always the first parameter; the whenChanged parameter, when
			// present, is second.
			pst.setInt(1, domainId);

			// the whenChanged parameter only exists when the filter clause was appended
			if (!deletedRuleConfig && syncType == 1) {
				pst.setString(2, whenChanged);
			}

			try (ResultSet rst = pst.executeQuery();) {
				while (rst.next()) {

					// Ids are collected only in the filtered case, and they are used solely for
					// the info log after the insert.
					if (!deletedRuleConfig) {
						userIds.add(rst.getInt("userID"));
					}

					// Every selected row becomes an entry with code 3 and empty field values,
					// using the row's full name as profile name.
					UserAuditlogConfigDetail userAuditLogConfig = new UserAuditlogConfigDetail(rst.getInt("userId"), "",
							"", "", actionPerformedBy, InetAddress.getLocalHost().getHostAddress(),
							3, rst.getString("FullName"), 0, typeOfUser);

					userAuditConfigList.add(userAuditLogConfig);
				}
			}

			// insertAuditLog runs even for an empty list, in which case it executes no batch.
			insertAuditLog(userAuditConfigList, conn);

			if (!deletedRuleConfig) {
				if (!userIds.isEmpty()) {
					logger.info("The {} users are went to delete state", userIds);
				}
			}

		} catch (Exception ex) {
			logger.error("Exception caught while inserting audit log for deleted users ************** {}",
					ex.getMessage(), ex);
		}
	}

	/**
	 * Appends at most one entry to the caller's list and writes nothing to the database itself.
	 * Conflicted or new users never produce an entry. Exceptions are logged and swallowed, so the
	 * list keeps whatever it held before the failure.
	 */
	public static void insertAdditinalFieldToLog(int userId, int additionalFiledId, String additionalValue,
			String fullName, Connection connection, List<UserAuditlogConfigDetail> userAuditConfigList,
			boolean isConflictedUser, boolean isNewUser) {

		// Finds this user's stored value for the field together with the field's display name, by
		// joining the value table to the field definitions.
		String getExistingDetails = "Select uafv.userID, uafv.additionalFieldValue, uaf.FieldDisplayName from user_additionalFieldValues uafv "
				+ " inner join user_additionalfields uaf \n"
				+ "where uafv.additionalFieldID = uaf.additionalFieldID and uafv.userId = ? and uafv.additionalFieldID = ?";

		// Fetches only the display name. Because it still reads from the value table, it finds a
		// name only if some user already has a value stored for this field.
		String additionalFieldQuery = "Select uaf.FieldDisplayName from user_additionalFieldValues uafv "
				+ " inner join user_additionalfields uaf \n"
				+ "where uafv.additionalFieldID = uaf.additionalFieldID and uafv.additionalFieldID = ?";

		try (PreparedStatement pst = connection.prepareStatement(getExistingDetails);) {

			pst.setInt(1, userId);
			pst.setInt(2, additionalFiledId);

			try (ResultSet rst = pst.executeQuery();) {
				// Only the first row is used; when the user has a stored value, the else branch is
				// skipped.
				if (rst.next()) {

					// The stored value must be non-null for equals to work. A stored "A" and an
					// incoming "B" produce an entry with old value "A" and new value "B", while
					// equal values add nothing.
					if (!rst.getString("additionalFieldValue").equals(additionalValue) && !isConflictedUser
							&& !isNewUser) {
						UserAuditlogConfigDetail userAuditLog = new UserAuditlogConfigDetail(userId,
								rst.getString("FieldDisplayName"), rst.getString("additionalFieldValue"),
								additionalValue, "", InetAddress.getLocalHost().getHostAddress(),
								2, fullName, 0, AD_USER_IMPORT);

						userAuditConfigList.add(userAuditLog);
					}
				} else {

					// no existing value for this user, log it as a change from empty
					if (!isConflictedUser && !isNewUser) {
						// A second statement is opened on the same connection while the first
						// result set is still open. Both are closed by their own
						// try-with-resources blocks.
						try (PreparedStatement pst1 = connection.prepareStatement(additionalFieldQuery);) {
							pst1.setInt(1, additionalFiledId);
							try (ResultSet rst1 = pst1.executeQuery();) {
								// If no user has a value for this field, no display name is found
								// and no entry is added.
								if (rst1.next()) {
									UserAuditlogConfigDetail userAuditLog = new UserAuditlogConfigDetail(userId,
											rst1.getString("FieldDisplayName"), "", additionalValue, "",
											InetAddress.getLocalHost().getHostAddress(),
											2, fullName, 0, AD_USER_IMPORT);

									userAuditLog = userAuditLog;
									userAuditConfigList.add(userAuditLog);
								}
							}

						}
					}
				}
			}
		} catch (Exception ex) {
			logger.error("Exception caught while inserting auditlog for additional field values ************** {}",
					ex.getMessage(), ex);
		}
	}
}
