package com.mivivik.itsm.service;

import com.mivivik.itsm.dao.ISdQuestionnaireDAO;
import com.mivivik.itsm.model.SdQuestionnaire;

import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Ticket form operations: the questionnaires a ticket form shows in a state.
 */
@Service
public class TicketOperationsService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Autowired
	private ISdQuestionnaireDAO sdQuestionnaireDAO;

	/**
	 * Puts the project's questionnaires whose selected states include the state into the request
	 * attribute "questionareData". The service, category, derived-field, role and ticket ids
	 * describe the form; questionnaires are chosen by project and state only.
	 */
	@Transactional(readOnly = true)
	public void getQuestionareData(String projectId, String stateId, String serviceId, String categoryId, String subCategoryId, String derivedField1Id,
			String derivedField2Id, String derivedField3Id, String accessIds, String problemId, HttpServletRequest request) {
		// A projectId that is not a number becomes 0 through NumberUtils.toInt. Selected states
		// are a comma list with the spaces around commas dropped, so "3, 5" matches stateId "5"
		// but not "05". A null stateId matches nothing, because split never yields null entries.
		List<SdQuestionnaire> list = sdQuestionnaireDAO.getSdQuestionnaireByProjectId(NumberUtils.toInt(projectId)).stream()
				.filter(q -> q.getSelectedStates() != null && Arrays.asList(q.getSelectedStates().split("\\s*,\\s*")).contains(stateId))
				.collect(Collectors.toList());
		// The attribute is set on every call, to an empty list when nothing matches.
		request.setAttribute("questionareData", list);
	}
}
