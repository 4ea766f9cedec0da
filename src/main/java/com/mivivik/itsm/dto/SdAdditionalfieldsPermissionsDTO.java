/*
 * Carries the permission settings of one additional field: the field id and the accessToRole,
 * projectId and loadInChild values, plus the id kept in BaseDTO. It is filled from a
 * SdAdditionalfieldsPermissions entity together with its SdAdditionalparams, from plain values, or
 * through Builder. The four settings are primitive ints, so any that are never set read as 0
 * rather than null, while the id can still be null. equals and hashCode cover the id, the four
 * ints and BaseDTO's own result.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;

import java.util.Objects;

public class SdAdditionalfieldsPermissionsDTO extends BaseDTO {

	private static final long serialVersionUID = -2362763950932800909L;
	/**
	 * Primitive, so an instance from the builder or the no-arg constructor that never sets it
	 * holds 0, which equals cannot tell apart from an explicit 0.
	 */
	private int fieldId;
	private int accessToRole;
	private int projectId;
	private int loadInChild;

	private SdAdditionalfieldsPermissionsDTO(Builder builder) {
		this.id = builder.id;
		this.fieldId = builder.fieldId;
		this.accessToRole = builder.accessToRole;
		this.projectId = builder.projectId;
		this.loadInChild = builder.loadInChild;

	}

	public SdAdditionalfieldsPermissionsDTO() {
		super();
	}

	/**
	 * The field id comes from additionalparams and every other value from sd; a null argument
	 * throws NullPointerException.
	 */
	public SdAdditionalfieldsPermissionsDTO(SdAdditionalfieldsPermissions sd,
			SdAdditionalparams additionalparams) {
		this(sd.getId(), additionalparams.getFieldid(), sd.getAccessToRole(),
				sd.getProjectId(), sd.getLoadInChild());
	}

	/**
	 * id is an Integer and may be null, unlike the four int settings.
	 */
	public SdAdditionalfieldsPermissionsDTO(Integer id, int fieldId,
			int accessToRole, int projectId, int loadInChild) {
		super();
		this.id = id;
		this.fieldId = fieldId;
		this.accessToRole = accessToRole;
		this.projectId = projectId;
		this.loadInChild = loadInChild;

	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public int getAccessToRole() {
		return accessToRole;
	}

	public void setAccessToRole(int accessToRole) {
		this.accessToRole = accessToRole;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getLoadInChild() {
		return loadInChild;
	}

	public void setLoadInChild(int loadInChild) {
		this.loadInChild = loadInChild;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID",
						SdAdditionalfieldsPermissionsDTO.serialVersionUID)
				.add("id", this.id)
				.add("fieldId", this.fieldId)
				.add("accessToRole", this.accessToRole)
				.add("projectId", this.projectId)
				.add("loadInChild", this.loadInChild).toString();
	}

	@Override
	public int hashCode() {
		// Boxes the four ints and mixes them with id and BaseDTO's hash, matching the values
		// equals compares.
		return Objects.hash(super.hashCode(), id, fieldId, accessToRole,
				projectId, loadInChild);
	}

	@Override
	public boolean equals(Object object) {
		// Objects.equals on the int fields compares boxed Integers, which gives the same result as
		// ==; null or another type returns false through instanceof.
		return (object instanceof SdAdditionalfieldsPermissionsDTO ? super
				.equals(object)
				&& Objects
						.equals(this.id,
								((SdAdditionalfieldsPermissionsDTO) object).id)
				&& Objects
						.equals(this.fieldId,
								((SdAdditionalfieldsPermissionsDTO) object).fieldId)
				&& Objects
						.equals(this.accessToRole,
								((SdAdditionalfieldsPermissionsDTO) object).accessToRole)
				&& Objects
						.equals(this.projectId,
								((SdAdditionalfieldsPermissionsDTO) object).projectId)
				&& Objects
						.equals(this.loadInChild,
								((SdAdditionalfieldsPermissionsDTO) object).loadInChild)
				: false);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Only reachable via builder(). id starts null and the ints start at 0, so
	 * builder().withFieldId(5).build() gives fieldId 5 with accessToRole, projectId and
	 * loadInChild all 0.
	 */
	public static final class Builder {
		private Integer id;
		private int fieldId;
		private int accessToRole;
		private int projectId;
		private int loadInChild;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withFieldId(int fieldId) {
			this.fieldId = fieldId;
			return this;
		}

		public Builder withAccessToRole(int accessToRole) {
			this.accessToRole = accessToRole;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withLoadInChild(int loadInChild) {
			this.loadInChild = loadInChild;
			return this;
		}

		public SdAdditionalfieldsPermissionsDTO build() {
			return new SdAdditionalfieldsPermissionsDTO(this);
		}
	}

}
