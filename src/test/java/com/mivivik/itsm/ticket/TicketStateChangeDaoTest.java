/*
 * Calls StateChangeDao queries and its record-creating procedure on tickets of the TicketFixture
 * project. The first case creates its ticket through TickectService, then sets the owner and an
 * approval row with plain SQL, and all of it is rolled back with the test transaction. The second
 * case lets the procedure create the ticket and reads it back through TickectService, so its rows
 * stay until the finally block removes them.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.dao.StateChangeDao;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.ticket.TickectService;

import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 005's StateChangeDao on a ticket: a technician's open load, a multi-approval access type and the auto-record
 * procedure's new ticket.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketStateChangeDaoTest {

	@Autowired
	private StateChangeDao stateChangeDao;

	@Autowired
	private TickectService tickets;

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
	void countsTheOwnersLoadAndReadsTheApprovalAccessType() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Phone dead");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		// The fixture user becomes the ticket's owner through plain SQL once the ticket has been
		// created.
		jdbc.update("update sd_servicereqmaster set Owner = ? where ProblemId = ?", TicketFixture.USER, t.getProblemId());
		// The row's StateID and status match the OPEN and 3 passed to getMultiApprovalAccessType
		// below, and its accessType 2 is the value that call must return.
		jdbc.update("insert into sd_servicerequest_multiapproval (accessType, comment, delegatedFromOwner, owner, StateID, status, ProblemID) values (2,'',0,?,?,3,?)",
				TicketFixture.USER, TicketFixture.OPEN, t.getProblemId());

		// States are passed as one comma-joined string; the single ticket owned by the fixture
		// user in the project gives a load of 1.
		assertEquals(1, stateChangeDao.getTechniciansLoad(TicketFixture.PROJECT, TicketFixture.OPEN + "," + TicketFixture.CLOSED, TicketFixture.USER));
		assertEquals(2, stateChangeDao.getMultiApprovalAccessType(t.getProblemId(), TicketFixture.OPEN, 3));
	}

	/** The procedure commits on its own connection, so this case runs outside the test transaction and deletes its ticket. */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void autoRecordProcedureCreatesATicketThatReadsBack() throws Exception {
		// The tag argument joins a second value with the "|&|" separator; the assertions read that
		// second value, AT-1, back as the ticket's attribute4.
		Map<Integer, String> ids = stateChangeDao.createRecordProcedure("Change the router", "Router firmware", TicketFixture.PROJECT,
				TicketFixture.SERVICE, TicketFixture.CATEGORY, 0, 0, TicketFixture.TAG + "|&|AT-1", TicketFixture.USER, "ims");
		// The returned map holds the new ProblemId as text under key 1 and the request number
		// under key 2.
		int problemId = Integer.parseInt(ids.get(1));
		try {
			TicketDTO read = tickets.geTicketById(problemId, true);
			assertEquals(ids.get(2), read.getRequestId());
			// Request numbers are expected as TK- followed by exactly five digits; the number
			// itself is the failure message.
			assertTrue(read.getRequestId().matches("TK-\\d{5}"), read.getRequestId());
			assertEquals("Change the router", read.getTitle());
			assertEquals(TicketFixture.OPEN, read.getCurrentState().getStateId());
			assertEquals(TicketFixture.CATEGORY, read.getCategory().getId());
			assertEquals(TicketFixture.USER, read.getSubmittedBy().getId());
			assertEquals("AT-1", read.getAdditionalParams().getAttribute4().getData());
		} finally {
			// Both deletes run even when an assertion fails, since nothing from this case is
			// rolled back; the additional-parameter rows are removed before the master row.
			jdbc.update("delete from sd_servicereq_additionalparams where ProblemID = ?", problemId);
			jdbc.update("delete from sd_servicereqmaster where ProblemId = ?", problemId);
		}
	}
}
