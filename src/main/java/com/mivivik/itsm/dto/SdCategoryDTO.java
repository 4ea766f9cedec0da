/*
 * Holds one category row together with the name of its service, filled either by the all-fields
 * constructor or by the Lombok setters.
 */
package com.mivivik.itsm.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A category row with the service it is offered under.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdCategoryDTO {

	private Integer categoryId;
	private String categoryName;
	private String categoryDescription;
	private String shortname;
	private Integer status;
	private String serviceName;

	/**
	 * The arguments are stored in declaration order, so callers that pass positional values must
	 * keep that order.
	 */
	public SdCategoryDTO(Integer categoryId, String categoryName, String categoryDescription, String shortname, Integer status, String serviceName) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.categoryDescription = categoryDescription;
		this.shortname = shortname;
		this.status = status;
		this.serviceName = serviceName;
	}
}
