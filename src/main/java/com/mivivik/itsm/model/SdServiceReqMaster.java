/*
 * Maps one row of the sd_servicereqmaster table to a JPA entity holding a service request's ids,
 * status codes, texts and timestamps. It has lazy links to a project and a service, plus two child
 * sets whose rows own their own foreign keys. State comes from the no-argument constructor plus
 * setters, from three long constructors, or from the nested Builder, and each route leaves
 * different defaults in the fields it skips. Hibernate maps the annotated getters, checks an int
 * version column for optimistic locking, and inserts only non-null columns and updates only
 * changed ones. A transient additional-parameter set serves in-memory lookups by parameter id.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.model.BaseModel;
import com.mivivik.util.CollectionUtil;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * With DynamicInsert, Hibernate leaves null-valued properties out of the INSERT, so only the
 * String, Date and association fields can ever be omitted. Every int and byte field is a primitive
 * and is written on each insert, 0 included. DynamicUpdate limits each UPDATE to the columns whose
 * values changed since the entity was loaded.
 */
@Entity
@Table(name = "sd_servicereqmaster")
@DynamicUpdate
@DynamicInsert
public class SdServiceReqMaster extends BaseModel {


    /**
     * Pins the Java serialization identity of the class; changing it makes instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4444641407869582069L;

    /**
     * Boxed Integer so that an instance with no row yet can carry null, which is what Hibernate
     * looks at when telling a new instance from a saved one.
     */
    private Integer problemId;

    /**
     * After a load this may hold a Hibernate proxy rather than a fully read SdProjectMaster; the
     * no-argument constructor leaves it null.
     */
    private SdProjectMaster sdProjectMaster;

    /**
     * Same lifecycle as sdProjectMaster: null on a bare instance, possibly a proxy after load, and
     * needed for the non-null ServiceID before insert.
     */
    private SdService sdService;
    /**
     * Defaults to "" so the NOT NULL Title column gets a value. Titles may be up to 1024
     * characters.
     */
    private String title = "";
    /**
     * The int identifiers and codes from here on start at 0 when nothing assigns them; being
     * primitives they cannot be null, so 0 is what reaches their NOT NULL columns.
     */
    private int submittedBy;
    private int owner;
    /**
     * Any int is accepted; this class does no check against a list of valid status codes.
     */
    private int currentStatus;
    private int category;
    private int subCategory;
    /**
     * Default of 1, which the Builder does not preserve.
     */
    private int platform = 1;
    /**
     * Default of 1, which the Builder does not preserve.
     */
    private int severity = 1;
    /**
     * Null until a long constructor, the Builder or the setter assigns it, while its column is NOT
     * NULL.
     */
    private Date creationTime;
    /**
     * The "" default holds only for instances made with the no-argument constructor; the long
     * constructors and the Builder assign whatever they are given, null included.
     */
    private String probDescription = "";
    private String ccMailId; // 4096
    /**
     * The Builder replaces this "" with null unless withAlternativeEmail is called; the column is
     * nullable, so that null is simply left out of the INSERT.
     */
    private String alternativeEmail = ""; // 128
    private String contactNumber = ""; // 256
    private String attachment;
    private String enclosure;
    /**
     * Stored as given; nothing in this class derives priority from urgencyId or impactId, so
     * keeping the three consistent is up to the caller.
     */
    private int priority;
    private int approvalManager;
    private int locationId;
    private int departmentId;
    /**
     * 0 means no resolution cause has been recorded yet.
     */
    private int resolutionCauseId = 0;
    /**
     * Duration parts are stored as text of up to 45 characters and default to "0". Callers must
     * parse them as numbers before doing arithmetic.
     */
    private String resolutionDays = "0";
    private String resolutionHours = "0";
    private String resolutionMinutes = "0";
    private int submittedThrough;
    /**
     * 0 is the default when no alert is attached.
     */
    private int alertId = 0;
    /**
     * Like creationTime, this is null on a bare instance. No setter in this class refreshes it, so
     * code that changes the record has to update it explicitly.
     */
    private Date lastOperatedTime;
    private int groupId;
    private int repeatCall = 0; //This is used for repeat calls(for service desk activity also )
    /**
     * Nullable text of up to 65535 characters, with "" as the default.
     */
    private String resolutionComment = ""; // 65535
    /**
     * Request kind: 1 is the default.
     */
    private int requesttype = 1; // 1 for incident type and 2 for
    // service request type
    private int assetNumber; // asset number of CI
    /**
     * NOT NULL text of up to 1024 characters, with "" as the default.
     */
    private String slaviolationComment = ""; // 1024
    /**
     * 0 is the Java default when there is no parent.
     */
    private int parentId;
    // In case of problem, mapping with parent
    // Incident/Ticket/SR
    private byte conversionType;// 0 for Incident Conversion 1 for
    // Problem/Request conversion
    private int derivedField1;
    private int derivedField2;
    private int derivedField3;
    private String requestId;
    private int isTransferred;
    /**
     * Stored as text, with "0" as the default rather than an empty string.
     */
    private String referenceId = "0";

