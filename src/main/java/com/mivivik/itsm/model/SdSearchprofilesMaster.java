package com.mivivik.itsm.model;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Entity class for the table <strong>sd_searchprofiles_master</strong>
 *
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "searchProfilesmaster")
@Table(name = "sd_searchprofiles_master")
public class SdSearchprofilesMaster extends BaseModel {

	/**
	 * Mapping annotations sit on the getters, so Hibernate reads and writes state through the
	 * getter/setter pairs. A rename must change both halves of a pair, or the column mapping is
	 * lost.
	 */
	private static final long serialVersionUID = 4464796794681811538L;
	/** ProfileID : Primary key and identity of search profile,  */
	private Integer profileId;
	/** ProfileName	 varchar(1024) 	 : Search Profile Name */
	private String profileName;
	/** ProfileDescrption varchar(1024) : User define profile description */
	private String profileDescrption;
	/** ProjectID	 int(6)	 : Project Id for which search profile is created */
	private int projectId;
	/** UserID	 int(6)	 : User Id which have defined this profile */
	private int userId;
	/** ProfileType	 int(2)	 : 1 is for ticket search profile, 2 is for asset search profile, 3 is for CI search profile */
	private int profileType;
	/** Access tinyInt(1) :	 0 for all and 1 for custom group, 2 for User */
	private byte access;
	/** ColLookup	 varchar(2048) : For Ticket search profile, this filed stores the sequence of columns in search results */
	private String colLookup;
	/** AssetColLookup varchar(1024) : For asset search profile, this filed stores the sequence of columns in search results */
	private String assetColLookup;
	/** CICOLLookup varchar(1024) : For CI search profile, this filed stores the sequence of columns in search results */
	private String cicolLookup;
	/** AssetModuleId in(11) : Asset Module Id */
	private Integer assetModuleId;
	/** List of SdSearchprofilesDetails */
	private Set<SdSearchprofilesDetails> sdSearchprofilesDetailses = new HashSet<SdSearchprofilesDetails>(0);

	/**
	 * Default constructor of class SdSearchprofilesMaster
	 */
	public SdSearchprofilesMaster() {
	}

	/**
	 * Parameterized constructor of class SdSearchprofilesMaster
	 * 
	 * @param profileName
	 * @param profileDescrption
	 * @param projectId
	 * @param userId
	 * @param profileType
	 * @param access
	 * @param colLookup
	 * @param assetColLookup
	 * @param cicolLookup
	 * @param lockedcolumns
	 */
	public SdSearchprofilesMaster(String profileName,
									String profileDescrption,
									int projectId,
									int userId,
									int profileType,
									byte access,
									String colLookup,
									String assetColLookup,
									String cicolLookup,
									int lockedcolumns) {
		// The lockedcolumns argument is accepted but not stored. profileId stays null until the
		// insert, and assetModuleId stays null, which its nullable column allows.
		this.profileName = profileName;
		this.profileDescrption = profileDescrption;
		this.projectId = projectId;
		this.userId = userId;
		this.profileType = profileType;
		this.access = access;
		this.colLookup = colLookup;
		this.assetColLookup = assetColLookup;
		this.cicolLookup = cicolLookup;
	}

	/**
	 * Parameterized constructor of class SdSearchprofilesMaster
	 * 
	 * @param profileName
	 * @param profileDescrption
	 * @param projectId
	 * @param userId
	 * @param profileType
	 * @param access
	 * @param colLookup
	 * @param assetColLookup
	 * @param cicolLookup
	 * @param assetModuleId
	 * @param lockedcolumns
	 * @param sdSearchprofilesDetailses
	 */
	public SdSearchprofilesMaster(String profileName,
									String profileDescrption,
									int projectId,
									int userId,
									int profileType,
									byte access,
									String colLookup,
									String assetColLookup,
									String cicolLookup,
									Integer assetModuleId,
									int lockedcolumns,
									Set<SdSearchprofilesDetails> sdSearchprofilesDetailses) {

		// The given set is stored as passed, not copied, so the caller and this entity share one
		// collection. Passing null replaces the empty default set.
		this.profileName = profileName;
		this.profileDescrption = profileDescrption;
		this.projectId = projectId;
		this.userId = userId;
		this.profileType = profileType;
		this.access = access;
		this.colLookup = colLookup;
		this.assetColLookup = assetColLookup;
		this.cicolLookup = cicolLookup;
		this.assetModuleId = assetModuleId;
		this.sdSearchprofilesDetailses = sdSearchprofilesDetailses;
	}

