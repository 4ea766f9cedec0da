/*
 * Serves the mobile "my assets" screens by turning DAO query rows into DTOs. Listing picks the
 * audit or the normal query from the isAudit flag and maps each positional Object[] row to a
 * MyAssetListDTO. The detail view builds an ordered list of name/value rows: fixed asset-master
 * fields resolved through lookup DAOs, then preshipped component fields, then additional fields.
 * Accept or deny updates either the audit status or the user approval status, queues a mail detail
 * entry and writes one or two asset-history rows.
 */
package com.mivivik.cmdb.mobileapp.service.impl;

import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetcomponentsDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.mobileapp.dao.IMyAssetDao;
import com.mivivik.cmdb.mobileapp.dto.MyAssetDetailsDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetListDTO;
import com.mivivik.cmdb.mobileapp.dto.MyAssetRequestBodyDTO;
import com.mivivik.cmdb.mobileapp.service.IMyAssetService;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.exception.DomainException;
import com.mivivik.itam.dao.IInventoryMasterDAO;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The only fields are injected DAOs, so no state is kept between calls; each method works from its
 * request body and the database.
 */
@Service
public class MyAssetService implements IMyAssetService{
	
	@Autowired
	private IMyAssetDao myAssetDao;
	
	@Autowired
	private IAssetmasterDAO assetmasterDAO;
	
	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;
	
	@Autowired
	private IAssetrolesDAO assetrolesDAO;
	
	@Autowired
	private IMiscDetailsDAO miscDetailsDAO;
	
	@Autowired
	private IDepartmentMasterDAO departmentMasterDAO;
	
	@Autowired
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	
	@Autowired
	private IInventoryMasterDAO inventoryMasterDAO;
	
	@Autowired
	private IAssetcomponentsDAO assetcomponentsDAO;
	
	@Override
	@Transactional(readOnly = true)
	public List<MyAssetListDTO> getMyAssetList(MyAssetRequestBodyDTO myAssetRequestBodyDTO) throws DomainException {
		
		Validate.notNull(myAssetRequestBodyDTO.getUserId(), "UserId can't be empty");
		Validate.notNull(myAssetRequestBodyDTO.getPageNumber(), "Page Number can't be empty");
		
		List<MyAssetListDTO> myAssetList = new ArrayList<>();
		List<Object[]> myAssetLists = null; 
		
		// A null isAudit, or any value other than 1, selects the normal list query; both queries
		// take the same user id and page number.
		if(myAssetRequestBodyDTO.getIsAudit() != null && myAssetRequestBodyDTO.getIsAudit() == 1){
			
			myAssetLists = myAssetDao.getAuditMyAssetList(myAssetRequestBodyDTO.getUserId(),
					myAssetRequestBodyDTO.getPageNumber());
		}else{
			
			myAssetLists = myAssetDao.getMyAssetList(myAssetRequestBodyDTO.getUserId(),
					myAssetRequestBodyDTO.getPageNumber());
		}
		
		if (CollectionUtil.isNotEmpty(myAssetLists)) {
			
			for (Object[] myAsset : myAssetLists) {
				
				// Columns are read by position: 0 is the asset id, 1 to 3 are strings and 4 is a
				// Byte approval status widened to int, so both DAO queries must return columns in
				// this order.
				Byte userApproveStatus = (Byte) myAsset[4];
				int userAppStatus  = userApproveStatus.intValue();
				MyAssetListDTO listDTO = new MyAssetListDTO((Integer) myAsset[0], (String) myAsset[1],
															(String) myAsset[2], (String) myAsset[3], userAppStatus);
				myAssetList.add(listDTO);

			}
		}
		// When no rows come back, the result is an empty list rather than null.
		return myAssetList;
	}

