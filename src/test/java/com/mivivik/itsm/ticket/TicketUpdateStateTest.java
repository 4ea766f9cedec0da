/*
 * Tests TickectService against the database. Each test creates a ticket and calls
 * TicketFixture.flushAndClear after every write step, then reads results back through the service,
 * plain SQL or a fresh Hibernate load. The class-level @Transactional makes each test run in a
 * transaction that Spring's test support rolls back, so the tests leave no rows behind.
 * TicketFixture.ensure is called before every test.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mivivik.Application;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.service.ticket.TickectService;

import jakarta.persistence.OptimisticLockException;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** Update a ticket and move it along the workflow through TickectService. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketUpdateStateTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactions;

	/**
	 * Used for the current Hibernate session bound to the test transaction, and handed to
	 * flushAndClear.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	@BeforeEach
	void fixture() {
		// @BeforeEach runs inside the same test-managed transaction as the test itself.
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void updatesTheTitleAndClosesTheTicket() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Mouse broken");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);

		TicketDTO update = TicketFixture.newTicket("Mouse and keyboard broken");
		// t.getProblemId() is read after createTicket, so the id must be set on the DTO that was
		// passed to create.
		update.setProblemId(t.getProblemId());
		tickets.updateTicket(update);
		TicketFixture.flushAndClear(sessionFactory);
		// Reads back through the service's own lookup, whose name is spelled geTicketById.
		assertEquals("Mouse and keyboard broken", tickets.geTicketById(t.getProblemId()).getTitle());

		TicketDTO close = TicketFixture.newTicket("Mouse and keyboard broken");
		close.setProblemId(t.getProblemId());
		// The close request names its target state by id only, using the fixture's CLOSED id.
		close.setCurrentState(new SdStatesMasterDTO(TicketFixture.CLOSED));
		tickets.stateChange(close);
		TicketFixture.flushAndClear(sessionFactory);
		// Checked with raw SQL on the master row rather than through Hibernate.
		assertEquals(TicketFixture.CLOSED, jdbc.queryForObject(
				"select CurrentStatus from sd_servicereqmaster where ProblemId = ?", Integer.class, t.getProblemId()));
		// Exactly one history row with the closed state as NewStateID, so the change is logged
		// once.
		assertEquals(1, jdbc.queryForObject("select count(*) from sd_servicerequest_history where ProblemId = ? and NewStateID = ?",
				Integer.class, t.getProblemId(), TicketFixture.CLOSED));
	}

	@Test
	void refusesAStateTheProjectDoesNotHave() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Screen flickers");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		TicketDTO move = TicketFixture.newTicket("Screen flickers");
		move.setProblemId(t.getProblemId());
		// -5 is used as a state id that the project does not have, and stateChange must reject it
		// with DomainException.
		move.setCurrentState(new SdStatesMasterDTO(-5));
		assertThrows(DomainException.class, () -> tickets.stateChange(move));
	}

	@Test
	void refusesToOverwriteATicketUpdatedSinceItWasRead() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Disk full");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		// Loads the ticket after the clear, so the entity holds the VERSION value as it stands
		// before the JDBC update below.
		SdServiceReqMaster read = sessionFactory.getCurrentSession().get(SdServiceReqMaster.class, t.getProblemId());
		// another session updates the ticket after it was read here
		jdbc.update("update sd_servicereqmaster set Title = 'Disk replaced', VERSION = VERSION + 1 where ProblemId = ?", t.getProblemId());
		// Changing the title makes the entity dirty, so the flush issues an update that is checked
		// against the version it read.
		read.setTitle("Disk cleaned");
		// The JDBC update raised VERSION, so the versioned update matches no row and the flush
		// must fail with OptimisticLockException.
		assertThrows(OptimisticLockException.class, () -> sessionFactory.getCurrentSession().flush());
	}
}
