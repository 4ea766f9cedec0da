package com.pririnia.bsm.service;

/**
 * Install-wide values of the product: installType 3 is the multi-tenant (per-customer data
 * source) install, which skips the licence expiry message and per-install mail limits.
 */
public final class ProductHealthScheduler {

	/**
	 * Plain static, 0 until assigned, and visible to every thread in the program.
	 */
	public static int installType;

	private ProductHealthScheduler() {
	}
}
