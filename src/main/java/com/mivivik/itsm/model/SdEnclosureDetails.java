/*
 * A plain serializable bean that carries one enclosure's details, with submitter and state
 * information alongside it, between layers. It has no persistence annotations, so nothing maps it
 * to a table. Every accessor reads or writes its field directly. The only field with a non-default
 * starting value is the extra-fields map.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class SdEnclosureDetails implements Serializable {

	/**
	 * These first four fields are package-private, so other classes in this package can read and
	 * write them directly, bypassing the accessors.
	 */
	int enclosureId;
	String enclosureName;
	String enclosureComment;

	int enclosureSubmittedBy;

	private Date enclosureSubmittedTime;

	/**
	 * Raw byte with no range check. It stays 0 until setAccess is called.
	 */
	private byte access;

	private String enclosureText;

	private String enclosureSubmitterName;

	/**
	 * Unset String fields stay null and unset int fields stay 0; no accessor substitutes a
	 * default.
	 */
	private String enclsoureStateName;
	
	private int enclsoureStateId;
	private int editEnclsoureAccess;
	private String enclosureStateColor;
	private String profilePicture;
	/**
	 * A LinkedHashMap keeps keys in insertion order, so code that iterates it sees fields in the
	 * order they were put. Starting it empty means the getter returns an empty map rather than
	 * null until the setter replaces it.
	 */
	private Map<String, String> additionalFieldsData = new LinkedHashMap<String, String>();
	/**
	 * Held apart from enclosureSubmittedTime. Setting either one leaves the other unchanged.
	 */
	private String enclosureTime;
    private String signinstatus;

	public int getEnclosureId() {
		return enclosureId;
	}

	public void setEnclosureId(int enclosureId) {
		this.enclosureId = enclosureId;
	}

	public String getEnclosureName() {
		return enclosureName;
	}

	public void setEnclosureName(String enclosureName) {
		this.enclosureName = enclosureName;
	}

	public String getEnclosureComment() {
		return enclosureComment;
	}

	public void setEnclosureComment(String enclosureComment) {
		this.enclosureComment = enclosureComment;
	}

	public int getEnclosureSubmittedBy() {
		return enclosureSubmittedBy;
	}

	public void setEnclosureSubmittedBy(int enclosureSubmittedBy) {
		this.enclosureSubmittedBy = enclosureSubmittedBy;
	}

	public Date getEnclosureSubmittedTime() {
		return enclosureSubmittedTime;
	}

	public void setEnclosureSubmittedTime(Date enclosureSubmittedTime) {
		this.enclosureSubmittedTime = enclosureSubmittedTime;
	}

	public byte getAccess() {
		return access;
	}

	public void setAccess(byte access) {
		this.access = access;
	}

	public String getEnclosureText() {
		return enclosureText;
	}

	public void setEnclosureText(String enclosureText) {
		this.enclosureText = enclosureText;
	}

	public String getEnclosureSubmitterName() {
		return enclosureSubmitterName;
	}

	public void setEnclosureSubmitterName(String enclosureSubmitterName) {
		this.enclosureSubmitterName = enclosureSubmitterName;
	}

	public String getEnclsoureStateName() {
		return enclsoureStateName;
	}

	public void setEnclsoureStateName(String enclsoureStateName) {
		this.enclsoureStateName = enclsoureStateName;
	}

	public int getEnclsoureStateId() {
		return enclsoureStateId;
	}

	public void setEnclsoureStateId(int enclsoureStateId) {
		this.enclsoureStateId = enclsoureStateId;
	}

	/**
	 * Returns the live map, not a copy, so a caller's puts and removes change this object's data.
	 */
	public Map<String, String> getAdditionalFieldsData() {
		return additionalFieldsData;
	}

	/**
	 * Replaces the map outright. Iteration order then follows the map passed in, and passing null
	 * makes the getter return null.
	 */
	public void setAdditionalFieldsData(Map<String, String> additionalFieldsData) {
		this.additionalFieldsData = additionalFieldsData;
	}

	public String getEnclosureStateColor() {
		return enclosureStateColor;
	}

	public void setEnclosureStateColor(String enclosureStateColor) {
		this.enclosureStateColor = enclosureStateColor;
	}

	public int getEditEnclsoureAccess() {
		return editEnclsoureAccess;
	}

	public void setEditEnclsoureAccess(int editEnclsoureAccess) {
		this.editEnclsoureAccess = editEnclsoureAccess;
	}

	public String getProfilePicture() {
		return profilePicture;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}

	public String getEnclosureTime() {
		return enclosureTime;
	}

	public void setEnclosureTime(String enclosureTime) {
		this.enclosureTime = enclosureTime;
	}

	public String getSigninstatus() {
		return signinstatus;
	}

	public void setSigninstatus(String signinstatus) {
		this.signinstatus = signinstatus;
	}

	
}
