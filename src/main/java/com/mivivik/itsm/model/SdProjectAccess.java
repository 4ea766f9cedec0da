/*
 * Holds one user's per-project access settings as a serializable bean with no logic of its own:
 * each field is written through its setter and read back unchanged through its getter. Permissions
 * come in two shapes, boolean fields and int fields, so callers must use the accessor that matches
 * the stored type rather than assuming one encoding. Nothing here checks that related fields agree
 * with each other. A fresh instance therefore reports every boolean false, every int 0, and the
 * message map, id list, category map and bookmark string as null until a setter runs.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable so an instance can be stored or sent as a whole. Its Map and List fields
 * then need serializable implementations for that to succeed.
 */
public class SdProjectAccess implements Serializable {

    /**
     * The boolean role fields default to false when no setter is called. A "no" from these getters
     * can therefore mean either denied or never set.
     */
    private boolean technician;
    private boolean approvalManager;
    private boolean submitter;
    /**
     * Int-typed flags default to 0, and no setter restricts the value. Any int a caller passes,
     * negative or large, is stored and returned as given.
     */
    private int isUser;

    private int allRequestAccess;
    private int isTechAvailChartAcess;
    private int isSignInOutAccess;
    /**
     * Starts as null, and the getter hands back the exact map the setter received. Callers must
     * handle null before looking up a key.
     */
    private Map<String, String> welcomeMsg;

    private boolean kbManager;
    private int isTechnicianUser;
    private int isAppManagerUser;
    private int isKBManagerUser;
    private List<Integer> accessIds;
    /**
     * Kept separately from ownerChangeAccess below. Setting one never changes the other, so
     * callers must read the field they actually filled.
     */
    private int ownerChange;
    /**
     * Stored independently of appManagerChangeAccess in the same way as the owner-change pair
     * above.
     */
    private int appMgrChange;
    private int enclosureAccess;
    private int sourcePermissionFlag;
    private int isReadOnly;
    private int calendarAccess;
    private int copyRecordAccess;
    /**
     * Its accessors are isIsInterProjectAdmin and setIsInterProjectAdmin. Bean-based tools
     * therefore see the property name isInterProjectAdmin, not interProjectAdmin.
     */
    private boolean isInterProjectAdmin;
    private int bulkStateTransition;
    private int projectTypeId;
    /**
     * Integer-keyed map that is null until set. The getter exposes the stored reference directly,
     * so edits made through it change this object's state.
     */
    private Map<Integer, SdStatecategoryMaster> stateCategoryMaster; 
    private int ownerChangeAccess;
    private int ticketReadOnlyAccess;
    private int appManagerChangeAccess;
    private int archiveRequestAccess;
    private int escalateToMgmtAccess;
    int emailConversationAccess;
    
    /**
     * Unlike the other flags this is a String, so its default is null rather than 0 or false.
     * Callers must handle null and compare its text themselves.
     */
    private String bookmarkEnabled;
    
    private int isUserDateTimeFormatEnabled;
    
    private int editEnclosureAccess;

    public boolean isTechnician() {
        return technician;
    }

    public void setTechnician(boolean technician) {
        this.technician = technician;
    }

    public boolean isApprovalManager() {
        return approvalManager;
    }

    public void setApprovalManager(boolean approvalManager) {
        this.approvalManager = approvalManager;
    }

    public boolean isSubmitter() {
        return submitter;
    }

    public void setSubmitter(boolean submitter) {
        this.submitter = submitter;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }

    public int getAllRequestAccess() {
        return allRequestAccess;
    }

    public void setAllRequestAccess(int allRequestAccess) {
        this.allRequestAccess = allRequestAccess;
    }

    public int getIsTechAvailChartAcess() {
        return isTechAvailChartAcess;
    }

    public void setIsTechAvailChartAcess(int isTechAvailChartAcess) {
        this.isTechAvailChartAcess = isTechAvailChartAcess;
    }

    public int getIsSignInOutAccess() {
        return isSignInOutAccess;
    }

    public void setIsSignInOutAccess(int isSignInOutAccess) {
        this.isSignInOutAccess = isSignInOutAccess;
    }
    
