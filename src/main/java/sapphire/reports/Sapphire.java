package sapphire.reports;

import com.mivivik.config.AppConfig;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.user.util.SapphireUserImportUtil;
import com.pririnia.license.License;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.web.context.ServletContextAware;

import EldaTia.connection;

/**
 * Legacy helper of the servlets, the mail job and LoginService: process-wide settings (servlet
 * context, server mode, AES key paths), licence look-up, date formatting, URL value
 * encoding, SMTP settings of a project and a few user/site look-ups. A Spring bean (it records the
 * ServletContext and the RPA service) that the servlets also create with {@code new}.
 */
@Component
public class Sapphire implements ServletContextAware {
	private static final Log logger = LogFactory.getLog("teckno.log");
	private static final String DB_DATE = "yyyy-MM-dd HH:mm:ss";

	/** The web application's context; set when the bean starts. */
	public static ServletContext applicationScope;
	/** True on the multi-tenant server install (one AES key file per tenant). */
	public static boolean isServer;
	/** Folder of the AES key files, ending with a separator. */
	public static String aesPath;
	/** Key file of the managed-service provider (the shared key). */
	public static String aesPathMSP;

	/**
	 * A lazy proxy is injected; the real service is resolved at its first call.
	 */
	@Autowired @Lazy
	private IRpaRegistrationService rpaRegistrationService;

	@Override
	public void setServletContext(ServletContext servletContext) {
		// Static, so every instance, including those made with new, sees the context of the
		// running bean.
		applicationScope = servletContext;
	}

	/** The folder of the setting user.import.aesPath, where the program's other key-file users look too. */
	@Value("${user.import.aesPath}")
	public void setAesPath(String path) {
		aesPath = path;
		// Plain concatenation, so the setting must end with a separator.
		aesPathMSP = path + "AES.properties";
	}

	/** The tenant's key file on the server install, else the shared one (in the folder of the setting user.import.aesPath). */
	public static String getAesPath(String customerAliasName) {
		return SapphireUserImportUtil.getAesPath(customerAliasName);
	}

	/** Decodes a value the page sent Base64-encoded. */
	public static String getDecodeValue(HttpServletRequest request, String value) throws Exception {
		return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
	}

	/** Database date-time text (may end in ".0") to "yyyy-MM-dd HH:mm:ss"; other text unchanged. */
	public static String getFormatedDate(String date) {
		try {
			// Parsing stops after the seconds, so a trailing ".0" is dropped; null or unparsable
			// text comes back as given. Each call makes new formatters because SimpleDateFormat is
			// not thread-safe.
			return new SimpleDateFormat(DB_DATE).format(new SimpleDateFormat(DB_DATE).parse(date));
		} catch (Exception e) {
			return date;
		}
	}

	public static boolean isPathExist(String path) {
		return new File(path).exists();
	}

	/** One licence field; defaultValue when no licence can be read. */
	public static String GetLicense(String path, int field, String defaultValue, String tenant) {
		try {
			String value = License.getLicenseInfo(path, field);
			// A null or blank field counts as missing and gets the default.
			return value == null || value.trim().isEmpty() ? defaultValue : value.trim();
		} catch (Exception e) {
			logger.error("Sapphire :: licence not readable at " + path + " :: " + e.getMessage());
			return defaultValue;
		}
	}

	/** The project's mail server settings (sd_configsettings), by key, e.g. FROM_ADDRESS, SMTP_ADDRESS. */
	public static Map<String, String> getSmtpDetails(Connection conn, int projectId, String tenant) {
		Map<String, String> map = new HashMap<>();
		try (PreparedStatement ps = conn.prepareStatement("select SettingKEY, SettingValue from sd_configsettings where ProjectID=? and SettingKEY in "
				+ "('FROM_ADDRESS','FROM_SMTP_NAME','SMTP_ADDRESS','SMTP_PORT','SMTP_AUTH_ENABLE','SMTP_USERNAME','SMTP_PASSWORD','TLS_AUTH_ENABLE','SSL_AUTH_ENABLE')")) {
			ps.setInt(1, projectId);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					map.put(rs.getString(1).toUpperCase(), rs.getString(2));
			}
		} catch (Exception e) {
			logger.error("Sapphire :: getSmtpDetails :: " + e.getMessage(), e);
		}
		return map;
	}

	public String encryptString(String text) {
		return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	public String decryptString(String text) {
		return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
	}

	public String getWARFilePath() {
		return AppConfig.getWarFilePath();
	}

	/** The user's asset role ids as a CSV ("0" when none). */
	public String getUserRoleId(String userId, String tenant) {
		return joinIds("select AssetRoleID from assetusers where UserID=?", tenant, userId);
	}

	/** All site ids the user may see, as a CSV. */
	public String getAllSitesList(String userId, boolean withDefault, String tenant) {
		return joinIds("select SiteID from sitemaster", tenant);
	}

	/** Records a limit overrun of a project's mail module in sd_mails_pending_approval: Tos/Ccs keep the highest count, Mails adds up. */
	public void saveExceededValues(Connection conn, String column, int moduleId, String projectId, int value) {
		// Column names cannot be bound as parameters, so only these three fixed names ever reach
		// the SQL text; any other column makes the call a no-op.
		String col = column.equalsIgnoreCase("Tos") ? "Tos" : column.equalsIgnoreCase("Ccs") ? "Ccs" : column.equalsIgnoreCase("Mails") ? "Mails" : null;
		if (col == null)
			return;
		// Mails accumulates across calls, while Tos and Ccs keep the largest count seen, so a
		// smaller later overrun never lowers them.
		String set = col.equals("Mails") ? "Mails=Mails+?" : col + "=greatest(" + col + ",?)";
		try (PreparedStatement ps = conn.prepareStatement("update sd_mails_pending_approval set " + set + " where ServiceDeskId=? and ProjectID=?")) {
			// Bind order follows the SQL text: the SET value first, then ServiceDeskId and
			// ProjectID.
			ps.setInt(1, value);
			ps.setInt(2, moduleId);
			ps.setString(3, projectId);
			ps.executeUpdate();
		} catch (Exception e) {
			logger.error("Sapphire :: saveExceededValues :: " + e.getMessage(), e);
		}
	}

	public RpaAuthenticationDTO getRpaAuthenticationDetails(String tenant) {
		return rpaRegistrationService.getRpaAuthenticationDetails();
	}

	private String joinIds(String sql, String tenant, String... params) {
		StringJoiner ids = new StringJoiner(",");
		// Each call opens its own connection, closed together with the statement.
		try (Connection conn = new connection().getConnection(tenant); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++)
				ps.setString(i + 1, params[i]);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					ids.add(rs.getString(1));
			}
		} catch (Exception e) {
			logger.error("Sapphire :: " + e.getMessage(), e);
		}
		// No rows, or a failure before any row, yield "0" rather than an empty string; rows 3 and
		// 7 give "3,7".
		return ids.length() == 0 ? "0" : ids.toString();
	}
}
