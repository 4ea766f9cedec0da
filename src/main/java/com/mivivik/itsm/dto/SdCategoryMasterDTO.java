/*
 * Carries a category with its subcategory DTOs as JSON. It can be built from a bare id, a Builder,
 * or a category entity, either with an explicit subcategory list and project or with the entity's
 * own subcategory set. The two lookup methods scan the subcategory list for an entry with status
 * 0, matched by id or by name. They throw DomainException NO_SUCH_ENTITY when nothing matches.
 * equals, hashCode and toString cover the same fields plus the BaseDTO state and leave out
 * shortname.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Null fields such as projectId, projectName or an unset subcategory list are left out of the
 * JSON. The int fields additionalParamId and status are always written, defaulting to 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SdCategoryMasterDTO extends BaseDTO {

	private static final long serialVersionUID = -5935205977348755177L;

	private Integer categoryId;
	private Integer projectId;
	private String projectName;
	private String categoryName;
	private String categoryDescription;
	private int additionalParamId;
	private int status;
	private String shortname;
	@JsonProperty("subcategorymasters")
	private List<SdSubCategoryMasterDTO> sdSubcategorymasters;

	public SdCategoryMasterDTO() {
		super();
	}

	/**
	 * Sets both the inherited id, through super(id), and categoryId, so getId and the field agree.
	 */
	public SdCategoryMasterDTO(Integer id) {
		super(id);
		this.setCategoryId(id);
	}

	/**
	 * Copies every Builder value, including the list reference. The inherited id field is not
	 * assigned here, unlike the entity constructors, but getId still reports categoryId.
	 */
	private SdCategoryMasterDTO(Builder builder) {
		this.categoryId = builder.categoryId;
		this.projectId = builder.projectId;
		this.projectName = builder.projectName;
		this.categoryName = builder.categoryName;
		this.categoryDescription = builder.categoryDescription;
		this.additionalParamId = builder.additionalParamId;
		this.status = builder.status;
		this.sdSubcategorymasters = builder.sdSubcategorymasters;
		this.shortname = builder.shortname;
	}

	/**
	 * Project id and name come from the project argument, not the category. Each subcategory DTO
	 * is built with the category and the project. An empty or null subcategory list leaves
	 * sdSubcategorymasters null.
	 */
	public SdCategoryMasterDTO(SdCategorymaster category, List<SdSubcategorymaster> subCategory, SdProjectMaster project) {

		this.categoryId = category.getCategoryId();
		this.id =category.getCategoryId();
		this.projectId = project.getProjectId();
		this.projectName = project.getProjectName();
		this.categoryName = category.getCategoryName();
		this.categoryDescription = category.getCategoryDescription();
		this.additionalParamId = category.getAdditionalParamId();
		this.status = category.getStatus();
		this.shortname = category.getShortname();
		if(CollectionUtil.isNotEmpty(subCategory)){
			this.sdSubcategorymasters = new ArrayList<>(subCategory.size());
			for(SdSubcategorymaster su : subCategory){
				this.sdSubcategorymasters.add(new SdSubCategoryMasterDTO(category, su, project));
			}
		}
	}

	/**
	 * The subcategories come from the entity's own set, in that set's iteration order. projectId
	 * and projectName stay null, so the JSON omits them.
	 */
	public SdCategoryMasterDTO(SdCategorymaster category) {
		Set<SdSubcategorymaster> subCategory = category.getSdSubcategorymasters();
		this.categoryId  = category.getCategoryId();
		this.id = category.getCategoryId();
		this.categoryName = category.getCategoryName();
		this.categoryDescription = category.getCategoryDescription();
		this.additionalParamId = category.getAdditionalParamId();
		this.status = category.getStatus();
		this.shortname = category.getShortname();
		if(CollectionUtil.isNotEmpty(subCategory)) {
			this.sdSubcategorymasters = new ArrayList<>(subCategory.size());
			for (SdSubcategorymaster su : subCategory) {
				this.sdSubcategorymasters.add(new SdSubCategoryMasterDTO(category, su));

			}
		}
	}

	/**
	 * Returns the first subcategory whose id equals subcategoryId and whose status is 0. For
	 * example, entries (5, status 1) then (5, status 0) give the second entry for id 5. The ids
	 * are compared with intValue, so a null subcategoryId or a null subcategory id throws
	 * NullPointerException.
	 */
	@JsonIgnore
	public SdSubCategoryMasterDTO getSdSubCategory(Integer subcategoryId) throws DomainException{
		if (CollectionUtil.isNotEmpty(sdSubcategorymasters)) {
			for(SdSubCategoryMasterDTO sub : sdSubcategorymasters)
			{
				if(sub.getSubCategoryId().intValue() == subcategoryId.intValue()
						&& sub.getStatus()==0){
					return sub;
				}
			}
		}
		// Also reached when the list is null or empty, or when every id match has a non-zero
		// status.
		throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
				" No such Sub Category Id %d for category id %d  ",subcategoryId ,categoryId);
	}

	@JsonIgnore
	public SdSubCategoryMasterDTO getSubCategoryByName(String name) throws DomainException{
		if (CollectionUtil.isNotEmpty(sdSubcategorymasters)) {
			for(SdSubCategoryMasterDTO sub : sdSubcategorymasters)
			{
				if(sub.getSubCategoryName().equals(name)
						&& sub.getStatus()==0){
					return sub;
				}
			}
		}
		throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
				" No such Sub Category name %s for category name %s ",name ,categoryName);
	}


	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryDescription() {
		return categoryDescription;
	}

	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	public int getAdditionalParamId() {
		return additionalParamId;
	}

	public void setAdditionalParamId(int additionalParamId) {
		this.additionalParamId = additionalParamId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public List<SdSubCategoryMasterDTO> getSdSubcategorymasters() {
		return sdSubcategorymasters;
	}

	public void setSdSubcategorymasters(List<SdSubCategoryMasterDTO> sdSubcategorymasters) {
		this.sdSubcategorymasters = sdSubcategorymasters;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	/**
	 * BaseDTO's generic id maps onto categoryId in both directions.
	 */
	@Override
	public Integer getId() {
		return this.getCategoryId();
	}

	@Override
	public void setId(Integer id) {
		this.setCategoryId(id);
	}

	/**
	 * Uses the same fields as equals, so equal objects hash alike. shortname is in neither, so
	 * DTOs that differ only in shortname are equal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), categoryId, projectId, projectName, categoryName, categoryDescription, additionalParamId, status,
				sdSubcategorymasters);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof lets a subclass instance compare equal. The BaseDTO check runs before any
		// field is compared.
		if (object instanceof SdCategoryMasterDTO) {
			if (!super.equals(object)) {
				return false;
			}
			SdCategoryMasterDTO that = (SdCategoryMasterDTO) object;
			return Objects.equals(categoryId,that.categoryId) &&
					Objects.equals(projectId, that.projectId) &&
					Objects.equals(projectName, that.projectName) &&
					Objects.equals(categoryName, that.categoryName) &&
					Objects.equals(categoryDescription, that.categoryDescription) &&
					additionalParamId == that.additionalParamId  &&
					status == that.status  &&
					Objects.equals(sdSubcategorymasters, that.sdSubcategorymasters) ;
		}
		return false;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Prints serialVersionUID and the subcategory list but not shortname.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("categoryId", categoryId)
				.add("projectId", projectId)
				.add("projectName", projectName)
				.add("categoryName", categoryName)
				.add("categoryDescription", categoryDescription)
				.add("additionalParamId", additionalParamId)
				.add("status", status)
				.add("sdSubcategorymasters", sdSubcategorymasters)
				.toString();
	}

	/**
	 * Each fluent setter stores its value and returns the same Builder, and build creates a new
	 * DTO from the current values. Builds from one Builder share the same subcategory list
	 * reference, because the list is not copied.
	 */
	public static final class Builder {
		private Integer categoryId;
		private Integer projectId;
		private String projectName;
		private String categoryName;
		private String categoryDescription;
		private int additionalParamId;
		private int status;
		private String shortname;
		private List<SdSubCategoryMasterDTO> sdSubcategorymasters;

		private Builder() {
		}

		public Builder withCategoryId(Integer categoryId) {
			this.categoryId = categoryId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		public Builder withCategoryName(String categoryName) {
			this.categoryName = categoryName;
			return this;
		}

		public Builder withCategoryDescription(String categoryDescription) {
			this.categoryDescription = categoryDescription;
			return this;
		}

		public Builder withAdditionalParamId(int additionalParamId) {
			this.additionalParamId = additionalParamId;
			return this;
		}

		public Builder withStatus(int status) {
			this.status = status;
			return this;
		}

		/**
		 * Sets the shortname field even though the method name spells it ShortName.
		 */
		public Builder withShortName(String shortname) {
			this.shortname = shortname;
			return this;
		}

		public Builder withSdSubcategorymasters(List<SdSubCategoryMasterDTO> sdSubcategorymasters) {
			this.sdSubcategorymasters = sdSubcategorymasters;
			return this;
		}

		public SdCategoryMasterDTO build() {
			return new SdCategoryMasterDTO(this);
		}
	}
}
