/*
 * Loads an import job's directory-server configuration from the database onto an
 * AdServerConfigurationModel and records the job's outcome. setJobProcessModelData reads each job
 * parameter row of a scheduler and passes it to setServerConfigJobParams, which maps parameter ids
 * to model fields, and then looks up the notification profile. setAdServerConfigurationDetails
 * reads the protocol type, operating system and config master id that those parameters set, so it
 * has to run afterwards. Credentials come from profile value rows and, when the password vault
 * setting is 1, from PasswordValutService. Every method works on the caller's connection and
 * closes only its own statements.
 */
package com.mivivik.user.dao;

import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.user.ldap.service.PasswordValutService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.ServerCredential;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class JobConfigurationDao {

	/**
	 * Job parameter ids as stored in jobsmasterlookup.JobParamID; setServerConfigJobParams
	 * switches on them to pick the model field.
	 */
	private static final int	AD_HOSTNAME =262;
	private static final int	AD_OPERATING_SYSTEM =263;
	private static final int	AD_IMPORT_TYPE =264;
	private static final int	AD_SERVER_SSL_ENABLED =265;
	private static final int	AD_SERVER_PORT =266;
	private static final int	AD_PROTOCOL_TYPE =267;
	private static final int	AD_LDAP_FILTER =268;
	private static final int	AD_DOMAIN_FULLNAME =269;
	private static final int	AD_SCHEDULAR_ID =270;
	private static final int	AD_ORGANIZATIONAL_UNIT =271;
	private static final int	AD_IMPORT_OU_GUIDS =275;
	private static final int	AD_USER_ACCESS_TYPE =289;
	private static final int	AD_LDAP_RULE_ID =339;
	private static final int	AD_IMPORT_CUSTOM_OU =346;
	private static final int	AD_LDAP_LANGUAGE_CODE =482;
	private static final int	AD_USER_IS_IMAGEIMPORT_ENABLED =582;
	private static final int	AD_USER_IMPORT_GROUP =602;
	private PasswordValutService passwordValutService;

	@Autowired
	public void setPasswordValutService(PasswordValutService passwordValutService) {
		this.passwordValutService = passwordValutService;
	}

	private static final Log LOGGER = LogFactory.getLog("com.mivivik.user");

	private void logTraceLog(String string) {
		LOGGER.trace(string);		
	}
	
	public void setJobProcessModelData(final AdServerConfigurationModel adServerData, final int schedularId,final Connection conn) throws SQLException {
			logTraceLog(String.format("getting the AD configuration and notification details for scheduler Id %s",schedularId));
			
			String strQuery = "select JobParamID, JobParamValue from jobsmasterlookup where SchedularID = ?";
			
			try (PreparedStatement pstmt = conn.prepareStatement(strQuery);) {
				pstmt.setInt(1, schedularId);
				try (ResultSet rs = pstmt.executeQuery();) {
					// The credential is created before any row is read because the AD_HOSTNAME
					// case writes into it directly.
					if(adServerData.getServerCredential()==null){
						adServerData.setServerCredential(new ServerCredential());
					}
					// The query has no ORDER BY, so each row is applied on its own; a repeated id
					// keeps the later value, except the organizational unit, which appends on
					// every occurrence.
					while(rs.next()) {
						handleResultSet(adServerData, schedularId, conn, rs);
					}
				}
			}
			// Binds the scheduler id stored on the model, which the loop above sets from parameter
			// 270, not the method argument, so this lookup depends on that row. It finds the
			// profile whose column 137 value equals that id and reads its column 138 value; only
			// the first row is used, and with no match both notification fields keep their earlier
			// values.
			try(PreparedStatement pstmt = conn.prepareStatement("select ProfileValues, ProfileID from imsprofilevalues where profileid=(select profileid from imsprofilevalues where ProfileValues=? and ColumnID=137) and ColumnID=138")) {
				pstmt.setInt(1, adServerData.getSchedularId());
				try (ResultSet res = pstmt.executeQuery()) {
					if(res.next()) {
						adServerData.setUserNotifyProfileId(res.getInt("ProfileID"));
						adServerData.setNotifyDetailsId(res.getInt("ProfileValues"));
					}
				}
			}
	}

	private void handleResultSet(final AdServerConfigurationModel adServerData, final int schedularId, final Connection conn, ResultSet rs)
			throws SQLException {
		int JobParamID = rs.getInt("JobParamID");
		String JobParamValue = rs.getString("JobParamValue");
		/*Avoid storing null values*/
		if(JobParamValue == null)
			JobParamValue = "";
		// Because NULL became an empty string, numeric fields store 0 (or 1 for the import group),
		// and a ccUserImportJob organizational unit value yields one empty entry.
		setServerConfigJobParams(conn, adServerData, schedularId, JobParamID, JobParamValue, false);
	}

	public void setServerConfigJobParams(final Connection conn, final AdServerConfigurationModel adServerData, final int schedularId, final int JobParamID, 
			String JobParamValue, boolean ccUserImportJob) throws SQLException {
		// Ids without a case are ignored. Numeric values pass through NumberUtils.toInt, so an
		// empty or non-numeric value stores 0; for example, a port value of "389x" stores port 0.
		switch (JobParamID) {
		case AD_HOSTNAME:
			adServerData.getServerCredential().setAdHostName(JobParamValue);
			break;
		case AD_OPERATING_SYSTEM:
			adServerData.setAdServerOperatingSystem(NumberUtils.toInt(JobParamValue));
			break;
		case AD_IMPORT_TYPE:
			adServerData.setImportType(NumberUtils.toInt(JobParamValue));
			break;
		case AD_SERVER_SSL_ENABLED:
			adServerData.setIsSSLEnabled(NumberUtils.toInt(JobParamValue));
			break;
		case AD_SERVER_PORT:
			adServerData.setPortNumber(NumberUtils.toInt(JobParamValue));
			break;
		case AD_PROTOCOL_TYPE:
			adServerData.setAdProtocolType(NumberUtils.toInt(JobParamValue));
			break;
		case AD_LDAP_FILTER:
			adServerData.setLdapFilter(JobParamValue);
			break;
		case AD_LDAP_LANGUAGE_CODE:
			adServerData.setLanguageCode(JobParamValue);
			break;
		case AD_DOMAIN_FULLNAME:
			adServerData.setAdDomainFullName(JobParamValue);
			break;
		case AD_SCHEDULAR_ID:
			adServerData.setSchedularId(NumberUtils.toInt(JobParamValue));
			break;
		case AD_ORGANIZATIONAL_UNIT:
			// With ccUserImportJob the value itself holds the units separated by semicolons, so
			// "A;B" appends A and B; otherwise the units are queried by scheduler id. Both paths
			// append to a list the model must already hold.
			if(ccUserImportJob){
				adServerData.getOrganizationalUnit().addAll(List.of(JobParamValue.split(";")));
			}else{
				handleOrganizationUnit(adServerData, schedularId, conn);
			}
			break;
		case AD_IMPORT_OU_GUIDS:
			adServerData.setOuGuids(JobParamValue);
			break;
		case AD_LDAP_RULE_ID:
			adServerData.setLdapConfigMasterId(NumberUtils.toInt(JobParamValue));
			break;
		case AD_IMPORT_CUSTOM_OU:
			adServerData.setCustomOu(JobParamValue);
			break;	
		case AD_USER_IS_IMAGEIMPORT_ENABLED:
			adServerData.setIsImageImportEnabled(NumberUtils.toInt(JobParamValue));
			break;
		case AD_USER_IMPORT_GROUP:
			// Unlike the other numeric ids, a missing or non-numeric import group defaults to 1.
			adServerData.setUserImportType(NumberUtils.toInt(JobParamValue, 1));
			break;
		case AD_USER_ACCESS_TYPE:
			adServerData.setUserAccessType(NumberUtils.toInt(JobParamValue));
			break;
		}
	}
	
	private void handleOrganizationUnit(final AdServerConfigurationModel adServerData, final int schedularId, final Connection conn) throws SQLException {
		// Reads the column 447 value of every profile id stored as parameter 271, the same id as
		// AD_ORGANIZATIONAL_UNIT, for this scheduler; each row is appended without a duplicate
		// check or clearing earlier entries.
		String sqlOu = "select ipv.ProfileValues as selectedOu from imsprofilevalues ipv where ipv.ColumnID = 447 and ipv.ProfileID IN (Select jml.JobParamValue from jobsmasterlookup jml where jml.SchedularID = ? and jml.JobParamID = 271)";
		try(PreparedStatement pstOu = conn.prepareStatement(sqlOu)){
			pstOu.setInt(1, schedularId);
			try(ResultSet resOu = pstOu.executeQuery()) {
				while(resOu.next()){
					adServerData.getOrganizationalUnit().add(resOu.getString("selectedOu"));
				}
			}
		}
	}

	public int getCredentialProfileId(final Connection conn, final AdServerConfigurationModel adServerData) throws SQLException {
		// Binds the scheduler id on the model. Only the first row is used, and 0 is returned when
		// the scheduler has no jobsmasterdetail row.
		String strQuery = "select CredentialProfileId from jobsmasterdetail where SchedularID = ?";
		logTraceLog(String.format("getting the credential profile details for scheduler id %s",adServerData.getSchedularId()));
		try(PreparedStatement pstmt = conn.prepareStatement(strQuery)) {
			pstmt.setInt(1, adServerData.getSchedularId());
			try (ResultSet rs = pstmt.executeQuery()) {
				if(rs.next()) {
					return rs.getInt("CredentialProfileId");
				}
			}
		}
		return 0;
	}

	public void setAdServerConfigurationDetails(final AdServerConfigurationModel adServerData,final Connection conn, final String tenantName) throws SQLException {
		// Credentials and secondary servers are loaded only for protocol types 1 and 2, the types
		// the controller sends to the LDAP import service; the config master row below is read for
		// every type.
		if(adServerData.getAdProtocolType() == 1 || adServerData.getAdProtocolType() == 2){
			ServerCredential serverCredential = adServerData.getServerCredential();
			if(serverCredential==null){
				serverCredential = new ServerCredential();
			}
			// The primary server uses the credential profile id already on the model, while each
			// secondary server uses the id from its own row; all of them share the model's
			// operating system for choosing column ids.
			setServerCredentials(conn, serverCredential, adServerData.getAdServerOperatingSystem(), adServerData.getCredentialProfileID(), tenantName);
			String query = "SELECT HostName, CredentialProfileID FROM ldap_secondary_server_details WHERE LdapConfigMasterID = ?";
			try(PreparedStatement pstmt = conn.prepareStatement(query)) {
				pstmt.setInt(1, adServerData.getLdapConfigMasterId());
				try (ResultSet res = pstmt.executeQuery()){
					List<ServerCredential> secondaryServers = adServerData.getSecondaryServerCredential();
					if(secondaryServers==null) {
						secondaryServers = new ArrayList<>(5);
					}
					while(res.next()){
						ServerCredential secondaryServer = new ServerCredential();
						secondaryServer.setAdHostName(res.getString("HostName"));
						int secondaryCredentialId = res.getInt("CredentialProfileID");
						setServerCredentials(conn, secondaryServer, adServerData.getAdServerOperatingSystem(), secondaryCredentialId, tenantName);
						secondaryServers.add(secondaryServer);
					}
				}
			}
		}
		// Only the first row for the config master id is used; with no row, every field set here
		// keeps its previous value.
		try(PreparedStatement pstmt = conn.prepareStatement("select IsDefaultMapping, app_ID, Secret_Key, Directory_ID, access_token,gsuite_email, customer_id, service_email, privatekey_id, private_key from ldapconfigmaster where LdapConfigMasterID = ?")) {
			pstmt.setInt(1, adServerData.getLdapConfigMasterId());		
			try(ResultSet rs = pstmt.executeQuery()) {
				if(rs.next()){			
					adServerData.setDefaultMapping(rs.getInt("IsDefaultMapping"));
					adServerData.setAdAppId(rs.getString("app_ID"));
					adServerData.setAdClientSecretKey(rs.getString("Secret_Key"));
					adServerData.setAdDirectoryId(rs.getString("Directory_ID"));
					adServerData.setAccessToken(rs.getString("access_token"));
					adServerData.setGsuiteEmail(rs.getString("gsuite_email"));
					adServerData.setGsuiteCustomerId(rs.getString("customer_id"));
					adServerData.setGsuiteServiceEmail(rs.getString("service_email"));
					adServerData.setGsuitePrivateKeyId(rs.getString("privatekey_id"));
					adServerData.setGsuitePrivateKey(rs.getString("private_key"));
					adServerData.setAccessToken(rs.getString("access_token"));
				}
			}
		}
	}

	private void setServerCredentials(final Connection conn, final ServerCredential serverCredential, final int operatingSystem, final int credentialProfileId,
			final String tenantName) throws SQLException {
		// Column ids 5 and 6 hold the user name and password unless the operating system value is
		// 1, which selects 115 and 116.
		int userNameColumnId = 5;
		int passwordColumnId = 6;
		if(operatingSystem == 1){
			userNameColumnId = 115;
			passwordColumnId = 116;
		}
		// A SELECT of three scalar subqueries with no FROM returns one row, with NULL for any
		// missing value. The domain name takes two steps: the credential profile's column 8 value
		// is used as a profile id, and that profile's column 30 value is read. Parameters 2, 4 and
		// 5 all bind the same credential profile id.
		String query = "select (SELECT profilevalues FROM imsprofilevalues where columnid =? and profileid =? and SiteID=1) as username,(SELECT profilevalues FROM imsprofilevalues where columnid = ? and profileid =? and SiteID=1) as password, (SELECT  ProfileValues FROM imsprofilevalues where columnid = 30 and SiteID=1 and profileid in (SELECT  ProfileValues FROM imsprofilevalues where columnid =8 and profileid =? and SiteID=1)) as DomainName";
		try(PreparedStatement pstmt = conn.prepareStatement(query)){
			pstmt.setInt(1, userNameColumnId);
			pstmt.setInt(2, credentialProfileId);
			pstmt.setInt(3, passwordColumnId);
			pstmt.setInt(4, credentialProfileId);
			pstmt.setInt(5, credentialProfileId);
			try(ResultSet rs = pstmt.executeQuery()) {
				if(rs.next()) {
					serverCredential.setAdUserName(rs.getString("username"));
					serverCredential.setAdPassword(rs.getString("password"));
					serverCredential.setAdDomainName(rs.getString("DomainName"));	
				}
			}
		}
		// Settings not yet loaded by an import of this tenant (e.g. an unlock over the REST API) are
		// read from the database; a missing or non-numeric setting counts as 0, which disables the vault.
		Map<String, String> settings = tenantName == null ? null : SapphireUserImportUtil.configSettingMap.get(tenantName);
		if (settings == null) {
			settings = SapphireUserImportUtil.getBean(LdapUserImportDao.class).getSettingKeys(conn);
		}
		int passwordVaultType = NumberUtils.toInt(settings.get("PASSWORDVAULT_INTEGRATION"), 0);
		// Vault type 1 overrides the user name and password read above. The vault profile id stays
		// 0 when the credential profile has no vault row, and that 0 is still passed to the vault
		// service.
		if(passwordVaultType == 1){
			int passwordVaultId = 0;
			try (PreparedStatement pst = conn.prepareStatement("select vault_profileid from password_vault_integration where profile_type = 0 and profileid = ? and siteid = 1")) {
				pst.setInt(1, credentialProfileId);
				try (ResultSet rs = pst.executeQuery()) {
					if (rs.next()) {
						passwordVaultId = rs.getInt("vault_profileid");
					}
				}
			}
			Map<String, Object> mapData = passwordValutService.getPasswordFromVault(conn, passwordVaultId, passwordVaultType ,tenantName);
			// Only a status of 200 replaces the credentials; the vault content is encrypted with
			// the tenant's AES path before it is stored as the password.
			if(mapData!=null && (int) mapData.get("status") == 200){
				serverCredential.setAdUserName((String) mapData.get("userName"));
				serverCredential.setAdPassword(EncryptionUtil.encrypt(SapphireUserImportUtil.getAesPath(tenantName), (String) mapData.get("content")));
			}
		}
	}

	/*Update jobdetails with status of failure or success */
	public void updateJobStatus(final Integer jobId, final Connection conn, final int jobStatus,final String jobStatusDescriptionSuccess,
			final String jobStatusDescriptionFailed) throws SQLException{
		// A jobStatus of 1 records the success description and any other value records the failure
		// description. FinishedTime comes from the database clock, while the trace line prints the
		// application's current date only.
		String strQuery= "update jobdetails set FinishedTime = now(), StatusDescription = ?, Status = ? where JobTypeID = 17016 and JobID = ?";		
		logTraceLog(String.format("updating the job status in jobdetails table :: update jobdetails set FinishedTime = %s, StatusDescription = %s, Status = %s where JobTypeID = 17016 and JobId = %s",
				new Date(new java.util.Date().getTime()), (jobStatus == 1 
						? jobStatusDescriptionSuccess : jobStatusDescriptionFailed),jobStatus,jobId));
		try(PreparedStatement pstmt = conn.prepareStatement(strQuery)) {
			pstmt.setString(1, jobStatus == 1 
					? jobStatusDescriptionSuccess : jobStatusDescriptionFailed);
			pstmt.setInt(2, jobStatus);
			pstmt.setInt(3, jobId);
			pstmt.executeUpdate();
		}
	}	
}
