/*
 * Carries one email conversation entry as a plain serializable value object with no persistence
 * mapping, holding message fields, send state, attachment data and recipient lists in one bean.
 * Every property is a getter and setter pair over its own field with no checks or conversion, so
 * whatever a caller stores comes back as is, null included. Wrapper types such as Integer and Byte
 * let an unset value stay null, while privacySettingsAccess is a primitive and reads 0 until set.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

public class SdEmailConversationModel implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4777702885447124858L;

    private Integer id;
    private Integer problemId;
    private String fromAddress;
    private String toAddress;
    private String ccAddress;
    private String subject;
    private String body;
    private String htmlbody;
    /**
     * Date is mutable and both accessors pass the same reference through, so changing a Date after
     * setTimePeriod or getTimePeriod also changes the value held here.
     */
    private Date timePeriod;
    private String mailSentTime;
    private Byte sentStatus;
    private Integer submitedBy;
    /**
     * Kept apart from attachmentList and attachmentCount; no accessor derives one from another, so
     * callers must keep the three consistent.
     */
    private String attachment;
    private Byte mailType;
    private Byte access;
    /**
     * A Long wrapper, so a count that was never set is null rather than 0, and unboxing it into a
     * long throws NullPointerException.
     */
    private Long attachmentCount;
    /**
     * BigInteger can hold a whole number of any size; compare values with equals or compareTo,
     * because == compares references.
     */
    private BigInteger isReadonly;
    private String userFullName;
    private Integer isFailed;
    /**
     * Starts as Boolean.FALSE rather than null, so getIsDisable returns false on a fresh instance;
     * a caller can still set null, and unboxing that to boolean throws NullPointerException.
     */
    private Boolean isDisable = false;
    /**
     * The list reference itself is stored, not a copy, so elements the caller adds after
     * setAttachmentList show up here too.
     */
    private List<SdAttachmentdetails> attachmentList;
    /**
     * Typed as Object, so any value can be stored and readers must cast to whatever type the code
     * that filled it put in.
     */
    private Object toEmailAddressList;
    private Object ccEmailAddressList;
    /**
     * Held as one String, unlike the Object-typed recipient lists above, so any format inside it
     * is set by the code that fills it.
     */
    private String externalEmailAddressList;
    private String externalCCEmailAddressList;
    private String bodyContent;
    private int privacySettingsAccess;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProblemId() {
        return problemId;
    }

    public void setProblemId(Integer problemId) {
        this.problemId = problemId;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getCcAddress() {
        return ccAddress;
    }

    public void setCcAddress(String ccAddress) {
        this.ccAddress = ccAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getHtmlbody() {
        return htmlbody;
    }

    public void setHtmlbody(String htmlbody) {
        this.htmlbody = htmlbody;
    }

    public Date getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(Date timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getMailSentTime() {
        return mailSentTime;
    }

    public void setMailSentTime(String mailSentTime) {
        this.mailSentTime = mailSentTime;
    }

    public Byte getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(Byte sentStatus) {
        this.sentStatus = sentStatus;
    }

    public Integer getSubmitedBy() {
        return submitedBy;
    }

    public void setSubmitedBy(Integer submitedBy) {
        this.submitedBy = submitedBy;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public Byte getMailType() {
        return mailType;
    }

    public void setMailType(Byte mailType) {
        this.mailType = mailType;
    }

    public Byte getAccess() {
        return access;
    }

    public void setAccess(Byte access) {
        this.access = access;
    }

    public Long getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(Long attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public BigInteger getIsReadonly() {
        return isReadonly;
    }

    public void setIsReadonly(BigInteger isReadonly) {
        this.isReadonly = isReadonly;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public Integer getIsFailed() {
        return isFailed;
    }

    public void setIsFailed(Integer isFailed) {
        this.isFailed = isFailed;
    }

    public Boolean getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(Boolean isDisable) {
        this.isDisable = isDisable;
    }

    public List<SdAttachmentdetails> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<SdAttachmentdetails> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public Object getToEmailAddressList() {
        return toEmailAddressList;
    }

    public void setToEmailAddressList(Object toEmailAddressList) {
        this.toEmailAddressList = toEmailAddressList;
    }

    public Object getCcEmailAddressList() {
        return ccEmailAddressList;
    }

    public void setCcEmailAddressList(Object ccEmailAddressList) {
        this.ccEmailAddressList = ccEmailAddressList;
    }

    public String getExternalEmailAddressList() {
        return externalEmailAddressList;
    }

    public void setExternalEmailAddressList(String externalEmailAddressList) {
        this.externalEmailAddressList = externalEmailAddressList;
    }

    public String getExternalCCEmailAddressList() {
        return externalCCEmailAddressList;
    }

    public void setExternalCCEmailAddressList(String externalCCEmailAddressList) {
        this.externalCCEmailAddressList = externalCCEmailAddressList;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    public int getPrivacySettingsAccess() {
        return privacySettingsAccess;
    }

    public void setPrivacySettingsAccess(int privacySettingsAccess) {
        this.privacySettingsAccess = privacySettingsAccess;
    }

    /**
     * Builds the text by string concatenation, so null fields print as null, and body and htmlbody
     * appear in full, which can make the result very long.
     */
    @Override
    public String toString() {
        return "SdEmailConversationModel{" + "id=" + id + ", problemId=" + problemId + ", fromAddress=" + fromAddress + ", toAddress=" + toAddress + ", ccAddress=" + ccAddress + ", subject=" + subject + ", body=" + body + ", htmlbody=" + htmlbody + ", timePeriod=" + timePeriod + ", mailSentTime=" + mailSentTime + ", sentStatus=" + sentStatus + ", submitedBy=" + submitedBy + ", attachment=" + attachment + ", mailType=" + mailType + ", access=" + access + ", attachmentCount=" + attachmentCount + ", isReadonly=" + isReadonly + ", userFullName=" + userFullName + ", isFailed=" + isFailed + ", isDisable=" + isDisable + ", attachmentList=" + attachmentList + ", toEmailAddressList=" + toEmailAddressList + ", ccEmailAddressList=" + ccEmailAddressList + ", externalEmailAddressList=" + externalEmailAddressList + ", externalCCEmailAddressList=" + externalCCEmailAddressList + ", bodyContent=" + bodyContent + '}';
    }

}
