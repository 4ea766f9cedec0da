/*
 * Contract for the audit manager: comparing old and new values as strings or ints, building
 * AuditContext objects, saving them singly or as a list, fetching audit data overall or by module
 * id, and a method taking the servlet request and response.
 */
package com.mivivik.itsm.auditlog.util;

import com.mivivik.itsm.auditlog.model.AuditContext;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.List;

public interface IAuditLogManager {
    boolean checkOldAndNewValue(String oldValue, String newValue);

    boolean checkOldAndNewValue(int oldValue, int newValue);

    void saveAuditContext(AuditContext context);

    void saveMultipleAuditContextFromList(List<AuditContext> context);

    void generateExcel(HttpServletRequest request, HttpServletResponse response);

    AuditContext buildAuditContext(String ipAddress, String actionPerformedBy, String parameter, String oldValue, String newValue, int actionType);

    List getAuditData();

    List<AuditContext> getAuditLogByModule(int moduleId);
}
