/*
 * Holds one dashboard panel's row, column, axis, ownership and visibility values, and turns them
 * into a DashboardPanelDetailsBeforePublish model built from every field except detailsId and
 * dashboardId.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.DashboardPanelDetailsBeforePublish;
import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DashboardPanelDetailsBeforePublishDTO extends BaseDTO {
	private Integer detailsId;
	private String rowValue;
	private String columnValue;
	private String xaxis;
	private String yaxis;
	private int roleId;
	private int userId;
	private int projectId;
	private int isVisible;
	private int dashboardGroupId;
	private int dashboardId;
	
	/**
	 * The inherited id is never stored: getId always returns null and setId discards its argument,
	 * so detailsId is the only identifier kept.
	 */
	@Override
	public Integer getId() {return null;}
	@Override
	public void setId(Integer id) {}
	
	/**
	 * JsonIgnore stops Jackson from serializing this getter's result as a property.
	 */
	@JsonIgnore
	public DashboardPanelDetailsBeforePublish getDashboardPanelDetailsBeforePublish() {
		return DashboardPanelDetailsBeforePublish.builder()
		.projectId(projectId)
		.roleId(roleId)
		.userId(userId)
		.rowValue(rowValue)
		.columnValue(columnValue)
		.dashboardGroupId(dashboardGroupId)
		.isVisible(isVisible)
		.xaxis(xaxis)
		.yaxis(yaxis)
		.build();
	}
}
