/*
 * Maps one row of sd_settingoperation_history, a record of a single settings change. Each row
 * holds the module it falls under, detail and project ids, a timestamp, a performer id and IP
 * address, the parameter name, and its old and new values. Because the mapping annotations sit on
 * the getters, JPA uses property access and reads and writes every column through these getters
 * and setters. The Module_id foreign key is owned here, and SdSettingsModules maps its history set
 * back onto getSdSettingsModules.
 */
package com.pririnia.itsm.mailrouting.model;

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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

@Entity
@Table(name = "sd_settingoperation_history")
public class SdSettingoperationHistory extends BaseModel {

	private static final long serialVersionUID = -3739060037398666009L;
	private Integer slNo;
	private SdSettingsModules sdSettingsModules;
	private int detailId;
	private int projectId;
	private Date activitytime;
	private int actionperformedby;
	private String ipaddress;
	private int natureofchange;
	private String parameter;
	private String oldvalue;
	private String newvalue;
	private int childof;
	private int modeofoperation;

	public SdSettingoperationHistory() {
	}

	/**
	 * Sets everything except the key and the two value columns. oldvalue and newvalue stay null,
	 * which their columns allow because they are the only mapped columns here without nullable =
	 * false.
	 */
	public SdSettingoperationHistory(SdSettingsModules sdSettingsModules, int detailId, int projectId,
			Date activitytime, int actionperformedby, String ipaddress, int natureofchange, String parameter,
			int childof, int modeofoperation) {
		this.sdSettingsModules = sdSettingsModules;
		this.detailId = detailId;
		this.projectId = projectId;
		this.activitytime = activitytime;
		this.actionperformedby = actionperformedby;
		this.ipaddress = ipaddress;
		this.natureofchange = natureofchange;
		this.parameter = parameter;
		this.childof = childof;
		this.modeofoperation = modeofoperation;
	}

	/**
	 * Sets every persistent field except slNo, which the database assigns on insert.
	 */
	public SdSettingoperationHistory(SdSettingsModules sdSettingsModules, int detailId, int projectId,
			Date activitytime, int actionperformedby, String ipaddress, int natureofchange, String parameter,
			String oldvalue, String newvalue, int childof, int modeofoperation) {
		this.sdSettingsModules = sdSettingsModules;
		this.detailId = detailId;
		this.projectId = projectId;
		this.activitytime = activitytime;
		this.actionperformedby = actionperformedby;
		this.ipaddress = ipaddress;
		this.natureofchange = natureofchange;
		this.parameter = parameter;
		this.oldvalue = oldvalue;
		this.newvalue = newvalue;
		this.childof = childof;
		this.modeofoperation = modeofoperation;
	}

	/**
	 * Omits childof and modeofoperation, so as primitive ints they stay 0, and that 0 is what gets
	 * written to their NOT NULL columns. For example, a row built with this constructor is stored
	 * with Childof = 0 and Modeofoperation = 0.
	 */
	public SdSettingoperationHistory(SdSettingsModules sdSettingsModules, int detailId, int projectId,
			Date activitytime, int actionperformedby, String ipaddress, int natureofchange, String parameter,
			String oldvalue, String newvalue) {
		this.sdSettingsModules = sdSettingsModules;
		this.detailId = detailId;
		this.projectId = projectId;
		this.activitytime = activitytime;
		this.actionperformedby = actionperformedby;
		this.ipaddress = ipaddress;
		this.natureofchange = natureofchange;
		this.parameter = parameter;
		this.oldvalue = oldvalue;
		this.newvalue = newvalue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "Sl_no", unique = true, nullable = false)
	public Integer getSlNo() {
		return this.slNo;
	}

	public void setSlNo(Integer slNo) {
		this.slNo = slNo;
	}

	/**
	 * Lazy fetch means the module row need not be read along with the history row. Every
	 * constructor takes the module, and because of nullable = false, passing null there conflicts
	 * with the NOT NULL Module_id column at insert time.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "Module_id", nullable = false)
	public SdSettingsModules getSdSettingsModules() {
		return this.sdSettingsModules;
	}

	public void setSdSettingsModules(SdSettingsModules sdSettingsModules) {
		this.sdSettingsModules = sdSettingsModules;
	}

	@Column(name = "Detail_id", nullable = false)
	public int getDetailId() {
		return this.detailId;
	}

	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}

	@Column(name = "Project_id", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Activitytime", nullable = false, length = 19)
	public Date getActivitytime() {
		return this.activitytime;
	}

	public void setActivitytime(Date activitytime) {
		this.activitytime = activitytime;
	}

	@Column(name = "Actionperformedby", nullable = false)
	public int getActionperformedby() {
		return this.actionperformedby;
	}

	public void setActionperformedby(int actionperformedby) {
		this.actionperformedby = actionperformedby;
	}

	@Column(name = "Ipaddress", nullable = false, length = 50)
	public String getIpaddress() {
		return this.ipaddress;
	}

	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

	@Column(name = "Natureofchange", nullable = false)
	public int getNatureofchange() {
		return this.natureofchange;
	}

	public void setNatureofchange(int natureofchange) {
		this.natureofchange = natureofchange;
	}

	@Column(name = "Parameter", nullable = false)
	public String getParameter() {
		return this.parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	/**
	 * Left nullable, unlike the other columns, so a change can be logged without old or new
	 * values.
	 */
	@Column(name = "Oldvalue", length = 16777215)
	public String getOldvalue() {
		return this.oldvalue;
	}

	public void setOldvalue(String oldvalue) {
		this.oldvalue = oldvalue;
	}

	@Column(name = "Newvalue", length = 16777215)
	public String getNewvalue() {
		return this.newvalue;
	}

	public void setNewvalue(String newvalue) {
		this.newvalue = newvalue;
	}

	/**
	 * Primitive int columns like this one cannot hold null in Java, so an unset value is stored as
	 * 0 and never as SQL NULL.
	 */
	@Column(name = "Childof", nullable = false)
	public int getChildof() {
		return this.childof;
	}

	public void setChildof(int childof) {
		this.childof = childof;
	}

	@Column(name = "Modeofoperation", nullable = false)
	public int getModeofoperation() {
		return this.modeofoperation;
	}

	public void setModeofoperation(int modeofoperation) {
		this.modeofoperation = modeofoperation;
	}

}
