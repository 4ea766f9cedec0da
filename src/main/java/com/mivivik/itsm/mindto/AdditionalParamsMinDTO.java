/*
 * Holds a compact view of an additional field: base id and name, a display name, grid flags and,
 * when the field has a macro, that macro's type, id, name, query and options as Data entries.
 * Instances come from the plain constructors, from an SdAdditionalparamsDTO, or from the Builder.
 * Equality and hashing combine the base class result with the macro fields and data only. So two
 * instances that differ only in display name, field name or grid flags compare equal.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsDTO;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

public class AdditionalParamsMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 6166498106117101669L;

	@Setter
	@Getter
	private FieldType fieldType;

	@Setter
	@Getter
	private Integer macroid;

	@Setter
	@Getter
	private String macroName;

	@Setter
	@Getter
	private String macroQuery;

	/**
	 * Lombok generates no setter here, because the explicit setFieldTypeId below already has that
	 * name.
	 */
	@Setter
	@Getter
	private int fieldTypeId;

	@Setter
	@Getter
	private String fieldName;

	@Setter
	@Getter
	private List<Data> data;

	@Setter
	@Getter
	private String displayName;
	
	/**
	 * No Lombok accessors; getIsGridField and setIsGridField below are written by hand, so the
	 * names keep the "Is" prefix.
	 */
	private boolean isGridField;
	
	private boolean isGridColumn;
	
	public AdditionalParamsMinDTO() {
		super();
	}

	public AdditionalParamsMinDTO(Integer id, String displayName) {
		super(id, displayName);

	}

	public AdditionalParamsMinDTO(Integer id, String name, FieldType fieldType, Integer macroid, String macroName,
			String macroQuery) {
		super(id, name);

		this.fieldType = fieldType;
		this.macroid = macroid;
		this.macroName = macroName;
		this.macroQuery = macroQuery;
	}

	/**
	 * Every macro-derived field falls back to null, or to 0 for fieldTypeId, when the source has
	 * no macro. When a macro is present, its field type must be non-null, or getValue() throws.
	 */
	public AdditionalParamsMinDTO(SdAdditionalparamsDTO a) {
		super(a.getFieldid(), a.getFieldDisplayname());

		this.fieldName = a.getFieldName();
		this.fieldType = a.getMacro() != null ? a.getMacro().getFieldType() : null;
		this.macroid = a.getMacro() != null ? a.getMacro().getMacroid() : null;
		this.macroName = a.getMacro() != null ? a.getMacro().getMacroName() : null;
		this.macroQuery = a.getMacro() != null ? a.getMacro().getMacroQuery() : null;
		this.fieldTypeId = a.getMacro() != null ? a.getMacro().getFieldType().getValue() : 0;
		
		// Data is filled only when the macro has at least one detail. Otherwise it stays null,
		// unlike the Builder's empty-list default.
		if(a.getMacro() != null && CollectionUtil.isNotEmpty(a.getMacro().getMacrodetailses())) {
			this.data = new ArrayList<>(a.getMacro().getMacrodetailses().size());
			for (MacrodetailsDTO m : a.getMacro().getMacrodetailses()) {
				this.data.add(new Data(m));
			}
		}
		this.isGridField = a.isGrid();
		this.isGridColumn = a.isGridColumn();
		this.displayName = a.getFieldDisplayname();
	}
	
	/**
	 * Writes the inherited id, name, updated and history fields directly, because the Builder
	 * carries them too. fieldName is never set on this path.
	 */
	private AdditionalParamsMinDTO(Builder builder) {
		this.id = builder.id;
		this.name = builder.name;
		this.updated = builder.updated;
		this.history = builder.history;
		this.fieldType = builder.fieldType;
		this.macroid = builder.macroid;
		this.macroName = builder.macroName;
		this.macroQuery = builder.macroQuery;
		this.fieldTypeId = builder.fieldTypeId;
		this.data = builder.data;
		this.displayName = builder.displayName;
		this.isGridField = builder.isGridField;
		this.isGridColumn = builder.isGridColumn;
	}

	@Override

	public int hashCode() {
		// Leaves out displayName, fieldName and the two grid flags, matching equals below.
		return Objects.hash(super.hashCode(), fieldType, macroid, macroName, macroQuery, fieldTypeId, data);
	}

	@Override

	public boolean equals(Object object) {
		// A non-matching type or a null argument falls through to false. Base-class equality is
		// checked first, so a differing id or name short-circuits.
		if (object instanceof AdditionalParamsMinDTO) {
			if (!super.equals(object))
				return false;
			AdditionalParamsMinDTO that = (AdditionalParamsMinDTO) object;
			return Objects.equals(fieldType, that.fieldType) && Objects.equals(macroid, that.macroid)
					&& Objects.equals(macroName, that.macroName) && Objects.equals(macroQuery, that.macroQuery)
					&& fieldTypeId == that.fieldTypeId && Objects.equals(data, that.data);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("fieldType", fieldType).add("macroid", macroid)
				.add("macroName", macroName).add("macroQuery", macroQuery).add("fieldTypeId", fieldTypeId)
				.add("data", data).toString();
	}

	public boolean getIsGridField() {
		return isGridField;
	}

	public void setIsGridField(boolean isGridField) {
		this.isGridField = isGridField;
	}

	public boolean getIsGridColumn() {
		return isGridColumn;
	}

	public void setIsGridColumn(boolean isGridColumn) {
		this.isGridColumn = isGridColumn;
	}
	
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer id;
		private String name;
		private boolean updated;
		private Object history;
		private FieldType fieldType;
		private Integer macroid;
		private String macroName;
		private String macroQuery;
		private int fieldTypeId;
		private String displayName;
		/**
		 * Defaults to an empty list, so built instances have non-null data unless withData(null)
		 * is called.
		 */
		private List<Data> data = Collections.emptyList();
		private boolean isGridField;
		private boolean isGridColumn;

		private Builder() {
		}
		
		public Builder withDisplayName(String displayName) {
			this.displayName = displayName;
			return this;
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withFieldType(FieldType fieldType) {
			this.fieldType = fieldType;
			return this;
		}

		public Builder withMacroid(Integer macroid) {
			this.macroid = macroid;
			return this;
		}

		public Builder withMacroName(String macroName) {
			this.macroName = macroName;
			return this;
		}

		public Builder withMacroQuery(String macroQuery) {
			this.macroQuery = macroQuery;
			return this;
		}

		/**
		 * Sets only the numeric id. Unlike setFieldTypeId on the DTO, it does not derive
		 * fieldType, so the two can disagree in built objects.
		 */
		public Builder withFieldTypeId(int fieldTypeId) {
			this.fieldTypeId = fieldTypeId;
			return this;
		}

		public Builder withData(List<Data> data) {
			this.data = data;
			return this;
		}

		public Builder withIsGridField(boolean isGridField) {
			this.isGridField = isGridField;
			return this;
		}

		public Builder withIsGridColumn(boolean isGridColumn) {
			this.isGridColumn = isGridColumn;
			return this;
		}

		public AdditionalParamsMinDTO build() {
			return new AdditionalParamsMinDTO(this);
		}
	}
	
	/**
	 * Keeps fieldType in step with the numeric id whenever the id is set this way. setFieldType
	 * does not update fieldTypeId in return.
	 */
	public void setFieldTypeId(int fieldTypeId) {
		this.fieldTypeId = fieldTypeId;
		this.fieldType = FieldType.getFieldType(fieldTypeId);
	}
}
