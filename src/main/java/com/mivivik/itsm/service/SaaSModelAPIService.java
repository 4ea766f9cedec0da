package com.mivivik.itsm.service;

import com.mivivik.itsm.service.refreshcache.ISaaSService;
import com.pririnia.interceptor.TenantContext;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The SaaS model's calls for the legacy servlets (bean "saaSModelAPIService"): the e-mail to
 * ticket fetch is handed to the peer server that runs the mail threads, for the given tenant.
 */
@Service("saaSModelAPIService")
public class SaaSModelAPIService {

	@Autowired
	private ISaaSService saaSService;

	public String emailToTicketService(Map<String, String> params, String tenant) {
		// The tenant is set before the call so that it runs for that tenant. It is not reset
		// afterwards.
		TenantContext.setCurrentTenant(tenant);
		return saaSService.invokeEmailToTicketThread(params);
	}
}
