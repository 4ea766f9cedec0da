package com.mivivik.service.impl;

import jakarta.servlet.ServletContext;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Bean lookup by name for legacy servlet code that is not itself a Spring bean: reads the web
 * application context registered in the servlet context.
 */
public final class SpringContextUtil {

	private SpringContextUtil() {
	}

	/**
	 * Throws IllegalStateException when no root web application context is registered, and a
	 * BeansException for an unknown bean name.
	 */
	public static Object getBeanByName(String beanName, ServletContext servletContext) {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext).getBean(beanName);
	}
}
