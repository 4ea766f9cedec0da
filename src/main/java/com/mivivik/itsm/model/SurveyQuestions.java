/*
 * Maps one row of survey_questions: a question's text, default option, display order, HTML type,
 * comment-box and mandatory codes and a status, linked to its survey through the SurveyID column.
 * This side owns the survey link, so setting surveyMaster is what writes SurveyID, and
 * SurveyMaster.getSurveyQuestionses only reads it back. Because the mapping annotations are on the
 * getters, access goes through the accessor pairs.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ConstraintMode;
import jakarta.persistence.ForeignKey;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "survey_questions")
public class SurveyQuestions implements java.io.Serializable {

    private static final long serialVersionUID = -7539118203575395657L;
    private Integer questionId;
    private SurveyMaster surveyMaster;
    private String question;
    private int defaultOption;
    private int displayOrder;
    private short htmlType;
    private short commentBox;
    private byte status;
    /**
     * The constructor below does not take this value, so questions built through it persist
     * isMandatory as 0 unless setIsMandatory is called first.
     */
    private short isMandatory;

    public SurveyQuestions() {
    }

    public SurveyQuestions(SurveyMaster surveyMaster, String question, int defaultOption,
            int displayOrder, short htmlType, short commentBox, byte status) {

        this.surveyMaster = surveyMaster;
        this.question = question;
        this.defaultOption = defaultOption;
        this.displayOrder = displayOrder;
        this.htmlType = htmlType;
        this.commentBox = commentBox;
        this.status = status;
    }

    /**
     * The database assigns QuestionID on insert, and the field stays null on a new instance until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "QuestionID", unique = true, nullable = false)
    public Integer getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    /**
     * LAZY loads the survey on demand. NO_CONSTRAINT tells schema generation not to create a
     * foreign key, so the database does not check that SurveyID names an existing survey, while
     * nullable=false still requires a value.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SurveyID", nullable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    public SurveyMaster getSurveyMaster() {
        return this.surveyMaster;
    }

    public void setSurveyMaster(SurveyMaster surveyMaster) {
        this.surveyMaster = surveyMaster;
    }

    @Column(name = "Question", nullable = false, length = 1024)
    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Column(name = "DefaultOption", nullable = false)
    public int getDefaultOption() {
        return this.defaultOption;
    }

    public void setDefaultOption(int defaultOption) {
        this.defaultOption = defaultOption;
    }

    /**
     * Display order is stored as given; nothing here keeps the values unique or contiguous within
     * a survey.
     */
    @Column(name = "DisplayOrder", nullable = false)
    public int getDisplayOrder() {
        return this.displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Column(name = "HtmlType", nullable = false)
    public short getHtmlType() {
        return htmlType;
    }

    public void setHtmlType(short htmlType) {
        this.htmlType = htmlType;
    }

    @Column(name = "CommentBox", nullable = false)
    public short getCommentBox() {
        return this.commentBox;
    }

    public void setCommentBox(short commentBox) {
        this.commentBox = commentBox;
    }

    @Column(name = "Status", nullable = false)
    public byte getStatus() {
        return this.status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    @Column(name = "isMandatory", nullable = false)
    public short getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(short isMandatory) {
        this.isMandatory = isMandatory;
    }

}
