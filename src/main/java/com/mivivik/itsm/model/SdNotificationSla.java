/*
 * Maps a row of sd_notification_sla that pairs a problem id with a one-byte status under a
 * database-generated slno key. Unlike the other entities here, it implements Serializable directly
 * instead of extending BaseModel. It has no relations to other entities, so problemid is a plain
 * number that this mapping does not check against any table.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "sd_notification_sla")
public class SdNotificationSla implements Serializable {
	private Integer slno;
	private int problemid;
	private byte status;
	
	public SdNotificationSla() {
		
	}

	public SdNotificationSla(int problemid, byte status) {
		this.problemid = problemid;
		this.status = status;
	}
	
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "slno", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}
	
	@Column(name = "problemid", nullable = false)
	public int getProblemid() {
		return this.problemid;
	}
	
	public void setProblemid(int problemid) {
		this.problemid = problemid;
	}
	
	@Column(name = "status", nullable = false)
	public byte getStatus() {
		return this.status;
	}
	
	public void setStatus(byte status) {
		this.status = status;
	}
}
