/*
 * Data access for barcode scans that a user records against assets, plus the field configuration
 * and role checks around them. Each user has master scan rows, one per scanned barcode; separate
 * details, audit and mail-details records hold each status change. The list queries return pages
 * of 15 rows, sorted by status, and can be narrowed by status filters. Other queries pick fixed,
 * additional, inventory and lifecycle fields, keeping only those open to the user's roles. All
 * database work goes through the injected hibernate operations object, using parallel arrays of
 * parameter names and values; the class keeps no other state.
 */
package com.mivivik.cmdb.mobileapp.dao.impl;

import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.mobileapp.dao.IPAVDao;
import com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO;
import com.mivivik.cmdb.model.AssetbarcodescannerAudit;
import com.mivivik.cmdb.model.Assetbarcodescannerdetails;
import com.mivivik.cmdb.model.Assetbarcodescannermaster;
import com.mivivik.cmdb.model.Assetmaildetails;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.util.CollectionUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class PAVDao implements IPAVDao{
	
	   /**
	    * Runs every query, update, delete and save in this class; each call passes named
	    * parameters as a names array and a values array whose positions must line up.
	    */
	   @Autowired
	    private IHibernateRepositoryOperations hibernateDaoOperations;
	    
	   /**
	    * Used only by getInventoryValue, which loads a macro definition to get its SQL text.
	    */
	   @Autowired
	   private IMacromasterDAO macromasterDAO;
	
	/**
	 * Returns one page of the user's master scan rows as raw column arrays in the SELECT order
	 * (sno first, Address last). The call passes the caller's page number and a fixed page size of
	 * 15; it is getPAVAssetListByFilters without a status condition.
	 */
	@Override
	public List<Object[]> getPAVAssetList(PAVRequestBodyDTO pavRequestBodyDTO)throws DomainException, ValidationException  {
		
		 // The SQL IF gives status 2 the same sort key as status 0, so those two come first. For
		 // example, codes 3, 2, 1, 0 get keys 3, 0, 1, 0, so the 2 and 0 rows lead, then 1, then
		 // 3. Ties are broken by assetId descending, then newest created_time.
		 String queryString = "Select sno,AssetId,UserId,StatusCode,Created_time,barcode,lat,lng,Address from Assetbarcodescannermaster "+
		            	                                        " where userId=:userId"+
		            	                                        " ORDER BY IF(statusCode=2,0,statusCode) ASC,assetId DESC,created_time DESC";
		            	String[] paramNames = {"userId"};
		            	Object[] values = {pavRequestBodyDTO.getUserId()};
		               
		            List<Object[]> workOrderList = hibernateDaoOperations.findByNamedParamUsingSQL(queryString, paramNames, values,pavRequestBodyDTO.getPageNumber(), 15);
		return workOrderList;
	}

	/**
	 * Returns the display name of one fixed field for an item type and module, or whatever the
	 * single-result lookup yields when no row matches; the result is the raw Object.
	 */
	@Override
	public Object getAssetFixedFieldDisplayName(int itemTypeId,int moduleId, int fieldId) throws DomainException, ValidationException {
		
		   String queryString = "select displayName from AssetmanagementFixedfields where assetType=:assetType"+
				                                         " and moduleType=:moduleType and fieldId=:fieldId";
	       	String[] paramNames = {"assetType","moduleType","fieldId"};
	    	Object[] values = {itemTypeId,moduleId,fieldId};
	       
	       // Only one row is requested; the other lookups in this class treat a null result as no
	       // match.
	       return hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}

	/**
	 * Returns the isdisplayed flag of one fixed field, or -1 when no configuration row exists, so
	 * callers can tell a missing row from a stored 0.
	 */
	@Override
	public int getAssetManagementFixedFieldVisibility(int itemTypeId,int moduleId, int fieldId) throws DomainException, ValidationException {
		
		int isDisplayedTab=-1;
		
	        String queryString = "select isdisplayed from AssetmanagementFixedfields"+
	                                                      " where fieldId=:fieldId and assetType=:assetType"+
	                                                      " and moduleType=:moduleType";
	        String[] paramNames = {"fieldId","assetType","moduleType"};
	        Object[] values = {fieldId,itemTypeId,moduleId};
	       
	        
	        Object oIsDisplayed = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	         if(oIsDisplayed!=null){
	             // The cast unboxes the result, so the column must come back as an Integer;
	             // another numeric type would throw ClassCastException.
	             isDisplayedTab = (int)oIsDisplayed;
	         }
		
		return isDisplayedTab;
	}

	/**
	 * Targets master scan rows by asset and user; the statement sets the new status and also
	 * resets createdtime, which is the created_time DESC tie-break in the list queries.
	 */
	@Override
	public void updateAssetBarcodeScannerMaster(int assetId, int userId,int statusCode) throws DomainException, ValidationException {
		
		final String updateQuery = "update Assetbarcodescannermaster set statusCode = :statusCode,createdtime=:createdtime where assetId = :assetId and userId=:userId";
	        Map<String,Object> namedParams = new HashMap<String, Object>();  
	        namedParams.put("statusCode_2", statusCode);
	        namedParams.put("createdtime_8",new Date());
	        namedParams.put("assetId_2", assetId);
	        namedParams.put("userId_2", userId);
	        
	        hibernateDaoOperations.updateByNamedParam(updateQuery, namedParams);
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#saveAssetbarcodeScannerDetails(com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO)
	 */
	@Override
	public void saveAssetbarcodeScannerDetails(PAVRequestBodyDTO pavRequestBodyDTO) throws UnsupportedEncodingException {
        
        // Builds one details record per status submission; unlike the master row it keeps the
        // user's mismatch comment.
        Assetbarcodescannerdetails assetbarcodescannerdetails = new Assetbarcodescannerdetails();
        assetbarcodescannerdetails.setAssetId(pavRequestBodyDTO.getAssetId());
        assetbarcodescannerdetails.setUserId(pavRequestBodyDTO.getUserId());
        assetbarcodescannerdetails.setStatusCode(pavRequestBodyDTO.getStatusCode());
        // A null comment becomes the empty string, so the entity never gets a null comment.
        String mismatchComment ="";
        if(pavRequestBodyDTO.getMismatchComment()!=null){
      	  mismatchComment = pavRequestBodyDTO.getMismatchComment();
        }
        // Only non-empty text is encoded, as application/x-www-form-urlencoded UTF-8. For example,
        // "wrong tag" is stored as "wrong+tag", so readers such as getMismatchComment get the
        // encoded form back.
        if(!mismatchComment.isEmpty()){
      	 mismatchComment=URLEncoder.encode(mismatchComment, "UTF-8");  
         }
        assetbarcodescannerdetails.setComment(mismatchComment);
        assetbarcodescannerdetails.setUpdatedtime(new Date());
        assetbarcodescannerdetails.setBarcode(pavRequestBodyDTO.getBarcode());
        assetbarcodescannerdetails.setLat(pavRequestBodyDTO.getLatitude());
        assetbarcodescannerdetails.setLng(pavRequestBodyDTO.getLongitude());
        // Address is always stored empty; latitude and longitude are the only location saved.
        assetbarcodescannerdetails.setAddress("");
        hibernateDaoOperations.save(assetbarcodescannerdetails);
        
		
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#saveAssetMailDetails(java.lang.Integer, java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public void saveAssetMailDetails(Integer assetId, Integer userId, Integer statusCode) {
		
		// The status is stored as text through String.valueOf, so 3 becomes "3" and a null Integer
		// becomes "null". The other constant arguments are fixed for every row written here.
		Assetmaildetails assetmaildetails =new Assetmaildetails(assetId, 21, "0", String.valueOf(statusCode), 0, userId,new Date());
		 hibernateDaoOperations.save(assetmaildetails);
		 
	}

	
	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#getPAVAssetListByFilters(com.mivivik.cmdb.mobileapp.dto.PAVRequestBodyDTO)
	 */
	@Override
	public List<Object[]> getPAVAssetListByFilters(PAVRequestBodyDTO pavRequestBodyDTO) {
		
		 // Starts with no extra condition, so an empty filter list gives the same rows as
		 // getPAVAssetList.
		 String condition ="";
	     List<Integer> selecteFilterList=null;
	     List<Object[]> PAVassetList;
	 
	 			// getSelectedFilters() is called before any null check, so the DTO must carry a
	 			// list, even if it is empty.
	 			if(!pavRequestBodyDTO.getSelectedFilters().isEmpty()){
	 			      selecteFilterList= pavRequestBodyDTO.getSelectedFilters();
	 				
	 				         condition = " and (statusCode in(:selecteFilterList) ";
	 				
	 				// The filter builds one of three conditions. With [-1, 1] it adds rows with
	 				// status -1 or 1, plus rows with assetId 0 and status 0. With [0, 2] it keeps
	 				// status 0 or 2 only where assetId is not 0. A list with both -1 and 0, or
	 				// with neither, gets only the plain status IN list.
	 				if(selecteFilterList.contains(-1) && !selecteFilterList.contains(0)){
	 					condition += " OR (assetId=0 and statusCode=0))";
	 				}else if(selecteFilterList.contains(0) && !selecteFilterList.contains(-1)){
	 					condition += " and assetId<>0)";
	 				}else{
	 					condition +=")";
	 				}
	 			}
	 			
		        // The condition is joined in as text between the user check and the ORDER BY, so
		        // it must begin with " and" and close its own parenthesis. Only the filter values
		        // go in as a bound parameter.
		        String queryString = "Select sno,AssetId,UserId,StatusCode,Created_time,barcode,lat,lng,Address from Assetbarcodescannermaster "+
		            	                                        " where userId=:userId"+condition+
		            	                                        " ORDER BY IF(statusCode=2,0,statusCode) ASC,assetId DESC,created_time DESC";
		                String[] paramNames = {"userId","selecteFilterList"};
		                Object[] values = {pavRequestBodyDTO.getUserId(),selecteFilterList};
		             
		                PAVassetList = hibernateDaoOperations.findByNamedParamUsingSQL(queryString, paramNames, values,pavRequestBodyDTO.getPageNumber(), 15);
		  
		
		return PAVassetList;
		
	}

	/**
	 * Returns the raw status of the user's master row for an asset, or the lookup's empty result
	 * when that user has not scanned the asset.
	 */
	@Override
	public Object getAssetStatusCode(int assetId, int userId) {
		
		String queryString = "select statusCode from Assetbarcodescannermaster where assetId=:assetId and userId=:userId";
        String[] paramNames = {"assetId","userId"};
        Object[] values = {assetId,userId};
       
        Object oStatusCode = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
        
        return oStatusCode;
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#getIsUnauthorizedAsset(int, int)
	 */
	@Override
	public int getIsUnauthorizedAsset(int assetId, int userId) {
		
		  Object oModuleId;
		  Object oisAuthorized;
		  int isAuthorized=0;
		 
		  int moduleId=0;
		
		  // First finds the asset's module by joining the asset to its item type's module entry.
		  String queryString = "SELECT amm.assetModuleId FROM Assetmaster am "+
		                                 " INNER JOIN AssetitemtypeMaster amm ON amm.id.itemTypeId=am.itemTypeId "+
		                                 "WHERE am.assetId=:assetId";
		  	String[] paramNames = {"assetId"};
		  	Object[] values = {assetId};
		  	
		  	oModuleId = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
		      
		      // When the asset or its item type is not found, moduleId stays 0 and the role check
		      // below still runs, with module 0.
		      if(oModuleId!=null){
		    	   moduleId=(int)oModuleId;
		      }
		      
		      
		      // Any row is enough: the user id itself is not used, only whether one came back.
		      String queryString2 = "SELECT au.userId FROM Assetroles ar,Assetusers au "+
		                                               "WHERE ar.moduleId=:moduleId AND ar.assetRoleId=au.assetroles.assetRoleId"+
		                                               " AND au.userId=:userId";
		      		String[] paramNames2 = {"moduleId","userId"};
		      		Object[] values2 = {moduleId,userId};
		      		
		      		 oisAuthorized = hibernateDaoOperations.findByNamedParamMaxResult(queryString2, paramNames2, values2, 1);
		      		 
		      if(oisAuthorized!=null){
		     	 isAuthorized=1;
		     }
	
		return isAuthorized;
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#deleteAssetbarcodeScanerMaster(java.lang.String, int)
	 */
	@Override
	public void deleteAssetbarcodeScanerMaster(String barcode, int userId) {
		
		final String deleteQuery = "delete from Assetbarcodescannermaster where barcode=:barcode and userId=:userId";
        Map<String,Object> namedParams = new HashMap<String, Object>();  
        namedParams.put("barcode_1", barcode);
        namedParams.put("userId_2", userId);
        
        hibernateDaoOperations.deleteByNamedParam(deleteQuery, namedParams);
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#getAssetbarcodeScannerMaster(java.lang.String, int)
	 */
	@Override
	public Object getAssetbarcodeScannerMaster(String barcode, int userId) {
		
		  String queryString = "select assetId from Assetbarcodescannermaster "+
				                             "where barcode=:barcode and userId=:userId";
		      		String[] paramNames = {"barcode","userId"};
		      		Object[] values = {barcode,userId};
		      		
		    Object oisExists = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
		      
		    return oisExists;
		    
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#saveAssetbarcodescanner(int, int, java.lang.Double, java.lang.Double, java.lang.String, int)
	 */
	@Override
	public void saveAssetbarcodescanner(int assetId, int statusCode,Double latitude, Double longitude, String barcodeName, int userId) {
		
		 Assetbarcodescannermaster assetbarcodescannermaster = new Assetbarcodescannermaster();
	        
	        assetbarcodescannermaster.setAssetId(assetId);
	        assetbarcodescannermaster.setUserId(userId);
	        assetbarcodescannermaster.setStatusCode(statusCode);
	        assetbarcodescannermaster.setCreatedtime(new Date());
	        assetbarcodescannermaster.setBarcode(barcodeName);
	        assetbarcodescannermaster.setLat(latitude);
	        assetbarcodescannermaster.setLng(longitude);
	        assetbarcodescannermaster.setAddress("");
	        
	        hibernateDaoOperations.save(assetbarcodescannermaster);
	        
		
	}

	
	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#saveAssetbarcodescannerAudit(int, int, java.lang.Double, java.lang.Double, java.lang.String, int)
	 */
	@Override
	public void saveAssetbarcodescannerAudit(int assetId, int oldStatuscode,Double latitude, Double longitude, String barcodeName, int userId) {
		
		AssetbarcodescannerAudit assetbarcodescannerAudit =new AssetbarcodescannerAudit();
		assetbarcodescannerAudit.setAssetId(assetId);
		assetbarcodescannerAudit.setUserId(userId);
		assetbarcodescannerAudit.setStatusCode(oldStatuscode);
		assetbarcodescannerAudit.setCreatedTime(new Date());
		assetbarcodescannerAudit.setBarcode(barcodeName);
		assetbarcodescannerAudit.setLat(latitude);
		assetbarcodescannerAudit.setLng(longitude);
		assetbarcodescannerAudit.setAddress("");
		
		hibernateDaoOperations.save(assetbarcodescannerAudit);
		
	}

	/* (non-Javadoc)
	 * @see com.mivivik.cmdb.mobileapp.dao.IPAVDao#searchPAVAssetNumber(int, java.lang.String)
	 */
	@Override
	public List<Object[]> searchPAVAssetNumber(int userId, String searchText) {
		
		String queryString = "Select assetId,barcode from Assetbarcodescannermaster where userId=:userId"+
                                "  and assetId<>0 and barcode like :barcode and statusCode in(1,0,3)";
          String[] paramNames = {"userId","barcode"};
          // The text is wrapped for a contains match, so "A12" becomes "%A12%". Any % or _ typed
          // by the user is not escaped and acts as a wildcard, and a null text is sent as
          // "%null%".
          Object[] values = {userId,"%"+searchText+"%"};
          
      List<Object[]> searchResult = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		
		return searchResult;
	}

	/**
	 * Returns visible fixed-field rows for an item type and module, limited to the three listed
	 * field ids, with columns sno, fieldId, displayName, isMandatory, isdisplayed, assetType and
	 * moduleType.
	 */
	@Override
	public List<Object[]>  getFixedFields(int itemTypeId, int moduleId) {
		
		 String queryString = "select sno, fieldId, displayName, isMandatory, isdisplayed, assetType, moduleType "+
                 "FROM AssetmanagementFixedfields where assetType=:assetType"+
                 " and fieldId in(1,2,27)  and isdisplayed=1 "+
                 " and moduleType=:moduleType";
                   String[] paramNames = {"assetType","moduleType"};
                   Object[] values = {itemTypeId,moduleId};
      
		   List<Object[]> assetFixedField = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		   
		   return assetFixedField;
	}

	/**
	 * Same columns and visibility rule as getFixedFields, but it takes every field except the
	 * seven excluded ids.
	 */
	@Override
	public List<Object[]> getFixedFieldsByFieldIds(int itemTypeId, int moduleId) {
		
		 String queryString = "select sno, fieldId, displayName, isMandatory, isdisplayed, assetType, moduleType "+
                 "FROM AssetmanagementFixedfields where assetType=:assetType"+
                 "  and  fieldId not in(11,13,14,15,16,21,22) "+
                 " and isdisplayed=1 "+
                 " and moduleType=:moduleType";
                   String[] paramNames = {"assetType","moduleType"};
                   Object[] values = {itemTypeId,moduleId};
      
		   List<Object[]> assetFixedField = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		   
		   return assetFixedField;
	}

	
	/**
	 * Returns [itemDetailsId, macroHtmlType, parameterName] for active top-level fields of one
	 * item type and component that the user can access. Access means an entry in access category 5
	 * whose value is 0 or one of the user's role ids. DISTINCT merges duplicates when several
	 * roles grant the same field. Html types 11, 13 and 14 are left out, and type 11 is the one
	 * getInventoryFieldList selects.
	 */
	@Override
	public List<Object[]> getAssetAdditionalFields(int itemTypeId, Integer userId , int componentId) {
		
		 String queryString = "SELECT DISTINCT(ac.id.itemDetailsId),mm.macroHtmlType,ac.parameterName "+
		    		          "FROM AssetitemtypeConfiguration ac,AssetconfigaccessDetails acd,Assetusers au,Macromaster mm "+
		    		          "WHERE  ac.id.itemTypeId=:itemTypeId AND acd.accessCategory = 5 AND (acd.accessCategoryValue=0 "+
		    		          "OR acd.accessCategoryValue=au.assetroles.assetRoleId) AND au.userId=:userId "+
		    		           "AND ac.id.itemDetailsId=acd.assetDetailsId AND ac.macroId=mm.macroid AND ac.status=0 AND ac.componentId=:componentId "+
		    		           "and mm.macroHtmlType not in(11,13,14) and ac.gridControlFieldId=0 "+
		    		           "ORDER BY ac.position,ac.id.itemDetailsId ASC";
		    		           String[] paramNames = {"itemTypeId","userId","componentId"};
		    		           Object[] values = {itemTypeId,userId,componentId};
		   List<Object[]> assetAdditionalFieldList = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		   
		   return assetAdditionalFieldList;
	}
	
	/**
	 * Returns every stored value of one additional field for an asset as an untyped list; callers
	 * decide how many values and what type to expect.
	 */
	@Override
	public List getAssetAdditionalfieldValue(int assetId, int assetDetailsId){
		
		 String queryString = "Select assetValue from Assetdetails where assetId=:assetId and itemDetailsId=:itemDetailsId";
		    		           String[] paramNames = {"assetId","itemDetailsId"};
		    		           Object[] values = {assetId,assetDetailsId};
		    		           
		 List list = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		    		  
		 return list;
	}
	
	
	/**
	 * Looks up the value text of one flow-details entry by its id; this is the status name the
	 * method name refers to.
	 */
	@Override
	public Object getAssetStatusName(int flowDetailsId){
		
			String queryString = "select value from Assetflowdetails where id.flowDetailsId=:flowDetailsId";
			String[] paramNames = {"flowDetailsId"};
			Object[] values = {flowDetailsId};
			
			return  hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}

	/**
	 * Returns the controlFlowId of every control-flow configuration whose category value equals
	 * filterId. The results are copied into a new Integer list, and each element must be an
	 * Integer or the cast throws.
	 */
	@Override
	public List<Integer> getassetControlFlowdetailsId(int filterId) {
		
		String queryString = "select controlFlowId from AssetControlFlowConfigDetails where controlFlowCategoryValue=:filterId";
		String[] paramNames = {"filterId"};
		Object[] values = {filterId};
		List list = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		
		List<Integer> nControlFlowIds = new ArrayList<Integer>();
		if(CollectionUtil.isNotEmpty(list)){
			for(Object controlFlowId : list){
				nControlFlowIds.add((Integer)controlFlowId);
			}
		}
		return nControlFlowIds;
	}
	
	/**
	 * Returns the assetDetailsId entries, within the given control flows, that are open to
	 * everyone (category value 0) or to any role the user holds in access category 5. A subquery
	 * gathers the user's role ids.
	 */
	@Override
	public List<Integer> getAssetControlflowAccessRoleIds(List<Integer> controlflowIds ,int userId) {
		
		 String queryString = "select assetDetailsId from AssetconfigaccessDetails "+
                 "where assetTypeId in (:controlflowIds)"+
                 " and accessCategory=5 and (accessCategoryValue=0"+
                 " or accessCategoryValue in (select assetroles.assetRoleId from Assetusers where userId=:userId))";
   String[] paramNames = {"controlflowIds","userId"};
   Object[] values = {controlflowIds,userId};

List list = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);

List<Integer> assetDetailsIds = new ArrayList<Integer>();
if(CollectionUtil.isNotEmpty(list)){
for(Object assetDetailsId : list){
assetDetailsIds.add((Integer)assetDetailsId);
}
}


        return assetDetailsIds;
     }
	
	
	/**
	 * Returns lifecycle field definitions [assetDetailsId, parameterName, macroid, position,
	 * fieldType, controlFlowId, macroHtmlType], ordered by position. The second list is matched
	 * against ac.id.assetDetailsId, the same kind of id that getAssetControlflowAccessRoleIds
	 * returns. This means the three lifecycle methods chain: control-flow ids, then accessible
	 * detail ids, then these fields.
	 */
	@Override
	public List<Object[]> getAssetLifecycleFields(List<Integer> controlflowIds, List<Integer> assetRole){
		
		 String queryString = "Select ac.id.assetDetailsId,ac.parameterName,mm.macroid,ac.position,ac.fieldType,ac.controlFlowId,mm.macroHtmlType "+
	             "from AssetcontrolflowconfigAdditionalparams ac,Macromaster mm  where mm.macroid=ac.macroId "+
	             "and ac.status=0 and ac.gridControlFieldId = 0 "+
	             "and  ac.controlFlowId in (:controlflowIds) and ac.id.assetDetailsId in (:assetRoleIds) "+
	             "and mm.macroHtmlType not in(13,14) "+
	             " order by ac.position,ac.id.assetDetailsId asc";
	 String[] paramNames = {"controlflowIds","assetRoleIds"};
	 Object[] values = {controlflowIds,assetRole};

	 List<Object[]> list = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);


		return list;
	}
	
	/**
	 * Returns 1 when any role assigned to the user is inherited from role '1' or '2', else 0. The
	 * values are compared as strings, so the column holds text codes.
	 */
	@Override
	public int isAssetAdminOperator(int userId){
		
		int isAssetAdminOperator = 0;
		
		String queryString = "SELECT ar.assetRoleId FROM Assetroles ar,Assetusers au WHERE ar.assetRoleId=au.assetroles.assetRoleId AND au.userId=:userId AND ar.inheritedFrom IN('1','2')";
        String[] paramNames = {"userId"};
        Object[] values = {userId};

       Object obj = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
		
		if(obj!=null){
			isAssetAdminOperator = 1;
		}
		return isAssetAdminOperator;
	}
	
	
	/**
	 * Returns the user's stored mismatch comments for an asset, one per details row. They come
	 * back URL-encoded as saveAssetbarcodeScannerDetails wrote them, and are not decoded here.
	 */
	@Override
	public List getMismatchComment(int assetId, Integer userId){
		
		 String queryString = "Select comment from Assetbarcodescannerdetails where assetId=:assetId and userId=:userId";
		    		           String[] paramNames = {"assetId","userId"};
		    		           Object[] values = {assetId,userId};
		    		           
		 List list = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
		    		  
		 return list;
		    		          
	}

	/**
	 * Uses the same access rule as getAssetAdditionalFields, but is fixed to component 0 and html
	 * type 11, and it also returns each field's macroId. That macroId is the id getInventoryValue
	 * takes to work out the field's value.
	 */
	@Override
	public List<Object[]> getInventoryFieldList(int itemTypeId, Integer userId){
		
		 String queryString = "SELECT DISTINCT(ac.id.itemDetailsId),mm.macroHtmlType,ac.parameterName,ac.macroId "+
                 "FROM AssetitemtypeConfiguration ac,AssetconfigaccessDetails acd,Assetusers au,Macromaster mm WHERE  "+
                 "ac.id.itemTypeId=:itemTypeId AND acd.accessCategory = 5 AND (acd.accessCategoryValue=0 OR "+
                 "acd.accessCategoryValue=au.assetroles.assetRoleId) AND au.userId=:userId "+
                 "AND ac.id.itemDetailsId=acd.assetDetailsId AND ac.macroId=mm.macroid AND ac.status=0 "+
                 "AND ac.componentId=0 and mm.macroHtmlType=11 ORDER BY ac.position,ac.id.itemDetailsId ASC";
 String[] paramNames = {"itemTypeId","userId"};
 Object[] values = {itemTypeId,userId};

 List<Object[]> assetInventoryFieldList = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);

return assetInventoryFieldList;

	}

	/**
	 * Runs a stored macro's SQL with the site and system ids filled in and returns its single
	 * string result. It returns an empty string when the macro query is empty or yields nothing.
	 */
	@Override
	public String getInventoryValue(int macroId, Integer siteId,Integer systemId) {
      
        String invValue = "";
        
        // The macro is loaded before any check, so macroId must name an existing macro whose query
        // text is not null.
        Macromaster macromaster = macromasterDAO.get(macroId);
        String macroquery = macromaster.getMacroQuery();
                // the macro query carries placeholders for the site and system ids
                if(!macroquery.isEmpty()){
                    // replace swaps every occurrence. A null id becomes the text "null" in the
                    // SQL, and 7 becomes "7".
                    macroquery = macroquery.replace("SITEID_MACRO", String.valueOf(siteId));
                    macroquery = macroquery.replace("SYSTEMID_MACRO", String.valueOf(systemId));
                    // The arrays are empty because the ids are now literal text in the query
                    // rather than bound parameters.
                    String[] params = {};
                    Object[] values = {};
                    Object obj = hibernateDaoOperations.findByNamedParamUniqueResultUsingSQL(macroquery, params, values);
                    if(obj!=null){
                        // The result is cast directly, so the macro's SQL must return a single
                        // string column.
                        invValue = (String) obj;
                    }
                }
        
        
        return invValue;
    }

	/**
	 * Returns every stored value of one lifecycle field for an asset, untyped, matching the field
	 * ids produced by getAssetLifecycleFields.
	 */
	@Override
	public List getLifecycleFieldValues(int assetId, Integer assetDetailsId){
        
        String queryString = "Select assetValue From Assetcontrolflowdetails where assetId=:assetId and assetDetailsId=:assetDetailsId";
        String[] paramNames = {"assetId","assetDetailsId"};
        Object[] values = {assetId,assetDetailsId};
           
       List list = hibernateDaoOperations.findByNamedParam(queryString, paramNames, values);
       
       return list;
	}

	@Override
	public Assetbarcodescannermaster get(Integer id) {
		
		return null;
	}

	@Override
	public List<Assetbarcodescannermaster> get(Set<Integer> id, String idPropertyName) {
	
		return null;
	}

	@Override
	public Assetbarcodescannermaster load(Integer id) {
		
		return null;
	}

	@Override
	public void delete(Integer id) {
		
		
	}

	@Override
	public Assetbarcodescannermaster save(Assetbarcodescannermaster entity) {
		
		return null;
	}

	@Override
	public Assetbarcodescannermaster saveAndFlush(Assetbarcodescannermaster entity) {
		
		return null;
	}

	@Override
	public Assetbarcodescannermaster saveEntity(Assetbarcodescannermaster entity) {
	
		return null;
	}



	public void batchSave(List<Assetbarcodescannermaster> entity) {
		
		
	}

	
	public void batchSaveWithoutFlush(List<Assetbarcodescannermaster> entity) {
		
		
	}

	@Override
	public Assetbarcodescannermaster deactivate(Integer id) {
		
		return null;
	}

	@Override
	public Assetbarcodescannermaster reactivate(Integer id) {
		
		return null;
	}


	@Override
	public List<Assetbarcodescannermaster> getAll() {
		return null;
	}

	@Override
	public int getMaxId(String fieldName, Class clazz) {
		
		return 0;
	}

}
