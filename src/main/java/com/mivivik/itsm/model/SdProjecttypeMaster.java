/*
 * Maps sd_projecttype_master, the project-type lookup table with a name, a description and an
 * IsITILProject byte flag. Each type exposes its request types as a lazily loaded set. That set is
 * the inverse side of a link owned by the sdProjecttypeMaster property of SdRequesttype.
 * Annotations on the getters give property access, and entities are held in a read-write
 * second-level cache under region "sdProjectTypeMaster".
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_projecttype_master")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdProjectTypeMaster")
public class SdProjecttypeMaster implements Serializable {

    private static final long serialVersionUID = -1234313452251797926L;
    /**
     * Null until the database assigns it on insert through IDENTITY generation.
     */
    private Integer projectTypeId;
    private String projectTypeName;
    private String projectTypeDesc;
    /**
     * Stored as a byte in a non-null column. An instance built with the no-argument constructor
     * saves 0 unless the setter is called.
     */
    private byte isItilproject;
    /**
     * Initialised to an empty set so a new instance iterates without a null check. The
     * four-argument constructor and the setter can replace it, including with null.
     */
    private Set<SdRequesttype> sdRequesttypes = new HashSet<>(0);

    public SdProjecttypeMaster() {
    }

    /**
     * Leaves the id null and the request-type set empty.
     */
    public SdProjecttypeMaster(String projectTypeName, String projectTypeDesc, byte isItilproject) {
        this.projectTypeName = projectTypeName;
        this.projectTypeDesc = projectTypeDesc;
        this.isItilproject = isItilproject;
    }

    public SdProjecttypeMaster(String projectTypeName, String projectTypeDesc, byte isItilproject,
            Set<SdRequesttype> sdRequesttypes) {
        this.projectTypeName = projectTypeName;
        this.projectTypeDesc = projectTypeDesc;
        this.isItilproject = isItilproject;
        this.sdRequesttypes = sdRequesttypes;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ProjectTypeID", unique = true, nullable = false)
    public Integer getProjectTypeId() {
        return this.projectTypeId;
    }

    public void setProjectTypeId(Integer projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    @Column(name = "ProjectTypeName", nullable = false)
    public String getProjectTypeName() {
        return this.projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    @Column(name = "ProjectTypeDesc", nullable = false, length = 1024)
    public String getProjectTypeDesc() {
        return this.projectTypeDesc;
    }

    public void setProjectTypeDesc(String projectTypeDesc) {
        this.projectTypeDesc = projectTypeDesc;
    }

    /**
     * The column is non-null and Java's primitive byte can never be null, so inserts always supply
     * a value.
     */
    @Column(name = "IsITILProject", nullable = false)
    public byte getIsItilproject() {
        return this.isItilproject;
    }

    public void setIsItilproject(byte isItilproject) {
        this.isItilproject = isItilproject;
    }

    /**
     * Changing this set alone does not update the database, because the foreign key lives on
     * SdRequesttype. Lazy loading means it must first be read inside an open session.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjecttypeMaster")
    public Set<SdRequesttype> getSdRequesttypes() {
        return this.sdRequesttypes;
    }

    public void setSdRequesttypes(Set<SdRequesttype> sdRequesttypes) {
        this.sdRequesttypes = sdRequesttypes;
    }
}
