/*
 * Copies a feedback question's id, name, weightage, type and display order from the entity; the
 * answer options list is filled separately through its setter.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user-feedback question with its answer options, as shown when feedback is asked.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdUserFeedBackQuestionAndOptionsDTO extends BaseDTO {

	private String name;
	private int weightage;
	private int type;
	private int displayOrder;
	private List<SdUserfeedbackOptionsDTO> options;

	/**
	 * This constructor leaves options null, so code that reads the DTO before options are set must
	 * handle null.
	 */
	public SdUserFeedBackQuestionAndOptionsDTO(SdUserfeedbackQuestions q) {
		this.id = q.getId();
		this.name = q.getName();
		this.weightage = q.getWeightage();
		this.type = q.getType();
		this.displayOrder = q.getDisplayOrder();
	}
}
