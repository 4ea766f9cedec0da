/*
 * Integration tests of three services. One reads a setting by key, project and service; one tells
 * whether a state has a notification rule, first without and then with a rule row; one rewrites
 * ids in SLA rule text. The setting and notification tests insert their rows with JdbcTemplate in
 * a new project. The SLA test needs no rows.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mivivik.Application;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.service.ISLAService;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.itsm.service.ISdNotificationMasterService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Configuration settings by key, the notification-rule checks and the SLA rule text replacement.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ConfigAndRulesTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ISdConfigsettingsService settings;

	@Autowired
	private ISdNotificationMasterService notifications;

	@Autowired
	private ISLAService sla;

	@Test
	void readsASettingOfTheServiceOrTheWholeProject() throws Exception {
		int project = CoreRows.project(jdbc, "Settings");
		// The row has ServiceID 0. It is still returned when service 5 is asked for, so a 0 row
		// applies to every service of the project.
		jdbc.update("insert into sd_configsettings (SettingKEY, settingValue, ServiceID, isServiceRestartRequired, mailType,"
				+ " settingEditable, ProjectID) values ('SERVICEDESK_PARENT_CHILD_REQUEST_FORMAT_TAG', '#', 0, 0, 0, 1, ?)", project);
		assertEquals("#", settings.getSdSettingValue("SERVICEDESK_PARENT_CHILD_REQUEST_FORMAT_TAG", project, 5));
		// Project 0 has no such key, and the lookup throws instead of returning null.
		assertThrows(DomainException.class, () -> settings.getSdSettingValue("ANY", 0, 0));
	}

	@Test
	void tellsWhetherAStateHasANotificationRule() throws Exception {
		int project = CoreRows.project(jdbc, "Notify");
		int state = CoreRows.insert(jdbc, "insert into sd_statesmaster (StateName, Status, IsStartState, IsEndState,"
				+ " DeletionAllowed, ProjectID) values ('Open', 0, 1, 0, 1, ?)", project);
		int template = CoreRows.insert(jdbc, "insert into sd_notification_template (TemplateName, Description, TemplateBody,"
				+ " FieldType, HtmlTemplateId, IsDeletionAllowed, IsStateUpdatesIncluded, IsSummaryIncluded, TemplateType,"
				+ " ProjectID) values ('On open', '', 'body', 0, 0, 1, 0, 0, 1, ?)", project);
		// No rule row exists yet for the state, so the answer is 0.
		assertEquals(0, notifications.getIsRuleConfiguredForState(state));
		jdbc.update("insert into sd_notification_master (ForState, RoutingID, TemplateID, TemplateType, ProjectID)"
				+ " values (?, 0, ?, 1, ?)", state, template, project);
		// Inserting one notification-master row for the state turns the answer to 1.
		assertEquals(1, notifications.getIsRuleConfiguredForState(state));
		assertEquals("On open", notifications.getNotificationTemplateName(template));
		// State 0 is refused with a DomainException rather than answered with 0.
		assertThrows(DomainException.class, () -> notifications.getIsRuleConfiguredForState(0));
	}

	@Test
	void slaRuleTextTakesTheNewIds() {
		String rule = "CategoryID = 12 and CategoryID != 12 and ServiceID = 12";
		// Only the term with field CategoryID and operator "=" is rewritten. "CategoryID != 12"
		// and "ServiceID = 12" keep their 12.
		String once = sla.replaceRule("CategoryID", rule, "12", "40", "=");
		assertEquals("CategoryID = 40 and CategoryID != 12 and ServiceID = 12", once);
		// The replacement also works without spaces around "=".
		assertEquals("ProjectRoleID=7", sla.replaceRule("ProjectRoleID", "ProjectRoleID=3", "3", "7", "="));
	}
}
