/*
 * Maps macromaster rows to a JPA entity with a database-generated integer key and three lazily
 * loaded one-to-many collections of Macrodetails, MacrodetailsGriddata and
 * MacrodetailsCalendareventGriddata. Instances are kept in a Hibernate second-level cache region
 * named macroMaster with read-write concurrency, so loads by id can be answered from the cache and
 * updates pass through it. The collections are the inverse side of a macromaster property on each
 * child type, so the child's reference, not these sets, decides what gets stored. Neither
 * constructor sets macroid; it stays null until the database assigns it on insert.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.itsm.model.Macrodetails;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "macromaster")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "macroMaster")
public class Macromaster extends BaseModel {

	private static final long serialVersionUID = -4086212852336580867L;
	/**
	 * A wrapper Integer rather than int, so null can mark an instance that has not yet been
	 * inserted.
	 */
	private Integer macroid;
    private String macroName;
    private String macroDesc;
    private int macroHtmlType;
    private String macroDefaultValue;
    private String macroQuery;
    private int isDeletionAllowed;
    private byte macroDatasourceType;
    private byte isCalendarEventColumn;
    private byte isinbuilt;
    private int macroAssetModuleId;
    private int sortdir;
    /**
     * The sets start empty rather than null, so objects built with the no-arg or 11-argument
     * constructor can be iterated or added to straight away.
     */
    private Set<MacrodetailsGriddata> macrodetailsGriddatas = new HashSet<>(0);
    private Set<Macrodetails> macrodetailses = new HashSet<>(0);
    private Set<MacrodetailsCalendareventGriddata> macrodetailsCalendareventGriddatas = new HashSet<>(0);

    public Macromaster() {
    }
    

    /**
     * This constructor replaces the three default empty sets with the caller's sets, including
     * null. The getters then return exactly those objects.
     */
    public Macromaster(String macroName, String macroDesc, int macroHtmlType, String macroDefaultValue, String macroQuery, int isDeletionAllowed, byte macroDatasourceType, byte isCalendarEventColumn, byte isinbuilt, int macroAssetModuleId, int sortdir, Set<MacrodetailsGriddata> macrodetailsGriddatas, Set<Macrodetails> macrodetailses, Set<MacrodetailsCalendareventGriddata> macrodetailsCalendareventGriddatas) {
       this.macroName = macroName;
       this.macroDesc = macroDesc;
       this.macroHtmlType = macroHtmlType;
       this.macroDefaultValue = macroDefaultValue;
       this.macroQuery = macroQuery;
       this.isDeletionAllowed = isDeletionAllowed;
       this.macroDatasourceType = macroDatasourceType;
       this.isCalendarEventColumn = isCalendarEventColumn;
       this.isinbuilt = isinbuilt;
       this.macroAssetModuleId = macroAssetModuleId;
       this.sortdir = sortdir;
       this.macrodetailsGriddatas = macrodetailsGriddatas;
       this.macrodetailses = macrodetailses;
       this.macrodetailsCalendareventGriddatas = macrodetailsCalendareventGriddatas;
    }
   
    /**
     * This constructor leaves all three collections as the empty sets from the field initialisers.
     */
    public Macromaster(String macroName, String macroDesc, int macroHtmlType, String macroDefaultValue, String macroQuery, int isDeletionAllowed, byte macroDatasourceType, byte isCalendarEventColumn, byte isinbuilt, int macroAssetModuleId, int sortdir) {
        this.macroName = macroName;
        this.macroDesc = macroDesc;
        this.macroHtmlType = macroHtmlType;
        this.macroDefaultValue = macroDefaultValue;
        this.macroQuery = macroQuery;
        this.isDeletionAllowed = isDeletionAllowed;
        this.macroDatasourceType = macroDatasourceType;
        this.isCalendarEventColumn = isCalendarEventColumn;
        this.isinbuilt = isinbuilt;
        this.macroAssetModuleId = macroAssetModuleId;
        this.sortdir = sortdir;
     }
    
     /**
      * IDENTITY takes the key from the database's auto-increment during the insert. Hibernate
      * therefore has to run the insert as soon as the entity is persisted, and cannot batch it, to
      * learn the id.
      */
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="MACROID", unique=true, nullable=false)
    public Integer getMacroid() {
        return this.macroid;
    }
    
    public void setMacroid(Integer macroid) {
        this.macroid = macroid;
    }

    
    @Column(name="MACRO_NAME", nullable=false)
    public String getMacroName() {
        return this.macroName;
    }
    
    public void setMacroName(String macroName) {
        this.macroName = macroName;
    }

    
    @Column(name="MACRO_DESC", nullable=false, length=1024)
    public String getMacroDesc() {
        return this.macroDesc;
    }
    
    public void setMacroDesc(String macroDesc) {
        this.macroDesc = macroDesc;
    }

    
    @Column(name="MACRO_HTML_TYPE", nullable=false)
    public int getMacroHtmlType() {
        return this.macroHtmlType;
    }
    
    public void setMacroHtmlType(int macroHtmlType) {
        this.macroHtmlType = macroHtmlType;
    }

    
    @Column(name="MACRO_DEFAULT_VALUE", nullable=false)
    public String getMacroDefaultValue() {
        return this.macroDefaultValue;
    }
    
    public void setMacroDefaultValue(String macroDefaultValue) {
        this.macroDefaultValue = macroDefaultValue;
    }

    
    /**
     * The length of 11000 only sizes the generated column; the entity accepts strings of any
     * length.
     */
    @Column(name="MACRO_QUERY", nullable=false, length=11000)
    public String getMacroQuery() {
        return this.macroQuery;
    }
    
    public void setMacroQuery(String macroQuery) {
        this.macroQuery = macroQuery;
    }

    
    @Column(name="IS_DELETION_ALLOWED", nullable=false)
    public int getIsDeletionAllowed() {
        return this.isDeletionAllowed;
    }
    
    public void setIsDeletionAllowed(int isDeletionAllowed) {
        this.isDeletionAllowed = isDeletionAllowed;
    }

    
    @Column(name="MACRO_DATASOURCE_TYPE", nullable=false)
    public byte getMacroDatasourceType() {
        return this.macroDatasourceType;
    }
    
    public void setMacroDatasourceType(byte macroDatasourceType) {
        this.macroDatasourceType = macroDatasourceType;
    }

    
    @Column(name="IsCalendarEventColumn", nullable=false)
    public byte getIsCalendarEventColumn() {
        return this.isCalendarEventColumn;
    }
    
    public void setIsCalendarEventColumn(byte isCalendarEventColumn) {
        this.isCalendarEventColumn = isCalendarEventColumn;
    }

    
    @Column(name="ISInbuilt", nullable=false)
    public byte getIsinbuilt() {
        return this.isinbuilt;
    }
    
    public void setIsinbuilt(byte isinbuilt) {
        this.isinbuilt = isinbuilt;
    }

