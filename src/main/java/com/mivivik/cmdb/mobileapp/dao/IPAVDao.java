package com.mivivik.cmdb.mobileapp.dao;

import com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO;
import com.mivivik.cmdb.model.Assetbarcodescannermaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.io.UnsupportedEncodingException;
import java.util.List;

/*This dao interface is used for Physical Asset Verification (PAV)
 */
public interface IPAVDao extends IGenericHibernateRepository<Assetbarcodescannermaster,Integer> {

	/*This method is used to get PAV Assets*/
	List<Object[]> getPAVAssetList(PAVRequestBodyDTO vo) throws DomainException, ValidationException;

	/*This method is used to get the display name of a fixed field*/
	Object getAssetFixedFieldDisplayName(int itemTypeId, int fieldId, int parentFieldId) throws DomainException, ValidationException;

	/*This method is used to get the visibility of a fixed field*/
	int getAssetManagementFixedFieldVisibility(int fieldId, int shoModuleId, int level) throws DomainException, ValidationException;

	/*This method is used to update asset barcode scanner master table for barcode number*/
	void updateAssetBarcodeScannerMaster(int siteId, int assetId, int clientDbId) throws DomainException, ValidationException;

	/*This method is used to save asset barcode scanner details*/
	void saveAssetbarcodeScannerDetails(PAVRequestBodyDTO vo)  throws UnsupportedEncodingException ;

	/*This method is used to save email details*/
	void saveAssetMailDetails(Integer assetId, Integer clientDbId, Integer clientDbId2);

	/**
	 * Row layout is decided by the implementing query; callers index the Object[] by position.
	 */
	List<Object[]> getPAVAssetListByFilters(PAVRequestBodyDTO vo);

	Object getAssetStatusCode(int assetId, int scannerId);

	/*This method is used to check asset is allowed for this logged user or not*/
	int getIsUnauthorizedAsset(int assetId, int scannerId);

	/**
	 * Rows are matched by barcode number together with clientDbId.
	 */
	void deleteAssetbarcodeScanerMaster(String barcodeNo, int clientDbId);

	Object getAssetbarcodeScannerMaster(String barcodeNo, int clientDbId);

	/**
	 * Same arguments as saveAssetbarcodeScannerDetails-style saves; the audit variant below takes
	 * an identical list.
	 */
	void saveAssetbarcodescanner(int assetId, int scannerId, Double DoubleLatitude, Double DoubleLongitude, String string, int clientDbId);

	void saveAssetbarcodescannerAudit(int assetId, int scannerId, Double DoubleLatitude, Double DoubleLongitude, String string, int clientDbId);

	/**
	 * Matches on the asset number for the given user; may return an empty list.
	 */
	List<Object[]> searchPAVAssetNumber(int userId, String assetNumber);

	List<Object[]> getFixedFields(int assetId, int mappingId);

	List<Object[]> getFixedFieldsByFieldIds(int itemTypeId, int mappingId);

	List<Object[]> getAssetAdditionalFields(int itemTypeId, Integer assetId, int mappingId);

	List getAssetAdditionalfieldValue(int fieldId, int mappingId);

	Object getAssetStatusName(int scannerId);

	/**To get Flow details Ids from a scanned assets itemTypeId**/
	List<Integer> getassetControlFlowdetailsId(int itemTypeId);

	/**
	 * To get feild grouping ids using role ids and flow details ids from Assetitemtypeflowdetailsmapping table
	 **/
	List<Integer> getAssetControlflowAccessRoleIds(List<Integer> flowDetailsIds, int logedAssetUserId);

	/**To get field list using flow details ids and field grouping ids from the Assetitemtypeflowdetailsmapping table **/
	List<Object[]> getAssetLifecycleFields(List<Integer> roleIds, List<Integer> flowDetailsId);

	/**
	 * Returns an int flag rather than a boolean; callers compare it to a number.
	 */
	int isAssetAdminOperator(int assetId);

	List getMismatchComment(int assetId, Integer screenId);

	List<Object[]> getInventoryFieldList(int assetId, Integer screenId);

	/**
	 * Unlike the IMyAssetDao variant, this one takes the asset and an inventory field id rather
	 * than a macro query.
	 */
	String getInventoryValue(int assetId, Integer systemId, Integer inventoryFieldId);

	List getLifecycleFieldValues(int assetId, Integer parameterValues);
}
