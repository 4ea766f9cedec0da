/*
 * Maps a row of sd_requestnumberformat that describes a request-number format for one project: a
 * prefix, a digit count, a start value, a realignment time and two optional flags. The annotations
 * sit on the getters, so the provider uses property access through the getter/setter pairs. The
 * entity is kept in a READ_WRITE second-level cache region, and its project is a lazily loaded
 * many-to-one link.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Reads by id may be served from the sdRequestNumberFormat cache region; changes made through
 * Hibernate update that region, but rows changed by direct SQL can leave stale entries in it.
 */
@Entity
@Table(name="sd_requestnumberformat")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region="sdRequestNumberFormat")
public class SdRequestnumberformat extends BaseModel  {
	private static final long serialVersionUID = 3194950628726489470L;
	private Integer requestFormatId;
    private SdProjectMaster sdProjectMaster;
    private String prefix;
    private int noOfDigits;
    private String startFrom;
    private Date realignedAt;
    /**
     * Short wrappers on columns with no not-null constraint, so a stored null loads as null rather
     * than 0.
     */
    private Short	considerPrefixForIncrementParent;
    private Short   considerPrefixForIncrementChild;

 
    public SdRequestnumberformat() {
    	super();
    }
    
	
    /**
     * Leaves the key and both flags unset, so rows created this way store null in the two
     * ConsiderPrefixForIncrement columns.
     */
    public SdRequestnumberformat(SdProjectMaster sdProjectMaster, String prefix, int noOfDigits, String startFrom, Date realignedAt) {
        this.sdProjectMaster = sdProjectMaster;
        this.prefix = prefix;
        this.noOfDigits = noOfDigits;
        this.startFrom = startFrom;
        this.realignedAt = realignedAt;
    }
    /**
     * Same as the five-argument constructor but also sets both flags; the key is still left for
     * the database.
     */
    public SdRequestnumberformat(SdProjectMaster sdProjectMaster, String prefix, int noOfDigits, String startFrom, Date realignedAt, Short considerPrefixForIncrementParent,
			Short considerPrefixForIncrementChild) {
		super();
		this.sdProjectMaster = sdProjectMaster;
		this.prefix = prefix;
		this.noOfDigits = noOfDigits;
		this.startFrom = startFrom;
		this.realignedAt = realignedAt;
		this.considerPrefixForIncrementParent = considerPrefixForIncrementParent;
		this.considerPrefixForIncrementChild = considerPrefixForIncrementChild;
	}
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="RequestFormatID", unique=true, nullable=false)
    public Integer getRequestFormatId() {
        return this.requestFormatId;
    }
    
    public void setRequestFormatId(Integer requestFormatId) {
        this.requestFormatId = requestFormatId;
    }
/**
 * With lazy fetch the getter may return an uninitialized proxy, and reading the project's fields
 * after the session closes throws a lazy initialization error. ProjectID is not null, so a project
 * must be set before insert.
 */
@ManyToOne(fetch=FetchType.LAZY)
@JoinColumn(name="ProjectID", nullable=false)
    public SdProjectMaster getSdProjectMaster() {
        return this.sdProjectMaster;
    }
    
    public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
        this.sdProjectMaster = sdProjectMaster;
    }
    
    @Column(name="Prefix", nullable=false, length=2048)
    public String getPrefix() {
        return this.prefix;
    }
    
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    
    @Column(name="NoOfDigits", nullable=false)
    public int getNoOfDigits() {
        return this.noOfDigits;
    }
    
    public void setNoOfDigits(int noOfDigits) {
        this.noOfDigits = noOfDigits;
    }
    
    /**
     * Stored as text even though NoOfDigits is an int; the column has no explicit length, so the
     * provider's default string length applies.
     */
    @Column(name="StartFrom", nullable=false)
    public String getStartFrom() {
        return this.startFrom;
    }
    
    public void setStartFrom(String startFrom) {
        this.startFrom = startFrom;
    }
    /**
     * TIMESTAMP keeps both date and time; the column is not null, so realignedAt must be set
     * before insert.
     */
    @Temporal(TemporalType.TIMESTAMP)
    
    @Column(name="RealignedAt", nullable=false, length=19)
    public Date getRealignedAt() {
        return this.realignedAt;
    }
    
    public void setRealignedAt(Date realignedAt) {
        this.realignedAt = realignedAt;
    }
    
    @Column(name="ConsiderPrefixForIncrement_Parent")
    public Short getConsiderPrefixForIncrementParent() {
		return considerPrefixForIncrementParent;
	}


	public void setConsiderPrefixForIncrementParent(Short considerPrefixForIncrementParent) {
		this.considerPrefixForIncrementParent = considerPrefixForIncrementParent;
	}

	@Column(name="ConsiderPrefixForIncrement_Child")
	public Short getConsiderPrefixForIncrementChild() {
		return considerPrefixForIncrementChild;
	}


	public void setConsiderPrefixForIncrementChild(Short considerPrefixForIncrementChild) {
		this.considerPrefixForIncrementChild = considerPrefixForIncrementChild;
	}




}
