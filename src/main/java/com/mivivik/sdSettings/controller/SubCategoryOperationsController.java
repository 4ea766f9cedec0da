/*
 * Spring MVC controller that exposes four POST endpoints for sub-category work and passes each
 * call straight to the injected service. Every handler starts with a default result, replaces it
 * with the service's return value, and catches any exception. When something is thrown, the
 * handler logs it and sends back the default: 0, an empty map or an empty JSON array. No state is
 * kept between calls other than the injected service.
 */
package com.mivivik.sdSettings.controller;

import com.mivivik.sdSettings.service.SubCategoryOperationsService;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class SubCategoryOperationsController implements Serializable {


	private static final long	serialVersionUID	= 1L;
	private static final String CHARSET_FOR_URL_ENCODING = "UTF-8";
	/**
	 * Logs under the fixed name "ITSM.log" rather than this class's name, so errors from all four
	 * handlers go to that log.
	 */
	private static final Log logger = LogFactory.getLog("ITSM.log");

	/**
	 * Injected by Spring; each handler forwards its inputs to this service unchanged.
	 */
	@Autowired
	SubCategoryOperationsService subCategoryOperationsService;

	@RequestMapping(value = "checkDuplicateSubCategory.do", method = RequestMethod.POST)
	public @ResponseBody
	int checkDuplicateSubCategory(String subCategoryName, String categoryName, Integer projectId, Integer subCategoryId) {
		// Returned as-is if the service throws, so a failure looks the same to the client as a
		// result of 0.
		int isExists = 0;
		try{
			isExists = subCategoryOperationsService.checkDuplicateSubCategory(subCategoryName, categoryName, projectId, subCategoryId);
		}catch (Exception ex) {
			logger.error(" SubCategoryOperationsController :: (--Exception Caught--) occurred in checkDuplicateSubCategory " +  ex.getMessage(), ex);
		}
		return isExists;
	}
	
	@RequestMapping(value = "saveSubCategoryDetails.do", method = RequestMethod.POST)
	public @ResponseBody
	Map<String, Object> saveSubCategoryDetails(HttpServletRequest request, HttpSession session) {
		Map<String, Object> response = new HashMap<>();
		try{
			// The raw request and session are handed over, so the service reads the submitted
			// fields itself.
			response = subCategoryOperationsService.saveSubCategoryDetails(request, session);
		}catch (Exception ex) {
			logger.error(" SubCategoryOperationsController :: (--Exception Caught--) occurred in saveSubCategoryDetails " +  ex.getMessage(), ex);
		}
		return response;
	}

	@RequestMapping(value = "getCategoryListByService.do", method = RequestMethod.POST)
	public @ResponseBody
	JSONArray getCategoryListByService(int projectId, String serviceId) {
		JSONArray jsonArray = new JSONArray();
		try{
			jsonArray = subCategoryOperationsService.getCategoryListByService(projectId, serviceId);
		}catch (Exception ex) {
			logger.error(" SubCategoryOperationsController :: (--Exception Caught--) occurred in getCategoryListByService " +  ex.getMessage(), ex);
		}
		return jsonArray;
	}
	
	@RequestMapping(value = "bulkSubCategoryAction.do", method = RequestMethod.POST)
	public @ResponseBody
	int bulkSubCategoryAction(HttpServletRequest request, HttpSession session) {
		// Stays 0 if the service throws.
		int status = 0;
		try{
			status = subCategoryOperationsService.bulkSubCategoryAction(request, session);
		}catch (Exception ex) {
			logger.error(" SubCategoryOperationsController :: (--Exception Caught--) occurred in bulkSubCategoryAction " +  ex.getMessage(), ex);
		}
		return status;
	}

}
