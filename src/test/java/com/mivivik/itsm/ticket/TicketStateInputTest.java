package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.ticket.TicketStateDTO;
import com.mivivik.itsm.service.ticket.TickectService;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** A state whose input is "User ID": the state change's chosen user becomes the owner, with an enclosure. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketStateInputTest {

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
	void assigningStateMakesTheChosenUserOwner() throws Exception {
		TicketDTO t = TicketFixture.newTicket("Disk full");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);

		TicketDTO assign = TicketFixture.newTicket("Disk full");
		assign.setProblemId(t.getProblemId());
		assign.setCurrentState(new SdStatesMasterDTO(TicketFixture.ASSIGNED));
		TicketStateDTO input = new TicketStateDTO();
		input.setUserId(TicketFixture.USER);
		input.setComment("Taking it");
		assign.setTicketStateDTO(input);
		tickets.stateChange(assign);
		TicketFixture.flushAndClear(sessionFactory);

		assertEquals(TicketFixture.USER, jdbc.queryForObject("select Owner from sd_servicereqmaster where ProblemId = ?",
				Integer.class, t.getProblemId()));
		assertEquals("Taking it", jdbc.queryForObject("select EnclComment from sd_encldetails where ProblemId = ? and EnclName like 'Assigned%'",
				String.class, t.getProblemId()));
	}
}
