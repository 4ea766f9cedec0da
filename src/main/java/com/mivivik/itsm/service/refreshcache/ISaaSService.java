/*
 * Declares two calls, each taking a map of string keys to values.
 */
package com.mivivik.itsm.service.refreshcache;

import java.util.Map;

public interface ISaaSService {

	void refreshCacheForSaas(Map<String, String> map);
	
	String invokeEmailToTicketThread(Map<String, String> map);

}
