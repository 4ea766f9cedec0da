/*
 * Looks up a generic notification master row by reference id and sends one mail for each details
 * row still pending under it. It then records the outcome on the master. Only mail type 2 is
 * handled. Every table is read and updated over one tenant connection opened for the call.
 * Exceptions are logged and never reach the caller.
 */
package com.mivivik.itsm.mail.service.impl;

import com.mivivik.email.dto.Email;
import com.mivivik.email.sender.EmailSender;
import com.mivivik.itsm.mail.service.IMailCraftorService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

import EldaTia.connection;
import sapphire.reports.Sapphire;

/**
 * Sends the queued generic notifications (surveys, announcements, KB / KEDB mails): one mail per
 * pending details row, with MACRO_SURVEYUSER / MACRO_USER_FULLNAME filled and the manager in Cc.
 * A sent row gets Status=1; the master gets SentStatus=1 when every row went out, otherwise its
 * Retries grows by one (the job stops retrying at 4).
 */
@Service("mailCraftorService")
public class MailCraftorService implements IMailCraftorService {
	private static final Log logger = LogFactory.getLog("com.mivivik.core");

	@Override
	public void processMail(int mailType, int referenceId, Object data, String tenant) {
		// Every other mail type returns at once without opening a connection.
		if (mailType != 2)
			return;
		// The tenant picks the database; try-with-resources closes the connection on every path,
		// including the early returns.
		try (Connection conn = new connection().getConnection(tenant)) {
			String subject, body;
			int moduleId;
			try (PreparedStatement ps = conn.prepareStatement("select Subject, Body, ModuleID from generic_emailnotifications_master where EmailNotificationID=?")) {
				ps.setInt(1, referenceId);
				try (ResultSet rs = ps.executeQuery()) {
					// With no master row, nothing is sent and no row is updated.
					if (!rs.next())
						return;
					subject = rs.getString(1);
					body = rs.getString(2);
					moduleId = rs.getInt(3);
				}
			}
			// These counts decide the master update after the loop.
			int sent = 0, failed = 0;
			try (PreparedStatement ps = conn.prepareStatement("select SendTo, DetailsID, UserName, ManagerEmailID, FullName from generic_emailnotifications_details where EmailNotificationID=? and Status=0")) {
				ps.setInt(1, referenceId);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						try {
							Email email = new Email();
							email.setSubject(subject);
							// Missing user or full names replace the macros with an empty string;
							// a null body throws and counts the row as failed.
							email.setBody(body.replace("MACRO_SURVEYUSER", nz(rs.getString(3))).replace("MACRO_USER_FULLNAME", nz(rs.getString(5))));
							// SendTo is split on commas with no trimming, so spaces after commas
							// stay in the addresses; a null SendTo counts the row as failed.
							email.setToRecipients(rs.getString(1).split(","));
							if (!nz(rs.getString(4)).isEmpty())
								email.setCcRecipients(new String[] { rs.getString(4) });
							email.setModule("Generic notification module " + moduleId);
							email.setLogoPath(new Sapphire().getWARFilePath() + "/PDF/customer_logo.gif");
							EmailSender.sendEmail(email, tenant);
							// The row is marked only after sendEmail returns. If this update
							// throws, the row is counted as failed and stays at Status 0.
							update(conn, "update generic_emailnotifications_details set Status=1 where DetailsID=?", rs.getInt(2));
							sent++;
						} catch (Exception e) {
							logger.error("MailCraftorService :: sending details " + rs.getInt(2) + " failed :: " + e.getMessage(), e);
							failed++;
						}
					}
				}
			}
			// Example: 3 pending rows, 1 fails, so Retries goes up by 1 and the 2 sent rows are
			// not picked again next time; with no pending rows both counts are 0 and the master is
			// left unchanged.
			if (failed > 0)
				update(conn, "update generic_emailnotifications_master set Retries=Retries+1 where EmailNotificationID=?", referenceId);
			else if (sent > 0)
				update(conn, "update generic_emailnotifications_master set SentStatus=1, MessageSentTime=now() where EmailNotificationID=?", referenceId);
		} catch (Exception e) {
			logger.error("MailCraftorService :: processMail " + referenceId + " :: " + e.getMessage(), e);
		}
	}

	private static String nz(String s) {
		return s == null ? "" : s;
	}

	private static void update(Connection conn, String sql, int id) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setInt(1, id);
			ps.executeUpdate();
		}
	}
}
