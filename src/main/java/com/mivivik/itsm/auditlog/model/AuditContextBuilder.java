/*
 * Collects audit fields through chained setters, each returning the same builder, and turns them
 * into an AuditContext with getAuditContext. Fields never set keep Java defaults: null for the
 * strings and 0 for actionType.
 */
package com.mivivik.itsm.auditlog.model;

public class AuditContextBuilder {

    String parameter;
    String oldValue;
    String newValue;
    String ipAddress;
    String actionPerformedBy;
    String actionTime;
    int actionType;

    public AuditContextBuilder() {
    }

    /**
     * Pre-fills address and actor; buildAuditContext uses this form and then chains parameter,
     * values and type.
     */
    public AuditContextBuilder(String ipAddress, String actionPerformedBy) {
        this.ipAddress = ipAddress;
        this.actionPerformedBy = actionPerformedBy;
    }

    public AuditContextBuilder setParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }

    /**
     * Passes the current field values to AuditContext's seven-argument constructor in this order;
     * calling it again after more setters yields a new context with the updated values.
     */
    public AuditContext getAuditContext() {
        return new AuditContext(parameter, oldValue, newValue, ipAddress, actionPerformedBy, actionTime, actionType);
    }

    public AuditContextBuilder setOldValue(String oldValue) {
        this.oldValue = oldValue;
        return this;
    }

    public AuditContextBuilder setNewValue(String newValue) {
        this.newValue = newValue;
        return this;
    }

    public AuditContextBuilder setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AuditContextBuilder setActionPerformedBy(String actionPerformedBy) {
        this.actionPerformedBy = actionPerformedBy;
        return this;
    }

    public AuditContextBuilder setActionTime(String actionTime) {
        this.actionTime = actionTime;
        return this;
    }
    
    public AuditContextBuilder setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }
}
