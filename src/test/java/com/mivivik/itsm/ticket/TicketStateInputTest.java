/*
 * Checks what a state change into TicketFixture.ASSIGNED writes when its TicketStateDTO names a
 * user and a comment. The assign helper creates a ticket, flushes, then sends stateChange a second
 * DTO with the same ProblemId, the ASSIGNED state and that input, and flushes again before the
 * tests read rows with plain SQL. One case checks the new owner and the stored comment; the other
 * first sets up delegations and expects owner and approval manager to pass to the delegates, with
 * the chosen user kept as the one delegated from. Every row is rolled back with the test
 * transaction.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.ticket.TicketStateDTO;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.itsm.sla.Rows;

import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/**
 * A state whose inputs are "User ID" and "App ID": the state change's chosen user becomes owner and approval
 * manager, with an enclosure, or the user's delegates do.
 */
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
		TicketDTO t = assign("Disk full");

		assertEquals(TicketFixture.USER, jdbc.queryForObject("select Owner from sd_servicereqmaster where ProblemId = ?",
				Integer.class, t.getProblemId()));
		// The comment is stored in sd_encldetails on the row whose EnclName starts with Assigned.
		assertEquals("Taking it", jdbc.queryForObject("select EnclComment from sd_encldetails where ProblemId = ? and EnclName like 'Assigned%'",
				String.class, t.getProblemId()));
	}

	@Test
	void assigningStateHandsTheChosenUserOverToTheDelegates() throws Exception {
		int owner = 931011;
		int approver = 931012;
		// Each delegate needs both a userdetails row and a usermgmt_master row under the same id.
		for (int user : new int[] { owner, approver }) {
			Rows.insert(jdbc, "userdetails", Rows.of("UserID", user, "UserName", "ticket.delegate" + user, "DomainID", 0, "isFirstLogIn", 0,
					"isLoginAllowed", 1, "AD_Password_Never_Expires", 0));
			Rows.insert(jdbc, "usermgmt_master", Rows.of("id", user, "UserID", user, "AccessID", 0, "fullName", "Test Delegate " + user,
					"emailAddress", "delegate" + user + "@example.com", "DepartmentID", 0, "LocationID", 0));
		}
		// the user's delegations: as owner (type 1) and as approval manager (type 2) now in this project; one of
		// another project and one whose window has ended don't count
		String delegation = "insert into sd_delegation_master (module, status, delegationType, fromUserId, toUserId, projectId, startTime, endTime)"
				+ " values (1, 0, ?, ?, ?, ?, now() - interval ? hour, now() + interval ? hour)";
		// The last two arguments are hours before and after now: 1 and 1 give a window from an
		// hour ago to an hour ahead.
		jdbc.update(delegation, 1, TicketFixture.USER, owner, TicketFixture.PROJECT, 1, 1);
		jdbc.update(delegation, 2, TicketFixture.USER, approver, TicketFixture.PROJECT, 1, 1);
		jdbc.update(delegation, 1, TicketFixture.USER, approver, TicketFixture.PROJECT + 1, 1, 1);
		// 48 and -24 give a window from 48 hours ago to 24 hours ago, so it has already ended.
		jdbc.update(delegation, 1, TicketFixture.USER, approver, TicketFixture.PROJECT, 48, -24);

		TicketDTO t = assign("Printer jammed");

		// Map equality ignores column order; each column must come back as an Integer to equal the
		// int ids.
		assertEquals(Map.of("Owner", owner, "DelegatedFrom_Owner", TicketFixture.USER, "ApprovalManager", approver,
				"DelegatedFrom_ApprovalManager", TicketFixture.USER), jdbc.queryForMap("select Owner, DelegatedFrom_Owner, ApprovalManager,"
						+ " DelegatedFrom_ApprovalManager from sd_servicereqmaster where ProblemId = ?", t.getProblemId()));
	}

	/** A new ticket moved to the Assigned state with the fixture user chosen. */
	private TicketDTO assign(String title) throws Exception {
		TicketDTO t = TicketFixture.newTicket(title);
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);

		// Reuses the title so the new DTO matches the created ticket apart from its state and
		// input.
		TicketDTO assign = TicketFixture.newTicket(title);
		assign.setProblemId(t.getProblemId());
		assign.setCurrentState(new SdStatesMasterDTO(TicketFixture.ASSIGNED));
		TicketStateDTO input = new TicketStateDTO();
		input.setUserId(TicketFixture.USER);
		input.setComment("Taking it");
		assign.setTicketStateDTO(input);
		tickets.stateChange(assign);
		TicketFixture.flushAndClear(sessionFactory);
		return t;
	}
}
