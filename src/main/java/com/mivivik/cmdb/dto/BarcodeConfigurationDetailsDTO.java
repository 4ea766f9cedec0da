/*
 * Describes one field entry of a barcode configuration, covering the field id, its label, its
 * display order, two inclusion flags and a module id. Its identity is kept in sno, which getId and
 * setId read and write, and toString prints every field the class declares, sno included.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

public class BarcodeConfigurationDetailsDTO extends BaseDTO {


	private static final long serialVersionUID = -2907562293233823569L;

	/**
	 * Null until a key is assigned; the seven-argument constructor does not set it.
	 */
	private Integer sno;
    private int configid;
    private String fieldId;
    /**
     * isConsider is a String while isConsiderLabel is an int; both are stored as given, with no
     * check on their values.
     */
    private String isConsider;
    private String fieldLabel;
    private int displayOrder;
    private int isConsiderLabel;
    private int moduleId;
    
    
	public BarcodeConfigurationDetailsDTO() {
		super();
	}
	
	
	/**
	 * fieldId, isConsider and fieldLabel are adjacent Strings, so swapping two of them compiles
	 * but mislabels the entry.
	 */
	public BarcodeConfigurationDetailsDTO(int configid, String fieldId, String isConsider, String fieldLabel, int displayOrder,
			int isConsiderLabel, int moduleId) {
		super();
		 this.configid = configid;
		 this.fieldId = fieldId;
		 this.isConsider = isConsider; 
		 this.fieldLabel = fieldLabel;
		 this.displayOrder = displayOrder;
		 this.isConsiderLabel = isConsiderLabel;
		 this.moduleId = moduleId;
	}


	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getConfigid() {
		return configid;
	}

	public void setConfigid(int configid) {
		this.configid = configid;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getIsConsider() {
		return isConsider;
	}

	public void setIsConsider(String isConsider) {
		this.isConsider = isConsider;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getIsConsiderLabel() {
		return isConsiderLabel;
	}

	public void setIsConsiderLabel(int isConsiderLabel) {
		this.isConsiderLabel = isConsiderLabel;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}


	/**
	 * Example: setId(9) followed by getId() gives 9, read back through sno.
	 */
	public Integer getId() {
		return this.getSno();
	}

	public void setId(Integer id) {
		 this.setSno(id);
	}


	/**
	 * Includes sno, so two entries that differ only in their key still print differently.
	 */
	@Override
	public String toString() {
		return "BarcodeConfigurationDetailsDTO [sno=" + sno + ", configid=" + configid + ", fieldId=" + fieldId
				+ ", isConsider=" + isConsider + ", fieldLabel=" + fieldLabel + ", displayOrder=" + displayOrder
				+ ", isConsiderLabel=" + isConsiderLabel + ", moduleId=" + moduleId + "]";
	}

    
}
