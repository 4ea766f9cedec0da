/*
 * Mobile request body of user, page and asset ids, an accept-or-deny value, a reason and an audit
 * flag; Lombok generates accessors, constructors and builder.
 */
package com.mivivik.cmdb.mobileapp.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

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
public class MyAssetRequestBodyDTO {

	
	private Integer userId;

	private Integer pageNumber;

	private Integer assetId;

	private Integer acceptOrDeny ;

	private String reason;

	private Integer isAudit;

	

}
