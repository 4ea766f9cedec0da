/*
 * Bundles three raw maps, for location, department and impacted asset, so they can be passed
 * around together; it has no logic of its own.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Map;

public class LocationDepartment implements Serializable {
	
	/**
	 * Raw Map types accept any keys and values, so readers must cast entries, and serialization
	 * works only if the map contents are serializable.
	 */
	private Map LocationMap;
	private Map DepartmentMap;
	private Map ImpactedAssetMap;

	public Map getLocationMap() {
		return LocationMap;
	}

	public void setLocationMap(Map LocationMap) {
		this.LocationMap = LocationMap;
	}

	public Map getDepartmentMap() {
		return DepartmentMap;
	}

	public void setDepartmentMap(Map DepartmentMap) {
		this.DepartmentMap = DepartmentMap;
	}
	
	public Map getImpactedAssetMap() {
		return ImpactedAssetMap;
	}

	public void setImpactedAssetMap(Map ImpactedAssetMap) {
		this.ImpactedAssetMap = ImpactedAssetMap;
	}
}
