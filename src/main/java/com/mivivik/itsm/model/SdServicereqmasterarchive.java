/*
 * Maps rows of the sd_servicereqmasterarchive table onto a JPA entity, with one private field per
 * column and a getter/setter pair for each. Because @Id sits on getProblemId rather than on a
 * field, the provider uses property access: it reads and writes state through these getters and
 * setters, so the @Column and @Temporal annotations on the getters are what map each column.
 * Objects are built either with the no-argument constructor plus setters, which is how a JPA
 * provider instantiates loaded rows, or with one of two positional constructors. None of the
 * constructors assigns problemId, which the database generates on insert, and the class does
 * nothing beyond storing and returning values.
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

/**
 * Model for SdServicereqmasterarchive.
 */
@Entity
@Table(name = "sd_servicereqmasterarchive")
public class SdServicereqmasterarchive implements Serializable {
    /**
     * Integer rather than int so the key can be null before the row is inserted; with IDENTITY
     * generation the database assigns it, and the provider writes it back here after the insert.
     */
    private Integer problemId;
    private String title;
    /**
     * Primitive int fields start at 0, so any NOT NULL integer column that no constructor or
     * setter touches is still written, with the value 0, rather than failing on null.
     */
    private int submittedBy;
    private int owner;
    private int currentStatus;
    private int category;
    private int subCategory;
    private int platform;
    private int severity;
    /**
     * Held as java.util.Date and mapped as TIMESTAMP, so the time of day is kept along with the
     * date.
     */
    private Date creationTime;
    private String probDescription;
    /**
     * Together with alternativeEmail, contactNumber, resolutionComment and projectTransferComment,
     * this is one of only five columns mapped without nullable = false; those five are exactly the
     * fields the shorter constructor leaves unset, so they stay null.
     */
    private String ccMailId;
    private String alternativeEmail;

    private String contactNumber;
    private String attachment;
    private String enclosure;
    private int priority;
    private int approvalManager;
    private int locationId;
    private int departmentId;
    private int resolutionCauseId;
    /**
     * The resolution days, hours and minutes are stored as Strings of up to 45 characters, not
     * numbers, so any arithmetic on them needs parsing first.
     */
    private String resolutionDays;
    private String resolutionHours;
    private String resolutionMinutes;
    private int submittedThrough;
    private int alertId;
    private Date lastOperatedTime;
    private int groupId;
    private int repeatCall;

    private String resolutionComment;

    private int requesttype;

    private int assetNumber;

    private String slaviolationComment;

    private int parentId;

    /**
     * Declared as byte, like levelOneStatus, levelTwoStatus and isRead, so values are limited to
     * the range -128 to 127.
     */
    private byte conversionType;

    private int derivedField1;

    private int derivedField2;

    private int derivedField3;

    private String requestId;

    private int projectId;

    private int serviceId;

    private int isTransferred;

    private String referenceId;

    private byte levelOneStatus;

    private byte levelTwoStatus;

    private int proxySubmittedBy;

    private int delegatedFromOwner;

    private int delegatedFromApprovalManager;

    private int urgencyId;

    private int impactId;

    private int isLinked;

    private int csi;

    private int incidentType;

    private String expectedClosureTime;

    private String projectTransferComment;

    private byte isRead;

    private int isReadUserId;

    /**
     * Default constructor.
     */
    public SdServicereqmasterarchive() {
    }

