package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Charge and duration of a service for one category/subcategory, as carried in project export files.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdServicecatalogueCategorydetailsDTO extends BaseDTO {

	private int serviceId;
	private int categoryId;
	private int subCategoryId;
	private String charge;
	private String duration;

	/**
	 * d must not be null, since its getters are read at once.
	 */
	public SdServicecatalogueCategorydetailsDTO(SdServicecatalogueCategorydetails d) {
		this.id = d.getId();
		this.serviceId = d.getServiceId();
		this.categoryId = d.getCategoryId();
		this.subCategoryId = d.getSubCategoryId();
		this.charge = d.getCharge();
		this.duration = d.getDuration();
	}

	/** A new, unsaved row of this DTO for the given service. */
	public SdServicecatalogueCategorydetails getSdServicecatalogueCategorydetails(int serviceId) {
		// The new row takes the serviceId given here, not the one stored in this DTO, and it
		// carries no id from this DTO.
		return new SdServicecatalogueCategorydetails(serviceId, categoryId, subCategoryId, charge, duration);
	}
}
