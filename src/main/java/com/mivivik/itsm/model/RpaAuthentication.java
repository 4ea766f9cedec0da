/*
 * Maps a per-tenant row holding the RPA server URL, whether it is configured, who submitted it and
 * when, a schema name, and token and key values.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * The RPA server registration of a tenant (table rpa_authentication).
 */
@Entity
@Table(name = "rpa_authentication")
@Getter
@Setter
public class RpaAuthentication extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String tenantId;
	private String rpaUrl;
	/**
	 * Boxed Boolean, so besides true and false it may be null when unset.
	 */
	private Boolean isRpaConfigured;
	private String submittedBy;
	/**
	 * Kept as text, not a date, so no date conversion or ordering applies to it here.
	 */
	private String submittedTime;
	private String schemaName;
	/**
	 * Both tokens are large objects so long token strings fit, unlike authKey.
	 */
	@Lob
	private String rpaToken;
	private String authKey;
	@Lob
	private String authToken;
}
