/*
 * Carries one dashboard widget configuration row between the DashboardconfigurationDetails entity
 * and a plain bean that can be read and written field by field. The entity constructor copies
 * every field out of an entity and records the parent configuration by its dashboardDetailsId.
 * getDashboardconfigurationDetails goes the other way: it builds a new entity under a parent,
 * template macro and repository supplied by the caller, and it does not reuse the ids stored here.
 * getId and setId from BaseDTO both go through configDetailsId, so generic code treats that field
 * as the identifier.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.pririnia.dashboard.model.Dashboardrepository;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.mivivik.dto.BaseDTO;

import java.util.Objects;

public class DashboardconfigurationDetailsDTO extends BaseDTO {
    /**
     * configDetailsId and dashboardconfigurationId are Integer, so they are null on an instance
     * built by the no-argument constructor. Every other numeric field is a primitive and defaults
     * to 0.
     */
    private Integer configDetailsId;
    private Integer dashboardconfigurationId;
    private int templateId;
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
     * Stored as a byte, while the entity getter read in the copy constructor returns a wider type
     * that is cast down.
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

    /**
     * Leaves both ids null, every numeric field 0 and every string null, so the fields must be
     * filled through the setters afterwards.
     */
    public DashboardconfigurationDetailsDTO() {
    }

    /**
     * Sets only the first twenty fields. widgetSize, the chart and indicator colours and
     * directions, and all four profile fields stay null or 0 unless their setters are called
     * afterwards.
     */
    public DashboardconfigurationDetailsDTO(Integer configDetailsId, Integer dashboardconfigurationId, int templateId, int macroId, int moduleId, int performanceViewId, int performanceLookUpId, int faultViewId, int faultViewTypeId, String clickFuntion, String clickUrl, int repositoryId, String colorCode, String chartType, int isMultiSeriesChart, String xaxisName, String yaxisName, String filters, String summaryColNames, byte isVertical) {
        this.configDetailsId = configDetailsId;
        this.dashboardconfigurationId = dashboardconfigurationId;
        this.templateId = templateId;
        this.macroId = macroId;
        this.moduleId = moduleId;
        this.performanceViewId = performanceViewId;
        this.performanceLookUpId = performanceLookUpId;
        this.faultViewId = faultViewId;
        this.faultViewTypeId = faultViewTypeId;
        this.clickFuntion = clickFuntion;
        this.clickUrl = clickUrl;
        this.repositoryId = repositoryId;
        this.colorCode = colorCode;
        this.chartType = chartType;
        this.isMultiSeriesChart = isMultiSeriesChart;
        this.xaxisName = xaxisName;
        this.yaxisName = yaxisName;
        this.filters = filters;
        this.summaryColNames = summaryColNames;
        this.isVertical = isVertical;
    }



    /**
     * Requires dcd and its parent configuration to be non-null, because the parent id is read
     * through dcd.getDashboardconfiguration() with no check. Unlike the field constructor, this
     * one fills all thirty fields.
     */
    public DashboardconfigurationDetailsDTO(DashboardconfigurationDetails dcd) {
        this.configDetailsId = dcd.getConfigDetailsId();
        this.dashboardconfigurationId = dcd.getDashboardconfiguration().getDashboardDetailsId();
        this.templateId = dcd.getTemplateId();
        this.macroId = dcd.getMacroId();
        this.moduleId = dcd.getModuleId();
        this.performanceViewId = dcd.getPerformanceViewId();
        this.performanceLookUpId = dcd.getPerformanceLookUpId();
        this.faultViewId = dcd.getFaultViewId();
        this.faultViewTypeId = dcd.getFaultViewTypeId();
        this.clickFuntion = dcd.getClickFuntion();
        this.clickUrl = dcd.getClickUrl();
        this.repositoryId = dcd.getRepositoryId();
        this.colorCode = dcd.getColorCode();
        this.chartType = dcd.getChartType();
        this.isMultiSeriesChart = dcd.getIsMultiSeriesChart();
        this.xaxisName = dcd.getXaxisName();
        this.yaxisName = dcd.getYaxisName();
        this.filters = dcd.getFilters();
        this.summaryColNames = dcd.getSummaryColNames();
        // The cast keeps only the low eight bits: values from -128 to 127 pass through unchanged,
        // but 300, for example, becomes 44.
        this.isVertical =(byte) dcd.getIsVertical();
        this.widgetSize = dcd.getWidgetSize();
        this.chartColor = dcd.getChartColor();
        this.lowerIndicatorColor = dcd.getLowerIndicatorColor();
        this.lowerIndicatorDirection = dcd.getLowerIndicatorDirection();
        this.higherIndicatorColor = dcd.getHigherIndicatorColor();
        this.higherIndicatorDirection = dcd.getHigherIndicatorDirection();
        this.isProfileBased = dcd.getIsProfileBased();
        this.profileProjectId = dcd.getProfileProjectId();
        this.profileId = dcd.getProfileId();
        this.profileRedirection = dcd.getProfileRedirection();
    }

    /**
     * Builds a new, separate entity; the ids stored in this DTO (configDetailsId,
     * dashboardconfigurationId, macroId, repositoryId) are not used. The macro and repository ids
     * come from dtmd and dr, and each falls back to 0 when its argument is null. For example, with
     * dtmd null and dr holding repository 7, the entity gets macro id 0 and repository id 7.
     * clickFuntion and clickUrl held here are never read: two empty strings are passed in that
     * part of the argument list instead.
     */
    @JsonIgnore
    public DashboardconfigurationDetails getDashboardconfigurationDetails(Dashboardconfiguration dc, DashboardtemplateMacrodetails dtmd, Dashboardrepository dr) {
        DashboardconfigurationDetails dcd = new DashboardconfigurationDetails(dc, this.templateId, Objects.nonNull(dr) ? dr.getRepositoryId() : 0, this.colorCode, Objects.isNull(dtmd) ? 0 : dtmd.getMacroId(), this.moduleId, this.performanceViewId, this.performanceLookUpId, this.faultViewId, this.faultViewTypeId, "" , "", this.filters, this.chartType, this.isMultiSeriesChart, this.xaxisName, this.yaxisName, this.summaryColNames, this.isVertical);
        // These ten fields are not taken by the entity constructor, so they are copied with
        // setters after construction. Without these calls the new entity would lack the widget
        // size, colours, indicators and profile settings.
        dcd.setWidgetSize(this.widgetSize);
        dcd.setChartColor(this.chartColor);
        dcd.setLowerIndicatorColor(this.lowerIndicatorColor);
        dcd.setLowerIndicatorDirection(this.lowerIndicatorDirection);
        dcd.setHigherIndicatorColor(this.higherIndicatorColor);
        dcd.setHigherIndicatorDirection(this.higherIndicatorDirection);
        dcd.setIsProfileBased(this.isProfileBased);
        dcd.setProfileProjectId(this.profileProjectId);
        dcd.setProfileId(this.profileId);
        dcd.setProfileRedirection(this.profileRedirection);
        return dcd;
    }
    public Integer getConfigDetailsId() {
        return configDetailsId;
    }

    public void setConfigDetailsId(Integer configDetailsId) {
        this.configDetailsId = configDetailsId;
    }

    public Integer getDashboardconfigurationId() {
        return dashboardconfigurationId;
    }

    public void setDashboardconfigurationId(Integer dashboardconfigurationId) {
        this.dashboardconfigurationId = dashboardconfigurationId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getMacroId() {
        return macroId;
    }

    public void setMacroId(int macroId) {
        this.macroId = macroId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getPerformanceViewId() {
        return performanceViewId;
    }

    public void setPerformanceViewId(int performanceViewId) {
        this.performanceViewId = performanceViewId;
    }

    public int getPerformanceLookUpId() {
        return performanceLookUpId;
    }

    public void setPerformanceLookUpId(int performanceLookUpId) {
        this.performanceLookUpId = performanceLookUpId;
    }

    public int getFaultViewId() {
        return faultViewId;
    }

    public void setFaultViewId(int faultViewId) {
        this.faultViewId = faultViewId;
    }

    public int getFaultViewTypeId() {
        return faultViewTypeId;
    }

    public void setFaultViewTypeId(int faultViewTypeId) {
        this.faultViewTypeId = faultViewTypeId;
    }

    /**
     * Keeps the field's spelling, so the bean property name is clickFuntion.
     */
    public String getClickFuntion() {
        return clickFuntion;
    }

    public void setClickFuntion(String clickFuntion) {
        this.clickFuntion = clickFuntion;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(int repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public int getIsMultiSeriesChart() {
        return isMultiSeriesChart;
    }

    public void setIsMultiSeriesChart(int isMultiSeriesChart) {
        this.isMultiSeriesChart = isMultiSeriesChart;
    }

    public String getXaxisName() {
        return xaxisName;
    }

    public void setXaxisName(String xaxisName) {
        this.xaxisName = xaxisName;
    }

    public String getYaxisName() {
        return yaxisName;
    }

    public void setYaxisName(String yaxisName) {
        this.yaxisName = yaxisName;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public String getSummaryColNames() {
        return summaryColNames;
    }

    public void setSummaryColNames(String summaryColNames) {
        this.summaryColNames = summaryColNames;
    }

    /**
     * Returns the narrowed byte value set by the copy constructor or by setIsVertical.
     */
    public byte getIsVertical() {
        return isVertical;
    }

    public void setIsVertical(byte isVertical) {
        this.isVertical = isVertical;
    }

    public String getWidgetSize() {
        return widgetSize;
    }

    public void setWidgetSize(String widgetSize) {
        this.widgetSize = widgetSize;
    }

    public String getChartColor() {
        return chartColor;
    }

    public void setChartColor(String chartColor) {
        this.chartColor = chartColor;
    }

    public String getLowerIndicatorColor() {
        return lowerIndicatorColor;
    }

    public void setLowerIndicatorColor(String lowerIndicatorColor) {
        this.lowerIndicatorColor = lowerIndicatorColor;
    }

    public String getLowerIndicatorDirection() {
        return lowerIndicatorDirection;
    }

    public void setLowerIndicatorDirection(String lowerIndicatorDirection) {
        this.lowerIndicatorDirection = lowerIndicatorDirection;
    }

    public String getHigherIndicatorColor() {
        return higherIndicatorColor;
    }

    public void setHigherIndicatorColor(String higherIndicatorColor) {
        this.higherIndicatorColor = higherIndicatorColor;
    }

    public String getHigherIndicatorDirection() {
        return higherIndicatorDirection;
    }

    public void setHigherIndicatorDirection(String higherIndicatorDirection) {
        this.higherIndicatorDirection = higherIndicatorDirection;
    }

    /**
     * Stored as an int flag and copied unchanged in both directions.
     */
    public int getIsProfileBased() {
        return isProfileBased;
    }

    public void setIsProfileBased(int isProfileBased) {
        this.isProfileBased = isProfileBased;
    }

    public int getProfileProjectId() {
        return profileProjectId;
    }

    public void setProfileProjectId(int profileProjectId) {
        this.profileProjectId = profileProjectId;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getProfileRedirection() {
        return profileRedirection;
    }

    public void setProfileRedirection(int profileRedirection) {
        this.profileRedirection = profileRedirection;
    }

    /**
     * Exposes configDetailsId as the generic id; it can be null when the DTO was not built from an
     * entity.
     */
    @Override
    public Integer getId() {
        return this.getConfigDetailsId();
    }

    /**
     * Writes configDetailsId directly, so setting the generic id and setting configDetailsId have
     * the same effect.
     */
    @Override
    public void setId(Integer id) {
        this.setConfigDetailsId(id);
    }
}
