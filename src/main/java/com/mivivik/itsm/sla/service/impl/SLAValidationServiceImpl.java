/*
 * Detects SLA and escalation breaches and records them on each problem's escalation lookup.
 * validateSLA reads breach rows and groups slaIds by problem, and for escalations also by level,
 * under the keys "problemSlaMap" and "problemEscalationMap". updateSlaEscalationBreach expects
 * that same map. It flags the matching lookup entity, stamps it with one shared database time, and
 * inserts an SLA notification row. The two methods are meant to be called in that order.
 */
package com.mivivik.itsm.sla.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.sla.dao.ISLAValidationDAO;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.service.SLAValidationService;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SLAValidationServiceImpl implements SLAValidationService {
	
	private Logger logger = LoggerFactory.getLogger(SLAValidationServiceImpl.class);
	
	@Autowired
	private ISLAValidationDAO sLAValidationDAO;
	
	@Autowired
	private ISlaGenericDao slaGenericDao;
	
	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;

	/**
	 * Read-only transaction. On any exception the error is logged, and a map missing one or both
	 * keys is returned.
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<String, Object> validateSLA() throws DomainException, ValidationException, ParseException {
	    Map<String, Object> combinedMap = new HashMap<>();
	    try {
	        // SLA Breach Processing
	        Map<Integer, List<Integer>> problemSlaMap = new HashMap<>();
	        List<Object[]> slaBreachedlist = sLAValidationDAO.getSLABreachedList();
	        slaBreachedlist.forEach(data -> {
	            // Each SLA row is read as [problemId, slaId]; repeated problemIds accumulate their
	            // slaIds into one list.
	            Integer problemId = (Integer) data[0];
	            Integer slaId = (Integer) data[1];
	            logger.info("SLA Breached for problemId " + (Integer) data[0] + " and SLA ID " + (Integer) data[1]);
	            // Group by problemId, collect slaIds
	            List<Integer> slaList = problemSlaMap.getOrDefault(problemId, new ArrayList<>());
	            slaList.add(slaId);
	            problemSlaMap.put(problemId, slaList);
	        });

	        // Escalation Breach Processing
	        Map<Integer, Map<Integer, List<Integer>>> problemEscalationMap = new HashMap<>();
	        // Escalation rows are read as [problemId, slaId, level]. A problem breaching levels 1
	        // and 2 ends up as {problemId: {1: [...], 2: [...]}}.
	        List<Object[]> escalationBreachedList = sLAValidationDAO.getEscalationBreachedList();
	        escalationBreachedList.forEach(data -> {
	            Integer problemId = (Integer) data[0];
	            Integer slaId = (Integer) data[1];
	            Integer escaLevel = (Integer) data[2];
	            logger.info("Escalation Breached for problemId " + problemId + " and SLA ID " + slaId);
	            // Group by problemId and escaLevel, collect slaIds for each group
	            Map<Integer, List<Integer>> slaLevelMap = problemEscalationMap.getOrDefault(problemId, new HashMap<>());
	            List<Integer> slaList = slaLevelMap.getOrDefault(escaLevel, new ArrayList<>());
	            slaList.add(slaId);
	            slaLevelMap.put(escaLevel, slaList);
	            problemEscalationMap.put(problemId, slaLevelMap);
	        });

	        // Store both maps in the combinedMap
	        combinedMap.put("problemSlaMap", problemSlaMap);
	        combinedMap.put("problemEscalationMap", problemEscalationMap);

	    } catch (Exception e) {
	        logger.error("Exception in SLAValidationServiceImpl.java method validateSLA:: "+e.getMessage(), e);
	    }
	    return combinedMap;
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	@Transactional
	public void updateSlaEscalationBreach(Map<String, Object> combinedMap) throws DomainException, ValidationException, ParseException {
	    try {
	        // SLA Breach Updates
	        Map<Integer, List<Integer>> problemSlaMap = (Map<Integer, List<Integer>>) combinedMap.get("problemSlaMap");
	        // One timestamp is taken from the database and reused, so every breach recorded in
	        // this call carries the same time.
	        Date currentTimeStr = slaGenericDao.getCurrentTime();
	        problemSlaMap.forEach((problemId, slaList) -> {
	            slaList.forEach(slaId -> {
	            // No save call follows these setters in this method; the flags are only changed on
	            // the returned entity.
	            EscalationLookup entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId, slaId);
	            logger.debug("SLA breach updated for problemId :: " + problemId + "-------slaid :: " +  slaId);
	                if (entityEL != null) {
	                	entityEL.setIsSlaBreached((byte)1);
	                	entityEL.setSlaBreachTime(currentTimeStr);
	            }
	                // A notification row is inserted for every slaId in the list, even when no
	                // lookup entity was found, so a problem with two breached SLAs gets two
	                // inserts.
	                sLAValidationDAO.insertIntoSdNotificationSLA(problemId, (byte) 0);
	            });
	        });

	        // Escalation Breach Updates
	        Map<Integer, Map<Integer, List<Integer>>> problemEscalationMap = (Map<Integer, Map<Integer, List<Integer>>>) combinedMap.get("problemEscalationMap");
	        // A missing key causes a NullPointerException, which is caught and logged below,
	        // skipping all updates not already made.
	        problemEscalationMap.forEach((problemId, slaLevelMap) -> {
	            slaLevelMap.forEach((escaLevel, slaList) -> {
	                slaList.forEach(slaId -> {
	                	EscalationLookup entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,slaId);
	                    logger.debug("Escalation breach updated for problemId :: " + problemId + "-------slaid :: "
	                        + (slaId + " -----escalevel :: " + escaLevel));
	                    if (entityEL != null) {
	                        // Only levels 1 to 3 have fields to set; any other level is left
	                        // unrecorded.
	                        switch(escaLevel) {
	                        case 1:
	                        	entityEL.setIsEsca1Breached((byte)1);
	                            entityEL.setEsca1BreachTime(currentTimeStr);
	                            break;
	                        case 2:
	                        	entityEL.setIsEsca2Breached((byte)1);
	                        	entityEL.setEsca2BreachTime(currentTimeStr);
	                        	break;
	                        case 3:
	                        	entityEL.setIsEsca3Breached((byte)1);
	                        	entityEL.setEsca3BreachTime(currentTimeStr);
	                        	break;
	                        default:
	                        	break;
	                      }
	                    }
	                });
	            });
	        });
	    } catch (Exception e) {
	        logger.error("Exception in SLAValidationServiceImpl.java method updateSlaEscalationBreach:: "+e.getMessage(), e);
	    }
	}
}
