package sapphire.servicedesk.utils;

import com.google.auth.oauth2.GoogleCredentials;
import com.mivivik.itsm.Util.ApplicationContextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class to provide the Google OAuth2 access token for Firebase Cloud Messaging (FCM).
 * This class handles loading credentials from a service account JSON file and refreshing the token.
 */
public class FCMTokenProvider {
    private static final String CREDENTIALS_FILE_NAME = "service-account.json"; // The filename of the service account JSON
    
    private static final Log logger = LogFactory.getLog("com.pririnia.mobile");

    /**
     * Obtains an access token from Google's OAuth2 service, refreshing it if it has expired.
     * This token is used to authenticate requests to the FCM API.
     *
     * @return The access token string.
     * @throws IOException If there is an error reading the credentials file or refreshing the token.
     */
    public static String getAccessToken() throws IOException {
        // Resolved through the class loader, so the path is absolute from the classpath root with
        // no leading slash; setting fcm.credentials names another classpath resource.
        String resourceName = ApplicationContextUtils.getProperty("fcm.credentials", "sapphire/servicedesk/utils/" + CREDENTIALS_FILE_NAME);
        logger.debug("FCMTokenProvider :: Attempting to load service account JSON from classpath. Looking for: " + resourceName);
        
        try (InputStream serviceAccount = FCMTokenProvider.class.getClassLoader().getResourceAsStream(resourceName)) {
            if (serviceAccount == null) {
                logger.error("FCMTokenProvider :: Service account JSON file not found in classpath at: " + resourceName);
                throw new IOException("FCMTokenProvider :: Service account JSON file not found in classpath at: " + resourceName);
            }
            logger.debug("FCMTokenProvider :: Service account JSON file found at: " + resourceName);

            logger.debug("FCMTokenProvider :: Initializing Google Credentials.");
            GoogleCredentials googleCredentials = GoogleCredentials.fromStream(serviceAccount)
                    .createScoped(Collections.singleton("https://www.googleapis.com/auth/firebase.messaging"));
            // Each call builds fresh credentials from the file, so nothing is cached between calls
            // and this always fetches a new token over the network.
            googleCredentials.refreshIfExpired();
            // Without the refresh above, a newly built credential holds no token yet, so
            // getAccessToken() would return null here.
            String accessToken = googleCredentials.getAccessToken().getTokenValue();
            logger.debug("FCMTokenProvider :: Access token successfully obtained.");
            return accessToken;
        } catch (IOException e) {
            logger.error("FCMTokenProvider :: Failed to load service account JSON or retrieve access token: " + e.getMessage());
            throw e;
        }
    }
}
