/*
 * Holds one additional field mapping: an int field id plus a mapped attribute name, a display
 * attribute and a mapped attribute id, the last kept as a String unlike additionalFieldId. Plain
 * getters and setters with no checks, so unset values stay null or 0.
 */
package com.mivivik.user.model;

public class AdUserAdditionFieldsModel {

	private int    additionalFieldId;
	private String mappedAttribute;
	private String adDisplayAttribute;
	private String mappedAttributeId;

	public int getAdditionalFieldId() {
		return additionalFieldId;
	}

	public void setAdditionalFieldId(int additionalFieldId) {
		this.additionalFieldId = additionalFieldId;
	}

	public String getMappedAttribute() {
		return mappedAttribute;
	}

	public void setMappedAttribute(String mappedAttribute) {
		this.mappedAttribute = mappedAttribute;
	}

	public String getAdDisplayAttribute() {
		return adDisplayAttribute;
	}

	public void setAdDisplayAttribute(String adDisplayAttribute) {
		this.adDisplayAttribute = adDisplayAttribute;
	}

	public String getMappedAttributeId() {
		return mappedAttributeId;
	}

	public void setMappedAttributeId(String mappedAttributeId) {
		this.mappedAttributeId = mappedAttributeId;
	}

}
