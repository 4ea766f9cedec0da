/*
 * Holds fixed lookup maps for rule constraints, SLA notification levels, asset fixed fields and
 * rule types, filled in the constructor, plus two maps that start empty. As a Spring @Component it
 * is a singleton by default, so every injection point shares one instance. The getters hand out
 * the live maps, so a put made through any getter is seen by every user of the bean.
 */
package com.pririnia.itsm.mailrouting.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class MailRoutingDetails implements Serializable {

	/**
	 * LinkedHashMap keeps insertion order, so anything iterating these maps sees entries in the
	 * order they are put in the constructor. The raw Map type lets any key and value type through
	 * without compile-time checks.
	 */
	Map SLANotificationTypes = new LinkedHashMap();
	Map RuleConstraints = new LinkedHashMap();
	Map AssetFixedFields = new LinkedHashMap();
	Map propertyFilesList = new LinkedHashMap();
	Map classFilesList = new LinkedHashMap();
	Map RuleTypes = new LinkedHashMap();
	/**
	 * Fixed value with no setter.
	 */
	String Data = "4";

	public MailRoutingDetails() {
		// Each key equals its value, so a caller can display or send either one.
		RuleConstraints.put("EQUALS", "EQUALS");
		RuleConstraints.put("CONTAINS", "CONTAINS");
		RuleConstraints.put("STARTS WITH", "STARTS WITH");
		RuleConstraints.put("ENDS WITH", "ENDS WITH");
		RuleConstraints.put("NOT EQUALS", "NOT EQUALS");
		RuleConstraints.put("NOT CONTAINS", "NOT CONTAINS");
		RuleConstraints.put("NOT STARTS WITH", "NOT STARTS WITH");
		RuleConstraints.put("NOT ENDS WITH", "NOT ENDS WITH");

		// Keys are autoboxed Integers, so a lookup with the String "5" finds nothing. Iteration
		// follows insertion, giving 1, 5, 2, 3, 4, so "Pre Notification Level 2" comes second even
		// though its key is 5.
		SLANotificationTypes.put(1, "Pre Notification Level 1");
		SLANotificationTypes.put(5, "Pre Notification Level 2");
		SLANotificationTypes.put(2, "Escalation Level 1");
		SLANotificationTypes.put(3, "Escalation Level 2");
		SLANotificationTypes.put(4, "Escalation Level 3");

		AssetFixedFields.put("ASSETFIXED_1", "Location (Asset)");
		AssetFixedFields.put("ASSETFIXED_2", "Department (Asset)");
		AssetFixedFields.put("ASSETFIXED_3", "Project (Asset)");
		AssetFixedFields.put("ASSETFIXED_4", "SystemName (Asset)");
		AssetFixedFields.put("ASSETFIXED_5", "SiteName (Asset)");
		AssetFixedFields.put("ASSETFIXED_6", "ExtensionNo (Asset)");
		AssetFixedFields.put("ASSETFIXED_7", "AssetNumber (Asset)");

		// Keys are the Integers 1 to 3, iterated in that order.
		RuleTypes.put(1, "State Based Rule");
		RuleTypes.put(2, "SLA Based Rule");
		RuleTypes.put(3, "Custom Rule");

	}

	public Map getSLANotificationType() {
		return SLANotificationTypes;
	}

	/**
	 * Each setter swaps in a whole new map, dropping the defaults built in the constructor.
	 * Passing null makes the matching getter return null.
	 */
	public void setSLANotificationType(Map SLANotificationTypes) {

		this.SLANotificationTypes = SLANotificationTypes;

	}

	public Map getRuleConstraints() {
		return RuleConstraints;
	}

	public void setRuleConstraints(Map RuleConstraints) {

		this.RuleConstraints = RuleConstraints;

	}

	public String getData() {
		return Data;
	}

	public Map getAssetFixedFields() {
		return AssetFixedFields;
	}

	public void setAssetFixedFields(Map AssetFixedFields) {
		this.AssetFixedFields = AssetFixedFields;
	}

	/**
	 * propertyFilesList and classFilesList start empty; they gain entries only through their
	 * setters or by putting into the map a getter returns.
	 */
	public Map getPropertyFilesList() {
		return propertyFilesList;
	}

	public void setPropertyFilesList(Map propertyFilesList) {
		this.propertyFilesList = propertyFilesList;
	}

	public Map getClassFilesList() {
		return classFilesList;
	}

	public void setClassFilesList(Map classFilesList) {
		this.classFilesList = classFilesList;
	}

	public Map getRuleTypes() {
		return RuleTypes;
	}

	public void setRuleTypes(Map RuleTypes) {
		this.RuleTypes = RuleTypes;
	}
}
