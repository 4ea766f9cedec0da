/*
 * Records one change to a setting. It holds the module, detail and project involved, the time of
 * the activity, the numeric id of the actor and the IP address. It also holds a numeric
 * nature-of-change code, the parameter name, the old and new values, a childOf link and a mode of
 * operations. The inherited id is mapped onto slno. Two constructors fill the common values, and
 * the setters fill the rest.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class SdSettingoperationHistoryDTO extends BaseDTO{

	/**
	 * A primitive, so getId autoboxes it and never returns null. setId(null) throws
	 * NullPointerException when the Integer is unboxed into setSlno.
	 */
	private int slno;
	private int moduleId;
	private int detailId;
	private int projectId;
	private Date activityTime;
	/**
	 * Here the actor is a numeric id, unlike the String of the same name in the service request
	 * history DTO.
	 */
	private int actionPerformedBy;
	private String ipAddress;
	/**
	 * Also numeric, a code rather than the text labels used by the service request history
	 * entries.
	 */
	private int natureOfChange;
	private String parameter;
	private String oldValue;
	private String newValue;
	private int childOf;
	private int modeOfOperations;

	public int getSlno() {
		return slno;
	}

	public void setSlno(int slno) {
		this.slno = slno;
	}

	/**
	 * The id exposed through the base type is slno, which is 0 until set.
	 */
	@Override
	public Integer getId() {
		return this.getSlno();
	}

	@Override
	public void setId(Integer id) {
		this.setSlno(id);
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getDetailId() {
		return detailId;
	}

	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public Date getActivityTime() {
		return activityTime;
	}

	public void setActivityTime(Date activityTime) {
		this.activityTime = activityTime;
	}

	public int getActionPerformedBy() {
		return actionPerformedBy;
	}

	public void setActionPerformedBy(int actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public int getNatureOfChange() {
		return natureOfChange;
	}

	public void setNatureOfChange(int natureOfChange) {
		this.natureOfChange = natureOfChange;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public int getChildOf() {
		return childOf;
	}

	public void setChildOf(int childOf) {
		this.childOf = childOf;
	}

	public int getModeOfOperations() {
		return modeOfOperations;
	}

	public void setModeOfOperations(int modeOfOperations) {
		this.modeOfOperations = modeOfOperations;
	}

	public SdSettingoperationHistoryDTO() {
		super();
	}

	/**
	 * Leaves slno, detailId, childOf and modeOfOperations at 0, so these come back as 0 unless set
	 * afterwards.
	 */
	public SdSettingoperationHistoryDTO(int moduleId, int projectId,
			Date activityTime, int actionPerformedBy, String ipAddress,
			int natureOfChange, String parameter, String oldValue,
			String newValue) {
		super();
		this.moduleId = moduleId;
		this.projectId = projectId;
		this.activityTime = activityTime;
		this.actionPerformedBy = actionPerformedBy;
		this.ipAddress = ipAddress;
		this.natureOfChange = natureOfChange;
		this.parameter = parameter;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}
	/**
	 * Adds childOf and modeOfOperations to the shorter constructor. slno and detailId are still
	 * left at 0 and are set only through their setters.
	 */
	public SdSettingoperationHistoryDTO(int moduleId, int projectId,
			Date activityTime, int actionPerformedBy, String ipAddress,
			int natureOfChange, String parameter, String oldValue,
			String newValue, int childOf, int modeOfOperations) {
		super();
		this.moduleId = moduleId;
		this.projectId = projectId;
		this.activityTime = activityTime;
		this.actionPerformedBy = actionPerformedBy;
		this.ipAddress = ipAddress;
		this.natureOfChange = natureOfChange;
		this.parameter = parameter;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.childOf = childOf;
		this.modeOfOperations = modeOfOperations;
	}

}
