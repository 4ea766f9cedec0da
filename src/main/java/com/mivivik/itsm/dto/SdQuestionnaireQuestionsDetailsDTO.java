package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.enummodel.QuestionnaireParam;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A parameter of a questionnaire question as carried in project export files.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdQuestionnaireQuestionsDetailsDTO extends BaseDTO {

	private Integer questionId;
	private int parameterId;
	private String parameterValue;

	/**
	 * d must not be null, since its getters are read at once.
	 */
	public SdQuestionnaireQuestionsDetailsDTO(SdQuestionnaireQuestionsDetails d) {
		this.id = d.getId();
		this.questionId = d.getQuestionId();
		this.parameterId = d.getParameterId();
		this.parameterValue = d.getParameterValue();
	}

	/** The kind of parameter, from parameterId. */
	@JsonIgnore
	public QuestionnaireParam getParam() {
		// Left out of JSON, so only parameterId is written; the param is looked up again on each
		// call, from 0 when parameterId was never set.
		return QuestionnaireParam.getQuestionnaireParam(parameterId);
	}
}
