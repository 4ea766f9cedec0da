/*
 * Holds one escalation time-slot row (level, SLA id, site, two time strings and notification
 * settings), either copied from an EscalationTimeslots entity or supplied directly.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.EscalationTimeslots;

public class EscalationTimeslotsDTO extends BaseDTO {
	private int escaLevel;
	private int slaId;
	private int siteId;
	private String escaTime;
	private String escaTimeMin;
	private int notifyId;
	private int notifyProfileType;

	public EscalationTimeslotsDTO() {

	}

	/**
	 * escaLevel is unboxed from Integer to int, so passing null throws a NullPointerException.
	 */
	public EscalationTimeslotsDTO(Integer escaLevel, int slaId, int siteId, String escaTime, String escaTimeMin, int notifyId, int notifyProfileType) {
		this.escaLevel = escaLevel;
		this.slaId = slaId;
		this.siteId = siteId;
		this.escaTime = escaTime;
		this.escaTimeMin = escaTimeMin;
		this.notifyId = notifyId;
		this.notifyProfileType = notifyProfileType;
	}

	public EscalationTimeslotsDTO(EscalationTimeslots ets) {
		// Level and SLA id come from the entity's composite key object returned by getId(); the
		// other fields come from its direct getters.
		this.escaLevel = ets.getId().getEscaLevel();
		this.slaId = ets.getId().getSlaId();
		this.siteId = ets.getSiteId();
		this.escaTime = ets.getEscaTime();
		this.escaTimeMin = ets.getEscaTimeMin();
		this.notifyId = ets.getNotifyId();
		this.notifyProfileType = ets.getNotifyProfileType();
	}

	public int getEscaLevel() {
		return escaLevel;
	}

	public void setEscaLevel(int escaLevel) {
		this.escaLevel = escaLevel;
	}

	public int getSlaId() {
		return slaId;
	}

	public void setSlaId(int slaId) {
		this.slaId = slaId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public String getEscaTime() {
		return escaTime;
	}

	public void setEscaTime(String escaTime) {
		this.escaTime = escaTime;
	}

	public String getEscaTimeMin() {
		return escaTimeMin;
	}

	public void setEscaTimeMin(String escaTimeMin) {
		this.escaTimeMin = escaTimeMin;
	}

	public int getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(int notifyId) {
		this.notifyId = notifyId;
	}

	public int getNotifyProfileType() {
		return notifyProfileType;
	}

	public void setNotifyProfileType(int notifyProfileType) {
		this.notifyProfileType = notifyProfileType;
	}

	/**
	 * Reports slaId as the id, so rows for the same SLA at different levels return the same id.
	 */
	public Integer getId() {
		return getSlaId();
	}

	/**
	 * Ignores its argument; the id can only change through setSlaId.
	 */
	public void setId(Integer id) {
	}
}
