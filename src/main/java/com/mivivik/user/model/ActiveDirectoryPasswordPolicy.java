/*
 * Holds an Active Directory password policy as four plain values set through setters, with no
 * validation or unit conversion; fields never set stay 0.
 */
package com.mivivik.user.model;

/**
 * Model class to store request data of password policy
 *
 */
public class ActiveDirectoryPasswordPolicy {
	private long maxPasswordAge;
	private long minPasswordAge;
	private int minPasswordLength;
	/**
	 * Stored exactly as given; this class does not interpret the value.
	 */
	private int passwordProperties;

	public long getMaxPasswordAge() {
		return maxPasswordAge;
	}

	public void setMaxPasswordAge(long maxPasswordAge) {
		this.maxPasswordAge = maxPasswordAge;
	}

	public long getMinPasswordAge() {
		return minPasswordAge;
	}

	public void setMinPasswordAge(long minPasswordAge) {
		this.minPasswordAge = minPasswordAge;
	}

	public int getMinPasswordLength() {
		return minPasswordLength;
	}

	public void setMinPasswordLength(int minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}

	public int getPasswordProperties() {
		return passwordProperties;
	}

	public void setPasswordProperties(int passwordProperties) {
		this.passwordProperties = passwordProperties;
	}

	/**
	 * Prints all four fields in declaration order.
	 */
	@Override
	public String toString() {
		return "ActiveDirectoryPasswordPolicy{" + "maxPasswordAge=" + maxPasswordAge + ", minPasswordAge=" + minPasswordAge + ", minPasswordLength=" + minPasswordLength + ", passwordProperties=" + passwordProperties + '}';
	}
}
