/*
 * Checks that creating a ticket and changing its state publish the expected Spring application
 * events, using the full application context on a random port. Each test runs in a transaction
 * that Spring rolls back afterwards, and @RecordApplicationEvents lets the injected
 * ApplicationEvents see the events published during that test alone. Each test first creates a
 * ticket through TickectService and passes the session factory to TicketFixture.flushAndClear
 * before calling the code that publishes.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.event.model.CreateTickectEvent;
import com.mivivik.itsm.event.model.StateChangeEvent;
import com.mivivik.itsm.service.ticket.PostActionEventService;
import com.mivivik.itsm.service.ticket.TickectService;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.event.ApplicationEvents;
import org.springframework.test.context.event.RecordApplicationEvents;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** Post-action ticket events: published by PostActionEventService and by a state change marked as an RPA event. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
@RecordApplicationEvents
class TicketPostActionEventTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private PostActionEventService postActions;

	/**
	 * Holds only the events of the current test method, so findFirst below cannot pick up an event
	 * published by another test.
	 */
	@Autowired
	private ApplicationEvents events;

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
	void publishesTheCreatedTicketWithItsIntegration() throws Exception {
		TicketDTO t = TicketFixture.newTicket("VPN drops");
		// The test relies on createTicket writing the new ProblemId back into t, since the later
		// calls and assertions read it from there.
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);

		// The fourth argument, 7, is what the assertion below expects back as the event's
		// integration config id.
		postActions.tickectCreated(t.getProblemId(), null, null, 7);
		// orElseThrow fails the test with NoSuchElementException when no CreateTickectEvent was
		// published.
		CreateTickectEvent created = events.stream(CreateTickectEvent.class).findFirst().orElseThrow();
		assertEquals(t.getProblemId(), created.getTicket().getProblemId());
		assertTrue(created.getEventContext().getEventBitSet().get(1));
		assertEquals(7, created.getEventContext().getIntegrationContext().getIntegrationConfigId());
	}

	@Test
	void stateChangeMarkedAsRpaEventPublishesAPostAction() throws Exception {
		TicketDTO t = TicketFixture.newTicket("VPN drops again");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);

		// A second DTO carries the same ProblemId with the target state and the RPA flag, and
		// stateChange is expected to turn these into an event whose action type is POST_ACTION.
		TicketDTO close = TicketFixture.newTicket("VPN drops again");
		close.setProblemId(t.getProblemId());
		close.setCurrentState(new SdStatesMasterDTO(TicketFixture.CLOSED));
		close.setRpaEvent(true);
		tickets.stateChange(close);
		StateChangeEvent changed = events.stream(StateChangeEvent.class).findFirst().orElseThrow();
		assertEquals(TicketFixture.CLOSED, changed.getTicket().getCurrentState().getStateId());
		assertEquals("POST_ACTION", changed.getActiontype());
	}
}
