/*
 * Backs a sub-category settings grid. getColumnHeaders describes the grid's columns, and
 * getJSONSubCategoryRecords builds matching rows, with a second string-based shape for Excel
 * output. Single-cell edits and new sub-categories go through saveSubCategoryDetails, bulk status
 * changes go through bulkSubCategoryAction, and both write history rows through the same audit
 * check. checkDuplicateSubCategory and getCategoryListByService are read-only helpers whose
 * category argument may be a name or a numeric id. The class keeps no mutable state between calls,
 * so the methods can be called in any order.
 */
package com.mivivik.sdSettings.service;

import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.auditlog.util.IAuditLogManager;
import com.mivivik.itsm.dao.ISdServiceDAO;
import com.mivivik.itsm.dao.ISdServiceParametersDetailsDAO;
import com.mivivik.itsm.dao.ISdServiceParametersMasterDAO;
import com.mivivik.itsm.dao.ISdServicecatalogueCategorydetailsDAO;
import com.mivivik.itsm.dao.ISdServicecatalogueDetailsDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dao.ISdSubcategorymasterDAO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServiceParametersMaster;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.service.ICategoryService;
import com.mivivik.itsm.service.ISdServiceService;
import com.mivivik.itsm.service.ISubCategoryService;
import com.mivivik.sdSettings.util.SdSettingsUtility;
import com.mivivik.util.SapUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring singleton bean whose only fields are injected collaborators. Each public method depends
 * only on its arguments, the request and the database, so concurrent requests share nothing but
 * those collaborators.
 */
@Service
public class SubCategoryOperationsService implements Serializable {

	private static final long serialVersionUID = 7945604013380139616L;

	/**
	 * Serves every read of sub-category data in this class, including looking up the services
	 * linked to a sub-category and deleting those links.
	 */
	@Autowired
	ISubCategoryService subCategoryService;

	@Autowired
	ICategoryService categoryService;

	@Autowired
	ISdServiceService sdServiceService;

	/**
	 * Writes sub-category columns directly: short name, description, name, status and category,
	 * and creates new sub-categories.
	 */
	@Autowired
	ISdSubcategorymasterDAO sdSubcategorymasterDAO;
	
	@Autowired
	private IAuditLogManager auditLogManager;
	
	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;
	
	/**
	 * Stores the history rows written after edits, when the old and new values differ.
	 */
	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;
	
	@Autowired
	private ISdServicecatalogueDetailsDAO sdServicecatalogueDetailsDAO;
	
	/**
	 * Together with the parameters-master DAO below, stores the rows that link a service id to a
	 * sub-category id through parameterValue.
	 */
	@Autowired
	private ISdServiceParametersDetailsDAO sdServiceParametersDetailsDAO;
	
	@Autowired
	private ISdServiceParametersMasterDAO sdServiceParametersMasterDAO;
	
	/**
	 * Used only when a new sub-category is created, to add a catalogue row joining service,
	 * category and sub-category.
	 */
	@Autowired
	private ISdServicecatalogueCategorydetailsDAO sdServicecatalogueCategorydetailsDAO;
	
	
	/**
	 * Resolves a service id within a project; a null result makes the edit paths skip that id.
	 */
	@Autowired
	private ISdServiceDAO sdServiceDAO;
	
	
	
	
	/**
	 * Writes to the shared "ITSM.log" category rather than a per-class logger.
	 */
	private static final Log logger = LogFactory.getLog("ITSM.log");

