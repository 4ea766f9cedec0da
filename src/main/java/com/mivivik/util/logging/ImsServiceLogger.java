package com.mivivik.util.logging;

/**
 * The Class ImsServiceLogger.
 */
public class ImsServiceLogger extends BaseLogger {

	/** The Constant PROJECT_CODE. */
	public static final String PROJECT_CODE = "SERVICE";

	/** The Constant SERVICE_LOGGER. */
	public static final ImsServiceLogger SERVICE_LOGGER = (ImsServiceLogger) createLogger(ImsServiceLogger.class,
			PROJECT_CODE, "RpaAPI", "00");

	

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivivik.util.logging.BaseLogger#logDebug(java.lang.String,
	 * java.lang.String, java.lang.Object[])
	 */
	@Override
	public void logDebug(String id, String messageTemplate, Object... parameters) {
		// Passing the array on unchanged keeps each argument a separate template value; wrapping
		// it in a new array would give the base logger one nested array instead.
		super.logDebug(id, messageTemplate, parameters);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivivik.util.logging.BaseLogger#logInfo(java.lang.String,
	 * java.lang.String, java.lang.Object[])
	 */
	@Override
	public void logInfo(String id, String messageTemplate, Object... parameters) {
		super.logInfo(id, messageTemplate, parameters);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivivik.util.logging.BaseLogger#logWarn(java.lang.String,
	 * java.lang.String, java.lang.Object[])
	 */
	@Override
	public void logWarn(String id, String messageTemplate, Object... parameters) {
		super.logWarn(id, messageTemplate, parameters);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivivik.util.logging.BaseLogger#logError(java.lang.String,
	 * java.lang.String, java.lang.Object[])
	 */
	@Override
	public void logError(String id, String messageTemplate, Object... parameters) {
		// Like the other levels, this override only delegates, so behaviour matches BaseLogger
		// exactly.
		super.logError(id, messageTemplate, parameters);
	}

}
