/*
 * Declares repository operations for SdRequestnumberformat keyed by Integer that also read
 * SdServiceReqMaster records and inventory values. Each of the four save methods takes a mapping
 * id and writes one setting: the prefix, the number of digits, the start value, or the flag for
 * considering the prefix in increments.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdServiceReqMaster;

import java.util.List;

public interface ISdRequestNumberFormatDAO extends IGenericHibernateRepository<SdRequestnumberformat, Integer> {
	public List<SdRequestnumberformat> getSdRecordNumberFormatByProjectId(Integer projectId); 
	/**
	 * Returns a primitive int, so a missing value has to be expressed as a number or an exception
	 * rather than null.
	 */
	public int getLastIncrementedRequestNumber(int projectId, int formatId);
	public SdServiceReqMaster getSdServiceReqBasedOnRequestFormat(int projectId,String prefix, int requestNumber, int serviceId);
	public SdServiceReqMaster getSdServiceReqMaster(int projectId, int requestNumber, int serviceId) ;
	public int updateSdRequestNumberFormat(int endNumber, int projectId);
	public int getLastProblemId(int projectId,int serviceId);
	public String getSiteName(Integer inventoryId);
	public String getInventoryFieldValue(Integer inventoryId,Integer fieldId);
	public void savePrefix(Integer mapping, String prefix);
	public void saveNumberOfDigits(Integer mapping, Integer digits);
	public void saveStartFrom(Integer mapping, String startFrom);
	public void saveConsiderPrefixforIncrement(Integer mapping, Short considerPrefixNumber);
}
