/*
 * Each constant bundles four fixed strings: a match pattern, a split separator, a source category
 * and a dotted property path. The values are read back only through getters. Most patterns are
 * just the constant's name spelled out, and only the custom entry uses a regular expression.
 * Nothing here applies a pattern or follows a path; callers do that with the returned values.
 */
package com.mivivik.model;

public enum PattarenMatchTypeEnum {
	/**
	 * The only constant made with the three-argument constructor, so getEl() returns null. As a
	 * whole-string match its pattern accepts "Custom_7" or "Custom_123" but not a bare "Custom_".
	 */
	NOTIFICATION_TEMPLATE_CUSTOM ("Custom_[0-9]+","_","ADDITIONAL_FIELD"),
	MACRO_PARENTFIELD_ID("MACRO_PARENTFIELD_ID","","MACRO",""),
	MACRO_PARENTFIELD_VALUE("MACRO_PARENTFIELD_VALUE","","MACRO",""),			
	MACRO_CHILDFIELD_ID("MACRO_CHILDFIELD_ID","","MACRO",""),
	MACRO_USER("MACRO_USER","","USER","userContext.logedinUserId"),
	MACRO_SUBMITTER("MACRO_SUBMITTER","","USER","submittedBy.userId"),
	MACRO_PROJECT("MACRO_PROJECT","_","PROJECT","project.projectId"),
	MACRO_PROBLEMID("MACRO_PROBLEMID","","TICKET","problemId"),
	MACRO_SERVICE("MACRO_SERVICE","","SERVICE","service.serviceId"),
	MACRO_CATEGORY("MACRO_CATEGORY","","CATEGORY","category.categoryId"),
	MACRO_SUBCATEGORY("MACRO_SUBCATEGORY","","SUB_CATEGORY","subCategory.subCategoryId"),
	MACRO_DERIVEDFIELD1("MACRO_DERIVEDFIELD1","","DERIVEDFIELD","derivedField1.dependentFieldId"),
	MACRO_DERIVEDFIELD2("MACRO_DERIVEDFIELD2","","DERIVEDFIELD","derivedField2.dependentFieldId"),
	MACRO_DERIVEDFIELD3("MACRO_DERIVEDFIELD3","","DERIVEDFIELD","derivedField3.dependentFieldId"),
	MACRO_STATE("MACRO_STATE","_","STATE","currentState.stateId"),
	MACRO_ASSETID("MACRO_ASSETID","_","ADDITIONAL_FIELD","problemId"),
	MACRO_SEARCHTEXT("MACRO_SEARCHTEXT","_","ADDITIONAL_FIELD","problemId"),
	MACRO_LOCATION("MACRO_LOCATION","_","LOCATION","department.departmentId"),
	DEPARTMENT_MACRO("DEPARTMENT_MACRO","_","DEPARTMENT","location.departmentId");
	private String regExp;
	private String splitValue;
	private String source;
	private String el;
	PattarenMatchTypeEnum(String regExp,String splitValue,String source,String el){
		this.regExp=regExp;
		this.splitValue=splitValue;
		this.source=source;
		this.el=el;
	}
	/**
	 * Leaves el unset, so getEl() returns null rather than the empty string the parent and child
	 * field macros carry.
	 */
	PattarenMatchTypeEnum(String regExp,String splitValue,String source){
		this.regExp=regExp;
		this.splitValue=splitValue;
		this.source=source;
	}
	public String getRegExp() {
		return regExp;
	}
	public String getSplitValue() {
		return splitValue;
	}
	public String getSource() {
		return source;
	}
	public String getEl() {
		return el;
	}
}
