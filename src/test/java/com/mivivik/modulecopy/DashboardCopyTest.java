/*
 * Tests dashboard widget copy and the dashboard lookup by name against the committed database.
 * Rows are inserted through CopyRows, which returns generated keys. Names are prefixed with a
 * System.nanoTime value, so the rows of one run can be found and deleted by prefix. The first test
 * seeds a dashboard, a widget, a chart macro and the detail row linking them. It exports the
 * widget, imports the export into a second project, and checks the new rows. Cleanup in finally
 * removes the widget rows by name prefix, then every row of both projects, then the export folder.
 */
package com.mivivik.modulecopy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.mivivik.Application;
import com.mivivik.itsm.dto.projectcopy.DashboardCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.modulecopy.service.IProjectCopyExportImportService;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Dashboard copy from the started program: a project's dashboard with one panel widget is exported and
 * imported into another project, which gets a new dashboard holding a new copy of the widget. Both steps
 * commit, so the rows are deleted at the end.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DashboardCopyTest {

	@Autowired
	private IProjectCopyExportImportService copy;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private IDashboardMasterDAO masters;

	/**
	 * The test class is not transactional, so the DAO call is wrapped in a programmatic
	 * transaction.
	 */
	@Autowired
	private TransactionTemplate transaction;

	@Test
	void exportsADashboardAndImportsItIntoAnotherProject() throws Exception {
		String name = "Widget-" + System.nanoTime();
		int source = CopyRows.project(jdbc, name + "-from");
		int target = CopyRows.project(jdbc, name + "-to");
		ModuleCopyAttachmentsDTO files = CopyRows.files();
		try {
			// The source project's default dashboard, named "Board". Its id is sent as
			// roleDashboardId.
			int dashboard = CopyRows.insert(jdbc, "insert into dashboardmaster (dashboardDescription, dashboardName, dashboardsupersetid,"
					+ " dashboardType, IsDefault, projectId, refreshInterval, tableauDashboardUrl) values ('', 'Board', '', 0, 1, ?, '0', '')", source);
			// The widget row carries the name prefix. Its Yaxis of 3 is checked on the copy.
			int widget = CopyRows.insert(jdbc, "insert into dashboardconfiguration (ColumnValue, DashboardId, DashboardName, Dashboardtype,"
					+ " DisplayOrder, isCustomDashboard, isVisible, projectid, reportId, userid, Xaxis, Yaxis) values (1, 0, ?, 8, 1, 1, 1, 0, 0, 4, 2, 3)", name);
			// The chart macro also carries the name prefix, so cleanup can find the original and
			// its copy.
			int macro = CopyRows.insert(jdbc, "insert into dashboardtemplate_macrodetails (chartType, DataQuery, filters, isMultiSeriesChart, labelName,"
					+ " MacroName, ModuleId, redirection_query, redirection_to_ticketList, TemplateId, XaxisName, YaxisName)"
					+ " values ('bar', 'select 1', '0', 0, 'Tickets', ?, 1, '', '', 0, 'x', 'y')", name);
			// The detail row ties the widget to the macro. Its DashboardId holds the widget's id,
			// which is the join the cleanup and the chart check use.
			jdbc.update("insert into dashboardconfiguration_details (ChartColor, chartType, ClickFuntion, ClickURL, colorCode, FaultViewId,"
					+ " FaultViewTypeId, filters, HigherIndicatorColor, HigherIndicatorDirection, isMultiSeriesChart, IsProfileBased, isVertical,"
					+ " LowerIndicatorColor, LowerIndicatorDirection, MacroId, ModuleId, PerformanceLookUpId, PerformanceViewId, ProfileId,"
					+ " ProfileProjectId, ProfileRedirection, repositoryId, SummaryColNames, TemplateId, WidgetSize, xaxisName, yaxisName, DashboardId)"
					+ " values ('', 'bar', '', '', '', 0, 0, '0', '', '', 0, 0, 0, '', '', ?, 1, 0, 0, 0, 0, 0, 0, '', 0, '4', 'x', 'y', ?)", macro, widget);

			// Exports only the listed widget, with the user id 4 and the attachments holder from
			// CopyRows.files.
			DashboardCopyRequestDTO request = DashboardCopyRequestDTO.builder().templateName(files.getTemplateName()).type(ProjectCopyType.CLOUD)
					.mcaDTO(files).isDashboardCopy(true).roleDashboardId(dashboard).projectId(source).userId(4).widgetsId(List.of(widget)).build();
			DashboardCopyExportResponce export = copy.exportWidgets(request);

			// The target project is given as a bare SdProjectMaster with only its id set. The user
			// id and attachments holder are set again on the response before the import.
			SdProjectMaster to = new SdProjectMaster();
			to.setProjectId(target);
			export.setProject(to);
			export.setUserId(4);
			export.setMcaDTO(files);
			// importWidgets reports success with the string "Success".
			assertEquals("Success", copy.importWidgets(export));

			// queryForMap throws unless exactly one row matches, so the target project must have
			// exactly one dashboard.
			Map<String, Object> board = jdbc.queryForMap("select dashboardId, dashboardName from dashboardmaster where projectId = ?", target);
			assertEquals("Board", board.get("dashboardName"));
			Map<String, Object> mapped = jdbc.queryForMap("select widgetId, widgetName from dashboardwidgetmapping where dashboardId = ?", board.get("dashboardId"));
			// The mapped widget must be a new row, not the source widget.
			assertNotEquals(widget, mapped.get("widgetId"));
			// The copied widget's name starts with the prefix followed by a space. Whatever
			// follows the space is not checked.
			assertEquals(name + " ", ((String) mapped.get("widgetName")).substring(0, name.length() + 1));
			assertEquals(3, jdbc.queryForObject("select Yaxis from dashboardconfiguration where Dashboard_DetailsId = ?", Integer.class, mapped.get("widgetId")));
			// the copied widget's detail points at the copy of its chart macro, not the original
			Map<String, Object> chart = jdbc.queryForMap("select m.MacroId, m.MacroName from dashboardconfiguration_details d"
					+ " join dashboardtemplate_macrodetails m on m.MacroId = d.MacroId where d.DashboardId = ?", mapped.get("widgetId"));
			// The copied widget's detail must point at a new macro row.
			assertNotEquals(macro, chart.get("MacroId"));
			// The copied macro's name follows the same rule: the prefix, then a space.
			assertEquals(name + " ", ((String) chart.get("MacroName")).substring(0, name.length() + 1));
		} finally {
			// The details are removed first. They are found by joining on their widget's name,
			// which works only while the widget rows still exist.
			jdbc.update("delete d from dashboardconfiguration_details d join dashboardconfiguration c on c.Dashboard_DetailsId = d.DashboardId"
					+ " where c.DashboardName like ?", name + "%");
			jdbc.update("delete from dashboardconfiguration where DashboardName like ?", name + "%");
			jdbc.update("delete from dashboardtemplate_macrodetails where MacroName like ?", name + "%");
			// Removes every row of both projects that has a ProjectID or project_id column,
			// including the dashboards.
			CopyRows.deleteProjects(jdbc, source, target);
			// Removes the export folder, if the export set a module path.
			CopyRows.deleteFolder(files);
		}
	}

	@Test
	void findsADashboardByANameTwoProjectsShare() {
		String name = "Shared-" + System.nanoTime();
		int one = CopyRows.project(jdbc, name + "-one");
		int two = CopyRows.project(jdbc, name + "-two");
		try {
			String board = "insert into dashboardmaster (dashboardDescription, dashboardName, dashboardsupersetid, dashboardType, IsDefault,"
					+ " projectId, refreshInterval, tableauDashboardUrl) values ('', ?, '', 0, 1, ?, '0', '')";
			// Two dashboards share one name in different projects. The lookup must return the
			// first one inserted.
			int first = CopyRows.insert(jdbc, board, name, one);
			CopyRows.insert(jdbc, board, name, two);
			assertEquals(first, transaction.execute(s -> masters.getDashboardMasterByName(name)).getDashboardId());
		} finally {
			CopyRows.deleteProjects(jdbc, one, two);
		}
	}
}
