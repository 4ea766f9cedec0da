/*
 * Carries one audit or history entry for display: the item it belongs to, what changed with its
 * old and new values, and who submitted it and when. It also holds attachment and presentation
 * details such as icons, initials and sign-in status. It is a plain serializable bean with no
 * persistence mapping. Callers fill it through the setters and read it back through the getters,
 * and no method computes or validates anything. Only toString does more than store or return a
 * value, and it prints just the change-related fields.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class SDAuditLog implements Serializable {

    /**
     * Pinned so that serialized entries stay readable across recompiles while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 5207707974690889703L;

    /**
     * Primitive ints such as historyID, problemID and childOf read 0 when never set, so a stored 0
     * cannot be told apart from an unset value.
     */
    private int historyID;
    private int problemID;
    private String natureOfChange;
    private String parameter;
    private int childOf;
    private String submittedBy;
    /**
     * Held as preformatted text, not a date, so this class neither parses nor orders times. Any
     * ordering by this field compares text.
     */
    private String submittedTime;
    private String oldValue;
    private String newValue;
    private String imgtype;
    private boolean descShow;

    /**
     * The field is named isAttachment and its accessor is isIsAttachment, so bean tools such as
     * Jackson or EL expose the property as isAttachment. Renaming either one changes the name
     * those tools see.
     */
    private boolean isAttachment;
    private String fileName;
    private String originalFileName;

    private String userImgName;
    private String comment;

    /**
     * These four describe the attachment tied to the entry. The delete access flag is an int
     * rather than a boolean, so which values grant access is decided by whoever fills it.
     */
    private int sdAttachmentDetailsStateId;
    private String sdAttachmentDetailsStateName;
    private int sdAttachmentDetailsDeleteButtonAccess;
    private int sdAttachmentDetailsAttachmentId;

    private int extensionFileType;

    private String publicPrivateTitle;
    private String publicPrivateIcon;
    private String userInitial;
    /**
     * Starts as an empty string, unlike the other String fields, which stay null until set.
     * getSignInStatus therefore returns non-null on a fresh instance.
     */
    private String signInStatus = "";

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public boolean isIsAttachment() {
        return isAttachment;
    }

    public void setIsAttachment(boolean isAttachment) {
        this.isAttachment = isAttachment;
    }

    public boolean isDescShow() {
        return descShow;
    }

    public void setDescShow(boolean descShow) {
        this.descShow = descShow;
    }

    public String getImgtype() {
        return imgtype;
    }

    public void setImgtype(String imgtype) {
        this.imgtype = imgtype;
    }

    public int getHistoryID() {
        return historyID;
    }

    public void setHistoryID(int historyID) {
        this.historyID = historyID;
    }

    public int getProblemID() {
        return problemID;
    }

    public void setProblemID(int problemID) {
        this.problemID = problemID;
    }

    public String getNatureOfChange() {
        return natureOfChange;
    }

    public void setNatureOfChange(String natureOfChange) {
        this.natureOfChange = natureOfChange;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public int getChildOf() {
        return childOf;
    }

    public void setChildOf(int childOf) {
        this.childOf = childOf;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public String getSubmittedTime() {
        return submittedTime;
    }

    public void setSubmittedTime(String submittedTime) {
        this.submittedTime = submittedTime;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getUserImgName() {
        return userImgName;
    }

    public void setUserImgName(String userImgName) {
        this.userImgName = userImgName;
    }

    public int getSdAttachmentDetailsStateId() {
        return sdAttachmentDetailsStateId;
    }

    public void setSdAttachmentDetailsStateId(int sdAttachmentDetailsStateId) {
        this.sdAttachmentDetailsStateId = sdAttachmentDetailsStateId;
    }

    public int getSdAttachmentDetailsDeleteButtonAccess() {
        return sdAttachmentDetailsDeleteButtonAccess;
    }

    public void setSdAttachmentDetailsDeleteButtonAccess(int sdAttachmentDetailsDeleteButtonAccess) {
        this.sdAttachmentDetailsDeleteButtonAccess = sdAttachmentDetailsDeleteButtonAccess;
    }

    public int getSdAttachmentDetailsAttachmentId() {
        return sdAttachmentDetailsAttachmentId;
    }

    public void setSdAttachmentDetailsAttachmentId(int sdAttachmentDetailsAttachmentId) {
        this.sdAttachmentDetailsAttachmentId = sdAttachmentDetailsAttachmentId;
    }

    public int getExtensionFileType() {
        return extensionFileType;
    }

    public void setExtensionFileType(int extensionFileType) {
        this.extensionFileType = extensionFileType;
    }

    public String getPublicPrivateTitle() {
        return publicPrivateTitle;
    }

    public void setPublicPrivateTitle(String publicPrivateTitle) {
        this.publicPrivateTitle = publicPrivateTitle;
    }

    public String getSdAttachmentDetailsStateName() {
        return sdAttachmentDetailsStateName;
    }

    public void setSdAttachmentDetailsStateName(String sdAttachmentDetailsStateName) {
        this.sdAttachmentDetailsStateName = sdAttachmentDetailsStateName;
    }

    public String getPublicPrivateIcon() {
        return publicPrivateIcon;
    }

    public void setPublicPrivateIcon(String publicPrivateIcon) {
        this.publicPrivateIcon = publicPrivateIcon;
    }

    public String getUserInitial() {
        return userInitial;
    }

    public void setUserInitial(String userInitial) {
        this.userInitial = userInitial;
    }

    public String getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(String signInStatus) {
        this.signInStatus = signInStatus;
    }

    /**
     * Includes only the identifiers, the change details and the submitter. Attachment, comment and
     * display fields are left out, so two entries that differ only in those print the same. Null
     * strings print as the text null.
     */
    @Override
    public String toString() {
        return "SDAuditLog{" + "historyID=" + historyID + ", problemID=" + problemID + ", natureOfChange=" + getNatureOfChange() + ", parameter=" + getParameter() + ", childOf=" + childOf + ", submittedBy=" + submittedBy + ", submittedTime=" + submittedTime + ", oldValue=" + oldValue + ", newValue=" + newValue + '}';
    }

}