	/**
	 * This method gets services related Sub-Category records based
	 * on project id
	 * 
	 * @param projectId-Integer
	 * @param pageNo-Integer
	 * @param pageSize-Integer
	 * @return JSONArray
	 * @throws ValidationException
	 * @throws DomainException
	 */
	@Transactional(readOnly = true)
	public JSONArray getJSONSubCategoryRecords(int projectId, int pageNo, int pageSize, String callFrom, String sortColumn, String sortDir)
			throws ValidationException, DomainException {

		// The array is returned even when an exception is caught. The caller then gets only the
		// rows built before the failure, and cannot tell an error from an empty page.
		JSONArray subCategoryArray = new JSONArray();
		try {
			// The requested sort column is passed through the shared utility, with the constant 7,
			// before it reaches the query.
			sortColumn = SdSettingsUtility.getValidSortColumn(sortColumn, 7);
			List<SdSubCategoryMasterDTO> subCategoryList = subCategoryService.getSdSubCategoryMasterByProjectId(
			        projectId, pageNo, pageSize, sortColumn, sortDir);
			if (subCategoryList != null) {

				for (SdSubCategoryMasterDTO subCategory : subCategoryList) {

					JSONObject subCategoryObj = new JSONObject();

					// A pageNo of 0 leaves subCategoryId out of every row, so rows from that call
					// carry no key back to the record.
					if (pageNo != 0) {
						subCategoryObj.put("subCategoryId", subCategory.getSubCategoryId());
					}

					subCategoryObj.put("subCategoryName", subCategory.getSubCategoryName());
					
					// The service column takes one of two shapes. The grid gets an array of {id,
					// value} objects; when callFrom is "generateExcel" it gets a single
					// comma-separated string of names.
					JSONArray serviceArray = new JSONArray();
					JSONObject serviceObj = new JSONObject();
					List<String> serviceNames = new ArrayList<>();
					String serviceNamesCommaSeparated = "";
					// Fetches the service links for this sub-category (first argument fixed at 2).
					// Each DTO gives only a service id, which is then resolved to a service record
					// within the project.
					List<SdServiceParametersDetailsDTO> serviceList = subCategoryService.getSdServiceIdBySubCategory(2,
					        subCategory.getSubCategoryId());
					if (serviceList != null && !serviceList.isEmpty()) {
						for (SdServiceParametersDetailsDTO service_List : serviceList) {
							SdService serviceRecord = sdServiceService
							        .getServiceByserviceId(service_List.getServiceId(), projectId);
							// A linked id that does not resolve in this project adds nothing, but
							// the "service" key is still written below.
							if (serviceRecord != null) {
								if (!callFrom.equals("generateExcel")) {
									serviceObj.put("id", service_List.getServiceId());
									serviceObj.put("value", serviceRecord.getServiceName());
									serviceArray.add(serviceObj);
								} else {
									serviceNames.add(serviceRecord.getServiceName());
									// The string is rebuilt after every add so it always holds all
									// names so far. For services Email then VPN it reads "Email",
									// then "Email, VPN".
									serviceNamesCommaSeparated = String.join(", ", serviceNames);
								}
							}
							// Append the services to subCategoryObj
							if (!callFrom.equals("generateExcel")) {
								// This runs inside the loop, so the key is overwritten on each
								// pass and ends holding the last state. If no id resolves, the
								// grid gets an empty array and Excel gets "".
								subCategoryObj.put("service", serviceArray);
							} else {
								subCategoryObj.put("service", serviceNamesCommaSeparated);
							}
						}
					} else {
						// With no linked services at all, the grid shows a placeholder entry with
						// id 0 and value "--", and Excel shows "--".
						if (!callFrom.equals("generateExcel")) {
							serviceObj.put("id", 0);
							serviceObj.put("value", "--");
							serviceArray.add(serviceObj);
							subCategoryObj.put("service", serviceArray);
						} else {
							subCategoryObj.put("service", "--");
						}
					}
					
					JSONArray categoryArray = new JSONArray();
					JSONObject categoryObj = new JSONObject();
					List<String> categoryNames = new ArrayList<>();
					String categoryNamesCommaSeparated = "";
					
					// A sub-category has a single category, but it is sent in the same shape as
					// services: a one-element {id, value} array for the grid, or the plain name
					// for Excel.
					if (!callFrom.equals("generateExcel")) {
						categoryObj.put("id", subCategory.getCategoryId());
						categoryObj.put("value", subCategory.getCategoryName());
						categoryArray.add(categoryObj);
					} else {
						categoryNames.add(subCategory.getCategoryName());
						categoryNamesCommaSeparated = String.join(", ", categoryNames);
					}
					
					if (!callFrom.equals("generateExcel")) {
						subCategoryObj.put("category", categoryArray);
					} else {
						subCategoryObj.put("category", categoryNamesCommaSeparated);
					}
					subCategoryObj.put("shortSubCategoryName", subCategory.getShortname());
					subCategoryObj.put("subCatDescription", subCategory.getSubCategoryDescription());
					// Stored status 0 is shown as "Active" and every other value as "Not Active".
					// The save methods below use the same 0 convention.
					if (subCategory.getStatus() == 0) {
						subCategoryObj.put("status", "Active");
					} else {
						subCategoryObj.put("status", "Not Active");
					}

					subCategoryArray.add(subCategoryObj);
				}

			}

		} catch (Exception e) {
			logger.error("SubCategoryOperationsService :: (--Exception Caught--) occurred in getJSONWorkflowRecords "
			        + e.getMessage(), e);

		}

		return subCategoryArray;

	}

