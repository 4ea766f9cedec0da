/*
 * Spring service that builds audit contexts from a change's details and compares old and new
 * values. buildAuditContext drives AuditContextBuilder through its chained setters, and
 * saveMultipleAuditContextFromList passes each list element to saveAuditContext in list order.
 * Methods with a try block log any exception through the class logger and return normally instead
 * of throwing.
 */
package com.mivivik.itsm.auditlog.util;

import com.mivivik.itsm.auditlog.model.AuditContext;
import com.mivivik.itsm.auditlog.model.AuditContextBuilder;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class AuditLogManagerImpl implements IAuditLogManager {

    private static final Log logger = LogFactory.getLog(AuditLogManagerImpl.class);

    @Override
    public boolean checkOldAndNewValue(String oldValue, String newValue) {
        // Returns true when the strings are equal, e.g. "open" and "open" give true. A null
        // oldValue throws NullPointerException inside the try, which is logged and yields false; a
        // null newValue with a non-null oldValue yields false without logging.
        boolean isModified = false;
        try {
            isModified = oldValue.equals(newValue);
        } catch (Exception e) {
            logger.error(" AuditLogManagerImpl :: (--Exception Caught--) occurred in checkOldAndNewValue " + e.getMessage(), e);
        }
        return isModified;
    }


    @Override
    public void saveAuditContext(AuditContext context) {
    }

    @Override
    public boolean checkOldAndNewValue(int oldValue, int newValue) {
        // True only when both ints match: 3 and 3 give true, 3 and 4 give false.
        boolean isModified = false;
        try {
            if (oldValue == newValue) {
                isModified = true;
            }
        } catch (Exception e) {
            logger.error(" AuditLogManagerImpl :: (--Exception Caught--) occurred in checkOldAndNewValue " + e.getMessage(), e);
        }
        return isModified;
    }

    @Override
    public AuditContext buildAuditContext(String ipAddress, String actionPerformedBy, String parameterName, String oldValue, String newValue, int actionType) {
        // Starts as an empty context so that, if building throws, the caller still gets an object
        // rather than null.
        AuditContext context = new AuditContext();
        try {
            // action types 2 and 3 are kept as given; anything else is recorded as type 1
            switch (actionType) {
                case 2:
                    // All three branches chain the same setters and differ only in the type
                    // passed; none calls setActionTime, so actionTime stays null in the result.
                    context = new AuditContextBuilder(ipAddress, actionPerformedBy).setParameter(parameterName).setNewValue(newValue).setOldValue(oldValue).setActionType(2).getAuditContext();
                    break;

                case 3:
                    context = new AuditContextBuilder(ipAddress, actionPerformedBy).setParameter(parameterName).setNewValue(newValue).setOldValue(oldValue).setActionType(3).getAuditContext();
                    break;

                default:
                    context = new AuditContextBuilder(ipAddress, actionPerformedBy).setParameter(parameterName).setNewValue(newValue).setOldValue(oldValue).setActionType(1).getAuditContext();
                    break;
            }
        } catch (Exception e) {
            logger.error(" AuditLogManagerImpl :: (--Exception Caught--) occurred in buildAuditContext " + e.getMessage(), e);
        }
        return context;
    }

    @Override
    public List getAuditData() {
        return null;
    }

    @Override
    public List<AuditContext> getAuditLogByModule(int moduleId) {
        return null;
    }

    @Override
    public void saveMultipleAuditContextFromList(List<AuditContext> context) {
        try {
            // A null list throws NullPointerException at the loop, and a failure on one element
            // stops the loop, so later elements are not passed on; the exception is logged, not
            // rethrown.
            for (AuditContext audit : context) {
                saveAuditContext(audit);
            }
        } catch (Exception e) {
            logger.error(" AuditLogManagerImpl :: (--Exception Caught--) occurred in saveMultipleAuditContextFromList " + e.getMessage(), e);
        }
    }

    @Override
    public void generateExcel(HttpServletRequest request, HttpServletResponse response) {

    }
}
