/*
 * Maps one row of ticket_timesliceinfo, tying an EscalationDetails row through SlaID and an
 * SdServiceReqMaster row through ProblemID to a state number, two integer time values, a consider
 * flag and a timestamp. The annotations sit on the getters, so the provider reads and writes
 * through the accessor pairs, and the database generates sno.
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

import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * changing members changes it, which stops instances serialized beforehand from being read back.
 */
@Entity
@Table(name = "ticket_timesliceinfo")
public class TicketTimesliceinfo implements java.io.Serializable {

    private Integer sno;
    private EscalationDetails escalationDetails;
    private SdServiceReqMaster sdServicereqmaster;
    private int currentState;
    private int validTime;
    private int actualTime;
    private int isstateConsider;
    private Date timeperiod;

    public TicketTimesliceinfo() {
    }

    /**
     * Takes every column except sno. Both related entities must be non-null before persisting,
     * because their join columns are not-null.
     */
    public TicketTimesliceinfo(EscalationDetails escalationDetails, SdServiceReqMaster sdServicereqmaster, int currentState, int validTime, int actualTime, int isstateConsider, Date timeperiod) {
        this.escalationDetails = escalationDetails;
        this.sdServicereqmaster = sdServicereqmaster;
        this.currentState = currentState;
        this.validTime = validTime;
        this.actualTime = actualTime;
        this.isstateConsider = isstateConsider;
        this.timeperiod = timeperiod;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "sno", unique = true, nullable = false)
    public Integer getSno() {
        return this.sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    /**
     * Unlike SurveyQuestions, these join columns keep the default foreign key mode, so generated
     * schema can add constraints to the related tables. Both relations are LAZY and loaded on
     * demand.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SlaID", nullable = false)
    public EscalationDetails getEscalationDetails() {
        return this.escalationDetails;
    }

    public void setEscalationDetails(EscalationDetails escalationDetails) {
        this.escalationDetails = escalationDetails;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProblemID", nullable = false)
    public SdServiceReqMaster getSdServicereqmaster() {
        return this.sdServicereqmaster;
    }

    public void setSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
        this.sdServicereqmaster = sdServicereqmaster;
    }

    /**
     * The int columns carry no unit or range checks here, and a no-argument instance holds 0 in
     * each until it is set.
     */
    @Column(name = "CurrentState", nullable = false)
    public int getCurrentState() {
        return this.currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    @Column(name = "ValidTime", nullable = false)
    public int getValidTime() {
        return this.validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    @Column(name = "ActualTime", nullable = false)
    public int getActualTime() {
        return this.actualTime;
    }

    public void setActualTime(int actualTime) {
        this.actualTime = actualTime;
    }

    @Column(name = "ISStateConsider", nullable = false)
    public int getIsstateConsider() {
        return this.isstateConsider;
    }

    public void setIsstateConsider(int isstateConsider) {
        this.isstateConsider = isstateConsider;
    }

    /**
     * TIMESTAMP keeps both date and time of day, and the column is not-null, so timeperiod must be
     * set before insert.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Timeperiod", nullable = false, length = 19)
    public Date getTimeperiod() {
        return this.timeperiod;
    }

    public void setTimeperiod(Date timeperiod) {
        this.timeperiod = timeperiod;
    }

}
