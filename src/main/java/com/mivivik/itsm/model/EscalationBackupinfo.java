/*
 * Maps one row of the escalation_backupinfo table as a Hibernate entity, holding three escalation
 * levels each with a level value, an email value, a breach time and a send time, plus an SLA
 * breach time. Each row links lazily to one EscalationDetails row through SLA_ID and one
 * SdServiceReqMaster row through ProblemID. Because the identifier annotation sits on a getter,
 * Hibernate reads and writes every column through the getter and setter pairs rather than the
 * fields.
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * With dynamic insert, null properties are left out of the INSERT so database defaults apply. With
 * dynamic update, only changed columns appear in the UPDATE.
 */
@Entity
@Table(name = "escalation_backupinfo")
@DynamicInsert
@DynamicUpdate
public class EscalationBackupinfo implements Serializable {

	/**
	 * Stays null until the entity is persisted, when the database assigns the identity value.
	 */
	private Integer slno;
	private EscalationDetails escalationDetails;
	private SdServiceReqMaster sdServicereqmaster;
	private Integer esca1;
	private Integer esca2;
	private Integer emailEsca1;
	private Integer emailEsca2;
	private Date slaBreachTime;
	private Date esca1BreachTime;
	private Date esca1SendTime;
	private Date esca2BreachTime;
	private Date esca2SendTime;
	/**
	 * The third level uses primitive ints, so it defaults to 0 and is always written, whereas the
	 * first two levels are Integer and may stay null and be omitted on insert.
	 */
	private int esca3;
	private int emailEsca3;
	private Date esca3BreachTime;
	private Date esca3SendTime;

	public EscalationBackupinfo() {
	}

	/**
	 * Fills only the time columns and the third level, leaving the key, both associations and the
	 * first- and second-level values null.
	 */
	public EscalationBackupinfo(Date slaBreachTime, Date esca1BreachTime, Date esca1SendTime, Date esca2BreachTime,
			Date esca2SendTime, int esca3, int emailEsca3, Date esca3BreachTime, Date esca3SendTime) {
		this.slaBreachTime = slaBreachTime;
		this.esca1BreachTime = esca1BreachTime;
		this.esca1SendTime = esca1SendTime;
		this.esca2BreachTime = esca2BreachTime;
		this.esca2SendTime = esca2SendTime;
		this.esca3 = esca3;
		this.emailEsca3 = emailEsca3;
		this.esca3BreachTime = esca3BreachTime;
		this.esca3SendTime = esca3SendTime;
	}

