/*
 * Mutable holder of values for a validation script, read and written only through its accessors,
 * with no logic of its own. Int fields start at 0 and object fields at null until set.
 */
package com.mivivik.validationScripting.model;

import java.util.Map;

public class ValidationScriptingDetails {
	
	/**
	 * Fields are package-private, so classes in this package can bypass the accessors.
	 */
	int fieldId;
	
	int macroId;

	int fieldType;	
	
	String triggerMethod;	
	
	int mappingId;
	
	String hiddenFieldId;
	
	int scriptType;
	
	String fileName;

	String oldUScriptContent;
	
	String newUIScriptContent;
	
	int isCustomMethodExists;
	
	int isGridField;
	
	int isGrid;
	
	/**
	 * Raw maps: no key or value types are enforced, so readers must cast entries.
	 */
	Map customMethodMapping;
	
	Map customArgumentMapping;
	
	Map customActionMapping;

	String functionName;
	
	String callBackFunction;
	
	int actionId;
	
	int projectId;
	
	public int getFieldId() {
		return fieldId;
	}
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}
	
	public int getMacroId() {
		return macroId;
	}
	public void setMacroId(int macroId) {
		this.macroId = macroId;
	}
	
	/**
	 * Returns the int field boxed as Integer, so the result is never null; getMappingId,
	 * getIsGridField, getIsGrid and getActionId do the same.
	 */
	public Integer getFieldType() {
		return fieldType;
	}
	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}
	
	public String getTriggerMethod() {
		return triggerMethod;
	}
	public void setTriggerMethod(String triggerMethod) {
		this.triggerMethod = triggerMethod;
	}
	
	public Integer getMappingId() {
		return mappingId;
	}
	public void setMappingId(int mappingId) {
		this.mappingId = mappingId;
	}
	
	/**
	 * Getter and setter names follow the field's OldU spelling, so bean-based tools expose this
	 * property as oldUScriptContent.
	 */
	public String getOldUScriptContent() {
		return oldUScriptContent;
	}
	public void setOldUScriptContent(String oldUScriptContent) {
		this.oldUScriptContent = oldUScriptContent;
	}
	
	public String getNewUIScriptContent() {
		return newUIScriptContent;
	}
	public void setNewUIScriptContent(String newUIScriptContent) {
		this.newUIScriptContent = newUIScriptContent;
	}
	
	public int getIsCustomMethodExists() {
		return isCustomMethodExists;
	}
	public void setIsCustomMethodExists(int isCustomMethodExists) {
		this.isCustomMethodExists = isCustomMethodExists;
	}
	
	public int getScriptType() {
		return scriptType;
	}
	public void setScriptType(int scriptType) {
		this.scriptType = scriptType;
	}
	
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public String getHiddenFieldId() {
		return hiddenFieldId;
	}
	public void setHiddenFieldId(String hiddenFieldId) {
		this.hiddenFieldId = hiddenFieldId;
	}
	
	public String getFunctionName() {
		return functionName;
	}
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	
	public Integer getIsGridField() {
		return isGridField;
	}
	/**
	 * Takes an Integer but stores an int, so passing null throws NullPointerException on unboxing;
	 * setIsGrid and setActionId behave the same.
	 */
	public void setIsGridField(Integer isGridField) {
		this.isGridField = isGridField;
	}
	
	public Integer getIsGrid() {
		return isGrid;
	}
	public void setIsGrid(Integer isGrid) {
		this.isGrid = isGrid;
	}

	public Integer getActionId() {
		return actionId;
	}
	public void setActionId(Integer actionId) {
		this.actionId = actionId;
	}
	
	public Map getCustomMethodMapping() {
		return customMethodMapping;
	}	
	public void setCustomMethodMapping(Map customMethodMapping) {
		this.customMethodMapping = customMethodMapping;
	}
	
	public Map getCustomArgumentMapping() {
		return customArgumentMapping;
	}
	public void setCustomArgumentMapping(Map customArgumentMapping) {
		this.customArgumentMapping = customArgumentMapping;
	}
	
	public Map getCustomActionMapping() {
		return customActionMapping;
	}
	public void setCustomActionMapping(Map customActionMapping) {
		this.customActionMapping = customActionMapping;
	}
	
	public String getCallBackFunction() {
		return callBackFunction;
	}
	public void setCallBackFunction(String callBackFunction) {
		this.callBackFunction = callBackFunction;
	}
	
	/**
	 * projectId is a primitive, so an unset project reads as 0, not null.
	 */
	public int getProjectId() {
		return projectId;
	}
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}		
	
	
}