    /**
     * Sets 51 of the 56 non-key fields: it omits ccMailId, alternativeEmail, contactNumber,
     * resolutionComment and projectTransferComment, whose columns accept null. The parameters
     * follow field declaration order, and since many neighbouring parameters share the int type, a
     * call with two of them swapped still compiles and stores the values in the wrong columns.
     */
    public SdServicereqmasterarchive(String title, int submittedBy, int owner, int currentStatus, int category,
            int subCategory, int platform, int severity, Date creationTime, String probDescription, String attachment,
            String enclosure, int priority, int approvalManager, int locationId, int departmentId,
            int resolutionCauseId, String resolutionDays, String resolutionHours, String resolutionMinutes,
            int submittedThrough, int alertId, Date lastOperatedTime, int groupId, int repeatCall, int requesttype,
            int assetNumber, String slaviolationComment, int parentId, byte conversionType, int derivedField1,
            int derivedField2, int derivedField3, String requestId, int projectId, int serviceId, int isTransferred,
            String referenceId, byte levelOneStatus, byte levelTwoStatus, int proxySubmittedBy, int delegatedFromOwner,
            int delegatedFromApprovalManager, int urgencyId, int impactId, int isLinked, int csi, int incidentType,
            String expectedClosureTime, byte isRead, int isReadUserId) {
        this.title = title;
        this.submittedBy = submittedBy;
        this.owner = owner;
        this.currentStatus = currentStatus;
        this.category = category;
        this.subCategory = subCategory;
        this.platform = platform;
        this.severity = severity;
        this.creationTime = creationTime;
        this.probDescription = probDescription;
        this.attachment = attachment;
        this.enclosure = enclosure;
        this.priority = priority;
        this.approvalManager = approvalManager;
        this.locationId = locationId;
        this.departmentId = departmentId;
        this.resolutionCauseId = resolutionCauseId;
        this.resolutionDays = resolutionDays;
        this.resolutionHours = resolutionHours;
        this.resolutionMinutes = resolutionMinutes;
        this.submittedThrough = submittedThrough;
        this.alertId = alertId;
        this.lastOperatedTime = lastOperatedTime;
        this.groupId = groupId;
        this.repeatCall = repeatCall;
        this.requesttype = requesttype;
        this.assetNumber = assetNumber;
        this.slaviolationComment = slaviolationComment;
        this.parentId = parentId;
        this.conversionType = conversionType;
        this.derivedField1 = derivedField1;
        this.derivedField2 = derivedField2;
        this.derivedField3 = derivedField3;
        this.requestId = requestId;
        this.projectId = projectId;
        this.serviceId = serviceId;
        this.isTransferred = isTransferred;
        this.referenceId = referenceId;
        this.levelOneStatus = levelOneStatus;
        this.levelTwoStatus = levelTwoStatus;
        this.proxySubmittedBy = proxySubmittedBy;
        this.delegatedFromOwner = delegatedFromOwner;
        this.delegatedFromApprovalManager = delegatedFromApprovalManager;
        this.urgencyId = urgencyId;
        this.impactId = impactId;
        this.isLinked = isLinked;
        this.csi = csi;
        this.incidentType = incidentType;
        this.expectedClosureTime = expectedClosureTime;
        this.isRead = isRead;
        this.isReadUserId = isReadUserId;
    }