	/**
	 * Sets every mapped property except the key, which the database generates.
	 */
	public EscalationBackupinfo(EscalationDetails escalationDetails, SdServiceReqMaster sdServicereqmaster,
			Integer esca1, Integer esca2, Integer emailEsca1, Integer emailEsca2, Date slaBreachTime,
			Date esca1BreachTime, Date esca1SendTime, Date esca2BreachTime, Date esca2SendTime, int esca3,
			int emailEsca3, Date esca3BreachTime, Date esca3SendTime) {
		this.escalationDetails = escalationDetails;
		this.sdServicereqmaster = sdServicereqmaster;
		this.esca1 = esca1;
		this.esca2 = esca2;
		this.emailEsca1 = emailEsca1;
		this.emailEsca2 = emailEsca2;
		this.slaBreachTime = slaBreachTime;
		this.esca1BreachTime = esca1BreachTime;
		this.esca1SendTime = esca1SendTime;
		this.esca2BreachTime = esca2BreachTime;
		this.esca2SendTime = esca2SendTime;
		this.esca3 = esca3;
		this.emailEsca3 = emailEsca3;
		this.esca3BreachTime = esca3BreachTime;
		this.esca3SendTime = esca3SendTime;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "Slno", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	/**
	 * Lazy fetching means this getter may return an uninitialised proxy, which Hibernate loads
	 * only on first access inside an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "SLA_ID")
	public EscalationDetails getEscalationDetails() {
		return this.escalationDetails;
	}

	public void setEscalationDetails(EscalationDetails escalationDetails) {
		this.escalationDetails = escalationDetails;
	}

	/**
	 * The foreign key column for this link is ProblemID, not a column named after the target type.
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "ProblemID")
	public SdServiceReqMaster getSdServicereqmaster() {
		return this.sdServicereqmaster;
	}

	public void setSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
		this.sdServicereqmaster = sdServicereqmaster;
	}

	@Column(name = "Esca_1")
	public Integer getEsca1() {
		return this.esca1;
	}

	public void setEsca1(Integer esca1) {
		this.esca1 = esca1;
	}

	@Column(name = "Esca_2")
	public Integer getEsca2() {
		return this.esca2;
	}

	public void setEsca2(Integer esca2) {
		this.esca2 = esca2;
	}

	@Column(name = "EmailEsca_1")
	public Integer getEmailEsca1() {
		return this.emailEsca1;
	}

	public void setEmailEsca1(Integer emailEsca1) {
		this.emailEsca1 = emailEsca1;
	}

	@Column(name = "EmailEsca_2")
	public Integer getEmailEsca2() {
		return this.emailEsca2;
	}

	public void setEmailEsca2(Integer emailEsca2) {
		this.emailEsca2 = emailEsca2;
	}

	/**
	 * TIMESTAMP keeps both date and time. A null value is dropped from a dynamic INSERT, so the
	 * database's default or NOT NULL rule then decides the outcome.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "SLA_BreachTime", nullable = false, length = 19)
	public Date getSlaBreachTime() {
		return this.slaBreachTime;
	}

	public void setSlaBreachTime(Date slaBreachTime) {
		this.slaBreachTime = slaBreachTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Esca1_BreachTime", nullable = false, length = 19)
	public Date getEsca1BreachTime() {
		return this.esca1BreachTime;
	}

	public void setEsca1BreachTime(Date esca1BreachTime) {
		this.esca1BreachTime = esca1BreachTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Esca1_SendTime", nullable = false, length = 19)
	public Date getEsca1SendTime() {
		return this.esca1SendTime;
	}

	public void setEsca1SendTime(Date esca1SendTime) {
		this.esca1SendTime = esca1SendTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Esca2_BreachTime", nullable = false, length = 19)
	public Date getEsca2BreachTime() {
		return this.esca2BreachTime;
	}

	public void setEsca2BreachTime(Date esca2BreachTime) {
		this.esca2BreachTime = esca2BreachTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Esca2_SendTime", nullable = false, length = 19)
	public Date getEsca2SendTime() {
		return this.esca2SendTime;
	}

	public void setEsca2SendTime(Date esca2SendTime) {
		this.esca2SendTime = esca2SendTime;
	}

	/**
	 * Mapped as not nullable, and the primitive type guarantees a value: an entity whose third
	 * level was never set writes 0.
	 */
	@Column(name = "Esca_3", nullable = false)
	public int getEsca3() {
		return this.esca3;
	}

	public void setEsca3(int esca3) {
		this.esca3 = esca3;
	}

	/**
	 * Like the third level value, this primitive defaults to 0 when unset and is always present in
	 * an INSERT.
	 */
	@Column(name = "EmailEsca_3", nullable = false)
	public int getEmailEsca3() {
		return this.emailEsca3;
	}

	public void setEmailEsca3(int emailEsca3) {
		this.emailEsca3 = emailEsca3;
	}

	/**
	 * The third-level times follow the same TIMESTAMP, non-null mapping as the earlier levels, so
	 * the dynamic-insert behaviour described for the SLA breach time applies here too.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Esca3_BreachTime", nullable = false, length = 19)
	public Date getEsca3BreachTime() {
		return this.esca3BreachTime;
	}

	public void setEsca3BreachTime(Date esca3BreachTime) {
		this.esca3BreachTime = esca3BreachTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Esca3_SendTime", nullable = false, length = 19)
	public Date getEsca3SendTime() {
		return this.esca3SendTime;
	}

	public void setEsca3SendTime(Date esca3SendTime) {
		this.esca3SendTime = esca3SendTime;
	}

}
