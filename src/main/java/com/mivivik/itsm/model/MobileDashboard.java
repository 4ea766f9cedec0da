/*
 * Maps one chart of a project's dashboard: its name, the roles it is shown to, a stored query
 * text, display order, colour, icon and shape. A chart is built either empty or through the
 * seven-argument constructor.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A chart of the mobile app dashboard (table mobile_dashboard).
 */
@Entity
@Table(name = "mobile_dashboard")
@Getter
@Setter
@NoArgsConstructor
public class MobileDashboard extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer chartId;
	/**
	 * Joined through ProjectID and loaded only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String chartName;
	/**
	 * Kept as a single string; this class does not split or check it.
	 */
	private String roles;
	/**
	 * Stored as a large object so long query text fits.
	 */
	@Lob
	private String query;
	private int displayorder;
	private String color;
	private String icon;
	/**
	 * The constructor takes no shape argument, so charts built through it keep shape 0 until
	 * setShape is called.
	 */
	private int shape;

	/**
	 * Sets all fields except chartId, which the database generates, and shape.
	 */
	public MobileDashboard(SdProjectMaster sdProjectMaster, String chartName, String roles, String query, int displayorder, String color, String icon) {
		this.sdProjectMaster = sdProjectMaster;
		this.chartName = chartName;
		this.roles = roles;
		this.query = query;
		this.displayorder = displayorder;
		this.color = color;
		this.icon = icon;
	}
}
