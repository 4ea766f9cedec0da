/*
 * Holds one audit-log entry as eight plain String fields, including the identifiers and the time
 * period, so callers must format and parse those values themselves. An instance is either built
 * empty and filled through setters, or filled in one step by the eight-argument constructor.
 * Nothing is validated or defaulted, so any field may be null.
 */
package com.mivivik.cmdb.model;

public class CmdbAuditLogMaster  {


	private String actionType;
	private String assetNumber;
	private String itemtype;
	private String ipAddress;
	private String actionPerformedby;
	/**
	 * Kept as free text; no date or range format is imposed here.
	 */
	private String timeperiod;
	private String assetid;
	private String moduleid;
	
	public CmdbAuditLogMaster() {
	}

	/**
	 * All eight parameters are Strings, so swapping two arguments (for example assetNumber and
	 * assetid) still compiles; pass them strictly in the declared order.
	 */
	public CmdbAuditLogMaster(String actionType, String assetNumber, String itemtype, String ipAddress,
			String actionPerformedby, String timeperiod,String assetid,String moduleid) 
	{
		this.actionType = actionType;
		this.assetNumber = assetNumber; 
		this.itemtype = itemtype;
		this.ipAddress = ipAddress;
		this.actionPerformedby = actionPerformedby;
		this.timeperiod = timeperiod;
		this.assetid = assetid;
		this.moduleid=moduleid;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	public String getItemtype() {
		return itemtype;
	}

	public void setItemtype(String itemtype) {
		this.itemtype = itemtype;
		}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getActionPerformedby() {
		return actionPerformedby;
	}

	public void setActionPerformedby(String actionPerformedby) {
		this.actionPerformedby = actionPerformedby;
	}

	public String getTimeperiod() {
		return timeperiod;
	}

	public void setTimeperiod(String timeperiod) {
		this.timeperiod = timeperiod;
	}

	public String getAssetid() {
		return assetid;
	}

	public void setAssetid(String assetid) { 
		this.assetid = assetid;
	}

	public String getModuleid() {
		return moduleid;
	}

	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}
}