    /**
     * Byte-sized status columns, limited to -128..127 on the Java side.
     */
    private byte levelOneStatus = 0;
    private byte levelTwoStatus = 0;
    private int proxySubmittedBy;
    /**
     * 0 when no delegation has taken place.
     */
    private int delegatedFromOwner = 0;
    /**
     * 0 when no delegation has taken place.
     */
    private int delegatedFromApprovalManager = 0;
    private int urgencyId;
    private int impactId;

    /**
     * Flag stored as int; only 0 and 1 carry meaning.
     */
    private int isLinked = 0; // 0 ticket is not linked,1-Linked tickets
    /**
     * Customer satisfaction value; 0 is the default.
     */
    private int csi = 0;
    // Customer satisfaction index
    // number is mapped with thumbsup or thumbsdown

    private Date feedbacksubmittedtime;// time when the feedback is submitted

    /**
     * Intake mode flag stored as int.
     */
    private int incidentType; // 1-batch 0-online
    /**
     * NOT NULL text of up to 45 characters. The "" default keeps the insert valid.
     */
    private String expectedClosureTime = ""; // 45
    /**
     * Nullable, up to 65535 characters.
     */
    private String projectTransferComment = "";// 65535
    /**
     * Read flag with values 0 and 1. isReadUserId records the user the flag applies to.
     */
    private byte isRead = 0; // 0-unread 1-read
    /**
     * Both this and isRead default to 0 on every construction route, so they only drift apart when
     * a caller sets one without the other.
     */
    private int isReadUserId = 0;

    /**
     * Not settable through the Builder, so it stays 0 on built instances.
     */
    private int schedulerecordType = 0;

    /**
     * Version counter for optimistic locking. Builder.withVersion lets a detached copy carry the
     * version it was read with.
     */
    private int version;
    /**
     * Starts empty and mutable for new entities. Hibernate replaces it with its own collection on
     * load.
     */
    private Set<SdServicerequestHistory> sdServicerequestHistories = new HashSet<>(0);
    /**
     * An initial capacity of 0 keeps an unused set small. Unlike the histories set on built
     * instances, this one accepts add(), because the Builder never replaces it.
     */
    private Set<TicketTimesliceinfo> ticketTimesliceinfos = new HashSet<>(0);

    /**
     * Transient and not initialized, so it is null until set.
     */
    private Set<SdServicereqAdditionalparams> additionalParms;


    /**
     * No-argument constructor required by JPA for instantiation; it leaves every initializer in
     * effect.
     */
    public SdServiceReqMaster() {
    }


    /**
     * Leaves out ccMailId, alternativeEmail, contactNumber, resolutionComment and
     * projectTransferComment, so those keep their initializers. ccMailId stays null, and the
     * others stay "".
     */
    public SdServiceReqMaster(SdProjectMaster sdProjectMaster,
                              SdService sdService, String title, int submittedBy, int owner,
                              int currentStatus, int category, int subCategory, int platform,
                              int severity, Date creationTime, String probDescription,
                              String attachment, String enclosure, int priority,
                              int approvalManager, int locationId, int departmentId,
                              int resolutionCauseId, String resolutionDays,
                              String resolutionHours, String resolutionMinutes,
                              int submittedThrough, int alertId, Date lastOperatedTime,
                              int groupId, int repeatCall, int requesttype,
                              int assetNumber, String slaviolationComment, int parentId,
                              byte conversionType, int derivedField1, int derivedField2,
                              int derivedField3, String requestId, int isTransferred,
                              String referenceId, byte levelOneStatus, byte levelTwoStatus,
                              int proxySubmittedBy, int delegatedFromOwner,
                              int delegatedFromApprovalManager, int urgencyId,
                              int impactId, int isLinked, int csi,
                              int incidentType, String expectedClosureTime, byte isRead,
                              int isReadUserId, int schedulerecordType) {
        // Every argument replaces the matching initializer, so a null title or probDescription
        // here overrides the "" default. problemId stays null and version stays 0, both child sets
        // keep their empty HashSets, and additionalParms stays null.
        this.sdProjectMaster = sdProjectMaster;
        this.sdService = sdService;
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
        this.schedulerecordType = schedulerecordType;
    }

    /**
     * Same as the widest constructor except ticketTimesliceinfos, which stays an empty HashSet.
     * The histories set is stored as passed, not copied.
     */
    public SdServiceReqMaster(SdProjectMaster sdProjectMaster,
                              SdService sdService, String title, int submittedBy, int owner,
                              int currentStatus, int category, int subCategory, int platform,
                              int severity, Date creationTime, String probDescription,
                              String ccMailId, String alternativeEmail, String contactNumber,
                              String attachment, String enclosure, int priority,
                              int approvalManager, int locationId, int departmentId,
                              int resolutionCauseId, String resolutionDays,
                              String resolutionHours, String resolutionMinutes,
                              int submittedThrough, int alertId, Date lastOperatedTime,
                              int groupId, int repeatCall, String resolutionComment,
                              int requesttype, int assetNumber, String slaviolationComment,
                              int parentId, byte conversionType, int derivedField1,
                              int derivedField2, int derivedField3, String requestId,
                              int isTransferred, String referenceId, byte levelOneStatus,
                              byte levelTwoStatus, int proxySubmittedBy,
                              int delegatedFromOwner, int delegatedFromApprovalManager,
                              int urgencyId, int impactId, int isLinked, int csi,
                              int incidentType, String expectedClosureTime, String projectTransferComment,
                              byte isRead, int isReadUserId, int schedulerecordType,
                              Set<SdServicerequestHistory> sdServicerequestHistories) {
        // Unlike the first constructor, this one takes the contact fields and both comment fields.
        // A null passed for any of them replaces the "" default and, under DynamicInsert, is left
        // out of the INSERT.
        this.sdProjectMaster = sdProjectMaster;
        this.sdService = sdService;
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
        this.schedulerecordType = schedulerecordType;
        // Passing null here makes getSdServicerequestHistories return null instead of an empty
        // set, and code that iterates it would then throw NullPointerException.
        this.sdServicerequestHistories = sdServicerequestHistories;
    }

