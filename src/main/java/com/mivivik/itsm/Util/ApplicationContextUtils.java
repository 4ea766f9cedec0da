package com.mivivik.itsm.Util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Static access to the running Spring context and its settings for legacy code made with
 * {@code new} (servlets, utilities).
 */
@Component
public class ApplicationContextUtils implements ApplicationContextAware {
	/**
	 * Static, and set when Spring creates this bean. Until then it is null, so
	 * getApplicationContext can return null early on.
	 */
	private static ApplicationContext ctx;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// Each context that creates this bean overwrites the shared field, so the last one set
		// wins.
		ctx = applicationContext;
	}

	public static ApplicationContext getApplicationContext() {
		return ctx;
	}

	/** A setting of the running program (application.properties); the default before the context starts. */
	public static String getProperty(String key, String defaultValue) {
		return ctx == null ? defaultValue : ctx.getEnvironment().getProperty(key, defaultValue);
	}
}
