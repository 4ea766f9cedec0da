/*
 * Defines a JPA entity for the escalation_lookup_archive table. Each row holds site, SLA and
 * problem identifiers, the esca1, esca2 and esca3 values with their email counterparts, actual and
 * estimated breach and send times, and several status and breach flags. The @Id annotation sits on
 * getSlno rather than on a field, so JPA reads and writes every column through the annotated
 * getters and their setters, and the private fields are only backing storage. Neither constructor
 * sets slno, because the database assigns it when the row is inserted. The shorter constructor
 * leaves the status, breach-flag and resolution-time fields null.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name = "escalation_lookup_archive")
public class EscalationLookupArchive implements Serializable {
    
    /**
     * Stays null on a new instance and is filled by the database's identity column on insert, so
     * code must not rely on it before the entity has been persisted.
     */
    private Integer slno;
    
    /**
     * Primitive int fields default to 0 when an instance comes from the no-arg constructor, and
     * their getters map to non-null columns. An unset value is therefore stored as 0, not NULL.
     */
    private int siteId;
     
    private int slaId;
    
    private int problemId;

   
    private int esca1;
    
    private int esca2;
    
    private int emailEsca1;
    
    private int emailEsca2;
    
    /**
     * Setters and constructors keep the Date reference they receive instead of a copy. Mutating
     * that Date afterwards also changes this entity's state.
     */
    private Date slaBreachTime;
    
    private Date esca1BreachTime;
    
    private Date esca1SendTime;
    
    private Date esca2BreachTime;
    
    private Date esca2SendTime;
    
    private Date lastCalculatedTime;
    
    /**
     * Boxed so it can hold null. Its column is not marked non-null, and the shorter constructor
     * leaves it null.
     */
    private Byte previousStatus;
    
    /**
     * Also boxed and left null by the shorter constructor. Nothing in this class computes or
     * checks it.
     */
    private Integer totalTimeConsider;
    
    private Byte isTicketActive;
    
    /**
     * Mapped with length 8 through getTicketGenStatus. Nothing here trims the string or checks it
     * against that length.
     */
    private String ticketGenStatus;
    
    private Date estimatedSlabreachTime;
    
    private Date estimatedEsca1BreachTime;
    
    private Date estimatedEsca2BreachTime;
    
    private Date estimatedGracePeriodBreachTime;
    
    /**
     * isSlaBreached, isEsca1Breached and isEsca2Breached are nullable Byte flags. Their values are
     * stored as given, with no range check here.
     */
    private Byte isSlaBreached;
    
    private Byte isEsca1Breached;
    
    private Byte isEsca2Breached;
    
    private Byte isActualResolutionTimeConsider;
    
    private int esca3;
    
    private int emailEsca3;
    
    private Date esca3BreachTime;
    
    private Date esca3SendTime;
    
    private Date estimatedEsca3BreachTime;
    
    /**
     * Unlike the other breach flags, this one is a primitive byte. It is 0 rather than null when
     * unset, which matches its non-null column.
     */
    private byte isEsca3Breached;
    
    
    /**
     * JPA needs this no-arg constructor to create instances when loading rows. Every reference
     * field starts null and every primitive starts at 0 until the setters run.
     */
    public EscalationLookupArchive() {
    }
    
   
/**
 * Takes 23 values. It leaves previousStatus, totalTimeConsider, isTicketActive, ticketGenStatus,
 * isSlaBreached, isEsca1Breached, isEsca2Breached and isActualResolutionTimeConsider null, so
 * their nullable columns get NULL on insert. Many neighbouring parameters share a type, so
 * swapping arguments still compiles. For example, exchanging esca1BreachTime and esca1SendTime
 * stores each time in the other's column without any error.
 */