    /**
     * Sets every persistent field except problemId and version. Both collections are kept by
     * reference.
     */
    public SdServiceReqMaster(SdProjectMaster sdProjectMaster,
                              SdService sdService, String title, int submittedBy, int owner,
                              int currentStatus, int category, int subCategory, int platform,
                              int severity, Date creationTime, String probDescription,
                              String ccMailId, String alternativeEmail, String contactNumber,
                              String attachment, String enclosure, int priority,
                              int approvalManager, int locationId, int departmentId,
                              int resolutionCauseId, String resolutionDays,
                              String resolutionHours, String resolutionMinutes,
                              int submittedThrough, int alertId, Date lastOperatedTime,
                              int groupId, int repeatCall, String resolutionComment,
                              int requesttype, int assetNumber, String slaviolationComment,
                              int parentId, byte conversionType, int derivedField1,
                              int derivedField2, int derivedField3, String requestId,
                              int isTransferred, String referenceId, byte levelOneStatus,
                              byte levelTwoStatus, int proxySubmittedBy,
                              int delegatedFromOwner, int delegatedFromApprovalManager,
                              int urgencyId, int impactId, int isLinked, int csi,
                              int incidentType, String expectedClosureTime, String projectTransferComment,
                              byte isRead, int isReadUserId, int schedulerecordType,
                              Set<SdServicerequestHistory> sdServicerequestHistories,
                              Set<TicketTimesliceinfo> ticketTimesliceinfos) {
        // Same assignments as the previous constructor plus the time-slice set; problemId and
        // version are still left for Hibernate to manage.
        this.sdProjectMaster = sdProjectMaster;
        this.sdService = sdService;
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
        this.schedulerecordType = schedulerecordType;
        this.sdServicerequestHistories = sdServicerequestHistories;
        // Stored by reference: the caller and this entity share one Set object, so later changes
        // through either are seen by both.
        this.ticketTimesliceinfos = ticketTimesliceinfos;
    }

    /**
     * Linear search of the transient additional-parameter set. It returns the first element whose
     * paramId equals parmId, or null when the set is null, empty or has no match. Duplicated
     * paramIds are not detected; whichever one the Set iterates to first wins.
     */
    public SdServicereqAdditionalparams findSdServicereqAdditionalparams(int parmId)
    {
        // The set is iterated only when this check passes; otherwise control drops straight to the
        // final return.
        if (CollectionUtil.isNotEmpty(additionalParms)) {
            // For a HashSet the visiting order is unspecified, so with duplicate paramIds the
            // element returned may change after rehashing or between runs.
            for (SdServicereqAdditionalparams additionalParam : additionalParms) {
                // compareTo with the int argument autoboxes it, and a result of 0 means numeric
                // equality. Reference comparison with == on boxed values would not be reliable
                // here.
                if (additionalParam.getParamId().compareTo(parmId) == 0) {
                    // Example: with elements of paramId 3 and 7 and parmId 7, compareTo gives a
                    // nonzero result for 3 and 0 for 7. The 7 element is returned as the same
                    // object held in the set, so edits to it show through the set. An element
                    // whose getParamId() returns null throws NullPointerException if it is visited
                    // before a match.
                    return additionalParam;
                }
            }
        }
        // Example: elements with paramIds 3 and 7 and parmId 5 give no zero compareTo result, so
        // control reaches here; callers must check for null before using the result.
        return null;
    }

    /**
     * The identity column assigns the id on insert. problemId is therefore null until the entity
     * is persisted and flushed, and no constructor sets it; only the Builder can set it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ProblemId", unique = true, nullable = false)
    public Integer getProblemId() {
        return this.problemId;
    }

    public void setProblemId(Integer problemId) {
        // Hibernate fills this after the identity insert. Once the entity is managed, changing the
        // id by hand is rejected at flush rather than moving the row.
        this.problemId = problemId;
    }

    /**
     * Lazy many-to-one: the project is a proxy until first accessed. Touching it after the session
     * has closed raises a lazy-initialization error. ProjectID is non-null, so a project must be
     * set before saving.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster() {
        // Returns the stored reference as it is. On a loaded entity that can be an uninitialized
        // proxy, and calling its methods triggers the load.
        return this.sdProjectMaster;
    }

    public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
        // Assigning a different project changes ProjectID on the next flush. With DynamicUpdate,
        // that UPDATE carries only the changed columns alongside the incremented version.
        this.sdProjectMaster = sdProjectMaster;
    }

    /**
     * Lazy, non-null service association, with the same proxy and session rules as the project.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ServiceID", nullable = false)
    public SdService getSdService() {
        return this.sdService;
    }

    public void setSdService(SdService sdService) {
        this.sdService = sdService;
    }

    /**
     * The length of 1024 shapes only the generated schema. Neither the setter nor Hibernate
     * shortens longer text, so the database decides what happens to it.
     */
    @Column(name = "Title", nullable = false, length = 1024)
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * nullable = false on a primitive int is met from Java by construction, since the field cannot
     * be null; an unset submitter is written as 0.
     */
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