	/**
	 * This method gets columns headers for Sub-Category management
	 * 
	 * @return
	 */
	public JSONArray getColumnHeaders() {
		// The order of the adds is the grid's column order. Each "field" matches a key written by
		// getJSONSubCategoryRecords, so renaming one side requires renaming the other.
		JSONArray columns = new JSONArray();
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("id", "subCategoryName");
			jsonObject.put("name", "Sub Category Name");
			jsonObject.put("field", "subCategoryName");
			jsonObject.put("minWidth", 250);
			jsonObject.put("cssClass", "cell-title");
			jsonObject.put("editor", "1");
			jsonObject.put("sortable", true);
			// The first three columns (name, service, category) are the ones flagged as mandatory.
			jsonObject.put("isMandatory", true);
			columns.add(jsonObject);

			jsonObject = new JSONObject();
			jsonObject.put("id", "service");
			jsonObject.put("name", "Service");
			jsonObject.put("field", "service");
			jsonObject.put("minWidth", 250);
			jsonObject.put("cssClass", "selectCell subCategService");
			jsonObject.put("editor", "2");
			// The service column alone is not sortable. Its cell value is an array or a joined
			// string rather than a single stored column.
			jsonObject.put("sortable", false);
			jsonObject.put("isMandatory", true);
			columns.add(jsonObject);
			
			
			
			jsonObject = new JSONObject();
			jsonObject.put("id", "category");
			jsonObject.put("name", "Category");
			jsonObject.put("field", "category");
			jsonObject.put("minWidth", 250);
			jsonObject.put("cssClass", "selectCell wgSingleSelectCell");
			jsonObject.put("editor", "31");
			jsonObject.put("sortable", true);
			jsonObject.put("isMandatory", true);
			columns.add(jsonObject);

			jsonObject = new JSONObject();
			jsonObject.put("id", "shortSubCategoryName");
			jsonObject.put("name", "Short Name");
			jsonObject.put("field", "shortSubCategoryName");
			jsonObject.put("minWidth", 150);
			jsonObject.put("cssClass", "cell-title");
			jsonObject.put("editor", "1");
			jsonObject.put("sortable", true);
			jsonObject.put("isMandatory", false);
			columns.add(jsonObject);

			jsonObject = new JSONObject();
			jsonObject.put("id", "subCatDescription");
			jsonObject.put("name", "Sub Category Description");
			jsonObject.put("field", "subCatDescription");
			jsonObject.put("minWidth", 250);
			jsonObject.put("cssClass", "ckEditorCol");
			jsonObject.put("editor", "22");
			jsonObject.put("sortable", true);
			jsonObject.put("isMandatory", false);
			columns.add(jsonObject);

			// The status column is a toggle over the "Active" / "Not Active" strings produced for
			// each row.
			jsonObject = new JSONObject();
			jsonObject.put("id", "status");
			jsonObject.put("name", "Is Active");
			jsonObject.put("field", "status");
			jsonObject.put("minWidth", 90);
			jsonObject.put("cssClass", "toggleCell");
			jsonObject.put("editor", "25");
			jsonObject.put("sortable", true);
			jsonObject.put("isMandatory", false);
			columns.add(jsonObject);

			

		} catch (Exception e) {
			logger.error("SubCategoryOperationsService :: (--Exception Caught--) occurred in getColumnHeaders "
			        + e.getMessage(), e);

		}
		return columns;
	}
	/**
	 * This method checks duplicate for Sub-Category
	 * 
	 * @param subCategoryName: SubCategory Name to be checked
	 * @param categoryName: Category Name to be checked combination
	 * @param projectId
	 * @param subCategoryId: Id of subCategory edit/view case
	 * @return
	 */
	@Transactional(readOnly = true)
	public int checkDuplicateSubCategory(String subCategoryName, String categoryName, Integer projectId,
			Integer subCategoryId) {
		// Returns whatever the sub-category service reports, or 0 if anything throws, including a
		// null categoryName.
		int isExists = 0;
		try {
			int categoryId = 0;
			// categoryName may be an id or a name. "12" is parsed as category id 12, while
			// "Hardware" is looked up by name in the project and leaves categoryId at 0 if no
			// match is found. An all-digit value too large for int, such as "99999999999", makes
			// parseInt throw, so the method returns 0.
			boolean isCategoryNumeric = categoryName.matches("[0-9]+");
			if (!isCategoryNumeric) {
				SdCategorymaster categoryList = categoryService.getCategoryListByName(categoryName, projectId);
				if (categoryList != null) {
					categoryId = categoryList.getCategoryId();
				}

			} else {
				categoryId = Integer.parseInt(categoryName);
			}

			isExists = subCategoryService.checkDuplicateSubcategorys(subCategoryName, categoryId, projectId,
					subCategoryId);

		} catch (Exception ex) {
			logger.error(" SubCategoryOperationsService :: (--Exception Caught--) occurred in checkDuplicateSubCategory "
					+ ex.getMessage(), ex);

		}
		return isExists;
	}
	
	
	
	/**
	 * This method save Sub-Category details on cell edit
	 * 
	 * @param request
	 * @param session
	 * @return
	 */
	@Transactional
	public Map<String, Object> saveSubCategoryDetails(HttpServletRequest request, HttpSession session) {
	    // On success, status is non-zero only after a name edit or a creation, where it holds the
	    // sub-category id. Every other successful edit still returns 0.
	    int status = 0;
	    // Set to "Yes" only when the request names a service id that is not already linked. It is
	    // computed before the switch, so it compares against the links as they were before this
	    // call.
	    String isService = "No";
	    try {
	        // The caller's address and user id are read first because they go into the history row
	        // at the end.
	        String ipAddress = SapUtil.getIpAddress(request.getRemoteAddr());
	        int loggedInUserId = SapUtil.getLoggedinUserId(session);
	        int subCategoryId = 0;
	        int projectId = 0;
	        String services="";
	        String parameterType = "";
	        if (request.getParameter("subCategoryId") != null) {
	            // NumberUtils.toInt returns 0 for text it cannot parse, so a malformed id is
	            // treated like a missing one.
	            subCategoryId = NumberUtils.toInt(request.getParameter("subCategoryId"));
	        }
	        if (request.getParameter("projectId") != null) {
	            projectId = NumberUtils.toInt(request.getParameter("projectId"));
	        }
	        if (request.getParameter("parameterType") != null) {
	            parameterType = request.getParameter("parameterType");
	        }

	        // This is null when subCategoryId is 0 or no match exists. Every case except the
	        // creation branch reads from it, so a missing record ends in the catch block: rollback
	        // and status 0.
	        SdSubcategorymaster subCategoryRecord = subCategoryService
	                .getSdSubcategoryBySubCategoryIdAndProjectId(projectId, subCategoryId);
	        
	        // Check if new service is added
	        if (request.getParameter("service") != null && subCategoryRecord!=null) {	        	
	  	          	
	           services = request.getParameter("service");
	           // Each id is trimmed, and ids that are not plain digits are skipped, as in the
	           // service case below.
	           String[] servicesIds = services.split(",");

	            // Convert requested service IDs to Integer set
	            Set<Integer> requestedServiceIds = Arrays.stream(servicesIds)
	                                                .map(String::trim)
	                                                .filter(NumberUtils::isDigits)
	                                                .map(Integer::parseInt)
	                                                .collect(Collectors.toSet());

	            // Fetch existing service metadata IDs from DB
	            List<SdServiceParametersDetailsDTO> existingServiceList = subCategoryService
	                    .getSdServiceIdBySubCategory(2, subCategoryRecord.getSubCategoryId());

	            // Extract existing service IDs
	            Set<Integer> existingServiceIds = existingServiceList.stream()
	                                                .map(SdServiceParametersDetailsDTO::getServiceId)
	                                                .collect(Collectors.toSet());

	            // Check if any requested service is new
	            boolean anyNewService = requestedServiceIds.stream()
	                                        .anyMatch(id -> !existingServiceIds.contains(id));

	            // Example: with existing links {3, 5}, a request of "3, 5, 9" gives "Yes" because
	            // 9 is new. A request of "3" gives "No", even though the service case will then
	            // drop 5.
	            isService = anyNewService ? "Yes" : "No";
	        }

	        // Prepare audit parameters
	        String oldValue = "--";
	        // newValue starts empty. If parameterType matches no case, the audit step still runs,
	        // comparing "--" with "".
	        String newValue = "";
	        String parameterName = "";
	        // Field edits are logged with action type 2. The status case and the creation branch
	        // override it.
	        int actionType = 2; // default

	        // parameterType defaults to "" when the parameter is absent, so the switch never
	        // receives null.
	        switch (parameterType) {
	            case "shortSubCategoryName":
	                String shortName = request.getParameter("shortSubCategoryName") != null ? request.getParameter("shortSubCategoryName") : "";
	                // An empty stored short name is logged as "--" so the history shows a visible
	                // old value.
	                oldValue = subCategoryRecord.getShortname().isEmpty() ? "--" : subCategoryRecord.getShortname();
	                newValue = shortName;
	                parameterName = "Short Sub Category Name";
	                sdSubcategorymasterDAO.updateSubCategoryShortName(subCategoryId, shortName);
	                break;

	            case "subCatDescription":
	                String subCatDescription = request.getParameter("subCategoryDesc") != null ? request.getParameter("subCategoryDesc") : "";
	                oldValue = subCategoryRecord.getSubCategoryDescription().isEmpty() ? "--" : subCategoryRecord.getSubCategoryDescription();
	                newValue = subCatDescription;
	                parameterName = "Sub Category Description";
	                sdSubcategorymasterDAO.updateSubCategoryDescription(subCategoryId, subCatDescription);
	                break;

	            case "status":
	                // A missing isActive counts as 0. The action type becomes 5 for a non-zero
	                // value and 1 for 0. Both labels use the stored convention (0 = "Activate"),
	                // so re-sending the current status yields equal old and new values.
	                int isActive = request.getParameter("isActive") != null ? NumberUtils.toInt(request.getParameter("isActive")) : 0;
	                actionType = isActive != 0 ? 5 : 1;
	                parameterName = subCategoryRecord.getSubCategoryName();
	                oldValue = subCategoryRecord.getStatus() == 0 ? "Activate" : "De-Activate";
	                newValue = isActive == 0 ? "Activate" : "De-Activate";
	                sdSubcategorymasterDAO.saveSubCategoryStatus(subCategoryId, isActive);
	                break;

	            case "subCategoryName":
	                String subCategoryName = request.getParameter("subCategoryName") != null ? request.getParameter("subCategoryName") : "";
	                oldValue = subCategoryRecord.getSubCategoryName();
	                newValue = subCategoryName;
	                parameterName = "Sub Category Name";
	                SdSubcategorymaster sdSubcategorymaster1 = sdSubcategorymasterDAO
	                        .updateSubCategoryName(subCategoryId, subCategoryName);
	                // The id of the updated record becomes the returned status, so the caller
	                // receives a non-zero id on success.
	                status = sdSubcategorymaster1.getSubCategoryId();
	                break;
	                
	            // Replaces the whole service set rather than adding to it. Old names are gathered
	            // first, then every link is deleted, then each requested id is linked again.
	            // Reading the names after the delete would leave the old value empty.
	            case "service":
	            	parameterName = "service";
	      	       String serviceName = "";
	      	       int serviceId = 0;
	            	List<Integer> serviceIds = new ArrayList<>();
	 	       List<String> newServiceNames = new ArrayList<>();
	 	       List<String> oldServiceNames = new ArrayList<>();
	 	       if (request.getParameter("service") != null) {
	 			serviceName = request.getParameter("service");
	 			String[] serviceNameArray = serviceName.split(",");
	 			for (String  idStr : serviceNameArray) {
	 	            try {
	 	                // Tokens that do not parse are logged and skipped. An empty "service"
	 	                // value splits into one empty token, so the delete below leaves the
	 	                // sub-category with no services.
	 	                serviceIds.add(Integer.valueOf(idStr.trim()));
	 	            } catch (NumberFormatException e) {
	 	                logger.error("Invalid service ID format: " + idStr);
	 	            }
	 	        } 
	 		   }
	 	       List<SdServiceParametersDetailsDTO> serviceList = subCategoryService
	 	                .getSdServiceIdBySubCategory(2, subCategoryRecord.getSubCategoryId());
	 	        for (SdServiceParametersDetailsDTO existing : serviceList) {
	 	            // Old ids that no longer resolve in the project are left out of the logged old
	 	            // value.
	 	            SdServiceDTO serviceRecord = sdServiceService.getSdServiceById(existing.getServiceId(), projectId);
	 	            if (serviceRecord != null) {
	 	            	oldServiceNames.add(serviceRecord.getServiceName());
	 	            }
	 	        }
	 	       subCategoryService.deleteSdServiceParameterDetailsForSubCategory(projectId, subCategoryRecord.getSubCategoryId());
	 	       
	 	        for (Integer serviceId1 : serviceIds) {
	 	            // Requested ids that do not belong to the project are neither linked nor
	 	            // listed in the new value.
	 	            SdService sdService = sdServiceDAO.getServiceByProjectIdAndServiceId(serviceId1, projectId);
	 	            if (sdService != null) {
	 	                String serviceName1 = sdService.getServiceName();
	 	                newServiceNames.add(serviceName1);
	 	               // The "Sub-Category" parameter master is looked up on each pass. The new
	 	               // details row ties the service id to the sub-category id through
	 	               // parameterValue.
	 	               SdServiceParametersMaster sdServiceParametersMaster = sdServiceParametersMasterDAO
	 	                        .getSdServiceParametersMasters("Sub-Category");
	 	                SdServiceParametersDetails serviceParametersDetails = new SdServiceParametersDetails();
	 	                serviceParametersDetails.setServiceId(serviceId1);
	 	                serviceParametersDetails.setParameterValue(subCategoryRecord.getSubCategoryId());
	 	                serviceParametersDetails.setSdServiceParametersMaster(sdServiceParametersMaster);
	 	                sdServiceParametersDetailsDAO.saveSdServiceParameterDetails(serviceParametersDetails);
	 	                
	 	                 // Catalogue details for each newly linked service are pointed at this
	 	                 // sub-category.
	 	                 sdServicecatalogueDetailsDAO
	 	                        .updateServiceCatalogueServiceDetails(serviceId1,
	 	                                 subCategoryRecord.getSubCategoryId());

	 	            }

	 	        }
	 	       // Both audit values are comma-joined names without spaces, for example old
	 	       // "Email,VPN" and new "Email".
	 	       oldValue = String.join(",", oldServiceNames);
	 	       newValue = String.join(",", newServiceNames);
	 	       
	            	break;
	            case "category":
	                // This case does two jobs. A non-zero subCategoryId moves an existing
	                // sub-category to another category; subCategoryId 0 creates a new sub-category
	                // from the category, name and service parameters.
	                int categoryId = 0;
	                if (request.getParameter("category") != null) {
	                    categoryId = NumberUtils.toInt(request.getParameter("category"));
	                }
	                if(subCategoryId!=0) {
	                	oldValue = subCategoryRecord.getSdCategorymaster().getCategoryName();
	                	parameterName = "Category Name";
	                	// A missing or unparseable category gives 0. Then only the old value is
	                	// set, nothing is updated and newValue stays "".
	                	if(categoryId != 0) {
	                		sdSubcategorymasterDAO.updateCategoryID(subCategoryId,categoryId);
	                		// Catalogue category details are moved along with the sub-category, so
	                		// they agree with the new category.
	                		sdServicecatalogueDetailsDAO
	                        .updateServiceCatalogueCategoryDetails(categoryId,
	                        		 subCategoryRecord.getSubCategoryId());
	                		// The new value is the name of the category fetched by id. If it is
	                		// not found, the null record throws and the edit is rolled back.
	                		SdCategoryMasterDTO categoryRecord = categoryService.getCategoryById(categoryId,projectId);
	                		newValue = categoryRecord.getCategoryName();
	                	}
	                	
	                	// This break ends the existing-record path; the creation path reaches the
	                	// break after the else block.
	                	break;
	                }else {
		       	      	 
		       	        // No sub-category id: a new sub-category is created with its services
		       	        int service = 0;
		       	        String service_Name="";
		       	        int category = 0;
		       	        String subCategory_Name="";
		       	        parameterName = "Sub Category";
		       	        // A creation is logged with action type 1, parameter "Sub Category" and
		       	        // old value "--".
		       	        actionType = 1;
		       	        oldValue = "--";

		       	        if (request.getParameter("service") != null) {
		       	            service_Name = request.getParameter("service");
		       	        }
		       	        
		       	     List<Integer> serviceIds1 = new ArrayList<>();
		       	     // With no "service" parameter the string is "", which splits into one empty
		       	     // token that fails to parse. The list then stays empty and nothing is
		       	     // created.
		       	     String[] serviceNameArray = service_Name.split(",");
		       	    	 for (String  idStr : serviceNameArray) {
		       	            try {
		       	                serviceIds1.add(Integer.valueOf(idStr.trim()));
		       	            } catch (NumberFormatException e) {
		       	                logger.error("Invalid service ID format: " + idStr);
		       	            }
		       	        }
		       	        if (request.getParameter("category") != null) {
		       	            category = NumberUtils.toInt(request.getParameter("category"));
		       	        }
		       	        if (request.getParameter("subCategoryName") != null) {
		       	        	subCategory_Name = request.getParameter("subCategoryName");
		       	        }

		       	        // Creation needs a non-zero category and at least one parsed service id.
		       	        // subCategory_Name starts as "", so the null test always passes and a
		       	        // missing name is stored as an empty string.
		       	        if (category != 0 && subCategory_Name!=null
		                        && !serviceIds1.isEmpty()) {
		       	        	SdSubCategoryMasterDTO sdSubcategorymaster = new SdSubCategoryMasterDTO();
		       	        	sdSubcategorymaster.setSubCategoryName(subCategory_Name);
		       	            // A new sub-category starts with an empty description and short name,
		       	            // which the other cases can fill in later.
		       	            sdSubcategorymaster.setSubCategoryDescription("");
		       	            sdSubcategorymaster.setShortname("");
		       	         
		       	        SdSubcategorymaster SubCategoryRecord = sdSubcategorymasterDAO
		       	        .saveSubCategoryName(sdSubcategorymaster, projectId,category);
		       	        // subCategoryId now holds the new record's id, so the history row below
		       	        // refers to the created sub-category.
		       	        subCategoryId = SubCategoryRecord.getSubCategoryId();
		       	            newValue = SubCategoryRecord.getSubCategoryName();
		       	         // The new id is returned as status only when the save produced a non-zero
		       	         // id.
		       	         if(subCategoryId != 0) {
		       	        	status = subCategoryId;
		       	          for(Integer serviceId1 : serviceIds1) {
		       	        	SdService sdService = sdServiceDAO.getServiceByProjectIdAndServiceId(serviceId1, projectId);
		       	        	if (sdService != null) {
		       	        	     service_Name = sdService.getServiceName();
		       	        	    
		       	        	} else {
		       	        	    // Ids that do not resolve in the project are skipped, so no link
		       	        	    // or catalogue row is created for them.
		       	        	    continue;
		       	        	}
		       	          // The service is resolved again by its name, and the id from that record
		       	          // is the one linked. If this lookup returns null, the exception rolls
		       	          // back the creation.
		       	          SdServiceDTO serviceRecordBy_ServiceName = sdServiceService
		       	          .getSdServiceByName(service_Name, projectId);
		       	          service = serviceRecordBy_ServiceName.getServiceId();
		       	          
		       	          
		       	       // This is the same service-to-sub-category link that the service case
		       	       // writes.
		       	       SdServiceParametersMaster sdServiceParametersMaster = sdServiceParametersMasterDAO
		       	                  .getSdServiceParametersMasters("Sub-Category");
		       	          SdServiceParametersDetails serviceParametersDetails = new SdServiceParametersDetails();
		       	          serviceParametersDetails.setServiceId(service);
		       	          serviceParametersDetails.setParameterValue(subCategoryId);
		       	          serviceParametersDetails.setSdServiceParametersMaster(sdServiceParametersMaster);
		       	        sdServiceParametersDetailsDAO.saveSdServiceParameterDetails(serviceParametersDetails);
		       	        
			               // Creation also adds a catalogue row joining service, category and the
			               // new sub-category, with charge and duration set to "0".
			               SdServicecatalogueCategorydetails servicecatalogueCategorydetails = new SdServicecatalogueCategorydetails();
		       	             servicecatalogueCategorydetails.setServiceId(service);
		       	             servicecatalogueCategorydetails.setCategoryId(category);
		       	             servicecatalogueCategorydetails.setSubCategoryId(subCategoryId);
		       	             servicecatalogueCategorydetails.setCharge("0");
		       	             servicecatalogueCategorydetails.setDuration("0");
		       	             sdServicecatalogueCategorydetailsDAO.saveSdServicecatalogueCategorydetails(servicecatalogueCategorydetails);
		       	          
		       	        }
		       	       
		       	        }
		       	        
		           }
	                }
		        
	                
	             
	                // Ends the creation path of the category case.
	                break;
	        }

	        // Audit logging
	        if (!auditLogManager.checkOldAndNewValue(oldValue, newValue)) {
	            SdSettingoperationHistoryDTO historyDto = new SdSettingoperationHistoryDTO(
	                    7, projectId, new Date(),
	                    loggedInUserId, ipAddress, actionType, parameterName, oldValue, newValue);

	            // The DTO only collects the values; the saved entity needs the module record
	            // loaded through sdSettingsModulesDAO.
	            SdSettingoperationHistory history = new SdSettingoperationHistory(
	                    sdSettingsModulesDAO.get(historyDto.getModuleId()), subCategoryId,
	                    historyDto.getProjectId(), historyDto.getActivityTime(),
	                    historyDto.getActionPerformedBy(), historyDto.getIpAddress(),
	                    historyDto.getNatureOfChange(), historyDto.getParameter(),
	                    historyDto.getOldValue(), historyDto.getNewValue());

	            sdSettingoperationHistoryDAO.save(history);
	        }

	    } catch (Exception e) {
	        logger.error("SubCategoryOperationsService :: (--Exception Caught--) occurred in saveSubCategoryDetails "
	                + e.getMessage(), e);
	        // Marking the transaction rollback-only discards every write made in this call,
	        // including deletes and links from the service case. isServiceChanged is still
	        // returned with whatever value was computed.
	        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
	        status = 0;
	    }

	    // The caller always gets both keys: status (0 or a sub-category id) and isServiceChanged
	    // ("Yes" or "No").
	    Map<String, Object> response = new HashMap<>();
	    response.put("status", status);
	    response.put("isServiceChanged", isService);
	    return response;
	}

	/**
	 * This method gets category records based on project id and service
	 * 
	 * @param projectId
	 * @param service
	 * @return
	 */
	@Transactional(readOnly = true)
	public JSONArray getCategoryListByService(int projectId, String service) {
	    // An empty array is returned when nothing matches or an exception is caught.
	    JSONArray categoryArray = new JSONArray();
	    List<CategoryMinDTO> categoryList = null;
	    try {
	        // service is either a comma list of ids such as "4,7", passed as is, or a service name
	        // resolved to its single id. An unresolved name is passed on unchanged. "4, 7" with a
	        // space fails the pattern and is treated as a name.
	        if (!service.matches("^\\d+(,\\d+)*$")) {
	            SdServiceDTO serviceRecord = sdServiceService.getSdServiceByName(service, projectId);
	            if (serviceRecord != null) {
	                service = String.valueOf(serviceRecord.getServiceId());
	            }
	        }

	        categoryList = categoryService.getSdCategorymasterByProjectIdAndService(projectId, service);
	        // Each category becomes a {categoryId, categoryName} object, in the order the category
	        // service returns them.
	        for (CategoryMinDTO dto : categoryList) {
	            JSONObject object = new JSONObject();
	            object.put("categoryId", dto.getCategoryId());
	            object.put("categoryName", dto.getCategoryName());
	            categoryArray.add(object);
	        }
	    } catch (Exception e) {
	    	logger.error("SubCategoryOperationsService :: (--Exception Caught--) occurred in getCategoryListByService "
	                + e.getMessage(), e);
	    }
	    return categoryArray;
	}

	/**
	 * This method takes action for the Sub-Category
	 * 
	 * @param request
	 * @param session
	 * @return
	 */
	@Transactional
	public int bulkSubCategoryAction(HttpServletRequest request, HttpSession session) {

		// Returns 1 after a full pass, even for an empty list, and 0 when anything throws.
		int status = 0;
		try {
			int actionType = 2;
			String ipAddress = SapUtil.getIpAddress(request.getRemoteAddr());
			int loggedInUserId = SapUtil.getLoggedinUserId(session);

			String subCategoryList = "";
			if (request.getParameter("subCategoryList") != null) {
				subCategoryList = request.getParameter("subCategoryList");
			}

			int projectId = 0;
			if (request.getParameter("projectId") != null) {
				projectId = NumberUtils.toInt(request.getParameter("projectId"));
			}

			int isActive = 0;
			if (request.getParameter("isActive") != null) {
				isActive = NumberUtils.toInt(request.getParameter("isActive"));
			}

			// An empty list changes nothing but still returns status 1.
			if (!subCategoryList.isEmpty()) {

				// Every item in the batch gets the same target value, so the new label is computed
				// once, using the 0 = "Activate" convention.
				String newValue = isActive == 0 ? "Activate" : "De-Activate";
				// Tokens are parsed without filtering, so a list such as "3,x" throws before any
				// update and the whole call returns 0.
				List<Integer> convertedSubCategoryList = Stream.of(subCategoryList.split(","))
				        .map(String::trim).map(Integer::parseInt).collect(Collectors.toList());

				for (Integer subCategoryId : convertedSubCategoryList) {
					// A missing record throws when it is read, and the rollback then also discards
					// updates already made to earlier ids in the list.
					SdSubcategorymaster subCategoryRecord = subCategoryService
					        .getSdSubcategoryBySubCategoryIdAndProjectId(projectId, subCategoryId);

					String parameterName = subCategoryRecord.getSubCategoryName();
					// The old label is read before the status is saved, so the history shows the
					// previous state.
					String oldValue = subCategoryRecord.getStatus() == 0 ? "Activate"
					        : "De-Activate";
					sdSubcategorymasterDAO.saveSubCategoryStatus(subCategoryId, isActive);

					if (isActive != 0) {
						actionType = 5;
					} else {
						actionType = 1;
					}

					// Only items whose status actually changes are logged. Deactivating an already
					// inactive sub-category writes no history row.
					if (!auditLogManager.checkOldAndNewValue(oldValue, newValue)) {

						SdSettingoperationHistoryDTO historyDto = new SdSettingoperationHistoryDTO(
						        7, projectId, new Date(), loggedInUserId,
						        ipAddress, actionType, parameterName, oldValue, newValue);

						// The sub-category id is set as the detail id on the DTO, which this DAO
						// method saves directly. The single-edit path instead builds the entity
						// itself.
						historyDto.setDetailId(subCategoryId);

						sdSettingoperationHistoryDAO.saveSdSettingoperationHistory(historyDto);

					}

				}

			}
			status = 1;
		} catch (Exception e) {
			logger.error("SubCategoryOperationsService :: (--Exception Caught--) occurred in bulkSubCategoryAction "
			        + e.getMessage(), e);
			// Rollback-only discards every status update made so far in this batch.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			status = 0;
		}

		return status;
	}
}
