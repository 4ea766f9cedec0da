package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

import java.util.Date;

/**
 * Transfer object for an asset master row. assetId is the BaseDTO id and is the only boxed key, so
 * it stays null until the asset is saved, while the other numeric ids default to 0.
 */
public class AssetmasterDTO extends BaseDTO {

	private static final long serialVersionUID = 7440983782371592691L;
	private Integer assetId;
	private int siteId;
	private String assetNumber;
	private int itemTypeId;
	private int filterId;
	private int userId;
	private int project;
	private int systemId;
	/**
	 * A primitive boolean defaults to false. An asset is therefore treated as not a child unless
	 * this flag is set, and parentAsset is only meaningful when it is true.
	 */
	private boolean isChildAsset;
	private int parentAsset;
	private String systemName;
	private int location;
	private int department;
	/**
	 * The name suggests text, but the value is held as an int, which is presumably an id.
	 */
	private int siteName;
	private String extensionNo;
	/**
	 * Stored as a byte flag rather than a boolean, so any value other than the ones callers expect
	 * will pass through unchecked.
	 */
	private byte isArchived;
	private String mappingKeyValueOne;
	private String mappingKeyValueTwo;
	private int tempSystemId;
	private int assetImportTempId;
	/**
	 * The primitive byte fields status and isArchived default to 0. The Byte fields further down
	 * default to null, so a status that was never set and an explicit 0 cannot be told apart for
	 * the primitive fields.
	 */
	private byte status;
	private Date assetCreationTime;
	/**
	 * Boxed types let these values be absent. Callers unboxing them must check for null first.
	 */
	private Byte userApproveStatus;
	private Date lastupdatedtime;
	private Byte acceptanceTemplate;
	private Byte auditTemplate;
	private String assetDenyRemarks;
	private Byte auditStatus;

	public AssetmasterDTO() {
	}

	/**
	 * Every field must be given in declaration order. Several neighbouring parameters share the
	 * same type (int, String or Byte), so swapping two of them still compiles.
	 */
	public AssetmasterDTO(Integer assetId, int siteId, String assetNumber, int itemTypeId, int filterId, int userId,
			int project, int systemId, boolean isChildAsset, int parentAsset, String systemName, int location,
			int department, int siteName, String extensionNo, byte isArchived, String mappingKeyValueOne,
			String mappingKeyValueTwo, int tempSystemId, int assetImportTempId, byte status, Date assetCreationTime,
			Byte userApproveStatus, Date lastupdatedtime, Byte acceptanceTemplate, Byte auditTemplate,
			String assetDenyRemarks, Byte auditStatus) {
		super();
		this.assetId = assetId;
		this.siteId = siteId;
		this.assetNumber = assetNumber;
		this.itemTypeId = itemTypeId;
		this.filterId = filterId;
		this.userId = userId;
		this.project = project;
		this.systemId = systemId;
		this.isChildAsset = isChildAsset;
		this.parentAsset = parentAsset;
		this.systemName = systemName;
		this.location = location;
		this.department = department;
		this.siteName = siteName;
		this.extensionNo = extensionNo;
		this.isArchived = isArchived;
		this.mappingKeyValueOne = mappingKeyValueOne;
		this.mappingKeyValueTwo = mappingKeyValueTwo;
		this.tempSystemId = tempSystemId;
		this.assetImportTempId = assetImportTempId;
		this.status = status;
		this.assetCreationTime = assetCreationTime;
		this.userApproveStatus = userApproveStatus;
		this.lastupdatedtime = lastupdatedtime;
		this.acceptanceTemplate = acceptanceTemplate;
		this.auditTemplate = auditTemplate;
		this.assetDenyRemarks = assetDenyRemarks;
		this.auditStatus = auditStatus;
	}

	/**
	 * @return the assetId
	 */
	public Integer getAssetId() {
		return assetId;
	}

	/**
	 * @param assetId
	 *            the assetId to set
	 */
	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	/**
	 * @return the siteId
	 */
	public int getSiteId() {
		return siteId;
	}

	/**
	 * @param siteId
	 *            the siteId to set
	 */
	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * @return the assetNumber
	 */
	public String getAssetNumber() {
		return assetNumber;
	}

	/**
	 * @param assetNumber
	 *            the assetNumber to set
	 */
	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	/**
	 * @return the itemTypeId
	 */
	public int getItemTypeId() {
		return itemTypeId;
	}

	/**
	 * @param itemTypeId
	 *            the itemTypeId to set
	 */
	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	/**
	 * @return the filterId
	 */
	public int getFilterId() {
		return filterId;
	}

