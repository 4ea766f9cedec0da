/*
 * Maps one row of servicedesksla_ruledetails. Each row links an SLA id, a rule id and a criteria
 * id with two strings: a criteria value of up to 256 characters and a field value of up to 512.
 * The ids are plain Integer columns with no JPA association mapping, so loading a row never joins
 * or fetches the referenced records. Every column except Sno may be null. The class extends
 * BaseModel and, as in the sibling entities, uses getter-placed annotations for property access.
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
@Table(name = "servicedesksla_ruledetails")
public class ServicedeskslaRuledetails extends BaseModel {
    private static final long serialVersionUID = -9174570177838927179L;
    /**
     * The key is filled by the database's IDENTITY column on insert, and is null before the entity
     * is saved.
     */
    private Integer sno;
    /**
     * Integer wrappers instead of int, so an absent SLA, rule or criteria id is stored as NULL
     * rather than 0.
     */
    private Integer slaId;
    private Integer ruleId;
    private Integer criteriaId;
    private String criteriaValue;
    private String fieldValue;

    public ServicedeskslaRuledetails() {
    }

    /**
     * Sets every column except the generated Sno. Any argument may be null, since none of these
     * columns is declared non-nullable.
     */
    public ServicedeskslaRuledetails(Integer slaId, Integer ruleId, Integer criteriaId, String criteriaValue,
            String fieldValue) {
        this.slaId = slaId;
        this.ruleId = ruleId;
        this.criteriaId = criteriaId;
        this.criteriaValue = criteriaValue;
        this.fieldValue = fieldValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Sno", unique = true, nullable = false)
    public Integer getSno() {
        return sno;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    /**
     * A bare integer column. Nothing here checks that the id names an existing SLA; that is left
     * to callers or the database schema.
     */
    @Column(name = "SLA_ID")
    public Integer getSlaId() {
        return slaId;
    }

    public void setSlaId(Integer slaId) {
        this.slaId = slaId;
    }

    @Column(name = "RuleID")
    public Integer getRuleId() {
        return ruleId;
    }

    public void setRuleId(Integer ruleId) {
        this.ruleId = ruleId;
    }

    @Column(name = "CriteriaID")
    public Integer getCriteriaId() {
        return criteriaId;
    }

    public void setCriteriaId(Integer criteriaId) {
        this.criteriaId = criteriaId;
    }

    /**
     * The 256-character limit is half of FieldValue's 512. Longer strings are not shortened here
     * before being written.
     */
    @Column(name = "CriteriaValue", length = 256)
    public String getCriteriaValue() {
        return criteriaValue;
    }

    public void setCriteriaValue(String criteriaValue) {
        this.criteriaValue = criteriaValue;
    }

    @Column(name = "FieldValue", length = 512)
    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

}
