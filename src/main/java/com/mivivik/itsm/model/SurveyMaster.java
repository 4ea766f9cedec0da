/*
 * Maps one row of the survey_master table to a survey definition. The row holds a name and
 * description, status and type codes, mail and acknowledgement templates, reminder flags and
 * intervals, several timestamps, and four lazily loaded sets of child rows: questions, options,
 * survey data and feedback data. Every mapping annotation sits on a getter, so the persistence
 * provider uses property access and moves state through the getter and setter pairs rather than
 * the fields. Both constructors fill the scalar columns, and the longer one also replaces the
 * child sets. Neither sets surveyId, which the database assigns on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "survey_master")
public class SurveyMaster extends BaseModel {

    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * instances written before the change fail to deserialize.
     */
    private static final long serialVersionUID = -9136280089394032710L;
    /**
     * Stays null on a new instance until the database generates the identity during insert.
     */
    private Integer surveyId;
    private String surveyName;
    private Date creationTime;
    private Date closedTime;
    private byte surveyStatus;
    private byte sendMail;
    private String emailTemplate;
    private String surveyDescription;
    private int ccmanager;
    private int preNotificationOneInterval;
    private int preNotificationTwoInterval;
    private Date surveyCreationTime;
    private Date surveyLastOperatedTime;
    private byte isReminderLevelOne;
    private byte isReminderLevelTwo;
    private int acknowledgementMail;
    private String acknowledgementMailTemplate;
    private byte surveyType;
    private String image;
    /**
     * The four child sets start empty so a freshly built survey can be iterated without a null
     * check. The longer constructor and the setters replace them with whatever is passed,
     * including null. Capacity 0 only starts the backing table at its smallest size.
     */
    private Set<SurveyQuestions> surveyQuestionses = new HashSet<>(0);
    private Set<SurveyDataMaster> surveyDataMasters = new HashSet<>(0);
    private Set<SurveyOptions> surveyOptionses = new HashSet<>(0);
    private Set<FeedbackDataMaster> feedbackDataMasters = new HashSet<>(0);

    /**
     * Stored as a short code with no range check and paired with isProcedureNameOrClassName below.
     * The mapping declares both columns not-null, so an instance built with the no-argument
     * constructor needs the name string set before it is persisted.
     */
    private short isProcedureOrCustomClass;
    private String isProcedureNameOrClassName;

    /**
     * JPA instantiates the entity through this constructor when loading rows and then fills it
     * through the setters; until then primitive fields hold 0 and object fields hold null.
     */
    public SurveyMaster() {
    }

    /**
     * Sets every scalar column except surveyId and leaves the four child sets at their empty
     * defaults, so children are attached afterwards from the child side.
     */
    public SurveyMaster(String surveyName, Date creationTime, Date closedTime, byte surveyStatus,
            byte sendMail, String emailTemplate,
            String surveyDescription, int ccmanager, int preNotificationOneInterval,
            int preNotificationTwoInterval, Date surveyCreationTime,
            Date surveyLastOperatedTime, byte isReminderLevelOne, byte isReminderLevelTwo,
            int acknowledgementMail, String acknowledgementMailTemplate, byte surveyType, String image,
            short isProcedureOrCustomClass, String isProcedureNameOrClassName) {

        this.surveyName = surveyName;
        this.creationTime = creationTime;
        this.closedTime = closedTime;
        this.surveyStatus = surveyStatus;
        this.sendMail = sendMail;
        this.emailTemplate = emailTemplate;
        this.surveyDescription = surveyDescription;
        this.ccmanager = ccmanager;
        this.preNotificationOneInterval = preNotificationOneInterval;
        this.preNotificationTwoInterval = preNotificationTwoInterval;
        this.surveyCreationTime = surveyCreationTime;
        this.surveyLastOperatedTime = surveyLastOperatedTime;
        this.isReminderLevelOne = isReminderLevelOne;
        this.isReminderLevelTwo = isReminderLevelTwo;
        this.acknowledgementMail = acknowledgementMail;
        this.acknowledgementMailTemplate = acknowledgementMailTemplate;
        this.surveyType = surveyType;
        this.image = image;
        this.isProcedureOrCustomClass = isProcedureOrCustomClass;
        this.isProcedureNameOrClassName = isProcedureNameOrClassName;
    }

    /**
     * Takes the same values as the constructor above plus the four child sets, but in a different
     * order: acknowledgementMailTemplate comes after isProcedureNameOrClassName instead of after
     * acknowledgementMail. Callers moving between the two must reorder their arguments, and
     * because both neighbours are Strings, a swapped pair still compiles.
     */
    public SurveyMaster(String surveyName, Date creationTime, Date closedTime, byte surveyStatus,
            byte sendMail, String emailTemplate,
            String surveyDescription, int ccmanager, int preNotificationOneInterval,
            int preNotificationTwoInterval, Date surveyCreationTime,
            Date surveyLastOperatedTime, byte isReminderLevelOne, byte isReminderLevelTwo,
            int acknowledgementMail, byte surveyType, String image, short isProcedureOrCustomClass, String isProcedureNameOrClassName,
            String acknowledgementMailTemplate, Set<SurveyQuestions> surveyQuestionses, 
            Set<SurveyDataMaster> surveyDataMasters, Set<SurveyOptions> surveyOptionses, Set<FeedbackDataMaster> feedbackDataMasters) {
        this.surveyName = surveyName;
        this.creationTime = creationTime;
        this.closedTime = closedTime;
        this.surveyStatus = surveyStatus;
        this.sendMail = sendMail;
        this.emailTemplate = emailTemplate;
        this.surveyDescription = surveyDescription;
        this.ccmanager = ccmanager;
        this.preNotificationOneInterval = preNotificationOneInterval;
        this.preNotificationTwoInterval = preNotificationTwoInterval;
        this.surveyCreationTime = surveyCreationTime;
        this.surveyLastOperatedTime = surveyLastOperatedTime;
        this.isReminderLevelOne = isReminderLevelOne;
        this.isReminderLevelTwo = isReminderLevelTwo;
        this.acknowledgementMail = acknowledgementMail;
        this.acknowledgementMailTemplate = acknowledgementMailTemplate;
        this.surveyType = surveyType;
        this.image = image;
        this.isProcedureOrCustomClass = isProcedureOrCustomClass;
        this.isProcedureNameOrClassName = isProcedureNameOrClassName;
        // The passed sets are stored as given, not copied, so later changes to the caller's set
        // change this entity's collections. These are the inverse side of mappedBy relations, so
        // putting children here does not by itself write their SurveyID.
        this.surveyQuestionses = surveyQuestionses;
        this.surveyDataMasters = surveyDataMasters;
        this.surveyOptionses = surveyOptionses;
        this.feedbackDataMasters = feedbackDataMasters;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "SurveyID", unique = true, nullable = false)
    public Integer getSurveyId() {
        return this.surveyId;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Length 1024 shapes the column only in generated schema; this class does not check the
     * length, so a longer name reaches the database as is.
     */
    @Column(name = "SurveyName", nullable = false, length = 1024)
    public String getSurveyName() {
        return this.surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    /**
     * TIMESTAMP keeps both the date and the time of day of the java.util.Date; DATE or TIME would
     * drop one of the two parts.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CreationTime", nullable = false, length = 19)
    public Date getCreationTime() {
        return this.creationTime;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Like the other three timestamps, ClosedTime is declared not-null, so every row needs a value
     * here; both constructors take it as an argument.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "ClosedTime", nullable = false, length = 19)
    public Date getClosedTime() {
        return this.closedTime;
    }

    public void setClosedTime(Date closedTime) {
        this.closedTime = closedTime;
    }

    /**
     * Status, type, mail and reminder values are bytes with no validation in this class, so any
     * value from -128 to 127 reaches the column unchanged.
     */
    @Column(name = "SurveyStatus", nullable = false)
    public byte getSurveyStatus() {
        return this.surveyStatus;
    }

    public void setSurveyStatus(byte surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    @Column(name = "SendMail", nullable = false)
    public byte getSendMail() {
        return this.sendMail;
    }

    public void setSendMail(byte sendMail) {
        this.sendMail = sendMail;
    }

    /**
     * columnDefinition is copied verbatim into generated DDL, so this column is created as text
     * and the length of 6000 plays no part there. AcknowledgementMailTemplate below has only a
     * length and so gets a length-bounded string column.
     */
    @Column(name = "EmailTemplate", nullable = false, length = 6000, columnDefinition = "text")
    public String getEmailTemplate() {
        return this.emailTemplate;
    }

    public void setEmailTemplate(String emailTemplate) {
        this.emailTemplate = emailTemplate;
    }

    @Column(name = "SurveyDescription", nullable = false, length = 2500)
    public String getSurveyDescription() {
        return this.surveyDescription;
    }

    public void setSurveyDescription(String surveyDescription) {
        this.surveyDescription = surveyDescription;
    }

    /**
     * Under property access the property name comes from the getter, so getCcmanager makes it
     * ccmanager in JPQL, whatever the column is called.
     */
    @Column(name = "CCManager", nullable = false)
    public int getCcmanager() {
        return this.ccmanager;
    }

    public void setCcmanager(int ccmanager) {
        this.ccmanager = ccmanager;
    }

    /**
     * Both interval columns are plain ints with no unit or range enforced here; a no-argument
     * instance holds 0 in each until it is set.
     */
    @Column(name = "PreNotificationOneInterval", nullable = false)
    public int getPreNotificationOneInterval() {
        return this.preNotificationOneInterval;
    }

    public void setPreNotificationOneInterval(int preNotificationOneInterval) {
        this.preNotificationOneInterval = preNotificationOneInterval;
    }

    @Column(name = "PreNotificationTwoInterval", nullable = false)
    public int getPreNotificationTwoInterval() {
        return this.preNotificationTwoInterval;
    }

    public void setPreNotificationTwoInterval(int preNotificationTwoInterval) {
        this.preNotificationTwoInterval = preNotificationTwoInterval;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "SurveyCreationTime", nullable = false, length = 19)
    public Date getSurveyCreationTime() {
        return this.surveyCreationTime;
    }

    public void setSurveyCreationTime(Date surveyCreationTime) {
        this.surveyCreationTime = surveyCreationTime;
    }

    /**
     * This class has no lifecycle callback that refreshes SurveyLastOperatedTime, so code that
     * changes the survey must set it explicitly.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "SurveyLastOperatedTime", nullable = false, length = 19)
    public Date getSurveyLastOperatedTime() {
        return this.surveyLastOperatedTime;
    }

    public void setSurveyLastOperatedTime(Date surveyLastOperatedTime) {
        this.surveyLastOperatedTime = surveyLastOperatedTime;
    }

    @Column(name = "IsReminderLevelOne", nullable = false)
    public byte getIsReminderLevelOne() {
        return this.isReminderLevelOne;
    }

    public void setIsReminderLevelOne(byte isReminderLevelOne) {
        this.isReminderLevelOne = isReminderLevelOne;
    }

    @Column(name = "IsReminderLevelTwo", nullable = false)
    public byte getIsReminderLevelTwo() {
        return this.isReminderLevelTwo;
    }

    public void setIsReminderLevelTwo(byte isReminderLevelTwo) {
        this.isReminderLevelTwo = isReminderLevelTwo;
    }

    @Column(name = "AcknowledgementMail", nullable = false)
    public int getAcknowledgementMail() {
        return this.acknowledgementMail;
    }

    public void setAcknowledgementMail(int acknowledgementMail) {
        this.acknowledgementMail = acknowledgementMail;
    }

    @Column(name = "AcknowledgementMailTemplate", nullable = false, length = 6000)
    public String getAcknowledgementMailTemplate() {
        return this.acknowledgementMailTemplate;
    }

    public void setAcknowledgementMailTemplate(String acknowledgementMailTemplate) {
        this.acknowledgementMailTemplate = acknowledgementMailTemplate;
    }

    /**
     * mappedBy makes SurveyQuestions.surveyMaster the owning side, so a question's SurveyID is
     * written from that property, and adding a question to this set without setting its
     * surveyMaster leaves the row unlinked. LAZY loads the set on first access, which needs an
     * open persistence context.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyMaster")
    public Set<SurveyQuestions> getSurveyQuestionses() {
        return surveyQuestionses;
    }

    public void setSurveyQuestionses(Set<SurveyQuestions> surveyQuestionses) {
        this.surveyQuestionses = surveyQuestionses;
    }

    /**
     * Uses the same inverse, lazy mapping as the questions set, so the target entity must have a
     * surveyMaster property for mappedBy to resolve.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyMaster")
    public Set<SurveyDataMaster> getSurveyDataMasters() {
        return surveyDataMasters;
    }

    public void setSurveyDataMasters(Set<SurveyDataMaster> surveyDataMasters) {
        this.surveyDataMasters = surveyDataMasters;
    }

    /**
     * Options hang directly off the survey through their own surveyMaster property, separately
     * from the questions set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyMaster")
    public Set<SurveyOptions> getSurveyOptionses() {
        return surveyOptionses;
    }

    public void setSurveyOptionses(Set<SurveyOptions> surveyOptionses) {
        this.surveyOptionses = surveyOptionses;
    }

    @Column(name = "surveyType", nullable = false)
    public byte getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(byte surveyType) {
        this.surveyType = surveyType;
    }

    /**
     * Image is not-null with length 1024, so a survey without an image still needs a string value
     * here.
     */
    @Column(name = "Image", nullable = false, length = 1024)
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Like the other three sets, nothing in this class adds to it; once loaded, it reflects only
     * rows whose surveyMaster points to this survey.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "surveyMaster")
    public Set<FeedbackDataMaster> getFeedbackDataMasters() {
        return feedbackDataMasters;
    }

    public void setFeedbackDataMasters(Set<FeedbackDataMaster> feedbackDataMasters) {
        this.feedbackDataMasters = feedbackDataMasters;
    }

    /**
     * Because the property names come from the getters, these two are isProcedureOrCustomClass and
     * isProcedureNameOrClassName in queries, matching their column names.
     */
    @Column(name = "isProcedureOrCustomClass", nullable = false)
    public short getIsProcedureOrCustomClass() {
        return isProcedureOrCustomClass;
    }

    public void setIsProcedureOrCustomClass(short isProcedureOrCustomClass) {
        this.isProcedureOrCustomClass = isProcedureOrCustomClass;
    }

    /**
     * No length is given, so generated schema uses the JPA default of 255 characters for this
     * not-null column.
     */
    @Column(name = "isProcedureNameOrClassName", nullable = false)
    public String getIsProcedureNameOrClassName() {
        return isProcedureNameOrClassName;
    }

    public void setIsProcedureNameOrClassName(String isProcedureNameOrClassName) {
        this.isProcedureNameOrClassName = isProcedureNameOrClassName;
    }

}
