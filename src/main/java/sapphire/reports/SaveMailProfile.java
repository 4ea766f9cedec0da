/*
 * Each look-up reads the tenant from the session, opens that tenant's connection and returns the
 * first column of the mailprofiles row whose sno matches, or "" when there is none. The profile
 * type is that text parsed as a number.
 */
package sapphire.reports;

import jakarta.servlet.http.HttpServletRequest;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import EldaTia.connection;

/**
 * Legacy mail-profile helper of the OAuth2 mail login: the profile's alias (its name), its type
 * (1 = Google) from mailprofiles, and the application's base URL.
 */
public class SaveMailProfile {
	private static final Log logger = LogFactory.getLog("teckno.log");

	public String getAliasName(HttpServletRequest request, int mailProfile) {
		return value(request, "select profileName from mailprofiles where sno=?", mailProfile);
	}

	public int getProfileType(HttpServletRequest request, int mailProfile) {
		try {
			// A missing row gives "" and a SQL NULL gives null; both make parseInt throw
			// NumberFormatException, so the caller gets 0.
			return Integer.parseInt(value(request, "select type from mailprofiles where sno=?", mailProfile));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** scheme://host:port/context of the request. */
	public String getBaseUrl(HttpServletRequest request) {
		return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
	}

	private String value(HttpServletRequest request, String sql, int mailProfile) {
		// getSession() creates a new session when the request has none, and then this attribute is
		// null.
		String tenant = (String) request.getSession().getAttribute("TELANTNAME");
		try (Connection conn = new connection().getConnection(tenant); PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setInt(1, mailProfile);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : "";
			}
		} catch (Exception e) {
			logger.error("SaveMailProfile :: " + e.getMessage(), e);
			return "";
		}
	}
}
