/*
 * Carries one custom method of a validation script between the model layer and callers, holding
 * its id, the owning script's id and three text values. An instance is filled by the field
 * constructor, by copying a ValidationscriptCustommethods model, or through the Builder.
 * getModelObject goes the other way and needs the owning ValidationscriptDetails passed in, since
 * the DTO keeps only the script's id.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;

public class ValidationscriptCustommethodsDTO extends BaseDTO {

	private static final long serialVersionUID = -4086212852336580867L;
	private Integer methodId;
	private Integer scriptid;
	private String methodNames;
	private String arguments;
	private String actions;

	public ValidationscriptCustommethodsDTO() {
	}

	public ValidationscriptCustommethodsDTO(Integer methodId, Integer scriptid, String methodNames, String arguments,
			String actions) {
		this.methodId = methodId;
		this.scriptid = scriptid;
		this.methodNames = methodNames;
		this.arguments = arguments;
		this.actions = actions;
	}

	/**
	 * Takes the script id through the model's linked details object, so that link must be present;
	 * a null details object makes the getScriptid call throw NullPointerException.
	 */
	public ValidationscriptCustommethodsDTO(ValidationscriptCustommethods vscm) {
		this.methodId = vscm.getMethodId();
		this.scriptid = vscm.getValidationscriptDetails().getScriptid();
		this.methodNames = vscm.getMethodNames();
		this.arguments = vscm.getArguments();
		this.actions = vscm.getActions();
	}

	/**
	 * Same copy as the one-argument constructor, but the script id comes from the caller, so the
	 * model's details link is never read.
	 */
	public ValidationscriptCustommethodsDTO(ValidationscriptCustommethods vscm, Integer scriptid) {
		this.methodId = vscm.getMethodId();
		this.scriptid = scriptid;
		this.methodNames = vscm.getMethodNames();
		this.arguments = vscm.getArguments();
		this.actions = vscm.getActions();
	}

	/**
	 * Only the details object and the three text fields reach the new model; methodId and scriptid
	 * are not passed, so the link to the script comes solely from the argument.
	 */
	@JsonIgnore
	public ValidationscriptCustommethods getModelObject(ValidationscriptDetails validationscriptDetails) {
		return new ValidationscriptCustommethods(validationscriptDetails, methodNames, arguments, actions);
	}

	private ValidationscriptCustommethodsDTO(Builder builder) {
		methodId = builder.methodId;
		scriptid = builder.scriptid;
		methodNames = builder.methodNames;
		arguments = builder.arguments;
		actions = builder.actions;
	}

	public Integer getMethodId() {
		return methodId;
	}

	public void setMethodId(Integer methodId) {
		this.methodId = methodId;
	}

	public Integer getScriptid() {
		return scriptid;
	}

	public void setScriptid(Integer scriptid) {
		this.scriptid = scriptid;
	}

	public String getMethodNames() {
		return methodNames;
	}

	public void setMethodNames(String methodNames) {
		this.methodNames = methodNames;
	}

	public String getArguments() {
		return arguments;
	}

	public void setArguments(String arguments) {
		this.arguments = arguments;
	}

	public String getActions() {
		return actions;
	}

	public void setActions(String actions) {
		this.actions = actions;
	}

	/**
	 * The generic id accessors alias methodId, so setId(5) and setMethodId(5) have the same
	 * effect.
	 */
	public Integer getId() {
        return getMethodId();
    }
    
    public void setId(Integer id) {
        setMethodId(id);
    }

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Fields left unset stay null in the built DTO, since every field here is a reference type and
	 * build copies them as they are.
	 */
	public static final class Builder {
		private Integer methodId;
		private Integer scriptid;
		private String methodNames;
		private String arguments;
		private String actions;

		private Builder() {
		}

		public Builder withMethodId(Integer methodId) {
			this.methodId = methodId;
			return this;
		}

		public Builder withScriptId(Integer scriptId) {
			this.scriptid = scriptId;
			return this;
		}

		public Builder withMethodNames(String methodNames) {
			this.methodNames = methodNames;
			return this;
		}

		public Builder withArguments(String arguments) {
			this.arguments = arguments;
			return this;
		}

		public Builder withActions(String actions) {
			this.actions = actions;
			return this;
		}

		public ValidationscriptCustommethodsDTO build() {
			return new ValidationscriptCustommethodsDTO(this);
		}
	}
}
