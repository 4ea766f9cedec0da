/*
 * Maps one row of sd_project_master as a JPA entity that is read and written through its getters
 * and setters, because the @Id sits on getProjectId. Scalar properties hold the project's name,
 * description, status, display settings and report value. Each Set property is the inverse side of
 * a one-to-many whose foreign key belongs to the child entity's sdProjectMaster property, and each
 * is loaded lazily on first access. Loaded instances go into the read-write second-level cache
 * region "projectmaster", and the version property drives optimistic locking on every update.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdConfigsettings;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqHistorystatements;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdViewaccessMaster;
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
import jakarta.persistence.Version;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_project_master")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "projectmaster")
public class SdProjectMaster extends BaseModel {

	private static final long serialVersionUID = 6456193859926808894L;
	/**
	 * These are backing fields only: with property access, the annotations on the getters, not
	 * these fields, define the columns.
	 */
	private Integer projectId;
	private String projectName;
	private String projectDescription;
	private byte status;
	private String shortname;
	private String image;
	private String color;
	private int version;
	private byte displayOrder;
	private String projectReport;
	
	
	/**
	 * Each collection starts as an empty HashSet, so a newly built project returns an empty set
	 * rather than null. On load, Hibernate installs its own lazy set through the setter.
	 */
	private Set<SdService> sdServices = new HashSet<>(0);
	private Set<SdServiceReqMaster> sdServicereqmasters = new HashSet<>(0);
	private Set<SdConfigsettings> sdConfigsettingses = new HashSet<>(0);
	private Set<SdServicereqHistorystatements> sdServicereqHistorystatementses = new HashSet<>(0);
	private Set<SdStatecategoryMaster> sdStatecategoryMasters = new HashSet<>(0);
	private Set<SdStatesMaster> sdStatesmasters = new HashSet<>(0);
	private Set<SdFixedfiledsPermissions> sdFixedfiledsPermissions = new HashSet<>(0);
	private Set<SdViewaccessMaster> sdViewaccessMasters = new HashSet<>(0);
	private Set<SdAdditionalparams> sdAdditionalparamses = new HashSet<>(0);
	private Set<SdSubcategorymaster> sdSubcategorymasters = new HashSet<>(0);
	private Set<SdCategorymaster> sdCategorymasters = new HashSet<>(0);
	private Set<SdCustomSpecialization> sdCustomSpecializations = new HashSet<>(0);
	private Set<SdNotificationTemplate> sdNotificationTemplates = new HashSet<>(0);
	private Set<SdEnclosureTemplate> sdEnclosureTemplates = new HashSet<>(0);

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public SdProjectMaster() {
	}

	/**
	 * Fills only the descriptive columns. projectId stays null until the database assigns it on
	 * insert, projectReport is left unset, and every child set stays empty.
	 */
	public SdProjectMaster(String projectName, String projectDescription, byte status, String shortname, String image,
			String color, byte displayOrder) {
		this.projectName = projectName;
		this.projectDescription = projectDescription;
		this.status = status;
		this.shortname = shortname;
		this.image = image;
		this.color = color;
		this.displayOrder = displayOrder;
	}
	
	/**
	 * Same as the seven-argument form but also sets projectReport. Note that displayOrder comes
	 * after projectReport here, so the argument order differs between the two constructors.
	 */
	public SdProjectMaster(String projectName, String projectDescription, byte status, String shortName, String image,
			String color, String projectReport,byte displayOrder) {
		this.projectName = projectName;
		this.projectDescription = projectDescription;
		this.status = status;
		this.shortname = shortName;
		this.image = image;
		this.color = color;
		this.projectReport = projectReport;
		this.displayOrder = displayOrder;
	}

	/**
	 * Installs the given child sets as they are, replacing the empty defaults, so a null argument
	 * leaves that property null. sdServices and sdServicereqmasters are not parameters and keep
	 * their empty sets.
	 */
	public SdProjectMaster(String projectName, String projectDescription, byte status, String shortname, String image,
			String color, byte displayOrder, Set<SdConfigsettings> sdConfigsettingses,
			Set<SdServicereqHistorystatements> sdServicereqHistorystatementses, Set<SdStatesMaster> sdStatesmasters,
			Set<SdStatecategoryMaster> sdStatecategoryMasters,
			Set<SdFixedfiledsPermissions> sdFixedfiledsPermissions, Set<SdViewaccessMaster> sdViewaccessMasters,
			Set<SdAdditionalparams> sdAdditionalparamses, Set<SdSubcategorymaster> sdSubcategorymasters,
			Set<SdCategorymaster> sdCategorymasters, Set<SdCustomSpecialization> sdCustomSpecializations,
			Set<SdNotificationTemplate> sdNotificationTemplates,
			Set<SdEnclosureTemplate> sdEnclosureTemplates) {
		this.projectName = projectName;
		this.projectDescription = projectDescription;
		this.status = status;
		this.shortname = shortname;
		this.image = image;
		this.color = color;
		this.displayOrder = displayOrder;
		this.sdConfigsettingses = sdConfigsettingses;
		this.sdServicereqHistorystatementses = sdServicereqHistorystatementses;
		this.sdStatesmasters = sdStatesmasters;
		this.sdStatecategoryMasters = sdStatecategoryMasters;
		this.sdFixedfiledsPermissions = sdFixedfiledsPermissions;
		this.sdViewaccessMasters = sdViewaccessMasters;
		this.sdAdditionalparamses = sdAdditionalparamses;
		this.sdSubcategorymasters = sdSubcategorymasters;
		this.sdCategorymasters = sdCategorymasters;
		this.sdCustomSpecializations = sdCustomSpecializations;
		this.sdNotificationTemplates = sdNotificationTemplates;
		this.sdEnclosureTemplates = sdEnclosureTemplates;
	}

	/**
	 * Builds an instance that carries only the key, with every other property at its default.
	 * Nothing is read from the database.
	 */
	public SdProjectMaster(Integer projectId) {
		this.projectId = projectId;
	}

	/**
	 * IDENTITY means the database generates the key during the INSERT, so this returns null on a
	 * new instance until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ProjectID", unique = true, nullable = false)
	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	@Column(name = "ProjectName", nullable = false)
	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Mapped to a 1024-character column. Nothing here checks the length, so the database decides
	 * what happens to longer text.
	 */
	@Column(name = "ProjectDescription", nullable = false, length = 1024)
	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	/**
	 * Stored as a byte, so only values from -128 to 127 fit. The code shown gives no meaning to
	 * particular status values.
	 */
	@Column(name = "Status", nullable = false)
	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	
	
	 /**
	  * Inverse side: mappedBy puts the foreign key on SdConfigsettings.sdProjectMaster, so adding
	  * to this set alone writes nothing, and the child's sdProjectMaster must be set. Under
	  * Hibernate, a LAZY set is fetched on first access and needs an open session at that moment.
	  */
	 @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster") public
	 Set<SdConfigsettings> getSdConfigsettingses() { return sdConfigsettingses; }

	/**
	 * Placing this setter before its getter does not affect the mapping; the annotations on
	 * getSdServices define it.
	 */
	public void setSdServices(Set<SdService> sdServices) {
		this.sdServices = sdServices;
	}
	/**
	 * Same inverse, lazy pattern, keyed by SdServiceReqMaster.sdProjectMaster.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdServiceReqMaster> getSdServicereqmasters() {
		return sdServicereqmasters;
	}

	public void setSdServicereqmasters(Set<SdServiceReqMaster> sdServicereqmasters) {
		this.sdServicereqmasters = sdServicereqmasters;
	}

	public void setSdConfigsettingses(Set<SdConfigsettings> sdConfigsettingses) {
		this.sdConfigsettingses = sdConfigsettingses;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdService> getSdServices() {
		return sdServices;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdServicereqHistorystatements> getSdServicereqHistorystatementses() {
		return sdServicereqHistorystatementses;
	}

	public void setSdServicereqHistorystatementses(
			Set<SdServicereqHistorystatements> sdServicereqHistorystatementses) {
		this.sdServicereqHistorystatementses = sdServicereqHistorystatementses;
	}

	/**
	 * SdStatesMaster rows link back through their own sdProjectMaster property, like every other
	 * set on this entity.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdStatesMaster> getSdStatesmasters() {
		return sdStatesmasters;
	}

	public void setSdStatesmasters(Set<SdStatesMaster> sdStatesmasters) {
		this.sdStatesmasters = sdStatesmasters;
	}

	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdStatecategoryMaster> getSdStatecategoryMasters() {
		return sdStatecategoryMasters;
	}

	public void setSdStatecategoryMasters(Set<SdStatecategoryMaster> sdStatecategoryMasters) {
		this.sdStatecategoryMasters = sdStatecategoryMasters;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdFixedfiledsPermissions> getSdFixedfiledsPermissions() {
		return sdFixedfiledsPermissions;
	}

	public void setSdFixedfiledsPermissions(Set<SdFixedfiledsPermissions> sdFixedfiledsPermissions) {
		this.sdFixedfiledsPermissions = sdFixedfiledsPermissions;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdViewaccessMaster> getSdViewaccessMasters() {
		return sdViewaccessMasters;
	}

	public void setSdViewaccessMasters(Set<SdViewaccessMaster> sdViewaccessMasters) {
		this.sdViewaccessMasters = sdViewaccessMasters;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdAdditionalparams> getSdAdditionalparamses() {
		return sdAdditionalparamses;
	}

	public void setSdAdditionalparamses(Set<SdAdditionalparams> sdAdditionalparamses) {
		this.sdAdditionalparamses = sdAdditionalparamses;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdSubcategorymaster> getSdSubcategorymasters() {
		return sdSubcategorymasters;
	}

	public void setSdSubcategorymasters(Set<SdSubcategorymaster> sdSubcategorymasters) {
		this.sdSubcategorymasters = sdSubcategorymasters;
	}

	/**
	 * Categories and subcategories are two independent sets here; this entity keeps no link
	 * between them.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdCategorymaster> getSdCategorymasters() {
		return sdCategorymasters;
	}

	public void setSdCategorymasters(Set<SdCategorymaster> sdCategorymasters) {
		this.sdCategorymasters = sdCategorymasters;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectMaster")
	public Set<SdCustomSpecialization> getSdCustomSpecializations() {
		return sdCustomSpecializations;
	}

	public void setSdCustomSpecializations(Set<SdCustomSpecialization> sdCustomSpecializations) {
		this.sdCustomSpecializations = sdCustomSpecializations;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	/**
	 * Like shortname, mapped by default naming, with no length or nullability rule set here.
	 */
	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Also mapped by default naming; the value is stored as given, and no format is checked here.
	 */
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	
	@OneToMany(fetch = FetchType.LAZY,mappedBy = "sdProjectMaster")
	public Set<SdNotificationTemplate> getSdNotificationTemplates() {
		return sdNotificationTemplates;
	}

	public void setSdNotificationTemplates(Set<SdNotificationTemplate> sdNotificationTemplates) {
		this.sdNotificationTemplates = sdNotificationTemplates;
	}

	@OneToMany(fetch = FetchType.LAZY,mappedBy = "sdProjectMaster")
	public Set<SdEnclosureTemplate> getSdEnclosureTemplates() {
		return sdEnclosureTemplates;
	}

	public void setSdEnclosureTemplates(Set<SdEnclosureTemplate> sdEnclosureTemplates) {
		this.sdEnclosureTemplates = sdEnclosureTemplates;
	}

	@Version
	@Column(name="VERSION")
	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * A byte column like status, so ordering values range from -128 to 127.
	 */
	@Column(name = "DisplayOrder", nullable = false)
	public byte getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(byte displayOrder) {
		this.displayOrder = displayOrder;
	}

	
	/**
	 * Limited to 30 characters and declared non-null in the mapping.
	 */
	@Column(name = "ProjectReport", nullable = false,length = 30)
	public String getProjectReport() {
		return projectReport;
	}

	public void setProjectReport(String projectReport) {
		this.projectReport = projectReport;
	}

}
