package com.mivivik.rpa.api.client.model;

import lombok.Builder;
import lombok.Getter;

/**
 * An integration configuration as sent to the RPA automation server.
 */
@Getter
@Builder(setterPrefix = "with")
public class AutomationIntegrationConfigDTO {

	/**
	 * The constant names are the values this DTO carries, so renaming one changes what is sent.
	 */
	public enum HttpMethodEnum {
		POST, GET, DELETE, PATCH, OPTIONS, HEAD, TRACE, PUT;

		/** The constant of this name, or null when none has it. */
		public static HttpMethodEnum fromValue(String text) {
			for (HttpMethodEnum b : HttpMethodEnum.values()) {
				// Matching is exact and case-sensitive: "POST" gives POST, while "post" or null
				// gives null.
				if (b.name().equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	public enum BodyTypeEnum {
		STRING, KEY_VALUE;

		/** The constant of this name, or null when none has it. */
		public static BodyTypeEnum fromValue(String text) {
			for (BodyTypeEnum b : BodyTypeEnum.values()) {
				// Same exact, case-sensitive match as HttpMethodEnum.fromValue.
				if (b.name().equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	public enum IntegrationTypeEnum {
		IN_BOUND, OUT_BOUND;

		/** The constant of this name, or null when none has it. */
		public static IntegrationTypeEnum fromValue(String text) {
			for (IntegrationTypeEnum b : IntegrationTypeEnum.values()) {
				// Same exact, case-sensitive match as HttpMethodEnum.fromValue.
				if (b.name().equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Fields are read-only once built. Instances come from the builder's with-prefixed methods,
	 * e.g. withUrl.
	 */
	private String templateExternalRefId;
	private String integrationName;
	private String integrationDescription;
	private String url;
	private String header;
	private String authHandler;
	private String responseHandler;
	private String requestHandler;
	private String authKey;
	private String authValue;
	private HttpMethodEnum httpMethod;
	private BodyTypeEnum bodyType;
	private IntegrationTypeEnum integrationType;
	private String externalRefId;
	private String tenantId;
	private String projectId;
}
