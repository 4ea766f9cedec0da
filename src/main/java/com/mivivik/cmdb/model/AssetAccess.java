/*
 * Serializable holder for a single string-to-string map, stored and returned as the same reference
 * the caller passed in.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.util.Map;

public class AssetAccess implements Serializable{

	private Map<String, String> welcomeMsg;

	public Map<String, String> getWelcomeMsg() {
		return welcomeMsg;
	}

	public void setWelcomeMsg(Map<String, String> welcomeMsg) {
		this.welcomeMsg = welcomeMsg;
	}

}
