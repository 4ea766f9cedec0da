/*
 * Sends cache-refresh and email-to-ticket requests to the remote servers listed in the
 * server-details table. refreshCacheForSaas records the caller's tenant and hands the work to the
 * TaskExecutor, then returns without waiting. The background task switches the tenant context to
 * "ims", tags log output with the caller's tenant, and reads every server row inside its own
 * transaction. It then calls refreshCache on each server's URL. invokeEmailToTicketThread runs on
 * the calling thread against the one row that getThreadsEnableDetails returns, logs any failure,
 * and returns the same fixed string in every case.
 */
package com.mivivik.itsm.service.refreshcache.impl;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dao.ISaaSModelServerDetailsDAO;
import com.mivivik.itsm.model.SaasModelServerDetails;
import com.mivivik.itsm.service.refreshcache.ISaaSService;
import com.mivivik.rpa.api.client.SaaSAPI;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class SaaSService implements ISaaSService {
    /**
     * The logger is looked up by the category name "RpaAPI" instead of this class, so its output
     * follows whatever configuration exists for that name.
     */
    private static final Log log = LogFactory.getLog("RpaAPI");
    public final String MDC_LOGGER_KEY = "customer";

    @Autowired
    private TaskExecutor taskExecutor;

    @Autowired
    private ISaaSModelServerDetailsDAO serverdetailsDAO;

    @Autowired
    private SaaSAPI saasAPI;

    @Autowired
    private PlatformTransactionManager transactionManager;

    private  Integer projectId = 0;

    /**
     * Starts as "ims" and is overwritten with the caller's tenant on every refreshCacheForSaas
     * call; the background task reads its own captured copy instead.
     */
    private String telantName = "ims";

    @Override
    @Transactional
    public void refreshCacheForSaas(Map<String, String> params) {
        // Read on the calling thread before the hand-off, because the task runs later on another
        // thread and replaces the context with "ims".
        String callerTenant = TenantContext.getCurrentTenant();
        telantName = callerTenant;
        taskExecutor.execute(() -> {
            String returnValue = "";
            // Use the tenant captured for this call, not the shared field
            String telantName = callerTenant;
            try {
                // Makes the server-details read below run under the "ims" tenant, not the
                // caller's.
                TenantContext.setCurrentTenant("ims");
                MDC.put("customer", telantName);
                // The executor thread has no transaction of its own, so the read opens one.
                List<SaasModelServerDetails> rcfsList = new TransactionTemplate(transactionManager).execute(s -> serverdetailsDAO.getAll());
                for (SaasModelServerDetails smsd : rcfsList) {
                    String url = "";
                    // For example, a server URL "A" and a context path "b" give "A/b"; no slashes
                    // are trimmed.
                    url = smsd.getServerUrl() + "/" + smsd.getContextPath();
                    // The inner try lets one failing server be logged while the loop goes on to
                    // the rest.
                    try {
                        returnValue = saasAPI.refreshCache(url, params);
                        log.info("*********************Server " + smsd.getName() + " cache refresh process is " + returnValue + "********************************");

                    } catch (Exception e) {
                        log.warn(" SaaSService :: Server " + smsd.getName() + " cache refresh process is failed " + e.getMessage(), e);
                    }
                }
            } catch (Exception e) {
                // Reached when the server list itself can't be loaded; nothing is rethrown because
                // no caller is waiting.
                log.error(" SaaSService ::  cache refresh process is Failed " + e.getMessage(), e);
            } finally {
                // Both are cleared so the next task run on this thread doesn't inherit the tenant
                // or the log tag.
                MDC.clear();
                TenantContext.clear();
            }
        });
    }

    @Transactional
    @Override
    public String invokeEmailToTicketThread(Map<String, String> params) {
        try {
            String returnValue = "";
            SaasModelServerDetails smsd = serverdetailsDAO.getThreadsEnableDetails();
            if (smsd == null) {
                // This exception is caught by the outer catch below, so it reaches the logs, never
                // the caller.
                throw new DomainException(DomainException.ErrorCode.NO_RESULT_FOUND, "Server details not found or ETR is not enabled in saasmodel_serverdetails table ");
            }
            String url = "";
            url = smsd.getServerUrl() + "/" + smsd.getContextPath();
            try {
                returnValue = saasAPI.invokeEmailToThread(url, params);
                log.info("*********************Server " + smsd.getName() + " Email to ticket invoke thread is successful********************************");

            } catch (Exception e) {
                log.error("*********************Server " + smsd.getName() + " Email to ticket invoke thread is failed********************************");
                log.error(" SaaSService :: (--Exception Caught--) occured in invokeEmailToTicketThread " + e.getMessage(), e);

            }
        } catch (Exception e) {
            log.error("*********************Email to ticket invoke thread is failed********************************");
            log.error(" SaaSService :: (--Exception Caught--) occured in invokeEmailToTicketThread " + e.getMessage(), e);

        }
        return "Fetching done";
    }
}
