/*
 * Mirrors a Dashboardrepository row. The entity constructor copies all six fields, and
 * getDashboardRepository builds a new entity from templateId, attachmentName, comment and the
 * inbuilt flag. That new entity receives an empty string where this DTO's attachment would go and
 * no repositoryId. getId and setId map onto repositoryId.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.Dashboardrepository;
import com.mivivik.dto.BaseDTO;

public class DashboardrepositoryDTO extends BaseDTO {
    private Integer repositoryId;
    private String templateId;
    private String attachmentName;
    private String attachment;
    private String comment;
    private boolean isInbuilt;

    public DashboardrepositoryDTO() {
    }

    /**
     * Leaves isInbuilt at its default false; use the six-argument constructor to set it.
     */
    public DashboardrepositoryDTO(Integer repositoryId, String templateId, String attachmentName, String attachment, String comment) {
        this.repositoryId = repositoryId;
        this.templateId = templateId;
        this.attachmentName = attachmentName;
        this.attachment = attachment;
        this.comment = comment;
    }

    public DashboardrepositoryDTO(Integer repositoryId, String templateId, String attachmentName, String attachment, String comment, boolean isInbuilt) {
        this.repositoryId = repositoryId;
        this.templateId = templateId;
        this.attachmentName = attachmentName;
        this.attachment = attachment;
        this.comment = comment;
        this.isInbuilt = isInbuilt;
    }


    /**
     * Requires dr to be non-null. This is the only constructor that takes its values from an
     * entity.
     */
    public DashboardrepositoryDTO(Dashboardrepository dr) {
        this.repositoryId = dr.getRepositoryId();
        this.templateId = dr.getTemplateId();
        this.attachmentName = dr.getAttachmentName();
        this.attachment = dr.getAttachment();
        this.comment = dr.getComment();
        this.isInbuilt = dr.isIsInbuilt();
    }
    @JsonIgnore
    public Dashboardrepository getDashboardRepository() {
        return new Dashboardrepository(this.templateId, this.attachmentName, "", this.comment, this.isInbuilt);
    }

    public Integer getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(Integer repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Jackson strips the is prefix from this boolean accessor, so the bean property is named
     * isInbuilt.
     */
    public boolean isIsInbuilt() {
        return isInbuilt;
    }

    public void setIsInbuilt(boolean isInbuilt) {
        this.isInbuilt = isInbuilt;
    }

    /**
     * Exposes repositoryId as the generic id; it is null on an instance built by the no-argument
     * constructor until set.
     */
    @Override
    public Integer getId() {
        return this.getRepositoryId();
    }

    @Override
    public void setId(Integer id) {
        this.setRepositoryId(id);
    }
}
