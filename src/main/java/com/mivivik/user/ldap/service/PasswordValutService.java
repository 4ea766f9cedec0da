/*
 * Fetches vault credentials for a profile over HTTP. getPasswordFromVault reads the column names
 * for a vault type from lookuptablesdetail with table id 165, selects those columns from
 * password_vault_profile, and sends the values as query parameters. They are appended to the base
 * URL that getVaultUrlString builds from password_vault_configuration, and the request goes out
 * through the injected RestTemplate. The caller's Connection is used but never closed here, and
 * failures are logged rather than thrown.
 */
package com.mivivik.user.ldap.service;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class PasswordValutService {

	/**
	 * Uses the same logger category as SdRoleManager, so both classes write to one log channel.
	 */
	private final Log			 log			= LogFactory.getLog("com.mivivik.user");

	@Autowired
	@Qualifier("restTemplate")
	private RestTemplate		restTemplate;

	/**
	 * Returns the vault's JSON response converted to a Map, or null on any failure; the unchecked
	 * cast is needed because getForObject with Map.class yields a raw Map.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> getPasswordFromVault(Connection connection, int profileId, int passwordVaultType, String customerName) {
		Map<String, Object> returnData = null;
		StringBuilder columnNames = new StringBuilder();
		StringBuilder urlString = new StringBuilder();
		String[] profileColumnValues;
		Map<String, String> map = new LinkedHashMap<>();
		ResultSet rs = null;
		try {
			String lookUpQuery = "SELECT meaning FROM lookuptablesdetail WHERE tableID =? and value =?";
			try (PreparedStatement pstm = connection.prepareStatement(lookUpQuery);) {
				// lookup table holding the vault profile column names
				pstm.setInt(1, 165);
				pstm.setInt(2, passwordVaultType);
				rs = pstm.executeQuery();
				while (rs.next()) {
					columnNames.append(rs.getString(1)).append(",");
				}
				// Drops the trailing comma, so "userName,host," becomes "userName,host". With no
				// lookup rows the builder is empty, substring(0, -1) throws, and the method ends
				// in the catch with null.
				columnNames = new StringBuilder(columnNames.substring(0, columnNames.length() - 1));
				profileColumnValues = columnNames.toString().split(",");
			} finally {
				// Resetting rs to null keeps the next finally block from closing this closed
				// result set again if the second prepareStatement throws before executeQuery.
				if (rs != null) {
					rs.close();
					rs = null;
				}
			}
			String paramQuery = "SELECT " + columnNames + " FROM password_vault_profile pv WHERE pv.profileId = ?";
			try (PreparedStatement pstm = connection.prepareStatement(paramQuery);) {
				pstm.setInt(1, profileId);
				rs = pstm.executeQuery();

				// Only the first profile row is used; with no row the map stays empty and the
				// request carries just vaultType. LinkedHashMap keeps lookup order, so parameters
				// follow column order.
				if (rs.next()) {
					for (int i = 1; i <= profileColumnValues.length; i++) {
						map.put(profileColumnValues[i - 1], rs.getString(i));
					}
				}
			} finally {
				if (rs != null) {
					rs.close();
					rs = null;
				}
			}

			for (Map.Entry<String, String> entry : map.entrySet()) {
				urlString.append("&").append(entry.getKey()).append("=").append(entry.getValue());
			}
			String baseUrl = this.getVaultUrlString(connection, customerName);
			// Example: vault type 3 with columns userName=a and host=b appends
			// "&vaultType=3&userName=a&host=b" after the authToken parameter.
			baseUrl = baseUrl + "&vaultType=" + passwordVaultType + urlString;
			returnData = (Map<String, Object>) restTemplate.getForObject(baseUrl, Map.class);
		} catch (Exception exp) {
			log.error("Exception Occured in PasswordValutService method : getPasswordFromVault : " + exp.getMessage(), exp);
		}
		return returnData;
	}

	public String getVaultUrlString(Connection connection, String customerName) {
		String ipaddress = "";
		String baseUrl = "";
		int port = 0;
		String authKey = "";
		String authToken = "";
		int isSSL = 0;
		String httpSchema;
		String vaultQuery = "SELECT auth_key,auth_token,ipAddress,isSSL,port FROM password_vault_configuration WHERE siteID = 1";
		try (PreparedStatement pstm = connection.prepareStatement(vaultQuery)){
			try(ResultSet result = pstm.executeQuery()){
				if(result.next()) {
					authKey = result.getString("auth_key");
					authToken = result.getString("auth_token");
					ipaddress = result.getString("ipAddress");
					isSSL = result.getInt("isSSL");
					port = result.getInt("port");
				}
				
			}
			// Only isSSL equal to 1 selects https; any other value, including 0 left from a
			// missing row, gives http.
			httpSchema = (isSSL == 1) ? "https" : "http";
			baseUrl = httpSchema + "://" + ipaddress + ":" + port + "/PasswordVault/getVaultDetails.do?schemaName=" + customerName + "&siteId=1&authKey="+authKey+"&authToken="+authToken;
		}catch(Exception exp) {
			 log.error("Exception Occurred in PasswordValutService method : getVaultUrlString : "+exp.getMessage(),exp);
		}
		return baseUrl;
	}
}
