/*
 * A Lombok-generated bean that describes a form field for the mobile app, with its nested grid
 * columns, feedback questions and child fields.
 */
package com.mivivik.react.dto;

import com.mivivik.itsm.dto.SdUserFeedBackQuestionAndOptionsDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A form field as the mobile app draws it: id, type, label, flags, values and selection.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class FormFieldsDTO {

	/**
	 * fieldId, metadata and customScriptData are typed Object, so a value of any type can be set.
	 */
	private Object fieldId;
	private int fieldType;
	private String fieldDisplayName;
	private boolean isMandatory;
	private int isReadOnly;
	private int isCollapsed;
	private int isMultiApproval;
	private int isOptGroup;
	private Integer dependentFieldId;
	private String defaultSelectedValue;
	private String defaultSelectedText;
	private Object metadata;
	private Object customScriptData;
	/**
	 * A raw list, so its element type is not checked.
	 */
	private List formFields;
	private List<GridDetailsDTO> gridDetails;
	private List<SdUserFeedBackQuestionAndOptionsDTO> feedback;
	private boolean isFeedbackConfigured;
	private int helpIconAvailable;
	private String url;
	private int isSearchable;
	private int isAssetField;
}
