/*
 * Carries one dashboard panel's details, including detailsId and dashboardId, through
 * Lombok-generated accessors and builder.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DashboardPanelDetailsDTO extends BaseDTO{

	private int detailsId;
	private int dashboardId;
	private String rowValue;
	private String columnValue;
	private String xaxis;
	private String yaxis;
	private int userId;
	private int projectId;
	private int isVisible;
	private int dashboardGroupId;
	
	/**
	 * getId always returns null and setId ignores its value, so the inherited id is never kept.
	 */
	@Override
	public Integer getId() {return null;}
	@Override
	public void setId(Integer id) {}
}