/**
 * mappedBy makes this set the non-owning side. Adding a Macrodetails here without setting that
 * child's macromaster writes nothing. LAZY loads the set on first access, which needs an open
 * persistence context; outside one, Hibernate throws LazyInitializationException.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="macromaster")
    public Set<Macrodetails> getMacrodetailses() {
        return this.macrodetailses;
    }
    
    public void setMacrodetailses(Set<Macrodetails> macrodetailses) {
        this.macrodetailses = macrodetailses;
    }
    
/**
 * Same inverse, lazy rules as macrodetailses: set the child's macromaster to persist the link, and
 * read the set while the persistence context is open.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="macromaster")
    public Set<MacrodetailsGriddata> getMacrodetailsGriddatas() {
        return this.macrodetailsGriddatas;
    }
    
    public void setMacrodetailsGriddatas(Set<MacrodetailsGriddata> macrodetailsGriddatas) {
        this.macrodetailsGriddatas = macrodetailsGriddatas;
    }


    @Column(name="MACRO_ASSET_MODULE_ID", nullable=false)
    public int getMacroAssetModuleId() {
        return this.macroAssetModuleId;
    }
    
    public void setMacroAssetModuleId(int macroAssetModuleId) {
        this.macroAssetModuleId = macroAssetModuleId;
    }

    
    @Column(name="sortdir", nullable=false)
    public int getSortdir() {
        return this.sortdir;
    }
    
    public void setSortdir(int sortdir) {
        this.sortdir = sortdir;
    }

/**
 * Same inverse, lazy rules as the other two collections; changes to this set alone are not saved.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="macromaster")
    public Set<MacrodetailsCalendareventGriddata> getMacrodetailsCalendareventGriddatas() {
        return this.macrodetailsCalendareventGriddatas;
    }
    
    public void setMacrodetailsCalendareventGriddatas(Set<MacrodetailsCalendareventGriddata> macrodetailsCalendareventGriddatas) {
        this.macrodetailsCalendareventGriddatas = macrodetailsCalendareventGriddatas;
    }




}
