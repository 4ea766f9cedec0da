/*
 * Sends Firebase Cloud Messaging pushes to mobile users when a service-desk event fires, and
 * reports whether an event has mobile notification switched on. sendNotification reads the
 * recipients for an event and project from the notification tables, resolves each to a user name
 * and device token through GetUserData, then passes the de-duplicated tokens to pushNotification.
 * pushNotification builds one JSON message per token and posts each through sendFCMRequest, using
 * one access token fetched per call. Each database method opens and closes its own connection for
 * the given schema, and the public methods log failures instead of rethrowing them.
 */
package sapphire.servicedesk.utils;

import com.mivivik.itsm.Util.ApplicationContextUtils;
import EldaTia.connection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class PushNotification {
	private static final Log logger = LogFactory.getLog("com.pririnia.mobile");

	/**
	 * Reverses the caller's list in place, so messages go out in reverse order of collection. Any
	 * exception, including a failed send, leaves the loop at once, so later tokens get no message;
	 * it is only logged.
	 */
	public void pushNotification(ArrayList<String> tokensList, String message, String body, String action)
			throws IOException {
		try {
			List<String> processedTokensList = new ArrayList<>();
			String[] array = null;
			Collections.reverse(tokensList);
			for (int i = 0; i < tokensList.size(); i++) {
				array = tokensList.get(i).split("MACRO_FCMTOKEN");
				// Only entries holding the MACRO_FCMTOKEN marker with text after it are kept, and
				// only the part before the marker is sent. For example, "abcMACRO_FCMTOKENios"
				// yields "abc", while "abcMACRO_FCMTOKEN" splits to a single element, because
				// split drops trailing empty strings, and is skipped.
				if (array.length > 1) {
					processedTokensList.add(array[0]);
				}
			}
			// One OAuth access token and one URL serve every request in the loop.
			String oauthToken = FCMTokenProvider.getAccessToken();
			// The second argument is the fallback address passed to the property lookup for
			// fcm.url.
			String httpUrl = ApplicationContextUtils.getProperty("fcm.url", "https://fcm.googleapis.com/v1/projects/YOUR_FIREBASE_PROJECT_ID/messages:send");
			URL url = new URL(httpUrl);

			for (String token : processedTokensList) {
				JSONObject payload = new JSONObject();
				JSONObject messageLoad = new JSONObject();
				messageLoad.put("token", token);

				// The same title and body go into the generic notification, the data map and the
				// Android and APNs blocks, so each platform shows the same text. The data map also
				// carries click_action, the page link built by sendNotification.
				messageLoad.put("notification", new JSONObject().put("title", message).put("body", body));
				messageLoad.put("data",
						new JSONObject().put("title", message).put("body", body).put("click_action", action));

				messageLoad.put("android",
						new JSONObject().put("notification", new JSONObject().put("title", message).put("body", body)));
				messageLoad.put("apns",
						new JSONObject().put("headers", new JSONObject().put("apns-priority", "10"))
								.put("payload",
										new JSONObject()
												.put("aps",
														new JSONObject()
																.put("alert", new JSONObject().put("title", message)
																		.put("body", body))
																.put("sound", "default"))));

				payload.put("message", messageLoad);

				sendFCMRequest(url, oauthToken, payload);
			}
		} catch (Exception e) {
			logger.error("Exception occurred in PushNotification.java(pushNotification) " + e.getMessage(), e);
		}
	}

	/**
	 * Opens a new connection per message, posts the JSON with a bearer token, and treats only HTTP
	 * 200 as success. Any other status is logged together with the body read from the error
	 * stream. Errors raised before a response exists propagate as IOException to pushNotification.
	 */
	private void sendFCMRequest(URL url, String oauthToken, JSONObject payload) throws IOException {
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		urlConn.setDoOutput(true);
		urlConn.setRequestMethod("POST");
		urlConn.setRequestProperty("Authorization", "Bearer " + oauthToken);
		urlConn.setRequestProperty("Content-Type", "application/json");

		logger.debug("PushNotification :: Sending request to FCM with payload ");

		// Send the request payload
		try (OutputStreamWriter wr = new OutputStreamWriter(urlConn.getOutputStream())) {
			wr.write(payload.toString());
			wr.flush();
		}

		// Read the response
		int responseCode = urlConn.getResponseCode();
		if (responseCode == 200) {
			logger.info("PushNotification :: Notification sent successfully.");
		} else {
			logger.error("PushNotification :: Failed to send notification. HTTP response code: " + responseCode);
			try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConn.getErrorStream()))) {
				StringBuilder errorResponse = new StringBuilder();
				String inputLine;
				while ((inputLine = in.readLine()) != null) {
					errorResponse.append(inputLine);
				}
				logger.error("PushNotification :: Error response: " + errorResponse.toString());
			} catch (IOException ex) {
				logger.error("PushNotification :: Error while reading error response: " + ex.getMessage(), ex);
			}
		}
		urlConn.disconnect();
	}

	public void sendNotification(String projectId, String problemId, String event, String message, String requestId,
			String schema, String title) throws SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		Connection conn = null;
		String token = "";
		try {
			conn = new connection().getConnection(schema);
			ArrayList<String> multipleTokens = new ArrayList<String>();

			// The union returns two kinds of rows. Type 1 rows give the user IDs of active users
			// (userstatus 0) who hold a role linked to the event's mobile notification. Type 2
			// rows return the roleId column itself, which the loop resolves against the ticket
			// instead. Both halves filter on the same event and project, so parameters 1 and 3
			// take the event and parameters 2 and 4 take the project.
			ps = conn.prepareStatement(
					"select distinct sd.userid,sp.type from " + schema + ".sd_popupnotification_details sp,"+schema+".sd_project_roles_details sd, " + schema
							+ ".sd_popupnotification_master spm," + schema
							+ ".userdetails ud where spm.isMobile=1 and spm.event=? and sp.popupnotificationid=spm.popupnotificationID and spm.projectId=? and ud.userstatus=0 AND sd.userid=ud.userid and sp.Type =1 and sp.roleid=sd.projectroleid  union " + 
							" select sp.roleId,sp.type from " + schema + ".sd_popupnotification_details sp," + schema
							+ ".sd_popupnotification_master spm  where spm.isMobile=1 and spm.event=? and sp.popupnotificationid=spm.popupnotificationID and spm.projectId=? and sp.Type =2");

			ps.setString(1, event);
			// A non-numeric projectId throws NumberFormatException, which the catch below logs, so
			// no push is sent.
			ps.setInt(2, Integer.parseInt(projectId));
			ps.setString(3, event);
			ps.setInt(4, Integer.parseInt(projectId));

			rs = ps.executeQuery();

			while (rs.next()) {
				int type = rs.getInt(2);
				String userName = "";
				// A type 1 ID is looked up directly as a user; any other type passes the ID and
				// problemId to the ticket-based lookup.
				if(type==1)
				{
					userName = new GetUserData().getUserName(rs.getInt(1), schema);
				}else
				{
					userName = new GetUserData().getUserNameFromTicket(rs.getInt(1), schema, problemId);
				}

				token = new GetUserData().getFCMToken(userName, schema);
				// Tokens are trimmed and de-duplicated so that two users sharing a device receive
				// one push; users without a token are skipped.
				if (token != null && !token.isEmpty() && !multipleTokens.contains(token.trim())) {
					multipleTokens.add(token.trim());
				}
			}
			rs.close();
			ps.close();

			// The push body reads "requestId : title", for example "42 : Printer down". The click
			// action opens the ticket's edit page for this project.
			pushNotification(multipleTokens, message, requestId + " : " + title,
					"EditRequest.jsp?ticketID=" + problemId + "&pageType=3&selectedProfileId=0&notificationProjectId="
							+ projectId);

		} catch (Exception e) {
			logger.error("Exception occured in PushNotification.java(sendNotification) " + e.getMessage(), e);
		} finally {
			if (ps != null) {
				ps.close();
			}
			if (conn != null) {
				conn.close();
			}
		}

	}

	/**
	 * Returns 1 when userId holds a role attached to the mobile notification configured for this
	 * event and project, and 0 otherwise or on any error. The conn argument is replaced by a new
	 * connection for schema, which the finally block closes.
	 */
	public int checkEventRegisteredForUser(int userId, Connection conn, String schema, String event, String projectId) {
		int isRegisteredUser = 0;
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rs = null;
		ResultSet rs2 = null;
		int popUpId = 0;
		try {
			conn = new connection().getConnection(schema);
			pstmt = conn.prepareStatement("select popupnotificationID from " + schema
					+ ".sd_popupnotification_master where isMobile=1 and event=? and projectId=?");
			pstmt.setString(1, event);
			pstmt.setInt(2, Integer.parseInt(projectId));

			rs = pstmt.executeQuery();

			// Only the first matching notification ID is checked.
			if (rs.next()) {
				popUpId = rs.getInt(1);
				pstmt2 = conn.prepareStatement("select sd.userid from " + schema
						+ ".sd_popupnotification_details sp,"+schema+".sd_project_roles_details sd where sp.roleid=sd.projectroleid  and sd.userid=? and popupnotificationid=?");
				pstmt2.setInt(1, userId);
				pstmt2.setInt(2, popUpId);
				rs2 = pstmt2.executeQuery();
				if (rs2.next()) {
					isRegisteredUser = 1;
				}
				rs2.close();
				pstmt2.close();
			}

			rs.close();
			pstmt.close();
		}

		catch (Exception e) {
			logger.error(
					"Exception occured inPushNotification.java(checkEventRegisteredForUser) " + e.getMessage(), e);
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
				if (pstmt2 != null) {
					pstmt2.close();
				}
				if (conn != null) {
					conn.close();
				}

			} catch (Exception ex) {
				logger.error(
						"Exception occured in PushNotification.java(checkEventRegisteredForUser(finally block)) "
								+ ex.getMessage(),
						ex);
			}
		}

		return isRegisteredUser;
	}

	/**
	 * Returns the isMobile flag from the first row for this project and event. A missing row or a
	 * failed lookup also returns 0, so 0 covers both disabled and unconfigured events.
	 */
	public int getEventConfigured(String event, String projectID, String schema) {

		int checkEventconfigured = 0;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Connection conn = null;
		try {
			conn = new connection().getConnection(schema);
			ps = conn.prepareStatement(
					"select isMobile from " + schema + ".sd_popupnotification_master where projectId=? and event=?");
			ps.setInt(1, Integer.parseInt(projectID));
			ps.setString(2, event);
			rs = ps.executeQuery();

			if (rs.next()) {
				checkEventconfigured = rs.getInt(1);
			}
			rs.close();
			ps.close();

		} catch (Exception e) {
			logger.error("Exception occured in PushNotification.java(getEventConfigured) " + e.getMessage(), e);
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
				if (conn != null) {
					conn.close();
				}

			} catch (Exception ex) {
				logger.error(
						"Exception occured in PushNotification.java(getEventConfigured(finally block))* "
								+ ex.getMessage(),
						ex);
			}
		}
		return checkEventconfigured;
	}

}