	/**
	 * Get method of profileId
	 * 
	 * @return profileId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "ProfileID", unique = true, nullable = false)
	public Integer getProfileId() {
		// With IDENTITY generation the database assigns the key on insert. The value is null for a
		// new instance until the insert is flushed.
		return this.profileId;
	}

	/**
	 * Set method of profileId
	 * 
	 * @param profileId
	 */
	public void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	/**
	 * Get method of profileName
	 * 
	 * @return profileName
	 */
	@Column(name = "ProfileName", nullable = false, length = 1024)
	public String getProfileName() {
		// Every string column here except AssetModuleId is declared not null. A profile must
		// therefore carry all three column lookups, even for types that use only one of them.
		return this.profileName;
	}

	/**
	 * Set method of profileName
	 * 
	 * @param profileName
	 */
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/**
	 * Get method of profileDescrption
	 * 
	 * @return profileDescrption
	 */
	@Column(name = "ProfileDescrption", nullable = false, length = 1024)
	public String getProfileDescrption() {
		return this.profileDescrption;
	}

	/**
	 * Set method of profileDescrption
	 * 
	 * @param profileDescrption
	 */
	public void setProfileDescrption(String profileDescrption) {
		this.profileDescrption = profileDescrption;
	}

	/**
	 * Get method of projectId
	 * 
	 * @return projectId
	 */
	@Column(name = "ProjectID", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	/**
	 * Set method of projectId
	 * 
	 * @param projectId
	 */
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Get method of userId
	 * 
	 * @return userId
	 */
	@Column(name = "UserID", nullable = false)
	public int getUserId() {
		return this.userId;
	}

	/**
	 * Set method of userId
	 * 
	 * @param userId
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Get method of profileType
	 * 
	 * @return profileType
	 */
	@Column(name = "ProfileType", nullable = false)
	public int getProfileType() {
		return this.profileType;
	}

	/**
	 * Set method of profileType
	 * 
	 * @param profileType
	 */
	public void setProfileType(int profileType) {
		this.profileType = profileType;
	}

	/**
	 * Get method of access
	 * 
	 * @return access
	 */
	@Column(name = "Access", nullable = false)
	public byte getAccess() {
		// Access is held in a byte, so only values from -128 to 127 fit. The field comment lists
		// 0, 1 and 2.
		return this.access;
	}

	/**
	 * Set method of access
	 * 
	 * @param access
	 */
	public void setAccess(byte access) {
		this.access = access;
	}

	/**
	 * Get method of colLookup
	 * 
	 * @return colLookup
	 */
	@Column(name = "ColLookup", nullable = false, length = 2048)
	public String getColLookup() {
		// ColLookup allows 2048 characters, twice the width of the asset and CI lookups. A column
		// sequence longer than the declared length is rejected or truncated by the database.
		return this.colLookup;
	}

	/**
	 * Set method of colLookup
	 * 
	 * @param colLookup
	 */
	public void setColLookup(String colLookup) {
		this.colLookup = colLookup;
	}

	/**
	 * Get method of assetColLookup
	 * 
	 * @return assetColLookup
	 */
	@Column(name = "AssetColLookup", nullable = false, length = 1024)
	public String getAssetColLookup() {
		return this.assetColLookup;
	}

	/**
	 * Set method of assetColLookup
	 * 
	 * @param assetColLookup
	 */
	public void setAssetColLookup(String assetColLookup) {
		this.assetColLookup = assetColLookup;
	}

	/**
	 * Get method of cicolLookup
	 * 
	 * @return cicolLookup
	 */
	@Column(name = "CIColLookup", nullable = false, length = 1024)
	public String getCicolLookup() {
		return this.cicolLookup;
	}

	/**
	 * Set method of cicolLookup
	 * 
	 * @param cicolLookup
	 */
	public void setCicolLookup(String cicolLookup) {
		this.cicolLookup = cicolLookup;
	}

	/**
	 * Get method of assetModuleId
	 * 
	 * @return assetModuleId
	 */
	@Column(name = "AssetModuleId")
	public Integer getAssetModuleId() {
		// This is the only optional column, so null is a valid stored value and the boxed Integer
		// type is needed to hold it.
		return this.assetModuleId;
	}

	/**
	 * Set method of assetModuleId
	 * 
	 * @param assetModuleId
	 */
	public void setAssetModuleId(Integer assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	/**
	 * Get method of sdSearchprofilesDetailses
	 * 
	 * @return sdSearchprofilesDetailses
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdSearchprofilesMaster")
	public Set<SdSearchprofilesDetails> getSdSearchprofilesDetailses() {
		// This is the inverse side (mappedBy), so the foreign key is written only through each
		// detail's sdSearchprofilesMaster reference. Adding to this set alone changes nothing in
		// the database. The set is loaded lazily, so reading it outside an open session can fail.
		return this.sdSearchprofilesDetailses;
	}

	/**
	 * Set method of sdSearchprofilesDetailses
	 * 
	 * @param sdSearchprofilesDetailses
	 */
	public void setSdSearchprofilesDetailses(Set<SdSearchprofilesDetails> sdSearchprofilesDetailses) {
		this.sdSearchprofilesDetailses = sdSearchprofilesDetailses;
	}

}
