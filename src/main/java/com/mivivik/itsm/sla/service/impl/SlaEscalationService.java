/*
 * Updates SLA tracking for a service-request ticket when it moves to a new state.
 * slaEscalationUpdate truncates the given time to the minute, may fill a configured additional
 * field from a title-based lookup, and then runs slaCalculation. slaCalculation keeps only the
 * project's SLA definitions whose ids are also applicable to the ticket. For each one it opens an
 * escalation lookup row on a start state, or else writes a time-slice row and moves the lookup's
 * last time and running total forward. It marks the lookup inactive on an end state. Which states
 * start, end or pause an SLA comes from each SLA's holiday-detail entries, keyed by category id 6,
 * 7 and 5.
 */
package com.mivivik.itsm.sla.service.impl;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.cmdb.model.Configsettings;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IHolidaysDetailDAO;
import com.mivivik.itsm.dao.ISdConfigSettingsDAO;
import com.mivivik.itsm.dao.ITicketTimeSliceInfoDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.HolidaysDetailDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.TicketTimesliceinfo;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.service.ISLAEstimatedViolationCalculation;
import com.mivivik.itsm.sla.service.ISLAValidTime;
import com.mivivik.itsm.sla.service.ISlaEscalationService;
import com.mivivik.util.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SlaEscalationService implements ISlaEscalationService {

	private Logger logger = LoggerFactory.getLogger(SlaEscalationService.class);
	
	@Autowired
	private ISlaGenericDao slaGenericDao;
	
	@Autowired
	private ISdServicereqAdditionalparamsDAO sdServicereqAdditionalparamsDAO;
	
	@Autowired
	private ITicketTimeSliceInfoDAO ticketTimeSliceInfoDAO;
		
	
	@Autowired
	private IEscalationDetailsDAO escalationDetailsDAO;
	
	@Autowired
	private IHolidaysDetailDAO holidaysDetailDAO;
	
	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;
	
	@Autowired
	private ISdConfigSettingsDAO sdConfigSettingsDAO;
	
	@Autowired
	private ISLAEstimatedViolationCalculation estimatedViolationCalculation;
	
	@Autowired
	private ISLAValidTime sLAValidTime;
	
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	/**
	 * Entry point for a state change. Whatever happens inside, it returns the problemId it was
	 * given.
	 */
	@Override
	@Transactional
	public Integer slaEscalationUpdate(Integer projectID,Integer problemId, Integer newStateId, Date currentTime, SdServiceReqMaster  sdServiceReqMaster){
		try {

	        // This changes the caller's Date object itself. Every later step, including each SLA
	        // iteration and the SQL time strings, sees a time with seconds set to zero.
	        currentTime.setSeconds(0);
	        // If this setting is missing, the next line throws. The catch below then skips both
	        // auto-population and the SLA calculation.
	        Configsettings autoInRequestSettings = slaGenericDao.getConfigSettingUsingKey("AUTO_FIELD_POPLUATE_INREQUEST");
	        
	        String autoFieldPopulateInRequest = autoInRequestSettings.getSettingValue();
	        
	        // The field is populated before the SLA calculation runs, so both steps happen within
	        // the same transactional call.
	        if(autoFieldPopulateInRequest.equals("1")){
	        	this.autoFieldPopulate(sdServiceReqMaster, projectID, problemId);
	        }
	        this.slaCalculation(projectID,problemId, currentTime, newStateId, sdServiceReqMaster);

          } catch(Exception e) {
        	// Exceptions are logged and swallowed here, so none propagates out of this
        	// transactional method to trigger a rollback on its own.
        	logger.error("Exception in SlaEscalationService.java method slaEscalationUpdate:: "+e.getMessage(), e);
          }
		  return  problemId;
	}
		
	/**
	 * Writes a priority-like value, looked up from the ticket title, into the additional-parameter
	 * field whose id comes from configuration. It updates the row if one exists and inserts one
	 * otherwise.
	 */
	private  Integer autoFieldPopulate(SdServiceReqMaster sdServiceReqMaster,Integer projectID, Integer problemId){
		
		// Starts as "0" so the return value is 0 when the setting cannot be read.
		String fieldId = "0";
		try{
			Configsettings autoFieldIdSettings = slaGenericDao.getConfigSettingUsingKey("AUTO_FIELD_POPLUATE_FIELDID");
	        fieldId = autoFieldIdSettings.getSettingValue();
			        
	        // A configured field id of "0" turns the feature off.
	        if(!fieldId.equals("0")){
	        	String title = sdServiceReqMaster.getTitle();
	        	// Lookup type 2 is matched against the ticket title. An empty result means no
	        	// match and leaves the field untouched.
	        	String priorityValue = slaGenericDao.getLookUpValueFromSdEMailTicketLookUp(2,title);
		        if(!priorityValue.equals("")) {
		        	// A non-numeric field id throws NumberFormatException here. It is caught
		        	// below, and the return statement then parses the same value again outside the
		        	// try.
		        	List<SdServicereqAdditionalparams> sdServicereqAdditionalparamses = sdServicereqAdditionalparamsDAO.findAddtionalParms(Integer.parseInt(fieldId), problemId);
		        	Integer count = sdServicereqAdditionalparamses.size();
		        	// One or more existing rows for this field and ticket are updated in place
		        	// rather than duplicated.
		        	if(count > 0){
		        		sdServicereqAdditionalparamsDAO.updateDataValue(problemId,fieldId,priorityValue);
		        	} else{
		        		// Only the field id is set on this params object; it serves as the key of
		        		// the new row.
		        		SdAdditionalparams sdAdditionalparams = new SdAdditionalparams();
		        		sdAdditionalparams.setFieldid(Integer.parseInt(fieldId));
		        		SdServicereqAdditionalparams sdServicereqAdditionalparams = new SdServicereqAdditionalparams(sdAdditionalparams, problemId, priorityValue, 0, projectID, 0);
		        		sdServicereqAdditionalparamsDAO.save(sdServicereqAdditionalparams);
		        	}
		        	
		        }
	        }
		} catch(Exception e) {
        	logger.error("Exception in SlaEscalationService.java method autoFieldPopulate:: "+e.getMessage(), e);
          }
		return Integer.parseInt(fieldId);
	}
	
	/**
	 * Runs the per-SLA state machine for one ticket state change. It returns the local flag, which
	 * starts at 0 and is not reassigned in this method.
	 */
	private Integer slaCalculation(Integer projectID, Integer problemId, Date nowTimeValue, Integer newStateId, SdServiceReqMaster sreq){
		
		Integer isSlaCalculationUpdated = 0;
		
		try{
			
			// Project-scoped setting. Only the exact string "1" enables use of the recorded
			// resolution time.
			String graceTimeConsider = sdConfigSettingsDAO.getSdSettingValue("SLA_GRACE_TIME_CONSIDER", projectID, 0);
			ProjectDTO projectMeta = projectMasterService.getProjectMetaData(projectID);
	    	List<EscalationDetailsDTO> escalationDetailses = projectMeta.getSla();
	    	logger.debug("Start of getting the sla applicable for this problemId ");
	    	List<Integer> slaIdList = slaGenericDao.getSlaIdsApplicableForProblemId(problemId, projectID);
	    	logger.debug("Completion of getting the sla applicable for this problemId ");
	    	
	    	
	    	// If either list is empty, or either is null, the ticket gets no SLA processing at
	    	// all.
	    	if(CollectionUtil.isNotEmpty(slaIdList) && CollectionUtil.isNotEmpty(escalationDetailses))
	    	{					
				// Example: project SLAs {1,2,3} and applicable ids {2,3,9} leave SLAs 2 and 3.
				List<EscalationDetailsDTO> matchingDetails = escalationDetailses
						.stream()
						.filter(details -> slaIdList.contains(details.getSlaId()))
						.collect(Collectors.toList());
				
				if(CollectionUtil.isNotEmpty(matchingDetails))
				{
					Date callTimeValue = nowTimeValue;
					for(EscalationDetailsDTO edDto : matchingDetails)
					{
						// The grace-time branch may overwrite nowTimeValue. Resetting it here
						// gives each SLA the original call time.
						nowTimeValue = callTimeValue;
						Integer slaId = edDto.getSlaId();
						Integer startState = 0;
						Integer endState = 0;
						logger.info("Calling SLA Ticket Update for sla ID slaId :: " + slaId + " and for state id :: " + newStateId);
						
						EscalationDetails ed = escalationDetailsDAO.getEscalationDetailsBySLAId(slaId);
						
						List<HolidaysDetailDTO> holidaysDetailDTOList = edDto.getHolidaysDetail();
						
						// A category 6 entry whose value equals the new state id, compared as a
						// string, marks a start state. Example: state 4 matches value "4".
						boolean isStartState = holidaysDetailDTOList
				          .stream()
				          .anyMatch(holidayDetail -> holidayDetail.getCategoryId().equals(6) && holidayDetail.getValue().equals(String.valueOf(newStateId)));
						
						// A category 7 entry matching the new state marks an end state. One state
						// can be both start and end.
						boolean isEndState = holidaysDetailDTOList
						          .stream()
						          .anyMatch(holidayDetail -> holidayDetail.getCategoryId().equals(7) && holidayDetail.getValue().equals(String.valueOf(newStateId)));
		    
						if (isStartState) {
						   startState = 1;
						}
		    
						if (isEndState) {
						   endState = 1;
						}
						
						
						Integer count = 0;
						Integer newNode = 0;
						
						
						List<EscalationLookup> elList = escalationLookupDAO.getEscalationLookupForTicketIdAndSlaId(problemId, slaId);
						
						count = elList.size();
						// A lookup row is created only when none exists yet and the new state is a
						// start state. Reaching a start state again later does not reset an
						// existing row.
						if(count == 0 && startState == 1){
							EscalationLookup el = new EscalationLookup(slaId, problemId, (byte) 1, 0, (byte) 1, "00", (byte) 0, (byte) 0, (byte) 0,(byte) 0);
							escalationLookupDAO.save(el);
							// The first slice records zero valid and zero actual minutes at the
							// start time. newNode then makes this iteration skip the accumulation
							// block below.
							TicketTimesliceinfo tts = new TicketTimesliceinfo(ed, sreq, newStateId, 0, 0, 1, nowTimeValue);
							ticketTimeSliceInfoDAO.saveTicketTimeSliceInfo(tts);
							newNode = 1;
						}
						
						if(graceTimeConsider !=null && graceTimeConsider.equals("1")){
							// The comparison is done by the database on formatted timestamps. It
							// is true only when the resolved time is not the zero date and is
							// earlier than the current time.
							Date actualResolvedTime = slaGenericDao.getActualResolvedTime(problemId,slaId);
							if(actualResolvedTime !=null ){
								
								SimpleDateFormat sqlDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								Object isConditionTrue = slaGenericDao.executeCondition("'" + sqlDate.format(actualResolvedTime) +"' <> '0000-00-00 00:00:00' and '"+ sqlDate.format(actualResolvedTime) +"' < '"+ sqlDate.format(nowTimeValue) + "'");
								if(isConditionTrue !=null)
								{
									if(((Number) isConditionTrue).intValue() == 1){
										// When the condition holds, the recorded resolution time
										// replaces the current time for the rest of this SLA's
										// loop; the next SLA starts again from the current time.
										nowTimeValue = actualResolvedTime;
										EscalationLookup entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,slaId);
										if(entityEL !=null){										
											entityEL.setIsActualResolutionTimeConsider((byte) 1);
										}
									}
								}
							}
						}
						
						// Accumulation runs only for SLAs that already had a lookup row before
						// this call and whose row is still active.
						if(newNode != 1){
							EscalationLookup escalationLookup = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,slaId);
							
							Integer isTicketActive = 0;
							if(escalationLookup != null){
								isTicketActive = escalationLookup.getIsTicketActive().intValue();
							}
							if(isTicketActive == 1 && escalationLookup !=null){
								
								Integer previousStateConsider =  escalationLookup.getPreviousStatus().intValue();
								Integer timetoConsider = 0;
								Date lastCalculatedTime = escalationLookup.getLastCalculatedTime();
								// With no earlier calculation time, the interval starts and ends
								// at now. The valid time for it is then whatever getSLAValidTime
								// returns for an empty span.
								if(lastCalculatedTime == null){
									lastCalculatedTime = nowTimeValue;
								}
								lastCalculatedTime.setSeconds(0);
								// The SLA-aware minutes between the last calculation and now, as
								// computed by ISLAValidTime with this SLA's details.
								timetoConsider = sLAValidTime.getSLAValidTime(lastCalculatedTime, slaId, nowTimeValue, problemId,ed);
								Integer actualTime = 0;
								
								// minutes since the latest time slice of this SLA and ticket
								Object actualTimeValue = slaGenericDao.executeCondition("TIMESTAMPDIFF(MINUTE,(SELECT max(Timeperiod) FROM ticket_timesliceinfo where slaid = "+ slaId + " and problemid =" + problemId + " ),'"+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(nowTimeValue)+"')");
								
								// A null result, for example when no time slice exists yet, leaves
								// actualTime at 0.
								if(actualTimeValue != null){
									actualTime = ((Number) actualTimeValue).intValue();
								}
								
								// Closes a one-minute gap between the database's minute difference
								// and the valid time. Example: valid time 30 and elapsed 29 become
								// 30 and 30; 28 stays 28.
								if(actualTime == timetoConsider -1){
									actualTime = actualTime + 1;
								}
								
								Integer currentStateConsider = 1;
								
								
								// A category 5 entry matching the new state makes the new state
								// not count toward the SLA.
								boolean isBlockedState = holidaysDetailDTOList
										  .stream()
										  .anyMatch(holidayDetail -> holidayDetail.getCategoryId().equals(5) && holidayDetail.getValue().equals(String.valueOf(newStateId)));
								if(isBlockedState){
									currentStateConsider =0;
								}
								
								EscalationLookup entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId, slaId);
								// All four branches save a slice and update the last calculated
								// time, with previousStatus set to the current flag. The total
								// grows only when the previous state counted, so time spent in a
								// non-counting state is left out.
								if(previousStateConsider == 0 && currentStateConsider ==0){
									TicketTimesliceinfo tts1 = new TicketTimesliceinfo(ed, sreq, newStateId, timetoConsider, actualTime, currentStateConsider, nowTimeValue);
									ticketTimeSliceInfoDAO.saveTicketTimeSliceInfo(tts1);
									if(entityEL !=null){									
										entityEL.setLastCalculatedTime(nowTimeValue);
										entityEL.setPreviousStatus((byte) 0);
									}
								} else if(previousStateConsider ==0 && currentStateConsider ==1){
									TicketTimesliceinfo tts1 = new TicketTimesliceinfo(ed, sreq, newStateId, timetoConsider, actualTime, currentStateConsider, nowTimeValue);
									ticketTimeSliceInfoDAO.saveTicketTimeSliceInfo(tts1);
									if(entityEL !=null){
										entityEL.setLastCalculatedTime(nowTimeValue);
										entityEL.setPreviousStatus((byte) 1);
									}
								} else if(previousStateConsider ==1 && currentStateConsider ==0){
									TicketTimesliceinfo tts1 = new TicketTimesliceinfo(ed, sreq, newStateId, timetoConsider, actualTime, currentStateConsider, nowTimeValue);
									ticketTimeSliceInfoDAO.saveTicketTimeSliceInfo(tts1);
									if(entityEL !=null){
										// Unboxing throws if the stored total is null. The catch
										// at the end of the method then abandons the remaining
										// SLAs.
										Integer totalTimeToConsider = entityEL.getTotalTimeConsider();
										Integer tempTotalTimeToConsider = totalTimeToConsider + timetoConsider;
										entityEL.setLastCalculatedTime(nowTimeValue);
										entityEL.setPreviousStatus((byte) 0);
										entityEL.setTotalTimeConsider(tempTotalTimeToConsider);
									}
								} else if(previousStateConsider ==1 && currentStateConsider ==1){
									TicketTimesliceinfo tts1 = new TicketTimesliceinfo(ed, sreq, newStateId, timetoConsider, actualTime, currentStateConsider, nowTimeValue);
									ticketTimeSliceInfoDAO.saveTicketTimeSliceInfo(tts1);
									if(entityEL !=null){
										Integer totalTimeToConsider = entityEL.getTotalTimeConsider();
										Integer tempTotalTimeToConsider = totalTimeToConsider + timetoConsider;
										entityEL.setLastCalculatedTime(nowTimeValue);
										entityEL.setPreviousStatus((byte) 1);
										entityEL.setTotalTimeConsider(tempTotalTimeToConsider);
									}
								}
							}
						}
						// Runs even when this call just created the lookup row, so a state that is
						// both start and end opens and deactivates the SLA together.
						if(endState == 1){
							logger.info("End state of SLA, making IsTicketActive as inactive ");
							EscalationLookup entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,slaId);
							// No explicit save follows these setters. The changes reach the
							// database only if the returned entity is managed by the surrounding
							// transaction.
							if(entityEL !=null){
								entityEL.setIsTicketActive((byte) 0);
							}
						}
					}
				}
				
			}
	         
	         
		} catch(Exception e) {
        	// One failing SLA ends the loop. SLAs earlier in the list keep the changes already
        	// made to them, and later ones are not processed.
        	logger.error("Exception in SlaEscalationService.java method slaCalculation:: "+e.getMessage(), e);
          }
		
		
		return  isSlaCalculationUpdated;
		
	}
}
