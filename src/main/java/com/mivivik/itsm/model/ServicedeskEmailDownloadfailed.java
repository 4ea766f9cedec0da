/*
 * Maps one row of the servicedesk_email_downloadfailed table. Each row records an email message
 * (sender, recipients, subject, body, sent and downloaded times and a reference string) together
 * with integer codes for discarding type, status, retry count, mail configuration and project.
 * Because @Id sits on getId, JPA uses property access for the whole class, so the provider reads
 * and writes every column through the getters and setters rather than the fields. The no-arg
 * constructor is the one the provider instantiates. The other constructor fills every column
 * except the key, which the database assigns on insert.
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

@Entity
@Table(name = "servicedesk_email_downloadfailed")
public class ServicedeskEmailDownloadfailed implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled with
     * compatible changes, instead of relying on a computed default.
     */
    private static final long serialVersionUID = -6091783227081188132L;
    /**
     * Integer rather than int so that a new, unsaved entity can carry null here until the identity
     * column supplies a value on insert.
     */
    private Integer id;
    private String body;
    private String discardingDescription;
    private int discardingType;
    private int mailConfigurationId;
    private Date mailDownloadedTime;
    private String mailReferenceId;
    private String mailSentFrom;
    private Date mailSentTime;
    private String mailSentTo;
    private int projectId;
    /**
     * A primitive, so it is 0 rather than null on a freshly built entity, and the non-nullable
     * RetriesCount column is satisfied without setting it.
     */
    private int retriesCount;
    private int status;
    private String subject;

    /**
     * Leaves every String and Date field null and every int at 0. All of those columns are mapped
     * as non-nullable, so the String and Date values have to be set before the entity is
     * persisted.
     */
    public ServicedeskEmailDownloadfailed() {
    }

    /**
     * Sets all thirteen mapped values but not id, leaving the key for the database to generate.
     * Argument order follows the field declarations, and several neighbouring parameters share a
     * type (for example mailConfigurationId, projectId, retriesCount and status are all int), so
     * swapped arguments compile without complaint.
     */
    public ServicedeskEmailDownloadfailed(String body, String discardingDescription, int discardingType, int mailConfigurationId, Date mailDownloadedTime, String mailReferenceId, String mailSentFrom, Date mailSentTime, String mailSentTo, int projectId, int retriesCount, int status, String subject) {
        this.body = body;
        this.discardingDescription = discardingDescription;
        this.discardingType = discardingType;
        this.mailConfigurationId = mailConfigurationId;
        this.mailDownloadedTime = mailDownloadedTime;
        this.mailReferenceId = mailReferenceId;
        this.mailSentFrom = mailSentFrom;
        this.mailSentTime = mailSentTime;
        this.mailSentTo = mailSentTo;
        this.projectId = projectId;
        this.retriesCount = retriesCount;
        this.status = status;
        this.subject = subject;
    }

    /**
     * IDENTITY means the database generates the key during the INSERT, and the provider copies it
     * back into id through setId. The key is therefore unknown until the row has been written.
     */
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
     * Declared as 4096 characters, and nothing in this class shortens a longer body. A caller
     * storing a larger message has to fit it to that size, or the database may reject or cut the
     * value.
     */
    @Column(name = "Body", nullable = false, length = 4096)
    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Column(name = "DiscardingDescription", nullable = false, length = 1024)
    public String getDiscardingDescription() {
        return this.discardingDescription;
    }

    public void setDiscardingDescription(String discardingDescription) {
        this.discardingDescription = discardingDescription;
    }

    @Column(name = "DiscardingType", nullable = false)
    public int getDiscardingType() {
        return this.discardingType;
    }

    public void setDiscardingType(int discardingType) {
        this.discardingType = discardingType;
    }

    @Column(name = "MailConfigurationID", nullable = false)
    public int getMailConfigurationId() {
        return this.mailConfigurationId;
    }

    public void setMailConfigurationId(int mailConfigurationId) {
        this.mailConfigurationId = mailConfigurationId;
    }

    /**
     * TIMESTAMP keeps both date and time of the java.util.Date. Without it, the provider could not
     * tell whether a Date property means a date, a time or both.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "MailDownloadedTime", nullable = false, length = 19)
    public Date getMailDownloadedTime() {
        return this.mailDownloadedTime;
    }

    public void setMailDownloadedTime(Date mailDownloadedTime) {
        this.mailDownloadedTime = mailDownloadedTime;
    }

    @Column(name = "MailReferenceID", nullable = false, length = 1024)
    public String getMailReferenceId() {
        return this.mailReferenceId;
    }

    public void setMailReferenceId(String mailReferenceId) {
        this.mailReferenceId = mailReferenceId;
    }

    /**
     * The sender column is 150 characters, while recipients get 2048 because MailSentTo holds a
     * single string that can list several addresses.
     */
    @Column(name = "MailSentFrom", nullable = false, length = 150)
    public String getMailSentFrom() {
        return this.mailSentFrom;
    }

    public void setMailSentFrom(String mailSentFrom) {
        this.mailSentFrom = mailSentFrom;
    }

    /**
     * Uses the same TIMESTAMP handling as mailDownloadedTime, so the two times can be compared
     * directly as Date values after loading.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "MailSentTime", nullable = false, length = 19)
    public Date getMailSentTime() {
        return this.mailSentTime;
    }

    public void setMailSentTime(Date mailSentTime) {
        this.mailSentTime = mailSentTime;
    }

    @Column(name = "MailSentTo", nullable = false, length = 2048)
    public String getMailSentTo() {
        return this.mailSentTo;
    }

    public void setMailSentTo(String mailSentTo) {
        this.mailSentTo = mailSentTo;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId() {
        return this.projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Column(name = "RetriesCount", nullable = false)
    public int getRetriesCount() {
        return this.retriesCount;
    }

    public void setRetriesCount(int retriesCount) {
        this.retriesCount = retriesCount;
    }

    @Column(name = "Status", nullable = false)
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Column(name = "Subject", nullable = false, length = 1024)
    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