	/**
	 * The result is an ordered list of label/value rows rather than a typed object, so the client
	 * shows rows in the order they are added here.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<MyAssetDetailsDTO> getMyAssetDetails(MyAssetRequestBodyDTO myAssetRequestBodyDTO)
			throws DomainException {
		
		Validate.notNull(myAssetRequestBodyDTO.getUserId(), "UserId can't be empty");
		Validate.notNull(myAssetRequestBodyDTO.getAssetId(), "AssetId can't be empty");
		
		List<MyAssetDetailsDTO> myassetDetails = new ArrayList<>();
		
		int assetId = myAssetRequestBodyDTO.getAssetId();
		
		myAssetRequestBodyDTO.getUserId().intValue();
		// master supplies the item type id for the preshipped fields and, later, the site and
		// system ids for inventory macro fields.
		Assetmaster master = (Assetmaster) assetmasterDAO.get(assetId);
		int itemtypeId = master.getItemTypeId();
		assetItemtypeMasterDAO.getAssetTypesById(itemtypeId).getAssetModuleId();
		
		
		String project="",systemID="",isChildAsset="",parentAsset="",systemName="",location="",department="",siteName="",extensionNo="";
		
		// Set Data
			Assetmaster assetmaster = (Assetmaster) assetmasterDAO.get(assetId);
			// Fixed fields are added first, in display order; for each id-based field a value of 0
			// means unset and gives an empty string instead of a lookup.
			MyAssetDetailsDTO myAssetDetailsDTO= new MyAssetDetailsDTO();
			myAssetDetailsDTO.setFieldName("System Name");
			myAssetDetailsDTO.setFieldValue(assetmaster.getSystemName());
			myassetDetails.add(myAssetDetailsDTO);
			
			MyAssetDetailsDTO myAssetDetailsDTO2= new MyAssetDetailsDTO();
			myAssetDetailsDTO2.setFieldName("Project");
			if(assetmaster.getProject() != 0){
				// The first argument selects the misc-details group for the lookup; the site name
				// below uses a different group with the same call.
				myAssetDetailsDTO2.setFieldValue(miscDetailsDAO.getMiscDetailsName(3,assetmaster.getProject()));
			}else{
				myAssetDetailsDTO2.setFieldValue("");
			}	
			myassetDetails.add(myAssetDetailsDTO2);
			
			MyAssetDetailsDTO myAssetDetailsDTO3= new MyAssetDetailsDTO();
			myAssetDetailsDTO3.setFieldName("Make it as child of another asset");
			if(assetmaster.getParentAsset() != 0){
				// Loads the parent asset so that its asset number is shown rather than its numeric
				// id.
				myAssetDetailsDTO3.setFieldValue(((Assetmaster) assetmasterDAO.get(assetmaster.getParentAsset())).getAssetNumber());	
			}else{
				myAssetDetailsDTO3.setFieldValue("");
			}	
			myassetDetails.add(myAssetDetailsDTO3);
			
			MyAssetDetailsDTO myAssetDetailsDTO4= new MyAssetDetailsDTO();
			myAssetDetailsDTO4.setFieldName("Link with Inventory Resource");
			if(assetmaster.getSystemId() != 0){
				// The host name lookup needs both the asset's site id and its system id.
				myAssetDetailsDTO4.setFieldValue(inventoryMasterDAO.getHostNameBySystemId(assetmaster.getSiteId(),assetmaster.getSystemId()));
			}else{
				myAssetDetailsDTO4.setFieldValue("");
			}	
			myassetDetails.add(myAssetDetailsDTO4);
			MyAssetDetailsDTO myAssetDetailsDTO5= new MyAssetDetailsDTO();
			myAssetDetailsDTO5.setFieldName("Site Name");
			if(assetmaster.getSiteName() != 0){
				myAssetDetailsDTO5.setFieldValue(miscDetailsDAO.getMiscDetailsName(7,assetmaster.getSiteName()));
			}else{
				myAssetDetailsDTO5.setFieldValue("");
			}
			myassetDetails.add(myAssetDetailsDTO5);
			
			MyAssetDetailsDTO myAssetDetailsDTO7= new MyAssetDetailsDTO();
			myAssetDetailsDTO7.setFieldName("Department");
			if(assetmaster.getDepartment() != 0){
				myAssetDetailsDTO7.setFieldValue(((Departmentmaster) departmentMasterDAO.get(assetmaster.getDepartment())).getDepartmentName());
					
			}else{
				myAssetDetailsDTO7.setFieldValue("");
			}	
			myassetDetails.add(myAssetDetailsDTO7);
			
			MyAssetDetailsDTO myAssetDetailsDTO8= new MyAssetDetailsDTO();
			myAssetDetailsDTO8.setFieldName("Location");
			if(assetmaster.getLocation() != 0){
				myAssetDetailsDTO8.setFieldValue(((Servicedesklocationmaster) servicedeskLocationMasterDAO.get(assetmaster.getLocation())).getLocationName());	
			}else{
				myAssetDetailsDTO8.setFieldValue("");
			}	
			myassetDetails.add(myAssetDetailsDTO8);
			
			MyAssetDetailsDTO myAssetDetailsDTO9= new MyAssetDetailsDTO();
			myAssetDetailsDTO9.setFieldName("Extension No");
			// The extension number is copied as stored, with no zero check or lookup.
			myAssetDetailsDTO9.setFieldValue(assetmaster.getExtensionNo());	
			myassetDetails.add(myAssetDetailsDTO9);
		
		
		
				// Preshipped fields depend on the asset's item type; each row gives the display
				// name (column 0), component id (1) and column name (3).
				List<Object[]> assetPreshipfieldList = myAssetDao.getAssetPreshipfieldList(itemtypeId);
				if(CollectionUtil.isNotEmpty(assetPreshipfieldList)){
					for(Object[] preshippedField : assetPreshipfieldList){
						int componentId = (Integer) preshippedField[1];
						String fieldDisplayName = (String) preshippedField[0];
						String columnName = (String) preshippedField[3];
						
						List<Object[]> assetcomponents = myAssetDao.getAssetComponents(componentId);
						if (CollectionUtil.isNotEmpty(assetcomponents)) {
							for(Object[] obj : assetcomponents){
								String tableName = (String) obj[0];
								String displayName = (String) obj[1];
								// Reads the field's column from each component table for this
								// asset. Each value becomes its own row, so with two component
								// tables returning one value each, the same label appears twice.
								// An empty string, or no values at all, shows as -NA-.
								List assetValues = myAssetDao.getPreshippedFieldValues(tableName,columnName,assetId);
								if(CollectionUtil.isNotEmpty(assetValues)){
									
									for(Object assetValue :  assetValues){
										String value = (String) assetValue;
										if(value.isEmpty()){
											MyAssetDetailsDTO myAssetDetails = new MyAssetDetailsDTO();
											myAssetDetails.setFieldName(fieldDisplayName);
											myAssetDetails.setFieldValue("-NA-");
											myassetDetails.add(myAssetDetails);
										}else{
											
											MyAssetDetailsDTO myAssetDetails = new MyAssetDetailsDTO();
											myAssetDetails.setFieldName(fieldDisplayName);
											myAssetDetails.setFieldValue(value);
											myassetDetails.add(myAssetDetails);
										}
									}
								}else{
									MyAssetDetailsDTO myAssetDetails = new MyAssetDetailsDTO();
									myAssetDetails.setFieldName(fieldDisplayName);
									myAssetDetails.setFieldValue("-NA-");
									myassetDetails.add(myAssetDetails);
								}
							}
						}
						
					}
				}
				
		//additional fields list
		
				List<Object[]> additionalFieldsList = myAssetDao.getMyAssetAdditionalFields(assetId);
				// Additional fields are added last. Columns 0, 1, 2 and 4 hold the label, item
				// details id, html type and macro query.
				if (CollectionUtil.isNotEmpty(additionalFieldsList)) {
					for(Object[] addiField : additionalFieldsList){
						
						String value = "";
						String parameterName = (String) addiField[0];
						int itemDetailsId = (Integer) addiField[1];
						int htmlType = (Integer) addiField[2];
						// Html type 11 takes its value from the inventory through the row's macro
						// query for the asset's site and system. An empty macro query leaves the
						// value as an empty string, unlike the -NA- that other types get when
						// nothing is stored.
						if(htmlType != 11){
							value = getAssetAdditionalFieldsValues(itemDetailsId, assetId);	
						}else{
							int siteId = master.getSiteId();			
							int systemId = master.getSystemId();
							String macroquery = (String) addiField[4];
							if(!macroquery.isEmpty()){
								value = myAssetDao.getInventoryValue(siteId,systemId,macroquery); 
							}
						}
						
						MyAssetDetailsDTO myAssetDetails = new MyAssetDetailsDTO();
						myAssetDetails.setFieldName(parameterName);
						myAssetDetails.setFieldValue(value);
						myassetDetails.add(myAssetDetails);
						
					}
				}
		
		return myassetDetails;
	}
	
/**
 * Joins the stored values with commas in the order the DAO returns them. An empty value before the
 * first non-empty one is dropped, but a later one keeps its comma: "", "A", "", "B" gives "A,,B".
 * With no values, or only empty ones, the result is -NA-.
 */
private String getAssetAdditionalFieldsValues(int itemDetailsId, int assetId) {
		String value = "";
		List values = myAssetDao.getAssetAdditionalfieldvalue(itemDetailsId,assetId);
		if (CollectionUtil.isNotEmpty(values)) {
			for(Object obj : values){
				if (value.equals("")) {
					value =(String) obj;
				} else {
					value = value+","+(String) obj;
				}	
			 }
		} 
		if(value.equals("")){
			value =  "-NA-";
		}
		
		return value;
}
	
