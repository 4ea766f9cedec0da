/*
 * Declares one estimate that returns an Integer from a problem ID and its ticket record.
 */
package com.mivivik.itsm.sla.service;

import com.mivivik.itsm.model.SdServiceReqMaster;

public interface ISLAEstimatedViolationCalculation {
	public Integer estimateSLACalculation(Integer problemId, SdServiceReqMaster sdServiceReqMaster);
}
