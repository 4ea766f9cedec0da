package com.mivivik.user.cloudconnector.jobprocessor;

import com.mivivik.user.model.JobDetailModel;
import com.mivivik.user.mysql.JdbCConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Server side of the cloud connector user import: finds a user import whose users the cloud
 * connector has finished collecting into cloud_outputdata (its "SAPP_USERSYNC:<jobId>:1:<tenant>"
 * marker row) and lists the organizational units it collected ("SAPP_OU_NAME:<ou>:<host>" rows).
 */
@Component
public class CloudConnectorUserImportJobProcessor {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.user");
	private static final String SAPP_USERSYNC = "SAPP_USERSYNC:";
	private static final String SAPP_OU_NAME = "SAPP_OU_NAME:";

	/**
	 * Returns the first collected job of the tenant, flagged to be processed from the collected
	 * users, or null when there is none.
	 */
	public JobDetailModel checkForUserImportJobEntry(String tenantName) throws SQLException {
		String query = "select co.UniqueID as SchedularID, co.GenericData as GenericData, jm.JobName as JobName "
				+ "from cloud_outputdata co left join jobsmaster jm on jm.SchedularID = co.UniqueID "
				+ "where co.Type = 1 and co.AliasName = ? and co.GenericData like ?";
		try (Connection conn = new JdbCConnection().getConnection("ims");
				PreparedStatement pstmt = conn.prepareStatement(query)) {
			pstmt.setString(1, tenantName);
			pstmt.setString(2, SAPP_USERSYNC + "%");
			try (ResultSet rs = pstmt.executeQuery()) {
				if (rs.next()) {
					int jobId = NumberUtils.toInt(rs.getString("GenericData").split(":")[1]);
					String jobName = rs.getString("JobName") == null ? "" : rs.getString("JobName");
					LOGGER.debug("AD IMPORT : cloud connector users collected for job {}", jobId);
					return new JobDetailModel(jobId, rs.getInt("SchedularID"), jobName, true);
				}
			}
		}
		return null;
	}

	/** The organizational units collected for the scheduler (domain) id, in collection order. */
	public List<String> getOrganizationalUnitFromCloudOutputDataForJob(int schedularId, String tenantName)
			throws SQLException {
		List<String> organizationalUnits = new ArrayList<>(5);
		try (Connection conn = new JdbCConnection().getConnection("ims");
				PreparedStatement pstmt = conn.prepareStatement("select GenericData from cloud_outputdata "
						+ "where Type = 1 and UniqueID = ? and AliasName = ? and GenericData like ?")) {
			pstmt.setInt(1, schedularId);
			pstmt.setString(2, tenantName);
			pstmt.setString(3, SAPP_OU_NAME + "%");
			try (ResultSet rs = pstmt.executeQuery()) {
				while (rs.next()) {
					String marker = rs.getString("GenericData").substring(SAPP_OU_NAME.length());
					String organizationalUnit = marker.substring(0, marker.lastIndexOf(':'));
					if (!organizationalUnits.contains(organizationalUnit)) {
						organizationalUnits.add(organizationalUnit);
					}
				}
			}
		}
		return organizationalUnits;
	}
}
