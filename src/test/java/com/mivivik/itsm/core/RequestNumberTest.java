/*
 * Checks the request-number service against the database. Each test creates a project with a
 * 'Desk' service and its number format, builds an unsaved ticket DTO and compares the ID the
 * service returns. The first two tests run inside the class-level transaction, so their rows are
 * rolled back. The asset-macro test runs without one and removes its rows itself in a finally
 * block. deskService has to run before a ticket DTO is of use, since it writes both the service
 * row and the format row the number is built from.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.itsm.dto.ticket.SdRequestNumberFormatParamDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.service.ISDRequestNumberFormatService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The next ticket number: the project's format (prefix with macros, padded counter, start value)
 * and the request tracker that carries the counter from one ticket to the next.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class RequestNumberTest {

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * The service under test; every call here passes null as the first argument of getRequestID
	 * and puts all input on the ticket DTO.
	 */
	@Autowired
	private ISDRequestNumberFormatService numbers;

	@Test
	void firstTicketTakesTheStartValueAndTheTrackerCountsOn() throws Exception {
		// The returned project id keys every row the test adds and every assertion query.
		int project = CoreRows.project(jdbc, "Numbers");
		int service = deskService(project);

		// No ticket row of the project exists yet, so the number is the prefix '{Service Short
		// Name}-' turned into 'DK-', plus the start value '0001'; problem id 999999901 has no row
		// of its own.
		assertEquals("DK-0001", numbers.getRequestID(null, ticket(project, service, 999999901)));

		// A stored ticket that already holds DK-0001. The SET STATEMENT sql_mode='' prefix relaxes
		// MariaDB's strict mode for this one insert, so the NOT NULL columns left out get implicit
		// defaults instead of an error.
		int problem = CoreRows.insert(jdbc, "SET STATEMENT sql_mode='' FOR insert into sd_servicereqmaster"
				+ " (ProjectID, ServiceID, RequestID, ParentID) values (?, ?, 'DK-0001', 0)", project, service);
		// With DK-0001 taken, the counter moves to 2 and is padded to the format's 4 digits.
		assertEquals("DK-0002", numbers.getRequestID(null, ticket(project, service, problem)));
		// The newest tracker row of the project holds the number just handed out, the value the
		// next call continues from.
		assertEquals("DK-0002", jdbc.queryForObject("select lastRequestId from sd_request_tracker where projectId = ?"
				+ " order by id desc limit 1", String.class, project));
	}

	@Test
	void nextChildNumberIsReadPastTheWholeChildDelimiter() throws Exception {
		int project = CoreRows.project(jdbc, "Numbers");
		int service = deskService(project);
		// Sets this project's parent-child delimiter to the two characters '--' instead of a
		// single one.
		jdbc.update("insert into sd_configsettings (SettingKEY, settingValue, ServiceID, isServiceRestartRequired, mailType,"
				+ " settingEditable, `MinValue`, `MaxValue`, ProjectID) values ('SERVICEDESK_PARENT_CHILD_REQUEST_FORMAT_TAG', '--', 0, 0, 0, 1, 0, 0, ?)", project);
		int parent = CoreRows.insert(jdbc, "SET STATEMENT sql_mode='' FOR insert into sd_servicereqmaster"
				+ " (ProjectID, ServiceID, RequestID, ParentID) values (?, ?, 'DK-0001', 0)", project, service);
		// The first child, DK-0001--1, linked to the parent row through ParentID.
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_servicereqmaster"
				+ " (ProjectID, ServiceID, RequestID, ParentID) values (?, ?, 'DK-0001--1', ?)", project, service, parent);

		TicketDTO parentTicket = ticket(project, service, parent);
		// The child's number is built on this request id, so it must match the stored parent row.
		parentTicket.setRequestId("DK-0001");
		TicketDTO child = ticket(project, service, 999999902);
		child.setParent(parentTicket);
		// the second child follows the first: the number after "--" is 1, so the next is 2
		assertEquals("DK-0001--2", numbers.getRequestID(null, child));
	}

	/** The custom macros are read from the project's metadata, exported in a transaction of its own: the rows are committed and deleted. */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void assetCustomMacroTakesTheAttributesValue() throws Exception {
		// Without a surrounding transaction each jdbc call commits at once, which is why the rest
		// sits in try and the finally deletes the rows.
		int project = CoreRows.project(jdbc, "Numbers");
		try {
			int service = deskService(project);
			// Swaps the service-short-name prefix for a custom macro naming attribute1 of the
			// ticket's asset; digits and start value stay 4 and '0001'.
			jdbc.update("update sd_requestnumberformat set Prefix = '{Asset_Custom_7_attribute1}-' where ProjectID = ?", project);
			TicketDTO ticket = ticket(project, service, 999999903);
			AssetAttribute colour = new AssetAttribute();
			colour.setData("RED");
			ticket.setAsset(new AssetDTO());
			// The asset DTO is new, so attribute1 is the only value the macro can find, 'RED'.
			ticket.getAsset().getAdditionalParams().setAttribute1(colour);

			// The macro becomes the attribute's data 'RED', followed by the literal '-' and the
			// start value.
			assertEquals("RED-0001", numbers.getRequestID(null, ticket));
		} finally {
			// Tracker rows go first, then the format and service rows, and the project row last.
			jdbc.update("delete from sd_request_tracker where projectId = ?", project);
			for (String table : new String[] { "sd_requestnumberformat", "sd_service", "sd_project_master" }) {
				jdbc.update("delete from " + table + " where ProjectID = ?", project);
			}
		}
	}

	/**
	 * Builds an unsaved ticket DTO for the project and its Desk service (id, name, short name
	 * 'DK'); only the problem id changes between calls.
	 */
	private TicketDTO ticket(int project, int service, int problemId) {
		TicketDTO ticket = new TicketDTO();
		ProjectMinDTO p = new ProjectMinDTO(project);
		p.setProjectName("Numbers");
		ticket.setProject(p);
		ticket.setService(new ServiceMinDTO(service, "Desk", "DK"));
		ticket.setProblemId(problemId);
		return ticket;
	}

	/** The service 'Desk' (short name DK) of the project, numbered "DK-0001" on. */
	private int deskService(int project) {
		int service = CoreRows.insert(jdbc, "insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility,"
				+ " Status, ProjectID) values ('Desk', 'DK', '', 0, 0, ?)", project);
		// The format the service reads: prefix macro, a 4-digit counter, start '0001' and
		// RealignedAt now(); ConsiderPrefixForIncrement is 1 for parents and 0 for children.
		jdbc.update("insert into sd_requestnumberformat (Prefix, NoOfDigits, StartFrom, RealignedAt,"
				+ " ConsiderPrefixForIncrement_Parent, ConsiderPrefixForIncrement_Child, ProjectID)"
				+ " values ('{Service Short Name}-', 4, '0001', now(), 1, 0, ?)", project);
		return service;
	}
}
