package EldaTia;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.HtmlEmail;

/**
 * Legacy mail helper: fills the ticket macros of a mail template and counts a project's mails
 * sent today.
 */
public class MailServlet {
	private static final Log logger = LogFactory.getLog("teckno.log");

	/**
	 * The template body with the ticket's macros replaced (MACRO_PROBLEMID, MACRO_REQUESTID,
	 * MACRO_TITLE, MACRO_DESC, MACRO_SUBMITTER, MACRO_PROJECTID, MACRO_PROJECT). In the mode
	 * "displayContentOnly" the body is only returned; the mail object and the remaining arguments
	 * (state, user and notification context of a mail being sent) are not used then.
	 */
	public String getEmailReplacedMacroBody(String body, String ticketId, String mode, String stateId, int userId, HtmlEmail email, String tenant,
			String notificationId, int projectId, String oldState, String newState, String comments, String templateId) {
		// A null body returns an empty string, never null.
		if (body == null)
			return "";
		// Each call opens and closes its own connection for the tenant. Any failure returns the
		// body with whatever macros were replaced before it, possibly none.
		try (Connection conn = new connection().getConnection(tenant);
				PreparedStatement ps = conn.prepareStatement("select sr.ProblemId, sr.RequestID, sr.Title, sr.ProbDescription, ifnull(um.FullName,''), sr.ProjectID, ifnull(pm.ProjectName,'') "
						+ "from sd_servicereqmaster sr left join usermgmt_master um on um.UserID=sr.SubmittedBy left join sd_project_master pm on pm.ProjectID=sr.ProjectID where sr.ProblemId=?")) {
			ps.setString(1, ticketId);
			try (ResultSet rs = ps.executeQuery()) {
				// With no ticket row, the body comes back with its macros untouched.
				if (rs.next()) {
					// MACRO_PROJECTID must stay ahead of MACRO_PROJECT. If they were reversed,
					// "MACRO_PROJECTID" would first become the project name followed by "ID".
					String[] macros = { "MACRO_PROBLEMID", "MACRO_REQUESTID", "MACRO_TITLE", "MACRO_DESC", "MACRO_SUBMITTER", "MACRO_PROJECTID", "MACRO_PROJECT" };
					for (int i = 0; i < macros.length; i++)
						body = body.replace(macros[i], rs.getString(i + 1) == null ? "" : rs.getString(i + 1));
				}
			}
		} catch (Exception e) {
			logger.error("MailServlet :: getEmailReplacedMacroBody :: " + e.getMessage(), e);
		}
		return body;
	}

	/**
	 * Mails of a module (servicedesk_emails_sent.ForState) sent today for the project's tickets or with no ticket;
	 * "KB and KEDB" mails are stored under the name with the project id appended, and counted so.
	 */
	public int getSdProjectMailsSentToday(Connection conn, String forState, String projectId) {
		try (PreparedStatement ps = conn.prepareStatement("select count(*) from servicedesk_emails_sent es where es.ForState=? and es.SentTime between date_format(now(),'%Y-%m-%d 00:00:00') and now() "
				+ "and (es.ProblemID=0 or es.ProblemID in (select ProblemId from sd_servicereqmaster where ProjectID=?))")) {
			ps.setString(1, "KB and KEDB".equals(forState) ? forState + projectId : forState);
			ps.setString(2, projectId);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		} catch (Exception e) {
			logger.error("MailServlet :: getSdProjectMailsSentToday :: " + e.getMessage(), e);
			return 0;
		}
	}
}
