/*
 * Inserts a project and one category, service, state, config setting and request-number format
 * under it with plain JDBC. It then reads the project back through the service's metadata call and
 * checks that each list carries the inserted row. With no test transaction, a finally block
 * removes the rows whatever the outcome.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.service.ISdProjectMasterService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A project's metadata, assembled through the export code from the project's rows. The export reads in
 * a transaction of its own, so the rows are committed here and deleted afterwards.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProjectMetaDataTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ISdProjectMasterService projects;

	@Test
	void assemblesTheProjectWithItsParts() throws Exception {
		// The name gets a nanosecond suffix, so repeated runs do not reuse a name; the id is the
		// generated key.
		int project = CoreRows.project(jdbc, "Meta");
		try {
			jdbc.update("insert into sd_categorymaster (categoryName, shortname, status, additionalParamId, ProjectID)"
					+ " values ('Hardware', 'HW', 0, 0, ?)", project);
			jdbc.update("insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility, Status, ProjectID)"
					+ " values ('Desk', 'DK', '', 0, 0, ?)", project);
			jdbc.update("insert into sd_statesmaster (StateName, Status, IsStartState, IsEndState, DeletionAllowed, ProjectID)"
					+ " values ('Open', 0, 1, 0, 1, ?)", project);
			jdbc.update("insert into sd_configsettings (SettingKEY, settingValue, ServiceID, isServiceRestartRequired, mailType,"
					+ " settingEditable, `MinValue`, `MaxValue`, ProjectID) values ('ANY_KEY', 'v', 0, 0, 0, 1, 0, 0, ?)", project);
			jdbc.update("insert into sd_requestnumberformat (Prefix, NoOfDigits, StartFrom, RealignedAt,"
					+ " ConsiderPrefixForIncrement_Parent, ConsiderPrefixForIncrement_Child, ProjectID) values ('INC-', 4, '0001', now(), 1, 0, ?)",
					project);

			// The id passed in is the generated key, so the metadata must carry the same number.
			ProjectDTO meta = projects.getProjectMetaData(project);
			assertEquals(project, meta.getProjectId());
			// Each list holds only the one row inserted for this fresh project, so index 0 is that
			// row.
			assertEquals("Hardware", meta.getSdCategoryMasters().get(0).getCategoryName());
			assertEquals("Desk", meta.getServices().get(0).getServiceName());
			assertEquals("Open", meta.getSdStatesMasters().get(0).getStateName());
			assertEquals("v", meta.getSdConfigSettingses().get(0).getSettingValue());
			assertEquals("INC-", meta.getRequestNumberFormats().get(0).getPrefix());
		} finally {
			// Each delete is limited to this project's id; the parts go first and
			// sd_project_master last, after every row that carries its ProjectID.
			for (String table : new String[] { "sd_requestnumberformat", "sd_configsettings", "sd_statesmaster", "sd_service",
					"sd_categorymaster", "sd_project_master" }) {
				jdbc.update("delete from " + table + " where ProjectID = ?", project);
			}
		}
	}
}
