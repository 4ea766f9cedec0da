/*
 * Serializable carrier for one calendar event: title, description, start and end, location, url,
 * notes, colour and reminder, plus int ids for a problem, calendar, project and additional field,
 * and the submitter, owner, approvalManager and ccMail ints. Dates and the reminder are kept as
 * the strings given, and yes/no values such as isAllDay and isSynched are ints, so nothing is
 * parsed or validated here. Two maps keyed by integer carry request ids and additional field
 * values.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Map;

/**
 * @category Model
 * @description Model class for Calendar events
 */
public class CalendarModel implements Serializable {

	private int problemId;
	private String title;
	private String description;
	/**
	 * startDate and endDate are free-form strings, and nothing here compares them, so an end
	 * earlier than the start is stored as is.
	 */
	private String startDate;
	/**
	 * Both maps are stored and returned by reference. For serialization to succeed, the map
	 * instances and their contents must themselves be serializable, otherwise writing the object
	 * throws NotSerializableException.
	 */
	private Map<Integer, String> requestIds;
	private Map<Integer, String> additionalFields;
	private int dataId;
	private int eventId;
	/**
	 * This is an int flag rather than a boolean, and no limit is placed on it, so any int value is
	 * kept, not only 0 or 1.
	 */
	private int isAllDay;
	private String calendarEventDisplayName;
	private String endDate;
	private int calendarId;
	/**
	 * The reminder is plain text, so its format is whatever the caller supplies.
	 */
	private String reminder;
	private String location;
	private String url;
	private String notes;
	private int additionalFieldId;
	private int projectId;
	private String color;
	private String reference;
	private int isSynched;
	private int submitter;
	private int owner;
	private int approvalManager;
	private int ccMail;
	private String extMail;
	public Map<Integer, String> getRequestIds() {
		return requestIds;
	}
	public void setRequestIds(Map<Integer, String> requestIds) {
		this.requestIds = requestIds;
	}
	public Map<Integer, String> getAdditionalFields() {
		return additionalFields;
	}
	public void setAdditionalFields(Map<Integer, String> additionalFields) {
		this.additionalFields = additionalFields;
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
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public int getProblemId() {
		return problemId;
	}
	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}
	public String getCalendarEventDisplayName() {
		return calendarEventDisplayName;
	}
	public void setCalendarEventDisplayName(String calendarEventDisplayName) {
		this.calendarEventDisplayName = calendarEventDisplayName;
	}
	public int getDataId() {
		return dataId;
	}
	public void setDataId(int dataId) {
		this.dataId = dataId;
	}
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	public int getIsAllDay() {
		return isAllDay;
	}
	public void setIsAllDay(int isAllDay) {
		this.isAllDay = isAllDay;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public int getCalendarId() {
		return calendarId;
	}
	public void setCalendarId(int calendarId) {
		this.calendarId = calendarId;
	}
	public String getReminder() {
		return reminder;
	}
	public void setReminder(String reminder) {
		this.reminder = reminder;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public int getAdditionalFieldId() {
		return additionalFieldId;
	}
	public void setAdditionalFieldId(int additionalFieldId) {
		this.additionalFieldId = additionalFieldId;
	}
	public int getProjectId() {
		return projectId;
	}
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	
	public String getReference() {
		return reference;
	}
	public void setReference(String reference) {
		this.reference = reference;
	}
	public int getIsSynched() {
		return isSynched;
	}
	public void setIsSynched(int isSynched) {
		this.isSynched = isSynched;
	}	
	
	public int getSubmitter() {
		return submitter;
	}
	
	public void setSubmitter(int submitter) {
		this.submitter = submitter;
	}
	
	public int getOwner() {
		return owner;
	}
	
	public void setOwner(int owner) {
		this.owner = owner;
	}
	public int getApprovalManager() {
		return approvalManager;
	}
	public void setApprovalManager(int approvalManager) {
		this.approvalManager = approvalManager;
	}	
	
	public int getCcMail() {
		return ccMail;
	}
	public void setCcMail(int ccMail) {
		this.ccMail = ccMail;
	}	
	
	public String getExtMail() {
		return extMail;
	}
	public void setExtMail(String extMail) {
		this.extMail = extMail;
	}
	/**
	 * Builds the text from the fields in declaration order, from problemId up to reference.
	 * isSynched, submitter, owner, approvalManager, ccMail and extMail do not appear. The maps
	 * print through their own toString, for example {1=abc}, and unset strings print as null.
	 */
	@Override
	public String toString() {
		return "CalendarModel{" +
			"problemId=" + problemId +
			", title=" + title +
			", description=" + description +
			", startDate=" + startDate +
			", requestIds=" + requestIds +
			", additionalFields=" + additionalFields +
			", dataId=" + dataId +
			", eventId=" + eventId +
			", isAllDay=" + isAllDay +
			", calendarEventDisplayName=" + calendarEventDisplayName +
			", endDate=" + endDate +
			", calendarId=" + calendarId +
			", reminder=" + reminder +
			", location=" + location +
			", url=" + url +
			", notes=" + notes +
			", additionalFieldId=" + additionalFieldId +
			", projectId=" + projectId +
			", color=" + color +
			", reference=" + reference +
			'}';
	}
	
	
}
