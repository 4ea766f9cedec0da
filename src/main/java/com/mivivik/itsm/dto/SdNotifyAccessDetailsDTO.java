/*
 * Carries one access entry of a notification: its own id, the notify id it belongs to, a numeric
 * access type, an access value string and escalation parameters. It is filled from an
 * SdNotifyAccessDetails entity, from the five-argument constructor, or through setters, and it
 * maps BaseDTO's id onto sdNotifyAccessDetailsId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdNotifyAccessDetails;

public class SdNotifyAccessDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = -3175784688038011909L;
	private Integer sdNotifyAccessDetailsId;
	private int notifyId;
	private int accessType;
	private String accessValue;
	/**
	 * Kept as an opaque string; no parsing happens here.
	 */
	private String escalationParams;

	public SdNotifyAccessDetailsDTO() {
	}

	public SdNotifyAccessDetailsDTO(Integer sdNotifyAccessDetailsId, int notifyId, int accessType, String accessValue, String escalationParams) {
		this.sdNotifyAccessDetailsId = sdNotifyAccessDetailsId;
		this.notifyId = notifyId;
		this.accessType = accessType;
		this.accessValue = accessValue;
		this.escalationParams = escalationParams;
	}

	/**
	 * The id comes from the entity's getId(), so the DTO id matches the entity's generic id rather
	 * than a separately named getter.
	 */
	public SdNotifyAccessDetailsDTO(SdNotifyAccessDetails snad) {
		this.sdNotifyAccessDetailsId = snad.getId();
		this.notifyId = snad.getNotifyId();
		this.accessType = snad.getAccessType();
		this.accessValue = snad.getAccessValue();
		this.escalationParams = snad.getEscalationParams();
	}

	public Integer getSdNotifyAccessDetailsId() {
		return sdNotifyAccessDetailsId;
	}

	public void setSdNotifyAccessDetailsId(Integer sdNotifyAccessDetailsId) {
		this.sdNotifyAccessDetailsId = sdNotifyAccessDetailsId;
	}

	public int getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(int notifyId) {
		this.notifyId = notifyId;
	}

	public int getAccessType() {
		return accessType;
	}

	public void setAccessType(int accessType) {
		this.accessType = accessType;
	}

	public String getAccessValue() {
		return accessValue;
	}

	public void setAccessValue(String accessValue) {
		this.accessValue = accessValue;
	}

	public String getEscalationParams() {
		return escalationParams;
	}

	public void setEscalationParams(String escalationParams) {
		this.escalationParams = escalationParams;
	}

	@Override
	public Integer getId() {
		return getSdNotifyAccessDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setSdNotifyAccessDetailsId(id);
	}

}
