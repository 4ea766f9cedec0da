package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.dao.StateChangeDao;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.ticket.TickectService;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** 005's StateChangeDao reads on a ticket: a technician's open load and a multi-approval access type. */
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
		jdbc.update("update sd_servicereqmaster set Owner = ? where ProblemId = ?", TicketFixture.USER, t.getProblemId());
		jdbc.update("insert into sd_servicerequest_multiapproval (accessType, comment, delegatedFromOwner, owner, StateID, status, ProblemID) values (2,'',0,?,?,3,?)",
				TicketFixture.USER, TicketFixture.OPEN, t.getProblemId());

		assertEquals(1, stateChangeDao.getTechniciansLoad(TicketFixture.PROJECT, TicketFixture.OPEN + "," + TicketFixture.CLOSED, TicketFixture.USER));
		assertEquals(2, stateChangeDao.getMultiApprovalAccessType(t.getProblemId(), TicketFixture.OPEN, 3));
	}
}
