/*
 * Maps one row of the dashboardfiltermapping table, pairing a dashboard id with a filter id under
 * a database-generated key. Because the persistence annotations sit on the getters, JPA reads and
 * writes the columns through the getter and setter pairs. Instances come from the two-id
 * constructor, the full constructor, or the fluent builder, whose build() hands its collected
 * values to the full constructor.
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
@Table(name = "dashboardfiltermapping")
public class Dashboardfiltermapping extends BaseModel {
	private Integer mappingId;
	/**
	 * The primitive ids default to 0 when never set, so the not-null columns are always filled,
	 * even if with 0.
	 */
	private int dashboardId;
	private int filterId;
 
	public Dashboardfiltermapping() {
	}
 
	/**
	 * Leaves mappingId null so that, on insert, the IDENTITY strategy lets the database assign the
	 * key.
	 */
	public Dashboardfiltermapping(int dashboardId, int filterId) {
		this.dashboardId = dashboardId;
		this.filterId = filterId;
	}
 
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "mappingId", unique = true, nullable = false)
	public Integer getMappingId() {
		return mappingId;
	}

	public void setMappingId(Integer mappingId) {
		this.mappingId = mappingId;
	}
	@Column(name = "dashboardId", nullable = false)
	public int getDashboardId() {
		return dashboardId;
	}
 
	public void setDashboardId(int dashboardId) {
		this.dashboardId = dashboardId;
	}
 
	@Column(name = "filterId", nullable = false)
	public int getFilterId() {
		return filterId;
	}
 
	public void setFilterId(int filterId) {
		this.filterId = filterId;
	}
 
	@java.lang.SuppressWarnings("all")
	public static DashboardfiltermappingBuilder builder() {
		return new DashboardfiltermappingBuilder();
	}
 
	@java.lang.SuppressWarnings("all")
	public static class DashboardfiltermappingBuilder {
		@java.lang.SuppressWarnings("all")
		private Integer mappingId;
		@java.lang.SuppressWarnings("all")
		private int dashboardId;
		@java.lang.SuppressWarnings("all")
		private int filterId;
 
		@java.lang.SuppressWarnings("all")
		DashboardfiltermappingBuilder() {
		}
 
		/**
		 * @return {@code this}.
		 */
		@java.lang.SuppressWarnings("all")
		public DashboardfiltermappingBuilder mappingId(final Integer mappingId) {
			this.mappingId = mappingId;
			return this;
		}
		@java.lang.SuppressWarnings("all")
		public DashboardfiltermappingBuilder dashboardId(final int dashboardId) {
			this.dashboardId = dashboardId;
			return this;
		}
 
		@java.lang.SuppressWarnings("all")
		public DashboardfiltermappingBuilder filterId(final int filterId) {
			this.filterId = filterId;
			return this;
		}
 
		@java.lang.SuppressWarnings("all")
		public Dashboardfiltermapping build() {
			// A mappingId given to the builder is carried into the entity unchanged, so the built
			// object already holds that key.
			return new Dashboardfiltermapping(this.mappingId, this.dashboardId, this.filterId);
		}
 
		@java.lang.Override
		@java.lang.SuppressWarnings("all")
		public java.lang.String toString() {
			return "Dashboardfiltermapping.DashboardfiltermappingBuilder(mappingId=" + this.mappingId + ", dashboardId=" + this.dashboardId
					+ ", filterId=" + this.filterId + ")";
		}
	}
	/**
	 * Called by the builder's build(); the key is taken as given, null included.
	 */
	public Dashboardfiltermapping(final Integer mappingId, final int dashboardId, final int filterId) {
		this.mappingId = mappingId;
		this.dashboardId = dashboardId;
		this.filterId = filterId;
	}
}
