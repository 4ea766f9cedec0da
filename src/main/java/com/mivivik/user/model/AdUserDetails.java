/*
 * Holds one user's directory record as plain mutable fields, each with a getter and a setter that
 * read or replace it with no checks or conversion, plus a toString for logging. Nothing here loads
 * or validates the data: callers fill the object through the setters. Unset fields keep Java
 * defaults, which are null for references, 0 for ints and false for booleans. Dates and times are
 * kept as Strings, so their format is whatever the caller stored.
 */
package com.mivivik.user.model;

import java.util.Arrays;
import java.util.Map;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default until a setter runs.
 */
public class AdUserDetails {

    private int userId;
    private String guid;
    private String city;
    private String wing;
    /**
     * Like whenChanged, accountExpireDate and passwordLastSetTime, this timestamp is a raw String;
     * no parsing or format check happens in this class.
     */
    private String userCreatedDateTime;
    private String fullName;
    private String employeeId;
    private String userName;
    private String emailAddress;
    private String cellNo;
    /**
     * Typed as Object, as is languageCode, so a value of any type can be stored; toString prints
     * it through its own toString, without quotes.
     */
    private Object telephoneNumber;
    private Object languageCode;
    private String userPrincipalName;
    private String whenChanged;
    private String groupId;
    private String domainName;
    private String baseDn;
    private String accountExpireDate;
    /**
     * A String rather than a boolean, so it holds whatever text the caller sets, and toString
     * wraps it in single quotes.
     */
    private String isAccountLocked;
    private int badLoginCount;
    private String departmentName;
    private String locationName;
    /**
     * Kept as a plain int; no bits or flags are decoded from it in this class.
     */
    private int userAccountControl;
    private String ouName;
    /**
     * Keyed by Integer; the class never creates this map, so it stays null until
     * setUserAdditionalAttributes is called.
     */
    private Map<Integer, String> userAdditionalAttributes;
    /**
     * Raw photo bytes, null when no photo was set; no size limit is applied here.
     */
    private byte[] userProfilePhotoByteArr;
    private boolean userProfilePhotoImportedUsingCloudConnector;
    private String firstName;
    private String lastName;
    private int userStatus;
    private int userAccessType;
    private int locationId;
    private int departmentId;
    private boolean azureAccountEnabled;
    private boolean accountSuspended;
    private String passwordLastSetTime;
    /**
     * An int rather than a boolean, so any integer can be stored; neither this field nor
     * passwordLastSetTime appears in toString.
     */
    private int passwordNeverExpires;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWing() {
        return wing;
    }

    public void setWing(String wing) {
        this.wing = wing;
    }

    public String getUserCreatedDateTime() {
        return userCreatedDateTime;
    }

    public void setUserCreatedDateTime(String userCreatedDateTime) {
        this.userCreatedDateTime = userCreatedDateTime;
    }

    public  String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCellNo() {
        return cellNo;
    }

    public void setCellNo(String cellNo) {
        this.cellNo = cellNo;
    }

