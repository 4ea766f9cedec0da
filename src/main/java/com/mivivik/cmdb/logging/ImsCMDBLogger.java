/*
 * Provides the logger for the CMDB project code; each log method passes its arguments unchanged to
 * BaseLogger.
 */
package com.mivivik.cmdb.logging;

import com.mivivik.util.logging.BaseLogger;

public class ImsCMDBLogger extends BaseLogger {

	public static final String PROJECT_CODE = "CMDB";
	/**
	 * The cast succeeds only if createLogger returns an instance of the class passed in, so that
	 * class argument and the cast must stay in step.
	 */
	public static final ImsCMDBLogger SERVICE_LOGGER = (ImsCMDBLogger)BaseLogger.createLogger( ImsCMDBLogger.class, PROJECT_CODE, "com.mivivik", "00");

	
	@Override
	public void logDebug(String code, String format, Object... data) {
		super.logDebug(code, format, data);
	}

	@Override
	public void logInfo(String code, String format, Object... data) {
		super.logInfo(code, format, data);
	}

	@Override
	public void logWarn(String code, String format, Object... data) {
		super.logWarn(code, format, data);
	}

	@Override
	public void logError(String code, String format, Object... data) {
		super.logError(code, format, data);
	}
}
