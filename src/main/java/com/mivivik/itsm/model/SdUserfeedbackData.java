/*
 * Records one feedback answer on sd_userfeedback_data by tying an SdUserfeedbackOptions, an
 * SdUserfeedbackQuestions and an SdServiceReqMaster together through required lazy foreign keys.
 * It also holds plain user and project ids, a numeric isfeedback flag and a free-text
 * feedbackvalue. The two constructors differ only in whether the flag and text are filled, and
 * both leave the key for the database to generate. Hibernate uses property access, so every
 * persisted field goes through its getter and setter.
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

@Entity
@Table(name = "" + "sd_userfeedback_data")
public class SdUserfeedbackData extends com.mivivik.model.BaseModel {
    private static final long serialVersionUID = 3299662538417077582L;
    private Integer id;
    private SdUserfeedbackOptions sdUserfeedbackOptions;
    private SdUserfeedbackQuestions sdUserfeedbackQuestions;
    private SdServiceReqMaster sdServicereqmaster;
    private int userId;
    private int projectId;
    private int isfeedback;
    private String feedbackvalue;

    public SdUserfeedbackData() {
    }

    /**
     * Leaves isfeedback at 0 and feedbackvalue null; the feedbackvalue column is declared not
     * null, so set it before the row is flushed or a schema built from this mapping refuses the
     * insert.
     */
    public SdUserfeedbackData(SdUserfeedbackOptions sdUserfeedbackOptions,
            SdUserfeedbackQuestions sdUserfeedbackQuestions, SdServiceReqMaster sdServicereqmaster, int userId,
            int projectId) {
        this.sdUserfeedbackOptions = sdUserfeedbackOptions;
        this.sdUserfeedbackQuestions = sdUserfeedbackQuestions;
        this.sdServicereqmaster = sdServicereqmaster;
        this.userId = userId;
        this.projectId = projectId;
    }

    public SdUserfeedbackData(SdUserfeedbackOptions sdUserfeedbackOptions,
            SdUserfeedbackQuestions sdUserfeedbackQuestions, SdServiceReqMaster sdServicereqmaster, int userId,
            int projectId, int isfeedback, String feedbackvalue) {
        this.sdUserfeedbackOptions = sdUserfeedbackOptions;
        this.sdUserfeedbackQuestions = sdUserfeedbackQuestions;
        this.sdServicereqmaster = sdServicereqmaster;
        this.userId = userId;
        this.projectId = projectId;
        this.isfeedback = isfeedback;
        this.feedbackvalue = feedbackvalue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ID", unique = true, nullable = false)
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * All three associations are lazy and required, so each must point at a managed or existing
     * row before flushing, and must be loaded before use once the session has closed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "OptionID", nullable = false)
    public SdUserfeedbackOptions getSdUserfeedbackOptions() {
        return this.sdUserfeedbackOptions;
    }

    public void setSdUserfeedbackOptions(SdUserfeedbackOptions sdUserfeedbackOptions) {
        this.sdUserfeedbackOptions = sdUserfeedbackOptions;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "QuestionID", nullable = false)
    public SdUserfeedbackQuestions getSdUserfeedbackQuestions() {
        return this.sdUserfeedbackQuestions;
    }

    public void setSdUserfeedbackQuestions(SdUserfeedbackQuestions sdUserfeedbackQuestions) {
        this.sdUserfeedbackQuestions = sdUserfeedbackQuestions;
    }

    /**
     * The foreign key column for SdServiceReqMaster is ProblemID, not a name derived from the
     * field, and native SQL against this table must use that name.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProblemID", nullable = false)
    public SdServiceReqMaster getSdServicereqmaster() {
        return this.sdServicereqmaster;
    }

    public void setSdServicereqmaster(SdServiceReqMaster sdServicereqmaster) {
        this.sdServicereqmaster = sdServicereqmaster;
    }

    /**
     * userId and projectId are raw ints rather than associations, so nothing here checks that they
     * match existing rows, and the no-arg constructor leaves them at 0.
     */
    @Column(name = "UserID", nullable = false)
    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId() {
        return this.projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Kept as an int, so the mapping accepts any integer and does not limit it to 0 or 1.
     */
    @Column(name = "isfeedback", nullable = false)
    public int getIsfeedback() {
        return this.isfeedback;
    }

    public void setIsfeedback(int isfeedback) {
        this.isfeedback = isfeedback;
    }

    @Column(name = "feedbackvalue", nullable = false)
    public String getFeedbackvalue() {
        return this.feedbackvalue;
    }

    public void setFeedbackvalue(String feedbackvalue) {
        this.feedbackvalue = feedbackvalue;
    }

}
