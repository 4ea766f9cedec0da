/*
 * Persists one row of sd_fixedfileds_permissions as a JPA entity: a required project link, a field
 * id, a role id, a display name and a set of numeric flags and load settings. The mapping
 * annotations sit on the getters, so JPA uses property access and reads and writes state only
 * through the getter/setter pairs; the fields themselves carry no mapping. Rows are held in
 * Hibernate's second-level cache under region sdFixedFieldPermission. Updates made through
 * Hibernate keep the cached copy in step, but a row changed by direct SQL can still be served from
 * the cache until it is evicted.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * With READ_WRITE the cache soft-locks an entry while a transaction updates it and replaces it on
 * commit; readers that hit the locked entry fall through to the database in the meantime.
 */
@Entity
@Table(name = "sd_fixedfileds_permissions")

@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdFixedFieldPermission")

public class SdFixedfiledsPermissions extends BaseModel
{

    private static final long serialVersionUID = 286021541588188000L;
    private Integer sno;
    /**
     * After a load this can hold an uninitialized Hibernate proxy rather than a real project,
     * because the association is fetched lazily.
     */
    private SdProjectMaster sdProjectMaster;
    private int fieldId;
    private int accessToRole;
    private String displayName;
    private int isMandatory;
    private int isVisible;
    private int isVisibleInChildCall;
    private int loadIfSameProject;
    private int loadIfDifferentProject;
    /**
     * The read-only and mobile flags are bytes, unlike the int flags above, so setting them from
     * an int literal needs a cast, e.g. setIsReadOnly((byte) 1).
     */
    private byte isReadOnly;
    private byte isReadOnlyInChildCall;
    private byte isMobileVisibility;
    private byte isMobileListVisibility;
    private byte isMobileChangeVisibility;
    /**
     * This is the only flag held as a boxed Integer, matching the IsCollapsed column that is not
     * declared NOT NULL; it can come back null, so unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer isCollapsed;

    /**
     * JPA instantiates rows through this constructor and then fills them through the setters;
     * until then the primitive flags are 0 and the references are null.
     */
    public SdFixedfiledsPermissions()
    {
    }

    /**
     * Builds a complete row for insertion. sno is not a parameter because the identity column
     * supplies it when the entity is persisted.
     */
    public SdFixedfiledsPermissions(SdProjectMaster sdProjectMaster, int fieldId, int accessToRole, String displayName, int isMandatory, int isVisible, int isVisibleInChildCall, int loadIfSameProject, int loadIfDifferentProject, byte isReadOnly, byte isReadOnlyInChildCall, byte isMobileVisibility, byte isMobileListVisibility, byte isMobileChangeVisibility, Integer isCollapsed)
    {
        this.sdProjectMaster = sdProjectMaster;
        this.fieldId = fieldId;
        this.accessToRole = accessToRole;
        this.displayName = displayName;
        this.isMandatory = isMandatory;
        this.isVisible = isVisible;
        this.isVisibleInChildCall = isVisibleInChildCall;
        this.loadIfSameProject = loadIfSameProject;
        this.loadIfDifferentProject = loadIfDifferentProject;
        this.isReadOnly = isReadOnly;
        this.isReadOnlyInChildCall = isReadOnlyInChildCall;
        this.isMobileVisibility = isMobileVisibility;
        this.isMobileListVisibility = isMobileListVisibility;
        this.isMobileChangeVisibility = isMobileChangeVisibility;
        this.isCollapsed = isCollapsed;
    }

    /**
     * IDENTITY generation takes the key from the database on insert, so sno stays null on a new
     * instance until it is persisted, and Hibernate issues the INSERT at persist time to learn it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SNO", unique = true, nullable = false)
    public Integer getSno()
    {
        return this.sno;
    }

    public void setSno(Integer sno)
    {
        this.sno = sno;
    }

    /**
     * Loading a permission row does not join the project; the first call on the returned proxy
     * loads it and needs an open session, otherwise Hibernate throws LazyInitializationException.
     * ProjectID is declared NOT NULL, so a project must be set before the row is flushed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster()
    {
        return this.sdProjectMaster;
    }

    public void setSdProjectMaster(SdProjectMaster sdProjectMaster)
    {
        this.sdProjectMaster = sdProjectMaster;
    }

    /**
     * fieldId and accessToRole are plain int columns rather than entity links, so loading a row
     * never queries other tables for them.
     */
    @Column(name = "FieldID", nullable = false)
    public int getFieldId()
    {
        return this.fieldId;
    }

