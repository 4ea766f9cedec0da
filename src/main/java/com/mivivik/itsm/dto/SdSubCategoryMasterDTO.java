/*
 * Carries a service subcategory with its parent category and, when a project is supplied, the
 * project's id and name, and serializes it as JSON with null fields dropped. Three constructors
 * fill successively fewer fields from the entities. Parameter details, catalogue category details
 * and history are attached only through setters, and validate checks the required fields. The base
 * id is mapped onto subCategoryId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.util.Validate;

import java.util.List;

/**
 * Because nulls are omitted, fields that a narrower constructor leaves unset vanish from the JSON.
 * Primitive fields such as status and isAutoassignruleConsider are never null, so they always
 * appear, as 0 when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SdSubCategoryMasterDTO extends BaseDTO {

	private static final long serialVersionUID = -7419129982113821638L;
	private Integer subCategoryId;
	private Integer categoryId;
	private String categoryName;
	private Integer projectId;
	private String projectName;
	private String subCategoryName;
	private String subCategoryDescription;
	private int isAutoassignruleConsider;
	private byte status;
	private String shortname;
	private List<SdServiceParametersDetailsDTO> parametersDetails;
	private List<SdServicecatalogueCategorydetailsDTO> servicecatalogueCategorydetails;
	private SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO;

	public SdSubCategoryMasterDTO() {
		super();
	}
	
	/**
	 * All three arguments must be non-null; this is the only constructor that fills projectId and
	 * projectName.
	 */
	public SdSubCategoryMasterDTO(SdCategorymaster category, SdSubcategorymaster subCategory,
			SdProjectMaster project) {
		this.subCategoryId = subCategory.getSubCategoryId();
		this.categoryId = category.getCategoryId();
		this.categoryName = category.getCategoryName();
		this.projectId = project.getProjectId();
		this.projectName = project.getProjectName();
		this.subCategoryName = subCategory.getSubCategoryName();
		this.subCategoryDescription = subCategory.getSubCategoryDescription();
		this.isAutoassignruleConsider = subCategory.getIsAutoassignruleConsider();
		this.status = subCategory.getStatus();
		this.shortname = subCategory.getShortname();
	}

	/**
	 * Leaves projectId and projectName null, so they are omitted from the JSON output.
	 */
	public SdSubCategoryMasterDTO(SdCategorymaster category, SdSubcategorymaster subCategory) {
		this.subCategoryId = subCategory.getSubCategoryId();
		this.categoryId = category.getCategoryId();
		this.categoryName = category.getCategoryName();
		this.subCategoryName = subCategory.getSubCategoryName();
		this.subCategoryDescription = subCategory.getSubCategoryDescription();
		this.isAutoassignruleConsider = subCategory.getIsAutoassignruleConsider();
		this.status = subCategory.getStatus();
		this.shortname = subCategory.getShortname();
	}

	/**
	 * Fills only the id, name and shortname; category fields stay null, while status and
	 * isAutoassignruleConsider remain 0.
	 */
	public SdSubCategoryMasterDTO(SdSubcategorymaster subCategory) {
		this.subCategoryId = subCategory.getSubCategoryId();
		this.subCategoryName = subCategory.getSubCategoryName();
		this.shortname = subCategory.getShortname();
	}

	public Integer getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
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

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getSubCategoryDescription() {
		return subCategoryDescription;
	}

	public void setSubCategoryDescription(String subCategoryDescription) {
		this.subCategoryDescription = subCategoryDescription;
	}

	public int getIsAutoassignruleConsider() {
		return isAutoassignruleConsider;
	}

	public void setIsAutoassignruleConsider(int isAutoassignruleConsider) {
		this.isAutoassignruleConsider = isAutoassignruleConsider;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	/**
	 * The id is the subcategory id, so setId and setSubCategoryId write the same field.
	 */
	@Override
    public Integer getId() {
        return getSubCategoryId();
    }

    @Override
    public void setId(Integer id) {
        setSubCategoryId(id);
    }

	public List<SdServiceParametersDetailsDTO> getParametersDetails() {
		return parametersDetails;
	}

	public void setParametersDetails(List<SdServiceParametersDetailsDTO> parametersDetails) {
		this.parametersDetails = parametersDetails;
	}

	public List<SdServicecatalogueCategorydetailsDTO> getServicecatalogueCategorydetails() {
		return servicecatalogueCategorydetails;
	}

	public void setServicecatalogueCategorydetails(List<SdServicecatalogueCategorydetailsDTO> servicecatalogueCategorydetails) {
		this.servicecatalogueCategorydetails = servicecatalogueCategorydetails;
	}

	public SdSettingoperationHistoryDTO getSdSettingoperationHistoryDTO() {
		return sdSettingoperationHistoryDTO;
	}

	public void setSdSettingoperationHistoryDTO(SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO) {
		this.sdSettingoperationHistoryDTO = sdSettingoperationHistoryDTO;
	}

	/**
	 * Runs notNull checks on parametersDetails, categoryId and subCategoryName, in that order.
	 * None of the constructors set parametersDetails, so it must be supplied through
	 * setParametersDetails first. A DTO built from the subcategory alone also lacks categoryId.
	 */
	@Override
	public void validate() throws DomainException, ValidationException {
		Validate.notNull(this.parametersDetails, "parametersDetails can't be null");
		Validate.notNull(this.categoryId, "categoryId can't be null");
		Validate.notNull(this.subCategoryName, "subCategoryName can't be bull");
	}
}
