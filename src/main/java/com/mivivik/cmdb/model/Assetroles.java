/*
 * JPA entity for the assetroles table: a named role with a description, a default-role value, a
 * module id, add, edit, delete and state-change access flags, and settings for the import tab,
 * purging and allocated search. Its id is generated by the database. It is the inverse side of a
 * one-to-many link to Assetusers, which hold the AssetRoleID foreign key, and AssetrolesPrivilege
 * rows point at it through the same column. Getter annotations give JPA property access, and the
 * several constructors cover different subsets of columns, with skipped fields keeping Java
 * defaults.
 */
package com.mivivik.cmdb.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * @description Model layer Class for Assetroles details
 */
@Entity
@Table(name = "assetroles")
public class Assetroles extends BaseModel {
    private static final long serialVersionUID = 3661710926243862007L;
    private Integer assetRoleId;
    private String inheritedFrom;
    private String roleName;
    private String roleDesc;
    private int defaultRole;
    /**
     * Access flags are stored as bytes; this class puts no limit on their values and does not
     * interpret them.
     */
    private byte addAccess;
    private byte editAccess;
    private byte deleteAccess;
    private byte stateChangeAccess;
    private int moduleId;
    private int assetImportTab;
    private int isPurgeEnabled;
    /**
     * Starts as an empty set, so a new role returns null here only if a constructor or setter is
     * handed null; constructors that take a set keep the caller's reference.
     */
    private Set<Assetusers> assetuserses = new HashSet<Assetusers>(0);
    
    @Column(name = "AllocatedSearch")
    private int allocatedSearch;

    public Assetroles() {
    }

    /**
     * No id parameter because the database assigns it; the user set stays empty and
     * allocatedSearch stays 0.
     */
    public Assetroles(String inheritedFrom, String roleName, String roleDesc, int defaultRole, byte addAccess,
            byte editAccess, byte deleteAccess, byte stateChangeAccess, int moduleId, int assetImportTab,
            int isPurgeEnabled) {
        this.inheritedFrom = inheritedFrom;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
        this.defaultRole = defaultRole;
        this.addAccess = addAccess;
        this.editAccess = editAccess;
        this.deleteAccess = deleteAccess;
        this.stateChangeAccess = stateChangeAccess;
        this.moduleId = moduleId;
        this.assetImportTab = assetImportTab;
        this.isPurgeEnabled = isPurgeEnabled;
    }

    /**
     * Shorter form: assetImportTab, isPurgeEnabled and allocatedSearch keep their default 0, and
     * the user set stays empty.
     */
    public Assetroles(String inheritedFrom, String roleName, String roleDesc, int defaultRole, byte addAccess,
            byte editAccess, byte deleteAccess, byte stateChangeAccess, int moduleId) {
        this.inheritedFrom = inheritedFrom;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
        this.defaultRole = defaultRole;
        this.addAccess = addAccess;
        this.editAccess = editAccess;
        this.deleteAccess = deleteAccess;
        this.stateChangeAccess = stateChangeAccess;
        this.moduleId = moduleId;
    }

    /**
     * Like the nine-value form but replaces the empty user set; putting users here does not write
     * their AssetRoleID, because Assetusers owns that column.
     */
    public Assetroles(String inheritedFrom, String roleName, String roleDesc, int defaultRole, byte addAccess,
            byte editAccess, byte deleteAccess, byte stateChangeAccess, int moduleId,
            Set<Assetusers> assetuserses) {
        this.inheritedFrom = inheritedFrom;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
        this.defaultRole = defaultRole;
        this.addAccess = addAccess;
        this.editAccess = editAccess;
        this.deleteAccess = deleteAccess;
        this.stateChangeAccess = stateChangeAccess;
        this.moduleId = moduleId;
        this.assetuserses = assetuserses;
    }

