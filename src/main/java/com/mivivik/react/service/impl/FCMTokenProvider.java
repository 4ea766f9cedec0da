/*
 * Loads a service-account JSON file from the classpath under META-INF and builds Google
 * credentials scoped to Firebase Cloud Messaging. It then refreshes them and returns the bearer
 * token string. Each call reads the file again and builds fresh credentials, so no token is cached
 * between calls. A missing resource or any I/O failure is logged and rethrown as IOException.
 */
package com.mivivik.react.service.impl;

import com.google.auth.oauth2.GoogleCredentials;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FCMTokenProvider {
    private static final String CREDENTIALS_FILE_NAME = "service-account.json";
    private static final Log logger = LogFactory.getLog("teckno.log");  // Initialize logger

    public static String getAccessToken() throws IOException {
    	// The path is resolved against the class loader root, so it carries no leading slash.
    	String resourcePath = "META-INF/" + CREDENTIALS_FILE_NAME;
        logger.info("FCMTokenProvider :: Attempting to load service account JSON from classpath. Looking for: "+ resourcePath); // Log the path
        // Load creds from classpath
        try (InputStream serviceAccountStream = FCMTokenProvider.class.getClassLoader().getResourceAsStream(resourcePath))
        {
            // getResourceAsStream returns null instead of throwing when the resource is absent.
            // This check turns that into an IOException, which the catch below logs a second time
            // before rethrowing.
            if (serviceAccountStream == null) 
            {
                logger.error("FCMTokenProvider :: Service account JSON file not found in classpath at: " + resourcePath);  // Log error
                throw new IOException("FCMTokenProvider :: Service account JSON file not found in classpath at: " + resourcePath);
            }
            
            logger.info("FCMTokenProvider :: Service account JSON file found at: " + resourcePath);  // Log successful loading

            // Initialize Google credentials from the service account JSON stream
            logger.info("FCMTokenProvider :: Initializing Google Credentials.");
            GoogleCredentials credentials =
                    GoogleCredentials.fromStream(serviceAccountStream)
                                     .createScoped(Collections.singleton("https://www.googleapis.com/auth/firebase.messaging"));

            // Refresh and retrieve the access token
            credentials.refreshIfExpired();
            // The credentials were just built and hold no token yet, so refreshIfExpired above
            // performs the token request that fills this value.
            String accessToken = credentials.getAccessToken().getTokenValue();
            logger.info("FCMTokenProvider :: Access token successfully obtained.");  // Log token retrieval success
            return accessToken;
        }
        catch (IOException e)
        {
            logger.error("FCMTokenProvider :: Failed to load service account JSON or retrieve access token: " + e.getMessage());  // Log error
            throw e;
        }
    }
}
