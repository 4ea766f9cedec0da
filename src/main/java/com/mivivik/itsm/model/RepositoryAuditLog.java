/*
 * Maps one row of repository_audit_log, recording which file of which repository was downloaded,
 * by whom and when. Its JPA annotations sit on the getters, so the provider uses property access:
 * it reads and writes through the getter and setter pairs, and each mapped getter needs a matching
 * setter. The database generates the key, which is why the four-argument constructor leaves it
 * out.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name = "repository_audit_log")
public class RepositoryAuditLog implements Serializable {

    private static final long serialVersionUID = -7832115748541147516L;
    /**
     * An Integer, so it stays null until the entity is inserted and the IDENTITY column assigns
     * its value.
     */
    private Integer auditRepositoryId;
    private String repositoryId;
    private String downloadFileName;
    private String downloadedBy;
    private Date downloadedTime;

    public RepositoryAuditLog() {
    }

    /**
     * Sets the four required columns; auditRepositoryId is left null for the database to fill.
     */
    public RepositoryAuditLog(String repositoryId, String downloadFileName,
	    String downloadedBy, Date downloadedTime) {
	this.repositoryId = repositoryId;
	this.downloadFileName = downloadFileName;
	this.downloadedBy = downloadedBy;
	this.downloadedTime = downloadedTime;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "AuditRepositoryID", unique = true, nullable = false)
    public Integer getAuditRepositoryId() {
	return this.auditRepositoryId;
    }

    public void setAuditRepositoryId(Integer auditRepositoryId) {
	this.auditRepositoryId = auditRepositoryId;
    }

    @Column(name = "RepositoryID", nullable = false, length = 45)
    public String getRepositoryId() {
	return this.repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
	this.repositoryId = repositoryId;
    }

    @Column(name = "DownloadFileName", nullable = false, length = 500)
    public String getDownloadFileName() {
	return this.downloadFileName;
    }

    public void setDownloadFileName(String downloadFileName) {
	this.downloadFileName = downloadFileName;
    }

    @Column(name = "DownloadedBy", nullable = false, length = 150)
    public String getDownloadedBy() {
	return this.downloadedBy;
    }

    public void setDownloadedBy(String downloadedBy) {
	this.downloadedBy = downloadedBy;
    }

    /**
     * Stores both the date and the time of the download, not the date alone.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DownloadedTime", nullable = false, length = 19)
    public Date getDownloadedTime() {
	return this.downloadedTime;
    }

    public void setDownloadedTime(Date downloadedTime) {
	this.downloadedTime = downloadedTime;
    }

}
