/*
 * JPA entity for one row of escalation_gracetimeinfo, tying an SLA id, a problem id and a state id
 * to the int actionPerformedBy and two timestamps. The database assigns the id on insert. The
 * six-argument constructor fills every other column, and each of those columns is declared not
 * null.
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
@Table(name = "escalation_gracetimeinfo"
)
public class EscalationGracetimeinfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serial identity of the class stable, so it doesn't shift
     * with a hash computed from its members when fields are added.
     */
    private static final long serialVersionUID = -5051924164041727049L;
    private Integer id;
    private int slaid;
    private int problemId;
    private int stateId;
    private Date actualResolvedTime;
    private int actionPerformedBy;
    private Date timePeriod;

    public EscalationGracetimeinfo() {
    }

    /**
     * Leaves id null so the identity column can supply it on insert. A null passed for either date
     * conflicts with that date's not-null column.
     */
    public EscalationGracetimeinfo(int slaid, int problemId, int stateId, Date actualResolvedTime, int actionPerformedBy, Date timePeriod) {
        this.slaid = slaid;
        this.problemId = problemId;
        this.stateId = stateId;
        this.actualResolvedTime = actualResolvedTime;
        this.actionPerformedBy = actionPerformedBy;
        this.timePeriod = timePeriod;
    }

    /**
     * With IDENTITY generation the id stays null until the entity is persisted. The provider has
     * to execute the insert to read the key back.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID", unique = true, nullable = false)
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Column(name = "SLAID", nullable = false)
    public int getSlaid() {
        return this.slaid;
    }

    public void setSlaid(int slaid) {
        this.slaid = slaid;
    }

    @Column(name = "ProblemID", nullable = false)
    public int getProblemId() {
        return this.problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    @Column(name = "StateID", nullable = false)
    public int getStateId() {
        return this.stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    /**
     * TIMESTAMP keeps the time of day along with the date from the java.util.Date. timePeriod
     * below uses the same mapping.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "ActualResolvedTime", nullable = false, length = 0)
    public Date getActualResolvedTime() {
        return this.actualResolvedTime;
    }

    public void setActualResolvedTime(Date actualResolvedTime) {
        this.actualResolvedTime = actualResolvedTime;
    }

    @Column(name = "ActionPerformedBy", nullable = false)
    public int getActionPerformedBy() {
        return this.actionPerformedBy;
    }

    public void setActionPerformedBy(int actionPerformedBy) {
        this.actionPerformedBy = actionPerformedBy;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "TimePeriod", nullable = false, length = 0)
    public Date getTimePeriod() {
        return this.timePeriod;
    }

    public void setTimePeriod(Date timePeriod) {
        this.timePeriod = timePeriod;
    }

}
