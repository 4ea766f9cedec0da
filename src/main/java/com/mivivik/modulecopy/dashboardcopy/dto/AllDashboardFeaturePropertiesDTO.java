/*
 * Holds one dashboard widget's settings in a flat object built with Lombok. It carries ids linking
 * the widget to dashboard, role, project, user and configuration records, plus chart, click,
 * indicator and profile display options. Lombok generates the accessors, builder, constructors,
 * toString and equals/hashCode. Because callSuper is false, BaseDTO's state is left out of
 * equality.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardConfigurationTypeENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.WidgetTemplateTypeENUM;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder and all-args constructor set fields at once, while the no-args constructor lets
 * callers fill the object through setters instead.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AllDashboardFeaturePropertiesDTO extends BaseDTO {

	/**
	 * Boxed Integer ids here and in configDetailsId and dashboardconfigurationId can stay null
	 * when unset, whereas the int fields default to 0.
	 */
	private Integer dashboardDetailsId;
	private int widgetId;
	private String widgetName;
	/**
	 * This flag and isMultiSeriesChart and isProfileBased are ints rather than booleans, so Lombok
	 * names their getters getIsCustomWidget and so on.
	 */
	private int isCustomWidget;
	private int roleDashboardId;
	private int projectid;
	private int userid;
	private DashboardConfigurationTypeENUM dashboardtype;
	private WidgetTemplateTypeENUM templateId;
	private Integer configDetailsId;
	private Integer dashboardconfigurationId;
	private int macroId;
	private int moduleId;
	private int performanceViewId;
	private int performanceLookUpId;
	private int faultViewId;
	private int faultViewTypeId;
	private String clickFuntion;
	private String clickUrl;
	private int repositoryId;
	private String colorCode;
	private String chartType;
	private int isMultiSeriesChart;
	private String xaxisName;
	private String yaxisName;
	private String filters;
	private String summaryColNames;
	/**
	 * Stored as a byte, not a boolean, so its generated getter is getIsVertical.
	 */
	private byte isVertical;
	private String widgetSize;
	private String chartColor;
	private String lowerIndicatorColor;
	private String lowerIndicatorDirection;
	private String higherIndicatorColor;
	private String higherIndicatorDirection;
	private int isProfileBased;
	private int profileProjectId;
	private int profileId;
	private int profileRedirection;
	@Override
	public Integer getId() {
		return null;
	}
	@Override
	public void setId(Integer id) {
		
	}
}
