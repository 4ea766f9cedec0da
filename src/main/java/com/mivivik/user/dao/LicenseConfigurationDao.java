/*
 * Keeps user statuses in line with the licensed user count. setUserLicenseCount stores the limit
 * from the License library on the model. checkAndUpdateUserLicense compares that stored limit with
 * the active user count and either returns status 3 users to status 0 or moves active users to
 * status 3. Every query goes through LdapUserImportDao on the caller's connection.
 */
package com.mivivik.user.dao;

import com.pririnia.license.License;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LicenseConfigurationDao {
	
	private LdapUserImportDao	userImportDao;
	private static final Log LOGGER = LogFactory.getLog("com.mivivik.user");

	@Autowired
	public void setUserImportDao(LdapUserImportDao userImportDao) {
		this.userImportDao = userImportDao;
	}
	
	private void logTraceLog(String string) {
		LOGGER.trace(string);		
	}
	
	/**Reads the user license count and stores it on the configuration model.*/
	public void setUserLicenseCount(final AdServerConfigurationModel ldapConfig, final Connection conn) throws SQLException {
		
		int userLicenseCount;
		// In server mode the count is looked up for the customermaster customer id, which is 0 if
		// that value is not numeric. Otherwise the License info value is parsed directly, and a
		// non-numeric value throws NumberFormatException.
		if(SapphireUserImportUtil.isServer){
			String strQuery = "SELECT CustomerID as outputValue FROM customermaster";
			int customerId = NumberUtils.toInt(userImportDao.getUniqueValueFromSQLQuery(strQuery, null, conn));
			userLicenseCount = License.getNumberOfUsers(SapphireUserImportUtil.consolePath, customerId);
		}else{
			userLicenseCount = Integer.parseInt(License.getLicenseInfo(SapphireUserImportUtil.consolePath, 8));
		}	
		logTraceLog("User license count is "+userLicenseCount);
		ldapConfig.setTotalUserLicense(userLicenseCount);
	}
	
	/*Get the Count of user Status, to update user status to Unlicnesed or set availables users to Active*/
	public void checkAndUpdateUserLicense(final AdServerConfigurationModel configModel, final Connection conn) {
		
		String strQuery;
		List<Object> queryParamValues;
		int totalActiveUsers;
		try{
			// This count subtracts a fixed 8 from all status 0 users and is used only as the row
			// count of the downgrade update. The second count, of status 0 users with
			// DeletionAllowed 0, drives the comparison.
			strQuery ="select count(userId)-8 as outputValue from userdetails where UserStatus=0";			
			int totalUsersImported = NumberUtils.toInt(userImportDao.getUniqueValueFromSQLQuery(strQuery,null, conn),0);
			logTraceLog("Users license consumed is "+totalUsersImported);
			strQuery = "select count(UserId) as outputValue from userdetails where UserStatus = ? and DeletionAllowed=0";
			queryParamValues = new ArrayList<>(2);
			queryParamValues.add(0);
			totalActiveUsers = NumberUtils.toInt(userImportDao.getUniqueValueFromSQLQuery(strQuery, queryParamValues, conn), 0);
			logTraceLog("Total active users is  "+totalActiveUsers);			
			/*-2 means an unlimited user license*/
			if(configModel.getTotalUserLicense() == -2 || configModel.getTotalUserLicense() > totalActiveUsers){			
				// Reuses the count query with status 3. Reactivation runs in ascending UserID
				// order, limited to the free seats for a finite license; for example, a license of
				// 10 with 7 active users reactivates at most 3.
				queryParamValues.clear();
				queryParamValues.add(3);
				int unlicensedUserCount = NumberUtils.toInt(userImportDao.getUniqueValueFromSQLQuery(strQuery, queryParamValues, conn), 0);
				if(unlicensedUserCount>0){
					strQuery = "update userdetails set UserStatus = 0 where UserStatus = 3 order by UserID asc";				
					if(configModel.getTotalUserLicense() != -2){
						strQuery += " limit ?";
					}
					queryParamValues.clear();
					if(configModel.getTotalUserLicense() != -2){
						queryParamValues.add(configModel.getTotalUserLicense()-totalActiveUsers);
					}
					logTraceLog("updating userdetails based on the license allocated");
					userImportDao.executeInsertUpdateSqlQuery(strQuery, queryParamValues, false, conn);
				}
			}else if(configModel.getTotalUserLicense() < totalActiveUsers){			
				// Status 0 users with DeletionAllowed 0 are ordered by UserID, the first license
				// minus 1 are skipped, and up to totalUsersImported of the following users get
				// status 3. The derived table lets MySQL select from userdetails while updating
				// it. When the license equals the active count, neither branch runs.
				strQuery ="update userdetails set UserStatus = 3 where userId in ( select UserID from ( select UserID from userdetails where UserStatus = 0 and DeletionAllowed = 0 order by UserID asc limit ?, ?) usrIds)";
				queryParamValues.clear();
				queryParamValues.add(configModel.getTotalUserLicense()-1);
				queryParamValues.add(totalUsersImported);
				userImportDao.executeInsertUpdateSqlQuery(strQuery, queryParamValues, false, conn);
				logTraceLog(String.format("updating userdetails based on the license allocated:: %s   :: The parameters are %s, %s ",strQuery, configModel.getTotalUserLicense()-1, totalUsersImported));
			}			
		}catch(SQLException sqlExp){
			// The error is logged and not rethrown, so the caller cannot tell whether statuses
			// changed.
			LOGGER.error("Exception Occurred in LdapUserImportService method : checkAndUpdateUserLicense :: "+sqlExp.getMessage(), sqlExp);
		}
	}
}
