/*
 * Creates a ticket on the committed fixture project through the ticket service, then checks the
 * update lock before and after moving the ticket to the end state. It also reads back an
 * escalation row inserted beside the ticket. Each write is flushed and the session cleared before
 * reading, so reads see the database; the test transaction rolls everything back.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.itsm.service.util.IAccessUtil;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** The update lock of a ticket in the end state (AccessUtil) and the escalations read with a ticket (EscalationService). */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketAccessEscalationTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private IAccessUtil accessUtil;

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
		// Commits the fixture once; later calls return at once.
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void updateIsDisabledOnlyInTheEndState() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Keyboard sticky");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		// Read after the flush and clear, from the committed fixture rows.
		ProjectDTO project = projects.getProjectMetaData(TicketFixture.PROJECT);
		assertFalse(accessUtil.isDisabledUpdate(tickets.geTicketById(t.getProblemId()), project));

		// A fresh DTO carrying the existing ticket's id and only the target state drives the move.
		TicketDTO close = TicketFixture.newTicket("Keyboard sticky");
		close.setProblemId(t.getProblemId());
		// CLOSED is the fixture state with IsEndState 1, and the fixture's workflow row pairs it
		// with OPEN.
		close.setCurrentState(new SdStatesMasterDTO(TicketFixture.CLOSED));
		tickets.stateChange(close);
		TicketFixture.flushAndClear(sessionFactory);
		assertTrue(accessUtil.isDisabledUpdate(tickets.geTicketById(t.getProblemId()), project));
	}

	@Test
	void readsTheTicketsEscalationsWithTheirSla() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Server room hot");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		// Inserted with plain JDBC after the flush, with SlaID set to the fixture SLA, whose Name
		// is 'TKT SLA'.
		jdbc.update("insert into escalation_lookup (EmailEsca_1, EmailEsca_2, EmailEsca_3, Esca_1, Esca_2, Esca_3, IsEsca3_Breached, ProblemID, SiteID, SlaID, SLA_BreachTime)"
				+ " values (0,0,0,0,0,0,0,?,0,?,now())", t.getProblemId(), TicketFixture.SLA);

		TicketDTO read = tickets.geTicketById(t.getProblemId());
		// Exactly one escalation is expected: the row just inserted.
		assertEquals(1, read.getEscalations().size());
		assertEquals("TKT SLA", read.getEscalations().get(0).getEscalation().getName());
	}
}
