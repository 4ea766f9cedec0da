/*
 * Declares the data access used by SLA processing: reading the current time and config settings,
 * writing and clearing ImsGeneric rows keyed by table id and ticket, tracking escalation time
 * slots, running statement text passed in as strings, and finding the SLAs and pre-notification
 * breaches that apply to a ticket.
 */
package com.mivivik.itsm.sla.dao;

import com.mivivik.cmdb.model.Configsettings;
import com.mivivik.itsm.model.ImsGeneric;
import com.mivivik.itsm.model.Softwarelogicalviewmaster;
import com.mivivik.itsm.model.Softwaremaster;

import java.util.Date;
import java.util.List;

/**
 * 
 * This is Interface of 'SlaGenericDao'.
 * 
 */

public interface ISlaGenericDao {

	public Date getCurrentTime();

	public Integer insertIntoImsGeneric(Integer tableId, Integer problemId, Integer slaId, Date nextBreachedTime);

	/**
	 * The setting key is passed in the parameter named slaBufferTime.
	 */
	public Configsettings getConfigSettingUsingKey(String slaBufferTime);

	public String getLookUpValueFromSdEMailTicketLookUp(Integer problemId, String state);

	public Integer getTicketDetailsByProblemId(Integer tableId, Integer problemId, String state);

	public Date getActualResolvedTime(Integer problemId, Integer slaId);

	/**
	 * executeGenericQuery and executeGenericListQuery below also take statement text as a string,
	 * but return lists of single values and of rows.
	 */
	public Object executeCondition(String procedureNames);

	/**
	 * Overloaded with the single-id deleteImsGeneric below; this form takes a table id, a ticket
	 * id and a table name.
	 */
	public void deleteImsGeneric(Integer tableId, Integer problemId, String staleResolutionTableName);

	public Integer getEscalationTimeSlotsNBDCount(Integer slaId, Integer problemId, Integer state);

	/**
	 * escalationCount is a primitive int, so unlike the Integer arguments it cannot be null.
	 */
	public void saveEscalationTimeSlotsNbd(Integer slaId, Integer problemId, Integer state, Integer timeSlotId,
			int escalationCount, Integer slaValue, Integer actualInSeconds);

	public List<Softwaremaster> getSoftwareMasterList(Integer escalationTypeId);

	public List<Softwarelogicalviewmaster> getSoftwareLogicalViewMasterList(Integer escalationTypeId);

	public void deleteImsGeneric(Integer generateId);

	public void insertIntoImsGenericFromSdServiceReqMaster(Integer value, String data);

	public List<ImsGeneric> getImsGenericUsingTableId(Integer tableId);

	public Date getMaxCurrentTimeFromHistory(Integer problemId);

	public Object[] getStatesIdStateName(Integer problemId);

	public List<Object> executeGenericQuery(String procedureNames);

	public List<Object[]> executeGenericListQuery(String spListToBeCalled);

	public void executeCallableStatement(String query);

	public String getEndStateCategoryStateIds();

	public boolean isValidPreNotification(String escalationTime, Integer slaId);

	public List<Integer> getSlaIdsApplicableForProblemId(Integer problemId, Integer criterion);

	public List<Object[]> getPreNotificationBreachedListBasedOnPercentage(Integer problemId, Integer stateId);

}
