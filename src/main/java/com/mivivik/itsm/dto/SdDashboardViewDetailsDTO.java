/*
 * Holds one chart entry of a dashboard view, keyed by slno, with its dashboard id, chart name,
 * query text, chart type, short-valued flags and the numbers for size and grid position. Instances
 * come from three sources: the no-arg constructor plus setters, the sixteen-argument constructor,
 * or builder(), whose Builder collects values and passes itself to a private constructor. The
 * getId/setId overrides route BaseDTO's generic id to slno.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class SdDashboardViewDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = -3207562162386404956L;
	private Integer slno;
	private Integer dashboardId;
	private String chartName;
	private String query;
	private String chartType;
	/**
	 * displayOrder, isVisible, isCustom and type are short, so callers passing int literals or
	 * variables must cast, as in withType((short) 2).
	 */
	private short displayOrder;
	private short isVisible;
	private short isCustom;
	private short type;
	/**
	 * Primitive fields default to 0 when not set through a constructor, setter or builder method,
	 * so an unset width or height cannot be told apart from an explicit 0.
	 */
	private int reportId;
	private int width;
	private int height;
	private int rowValue;
	private int columnvalue;
	private int XAxis;
	private int YAxis;

	/**
	 * Used only by Builder.build(). It copies each builder field once, so the built object does
	 * not change if the builder is modified afterwards.
	 */
	private SdDashboardViewDetailsDTO(Builder builder) {
		this.slno = builder.slno;
		this.dashboardId = builder.dashboardId;
		this.chartName = builder.chartName;
		this.query = builder.query;
		this.chartType = builder.chartType;
		this.displayOrder = builder.displayOrder;
		this.isVisible = builder.isVisible;
		this.isCustom = builder.isCustom;
		this.type = builder.type;
		this.reportId = builder.reportId;
		this.width = builder.width;
		this.height = builder.height;
		this.rowValue = builder.rowValue;
		this.columnvalue = builder.columnvalue;
		this.XAxis = builder.XAxis;
		this.YAxis = builder.YAxis;
	}

	/**
	 * Leaves all fields at their defaults: null for slno, dashboardId and the strings, and 0 for
	 * every number.
	 */
	public SdDashboardViewDetailsDTO() {
	}

	/**
	 * Arguments are positional and many share a type, so swapping width and height, or rowValue
	 * and columnvalue, still compiles. SdDashboardViewerDTO calls this constructor with the
	 * entity's getters in exactly this order.
	 */
	public SdDashboardViewDetailsDTO(Integer slno, Integer dashboardId, String chartName, String query,
			String chartType, short displayOrder, short isVisible, short isCustom, short type, int reportId, int width,
			int height, int rowValue, int columnvalue, int XAxis, int YAxis) {
		this.slno = slno;
		this.dashboardId = dashboardId;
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

	public Integer getSlno() {
		return slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	public Integer getDashboardId() {
		return dashboardId;
	}

	public void setDashboardId(Integer dashboardId) {
		this.dashboardId = dashboardId;
	}

	public String getChartName() {
		return chartName;
	}

	public void setChartName(String chartName) {
		this.chartName = chartName;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public String getChartType() {
		return chartType;
	}

	public void setChartType(String chartType) {
		this.chartType = chartType;
	}

	public short getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(short displayOrder) {
		this.displayOrder = displayOrder;
	}

	public short getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(short isVisible) {
		this.isVisible = isVisible;
	}

	public short getIsCustom() {
		return isCustom;
	}

	public void setIsCustom(short isCustom) {
		this.isCustom = isCustom;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public int getReportId() {
		return reportId;
	}

	public void setReportId(int reportId) {
		this.reportId = reportId;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getRowValue() {
		return rowValue;
	}

	public void setRowValue(int rowValue) {
		this.rowValue = rowValue;
	}

	public int getColumnvalue() {
		return columnvalue;
	}

	public void setColumnvalue(int columnvalue) {
		this.columnvalue = columnvalue;
	}

	public int getXAxis() {
		return XAxis;
	}

	/**
	 * The parameter name differs in case from the field, so the bare XAxis refers to the field
	 * without needing this.
	 */
	public void setXAxis(int xAxis) {
		XAxis = xAxis;
	}

	public int getYAxis() {
		return YAxis;
	}

	public void setYAxis(int yAxis) {
		YAxis = yAxis;
	}

	/**
	 * BaseDTO's id maps to slno, not to dashboardId, so setId(7) changes slno and leaves
	 * dashboardId untouched.
	 */
	@Override
	public Integer getId() {
		return getSlno();
	}

	@Override
	public void setId(Integer id) {
		setSlno(id);

	}
    /**
     * Creates builder to build {@link SdDashboardViewDetailsDTO}.
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Builder to build {@link SdDashboardViewDetailsDTO}.
     */
    public static final class Builder {
		private Integer slno;
		private Integer dashboardId;
		private String chartName;
		private String query;
		private String chartType;
		private short displayOrder;
		private short isVisible;
		private short isCustom;
		private short type;
		private int reportId;
		private int width;
		private int height;
		private int rowValue;
		private int columnvalue;
		private int XAxis;
		private int YAxis;

        /**
         * Private, so builder() is the only way to obtain a Builder from outside this class.
         */
        private Builder() {
        }

        /**
         * Each with method stores one value and returns the same builder so calls chain. Calling
         * one twice keeps the last value.
         */
        public Builder withSlno(Integer slno) {
			this.slno = slno;
        	return this;
        }
        public Builder withDashboardId(Integer dashboardId) {
			this.dashboardId = dashboardId;
        	return this;
        }
        public Builder withChartName(String chartName) {
			this.chartName = chartName;
        	return this;
        }
        public Builder withQuery(String query) {
			this.query = query;
        	return this;
        }
        public Builder withChartType(String chartType) {
			this.chartType = chartType;
        	return this;
        }
        public Builder withDisplayOrder(short displayOrder) {
			this.displayOrder = displayOrder;
        	return this;
        }
        public Builder withIsVisible(short isVisible) {
			this.isVisible = isVisible;
        	return this;
        }
        public Builder withIsCustom(short isCustom) {
			this.isCustom = isCustom;
        	return this;
        }
        public Builder withType(short type) {
			this.type = type;
        	return this;
        }
        public Builder withReportId(int reportId) {
			this.reportId = reportId;
        	return this;
        }
        public Builder withWidth(int width) {
			this.width = width;
        	return this;
        }
        public Builder withHeight(int height) {
			this.height = height;
        	return this;
        }
        public Builder withRowValue(int rowValue) {
			this.rowValue = rowValue;
        	return this;
        }
        public Builder withColumnvalue(int columnvalue) {
			this.columnvalue = columnvalue;
        	return this;
        }
        public Builder withXAxis(int XAxis) {
			this.XAxis = XAxis;
        	return this;
        }
        public Builder withYAxis(int YAxis) {
			this.YAxis = YAxis;
        	return this;
        }
        /**
         * Each call returns a new DTO from the current builder values. For example,
         * builder().withWidth(4).build() yields width 4, with height, rowValue and every other
         * number at 0.
         */
        public SdDashboardViewDetailsDTO build() {
            return new SdDashboardViewDetailsDTO(this);
        }
    }


}
