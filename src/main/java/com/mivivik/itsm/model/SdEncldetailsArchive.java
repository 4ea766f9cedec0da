/*
 * Maps the same columns as SdEncldetails, with the same getter-based annotations, but against
 * sd_encldetails_archive. It implements Serializable directly instead of extending BaseModel. Each
 * row still points to its SdServiceReqMaster through the ProblemId foreign key.
 */
package com.mivivik.itsm.model;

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

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name = "sd_encldetails_archive")
public class SdEncldetailsArchive implements Serializable {

	/**
	 * No serialVersionUID is declared, so Java derives one from the class structure, and any
	 * change to the class makes older serialized instances fail to deserialize.
	 */
	private Integer enclId;
	private SdServiceReqMaster sdServicereqmaster;
	private String enclName;
	private String enclText;
	private byte access;
	private String enclComment;
	private int enclSubmittedBy;
	private Date enclSubmittedTime;

	public SdEncldetailsArchive() {
	}

	/**
	 * Takes no id because EnclID comes from this table's own identity column on insert, so a row
	 * built with this constructor does not carry over an EnclID from an sd_encldetails row.
	 */
	public SdEncldetailsArchive(SdServiceReqMaster sdServicereqmaster, String enclName, String enclText, byte access,
			String enclComment, int enclSubmittedBy, Date enclSubmittedTime) {
		this.sdServicereqmaster = sdServicereqmaster;
		this.enclName = enclName;
		this.enclText = enclText;
		this.access = access;
		this.enclComment = enclComment;
		this.enclSubmittedBy = enclSubmittedBy;
		this.enclSubmittedTime = enclSubmittedTime;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "EnclID", unique = true, nullable = false)
	public Integer getEnclId() {
		return this.enclId;
	}

	public void setEnclId(Integer enclId) {
		this.enclId = enclId;
	}

	/**
	 * Lazy like its counterpart in SdEncldetails: touching the parent after the session closes
	 * throws LazyInitializationException, and a parent must be set because ProblemId is not null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProblemId", nullable = false)
	public SdServiceReqMaster getSdServicereqmaster() {
		return this.sdServicereqmaster;
	}

	public void setSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
		this.sdServicereqmaster = sdServicereqmaster;
	}

	@Column(name = "EnclName", nullable = false, length = 512)
	public String getEnclName() {
		return this.enclName;
	}

	public void setEnclName(String enclName) {
		this.enclName = enclName;
	}

	@Column(name = "EnclText", nullable = false, length = 8000)
	public String getEnclText() {
		return this.enclText;
	}

	public void setEnclText(String enclText) {
		this.enclText = enclText;
	}

	/**
	 * Holds the same byte access code as SdEncldetails, so values copied between the two need no
	 * conversion.
	 */
	@Column(name = "Access", nullable = false)
	public byte getAccess() {
		return this.access;
	}

	public void setAccess(byte access) {
		this.access = access;
	}

	@Column(name = "EnclComment", nullable = false, length = 6000)
	public String getEnclComment() {
		return this.enclComment;
	}

	public void setEnclComment(String enclComment) {
		this.enclComment = enclComment;
	}

	@Column(name = "EnclSubmittedBy", nullable = false)
	public int getEnclSubmittedBy() {
		return this.enclSubmittedBy;
	}

	public void setEnclSubmittedBy(int enclSubmittedBy) {
		this.enclSubmittedBy = enclSubmittedBy;
	}

	/**
	 * Keeps both date and time; the setter stores the Date reference as is, so changing that Date
	 * later alters this entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EnclSubmittedTime", nullable = false, length = 19)
	public Date getEnclSubmittedTime() {
		return this.enclSubmittedTime;
	}

	public void setEnclSubmittedTime(Date enclSubmittedTime) {
		this.enclSubmittedTime = enclSubmittedTime;
	}
}
