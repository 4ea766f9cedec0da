/*
 * JPA entity for one row of survey_data_details: a question id, an answer and a comment, tied to a
 * SurveyDataMaster through the SurveyDataID join column. The mapping annotations sit on the
 * getters, so the provider reads and writes state through the accessors. Persist, merge and remove
 * on the master cascade to these rows through its collection.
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

import java.io.Serializable;

@Entity
@Table(name="survey_data_details")
public class SurveyDataDetails implements Serializable{
	
	private static final long serialVersionUID = 4896792290508361683L;
	// Fields    


    private Integer shouldBeDeleted;
    private SurveyDataMaster surveyDataMaster;
    private int questionId;
    private String answer;
    private String comment;


   // Constructors


    /** default constructor */
    public SurveyDataDetails() {
    }
    public SurveyDataDetails(SurveyDataMaster surveyDataMaster, int questionId, String answer, String comment) {
		this.surveyDataMaster = surveyDataMaster;
        this.questionId = questionId;
        this.answer = answer;
        this.comment = comment;
	}
    /**
     * Leaves surveyDataMaster null; because the join column is non-nullable, the master must be
     * set before this row is persisted or the insert is rejected.
     */
    public SurveyDataDetails(int questionId, String answer, String comment) {
        this.questionId = questionId;
        this.answer = answer;
        this.comment = comment;
    }
      
   
    // Property accessors
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="ShouldBeDeleted", unique=true, nullable=false)

    public Integer getShouldBeDeleted() {
        // Null until the database assigns the key on insert under IDENTITY generation; the Integer
        // type lets that unassigned state show as null.
        return this.shouldBeDeleted;
    }
    
    public void setShouldBeDeleted(Integer shouldBeDeleted) {
        this.shouldBeDeleted = shouldBeDeleted;
    }
	/**
	 * Lazy fetch lets the provider defer loading the master until first use; setting this field is
	 * what fills the SurveyDataID column, because the master's collection is the inverse side.
	 */
	@ManyToOne(fetch= FetchType.LAZY)
    @JoinColumn(name="SurveyDataID", nullable=false)

    public SurveyDataMaster getSurveyDataMaster() {
        return this.surveyDataMaster;
    }
    
    public void setSurveyDataMaster(SurveyDataMaster surveyDataMaster) {
        this.surveyDataMaster = surveyDataMaster;
    }
    
    @Column(name="QuestionID", nullable=false)

    public int getQuestionId() {
        return this.questionId;
    }
    
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
    
    @Column(name="Answer", nullable=false)

    public String getAnswer() {
        return this.answer;
    }
    
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    
    /**
     * Non-nullable and sized 4096 for generated schema, so an empty string rather than null has to
     * be stored when there is no comment.
     */
    @Column(name="Comment", nullable=false, length=4096)

    public String getComment() {
        return this.comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }
   






}
