/*
 * Carries the ticket, project, user and field context that a mobile-app request for additional
 * fields sends; Lombok generates the accessors, both constructors and a builder.
 */
package com.mivivik.react.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What a mobile-app request for additional fields carries: the ticket context the fields depend on.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AdditionalParamsRequestBodyDTO {

	private Integer projectId;
	private String projectName;
	private Integer ticketId;
	private Integer problemId;
	private Integer userId;
	private String userName;
	/**
	 * The int fields, such as stateId, default to 0 when not set, while the Integer fields stay
	 * null, so an absent value looks different for the two kinds.
	 */
	private int stateId;
	private Integer serviceId;
	private Integer categoryId;
	private Integer subCategoryId;
	private int derivedField1;
	private int derivedField2;
	private int derivedField3;
	private int locationId;
	private int departmentId;
	private int submitterId;
	private Integer templateId;
	private Integer fieldId;
	private String fieldIds;
	private Integer dependentFieldId;
	private String parentFieldValue;
	private String searchString;
	private int impactedAssetId;
	private Boolean isEditPage;
	private Boolean isParentFieldValueChanged;
	private Integer isTicketDetails;
}
