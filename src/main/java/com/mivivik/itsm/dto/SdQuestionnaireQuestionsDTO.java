/*
 * Builds the export form of a questionnaire question from its id, text fields and parameter rows,
 * turning each SdQuestionnaireQuestionsDetails into a SdQuestionnaireQuestionsDetailsDTO and
 * keeping their order.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A questionnaire question with its parameters as carried in project export files.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdQuestionnaireQuestionsDTO extends BaseDTO {

	private String qid;
	private String question;
	private String displayOrder;
	private String status;
	private List<SdQuestionnaireQuestionsDetailsDTO> questionsDetails;

	public SdQuestionnaireQuestionsDTO(Integer questionId, String qid, String question, String displayOrder, String status,
			List<SdQuestionnaireQuestionsDetails> details) {
		// The question id goes into the id field inherited from BaseDTO; this class has no
		// separate question id field.
		this.id = questionId;
		this.qid = qid;
		this.question = question;
		this.displayOrder = displayOrder;
		this.status = status;
		// A null details list leaves questionsDetails null, not empty, so readers must handle both
		// cases; an empty details list gives an empty list.
		if (details != null) {
			this.questionsDetails = new ArrayList<>(details.size());
			details.forEach(d -> this.questionsDetails.add(new SdQuestionnaireQuestionsDetailsDTO(d)));
		}
	}
}
