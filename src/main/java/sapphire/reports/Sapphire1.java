package sapphire.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

import EldaTia.connection;

/**
 * Legacy helper of the mail job and LoginService: the scheduler health stamp and the look-up of a
 * login name with its domain. A Spring bean for LoginService; the job uses the static method.
 */
@Component
public class Sapphire1 {
	private static final Log logger = LogFactory.getLog("teckno.log");

	/** Stamps that a scheduler ran: one row per timer in selfhealth_timerstatus, with its status and the run time. */
	public static void updateSelfHealthTimerStatus(Connection conn, int timerId, int status, int moduleId, int category) {
		// One row per timer holds only while a unique key covers TimerID; each later run then
		// overwrites status, module, category and run time.
		try (PreparedStatement ps = conn.prepareStatement("insert into selfhealth_timerstatus (TimerID, Status, ModuleID, Category, LastRunTime) values (?,?,?,?,now()) "
				+ "on duplicate key update Status=values(Status), ModuleID=values(ModuleID), Category=values(Category), LastRunTime=now()")) {
			ps.setInt(1, timerId);
			ps.setInt(2, status);
			ps.setInt(3, moduleId);
			ps.setInt(4, category);
			ps.executeUpdate();
		} catch (Exception e) {
			// Errors are only logged, so a failed stamp never stops the calling job.
			logger.error("Sapphire1 :: updateSelfHealthTimerStatus :: " + e.getMessage(), e);
		}
	}

	/**
	 * "userName_5EP@R@T0R_domainName" for a login given as user, DOMAIN\\user or user@domain
	 * (domain may also be passed apart); "" when no such user exists.
	 */
	public String getUserNameWithDomainDetails(String login, String domain, String tenant) {
		// login must not be null, since it is read before the try.
		String user = login;
		// A backslash wins over "@": "DOM\\a@b" gives domain "DOM" and user "a@b". Only the first
		// separator splits the login.
		if (login.contains("\\")) {
			domain = login.substring(0, login.indexOf('\\'));
			user = login.substring(login.indexOf('\\') + 1);
		} else if (login.contains("@")) {
			user = login.substring(0, login.indexOf('@'));
			domain = login.substring(login.indexOf('@') + 1);
		}
		try (Connection conn = new connection().getConnection(tenant);
				PreparedStatement ps = conn.prepareStatement("select UserName, ifnull(domainname,'') from userdetails where UserName=? and (?='' or domainname=?)")) {
			ps.setString(1, user);
			ps.setString(2, domain == null ? "" : domain);
			ps.setString(3, domain == null ? "" : domain);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next())
					return rs.getString(1) + "_5EP@R@T0R_" + rs.getString(2);
			}
		} catch (Exception e) {
			logger.error("Sapphire1 :: getUserNameWithDomainDetails :: " + e.getMessage(), e);
		}
		return "";
	}
}
