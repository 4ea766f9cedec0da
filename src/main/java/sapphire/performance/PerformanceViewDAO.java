/*
 * Both look-ups run one parameterised query through the value helper on a new tenant connection.
 * Each returns the first column of the first row as text.
 */
package sapphire.performance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import EldaTia.connection;

/**
 * Legacy look-up of the performance dashboard a user opens for a site, and its refresh interval,
 * from performance_dashboard_config ("0" when the user has none).
 */
public class PerformanceViewDAO {
	private static final Log logger = LogFactory.getLog("teckno.log");

	public String getDashboardID(String userId, String siteId, String tenant) {
		// When the user has several configurations for the same site, the one with the lowest
		// ConfigID wins.
		return value(tenant, "select ConfigID from performance_dashboard_config where UserID=? and SiteID=? order by ConfigID limit 1", userId, siteId);
	}

	public String getRefreshInterval(String configId, String userId, String siteId, String tenant) {
		// All three keys must match, so a configId from getDashboardID with the same user and site
		// finds its row.
		return value(tenant, "select RefreshInterval from performance_dashboard_config where ConfigID=? and UserID=? and SiteID=?", configId, userId, siteId);
	}

	private String value(String tenant, String sql, String... params) {
		try (Connection conn = new connection().getConnection(tenant); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++)
				ps.setString(i + 1, params[i]);
			try (ResultSet rs = ps.executeQuery()) {
				// No row gives "0", and so does any exception below, so a caller cannot tell a
				// failed query from a missing setting.
				return rs.next() ? rs.getString(1) : "0";
			}
		} catch (Exception e) {
			logger.error("PerformanceViewDAO :: " + e.getMessage(), e);
			return "0";
		}
	}
}
