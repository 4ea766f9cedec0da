package com.pririnia.license;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Licence queries against the licence file at the console path. This build has no licence key or
 * licence file format, so no file is accepted: every query answers as for an unlicensed install
 * (no licence type, no expiry date, no licensed users or fields).
 */
public final class License {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.core");

	private License() {
	}

	/** 1 = evaluation, 2 = registered; 0 = no valid licence. */
	public static int getLicenceType(String consolePath) {
		// The check only logs a warning. Its outcome never changes the returned value, so every
		// query answers as unlicensed.
		checkLicenceFile(consolePath);
		return 0;
	}

	/** The evaluation expiry date, or "-1" when there is none. */
	public static String getExpireDate(String consolePath) {
		checkLicenceFile(consolePath);
		return "-1";
	}

	/** Field idx of the licence (8 = number of users); "0" without a valid licence. */
	public static String getLicenseInfo(String consolePath, int idx) {
		checkLicenceFile(consolePath);
		return "0";
	}

	/** Licensed users of a customer on a multi-tenant server; 0 without a valid licence. */
	public static int getNumberOfUsers(String consolePath, int customerId) {
		checkLicenceFile(consolePath);
		return 0;
	}

	private static void checkLicenceFile(String consolePath) {
		// Null is tested first because new File(null) throws NullPointerException.
		if (consolePath == null || !new File(consolePath).exists()) {
			LOGGER.warn("No licence found at {}: running unlicensed", consolePath);
		} else {
			// A warning is logged on every query, not once.
			LOGGER.warn("Licence at {} cannot be verified by this build: running unlicensed", consolePath);
		}
	}
}
