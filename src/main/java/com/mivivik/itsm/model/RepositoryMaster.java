/*
 * Maps one row of the repository_master table to a JPA entity that describes an uploaded file. It
 * holds three stored names, a description, the uploader's id, the upload time, a status code, and
 * the category and subcategory the file is filed under. The mapping annotations sit on the
 * getters, so the provider reads and writes state through these accessors rather than the fields.
 * The only relationship is a lazily loaded one-to-many set of RepositoryDetails that this side
 * does not own. Category and subcategory are held as plain int ids, not entity references.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "repository_master"
)
public class RepositoryMaster implements Serializable {

    /**
     * Fixed so that instances serialized before a recompile still deserialize, as long as the set
     * of fields stays compatible.
     */
    private static final long serialVersionUID = 5331963501134672413L;
    private Integer repositoryId;
    private String attachmentName;
    private String actualFileName;
    private String fileName;
    private String description;
    private int uploadedBy;
    private Date uploadTime;
    private int status;
    private int repositoryCategoryId;
    private int repositorySubcategoryId;
    /**
     * Starts as an empty set, so a fresh entity never returns null from the getter. Only the
     * setter or the ten-argument constructor can replace it, and either can pass null.
     */
    private Set<RepositoryDetails> repositoryDetailses = new HashSet<RepositoryDetails>(0);

    public RepositoryMaster() {
    }

    /**
     * Leaves repositoryId null and the details set empty. The id is filled by the database when
     * the row is inserted.
     */
    public RepositoryMaster(String attachmentName, String actualFileName, String fileName, String description, int uploadedBy, Date uploadTime, int status, int repositoryCategoryId, int repositorySubcategoryId) {
        this.attachmentName = attachmentName;
        this.actualFileName = actualFileName;
        this.fileName = fileName;
        this.description = description;
        this.uploadedBy = uploadedBy;
        this.uploadTime = uploadTime;
        this.status = status;
        this.repositoryCategoryId = repositoryCategoryId;
        this.repositorySubcategoryId = repositorySubcategoryId;
    }

    /**
     * Keeps the caller's set object itself, so later changes the caller makes to that set show
     * through this entity.
     */
    public RepositoryMaster(String attachmentName, String actualFileName, String fileName, String description, int uploadedBy, Date uploadTime, int status, int repositoryCategoryId, int repositorySubcategoryId, Set<RepositoryDetails> repositoryDetailses) {
        this.attachmentName = attachmentName;
        this.actualFileName = actualFileName;
        this.fileName = fileName;
        this.description = description;
        this.uploadedBy = uploadedBy;
        this.uploadTime = uploadTime;
        this.status = status;
        this.repositoryCategoryId = repositoryCategoryId;
        this.repositorySubcategoryId = repositorySubcategoryId;
        this.repositoryDetailses = repositoryDetailses;
    }

    /**
     * IDENTITY generation means the key exists only after the insert is flushed. Until then this
     * getter returns null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RepositoryID", unique = true, nullable = false)
    public Integer getRepositoryId() {
        return this.repositoryId;
    }

    public void setRepositoryId(Integer repositoryId) {
        this.repositoryId = repositoryId;
    }

    @Column(name = "AttachmentName", nullable = false, length = 500)
    public String getAttachmentName() {
        return this.attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    @Column(name = "ActualFileName", nullable = false, length = 500)
    public String getActualFileName() {
        return this.actualFileName;
    }

    public void setActualFileName(String actualFileName) {
        this.actualFileName = actualFileName;
    }

    @Column(name = "FileName", nullable = false, length = 500)
    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Column(name = "Description", nullable = false, length = 1024)
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A primitive int, so an entity built with the no-argument constructor and never given an
     * uploader writes 0 here rather than tripping the not-null constraint.
     */
    @Column(name = "UploadedBy", nullable = false)
    public int getUploadedBy() {
        return this.uploadedBy;
    }

    public void setUploadedBy(int uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    /**
     * TIMESTAMP keeps both the date and the time of day in the column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "UploadTime", nullable = false, length = 19)
    public Date getUploadTime() {
        return this.uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Column(name = "Status", nullable = false)
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A bare integer column, not an entity reference, so loading this row does not load the
     * category. The subcategory column below works the same way.
     */
    @Column(name = "RepositoryCategoryID", nullable = false)
    public int getRepositoryCategoryId() {
        return this.repositoryCategoryId;
    }

    public void setRepositoryCategoryId(int repositoryCategoryId) {
        this.repositoryCategoryId = repositoryCategoryId;
    }

    @Column(name = "RepositorySubcategoryID", nullable = false)
    public int getRepositorySubcategoryId() {
        return this.repositorySubcategoryId;
    }

    public void setRepositorySubcategoryId(int repositorySubcategoryId) {
        this.repositorySubcategoryId = repositorySubcategoryId;
    }

    /**
     * mappedBy makes the repositoryMaster property of RepositoryDetails the owning side. Adding to
     * this set alone writes no foreign key; each detail must point back to this master. LAZY means
     * the set is read from the database on first access, which needs an open persistence context.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "repositoryMaster")
    public Set<RepositoryDetails> getRepositoryDetailses() {
        return this.repositoryDetailses;
    }

    public void setRepositoryDetailses(Set<RepositoryDetails> repositoryDetailses) {
        this.repositoryDetailses = repositoryDetailses;
    }

}
