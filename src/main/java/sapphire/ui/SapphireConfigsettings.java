package sapphire.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import EldaTia.connection;

/**
 * Legacy reader of project-level settings (sd_configsettings): the value of a key for a project,
 * the service's own row before the project-wide row (ServiceID 0); "" when the key is not set.
 */
public class SapphireConfigsettings {
	private static final Log logger = LogFactory.getLog("teckno.log");

	/**
	 * "order by ServiceID desc limit 1" puts a service row above the project-wide row 0. With rows
	 * for ServiceID 0 and 5 and serviceId "5", row 5 wins. "limit" is MySQL syntax.
	 */
	public String getSettingValue(String settingKey, String serviceId, String projectId, String tenant) {
		try (Connection conn = new connection().getConnection(tenant);
				PreparedStatement ps = conn.prepareStatement("select SettingValue from sd_configsettings where SettingKEY=? and ProjectID=? and (ServiceID=? or ServiceID=0) order by ServiceID desc limit 1")) {
			ps.setString(1, settingKey);
			ps.setString(2, projectId);
			ps.setString(3, serviceId);
			try (ResultSet rs = ps.executeQuery()) {
				// A SQL NULL in the chosen row gives "". It does not fall back to the ServiceID 0
				// row.
				return rs.next() && rs.getString(1) != null ? rs.getString(1) : "";
			}
		} catch (Exception e) {
			logger.error("SapphireConfigsettings :: " + settingKey + " :: " + e.getMessage(), e);
			return "";
		}
	}
}