    public Map<String, String> getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(Map<String, String> welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public boolean isKbManager() {
        return kbManager;
    }

    public void setKbManager(boolean kbManager) {
        this.kbManager = kbManager;
    }

    public int getIsTechnicianUser() {
        return isTechnicianUser;
    }

    public void setIsTechnicianUser(int isTechnicianUser) {
        this.isTechnicianUser = isTechnicianUser;
    }

    public int getIsAppManagerUser() {
        return isAppManagerUser;
    }

    public void setIsAppManagerUser(int isAppManagerUser) {
        this.isAppManagerUser = isAppManagerUser;
    }

    public int getIsKBManagerUser() {
        return isKBManagerUser;
    }

    public void setIsKBManagerUser(int isKBManagerUser) {
        this.isKBManagerUser = isKBManagerUser;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made to it by the caller also change
     * what this object holds, and the result is null if setAccessIds was never called.
     */
    public List<Integer> getAccessIds() {
        return accessIds;
    }

    public void setAccessIds(List<Integer> accessIds) {
        this.accessIds = accessIds;
    }

    public int getEnclosureAccess() {
        return enclosureAccess;
    }

    public void setEnclosureAccess(int enclosureAccess) {
        this.enclosureAccess = enclosureAccess;
    }

    public int getSourcePermissionFlag() {
        return sourcePermissionFlag;
    }

    public void setSourcePermissionFlag(int sourcePermissionFlag) {
        this.sourcePermissionFlag = sourcePermissionFlag;
    }

    public int getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(int isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public int getCalendarAccess() {
        return calendarAccess;
    }

    public void setCalendarAccess(int calendarAccess) {
        this.calendarAccess = calendarAccess;
    }

    public int getCopyRecordAccess() {
        return copyRecordAccess;
    }

    public void setCopyRecordAccess(int copyRecordAccess) {
        this.copyRecordAccess = copyRecordAccess;
    }

    /**
     * The double "Is" comes from the field already being named isInterProjectAdmin. Renaming
     * either accessor changes the property name that reflection-based mappers look for.
     */
    public boolean isIsInterProjectAdmin() {
        return isInterProjectAdmin;
    }

    public void setIsInterProjectAdmin(boolean isInterProjectAdmin) {
        this.isInterProjectAdmin = isInterProjectAdmin;
    }

    public int getBulkStateTransition() {
        return bulkStateTransition;
    }

    public void setBulkStateTransition(int bulkStateTransition) {
        this.bulkStateTransition = bulkStateTransition;
    }

    public int getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(int projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public Map<Integer, SdStatecategoryMaster> getStateCategoryMaster() {
        return stateCategoryMaster;
    }

    public void setStateCategoryMaster(Map<Integer, SdStatecategoryMaster> stateCategoryMaster) {
        this.stateCategoryMaster = stateCategoryMaster;
    }

    public int getOwnerChangeAccess() {
        return ownerChangeAccess;
    }

    public void setOwnerChangeAccess(int ownerChangeAccess) {
        this.ownerChangeAccess = ownerChangeAccess;
    }

    public int getTicketReadOnlyAccess() {
        return ticketReadOnlyAccess;
    }

    public void setTicketReadOnlyAccess(int ticketReadOnlyAccess) {
        this.ticketReadOnlyAccess = ticketReadOnlyAccess;
    }

    public int getAppManagerChangeAccess() {
        return appManagerChangeAccess;
    }

    public void setAppManagerChangeAccess(int appManagerChangeAccess) {
        this.appManagerChangeAccess = appManagerChangeAccess;
    }

    public int getArchiveRequestAccess() {
        return archiveRequestAccess;
    }

    public void setArchiveRequestAccess(int archiveRequestAccess) {
        this.archiveRequestAccess = archiveRequestAccess;
    }

    public int getEscalateToMgmtAccess() {
        return escalateToMgmtAccess;
    }

    public void setEscalateToMgmtAccess(int escalateToMgmtAccess) {
        this.escalateToMgmtAccess = escalateToMgmtAccess;
    }

    public int getEmailConversationAccess() {
        return emailConversationAccess;
    }

    public void setEmailConversationAccess(int emailConversationAccess) {
        this.emailConversationAccess = emailConversationAccess;
    }

    public int getOwnerChange() {
        return ownerChange;
    }

    public void setOwnerChange(int ownerChange) {
        this.ownerChange = ownerChange;
    }

    public int getAppMgrChange() {
        return appMgrChange;
    }

    public void setAppMgrChange(int appMgrChange) {
        this.appMgrChange = appMgrChange;
    }

    public String getBookmarkEnabled() {
        return bookmarkEnabled;
    }

    public void setBookmarkEnabled(String bookmarkEnabled) {
        this.bookmarkEnabled = bookmarkEnabled;
    }

    public int getIsUserDateTimeFormatEnabled() {
        return isUserDateTimeFormatEnabled;
    }

    public void setIsUserDateTimeFormatEnabled(int isUserDateTimeFormatEnabled) {
        this.isUserDateTimeFormatEnabled = isUserDateTimeFormatEnabled;
    }

    public int getEditEnclosureAccess() {
        return editEnclosureAccess;
    }

    public void setEditEnclosureAccess(int editEnclosureAccess) {
        this.editEnclosureAccess = editEnclosureAccess;
    }

    
}
