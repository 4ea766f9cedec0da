package com.mivivik.modulecopy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyEntityDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyImportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.service.IPattarenMatchService;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.itsm.modulecopy.service.IProjectCopyExportImportService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesMasterDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.itsm.model.enummodel.TemplateType;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.rparegister.dto.RpaRegistrationInputDTO;
import com.mivivik.itsm.service.metadata.TemplateService;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.rpa.service.RpaEventService;
import com.mivivik.rpa.service.RpaProcessService;
import com.pririnia.interceptor.TenantContext;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.HttpStandIn;

/**
 * Project copy from the started program: a small project (category, state, setting, report set) is
 * exported and imported as a new project, whose parts are read back under new ids. Export and import
 * commit, so the rows of both projects are deleted at the end. The RPA processes of a project are deployed
 * again on import, to the automation server's HTTP stand-in, as tenant "copytest".
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProjectCopyTest {

	@Autowired
	private IProjectCopyExportImportService copy;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * Tenant name used by the RPA test. Its rpa_authentication rows are deleted by schemaName.
	 */
	private static final String TENANT = "copytest";

	@Autowired
	private IRpaRegistrationService registration;

	@Autowired
	private TemplateService templates;

	@Autowired
	private RpaProcessService processes;

	@Autowired
	private RpaEventService events;

	@Autowired
	private IPattarenMatchService pattarenMatch;

	/**
	 * Automation server URL passed to tenant registration.
	 */
	@Value("${rpa.basePath}")
	private String rpaUrl;

	/**
	 * Directory where CopyRows.aesKey writes AES.properties if the file is not there yet.
	 */
	@Value("${user.import.aesPath}")
	private String aesPath;

	@Test
	void exportsAProjectAndImportsItAsANewOne() throws Exception {
		// The copy's name must start with this name followed by a space.
		String name = "Copy-" + System.nanoTime();
		int project = CopyRows.project(jdbc, name);
		Integer copied = null;
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		try {
			// The category id is kept so it can be compared with the oldId the import reports.
			int category = CopyRows.insert(jdbc, "insert into sd_categorymaster (categoryName, shortname, status, additionalParamId, ProjectID)"
					+ " values ('Hardware', 'HW', 0, 0, ?)", project);
			jdbc.update("insert into sd_statesmaster (StateName, Status, IsStartState, IsEndState, DeletionAllowed, ProjectID)"
					+ " values ('Open', 0, 1, 0, 1, ?)", project);
			jdbc.update("insert into sd_configsettings (SettingKEY, settingValue, ServiceID, isServiceRestartRequired, mailType,"
					+ " settingEditable, `MinValue`, `MaxValue`, ProjectID) values ('ANY_KEY', 'v', 0, 0, 0, 1, 0, 0, ?)", project);
			jdbc.update("insert into sd_project_details (ParameterValue, ProjectID, ParameterID) values ('1', ?, 4)", project);
			jdbc.update("insert into dashboardmaster (dashboardDescription, dashboardName, dashboardsupersetid, dashboardType, IsDefault, projectId,"
					+ " refreshInterval, tableauDashboardUrl) values ('', 'Board', '', 0, 1, ?, '0', '')", project);

			ProjectCopyRequestDTO request = new ProjectCopyRequestDTO();
			request.setProjectIds(List.of(project));
			request.setUserId(4);
			request.setTemplateName(files.getTemplateName());
			request.setType(ProjectCopyType.CLOUD);
			request.setMcaDTO(files);
			// Asks for dashboards to be copied as well. The assertions check this through the
			// copied "Board" row.
			request.setImportDashboard(true);
			ProjectCopyExportResponce export = copy.exportProject(request);
			// the importing side names its own attachment folders and user
			export.setMcaDTO(files);
			export.setUserId(4);

			// A single project is exported, so the import result has one entry.
			ProjectCopyImportResponce imported = copy.importProject(export).getProjects().get(0);
			copied = imported.getProjectDetails().getNewId();
			assertNotEquals(project, copied);
			// The copied project's name is the source name, a space, and whatever follows.
			assertTrue(jdbc.queryForObject("select ProjectName from sd_project_master where ProjectID = ?", String.class, copied).startsWith(name + " "));
			// the category is copied under a new id, and the import reports the old id against it
			ProjectCopyEntityDTO categoryCopy = imported.getCategory().getEntites().get(0);
			// getEntites is spelled as it stands. The reported oldId must equal the source
			// category's id.
			assertEquals(category, categoryCopy.getOldId());
			// The reported newId must be the id of the "Hardware" category in the copy.
			// queryForObject requires exactly one such row.
			assertEquals(categoryCopy.getNewId(), jdbc.queryForObject("select categoryId from sd_categorymaster where ProjectID = ? and categoryName = 'Hardware'", Integer.class, copied));
			assertEquals("Open", jdbc.queryForObject("select StateName from sd_statesmaster where ProjectID = ?", String.class, copied));
			assertEquals("v", jdbc.queryForObject("select settingValue from sd_configsettings where ProjectID = ?", String.class, copied));
			assertEquals("Board", jdbc.queryForObject("select dashboardName from dashboardmaster where projectId = ?", String.class, copied));
			// The source row was inserted with an empty ProjectReport, and the copy must hold
			// "ServiceRequest".
			assertEquals("ServiceRequest", jdbc.queryForObject("select ProjectReport from sd_project_master where ProjectID = ?", String.class, copied));
		} finally {
			CopyRows.deleteProjects(jdbc, project, copied);
			CopyRows.deleteFolder(files);
		}
	}

	@Test
	void copiedSlaRuleTakesEachCategorysNewIdAsAWholeNumber() throws Exception {
		int project = CopyRows.project(jdbc, "Sla-" + System.nanoTime());
		Integer copied = null;
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		try {
			// category 96571 is a leading part of category 965712, and its rule detail is mapped first
			for (int category : new int[] { 96571, 965712 }) {
				jdbc.update("insert into sd_categorymaster (categoryId, categoryName, shortname, status, additionalParamId, ProjectID)"
						+ " values (?, ?, 'C', 0, 0, ?)", category, "C" + category, project);
			}
			// The SLA rule names both categories by id in its Rule text.
			int sla = CopyRows.insert(jdbc, "insert into escalation_details (Name, Rule, IsSLARuleActive, Additionalfieldid, Interval_time, IsResponseRequired,"
					+ " NBD_cutoff_time, NBD_With_After_cutofftime_Businessday, NBD_With_before_cutofftime_Businessday, NBD_With_Cutofftime,"
					+ " NBD_without_cutofftime_Businessday, SiteID, ProjectID) values ('By category', 'Category = 965712 or Category = 96571', 1,"
					+ " 0, 0, 0, 0, 0, 0, now(), 0, 1, ?)", project);
			// Two rule detail rows per SLA, with the category ids as text and 96571 first.
			jdbc.update("insert into servicedesksla_ruledetails (SLA_ID, RuleID, CriteriaID, CriteriaValue) values (?, 1, 10, '96571'), (?, 1, 10, '965712')", sla, sla);

			copied = copyOf(project, files);

			String newCategory = "select categoryId from sd_categorymaster where ProjectID = ? and categoryName = ?";
			// Each id must be replaced as a whole number. For example, if 96571 becomes A and
			// 965712 becomes B, the result is "Category = B or Category = A". A plain text replace
			// of 96571 done first would turn 965712 into A followed by "2".
			assertEquals("Category = " + jdbc.queryForObject(newCategory, Integer.class, copied, "C965712") + " or Category = "
					+ jdbc.queryForObject(newCategory, Integer.class, copied, "C96571"),
					jdbc.queryForObject("select Rule from escalation_details where ProjectID = ?", String.class, copied));
		} finally {
			// The rule details are deleted through escalation_details, so this must run before
			// deleteProjects removes the escalation rows they join on.
			jdbc.update("delete r from servicedesksla_ruledetails r join escalation_details e on e.SLA_ID = r.SLA_ID where e.ProjectID in (?, ?)",
					project, copied);
			CopyRows.deleteProjects(jdbc, project, copied);
			CopyRows.deleteFolder(files);
		}
	}

	@Test
	void copiedStateSettingTakesTheNewIdOfAStateWhoseIdHasAZero() throws Exception {
		int project = CopyRows.project(jdbc, "Setting-" + System.nanoTime());
		Integer copied = null;
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		try {
			// the reopen state's id 965710 holds the digit 0
			jdbc.update("insert into sd_statesmaster (StateID, StateName, Status, IsStartState, IsEndState, DeletionAllowed, ProjectID)"
					+ " values (965710, 'Reopened', 0, 1, 0, 1, ?)", project);
			jdbc.update("insert into sd_configsettings (SettingKEY, settingValue, ServiceID, isServiceRestartRequired, mailType,"
					+ " settingEditable, `MinValue`, `MaxValue`, ProjectID) values ('REOPEN_STATEID', '965710', 0, 0, 0, 1, 0, 0, ?)", project);

			copied = copyOf(project, files);

			// The copied setting must hold the copied state's new id as a decimal string. For
			// example, a new state id of 5000 must give "5000".
			assertEquals(String.valueOf(jdbc.queryForObject("select StateID from sd_statesmaster where ProjectID = ?", Integer.class, copied)),
					jdbc.queryForObject("select settingValue from sd_configsettings where ProjectID = ? and SettingKEY = 'REOPEN_STATEID'",
							String.class, copied));
		} finally {
			CopyRows.deleteProjects(jdbc, project, copied);
			CopyRows.deleteFolder(files);
		}
	}

	@Test
	void copiesAFixedFieldWhoseCollapsedFlagIsUnset() throws Exception {
		int project = CopyRows.project(jdbc, "Fixed-" + System.nanoTime());
		Integer copied = null;
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		try {
			// IsCollapsed left NULL
			jdbc.update("insert into sd_fixedfileds_permissions (AccessToRole, DisplayName, FieldID, IsMandatory, IsMobileChangeVisibility,"
					+ " IsMobileListVisibility, IsMobileVisibility, IsReadOnly, IsReadOnlyInChildCall, IsVisible, IsVisibleInChildCall,"
					+ " LoadIfDifferentProject, LoadIfSameProject, ProjectID) values (0, 'Title', 5, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, ?)", project);

			copied = copyOf(project, files);

			// The row must be copied despite the NULL column, with its display name intact.
			assertEquals("Title", jdbc.queryForObject("select DisplayName from sd_fixedfileds_permissions where ProjectID = ? and FieldID = 5",
					String.class, copied));
		} finally {
			CopyRows.deleteProjects(jdbc, project, copied);
			CopyRows.deleteFolder(files);
		}
	}

	@Test
	void copiesTheTemplatesAndRedeploysTheRpaProcessesWithTheirEvents() throws Exception {
		int project = CopyRows.project(jdbc, "Rpa-" + System.nanoTime());
		Integer copied = null;
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		HttpStandIn.start(Integer.getInteger("stubs.http.port", 8282));
		// The tenant is set before registration and the RPA service calls. It is cleared in
		// finally.
		TenantContext.setCurrentTenant(TENANT);
		try {
			// The key file has to exist before GenerateTenant runs.
			CopyRows.aesKey(aesPath);
			RpaRegistrationInputDTO input = new RpaRegistrationInputDTO();
			input.setRpaUrl(rpaUrl);
			input.setUserFullName("Copy Admin");
			registration.GenerateTenant(input);
			// The state id is used as the event's state_ids. The event is later checked for the
			// copied state's id.
			int state = CopyRows.insert(jdbc, "insert into sd_statesmaster (StateName, Status, IsStartState, IsEndState, DeletionAllowed, ProjectID)"
					+ " values ('Open', 0, 1, 0, 1, ?)", project);
			String template = "copy-mail-" + System.nanoTime();
			// A mail template stored under a unique name in the source project.
			SdTemplateDTO mail = new SdTemplateDTO(template, "Hello $name", TemplateType.EMAIl_BODY, project, null, null);
			mail.setIsCMDB(0);
			mail.setAssetModuleId(0);
			templates.saveTemplate(mail);
			RpaProcessDTO flow = new RpaProcessDTO(null, "flow", "d", project, "<bpmn id='flow'/>", ProcessType.BPMN, null, true, "flow-id");
			processes.createProess(flow);
			// The event ties the process to the state, and names the state id as a string.
			events.create(new RpaEventDTO(null, flow, project, "CREATE_TICKECT", String.valueOf(state), "d", PostAction.POST_ACTION));

			ProjectCopyRequestDTO request = new ProjectCopyRequestDTO();
			request.setProjectIds(List.of(project));
			request.setTemplateName(files.getTemplateName());
			request.setType(ProjectCopyType.CLOUD);
			request.setMcaDTO(files);
			ProjectCopyExportResponce export = copy.exportProject(request);
			// templates are matched by name on import (made for another tenant): the source's is renamed here
			jdbc.update("update sd_template set name = concat(name, '-source') where project_id = ?", project);
			// Drops the requests recorded so far, so the check below sees only the requests made
			// during the import.
			HttpStandIn.clear();

			copied = copy.importProject(export).getProjects().get(0).getProjectDetails().getNewId();
			// The template is copied into the new project under its original name.
			assertEquals("Hello $name", jdbc.queryForObject("select template from sd_template where name = ? and project_id = ?", String.class, template, copied));
			Map<String, Object> process = jdbc.queryForMap("select id, external_ref_id from rpa_process where project_id = ?", copied);
			// The copied process must be a new row, different from the source process's id.
			assertNotEquals(flow.getId(), process.get("id"));
			assertTrue(((String) process.get("external_ref_id")).startsWith("ext-"));
			assertTrue(HttpStandIn.requests().stream().anyMatch(r -> r.path().matches(".*/deployment/.*/save")));
			Map<String, Object> event = jdbc.queryForMap("select rpa_process_id, state_ids from rpa_event where project_id = ?", copied);
			// The copied event must point at the copied process and at the copied state's new id.
			assertEquals(process.get("id"), event.get("rpa_process_id"));
			assertEquals(String.valueOf(jdbc.queryForObject("select StateID from sd_statesmaster where ProjectID = ?", Integer.class, copied)),
					event.get("state_ids"));
		} finally {
			TenantContext.clear();
			HttpStandIn.stop();
			// Removes the registration rows made for the test tenant.
			jdbc.update("delete from rpa_authentication where schemaName = ?", TENANT);
			CopyRows.deleteProjects(jdbc, project, copied);
			CopyRows.deleteFolder(files);
		}
	}

	@Test
	void copiedTemplatesRenumberTheMappedCustomFieldAfterAnUnmappedOne() {
		// field 7 has no copy; field 8 is copied as field 80
		ProjectExportRequestDTO req = new ProjectExportRequestDTO(true, null, null, null);
		// Keys are old additional-field ids. Values are the new parameters.
		req.setOldIdAdditionalparamsMap(Map.of(8, new SdAdditionalparams(80)));
		SdNotificationTemplate mail = new SdNotificationTemplate();
		mail.setTemplateBody("Custom_7 and Custom_8");
		SdSmsNotificationTemplate sms = new SdSmsNotificationTemplate();
		sms.setTemplateBody("Custom_7 and Custom_8");
		SdRequestnumberformat format = new SdRequestnumberformat();
		format.setPrefix("Custom_7-Custom_8-");

		// The same call handles a mail template, an SMS template and a request number format.
		pattarenMatch.importNotificationTemplate(req, mail);
		pattarenMatch.importNotificationTemplate(req, sms);
		pattarenMatch.importNotificationTemplate(req, format);
		// Custom_7 has no mapping and stays as it is. Custom_8 becomes Custom_80, and the digit 8
		// inside Custom_7 text is not affected.
		assertEquals("Custom_7 and Custom_80", mail.getTemplateBody());
		assertEquals("Custom_7 and Custom_80", sms.getTemplateBody());
		assertEquals("Custom_7-Custom_80-", format.getPrefix());
	}

	@Test
	void importedQuickTemplateCategoryIsNotTakenFromAnUnrelatedRowWithItsId() throws Exception {
		String name = "Quick-" + System.nanoTime();
		String masters = "insert into sd_quickcalltemplates_master (TemplateName, DisplayOrder, IsInbuilt, Display) values (?, 1, 0, 1)";
		// Two masters with different names. Each gets one detail row below.
		int master = CopyRows.insert(jdbc, masters, name);
		int other = CopyRows.insert(jdbc, masters, name + "-other");
		String details = "insert into sd_quickcalltemplates_details (TemplateID, CategoryName, DisplayOrder, DisplayImageName, IsInbuilt)"
				+ " values (?, ?, 1, '', 0)";
		int category = CopyRows.insert(jdbc, details, master, name);
		// An unrelated detail under the other master. Its id is reused as the imported category's
		// old id.
		int unrelated = CopyRows.insert(jdbc, details, other, name + "-other");
		try {
			// exported from another database, where the category's id is that of an unrelated row here
			SdQuickCallTemplatesMasterDTO template = new SdQuickCallTemplatesMasterDTO(null, name, 1, (byte) 0, (byte) 1, null);
			template.getTemplatesDetails().add(new SdQuickCallTemplatesDetailsDTO(unrelated, template, name, 1, "", (byte) 0));
			TenantDTO tenant = new TenantDTO();
			tenant.setQuickTemplatesMasters(List.of(template));
			// No projects are given, so only the tenant-level quick templates are imported.
			tenant.setProjects(List.of());
			ProjectCopyExportResponce export = new ProjectCopyExportResponce();
			export.setTenant(tenant);
			copy.importProject(export);
			// The entity mapped from the old id must point at the category created under the
			// matching master, not at the unrelated row that only shares the id.
			assertEquals(category, tenant.getQuickCallTemplatesDetailsEntitiy().get(unrelated).getTemplateCategoryId());
		} finally {
			// Details are deleted before their masters.
			jdbc.update("delete from sd_quickcalltemplates_details where TemplateID in (?, ?)", master, other);
			jdbc.update("delete from sd_quickcalltemplates_master where TemplateID in (?, ?)", master, other);
		}
	}

	/** Exports the project and imports it as a new one; gives the new project's id. */
	private int copyOf(int project, ModuleCopyAttachmentsDTO files) throws Exception {
		// The same export and import steps as the first test, without asking for dashboards.
		ProjectCopyRequestDTO request = new ProjectCopyRequestDTO();
		request.setProjectIds(List.of(project));
		request.setUserId(4);
		request.setTemplateName(files.getTemplateName());
		request.setType(ProjectCopyType.CLOUD);
		request.setMcaDTO(files);
		ProjectCopyExportResponce export = copy.exportProject(request);
		// The import is given the same attachments holder and user id as the export.
		export.setMcaDTO(files);
		export.setUserId(4);
		return copy.importProject(export).getProjects().get(0).getProjectDetails().getNewId();
	}
}
