/*
 * Sends mobile push notifications about ticket events to the Firebase Cloud Messaging endpoint set
 * in fcm.url. sendNotification turns an event type into a message, collects the role ids
 * configured for that event on the project, expands them to users, gathers each user's stored FCM
 * token and passes the list to pushNotification. pushNotification filters the tokens, gets one
 * OAuth access token and posts a JSON message per device through sendFCMRequest, one HTTP
 * connection each. Delivery failures are only logged and never reported to the caller.
 */
package com.mivivik.react.service.impl;

import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dto.SdPopupnotificationDetailsDTO;
import com.mivivik.itsm.dto.SdPopupnotificationMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.react.dto.PushNotificationRequestDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.service.IPushNotificationsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PushNotificationServiceImpl implements IPushNotificationsService {

	private static final Logger  logger = LoggerFactory.getLogger(PushNotificationServiceImpl.class);

	@Autowired
	private IReactGenericService reactService ;

	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;

	/**
	 * Full FCM send URL, used for every device message.
	 */
	@Value("${fcm.url}")
	private String fcmUrl;

	
	/**
	 * Any exception, including one raised while sending, is caught and logged here, so the
	 * declared IOException never reaches the caller and the tokens after a failed send are not
	 * tried.
	 */
	public void pushNotification(List<String> tokens,String message, String body, String action) throws IOException {
		try {
			List<String> processedTokens = new ArrayList<>();
			
			// Reverses the caller's list in place, so devices receive the message in the opposite
			// order from how they were passed.
			Collections.reverse(tokens);
			 
			// Process tokens
			for (String token : tokens) {
				// A token is kept only if it contains the marker with text before it, and only the
				// part before the first marker is sent: "abcMACRO_FCMTOKENxyz" gives "abc", while
				// "abc" or "abcMACRO_FCMTOKEN" split to one element (Java drops trailing empty
				// strings) and are skipped.
				String[] tokenArray = token.split("MACRO_FCMTOKEN");
				if (tokenArray.length > 1) {
					processedTokens.add(tokenArray[0]); // Add the valid part before 'MACRO_FCMTOKEN'
				}
			}
			
			// Obtain OAuth token
			String oauthToken = FCMTokenProvider.getAccessToken();
	
			// FCM endpoint URL (https://fcm.googleapis.com/v1/projects/<firebase project id>/messages:send)
			URL url = new URL(fcmUrl);
	
			// Iterate over processed tokens and send notifications
			for (String token : processedTokens) {
				// The title and body are repeated in the generic notification, in the data map
				// with click_action, in the Android override and in the APNs alert with the
				// priority header and default sound.
				JSONObject payload = new JSONObject();
				JSONObject messageLoad = new JSONObject();
	
				// Notification payload
				messageLoad.put("token", token);
				messageLoad.put("notification", new JSONObject()
						.put("title", message)  // Title of the notification
						.put("body", body));    // Body of the notification
	
				// Data payload for additional app logic or behavior
				messageLoad.put("data", new JSONObject()
						.put("title", message)  // Title for data
						.put("body", body)     // Body for data
						.put("click_action", action)); // Action the app performs on click
	
				// Android-specific customization
				messageLoad.put("android", new JSONObject()
						.put("notification", new JSONObject()
								.put("title", message)  // Title for Android
								.put("body", body)));
	
				// APNS-specific customization
				messageLoad.put("apns", new JSONObject()
						.put("headers", new JSONObject()
								.put("apns-priority", "10"))
						.put("payload", new JSONObject()
								.put("aps", new JSONObject()
										.put("alert", new JSONObject()
												.put("title", message)  // Title for APNS
												.put("body", body))
										.put("sound", "default"))));
	
				// Add the message payload to the request
				payload.put("message", messageLoad);
	
				// Send FCM request for this token
				sendFCMRequest(url, oauthToken, payload);
			}
		} catch (Exception e) {
			logger.error("Exception occurred in pushNotification: " + e.getMessage(), e);
		}
	}
	

	/**
	 * Posts one JSON payload with a bearer Authorization header and treats only HTTP 200 as
	 * success; for any other status the error stream is read line by line and logged. An
	 * IOException from opening, writing or reading the status escapes to pushNotification.
	 */
	private void sendFCMRequest(URL url, String oauthToken, JSONObject payload) throws IOException {
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		urlConn.setDoOutput(true);
		urlConn.setRequestMethod("POST");
		urlConn.setRequestProperty("Authorization", "Bearer " + oauthToken);
		urlConn.setRequestProperty("Content-Type", "application/json");

		logger.debug("Sending FCM request with payload: " + payload.toString());  // Log the payload before sending

	    // Send the payload
	    try (OutputStreamWriter wr = new OutputStreamWriter(urlConn.getOutputStream())) {
	        wr.write(payload.toString());
	        wr.flush();
	    }
		
		int responseCode = urlConn.getResponseCode();
		if (responseCode == 200) {
			logger.info("Notification sent successfully.");
		} else {
			logger.error("Failed to send notification. HTTP response code: " + responseCode);
		      // Log error details from the response stream
	        try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConn.getErrorStream()))) {
	            StringBuilder errorResponse = new StringBuilder();
	            String inputLine;
	            while ((inputLine = in.readLine()) != null) {
	                errorResponse.append(inputLine);
	            }
	            logger.error("Error response: " + errorResponse.toString());
	        } catch (IOException ex) {
	            logger.error("Error while reading error response: " + ex.getMessage(), ex);
	        }
		}
		// Reached on both the success and error-status paths, but skipped when an IOException
		// escapes earlier.
		urlConn.disconnect();
	}
	
	
	
	
	/**
	 * @see com.mivivik.react.service.IPushNotificationsService#sendNotification(com.mivivik.react.dto.PushNotificationRequestDTO)
	 */
	@Override
	@Transactional
	public void sendNotification(PushNotificationRequestDTO requestDTO) throws IOException, DomainException, ValidationException {
		// Event types 1 and 2 choose the event name that a project's notification master must
		// match; a null or other value leaves event and message empty.
		SdServiceReqMaster ticketDetails = null;
		Integer eventType = 0;
		String event = "";
		String message = "";
		Set<String> tokens = new HashSet<>(1);

		if(requestDTO.getEventType() != null) {
			eventType = requestDTO.getEventType();
		}
		switch(eventType) {
		case 1:
			event = "Newly Arrived Tickets";
			message = "New Record Submitted";
			break;
		case 2:
			event = "State Change";
			Validate.notNull(requestDTO.getOldStateName(), "OLD STATE NAME CAN'T BE EMPTY");
			Validate.notNull(requestDTO.getNewStateName(), "NEW STATE NAME CAN'T BE EMPTY");
			// For example, old state Open and new state Closed gives "State Changed from Open to
			// Closed", which becomes the notification title.
			message = "State Changed from " + requestDTO.getOldStateName() + " to " + requestDTO.getNewStateName();
			break;
		default:
			break;
		}
		ProjectDTO projectDetails = reactService.validateAndGetProject(ReactRequestBodyDTO.builder()
				.projectId(requestDTO.getProjectId())
				.build());
		assert projectDetails != null;
		List<SdPopupnotificationMasterDTO> notificationMasters = projectDetails.getSdPopupnotificationMasters();
		Set<Integer> projectRoleIds = new HashSet<>(1);
		if(CollectionUtil.isNotEmpty(notificationMasters)) {
			for(SdPopupnotificationMasterDTO master : notificationMasters) {
				// Only masters with isMobile 1 for the chosen event contribute, and within them
				// only details of type 0 or 1; the Set drops role ids repeated across masters.
				if(master.getIsMobile() == 1 && master.getEvent().equalsIgnoreCase(event)) {
					List<SdPopupnotificationDetailsDTO> notificationDetails = master.getPopupNotificationDetailses();
					if(CollectionUtil.isNotEmpty(notificationDetails)) {
						for(SdPopupnotificationDetailsDTO detail : notificationDetails) {
							if(detail.getType() == 0 || detail.getType() == 1) {  
								projectRoleIds.add(detail.getRoleId());
							}
						}
					}
				}
			}
		}
		// With no matching role ids nothing is looked up or sent, so a missing problem id is not
		// checked in that case.
		if(CollectionUtil.isNotEmpty(projectRoleIds)) {
			// A null problem id leaves ticketDetails null, which fails the checks below.
			if(requestDTO.getProblemId() != null) {
				ticketDetails = reactService.validateAndGetServiceReqMaster(ReactRequestBodyDTO.builder()
						.ticketId(requestDTO.getProblemId())
						.build(), 
						projectDetails);
			}
			assert ticketDetails != null;
			Validate.notNull(ticketDetails, "PROBLEM ID CAN'T BE EMPTY");
			Set<Integer> userIds = new HashSet<>(1);
			if(CollectionUtil.isNotEmpty(projectRoleIds)) {
				for (Integer roleId : projectRoleIds) {
					userIds.addAll(NativeUtility.getUsersBasedOnRoleId(projectDetails,roleId));
				}
			}
			if(CollectionUtil.isNotEmpty(userIds)) {
				List<UserMgmtMaster> users = userMgmtMasterDAO.getUserByIds(new ArrayList<>(userIds), "", 1, 0);
				if(CollectionUtil.isNotEmpty(users)) {
					for(UserMgmtMaster user : users) {
						// Users without a stored token are skipped, and identical tokens collapse
						// in the Set.
						if(user.getUserDetails().getFcmtoken()!=null) {
							tokens.add(user.getUserDetails().getFcmtoken());
						}
					}
				}
			}
			// Joins the problem id and the ticket's project id with the literal R3AC7 after the
			// EDITREQUEST prefix, e.g. problem 42 in project 7 gives EDITREQUESTR3AC742R3AC77.
			String action = "EDITREQUESTR3AC7" + ticketDetails.getProblemId() + "R3AC7" + ticketDetails.getSdProjectMaster().getProjectId();
			// The body is the ticket's request id and title joined by " : "; an empty token list
			// still reaches pushNotification, which then sends nothing.
			pushNotification(new ArrayList<>(tokens), message, ticketDetails.getRequestId() + " : " + ticketDetails.getTitle(), action);
		}
	}
}
