/*
 * Holds a state category in compact form on top of BaseMinDTO: an id, a name and a color. It can
 * be made from a bare name, from an SdStatecategoryMasterDTO, or through the nested Builder.
 * equals, hashCode and toString combine the base state with stateCategoryId and stateCategoryName.
 * The setters here write only the local fields, not the inherited id or name.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;

import java.util.Objects;

public class StateCategoryMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 2911796463817410890L;

	private Integer stateCategoryId;
	private String stateCategoryName;
	private String categoryColor;

	/**
	 * Writes the name to stateCategoryName and to the inherited name.
	 */
	public StateCategoryMinDTO(String stateCategoryName) {
		this.stateCategoryName = stateCategoryName;
		this.name = stateCategoryName;
	}

	/**
	 * The category's id and name go only to the base constructor, and its color is copied;
	 * stateCategoryId and stateCategoryName stay null.
	 */
	public StateCategoryMinDTO(SdStatecategoryMasterDTO stateCategory) {
		super(stateCategory.getStateCategoryId(), stateCategory.getStateCategoryName());
		this.categoryColor = stateCategory.getCategoryColor();
	}
	
	public StateCategoryMinDTO() {
		super();
	}

	/**
	 * @return the categoryColor
	 */
	public String getCategoryColor() {
		return categoryColor;
	}

	/**
	 * @param categoryColor
	 *            the categoryColor to set
	 */
	public void setCategoryColor(String categoryColor) {
		this.categoryColor = categoryColor;
	}

	/**
	 * @return the stateCategoryId
	 */
	public Integer getStateCategoryId() {
		return stateCategoryId;
	}

	/**
	 * @param stateCategoryId
	 *            the stateCategoryId to set
	 */
	public void setStateCategoryId(Integer stateCategoryId) {
		this.stateCategoryId = stateCategoryId;
	}

	/**
	 * @return the stateCategoryName
	 */
	public String getStateCategoryName() {
		return stateCategoryName;
	}

	/**
	 * @param stateCategoryName
	 *            the stateCategoryName to set
	 */
	public void setStateCategoryName(String stateCategoryName) {
		this.stateCategoryName = stateCategoryName;
	}

	/**
	 * Leaves out categoryColor, as equals does, so two objects that differ only in color are equal
	 * and hash alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), stateCategoryId, stateCategoryName);
	}

	@Override
	public boolean equals(Object object) {
		// Base equality is checked first; the id and name are then compared null-safely with
		// Objects.equals.
		if (object instanceof StateCategoryMinDTO) {
			if (!super.equals(object)) {
				return false;
			}
			StateCategoryMinDTO that = (StateCategoryMinDTO) object;
			return Objects.equals(stateCategoryId, that.stateCategoryId)
					&& Objects.equals(stateCategoryName, that.stateCategoryName);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("stateCategoryId", stateCategoryId)
				.add("stateCategoryName", stateCategoryName).toString();
	}

	public static final class Builder {
		private Integer stateCategoryId;
		private String stateCategoryName;

		public Builder withStateCategoryId(final Integer stateCategoryId) {
			this.stateCategoryId = stateCategoryId;
			return this;
		}

		public Builder withStateCategoryName(final String stateCategoryName) {
			this.stateCategoryName = stateCategoryName;
			return this;
		}

		/**
		 * Sets only the local id and name, so color and the inherited fields stay unset.
		 */
		public StateCategoryMinDTO build() {
			StateCategoryMinDTO result = new StateCategoryMinDTO();
			result.stateCategoryId = this.stateCategoryId;
			result.stateCategoryName = this.stateCategoryName;
			return result;
		}

		/**
		 * Copies the id and name from src, which must not be null; the color is not carried over.
		 */
		public Builder mergeFrom(final StateCategoryMinDTO src) {
			this.stateCategoryId = src.stateCategoryId;
			this.stateCategoryName = src.stateCategoryName;
			return this;
		}
	}

}
