package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;

import java.util.Objects;

/**
 * Class for Attribute Data
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Attribute extends BaseDTO {

	private static final long serialVersionUID = 988955148823413622L;

	private Integer fieldid;
	private SdAdditionalparamsDTO additionalAttribute;
	private String data;
	private GridData grid;
	private String fieldDisplayName;

	/**
	 * @param builder
	 */
	private Attribute(Builder builder) {
		super();
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.fieldid = builder.fieldid;
		this.additionalAttribute = builder.additionalAttribute;
		this.data = builder.data;
		this.grid = builder.grid;
		this.fieldDisplayName = builder.fieldDisplayName;
	}

	/**
	 * @param fieldid
	 * @param additionalAttribute
	 * @param data
	 * @param grid
	 */
	public Attribute(Integer fieldid, SdAdditionalparamsDTO additionalAttribute, String data, GridData grid) {
		super();
		this.fieldid = fieldid;
		this.additionalAttribute = additionalAttribute;
		this.data = data;
		this.grid = grid;
		this.fieldDisplayName = additionalAttribute.getFieldDisplayname();
	}

	/**
	 * @param fieldid
	 * @param additionalAttribute
	 * @param data
	 * @param grid
	 * @param updated
	 */
	public Attribute(Integer fieldid, SdAdditionalparamsDTO additionalAttribute, String data, GridData grid,
			boolean updated) {
		super();
		this.fieldid = fieldid;
		this.additionalAttribute = additionalAttribute;
		this.fieldDisplayName = additionalAttribute != null ? additionalAttribute.getFieldDisplayname() : "";
		this.data = data;
		this.grid = grid;
		this.updated = updated;
	}

	/**
	 * @param additionalAttributeDTO
	 * @param data
	 */
	public Attribute(SdAdditionalparamsDTO additionalAttributeDTO, String data) {
		super();
		this.additionalAttribute = additionalAttributeDTO;
		this.data = data;
	}

	public Attribute() {
		super();
	}

	public Attribute(Integer fieldid) {
		super(fieldid);
		this.fieldid = fieldid;
	}

	public void addFirstColumnFieldId(int firstColumnFieldId) {
		if (grid == null) {
			grid = new GridData();
		}
		grid.setFirstColumnFieldId(firstColumnFieldId);
	}

	public void addRow() {
		if (grid == null) {
			grid = new GridData();
		}
		grid.addRow();
	}

	/**
	 * @param id
	 * @param data2
	 */

	public void addGridData(Integer id, Attribute data2) {
		if (grid == null) {
			grid = new GridData();
		}
		grid.addGridData(id, data2);

	}

	/**
	 * @return the fieldid
	 */
	public Integer getFieldid() {
		return fieldid;
	}

	/**
	 * @param fieldid the fieldid to set
	 */
	public void setFieldid(Integer fieldid) {
		this.fieldid = fieldid;
	}

	/**
	 * @return the data
	 */
	public String getData() {
		return data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * @return the fieldDisplayName
	 */
	public String getFieldDisplayName() {
		return fieldDisplayName;
	}

	/**
	 * @param fieldDisplayName the fieldDisplayName to set
	 */
	public void setFieldDisplayName(String fieldDisplayName) {
		this.fieldDisplayName = fieldDisplayName;
	}

	public Integer getId() {
		return getFieldid();
	}

	public void setId(Integer id) {
		setFieldid(id);
	}

	/**
	 * @return the additionalAttribute
	 */
	@JsonIgnore
	public SdAdditionalparamsDTO getAdditionalAttribute() {
		return additionalAttribute;
	}

	/**
	 * @param additionalAttribute the additionalAttribute to set
	 */
	public void setAdditionalAttribute(SdAdditionalparamsDTO additionalAttribute) {
		this.additionalAttribute = additionalAttribute;
	}

	/**
	 * @return the grid
	 */
	public GridData getGrid() {
		return grid;
	}

	/**
	 * @param grid the grid to set
	 */
	public void setGrid(GridData grid) {
		this.grid = grid;
	}

	@Override
	public boolean isUpdated() {
		return updated;
	}

	/**
	 * @param updated the updated to set
	 */
	public void setUpdated(boolean updated) {
		this.updated = updated;
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), fieldid, additionalAttribute, data, grid);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Attribute) {
			if (!super.equals(obj)) {
				return false;
			}
			Attribute that = (Attribute) obj;
			return Objects.equals(this.fieldid, that.fieldid)
					&& Objects.equals(this.additionalAttribute, that.additionalAttribute)
					&& Objects.equals(this.data, that.data) && Objects.equals(this.grid, that.grid);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID", serialVersionUID)
				.add("fieldid", fieldid).add("additionalAttribute", additionalAttribute).add("data", data)
				.add("grid", grid).toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer fieldid;
		private SdAdditionalparamsDTO additionalAttribute;
		private String data;
		private GridData grid;
		private String fieldDisplayName;

		private Builder() {
		}

		/**
		 * @param id
		 * @return this builder
		 */
		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		/**
		 * @param updated
		 * @return this builder
		 */
		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		/**
		 * @param tenanatId
		 * @return this builder
		 */
		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		/**
		 * @param history
		 * @return this builder
		 */
		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		/**
		 * @param fieldid
		 * @return this builder
		 */
		public Builder withFieldid(Integer fieldid) {
			this.fieldid = fieldid;
			return this;
		}

		/**
		 * @param additionalAttribute
		 * @return this builder
		 */
		public Builder withAdditionalAttribute(SdAdditionalparamsDTO additionalAttribute) {
			this.additionalAttribute = additionalAttribute;
			return this;
		}

		/**
		 * @param data
		 * @return this builder
		 */
		public Builder withData(String data) {
			this.data = data;
			return this;
		}

		/**
		 * @param grid
		 * @return this builder
		 */
		public Builder withGrid(GridData grid) {
			this.grid = grid;
			return this;
		}

		/**
		 * @param fieldDisplayName
		 * @return this builder
		 */
		public Builder withFieldDisplayName(String fieldDisplayName) {
			this.fieldDisplayName = fieldDisplayName;
			return this;
		}

		public Attribute build() {
			return new Attribute(this);
		}
	}

}
