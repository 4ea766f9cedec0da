/*
 * Maps one dashboard row of a project for a user, with a refresh interval and a type. Rows are
 * built either empty or with the four-argument constructor.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A dashboard of a project viewer (table sd_dashboard_viewer).
 */
@Entity
@Table(name = "sd_dashboard_viewer")
@Getter
@Setter
@NoArgsConstructor
public class SdDashboardViewer extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Mapped to column DashboardID and assigned by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DashboardID")
	private Integer dashboardId;
	private Integer projectId;
	/**
	 * Primitive ints, so an unset interval or user reads as 0.
	 */
	private int refreshInterval;
	/**
	 * A short, so it holds only -32768 to 32767.
	 */
	private short type;
	private int userId;

	/**
	 * Sets every field except dashboardId.
	 */
	public SdDashboardViewer(Integer projectId, int refreshInterval, short type, int userId) {
		this.projectId = projectId;
		this.refreshInterval = refreshInterval;
		this.type = type;
		this.userId = userId;
	}
}
