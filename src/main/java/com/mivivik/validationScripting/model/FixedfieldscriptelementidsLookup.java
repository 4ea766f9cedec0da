/*
 * JPA entity for one row of the fixedfieldscriptelementids_lookup table, linking a numeric field
 * id to the element id that field has in the old UI, the new UI and the mobile app.
 */
package com.mivivik.validationScripting.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "fixedfieldscriptelementids_lookup")
public class FixedfieldscriptelementidsLookup implements Serializable
{

	/**
	 * Mapping annotations sit on the getters, so the provider uses property access and reads and
	 * writes every column through these getter and setter pairs.
	 */
	private Integer sno;
	private int fieldId;
	private String oldUiElementId;
	private String newUiElementId;
	private String mobileAppElementId;

	public FixedfieldscriptelementidsLookup()
	{
	}

	/**
	 * Leaves sno null so the database identity column assigns it on insert; the three element id
	 * columns are declared non-null and 124 characters long.
	 */
	public FixedfieldscriptelementidsLookup(int fieldId, String oldUiElementId, String newUiElementId, String mobileAppElementId)
	{
		this.fieldId = fieldId;
		this.oldUiElementId = oldUiElementId;
		this.newUiElementId = newUiElementId;
		this.mobileAppElementId = mobileAppElementId;
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Sno", unique = true, nullable = false)
	public Integer getSno()
	{
		return this.sno;
	}

	public void setSno(Integer sno)
	{
		this.sno = sno;
	}

	@Column(name = "FieldId", nullable = false)
	public int getFieldId()
	{
		return this.fieldId;
	}

	public void setFieldId(int fieldId)
	{
		this.fieldId = fieldId;
	}

	@Column(name = "OldUI_ElementId", nullable = false, length = 124)
	public String getOldUiElementId()
	{
		return this.oldUiElementId;
	}

	public void setOldUiElementId(String oldUiElementId)
	{
		this.oldUiElementId = oldUiElementId;
	}

	@Column(name = "NewUI_ElementId", nullable = false, length = 124)
	public String getNewUiElementId()
	{
		return this.newUiElementId;
	}

	public void setNewUiElementId(String newUiElementId)
	{
		this.newUiElementId = newUiElementId;
	}

	@Column(name = "MobileApp_ElementId", nullable = false, length = 124)
	public String getMobileAppElementId()
	{
		return this.mobileAppElementId;
	}

	public void setMobileAppElementId(String mobileAppElementId)
	{
		this.mobileAppElementId = mobileAppElementId;
	}
}