	/**
	 * @param filterId
	 *            the filterId to set
	 */
	public void setFilterId(int filterId) {
		this.filterId = filterId;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * @return the project
	 */
	public int getProject() {
		return project;
	}

	/**
	 * @param project
	 *            the project to set
	 */
	public void setProject(int project) {
		this.project = project;
	}

	/**
	 * @return the systemId
	 */
	public int getSystemId() {
		return systemId;
	}

	/**
	 * @param systemId
	 *            the systemId to set
	 */
	public void setSystemId(int systemId) {
		this.systemId = systemId;
	}

	/**
	 * @return the isChildAsset
	 */
	public boolean isIsChildAsset() {
		return isChildAsset;
	}

	/**
	 * @param isChildAsset
	 *            the isChildAsset to set
	 */
	public void setIsChildAsset(boolean isChildAsset) {
		this.isChildAsset = isChildAsset;
	}

	/**
	 * @return the parentAsset
	 */
	public int getParentAsset() {
		return parentAsset;
	}

	/**
	 * @param parentAsset
	 *            the parentAsset to set
	 */
	public void setParentAsset(int parentAsset) {
		this.parentAsset = parentAsset;
	}

	/**
	 * @return the systemName
	 */
	public String getSystemName() {
		return systemName;
	}

	/**
	 * @param systemName
	 *            the systemName to set
	 */
	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	/**
	 * @return the location
	 */
	public int getLocation() {
		return location;
	}

	/**
	 * @param location
	 *            the location to set
	 */
	public void setLocation(int location) {
		this.location = location;
	}

	/**
	 * @return the department
	 */
	public int getDepartment() {
		return department;
	}

	/**
	 * @param department
	 *            the department to set
	 */
	public void setDepartment(int department) {
		this.department = department;
	}

	/**
	 * @return the siteName
	 */
	public int getSiteName() {
		return siteName;
	}

	/**
	 * @param siteName
	 *            the siteName to set
	 */
	public void setSiteName(int siteName) {
		this.siteName = siteName;
	}

	/**
	 * @return the extensionNo
	 */
	public String getExtensionNo() {
		return extensionNo;
	}

	/**
	 * @param extensionNo
	 *            the extensionNo to set
	 */
	public void setExtensionNo(String extensionNo) {
		this.extensionNo = extensionNo;
	}

	/**
	 * @return the isArchived
	 */
	public byte getIsArchived() {
		return isArchived;
	}

	/**
	 * @param isArchived
	 *            the isArchived to set
	 */
	public void setIsArchived(byte isArchived) {
		this.isArchived = isArchived;
	}

	/**
	 * @return the mappingKeyValueOne
	 */
	public String getMappingKeyValueOne() {
		return mappingKeyValueOne;
	}

	/**
	 * @param mappingKeyValueOne
	 *            the mappingKeyValueOne to set
	 */
	public void setMappingKeyValueOne(String mappingKeyValueOne) {
		this.mappingKeyValueOne = mappingKeyValueOne;
	}

	/**
	 * @return the mappingKeyValueTwo
	 */
	public String getMappingKeyValueTwo() {
		return mappingKeyValueTwo;
	}

	/**
	 * @param mappingKeyValueTwo
	 *            the mappingKeyValueTwo to set
	 */
	public void setMappingKeyValueTwo(String mappingKeyValueTwo) {
		this.mappingKeyValueTwo = mappingKeyValueTwo;
	}

	/**
	 * @return the tempSystemId
	 */
	public int getTempSystemId() {
		return tempSystemId;
	}

	/**
	 * @param tempSystemId
	 *            the tempSystemId to set
	 */
	public void setTempSystemId(int tempSystemId) {
		this.tempSystemId = tempSystemId;
	}

	/**
	 * @return the assetImportTempId
	 */
	public int getAssetImportTempId() {
		return assetImportTempId;
	}

	/**
	 * @param assetImportTempId
	 *            the assetImportTempId to set
	 */
	public void setAssetImportTempId(int assetImportTempId) {
		this.assetImportTempId = assetImportTempId;
	}

	/**
	 * @return the status
	 */
	public byte getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(byte status) {
		this.status = status;
	}

	/**
	 * @return the assetCreationTime
	 */
	public Date getAssetCreationTime() {
		return assetCreationTime;
	}

	/**
	 * @param assetCreationTime
	 *            the assetCreationTime to set
	 */
	public void setAssetCreationTime(Date assetCreationTime) {
		this.assetCreationTime = assetCreationTime;
	}

	/**
	 * @return the userApproveStatus
	 */
	public Byte getUserApproveStatus() {
		return userApproveStatus;
	}

	/**
	 * @param userApproveStatus
	 *            the userApproveStatus to set
	 */
	public void setUserApproveStatus(Byte userApproveStatus) {
		this.userApproveStatus = userApproveStatus;
	}

	/**
	 * @return the lastupdatedtime
	 */
	public Date getLastupdatedtime() {
		return lastupdatedtime;
	}

	/**
	 * @param lastupdatedtime
	 *            the lastupdatedtime to set
	 */
	public void setLastupdatedtime(Date lastupdatedtime) {
		this.lastupdatedtime = lastupdatedtime;
	}

	/**
	 * @return the acceptanceTemplate
	 */
	public Byte getAcceptanceTemplate() {
		return acceptanceTemplate;
	}

	/**
	 * @param acceptanceTemplate
	 *            the acceptanceTemplate to set
	 */
	public void setAcceptanceTemplate(Byte acceptanceTemplate) {
		this.acceptanceTemplate = acceptanceTemplate;
	}

	/**
	 * @return the auditTemplate
	 */
	public Byte getAuditTemplate() {
		return auditTemplate;
	}

	/**
	 * @param auditTemplate
	 *            the auditTemplate to set
	 */
	public void setAuditTemplate(Byte auditTemplate) {
		this.auditTemplate = auditTemplate;
	}

	/**
	 * @return the assetDenyRemarks
	 */
	public String getAssetDenyRemarks() {
		return assetDenyRemarks;
	}

	/**
	 * @param assetDenyRemarks
	 *            the assetDenyRemarks to set
	 */
	public void setAssetDenyRemarks(String assetDenyRemarks) {
		this.assetDenyRemarks = assetDenyRemarks;
	}

	/**
	 * @return the auditStatus
	 */
	public Byte getAuditStatus() {
		return auditStatus;
	}

	/**
	 * @param auditStatus
	 *            the auditStatus to set
	 */
	public void setAuditStatus(Byte auditStatus) {
		this.auditStatus = auditStatus;
	}

	/**
	 * The id returned here is the same value as assetId, so setId also replaces assetId.
	 */
	@Override
	public Integer getId() {
		return assetId;
	}

	@Override
	public void setId(Integer id) {
		setAssetId(id);
	}

}