    /**
     * Sets every field except problemId, with the 56 parameters in field declaration order; it
     * includes the five nullable columns that the shorter constructor skips. The two overloads
     * differ in parameter count (51 versus 56), so a call cannot match both.
     */
    public SdServicereqmasterarchive(String title, int submittedBy, int owner, int currentStatus, int category,
            int subCategory, int platform, int severity, Date creationTime, String probDescription, String ccMailId,
            String alternativeEmail, String contactNumber, String attachment, String enclosure, int priority,
            int approvalManager, int locationId, int departmentId, int resolutionCauseId, String resolutionDays,
            String resolutionHours, String resolutionMinutes, int submittedThrough, int alertId, Date lastOperatedTime,
            int groupId, int repeatCall, String resolutionComment, int requesttype, int assetNumber,
            String slaviolationComment, int parentId, byte conversionType, int derivedField1, int derivedField2,
            int derivedField3, String requestId, int projectId, int serviceId, int isTransferred, String referenceId,
            byte levelOneStatus, byte levelTwoStatus, int proxySubmittedBy, int delegatedFromOwner,
            int delegatedFromApprovalManager, int urgencyId, int impactId, int isLinked, int csi, int incidentType,
            String expectedClosureTime, String projectTransferComment, byte isRead, int isReadUserId) {
        this.title = title;
        this.submittedBy = submittedBy;
        this.owner = owner;
        this.currentStatus = currentStatus;
        this.category = category;
        this.subCategory = subCategory;
        this.platform = platform;
        this.severity = severity;
        this.creationTime = creationTime;
        this.probDescription = probDescription;
        this.ccMailId = ccMailId;
        this.alternativeEmail = alternativeEmail;
        this.contactNumber = contactNumber;
        this.attachment = attachment;
        this.enclosure = enclosure;
        this.priority = priority;
        this.approvalManager = approvalManager;
        this.locationId = locationId;
        this.departmentId = departmentId;
        this.resolutionCauseId = resolutionCauseId;
        this.resolutionDays = resolutionDays;
        this.resolutionHours = resolutionHours;
        this.resolutionMinutes = resolutionMinutes;
        this.submittedThrough = submittedThrough;
        this.alertId = alertId;
        this.lastOperatedTime = lastOperatedTime;
        this.groupId = groupId;
        this.repeatCall = repeatCall;
        this.resolutionComment = resolutionComment;
        this.requesttype = requesttype;
        this.assetNumber = assetNumber;
        this.slaviolationComment = slaviolationComment;
        this.parentId = parentId;
        this.conversionType = conversionType;
        this.derivedField1 = derivedField1;
        this.derivedField2 = derivedField2;
        this.derivedField3 = derivedField3;
        this.requestId = requestId;
        this.projectId = projectId;
        this.serviceId = serviceId;
        this.isTransferred = isTransferred;
        this.referenceId = referenceId;
        this.levelOneStatus = levelOneStatus;
        this.levelTwoStatus = levelTwoStatus;
        this.proxySubmittedBy = proxySubmittedBy;
        this.delegatedFromOwner = delegatedFromOwner;
        this.delegatedFromApprovalManager = delegatedFromApprovalManager;
        this.urgencyId = urgencyId;
        this.impactId = impactId;
        this.isLinked = isLinked;
        this.csi = csi;
        this.incidentType = incidentType;
        this.expectedClosureTime = expectedClosureTime;
        this.projectTransferComment = projectTransferComment;
        this.isRead = isRead;
        this.isReadUserId = isReadUserId;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ProblemId", unique = true, nullable = false)
    public Integer getProblemId() {
        return this.problemId;
    }

    /**
     * Used by the provider to store the generated key after insert and when loading rows; a
     * constructed object has null here until then.
     */
    public void setProblemId(Integer problemId) {
        this.problemId = problemId;
    }

    /**
     * nullable = false on a String column: when the schema carries that NOT NULL constraint, an
     * insert with title still null is rejected by the database, because Strings, unlike the int
     * fields, default to null.
     */
    @Column(name = "Title", nullable = false, length = 1024)
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Column(name = "SubmittedBy", nullable = false)
    public int getSubmittedBy() {
        return this.submittedBy;
    }

    public void setSubmittedBy(int submittedBy) {
        this.submittedBy = submittedBy;
    }

    @Column(name = "Owner", nullable = false)
    public int getOwner() {
        return this.owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    @Column(name = "CurrentStatus", nullable = false)
    public int getCurrentStatus() {
        return this.currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Column(name = "Category", nullable = false)
    public int getCategory() {
        return this.category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    @Column(name = "SubCategory", nullable = false)
    public int getSubCategory() {
        return this.subCategory;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    @Column(name = "Platform", nullable = false)
    public int getPlatform() {
        return this.platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @Column(name = "Severity", nullable = false)
    public int getSeverity() {
        return this.severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**
     * length 19 is the character width of a timestamp written as yyyy-MM-dd HH:mm:ss
     * (4+1+2+1+2+1+2+1+2+1+2 = 19).
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CreationTime", nullable = false, length = 19)
    public Date getCreationTime() {
        // Returns the stored Date object itself, so a caller that mutates it changes this entity's
        // state directly.
        return this.creationTime;
    }

    /**
     * Stores the given Date reference as is; later changes the caller makes to that object show up
     * in this entity.
     */
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * columnDefinition = "text" is used verbatim for this column in generated DDL, so the SQL type
     * there is text and the 5120 length does not set the column size.
     */
    @Column(name = "ProbDescription", nullable = false, length = 5120, columnDefinition = "text")
    public String getProbDescription() {
        return this.probDescription;
    }

    public void setProbDescription(String probDescription) {
        this.probDescription = probDescription;
    }

    /**
     * Accepts null; the shorter constructor leaves it null, and only the longer constructor or
     * this setter fills it.
     */
    @Column(name = "CcMailId", length = 4096)
    public String getCcMailId() {
        return ccMailId;
    }

    public void setCcMailId(String ccMailId) {
        this.ccMailId = ccMailId;
    }

    @Column(name = "AlternativeEmail", length = 128)
    public String getAlternativeEmail() {
        return alternativeEmail;
    }

    public void setAlternativeEmail(String alternativeEmail) {
        this.alternativeEmail = alternativeEmail;
    }

    @Column(name = "ContactNumber", length = 256)
    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Both constructors take attachment and enclosure, and both columns are NOT NULL, so callers
     * must pass a non-null String, possibly empty, when no value applies.
     */
    @Column(name = "Attachment", nullable = false, length = 512)
    public String getAttachment() {
        return this.attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    @Column(name = "Enclosure", nullable = false, length = 200)
    public String getEnclosure() {
        return this.enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    @Column(name = "Priority", nullable = false)
    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Column(name = "ApprovalManager", nullable = false)
    public int getApprovalManager() {
        return this.approvalManager;
    }

    public void setApprovalManager(int approvalManager) {
        this.approvalManager = approvalManager;
    }

    @Column(name = "LocationID", nullable = false)
    public int getLocationId() {
        return this.locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    @Column(name = "DepartmentID", nullable = false)
    public int getDepartmentId() {
        return this.departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    @Column(name = "Resolution_CauseID", nullable = false)
    public int getResolutionCauseId() {
        return this.resolutionCauseId;
    }

    public void setResolutionCauseId(int resolutionCauseId) {
        this.resolutionCauseId = resolutionCauseId;
    }

    /**
     * Stored as text of at most 45 characters; values are not checked or parsed here.
     */
    @Column(name = "Resolution_Days", nullable = false, length = 45)
    public String getResolutionDays() {
        return this.resolutionDays;
    }

    public void setResolutionDays(String resolutionDays) {
        this.resolutionDays = resolutionDays;
    }

    @Column(name = "Resolution_Hours", nullable = false, length = 45)
    public String getResolutionHours() {
        return this.resolutionHours;
    }

    public void setResolutionHours(String resolutionHours) {
        this.resolutionHours = resolutionHours;
    }

    @Column(name = "Resolution_Minutes", nullable = false, length = 45)
    public String getResolutionMinutes() {
        return this.resolutionMinutes;
    }

    public void setResolutionMinutes(String resolutionMinutes) {
        this.resolutionMinutes = resolutionMinutes;
    }

    @Column(name = "SubmittedThrough", nullable = false)
    public int getSubmittedThrough() {
        return this.submittedThrough;
    }

    public void setSubmittedThrough(int submittedThrough) {
        this.submittedThrough = submittedThrough;
    }

    @Column(name = "AlertID", nullable = false)
    public int getAlertId() {
        return this.alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    /**
     * Same TIMESTAMP mapping and 19-character width as CreationTime, and it is returned and stored
     * by reference in the same way.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "LastOperatedTime", nullable = false, length = 19)
    public Date getLastOperatedTime() {
        return this.lastOperatedTime;
    }

    public void setLastOperatedTime(Date lastOperatedTime) {
        this.lastOperatedTime = lastOperatedTime;
    }

    @Column(name = "GroupID", nullable = false)
    public int getGroupId() {
        return this.groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Column(name = "RepeatCall", nullable = false)
    public int getRepeatCall() {
        return repeatCall;
    }

    public void setRepeatCall(int repeatCall) {
        this.repeatCall = repeatCall;
    }

    /**
     * Accepts null and is set only by the longer constructor or this setter; the length of 65535
     * is a hint for schema generation, and the field itself imposes no limit.
     */
    @Column(name = "ResolutionComment", length = 65535)
    public String getResolutionComment() {
        return resolutionComment;
    }

    public void setResolutionComment(String resolutionComment) {
        this.resolutionComment = resolutionComment;
    }

    /**
     * The column name is written in upper case while the Java property is named requesttype; the
     * mapping ties them only through this name attribute.
     */
    @Column(name = "REQUESTTYPE", nullable = false)
    public int getRequesttype() {
        return requesttype;
    }

    public void setRequesttype(int requesttype) {
        this.requesttype = requesttype;
    }

    @Column(name = "AssetNumber", nullable = false)
    public int getAssetNumber() {
        return assetNumber;
    }

    public void setAssetNumber(int assetNumber) {
        this.assetNumber = assetNumber;
    }

    @Column(name = "SLAViolationComment", nullable = false, length = 1024)
    public String getSlaviolationComment() {
        return slaviolationComment;
    }

    public void setSlaviolationComment(String slaviolationComment) {
        this.slaviolationComment = slaviolationComment;
    }

    @Column(name = "ParentID", nullable = false)
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * The column is mapped to a Java byte, so values outside -128 to 127 cannot be held in this
     * property.
     */
    @Column(name = "ConversionType", nullable = false)
    public byte getConversionType() {
        return conversionType;
    }

    /**
     * Takes a byte, so callers holding an int must cast, and out-of-range values wrap silently:
     * (byte) 200 becomes 200 - 256 = -56.
     */
    public void setConversionType(byte conversionType) {
        this.conversionType = conversionType;
    }

    @Column(name = "DerivedField1", nullable = false)
    public int getDerivedField1() {
        return derivedField1;
    }

    public void setDerivedField1(int derivedField1) {
        this.derivedField1 = derivedField1;
    }

    @Column(name = "DerivedField2", nullable = false)
    public int getDerivedField2() {
        return derivedField2;
    }

    public void setDerivedField2(int derivedField2) {
        this.derivedField2 = derivedField2;
    }

    @Column(name = "DerivedField3", nullable = false)
    public int getDerivedField3() {
        return derivedField3;
    }

    public void setDerivedField3(int derivedField3) {
        this.derivedField3 = derivedField3;
    }

    /**
     * A String column of up to 3000 characters, separate from the generated integer key problemId;
     * it is NOT NULL, so it must be non-null when the row is inserted.
     */
    @Column(name = "RequestID", nullable = false, length = 3000)
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Column(name = "ServiceID", nullable = false)
    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    @Column(name = "IsTransferred", nullable = false)
    public int getIsTransferred() {
        return isTransferred;
    }

    public void setIsTransferred(int isTransferred) {
        this.isTransferred = isTransferred;
    }

    /**
     * Another NOT NULL String column of up to 1024 characters; like requestId it has no link to
     * problemId in this class.
     */
    @Column(name = "ReferenceID", nullable = false, length = 1024)
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * A byte column like ConversionType; the same -128 to 127 range and wrap-on-cast rule applies
     * to both status levels.
     */
    @Column(name = "LevelOneStatus", nullable = false)
    public byte getLevelOneStatus() {
        return levelOneStatus;
    }

    public void setLevelOneStatus(byte levelOneStatus) {
        this.levelOneStatus = levelOneStatus;
    }

    @Column(name = "LevelTwoStatus", nullable = false)
    public byte getLevelTwoStatus() {
        return levelTwoStatus;
    }

    public void setLevelTwoStatus(byte levelTwoStatus) {
        this.levelTwoStatus = levelTwoStatus;
    }

    @Column(name = "ProxySubmittedBy", nullable = false)
    public int getProxySubmittedBy() {
        return proxySubmittedBy;
    }

    public void setProxySubmittedBy(int proxySubmittedBy) {
        this.proxySubmittedBy = proxySubmittedBy;
    }

    @Column(name = "DelegatedFrom_Owner", nullable = false)
    public int getDelegatedFromOwner() {
        return delegatedFromOwner;
    }

    public void setDelegatedFromOwner(int delegatedFromOwner) {
        this.delegatedFromOwner = delegatedFromOwner;
    }

    @Column(name = "DelegatedFrom_ApprovalManager", nullable = false)
    public int getDelegatedFromApprovalManager() {
        return delegatedFromApprovalManager;
    }

    public void setDelegatedFromApprovalManager(int delegatedFromApprovalManager) {
        this.delegatedFromApprovalManager = delegatedFromApprovalManager;
    }

    @Column(name = "UrgencyID", nullable = false)
    public int getUrgencyId() {
        return urgencyId;
    }

    public void setUrgencyId(int urgencyId) {
        this.urgencyId = urgencyId;
    }

    @Column(name = "ImpactID", nullable = false)
    public int getImpactId() {
        return impactId;
    }

    public void setImpactId(int impactId) {
        this.impactId = impactId;
    }

    /**
     * Unlike most columns here the name starts in lower case; the name is passed to the provider
     * as written.
     */
    @Column(name = "isLinked", nullable = false)
    public int getIsLinked() {
        return isLinked;
    }

    public void setIsLinked(int isLinked) {
        this.isLinked = isLinked;
    }

    @Column(name = "CSI", nullable = false)
    public int getCsi() {
        return csi;
    }

    public void setCsi(int csi) {
        this.csi = csi;
    }

    @Column(name = "IncidentType", nullable = false)
    public int getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(int incidentType) {
        this.incidentType = incidentType;
    }

    /**
     * Held as a String of up to 45 characters, not as a Date, so it gets no TIMESTAMP mapping and
     * is stored exactly as the text supplied.
     */
    @Column(name = "ExpectedClosureTime", nullable = false, length = 45)
    public String getExpectedClosureTime() {
        return expectedClosureTime;
    }

    public void setExpectedClosureTime(String expectedClosureTime) {
        this.expectedClosureTime = expectedClosureTime;
    }

    /**
     * Accepts null and is the one field that only the longer constructor sets; objects built with
     * the shorter one carry null until this setter is called.
     */
    @Column(name = "ProjectTransferComment", length = 65535)
    public String getProjectTransferComment() {
        return projectTransferComment;
    }

    public void setProjectTransferComment(String projectTransferComment) {
        this.projectTransferComment = projectTransferComment;
    }

    /**
     * A byte column; because it is NOT NULL and primitive, an object that never has it set stores
     * 0.
     */
    @Column(name = "IsRead", nullable = false)
    public byte getIsRead() {
        return isRead;
    }

    public void setIsRead(byte isRead) {
        this.isRead = isRead;
    }

    /**
     * An int paired with isRead; like the other int fields it is 0 unless set, and 0 is written as
     * a real value, not as null.
     */
    @Column(name = "IsRead_UserID", nullable = false)
    public int getIsReadUserId() {
        return isReadUserId;
    }

    /**
     * Stores the value as given; no check ties it to isRead, so the two can be set independently.
     */
    public void setIsReadUserId(int isReadUserId) {
        this.isReadUserId = isReadUserId;
    }
}
