/*
 * JPA entity linking a widget to a dashboard within a project by plain Integer ids, and keeping
 * the widget's name alongside.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A widget placed on a role dashboard of a project (table dashboardwidgetmapping).
 */
@Entity
@Table(name = "dashboardwidgetmapping")
@Getter
@Setter
@NoArgsConstructor
public class Dashboardwidgetmapping extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * These are plain Integer columns rather than associations, so they may be null and loading
	 * never joins the referenced rows.
	 */
	private Integer dashboardId;
	private Integer widgetId;
	private Integer projectId;
	private String widgetName;

	/**
	 * Leaves id null for the database to assign on insert.
	 */
	public Dashboardwidgetmapping(Integer dashboardId, Integer widgetId, Integer projectId, String widgetName) {
		this.dashboardId = dashboardId;
		this.widgetId = widgetId;
		this.projectId = projectId;
		this.widgetName = widgetName;
	}
}