    public Object getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(Object telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public Object getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(Object languageCode) {
        this.languageCode = languageCode;
    }

    public String getUserPrincipalName() {
        return userPrincipalName;
    }

    public void setUserPrincipalName(String userPrincipalName) {
        this.userPrincipalName = userPrincipalName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getWhenChanged() {
        return whenChanged;
    }

    public void setWhenChanged(String whenChanged) {
        this.whenChanged = whenChanged;
    }

    public String getBaseDn() {
        return baseDn;
    }

    public void setBaseDn(String baseDn) {
        this.baseDn = baseDn;
    }

    public String getAccountExpireDate() {
        return accountExpireDate;
    }

    public void setAccountExpireDate(String accountExpireDate) {
        this.accountExpireDate = accountExpireDate;
    }

    public String getIsAccountLocked() {
        return isAccountLocked;
    }

    public void setIsAccountLocked(String isAccountLocked) {
        this.isAccountLocked = isAccountLocked;
    }

    public int getBadLoginCount() {
        return badLoginCount;
    }

    public void setBadLoginCount(int badLoginCount) {
        this.badLoginCount = badLoginCount;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Returns the stored map itself, not a copy, so changes the caller makes to it are visible
     * through this object.
     */
    public Map<Integer, String> getUserAdditionalAttributes() {
        return userAdditionalAttributes;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show up here too.
     */
    public void setUserAdditionalAttributes(Map<Integer, String> userAdditionalAttributes) {
        this.userAdditionalAttributes = userAdditionalAttributes;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's photo
     * bytes.
     */
    public byte[] getUserProfilePhotoByteArr() {
        return userProfilePhotoByteArr;
    }

    /**
     * Keeps the caller's array reference; a null argument clears the photo.
     */
    public void setUserProfilePhotoByteArr(byte[] userProfilePhotoByteArr) {
        this.userProfilePhotoByteArr = userProfilePhotoByteArr;
    }

    public int getUserAccountControl() {
        return userAccountControl;
    }

    public void setUserAccountControl(int userAccountControl) {
        this.userAccountControl = userAccountControl;
    }

    /**
     * Boolean properties use an is-prefixed getter, as the JavaBeans convention allows for
     * primitive booleans, so bean-based tools see the property as azureAccountEnabled.
     */
    public boolean isAzureAccountEnabled() {
        return azureAccountEnabled;
    }

    public void setAzureAccountEnabled(boolean azureAccountEnabled) {
        this.azureAccountEnabled = azureAccountEnabled;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getOuName() {
        return ouName;
    }

    public void setOuName(String ouName) {
        this.ouName = ouName;
    }

    public boolean isAccountSuspended() {
        return accountSuspended;
    }

    public void setAccountSuspended(boolean accountSuspended) {
        this.accountSuspended = accountSuspended;
    }

    public String getPasswordLastSetTime() {
        return passwordLastSetTime;
    }

    public void setPasswordLastSetTime(String passwordLastSetTime) {
        this.passwordLastSetTime = passwordLastSetTime;
    }

    public int getPasswordNeverExpires() {
        return passwordNeverExpires;
    }

    public void setPasswordNeverExpires(int passwordNeverExpires) {
        this.passwordNeverExpires = passwordNeverExpires;
    }

    public int getUserAccessType() {
        return userAccessType;
    }

    public void setUserAccessType(int userAccessType) {
        this.userAccessType = userAccessType;
    }

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}
	
    public boolean isUserProfilePhotoImportedUsingCloudConnector() {
		return userProfilePhotoImportedUsingCloudConnector;
	}

	public void setUserProfilePhotoImportedUsingCloudConnector(boolean isUserProfilePhotoImportedUsingCloudConnector) {
		this.userProfilePhotoImportedUsingCloudConnector = isUserProfilePhotoImportedUsingCloudConnector;
	}

	@Override
    public String toString() {
        // Builds one line of field names and values, where String fields are wrapped in single
        // quotes and Object, int, boolean and map fields are not. The photo goes through
        // Arrays.toString, so every byte is printed: a three-byte array shows as [1, 2, 3] and a
        // null array as null. userProfilePhotoImportedUsingCloudConnector, passwordLastSetTime and
        // passwordNeverExpires are not included, so any new field must be added here by hand to
        // appear.
        return "AdUserDetails{" +
                "userId=" + userId +
                ", guid='" + guid + '\'' +
                ", city='" + city + '\'' +
                ", wing='" + wing + '\'' +
                ", userCreatedDateTime='" + userCreatedDateTime + '\'' +
                ", fullName='" + fullName + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", userName='" + userName + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", cellNo='" + cellNo + '\'' +
                ", telephoneNumber=" + telephoneNumber +
                ", languageCode=" + languageCode +
                ", userPrincipalName='" + userPrincipalName + '\'' +
                ", whenChanged='" + whenChanged + '\'' +
                ", groupId='" + groupId + '\'' +
                ", domainName='" + domainName + '\'' +
                ", baseDn='" + baseDn + '\'' +
                ", accountExpireDate='" + accountExpireDate + '\'' +
                ", isAccountLocked='" + isAccountLocked + '\'' +
                ", badLoginCount=" + badLoginCount +
                ", departmentName='" + departmentName + '\'' +
                ", locationName='" + locationName + '\'' +
                ", userAccountControl=" + userAccountControl +
                ", ouName='" + ouName + '\'' +
                ", userAdditionalAttributes=" + userAdditionalAttributes +
                ", userProfilePhotoByteArr=" + Arrays.toString(userProfilePhotoByteArr) +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", userStatus=" + userStatus +
                ", userAccessType=" + userAccessType +
                ", locationId=" + locationId +
                ", departmentId=" + departmentId +
                ", azureAccountEnabled=" + azureAccountEnabled +
                ", accountSuspended=" + accountSuspended +
                '}';
    }
}
