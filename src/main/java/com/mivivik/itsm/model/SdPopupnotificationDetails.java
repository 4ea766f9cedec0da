/*
 * Maps a row of sd_popupnotification_details that ties one role id and one type byte to a parent
 * SdPopupnotificationMaster. The link runs through the PopUpNotificationID foreign key. The
 * annotations sit on the getters, so persistence works through them.
 */
package com.mivivik.itsm.model;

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

@Entity
@Table(name="sd_popupnotification_details")
public class SdPopupnotificationDetails  extends BaseModel{

	private static final long serialVersionUID = -3327411914946499113L;
	private Integer slno;
	private SdPopupnotificationMaster sdPopupnotificationMaster;
	private int roleId;
	private byte type;
	public SdPopupnotificationDetails() {
		
	}
	/**
	 * This constructor and the next one give the same result with the arguments in a different
	 * order.
	 */
	public SdPopupnotificationDetails(SdPopupnotificationMaster sdPopupnotificationMaster,
			int roleId, byte type) {
		this.sdPopupnotificationMaster = sdPopupnotificationMaster;
		this.roleId = roleId;
		this.type = type;
	}
	/**
	 * roleId is an Integer unboxed into the int field, so passing null throws
	 * NullPointerException.
	 */
	public SdPopupnotificationDetails(Integer roleId,byte type,SdPopupnotificationMaster spnm) {
		this.sdPopupnotificationMaster = spnm;
		this.roleId = roleId;
		this.type = type;
	}
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="Slno", unique=true, nullable=false)
	public Integer getSlno() {
		return slno;
	}
	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	/**
	 * The parent is fetched lazily, on first access. Its join column is required, so a master must
	 * be set before this row is inserted.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="PopUpNotificationID", nullable=false)
	public SdPopupnotificationMaster getSdPopupnotificationMaster() {
		return sdPopupnotificationMaster;
	}
	public void setSdPopupnotificationMaster(
			SdPopupnotificationMaster sdPopupnotificationMaster) {
		this.sdPopupnotificationMaster = sdPopupnotificationMaster;
	}
	
	@Column(name="RoleID", nullable=false)
	public int getRoleId() {
		return roleId;
	}
	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
	
	@Column(name="Type", nullable=false)
	public byte getType() {
		return type;
	}
	public void setType(byte type) {
		this.type = type;
	}
	
}
