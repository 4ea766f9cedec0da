/*
 * Holds the visible and mandatory flags for one parameter and display name under an
 * SdStatesFixedfields row, as a JPA entity over sd_states_fixedfields_permissions.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Visibility and mandatory flags of one fixed field in a state (table sd_states_fixedfields_permissions).
 */
@Entity
@Table(name = "sd_states_fixedfields_permissions")
@Getter
@Setter
@NoArgsConstructor
public class SdStatesFixedfieldsPermissions extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The generated key is named stateLookupId, and the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer stateLookupId;
	/**
	 * Owning side: StateFixedFieldID is written from the object set here, which is fetched lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "StateFixedFieldID")
	private SdStatesFixedfields sdStatesFixedfields;
	private String parameter;
	private String displayName;
	/**
	 * These flags are bytes, not booleans, so Lombok generates getIsVisible and getIsMandatory
	 * rather than isVisible and isMandatory.
	 */
	private byte isVisible;
	private byte isMandatory;

	public SdStatesFixedfieldsPermissions(SdStatesFixedfields sdStatesFixedfields, String parameter, String displayName, byte isVisible, byte isMandatory) {
		this.sdStatesFixedfields = sdStatesFixedfields;
		this.parameter = parameter;
		this.displayName = displayName;
		this.isVisible = isVisible;
		this.isMandatory = isMandatory;
	}
}
