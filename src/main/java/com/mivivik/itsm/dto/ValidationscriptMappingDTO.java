/*
 * Carries one validation script mapping, which ties a script and a custom method to a field of a
 * given type within a project, together with a creation time and four upgrade or existing-script
 * flags. Four public constructors fill it: from every value, from a model plus its linked objects,
 * from a model plus explicit ids, or from a model alone by reading its own links. getModelObject
 * rebuilds a model from this DTO's field values but takes the script details, method mapping,
 * project and method id from its arguments. The Builder sets the same fields one by one.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.validationScripting.model.MethodMapping;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.Date;

public class ValidationscriptMappingDTO extends BaseDTO {

	private static final long serialVersionUID = -4086212852336580867L;
	/**
	 * Holds the mapping's own id, taken from ValidationscriptMapping.getId, not the script's; the
	 * script id goes to validationscriptDetailsId. For a mapping with id 7 on script 3, scriptId
	 * is 7 and validationscriptDetailsId is 3.
	 */
	private Integer scriptId;
	private Integer methodMappingId;
	private Integer validationscriptDetailsId;
	/**
	 * Id of the field the script is mapped to; fieldtype alongside it is passed unchanged into the
	 * model by getModelObject.
	 */
	private int fieldid;
	private int fieldtype;
	private int projectid;
	private Date createdtime;
	/**
	 * Id of the bound custom method, stored as a primitive int.
	 */
	private int custommethod;
	/**
	 * The first two flags are bytes and the last two ints; the builder takes them as Byte and
	 * Integer and unboxes them, so null there throws NullPointerException.
	 */
	private byte isScriptUpgradeRequires;
	private byte isExistingScript;
	private int isScriptUpgradeRequiresForNewUi;
	private int isScriptUpgradeRequiresForMobile;

	public ValidationscriptMappingDTO() {
	}

	public ValidationscriptMappingDTO(Integer scriptId, Integer methodMappingId, Integer validationscriptDetailsId,
			int fieldid, int fieldtype, int projectid, Date createdtime, int custommethod,
			byte isScriptUpgradeRequires, byte isExistingScript, int isScriptUpgradeRequiresForNewUi,
			int isScriptUpgradeRequiresForMobile) {
		this.scriptId = scriptId;
		this.methodMappingId = methodMappingId;
		this.validationscriptDetailsId = validationscriptDetailsId;
		this.fieldid = fieldid;
		this.fieldtype = fieldtype;
		this.projectid = projectid;
		this.createdtime = createdtime;
		this.custommethod = custommethod;
		this.isScriptUpgradeRequires = isScriptUpgradeRequires;
		this.isExistingScript = isExistingScript;
		this.isScriptUpgradeRequiresForNewUi = isScriptUpgradeRequiresForNewUi;
		this.isScriptUpgradeRequiresForMobile = isScriptUpgradeRequiresForMobile;
	}

	/**
	 * Uses the supplied method mapping, custom method and details objects instead of the links
	 * inside vsm; the method id is unboxed, so a custom method without an id throws
	 * NullPointerException.
	 */
	public ValidationscriptMappingDTO(ValidationscriptMapping vsm, MethodMapping mm,
			ValidationscriptCustommethods vscm, ValidationscriptDetails vsd) {
		this(vsm.getId(), mm.getMappingId(), vsd.getScriptid(), vsm.getFieldid(), vsm.getFieldtype(),
				vsm.getProjectid(), vsm.getCreatedtime(), vscm.getMethodId().intValue(),
				vsm.getIsScriptUpgradeRequires(), vsm.getIsExistingScript(), vsm.getIsScriptUpgradeRequiresForNewUi(),
				vsm.getIsScriptUpgradeRequiresForMobile());
	}

	/**
	 * For callers that already have the ids: nothing linked to vsm is read, and customMethodId
	 * must be non-null because it is unboxed.
	 */
	public ValidationscriptMappingDTO(ValidationscriptMapping vsm, Integer methodMappingId, Integer customMethodId,
			Integer validationscriptDetailsId) {
		this(vsm.getId(), methodMappingId, validationscriptDetailsId, vsm.getFieldid(), vsm.getFieldtype(),
				vsm.getProjectid(), vsm.getCreatedtime(), customMethodId.intValue(), vsm.getIsScriptUpgradeRequires(),
				vsm.getIsExistingScript(), vsm.getIsScriptUpgradeRequiresForNewUi(),
				vsm.getIsScriptUpgradeRequiresForMobile());
	}

	/**
	 * Reads the method mapping and script details through vsm's own links, so both must be set,
	 * and takes the custom method id straight from vsm.getCustommethod.
	 */
	public ValidationscriptMappingDTO(ValidationscriptMapping vsm) {
		this(vsm.getId(), vsm.getMethodMapping().getMappingId(), vsm.getValidationscriptDetails().getScriptid(),
				vsm.getFieldid(), vsm.getFieldtype(), vsm.getProjectid(), vsm.getCreatedtime(), vsm.getCustommethod(),
				vsm.getIsScriptUpgradeRequires(), vsm.getIsExistingScript(), vsm.getIsScriptUpgradeRequiresForNewUi(),
				vsm.getIsScriptUpgradeRequiresForMobile());
	}

	/**
	 * The DTO's projectid, custommethod and three id fields are not used: the project id comes
	 * from spm and the method id from the argument, both unboxed, so null values throw
	 * NullPointerException. Field id, field type, creation time and all four flags come from this
	 * DTO.
	 */
	public ValidationscriptMapping getModelObject(ValidationscriptDetails vsd, Integer methodId, MethodMapping mm,
			SdProjectMaster spm) {
		return new ValidationscriptMapping(mm, vsd, fieldid, fieldtype, spm.getProjectId().intValue(), createdtime,
				methodId.intValue(), isScriptUpgradeRequires, isExistingScript, isScriptUpgradeRequiresForNewUi,
				isScriptUpgradeRequiresForMobile);
	}

	/**
	 * Copies every builder value as is; createdtime is shared with the builder, not cloned.
	 */
	private ValidationscriptMappingDTO(Builder builder) {
		scriptId = builder.scriptId;
		methodMappingId = builder.methodMappingId;
		validationscriptDetailsId = builder.validationscriptDetailsId;
		fieldid = builder.fieldid;
		fieldtype = builder.fieldtype;
		projectid = builder.projectid;
		createdtime = builder.createdtime;
		custommethod = builder.custommethod;
		isScriptUpgradeRequires = builder.isScriptUpgradeRequires;
		isExistingScript = builder.isExistingScript;
		isScriptUpgradeRequiresForNewUi = builder.isScriptUpgradeRequiresForNewUi;
		isScriptUpgradeRequiresForMobile = builder.isScriptUpgradeRequiresForMobile;
	}

	public Integer getScriptId() {
		return scriptId;
	}

	public void setScriptId(Integer scriptId) {
		this.scriptId = scriptId;
	}

	public Integer getMethodMappingId() {
		return methodMappingId;
	}

	public void setMethodMappingId(Integer methodMappingId) {
		this.methodMappingId = methodMappingId;
	}

	public Integer getValidationscriptDetailsId() {
		return validationscriptDetailsId;
	}

	public void setValidationscriptDetailsId(Integer validationscriptDetailsId) {
		this.validationscriptDetailsId = validationscriptDetailsId;
	}

	public int getFieldid() {
		return fieldid;
	}

	public void setFieldid(int fieldid) {
		this.fieldid = fieldid;
	}

	public int getFieldtype() {
		return fieldtype;
	}

	public void setFieldtype(int fieldtype) {
		this.fieldtype = fieldtype;
	}

	public int getProjectid() {
		return projectid;
	}

	public void setProjectid(int projectid) {
		this.projectid = projectid;
	}

	public Date getCreatedtime() {
		return createdtime;
	}

	public void setCreatedtime(Date createdtime) {
		this.createdtime = createdtime;
	}

	public int getCustommethod() {
		return custommethod;
	}

	public void setCustommethod(int custommethod) {
		this.custommethod = custommethod;
	}

	public byte getIsScriptUpgradeRequires() {
		return isScriptUpgradeRequires;
	}

	public void setIsScriptUpgradeRequires(byte isScriptUpgradeRequires) {
		this.isScriptUpgradeRequires = isScriptUpgradeRequires;
	}

	public byte getIsExistingScript() {
		return isExistingScript;
	}

	public void setIsExistingScript(byte isExistingScript) {
		this.isExistingScript = isExistingScript;
	}

	public int getIsScriptUpgradeRequiresForNewUi() {
		return isScriptUpgradeRequiresForNewUi;
	}

	public void setIsScriptUpgradeRequiresForNewUi(int isScriptUpgradeRequiresForNewUi) {
		this.isScriptUpgradeRequiresForNewUi = isScriptUpgradeRequiresForNewUi;
	}

	public int getIsScriptUpgradeRequiresForMobile() {
		return isScriptUpgradeRequiresForMobile;
	}

	public void setIsScriptUpgradeRequiresForMobile(int isScriptUpgradeRequiresForMobile) {
		this.isScriptUpgradeRequiresForMobile = isScriptUpgradeRequiresForMobile;
	}

	/**
	 * getId and setId read and write scriptId, which holds the mapping's id, so getId here does
	 * not return a script id.
	 */
	public Integer getId() {
		return getScriptId();
	}

	public void setId(Integer id) {
		setScriptId(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Numeric fields and flags not set default to 0; the three Integer ids and createdtime default
	 * to null.
	 */
	public static final class Builder {
		private Integer scriptId;
		private Integer methodMappingId;
		private Integer validationscriptDetailsId;
		private int fieldid;
		private int fieldtype;
		private int projectid;
		private Date createdtime;
		private int custommethod;
		private byte isScriptUpgradeRequires;
		private byte isExistingScript;
		private int isScriptUpgradeRequiresForNewUi;
		private int isScriptUpgradeRequiresForMobile;

		private Builder() {
		}

		public Builder withScriptId(Integer scriptId) {
			this.scriptId = scriptId;
			return this;
		}

		public Builder withMethodMappingId(Integer methodMappingId) {
			this.methodMappingId = methodMappingId;
			return this;
		}

		public Builder withValidationScriptDetailsId(Integer validationscriptDetailsId) {
			this.validationscriptDetailsId = validationscriptDetailsId;
			return this;
		}

		/**
		 * Unboxes into the int field; a null argument throws NullPointerException, as in every
		 * with-method here whose field is primitive.
		 */
		public Builder withFieldId(Integer fieldId) {
			this.fieldid = fieldId;
			return this;
		}

		public Builder withFieldType(Integer fieldtype) {
			this.fieldtype = fieldtype;
			return this;
		}

		public Builder withProjectId(Integer projectid) {
			this.projectid = projectid;
			return this;
		}

		public Builder withCreatedTime(Date createdtime) {
			this.createdtime = createdtime;
			return this;
		}

		/**
		 * Sets the custom method id that the full-value constructor also fills; getModelObject
		 * ignores it in favour of its methodId argument.
		 */
		public Builder withCustomMethod(Integer custommethod) {
			this.custommethod = custommethod;
			return this;
		}

		public Builder withIsScriptUpgradeRequires(Byte isScriptUpgradeRequires) {
			this.isScriptUpgradeRequires = isScriptUpgradeRequires;
			return this;
		}

		public Builder withIsExistingScript(Byte isExistingScript) {
			this.isExistingScript = isExistingScript;
			return this;
		}

		public Builder withIsScriptUpgradeRequiresForNewUi(Integer isScriptUpgradeRequiresForNewUi) {
			this.isScriptUpgradeRequiresForNewUi = isScriptUpgradeRequiresForNewUi;
			return this;
		}

		public Builder withIsScriptUpgradeRequiresForMobile(Integer isScriptUpgradeRequiresForMobile) {
			this.isScriptUpgradeRequiresForMobile = isScriptUpgradeRequiresForMobile;
			return this;
		}

		public ValidationscriptMappingDTO build() {
			return new ValidationscriptMappingDTO(this);
		}
	}

}
