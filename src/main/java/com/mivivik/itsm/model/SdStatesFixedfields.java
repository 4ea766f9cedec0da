/*
 * Maps each row of sd_states_fixedfields to an entity. Each row is an input definition attached to
 * a state, with an input label, help text, an input-type code and a deletion flag. It also exposes
 * the permission rows that point back at it. Mappings sit on the getters, so access goes through
 * the getter/setter pairs. Instances are cached in the read-write region sdStatesFixedFields, and
 * both the state and the permissions load lazily.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_states_fixedfields")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdStatesFixedFields")
public class SdStatesFixedfields extends BaseModel{

	private static final long serialVersionUID = 6033172418714678215L;

	private Integer inputId;

	private SdStatesMaster sdStatesmaster;

	private String input;

	private String helpText;

	/**
	 * The wrapper Byte lets the type code be null, which the column allows.
	 */
	private Byte typeOfInput;

	/**
	 * Being a primitive, this holds 0 whenever a constructor or caller does not set it, which
	 * satisfies the non-null column.
	 */
	private byte deletionAllowed;

	/**
	 * Starts as an empty set, so a new instance never returns null from the getter. The
	 * six-argument constructor and the setter swap in whatever reference they receive, null
	 * included.
	 */
	private Set<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses = new HashSet<>(0);

	public SdStatesFixedfields() {
	}

	/**
	 * Only the deletion flag is set. The state, input, help text and type code stay null.
	 */
	public SdStatesFixedfields(byte deletionAllowed) {
		this.deletionAllowed = deletionAllowed;
	}

	public SdStatesFixedfields(SdStatesMaster sdStatesmaster, String input, String helpText, Byte typeOfInput,
			byte deletionAllowed, Set<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses) {
		this.sdStatesmaster = sdStatesmaster;
		this.input = input;
		this.helpText = helpText;
		this.typeOfInput = typeOfInput;
		this.deletionAllowed = deletionAllowed;
		this.sdStatesFixedfieldsPermissionses = sdStatesFixedfieldsPermissionses;
	}

	/**
	 * The deletion flag is left at 0 and the permission set stays empty.
	 */
	public SdStatesFixedfields(SdStatesMaster sdStatesmaster, String input, String helpText, Byte typeOfInput) {
		this.sdStatesmaster = sdStatesmaster;
		this.input = input;
		this.helpText = helpText;
		this.typeOfInput = typeOfInput;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "InputId", unique = true, nullable = false)
	public Integer getInputId() {
		return this.inputId;
	}

	public void setInputId(Integer inputId) {
		this.inputId = inputId;
	}

	/**
	 * StateID has no nullable constraint here, so a field row may exist with no state attached.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "StateID")
	public SdStatesMaster getSdStatesmaster() {
		return this.sdStatesmaster;
	}

	public void setSdStatesmaster(SdStatesMaster sdStatesmaster) {
		this.sdStatesmaster = sdStatesmaster;
	}

	/**
	 * Input and HelpText are each limited to 45 characters in the mapping.
	 */
	@Column(name = "Input", length = 45)
	public String getInput() {
		return this.input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	@Column(name = "HelpText", length = 45)
	public String getHelpText() {
		return this.helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	@Column(name = "TypeOfInput")
	public Byte getTypeOfInput() {
		return this.typeOfInput;
	}

	public void setTypeOfInput(Byte typeOfInput) {
		this.typeOfInput = typeOfInput;
	}

	@Column(name = "DeletionAllowed", nullable = false)
	public byte getDeletionAllowed() {
		return this.deletionAllowed;
	}

	public void setDeletionAllowed(byte deletionAllowed) {
		this.deletionAllowed = deletionAllowed;
	}

	/**
	 * mappedBy makes this the inverse side, so the foreign key is written from the permission
	 * entity's sdStatesFixedfields property. Adding an element to this set alone does not store
	 * the link.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdStatesFixedfields")
	public Set<SdStatesFixedfieldsPermissions> getSdStatesFixedfieldsPermissionses() {
		return this.sdStatesFixedfieldsPermissionses;
	}

	public void setSdStatesFixedfieldsPermissionses(
			Set<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses) {
		this.sdStatesFixedfieldsPermissionses = sdStatesFixedfieldsPermissionses;
	}

}
