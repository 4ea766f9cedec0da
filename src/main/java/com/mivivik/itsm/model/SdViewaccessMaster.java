/*
 * Defines a named view-access set for a project on sd_viewaccess_master, with a required lazy link
 * to SdProjectMaster and the inverse collection of its SdViewaccessDetails rules. The collection
 * is mapped by the detail's sdViewaccessMaster property, so the database link is written only from
 * the detail side. No cascade is declared, so details are saved and removed on their own. Both the
 * master and its details use read-write second-level cache regions.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "viewaccessmaster")
@Table(name = "" + "sd_viewaccess_master")
public class SdViewaccessMaster extends com.mivivik.model.BaseModel {
    private static final long serialVersionUID = 5346862500757780676L;
    private Integer viewAccessId;
    private SdProjectMaster sdProjectMaster;
    private String viewAccessName;
    private String viewAccessDescription;
    /**
     * Starts as an empty set, so a freshly built master returns an empty set rather than null; on
     * load, Hibernate passes its own lazy collection in through the setter.
     */
    private Set<SdViewaccessDetails> sdViewaccessDetailses = new HashSet<SdViewaccessDetails>(0);

    public SdViewaccessMaster() {
    }

    public SdViewaccessMaster(SdProjectMaster sdProjectMaster, String viewAccessName, String viewAccessDescription) {
        this.sdProjectMaster = sdProjectMaster;
        this.viewAccessName = viewAccessName;
        this.viewAccessDescription = viewAccessDescription;
    }

    /**
     * Keeps the given set itself rather than a copy, so later changes the caller makes to that set
     * show through this entity.
     */
    public SdViewaccessMaster(SdProjectMaster sdProjectMaster, String viewAccessName, String viewAccessDescription,
            Set<SdViewaccessDetails> sdViewaccessDetailses) {
        this.sdProjectMaster = sdProjectMaster;
        this.viewAccessName = viewAccessName;
        this.viewAccessDescription = viewAccessDescription;
        this.sdViewaccessDetailses = sdViewaccessDetailses;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ViewAccessID", unique = true, nullable = false)
    public Integer getViewAccessId() {
        return this.viewAccessId;
    }

    public void setViewAccessId(Integer viewAccessId) {
        this.viewAccessId = viewAccessId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster() {
        return this.sdProjectMaster;
    }

    public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
        this.sdProjectMaster = sdProjectMaster;
    }

    @Column(name = "ViewAccessName", nullable = false, length = 256)
    public String getViewAccessName() {
        return this.viewAccessName;
    }

    public void setViewAccessName(String viewAccessName) {
        this.viewAccessName = viewAccessName;
    }

    @Column(name = "ViewAccessDescription", nullable = false, length = 1024)
    public String getViewAccessDescription() {
        return this.viewAccessDescription;
    }

    public void setViewAccessDescription(String viewAccessDescription) {
        this.viewAccessDescription = viewAccessDescription;
    }

    /**
     * This is the inverse side, so adding a detail here writes nothing. The detail's
     * setSdViewaccessMaster must be called and the detail persisted for the row to exist.
     * Iterating the set after the session closes fails unless it was initialized first.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdViewaccessMaster")
    public Set<SdViewaccessDetails> getSdViewaccessDetailses() {
        return this.sdViewaccessDetailses;
    }

    public void setSdViewaccessDetailses(Set<SdViewaccessDetails> sdViewaccessDetailses) {
        this.sdViewaccessDetailses = sdViewaccessDetailses;
    }

}
