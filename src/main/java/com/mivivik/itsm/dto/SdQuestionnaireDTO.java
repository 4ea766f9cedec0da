/*
 * Builds the transfer form of a questionnaire together with its questions and each question's
 * detail rows. The full constructor turns each SdQuestionnaireQuestions entity into an
 * SdQuestionnaireQuestionsDTO. It looks up each question's details in a map keyed by question id.
 * The base type's generic id maps to qid.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdQuestionnaireDTO extends BaseDTO {

	private static final long					serialVersionUID	= -5935205977348755177L;

	private  Integer									qid;

	private String									qname;

	private String									selectedStates;

	/**
	 * This is held as a String, unlike the numeric project ids in the other DTOs here.
	 */
	private String									projectId;

	private  String									status;

	/**
	 * Jackson reads and writes this list under the capitalised key given here instead of the field
	 * name, so clients must use that exact spelling.
	 */
	@JsonProperty("SdQuestionnaireQuestionses")
	private List<SdQuestionnaireQuestionsDTO>	sdQuestionnaireQuestionses;

	public SdQuestionnaireDTO() {
	}

	public SdQuestionnaireDTO(Integer qid, String qname, String selectedStates, String projectId, String status, List<SdQuestionnaireQuestions> sdQuestionnaireQuestions, Map<Integer, List<SdQuestionnaireQuestionsDetails>> questionsDetailsMap) {
		this.qid = qid;
		this.qname = qname;
		this.selectedStates = selectedStates;
		this.projectId = projectId;
		this.status = status;

		// With no questions the list stays null rather than empty, and the map is then never read.
		if (CollectionUtil.isNotEmpty(sdQuestionnaireQuestions)) {
			sdQuestionnaireQuestionses = new ArrayList<>(sdQuestionnaireQuestions.size());

			for (SdQuestionnaireQuestions sdqq : sdQuestionnaireQuestions) {
				// questionsDetailsMap must be non-null once there is a question. A question id
				// with no map entry passes null details to the child DTO. For example, questions 7
				// and 9 with a map holding only key 7 give question 9 null details.
				SdQuestionnaireQuestionsDTO qq = new SdQuestionnaireQuestionsDTO(sdqq.getQuestionId(), sdqq.getQid(), sdqq.getQuestion(), sdqq.getDisplayOrder(), sdqq.getStatus(), questionsDetailsMap.get(sdqq.getQuestionId()));
				sdQuestionnaireQuestionses.add(qq);
			}
		}

	}

	public Integer getQid() {
		return qid;
	}

	public void setQid(Integer qid) {
		this.qid = qid;
	}

	public String getQname() {
		return qname;
	}

	public void setQname(String qname) {
		this.qname = qname;
	}

	public String getSelectedStates() {
		return selectedStates;
	}

	public void setSelectedStates(String selectedStates) {
		this.selectedStates = selectedStates;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<SdQuestionnaireQuestionsDTO> getSdQuestionnaireQuestionses() {
		return sdQuestionnaireQuestionses;
	}

	public void setSdQuestionnaireQuestionses(List<SdQuestionnaireQuestionsDTO> sdQuestionnaireQuestionses) {
		this.sdQuestionnaireQuestionses = sdQuestionnaireQuestionses;
	}

	@Override
	public Integer getId() {
		return getQid();
	}

	@Override
	public void setId(Integer id) {
		setQid(id);
	}

}
