/*
 * Carries one role assignment for a popup notification: a row id, the owning notification's id, a
 * role id and a type byte. The entity constructor flattens the parent link to just its id, and the
 * BaseDTO id accessors map to slno.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdPopupnotificationDetails;

public class SdPopupnotificationDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = -3327411914946499113L;
	
	private Integer slno;
	private Integer popNotificationId;
	private int roleId;
	private byte type;

	public SdPopupnotificationDetailsDTO() {
	}

	public SdPopupnotificationDetailsDTO(Integer slno, Integer popNotificationId, int roleId, byte type) {
		this.slno = slno;
		this.popNotificationId = popNotificationId;
		this.roleId = roleId;
		this.type = type;
	}
	
	/**
	 * The parent id is read through spnd.getSdPopupnotificationMaster(), so the entity's master
	 * reference must be set; with no master attached this throws NullPointerException.
	 */
	public SdPopupnotificationDetailsDTO(SdPopupnotificationDetails spnd) {
		this.slno = spnd.getSlno();
		this.popNotificationId = spnd.getSdPopupnotificationMaster().getPopUpNotificationId();
		this.roleId = spnd.getRoleId();
		this.type = spnd.getType();
	}

	public Integer getSlno() {
		return slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	public Integer getPopNotificationId() {
		return popNotificationId;
	}

	public void setPopNotificationId(Integer popNotificationId) {
		this.popNotificationId = popNotificationId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}
	
	@Override
	public Integer getId() {
		return getSlno();
	}

	@Override
	public void setId(Integer id) {
		setSlno(id);
	}
}
