/*
 * Serves a mobile asset-verification workflow: it lists the assets a user must verify, builds a
 * sectioned detail view of one asset, records barcode scans and records verification outcomes. The
 * list and search methods turn DAO rows (Object arrays read by column index) into PAVListDTOs, and
 * getPAVStatusName turns the stored status code into a label. getPAVAssetDetails builds an ordered
 * list of titled AssetBarcodeModel sections from per-item-type field configuration, falling back
 * to the module-wide configuration stored under item type 0 when an item type has none. scanAsset
 * and verifyMismatch are the only methods that write, each in a read-write transaction; the other
 * public methods are read-only, and the private helpers run inside their caller's transaction.
 */
package com.mivivik.cmdb.mobileapp.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetamcWarrantyDAO;
import com.mivivik.cmdb.dao.IAssetcomponentfixedfieldsMappingDAO;
import com.mivivik.cmdb.dao.IAssetcostDetailsDAO;
import com.mivivik.cmdb.dao.IAssethardwareOscomponentsDAO;
import com.mivivik.cmdb.dao.IAssetmakeManufacturerDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.dao.IAssetpurchaseDAO;
import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.mobileapp.dao.IPAVDao;
import com.mivivik.cmdb.mobileapp.dto.PAVListDTO;
import com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO;
import com.mivivik.cmdb.mobileapp.service.IPAVService;
import com.mivivik.cmdb.model.AssetBarcodeModel;
import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itam.dao.IInventoryMasterDAO;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PAVService implements IPAVService {

	/**
	 * Holds every query and write specific to this workflow (scanner rows, field visibility, field
	 * lists, comments); the other DAOs are used here only to read asset master and lookup data.
	 */
	@Autowired
	private IPAVDao pavDao;
	@Autowired
	private IAssetmasterDAO assetmasterDAO;
	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;
	@Autowired
	private IAssetcomponentfixedfieldsMappingDAO assetcomponentfixedfieldsMappingDAO;
	@Autowired
	private IAssethardwareOscomponentsDAO assethardwareOscomponentsDAO;
	@Autowired
	private IAssetmakeManufacturerDAO assetmakeManufacturerDAO;
	@Autowired
	private IAssetpurchaseDAO assetpurchaseDAO;
	@Autowired
	private IAssetamcWarrantyDAO assetamcWarrantyDAO;
	@Autowired
	private IAssetcostDetailsDAO assetcostDetailsDAO;
	@Autowired
	private IMiscDetailsDAO miscDetailsDAO;
	@Autowired
	private IInventoryMasterDAO inventoryMasterDAO;
	@Autowired
	private IDepartmentMasterDAO departmentMasterDAO;
	@Autowired
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	@Autowired
	private IAssetFlowDetailsDAO assetFlowDetailsDAO;
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;
	/**
	 * Returns one DTO per scanner row for the user, with the asset type and a status label added
	 * to each.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<PAVListDTO> getPAVAssetList(PAVRequestBodyDTO pavRequestBodyDTO)
			throws DomainException, ValidationException {
		// The request object itself must be non-null or these calls throw; page number and user id
		// are read only by the DAO queries.
		Validate.notNull(pavRequestBodyDTO.getPageNumber(), "Page Number should not be empty");
		Validate.notNull(pavRequestBodyDTO.getUserId(), "UserId should not be empty");

		List<PAVListDTO> pavAssetList = new ArrayList<>();
		List<Object[]> assetbarcodescannermasterList = null;
		// A non-empty filter list switches to the filtered query; both queries return rows where
		// index 1 is the asset id, 3 the status code and 5 the text passed as both string
		// arguments of the DTO.
		if (CollectionUtil.isNotEmpty(pavRequestBodyDTO.getSelectedFilters())) {
			assetbarcodescannermasterList = pavDao.getPAVAssetListByFilters(pavRequestBodyDTO);
		} else {
			assetbarcodescannermasterList = pavDao.getPAVAssetList(pavRequestBodyDTO);
		}
		
		if (CollectionUtil.isNotEmpty(assetbarcodescannermasterList)) {
			for (Object[] assetbarcodescannermaster : assetbarcodescannermasterList) {
				String assetType = "";
				// An asset id of 0 has no master row, so the two type lookups are skipped and the
				// type stays empty; with status 0 such a row is labelled "Not Found" rather than
				// "Verify".
				int assetId = (int)assetbarcodescannermaster[1];
				if (assetId != 0) {
					int itemTypeId = assetmasterDAO.get(assetId).getItemTypeId();
					assetType = assetItemtypeMasterDAO.getAssetTypesById(itemTypeId).getItemType();	
				}
				// The (int) casts unbox, so the DAO must return Integer in columns 1 and 3 or a
				// ClassCastException is thrown.
				int statusCode = (int)assetbarcodescannermaster[3];
				PAVListDTO pavListDTO = new PAVListDTO(assetId, (String)assetbarcodescannermaster[5], (String)assetbarcodescannermaster[5], assetType,
						statusCode, getPAVStatusName(statusCode, assetId));
				
				pavAssetList.add(pavListDTO);
			}
		}
		return pavAssetList;
	}

	/**
	 * Builds the detail view as titled sections in a fixed order: hardware/OS, make, purchase,
	 * warranty and cost, then More Info, relationship and titled additional-field groups, then
	 * inventory, a separate life cycle section and comments. Each section holds label-to-value
	 * pairs in configuration order.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<AssetBarcodeModel> getPAVAssetDetails(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException, UnsupportedEncodingException {
		Validate.notNull(pavRequestBodyDTO.getAssetId(), "AssetId should not be empty");
		Validate.notNull(pavRequestBodyDTO.getUserId(), "UserId should not be empty");
		List<AssetBarcodeModel> assetDetailsList = new ArrayList<>();
		int assetId = pavRequestBodyDTO.getAssetId();
		// The item type and its module id drive every later configuration lookup; the asset must
		// exist for this call to return a usable object.
		Assetmaster asset = assetmasterDAO.get(assetId);
		int itemTypeId = asset.getItemTypeId();
		int moduleId = assetItemtypeMasterDAO.getAssetTypesById(itemTypeId).getAssetModuleId();
		AssetBarcodeModel assetHardware = new AssetBarcodeModel();
		assetHardware.setFieldTitle("Hardware and OS Components");
		AssetBarcodeModel assetMakeManufacturer = new AssetBarcodeModel();
		assetMakeManufacturer.setFieldTitle("Make and Manufacturer");
		AssetBarcodeModel purchaseDetails = new AssetBarcodeModel();
		purchaseDetails.setFieldTitle("Purchase Details");
		AssetBarcodeModel warrantyDetails = new AssetBarcodeModel();
		warrantyDetails.setFieldTitle("AMC/Warranty Details");
		AssetBarcodeModel assetCostDetails = new AssetBarcodeModel();
		assetCostDetails.setFieldTitle("Cost Details");
		AssetBarcodeModel moreInfo = new AssetBarcodeModel();
		moreInfo.setFieldTitle("More Info");
		AssetBarcodeModel relationship = new AssetBarcodeModel();
		// Fixed fields 14 and 15 name the relationship and life cycle sections; the helper falls
		// back to item type 0 and returns an empty string when neither has a name, which is
		// replaced by the default title here.
		String relationshipDisplayName = getAssetManagementFixedFieldDisplayName(itemTypeId, moduleId,14);
		if(relationshipDisplayName.isEmpty()) {
			relationshipDisplayName = "Relationship";
		}
		relationship.setFieldTitle(relationshipDisplayName);
		AssetBarcodeModel assetLifeCycle = new AssetBarcodeModel();
		String lifeCycleDisplayName = getAssetManagementFixedFieldDisplayName(itemTypeId, moduleId,15);
		if(lifeCycleDisplayName.isEmpty()) {
			lifeCycleDisplayName = "Life Cycle";
		}
		assetLifeCycle.setFieldTitle(lifeCycleDisplayName);
		AssetBarcodeModel comment = new AssetBarcodeModel();
		comment.setFieldTitle("Comment");
		AssetBarcodeModel inventoryDetails = new AssetBarcodeModel();
		inventoryDetails.setFieldTitle("Inventory Details");
		// The mapping rows decide which component fields appear and under which label; the five
		// component records are only fetched when at least one mapping exists.
		List<AssetcomponentfixedfieldsMapping> assetPareshippedFixedFieldsList = assetcomponentfixedfieldsMappingDAO.getAssetcomponentfixedfieldsMapping(itemTypeId);
		if (CollectionUtils.isNotEmpty(assetPareshippedFixedFieldsList)) {
			AssethardwareOscomponents assethardwareOscomponents = assethardwareOscomponentsDAO.getAssetHardwareOsComponentsByAsset(assetId);
			AssetmakeManufacturer assetmakeManufacturer = assetmakeManufacturerDAO.getAssetmakeManufacturerByAsset(assetId);
			Assetpurchase assetpurchase = assetpurchaseDAO.getAssetpurchaseByAsset(assetId);
			AssetamcWarranty assetamcWarranty = assetamcWarrantyDAO.getAssetamcWarrantyByAsset(assetId);
			AssetcostDetails assetcostDetails = assetcostDetailsDAO.getAssetCostDetailsByAsset(assetId);
			Map<String, String> assetHardwareMap = new LinkedHashMap<>();
			Map<String, String> assetMakeManufacturerMap = new LinkedHashMap<>();
			Map<String, String> purchaseDetailsMap = new LinkedHashMap<>();
			Map<String, String> warrantyDetailsMap = new LinkedHashMap<>();
			Map<String, String> assetCostDetailsMap = new LinkedHashMap<>();
			// Each mapping row is routed by component id 1 to 5 into its section map; any other
			// component id is ignored. LinkedHashMap keeps configuration order, and a repeated
			// label keeps its first position but takes the later value.
			for(AssetcomponentfixedfieldsMapping assetPreshipped : assetPareshippedFixedFieldsList) {
				String label = assetPreshipped.getDisplayName();
				int fieldId = assetPreshipped.getFieldId();
				int componentId = assetPreshipped.getComponentId();
				if(componentId == 1) {
					assetHardwareMap.put(label,getAssetHardwareOSComponentsValue(fieldId, assethardwareOscomponents));
				}
				if(componentId == 2) {	
					assetMakeManufacturerMap.put(label,getAssetMakeandManufacturerValue(fieldId, assetmakeManufacturer));
				}
				if(componentId == 3) {
					purchaseDetailsMap.put(label,getAssetPurchaseValue(fieldId, assetpurchase));
				}
				if(componentId == 4) {
					warrantyDetailsMap.put(label,getAssetAMCWarrantyValue(fieldId, assetamcWarranty));
				}
				if(componentId == 5) {
					assetCostDetailsMap.put(label,getAssetCostValue(fieldId, assetcostDetails));
				} 
			}
			assetHardware.setFieldDetailsMap(assetHardwareMap);
			assetMakeManufacturer.setFieldDetailsMap(assetMakeManufacturerMap);
			purchaseDetails.setFieldDetailsMap(purchaseDetailsMap);
			warrantyDetails.setFieldDetailsMap(warrantyDetailsMap);
			assetCostDetails.setFieldDetailsMap(assetCostDetailsMap);
		}
		// A section is added only when its map was set and holds entries; the maps stay null when
		// the item type has no mapping rows, so all five component sections are then omitted.
		if(!(assetHardware.getFieldDetailsMap() == null) && !assetHardware.getFieldDetailsMap().isEmpty()) {
			assetDetailsList.add(assetHardware);
		}
		if (!(assetMakeManufacturer.getFieldDetailsMap() == null) && !assetMakeManufacturer.getFieldDetailsMap().isEmpty()) {
			assetDetailsList.add(assetMakeManufacturer);
		}
		if(!(purchaseDetails.getFieldDetailsMap() == null) && !purchaseDetails.getFieldDetailsMap().isEmpty()) {
			assetDetailsList.add(purchaseDetails);
		}
        if(!(warrantyDetails.getFieldDetailsMap() == null) && !warrantyDetails.getFieldDetailsMap().isEmpty()) {
        	assetDetailsList.add(warrantyDetails);
        }
        if(!(assetCostDetails.getFieldDetailsMap() == null) && !assetCostDetails.getFieldDetailsMap().isEmpty()) {
        	assetDetailsList.add(assetCostDetails);
        }
    	// Visibility lookups return -1 when nothing is configured for the item type, 0 when the
    	// fields are merged into More Info, and any other value when they get their own section. A
    	// life cycle value of -1 is retried against the module-wide setting under item type 0.
    	int tab = pavDao.getAssetManagementFixedFieldVisibility(itemTypeId, moduleId,14);
    	int lifeCycleTab = pavDao.getAssetManagementFixedFieldVisibility(itemTypeId, moduleId,15);
    	if(lifeCycleTab == -1) {
    		lifeCycleTab = pavDao.getAssetManagementFixedFieldVisibility(0, moduleId,15);
    	}
        // Worked cases: tab 3 gives a plain More Info section plus a separate relationship section
        // for this item type; tab 0 merges relationship and additional fields into More Info; tab
        // -1 with module-wide 2 behaves like tab 3 but reads module-wide relationship fields; tab
        // -1 with module-wide 0 merges like tab 0; tab -1 with module-wide -1 gives only the plain
        // More Info section.
        if(tab == -1 || tab == 0) {
        	if(tab == -1) {
        		int tab1 = pavDao.getAssetManagementFixedFieldVisibility(0, moduleId,14);
        		if(tab1 != -1 && tab1 != 0) {
        			// Passing tab (-1) rather than tab1 makes getAssetMoreInfo take its
        			// non-merging branch, so relationship fields go into the separate section
        			// built on the next line instead.
        			assetDetailsList = getAssetMoreInfo(assetId,itemTypeId, moduleId,tab,assetDetailsList,moreInfo,pavRequestBodyDTO.getUserId(),lifeCycleTab,asset.getFilterId());
                	assetDetailsList = getRelationshipDetails(assetId,itemTypeId, moduleId, assetDetailsList, relationship,pavRequestBodyDTO.getUserId(),lifeCycleTab,asset.getFilterId());
        		}
        		else {
        			assetDetailsList = getAssetMoreInfo(assetId,itemTypeId, moduleId,tab1,assetDetailsList,moreInfo,pavRequestBodyDTO.getUserId(),lifeCycleTab,asset.getFilterId());
        		}
        	}
        	if(tab == 0) {
        		assetDetailsList = getAssetMoreInfo(assetId,itemTypeId, moduleId,tab,assetDetailsList,moreInfo,pavRequestBodyDTO.getUserId(),lifeCycleTab,asset.getFilterId());
        	}
        }
        else {
        	assetDetailsList = getAssetMoreInfo(assetId,itemTypeId, moduleId,tab,assetDetailsList,moreInfo,pavRequestBodyDTO.getUserId(),lifeCycleTab,asset.getFilterId());
        	assetDetailsList = getRelationshipDetails(assetId,itemTypeId, moduleId, assetDetailsList, relationship,pavRequestBodyDTO.getUserId(),lifeCycleTab,asset.getFilterId());
        }
        // Inventory values are looked up by the asset's site and system ids; the section is
        // appended only when at least one inventory field is configured for the item type and
        // user.
        assetDetailsList = getAssetInventoryFieldValues(assetId, assetDetailsList, inventoryDetails, itemTypeId, pavRequestBodyDTO.getUserId(), asset.getSiteId(), asset.getSystemId());
        // A positive life cycle setting gives life cycle fields their own section here; for 0 or
        // -1 they are instead merged into the additional-field sections, but only on branches that
        // call getAssetAdditonalFieldsValues.
        if (lifeCycleTab != -1 && lifeCycleTab != 0) {
			Map<String, String> lifecycleFieldMap = new LinkedHashMap<>();
			getAssetLifeCycleFieldVlaues(assetId, asset.getFilterId(), pavRequestBodyDTO.getUserId(), lifecycleFieldMap, itemTypeId);
			assetLifeCycle.setFieldDetailsMap(lifecycleFieldMap);
			assetDetailsList.add(assetLifeCycle);
		}
        // The comment map is never null, so only emptiness is checked before the section is added
        // last.
        comment.setFieldDetailsMap(getAssetComment(assetId, pavRequestBodyDTO.getUserId()));
        if(!comment.getFieldDetailsMap().isEmpty()) {
        	assetDetailsList.add(comment);
        }
		return assetDetailsList;
	}

	/**
	 * Reads inventory field rows (index 2 label, index 3 macro id) for the item type and user,
	 * resolves each value by macro, site and system, and adds the section only if the map is
	 * non-empty. A repeated label keeps only its last value.
	 */
	private List<AssetBarcodeModel> getAssetInventoryFieldValues(int assetId,
			List<AssetBarcodeModel> assetDetailsList, AssetBarcodeModel inventoryDetails, int itemTypeId, Integer userId
			,Integer siteId, Integer systemId) {
		Map<String,String> map=new LinkedHashMap<>();
		List<Object[]> list=pavDao.getInventoryFieldList(itemTypeId, userId);
		if(CollectionUtil.isNotEmpty(list)) {
			for (Object[] obj : list) {
				int macroId=(int) obj[3];
				String assetValue=pavDao.getInventoryValue(macroId, siteId, systemId);
				map.put((String)obj[2], assetValue);
			}
		}
		
		if(!map.isEmpty()) {
			inventoryDetails.setFieldDetailsMap(map);
			assetDetailsList.add(inventoryDetails);
		}
		return assetDetailsList;
	}

	/**
	 * Returns the user's mismatch comments for the asset, URL-decoded as UTF-8 and keyed
	 * "Comment1", "Comment2" and so on. Empty comments are skipped without consuming a number, so
	 * ["a%20b", "", "c"] gives Comment1="a b" and Comment2="c".
	 */
	private Map<String, String> getAssetComment(int assetId, Integer userId) throws UnsupportedEncodingException {
		Map<String,String> commentMap=new LinkedHashMap<>();
		int commentCount=1;
		List comments = pavDao.getMismatchComment(assetId, userId);
		if(CollectionUtil.isNotEmpty(comments)){
			for (Object obj : comments) {
				String comment=(String)obj;
				// Decoding also turns '+' into a space, and a malformed percent escape makes
				// URLDecoder throw IllegalArgumentException, which aborts the whole detail
				// request.
				String decodedComment = URLDecoder.decode(comment, "UTF-8");
				if(!comment.isEmpty()) {
					commentMap.put("Comment"+commentCount,decodedComment );
					commentCount++;
				}
				
			}
		}
		
		return commentMap;
	}

	/**
	 * Fills the relationship map from fixed fields 1 to 8 of the asset master, then hands it to
	 * getAssetAdditonalFieldsValues, which appends the additional fields and adds the section to
	 * the list. The list returned is the same one passed in.
	 */
	private List<AssetBarcodeModel> getRelationshipDetails(int assetId, int itemTypeId,int moduleId, List<AssetBarcodeModel> assetDetailsList,
			AssetBarcodeModel relationship, Integer userId, int lifeCycleTab, int filterId) throws DomainException, ValidationException {
		Map<String,String> relationshipMap=new LinkedHashMap<>();
		int isRelationshipDisplayed = -1;
		isRelationshipDisplayed = pavDao.getAssetManagementFixedFieldVisibility(itemTypeId, moduleId,14);
		int customBuiltInItemTypeId=itemTypeId;
		// When this item type has no relationship setting (-1) or merges it (0), the field list
		// comes from the module-wide configuration under item type 0.
		if(isRelationshipDisplayed == -1 || isRelationshipDisplayed == 0) {
			customBuiltInItemTypeId = 0;
		}
		List<Object[]> fixedFields = pavDao.getFixedFieldsByFieldIds(customBuiltInItemTypeId, moduleId);
		 
		if(CollectionUtil.isNotEmpty(fixedFields)) {
			Assetmaster assetmaster = assetmasterDAO.get(assetId);
			for (Object[] fixedField : fixedFields) {
				int fieldId=(int)fixedField[1];
				// Fields 1 and 2 are added only when the visibility lookup returned exactly 0;
				// fields 3 to 8 are added whatever the setting.
				if(fieldId == 1 && isRelationshipDisplayed == 0) {
					relationshipMap.put((String)fixedField[2], assetmaster.getSystemName());
				}
				if(fieldId == 2 && isRelationshipDisplayed == 0) {
					if(assetmaster.getProject()!=0) {
						relationshipMap.put((String)fixedField[2],miscDetailsDAO.getMiscDetailsName(3, assetmaster.getProject()));
					}
					else {
						relationshipMap.put((String)fixedField[2],"");
					}
				}
				if(fieldId == 3) {
					// A non-zero parent id adds "Yes" plus two fixed keys, "Parent Type" and
					// "Parent Asset Number"; the type is read by a composite id built from the
					// parent's item type and 1.
					if(assetmaster.getParentAsset() != 0) {
					 relationshipMap.put((String)fixedField[2],"Yes");
					 Assetmaster parentAssetMaster = assetmasterDAO.get(assetmaster.getParentAsset());
				    
					 AssetitemtypeMasterId id=new AssetitemtypeMasterId(parentAssetMaster.getItemTypeId(), 1);
					 String parentAssetType = assetItemtypeMasterDAO.get(id).getItemType();
					 
					 relationshipMap.put("Parent Type",parentAssetType);
					 relationshipMap.put("Parent Asset Number", parentAssetMaster.getAssetNumber());
				  }
				  else {
			      relationshipMap.put((String)fixedField[2],"No");
					}
				}

				if(fieldId == 4) {
					// Ids of 0 mean no linked record, so an empty value is stored instead of
					// calling a lookup that would need a real id; the same rule holds for site,
					// department and location below.
					if(assetmaster.getSystemId()!=0) {

						relationshipMap.put((String)fixedField[2],inventoryMasterDAO.getHostNameBySystemId(assetmaster.getSiteId(), assetmaster.getSystemId()));
					}
					else {
						relationshipMap.put((String)fixedField[2],"");
					}
				}
				if(fieldId == 5) {
					relationshipMap.put((String)fixedField[2],assetmaster.getExtensionNo());
				}
				if(fieldId == 6) {
					if(assetmaster.getSiteName()!=0) {
						relationshipMap.put((String)fixedField[2],miscDetailsDAO.getMiscDetailsName(7, assetmaster.getSiteName()));
					}
					else {
						relationshipMap.put((String)fixedField[2],"");
					}
				}
				if(fieldId == 7) {
					if(assetmaster.getDepartment()!=0) {
						relationshipMap.put((String)fixedField[2],departmentMasterDAO.get(assetmaster.getDepartment()).getDepartmentName());
					}
					else {
						relationshipMap.put((String)fixedField[2],"");
					}
				}				
				if(fieldId == 8) {
					if(assetmaster.getLocation()!=0) {
						relationshipMap.put((String)fixedField[2],servicedeskLocationMasterDAO.get(assetmaster.getLocation()).getLocationName());
					}
					else {
						relationshipMap.put((String)fixedField[2],"");
					}
				}
				
			}
		}	
		
		getAssetAdditonalFieldsValues(assetId,0,relationshipMap,assetDetailsList,relationship,itemTypeId,userId,lifeCycleTab,filterId);
		
		return assetDetailsList;
	}

	/**
	 * Builds the More Info map from fixed fields 1, 2 and 27, using item type 0's list only when
	 * the item type's list is empty. With tab 0 it also merges relationship fields 3 to 8 and
	 * passes the map on to getAssetAdditonalFieldsValues; otherwise it wraps the map in a new
	 * "More Info" section and leaves the moreInfo argument unused.
	 */
	private List<AssetBarcodeModel> getAssetMoreInfo(int assetId, int itemTypeId, int moduleId,int tab, List<AssetBarcodeModel> assetDetailsList, AssetBarcodeModel moreInfo, Integer userId, int lifeCycleTab, int filterId) throws DomainException, ValidationException {
		Map moreInfoMap = new LinkedHashMap<>();
		Assetmaster assetmaster = assetmasterDAO.get(assetId);
		List <Object[]> fixedFields = pavDao.getFixedFields(itemTypeId, moduleId);
		int isConfigExistsForAssetType = 0;
		if(CollectionUtil.isNotEmpty(fixedFields)) {
			for (Object[] fixedField : fixedFields) {
				// The flag is set inside the loop, so the module-wide fallback below runs only
				// when the item-type list is null or empty, not when it merely lacks ids 1, 2 and
				// 27.
				isConfigExistsForAssetType = 1;
				switch ((int)fixedField[1]) {
				case 1:  
					moreInfoMap.put((String)fixedField[2],assetmaster.getSystemName());
					break;
				case 2:
					if(assetmaster.getProject()!=0) {
						moreInfoMap.put((String)fixedField[2],miscDetailsDAO.getMiscDetailsName(3, assetmaster.getProject()));
					}
					else {
						moreInfoMap.put((String)fixedField[2],"");
					}
					break;
				case 27:
					moreInfoMap.put((String)fixedField[2],assetmaster.getAssetCreationTime());
					break;
				default:
					break;
				}
			}
		}
		if(isConfigExistsForAssetType ==0) {
			List <Object[]> fixedFields2 = pavDao.getFixedFields(0, moduleId);
			if(CollectionUtil.isNotEmpty(fixedFields2)) {
				for (Object[] fixedField : fixedFields2) {
					switch ((int)fixedField[1]) {
					case 1:  
						moreInfoMap.put((String)fixedField[2],assetmaster.getSystemName());
						break;
					case 2:
						if(assetmaster.getProject()!=0) {
							moreInfoMap.put((String)fixedField[2],miscDetailsDAO.getMiscDetailsName(3, assetmaster.getProject()));
						}
						else {
							moreInfoMap.put((String)fixedField[2],"");
						}
						break;
					case 27:
						moreInfoMap.put((String)fixedField[2],assetmaster.getAssetCreationTime());
						break;
					default:
						break;
					}
				}
			}
		}
		// Only tab 0 merges the relationship fields into More Info, again falling back to item
		// type 0 when the item type has no rows.
		if(tab == 0) {
			int isConfigExistForAssetType = 0;
			List<Object[]> fixedFieldList = pavDao.getFixedFieldsByFieldIds(itemTypeId, moduleId);
			if(CollectionUtil.isNotEmpty(fixedFieldList)) {
				for(Object[] field: fixedFieldList) {
					isConfigExistForAssetType = 1;
					setFixedFieldValuesToMoreInfo(moreInfoMap, assetmaster, assetId, (int)field[1], (String)field[2], moduleId);
				}
			}
			if(isConfigExistForAssetType == 0) {
				List<Object[]> fixedFieldList2 = pavDao.getFixedFieldsByFieldIds(0, moduleId);
				if(CollectionUtil.isNotEmpty(fixedFieldList2)) {
					for(Object[] field: fixedFieldList2) {
						setFixedFieldValuesToMoreInfo(moreInfoMap, assetmaster, assetId, (int)field[1], (String)field[2], moduleId);
					}
				}
			}
			
			 assetDetailsList = getAssetAdditonalFieldsValues(assetId,0,moreInfoMap,assetDetailsList,moreInfo,itemTypeId,userId,lifeCycleTab,filterId);
		} else {
			AssetBarcodeModel moreinfoModel = new AssetBarcodeModel();
			moreinfoModel.setFieldTitle("More Info");
			moreinfoModel.setFieldDetailsMap(moreInfoMap);
			assetDetailsList.add(moreinfoModel);
		}
		return assetDetailsList;

	}
	/**
	 * Appends the asset's additional fields for the item type and user (component 0 in both
	 * callers), with multiple stored values joined by commas. A field of html type 8 starts a new
	 * titled group; types 13 and 14 are dropped. Example: rows A(text), T1(type 8), B(text) put A
	 * into the incoming map, add moreInfo when T1 arrives, then add a section titled "T1" holding
	 * B.
	 */
	private List<AssetBarcodeModel> getAssetAdditonalFieldsValues(int assetId,int componentId,Map moreInfoMap, List<AssetBarcodeModel> assetDetailsList, AssetBarcodeModel moreInfo, int itemTypeId, Integer userId,int lifeCycleTab, int filterId) throws DomainException, ValidationException {
		Map<String,String> newMap=null;    
		String previousTitle="";
		int isTitleAdditionalFieldExists= 0;
		List<Object[]> additionalFieldList=pavDao.getAssetAdditionalFields(itemTypeId,userId,componentId);
		 if(CollectionUtil.isNotEmpty(additionalFieldList)) {
				for(Object[] addiField : additionalFieldList) {
					String assetValue = "";
					List additionalFieldValue = pavDao.getAssetAdditionalfieldValue(assetId,(int)addiField[0]);
					if(CollectionUtil.isNotEmpty(additionalFieldValue)) {
						for(Object fieldValue : additionalFieldValue) {
							if(assetValue.isEmpty()) {
								assetValue = (String)fieldValue;
							}
							else {
							assetValue = assetValue + "," + (String)fieldValue;
							}
						}
					}
					int htmlType=(int)addiField[1];
					String parameterName=(String)addiField[2];
					// Before the first title field, values go into the caller's map; after one,
					// they go into the current group map.
					if(htmlType != 13 && htmlType != 14 && htmlType != 8) {
						if(!previousTitle.isEmpty()) {
							newMap.put(parameterName,assetValue);	
						}
						else {
							moreInfoMap.put(parameterName, assetValue);
						}
					 }
					 else {
						 // A title closes the group in progress: a non-empty group becomes a
						 // section under the previous title, otherwise the caller's map is added
						 // as the moreInfo section. The title then becomes previousTitle and a
						 // fresh group starts.
						 if(htmlType == 8 ) {
							isTitleAdditionalFieldExists=1;
							if(newMap!=null && newMap.size()>0) {
								AssetBarcodeModel model = new AssetBarcodeModel();
								if(!previousTitle.isEmpty()) {
									model.setFieldTitle(previousTitle);	
								}
								model.setFieldDetailsMap(newMap);
								assetDetailsList.add(model);
						     }
							else {
								moreInfo.setFieldDetailsMap(moreInfoMap);
								assetDetailsList.add(moreInfo);
							}
							
							previousTitle=parameterName;
							newMap=new LinkedHashMap<String,String>();
						 }
					}
				}
		 }
		 // The last open group is added after the loop, and when life cycle has no tab of its own
		 // (0 or -1) its fields are appended to this group.
		 if(newMap!=null && newMap.size()>0) {
			 AssetBarcodeModel addiField = new AssetBarcodeModel();
			 addiField.setFieldTitle(previousTitle);
			 if(lifeCycleTab == 0 || lifeCycleTab == -1) {
				 	getAssetLifeCycleFieldVlaues(assetId, filterId, userId, newMap, itemTypeId);
				}
			 addiField.setFieldDetailsMap(newMap);
			 assetDetailsList.add(addiField);
		 }
			// With no title field at all, the caller's map is the only section, so life cycle
			// fields (when not shown separately) are appended to it before it is added.
			if (isTitleAdditionalFieldExists == 0) {
				if(lifeCycleTab == 0 || lifeCycleTab == -1) {
					getAssetLifeCycleFieldVlaues(assetId, filterId, userId, moreInfoMap, itemTypeId);
				 }
				moreInfo.setFieldDetailsMap(moreInfoMap);
				assetDetailsList.add(moreInfo);
			}
		 return assetDetailsList;
	}

	/**
	 * Writes the asset's life cycle values into the given map: first the status name for the
	 * filter under the display name of fixed field 23, then each lifecycle field allowed to the
	 * user's roles in the filter's control flows. Row index 0 is the field id, 1 the label and 2
	 * the macro id.
	 */
	private void getAssetLifeCycleFieldVlaues(int assetId, int filterId, Integer userId, Map<String,String> lifecycleFieldMap,int itemTypeId)
			throws DomainException, ValidationException {
		int moduleId = assetItemtypeMasterDAO.getAssetTypesById(itemTypeId).getAssetModuleId();
		String statusName = (String) pavDao.getAssetStatusName(filterId);
		// If fixed field 23 has no display name at either level, the status is stored under the
		// empty-string key.
		lifecycleFieldMap.put(getAssetManagementFixedFieldDisplayName(itemTypeId, moduleId,23), statusName);
		List<Integer> controlflowIds = pavDao.getassetControlFlowdetailsId(filterId);
		List<Integer> assetRole = pavDao.getAssetControlflowAccessRoleIds(controlflowIds,userId);
		List<Object[]> lifecycleFieldList = pavDao.getAssetLifecycleFields(controlflowIds,assetRole);
		if(CollectionUtil.isNotEmpty(lifecycleFieldList)) {
			for(Object[] lcfField : lifecycleFieldList) {
				int macroId = (int)lcfField[2];
				// Macro 9 shows the full name of the user the asset is allocated to, or empty when
				// the allocated user id is 0; any other macro shows its stored values joined by
				// commas, for example ["x","y"] gives "x,y".
				if(macroId == 9) {
					int allocatedUserId = assetmasterDAO.get(assetId).getUserId();
					if(allocatedUserId != 0) {
						lifecycleFieldMap.put((String)lcfField[1],userMgmtMasterDAO.get(allocatedUserId).getFullName());
					} else {
						lifecycleFieldMap.put((String)lcfField[1],"");	
					}					
				}
				else {
					String lcfValue = "";
					List lcfValues = pavDao.getLifecycleFieldValues(assetId, (int)lcfField[0]);
					if(CollectionUtil.isNotEmpty(lcfValues)) {
						for(Object value : lcfValues) {
							if(lcfValue.isEmpty()) {
								lcfValue = (String)value;
							}
							else {
							lcfValue = lcfValue + "," + (String)value;
							}
						}
						
					}
					lifecycleFieldMap.put((String)lcfField[1], lcfValue);
				}
				
			}
		}
		
	}

	/**
	 * Puts the value of one fixed field (3 to 8) into the map under displayName, reading linked
	 * names through the lookup DAOs; any other field id adds nothing. The moduleId parameter is
	 * not read.
	 */
	private void setFixedFieldValuesToMoreInfo(Map<String, String> moreInfoMap, Assetmaster assetmaster,int assetId, int fieldId, String displayName, int moduleId) {
		switch (fieldId) {
  		case 3:
  			if(assetmaster.getParentAsset() != 0) {
  			 moreInfoMap.put(displayName,"Yes");
  			 Assetmaster parentAssetMaster = assetmasterDAO.get(assetmaster.getParentAsset());
  		    
  			 AssetitemtypeMasterId id=new AssetitemtypeMasterId(parentAssetMaster.getItemTypeId(), 1);
  			 String parentAssetType = assetItemtypeMasterDAO.get(id).getItemType();
  			 
  			 moreInfoMap.put("Parent Type",parentAssetType);
  			 moreInfoMap.put("Parent Asset Number", parentAssetMaster.getAssetNumber());
  		  }
  		  else {
  	      moreInfoMap.put(displayName,"No");
  			}
  			break;
  		case 4:
  			if(assetmaster.getSystemId()!=0) {

  				moreInfoMap.put(displayName,inventoryMasterDAO.getHostNameBySystemId(assetmaster.getSiteId(), assetmaster.getSystemId()));
  			}
  			else {
  				moreInfoMap.put(displayName,"");
  			}
  			break;
  		case 5:
  			moreInfoMap.put(displayName,assetmaster.getExtensionNo());
  			break;
  		case 6:
  			if(assetmaster.getSiteName()!=0) {
  				moreInfoMap.put(displayName,miscDetailsDAO.getMiscDetailsName(7, assetmaster.getSiteName()));
  			}
  			else {
  				moreInfoMap.put(displayName,"");
  			}
  			break;
  		case 7:
  			if(assetmaster.getDepartment()!=0) {
  				moreInfoMap.put(displayName,departmentMasterDAO.get(assetmaster.getDepartment()).getDepartmentName());
  			}
  			else {
  				moreInfoMap.put(displayName,"");
  			}
  			break;
  		case 8:
  			if(assetmaster.getLocation()!=0) {
  				moreInfoMap.put(displayName,servicedeskLocationMasterDAO.get(assetmaster.getLocation()).getLocationName());
  			}
  			else {
  				moreInfoMap.put(displayName,"");
  			}
  			break;
  		default:
  			break;
  		}
	}
	
	/**
	 * Validates status, asset and user, then in one transaction updates the user's scanner row for
	 * the asset, saves the scan details and saves mail details. "SUCCESS" is returned once all
	 * three calls finish; a failure propagates as an exception rather than as a return value.
	 */
	@Override
	@Transactional
	public String verifyMismatch(PAVRequestBodyDTO pavRequestBodyDTO)
			throws DomainException, ValidationException, UnsupportedEncodingException {
		String returnMessage = "FAILURE";
		Validate.notNull(pavRequestBodyDTO.getStatusCode(), "Status Code Can't Be Empty ");
		Validate.notNull(pavRequestBodyDTO.getAssetId(), "Asset ID Can't Be Empty ");
		Validate.notNull(pavRequestBodyDTO.getUserId(), "User ID Can't Be Empty ");
		
		pavDao.updateAssetBarcodeScannerMaster(pavRequestBodyDTO.getAssetId(), pavRequestBodyDTO.getUserId(), pavRequestBodyDTO.getStatusCode() );
		pavDao.saveAssetbarcodeScannerDetails(pavRequestBodyDTO);
		pavDao.saveAssetMailDetails(pavRequestBodyDTO.getAssetId(), pavRequestBodyDTO.getUserId(), pavRequestBodyDTO.getStatusCode());
		returnMessage = "SUCCESS";
		return returnMessage;
	}

	/**
	 * Records one barcode scan for the user and returns the asset id with its new status code. An
	 * unknown barcode gives asset id 0 and status 0, which the list shows as "Not Found".
	 */
	@Override
	@Transactional
	public PAVListDTO scanAsset(PAVRequestBodyDTO pavRequestBodyDTO)
			throws DomainException, ValidationException {
		Assetmaster master = assetmasterDAO.getActiveAssetByAssetNumber(pavRequestBodyDTO.getBarcode());
		int assetId = master != null ? master.getAssetId() : 0;
		int statusCode = 0;
		int isUnauthorized = 0;
		int oldStatuscode=0;
		int userId=pavRequestBodyDTO.getUserId();
		if(assetId!=0) {
			// A null result means the user has no earlier scanner row for this asset, so the old
			// status stays 0.
			Object ostatusCode=pavDao.getAssetStatusCode(assetId,userId);
			if(ostatusCode!=null) {
				oldStatuscode= (int)ostatusCode;
			}
			isUnauthorized = pavDao.getIsUnauthorizedAsset(assetId, userId);
			// When the DAO returns 0 the scan is stored as status 4, the code getPAVStatusName
			// labels "Unauthorized"; for an unknown asset isUnauthorized stays 0, but statusCode
			// is only set inside the asset-id check.
			if(isUnauthorized == 0) {
				statusCode= 4;
			}
		}
		if( oldStatuscode==4 && isUnauthorized==1) {
			 statusCode=0;
		}
		int isExists=0;
		String barcodeName=pavRequestBodyDTO.getBarcode();
		// Decides whether the user's scanner row for this barcode is replaced: it is deleted and
		// re-saved when the old status 4 changes, whenever isUnauthorized is 0 (unknown barcodes
		// included), or when the existing row points to a different asset. Only a row for the same
		// asset with no status change is kept as is.
		if(oldStatuscode==4 && oldStatuscode != statusCode) {
				pavDao.deleteAssetbarcodeScanerMaster(barcodeName,userId);
		}else if(isUnauthorized==0) {
			pavDao.deleteAssetbarcodeScanerMaster(barcodeName,userId);
		}else {
			   Object oIsExists=pavDao.getAssetbarcodeScannerMaster(barcodeName,userId);
			   if(oIsExists!=null) {
				   isExists=1;
				   int oldAssetId=(int)oIsExists;
					if(assetId != oldAssetId) {
						pavDao.deleteAssetbarcodeScanerMaster(barcodeName,userId);
						isExists=0;
					  }
			   }
			}
		
		if(isExists==0) {
		pavDao.saveAssetbarcodescanner(assetId,statusCode, pavRequestBodyDTO.getLatitude(), pavRequestBodyDTO.getLongitude(),barcodeName,userId);	
		}
		
		// An audit row is written on every scan with the status from before this scan, even when
		// the scanner row was left unchanged.
		pavDao.saveAssetbarcodescannerAudit(assetId,oldStatuscode,pavRequestBodyDTO.getLatitude(), pavRequestBodyDTO.getLongitude(),barcodeName,userId);
		PAVListDTO pavListDTO = new PAVListDTO(assetId, statusCode);
		return pavListDTO;
	}
	
	/**
	 * Returns id and text pairs (row index 0 and 1) of the user's assets matching the search text;
	 * an empty result gives an empty list.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<PAVListDTO> searchPAVAssetNumber(PAVRequestBodyDTO pavRequestBodyDTO) throws DomainException, ValidationException {
		Validate.notNull(pavRequestBodyDTO.getUserId(), "UserId Can't Be Empty ");
		Validate.notNull(pavRequestBodyDTO.getSearchText(), "Search text Can't Be Empty ");
		List<PAVListDTO> pavList = new ArrayList<>();
		List<Object[]> getAssetList = pavDao.searchPAVAssetNumber(pavRequestBodyDTO.getUserId(), pavRequestBodyDTO.getSearchText());
		if(CollectionUtil.isNotEmpty(getAssetList)) {
			for(Object[] obj : getAssetList) {
				PAVListDTO listDTO = new PAVListDTO((int)obj[0],(String)obj[1]);
				pavList.add(listDTO);
			}
		}
		return pavList;
	}
	
	/*----------------------------Private Methods-------------------------------*/
	
	private String getPAVStatusName(int statuscode, int assetId) {
		String statusName = "";
		switch(statuscode) {
		case 0 :
			statusName = assetId == 0 ? "Not Found" : "Verify";
			break;
		case 1 :
			statusName = "Verified";
			break;
		case 2 :
			statusName = "Pending";
			break;
		case 3 :
			statusName = "Mismatch";
			break;
		case 4 :
			statusName = "Unauthorized";
			break;
		}
		return statusName;
	}

	/**
	 * Looks up a fixed field's display name for the item type, then for item type 0, and returns
	 * an empty string when neither exists; callers use the empty string to choose a default title.
	 */
	private String getAssetManagementFixedFieldDisplayName(int itemTypeId, int moduleId, int fieldId) throws DomainException, ValidationException {
		Object displayName = pavDao.getAssetFixedFieldDisplayName(itemTypeId,moduleId,fieldId);
		if(displayName == null) {
			displayName = pavDao.getAssetFixedFieldDisplayName(0,moduleId,fieldId);
		}
		String strDisplayName = (displayName!=null) ? (String) displayName : "";
		return strDisplayName;
		
	}

	/**
	 * Field ids are numbered across all components (hardware 1 to 15, make 16 to 18, purchase 19
	 * to 25, warranty 26 to 30, cost 31 to 33). An id outside a getter's range returns an empty
	 * string without reading the component object.
	 */
	private String getAssetHardwareOSComponentsValue(int fieldId,AssethardwareOscomponents assethardwareOscomponents) {
		String fieldValue = "";
		switch(fieldId) {
		case 1:
			fieldValue = assethardwareOscomponents.getProcessor();
			break;
		case 2:
			fieldValue = assethardwareOscomponents.getRamsize();
			break;
		case 3:
			fieldValue = assethardwareOscomponents.getHardDiskSize();
			break;
		case 4:
			fieldValue = assethardwareOscomponents.getOperatingSystem();
			break;
		case 5:
			fieldValue = assethardwareOscomponents.getBatterySerialNumber();
			break;
		case 6:
			fieldValue = assethardwareOscomponents.getDisplaySize();
			break;
		case 7:
			fieldValue = assethardwareOscomponents.getInternalStorage();
			break;
		case 8:
			fieldValue = assethardwareOscomponents.getExternalStorageMake();
			break;
		case 9:
			fieldValue = assethardwareOscomponents.getExternalStorageCapacity();
			break;
		case 10:
			fieldValue = assethardwareOscomponents.getOsversion();
			break;
		case 11:
			fieldValue = assethardwareOscomponents.getImeinumber();
			break;
		case 12:
			fieldValue = assethardwareOscomponents.getTotalPorts();
			break;
		case 13:
			fieldValue = assethardwareOscomponents.getConnectivityType();
			break;
		case 14:
			fieldValue = assethardwareOscomponents.getPrinterType();
			break;
		case 15:
			fieldValue = assethardwareOscomponents.getPrintMode();
			break;
		}
		return fieldValue;
	}
	
	private String getAssetMakeandManufacturerValue(int fieldId,AssetmakeManufacturer assetmakeManufacturer) {
		String fieldValue = "";
		switch(fieldId) {
		case 16:
			fieldValue = assetmakeManufacturer.getManufacturer();
			break;
		case 17:
			fieldValue = assetmakeManufacturer.getModel();
			break;
		case 18:
			fieldValue = assetmakeManufacturer.getSerialNumber();
			break;
		}
		return fieldValue;
	}
	
	private String getAssetPurchaseValue(int fieldId,Assetpurchase assetpurchase) {
		String fieldValue = "";
		switch(fieldId) {
		case 19:
			fieldValue = assetpurchase.getVendor();
			break;
		case 20:
			fieldValue = assetpurchase.getPurchaseDate();
			break;
		case 21:
			fieldValue = assetpurchase.getPonumber();
			break;
		case 22:
			fieldValue = assetpurchase.getInvoiceNumber();
			break;
		case 23:
			fieldValue = assetpurchase.getInvoiceDate();
			break;
		case 24:
			fieldValue = assetpurchase.getGrnnumber();
			break;
		case 25:
			fieldValue = assetpurchase.getGrndate();
			break;
		}
		return fieldValue;
	}

	private String getAssetAMCWarrantyValue(int fieldId,AssetamcWarranty assetamcWarranty) {
		String fieldValue = "";
		switch(fieldId) {
		case 26:
			fieldValue = assetamcWarranty.getWarrantyStartDate();
			break;
		case 27:
			fieldValue = assetamcWarranty.getWarrantyEndDate();
			break;
		case 28:
			fieldValue = assetamcWarranty.getAmcstartDate();
			break;
		case 29:
			fieldValue = assetamcWarranty.getAmcendDate();
			break;
		case 30:
			fieldValue = assetamcWarranty.getDeploymentDate();
			break;
		}
		return fieldValue;
	}
	
	private String getAssetCostValue(int fieldId,AssetcostDetails assetcostDetails) {
		String fieldValue = "";
		switch(fieldId) {
		case 31:
			fieldValue = assetcostDetails.getAssetCost();
			break;
		case 32:
			fieldValue = assetcostDetails.getCurrentCost();
			break;
		case 33:
			fieldValue = assetcostDetails.getSalvageValue();
			break;
		}
		return fieldValue;
	}

}