public EscalationLookupArchive(int siteId,int slaId,int problemId,int esca1, int esca2,
		int emailEsca1, int emailEsca2, Date slaBreachTime, Date esca1BreachTime, Date esca1SendTime,
		Date esca2BreachTime, Date esca2SendTime,Date lastCalculatedTime, Date estimatedSlabreachTime,Date estimatedEsca1BreachTime,
		Date estimatedEsca2BreachTime,Date estimatedGracePeriodBreachTime,int esca3,int emailEsca3, Date esca3BreachTime,
		Date esca3SendTime,Date estimatedEsca3BreachTime,byte isEsca3Breached) {
	super();
	this.siteId = siteId;
	this.slaId = slaId;
	this.problemId = problemId;
	this.esca1 = esca1;
	this.esca2 = esca2;
	this.emailEsca1 = emailEsca1;
	this.emailEsca2 = emailEsca2;
	this.slaBreachTime = slaBreachTime;
	this.esca1BreachTime = esca1BreachTime;
	this.esca1SendTime = esca1SendTime;
	this.esca2BreachTime = esca2BreachTime;
	this.esca2SendTime = esca2SendTime;
	this.lastCalculatedTime = lastCalculatedTime;
	this.estimatedSlabreachTime = estimatedSlabreachTime;
	this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
	this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
	this.estimatedGracePeriodBreachTime = estimatedGracePeriodBreachTime;
	this.esca3 = esca3;
	this.emailEsca3 = emailEsca3;
	this.esca3BreachTime = esca3BreachTime;
	this.esca3SendTime = esca3SendTime;
	this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
	this.isEsca3Breached = isEsca3Breached;
	
}

/**
 * Sets all 31 non-key fields, so its parameter list matches the field list minus slno. As with the
 * shorter constructor, same-typed neighbours such as the int identifiers or the Date arguments can
 * be swapped without a compile error. The Byte flags here accept null, while isEsca3Breached, a
 * primitive, cannot.
 */
