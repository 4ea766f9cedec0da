/*
 * Creates tickets through the service on the committed fixture project and reads them back, inside
 * a transaction that is rolled back after each test.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mivivik.Application;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.service.ticket.TickectService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** Create a ticket through TickectService and read it back, on the fixture project. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketCreateReadTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactions;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void createsATicketNumberedByTheFormatWithHistoryAndQueuedProcedure() throws Exception {
		TicketDTO t = new TicketDTO();
		t.setProject(new ProjectMinDTO(TicketFixture.PROJECT));
		t.setService(new ServiceMinDTO(TicketFixture.SERVICE));
		t.setTitle("Printer down");
		t.setProbDescription("The printer on floor 2 is down");
		tickets.createTicket(t);

		assertNotNull(t.getProblemId());
		// The fixture format has prefix 'TK-', 5 digits and start '1', so the first number is
		// 'TK-' followed by 1 padded to 00001; this holds only while no committed ticket has taken
		// a number before.
		assertEquals("TK-00001", t.getRequestId());
		TicketDTO read = tickets.geTicketById(t.getProblemId(), true);
		assertEquals("Printer down", read.getTitle());
		// A new ticket starts in OPEN, the fixture's only start state.
		assertEquals(TicketFixture.OPEN, read.getCurrentState().getStateId());
		// The queued entry is matched on its exact text, with the ticket id inside
		// 'TicketUpdateOperations(...,0)'.
		assertEquals(1, jdbc.queryForObject("select count(*) from ims_callableprocedures where procedureName = ?",
				Integer.class, "TicketUpdateOperations(" + t.getProblemId() + ",0)"));
	}

	@Test
	void createsATicketWithTheOwnerGivenByLoginName() throws Exception {
		// The owner carries only the login name; reading back must give the fixture user's id, so
		// the service resolves the name.
		TicketDTO t = TicketFixture.newTicket("Owner by name");
		UserDTO owner = new UserDTO();
		owner.setUserName(TicketFixture.USER_NAME);
		t.setOwner(owner);
		tickets.createTicket(t);

		assertEquals(TicketFixture.USER, tickets.geTicketById(t.getProblemId(), true).getOwner().getUserId());
	}
}
