/*
 * Maps one row of servicedesk_email_requests: a request built from an email, with title, plain and
 * HTML descriptions, category, service, project, urgency and impact ids, sender and recipient
 * strings, and integer flags for conversation conflicts and merging. The @Id annotation on the
 * getter gives property access, so JPA goes through the getters and setters for every column. The
 * class is the inverse side of a one-to-many link to ServicedeskEmailRequestsDetails. The foreign
 * key is owned by the detail's servicedeskEmailRequests property, and the set here is only a
 * lazily loaded view of those rows. The three constructors differ only in whether they set
 * requestMode and whether they replace the detail set.
 */
package com.mivivik.itsm.model;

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

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "servicedesk_email_requests")
public class ServicedeskEmailRequests implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across compatible recompiles of the class.
     */
    private static final long serialVersionUID = -2939804143743367000L;
    /**
     * Integer so that it can stay null on an unsaved request. The database fills it through the
     * IDENTITY strategy on insert.
     */
    private Integer emailRequestId;
    private int category;
    private int subCategory;
    private String title;
    private String description;
    private String htmldescription;
    private int mode;
    private int submittedBy;
    private Date creationTime;
    /**
     * Kept as a String of up to 128 characters rather than a Date, so it is stored and returned
     * exactly as given, with no timestamp conversion. Any ordering on this column is therefore
     * text ordering, unlike creationTime.
     */
    private String mailSentTime;
    private int status;
    private String emailAddress;
    private int serviceId;
    private int projectId;
    private int categoryId;
    private String referenceId;
    private String ccmailId;
    /**
     * A Byte wrapper, so it can be null. This matches the RequestMode column, which is the only
     * column in this class not declared non-nullable.
     */
    private Byte requestMode;
    private int urgencyId;
    private int impactId;
    private String toMailId;
    private int isEmailConversationConflicted;
    private String conflictedReferenceId;
    private int isMerged;
    private String mergedReferenceId;
    /**
     * Starts as an empty HashSet with zero initial capacity, so the getter never returns null on a
     * new entity unless the third constructor or the setter hands in null.
     */
    private Set<ServicedeskEmailRequestsDetails> servicedeskEmailRequestsDetailses = new HashSet<ServicedeskEmailRequestsDetails>(
	    0);

    /**
     * Used by the JPA provider when loading rows. All Strings and creationTime start null, ints at
     * 0, requestMode null and the detail set empty.
     */
    public ServicedeskEmailRequests() {
    }

    /**
     * Sets every non-nullable column and leaves requestMode null and the detail set empty. This
     * suits requests that carry no request mode.
     */
    public ServicedeskEmailRequests(int category, int subCategory, String title, String description,
	    String htmldescription, int mode, int submittedBy, Date creationTime, String mailSentTime, int status,
	    String emailAddress, int serviceId, int projectId, int categoryId, String referenceId, String ccmailId,
	    int urgencyId, int impactId, String toMailId, int isEmailConversationConflicted,
	    String conflictedReferenceId, int isMerged, String mergedReferenceId) {
	this.category = category;
	this.subCategory = subCategory;
	this.title = title;
	this.description = description;
	this.htmldescription = htmldescription;
	this.mode = mode;
	this.submittedBy = submittedBy;
	this.creationTime = creationTime;
	this.mailSentTime = mailSentTime;
	this.status = status;
	this.emailAddress = emailAddress;
	this.serviceId = serviceId;
	this.projectId = projectId;
	this.categoryId = categoryId;
	this.referenceId = referenceId;
	this.ccmailId = ccmailId;
	this.urgencyId = urgencyId;
	this.impactId = impactId;
	this.toMailId = toMailId;
	this.isEmailConversationConflicted = isEmailConversationConflicted;
	this.conflictedReferenceId = conflictedReferenceId;
	this.isMerged = isMerged;
	this.mergedReferenceId = mergedReferenceId;
    }

    /**
     * Same as the previous constructor but also takes requestMode, which is inserted between
     * ccmailId and urgencyId in the parameter list.
     */
    public ServicedeskEmailRequests(int category, int subCategory, String title, String description,
	    String htmldescription, int mode, int submittedBy, Date creationTime, String mailSentTime, int status,
	    String emailAddress, int serviceId, int projectId, int categoryId, String referenceId, String ccmailId,
	    Byte requestMode, int urgencyId, int impactId, String toMailId, int isEmailConversationConflicted,
	    String conflictedReferenceId, int isMerged, String mergedReferenceId) {
	this.category = category;
	this.subCategory = subCategory;
	this.title = title;
	this.description = description;
	this.htmldescription = htmldescription;
	this.mode = mode;
	this.submittedBy = submittedBy;
	this.creationTime = creationTime;
	this.mailSentTime = mailSentTime;
	this.status = status;
	this.emailAddress = emailAddress;
	this.serviceId = serviceId;
	this.projectId = projectId;
	this.categoryId = categoryId;
	this.referenceId = referenceId;
	this.ccmailId = ccmailId;
	this.requestMode = requestMode;
	this.urgencyId = urgencyId;
	this.impactId = impactId;
	this.toMailId = toMailId;
	this.isEmailConversationConflicted = isEmailConversationConflicted;
	this.conflictedReferenceId = conflictedReferenceId;
	this.isMerged = isMerged;
	this.mergedReferenceId = mergedReferenceId;
    }

    /**
     * Also stores the given set reference directly, replacing the empty default. Passing null
     * makes getServicedeskEmailRequestsDetailses return null. Adding entries to this set does not
     * by itself write them: each detail must point back to this request through its own
     * servicedeskEmailRequests property, and it must be persisted separately, since no cascade is
     * declared.
     */
    public ServicedeskEmailRequests(int category, int subCategory, String title, String description,
	    String htmldescription, int mode, int submittedBy, Date creationTime, String mailSentTime, int status,
	    String emailAddress, int serviceId, int projectId, int categoryId, String referenceId, String ccmailId,
	    Byte requestMode, int urgencyId, int impactId, String toMailId, int isEmailConversationConflicted,
	    String conflictedReferenceId, int isMerged, String mergedReferenceId,
	    Set<ServicedeskEmailRequestsDetails> servicedeskEmailRequestsDetailses) {
	this.category = category;
	this.subCategory = subCategory;
	this.title = title;
	this.description = description;
	this.htmldescription = htmldescription;
	this.mode = mode;
	this.submittedBy = submittedBy;
	this.creationTime = creationTime;
	this.mailSentTime = mailSentTime;
	this.status = status;
	this.emailAddress = emailAddress;
	this.serviceId = serviceId;
	this.projectId = projectId;
	this.categoryId = categoryId;
	this.referenceId = referenceId;
	this.ccmailId = ccmailId;
	this.requestMode = requestMode;
	this.urgencyId = urgencyId;
	this.impactId = impactId;
	this.toMailId = toMailId;
	this.isEmailConversationConflicted = isEmailConversationConflicted;
	this.conflictedReferenceId = conflictedReferenceId;
	this.isMerged = isMerged;
	this.mergedReferenceId = mergedReferenceId;
	this.servicedeskEmailRequestsDetailses = servicedeskEmailRequestsDetailses;
    }

    /**
     * IDENTITY makes the database assign EmailRequestID on INSERT. Details can only reference this
     * request through its EmailRequestID join column once that value exists.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "EmailRequestID", unique = true, nullable = false)
    public Integer getEmailRequestId() {
	return this.emailRequestId;
    }

    public void setEmailRequestId(Integer emailRequestId) {
	this.emailRequestId = emailRequestId;
    }

    @Column(name = "Category", nullable = false)
    public int getCategory() {
	return this.category;
    }

    public void setCategory(int category) {
	this.category = category;
    }

    @Column(name = "Sub_Category", nullable = false)
    public int getSubCategory() {
	return this.subCategory;
    }

    public void setSubCategory(int subCategory) {
	this.subCategory = subCategory;
    }

    @Column(name = "Title", nullable = false, length = 1024)
    public String getTitle() {
	return this.title;
    }

    public void setTitle(String title) {
	this.title = title;
    }

    /**
     * columnDefinition is used verbatim in generated DDL, so the column type is MEDIUMTEXT instead
     * of a length-bounded VARCHAR. That type name is specific to MySQL-style databases.
     */
    @Column(name = "Description", nullable = false, columnDefinition = "MEDIUMTEXT")
    public String getDescription() {
	return this.description;
    }

    public void setDescription(String description) {
	this.description = description;
    }

    /**
     * Holds the HTML form of the message next to the plain description, with the same MEDIUMTEXT
     * column type. Both are non-nullable, so an email without an HTML part still needs a non-null
     * string here.
     */
    @Column(name = "HTMLDescription", nullable = false, columnDefinition = "MEDIUMTEXT")
    public String getHtmldescription() {
	return this.htmldescription;
    }

    public void setHtmldescription(String htmldescription) {
	this.htmldescription = htmldescription;
    }

    @Column(name = "Mode", nullable = false)
    public int getMode() {
	return this.mode;
    }

    public void setMode(int mode) {
	this.mode = mode;
    }

    @Column(name = "SubmittedBy", nullable = false)
    public int getSubmittedBy() {
	return this.submittedBy;
    }

    public void setSubmittedBy(int submittedBy) {
	this.submittedBy = submittedBy;
    }

    /**
     * TIMESTAMP keeps date and time, so this is a real Date column, while the mail's own sent time
     * is kept as text in mailSentTime.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CreationTime", nullable = false, length = 19)
    public Date getCreationTime() {
	return this.creationTime;
    }

    public void setCreationTime(Date creationTime) {
	this.creationTime = creationTime;
    }

    @Column(name = "MailSentTime", nullable = false, length = 128)
    public String getMailSentTime() {
	return this.mailSentTime;
    }

    public void setMailSentTime(String mailSentTime) {
	this.mailSentTime = mailSentTime;
    }

    @Column(name = "Status", nullable = false)
    public int getStatus() {
	return this.status;
    }

    public void setStatus(int status) {
	this.status = status;
    }

    /**
     * Only 45 characters, much shorter than the 4096 allowed for the To and CC strings. A longer
     * address has to be handled by the caller before saving.
     */
    @Column(name = "EmailAddress", nullable = false, length = 45)
    public String getEmailAddress() {
	return this.emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
	this.emailAddress = emailAddress;
    }

    @Column(name = "ServiceID", nullable = false)
    public int getServiceId() {
	return this.serviceId;
    }

    public void setServiceId(int serviceId) {
	this.serviceId = serviceId;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId() {
	return this.projectId;
    }

    public void setProjectId(int projectId) {
	this.projectId = projectId;
    }

    @Column(name = "CategoryID", nullable = false)
    public int getCategoryId() {
	return this.categoryId;
    }

    public void setCategoryId(int categoryId) {
	this.categoryId = categoryId;
    }

    @Column(name = "ReferenceID", nullable = false, length = 1024)
    public String getReferenceId() {
	return this.referenceId;
    }

    public void setReferenceId(String referenceId) {
	this.referenceId = referenceId;
    }

    /**
     * A single 4096-character string, so several CC addresses share one column. No splitting or
     * joining happens in this class.
     */
    @Column(name = "CCMailID", nullable = false, length = 4096)
    public String getCcmailId() {
	return this.ccmailId;
    }

    public void setCcmailId(String ccmailId) {
	this.ccmailId = ccmailId;
    }

    /**
     * No nullable=false here, so a null Byte is written as SQL NULL, unlike the other columns.
     */
    @Column(name = "RequestMode")
    public Byte getRequestMode() {
	return this.requestMode;
    }

    public void setRequestMode(Byte requestMode) {
	this.requestMode = requestMode;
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

    @Column(name = "ToMailId", nullable = false, length = 4096)
    public String getToMailId() {
	return this.toMailId;
    }

    public void setToMailId(String toMailId) {
	this.toMailId = toMailId;
    }

    /**
     * Stored as a plain int. The class itself assigns no meaning to particular values.
     */
    @Column(name = "IsEmailConversationConflicted", nullable = false)
    public int getIsEmailConversationConflicted() {
	return this.isEmailConversationConflicted;
    }

    public void setIsEmailConversationConflicted(int isEmailConversationConflicted) {
	this.isEmailConversationConflicted = isEmailConversationConflicted;
    }

    /**
     * Non-nullable even though it pairs with the conflict flag, so a request with no conflict
     * still needs a non-null string here. The same holds for MergedReferenceID.
     */
    @Column(name = "ConflictedReferenceID", nullable = false, length = 1024)
    public String getConflictedReferenceId() {
	return this.conflictedReferenceId;
    }

    public void setConflictedReferenceId(String conflictedReferenceId) {
	this.conflictedReferenceId = conflictedReferenceId;
    }

    @Column(name = "IsMerged", nullable = false)
    public int getIsMerged() {
	return this.isMerged;
    }

    public void setIsMerged(int isMerged) {
	this.isMerged = isMerged;
    }

    @Column(name = "MergedReferenceID", nullable = false, length = 1024)
    public String getMergedReferenceId() {
	return this.mergedReferenceId;
    }

    public void setMergedReferenceId(String mergedReferenceId) {
	this.mergedReferenceId = mergedReferenceId;
    }

    /**
     * mappedBy makes this the read-only side of the relationship: the provider ignores changes to
     * this set when writing foreign keys. LAZY means the details are queried only on first access
     * to the set, which needs an open persistence context at that moment.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "servicedeskEmailRequests")
    public Set<ServicedeskEmailRequestsDetails> getServicedeskEmailRequestsDetailses() {
	return this.servicedeskEmailRequestsDetailses;
    }

    /**
     * Replaces the whole collection reference. It is not copied, so later changes the caller makes
     * to the passed set show up in this entity.
     */
    public void setServicedeskEmailRequestsDetailses(
	    Set<ServicedeskEmailRequestsDetails> servicedeskEmailRequestsDetailses) {
	this.servicedeskEmailRequestsDetailses = servicedeskEmailRequestsDetailses;
    }

}
