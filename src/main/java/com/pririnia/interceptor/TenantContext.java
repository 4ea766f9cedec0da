package com.pririnia.interceptor;

/**
 * The tenant of the request being served, kept per thread.
 */
public final class TenantContext {

	/**
	 * Each thread sees only its own tenant. A pooled thread keeps the value until clear() runs.
	 */
	private static final ThreadLocal<String> CURRENT_TENANT = new ThreadLocal<>();

	/** True when the program runs as the multi-tenant server. */
	public static boolean isServer;

	private TenantContext() {
	}

	public static String getCurrentTenant() {
		return CURRENT_TENANT.get();
	}

	public static void setCurrentTenant(String tenant) {
		CURRENT_TENANT.set(tenant);
	}

	public static void clear() {
		CURRENT_TENANT.remove();
	}

	public static boolean isIsServer() {
		return isServer;
	}
}
