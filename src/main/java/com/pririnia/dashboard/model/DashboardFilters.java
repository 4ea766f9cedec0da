/*
 * Maps one row of the dashboardfilters table to a JPA entity holding a filter's name, its enabled
 * and multi-select flags, its URL and class, and several text fields that hold display,
 * default-value and widget-access queries. Because @Id sits on a getter, the persistence provider
 * uses property access, so it reads and writes every column through the getter/setter pairs rather
 * than the fields. The constructors fill different subsets of fields and leave the rest at null or
 * 0, and the identifier is assigned by the database only on insert.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "dashboardfilters")
public class DashboardFilters extends BaseModel {

	/**
	 * Stays null on a new instance because no constructor sets it; the identity column assigns it
	 * when the row is inserted.
	 */
	private Integer filterId;
	/**
	 * Persisted under the property name moduleId (see getModuleId), while the column keeps the
	 * name isMultiSeriesChartType.
	 */
	private int isMultiSeriesChartType;
	private String filterName;
	private int isMultipleSelect;
	private String displayQuery;
	private int isEnabled;
	private String filterClass;
	private String filterUrl;
	/**
	 * Exposed as the applicableModules property and filled from constructor and setter parameters
	 * of that name; the column is ApplicableFaultIds.
	 */
	private String applicableFaultIds;
	private String filterDisplayQuery;
	private String paramName;
	private String macroName;
	private String defaultValueQuery;
	private String defaultQuery;
	private String customParam;
	private String applicableWidgets;
	private String widgetAccessQuery;
	private int filterType;


	public DashboardFilters() {
	}

	/**
	 * Sets only these five fields; every other field stays null, or 0 for the int fields.
	 */
	public DashboardFilters(int isMultiSeriesChartType, String displayQuery, int isEnabled, String filterClass,
							String filterUrl) {
		this.isMultiSeriesChartType = isMultiSeriesChartType;
		this.displayQuery = displayQuery;
		this.isEnabled = isEnabled;
		this.filterClass = filterClass;
		this.filterUrl = filterUrl;
	}

	public DashboardFilters(int isMultiSeriesChartType, String filterName, int isMultipleSelect, String displayQuery,
							int isEnabled, String filterClass, String filterUrl) {
		this.isMultiSeriesChartType = isMultiSeriesChartType;
		this.filterName = filterName;
		this.isMultipleSelect = isMultipleSelect;
		this.displayQuery = displayQuery;
		this.isEnabled = isEnabled;
		this.filterClass = filterClass;
		this.filterUrl = filterUrl;
	}

	/**
	 * The only constructor that sets all seventeen non-id fields; its argument order puts
	 * customParam before defaultQuery, unlike the field order, so swapping two String arguments
	 * still compiles.
	 */
	public DashboardFilters(int isMultiSeriesChartType, String filterName, int isMultipleSelect, String displayQuery,
							int isEnabled, String filterClass, String filterUrl, String applicableModules,
							String filterDisplayQuery, String paramName, String macroName, String defaultValueQuery,
							String customParam, String defaultQuery, String applicableWidgets, String widgetAccessQuery, int filterType) {
		this.isMultiSeriesChartType = isMultiSeriesChartType;
		this.filterName = filterName;
		this.isMultipleSelect = isMultipleSelect;
		this.displayQuery = displayQuery;
		this.isEnabled = isEnabled;
		this.filterClass = filterClass;
		this.filterUrl = filterUrl;
		this.applicableFaultIds = applicableModules;
		this.filterDisplayQuery = filterDisplayQuery;
		this.paramName = paramName;
		this.macroName = macroName;
		this.defaultValueQuery = defaultValueQuery;
		this.customParam = customParam;
		this.defaultQuery = defaultQuery;
		this.applicableWidgets = applicableWidgets;
		this.widgetAccessQuery = widgetAccessQuery;
		this.filterType = filterType;

	}

	/**
	 * Leaves filterName, filterClass, applicableWidgets and widgetAccessQuery null; with long runs
	 * of String parameters, callers must match positions exactly because the compiler cannot tell
	 * them apart.
	 */
	public DashboardFilters(int isMultiSeriesChartType, int isMultipleSelect, String displayQuery, int isEnabled,
							String filterUrl, String applicableModules, String filterDisplayQuery, String paramName,
							String macroName, String defaultValueQuery, String customParam, String defaultQuery, int filterType) {
		this.isMultiSeriesChartType = isMultiSeriesChartType;
		this.isMultipleSelect = isMultipleSelect;
		this.displayQuery = displayQuery;
		this.isEnabled = isEnabled;
		this.filterUrl = filterUrl;
		this.applicableFaultIds = applicableModules;
		this.filterDisplayQuery = filterDisplayQuery;
		this.paramName = paramName;
		this.macroName = macroName;
		this.defaultValueQuery = defaultValueQuery;
		this.customParam = customParam;
		this.defaultQuery = defaultQuery;
		this.filterType=filterType;
	}

	/**
	 * Same as the seventeen-argument form without applicableWidgets and widgetAccessQuery, which
	 * stay null.
	 */
	public DashboardFilters(int isMultiSeriesChartType, String filterName, int isMultipleSelect, String displayQuery,
							int isEnabled, String filterClass, String filterUrl, String applicableModules,
							String filterDisplayQuery, String paramName, String macroName, String defaultValueQuery,
							String customParam, String defaultQuery, int filterType) {
		this.isMultiSeriesChartType = isMultiSeriesChartType;
		this.filterName = filterName;
		this.isMultipleSelect = isMultipleSelect;
		this.displayQuery = displayQuery;
		this.isEnabled = isEnabled;
		this.filterClass = filterClass;
		this.filterUrl = filterUrl;
		this.applicableFaultIds = applicableModules;
		this.filterDisplayQuery = filterDisplayQuery;
		this.paramName = paramName;
		this.macroName = macroName;
		this.defaultValueQuery = defaultValueQuery;
		this.customParam = customParam;
		this.defaultQuery = defaultQuery;
		this.filterType = filterType;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "FilterId", unique = true, nullable = false)
	public Integer getFilterId() {
		return filterId;
	}

	public void setFilterId(Integer filterId) {
		this.filterId = filterId;
	}

	/**
	 * The property name comes from the getter, so queries refer to moduleId even though the column
	 * and the backing field are named isMultiSeriesChartType.
	 */
	@Column(name = "isMultiSeriesChartType", nullable = false)
	public int getModuleId() {
		return isMultiSeriesChartType;
	}

	public void setModuleId(int moduleId) {
		this.isMultiSeriesChartType = moduleId;
	}

	@Column(name = "FilterName")
	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	@Column(name = "isMultipleSelect")
	public int getIsMultipleSelect() {
		return isMultipleSelect;
	}

	public void setIsMultipleSelect(int isMultipleSelect) {
		this.isMultipleSelect = isMultipleSelect;
	}

	@Column(name = "DisplayQuery", nullable = false)
	public String getDisplayQuery() {
		return displayQuery;
	}

	public void setDisplayQuery(String displayQuery) {
		this.displayQuery = displayQuery;
	}

	/**
	 * Stored as an int rather than a boolean; an instance built without setting it persists 0.
	 */
	@Column(name = "IsEnabled", nullable = false)
	public int getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(int isEnabled) {
		this.isEnabled = isEnabled;
	}

	@Column(name = "filterClass", nullable = false)
	public String getFilterClass() {
		return filterClass;
	}

	public void setFilterClass(String filterClass) {
		this.filterClass = filterClass;
	}

	@Column(name = "filterURL", nullable = false)
	public String getFilterUrl() {
		return filterUrl;
	}

	public void setFilterUrl(String filterUrl) {
		this.filterUrl = filterUrl;
	}

	/**
	 * length = 124 only shapes the generated schema; the setter stores a value of any length
	 * unchanged.
	 */
	@Column(name = "ApplicableFaultIds", nullable = false , length = 124)
	public String getApplicableModules() {
		return applicableFaultIds;
	}

	public void setApplicableModules(String applicableModules) {
		this.applicableFaultIds = applicableModules;
	}
	
	@Column(name = "filterDisplayQuery", nullable = false, length = 1024)
	public String getFilterDisplayQuery() {
		return filterDisplayQuery;
	}

	public void setFilterDisplayQuery(String filterDisplayQuery) {
		this.filterDisplayQuery = filterDisplayQuery;
	}
	@Column(name = "paramName", nullable = false, length = 62)
	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	@Column(name = "MacroName", nullable = false , length = 62)
	public String getMacroName() {
		return macroName;
	}

	public void setMacroName(String macroName) {
		this.macroName = macroName;
	}
	/**
	 * This column and defaultQuery allow up to 3076 characters in the generated schema, compared
	 * with 1024 for filterDisplayQuery and 62 for paramName and MacroName.
	 */
	@Column(name = "defaultValueQuery", nullable = false , length = 3076)
	public String getDefaultValueQuery() {
		return defaultValueQuery;
	}

	public void setDefaultValueQuery(String defaultValueQuery) {
		this.defaultValueQuery = defaultValueQuery;
	}
	@Column(name = "defaultQuery", nullable = false , length = 3076)
	public String getDefaultQuery() {
		return defaultQuery;
	}

	public void setDefaultQuery(String defaultQuery) {
		this.defaultQuery = defaultQuery;
	}
	@Column(name = "customParam", nullable = false)
	public String getCustomParam() {
		return customParam;
	}

	public void setCustomParam(String customParam) {
		this.customParam = customParam;
	}
	@Column(name = "applicableWidgets", nullable = false)
	public String getApplicableWidgets() {
		return applicableWidgets;
	}

	public void setApplicableWidgets(String applicableWidgets) {
		this.applicableWidgets = applicableWidgets;
	}
	@Column(name = "widgetAccessQuery", nullable = false)
	public String getWidgetAccessQuery() {
		return widgetAccessQuery;
	}

	public void setWidgetAccessQuery(String widgetAccessQuery) {
		this.widgetAccessQuery = widgetAccessQuery;
	}
	/**
	 * Because this is a primitive int, it can never be null and stays 0 when built with the
	 * no-argument, five-argument or seven-argument constructor.
	 */
	@Column(name = "filterType", nullable = false)
	public int getFilterType() {
		return filterType;
	}

	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}
	

	
}
