/*
 * Holds one dashboard widget's layout, axis, owner and flag values as a serializable object, with
 * Lombok generating accessors, equality, a builder and both constructors.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AllWidgetDetailsForPanelsDTO implements Serializable {
	private Integer dashboardId;
	private String dashboardName;
	private String rowValue;
	private String columnValue;
	private String xaxis;
	private String yaxis;
	private Integer userId;
	private Integer roleId;
	private Integer projectId;
	/**
	 * Integer flags such as this one may be null when unset.
	 */
	private Integer isVisible;
	private Integer dashboardGroupId;
	private Integer moduleId;
	private Integer dashboardType;
	private Integer templateId;
	private Integer isCustomDashboard;
	private Integer isVertical;
	private String filters;
	/**
	 * Being a primitive, this defaults to false; Lombok names its accessors isPublished() and
	 * setPublished().
	 */
	private boolean isPublished;

}
