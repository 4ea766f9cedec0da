/*
 * Declares the queries and updates that back a user's own-asset list, its audit list, fixed and
 * additional field values, and approval or audit status changes with their mail and history
 * records. MyAssetDao implements it, running most of these as HQL through a shared repository
 * helper.
 */
package com.mivivik.cmdb.mobileapp.dao;

import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IMyAssetDao extends IGenericHibernateRepository<Assetmaster,Integer> {
	
	/**
	 * In MyAssetDao, pageNumber is passed to the helper together with a page size of 15 rows.
	 */
	public List<Object[]> getMyAssetList(int userId, int pageNumber);

	public List<Object[]> getFixedFieldValues(int assetId);

	public void updateUserApproveStatus(Integer userApproveStatus, Integer assetId, String reason);

	public void saveDetailToAssetMailDetails(Integer assetId, int templateId, Integer userId, int actionType);

	/**
	 * Returns the id generated for the new history row, so callers can link later rows to it.
	 */
	public Integer saveDetailsToAssetHistory(int siteId, int assetId, int itemtypeId, String changeType, String oldValue, String newValue, String fieldDisplayName, int userId, int childOf);

	public Integer getMyAssetAuditAccess();

	public List<Object[]> getAuditMyAssetList(int userId, int pageNumber);

	public void updateAuditStatus(Integer userApproveStatus, Integer assetId, String reason);

	public List<Object[]> getAssetPreshipfieldList(int itemTypeId);

	public List<Object[]> getAssetComponents(int componentId);

	public List getPreshippedFieldValues(String tableName, String columnName, Integer assetId);

	List<Object[]> getMyAssetAdditionalFields(int assetId);

	List getAssetAdditionalfieldvalue(int itemDetailsId, int assetId);

	/**
	 * macroQuery may contain SITEID_MACRO and SYSTEMID_MACRO, which are replaced by the two ids;
	 * "-NA-" is returned when the query yields null.
	 */
	String getInventoryValue(int siteId, int systemId, String macroQuery);


}
