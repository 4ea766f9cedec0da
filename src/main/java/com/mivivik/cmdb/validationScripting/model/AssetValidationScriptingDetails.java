/*
 * Plain mutable holder for one field's validation-script settings: identifiers for the field,
 * macro, mapping and action, the script's type, file name and content, grid and custom-method
 * flags, and three maps of custom methods, arguments and actions. It has no logic, so callers fill
 * it through setters and read it back through getters. Any int field that is never set reads as 0.
 */
package com.mivivik.cmdb.validationScripting.model;

import java.util.Map;

public class AssetValidationScriptingDetails {

	String fieldId;
	int macroId;
	int fieldType;
	
	String triggerMethod;
	int mappingId;
	String hiddenFieldId;
	int scriptType;
	String fileName;
	String scriptContent;
	int isCustomMethodExists;
	int isGridField;
	int isGrid;
	/**
	 * The three maps are raw types, and their setters store the reference they are given, so
	 * changes made later through that reference show here.
	 */
	Map customMethodMapping;
	Map customArgumentMapping;
	Map customActionMapping;
	String functionName;
	String callBackFunction;
	int actionId;

	
	public String getFieldId() {
		return fieldId;
	}
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
	public int getMacroId() {
		return macroId;
	}
	public void setMacroId(int macroId) {
		this.macroId = macroId;
	}
	/**
	 * Several int fields have Integer getters, so the value is boxed on return and is never null;
	 * an unset field returns 0.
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
	public String getscriptContent() {
		return scriptContent;
	}
	public void setScriptContent(String oldUScriptContent) {
		this.scriptContent = oldUScriptContent;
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
	 * This setter and those for isGrid and actionId take Integer and unbox it into an int field,
	 * so passing null throws NullPointerException.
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
	
}
