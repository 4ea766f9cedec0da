/*
 * Holds one question row of sd_questionnaire_questions. The constructor fills a new row, and the
 * database assigns questionId on insert.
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
 * A question of a questionnaire (table sd_questionnaire_questions).
 */
@Entity
@Table(name = "sd_questionnaire_questions")
@Getter
@Setter
@NoArgsConstructor
public class SdQuestionnaireQuestions extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer questionId;
	/**
	 * Stored as a String rather than a mapped association, so there is no navigation and any
	 * matching is by value.
	 */
	private String qid;
	private String question;
	/**
	 * Held as text, so ordering by this column compares strings, and "10" sorts before "2".
	 */
	private String displayOrder;
	private String status;

	public SdQuestionnaireQuestions(String qid, String question, String displayOrder, String status) {
		this.qid = qid;
		this.question = question;
		this.displayOrder = displayOrder;
		this.status = status;
	}
}
