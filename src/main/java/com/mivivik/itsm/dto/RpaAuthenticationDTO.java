/*
 * Copies an RPA authentication entity field by field into a DTO with Lombok accessors, including
 * the URL, the tokens and the auth key. The entity id goes into the inherited id field.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.RpaAuthentication;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The RPA registration of a tenant as the services use it.
 */
@Getter
@Setter
@NoArgsConstructor
public class RpaAuthenticationDTO extends BaseDTO {

	private String tenantId;
	private String rpaUrl;
	private Boolean isRpaConfigured;
	private String submittedBy;
	private String submittedTime;
	private String schemaName;
	private String rpaToken;
	private String authKey;
	private String authToken;

	public RpaAuthenticationDTO(RpaAuthentication r) {
		// A null entity throws NullPointerException on this first getter call, so the caller must
		// pass a loaded row.
		this.id = r.getId();
		this.tenantId = r.getTenantId();
		this.rpaUrl = r.getRpaUrl();
		this.isRpaConfigured = r.getIsRpaConfigured();
		this.submittedBy = r.getSubmittedBy();
		this.submittedTime = r.getSubmittedTime();
		this.schemaName = r.getSchemaName();
		this.rpaToken = r.getRpaToken();
		this.authKey = r.getAuthKey();
		this.authToken = r.getAuthToken();
	}
}
