/*
 * Holds one pre- or post-action definition: a name, description, class name, action marker,
 * property file name, and integer status, update, module and template values. It is filled either
 * from explicit arguments without an id, or by copying an AssetPrepostActions entity including its
 * actionId. It exposes actionId as the BaseDTO id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetPrepostActions;
import com.mivivik.dto.BaseDTO;

public class AssetPrepostActionsDTO extends BaseDTO {

	private static final long	serialVersionUID	= 2655762869013904856L;

	/**
	 * Boxed, so a DTO built from explicit arguments or by the no-argument constructor carries a
	 * null id until setActionId or setId is called.
	 */
	private Integer				actionId;

	private String				name;

	private String				description;

	private String				className;

	private String				prePostAction;

	private String				propertyFileName;

	/**
	 * These four ints default to 0 when not set, so 0 cannot be told apart from a missing value
	 * here.
	 */
	private int					statusId;

	private int					onUpdate;

	private int					moduleId;

	private int					templateid;

	public AssetPrepostActionsDTO() {
	}

	/**
	 * Assigns every field except actionId, which stays null.
	 */
	public AssetPrepostActionsDTO( String name, String description, String className, String prePostAction,
			String propertyFileName, int statusId, int onUpdate, int moduleId, int templateid ) {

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

	/**
	 * Copies all ten fields from the entity through its getters, so a null master throws
	 * NullPointerException at the first call.
	 */
	public AssetPrepostActionsDTO( AssetPrepostActions master ) {

		this.actionId = master.getActionId();
		this.name = master.getName();
		this.description = master.getDescription();
		this.className = master.getClassName();
		this.prePostAction = master.getPrePostAction();
		this.propertyFileName = master.getPropertyFileName();
		this.statusId = master.getStatusId();
		this.onUpdate = master.getOnUpdate();
		this.moduleId = master.getModuleId();
		this.templateid = master.getTemplateid();

	}

	public Integer getActionId() {
		return this.actionId;
	}

	public void setActionId( Integer actionId ) {
		this.actionId = actionId;
	}

	public String getName() {
		return this.name;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription( String description ) {
		this.description = description;
	}

	public String getClassName() {
		return this.className;
	}

	public void setClassName( String className ) {
		this.className = className;
	}

	public String getPrePostAction() {
		return this.prePostAction;
	}

	public void setPrePostAction( String prePostAction ) {
		this.prePostAction = prePostAction;
	}

	public String getPropertyFileName() {
		return this.propertyFileName;
	}

	public void setPropertyFileName( String propertyFileName ) {
		this.propertyFileName = propertyFileName;
	}

	public int getStatusId() {
		return this.statusId;
	}

	public void setStatusId( int statusId ) {
		this.statusId = statusId;
	}

	public int getOnUpdate() {
		return this.onUpdate;
	}

	public void setOnUpdate( int onUpdate ) {
		this.onUpdate = onUpdate;
	}

	public int getModuleId() {
		return this.moduleId;
	}

	public void setModuleId( int moduleId ) {
		this.moduleId = moduleId;
	}

	public int getTemplateid() {
		return this.templateid;
	}

	public void setTemplateid( int templateid ) {
		this.templateid = templateid;
	}

	@Override
	public String toString() {
		// Lists all ten fields in declaration order; an unset String or id prints as the text
		// null.
		return "AssetPrepostActionsDTO [actionId=" + actionId + ", name=" + name + ", description=" + description
				+ ", className=" + className + ", prePostAction=" + prePostAction + ", propertyFileName="
				+ propertyFileName + ", statusId=" + statusId + ", onUpdate=" + onUpdate + ", moduleId=" + moduleId
				+ ", templateid=" + templateid + "]";
	}

	/**
	 * Delegates to the actionId accessors, so setId and setActionId change the same field.
	 */
	@Override
	public Integer getId() { return getActionId(); }

	@Override
	public void setId( Integer id ) { setActionId(id); }

}
