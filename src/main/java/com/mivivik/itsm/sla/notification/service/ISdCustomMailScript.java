package com.mivivik.itsm.sla.notification.service;

/**
 * Runs the custom mail script for one ticket and routing id, given a procedure type.
 */
public interface ISdCustomMailScript {
	/**
	 * Get Sd Custom Mail Script.
	 * 
	 * @param reqId
	 * @param customProcedureType
	 * @param type
	 * @param routingId
	 * @return
	 */
	public Integer sdCustomMailScriptService(Integer reqId, Integer customProcedureType, Integer type,
			Integer routingId);
}
