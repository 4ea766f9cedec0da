/*
 * Carries a category's id, name, short name and its subcategories as SubCategoryMinDTO entries.
 * Most constructors mirror the category id and name into the base id and name, so code reading
 * either set sees the same values. The SdCategoryMasterDTO constructor converts nested
 * subcategories, keeping only those with status 0. Equality and hashing use the base result plus
 * categoryId, categoryName and subcategoryList.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

public class CategoryMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 6019778717140315790L;

	@Getter
	@Setter
	private Integer categoryId;

	@Getter
	@Setter
	private String categoryName;

	@Getter
	@Setter
	private String categoryshortName;

	@Getter
	@Setter
	private List<SubCategoryMinDTO> subcategoryList;

	/**
	 * Sets only the three category fields. The base id and name are not assigned on this path, and
	 * neither is the short name.
	 */
	private CategoryMinDTO(Builder builder) {
		this.categoryId = builder.categoryId;
		this.categoryName = builder.categoryName;
		this.subcategoryList = builder.subcategoryList;
	}

	public CategoryMinDTO() {
		super();
	}

	/**
	 * Writes the id and name both to this class and to the base fields via setId and setName.
	 */
	public CategoryMinDTO(Integer categoryId, String categoryName) {
		super();
		this.categoryId = categoryId;
		setId(categoryId);
		setName(categoryName);
		this.categoryName = categoryName;
	}

	public CategoryMinDTO(Integer categoryId, String categoryName, String shortName) {
		super();
		this.categoryId = categoryId;
		setId(categoryId);
		setName(categoryName);
		this.categoryName = categoryName;
		this.categoryshortName = shortName;
	}

	/**
	 * No id is set; only the category name and the base name carry the value.
	 */
	public CategoryMinDTO(String categoryName) {
		super();
		this.categoryName = categoryName;
		this.name = categoryName;
	}

	/**
	 * Copies id, name and the updated flag from the source. Subcategories are converted only when
	 * the source list is non-empty, and only entries with status 0 are kept. For example, a source
	 * with statuses 0, 1 and 0 yields a list of two. The list stays null when the source has none,
	 * and ends up empty if every entry is filtered out.
	 */
	public CategoryMinDTO(SdCategoryMasterDTO category) {
		this.categoryId = category.getCategoryId();
		setId(categoryId);
		setName(category.getCategoryName());
		this.categoryName = category.getCategoryName();
		updated = category.isUpdated();

		if (CollectionUtil.isNotEmpty(category.getSdSubcategorymasters())) {
			this.subcategoryList = new ArrayList<>(category.getSdSubcategorymasters().size());
			for (SdSubCategoryMasterDTO s : category.getSdSubcategorymasters()) {
				if(s.getStatus() == 0)
					this.subcategoryList.add(new SubCategoryMinDTO(s));
			}
		}
	}
	
	/**
	 * Runs the single-argument constructor first, then adds the short name. It replaces the
	 * updated flag copied from the source with the given value.
	 */
	public CategoryMinDTO(SdCategoryMasterDTO category , boolean updated) {
		this(category);
		this.categoryshortName = category.getShortname();
		this.updated = updated;
		
	}

	/**
	 * Sets the base id and categoryId to the same number, and leaves both names null.
	 */
	public CategoryMinDTO(int category) {
		super(category, null);
		categoryId = category;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer categoryId;
		private String categoryName;
		/**
		 * Empty by default, so a built category never has a null list unless one is passed
		 * explicitly.
		 */
		private List<SubCategoryMinDTO> subcategoryList = Collections.emptyList();

		private Builder() {
		}

		public Builder withCategoryId(Integer categoryId) {
			this.categoryId = categoryId;
			return this;
		}

		public Builder withCategoryName(String categoryName) {
			this.categoryName = categoryName;
			return this;
		}

		public Builder withSubcategoryList(List<SubCategoryMinDTO> subcategoryList) {
			this.subcategoryList = subcategoryList;
			return this;
		}

		public CategoryMinDTO build() {
			return new CategoryMinDTO(this);
		}
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("categoryId", categoryId)
				.add("categoryName", categoryName).add("subcategoryList", subcategoryList).toString();
	}

	@Override

	public int hashCode() {
		// categoryshortName is not part of the hash or of equals.
		return Objects.hash(super.hashCode(), categoryId, categoryName, subcategoryList);
	}

	@Override

	public boolean equals(Object object) {
		if (object instanceof CategoryMinDTO) {
			if (!super.equals(object))
				return false;
			CategoryMinDTO that = (CategoryMinDTO) object;
			return Objects.equals(categoryId, that.categoryId) && Objects.equals(categoryName, that.categoryName)
					&& Objects.equals(subcategoryList, that.subcategoryList);
		}
		return false;
	}

}
