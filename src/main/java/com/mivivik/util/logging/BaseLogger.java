package com.mivivik.util.logging;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of one part of the program. Messages are SLF4J templates with {} placeholders, prefixed with
 * the project code and the id given by the caller; a trailing Throwable is logged with its stack.
 */
public class BaseLogger {

	/**
	 * These defaults hold only for an instance made without createLogger.
	 */
	private Logger logger = LoggerFactory.getLogger(BaseLogger.class);
	private String prefix = "";

	/**
	 * Creates an instance of the given subclass, which needs a no-argument constructor.
	 */
	public static BaseLogger createLogger(Class<? extends BaseLogger> type, String projectCode, String loggerName,
			String version) {
		try {
			Constructor<? extends BaseLogger> constructor = type.getDeclaredConstructor();
			// Allows the subclass's no-argument constructor to be private.
			constructor.setAccessible(true);
			BaseLogger baseLogger = constructor.newInstance();
			baseLogger.logger = LoggerFactory.getLogger(projectCode + "." + loggerName);
			// E.g. projectCode "P", loggerName "n" and version "v" give the logger "P.n" and the
			// prefix "P-v ".
			baseLogger.prefix = projectCode + "-" + version + " ";
			return baseLogger;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create logger " + type.getName(), e);
		}
	}

	public void logDebug(String id, String messageTemplate, Object... parameters) {
		// Prefix and id become part of the template, so a "{}" in either takes one of the
		// parameters.
		logger.debug(prefix + id + " " + messageTemplate, parameters);
	}

	public void logInfo(String id, String messageTemplate, Object... parameters) {
		logger.info(prefix + id + " " + messageTemplate, parameters);
	}

	public void logWarn(String id, String messageTemplate, Object... parameters) {
		logger.warn(prefix + id + " " + messageTemplate, parameters);
	}

	public void logError(String id, String messageTemplate, Object... parameters) {
		logger.error(prefix + id + " " + messageTemplate, parameters);
	}
}
