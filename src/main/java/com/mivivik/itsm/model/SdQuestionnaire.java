/*
 * Maps sd_questionnaire rows to a JPA entity. The four-argument constructor builds a new row and
 * leaves qid for the database to assign on insert.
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
 * A questionnaire of a project (table sd_questionnaire).
 */
@Entity
@Table(name = "sd_questionnaire")
@Getter
@Setter
@NoArgsConstructor
public class SdQuestionnaire extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer qid;
	private String qname;
	/**
	 * selectedStates, projectId and status are plain strings, so any numeric use or comparison of
	 * them needs parsing or text matching by the caller.
	 */
	private String selectedStates;
	private String projectId;
	private String status;

	public SdQuestionnaire(String qname, String selectedStates, String projectId, String status) {
		this.qname = qname;
		this.selectedStates = selectedStates;
		this.projectId = projectId;
		this.status = status;
	}
}
