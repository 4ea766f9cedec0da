package com.mivivik.itsm.service;
import com.mivivik.itsm.dao.TicketOperationsDao;
import com.mivivik.itsm.model.AdditionalFiledData;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqmasterarchive;
import com.mivivik.util.SapUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Loads the additional fields for a service request from request parameters
 * and session state, and stores the results back on the request.
 */
@Service
public class SdAdditionalFieldService implements Serializable{

	private static final Log logger = LogFactory.getLog("ITSM.log");

	@Autowired
	private TicketOperationsDao ticketOperationsDao;

	/**
	 * Collects the additional fields for the record described by the request
	 * and publishes them, with the resolved state, as request attributes.
	 */
	@Transactional(readOnly=true)
	public List<AdditionalFiledData> getAdditionalFields(HttpServletRequest request, HttpSession session){
		
		// Checked before the try block, so this exception reaches the caller instead of being
		// logged.
		if(null == request)
			throw new NullPointerException("request should not be null");
		
		List<AdditionalFiledData> additional = new ArrayList<AdditionalFiledData>();
		try{
			int isEdit = 0;
			String isSavedRecords = "no";
			if(request.getParameter("isSavedRecordEdit") != null)
				isSavedRecords = request.getParameter("isSavedRecordEdit");

			// NumberUtils.toInt yields 0 for null or non-numeric text, so absent ids read as 0.
			isEdit = NumberUtils.toInt(request.getParameter("isEdit"));
			int projectId = NumberUtils.toInt(request.getParameter("projectId"));	

			int problemId;
			// An attribute set earlier in the request takes precedence over the parameter of the
			// same name.
			if(request.getAttribute("problemId") != null){
				problemId = NumberUtils.toInt(request.getAttribute("problemId").toString());
			}else{
				problemId = NumberUtils.toInt(request.getParameter("problemId"));
			}
			int derivedField1 = NumberUtils.toInt(request.getParameter("derivedField1"));
			int derivedField2 = NumberUtils.toInt(request.getParameter("derivedField2"));
			int derivedField3 = NumberUtils.toInt(request.getParameter("derivedField3"));
			int serviceId=0;
			// defaultServiceSelected is read only when serviceId is absent. A present but
			// non-numeric serviceId still gives 0.
			if(request.getParameter("serviceId")!=null){
				serviceId=NumberUtils.toInt(request.getParameter("serviceId"));
			}else{
				serviceId=NumberUtils.toInt(request.getParameter("defaultServiceSelected"));
			}
			
			int subCategory = NumberUtils.toInt(request.getParameter("subCategory"));
			int startstate = ticketOperationsDao.getStatrState(projectId);

			int isChild = 0;
			int isOnBehalf = 0;
			int onBehalfUserID = 0;

			if(request.getParameter("isOnBehalf") != null){
				isOnBehalf = NumberUtils.toInt(request.getParameter("isOnBehalf"));
			}
			// submittedThrough only fills in when isOnBehalf is absent or 0, and never while
			// editing (isEdit 1).
			if(isOnBehalf == 0 && request.getParameter("submittedThrough") !=null && isEdit != 1){
				isOnBehalf = NumberUtils.toInt(request.getParameter("submittedThrough"));
			}

			if(request.getParameter("onBehalfUserID") != null){
				onBehalfUserID = NumberUtils.toInt(request.getParameter("onBehalfUserID"));
			}

			if(onBehalfUserID == 0 && request.getParameter("onBehalf") != null && isEdit != 1){
				// Unlike the other reads, Integer.parseInt throws on a non-numeric value instead
				// of giving 0. The catch then returns the empty list without setting any
				// attributes.
				onBehalfUserID = Integer.parseInt(request.getParameter("onBehalf"));
			}

			if(request.getParameter("isChild") != null){
				isChild = NumberUtils.toInt(request.getParameter("isChild"));
			}

			int copyRecord = 0;
			if(request.getParameter("copyRecord") != null){
				copyRecord = NumberUtils.toInt(request.getParameter("copyRecord"));
			}
			// When updateSavedRecords is "yes", the values already stored as request attributes
			// replace every parameter read above. Any of those attributes that is missing throws,
			// which the catch below turns into an empty result.
			if(request.getParameter("updateSavedRecords") != null && request.getParameter("updateSavedRecords").equalsIgnoreCase("yes")){			

				isEdit = NumberUtils.toInt(request.getAttribute("isEdit").toString());
				projectId = NumberUtils.toInt(request.getAttribute("projectId").toString());
				problemId = NumberUtils.toInt(request.getAttribute("problemId").toString());
				derivedField1 = NumberUtils.toInt(request.getAttribute("derivedField1").toString());
				derivedField2 = NumberUtils.toInt(request.getAttribute("derivedField2").toString());
				derivedField3 = NumberUtils.toInt(request.getAttribute("derivedField3").toString());
				serviceId = NumberUtils.toInt(request.getAttribute("serviceId").toString());
				subCategory = NumberUtils.toInt(request.getAttribute("subCategory").toString());
			}

			int parentId = 0;
			int stateId = 0;
			// A problemId of 0 means a new record, which starts in the project's start state.
			if(problemId != 0 ){
				// ArchivedView must be exactly "0" or "1". Any other value, or none, leaves
				// stateId at 0 and keeps the on-behalf user from the request.
				if(session.getAttribute("ArchivedView")!=null && session.getAttribute("ArchivedView").equals("0")){
					SdServiceReqMaster req = ticketOperationsDao.getSdServiceReqMaster(problemId);
					stateId = req.getCurrentStatus();

					// A record saved through a proxy overrides the on-behalf user from the request
					// with its stored submitter.
					if(req.getSubmittedThrough() != 0 && req.getProxySubmittedBy() != 0){
						onBehalfUserID = req.getSubmittedBy();
					}
				}else if(session.getAttribute("ArchivedView")!=null && session.getAttribute("ArchivedView").equals("1")){		    		
					SdServicereqmasterarchive req = ticketOperationsDao.getSdServicereqmasterarchive(problemId);
					stateId = req.getCurrentStatus();

					if(req.getSubmittedThrough() != 0 && req.getProxySubmittedBy() != 0){
						onBehalfUserID = req.getSubmittedBy();
					}
				}
			}else{
				stateId = startstate;
			}

			if(request.getParameter("enclStateId") != null){
				// This runs after stateId has taken startstate, so enclStateId changes only the
				// state passed on for field lookup, never the published stateId. A non-numeric
				// value throws and ends the method with an empty list.
				startstate = Integer.parseInt(request.getParameter("enclStateId"));
			}

			// Only 1 selects the on-behalf user. Any other value uses the logged-in user, even if
			// onBehalfUserID was resolved.
			if( isOnBehalf == 1){
				additional = getRecordChangeStateAdditionalFeilds(problemId,onBehalfUserID,startstate,projectId,parentId,serviceId,derivedField1,derivedField2,derivedField3,subCategory,isEdit,isChild,copyRecord,session,request,request.getParameter("categoryId"));
			}else{
				additional = getRecordChangeStateAdditionalFeilds(problemId,SapUtil.getLoggedinUserId(session),startstate,projectId,parentId,serviceId,derivedField1,derivedField2,derivedField3,subCategory,isEdit,isChild,copyRecord,session, request,request.getParameter("categoryId"));
			}

			// These attributes are set only on success. After an exception none of them are
			// present.
			request.setAttribute("additionalFeilds",additional);
			request.setAttribute("stateId", stateId);
			request.setAttribute("problemId", problemId);
			request.setAttribute("projectId", projectId);
			request.setAttribute("isEdit", isEdit);
			request.setAttribute("isSavedRecords", isSavedRecords);
			request.setAttribute("isChild", isChild);
		}catch(Exception e){
			logger.error(" SdAdditionalFieldService :: (--Exception Caught--) occured in getAdditionalFields "+e.getMessage(),e);
		}
		return additional;
	}
	
	
}