    /**
     * NOT NULL int. The Java default is 1 from the initializer, or 0 via the Builder.
     */
    @Column(name = "Severity", nullable = false)

    public int getSeverity() {
        return this.severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    /**
     * Stored as a full timestamp. A length of 19 fits the "yyyy-MM-dd HH:mm:ss" form, so seconds
     * are kept but fractions are not.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CreationTime", nullable = false, length = 19)
    public Date getCreationTime() {
        return this.creationTime;
    }

    /**
     * The Date is stored by reference, so mutating the caller's Date afterwards changes this
     * entity's value too.
     */
    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * MEDIUMTEXT, so the description is not limited by a length attribute. It is NOT NULL and
     * defaults to "".
     */
    @Column(name = "ProbDescription", nullable = false, columnDefinition = "MEDIUMTEXT")

    public String getProbDescription() {
        return this.probDescription;
    }

    public void setProbDescription(String probDescription) {
        this.probDescription = probDescription;
    }

    /**
     * Nullable, up to 4096 characters, and has no initializer, so it is null unless set.
     */
    @Column(name = "CcMailId",  length = 4096)

    public String getCcMailId() {
        return this.ccMailId;
    }

    public void setCcMailId(String ccMailId) {
        this.ccMailId = ccMailId;
    }

    /**
     * Nullable with a limit of 128 characters; nothing here checks the address format.
     */
    @Column(name = "AlternativeEmail", length = 128)

    public String getAlternativeEmail() {
        return this.alternativeEmail;
    }

    public void setAlternativeEmail(String alternativeEmail) {
        this.alternativeEmail = alternativeEmail;
    }

    /**
     * Kept as free text of up to 256 characters; no digits are parsed or normalized here.
     */
    @Column(name = "ContactNumber",length = 256)

    public String getContactNumber() {
        return this.contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Declared NOT NULL but has no initializer, so it must be set before persisting.
     */
    @Column(name = "Attachment", nullable = false, length = 512)

    public String getAttachment() {
        return this.attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * NOT NULL with no initializer; it needs a value before persisting, like attachment.
     */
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

    /**
     * The column is NOT NULL, so "no cause" is encoded as 0 rather than as null.
     */
    @Column(name = "Resolution_CauseID", nullable = false)

    public int getResolutionCauseId() {
        return this.resolutionCauseId;
    }

    public void setResolutionCauseId(int resolutionCauseId) {
        this.resolutionCauseId = resolutionCauseId;
    }

    /**
     * The Builder leaves this null rather than "0". If callers parse it with Integer.parseInt, a
     * built instance that never had withResolutionDays throws NumberFormatException.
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

    /**
     * AlertID is NOT NULL, so the absence of an alert is written as 0.
     */
    @Column(name = "AlertID", nullable = false)
    public int getAlertId() {
        return this.alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    /**
     * Timestamp column with the same 19-character format. It is NOT NULL, so it must be set on
     * creation.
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

    /**
     * Any int is stored; every construction route starts it at 0 unless a value is passed.
     */
    @Column(name = "RepeatCall", nullable = false)
    public int getRepeatCall() {
        return this.repeatCall;
    }

    public void setRepeatCall(int repeatCall) {
        this.repeatCall = repeatCall;
    }

    /**
     * Nullable; the constructor without this argument keeps "".
     */
    @Column(name = "ResolutionComment",  length = 65535)

    public String getResolutionComment() {
        return this.resolutionComment;
    }

    public void setResolutionComment(String resolutionComment) {
        this.resolutionComment = resolutionComment;
    }

    /**
     * A Builder-made instance without withRequesttype stores 0 here, which matches neither request
     * kind named on the field.
     */
    @Column(name = "REQUESTTYPE", nullable = false)
    public int getRequesttype() {
        return this.requesttype;
    }

    public void setRequesttype(int requesttype) {
        this.requesttype = requesttype;
    }

    /**
     * Plain int, so an instance with no asset linked stores 0 rather than null.
     */
    @Column(name = "AssetNumber", nullable = false)

    public int getAssetNumber() {
        return this.assetNumber;
    }

    public void setAssetNumber(int assetNumber) {
        this.assetNumber = assetNumber;
    }

    /**
     * Must be non-null at insert. The no-argument constructor keeps "", whereas the Builder
     * supplies null unless withSlaviolationComment is called.
     */
    @Column(name = "SLAViolationComment", nullable = false, length = 1024)

    public String getSlaviolationComment() {
        return this.slaviolationComment;
    }

    public void setSlaviolationComment(String slaviolationComment) {
        this.slaviolationComment = slaviolationComment;
    }

    /**
     * The parent is held as a plain int, not as a mapped association, so nothing here loads or
     * checks the parent row.
     */
    @Column(name = "ParentID", nullable = false)
    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Stored as a single byte.
     */
    @Column(name = "ConversionType", nullable = false)
    public byte getConversionType() {
        return this.conversionType;
    }

    public void setConversionType(byte conversionType) {
        this.conversionType = conversionType;
    }

    @Column(name = "DerivedField1", nullable = false)

    public int getDerivedField1() {
        return this.derivedField1;
    }

    public void setDerivedField1(int derivedField1) {
        this.derivedField1 = derivedField1;
    }

    @Column(name = "DerivedField2", nullable = false)

    public int getDerivedField2() {
        return this.derivedField2;
    }

    public void setDerivedField2(int derivedField2) {
        this.derivedField2 = derivedField2;
    }

    @Column(name = "DerivedField3", nullable = false)

    public int getDerivedField3() {
        return this.derivedField3;
    }

    public void setDerivedField3(int derivedField3) {
        this.derivedField3 = derivedField3;
    }

    /**
     * NOT NULL with no initializer, so requestId has to be assigned before the first insert.
     */
    @Column(name = "RequestID", nullable = false, length = 3000)
    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Column(name = "IsTransferred", nullable = false)

    public int getIsTransferred() {
        return this.isTransferred;
    }

    public void setIsTransferred(int isTransferred) {
        this.isTransferred = isTransferred;
    }

    /**
     * A built instance without withReferenceId has null here instead of "0". For this NOT NULL
     * column, DynamicInsert then leaves the value out of the INSERT.
     */
    @Column(name = "ReferenceID", nullable = false, length = 1024)
    public String getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Being a byte, a status code above 127 can only be set through a cast that wraps it; for
     * example, (byte) 130 becomes -126.
     */
    @Column(name = "LevelOneStatus", nullable = false)
    public byte getLevelOneStatus() {
        return this.levelOneStatus;
    }

    public void setLevelOneStatus(byte levelOneStatus) {
        this.levelOneStatus = levelOneStatus;
    }

    @Column(name = "LevelTwoStatus", nullable = false)
    public byte getLevelTwoStatus() {
        return this.levelTwoStatus;
    }

    public void setLevelTwoStatus(byte levelTwoStatus) {
        this.levelTwoStatus = levelTwoStatus;
    }

    @Column(name = "ProxySubmittedBy", nullable = false)
    public int getProxySubmittedBy() {
        return this.proxySubmittedBy;
    }

    public void setProxySubmittedBy(int proxySubmittedBy) {
        this.proxySubmittedBy = proxySubmittedBy;
    }

    /**
     * Written as 0 unless a delegation value is supplied, matching delegatedFromApprovalManager.
     */
    @Column(name = "DelegatedFrom_Owner", nullable = false)

    public int getDelegatedFromOwner() {
        return this.delegatedFromOwner;
    }

    public void setDelegatedFromOwner(int delegatedFromOwner) {
        this.delegatedFromOwner = delegatedFromOwner;
    }

    @Column(name = "DelegatedFrom_ApprovalManager", nullable = false)
    public int getDelegatedFromApprovalManager() {
        return this.delegatedFromApprovalManager;
    }

    public void setDelegatedFromApprovalManager(int delegatedFromApprovalManager) {
        this.delegatedFromApprovalManager = delegatedFromApprovalManager;
    }

    @Column(name = "UrgencyID", nullable = false)
    public int getUrgencyId() {
        return this.urgencyId;
    }

    public void setUrgencyId(int urgencyId) {
        this.urgencyId = urgencyId;
    }

    @Column(name = "ImpactID", nullable = false)
    public int getImpactId() {
        return this.impactId;
    }

    public void setImpactId(int impactId) {
        this.impactId = impactId;
    }

    /**
     * The column name is written in lower camel case, unlike most of the others; how that matches
     * the table depends on the database's identifier case rules.
     */
    @Column(name = "isLinked", nullable = false)
    public int getIsLinked() {
        return this.isLinked;
    }

    public void setIsLinked(int isLinked) {
        this.isLinked = isLinked;
    }

    @Column(name = "CSI", nullable = false)
    public int getCsi() {
        return this.csi;
    }

    public void setCsi(int csi) {
        this.csi = csi;
    }

    /**
     * Nullable, unlike most columns. A null value means no feedback has been submitted, and
     * DynamicInsert omits it from the insert.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "Feedbacksubmittedtime")
    public Date getFeedbacksubmittedtime() {
        return this.feedbacksubmittedtime;
    }

    public void setFeedbacksubmittedtime(Date feedbacksubmittedtime) {
        this.feedbacksubmittedtime = feedbacksubmittedtime;
    }

    @Column(name = "IncidentType", nullable = false)
    public int getIncidentType() {
        return this.incidentType;
    }

    public void setIncidentType(int incidentType) {
        this.incidentType = incidentType;
    }

    /**
     * Holds the time as text of at most 45 characters rather than as a Date, so nothing here
     * validates or compares it as a time; the Builder leaves it null.
     */
    @Column(name = "ExpectedClosureTime", nullable = false, length = 45)

    public String getExpectedClosureTime() {
        return this.expectedClosureTime;
    }

    public void setExpectedClosureTime(String expectedClosureTime) {
        this.expectedClosureTime = expectedClosureTime;
    }

    /**
     * Nullable, so null is allowed; DynamicInsert omits the column when it is null.
     */
    @Column(name = "ProjectTransferComment", length = 65535)
    public String getProjectTransferComment() {
        return this.projectTransferComment;
    }

    public void setProjectTransferComment(String projectTransferComment) {
        this.projectTransferComment = projectTransferComment;
    }

    /**
     * Only 0 and 1 carry meaning, but nothing here stops other byte values from being stored.
     */
    @Column(name = "IsRead", nullable = false)
    public byte getIsRead() {
        return this.isRead;
    }

    public void setIsRead(byte isRead) {
        this.isRead = isRead;
    }

    @Column(name = "IsRead_UserID", nullable = false)
    public int getIsReadUserId() {
        return this.isReadUserId;
    }

    public void setIsReadUserId(int isReadUserId) {
        this.isReadUserId = isReadUserId;
    }

    /**
     * Inverse side of the relationship; the history rows own the foreign key through their
     * sdServicereqmaster property. Adding to or removing from this set alone does not change the
     * database.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdServicereqmaster")
    public Set<SdServicerequestHistory> getSdServicerequestHistories() {
        // Returns the live set, not a copy. For a loaded entity it is Hibernate's lazy collection,
        // and first access after the session has closed throws LazyInitializationException.
        return this.sdServicerequestHistories;
    }

    public void setSdServicerequestHistories(
            Set<SdServicerequestHistory> sdServicerequestHistories) {
        // Replacing the reference leaves the history rows untouched, because this side of the
        // mapping is the inverse one.
        this.sdServicerequestHistories = sdServicerequestHistories;
    }

    /**
     * Not mapped to a column, so Hibernate never loads or saves this set. It is populated only
     * through the setter or the Builder, and it is null on entities that were loaded or built with
     * the plain constructors.
     */
    @Transient
    public Set<SdServicereqAdditionalparams> getAdditionalParms() {
        // Returns the stored reference, so changes the caller makes to the set are seen by
        // findSdServicereqAdditionalparams.
        return additionalParms;
    }

    public void setAdditionalParms(
            Set<SdServicereqAdditionalparams> additionalParms) {
        this.additionalParms = additionalParms;
    }

    /**
     * Hibernate increments this on each UPDATE and puts the old value in the WHERE clause. If
     * another transaction has already bumped it, no row matches, and the update fails with an
     * optimistic-lock error.
     */
    @Version
    @Column(name = "VERSION", nullable = false)
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        // A value set by hand changes which stored version the next UPDATE expects to match.
        this.version = version;
    }

    /**
     * Unannotated getter for schedulerecordType.
     */
    public int getSchedulerecordType() {
        return schedulerecordType;
    }

    public void setSchedulerecordType(int schedulerecordType) {
        this.schedulerecordType = schedulerecordType;
    }

    /**
     * Inverse, lazy side as well. The field starts as an empty HashSet, and only the widest
     * constructor or the setter replaces it.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdServicereqmaster")
    public Set<TicketTimesliceinfo> getTicketTimesliceinfos() {
        // Returns the live set; it follows the same lazy-loading and session rule as the histories
        // set.
        return ticketTimesliceinfos;
    }

    public void setTicketTimesliceinfos(Set<TicketTimesliceinfo> ticketTimesliceinfos) {
        // Like the histories setter, swapping the reference changes no rows, since the child side
        // owns the link.
        this.ticketTimesliceinfos = ticketTimesliceinfos;
    }

    /**
     * Each call starts a fresh Builder whose fields hold Java defaults, apart from the two
     * empty-set collections.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent alternative to the long constructors. Every field not set through a with-method takes
     * the Java default (0, null, empty set) rather than the entity's own field initializers,
     * because build() copies each Builder field over them. For example, platform and severity end
     * up 0 instead of 1, and title ends up null instead of "".
     */
    public static final class Builder {
        /**
         * Null unless withProblemId is called, so built instances normally come out with no row
         * identity.
         */
        private Integer problemId;
        private SdProjectMaster sdProjectMaster;
        private SdService sdService;
        private String title;
        private int submittedBy;
        private int owner;
        private int currentStatus;
        private int category;
        private int subCategory;
        private int platform;
        private int severity;
        private Date creationTime;
        private String probDescription;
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
         * The three resolution strings start null here, not "0".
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
        private byte conversionType;
        private int derivedField1;
        private int derivedField2;
        private int derivedField3;
        private String requestId;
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
         * Starts at 0. A built copy meant to update an existing row needs withVersion with the
         * version that row had when it was read.
         */
        private int version;
        /**
         * Collections.emptySet() is immutable. A built entity whose histories were never set will
         * throw UnsupportedOperationException on add(), so replace the set through the setter
         * instead of mutating it.
         */
        private Set<SdServicerequestHistory> sdServicerequestHistories = Collections.emptySet();
        /**
         * Same immutable default as above. Lookups through findSdServicereqAdditionalparams on it
         * simply return null.
         */
        private Set<SdServicereqAdditionalparams> additionalParms = Collections.emptySet();

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Hibernate treats an instance with a non-null generated id as already saved. A built
         * instance given an id therefore belongs with merge rather than persist.
         */
        public Builder withProblemId(Integer problemId) {
            this.problemId = problemId;
            return this;
        }

        public Builder withSdProjectMaster(SdProjectMaster sdProjectMaster) {
            this.sdProjectMaster = sdProjectMaster;
            return this;
        }

        public Builder withSdService(SdService sdService) {
            this.sdService = sdService;
            return this;
        }

        /**
         * Skipping this call, or passing null, leaves Title null on the built entity.
         */
        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubmittedBy(int submittedBy) {
            this.submittedBy = submittedBy;
            return this;
        }

        public Builder withOwner(int owner) {
            this.owner = owner;
            return this;
        }

        public Builder withCurrentStatus(int currentStatus) {
            this.currentStatus = currentStatus;
            return this;
        }

        public Builder withCategory(int category) {
            this.category = category;
            return this;
        }

        public Builder withSubCategory(int subCategory) {
            this.subCategory = subCategory;
            return this;
        }

        /**
         * To reproduce the entity initializers, call withPlatform(1) and withSeverity(1)
         * explicitly.
         */
        public Builder withPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public Builder withSeverity(int severity) {
            this.severity = severity;
            return this;
        }

        public Builder withCreationTime(Date creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        public Builder withProbDescription(String probDescription) {
            this.probDescription = probDescription;
            return this;
        }

        public Builder withCcMailId(String ccMailId) {
            this.ccMailId = ccMailId;
            return this;
        }

        public Builder withAlternativeEmail(String alternativeEmail) {
            this.alternativeEmail = alternativeEmail;
            return this;
        }

        public Builder withContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
            return this;
        }

        public Builder withAttachment(String attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder withEnclosure(String enclosure) {
            this.enclosure = enclosure;
            return this;
        }

        public Builder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder withApprovalManager(int approvalManager) {
            this.approvalManager = approvalManager;
            return this;
        }

        public Builder withLocationId(int locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder withDepartmentId(int departmentId) {
            this.departmentId = departmentId;
            return this;
        }

        public Builder withResolutionCauseId(int resolutionCauseId) {
            this.resolutionCauseId = resolutionCauseId;
            return this;
        }

        /**
         * Expects numeric text such as "2"; no check is made here, and the 45-character column
         * limit is not enforced either.
         */
        public Builder withResolutionDays(String resolutionDays) {
            this.resolutionDays = resolutionDays;
            return this;
        }

        public Builder withResolutionHours(String resolutionHours) {
            this.resolutionHours = resolutionHours;
            return this;
        }

        public Builder withResolutionMinutes(String resolutionMinutes) {
            this.resolutionMinutes = resolutionMinutes;
            return this;
        }

        public Builder withSubmittedThrough(int submittedThrough) {
            this.submittedThrough = submittedThrough;
            return this;
        }

        public Builder withAlertId(int alertId) {
            this.alertId = alertId;
            return this;
        }

        public Builder withLastOperatedTime(Date lastOperatedTime) {
            this.lastOperatedTime = lastOperatedTime;
            return this;
        }

        public Builder withGroupId(int groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder withRepeatCall(int repeatCall) {
            this.repeatCall = repeatCall;
            return this;
        }

        public Builder withResolutionComment(String resolutionComment) {
            this.resolutionComment = resolutionComment;
            return this;
        }

        public Builder withRequesttype(int requesttype) {
            this.requesttype = requesttype;
            return this;
        }

        public Builder withAssetNumber(int assetNumber) {
            this.assetNumber = assetNumber;
            return this;
        }

        public Builder withSlaviolationComment(String slaviolationComment) {
            this.slaviolationComment = slaviolationComment;
            return this;
        }

        public Builder withParentId(int parentId) {
            this.parentId = parentId;
            return this;
        }

        /**
         * Takes a byte, so an int code needs a cast at the call site.
         */
        public Builder withConversionType(byte conversionType) {
            this.conversionType = conversionType;
            return this;
        }

        public Builder withDerivedField1(int derivedField1) {
            this.derivedField1 = derivedField1;
            return this;
        }

        public Builder withDerivedField2(int derivedField2) {
            this.derivedField2 = derivedField2;
            return this;
        }

        public Builder withDerivedField3(int derivedField3) {
            this.derivedField3 = derivedField3;
            return this;
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder withIsTransferred(int isTransferred) {
            this.isTransferred = isTransferred;
            return this;
        }

        public Builder withReferenceId(String referenceId) {
            this.referenceId = referenceId;
            return this;
        }

        public Builder withLevelOneStatus(byte levelOneStatus) {
            this.levelOneStatus = levelOneStatus;
            return this;
        }

        public Builder withLevelTwoStatus(byte levelTwoStatus) {
            this.levelTwoStatus = levelTwoStatus;
            return this;
        }

        public Builder withProxySubmittedBy(int proxySubmittedBy) {
            this.proxySubmittedBy = proxySubmittedBy;
            return this;
        }

        public Builder withDelegatedFromOwner(int delegatedFromOwner) {
            this.delegatedFromOwner = delegatedFromOwner;
            return this;
        }

        public Builder withDelegatedFromApprovalManager(int delegatedFromApprovalManager) {
            this.delegatedFromApprovalManager = delegatedFromApprovalManager;
            return this;
        }

        public Builder withUrgencyId(int urgencyId) {
            this.urgencyId = urgencyId;
            return this;
        }

        public Builder withImpactId(int impactId) {
            this.impactId = impactId;
            return this;
        }

        public Builder withIsLinked(int isLinked) {
            this.isLinked = isLinked;
            return this;
        }

        public Builder withCsi(int csi) {
            this.csi = csi;
            return this;
        }

        public Builder withIncidentType(int incidentType) {
            this.incidentType = incidentType;
            return this;
        }

        public Builder withExpectedClosureTime(String expectedClosureTime) {
            this.expectedClosureTime = expectedClosureTime;
            return this;
        }

        public Builder withProjectTransferComment(String projectTransferComment) {
            this.projectTransferComment = projectTransferComment;
            return this;
        }

        public Builder withIsRead(byte isRead) {
            this.isRead = isRead;
            return this;
        }

        public Builder withIsReadUserId(int isReadUserId) {
            this.isReadUserId = isReadUserId;
            return this;
        }

        /**
         * If the stored row has moved past this version, merging the built copy and flushing fails
         * with an optimistic-lock error instead of overwriting newer data.
         */
        public Builder withVersion(int version) {
            this.version = version;
            return this;
        }

        /**
         * A null argument is copied into the entity as it is, replacing the empty-set default.
         */
        public Builder withSdServicerequestHistories(Set<SdServicerequestHistory> sdServicerequestHistories) {
            this.sdServicerequestHistories = sdServicerequestHistories;
            return this;
        }

        /**
         * Passing a mutable set here is how a built instance gets an additional-parameter set that
         * later code can add to.
         */
        public Builder withAdditionalParms(Set<SdServicereqAdditionalparams> additionalParms) {
            this.additionalParms = additionalParms;
            return this;
        }

        /**
         * Each call creates a new entity, but the collections are shared with the Builder, so
         * later mutations are visible to every instance built from it.
         */
        public SdServiceReqMaster build() {
            // Performs no checks, so fields such as sdProjectMaster, creationTime or requestId may
            // still be null on the returned entity.
            return new SdServiceReqMaster(this);
        }
    }

    /**
     * Runs after the field initializers, so each assignment here replaces the entity default with
     * the Builder value. schedulerecordType and ticketTimesliceinfos are not copied and keep their
     * initializers: 0 and an empty mutable HashSet.
     */
    private SdServiceReqMaster(Builder builder) {
        // Copied even when null, so the built entity has no id unless withProblemId was called.
        problemId = builder.problemId;
        sdProjectMaster = builder.sdProjectMaster;
        sdService = builder.sdService;
        title = builder.title;
        submittedBy = builder.submittedBy;
        owner = builder.owner;
        currentStatus = builder.currentStatus;
        category = builder.category;
        subCategory = builder.subCategory;
        platform = builder.platform;
        severity = builder.severity;
        creationTime = builder.creationTime;
        probDescription = builder.probDescription;
        ccMailId = builder.ccMailId;
        alternativeEmail = builder.alternativeEmail;
        contactNumber = builder.contactNumber;
        attachment = builder.attachment;
        enclosure = builder.enclosure;
        priority = builder.priority;
        approvalManager = builder.approvalManager;
        locationId = builder.locationId;
        departmentId = builder.departmentId;
        resolutionCauseId = builder.resolutionCauseId;
        // Together with the next two lines, this replaces all three "0" initializers with null
        // unless the matching with-methods were called.
        resolutionDays = builder.resolutionDays;
        resolutionHours = builder.resolutionHours;
        resolutionMinutes = builder.resolutionMinutes;
        submittedThrough = builder.submittedThrough;
        alertId = builder.alertId;
        lastOperatedTime = builder.lastOperatedTime;
        groupId = builder.groupId;
        repeatCall = builder.repeatCall;
        resolutionComment = builder.resolutionComment;
        requesttype = builder.requesttype;
        assetNumber = builder.assetNumber;
        slaviolationComment = builder.slaviolationComment;
        parentId = builder.parentId;
        conversionType = builder.conversionType;
        derivedField1 = builder.derivedField1;
        derivedField2 = builder.derivedField2;
        derivedField3 = builder.derivedField3;
        requestId = builder.requestId;
        isTransferred = builder.isTransferred;
        referenceId = builder.referenceId;
        levelOneStatus = builder.levelOneStatus;
        levelTwoStatus = builder.levelTwoStatus;
        proxySubmittedBy = builder.proxySubmittedBy;
        delegatedFromOwner = builder.delegatedFromOwner;
        delegatedFromApprovalManager = builder.delegatedFromApprovalManager;
        urgencyId = builder.urgencyId;
        impactId = builder.impactId;
        isLinked = builder.isLinked;
        csi = builder.csi;
        incidentType = builder.incidentType;
        expectedClosureTime = builder.expectedClosureTime;
        projectTransferComment = builder.projectTransferComment;
        isRead = builder.isRead;
        isReadUserId = builder.isReadUserId;
        // Carries the Builder's version into the entity so that a merge compares it with the
        // stored VERSION.
        version = builder.version;
        sdServicerequestHistories = builder.sdServicerequestHistories;
        // Unlike entities from the public constructors, where this stays null, a built entity gets
        // at least an empty set, so the lookup finds nothing rather than meeting null.
        additionalParms = builder.additionalParms;
    }
}
