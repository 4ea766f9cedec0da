/*
 * Maps a row of sd_searchprofiles_details, which holds one parameter id and its string value and
 * belongs to a search profile linked lazily through the ProfileID column to
 * SdSearchprofilesMaster. The annotations on the getters give property access, and the class
 * carries a READ_WRITE cache setting for the searchProfileDetails region.
 */
package com.mivivik.itsm.model;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region="searchProfileDetails")
@Table(name="sd_searchprofiles_details"
)
public class SdSearchprofilesDetails extends BaseModel  {
	private static final long serialVersionUID = 615726216373511702L;
	private Integer profileDetailsId;
    private SdSearchprofilesMaster sdSearchprofilesMaster;
    private int parameterId;
    private String parameterValue;

    public SdSearchprofilesDetails() {
    }

	
    /**
     * Builds a new detail row for the given master; the key stays null until the database assigns
     * it on insert.
     */
    public SdSearchprofilesDetails(SdSearchprofilesMaster sdSearchprofilesMaster, int parameterId, String parameterValue) {
        this.sdSearchprofilesMaster = sdSearchprofilesMaster;
        this.parameterId = parameterId;
        this.parameterValue = parameterValue;
    }
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="ProfileDetailsID", unique=true, nullable=false)
    public Integer getProfileDetailsId() {
        return this.profileDetailsId;
    }
    
    public void setProfileDetailsId(Integer profileDetailsId) {
        this.profileDetailsId = profileDetailsId;
    }
/**
 * Lazy many-to-one: the getter may return a proxy that can only be initialized while its session
 * is open. A master must be set, since ProfileID is not null.
 */
@ManyToOne(fetch=FetchType.LAZY)
@JoinColumn(name="ProfileID", nullable=false)
    public SdSearchprofilesMaster getSdSearchprofilesMaster() {
        return this.sdSearchprofilesMaster;
    }
    
    public void setSdSearchprofilesMaster(SdSearchprofilesMaster sdSearchprofilesMaster) {
        this.sdSearchprofilesMaster = sdSearchprofilesMaster;
    }
    
    @Column(name="ParameterID", nullable=false)
    public int getParameterId() {
        return this.parameterId;
    }
    
    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }
    
    /**
     * Values are bounded at 1024 characters in the generated column and may not be null.
     */
    @Column(name="ParameterValue", nullable=false, length=1024)
    public String getParameterValue() {
        return this.parameterValue;
    }
    
    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }




}
