/*
 * Creates tickets through TickectService with an additional field set and checks the stored value
 * with JDBC, then runs setAttributeName for two projects to see which field names it rewrites.
 * TicketFixture prepares the project and fields before each test and is flushed before every JDBC
 * read. The class-level transaction undoes all writes after each test.
 */
package com.mivivik.itsm.ticket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mivivik.Application;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ticket.TickectService;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/** Additional fields on a new ticket: stored when given, refused when mandatory in the state and empty. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class TicketAdditionalFieldTest {

	@Autowired
	private TickectService tickets;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ISdAdditionalParamsService additionalParams;

	@Autowired
	private PlatformTransactionManager transactions;

	@Autowired
	private SessionFactory sessionFactory;

	@BeforeEach
	void fixture() {
		TicketFixture.ensure(jdbc, transactions);
	}

	@Test
	void storesTheFieldAndRefusesItEmptyWhereMandatory() throws Exception {
		// The value lands in sd_servicereq_additionalparams, keyed by the ProblemID that
		// createTicket sets on the DTO and by the field id TAG.
		TicketDTO t = withTag("Laptop swap", "TAG-77");
		tickets.createTicket(t);
		TicketFixture.flushAndClear(sessionFactory);
		assertEquals("TAG-77", jdbc.queryForObject("select Data from sd_servicereq_additionalparams where ProblemID = ? and FIELDID = ?",
				String.class, t.getProblemId(), TicketFixture.TAG));

		assertThrows(ValidationException.class, () -> tickets.createTicket(withTag("Laptop swap", "")));
	}

	@Test
	void renamesTheFieldsOfTheGivenProjectOnly() throws Exception {
		String name = "select field_name from sd_additionalparams where FIELDID = ?";
		jdbc.update("update sd_project_master set Status = 0 where ProjectID = ?", TicketFixture.PROJECT); // listed among active projects
		// The field is given a name that a matching run would change, so if it still reads
		// attribute9 afterwards, the run left it alone.
		jdbc.update("update sd_additionalparams set field_name = 'attribute9' where FIELDID = ?", TicketFixture.TAG);
		// PROJECT + 50 has no fields configured, so the TAG field keeps attribute9.
		additionalParams.setAttributeName(TicketFixture.PROJECT + 50);
		TicketFixture.flushAndClear(sessionFactory);
		assertEquals("attribute9", jdbc.queryForObject(name, String.class, TicketFixture.TAG));
		additionalParams.setAttributeName(TicketFixture.PROJECT);
		TicketFixture.flushAndClear(sessionFactory);
		assertEquals("attribute4", jdbc.queryForObject(name, String.class, TicketFixture.TAG)); // the fourth field by id
	}

	/**
	 * Builds a new fixture ticket whose fourth attribute slot holds the TAG field id and the given
	 * data; an empty tag is the mandatory-field case.
	 */
	private static TicketDTO withTag(String title, String tag) {
		TicketDTO t = TicketFixture.newTicket(title);
		AdditionalParams params = new AdditionalParams();
		Attribute a = new Attribute(TicketFixture.TAG);
		a.setData(tag);
		params.setAttribute4(a);
		t.setAdditionalParams(params);
		return t;
	}
}
