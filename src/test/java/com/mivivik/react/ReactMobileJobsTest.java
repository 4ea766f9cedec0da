/*
 * Runs the mobile-app services inside the whole Spring Boot application against ReactFixture's
 * rows and checks their results as JSON text, as return values, or by reading tables directly with
 * SQL. Before each test, ReactFixture.ensure runs, the tenant is set to "ims", and an SLA lookup
 * row and an enclosure row are added for the fixture ticket. Because the class is @Transactional,
 * Spring rolls back each test's transaction, so the rows one test inserts never reach another.
 * Tests that check writes flush the current Hibernate session before querying through JdbcTemplate
 * in the same transaction. The push test runs HttpStandIn for the length of one call and inspects
 * what it recorded.
 */
package com.mivivik.react;

import static com.mivivik.react.ReactFixture.TECHNICIAN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivivik.Application;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.ValidationscriptCustommethodsDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.ValidationscriptMappingDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.sla.Rows;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.MailRequestDTO;
import com.mivivik.react.dto.PushNotificationRequestDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.dto.UserFilterRequestBodyDTO;
import com.mivivik.react.service.IAdditionalFieldsService;
import com.mivivik.react.service.IEditRequestFieldService;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IMacroOperationsService;
import com.mivivik.react.service.IMailService;
import com.mivivik.react.service.IPushNotificationsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IReactGetTicketsService;
import com.mivivik.react.service.IStateChangeFieldsService;
import com.mivivik.react.service.ITicketListingService;
import com.mivivik.react.service.IUserAccessService;
import com.pririnia.interceptor.TenantContext;

