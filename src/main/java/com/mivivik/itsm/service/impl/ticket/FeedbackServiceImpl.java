/*
 * Decides whether a ticket should prompt the user for feedback, and loads the feedback
 * questionnaire for a project. isFeedbackConfigured combines a project config flag, the project's
 * end state and any feedback already stored for the ticket's problem id. getFeedBackDetails reads
 * the project's active questions and attaches each question's options. Both methods only read
 * through the DAOs and share no mutable state.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdUserfeedbackDataDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackOptionsDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dto.SdUserFeedBackQuestionAndOptionsDTO;
import com.mivivik.itsm.dto.SdUserfeedbackOptionsDTO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdUserfeedbackData;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.service.ticket.IFeedbackService;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FeedbackServiceImpl implements IFeedbackService {
	
	private static final Integer SMILEY = 4;
	private static final Integer STAR = 5;

	@Autowired
	private ISdUserfeedbackDataDAO sdUserfeedbackDataDAO;
	
	@Autowired
	private ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO;
	
	@Autowired
	private ISdUserfeedbackOptionsDAO sdUserfeedbackOptionsDAO;
	

	/**
	 * Returns true only when feedback capture is switched on, the given state is the project's end
	 * state, and no feedback row exists yet for the ticket's problem id; once feedback is saved,
	 * the same call returns false.
	 */
	@Override
	@Transactional(readOnly=true)
	public boolean isFeedbackConfigured(ProjectDTO projectDTO, int stateId, TicketDTO ticketDetails)
			throws DomainException,ValidationException {
		
		Validate.notNull(projectDTO, "ProjectDTO is null, please check");
		
		// The capture setting is stored as text and must parse as an integer; only the value 1
		// turns feedback on.
		int isCapturedUserFeedback = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDTO, SDConfigSettingKeysEnum.SERVICEDESK_CAPTURE_FEEDBACK.name()));
		
		// Takes the first non-null state with status 0 and end-state flag 1. The project must have
		// such a state, because get() on the empty Optional throws NoSuchElementException.
		int endState = projectDTO.getSdStatesMasters().stream().filter(Objects::nonNull)
				.filter(state -> state.getStatus() == 0 && state.getIsEndState() == 1)
				.findFirst().get().getStateId();
		
		if(isCapturedUserFeedback == 1 && stateId == endState) {
			
			List<SdUserfeedbackData> userFeedBackList =	sdUserfeedbackDataDAO.getUserFeedBackOnProblemId(ticketDetails.getProblemId());
			
			// Any stored feedback row for this problem id means the user has already answered, so
			// no new prompt is shown.
			if(CollectionUtil.isNotEmpty(userFeedBackList)) {
				return false;
			}
			
			return true;
		}
		
		return false;
	}

	/**
	 * Builds one DTO per question, in the order the DAO returns them, and returns null rather than
	 * an empty list when no question matches.
	 */
	@Override
	@Transactional(readOnly=true)
	public List<SdUserFeedBackQuestionAndOptionsDTO> getFeedBackDetails(ProjectDTO projectDTO, int stateId,
			TicketDTO ticketDetails) throws DomainException, ValidationException {
		
		List<SdUserFeedBackQuestionAndOptionsDTO> feedbackDetails = null;
		
		// The query uses module type 1, status 0, isfeedback 0 and this project only; stateId and
		// ticketDetails play no part in it.
		SdUserfeedbackQuestionsDTO sufqDTO = SdUserfeedbackQuestionsDTO.builder().moduleType(1).status(0).isfeedback(0)
				.projectId(projectDTO.getProjectId()).build();
		
		List<SdUserfeedbackQuestions> sufqList = sdUserfeedbackQuestionsDAO.getSdUserfeedbackQuestionsList(sufqDTO, true);
		
		int incValue = 0;
		
		if(CollectionUtil.isNotEmpty(sufqList)) {
			
			feedbackDetails = new ArrayList<SdUserFeedBackQuestionAndOptionsDTO>(sufqList.size());
			
			for(SdUserfeedbackQuestions sufq : sufqList) {
				
				SdUserFeedBackQuestionAndOptionsDTO sufbqoDTO = new SdUserFeedBackQuestionAndOptionsDTO(sufq);
				
				// Options are fetched with one DAO call per question. A question with no options
				// is still added, but setOptions is never called for it.
				List<SdUserfeedbackOptions> sufoList = sdUserfeedbackOptionsDAO.getSdUserfeedbackOptionsByProjectIdAndQuestionId(projectDTO.getProjectId(), sufq.getId());
				
				if(CollectionUtil.isNotEmpty(sufoList)) {
					List<SdUserfeedbackOptionsDTO> sufoDTOList = 
					sufoList.stream().filter(Objects::nonNull).map(SdUserfeedbackOptionsDTO::new).collect(Collectors.toList());
					sufbqoDTO.setOptions(sufoDTOList);
				}
				
				feedbackDetails.add(sufbqoDTO);
				
			}
			
		}
		
		
		return feedbackDetails;
	}

}
