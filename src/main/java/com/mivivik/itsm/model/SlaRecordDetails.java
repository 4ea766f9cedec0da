/*
 * Mutable, serializable holder of one record's service-level values: names, times, escalation
 * points, state, comment text and two ordered maps of calculation detail. Nothing is computed or
 * validated here. Every getter returns its field as stored and every setter overwrites it, so
 * callers fill the object field by field and read it back. Times are kept as strings, so readers
 * get whatever format the writer used.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of this object also writes the List values in both maps, so those lists and
 * their elements must be serializable or writing fails with NotSerializableException.
 */
public class SlaRecordDetails implements Serializable
{

    private String  slaName;
    private String  resolveTime;
    private String  responseTime;
    private String  slaStatus;
    private String  expectedClosureTime;
    private String  requestID;
    /**
     * Escalation data comes in three numbered pairs, a configured time and an escalated-at value
     * for levels 1 to 3, but the class does not link them, so either half of a pair can be set
     * alone.
     */
    private String  escalation1ConfiguredTime;
    private String  escalatedAt1;
    private String  escalation2ConfiguredTime;
    private String  escalatedAt2;
    private String  escalation3ConfiguredTime;
    private String  escalatedAt3;
    private String  stateChange;
    private String  tempState;
    private String  actualTimeTaken;
    private String  totalTimeTaken;
    private String  stateChangedAt;
    private String  stateColor;
    /**
     * The three int fields start at 0, so an unset id or flag cannot be told apart from an
     * explicit 0, while the string fields start as null.
     */
    private int     slaId;
    private int     problemId;
    private int     isBreached;
    private String  slaReasonComment;
    private String  slaComment;
    private String  slaCommentCriteria;
    /**
     * Starts as an empty LinkedHashMap so a new object returns a non-null map and iteration
     * follows key insertion order; the raw List values leave element types unchecked.
     */
    private Map<String, List> slaCalculationDetails = new LinkedHashMap<>();
    private String actualReslovedTime;
    /**
     * A separate empty map from slaCalculationDetails, so entries added to one do not appear in
     * the other unless a setter assigns the same map to both.
     */
    private Map<String, List> slaRecalculationDetails = new LinkedHashMap<>();

    /**
     * Only calls Object's constructor; all starting values come from the field declarations.
     */
    public SlaRecordDetails()
    {
        super();
    }

    public String getExpectedClosureTime()
    {
        return this.expectedClosureTime;
    }

    public void setExpectedClosureTime(String expectedClosureTime)
    {
        this.expectedClosureTime = expectedClosureTime;
    }

    public String getSlaStatus()
    {
        return this.slaStatus;
    }

    public void setSlaStatus(String slaStatus)
    {
        this.slaStatus = slaStatus;
    }

    public String getSlaName()
    {
        return this.slaName;
    }

    public void setSlaName(String slaName)
    {
        this.slaName = slaName;
    }

    public String getResolveTime()
    {
        return this.resolveTime;
    }

    public void setResolveTime(String resolveTime)
    {
        this.resolveTime = resolveTime;
    }

    public String getResponseTime()
    {
        return this.responseTime;
    }

    public void setResponseTime(String responseTime)
    {
        this.responseTime = responseTime;
    }

    public String getRequestID()
    {
        return this.requestID;
    }

    public void setRequestID(String requestID)
    {
        this.requestID = requestID;
    }

    public String getEscalation1ConfiguredTime()
    {
        return this.escalation1ConfiguredTime;
    }

    public void setEscalation1ConfiguredTime(String escalation1ConfiguredTime)
    {
        this.escalation1ConfiguredTime = escalation1ConfiguredTime;
    }

    public String getEscalatedAt1()
    {
        return this.escalatedAt1;
    }

    public void setEscalatedAt1(String escalatedAt1)
    {
        this.escalatedAt1 = escalatedAt1;
    }

    public String getEscalation2ConfiguredTime()
    {
        return this.escalation2ConfiguredTime;
    }

    public void setEscalation2ConfiguredTime(String escalation2ConfiguredTime)
    {
        this.escalation2ConfiguredTime = escalation2ConfiguredTime;
    }

