/*
 * Maps repository_details, where each row attaches a permission type and value to one
 * RepositoryMaster, and many rows may point to the same master. As in the other repository
 * entities, the mappings sit on the getters, so JPA uses property access. The link is stored in
 * the RepositoryID column as the master's key.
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

import java.io.Serializable;

@Entity
@Table(name = "repository_details")
public class RepositoryDetails implements Serializable {

    private static final long serialVersionUID = 9039475101143993463L;
    private Integer repositoryDetailsId;
    private RepositoryMaster repositoryMaster;
    private String permissionType;
    private String permissionValue;

    public RepositoryDetails() {
    }

    /**
     * Needs the owning master because its join column is declared non-nullable; the key is left
     * for the database to assign.
     */
    public RepositoryDetails(RepositoryMaster repositoryMaster,
	    String permissionType, String permissionValue) {
	this.repositoryMaster = repositoryMaster;
	this.permissionType = permissionType;
	this.permissionValue = permissionValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RepositoryDetailsID", unique = true, nullable = false)
    public Integer getRepositoryDetailsId() {
	return this.repositoryDetailsId;
    }

    public void setRepositoryDetailsId(Integer repositoryDetailsId) {
	this.repositoryDetailsId = repositoryDetailsId;
    }

    /**
     * Loaded lazily, so the master may be a proxy whose fields are read from the database only on
     * first use, and that first use needs an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RepositoryID", nullable = false)
    public RepositoryMaster getRepositoryMaster() {
	return this.repositoryMaster;
    }

    public void setRepositoryMaster(RepositoryMaster repositoryMaster) {
	this.repositoryMaster = repositoryMaster;
    }

    @Column(name = "PermissionType", nullable = false, length = 45)
    public String getPermissionType() {
	return this.permissionType;
    }

    public void setPermissionType(String permissionType) {
	this.permissionType = permissionType;
    }

    @Column(name = "PermissionValue", nullable = false, length = 45)
    public String getPermissionValue() {
	return this.permissionValue;
    }

    public void setPermissionValue(String permissionValue) {
	this.permissionValue = permissionValue;
    }

}
