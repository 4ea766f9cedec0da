/*
 * Rebuilds a ticket's SLA escalation data by replaying its state history in one transaction. It
 * reads the current escalation lookup rows, then deletes them along with the time slice info. Each
 * recorded state change that maps to a known state for the project runs the escalation update
 * again. The rows that result are stamped with the time of that change. If any replay produced
 * rows, the violation estimate is run again, and the old rows are saved to the backup. With type
 * 1, every escalation flag and mail escalation flag on the rebuilt rows is set to 1.
 */
package com.mivivik.itsm.sla.service.impl;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.itsm.dao.IEscalationBackUpInfoDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dao.ITicketTimeSliceInfoDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.sla.dao.ISLATicketUpdateDAO;
import com.mivivik.itsm.sla.service.ISLAEstimatedViolationCalculation;
import com.mivivik.itsm.sla.service.ISLATicketUpdateService;
import com.mivivik.itsm.sla.service.ISlaEscalationService;
import com.mivivik.util.CollectionUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SLATicketUpdateServiceImpl implements ISLATicketUpdateService {

	/**
	 * The logger is keyed to SLAValidationServiceImpl, so log lines from here appear under that
	 * class name.
	 */
	private  Logger logger = LoggerFactory.getLogger(SLAValidationServiceImpl.class);

	@Autowired
	private ISLATicketUpdateDAO iSLATicketUpdateDAO;
	
	@Autowired
	private ISdServiceReqMasterDAO iSdServiceReqMasterDAO;
	
	@Autowired
	private IEscalationLookupDAO iEscalationLookupDAO;
	
	@Autowired
	private ITicketTimeSliceInfoDAO iTicketTimeSliceInfoDAO;
	
	@Autowired
	private ISdServiceRequestHistoryDAO iSdServiceRequestHistoryDAO;
	
	@Autowired
	private ISdStatesMasterDAO iSdStatesMasterDAO;
	
	@Autowired
	private IImsCallableproceduresDAO iImsCallableproceduresDAO;
	
	@Autowired
	private ISlaEscalationService ISlaEscalationService;
	
	@Autowired
	private IEscalationBackUpInfoDAO iEscalationBackUpInfoDAO;
	
	@Autowired
	private ISLAEstimatedViolationCalculation iSLAEstimatedViolationCalculation;
	
	
	@Override
	@Transactional
	public void slaTicketUpdate(Integer problemId, Integer type) {
		logger.info("Calling SLA Ticket Update for Problem Id "+problemId);
		try {
			SdServiceReqMaster sdServiceReqMaster = iSdServiceReqMasterDAO.getTicketDetailsByProblemId(problemId);
			Integer tempProblemId       = sdServiceReqMaster.getProblemId();
			Integer projectId           = sdServiceReqMaster.getSdProjectMaster().getProjectId();
			
			// Work happens only when the loaded ticket carries the requested ID. If the lookup
			// yields null, the dereference above throws and the catch rethrows it.
			if(problemId.equals(tempProblemId)) {
				// These rows are read before the delete so that the old rows can be backed up
				// after the rebuild.
				List<EscalationLookup> escalationLookupList = iEscalationLookupDAO.getEscalationLookupForTicketId(problemId);
				iEscalationLookupDAO.deleteEntryForProblemId(problemId);
				iTicketTimeSliceInfoDAO.deleteTicketTimeSliceInfo(problemId);
				
				// replay every recorded state change to rebuild the escalation data
				List<SdServicerequestHistory> sdServicerequestHistorys = iSdServiceRequestHistoryDAO.getHistoryForTicketAndParameter(problemId, "state");
				boolean estimateSLA = false;
				// Changes are replayed in the order in which the history DAO returns them.
				for(SdServicerequestHistory history : sdServicerequestHistorys) {
					Date  currentTime = history.getCurrentTime();
					Integer newStateId = history.getNewStateId();
					SdStatesMaster sdStatesMaster = iSdStatesMasterDAO.getByProjectIdAndStateId(projectId, newStateId);
					// States not defined for the project are skipped and add no rows.
					if(sdStatesMaster!=null) {
						ISlaEscalationService.slaEscalationUpdate(projectId,problemId, newStateId, currentTime, sdServiceReqMaster);
						List<EscalationLookup> elList = iEscalationLookupDAO.getEscalationLookupForProblemId(problemId);
						if(CollectionUtil.isNotEmpty(elList)) {
						// Every current row is given this change's time. After the loop, the rows
						// hold the time of the last replay that produced rows.
						elList.stream().filter(el->el!=null).forEachOrdered(el->el.setLastCalculatedTime(currentTime));
						estimateSLA=true;
						}
						
					}
				}
				
				// Stays 0 when no replay produced escalation rows, because the estimate is skipped
				// then.
				Integer id=0;
				if(estimateSLA) {
				 id           = iSLAEstimatedViolationCalculation.estimateSLACalculation(problemId, sdServiceReqMaster);
				}
				// Saves the rows as they were before the rebuild, taken from the list read at the
				// start.
				iEscalationBackUpInfoDAO.saveEscalationInfoList(escalationLookupList);
				 // Only type 1 sets the six escalation and mail escalation flags to 1 on the
				 // re-read rows. Other types keep the values from the replay.
				 if(type==1) {
				// flag all escalation and escalation mail levels as already handled
				List<EscalationLookup> elList = iEscalationLookupDAO.getEscalationLookupForProblemId(problemId);
				if(CollectionUtil.isNotEmpty(elList)) {
					elList.stream().filter(entityEL->entityEL!=null).map(entityEL->{entityEL.setEsca1(1);return entityEL;}).map(entityEL->{entityEL.setEsca2(1);return entityEL;}).map(entityEL->{entityEL.setEsca3(1);return entityEL;}).map(entityEL->{entityEL.setEmailEsca1(1);return entityEL;}).map(entityEL->{entityEL.setEmailEsca2(1);return entityEL;}).forEachOrdered(entityEL->entityEL.setEmailEsca3(1));	
				}
				 }
				
			}
			logger.info("Calling completed for SLA Ticket Update for Problem Id "+problemId);
		} catch (Exception e) {
			logger.error("Exception occured in SLATicketUpdateServiceImpl.java in method slaTicketUpdate :: "+e.getMessage(),e);
			// Rethrowing as a RuntimeException lets Spring's default rule roll back the
			// transaction, which undoes the deletes and the rebuilt rows.
			throw new RuntimeException(e);
		}

	}

}
