/*
 * Creates a ticket and asks the feedback service which states offer questions, and which questions
 * and options they are. It then closes the ticket with one answer through the ticket service and
 * checks the stored answer, the ticket's CSI and that feedback is no longer offered. Fixture rows
 * are committed; the ticket and its answers roll back with the test.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.dto.FeedbackSubmissionDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdUserFeedBackQuestionAndOptionsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ticket.IFeedbackService;
import com.mivivik.itsm.service.ticket.TickectService;

import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/**
 * Feedback on closing: the questions offered for the end state, and the answers recorded with the
 * ticket's CSI when it is closed with them (only once per ticket).
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketFeedbackTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private IFeedbackService feedback;

	@Autowired
	private ISdProjectMasterService projects;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactions;

	@Autowired
	private SessionFactory sessionFactory;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void offersTheQuestionsAndRecordsTheAnswersOnClosing() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Feedback ticket");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);

		ProjectDTO project = projects.getProjectMetaData(TicketFixture.PROJECT);
		TicketDTO read = tickets.geTicketById(t.getProblemId());
		// The fixture turns on SERVICEDESK_CAPTURE_FEEDBACK and has one question, and the check
		// holds for the end state but not for the start state.
		assertTrue(feedback.isFeedbackConfigured(project, TicketFixture.CLOSED, read));
		assertFalse(feedback.isFeedbackConfigured(project, TicketFixture.OPEN, read));
		List<SdUserFeedBackQuestionAndOptionsDTO> questions = feedback.getFeedBackDetails(project, TicketFixture.CLOSED, read);
		assertEquals(1, questions.size());
		// The one fixture question has the one fixture option, linked by its configId.
		assertEquals(1, questions.get(0).getOptions().size());

		FeedbackSubmissionDTO answer = new FeedbackSubmissionDTO();
		answer.setQuestionId(TicketFixture.QUESTION);
		answer.setOptionId(TicketFixture.OPTION);
		// 4 matches the fixture option's rating, and the same 4 is expected as the ticket's CSI
		// after closing.
		answer.setRating(4);
		answer.setWeightage(100);
		answer.setValue("Yes");
		answer.setUserId(TicketFixture.USER);
		answer.setIsFeedback(0);
		// A separate DTO with the existing ticket's id carries the move to CLOSED together with
		// the answers.
		TicketDTO close = TicketFixture.newTicket("Feedback ticket");
		close.setProblemId(t.getProblemId());
		close.setCurrentState(new SdStatesMasterDTO(TicketFixture.CLOSED));
		// Marks the state change as carrying feedback, alongside the answer list.
		close.setIsFeedbackConfigured(1);
		close.setSubmitFeedBack(List.of(answer));
		tickets.stateChange(close);
		TicketFixture.flushAndClear(sessionFactory);

		assertEquals(1, jdbc.queryForObject("select count(*) from sd_userfeedback_data where ProblemID = ?", Integer.class, t.getProblemId()));
		assertEquals(4, jdbc.queryForObject("select CSI from sd_servicereqmaster where ProblemId = ?", Integer.class, t.getProblemId()));
		// The same project, state and pre-closing read copy now give false, so the difference
		// comes from what the closing stored.
		assertFalse(feedback.isFeedbackConfigured(project, TicketFixture.CLOSED, read));
	}
}
