/*
 * JPA entity for one row of survey_data_master: user id and name, overall feedback, added comments
 * and creation time, linked to a SurveyMaster by SurveyID and holding a set of SurveyDataDetails
 * rows. All mappings are on the getters, so the provider goes through the accessors. The details
 * set is the inverse side of SurveyDataDetails.surveyDataMaster with every operation cascaded:
 * saving or deleting a master saves or deletes its details, but each detail must also point back
 * to the master for its foreign key to be written.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.CascadeType;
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
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name="survey_data_master")
public class SurveyDataMaster implements Serializable {

    // Fields    

	private static final long serialVersionUID = 962475628511385144L;
    private Integer surveyDataId;
    private SurveyMaster surveyMaster;
    private int userId;
    private String overAllFeedback;
    private String addComments;
    private String userName;
    private Date creationTime;
    /**
     * Starts as an empty HashSet so details can be added without a null check; SurveyDataDetails
     * defines no equals or hashCode, so the set compares entries by object identity and keeps two
     * rows with equal values.
     */
    private Set<SurveyDataDetails> surveyDataDetailses = new HashSet<SurveyDataDetails>(0);


   // Constructors

    /** default constructor */
    public SurveyDataMaster() {
    }

    /**
     * Leaves surveyDataId null for the database to assign and keeps the initial empty details set.
     */
    public SurveyDataMaster(SurveyMaster surveyMaster, int userId, String overAllFeedback, String addComments, String userName, Date creationTime) {
        this.surveyMaster = surveyMaster;
        this.userId = userId;
        this.overAllFeedback = overAllFeedback;
        this.addComments = addComments;
        this.userName = userName;
        this.creationTime = creationTime;
    }
    
    /** full constructor */
    public SurveyDataMaster(SurveyMaster surveyMaster, int userId, String overAllFeedback, String addComments, String userName, Date creationTime, Set<SurveyDataDetails> surveyDataDetailses) {
        this.surveyMaster = surveyMaster;
        this.userId = userId;
        this.overAllFeedback = overAllFeedback;
        this.addComments = addComments;
        this.userName = userName;
        this.creationTime = creationTime;
        // Keeps the passed set itself, so later changes to the caller's set affect this entity,
        // and null leaves the collection null.
        this.surveyDataDetailses = surveyDataDetailses;
    }
   
    // Property accessors
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="SurveyDataID", unique=true, nullable=false)

    public Integer getSurveyDataId() {
        return this.surveyDataId;
    }
    
    public void setSurveyDataId(Integer surveyDataId) {
        this.surveyDataId = surveyDataId;
    }
/**
 * NO_CONSTRAINT stops schema generation from creating a database foreign key on SurveyID, so the
 * column must be non-null but its value is not checked against the referenced table.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="SurveyID", nullable=false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    public SurveyMaster getSurveyMaster() {
        return this.surveyMaster;
    }
    
    public void setSurveyMaster(SurveyMaster surveyMaster) {
        this.surveyMaster = surveyMaster;
    }
    
    @Column(name="UserID", nullable=false)

    public int getUserId() {
        return this.userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
    
    @Column(name="OverAllFeedback", nullable=false)


    public String getOverAllFeedback() {
        return this.overAllFeedback;
    }
    
    public void setOverAllFeedback(String overAllFeedback) {
        this.overAllFeedback = overAllFeedback;
    }
    
    @Column(name="AddComments", nullable=false, length=1024)

    public String getAddComments() {
        return this.addComments;
    }
    
    public void setAddComments(String addComments) {
        this.addComments = addComments;
    }
    
    @Column(name="UserName", nullable=false)

    public String getUserName() {
        return this.userName;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    /**
     * TIMESTAMP stores both the date and the time of day of the Date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="CreationTime", nullable=false, length=19)

    public Date getCreationTime() {
        return this.creationTime;
    }
    
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }
    
/**
 * With mappedBy, SurveyDataDetails.surveyDataMaster owns the link, so adding a detail only to this
 * set leaves its SurveyDataID unset; set both sides.
 */
@OneToMany(fetch = FetchType.LAZY, mappedBy="surveyDataMaster", cascade={CascadeType.ALL})
    public Set<SurveyDataDetails> getSurveyDataDetailses() {
        return this.surveyDataDetailses;
    }
    
    public void setSurveyDataDetailses(Set<SurveyDataDetails> surveyDataDetailses) {
        this.surveyDataDetailses = surveyDataDetailses;
    }
   









}
