/*
 * Describes one attribute mapping: a display label, an LDAP attribute name, a column name, two int
 * codes and two int flags, with getters, setters and a toString for logging. Three constructors
 * fill different subsets of the fields, and any field not set keeps its default. The flags are
 * ints rather than booleans, so their meaning rests entirely on the values callers pass.
 */
package com.mivivik.user.model;

public class LdapAttributeListingModel {

    private String adDisplayAttribute;
    private String adLdapAttribute;
    private String ldapColumnName;
    private int conversionType;
    private int mappingAttribute;
    private int isConsiderForCollection;
    private int isMandatory;

    /**
     * Leaves every field at its default, null for the strings and zero for the ints, for callers
     * that fill the object through setters.
     */
    public LdapAttributeListingModel() {
    }

    /**
     * Sets only the two attribute names and the two flags, so ldapColumnName stays null while
     * conversionType and mappingAttribute stay 0.
     */
    public LdapAttributeListingModel(String adDisplayAttribute, String adLdapAttribute, int isConsiderForCollection, int isMandatory) {
        this.adDisplayAttribute = adDisplayAttribute;
        this.adLdapAttribute = adLdapAttribute;
        this.isConsiderForCollection = isConsiderForCollection;
        this.isMandatory = isMandatory;
    }

    /**
     * Sets all seven fields, taking the arguments in the same order as the fields are declared.
     */
    public LdapAttributeListingModel(String adDisplayAttribute, String adLdapAttribute, String ldapColumnName, int conversionType, int mappingAttribute, int isConsiderForCollection, int isMandatory) {
        this.adDisplayAttribute = adDisplayAttribute;
        this.adLdapAttribute = adLdapAttribute;
        this.ldapColumnName = ldapColumnName;
        this.conversionType = conversionType;
        this.mappingAttribute = mappingAttribute;
        this.isConsiderForCollection = isConsiderForCollection;
        this.isMandatory = isMandatory;
    }

    public String getAdDisplayAttribute() {
        return adDisplayAttribute;
    }

    public void setAdDisplayAttribute(String adDisplayAttribute) {
        this.adDisplayAttribute = adDisplayAttribute;
    }

    public String getAdLdapAttribute() {
        return adLdapAttribute;
    }

    public void setAdLdapAttribute(String adLdapAttribute) {
        this.adLdapAttribute = adLdapAttribute;
    }

    public String getLdapColumnName() {
        return ldapColumnName;
    }

    public void setLdapColumnName(String ldapColumnName) {
        this.ldapColumnName = ldapColumnName;
    }

    public int getConversionType() {
        return conversionType;
    }

    public void setConversionType(int conversionType) {
        this.conversionType = conversionType;
    }

    public int getMappingAttribute() {
        return mappingAttribute;
    }

    public void setMappingAttribute(int mappingAttribute) {
        this.mappingAttribute = mappingAttribute;
    }

    public int getIsConsiderForCollection() {
        return isConsiderForCollection;
    }

    public void setIsConsiderForCollection(int isConsiderForCollection) {
        this.isConsiderForCollection = isConsiderForCollection;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    @Override
    public String toString() {
        // Prints all seven fields, quoting only the three String values, so a null name shows as
        // 'null' inside quotes and can't be told apart from the text null.
        return "LdapAttributeListingModel{" +
                "adDisplayAttribute='" + adDisplayAttribute + '\'' +
                ", adLdapAttribute='" + adLdapAttribute + '\'' +
                ", ldapColumnName='" + ldapColumnName + '\'' +
                ", conversionType=" + conversionType +
                ", mappingAttribute=" + mappingAttribute +
                ", isConsiderForCollection=" + isConsiderForCollection +
                ", isMandatory=" + isMandatory +
                '}';
    }
}
