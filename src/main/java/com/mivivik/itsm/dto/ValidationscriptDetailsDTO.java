/*
 * Carries one validation script: its id, name, type, three content strings and, optionally, DTO
 * lists of its custom methods and field mappings. The long constructor converts model lists
 * element by element into those DTOs, while the model-copy constructor and getModelObject move
 * only the scalar fields. Jackson writes the two lists under the names set by @JsonProperty, and
 * getModelObject is marked @JsonIgnore.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.List;

public class ValidationscriptDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 6395316262002512528L;
	private Integer scriptid;
	private String scriptname;
	private String content;
	/**
	 * A primitive, so a script type never set through a constructor or builder reads as 0 rather
	 * than null.
	 */
	private int scripttype;
	private String newUicontent;
	private String mobileAppContent;
	@JsonProperty("validationScriptCustomMethods")
	private List<ValidationscriptCustommethodsDTO> validationscriptCustommethodses;
	@JsonProperty("validationScriptMapping")
	private List<ValidationscriptMappingDTO> validationscriptMappings;

	public ValidationscriptDetailsDTO() {
	}

	public ValidationscriptDetailsDTO(Integer scriptid, String scriptname, String content, int scripttype,
			String newUicontent, String mobileAppContent) {
		this.scriptid = scriptid;
		this.scriptname = scriptname;
		this.content = content;
		this.scripttype = scripttype;
		this.newUicontent = newUicontent;
		this.mobileAppContent = mobileAppContent;
	}

	/**
	 * Copies the scalar fields only; both list fields stay null whatever the model holds.
	 */
	public ValidationscriptDetailsDTO(ValidationscriptDetails vsd) {
		this(vsd.getScriptid(), vsd.getScriptname(), vsd.getContent(), vsd.getScripttype(), vsd.getNewUicontent(),
				vsd.getMobileAppContent());
	}

	public ValidationscriptDetailsDTO(Integer scriptid, String scriptname, String content, int scripttype,
			String newUicontent, String mobileAppContent, List<ValidationscriptCustommethods> validationscriptCustommethods,
			List<ValidationscriptMapping> validationscriptMappings) {
		this.scriptid = scriptid;
		this.scriptname = scriptname;
		this.content = content;
		this.scripttype = scripttype;
		this.newUicontent = newUicontent;
		this.mobileAppContent = mobileAppContent;
		// Each list is converted only when CollectionUtil.isNotEmpty accepts it; otherwise the
		// field stays null rather than becoming an empty list, so readers of the getters must
		// allow for null.
		if (CollectionUtil.isNotEmpty(validationscriptCustommethods)) {
			// Sized to the source list so the copy loop does not grow the backing array.
			this.validationscriptCustommethodses = new ArrayList<>(validationscriptCustommethods.size());
			for (ValidationscriptCustommethods vscm : validationscriptCustommethods) {
				// The one-argument DTO constructor reads each method's script id through its
				// details link, so every element needs that link set.
				this.validationscriptCustommethodses.add(new ValidationscriptCustommethodsDTO(vscm));
			}
		}
		if (CollectionUtil.isNotEmpty(validationscriptMappings)) {
			this.validationscriptMappings = new ArrayList<>(validationscriptMappings.size());
			for (ValidationscriptMapping vscm : validationscriptMappings) {
				// Likewise each mapping must carry its method mapping and details links, which the
				// one-argument mapping DTO constructor reads.
				this.validationscriptMappings.add(new ValidationscriptMappingDTO(vscm));
			}
		}

	}

	/**
	 * Builds a model from name, content, type and both extra content fields; scriptid and the two
	 * lists are left out. The child DTOs' getModelObject methods take a details model as an
	 * argument, so the result of this call can be passed to them.
	 */
	@JsonIgnore
	public ValidationscriptDetails getModelObject() {
		return new ValidationscriptDetails(scriptname, content, scripttype, newUicontent, mobileAppContent);
	}

	/**
	 * Takes the builder's list references as they are, so later changes to a list handed to the
	 * builder are visible through this DTO.
	 */
	private ValidationscriptDetailsDTO(Builder builder) {
		scriptid = builder.scriptid;
		scriptname = builder.scriptname;
		content = builder.content;
		scripttype = builder.scripttype;
		newUicontent = builder.newUicontent;
		mobileAppContent=builder.mobileAppContent;
		validationscriptCustommethodses = builder.validationscriptCustommethodses;
		validationscriptMappings = builder.validationscriptMappings;
	}

	public Integer getScriptid() {
		return scriptid;
	}

	public void setScriptid(Integer scriptid) {
		this.scriptid = scriptid;
	}

	public String getScriptname() {
		return scriptname;
	}

	public void setScriptname(String scriptname) {
		this.scriptname = scriptname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getScripttype() {
		return scripttype;
	}

	public void setScripttype(int scripttype) {
		this.scripttype = scripttype;
	}

	public List<ValidationscriptCustommethodsDTO> getValidationscriptCustommethodses() {
		return validationscriptCustommethodses;
	}

	public void setValidationscriptCustommethodses(
			List<ValidationscriptCustommethodsDTO> validationscriptCustommethodses) {
		this.validationscriptCustommethodses = validationscriptCustommethodses;
	}

	public List<ValidationscriptMappingDTO> getValidationscriptMappings() {
		return validationscriptMappings;
	}

	public void setValidationscriptMappings(List<ValidationscriptMappingDTO> validationscriptMappings) {
		this.validationscriptMappings = validationscriptMappings;
	}
	
	

	public String getNewUicontent() {
		return newUicontent;
	}

	public void setNewUicontent(String newUicontent) {
		this.newUicontent = newUicontent;
	}

	
	
	public String getMobileAppContent() {
		return mobileAppContent;
	}

	public void setMobileAppContent(String mobileAppContent) {
		this.mobileAppContent = mobileAppContent;
	}

	/**
	 * getId and setId read and write scriptid, so both names refer to one value.
	 */
	public Integer getId() {
		return getScriptid();
	}

	public void setId(Integer id) {
		setScriptid(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * scripttype defaults to 0 and every other field to null when its with-method is not called.
	 */
	public static final class Builder {
		private Integer scriptid;
		private String scriptname;
		private String content;
		private int scripttype;
		private String newUicontent; 
		private String mobileAppContent; 
		private List<ValidationscriptCustommethodsDTO> validationscriptCustommethodses;
		private List<ValidationscriptMappingDTO> validationscriptMappings;

		private Builder() {
		}

		public Builder withScriptId(Integer scriptid) {
			this.scriptid = scriptid;
			return this;
		}

		public Builder withScriptName(String scriptname) {
			this.scriptname = scriptname;
			return this;
		}

		public Builder withContent(String content) {
			this.content = content;
			return this;
		}

		/**
		 * The Integer argument is unboxed into the int field, so passing null throws
		 * NullPointerException.
		 */
		public Builder withScriptType(Integer scripttype) {
			this.scripttype = scripttype;
			return this;
		}

		public Builder withNewUiContent(String newUicontent) {
			this.newUicontent = newUicontent;
			return this;
		}
		
		public Builder withMobileAppContent(String mobileAppContent) {
			this.mobileAppContent = mobileAppContent;
			return this;
		}

		/**
		 * The list is stored by reference, not copied.
		 */
		public Builder withValidationScriptCustomMethods(
				List<ValidationscriptCustommethodsDTO> validationscriptCustommethodses) {
			this.validationscriptCustommethodses = validationscriptCustommethodses;
			return this;
		}

		public Builder withValidationscriptMapping(List<ValidationscriptMappingDTO> validationscriptMappings) {
			this.validationscriptMappings = validationscriptMappings;
			return this;
		}

		public ValidationscriptDetailsDTO build() {
			return new ValidationscriptDetailsDTO(this);
		}
	}

}
