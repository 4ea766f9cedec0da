/*
 * JPA entity for the asset_prepostactions table, where each row records a class name, a pre/post
 * marker, a property file name and the status, module and template it is tied to. Values are only
 * carried here, and nothing in this class loads the named class or file.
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
 * A pre/post action class run on an asset status of a module.
 */
@Entity
@Table(name = "asset_prepostactions")
public class AssetPrepostActions extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ActionID")
	private Integer actionId;

	@Column(name = "Name")
	private String name;

	@Column(name = "Description")
	private String description;

	/**
	 * Class name held as text; this entity never resolves it, so a wrong name only surfaces in
	 * whatever code loads it.
	 */
	@Column(name = "ClassName")
	private String className;

	/**
	 * Free-form string with no allowed values enforced here.
	 */
	@Column(name = "PrePostAction")
	private String prePostAction;

	@Column(name = "PropertyFileName")
	private String propertyFileName;

	@Column(name = "StatusID")
	private int statusId;

	/**
	 * Plain int with no meaning defined in this class; an unset value reads as 0.
	 */
	@Column(name = "OnUpdate")
	private int onUpdate;

	@Column(name = "ModuleID")
	private int moduleId;

	/**
	 * The property is spelled templateid with a lowercase id, and the accessors follow that
	 * spelling, so queries by property name must use it too.
	 */
	@Column(name = "TemplateID")
	private int templateid;

	public AssetPrepostActions() {
	}

	/**
	 * actionId is left null so the database assigns it on insert.
	 */
	public AssetPrepostActions(String name, String description, String className, String prePostAction, String propertyFileName, int statusId, int onUpdate, int moduleId, int templateid) {
		this.name = name;
		this.description = description;
		this.className = className;
		this.prePostAction = prePostAction;
		this.propertyFileName = propertyFileName;
		this.statusId = statusId;
		this.onUpdate = onUpdate;
		this.moduleId = moduleId;
		this.templateid = templateid;
	}

	public Integer getActionId() {
		return actionId;
	}

	public void setActionId(Integer actionId) {
		this.actionId = actionId;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getPrePostAction() {
		return prePostAction;
	}

	public void setPrePostAction(String prePostAction) {
		this.prePostAction = prePostAction;
	}

	public String getPropertyFileName() {
		return propertyFileName;
	}

	public void setPropertyFileName(String propertyFileName) {
		this.propertyFileName = propertyFileName;
	}

	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public int getOnUpdate() {
		return onUpdate;
	}

	public void setOnUpdate(int onUpdate) {
		this.onUpdate = onUpdate;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getTemplateid() {
		return templateid;
	}

	public void setTemplateid(int templateid) {
		this.templateid = templateid;
	}
}
