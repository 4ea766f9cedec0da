/*
 * Holds a set of filter and display settings as plain serializable values, with no persistence
 * mapping. Each setting has a text field whose default is the empty string, and several also have
 * a parallel list of integers whose default is null. Callers can use the text fields without a
 * null check until a setter stores null, but must test each list for null before reading it. Every
 * accessor passes values straight through with no validation or copying.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;

public class ProfileData implements Serializable {

    /**
     * Every text field starts as the empty string, so string operations on a freshly built
     * instance do not throw; it reads as having no value set.
     */
    private String service = "";
    private String subCategory = "";
    private String currentStatus = "";
    private String listingType = "";
    private String timeScale = "";
    private String filterBy = "";
    private String owner = "";
    private String submitedBy = "";
    private String location = "";
    private String slaRules = "";
    private String approvalmanager = "";
    private String workGroup = "";
    private String organizationUnit = "";
    /**
     * The only int field; it starts at 0 and its accessors copy it as is, with no range check on
     * what may be stored.
     */
    private int considerParent = 0;
    /**
     * Held as text, not as a date type; nothing here parses these values or checks fromTime
     * against toTime, so any format the caller chooses is stored unchanged.
     */
    private String toTime = "";
    private String fromTime = "";
    private String department = "";
    private String customParams = "";
    /**
     * The lists start as null rather than empty, which lets a caller tell a list that was never
     * set apart from one set to empty.
     */
    private List<Integer> serviceId = null;
    private List<Integer> subCategoryId = null;
    private List<Integer> currentState = null;
    private List<Integer> ownerId = null;
    private List<Integer> submitedById = null;
    private List<Integer> locationId = null;
    private List<Integer> slaRulesId = null;
    private List<Integer> approvalmanagerId = null;
    private List<Integer> workGroupId = null;
    private List<Integer> departmentId = null;
    /**
     * Declared after the lists, but defaults to the empty string like the other text fields and
     * has no list of its own.
     */
    private String category = "";

    public String getService() {
        return service;
    }

    /**
     * Stores the argument unchanged; passing null replaces the empty-string default, and after
     * that callers can no longer rely on a non-null value.
     */
    public void setService(String service) {
        this.service = service;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getListingType() {
        return listingType;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }

    public String getTimeScale() {
        return timeScale;
    }

    public void setTimeScale(String timeScale) {
        this.timeScale = timeScale;
    }

    public String getFilterBy() {
        return filterBy;
    }

    public void setFilterBy(String filterBy) {
        this.filterBy = filterBy;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getSubmitedBy() {
        return submitedBy;
    }

    public void setSubmitedBy(String submitedBy) {
        this.submitedBy = submitedBy;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSlaRules() {
        return slaRules;
    }

    public void setSlaRules(String slaRules) {
        this.slaRules = slaRules;
    }

    public String getApprovalmanager() {
        return approvalmanager;
    }

    public void setApprovalmanager(String approvalmanager) {
        this.approvalmanager = approvalmanager;
    }

    public String getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(String workGroup) {
        this.workGroup = workGroup;
    }

    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public int getConsiderParent() {
        return considerParent;
    }

    public void setConsiderParent(int considerParent) {
        this.considerParent = considerParent;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCustomParams() {
        return customParams;
    }

    public void setCustomParams(String customParams) {
        this.customParams = customParams;
    }

    /**
     * Builds the text from the seventeen text fields before category, plus considerParent;
     * category and the ten integer lists do not appear in the output, so logging an instance will
     * not show them.
     */
    @Override
    public String toString() {
        return "ProfileData{"
                + "service=" + service
                + ", subCategory=" + subCategory
                + ", currentStatus=" + currentStatus
                + ", listingType=" + listingType
                + ", timeScale=" + timeScale
                + ", filterBy=" + filterBy
                + ", owner=" + owner
                + ", submitedBy=" + submitedBy
                + ", location=" + location
                + ", slaRules=" + slaRules
                + ", approvalmanager=" + approvalmanager
                + ", workGroup=" + workGroup
                + ", organizationUnit=" + organizationUnit
                + ", considerParent=" + considerParent
                + ", toTime=" + toTime
                + ", fromTime=" + fromTime
                + ", department=" + department
                + ", customParams=" + customParams
                + '}';
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this profile; it returns null if no list was set.
     */
    public List<Integer> getServiceId() {
        return serviceId;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through this profile.
     */
    public void setServiceId(List<Integer> serviceId) {
        this.serviceId = serviceId;
    }

    public List<Integer> getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(List<Integer> subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public List<Integer> getCurrentState() {
        return currentState;
    }

    public void setCurrentState(List<Integer> currentState) {
        this.currentState = currentState;
    }

    public List<Integer> getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(List<Integer> ownerId) {
        this.ownerId = ownerId;
    }

    public List<Integer> getSubmitedById() {
        return submitedById;
    }

    public void setSubmitedById(List<Integer> submitedById) {
        this.submitedById = submitedById;
    }

    public List<Integer> getLocationId() {
        return locationId;
    }

    public void setLocationId(List<Integer> locationId) {
        this.locationId = locationId;
    }

    public List<Integer> getSlaRulesId() {
        return slaRulesId;
    }

    public void setSlaRulesId(List<Integer> slaRulesId) {
        this.slaRulesId = slaRulesId;
    }

    public List<Integer> getApprovalmanagerId() {
        return approvalmanagerId;
    }

    public void setApprovalmanagerId(List<Integer> approvalmanagerId) {
        this.approvalmanagerId = approvalmanagerId;
    }

    public List<Integer> getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(List<Integer> workGroupId) {
        this.workGroupId = workGroupId;
    }

    public List<Integer> getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(List<Integer> departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Follows the same pass-through rule as the other text accessors and returns the empty string
     * until set.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
