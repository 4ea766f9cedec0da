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
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * It Stores the Service Data for Service Catalog
 *
 */
@Entity
@Table(name = "sd_service")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdservice")
public class SdService extends BaseModel {

	/**
	 * The entity is kept in the READ_WRITE second-level cache region "sdservice". Updates that
	 * bypass Hibernate, such as direct SQL, leave cached copies stale until they are evicted.
	 */
	private static final long serialVersionUID = -8910211781263577842L;
	/** Primary Key and Identity of the Service */
	private Integer serviceId;
	/** Link to Projects Table */
	private SdProjectMaster sdProjectMaster;
	/** Name of Service */
	private String serviceName;
	/** Description for Service */
	private String serviceDescription;
	/** Status of Service */
	private int status;
	/** Default Image Name For Service */
	private String defaultImageName;
	/** Short Name Of Service */
	private String shortName;
	/** Visibility in Mobile */
	private byte isMobileVisibility;
	/** List of SdServiceReqMasters */
	private Set<SdServiceReqMaster> sdServiceReqMasters = new HashSet<SdServiceReqMaster>(0);

	/**
	 * Default constructor of class SdService
	 */
	public SdService() {
	}

	/**
	 * Parameterized constructor of class SdService
	 * 
	 * @param serviceId
	 */
	public SdService(Integer serviceId) {
		// This builds an instance holding only its id. Only serviceId is set; every other field
		// keeps its default, so persisting it as a new row would break the not-null columns.
		this.serviceId = serviceId;
	}

	/**
	 * Parameterized constructor of class SdService
	 * 
	 * @param sdProjectMaster
	 * @param serviceName
	 * @param status
	 * @param defaultImageName
	 * @param shortName
	 * @param isMobileVisibility
	 */
	public SdService(SdProjectMaster sdProjectMaster,
					String serviceName,
					int status,
					String defaultImageName,
					String shortName,
					byte isMobileVisibility) {
		// serviceDescription stays null here, which its nullable column allows.
		// sdServiceReqMasters keeps the empty default set.
		this.sdProjectMaster = sdProjectMaster;
		this.serviceName = serviceName;
		this.status = status;
		this.defaultImageName = defaultImageName;
		this.shortName = shortName;
		this.isMobileVisibility = isMobileVisibility;
	}

	/**
	 * Parameterized constructor of class SdService
	 * 
	 * @param sdProjectMaster
	 * @param serviceName
	 * @param serviceDescription
	 * @param status
	 * @param defaultImageName
	 * @param shortName
	 * @param isMobileVisibility
	 * @param sdServiceReqMasters
	 */
	public SdService(SdProjectMaster sdProjectMaster,
					String serviceName,
					String serviceDescription,
					int status,
					String defaultImageName,
					String shortName,
					byte isMobileVisibility,
					Set<SdServiceReqMaster> sdServiceReqMasters) {
		// The request-master set is stored by reference, and null replaces the empty default.
		this.sdProjectMaster = sdProjectMaster;
		this.serviceName = serviceName;
		this.serviceDescription = serviceDescription;
		this.status = status;
		this.defaultImageName = defaultImageName;
		this.shortName = shortName;
		this.isMobileVisibility = isMobileVisibility;
		this.sdServiceReqMasters = sdServiceReqMasters;
	}

	/**
	 * Parameterized constructor of class SdService
	 * 
	 * @param sdProjectMaster
	 * @param serviceName
	 * @param serviceDescription
	 * @param status
	 * @param defaultImageName
	 * @param shortName
	 * @param isMobileVisibility
	 */
	public SdService(SdProjectMaster sdProjectMaster,
					String serviceName,
					String serviceDescription,
					int status,
					String defaultImageName,
					String shortName,
					byte isMobileVisibility) {
		this.sdProjectMaster = sdProjectMaster;
		this.serviceName = serviceName;
		this.serviceDescription = serviceDescription;
		this.status = status;
		this.defaultImageName = defaultImageName;
		this.shortName = shortName;
		this.isMobileVisibility = isMobileVisibility;
	}

	/**
	 * Get method of sdProjectMaster
	 * 
	 * @return sdProjectMaster
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		// The project is fetched lazily through ProjectID, which must not be null on insert. The
		// returned object may be an uninitialised proxy until it is read inside a session.
		return this.sdProjectMaster;
	}

	/**
	 * Set method of sdProjectMaster
	 * 
	 * @param sdProjectMaster
	 */
	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	/**
	 * Get method of serviceId
	 * 
	 * @return serviceId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "ServiceID", unique = true, nullable = false)
	public Integer getServiceId() {
		// The id stays null until the IDENTITY insert assigns it.
		return this.serviceId;
	}

	/**
	 * Set method of serviceId
	 * 
	 * @param serviceId
	 */
	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Get method of serviceName
	 * 
	 * @return serviceName
	 */
	@Column(name = "ServiceName", nullable = false, length = 256)
	public String getServiceName() {
		return this.serviceName;
	}

	/**
	 * Set method of serviceName
	 * 
	 * @param serviceName
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * Get method of serviceDescription
	 * 
	 * @return serviceDescription
	 */
	@Column(name = "ServiceDescription", length = 5500)
	public String getServiceDescription() {
		// ServiceDescription is the only optional text column here and allows up to 5500
		// characters.
		return this.serviceDescription;
	}

	/**
	 * Set method of serviceDescription
	 * 
	 * @param serviceDescription
	 */
	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}

	/**
	 * Get method of status
	 * 
	 * @return status
	 */
	@Column(name = "Status", nullable = false)
	public int getStatus() {
		return this.status;
	}

	/**
	 * Set method of status
	 * 
	 * @param status
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Get method of defaultImageName
	 * 
	 * @return defaultImageName
	 */
	@Column(name = "DefaultImageName", nullable = false, length = 1024)
	public String getDefaultImageName() {
		return this.defaultImageName;
	}

	/**
	 * Set method of defaultImageName
	 * 
	 * @param defaultImageName
	 */
	public void setDefaultImageName(String defaultImageName) {
		this.defaultImageName = defaultImageName;
	}

	/**
	 * Get method of shortName
	 * 
	 * @return shortName
	 */
	@Column(name = "ShortName", nullable = false, length = 256)
	public String getShortName() {
		return this.shortName;
	}

	/**
	 * Set method of shortName
	 * 
	 * @param shortName
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * Get method of isMobileVisibility
	 * 
	 * @return isMobileVisibility
	 */
	@Column(name = "IsMobileVisibility", nullable = false)
	public byte getIsMobileVisibility() {
		// A byte flag that is mapped not null, so it always holds a value; an unset instance
		// stores 0.
		return this.isMobileVisibility;
	}

	/**
	 * Set method of isMobileVisibility
	 * 
	 * @param isMobileVisibility
	 */
	public void setIsMobileVisibility(byte isMobileVisibility) {
		this.isMobileVisibility = isMobileVisibility;
	}

	/**
	 * Get method of sdServiceReqMasters
	 * 
	 * @return sdServiceReqMasters
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdService")
	public Set<SdServiceReqMaster> getSdServiceReqMasters() {
		// This is the inverse side of SdServiceReqMaster.sdService; only the child's reference
		// writes the ServiceID link. The set is loaded lazily.
		return this.sdServiceReqMasters;
	}

	/**
	 * Set method of sdServiceReqMasters
	 * 
	 * @param sdServiceReqMasters
	 */
	public void setSdServiceReqMasters(Set<SdServiceReqMaster> sdServiceReqMasters) {
		this.sdServiceReqMasters = sdServiceReqMasters;
	}

}
