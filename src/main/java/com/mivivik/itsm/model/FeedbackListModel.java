package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain transfer object, not a JPA entity, that carries one feedback entry together with its
 * template fields.
 */
public class FeedbackListModel implements Serializable {

	private int feedbackId;
	private String feedbackName;
	private String feedbackImage;
	private byte surveyType;
	private int feedbackCount;
	
	/**
	 * Declared as ArrayList rather than List, so callers must pass an ArrayList; it stays null
	 * until set.
	 */
	private ArrayList<FeedbackTemplateDetailsModel> feedbackTemplateDetailsArrayObj;

	/**
	 * @return the feedbackId
	 */
	public int getFeedbackId() {
		return feedbackId;
	}

	/**
	 * @param feedbackId the feedbackId to set
	 */
	public void setFeedbackId(int feedbackId) {
		this.feedbackId = feedbackId;
	}

	/**
	 * @return the feedbackName
	 */
	public String getFeedbackName() {
		return feedbackName;
	}

	/**
	 * @param feedbackName the feedbackName to set
	 */
	public void setFeedbackName(String feedbackName) {
		this.feedbackName = feedbackName;
	}

	/**
	 * @return the feedbackImage
	 */
	public String getFeedbackImage() {
		return feedbackImage;
	}

	/**
	 * @param feedbackImage the feedbackImage to set
	 */
	public void setFeedbackImage(String feedbackImage) {
		this.feedbackImage = feedbackImage;
	}

	/**
	 * @return the surveyType
	 */
	public byte getSurveyType() {
		return surveyType;
	}

	/**
	 * @param surveyType the surveyType to set
	 */
	public void setSurveyType(byte surveyType) {
		this.surveyType = surveyType;
	}

	/**
	 * @return the feedbackCount
	 */
	public int getFeedbackCount() {
		return feedbackCount;
	}

	/**
	 * @param feedbackCount the feedbackCount to set
	 */
	public void setFeedbackCount(int feedbackCount) {
		this.feedbackCount = feedbackCount;
	}

	/**
	 * @return the feedbackTemplateDetailsArrayObj
	 */
	public ArrayList<FeedbackTemplateDetailsModel> getFeedbackTemplateDetailsArrayObj() {
		return feedbackTemplateDetailsArrayObj;
	}

	/**
	 * @param feedbackTemplateDetailsArrayObj the feedbackTemplateDetailsArrayObj to set
	 */
	public void setFeedbackTemplateDetailsArrayObj(
			ArrayList<FeedbackTemplateDetailsModel> feedbackTemplateDetailsArrayObj) {
		this.feedbackTemplateDetailsArrayObj = feedbackTemplateDetailsArrayObj;
	}

	/**
	 * Includes every nested template model through that model's own toString, so the output grows
	 * with the list.
	 */
	@Override
	public String toString() {
		return "FeedbackListModel{feedbackId=" + feedbackId + ", feedbackName=" + feedbackName + ", feedbackImage="
				+ feedbackImage + ", surveyType=" + surveyType + ", feedbackCount=" + feedbackCount
				+ ", feedbackTemplateDetailsArrayObj=" + feedbackTemplateDetailsArrayObj + "}";
	}
	
}
