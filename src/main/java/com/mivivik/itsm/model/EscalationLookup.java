/*
 * JPA entity for the escalation_lookup row tracked per problem, holding site, SLA and problem ids
 * and three escalation levels. Each level has an int value, an email int, a breach time, a send
 * time, an estimated breach time and a breach flag. It also carries SLA and grace-period
 * estimates, pre-notify times, and bookkeeping such as the last calculated time and the previous
 * status. The class only holds and maps state: the four constructors fill differing subsets of
 * fields, and the rest are set through setters. Hibernate's dynamic insert and update decide which
 * columns each statement writes.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "escalation_lookup"
)
@DynamicInsert
@DynamicUpdate
public class EscalationLookup extends BaseModel implements Serializable {
    /**
     * Fixed so that serialization doesn't depend on a class hash that would change whenever
     * members are added.
     */
    private static final long serialVersionUID = 5293039585135967194L;
    private Integer slno;
    private int siteId;
    private int slaId;
    private int problemId;
    /**
     * All three escalation levels share one pattern of fields: an int, an email int, a breach
     * time, a send time, an estimated breach time and a breach flag. Level 3's fields are declared
     * further down.
     */
    private int esca1;
    private int esca2;
    private int emailEsca1;
    private int emailEsca2;
    private Date slaBreachTime;
    private Date esca1BreachTime;
    private Date esca1SendTime;
    private Date esca2BreachTime;
    private Date esca2SendTime;
    private Date lastCalculatedTime;
    /**
     * These wrappers have no not-null column constraint, so null is a legal value for each of
     * them.
     */
    private Byte previousStatus;
    private Integer totalTimeConsider;
    private Byte isTicketActive;
    private String ticketGenStatus;
    private Date estimatedSlabreachTime;
    private Date estimatedEsca1BreachTime;
    private Date estimatedEsca2BreachTime;
    private Date estimatedGracePeriodBreachTime;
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
     * This flag is a primitive byte, so unlike the Byte flags for the SLA and levels 1 and 2, it
     * defaults to 0 and is never null. It is also the only breach flag whose column is declared
     * not null.
     */
    private byte isEsca3Breached;
    /**
     * No constructor assigns the four pre-notify dates. Since their columns are declared not null,
     * callers must set them through their setters before the row is written.
     */
    private Date estimatedPreNotify1Time;
    private Date estimatedPreNotify2Time;
    private Date preNotify1Time;
    private Date preNotify2Time;

    public EscalationLookup() {
    }

    /**
     * Sets only the SLA and problem ids. siteId and the int escalation fields stay 0 and every
     * Date stays null, so the not-null timestamp columns must be filled through setters before
     * persisting.
     */
    public EscalationLookup(int slaId, int problemId) {
        this.slaId = slaId;
        this.problemId = problemId;
    }

    /**
     * Adds to the two ids the previous status, time total, ticket activity and generation status,
     * the SLA, level 1 and level 2 flags, and the actual-resolution flag. Every Date still stays
     * null, and isEsca3Breached stays 0.
     */
    public EscalationLookup(int slaId, int problemId, Byte previousStatus, Integer totalTimeConsider, Byte isTicketActive, String ticketGenStatus, Byte isSlaBreached, Byte isEsca1Breached, Byte isEsca2Breached, Byte isActualResolutionTimeConsider) {
        this.slaId = slaId;
        this.problemId = problemId;
        this.previousStatus = previousStatus;
        this.totalTimeConsider = totalTimeConsider;
        this.isTicketActive = isTicketActive;
        this.ticketGenStatus = ticketGenStatus;
        this.isSlaBreached = isSlaBreached;
        this.isEsca1Breached = isEsca1Breached;
        this.isEsca2Breached = isEsca2Breached;
        this.isActualResolutionTimeConsider = isActualResolutionTimeConsider;
    }

    /**
     * Fills the ids, the escalation values and every timestamp except the pre-notify ones, but
     * none of the wrapper fields. previousStatus, totalTimeConsider, isTicketActive,
     * ticketGenStatus, isActualResolutionTimeConsider and the Byte flags for the SLA and levels 1
     * and 2 stay null, so dynamic insert omits them.
     */
    public EscalationLookup(int siteId, int slaId, int problemId, int esca1, int esca2, int emailEsca1, int emailEsca2, Date slaBreachTime, Date esca1BreachTime, Date esca1SendTime, Date esca2BreachTime, Date esca2SendTime, Date lastCalculatedTime, Date estimatedSlabreachTime, Date estimatedEsca1BreachTime, Date estimatedEsca2BreachTime, Date estimatedGracePeriodBreachTime, int esca3, int emailEsca3, Date esca3BreachTime, Date esca3SendTime, Date estimatedEsca3BreachTime, byte isEsca3Breached) {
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
     * Sets every field except slno and the four pre-notify dates. Level 3 values come last, after
     * long runs of Date and Byte parameters, so positional arguments of the same type must be
     * matched with care.
     */
    public EscalationLookup(int siteId, int slaId, int problemId, int esca1, int esca2, int emailEsca1, int emailEsca2, Date slaBreachTime, Date esca1BreachTime, Date esca1SendTime, Date esca2BreachTime, Date esca2SendTime, Date lastCalculatedTime, Byte previousStatus, Integer totalTimeConsider, Byte isTicketActive, String ticketGenStatus, Date estimatedSlabreachTime, Date estimatedEsca1BreachTime, Date estimatedEsca2BreachTime, Date estimatedGracePeriodBreachTime, Byte isSlaBreached, Byte isEsca1Breached, Byte isEsca2Breached, Byte isActualResolutionTimeConsider, int esca3, int emailEsca3, Date esca3BreachTime, Date esca3SendTime, Date estimatedEsca3BreachTime, byte isEsca3Breached) {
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

    /**
     * The identity column supplies this key on insert, so it is null on a new instance. The insert
     * must run when persist is called so the value can be read back.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "slno", unique = true, nullable = false)
    public Integer getSlno() {
        return this.slno;
    }

    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    /**
     * nullable = false on a primitive int column is always met, because an unset int is written as
     * 0.
     */
    @Column(name = "SiteID", nullable = false)
    public int getSiteId() {
        return this.siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Column(name = "SlaID", nullable = false)
    public int getSlaId() {
        return this.slaId;
    }

    public void setSlaId(int slaId) {
        this.slaId = slaId;
    }

    @Column(name = "ProblemID", nullable = false)
    public int getProblemId() {
        return this.problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    /**
     * The escalation ints are primitive, so a row built without them stores 0 for each level.
     */
    @Column(name = "Esca_1", nullable = false)
    public int getEsca1() {
        return this.esca1;
    }

    public void setEsca1(int esca1) {
        this.esca1 = esca1;
    }

    @Column(name = "Esca_2", nullable = false)
    public int getEsca2() {
        return this.esca2;
    }

    public void setEsca2(int esca2) {
        this.esca2 = esca2;
    }

    @Column(name = "EmailEsca_1", nullable = false)
    public int getEmailEsca1() {
        return this.emailEsca1;
    }

    public void setEmailEsca1(int emailEsca1) {
        this.emailEsca1 = emailEsca1;
    }

    @Column(name = "EmailEsca_2", nullable = false)
    public int getEmailEsca2() {
        return this.emailEsca2;
    }

    public void setEmailEsca2(int emailEsca2) {
        this.emailEsca2 = emailEsca2;
    }

    /**
     * TIMESTAMP keeps the time of day along with the date, and every Date property in this class
     * uses this same mapping.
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
     * lastCalculatedTime is declared not null like the breach and send times, so it needs a value
     * before the first insert.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LastCalculatedTime", nullable = false, length = 19)
    public Date getLastCalculatedTime() {
        return this.lastCalculatedTime;
    }

    public void setLastCalculatedTime(Date lastCalculatedTime) {
        this.lastCalculatedTime = lastCalculatedTime;
    }

    /**
     * From Previous_Status through IsActualResolutionTimeConsider the columns carry no nullable
     * attribute, so the mapping permits nulls in them.
     */
    @Column(name = "Previous_Status")
    public Byte getPreviousStatus() {
        return this.previousStatus;
    }

    public void setPreviousStatus(Byte previousStatus) {
        this.previousStatus = previousStatus;
    }

    @Column(name = "TotalTimeConsider")
    public Integer getTotalTimeConsider() {
        return this.totalTimeConsider;
    }

    public void setTotalTimeConsider(Integer totalTimeConsider) {
        this.totalTimeConsider = totalTimeConsider;
    }

    @Column(name = "IsTicketActive")
    public Byte getIsTicketActive() {
        return this.isTicketActive;
    }

    public void setIsTicketActive(Byte isTicketActive) {
        this.isTicketActive = isTicketActive;
    }

    /**
     * length = 8 sets the declared column size for ticketGenStatus, so a value longer than eight
     * characters exceeds the column.
     */
    @Column(name = "TicketGenStatus", length = 8)
    public String getTicketGenStatus() {
        return this.ticketGenStatus;
    }

    public void setTicketGenStatus(String ticketGenStatus) {
        this.ticketGenStatus = ticketGenStatus;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_SLABreachTime", nullable = false, length = 19)
    public Date getEstimatedSlabreachTime() {
        return this.estimatedSlabreachTime;
    }

    public void setEstimatedSlabreachTime(Date estimatedSlabreachTime) {
        this.estimatedSlabreachTime = estimatedSlabreachTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_Esca1_BreachTime", nullable = false, length = 19)
    public Date getEstimatedEsca1BreachTime() {
        return this.estimatedEsca1BreachTime;
    }

    public void setEstimatedEsca1BreachTime(Date estimatedEsca1BreachTime) {
        this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_Esca2_BreachTime", nullable = false, length = 19)
    public Date getEstimatedEsca2BreachTime() {
        return this.estimatedEsca2BreachTime;
    }

    public void setEstimatedEsca2BreachTime(Date estimatedEsca2BreachTime) {
        this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
    }

    /**
     * The grace-period estimate is the only estimated time without a matching actual breach time
     * among this entity's fields.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_GracePeriod_BreachTime", nullable = false, length = 19)
    public Date getEstimatedGracePeriodBreachTime() {
        return this.estimatedGracePeriodBreachTime;
    }

    public void setEstimatedGracePeriodBreachTime(Date estimatedGracePeriodBreachTime) {
        this.estimatedGracePeriodBreachTime = estimatedGracePeriodBreachTime;
    }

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
        return this.isActualResolutionTimeConsider;
    }

    public void setIsActualResolutionTimeConsider(Byte isActualResolutionTimeConsider) {
        this.isActualResolutionTimeConsider = isActualResolutionTimeConsider;
    }

    /**
     * Level 3's int, email int, breach time, send time and estimated time are declared not null,
     * like their level 1 and 2 counterparts.
     */
    @Column(name = "Esca_3", nullable = false)
    public int getEsca3() {
        return this.esca3;
    }

    public void setEsca3(int esca3) {
        this.esca3 = esca3;
    }

    @Column(name = "EmailEsca_3", nullable = false)
    public int getEmailEsca3() {
        return this.emailEsca3;
    }

    public void setEmailEsca3(int emailEsca3) {
        this.emailEsca3 = emailEsca3;
    }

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

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_Esca3_BreachTime", nullable = false, length = 19)
    public Date getEstimatedEsca3BreachTime() {
        return this.estimatedEsca3BreachTime;
    }

    public void setEstimatedEsca3BreachTime(Date estimatedEsca3BreachTime) {
        this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
    }

    /**
     * Returns a primitive byte rather than a Byte. Code comparing flags across levels gets 0 here
     * where the SLA, level 1 and level 2 getters may return null.
     */
    @Column(name = "IsEsca3_Breached", nullable = false)
    public byte getIsEsca3Breached() {
        return this.isEsca3Breached;
    }

    public void setIsEsca3Breached(byte isEsca3Breached) {
        this.isEsca3Breached = isEsca3Breached;
    }

    /**
     * The estimated pre-notify times are declared not null, yet no constructor fills them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_PreNotify1_Time", nullable = false, length = 19)
    public Date getEstimatedPreNotify1Time() {
        return this.estimatedPreNotify1Time;
    }

    public void setEstimatedPreNotify1Time(Date estimatedPreNotify1Time) {
        this.estimatedPreNotify1Time = estimatedPreNotify1Time;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Estimated_PreNotify2_Time", nullable = false, length = 19)
    public Date getEstimatedPreNotify2Time() {
        return this.estimatedPreNotify2Time;
    }

    public void setEstimatedPreNotify2Time(Date estimatedPreNotify2Time) {
        this.estimatedPreNotify2Time = estimatedPreNotify2Time;
    }

    /**
     * Like the estimates above, these actual pre-notify times are set only through their setters.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PreNotify1_Time", nullable = false, length = 19)
    public Date getPreNotify1Time() {
        return this.preNotify1Time;
    }

    public void setPreNotify1Time(Date preNotify1Time) {
        this.preNotify1Time = preNotify1Time;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PreNotify2_Time", nullable = false, length = 19)
    public Date getPreNotify2Time() {
        return this.preNotify2Time;
    }

    public void setPreNotify2Time(Date preNotify2Time) {
        this.preNotify2Time = preNotify2Time;
    }

}
