/*
 * Stores one parameterId/parameterValue pair of a question in sd_questionnaire_questions_details.
 * The three-argument constructor builds the pair and leaves id for the database.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A parameter of a questionnaire question (table sd_questionnaire_questions_details).
 */
@Entity
@Table(name = "sd_questionnaire_questions_details")
@Getter
@Setter
@NoArgsConstructor
public class SdQuestionnaireQuestionsDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * questionId is a nullable Integer column with no mapped association, while parameterId is a
	 * primitive int that stores 0 when unset.
	 */
	private Integer questionId;
	private int parameterId;
	private String parameterValue;

	public SdQuestionnaireQuestionsDetails(Integer questionId, int parameterId, String parameterValue) {
		this.questionId = questionId;
		this.parameterId = parameterId;
		this.parameterValue = parameterValue;
	}
}
