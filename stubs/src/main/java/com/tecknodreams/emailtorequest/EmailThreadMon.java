/*
 * Stand-in for outside code: the maker's e-mail-to-ticket engine (com.tecknodreams.emailtorequest),
 * which is not served anywhere. Only the members the project calls are here.
 */
package com.tecknodreams.emailtorequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The running mail reader objects, by "&lt;tenant&gt;_EMailToTicket" or "&lt;tenant&gt;_EMailToTicket_EWS". */
public class EmailThreadMon {
	public static Map<String, Object> emailObjects = new ConcurrentHashMap<>();
}
