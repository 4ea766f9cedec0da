/*
 * Carries one set of rule settings as a mutable, serializable bean. It holds text values such as
 * title, description and the custom strings, two int codes, and raw lists of roles, users, rules
 * and notification texts, each kept in separate normal and SLA variants. It has no logic: most
 * fields have a getter and setter that read or assign the field directly, and every field is also
 * public. Several SLA fields and the selected state have two accessor pairs with different
 * spellings, and both pairs touch the same field, so either spelling sees the other's writes.
 */
package com.pririnia.itsm.mailrouting.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Every field is public, so callers may bypass the accessors; no method in the class validates or
 * copies anything.
 */
public class MailRoutingFieldsModel implements Serializable {
	
	public String title;
	public String description;
	public int ruleType;
	/**
	 * Raw ArrayList types do not check element types, so callers must agree on what each list
	 * holds; an unset list is null, not empty.
	 */
	public ArrayList roleList;
	public ArrayList userList;
	public ArrayList normalRuleList;
	public ArrayList slaRuleList;
	/**
	 * The text lists use LinkedList while the rule lists use ArrayList; the setters require these
	 * exact classes, so a plain List cannot be passed.
	 */
	public LinkedList normalNotifyTextList;
	public LinkedList slaNotifyTextList;
	public LinkedList normalHTMLRuleTextList;
	public LinkedList slaHTMLRuleTextList;
	public String templateList;
	public String className;
	public String propertyFile;
	public String notificationType;
	public String parameter;
	public String criteria;
	public ArrayList specificRoleList;
	/**
	 * Both getselectedState/setselectedState and getSelectedState/setSelectedState read and write
	 * this field.
	 */
	public int selectedState;
	public String valueField;
	public String customParameters;
	public String customConditions;
	public String customQuery;
	public String customRoleList;


	/**
	 * Leaves all references null and ruleType and selectedState at 0, so getters return null or 0
	 * until a setter or a direct field write runs.
	 */
	public MailRoutingFieldsModel() {
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	/**
	 * Boxes the int field into an Integer, so the result is never null; an unset rule type reads
	 * as 0.
	 */
	public Integer getRuleType() {
		return ruleType;
	}


	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}
	
	public int getselectedState() {
		return selectedState;
	}


	public void setselectedState(int selectedState) {
		this.selectedState = selectedState;
	}

	public ArrayList getUserList() {
		return userList;
	}


	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getUserList.
	 */
	public void setUserList(ArrayList userList) {
		this.userList = userList;
	}


	public ArrayList getRoleList() {
		return roleList;
	}


	public void setRoleList(ArrayList roleList) {
		this.roleList = roleList;
	}
	public ArrayList getNormalRuleList() {
		return normalRuleList;
	}

	public void setNormalRuleList(ArrayList normalRuleList) {
		this.normalRuleList = normalRuleList;
	}

	/**
	 * Same field as getSlaRuleList; setSLARuleList and setSlaRuleList likewise both assign
	 * slaRuleList.
	 */
	public ArrayList getSLARuleList() {
		return slaRuleList;
	}

	public void setSLARuleList(ArrayList sLARuleList) {
		slaRuleList = sLARuleList;
	}


	public String getClassName() {
		return className;
	}


	public void setClassName(String className) {
		this.className = className;
	}


	public String getPropertyFile() {
		return propertyFile;
	}


	public void setPropertyFile(String propertyFile) {
		this.propertyFile = propertyFile;
	}
	public String getNotificationType() {
		return notificationType;
	}


	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}
	public String getParameter() {
		return parameter;
	}


	public void setParameter(String parameter) {
		this.parameter = parameter;
}
	public String getCriteria() {
		return criteria;
	}

	public void setCriteria() {
	}
	public LinkedList getNormalNotifyTextList() {
		return normalNotifyTextList;
	}


	public void setNormalNotifyTextList(LinkedList normalNotifyTextList) {
		this.normalNotifyTextList = normalNotifyTextList;
	}


	public LinkedList getSLANotifyTextList() {
		return slaNotifyTextList;
	}


	public void setSLANotifyTextList(LinkedList sLANotifyTextList) {
		slaNotifyTextList = sLANotifyTextList;
	}


	public LinkedList getNormalHTMLRuleTextList() {
		return normalHTMLRuleTextList;
	}


	public void setNormalHTMLRuleTextList(LinkedList normalHTMLRuleTextList) {
		this.normalHTMLRuleTextList = normalHTMLRuleTextList;
	}


	public LinkedList getSLAHTMLRuleTextList() {
		return slaHTMLRuleTextList;
	}


	/**
	 * Although the parameter is named hTMLRuleTextList, this assigns slaHTMLRuleTextList, the same
	 * field that setSlaHTMLRuleTextList writes.
	 */
	public void setSLAHTMLRuleTextList(LinkedList hTMLRuleTextList) {
		slaHTMLRuleTextList = hTMLRuleTextList;
	}

	public String getTemplateList() {
		return templateList;
	}

	public void setTemplateList(String templateList) {
		this.templateList = templateList;
	}

	public ArrayList getSpecificRoleList() {
		return specificRoleList;
	}

	public void setSpecificRoleList(ArrayList specificRoleList) {
		this.specificRoleList = specificRoleList;
	}


	public int getSelectedState() {
		return selectedState;
	}


	public void setSelectedState(int selectedState) {
		this.selectedState = selectedState;
	}

	public ArrayList getSlaRuleList() {
		return slaRuleList;
	}


	public void setSlaRuleList(ArrayList slaRuleList) {
		this.slaRuleList = slaRuleList;
	}


	public LinkedList getSlaNotifyTextList() {
		return slaNotifyTextList;
	}


	public void setSlaNotifyTextList(LinkedList slaNotifyTextList) {
		this.slaNotifyTextList = slaNotifyTextList;
	}


	public LinkedList getSlaHTMLRuleTextList() {
		return slaHTMLRuleTextList;
	}


	public void setSlaHTMLRuleTextList(LinkedList slaHTMLRuleTextList) {
		this.slaHTMLRuleTextList = slaHTMLRuleTextList;
	}


	public String getValueField() {
		return valueField;
	}


	public void setValueField(String valueField) {
		this.valueField = valueField;
	}

	public String getCustomParameters() {
		return customParameters;
	}


	public void setCustomParameters(String customParameters) {
		this.customParameters = customParameters;
	}
	 public String getCustomConditions() {
			return customConditions;
	}


	public void setCustomConditions(String customConditions) {
			this.customConditions = customConditions;
	}
	 public String getCustomQuery() {
		return customQuery;
	}


	public void setCustomQuery(String customQuery) {
		this.customQuery = customQuery;
	}
	 /**
	  * customRoleList is a single String, unlike the ArrayList fields roleList and
	  * specificRoleList.
	  */
	 public String getCustomRoleList() {
			return customRoleList;
	}


	public void setCustomRoleList(String customRoleList) {
			this.customRoleList = customRoleList;
	}
	 
}
