/*
 * JPA entity mapping one row of the barcode_configuration table: the label size, position, font
 * style, page size, template data, module, item type and a default flag, under a generated key.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Barcode label layout of a module / item type.
 */
@Entity
@Table(name = "barcode_configuration")
public class BarcodeConfiguration extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert; the details rows refer to this value through their
	 * configid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Sno")
	private Integer sno;

	@Column(name = "Name")
	private String name;

	@Column(name = "Description")
	private String description;

	/**
	 * Sizes and positions are kept as Strings, not numbers, and this entity never parses them, so
	 * any format is accepted as stored.
	 */
	@Column(name = "Width")
	private String width;

	@Column(name = "Height")
	private String height;

	@Column(name = "Xposition")
	private String xposition;

	/**
	 * Integer font size; a primitive, so an unset value is saved as 0.
	 */
	@Column(name = "FontSize")
	private int fontSize;

	/**
	 * Bold, italic and underline are int columns rather than booleans.
	 */
	@Column(name = "IsBold")
	private int isBold;

	@Column(name = "IsItalic")
	private int isItalic;

	@Column(name = "IsUnderline")
	private int isUnderline;

	/**
	 * Type is a plain int code.
	 */
	@Column(name = "Type")
	private int type;

	@Column(name = "ModuleID")
	private int moduleId;

	/**
	 * Page dimensions are Strings, as with the label width and height.
	 */
	@Column(name = "PageWidth")
	private String pageWidth;

	@Column(name = "PageHeight")
	private String pageHeight;

	/**
	 * Stored as one text value, with no parsing in this class.
	 */
	@Column(name = "TemplateData")
	private String templateData;

	/**
	 * Item type of the label; 0 when left unset.
	 */
	@Column(name = "ItemTypeID")
	private int itemTypeId;

	/**
	 * Int flag marking the default layout; this class does not stop several rows from setting it.
	 */
	@Column(name = "IsDefault")
	private int isDefault;

	/**
	 * No-argument constructor needed by JPA to create instances when loading rows.
	 */
	public BarcodeConfiguration() {
	}

	/**
	 * Sixteen positional arguments, many of the same type (for example width, height and xposition
	 * are all Strings), so a swapped argument compiles but stores wrong data; sno stays null for
	 * the database to assign.
	 */
	public BarcodeConfiguration(String name, String description, String width, String height, String xposition, int fontSize, int isBold, int isItalic, int isUnderline, int type, int moduleId, String pageWidth, String pageHeight, String templateData, int itemTypeId, int isDefault) {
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

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}
}
