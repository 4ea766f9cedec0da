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
import com.mivivik.itsm.modulecopy.service.IProjectCopyExportImportService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Project copy from the started program: a small project (category, state, setting, report set) is
 * exported and imported as a new project, whose parts are read back under new ids. Export and import
 * commit, so the rows of both projects are deleted at the end.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProjectCopyTest {

	@Autowired
	private IProjectCopyExportImportService copy;

	@Autowired
	private JdbcTemplate jdbc;

	@Test
	void exportsAProjectAndImportsItAsANewOne() throws Exception {
		String name = "Copy-" + System.nanoTime();
		int project = CopyRows.insert(jdbc, "insert into sd_project_master (ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION)"
				+ " values (?, '', '', 1, 0, 0)", name);
		Integer copied = null;
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		try {
			int category = CopyRows.insert(jdbc, "insert into sd_categorymaster (categoryName, shortname, status, additionalParamId, ProjectID)"
					+ " values ('Hardware', 'HW', 0, 0, ?)", project);
			jdbc.update("insert into sd_statesmaster (StateName, Status, IsStartState, IsEndState, DeletionAllowed, ProjectID)"
					+ " values ('Open', 0, 1, 0, 1, ?)", project);
			jdbc.update("insert into sd_configsettings (SettingKEY, settingValue, ServiceID, isServiceRestartRequired, mailType,"
					+ " settingEditable, `MinValue`, `MaxValue`, ProjectID) values ('ANY_KEY', 'v', 0, 0, 0, 1, 0, 0, ?)", project);
			jdbc.update("insert into sd_project_details (ParameterValue, ProjectID, ParameterID) values ('1', ?, 4)", project);

			ProjectCopyRequestDTO request = new ProjectCopyRequestDTO();
			request.setProjectIds(List.of(project));
			request.setUserId(4);
			request.setTemplateName(files.getTemplateName());
			request.setType(ProjectCopyType.CLOUD);
			request.setMcaDTO(files);
			ProjectCopyExportResponce export = copy.exportProject(request);

			ProjectCopyImportResponce imported = copy.importProject(export).getProjects().get(0);
			copied = imported.getProjectDetails().getNewId();
			assertNotEquals(project, copied);
			assertTrue(jdbc.queryForObject("select ProjectName from sd_project_master where ProjectID = ?", String.class, copied).startsWith(name + " "));
			// the category is copied under a new id, and the import reports the old id against it
			ProjectCopyEntityDTO categoryCopy = imported.getCategory().getEntites().get(0);
			assertEquals(category, categoryCopy.getOldId());
			assertEquals(categoryCopy.getNewId(), jdbc.queryForObject("select categoryId from sd_categorymaster where ProjectID = ? and categoryName = 'Hardware'", Integer.class, copied));
			assertEquals("Open", jdbc.queryForObject("select StateName from sd_statesmaster where ProjectID = ?", String.class, copied));
			assertEquals("v", jdbc.queryForObject("select settingValue from sd_configsettings where ProjectID = ?", String.class, copied));
			assertEquals("ServiceRequest", jdbc.queryForObject("select ProjectReport from sd_project_master where ProjectID = ?", String.class, copied));
		} finally {
			CopyRows.deleteProjects(jdbc, project, copied);
			CopyRows.deleteFolder(files);
		}
	}
}
