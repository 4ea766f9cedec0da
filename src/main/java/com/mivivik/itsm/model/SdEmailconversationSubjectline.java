/*
 * Maps sd_emailconversation_subjectline, which keeps a subject line and a default flag keyed by
 * the logged-in user's id.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_emailconversation_subjectline")
public class SdEmailconversationSubjectline extends BaseModel {

    private static final long serialVersionUID = -9005110343122072581L;

    private int loggedInUserId;
    private String subjectLine;
    /**
     * An int flag rather than a boolean; no accessor limits it to particular values.
     */
    private int isDefault;

    public SdEmailconversationSubjectline() {
    }

    public SdEmailconversationSubjectline(int loggedInUserId, String subjectLine, int isDefault) {
        this.loggedInUserId = loggedInUserId;
        this.subjectLine = subjectLine;
        this.isDefault = isDefault;
    }

    /**
     * The key is not generated, so the caller must set loggedInUserId before saving, and the table
     * can hold at most one row per user id.
     */
    @Id
    @Column(name = "LoggedInUserID", unique = true, nullable = false)
    public int getLoggedInUserId() {
        return this.loggedInUserId;
    }

    public void setLoggedInUserId(int loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    /**
     * Subject lines longer than 2048 characters exceed the column length used when the schema is
     * generated.
     */
    @Column(name = "SubjectLine", nullable = false, length = 2048)
    public String getSubjectLine() {
        return this.subjectLine;
    }

    public void setSubjectLine(String subjectLine) {
        this.subjectLine = subjectLine;
    }

    @Column(name = "IsDefault", nullable = false)
    public int getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

}
