/*
 * Stores one project's panel template: left and right panel bodies plus a panel query, each up to
 * 4000 characters, tied to a project by projectId. Annotations sit on the fields, so JPA accesses
 * state directly rather than through the getters. loginUserId and historyVisiable are marked
 * transient, so they are never written to or read from the table. Equality and hashing use only
 * templateId, which the database assigns on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.util.Objects;

@Entity
@Table(name = "sd_project_template")
public class SdProjectTemplate extends BaseModel {

    private static final long serialVersionUID = -1202332793443272114L;

    /**
     * Assigned by the database through IDENTITY on insert, and null before that. equals and
     * hashCode below depend only on this value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "TemplateId", unique = true, nullable = false)
    private Integer templateId;

    @Column(name = "LeftPanelBody", length = 4000)
    private String leftPanelBody;

    @Column(name = "RightPanelBody", length = 4000)
    private String rightPanelBody;

    @Column(name = "PanelQuery", length = 4000)
    private String panelQuery;

    /**
     * Not persisted, so it reads as 0 after loading and must be set again on every request that
     * needs it.
     */
    @Transient
    private int loginUserId;

    /**
     * Also transient and reset to false after loading, so setting it never changes stored data.
     */
    @Transient
    private boolean historyVisiable;

    /**
     * Has no annotation, yet JPA still maps it as a basic persistent column by default. As a
     * primitive int it saves as 0 when never set.
     */
    private int projectId;

    public SdProjectTemplate() {

    }

    /**
     * Leaves templateId null, so the result counts as unsaved until it is persisted.
     */
    public SdProjectTemplate(int projectId, String leftPanelBody, String rightPanelBody, String panelQuery) {
        this.projectId = projectId;
         this.leftPanelBody = leftPanelBody;
        this.rightPanelBody = rightPanelBody;
        this.panelQuery = panelQuery;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public String getLeftPanelBody() {
        return leftPanelBody;
    }

    public void setLeftPanelBody(String leftPanelBody) {
        this.leftPanelBody = leftPanelBody;
    }

   
    public String getRightPanelBody() {
        return rightPanelBody;
    }

    public void setRightPanelBody(String rightPanelBody) {
        this.rightPanelBody = rightPanelBody;
    }

    public String getPanelQuery() {
        return panelQuery;
    }

    public void setPanelQuery(String panelQuery) {
        this.panelQuery = panelQuery;
    }

    /**
     * Uses templateId alone. A null id contributes 0, giving 11 * 3 + 0 = 33, while id 5 gives 33
     * + 5 = 38. The hash changes once the id is assigned, so an unsaved template put in a hash set
     * cannot be found again after it is saved.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 11 * hash + Objects.hashCode(this.templateId);
        return hash;
    }

    /**
     * Two templates are equal when their classes match exactly and their templateIds are equal.
     * Two unsaved templates, both with null ids, compare as equal whatever their panel contents.
     * Because getClass is compared, an instance of a subclass is never equal to an instance of
     * this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SdProjectTemplate other = (SdProjectTemplate) obj;
        if (!Objects.equals(this.templateId, other.templateId)) {
            return false;
        }
        return true;
    }

    /**
     * Includes the id, both panel bodies and projectId. It leaves out panelQuery and the transient
     * fields.
     */
    @Override
    public String toString() {
        return "SdProjectTemplate {"
                + "templateId=" + templateId
                + ", leftPannelBody=" + leftPanelBody
                + ", rightPannelBody=" + rightPanelBody
                + ", projectId=" + projectId
                + "}";
    }

    public int getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(int loginUserId) {
        this.loginUserId = loginUserId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public boolean isHistoryVisiable() {
        return historyVisiable;
    }

    public void setHistoryVisiable(boolean historyVisiable) {
        this.historyVisiable = historyVisiable;
    }
}