	/**
	 * Only acceptOrDeny 1 (accept) and 2 (deny) change anything; any other value skips every
	 * update and still returns SUCCESS.
	 */
	@Override
	@Transactional()
	public String acceptOrDenyAsset(MyAssetRequestBodyDTO myAssetRequestBodyDTO) throws DomainException, UnsupportedEncodingException {
		
		String returnMessage = "SUCCESS";
		Validate.notNull(myAssetRequestBodyDTO.getUserId(), "UserId can't be empty");
		Validate.notNull(myAssetRequestBodyDTO.getAssetId(), "AssetId can't be empty");
		Validate.notNull(myAssetRequestBodyDTO.getAcceptOrDeny(), "acceptOrDeny can't be empty");
		
		if (myAssetRequestBodyDTO.getAcceptOrDeny() == 1 || myAssetRequestBodyDTO.getAcceptOrDeny() == 2) {

			Assetmaster assetmaster = (Assetmaster) assetmasterDAO.get(myAssetRequestBodyDTO.getAssetId());
			String reason = myAssetRequestBodyDTO.getReason() != null ? myAssetRequestBodyDTO.getReason() : "";
			// The reason is stored URL-encoded as UTF-8, so "not mine" becomes "not+mine". Both
			// the status update and the reason history row receive the encoded text.
			reason = URLEncoder.encode(reason, "UTF-8");
			// The audit path uses the asset's audit template with action types 17 and 18;
			// otherwise the acceptance template with 14 and 15 is used. In each pair the first
			// value is for accept.
			if(myAssetRequestBodyDTO.getIsAudit() != null && myAssetRequestBodyDTO.getIsAudit() == 1){
				
				myAssetDao.updateAuditStatus(myAssetRequestBodyDTO.getAcceptOrDeny(), myAssetRequestBodyDTO.getAssetId(),reason);
				int templateId = assetmaster.getAuditTemplate();
				int actionType = myAssetRequestBodyDTO.getAcceptOrDeny() == 1 ? 17 : 18;

				myAssetDao.saveDetailToAssetMailDetails(myAssetRequestBodyDTO.getAssetId(), templateId,
						myAssetRequestBodyDTO.getUserId(), actionType);
			}else{

				myAssetDao.updateUserApproveStatus(myAssetRequestBodyDTO.getAcceptOrDeny(), myAssetRequestBodyDTO.getAssetId(),
						reason);
				int templateId = assetmaster.getAcceptanceTemplate();
				int actionType = myAssetRequestBodyDTO.getAcceptOrDeny() == 1 ? 14 : 15;

				myAssetDao.saveDetailToAssetMailDetails(myAssetRequestBodyDTO.getAssetId(), templateId,
						myAssetRequestBodyDTO.getUserId(), actionType);
			}
			String changeType = myAssetRequestBodyDTO.getAcceptOrDeny() == 1 ? "Asset Accepted" : "Asset Denied";

			// The returned history id is passed as the last argument of the reason row, where this
			// main row passes 0.
			int historyId = myAssetDao.saveDetailsToAssetHistory(assetmaster.getSiteId(),
					myAssetRequestBodyDTO.getAssetId(), assetmaster.getItemTypeId(), changeType, "--", "--", "--",
					myAssetRequestBodyDTO.getUserId(), 0);
			
			// The raw reason is tested here, so a null or empty reason writes no second history
			// row.
			if(myAssetRequestBodyDTO.getReason() != null && myAssetRequestBodyDTO.getReason().isEmpty() == false){
				myAssetDao.saveDetailsToAssetHistory(assetmaster.getSiteId(),
						myAssetRequestBodyDTO.getAssetId(), assetmaster.getItemTypeId(), "--", "--", reason,
						"Reason/Additional comment", myAssetRequestBodyDTO.getUserId(), historyId);
			}
		}
	return returnMessage;
	}

	@Override
	@Transactional(readOnly = true)
	public Integer getMyAssetAuditAccess() {
		
		// Returns the DAO's value unchanged, inside a read-only transaction.
		return myAssetDao.getMyAssetAuditAccess();
	}

}
