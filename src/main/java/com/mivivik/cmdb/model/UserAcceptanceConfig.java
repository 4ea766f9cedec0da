/*
 * Maps each row of user_acceptance_config to one instance through JPA field annotations. It has a
 * public no-argument constructor for the provider, a constructor that fills every column but the
 * key, and a plain getter and setter per field. Nothing is checked or converted here: dates, item
 * types, roles, locations and departments are held as strings exactly as callers set them, and the
 * int columns default to 0 on a new instance. The key comes from the database identity column, so
 * it stays null until the row is inserted.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * User acceptance (asset handover) configuration of a module: mail bodies, targets and pre-notification levels.
 */
@Entity
@Table(name = "user_acceptance_config")
public class UserAcceptanceConfig extends BaseModel {

	/**
	 * Serialization version of the class; changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the database on insert because of the IDENTITY strategy; neither constructor sets
	 * it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;

	/**
	 * Every column name is given explicitly, so renaming a field keeps it mapped to the same
	 * column, and the names, spelling included, must match the table.
	 */
	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	@Column(name = "acceptedBody")
	private String acceptedBody;

	@Column(name = "rejectedBody")
	private String rejectedBody;

	/**
	 * A primitive: a new instance holds 0, and a row whose column is NULL cannot be loaded into
	 * it.
	 */
	@Column(name = "configType")
	private int configType;

	/**
	 * Held as text with no parsing, so any format written here is stored unchanged and compared as
	 * text in queries.
	 */
	@Column(name = "startDate")
	private String startDate;

	@Column(name = "endTime")
	private String endTime;

	/**
	 * Ids kept as a string rather than a number; this class neither parses nor validates their
	 * content.
	 */
	@Column(name = "itemTypeid")
	private String itemTypeid;

	@Column(name = "rolesid")
	private String rolesid;

	@Column(name = "locationid")
	private String locationid;

	@Column(name = "departmentid")
	private String departmentid;

	@Column(name = "externaleMailIds")
	private String externaleMailIds;

	@Column(name = "prenotificationLevel1")
	private int prenotificationLevel1;

	@Column(name = "prenotificationValue1")
	private String prenotificationValue1;

	@Column(name = "prenotificationLevel2")
	private int prenotificationLevel2;

	@Column(name = "prenotificationValue2")
	private String prenotificationValue2;

	/**
	 * Integer, unlike the int columns, so a missing module is null rather than 0.
	 */
	@Column(name = "moduleid")
	private Integer moduleid;

	@Column(name = "remainderMailBody")
	private String remainderMailBody;

	@Column(name = "mailSubject")
	private String mailSubject;

	@Column(name = "summary")
	private String summary;

	@Column(name = "colColor")
	private String colColor;

	@Column(name = "fontColor")
	private String fontColor;

	/**
	 * Needed by JPA, which creates the empty instance and then fills its fields from the row.
	 */
	public UserAcceptanceConfig() {
	}

	/**
	 * Arguments follow the field order; since most of them are strings, two swapped arguments
	 * still compile and land in the wrong columns.
	 */
	public UserAcceptanceConfig(String name, String description, String acceptedBody, String rejectedBody, int configType, String startDate, String endTime, String itemTypeid, String rolesid, String locationid, String departmentid, String externaleMailIds, int prenotificationLevel1, String prenotificationValue1, int prenotificationLevel2, String prenotificationValue2, Integer moduleid, String remainderMailBody, String mailSubject, String summary, String colColor, String fontColor) {
		this.name = name;
		this.description = description;
		this.acceptedBody = acceptedBody;
		this.rejectedBody = rejectedBody;
		this.configType = configType;
		this.startDate = startDate;
		this.endTime = endTime;
		this.itemTypeid = itemTypeid;
		this.rolesid = rolesid;
		this.locationid = locationid;
		this.departmentid = departmentid;
		this.externaleMailIds = externaleMailIds;
		this.prenotificationLevel1 = prenotificationLevel1;
		this.prenotificationValue1 = prenotificationValue1;
		this.prenotificationLevel2 = prenotificationLevel2;
		this.prenotificationValue2 = prenotificationValue2;
		this.moduleid = moduleid;
		this.remainderMailBody = remainderMailBody;
		this.mailSubject = mailSubject;
		this.summary = summary;
		this.colColor = colColor;
		this.fontColor = fontColor;
	}

	/**
	 * Null on an instance that has not been saved yet.
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * CoreHibernateRepository.save calls saveOrUpdate, and Hibernate treats an instance with a
	 * non-null id as an existing row to update rather than a new one to insert.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAcceptedBody() {
		return acceptedBody;
	}

	public void setAcceptedBody(String acceptedBody) {
		this.acceptedBody = acceptedBody;
	}

	public String getRejectedBody() {
		return rejectedBody;
	}

	public void setRejectedBody(String rejectedBody) {
		this.rejectedBody = rejectedBody;
	}

	public int getConfigType() {
		return configType;
	}

	public void setConfigType(int configType) {
		this.configType = configType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getItemTypeid() {
		return itemTypeid;
	}

	public void setItemTypeid(String itemTypeid) {
		this.itemTypeid = itemTypeid;
	}

	public String getRolesid() {
		return rolesid;
	}

	public void setRolesid(String rolesid) {
		this.rolesid = rolesid;
	}

	public String getLocationid() {
		return locationid;
	}

	public void setLocationid(String locationid) {
		this.locationid = locationid;
	}

	public String getDepartmentid() {
		return departmentid;
	}

	public void setDepartmentid(String departmentid) {
		this.departmentid = departmentid;
	}

	public String getExternaleMailIds() {
		return externaleMailIds;
	}

	public void setExternaleMailIds(String externaleMailIds) {
		this.externaleMailIds = externaleMailIds;
	}

	public int getPrenotificationLevel1() {
		return prenotificationLevel1;
	}

	public void setPrenotificationLevel1(int prenotificationLevel1) {
		this.prenotificationLevel1 = prenotificationLevel1;
	}

	public String getPrenotificationValue1() {
		return prenotificationValue1;
	}

	public void setPrenotificationValue1(String prenotificationValue1) {
		this.prenotificationValue1 = prenotificationValue1;
	}

	public int getPrenotificationLevel2() {
		return prenotificationLevel2;
	}

	public void setPrenotificationLevel2(int prenotificationLevel2) {
		this.prenotificationLevel2 = prenotificationLevel2;
	}

	public String getPrenotificationValue2() {
		return prenotificationValue2;
	}

	public void setPrenotificationValue2(String prenotificationValue2) {
		this.prenotificationValue2 = prenotificationValue2;
	}

	public Integer getModuleid() {
		return moduleid;
	}

	public void setModuleid(Integer moduleid) {
		this.moduleid = moduleid;
	}

	public String getRemainderMailBody() {
		return remainderMailBody;
	}

	public void setRemainderMailBody(String remainderMailBody) {
		this.remainderMailBody = remainderMailBody;
	}

	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getColColor() {
		return colColor;
	}

	public void setColColor(String colColor) {
		this.colColor = colColor;
	}

	public String getFontColor() {
		return fontColor;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}
}
