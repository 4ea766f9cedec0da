/*
 * Maps one row of sd_email_limit_config, which holds a numeric limit tied to a project and an
 * optional limit type, with the mapping annotations on the getters.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_email_limit_config")
public class SdEmailLimitConfig extends BaseModel {

    /**
     * Null until the identity column assigns a value on insert.
     */
    private Integer slno;
    private String limitType;
    /**
     * A primitive int, so a config built with the no-arg constructor persists 0 rather than
     * failing the not-null constraint.
     */
    private int limitValue;
    private int projectId;

    public SdEmailLimitConfig() {
    }

    /**
     * Leaves limitType null, which LimitType accepts because it is the only mapped column here not
     * marked nullable = false.
     */
    public SdEmailLimitConfig(int limitValue, int projectId) {
        this.limitValue = limitValue;
        this.projectId = projectId;
    }

    public SdEmailLimitConfig(String limitType, int limitValue, int projectId) {
        this.limitType = limitType;
        this.limitValue = limitValue;
        this.projectId = projectId;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Slno", unique = true, nullable = false)
    public Integer getSlno() {
        return this.slno;
    }

    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    @Column(name = "LimitType")
    public String getLimitType() {
        return this.limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    @Column(name = "LimitValue", nullable = false)
    public int getLimitValue() {
        return this.limitValue;
    }

    public void setLimitValue(int limitValue) {
        this.limitValue = limitValue;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId() {
        return this.projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

}
