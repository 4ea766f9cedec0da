/*
 * Mobile request body with paging, user and asset ids, a status code, mismatch comment, barcode,
 * coordinates, filter ids and search text, all built and read through Lombok-generated methods.
 */
package com.mivivik.cmdb.mobileapp.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PAVRequestBodyDTO {

	private Integer pageNumber;
	
	private Integer userId;

	private Integer assetId;

	private Integer statusCode;

	private String mismatchComment;

	private String barcode;

	private Double latitude;

	private Double longitude;

	private List<Integer> selectedFilters;

	private String searchText;
}
