/*
 * Drives the RPA, template and integration-config services as beans, with HttpStandIn answering at
 * rpa.basePath as the automation server and recording every request. Before each test it prepares
 * the AES key file at aesPath, clears leftover rows, inserts project PROJECT, sets the tenant and
 * empties the request log, so each test sees only its own calls. Most tests call registerTenant
 * first, since later calls use that registration; the integration log path, for one, carries its
 * tenant id. Tests that stop HttpStandIn restart it in a finally block, so later tests and
 * stopStandIn find it running.
 */
package com.mivivik.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.event.model.EventType;
import com.mivivik.itsm.model.enummodel.HttpMethod;
import com.mivivik.itsm.model.enummodel.TemplateType;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.rparegister.dto.RpaRegistrationInputDTO;
import com.mivivik.itsm.service.metadata.IntegrationConfigService;
import com.mivivik.itsm.service.metadata.TemplateService;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.rpa.service.RpaEventService;
import com.mivivik.rpa.service.RpaHelthCheck;
import com.mivivik.rpa.service.RpaIntegrationLogService;
import com.mivivik.rpa.service.RpaProcessService;
import com.mivivik.user.AdUserImportJobTest;
import com.pririnia.interceptor.TenantContext;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import stubs.HttpStandIn;

/**
 * RPA jobs against the HTTP stand-in of the automation server: tenant registration, health,
 * processes (deployed to the server), event bindings, the health gate before an event, the
 * integration log, and templates / integration configs. Runs as tenant "apitest"; rows are deleted
 * after each test.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RpaTest {

	/**
	 * Sent to the server as imsSchema on registration, set as the current tenant, and used as
	 * schemaName when the rpa_authentication row is deleted.
	 */
	private static final String TENANT = "apitest";
	/**
	 * The project every inserted row belongs to. Each delete in deleteRows keys on it.
	 */
	private static final int PROJECT = 832301;

	@Autowired
	private IRpaRegistrationService registration;

	@Autowired
	private RpaProcessService processes;

	@Autowired
	private RpaEventService events;

	@Autowired
	private RpaHelthCheck healthGate;

	@Autowired
	private RpaIntegrationLogService integrationLog;

	@Autowired
	private TemplateService templates;

	@Autowired
	private IntegrationConfigService integrationConfigs;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Passed to registration and the health check. The property map returned from registration
	 * must carry the same value under rpa.basePath.
	 */
	@Value("${rpa.basePath}")
	private String rpaUrl;

	@Value("${user.import.aesPath}")
	private String aesPath;

	@BeforeAll
	static void startStandIn() throws Exception {
		HttpStandIn.start(Integer.getInteger("stubs.http.port", 8282));
	}

	@AfterAll
	static void stopStandIn() {
		HttpStandIn.stop();
	}

	@BeforeEach
	void register() throws Exception {
		// AdUserImportJobTest.aesFile is called with the configured key path before anything here
		// encrypts or decrypts. Its return value is not used in this class.
		AdUserImportJobTest.aesFile(aesPath);
		// Leftovers from an interrupted run are removed first, so the insert of the same ProjectID
		// below does not meet an existing row.
		deleteRows();
		jdbc.update("insert into sd_project_master (ProjectID, DisplayOrder, ProjectDescription, ProjectName, ProjectReport, shortname, Status, VERSION) values (?,1,'','Apitest rpa','','TR',1,0)", PROJECT);
		// The tenant is set only after deleteRows, because deleteRows clears it.
		TenantContext.setCurrentTenant(TENANT);
		HttpStandIn.clear();
	}

	@AfterEach
	void deleteRows() {
		// The tenant is cleared so that code running later on this thread does not inherit it.
		TenantContext.clear();
		// Rows go children first: events before the processes they bind, integration configs
		// before templates (a config has a template), and the project row last.
		jdbc.update("delete from rpa_event where project_id = ?", PROJECT);
		jdbc.update("delete from rpa_process where project_id = ?", PROJECT);
		jdbc.update("delete from sd_integration_config where project_id = ?", PROJECT);
		jdbc.update("delete from sd_template where project_id = ?", PROJECT);
		jdbc.update("delete from sd_project_master where ProjectID = ?", PROJECT);
		jdbc.update("delete from rpa_authentication where schemaName = ?", TENANT);
	}

	private String registerTenant() throws Exception {
		// Returns the tenant.id value from the property map that registration hands back.
		return registration.GenerateTenant(input()).get("tenant.id");
	}

	@Test
	void registersTheTenantAndReadsItsCredentialsBack() throws Exception {
		Map<String, String> props = registration.GenerateTenant(input());
		String tenantId = props.get("tenant.id");
		// The first recorded request must be the tenant register call, with the schema name in its
		// JSON body.
		assertEquals("POST /rpa/api/sapphire/tenant/register", HttpStandIn.requests().get(0).method() + " " + HttpStandIn.requests().get(0).path());
		assertTrue(HttpStandIn.requests().get(0).body().contains("\"imsSchema\":\"" + TENANT + "\""));
		// HttpStandIn answers with the app key "stub-app-key-" plus the tenant id. The map holds
		// it encrypted, and getDecrypt must give the plain text back.
		assertEquals("stub-app-key-" + tenantId, registration.getDecrypt(props.get("app.authKey")));
		assertEquals(rpaUrl, props.get("rpa.basePath"));

		var auth = registration.getRpaAuthenticationDetails();
		assertEquals(tenantId, auth.getTenantId());
		assertEquals("stub-app-token-" + tenantId, registration.getDecrypt(auth.getAuthToken()));
		assertTrue(registration.isRpaRegistered(TENANT));
		assertTrue(registration.isTenantRegistered(tenantId));
		// An id that was never registered is reported as not registered.
		assertFalse(registration.isTenantRegistered("not-" + tenantId));
	}

	private RpaRegistrationInputDTO input() {
		RpaRegistrationInputDTO input = new RpaRegistrationInputDTO();
		input.setRpaUrl(rpaUrl);
		input.setUserFullName("Test Admin");
		return input;
	}

	@Test
	void healthCheckAnswersUpAndDown() {
		assertTrue(registration.rpaHealthCheck(rpaUrl));
		// Nothing listens on port 1, so the health check must report false for that URL rather
		// than throw.
		assertFalse(registration.rpaHealthCheck("http://localhost:1/rpa/"));
	}

	private RpaProcessDTO process(String name, ProcessType type) throws Exception {
		// The id is left null. createProess fills it in on the passed object, which is why callers
		// can read getId() from the returned DTO.
		RpaProcessDTO p = new RpaProcessDTO(null, name, "d", PROJECT, "<bpmn id='" + name + "'/>", type, null, true, name + "-id");
		processes.createProess(p);
		return p;
	}

	@Test
	void createsUpdatesActivatesSearchesAndDeletesProcesses() throws Exception {
		registerTenant();
		RpaProcessDTO alpha = process("alpha", ProcessType.BPMN);
		process("beta", ProcessType.BPMN);
		process("gamma", ProcessType.DMN);
		// Three creates give three deployment save calls, one per process, the DMN process
		// included.
		assertTrue(HttpStandIn.requests().stream().filter(r -> r.path().matches(".*/deployment/.*/save")).count() == 3);
		String deployed = processes.getProess(alpha.getId()).getExternalRefId();
		// The external reference id stored for the process comes from the server's reply and
		// starts with "ext-".
		assertTrue(deployed.startsWith("ext-"), deployed);

		alpha.setName("alpha2");
		processes.updateProess(alpha);
		RpaProcessDTO updated = processes.getProess(alpha.getId());
		assertEquals("alpha2", updated.getName());
		// An update deploys again, so the stored external reference id changes.
		assertNotEquals(deployed, updated.getExternalRefId());
		processes.deActivateProess(updated);
		assertFalse(processes.getProess(alpha.getId()).isActive());
		processes.activateProess(updated);
		assertTrue(processes.getProess(alpha.getId()).isActive());

		// Page 0, one row per page, BPMN only, sorted by name descending: the BPMN rows are alpha2
		// and beta, so the total is 2 and the single row shown is beta, which sorts after alpha2.
		SearchRequestDTO search = SearchRequestDTO.builder().withProjectId(PROJECT).withPageNumber(0).withPageSize(1).build();
		search.setSearchAttribute1("BPMN");
		search.setSortAttribute("name");
		search.setSortDirection("desc");
		SearchResultDTO page = processes.getProess(search);
		assertEquals(2, page.getTotalCount());
		assertEquals(List.of("beta"), page.getData().stream().map(d -> ((RpaProcessDTO) d).getName()).toList());

		// Deleting sends a deployment delete call to the server, and the process can no longer be
		// read afterwards.
		processes.deleteProess(TENANT, new Integer[] { alpha.getId() });
		assertTrue(HttpStandIn.requests().stream().anyMatch(r -> r.path().matches(".*/deployment/.*/delete")));
		assertThrows(DomainException.class, () -> processes.getProess(alpha.getId()));
	}

	@Test
	void bindsProcessesToEventsAndGatesEventsOnHealth() throws Exception {
		registerTenant();
		RpaProcessDTO flow = process("flow", ProcessType.BPMN);
		RpaProcessDTO rules = process("rules", ProcessType.DMN);
		// A DMN process cannot be bound to an event, so this create is refused with
		// DomainException.
		assertThrows(DomainException.class, () -> events.create(new RpaEventDTO(null, rules, PROJECT, "CREATE_TICKECT", null, "d", PostAction.POST_ACTION)));
		// The same BPMN process is bound twice, once as PRE_ACTION and once as POST_ACTION, giving
		// two rows for the project.
		events.create(new RpaEventDTO(null, flow, PROJECT, "CREATE_TICKECT", null, "d", PostAction.PRE_ACTION));
		events.create(new RpaEventDTO(null, flow, PROJECT, "CREATE_TICKECT", null, "d", PostAction.POST_ACTION));

		// The change carries new state ids "3,5" and a null action. Reading the POST_ACTION
		// binding afterwards shows those state ids on it.
		RpaEventDTO change = new RpaEventDTO(null, flow, PROJECT, "CREATE_TICKECT", "3,5", "d2", null);
		events.updateEventStates(change);
		List<RpaEventDTO> bound = events.getRpaEvent(PROJECT, "CREATE_TICKECT", PostAction.POST_ACTION);
		assertEquals("3,5", bound.get(0).getStateIds());
		assertEquals(2, events.getRpaEvent(PROJECT).size());
		// Counting distinct ids in the table confirms that the state update left two rows and did
		// not add one.
		assertEquals(2, jdbc.queryForObject("select count(distinct id) from rpa_event where project_id = ?", Integer.class, PROJECT));

		// With the server up, the health gate lets a bound CREATE_TICKECT event through.
		assertTrue(healthGate.checkRpaHealth(PROJECT, EventType.CREATE_TICKECT, "POST_ACTION", null));
		HttpStandIn.stop();
		try {
			// With the server down, the bound event is blocked. UPDATE_TICKECT has no binding, so
			// the gate passes it without reaching the server.
			assertFalse(healthGate.checkRpaHealth(PROJECT, EventType.CREATE_TICKECT, "POST_ACTION", null));
			assertTrue(healthGate.checkRpaHealth(PROJECT, EventType.UPDATE_TICKECT, "POST_ACTION", null));
		} finally {
			// Restarted here so later tests, and stopStandIn, find HttpStandIn running even if an
			// assertion above failed.
			startStandIn();
		}

		// Only the PRE_ACTION binding is removed, leaving the POST_ACTION one.
		events.delete(new RpaEventDTO(null, flow, PROJECT, "CREATE_TICKECT", null, null, PostAction.PRE_ACTION));
		assertEquals(1, events.getRpaEvent(PROJECT).size());
	}

	@Test
	void theHealthGateFollowsAStatesUpdateAtOnce() throws Exception {
		registerTenant();
		RpaProcessDTO flow = process("flow", ProcessType.BPMN);
		// A STATE_CHANGE binding for states 3 and 4, checked below with a null event type and a
		// state id.
		events.create(new RpaEventDTO(null, flow, PROJECT, "STATE_CHANGE", "3,4", "d", PostAction.POST_ACTION));
		HttpStandIn.stop();
		try {
			// State 4 is bound and the server is down, so the gate answers false.
			assertFalse(healthGate.checkRpaHealth(PROJECT, null, "POST_ACTION", 4));
			events.updateEventStates(new RpaEventDTO(null, flow, PROJECT, "STATE_CHANGE", "3,5", "d", null));
			// Right after the states become "3,5", state 4 is no longer bound and passes, while
			// state 5 is blocked. The gate must therefore read the new states at once.
			assertTrue(healthGate.checkRpaHealth(PROJECT, null, "POST_ACTION", 4));
			assertFalse(healthGate.checkRpaHealth(PROJECT, null, "POST_ACTION", 5));
		} finally {
			startStandIn();
		}
	}

	@Test
	void readsTheIntegrationLogPageFromTheServer() throws Exception {
		String tenantId = registerTenant();
		// This search carries no project id. Only the page and the search text are set.
		SearchRequestDTO search = SearchRequestDTO.builder().withPageNumber(2).withPageSize(25).build();
		search.setSearchAttribute1("ticket");
		String log = integrationLog.getIntegrationLog(search);
		// The reply must echo the requested page number, so the paging values reach the server.
		assertTrue(log.contains("\"pageNumber\":\"2\""), log);
		// The last recorded request is used because registration requests come before it in the
		// log.
		HttpStandIn.Recorded call = HttpStandIn.requests().get(HttpStandIn.requests().size() - 1);
		assertEquals("/rpa/api/sapphire/integrationlog/" + tenantId, call.path());
	}

	@Test
	void savesTemplatesAndIntegrationConfigsWithTheServer() throws Exception {
		registerTenant();
		// The flag is set on the unwrapped target object: if the bean is a proxy, setting the
		// field on the proxy would not change the field the service itself reads.
		ReflectionTestUtils.setField(unwrapped(templates), "rpaEnabled", true);
		try {
			SdTemplateDTO template = new SdTemplateDTO("apitest-mail", "Hello $name", TemplateType.EMAIl_BODY, PROJECT, null, null);
			template.setIsCMDB(0);
			template.setAssetModuleId(0);
			templates.saveTemplate(template);
			template.setTemplate("Hi $name");
			templates.updateTemplate(template);
			assertEquals("Hi $name", templates.getSdTemplateDTO(template.getId()).getTemplate());

			SdIntegrationConfigDTO config = new SdIntegrationConfigDTO();
			config.setIntegrationName("apitest-hook");
			config.setBody("{\"a\":1}");
			config.setUrl("http://localhost/hook");
			config.setProjectId(PROJECT);
			config.setHttpMethod(HttpMethod.POST);
			integrationConfigs.saveIntegrationConfig(config);
			config.setUrl("http://localhost/hook2");
			integrationConfigs.updateIntegrationConfig(config);
			// The config is looked up through the template it holds after saving, and the lookup
			// must show the updated URL.
			assertEquals("http://localhost/hook2", integrationConfigs.getIntegrationConfigByTemplateId(config.getTemplate().getId()).getUrl());
			// Saving a config that has already been saved is refused with DomainException.
			assertThrows(DomainException.class, () -> integrationConfigs.saveIntegrationConfig(config));

			SearchRequestDTO search = SearchRequestDTO.builder().withProjectId(PROJECT).withPageNumber(0).withPageSize(10).build();
			// Two templates are counted though saveTemplate ran once, so the config's own
			// template, reached through config.getTemplate(), is counted with the mail template.
			assertEquals(2, templates.getTemplate(search).getTotalCount());
			assertEquals(1, integrationConfigs.getIntegrationConfig(search).getTotalCount());
		} finally {
			// The flag is reset in finally so other tests sharing the Spring context see it false
			// again.
			ReflectionTestUtils.setField(unwrapped(templates), "rpaEnabled", false);
		}
		// The regex drops the one path segment before a trailing save or update, so
		// "/rpa/api/sapphire/template/abc/save" becomes "/rpa/api/sapphire/template/save". This
		// leaves paths that can be compared without the id part.
		List<String> sent = HttpStandIn.requests().stream().map(r -> r.path().replaceAll("/[^/]+/(save|update)$", "/$1")).toList();
		assertTrue(sent.containsAll(List.of("/rpa/api/sapphire/template/save", "/rpa/api/sapphire/template/update",
				"/rpa/api/sapphire/integrationconfig/save", "/rpa/api/sapphire/integrationconfig/update")), sent.toString());
	}

	private static Object unwrapped(Object bean) throws Exception {
		// AopTestUtils.getTargetObject returns the object behind a Spring proxy, or the bean
		// itself when it is not proxied.
		return org.springframework.test.util.AopTestUtils.getTargetObject(bean);
	}
}