    public String getEscalatedAt2()
    {
        return this.escalatedAt2;
    }

    public void setEscalatedAt2(String escalatedAt2)
    {
        this.escalatedAt2 = escalatedAt2;
    }

    public String getEscalation3ConfiguredTime()
    {
        return this.escalation3ConfiguredTime;
    }

    public void setEscalation3ConfiguredTime(String escalation3ConfiguredTime)
    {
        this.escalation3ConfiguredTime = escalation3ConfiguredTime;
    }

    public String getEscalatedAt3()
    {
        return this.escalatedAt3;
    }

    public void setEscalatedAt3(String escalatedAt3)
    {
        this.escalatedAt3 = escalatedAt3;
    }

    public String getStateChange()
    {
        return this.stateChange;
    }

    public void setStateChange(String stateChange)
    {
        this.stateChange = stateChange;
    }

    public String getActualTimeTaken()
    {
        return this.actualTimeTaken;
    }

    public void setActualTimeTaken(String actualTimeTaken)
    {
        this.actualTimeTaken = actualTimeTaken;
    }

    public String getTotalTimeTaken()
    {
        return this.totalTimeTaken;
    }

    public void setTotalTimeTaken(String totalTimeTaken)
    {
        this.totalTimeTaken = totalTimeTaken;
    }

    public String getStateChangedAt()
    {
        return this.stateChangedAt;
    }

    public void setStateChangedAt(String stateChangedAt)
    {
        this.stateChangedAt = stateChangedAt;
    }

    public String getTempState()
    {
        return this.tempState;
    }

    public void setTempState(String tempState)
    {
        this.tempState = tempState;
    }

    public String getStateColor()
    {
        return this.stateColor;
    }

    public void setStateColor(String stateColor)
    {
        this.stateColor = stateColor;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that puts entries into it changes
     * this object directly.
     */
    public Map<String, List> getSlaCalculationDetails() {
        return this.slaCalculationDetails;
    }

    /**
     * Stores the given reference as is, replacing the initial empty map; passing null makes the
     * getter return null afterwards.
     */
    public void setSlaCalculationDetails(Map<String, List> slaCalculationDetails) {
        this.slaCalculationDetails = slaCalculationDetails;
    }

    public int getSlaId() {
        return this.slaId;
    }

    public void setSlaId(int slaId) {
        this.slaId = slaId;
    }

    public String getSlaReasonComment() {
        return this.slaReasonComment;
    }

    public void setSlaReasonComment(String slaReasonComment) {
        this.slaReasonComment = slaReasonComment;
    }

    public int getProblemId() {
        return this.problemId;
    }

    public void setProblemId(int problemId) {
        this.problemId = problemId;
    }

    /**
     * Returns the stored int without interpreting it; no values are defined or checked in this
     * class.
     */
    public int getIsBreached() {
        return this.isBreached;
    }

    public void setIsBreached(int isBreached) {
        this.isBreached = isBreached;
    }

    public String getSlaComment() {
        return this.slaComment;
    }

    public void setSlaComment(String slaComment) {
        this.slaComment = slaComment;
    }

    public String getSlaCommentCriteria() {
        return slaCommentCriteria;
    }

    public void setSlaCommentCriteria(String slaCommentCriteria) {
        this.slaCommentCriteria = slaCommentCriteria;
    }

    /**
     * Held apart from resolveTime and actualTimeTaken; setting one never updates the others.
     */
    public String getActualReslovedTime() {
        return actualReslovedTime;
    }

    public void setActualReslovedTime(String actualReslovedTime) {
        this.actualReslovedTime = actualReslovedTime;
    }

    /**
     * Like getSlaCalculationDetails, hands out the live map, so a caller's changes are seen by
     * every holder of this object.
     */
    public Map<String, List> getSlaRecalculationDetails() {
        return slaRecalculationDetails;
    }

    /**
     * Keeps the caller's map without copying, so later changes the caller makes to it show up
     * here.
     */
    public void setSlaRecalculationDetails(Map<String, List> slaRecalculationDetails) {
        this.slaRecalculationDetails = slaRecalculationDetails;
    }
}