public EscalationLookupArchive(int siteId, int slaId, int problemId, int esca1, int esca2, int emailEsca1, int emailEsca2,
		java.util.Date slaBreachTime, java.util.Date esca1BreachTime, java.util.Date esca1SendTime, java.util.Date esca2BreachTime,
		java.util.Date esca2SendTime, Date lastCalculatedTime, Byte previousStatus, Integer totalTimeConsider,
		Byte isTicketActive, String ticketGenStatus, java.util.Date estimatedSlabreachTime,
		java.util.Date estimatedEsca1BreachTime, java.util.Date estimatedEsca2BreachTime,
		java.util.Date estimatedGracePeriodBreachTime, Byte isSlaBreached, Byte isEsca1Breached,
		Byte isEsca2Breached, Byte isActualResolutionTimeConsider,int esca3, int emailEsca3, java.util.Date esca3BreachTime,
		java.util.Date esca3SendTime,java.util.Date estimatedEsca3BreachTime,byte isEsca3Breached) {
	super();
	this.siteId = siteId;
	this.slaId = slaId;
	this.problemId = problemId;
	this.esca1 = esca1;
	this.esca2 = esca2;
	this.emailEsca1 = emailEsca1;
	this.emailEsca2 = emailEsca2;
	this.slaBreachTime = slaBreachTime;
	this.esca1BreachTime = esca1BreachTime;
	this.esca1SendTime = esca1SendTime;
	this.esca2BreachTime = esca2BreachTime;
	this.esca2SendTime = esca2SendTime;
	this.lastCalculatedTime = lastCalculatedTime;
	this.previousStatus = previousStatus;
	this.totalTimeConsider = totalTimeConsider;
	this.isTicketActive = isTicketActive;
	this.ticketGenStatus = ticketGenStatus;
	this.estimatedSlabreachTime = estimatedSlabreachTime;
	this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
	this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
	this.estimatedGracePeriodBreachTime = estimatedGracePeriodBreachTime;
	this.isSlaBreached = isSlaBreached;
	this.isEsca1Breached = isEsca1Breached;
	this.isEsca2Breached = isEsca2Breached;
	this.isActualResolutionTimeConsider = isActualResolutionTimeConsider;
	this.esca3 = esca3;
	this.emailEsca3 = emailEsca3;
	this.esca3BreachTime = esca3BreachTime;
	this.esca3SendTime = esca3SendTime;
	this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
	this.isEsca3Breached = isEsca3Breached;
	
}

    
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name = "slno", unique = true, nullable = false)

    public Integer getSlno() {
        return slno;
    }
    public void setSlno(Integer slno) {
		this.slno = slno;
	}
    /**
     * SiteID, SlaID and ProblemID are non-null integer columns. Being primitives, they can never
     * be null in Java either.
     */
    @Column(name = "SiteID", nullable = false)
   
    public int getSiteId() {
        return siteId;
    }
    public void setSiteId(int siteId) {
		this.siteId = siteId;
	}
    @Column(name = "SlaID", nullable = false)
    public int getSlaId() {
        return slaId;
    }
    public void setSlaId(int slaId) {
		this.slaId = slaId;
	}
    @Column(name = "ProblemID", nullable = false)
    
    public int getProblemId() {
        return problemId;
    }
    public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

    /**
     * The Esca_1, Esca_2, EmailEsca_1 and EmailEsca_2 values are stored as plain integers. No
     * range or consistency check links them here.
     */
    @Column(name = "Esca_1", nullable = false)
    
    public int getEsca1() {
        return esca1;
    }
    public void setEsca1(int esca1) {
		this.esca1 = esca1;
	}
    @Column(name = "Esca_2", nullable = false)
    
    public int getEsca2() {
        return esca2;
    }
    public void setEsca2(int esca2) {
		this.esca2 = esca2;
	}
    @Column(name = "EmailEsca_1", nullable = false)
    
    public int getEmailEsca1() {
        return emailEsca1;
    }
    public void setEmailEsca1(int emailEsca1) {
		this.emailEsca1 = emailEsca1;
	}
    @Column(name = "EmailEsca_2", nullable = false)
    public int getEmailEsca2() {
        return emailEsca2;
    }
    public void setEmailEsca2(int emailEsca2) {
		this.emailEsca2 = emailEsca2;
	}
    /**
     * TemporalType.TIMESTAMP keeps both date and time of day. The nullable=false on the Date
     * columns is only a mapping rule: the setters and constructors still accept null, so keeping
     * these columns filled is up to the caller.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "SLA_BreachTime",  nullable = false, length = 19)
    public Date getSlaBreachTime() {
        return slaBreachTime;
    }
    public void setSlaBreachTime(Date slaBreachTime) {
		this.slaBreachTime = slaBreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    
    
    @Column(name = "Esca1_BreachTime", nullable = false, length = 19)

    public Date getEsca1BreachTime() {
        return esca1BreachTime;
    }
    public void setEsca1BreachTime(Date esca1BreachTime) {
		this.esca1BreachTime = esca1BreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    
    
    @Column(name = "Esca1_SendTime",  nullable = false, length = 19)
    public Date getEsca1SendTime() {
        return esca1SendTime;
    }
    public void setEsca1SendTime(Date esca1SendTime) {
		this.esca1SendTime = esca1SendTime;
	}
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Esca2_BreachTime",  nullable = false, length = 19)
    public Date getEsca2BreachTime() {
        return esca2BreachTime;
    }
    public void setEsca2BreachTime(Date esca2BreachTime) {
		this.esca2BreachTime = esca2BreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Esca2_SendTime",  nullable = false, length = 19)
    public Date getEsca2SendTime() {
        return esca2SendTime;
    }
    public void setEsca2SendTime(Date esca2SendTime) {
		this.esca2SendTime = esca2SendTime;
	}
    
    /**
     * Marked non-null like the other required timestamps. No code here updates it automatically
     * when other fields change.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LastCalculatedTime",  nullable = false, length = 19)
    public Date getLastCalculatedTime() {
        return lastCalculatedTime;
    }
    public void setLastCalculatedTime(Date lastCalculatedTime) {
		this.lastCalculatedTime = lastCalculatedTime;
	}
    /**
     * Unlike the timestamp columns above, this and the following status columns have no
     * nullable=false, so a null Byte or Integer is written as NULL.
     */
    @Column(name = "Previous_Status")
    public Byte getPreviousStatus() {
        return previousStatus;
    }
    public void setPreviousStatus(Byte previousStatus) {
		this.previousStatus = previousStatus;
	}
    @Column(name = "TotalTimeConsider")
    public Integer getTotalTimeConsider() {
		return totalTimeConsider;
	}
	
	public void setTotalTimeConsider(Integer totalTimeConsider) {
		this.totalTimeConsider = totalTimeConsider;
	}
    @Column(name = "IsTicketActive")
    public Byte getIsTicketActive() {
        return isTicketActive;
    }
    public void setIsTicketActive(Byte isTicketActive) {
		this.isTicketActive = isTicketActive;
	}
    /**
     * The declared length of 8 limits the column, not the Java value, so a longer string is passed
     * through unchanged to the database.
     */
    @Column(name = "TicketGenStatus", length = 8)
    public String getTicketGenStatus() {
        return this.ticketGenStatus;
    }
    
    public void setTicketGenStatus(String ticketGenStatus) {
        this.ticketGenStatus = ticketGenStatus;
    }
    /**
     * The four estimated time columns are non-null, but the shorter constructor takes each of
     * them, so callers must supply all four.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_SLABreachTime",  nullable = false, length = 19)
    public Date getEstimatedSlabreachTime() {
        return this.estimatedSlabreachTime;
    }
    public void setEstimatedSlabreachTime(Date estimatedSlabreachTime) {
		this.estimatedSlabreachTime = estimatedSlabreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_Esca1_BreachTime",  nullable = false, length = 19)
    public Date getEstimatedEsca1BreachTime() {
        return this.estimatedEsca1BreachTime;
    }
    public void setEstimatedEsca1BreachTime(Date estimatedEsca1BreachTime) {
		this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_Esca2_BreachTime",  nullable = false, length = 19)
    public Date getEstimatedEsca2BreachTime() {
        return this.estimatedEsca2BreachTime;
    }
    public void setEstimatedEsca2BreachTime(Date estimatedEsca2BreachTime) {
		this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_GracePeriod_BreachTime",  nullable = false, length = 19)
    public Date getEstimatedGracePeriodBreachTime() {
        return this.estimatedGracePeriodBreachTime;
    }
    public void setEstimatedGracePeriodBreachTime(Date estimatedGracePeriodBreachTime) {
		this.estimatedGracePeriodBreachTime = estimatedGracePeriodBreachTime;
	}
    /**
     * Nullable flag columns paired with the boxed Byte fields. A reader must handle null as well
     * as the stored numeric values.
     */
    @Column(name = "IsSLA_Breached")
    public Byte getIsSlaBreached() {
        return this.isSlaBreached;
    }
    public void setIsSlaBreached(Byte isSlaBreached) {
		this.isSlaBreached = isSlaBreached;
	}
    
    @Column(name = "IsEsca1_Breached")
    public Byte getIsEsca1Breached() {
        return this.isEsca1Breached;
    }
    public void setIsEsca1Breached(Byte isEsca1Breached) {
		this.isEsca1Breached = isEsca1Breached;
	}
    
    @Column(name = "IsEsca2_Breached")
    public Byte getIsEsca2Breached() {
        return this.isEsca2Breached;
    }
    public void setIsEsca2Breached(Byte isEsca2Breached) {
		this.isEsca2Breached = isEsca2Breached;
	}
    
    @Column(name = "IsActualResolutionTimeConsider")
    public Byte getIsActualResolutionTimeConsider() {
        return isActualResolutionTimeConsider;
    }
    public void setIsActualResolutionTimeConsider(Byte isActualResolutionTimeConsider) {
		this.isActualResolutionTimeConsider = isActualResolutionTimeConsider;
	}
   
    
    /**
     * Esca_3 and EmailEsca_3 are non-null integers. Both constructors set them, and the no-arg
     * path leaves them at 0.
     */
    @Column(name = "Esca_3", nullable = false)
    public int getEsca3() {
        return esca3;
    }
    public void setEsca3(int esca3) {
		this.esca3 = esca3;
	}
    @Column(name = "EmailEsca_3", nullable = false)
    public int getEmailEsca3() {
        return emailEsca3;
    }
    public void setEmailEsca3(int emailEsca3) {
		this.emailEsca3 = emailEsca3;
	}
    /**
     * The third set of timestamps uses the same TIMESTAMP mapping and non-null rule as the first
     * two sets.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Esca3_BreachTime", nullable = false, length = 19)
    public Date getEsca3BreachTime() {
        return esca3BreachTime;
    }
    public void setEsca3BreachTime(Date esca3BreachTime) {
		this.esca3BreachTime = esca3BreachTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Esca3_SendTime",  nullable = false, length = 19)
    public Date getEsca3SendTime() {
        return esca3SendTime;
    }
    public void setEsca3SendTime(Date esca3SendTime) {
		this.esca3SendTime = esca3SendTime;
	}
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_Esca3_BreachTime",  nullable = false, length = 19)
    public Date getEstimatedEsca3BreachTime() {
        return estimatedEsca3BreachTime;
    }
    public void setEstimatedEsca3BreachTime(Date estimatedEsca3BreachTime) {
		this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
	}
    /**
     * nullable=false is matched by the primitive byte type, so this getter can never return null.
     */
    @Column(name = "IsEsca3_Breached", nullable = false)
    public byte getIsEsca3Breached() {
        return isEsca3Breached;
    }
    public void setIsEsca3Breached(byte isEsca3Breached) {
		this.isEsca3Breached = isEsca3Breached;
	}

	}