    /**
     * The only constructor that fills every column and the user set.
     */
    public Assetroles(String inheritedFrom, String roleName, String roleDesc, int defaultRole, byte addAccess,
            byte editAccess, byte deleteAccess, byte stateChangeAccess, int moduleId, int assetImportTab,
            int isPurgeEnabled, Set<Assetusers> assetuserses, int allocatedSearch) {
        this.inheritedFrom = inheritedFrom;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
        this.defaultRole = defaultRole;
        this.addAccess = addAccess;
        this.editAccess = editAccess;
        this.deleteAccess = deleteAccess;
        this.stateChangeAccess = stateChangeAccess;
        this.moduleId = moduleId;
        this.assetImportTab = assetImportTab;
        this.isPurgeEnabled = isPurgeEnabled;
        this.assetuserses = assetuserses;
        this.allocatedSearch = allocatedSearch;
    }

    /**
     * IDENTITY generation leaves this null on a new role until the insert is flushed and the
     * database returns the key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AssetRoleID", unique = true, nullable = false)
    public Integer getAssetRoleId() {
        return this.assetRoleId;
    }

    public void setAssetRoleId(Integer assetRoleId) {
        this.assetRoleId = assetRoleId;
    }

    /**
     * The nullable and length settings describe the column only; this class checks neither null
     * nor length before saving.
     */
    @Column(name = "InheritedFrom", nullable = false, length = 512)
    public String getInheritedFrom() {
        return this.inheritedFrom;
    }

    public void setInheritedFrom(String inheritedFrom) {
        this.inheritedFrom = inheritedFrom;
    }

    @Column(name = "RoleName", nullable = false, length = 512)
    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @Column(name = "RoleDesc", nullable = false, length = 1024)
    public String getRoleDesc() {
        return this.roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    /**
     * Stored as an int; nothing in this class restricts it to particular values.
     */
    @Column(name = "defaultRole", nullable = false)
    public int getDefaultRole() {
        return this.defaultRole;
    }

    public void setDefaultRole(int defaultRole) {
        this.defaultRole = defaultRole;
    }

    @Column(name = "AddAccess", nullable = false)
    public byte getAddAccess() {
        return this.addAccess;
    }

    public void setAddAccess(byte addAccess) {
        this.addAccess = addAccess;
    }

    @Column(name = "EditAccess", nullable = false)
    public byte getEditAccess() {
        return this.editAccess;
    }

    public void setEditAccess(byte editAccess) {
        this.editAccess = editAccess;
    }

    @Column(name = "DeleteAccess", nullable = false)
    public byte getDeleteAccess() {
        return this.deleteAccess;
    }

    public void setDeleteAccess(byte deleteAccess) {
        this.deleteAccess = deleteAccess;
    }

    @Column(name = "StateChangeAccess", nullable = false)
    public byte getStateChangeAccess() {
        return this.stateChangeAccess;
    }

    public void setStateChangeAccess(byte stateChangeAccess) {
        this.stateChangeAccess = stateChangeAccess;
    }

    @Column(name = "ModuleID", nullable = false)
    public int getModuleId() {
        return this.moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @JsonIgnore
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "assetroles")
    public Set<Assetusers> getAssetuserses() {
        return this.assetuserses;
    }

    public void setAssetuserses(Set<Assetusers> assetuserses) {
        this.assetuserses = assetuserses;
    }

    @Column(name = "AssetImportTab")
    public int getAssetImportTab() {
        return this.assetImportTab;
    }

    public void setAssetImportTab(int assetImportTab) {
        this.assetImportTab = assetImportTab;
    }

    @Column(name = "IsPurgeEnabled")
    public int getIsPurgeEnabled() {
        return this.isPurgeEnabled;
    }

    public void setIsPurgeEnabled(int isPurgeEnabled) {
        this.isPurgeEnabled = isPurgeEnabled;
    }

    /**
     * Unlike the other getters this one carries no mapping annotation; the column name for this
     * value is declared on the field.
     */
    public int getAllocatedSearch() {
        return allocatedSearch;
    }

    public void setAllocatedSearch(int allocatedSearch) {
        this.allocatedSearch = allocatedSearch;
    }

}
