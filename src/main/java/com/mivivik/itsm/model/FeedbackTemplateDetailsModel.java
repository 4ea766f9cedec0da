package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Plain transfer object describing one template field for display; it is not persisted.
 */
public class FeedbackTemplateDetailsModel implements Serializable {

	private String fieldName;
	private int fieldId;
	private int fieldHtmlType;
	private String fieldValue;
	private String fieldQuery;
	/**
	 * Held in a byte, so values range from -128 to 127.
	 */
	private byte fieldDatasourceType;
	/**
	 * An int used as a flag; the code does not restrict it to 0 and 1.
	 */
	private int isUserList;

	/**
	 * Raw Object keys and values, so callers must know the entry types; it stays null until set.
	 */
	private Map<Object, Object> feedbackTemplateDetailsMap;

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @param fieldName the fieldName to set
	 */
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * @return the fieldHtmlType
	 */
	public int getFieldHtmlType() {
		return fieldHtmlType;
	}

	/**
	 * @param fieldHtmlType the fieldHtmlType to set
	 */
	public void setFieldHtmlType(int fieldHtmlType) {
		this.fieldHtmlType = fieldHtmlType;
	}

	/**
	 * @return the fieldValue
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	/**
	 * @param fieldValue the fieldValue to set
	 */
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	/**
	 * @return the fieldQuery
	 */
	public String getFieldQuery() {
		return fieldQuery;
	}

	/**
	 * @param fieldQuery the fieldQuery to set
	 */
	public void setFieldQuery(String fieldQuery) {
		this.fieldQuery = fieldQuery;
	}

	/**
	 * @return the fieldDatasourceType
	 */
	public byte getFieldDatasourceType() {
		return fieldDatasourceType;
	}

	/**
	 * @param fieldDatasourceType the fieldDatasourceType to set
	 */
	public void setFieldDatasourceType(byte fieldDatasourceType) {
		this.fieldDatasourceType = fieldDatasourceType;
	}

	/**
	 * @return the feedbackTemplateDetailsMap
	 */
	public Map<Object, Object> getFeedbackTemplateDetailsMap() {
		return feedbackTemplateDetailsMap;
	}

	/**
	 * @param feedbackTemplateDetailsMap the feedbackTemplateDetailsMap to set
	 */
	public void setFeedbackTemplateDetailsMap(Map<Object, Object> feedbackTemplateDetailsMap) {
		this.feedbackTemplateDetailsMap = feedbackTemplateDetailsMap;
	}

	/**
	 * @return the fieldId
	 */
	public int getFieldId() {
		return fieldId;
	}

	/**
	 * @param fieldId the fieldId to set
	 */
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	/**
	 * @return the isUserList
	 */
	public int getIsUserList() {
		return isUserList;
	}

	/**
	 * @param isUserList the isUserList to set
	 */
	public void setIsUserList(int isUserList) {
		this.isUserList = isUserList;
	}

	/**
	 * Prints fieldQuery and the whole map, so the output can be long.
	 */
	@Override
	public String toString() {
		return "FeedbackTemplateDetailsModel{fieldId=" + fieldId + ", fieldName=" + fieldName + ", fieldHtmlType="
				+ fieldHtmlType + ", fieldValue=" + fieldValue + ", fieldQuery=" + fieldQuery
				+ ", fieldDatasourceType=" + fieldDatasourceType + ", isUserList=" + isUserList
				+ ", feedbackTemplateDetailsMap=" + feedbackTemplateDetailsMap + "}";
	}
	
}
