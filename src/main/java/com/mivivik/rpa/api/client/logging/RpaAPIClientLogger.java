package com.mivivik.rpa.api.client.logging;

import com.mivivik.util.logging.BaseLogger;

/**
 * Logger of the RPA client calls (logger name "RpaAPI"), in the manner of ImsServiceLogger.
 */
public class RpaAPIClientLogger extends BaseLogger {

	public static final String PROJECT_CODE = "RPACLIENT";

	/**
	 * The cast holds only if createLogger builds an instance of the class it is given.
	 */
	public static final RpaAPIClientLogger RPA_API_CLIENT_LOGGER = (RpaAPIClientLogger) createLogger(
			RpaAPIClientLogger.class, PROJECT_CODE, "RpaAPI", "00");
}
