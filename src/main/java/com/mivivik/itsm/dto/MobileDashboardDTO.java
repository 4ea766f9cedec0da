/*
 * Describes one mobile dashboard chart: its project, name, roles and query strings, display order,
 * color, icon, data, shape and redirect target. Instances come from the no-arg constructor, an
 * eight-value constructor or the fluent Builder. Only the Builder sets data, shape and redirectURI
 * at construction. getId and setId are routed to chartId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class MobileDashboardDTO extends BaseDTO {

	private static final long serialVersionUID = -5935205977348755177L;
	
	/**
	 * Identifier of the chart; getId returns it and setId writes it.
	 */
	private Integer chartId;
	/**
	 * Boxed, unlike KnowledgeStoreDTO's int projectId, so it can be null.
	 */
	private Integer projectId;
	private String chartName;
	/**
	 * Both roles and query are kept as plain strings exactly as supplied; nothing here parses
	 * them.
	 */
	private String roles; 
	private String query; 
	/**
	 * Primitive, so it reads as 0 when never set.
	 */
	private int displayorder;
	private String color;
	private String icon;
	private String data;
	/**
	 * Primitive, so 0 when never set.
	 */
	private int shape;
	private String redirectURI;
	
	
	
	/**
	 * Called only by Builder.build; copies all eleven staged values and sets no inherited fields.
	 */
	private MobileDashboardDTO(Builder builder) {
		this.chartId = builder.chartId;
		this.projectId = builder.projectId;
		this.chartName = builder.chartName;
		this.roles = builder.roles;
		this.query = builder.query;
		this.displayorder = builder.displayorder;
		this.color = builder.color;
		this.icon = builder.icon;
		this.data = builder.data;
		this.shape = builder.shape;
		this.redirectURI = builder.redirectURI;
	}
	
	public MobileDashboardDTO() {
	}
	
	/**
	 * Leaves data and redirectURI null and shape 0; set them afterwards when needed.
	 */
	public MobileDashboardDTO(Integer chartId, Integer projectId, String chartName, String roles, String query, int displayorder, String color, String icon) {
		this.chartId = chartId;
		this.projectId = projectId;
		this.chartName = chartName;
		this.roles = roles;
		this.query = query;
		this.displayorder = displayorder;
		this.color = color;
		this.icon = icon;
	}


	public Integer getChartId() {
		return chartId;
	}

	public void setChartId(Integer chartId) {
		this.chartId = chartId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getChartName() {
		return chartName;
	}

	public void setChartName(String chartName) {
		this.chartName = chartName;
	}

	public String getRoles() {
		return roles;
	}

	public void setRoles(String roles) {
		this.roles = roles;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(int displayorder) {
		this.displayorder = displayorder;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
	
	
	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
	
	public int getShape() {
		return shape;
	}

	public void setShape(int shape) {
		this.shape = shape;
	}

	public String getRedirectURI() {
		return redirectURI;
	}

	public void setRedirectURIhape(String redirectURI) {
		this.redirectURI = redirectURI;
	}

	/**
	 * Reports chartId as the identifier, so a null chartId gives a null id.
	 */
	@Override
	public Integer getId() {
		return getChartId();
	}

	@Override
	public void setId(Integer id) {
		setChartId(id);
	}
	
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Stages values for build. Each with method overwrites one field and returns this builder.
	 * build can run repeatedly, each time producing a new DTO from the current values.
	 */
	public static final class Builder {
		private Integer chartId;
		private Integer projectId;
		private String chartName;
		private String roles; 
		private String query; 
		private int displayorder;
		private String color;
		private String icon;
		private String data;
		private int shape;
		private String redirectURI;
		
		private Builder() {
		}

		
		public Builder withChartId(Integer chartId) {
			this.chartId = chartId;
			return this;
		}

		

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withChartName(String chartName) {
			this.chartName = chartName;
			return this;
		}

		public Builder withRoles(String roles) {
			this.roles = roles;
			return this;
		}
		
		public Builder withQuery(String query) {
			this.query = query;
			return this;
		}
		
		public Builder withDisplayorder(int displayorder) {
			this.displayorder = displayorder;
			return this;
		}
		
		public Builder withColor(String color) {
			this.color = color;
			return this;
		}
		
		public Builder withIcon(String icon) {
			this.icon = icon;
			return this;
		}

		
		public Builder withData(String data) {
			this.data = data;
			return this;
		}
		
		public Builder withShape(int shape) {
			this.shape = shape;
			return this;
		}
		
		public Builder withRedirectURI(String redirectURI) {
			this.redirectURI = redirectURI;
			return this;
		}
		
		
		

		/**
		 * Passes the builder to the private constructor, which reads its fields directly.
		 */
		public MobileDashboardDTO build() {
			return new MobileDashboardDTO(this);
		}
	}
	
	
	
	

}