import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mobile-app services of the running program on the {@link ReactFixture} project: ticket
 * listing, fields of the submit/edit/state-change screens, macros, access rules, the generic calls,
 * mail and push (the push to the FCM stand-in on its default port, which service-account.json's
 * token_uri names).
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ReactMobileJobsTest {

	/**
	 * Used both to insert rows and to read results back with plain SQL, bypassing Hibernate.
	 */
	@Autowired private JdbcTemplate jdbc;
	/**
	 * Used to flush the current session, so that changes the services made through Hibernate are
	 * in the database when the JDBC queries read them.
	 */
	@Autowired private SessionFactory sessions;
	/**
	 * Only passed to ReactFixture.ensure.
	 */
	@Autowired private PlatformTransactionManager transactions;
	@Autowired private ITicketListingService listing;
	@Autowired private IReactGetTicketsService getTickets;
	@Autowired private IAdditionalFieldsService additionalFields;
	@Autowired private IFixedFieldsService fixedFields;
	@Autowired private IEditRequestFieldService editFields;
	@Autowired private IStateChangeFieldsService stateChangeFields;
	@Autowired private IMacroOperationsService macros;
	@Autowired private IUserAccessService access;
	@Autowired private IReactGenericService generic;
	@Autowired private IMailService mail;
	@Autowired private IPushNotificationsService push;

	/**
	 * Service results are written out as JSON so that a test can search the text for ids and names
	 * without depending on the DTO types.
	 */
	private final ObjectMapper json = new ObjectMapper();

	@BeforeEach
	void rows() {
		// Called before every test, so the rows inserted below and in the tests can refer to the
		// fixture's ticket, project and user ids.
		ReactFixture.ensure(jdbc, transactions);
		// Set before any service call; tenant() clears it after each test so the value does not
		// remain for whatever runs next.
		TenantContext.setCurrentTenant("ims");
		// Gives the fixture ticket an active SLA record with no SLA or escalation breach; SlaID
		// reuses the project id.
		Rows.insert(jdbc, "escalation_lookup", Rows.of("ProblemID", ReactFixture.TICKET, "SlaID", ReactFixture.PROJECT, "IsTicketActive", 1,
				"IsSLA_Breached", 0, "IsEsca1_Breached", 0, "IsEsca2_Breached", 0, "TotalTimeConsider", 60,
				"Estimated_SLABreachTime", "2025-01-07 15:00:00"));
		// The enclosure's id equals the ticket id, so tests that set enclosureId to TICKET address
		// this row; its comment column starts unset and is written by the comment test.
		Rows.insert(jdbc, "sd_encldetails", Rows.of("EnclID", ReactFixture.TICKET, "ProblemId", ReactFixture.TICKET, "EnclText", "first note",
				"EnclSubmittedBy", TECHNICIAN, "EnclSubmittedTime", "2025-01-02 17:00:00"));
	}

	@AfterEach
	void tenant() {
		TenantContext.clear();
	}

	/**
	 * Builds the fixture request for a user and adds the fixture ticket; the edit, state-change,
	 * macro and comment tests use it.
	 */
	private ReactRequestBodyDTO onTicket(int userId) {
		ReactRequestBodyDTO body = ReactFixture.request(userId);
		body.setTicketId(ReactFixture.TICKET);
		return body;
	}

	private String json(Object value) throws Exception {
		return json.writeValueAsString(value);
	}

	@Test
	void accessRulesGiveTechnicianAndSubmitterTheirRights() throws Exception {
		var project = generic.validateAndGetProject(ReactFixture.request(TECHNICIAN));
		// The technician is expected to hold exactly these three rights, each with the value 1;
		// Map.equals fails on any extra key.
		assertEquals(Map.of("TECHNICIAN", 1, "SLA_ACCESS", 1, "ALL_REQUEST_ACCESS", 1), access.getAllUserAccessForProject(TECHNICIAN, project));
		// a submitter gets all-request access only through the project's all-request setting
		assertEquals(Map.of("ALL_REQUEST_ACCESS", 1), access.getAllUserAccessForProject(ReactFixture.SUBMITTER, project));
		assertEquals("Test React 964501", access.getUserInfo(ReactFixture.request(TECHNICIAN)).getFullName());
	}

	@Test
	void listingOffersTheFiltersTheUserMayUse() throws Exception {
		String filters = json(listing.getProjectFilters(ReactFixture.request(TECHNICIAN)));
		// Filter ids 2 and 5 must be offered and 3 must not; the next test uses 3 as the workgroup
		// filter. The JSON text is passed as the failure message.
		assertTrue(filters.contains("\"id\":2") && filters.contains("\"id\":5") && !filters.contains("\"id\":3"), filters);
	}

	@Test
	void workgroupFilterProfilesAreRefusedToAUserWithoutWorkgroupAccess() throws Exception {
		// A type 3 profile owned by the technician, who is expected to lack workgroup access.
		Rows.insert(jdbc, "sd_searchprofiles_master", Rows.of("ProfileID", ReactFixture.PROJECT, "ProjectID", ReactFixture.PROJECT, "UserID", TECHNICIAN,
				"ProfileName", "Team", "ProfileType", 3));
		ReactRequestBodyDTO body = ReactFixture.request(TECHNICIAN);
		body.setAppliedFilter(3);
		// The refusal is expected as a DomainException, not as an empty result.
		assertThrows(DomainException.class, () -> listing.getFilterProfiles(body));
	}

	@Test
	void getTicketsListsTheTechniciansQueue() throws Exception {
		String tickets = json(getTickets.getTicketDetails(ReactFixture.request(TECHNICIAN)));
		assertTrue(tickets.contains("RX-964501"), tickets);
	}

	@Test
	void getTicketsWithAllRequestAccessListsOtherUsersTickets() throws Exception {
		// Adds a second open ticket, TICKET + 1, submitted and owned by the submitter, so it can
		// only reach the technician's list through ALL_REQUEST_ACCESS, as granted in the first
		// test.
		Rows.insert(jdbc, "sd_servicereqmaster", Rows.of("ProblemId", ReactFixture.TICKET + 1, "ProjectID", ReactFixture.PROJECT, "ServiceID",
				ReactFixture.SERVICE, "SubmittedBy", ReactFixture.SUBMITTER, "Owner", ReactFixture.SUBMITTER, "LocationID", ReactFixture.PROJECT,
				"DepartmentID", ReactFixture.PROJECT, "SubmittedThrough", ReactFixture.PROJECT, "CurrentStatus", ReactFixture.OPEN, "RequestID",
				"RX-" + (ReactFixture.TICKET + 1), "Title", "Scanner down", "ProbDescription", "The scanner is down", "CreationTime",
				"2025-01-02 16:00:00", "LastOperatedTime", "2025-01-02 16:00:00"));
		String tickets = json(getTickets.getTicketDetails(ReactFixture.request(TECHNICIAN)));
		// "RX-" + (TICKET + 1) from the insert above.
		assertTrue(tickets.contains("RX-964502"), tickets);
	}

	@Test
	void aFilterProfileWithANamedTimeScaleLeavesOutTicketsOutsideIt() throws Exception {
		// A named time scale whose query is an SQL range covering 2024; the profile detail below
		// refers to it by this name.
		Rows.insert(jdbc, "timetable", Rows.of("name", "Test year 2024", "query", "between '2024-01-01 00:00:00' and '2024-12-31 23:59:59'"));
		Rows.insert(jdbc, "sd_searchprofiles_master", Rows.of("ProfileID", ReactFixture.PROJECT, "ProjectID", ReactFixture.PROJECT, "UserID", TECHNICIAN,
				"ProfileName", "2024"));
		// Parameter 9 of the profile holds the time-scale name; the test expects the fixture
		// ticket to fall outside that range and so be left out.
		Rows.insert(jdbc, "sd_searchprofiles_details", Rows.of("ProfileID", ReactFixture.PROJECT, "ParameterID", 9, "ParameterValue", "Test year 2024"));
		ReactRequestBodyDTO body = ReactFixture.request(TECHNICIAN);
		// Selects the profile inserted above, whose ProfileID is the project id.
		body.setAppliedFilterProfile(ReactFixture.PROJECT);
		String tickets = json(getTickets.getTicketDetails(body));
		assertFalse(tickets.contains("RX-964501"), tickets);
	}

	@Test
	void fixedFieldsOfAQuickTemplateTakeItsTitle() throws Exception {
		ReactRequestBodyDTO body = ReactFixture.request(TECHNICIAN);
		// With a template id, the fixed fields are expected to carry that template's title, "Toner
		// low".
		body.setTemplateId(ReactFixture.TEMPLATE);
		String fields = json(fixedFields.getAccessibleFixedFields(body));
		assertTrue(fields.contains("Toner low"), fields);
	}

	@Test
	void fixedFieldsDefaultToTheUsersLocation() throws Exception {
		// Without a template, the location field is expected to hold the fixture user's site name.
		String fields = json(fixedFields.getAccessibleFixedFields(ReactFixture.request(TECHNICIAN)));
		assertTrue(fields.contains("Test Site"), fields);
	}

	@Test
	void fieldWhosePermissionHasNoCollapsedFlagIsNotCollapsed() {
		SdFixedfiledsPermissionsDTO title = new SdFixedfiledsPermissionsDTO();
		title.setFieldId(5);
		title.setIsVisible(1);
		// The permission sets only the field id and visibility, so element 4 of the returned
		// metadata array, the collapsed flag, is expected to be 0.
		assertEquals(0, fixedFields.getFieldMetadata(List.of(title), List.of(1), 5)[4]);
	}

	@Test
	void customMethodOfAFieldScriptCarriesTheActionIdOfItsMapping() {
		// the title's script runs custom method 9 on action (method mapping) 3
		ProjectDTO project = new ProjectDTO();
		// One script whose single mapping links field 5 to action 3 and custom method 9; the
		// custom method record with id 9 is named setField and has parameters "a,b".
		project.setCustomScripts(List.of(ValidationscriptDetailsDTO.builder().withScriptId(1)
				.withValidationscriptMapping(List.of(ValidationscriptMappingDTO.builder().withFieldId(5).withMethodMappingId(3)
						.withCustomMethod(9).build()))
				.withValidationScriptCustomMethods(List.of(new ValidationscriptCustommethodsDTO(9, 1, "setField", "a,b", null))).build()));
		// Asking for field 5 selects that mapping; its first custom-method entry carries the
		// action id and the call text.
		Map<String, Object> method = fixedFields.getValidationScriptForField(project, 5).getCustomMethodMapping().get(0);
		assertEquals(3, method.get("actionId"));
		// The content is the method name followed by its parameters in parentheses and a
		// semicolon.
		assertEquals("setField(a,b);", method.get("content"));
	}

	@Test
	void additionalFieldsOfATicketWithoutConfiguredFields() throws Exception {
		// A ticket whose project configures no additional fields is expected to give an empty
		// list, not null.
		assertEquals(List.of(), additionalFields.getAdditionalParams(AdditionalParamsRequestBodyDTO.builder().userId(TECHNICIAN)
				.projectId(ReactFixture.PROJECT).ticketId(ReactFixture.TICKET).build()));
	}

	@Test
	void editRequestShowsTheSlaAndTheEnclosure() throws Exception {
		String sla = json(editFields.getSlaInfo(onTicket(TECHNICIAN)));
		// The SLA info is expected to include a "Resolution" entry, drawn from the setup rows.
		assertTrue(sla.contains("Resolution"), sla);
		ReactRequestBodyDTO body = onTicket(TECHNICIAN);
		// Picks the enclosure inserted in rows(); its first editable field is expected to be
		// "comment".
		body.setEnclosureId(ReactFixture.TICKET);
		assertEquals("comment", editFields.getEditEnclosureFields(body).get(0).getFieldDisplayName());
	}

	@Test
	void slaTimeCalculationShowsWhenEachStateWasEntered() throws Exception {
		// A time slice in which the ticket entered the OPEN state at the given time, with 30 valid
		// and 45 actual time units.
		Rows.insert(jdbc, "ticket_timesliceinfo", Rows.of("ProblemID", ReactFixture.TICKET, "SlaID", ReactFixture.PROJECT, "CurrentState",
				ReactFixture.OPEN, "ValidTime", 30, "ActualTime", 45, "ISStateConsider", 1, "Timeperiod", "2025-01-03 09:30:00"));
		String sla = json(editFields.getSlaInfo(onTicket(TECHNICIAN)));
		// Only the minutes are matched, so the output passes whether or not it shows seconds.
		assertTrue(sla.contains("2025-01-03 09:30"), sla);
	}

	@Test
	void usersOfTheSelectedWorkGroupAreNarrowedToTechnicians() throws Exception {
		// the selected work group names a role without users and the Submitter role, whose only user is no
		// technician; the other work group names the Technician role
		ProjectDTO project = generic.validateAndGetProject(ReactFixture.request(TECHNICIAN));
		// Kept so the finally block can put the original work groups back on the same ProjectDTO,
		// even when the assertion fails.
		List<SdWorkgroupMasterDTO> groups = project.getWorkgroupMasters();
		// Group 1 "Desk" lists role "0" and the submitter's role; group 2 "Field" lists the
		// technician's role.
		project.setWorkgroupMasters(List.of(new SdWorkgroupMasterDTO(1, "Desk", "", ReactFixture.PROJECT, 0,
				List.of(new SdWorkgroupDetailsDTO(1, 1, "Desk", 6, "0"), new SdWorkgroupDetailsDTO(2, 1, "Desk", 6, String.valueOf(ReactFixture.SUBMITTER_ROLE)))),
				new SdWorkgroupMasterDTO(2, "Field", "", ReactFixture.PROJECT, 0,
						List.of(new SdWorkgroupDetailsDTO(3, 2, "Field", 6, String.valueOf(ReactFixture.TECHNICIAN_ROLE))))));
		try {
			// Only group 1 is asked for, so the technician role of group 2 must not add users, and
			// the result is expected to be empty.
			assertEquals(List.of(), stateChangeFields.getUsersListForStateChange(UserFilterRequestBodyDTO.builder()
					.projectId(ReactFixture.PROJECT).stateId(ReactFixture.OPEN).groupId(1).build()));
		} finally {
			project.setWorkgroupMasters(groups);
		}
	}

	@Test
	void stateChangeFieldsOfTheClosedState() throws Exception {
		ReactRequestBodyDTO body = onTicket(TECHNICIAN);
		// The closed state is set both on the request and in its field details; the closed state
		// is expected to have at least one field.
		body.setStateId(ReactFixture.CLOSED);
		body.setFieldDetails(AdditionalParamsRequestBodyDTO.builder().stateId(ReactFixture.CLOSED).build());
		assertFalse(stateChangeFields.getStateChangeFields(body).isEmpty());
	}

	@Test
	void ownerMacroReassignsTheTicketWithHistoryAndMail() throws Exception {
		ReactRequestBodyDTO body = onTicket(TECHNICIAN);
		// The submitter becomes the new owner; userType "owner" selects the owner change.
		body.setUpdatedUserId(ReactFixture.SUBMITTER);
		body.setUserType("owner");
		assertEquals("SUCCESS", macros.updateOwner(body));
		// Without the flush, the pending update could still be held in the session, and the JDBC
		// reads below would not see it.
		sessions.getCurrentSession().flush();
		assertEquals(ReactFixture.SUBMITTER, jdbc.queryForObject("select Owner from sd_servicereqmaster where ProblemId = ?", Integer.class,
				ReactFixture.TICKET));
		// Exactly one mail row is expected for the reassignment.
		assertEquals(1, jdbc.queryForObject("select count(*) from automailer where ProblemId = ?", Integer.class, ReactFixture.TICKET));
	}

	@Test
	void genericCallsListProjectsAndUpdateTheComment() throws Exception {
		String projects = json(generic.getAccessibleProjectsForUser(ReactFixture.request(TECHNICIAN)));
		// The technician's accessible projects are expected to include the fixture project's
		// number.
		assertTrue(projects.contains("964501"), projects);
		ReactRequestBodyDTO body = onTicket(TECHNICIAN);
		body.setEnclosureId(ReactFixture.TICKET);
		body.setComment("second note");
		// Writes the comment to EnclComment of the enclosure row; EnclText keeps "first note".
		generic.updateComment(body);
		sessions.getCurrentSession().flush();
		assertEquals("second note", jdbc.queryForObject("select EnclComment from sd_encldetails where EnclID = ?", String.class, ReactFixture.TICKET));
	}

	@Test
	void mailIsQueuedForTheMailer() throws Exception {
		MailRequestDTO m = new MailRequestDTO();
		m.setUserId(TECHNICIAN);
		m.setProjectId(ReactFixture.PROJECT);
		m.setProblemId(ReactFixture.TICKET);
		m.setFrom("react964501@example.com");
		m.setTo("someone@example.com");
		m.setSubject("Printer");
		m.setBody("Is it fixed?");
		// A queued mail is expected to leave one notification record and one automailer row with
		// State 6 for the ticket.
		assertEquals("SUCCESS", mail.sendMail(m));
		sessions.getCurrentSession().flush();
		assertEquals(1, jdbc.queryForObject("select count(*) from sd_mailnotification where ProblemId = ?", Integer.class, ReactFixture.TICKET));
		assertEquals(1, jdbc.queryForObject("select count(*) from automailer where ProblemId = ? and State = 6", Integer.class, ReactFixture.TICKET));
	}

	@Test
	void newTicketIsPushedToTheRolesDevices() throws Exception {
		// The port comes from the stubs.http.port system property, falling back to 8282; it is
		// started before the push so the outgoing request is recorded.
		stubs.HttpStandIn.start(Integer.getInteger("stubs.http.port", 8282));
		try {
			PushNotificationRequestDTO p = new PushNotificationRequestDTO();
			p.setProjectId(ReactFixture.PROJECT);
			p.setProblemId(ReactFixture.TICKET);
			p.setEventType(1);
			push.sendNotification(p);
			// At least one recorded request must go to a path ending in "/messages:send" and carry
			// the fixture device's token and the "RX-964501 : Printer down" text.
			List<stubs.HttpStandIn.Recorded> sent = stubs.HttpStandIn.requests();
			assertTrue(sent.stream().anyMatch(r -> r.path().endsWith("/messages:send") && r.body().contains("\"token\":\"device-964501\"")
					&& r.body().contains("RX-964501 : Printer down")), sent.toString());
		} finally {
			// Stopped in finally so the port is released even when the push or the assertion
			// fails.
			stubs.HttpStandIn.stop();
		}
	}
}
