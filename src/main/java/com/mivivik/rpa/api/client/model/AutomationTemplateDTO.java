package com.mivivik.rpa.api.client.model;

import lombok.Builder;
import lombok.Getter;

/**
 * A template (mail body, PDF, webhook body, SQL query) as sent to the RPA automation server.
 */
@Getter
@Builder(setterPrefix = "with")
public class AutomationTemplateDTO {

	public enum TypeEnum {
		/**
		 * Constant names are kept exactly as spelled, since they are the type values this DTO
		 * carries.
		 */
		EMAIl_BODY, PDF, WEBHOKS_BODY, SQL_QUERY;
	}

	private String attachmentName;
	private String externalRefId;
	private String name;
	private String projectId;
	private String template;
	private TypeEnum type;
	private String tenantId;
}
