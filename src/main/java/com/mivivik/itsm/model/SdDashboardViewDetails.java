/*
 * Maps a row of sd_dashboard_view_details: one chart placed on a dashboard, tied to its parent
 * SdDashboardViewer through the DashboardID foreign key. Each row keeps the chart's name, a stored
 * query text and chart type, short-valued display flags, a report number, and size and grid
 * position values. Annotations are on the getters, so the provider uses property access, and the
 * slno key is generated by the database on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_dashboard_view_details")
public class SdDashboardViewDetails extends BaseModel {
	private static final long serialVersionUID = 958008548962141662L;

	/**
	 * Generated key; it stays null until the row is inserted.
	 */
	private Integer slno;
	private SdDashboardViewer sdDashboardViewer;
	private String chartName;
	private String query;
	private String chartType;
	/**
	 * The four short fields are stored in columns marked not nullable, and each defaults to zero
	 * if never set.
	 */
	private short displayOrder;
	private short isVisible;
	private short isCustom;
	private short type;
	/**
	 * Holds the report number as a plain int rather than a mapped relationship, so nothing is
	 * joined or loaded for it.
	 */
	private int reportId;
	/**
	 * Width, height, row, column and the two axis values are plain ints with no range check here;
	 * negative or zero values are stored unchanged.
	 */
	private int width;
	private int height;
	private int rowValue;
	private int columnvalue;
	/**
	 * Keeping the capital first letter means the getter getXAxis yields the bean property name
	 * XAxis, because JavaBeans keeps a name unchanged when its first two letters are capitals.
	 */
	private int XAxis;
	private int YAxis;

	public SdDashboardViewDetails() {
	}

	/**
	 * Takes all fifteen non-key values in field order; the parameter order must match exactly,
	 * since several adjacent arguments share the same short or int type and a swap would not be
	 * caught at compile time.
	 */
	public SdDashboardViewDetails(SdDashboardViewer sdDashboardViewer, String chartName, String query, String chartType,
			short displayOrder, short isVisible, short isCustom, short type, int reportId, int width, int height,
			int rowValue, int columnvalue, int XAxis, int YAxis) {
		this.sdDashboardViewer = sdDashboardViewer;
		this.chartName = chartName;
		this.query = query;
		this.chartType = chartType;
		this.displayOrder = displayOrder;
		this.isVisible = isVisible;
		this.isCustom = isCustom;
		this.type = type;
		this.reportId = reportId;
		this.width = width;
		this.height = height;
		this.rowValue = rowValue;
		this.columnvalue = columnvalue;
		this.XAxis = XAxis;
		this.YAxis = YAxis;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "slno", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	/**
	 * The parent viewer is fetched lazily and is required, so it must be set before saving.
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "DashboardID", nullable = false)
	public SdDashboardViewer getSdDashboardViewer() {
		return this.sdDashboardViewer;
	}

	public void setSdDashboardViewer(SdDashboardViewer sdDashboardViewer) {
		this.sdDashboardViewer = sdDashboardViewer;
	}

	@Column(name = "ChartName", nullable = false, length = 1024)
	public String getChartName() {
		return this.chartName;
	}

	public void setChartName(String chartName) {
		this.chartName = chartName;
	}

	/**
	 * The query text allows up to 8192 characters in the generated schema, the longest string
	 * column in this entity.
	 */
	@Column(name = "Query", nullable = false, length = 8192)
	public String getQuery() {
		return this.query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	/**
	 * No length is given, so the column length is the provider's default for strings.
	 */
	@Column(name = "ChartType", nullable = false)
	public String getChartType() {
		return this.chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	@Column(name = "DisplayOrder", nullable = false)
	public short getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(short displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Column(name = "IsVisible", nullable = false)
	public short getIsVisible() {
		return this.isVisible;
	}

	public void setIsVisible(short isVisible) {
		this.isVisible = isVisible;
	}

	@Column(name = "IsCustom", nullable = false)
	public short getIsCustom() {
		return this.isCustom;
	}

	public void setIsCustom(short isCustom) {
		this.isCustom = isCustom;
	}

	@Column(name = "Type", nullable = false)
	public short getType() {
		return this.type;
	}

	public void setType(short type) {
		this.type = type;
	}

	@Column(name = "ReportID", nullable = false)
	public int getReportId() {
		return this.reportId;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	@Column(name = "Width", nullable = false)
	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Column(name = "Height", nullable = false)
	public int getHeight() {
		return this.height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	@Column(name = "RowValue", nullable = false)
	public int getRowValue() {
		return this.rowValue;
	}

	public void setRowValue(int rowValue) {
		this.rowValue = rowValue;
	}

	@Column(name = "Columnvalue", nullable = false)
	public int getColumnvalue() {
		return this.columnvalue;
	}

	public void setColumnvalue(int columnvalue) {
		this.columnvalue = columnvalue;
	}

	/**
	 * The explicit names X_axis and Y_axis decouple the column names from the XAxis and YAxis
	 * property names.
	 */
	@Column(name = "X_axis", nullable = false)
	public int getXAxis() {
		return this.XAxis;
	}

	public void setXAxis(int XAxis) {
		this.XAxis = XAxis;
	}

	@Column(name = "Y_axis", nullable = false)
	public int getYAxis() {
		return this.YAxis;
	}

	public void setYAxis(int YAxis) {
		this.YAxis = YAxis;
	}

}
