/*
 * Records one configuration change for audit: who made it, from which address, the parameter with
 * its old and new values, and a few int and String tags. The constructor sets everything at once
 * and replaces an empty actor with System. After that, each field can be read or changed through
 * its getter and setter. It implements Serializable, so instances can be written and read back
 * through Java serialization.
 */
package com.mivivik.user.model;

import java.io.Serializable;

public class UserAuditlogConfigDetail implements Serializable {

    /**
     * Fixed so that edits to the class don't change the id Java would otherwise compute; changing
     * this value makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = -4149835163991717919L;

    private int userReferenceId;
    private String configParameter;
    private String oldValue;
    private String newValue;
    private String actionPerformedBy;
    private String ipAddress;
    private int natureOfChange;
    private String profileName;
    private int isDateField;
    private String typeOfUserImport;
    /**
     * The only constructor, so every instance starts with all ten values supplied together.
     */
    public UserAuditlogConfigDetail(int userReferenceId, String configParameter, String oldValue, String newValue, String actionPerformedBy, String ipAddress, int natureOfChange, String profileName, int isDateField, String typeOfUserImport) {

        // An empty actionPerformedBy becomes System: for example, "" is stored as System while
        // admin is kept as given. A null argument throws NullPointerException from isEmpty.
        this.actionPerformedBy = actionPerformedBy.isEmpty() ? "System" : actionPerformedBy;
        this.userReferenceId = userReferenceId;
        this.configParameter = configParameter;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.ipAddress = ipAddress;
        this.natureOfChange = natureOfChange;
        this.profileName = profileName;
        this.isDateField = isDateField;
        this.typeOfUserImport = typeOfUserImport;
    }

    public String getConfigParameter() {
        return configParameter;
    }

    public void setConfigParameter(String configParameter) {
        this.configParameter = configParameter;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getActionPerformedBy() {
        return actionPerformedBy;
    }

    /**
     * Stores the value exactly as given; unlike the constructor, it keeps an empty string instead
     * of replacing it with System.
     */
    public void setActionPerformedBy(String actionPerformedBy) {
        this.actionPerformedBy = actionPerformedBy;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getNatureOfChange() {
        return natureOfChange;
    }

    public void setNatureOfChange(int natureOfChange) {
        this.natureOfChange = natureOfChange;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public int getIsDateField() {
        return isDateField;
    }

    public void setIsDateField(int isDateField) {
        this.isDateField = isDateField;
    }

    public int getUserReferenceId() {
        return userReferenceId;
    }

    public void setUserReferenceId(int userReferenceId) {
        this.userReferenceId = userReferenceId;
    }
    public String getTypeOfUserImport() {
        return typeOfUserImport;
    }

    public void setTypeOfUserImport(String typeOfUserImport) {
        this.typeOfUserImport = typeOfUserImport;
    }
    @Override
    public String toString() {
        // userReferenceId is not printed, and String values are not quoted, so a null field and
        // the text null look the same in the output.
        return "UserAuditlogConfigDetail{" +
                " configParameter=" + configParameter +
                ", oldValue=" + oldValue +
                ", newValue=" + newValue +
                ", actionPerformedBy=" + actionPerformedBy +
                ", ipAddress=" + ipAddress +
                ", natureOfChange=" + natureOfChange +
                ", profileName=" + profileName +
                ", isDateField=" + isDateField +
                ", typeOfUserImport=" + typeOfUserImport +
                '}';
    }
}
