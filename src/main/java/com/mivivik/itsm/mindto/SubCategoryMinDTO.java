package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;

import java.util.Objects;

/**
 * Lightweight subcategory reference that carries its parent category's id and name alongside its
 * own. Instances are built through the constructors or through builder().
 */
public class SubCategoryMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 3884837399784755788L;

	private Integer categoryId;

	private String categoryName;

	private Integer subcategoryId;

	private String subcategoryName;
	
	
	private String subcategoryShortName;

	/**
	 * Copies every builder value, including the inherited id, name, updated and history. So a
	 * built instance can carry a subcategoryId that differs from id, and nothing here keeps the
	 * two in step.
	 */
	private SubCategoryMinDTO(final Builder builder) {
		id = builder.id;
		name = builder.name;
		updated = builder.updated;
		history = builder.history;
		categoryId = builder.categoryId;
		categoryName = builder.categoryName;
		subcategoryId = builder.subcategoryId;
		subcategoryName = builder.subcategoryName;
		subcategoryShortName = builder.subcategoryShortName;
	}

	public SubCategoryMinDTO() {
		super();
	}

	public SubCategoryMinDTO(final Integer id, final String name) {
		super(id, name);
	}

	/**
	 * Sets only the inherited id and name plus the category pair. subcategoryId and
	 * subcategoryName stay null, so equals treats this as different from an instance with the same
	 * id built from a master record.
	 */
	public SubCategoryMinDTO(final Integer id, final String name, final Integer categoryId, final String categoryName) {
		super(id, name);
		this.categoryId = categoryId;
		this.categoryName = categoryName;
	}

	/**
	 * The master record's subcategory id and name are written twice: once to the inherited id and
	 * name, and again to subcategoryId and subcategoryName. Getters on either side return the same
	 * values.
	 */
	public SubCategoryMinDTO(final SdSubCategoryMasterDTO sdSubCategory) {
		super(sdSubCategory.getSubCategoryId(), sdSubCategory.getSubCategoryName());
		this.categoryId = sdSubCategory.getCategoryId();
		this.categoryName = sdSubCategory.getCategoryName();
		this.subcategoryShortName = sdSubCategory.getShortname();
		this.subcategoryId = sdSubCategory.getSubCategoryId();
		this.subcategoryName = sdSubCategory.getSubCategoryName();
	}

	/**
	 * Like the single-argument overload, this one also assigns subcategoryId from the master record.
	 * The flag u is stored in the inherited updated field.
	 */
	public SubCategoryMinDTO(SdSubCategoryMasterDTO sdSubCategory, boolean u) {
		super(sdSubCategory.getSubCategoryId(), sdSubCategory.getSubCategoryName());
		this.categoryId = sdSubCategory.getCategoryId();
		this.categoryName = sdSubCategory.getCategoryName();
		this.subcategoryShortName = sdSubCategory.getShortname();
		this.subcategoryId = sdSubCategory.getSubCategoryId();
		this.subcategoryName = sdSubCategory.getSubCategoryName();
		this.updated = u;

	}

	/**
	 * The inherited name is null and subcategoryId mirrors id. For example, new
	 * SubCategoryMinDTO(7) gives id 7, subcategoryId 7 and no names.
	 */
	public SubCategoryMinDTO(final int subCategory) {
		// The int is autoboxed into the inherited Integer id, so it can never be null here.
		super(subCategory, null);
		this.subcategoryId = subCategory;

	}

	/**
	 * The inherited id stays at whatever the no-argument parent constructor leaves. The name is
	 * copied to both name fields.
	 */
	public SubCategoryMinDTO(final String subcategoryName) {
		super();
		this.subcategoryName = subcategoryName;
		this.name = subcategoryName;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(final Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(final String categoryName) {
		this.categoryName = categoryName;
	}

	public Integer getSubcategoryId() {
		return subcategoryId;
	}

	public void setSubcategoryId(final Integer subcategoryId) {
		this.subcategoryId = subcategoryId;
	}

	public String getSubcategoryName() {
		return subcategoryName;
	}

	public void setSubcategoryName(final String subcategoryName) {
		this.subcategoryName = subcategoryName;
	}

	public String getSubcategoryShortName() {
		return subcategoryShortName;
	}

	public void setSubcategoryShortName(final String subcategoryShortName) {
		this.subcategoryShortName = subcategoryShortName;
	}

	@Override
	public String toString() {
		// The output includes the parent's toString and the constant serialVersionUID.
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID", serialVersionUID)
				.add("categoryId", categoryId).add("categoryName", categoryName).add("subcategoryId", subcategoryId)
				.add("subcategoryName", subcategoryName).add("subcategoryShortName", subcategoryShortName).toString();
	}

	@Override
	public int hashCode() {
		// This must hash the same fields equals compares. subcategoryShortName is left out of
		// both, so two instances that differ only in short name are equal and hash alike.
		return Objects.hash(super.hashCode(), categoryId, categoryName, subcategoryId, subcategoryName);
	}

	@Override
	public boolean equals(final Object object) {
		// A subclass instance passes this instanceof check. Symmetry then relies on that subclass
		// not overriding equals more strictly.
		if (object instanceof SubCategoryMinDTO) {
			// The inherited fields are compared first, so any mismatch there short-circuits before
			// the category and subcategory fields.
			if (!super.equals(object)) {
				return false;
			}
			final SubCategoryMinDTO that = (SubCategoryMinDTO) object;
			return Objects.equals(categoryId, that.categoryId) && Objects.equals(categoryName, that.categoryName)
					&& Objects.equals(subcategoryId, that.subcategoryId)
					&& Objects.equals(subcategoryName, that.subcategoryName);
		}
		return false;
	}

	/**
	 * Every field starts as null or false until set, and build() performs no validation.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * {@code SubCategoryMinDTO} builder static inner class.
	 */
	public static final class Builder {
		private Integer id;
		private String name;
		private boolean updated;
		private Object history;
		private Integer categoryId;
		private String categoryName;
		private Integer subcategoryId;
		private String subcategoryName;
		private String subcategoryShortName;

		private Builder() {
		}

		/**
		 * Sets the {@code id} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param id the {@code id} to set
		 * @return a reference to this Builder
		 */
		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		/**
		 * Sets the {@code name} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param name the {@code name} to set
		 * @return a reference to this Builder
		 */
		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		/**
		 * Sets the {@code updated} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param updated the {@code updated} to set
		 * @return a reference to this Builder
		 */
		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		/**
		 * Sets the {@code history} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param history the {@code history} to set
		 * @return a reference to this Builder
		 */
		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		/**
		 * Sets the {@code categoryId} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param categoryId the {@code categoryId} to set
		 * @return a reference to this Builder
		 */
		public Builder withCategoryId(Integer categoryId) {
			this.categoryId = categoryId;
			return this;
		}

		/**
		 * Sets the {@code categoryName} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param categoryName the {@code categoryName} to set
		 * @return a reference to this Builder
		 */
		public Builder withCategoryName(String categoryName) {
			this.categoryName = categoryName;
			return this;
		}

		/**
		 * Sets the {@code subcategoryId} and returns a reference to this Builder so
		 * that the methods can be chained together.
		 *
		 * @param subcategoryId the {@code subcategoryId} to set
		 * @return a reference to this Builder
		 */
		public Builder withSubcategoryId(Integer subcategoryId) {
			this.subcategoryId = subcategoryId;
			return this;
		}

		/**
		 * Sets the {@code subcategoryName} and returns a reference to this Builder so
		 * that the methods can be chained together.
		 *
		 * @param subcategoryName the {@code subcategoryName} to set
		 * @return a reference to this Builder
		 */
		public Builder withSubcategoryName(String subcategoryName) {
			this.subcategoryName = subcategoryName;
			return this;
		}

		/**
		 * Sets the {@code subcategoryShortName} and returns a reference to this Builder
		 * so that the methods can be chained together.
		 *
		 * @param subcategoryShortName the {@code subcategoryShortName} to set
		 * @return a reference to this Builder
		 */
		public Builder withSubcategoryShortName(String subcategoryShortName) {
			this.subcategoryShortName = subcategoryShortName;
			return this;
		}

		/**
		 * Returns a {@code SubCategoryMinDTO} built from the parameters previously set.
		 *
		 * @return a {@code SubCategoryMinDTO} built with parameters of this
		 *         {@code SubCategoryMinDTO.Builder}
		 */
		public SubCategoryMinDTO build() {
			return new SubCategoryMinDTO(this);
		}
	}

}
