/*
 * Carries the registration input that the DAO stores: RPA URL, schema, submitter, submitted time
 * and RPA token, plus host, port, SSL flag, context and base URL. It can be filled through setters
 * after the no-argument constructor or through the nested Builder, whose build method passes
 * itself to a private constructor.
 */
package com.mivivik.itsm.rparegister.dto;

public class RpaRegistrationInputDTO {

	/**
	 * These defaults apply only on the no-argument constructor path; the builder keeps its own
	 * defaults, and its address default differs from this one.
	 */
	private String name="ims";
	private String address="address";
	private String hostname;
	private int port;
	/**
	 * Held as a String, not a boolean; nothing here checks its value.
	 */
	private String isSSL;
	private String rpaUrl="http://localhost:8282/rpa/";
	private String contextName;
	/**
	 * In the DAO this is both the key for deleting earlier rows and the schema stored on the new
	 * RpaAuthentication.
	 */
	private String schemaName;
	private String userFullName;
	private String submittedTime;
	private String rpaToken;
	private String baseUrl;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getIsSSL() {
		return isSSL;
	}

	public void setIsSSL(String isSSL) {
		this.isSSL = isSSL;
	}

	public String getRpaUrl() {
		return rpaUrl;
	}

	public void setRpaUrl(String rpaUrl) {
		this.rpaUrl = rpaUrl;
	}

	public String getContextName() {
		return contextName;
	}

	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

	public String getSubmittedTime() {
		return submittedTime;
	}

	public void setSubmittedTime(String submittedTime) {
		this.submittedTime = submittedTime;
	}

	public String getRpaToken() {
		return rpaToken;
	}

	public void setRpaToken(String rpaToken) {
		this.rpaToken = rpaToken;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * Leaves the field defaults in place; other fields stay null or 0 until set.
	 */
	public RpaRegistrationInputDTO() {}

	/**
	 * Copies every builder field; rpaToken has no builder field, so a built instance keeps it null
	 * until setRpaToken is called.
	 */
	private RpaRegistrationInputDTO(Builder builder) {

		this.name = builder.name;
		this.address = builder.address;
		this.hostname = builder.hostname;
		this.port = builder.port;
		this.isSSL = builder.isSSL;
		this.rpaUrl = builder.rpaUrl;
		this.contextName = builder.contextName;
		this.schemaName = builder.schemaName;
		this.userFullName = builder.userFullName;
		this.submittedTime = builder.submittedTime;
		this.baseUrl = builder.baseUrl;

	}


	/**
	 * Returns a new Builder on each call, so builders are not shared between callers.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

	    /**
	     * Name and rpaUrl defaults match the outer class, but address has its own default, so the
	     * two creation paths yield different addresses when none is given.
	     */
	    private String name="ims";
		private String address="Bangalore";
		private String hostname;
		private int port;
		private String isSSL;
		private String rpaUrl="http://localhost:8282/rpa/";
		private String contextName;
		private String schemaName;
		private String userFullName;
		private String submittedTime;
		private String baseUrl;

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withAddress(String address) {
			this.address = address;
			return this;
		}

		public Builder withHostname(String hostname) {
			this.hostname = hostname;
			return this;
		}

		/**
		 * Any int is accepted with no range check, and a port never set stays 0.
		 */
		public Builder withPort(int port) {
			this.port = port;
			return this;
		}

		public Builder withIsSSL(String isSSL) {
			this.isSSL = isSSL;
			return this;
		}

		public Builder withRpaUrl(String rpaUrl) {
			this.rpaUrl = rpaUrl;
			return this;
		}


		public Builder withContextName(String contextName) {
			this.contextName = contextName;
			return this;
		}


		public Builder withSchemaName(String schemaName) {
			this.schemaName = schemaName;
			return this;
		}


		public Builder withUserFullName(String userFullName) {
			this.userFullName = userFullName;
			return this;
		}


		public Builder withSubmittedTime(String submittedTime) {
			this.submittedTime = submittedTime;
			return this;
		}


		public Builder withBaseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
			return this;
		}


		/**
		 * Each call creates a new DTO from the builder's current values, so one builder can
		 * produce several instances, and later builder changes do not alter ones already built.
		 */
		public RpaRegistrationInputDTO build() {
			return new RpaRegistrationInputDTO(this);
		}
	}

}
