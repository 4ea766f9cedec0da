/*
 * JPA entity mapping one row of the assetfields_templatemaster table, with the key generated by
 * the database and the rest set through the constructor or setters.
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
 * Asset field template of a module: name, description and type; its field values are {@link AssetfieldsTemplatedetails} rows.
 */
@Entity
@Table(name = "assetfields_templatemaster")
public class AssetfieldsTemplatemaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the database on insert (IDENTITY), so it stays null on a new object until it is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TemplateID")
	private Integer templateId;

	@Column(name = "TemplateName")
	private String templateName;

	@Column(name = "TemplateDescription")
	private String templateDescription;

	/**
	 * Primitive int, so a template whose type was never set is saved as 0 rather than NULL.
	 */
	@Column(name = "TemplateType")
	private int templateType;

	/**
	 * Plain column value, not a JPA relation; nothing in this entity checks that the module
	 * exists.
	 */
	@Column(name = "ModuleID")
	private int moduleId;

	public AssetfieldsTemplatemaster() {
	}

	/**
	 * Leaves templateId null so that persisting lets the database assign the key.
	 */
	public AssetfieldsTemplatemaster(String templateName, String templateDescription, int templateType, int moduleId) {
		this.templateName = templateName;
		this.templateDescription = templateDescription;
		this.templateType = templateType;
		this.moduleId = moduleId;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}
}