    public void setFieldId(int fieldId)
    {
        this.fieldId = fieldId;
    }

    @Column(name = "AccessToRole", nullable = false)
    public int getAccessToRole()
    {
        return this.accessToRole;
    }

    public void setAccessToRole(int accessToRole)
    {
        this.accessToRole = accessToRole;
    }

    @Column(name = "DisplayName", nullable = false)
    public String getDisplayName()
    {
        return this.displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * The int flags here and the byte flags below are primitives mapped to NOT NULL columns; a
     * NULL stored in any of those columns cannot be assigned to a primitive, and loading that row
     * fails.
     */
    @Column(name = "IsMandatory", nullable = false)
    public int getIsMandatory()
    {
        return this.isMandatory;
    }

    public void setIsMandatory(int isMandatory)
    {
        this.isMandatory = isMandatory;
    }

    @Column(name = "IsVisible", nullable = false)
    public int getIsVisible()
    {
        return this.isVisible;
    }

    public void setIsVisible(int isVisible)
    {
        this.isVisible = isVisible;
    }

    @Column(name = "IsVisibleInChildCall", nullable = false)
    public int getIsVisibleInChildCall()
    {
        return this.isVisibleInChildCall;
    }

    public void setIsVisibleInChildCall(int isVisibleInChildCall)
    {
        this.isVisibleInChildCall = isVisibleInChildCall;
    }

    @Column(name = "LoadIfSameProject", nullable = false)
    public int getLoadIfSameProject()
    {
        return this.loadIfSameProject;
    }

    public void setLoadIfSameProject(int loadIfSameProject)
    {
        this.loadIfSameProject = loadIfSameProject;
    }

    @Column(name = "LoadIfDifferentProject", nullable = false)
    public int getLoadIfDifferentProject()
    {
        return this.loadIfDifferentProject;
    }

    public void setLoadIfDifferentProject(int loadIfDifferentProject)
    {
        this.loadIfDifferentProject = loadIfDifferentProject;
    }

    @Column(name = "IsReadOnly", nullable = false)
    public byte getIsReadOnly()
    {
        return this.isReadOnly;
    }

    public void setIsReadOnly(byte isReadOnly)
    {
        this.isReadOnly = isReadOnly;
    }

    @Column(name = "IsReadOnlyInChildCall", nullable = false)
    public byte getIsReadOnlyInChildCall()
    {
        return this.isReadOnlyInChildCall;
    }

    public void setIsReadOnlyInChildCall(byte isReadOnlyInChildCall)
    {
        this.isReadOnlyInChildCall = isReadOnlyInChildCall;
    }

    @Column(name = "IsMobileVisibility", nullable = false)
    public byte getIsMobileVisibility()
    {
        return this.isMobileVisibility;
    }

    public void setIsMobileVisibility(byte isMobileVisibility)
    {
        this.isMobileVisibility = isMobileVisibility;
    }

    @Column(name = "IsMobileListVisibility", nullable = false)
    public byte getIsMobileListVisibility()
    {
        return this.isMobileListVisibility;
    }

    public void setIsMobileListVisibility(byte isMobileListVisibility)
    {
        this.isMobileListVisibility = isMobileListVisibility;
    }

    @Column(name = "IsMobileChangeVisibility", nullable = false)
    public byte getIsMobileChangeVisibility()
    {
        return this.isMobileChangeVisibility;
    }

    public void setIsMobileChangeVisibility(byte isMobileChangeVisibility)
    {
        this.isMobileChangeVisibility = isMobileChangeVisibility;
    }

    /**
     * The nullable column is why this getter returns Integer: callers have to handle null as its
     * own case, apart from 0 and other values.
     */
    @Column(name = "IsCollapsed")
    public Integer getIsCollapsed()
    {
        return this.isCollapsed;
    }

    public void setIsCollapsed(Integer isCollapsed)
    {
        this.isCollapsed = isCollapsed;
    }

}
