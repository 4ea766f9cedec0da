/*
 * JPA entity that places one widget on a user's dashboard. It stores row, column and axis
 * positions as short strings, plus user, project, visibility and group ids. The owning dashboard
 * is a lazy many-to-one, loaded only on first access.
 */
package com.pririnia.dashboard.model;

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

import lombok.Getter;
import lombok.Setter;

/**
 * The position of a widget on a user's dashboard (table dashboardpaneldetails).
 */
@Entity
@Table(name = "dashboardpaneldetails")
@Getter
@Setter
public class Dashboardpaneldetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer detailsId;
	/**
	 * Join column DashboardId holds the value of the Dashboardconfiguration's Dashboard_DetailsId
	 * column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DashboardId", referencedColumnName = "Dashboard_DetailsId")
	private Dashboardconfiguration dashboardconfiguration;
	/**
	 * Length 11 only shapes generated DDL. JPA itself does not cut longer values.
	 */
	@Column(length = 11)
	private String rowValue;
	@Column(length = 11)
	private String columnValue;
	@Column(length = 11)
	private String xaxis;
	@Column(length = 11)
	private String yaxis;
	/**
	 * These are primitive ints, so they start at 0 on a new object and cannot hold SQL NULL.
	 * Loading a row whose column is null fails.
	 */
	private int userId;
	private int projectId;
	private int isVisible;
	private int dashboardGroupId;
}
