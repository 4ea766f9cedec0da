/*
 * Carries one barcode configuration, with its layout, font style and page settings, together with
 * its list of detail rows as BarcodeConfigurationDetailsDTO objects. The entity constructor copies
 * every scalar from a BarcodeConfiguration and attaches the supplied detail list as given. The
 * field constructor leaves both sno and the detail list null. The record's identity lives in sno,
 * which getId and setId read and write in place of the id kept by BaseDTO.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.dto.BaseDTO;

import java.util.List;

public class BarcodeConfigurationDTO extends BaseDTO {


	private static final long serialVersionUID = -3472093465935639858L;

	/**
	 * Key of the record; it stays null until the entity constructor, setSno or setId fills it.
	 */
	private Integer sno;
    private String name;
    private String description;
    /**
     * Width, height, x position and the page sizes are strings, not numbers, and pass through this
     * class unparsed.
     */
    private String width;
    private String height;
    private String xposition;
    private int fontSize;
    /**
     * isBold, isItalic, isUnderline and isDefault are int flags rather than booleans, stored
     * exactly as given.
     */
    private int isBold;
    private int isItalic;
    private int isUnderline;
    private int type;
    private int moduleId;
    private String pageWidth;
    private String pageHeight;
    private String templateData;
    private int itemTypeId;
    private int isDefault;
    /**
     * Filled only by the entity constructor or its setter; the no-argument and field constructors
     * leave it null, so readers must handle null as well as an empty list.
     */
    private List<BarcodeConfigurationDetailsDTO> barcodeConfigurationDetails;
    
    
	public BarcodeConfigurationDTO() {
		super();
	}
	
	
	/**
	 * Argument order matters: description, width, height and xposition are adjacent Strings, and
	 * fontSize through moduleId are adjacent ints. Swapping two of them still compiles but stores
	 * the values in the wrong fields.
	 */
	public BarcodeConfigurationDTO(String name, String description, String width, String height, String xposition,
			int fontSize, int isBold, int isItalic, int isUnderline, int type, int moduleId,
			String pageWidth, String pageHeight, String templateData, int itemTypeId, int isDefault) {
		super();
		this.name = name;
		this.description = description;
		this.width = width;
		this.height = height;
		this.xposition = xposition;
		this.fontSize = fontSize;
		this.isBold = isBold;
		this.isItalic = isItalic;
		this.isUnderline = isUnderline;
		this.type = type;
		this.moduleId = moduleId;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.templateData = templateData;
		this.itemTypeId = itemTypeId;
		this.isDefault = isDefault;
	}


	/**
	 * The list reference is stored as passed, not copied, so later changes to it show through this
	 * DTO; barcodeConfiguration must be non-null.
	 */
	public BarcodeConfigurationDTO(BarcodeConfiguration barcodeConfiguration , List<BarcodeConfigurationDetailsDTO> barcodeConfigurationDetails) {
		super();
		this.sno = barcodeConfiguration.getSno();
		this.name = barcodeConfiguration.getName();
		this.description = barcodeConfiguration.getDescription();
		this.width = barcodeConfiguration.getWidth();
		this.height = barcodeConfiguration.getHeight();
		this.xposition = barcodeConfiguration.getXposition();
		this.fontSize = barcodeConfiguration.getFontSize();
		this.isBold = barcodeConfiguration.getIsBold();
		this.isItalic = barcodeConfiguration.getIsItalic();
		this.isUnderline = barcodeConfiguration.getIsUnderline();
		this.type = barcodeConfiguration.getType();
		this.moduleId = barcodeConfiguration.getModuleId();
		this.pageWidth = barcodeConfiguration.getPageWidth();
		this.pageHeight = barcodeConfiguration.getPageHeight();
		this.templateData = barcodeConfiguration.getTemplateData();
		this.itemTypeId = barcodeConfiguration.getItemTypeId();
		this.isDefault = barcodeConfiguration.getIsDefault();
		this.barcodeConfigurationDetails = barcodeConfigurationDetails;
	}


	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getXposition() {
		return xposition;
	}

	public void setXposition(String xposition) {
		this.xposition = xposition;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public int getIsBold() {
		return isBold;
	}

	public void setIsBold(int isBold) {
		this.isBold = isBold;
	}

	public int getIsItalic() {
		return isItalic;
	}

	public void setIsItalic(int isItalic) {
		this.isItalic = isItalic;
	}

	public int getIsUnderline() {
		return isUnderline;
	}

	public void setIsUnderline(int isUnderline) {
		this.isUnderline = isUnderline;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * Returns the stored list itself, so a caller's edits change this DTO's details.
	 */
	public List<BarcodeConfigurationDetailsDTO> getBarcodeConfigurationDetails() {
		return barcodeConfigurationDetails;
	}

	public void setBarcodeConfigurationDetails(List<BarcodeConfigurationDetailsDTO> barcodeConfigurationDetails) {
		this.barcodeConfigurationDetails = barcodeConfigurationDetails;
	}

	public String getPageWidth() {
		return pageWidth;
	}

	public void setPageWidth(String pageWidth) {
		this.pageWidth = pageWidth;
	}

	public String getPageHeight() {
		return pageHeight;
	}

	public void setPageHeight(String pageHeight) {
		this.pageHeight = pageHeight;
	}

	public String getTemplateData() {
		return templateData;
	}

	public void setTemplateData(String templateData) {
		this.templateData = templateData;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}


	/**
	 * Example: after setSno(12) this returns 12; if sno was never set it returns null.
	 */
	public Integer getId() {
		return this.getSno();
	}

	/**
	 * Writes go to sno, so setId(5) followed by getSno() yields 5.
	 */
	public void setId(Integer id) {
		 this.setSno(id);
	}
	
	
 



}
