/*
 * Carries one asset record between layers and to JSON: its item type, placement, ownership, status
 * and nested component details. Null fields are left out of the JSON. Instances come from three
 * routes. The no-arg constructor pre-creates most nested component objects, and the id constructor
 * sets only the key and additional params. The Builder copies exactly what was supplied and leaves
 * unset components null. chckComponentsIsNullAndIntilize fills one missing component on demand,
 * and addHistory and addLCFHistory create their lists lazily. Equality, hashing and toString refer
 * to the parent only by its assetId, so parents and children that point at each other can be
 * compared and printed.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.MoreObjects;
import com.mivivik.cmdb.dto.asset.AssetAdditionalParams;
import com.mivivik.cmdb.dto.asset.AssetStatusAdditionalParams;
import com.mivivik.cmdb.model.enummodel.Components;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.util.Validate;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * With NON_NULL, null references are skipped when serializing. Primitive fields such as
 * isChildAsset, isArchived, iteration and rpaEvent cannot be null, so they are always written.
 * Nested objects that the no-arg constructor creates empty are written as objects.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssetDTO extends BaseDTO {

	/**
	 * Fixed version for Java serialization; toString prints it too, so every instance shows the
	 * same value.
	 */
	private static final long serialVersionUID = -8775558699209789573L;
	/**
	 * Checked by validateItemType, which requires this object and, inside it, either an id or a
	 * name.
	 */
	private AssetItemtypeMasterDTO itemType;
	/**
	 * Value returned by getId and written by setId; on a child, parentKey reads this value from
	 * its parent.
	 */
	private Integer assetId;
	private Integer siteId;
	private String assetNumber;
	private AssetFlowDetailsDTO filter;
	private UserDTO allocatedUser;
	private MiscDetailsDTO project;
	private Integer systemId;
	/**
	 * Set independently of parent and parentAsset; nothing in this class keeps the three in step.
	 */
	private boolean isChildAsset;
	/**
	 * Plain id compared directly in equals, separate from the parent object, which is compared
	 * only by its key.
	 */
	private Integer parentAsset;
	private String systemName;
	private LocationMinDTO location;
	private DepartmentMinDTO department;
	private MiscDetailsDTO siteName;
	private String extensionNumber;
	private byte isArchived;
	private String mappingKeyValueOne;
	private String mappingKeyValueTwo;
	private Integer tempSystemID;
	private Integer assetImportTempID;
	private Integer status;
	private Date assetCreationTime;
	private Integer userApproveStatus;
	private Date lastUpdatedTime;
	private String assetDenyRemarks;
	/**
	 * Boxed, so it can be null and is then omitted from JSON, unlike the primitive isArchived,
	 * which defaults to 0.
	 */
	private Byte auditStatus;
	private AssetAdditionalParams additionalParams;
	private AssetStatusAdditionalParams flowDetails;
	private AssethardwareOscomponentsDTO assetHardwareOsComponents;
	private AssetmakeManufacturerDTO assetmakeManufacturer;
	private AssetpurchaseDTO assetpurchase;
	private AssetamcWarrantyDTO assetamcWarranty;
	private AssetcostDetailsDTO assetcostDetails;
	private AssetComponentFieldsNameDTO assetComponentFieldsName;
	/**
	 * Full parent object. Equality, hashing and printing use only its assetId via parentKey, so a
	 * parent whose childs holds this instance does not recurse back into it.
	 */
	private AssetDTO parent;
	/**
	 * Null after the no-arg constructor. From the Builder it is an immutable empty list unless
	 * withChilds was called, so adding through getChilds() then throws
	 * UnsupportedOperationException.
	 */
	private List<AssetDTO> childs;
	private AssetstatusDTO assetStatus;
	private UserAcceptanceConfigDTO acceptanceTemplate;
	private UserAcceptanceConfigDTO auditTemplate;

	/**
	 * Starts at 0 and takes part in equals and hashCode, so two otherwise identical assets with
	 * different iteration counts are unequal.
	 */
	private int iteration = 0;
	private List<AssethistoryDTO> assetHistory; // this one is used to store the history entry
	private List<AssethistoryDTO> lcfAssetHistory; // this one is used to store the LCF mechanism history in LCF trigger 
	/**
	 * Primitive flag, false by default; like iteration, it affects equality and is always written
	 * to JSON.
	 */
	private boolean rpaEvent=false;
	private UserAcceptanceStatus userAcceptanceStatus;
	/**
	 * Copied by the Builder but left out of equals, hashCode and toString, so it never changes
	 * comparison or printed output.
	 */
	private String hostName;

	/**
	 * Reached only through Builder.build. It first fills the inherited id, updated, tenanatId and
	 * history fields, then copies every builder field by reference. Nested objects and the childs
	 * list are therefore shared with the builder and with any other instance built from it.
	 * assetHistory and lcfAssetHistory are not copied and start null.
	 */
	private AssetDTO(Builder builder) {
		super();
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.itemType = builder.itemType;
		this.assetId = builder.assetId;
		this.siteId = builder.siteId;
		this.assetNumber = builder.assetNumber;
		this.filter = builder.filter;
		this.allocatedUser = builder.allocatedUser;
		this.project = builder.project;
		this.systemId = builder.systemId;
		this.isChildAsset = builder.isChildAsset;
		this.parentAsset = builder.parentAsset;
		this.systemName = builder.systemName;
		this.location = builder.location;
		this.department = builder.department;
		this.siteName = builder.siteName;
		this.extensionNumber = builder.extensionNumber;
		this.isArchived = builder.isArchived;
		this.mappingKeyValueOne = builder.mappingKeyValueOne;
		this.mappingKeyValueTwo = builder.mappingKeyValueTwo;
		this.tempSystemID = builder.tempSystemID;
		this.assetImportTempID = builder.assetImportTempID;
		this.status = builder.status;
		this.assetCreationTime = builder.assetCreationTime;
		this.userApproveStatus = builder.userApproveStatus;
		this.lastUpdatedTime = builder.lastUpdatedTime;
		this.assetDenyRemarks = builder.assetDenyRemarks;
		this.auditStatus = builder.auditStatus;
		this.additionalParams = builder.additionalParams;
		this.flowDetails = builder.flowDetails;
		this.assetHardwareOsComponents = builder.assetHardwareOsComponents;
		this.assetmakeManufacturer = builder.assetmakeManufacturer;
		this.assetpurchase = builder.assetpurchase;
		this.assetamcWarranty = builder.assetamcWarranty;
		this.assetcostDetails = builder.assetcostDetails;
		this.assetComponentFieldsName = builder.assetComponentFieldsName;
		this.parent = builder.parent;
		this.childs = builder.childs;
		this.assetStatus = builder.assetStatus;
		this.acceptanceTemplate = builder.acceptanceTemplate;
		this.auditTemplate = builder.auditTemplate;
		this.userAcceptanceStatus = builder.userAcceptanceStatus;
		this.iteration = builder.iteration ;
		this.rpaEvent = builder.rpaEvent;
		this.hostName = builder.hostName;
	}

	/**
	 * Pre-creates nine nested objects so callers and Jackson can write into them without null
	 * checks. itemType, the two templates, parent, childs, assetComponentFieldsName and both
	 * history lists stay null.
	 */
	public AssetDTO() {

		this.additionalParams = new AssetAdditionalParams();
		this.flowDetails = new AssetStatusAdditionalParams();
		this.assetHardwareOsComponents = new AssethardwareOscomponentsDTO();
		this.assetmakeManufacturer = new AssetmakeManufacturerDTO();
		this.assetpurchase = new AssetpurchaseDTO();
		this.assetamcWarranty = new AssetamcWarrantyDTO();
		this.assetcostDetails = new AssetcostDetailsDTO();
		this.assetStatus = new AssetstatusDTO();
		this.filter = new AssetFlowDetailsDTO();
	}

	/**
	 * Passes id to the base class and also stores it as assetId, so the inherited id and getId
	 * agree. Only additionalParams is pre-created; every other component object stays null.
	 */
	public AssetDTO(Integer id) {
		super(id);
		this.assetId = id;
		this.additionalParams = new AssetAdditionalParams();
	}

	/**
	 * Creates the component object for c only when it is null, keeping an existing one and its
	 * values. Example: a Builder instance with no warranty gets a fresh AssetamcWarrantyDTO on
	 * AMC, and a second AMC call keeps that same object. Any constant other than the five handled
	 * does nothing, and a null c throws NullPointerException at the switch.
	 */
	public void chckComponentsIsNullAndIntilize(Components c) {
		switch (c) {
		case AMC:
			if (this.assetamcWarranty == null) {
				this.assetamcWarranty = new AssetamcWarrantyDTO();
			}
			break;
		case COST:
			if (this.assetcostDetails == null) {
				this.assetcostDetails = new AssetcostDetailsDTO();
			}
			break;
		case HARDWARE:
			if (this.assetHardwareOsComponents == null) {
				this.assetHardwareOsComponents = new AssethardwareOscomponentsDTO();
			}
			break;
		case MAKE:
			if (this.assetmakeManufacturer == null) {
				this.assetmakeManufacturer = new AssetmakeManufacturerDTO();
			}
			break;
		case PURCHASE:
			if (this.assetpurchase == null) {
				this.assetpurchase = new AssetpurchaseDTO();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Requires an item type with a nonzero id or a non-null name. Example: id 0 with name "Laptop"
	 * passes and id 5 with a null name passes, but id 0 with a null name throws DomainException
	 * with INVALID_INPUT.
	 */
	public void validateItemType() throws DomainException {
		// Must stay ahead of the next check, which dereferences itemType.
		Validate.notNull(this.getItemType(), "Asset Item Type can't be empty ");
		if (this.itemType.getItemTypeId() == 0 && this.itemType.getItemType() == null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " Item Type id and name is empty ");
		}
	}
	
	/**
	 * Appends to assetHistory, creating a LinkedList on first use. Entries keep call order, and
	 * duplicates or nulls are appended as given. Callers must handle the declared DomainException.
	 */
	@JsonIgnore
	public void addHistory(AssethistoryDTO ahDTO) throws DomainException{
		if (assetHistory == null) {
			assetHistory = new LinkedList<AssethistoryDTO>();
		}
		assetHistory.add(ahDTO);
	}
	
	/**
	 * Same lazy creation and append as addHistory, but into the separate lcfAssetHistory list, so
	 * the two histories never mix.
	 */
	@JsonIgnore
	public void addLCFHistory(AssethistoryDTO ahDTO) throws DomainException{
		if (lcfAssetHistory == null) {
			lcfAssetHistory = new LinkedList<AssethistoryDTO>();
		}
		lcfAssetHistory.add(ahDTO);
	}
	

	public int getIteration() {
		return iteration;
	}

	public void setIteration(int iteration) {
		this.iteration = iteration;
	}

	public AssetItemtypeMasterDTO getItemType() {
		return itemType;
	}

	public void setItemType(AssetItemtypeMasterDTO itemType) {
		this.itemType = itemType;
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	public AssetFlowDetailsDTO getFilter() {
		return filter;
	}

	public void setFilter(AssetFlowDetailsDTO filter) {
		this.filter = filter;
	}

	public UserDTO getAllocatedUser() {
		return allocatedUser;
	}

	public void setAllocatedUser(UserDTO allocatedUser) {
		this.allocatedUser = allocatedUser;
	}

	public MiscDetailsDTO getProject() {
		return project;
	}

	public void setProject(MiscDetailsDTO project) {
		this.project = project;
	}

	public Integer getSystemId() {
		return systemId;
	}

	public void setSystemId(Integer systemId) {
		this.systemId = systemId;
	}

	/**
	 * Getter named isChildAsset, so Jackson exposes the property as childAsset, matching the
	 * setter setChildAsset.
	 */
	public boolean isChildAsset() {
		return isChildAsset;
	}

	public void setChildAsset(boolean isChildAsset) {
		this.isChildAsset = isChildAsset;
	}

	public Integer getParentAsset() {
		return parentAsset;
	}

	public void setParentAsset(Integer parentAsset) {
		this.parentAsset = parentAsset;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public LocationMinDTO getLocation() {
		return location;
	}

	public void setLocation(LocationMinDTO location) {
		this.location = location;
	}

	public DepartmentMinDTO getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentMinDTO department) {
		this.department = department;
	}

	public MiscDetailsDTO getSiteName() {
		return siteName;
	}

	public void setSiteName(MiscDetailsDTO siteName) {
		this.siteName = siteName;
	}

	public String getExtensionNumber() {
		return extensionNumber;
	}

	public void setExtensionNumber(String extensionNumber) {
		this.extensionNumber = extensionNumber;
	}

	public byte getIsArchived() {
		return isArchived;
	}

	public void setIsArchived(byte isArchived) {
		this.isArchived = isArchived;
	}

	public String getMappingKeyValueOne() {
		return mappingKeyValueOne;
	}

	public void setMappingKeyValueOne(String mappingKeyValueOne) {
		this.mappingKeyValueOne = mappingKeyValueOne;
	}

	public String getMappingKeyValueTwo() {
		return mappingKeyValueTwo;
	}

	public void setMappingKeyValueTwo(String mappingKeyValueTwo) {
		this.mappingKeyValueTwo = mappingKeyValueTwo;
	}

	public Integer getTempSystemID() {
		return tempSystemID;
	}

	public void setTempSystemID(Integer tempSystemID) {
		this.tempSystemID = tempSystemID;
	}

	public Integer getAssetImportTempID() {
		return assetImportTempID;
	}

	public void setAssetImportTempID(Integer assetImportTempID) {
		this.assetImportTempID = assetImportTempID;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getAssetCreationTime() {
		return assetCreationTime;
	}

	public void setAssetCreationTime(Date assetCreationTime) {
		this.assetCreationTime = assetCreationTime;
	}

	public Integer getUserApproveStatus() {
		return userApproveStatus;
	}

	public void setUserApproveStatus(Integer userApproveStatus) {
		this.userApproveStatus = userApproveStatus;
	}

	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public String getAssetDenyRemarks() {
		return assetDenyRemarks;
	}

	public void setAssetDenyRemarks(String assetDenyRemarks) {
		this.assetDenyRemarks = assetDenyRemarks;
	}

	public Byte getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Byte auditStatus) {
		this.auditStatus = auditStatus;
	}

	/**
	 * Never null right after either public constructor, but a Builder instance holds whatever was
	 * passed, including null.
	 */
	public AssetAdditionalParams getAdditionalParams() {
		return additionalParams;
	}

	public void setAdditionalParams(AssetAdditionalParams additionalParams) {
		this.additionalParams = additionalParams;
	}

	public AssetStatusAdditionalParams getFlowDetails() {
		return flowDetails;
	}

	public void setFlowDetails(AssetStatusAdditionalParams flowDetails) {
		this.flowDetails = flowDetails;
	}

	public AssethardwareOscomponentsDTO getAssetHardwareOsComponents() {
		return assetHardwareOsComponents;
	}

	public void setAssetHardwareOsComponents(AssethardwareOscomponentsDTO assetHardwareOsComponents) {
		this.assetHardwareOsComponents = assetHardwareOsComponents;
	}

	public AssetmakeManufacturerDTO getAssetmakeManufacturer() {
		return assetmakeManufacturer;
	}

	public void setAssetmakeManufacturer(AssetmakeManufacturerDTO assetmakeManufacturer) {
		this.assetmakeManufacturer = assetmakeManufacturer;
	}

	public AssetpurchaseDTO getAssetpurchase() {
		return assetpurchase;
	}

	public void setAssetpurchase(AssetpurchaseDTO assetpurchase) {
		this.assetpurchase = assetpurchase;
	}

	public AssetamcWarrantyDTO getAssetamcWarranty() {
		return assetamcWarranty;
	}

	public void setAssetamcWarranty(AssetamcWarrantyDTO assetamcWarranty) {
		this.assetamcWarranty = assetamcWarranty;
	}

	public AssetcostDetailsDTO getAssetcostDetails() {
		return assetcostDetails;
	}

	public void setAssetcostDetails(AssetcostDetailsDTO assetcostDetails) {
		this.assetcostDetails = assetcostDetails;
	}

	public AssetComponentFieldsNameDTO getAssetComponentFieldsName() {
		return assetComponentFieldsName;
	}

	public void setAssetComponentFieldsName(AssetComponentFieldsNameDTO assetComponentFieldsNameDTO) {
		this.assetComponentFieldsName = assetComponentFieldsNameDTO;
	}

	public AssetDTO getParent() {
		return parent;
	}

	public void setParent(AssetDTO parent) {
		this.parent = parent;
	}

	/**
	 * Returns the stored list itself. Changes made through it alter this instance and, for Builder
	 * instances, any other instance sharing that list.
	 */
	public List<AssetDTO> getChilds() {
		return childs;
	}

	public void setChilds(List<AssetDTO> childs) {
		this.childs = childs;
	}

	public UserAcceptanceConfigDTO getAcceptanceTemplate() {
		return acceptanceTemplate;
	}

	public void setAcceptanceTemplate(UserAcceptanceConfigDTO acceptanceTemplate) {
		this.acceptanceTemplate = acceptanceTemplate;
	}
	
	public UserAcceptanceConfigDTO getAuditTemplate() {
		return auditTemplate;
	}

	public void setAuditTemplate(UserAcceptanceConfigDTO auditTemplate) {
		this.auditTemplate = auditTemplate;
	}
	
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Reads assetId, not the inherited id filled by the private constructor. A Builder instance
	 * given withId but not withAssetId therefore returns null here.
	 */
	public Integer getId() {
		return this.getAssetId();
	}

	/**
	 * Writes only assetId; the inherited id field keeps its previous value.
	 */
	public void setId(Integer id) {
		this.setAssetId(id);
	}

	public AssetstatusDTO getAssetStatus() {
		return assetStatus;
	}

	public void setAssetStatus(AssetstatusDTO assetStatus) {
		this.assetStatus = assetStatus;
	}

	public boolean isRpaEvent() {
		return rpaEvent;
	}

	public void setRpaEvent(boolean rpaEvent) {
		this.rpaEvent = rpaEvent;
	}

	public UserAcceptanceStatus getUserAcceptanceStatus() {
		return userAcceptanceStatus;
	}

	public void setUserAcceptanceStatus(UserAcceptanceStatus userAcceptanceStatus) {
		this.userAcceptanceStatus = userAcceptanceStatus;
	}
	
	/**
	 * Returns null both when there is no parent and when the parent has no assetId, so equals
	 * treats those two cases alike.
	 */
	private Integer parentKey() {
		return parent == null ? null : parent.getAssetId();
	}

	/**
	 * Combines the base hash with exactly the fields equals compares, in the same roles, so the
	 * hash stays consistent with equals. Parent enters only as parentKey(), so hashing a child
	 * never climbs back up. childs hashes every child in full, so hashing a parent walks its whole
	 * subtree. Every field has a setter, so mutating an instance held in a HashSet or used as a
	 * HashMap key changes its hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), itemType, assetId, siteId, assetNumber, filter, allocatedUser, project,
				systemId, isChildAsset, parentAsset, systemName, location, department, siteName, extensionNumber,
				isArchived, mappingKeyValueOne, mappingKeyValueTwo, tempSystemID, assetImportTempID, status,
				assetCreationTime, userApproveStatus, lastUpdatedTime, assetDenyRemarks, auditStatus, additionalParams,
				flowDetails, assetHardwareOsComponents, assetmakeManufacturer, assetpurchase, assetamcWarranty,
				assetcostDetails, parentKey(), childs, assetStatus, acceptanceTemplate,auditTemplate
,				userAcceptanceStatus, iteration, rpaEvent);
	}

	/**
	 * Requires an AssetDTO, subclasses included, and base-class equality, then compares field by
	 * field with Objects.equals, which treats two nulls as equal. assetComponentFieldsName,
	 * hostName and both history lists are not compared, so instances differing only there are
	 * equal. Each child in childs is checked by this same method, and each child compares its
	 * parent only by parentKey, so the comparison terminates.
	 */
	@Override
	public boolean equals(Object object) {
		if(object instanceof AssetDTO){
			AssetDTO that = (AssetDTO) object;
        // The base check runs first, so a mismatch in inherited state returns before any field is
        // compared.
        if (!super.equals(object)) {
            return false;
        }
        return Objects.equals(this.itemType, that.itemType) 
                && Objects.equals(this.assetId, that.assetId)
                && Objects.equals(this.siteId, that.siteId)
                && Objects.equals(this.assetNumber, that.assetNumber)
                && Objects.equals(this.filter, that.filter)
                && Objects.equals(this.allocatedUser, that.allocatedUser)
                && Objects.equals(this.project, that.project)
                && Objects.equals(this.systemId, that.systemId)
                && this.isChildAsset == that.isChildAsset
                && Objects.equals(this.parentAsset, that.parentAsset)
                && Objects.equals(this.systemName, that.systemName)
                && Objects.equals(this.location, that.location)
                && Objects.equals(this.department, that.department)
                && Objects.equals(this.siteName, that.siteName)
                && Objects.equals(this.extensionNumber, that.extensionNumber)
                && this.isArchived == that.isArchived
                && Objects.equals(this.mappingKeyValueOne, that.mappingKeyValueOne)
                && Objects.equals(this.mappingKeyValueTwo, that.mappingKeyValueTwo)
                && Objects.equals(this.tempSystemID, that.tempSystemID)
                && Objects.equals(this.assetImportTempID, that.assetImportTempID)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.assetCreationTime, that.assetCreationTime)
                && Objects.equals(this.userApproveStatus, that.userApproveStatus)
                && Objects.equals(this.lastUpdatedTime, that.lastUpdatedTime)
                && Objects.equals(this.assetDenyRemarks, that.assetDenyRemarks)
                && Objects.equals(this.auditStatus, that.auditStatus)
                && Objects.equals(this.additionalParams, that.additionalParams)
                && Objects.equals(this.flowDetails, that.flowDetails)
                && Objects.equals(this.assetHardwareOsComponents, that.assetHardwareOsComponents)
                && Objects.equals(this.assetmakeManufacturer, that.assetmakeManufacturer)
                && Objects.equals(this.assetpurchase, that.assetpurchase)
                && Objects.equals(this.assetamcWarranty, that.assetamcWarranty)
                && Objects.equals(this.assetcostDetails, that.assetcostDetails)
                && Objects.equals(this.parentKey(), that.parentKey())
                && Objects.equals(this.childs, that.childs)
                && Objects.equals(this.assetStatus, that.assetStatus)
                && Objects.equals(this.acceptanceTemplate, that.acceptanceTemplate)
                && Objects.equals(this.auditTemplate, that.auditTemplate)
                && Objects.equals(this.userAcceptanceStatus, that.userAcceptanceStatus)
                && this.iteration==that.iteration
                && this.rpaEvent==that.rpaEvent;
		}
        else{
        	// Also reached for null, since instanceof is false for null.
        	return false;
        }
    }
	
	/**
	 * Output also carries the base toString and the static serialVersionUID. It omits hostName,
	 * assetComponentFieldsName and the history lists, and printing a parent prints every child in
	 * full.
	 */
	@Override
	public String toString() {
		// Each nested object, including every child, is rendered through its own
		// toString. The parent is shown by its assetId.
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("itemType", itemType)
				.add("assetId", assetId)
				.add("siteId", siteId)
				.add("assetNumber", assetNumber)
				.add("filter", filter)
				.add("allocatedUser", allocatedUser)
				.add("project", project)
				.add("systemId", systemId)
				.add("isChildAsset", isChildAsset)
				.add("parentAsset", parentAsset)
				.add("systemName", systemName)
				.add("location", location)
				.add("department", department)
				.add("siteName", siteName)
				.add("extensionNumber", extensionNumber)
				.add("isArchived", isArchived)
				.add("mappingKeyValueOne", mappingKeyValueOne)
				.add("mappingKeyValueTwo", mappingKeyValueTwo)
				.add("tempSystemID", tempSystemID)
				.add("assetImportTempID", assetImportTempID)
				.add("status", status)
				.add("assetCreationTime", assetCreationTime)
				.add("userApproveStatus", userApproveStatus)
				.add("lastUpdatedTime", lastUpdatedTime)
				.add("assetDenyRemarks", assetDenyRemarks)
				.add("auditStatus", auditStatus)
				.add("additionalParams", additionalParams)
				.add("flowDetails", flowDetails)
				.add("assetHardwareOsComponents", assetHardwareOsComponents)
				.add("assetmakeManufacturer", assetmakeManufacturer)
				.add("assetpurchase", assetpurchase)
				.add("assetamcWarranty", assetamcWarranty)
				.add("assetcostDetails", assetcostDetails)
				.add("parent", parentKey())
				.add("childs", childs)
				.add("assetStatus", assetStatus)
				.add("acceptanceTemplate", acceptanceTemplate)
				.add("auditTemplate", auditTemplate)
				.add("userAcceptanceStatus", userAcceptanceStatus)
				.add("iteration", iteration)
				.add("rpaEvent", rpaEvent)
				.toString();
	}

	/**
	 * The only way to obtain a Builder, since its constructor is private. Each call returns a
	 * fresh one with all fields unset and childs an empty list.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects values through chainable with-methods. build can be called repeatedly, and each
	 * call makes a new AssetDTO sharing the same referenced objects. Unlike the no-arg
	 * constructor, it pre-creates no nested component, so unset components stay null until set or
	 * filled by chckComponentsIsNullAndIntilize.
	 */
	public static final class Builder {
		/**
		 * id, updated, tenanatId and history are copied into inherited fields rather than fields
		 * declared on AssetDTO.
		 */
		private Integer id;
		private boolean updated;
		private String tenanatId;
		/**
		 * Passed unchanged to the inherited history field. It is unrelated to assetHistory and
		 * lcfAssetHistory, which the Builder has no method to set.
		 */
		private Object history;
		private AssetItemtypeMasterDTO itemType;
		private Integer assetId;
		private Integer siteId;
		private String assetNumber;
		private AssetFlowDetailsDTO filter;
		private UserDTO allocatedUser;
		private MiscDetailsDTO project;
		private Integer systemId;
		private boolean isChildAsset;
		private Integer parentAsset;
		private String systemName;
		private LocationMinDTO location;
		private DepartmentMinDTO department;
		private MiscDetailsDTO siteName;
		private String extensionNumber;
		private byte isArchived;
		private String mappingKeyValueOne;
		private String mappingKeyValueTwo;
		private Integer tempSystemID;
		private Integer assetImportTempID;
		private Integer status;
		private Date assetCreationTime;
		private Integer userApproveStatus;
		private Date lastUpdatedTime;
		private String assetDenyRemarks;
		private Byte auditStatus;
		private AssetAdditionalParams additionalParams;
		private AssetStatusAdditionalParams flowDetails;
		private AssethardwareOscomponentsDTO assetHardwareOsComponents;
		private AssetmakeManufacturerDTO assetmakeManufacturer;
		private AssetpurchaseDTO assetpurchase;
		private AssetamcWarrantyDTO assetamcWarranty;
		private AssetcostDetailsDTO assetcostDetails;
		private AssetComponentFieldsNameDTO assetComponentFieldsName;
		private AssetDTO parent;
		/**
		 * Shared immutable empty list used when withChilds is not called; withChilds(null)
		 * replaces it with null.
		 */
		private List<AssetDTO> childs = Collections.emptyList();
		private AssetstatusDTO assetStatus;
		private UserAcceptanceConfigDTO acceptanceTemplate;
		private UserAcceptanceConfigDTO auditTemplate;
		private UserAcceptanceStatus userAcceptanceStatus;
		/**
		 * Defaults to 0, the same starting value as the field on AssetDTO.
		 */
		private int iteration;
		private boolean rpaEvent;
		private String hostName;

		private Builder() {
		}

		/**
		 * Fills only the inherited id. getId on the built instance reads assetId, so call
		 * withAssetId as well when both must match.
		 */
		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withItemType(AssetItemtypeMasterDTO itemType) {
			this.itemType = itemType;
			return this;
		}

		public Builder withAssetId(Integer assetId) {
			this.assetId = assetId;
			return this;
		}

		public Builder withSiteId(Integer siteId) {
			this.siteId = siteId;
			return this;
		}

		public Builder withAssetNumber(String assetNumber) {
			this.assetNumber = assetNumber;
			return this;
		}

		public Builder withFilter(AssetFlowDetailsDTO filter) {
			this.filter = filter;
			return this;
		}

		public Builder withAllocatedUser(UserDTO allocatedUser) {
			this.allocatedUser = allocatedUser;
			return this;
		}

		public Builder withProject(MiscDetailsDTO project) {
			this.project = project;
			return this;
		}

		public Builder withSystemId(Integer systemId) {
			this.systemId = systemId;
			return this;
		}

		public Builder withIsChildAsset(boolean isChildAsset) {
			this.isChildAsset = isChildAsset;
			return this;
		}

		public Builder withParentAsset(Integer parentAsset) {
			this.parentAsset = parentAsset;
			return this;
		}

		public Builder withSystemName(String systemName) {
			this.systemName = systemName;
			return this;
		}

		public Builder withLocation(LocationMinDTO location) {
			this.location = location;
			return this;
		}

		public Builder withDepartment(DepartmentMinDTO department) {
			this.department = department;
			return this;
		}

		public Builder withSiteName(MiscDetailsDTO siteName) {
			this.siteName = siteName;
			return this;
		}

		public Builder withExtensionNumber(String extensionNumber) {
			this.extensionNumber = extensionNumber;
			return this;
		}

		public Builder withIsArchived(byte isArchived) {
			this.isArchived = isArchived;
			return this;
		}

		public Builder withMappingKeyValueOne(String mappingKeyValueOne) {
			this.mappingKeyValueOne = mappingKeyValueOne;
			return this;
		}

		public Builder withMappingKeyValueTwo(String mappingKeyValueTwo) {
			this.mappingKeyValueTwo = mappingKeyValueTwo;
			return this;
		}

		public Builder withTempSystemID(Integer tempSystemID) {
			this.tempSystemID = tempSystemID;
			return this;
		}

		public Builder withAssetImportTempID(Integer assetImportTempID) {
			this.assetImportTempID = assetImportTempID;
			return this;
		}

		public Builder withStatus(Integer status) {
			this.status = status;
			return this;
		}

		public Builder withAssetCreationTime(Date assetCreationTime) {
			this.assetCreationTime = assetCreationTime;
			return this;
		}

		public Builder withUserApproveStatus(Integer userApproveStatus) {
			this.userApproveStatus = userApproveStatus;
			return this;
		}

		public Builder withLastUpdatedTime(Date lastUpdatedTime) {
			this.lastUpdatedTime = lastUpdatedTime;
			return this;
		}

		public Builder withAssetDenyRemarks(String assetDenyRemarks) {
			this.assetDenyRemarks = assetDenyRemarks;
			return this;
		}

		public Builder withAuditStatus(Byte auditStatus) {
			this.auditStatus = auditStatus;
			return this;
		}

		public Builder withAdditionalParams(AssetAdditionalParams additionalParams) {
			this.additionalParams = additionalParams;
			return this;
		}

		public Builder withFlowDetails(AssetStatusAdditionalParams flowDetails) {
			this.flowDetails = flowDetails;
			return this;
		}

		public Builder withAssetHardwareOsComponents(AssethardwareOscomponentsDTO assetHardwareOsComponents) {
			this.assetHardwareOsComponents = assetHardwareOsComponents;
			return this;
		}

		public Builder withAssetmakeManufacturer(AssetmakeManufacturerDTO assetmakeManufacturer) {
			this.assetmakeManufacturer = assetmakeManufacturer;
			return this;
		}

		public Builder withAssetpurchase(AssetpurchaseDTO assetpurchase) {
			this.assetpurchase = assetpurchase;
			return this;
		}

		public Builder withAssetamcWarranty(AssetamcWarrantyDTO assetamcWarranty) {
			this.assetamcWarranty = assetamcWarranty;
			return this;
		}

		public Builder withAssetcostDetails(AssetcostDetailsDTO assetcostDetails) {
			this.assetcostDetails = assetcostDetails;
			return this;
		}

		/**
		 * Stores the reference only. It does not add the built instance to the parent's childs,
		 * and the parentAsset id is set separately through withParentAsset.
		 */
		public Builder withParent(AssetDTO parent) {
			this.parent = parent;
			return this;
		}

		/**
		 * The list is kept by reference and not copied, so later changes to it show in every
		 * instance built from this builder.
		 */
		public Builder withChilds(List<AssetDTO> childs) {
			this.childs = childs;
			return this;
		}

		public Builder withAssetStatus(AssetstatusDTO assetStatus) {
			this.assetStatus = assetStatus;
			return this;
		}

		public Builder withAcceptanceTemplate(UserAcceptanceConfigDTO acceptanceTemplate) {
			this.acceptanceTemplate = acceptanceTemplate;
			return this;
		}
		
		public Builder withAuditTemplate(UserAcceptanceConfigDTO auditTemplate) {
			this.auditTemplate = auditTemplate;
			return this;
		}

		public Builder withUserAcceptanceStatus(UserAcceptanceStatus userAcceptanceStatus) {
			this.userAcceptanceStatus = userAcceptanceStatus;
			return this;
		}
		public Builder withIteration(int iteration) {
			this.iteration = iteration;
			return this;
		}
		public Builder withRpaEvent(boolean rpaEvent) {
			this.rpaEvent=rpaEvent;
			return this;
		}
		public Builder withHostName(String hostName) {
			this.hostName=hostName;
			return this;
		}
		
		/**
		 * Sets assetComponentFieldsName, which equals, hashCode and toString do not use.
		 */
		public Builder withAssetComponentsFieldNames(AssetComponentFieldsNameDTO assetComponentFieldsNameDTO) {
			this.assetComponentFieldsName=assetComponentFieldsNameDTO;
			return this;
		}
		/**
		 * Each call returns a new instance. Later with-calls on this builder do not change
		 * instances already built, though nested objects passed in stay shared.
		 */
		public AssetDTO build() {
			return new AssetDTO(this);
		}
	}

	/**
	 * Null until addHistory or setAssetHistory is called; no constructor and no Builder method
	 * creates this list.
	 */
	public List<AssethistoryDTO> getAssetHistory() {
		return assetHistory;
	}

	/**
	 * Any list may be set, including null. addHistory then appends to the given list, or creates a
	 * new one if it is null. An immutable list makes later addHistory calls throw
	 * UnsupportedOperationException.
	 */
	public void setAssetHistory(List<AssethistoryDTO> assetHistory) {
		this.assetHistory = assetHistory;
	}

	/**
	 * Null until addLCFHistory or setLcfAssetHistory is called, independent of assetHistory.
	 */
	public List<AssethistoryDTO> getLcfAssetHistory() {
		return lcfAssetHistory;
	}

	/**
	 * Same rules as setAssetHistory, applied to the list that addLCFHistory appends to.
	 */
	public void setLcfAssetHistory(List<AssethistoryDTO> lcfAssetHistory) {
		this.lcfAssetHistory = lcfAssetHistory;
	}

}
