/*
 * Carries one dashboard filter definition between the persistence model DashboardFilters and JSON
 * callers, with Lombok generating the accessors. Two constructors build the DTO, either from raw
 * column values or from an existing model. getModelObject maps it back to a model. The filter type
 * is held as DashboardFiltersTypeENUM and converted to and from its int value at each boundary.
 * getId and setId alias the filterId field.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.DashboardFilters;
import com.mivivik.dto.BaseDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardFiltersTypeENUM;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;

import java.util.Objects;

@Data
public class DashboardFiltersModelDTO extends BaseDTO {
    private Integer filterId;
    private int isMultiSeriesChartType;	
    private String filterName;
    private int isMultipleSelect;
    private String displayQuery;
    private int isEnabled;
    private String filterClass;
    private String filterUrl;
    private String applicableFaultIds;
    private String filterDisplayQuery;
    private String paramName;
    private String macroName;
    private String defaultValueQuery;
    private String defaultQuery;
    private String customParam;
    private String applicableWidgets;
    private String widgetAccessQuery;
    private DashboardFiltersTypeENUM filterType;
    @JsonIgnore
    private int filterTypeForUI;

    @JsonIgnore
    @Getter(AccessLevel.NONE)
    private String defaultSelectedValue;
    @JsonIgnore
    @Getter(AccessLevel.NONE)
    private String defaultSelectedId;

    public DashboardFiltersModelDTO() {
        super();
    }

    /**
     * The int filterType is resolved through DashboardFiltersTypeENUM.getDashboardFilterTypeENUM,
     * so the stored field is always the enum form that lookup returns.
     */
    public DashboardFiltersModelDTO(Integer filterId, int isMultiSeriesChartType, String filterName, int isMultipleSelect, String displayQuery, int isEnabled, String filterClass, String filterUrl, String applicableFaultIds, String filterDisplayQuery, String paramName, String macroName, String defaultValueQuery, String defaultQuery, String customParam, String applicableWidgets, String widgetAccessQuery,int filterType) {
        super();
        this.filterId = filterId;
        this.isMultiSeriesChartType = isMultiSeriesChartType;
        this.filterName = filterName;
        this.isMultipleSelect = isMultipleSelect;
        this.displayQuery = displayQuery;
        this.isEnabled = isEnabled;
        this.filterClass = filterClass;
        this.filterUrl = filterUrl;
        this.applicableFaultIds = applicableFaultIds;
        this.filterDisplayQuery = filterDisplayQuery;
        this.paramName = paramName;
        this.macroName = macroName;
        this.defaultValueQuery = defaultValueQuery;
        this.defaultQuery = defaultQuery;
        this.customParam = customParam;
        this.applicableWidgets = applicableWidgets;
        this.widgetAccessQuery = widgetAccessQuery;
        this.filterType = DashboardFiltersTypeENUM.getDashboardFilterTypeENUM(filterType);
    }

    /**
     * Copies each model field into the matching DTO field, reading the model's module id into
     * isMultiSeriesChartType and its applicable modules into applicableFaultIds.
     */
    public DashboardFiltersModelDTO(DashboardFilters df) {
        super();
        // filterId is assigned only when the model has one; otherwise it keeps its default of
        // null.
        if(Objects.nonNull(df.getFilterId())){
            this.filterId = df.getFilterId();
        }
        this.isMultiSeriesChartType = df.getModuleId();
        this.filterName = df.getFilterName();
        this.isMultipleSelect = df.getIsMultipleSelect();
        this.displayQuery = df.getDisplayQuery();
        this.isEnabled = df.getIsEnabled();
        this.filterClass = df.getFilterClass();
        this.filterUrl = df.getFilterUrl();
        this.applicableFaultIds = df.getApplicableModules();
        this.filterDisplayQuery = df.getFilterDisplayQuery();
        this.paramName = df.getParamName();
        this.macroName = df.getMacroName();
        this.defaultValueQuery = df.getDefaultValueQuery();
        this.defaultQuery = df.getDefaultQuery();
        this.customParam = df.getCustomParam();
        this.applicableWidgets = df.getApplicableWidgets();
        this.widgetAccessQuery = df.getWidgetAccessQuery();
        this.filterType = DashboardFiltersTypeENUM.getDashboardFilterTypeENUM(df.getFilterType());
    }

    /**
     * Builds a new model from the DTO fields, leaving out filterId, and passes
     * filterType.getValue(), which needs filterType to be non-null. Only code in the same package
     * can call it.
     */
    DashboardFilters getModelObject(){
        DashboardFilters df = new DashboardFilters(this.isMultiSeriesChartType,this.filterName, this.isMultipleSelect,
                this.displayQuery, this.isEnabled, this.filterClass, this.filterUrl, this.applicableFaultIds,
                this.filterDisplayQuery, this.paramName, this.macroName, this.defaultValueQuery, this.customParam,
                this.defaultQuery, this.applicableWidgets, this.widgetAccessQuery, this.filterType.getValue());
        return df;
    }

    /**
     * This replaces the suppressed Lombok getter; its name does not follow the get prefix.
     */
    public String defaultSelectedValue() {
        return defaultSelectedValue;
    }

    public String defaultSelectedId() {
        return defaultSelectedId;
    }

    /**
     * getId and setId read and write filterId directly, so the two names always refer to one
     * value.
     */
    public Integer getId() {
        return getFilterId();
    }

    public void setId(Integer id) {
        setFilterId(id);
    }
}
