/*
 * JPA entity for assetroles_privilege: one field-type and field-value pair attached to an
 * Assetroles row through the AssetRoleID foreign key, with an id generated by the database. A role
 * can have many such rows, but Assetroles keeps no collection of them, so they are reached only
 * from this side.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * @description Model layer Class for AssetrolesPrivilege details
 */
@Entity
@Table(name = "assetroles_privilege")
public class AssetrolesPrivilege extends BaseModel {
    private static final long serialVersionUID = -8702102292021568251L;
    private Integer assetPrivilegeId;
    private Assetroles assetroles;
    private String fieldType;
    private String fieldValue;

    public AssetrolesPrivilege() {
    }

    /**
     * No id is passed because the database assigns it; both text values are required by the
     * mapping, FieldType up to 45 and FieldValue up to 1024 characters, yet neither is checked
     * here.
     */
    public AssetrolesPrivilege(Assetroles assetroles, String fieldType, String fieldValue) {
        this.assetroles = assetroles;
        this.fieldType = fieldType;
        this.fieldValue = fieldValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AssetPrivilegeID", unique = true, nullable = false)
    public Integer getAssetPrivilegeId() {
        return this.assetPrivilegeId;
    }

    public void setAssetPrivilegeId(Integer assetPrivilegeId) {
        this.assetPrivilegeId = assetPrivilegeId;
    }

    /**
     * The role may be a lazy proxy loaded on first access; AssetRoleID is not nullable, so a
     * privilege cannot be saved without a role.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "AssetRoleID", nullable = false)
    public Assetroles getAssetroles() {
        return this.assetroles;
    }

    public void setAssetroles(Assetroles assetroles) {
        this.assetroles = assetroles;
    }

    @Column(name = "FieldType", nullable = false, length = 45)
    public String getFieldType() {
        return this.fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Column(name = "FieldValue", nullable = false, length = 1024)
    public String getFieldValue() {
        return this.fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

}
