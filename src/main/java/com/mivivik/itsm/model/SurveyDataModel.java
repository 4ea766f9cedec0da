/*
 * Serializable, non-persistent carrier for a survey's id, name, description, end time, a user
 * flag, a title count, a calendar-view marker and a list of questions of any type. It only stores
 * and returns values, and toString renders every field in one line.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SurveyDataModel implements Serializable {
	
	private int surveyId;
	private String  surveyName;
	private int userFlag;
	private String  surveyDescription;
	private Date  surveyEndTime;
	
	/**
	 * Typed as List<Object> and not initialised, so it is null until set and its elements are
	 * unchecked; for serialization each element must itself be serializable.
	 */
	private List<Object> questionList;
	
	private long titleCount;
	private String isFromCalendarView;
	
	public int getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(int surveyId) {
		this.surveyId = surveyId;
	}

	public String getSurveyName() {
		return surveyName;
	}

	public void setSurveyName(String surveyName) {
		this.surveyName = surveyName;
	}

	public List<Object> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<Object> questionList) {
		this.questionList = questionList;
	}

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

	public String getSurveyDescription() {
		return surveyDescription;
	}

	public void setSurveyDescription(String surveyDescription) {
		this.surveyDescription = surveyDescription;
	}

	public Date getSurveyEndTime() {
		return surveyEndTime;
	}

	public void setSurveyEndTime(Date surveyEndTime) {
		this.surveyEndTime = surveyEndTime;
	}

	public long getTitleCount() {
		return titleCount;
	}

	public void setTitleCount(long titleCount) {
		this.titleCount = titleCount;
	}

	public String getIsFromCalendarView() {
		return isFromCalendarView;
	}

	public void setIsFromCalendarView(String isFromCalendarView) {
		this.isFromCalendarView = isFromCalendarView;
	}
	
	@Override
	public String toString() {
		// Concatenates every field, printing unset objects as null and the list and date through
		// their own toString; with only surveyId 5 set, the output begins
		// SurveyDataModel{surveyId=5, surveyName=null, userFlag=0.
		return "SurveyDataModel{" + "surveyId=" + surveyId + ", surveyName=" + surveyName + ", userFlag=" + userFlag + ", surveyDescription=" + surveyDescription + ", surveyEndTime=" + surveyEndTime   +", questionList=" + questionList +", titleCount=" + titleCount+", isFromCalendarView=" + isFromCalendarView+'}';
	}
}
