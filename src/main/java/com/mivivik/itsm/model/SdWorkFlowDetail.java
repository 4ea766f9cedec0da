/*
 * Maps one category entry of a workflow definition on sd_workflowdetail, with a generated key, a
 * required lazy link to SdWorkFlowMaster through the StateMovementID column, and integer category
 * id and value columns; no cache region is declared.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "" + "sd_workflowdetail")
public class SdWorkFlowDetail extends com.mivivik.model.BaseModel {
    private static final long serialVersionUID = 8447726246683745777L;
    private Integer sdWorkFlowDetailId;
    private SdWorkFlowMaster sdWorkFlowMaster;
    /**
     * Boxed Integer fields allow null in Java, but both columns are declared not null, so each
     * must be set before the entity is flushed.
     */
    private Integer workflowCategoryId;
    private Integer workflowCategoryValue;

    public SdWorkFlowDetail() {
    }

    /**
     * Takes the key as given, and a non-null key makes Hibernate treat the object as an existing
     * row; the three-argument constructor leaves the key null so IDENTITY generation assigns it on
     * insert.
     */
    public SdWorkFlowDetail(Integer sdWorkFlowDetailId, SdWorkFlowMaster sdWorkFlowMaster, Integer workflowCategoryId,
            Integer workflowCategoryValue) {
        this.sdWorkFlowDetailId = sdWorkFlowDetailId;
        this.sdWorkFlowMaster = sdWorkFlowMaster;
        this.workflowCategoryId = workflowCategoryId;
        this.workflowCategoryValue = workflowCategoryValue;
    }

    public SdWorkFlowDetail(SdWorkFlowMaster sdWorkFlowMaster, Integer workflowCategoryId,
            Integer workflowCategoryValue) {
        this.sdWorkFlowMaster = sdWorkFlowMaster;
        this.workflowCategoryId = workflowCategoryId;
        this.workflowCategoryValue = workflowCategoryValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SdWorkFlowDetailId", unique = true, nullable = false)
    public Integer getSdWorkFlowDetailId() {
        return this.sdWorkFlowDetailId;
    }

    public void setSdWorkFlowDetailId(Integer sdWorkFlowDetailId) {
        this.sdWorkFlowDetailId = sdWorkFlowDetailId;
    }

    /**
     * The getter may return a proxy whose non-key state can be read only while the session is
     * open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "StateMovementID", nullable = false)
    public SdWorkFlowMaster getSdWorkFlowMaster() {
        return this.sdWorkFlowMaster;
    }

    public void setSdWorkFlowMaster(SdWorkFlowMaster sdWorkFlowMaster) {
        this.sdWorkFlowMaster = sdWorkFlowMaster;
    }

    @Column(name = "WORKFLOW_CATEGORYID", nullable = false)
    public Integer getWorkflowCategoryId() {
        return this.workflowCategoryId;
    }

    public void setWorkflowCategoryId(Integer workflowCategoryId) {
        this.workflowCategoryId = workflowCategoryId;
    }

    @Column(name = "WORKFLOW_CATEGORY_VALUE", nullable = false)
    public Integer getWorkflowCategoryValue() {
        return this.workflowCategoryValue;
    }

    public void setWorkflowCategoryValue(Integer workflowCategoryValue) {
        this.workflowCategoryValue = workflowCategoryValue;
    }

}
