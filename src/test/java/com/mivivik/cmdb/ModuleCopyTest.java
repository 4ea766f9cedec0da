/*
 * Runs module-copy export and import through the started application and checks the copied
 * configuration with SQL. Each test seeds the AssetJobsTest module, adds the rows it is about, and
 * builds a request with request(). It then exports, removes the export folder, imports the export
 * response and takes the new module id from the import response to query the copy. All but the
 * last test roll back. The last runs without a transaction, so in its finally block it deletes the
 * rows of the source and copied modules itself.
 */
package com.mivivik.cmdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.cmdb.dto.AssetModuleCopyExportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyRequestDTO;
import com.mivivik.cmdb.dto.AssetModulesCopyImportResponce;
import com.mivivik.cmdb.mindto.ModuleMinDTO;
import com.mivivik.cmdb.modulecopy.service.IModuleCopyExportImportService;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyEntityDTO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Asset-module copy from the started program: export the test module (its export folder from
 * modulecopy.properties is made on this machine), import it as a new module, read the copy back.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ModuleCopyTest {

	@Autowired
	private IModuleCopyExportImportService moduleCopy;

	@Autowired
	private JdbcTemplate jdbc;

	/** An export request for the chosen modules, its files under a fresh template name in this folder. */
	private static AssetModuleCopyRequestDTO request(List<ModuleMinDTO> modules, String templatePrefix) {
		AssetModuleCopyRequestDTO request = new AssetModuleCopyRequestDTO(modules);
		ModuleCopyAttachmentsDTO files = new ModuleCopyAttachmentsDTO();
		// The working directory serves as the base, so the export folder is made under the folder
		// the tests run from.
		files.setWarFilePath(System.getProperty("user.dir"));
		// nanoTime makes the template name differ between runs and between the tests of one run,
		// e.g. "copy-" followed by a large number.
		files.setTemplateName(templatePrefix + System.nanoTime());
		// An empty alias adds nothing to the export path; the path is expected to end with
		// ModuleCopy/Asset/template name.
		files.setCustomerAliasName("");
		request.setMcaDTO(files);
		return request;
	}

	@Test
	void exportsAnAssetModuleAndImportsItUnderNewIds() throws Exception {
		AssetJobsTest.seed(jdbc);
		ModuleMinDTO module = new ModuleMinDTO();
		module.setModuleId(AssetJobsTest.MODULE);
		// Only the test item type is chosen, so the copy holds exactly one item type.
		module.setItemTypeIds(List.of(AssetJobsTest.TYPE));
		AssetModuleCopyRequestDTO request = request(List.of(module), "copy-");
		ModuleCopyAttachmentsDTO files = request.getMcaDTO();

		AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
		// The export writes modulePath back into the request's files DTO, which is why it is read
		// from files rather than from the response.
		assertTrue(new File(files.getModulePath()).isDirectory(), files.getModulePath());
		assertTrue(files.getModulePath().endsWith("ModuleCopy" + File.separator + "Asset" + File.separator + files.getTemplateName()));
		// File.delete removes a directory only when it is empty, so a folder that still holds
		// files stays on disk.
		new File(files.getModulePath()).delete();

		// The import is given the export response itself.
		AssetModulesCopyImportResponce imported = moduleCopy.importAssetModule(export);
		Integer newId = imported.getModules().get(0).getModuleDetails().getNewId();
		assertNotEquals(AssetJobsTest.MODULE, newId);
		// One item type and two statuses in the copy match what the source module holds.
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetitemtype_master WHERE AssetModule_ID = ?", Integer.class, newId));
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM assetflowdetails WHERE ModuleID = ?", Integer.class, newId));
	}

	/** A lifecycle grid column read before its grid: the copied column points at the copied grid. */
	@Test
	void importsALifecycleGridColumnUnderItsCopiedGrid() throws Exception {
		// A text macro the two lifecycle fields below share.
		int macro = 990504;
		AssetJobsTest.seed(jdbc);
		jdbc.update("INSERT IGNORE INTO macromaster (MACROID, IsCalendarEventColumn, IS_DELETION_ALLOWED, ISInbuilt, MACRO_ASSET_MODULE_ID, MACRO_DATASOURCE_TYPE, MACRO_DEFAULT_VALUE, MACRO_DESC, MACRO_HTML_TYPE, MACRO_NAME, MACRO_QUERY, sortdir) VALUES (?, 0, 0, 0, 0, 0, '', '', 1, 'TestGridText', '', 0)", macro);
		// The lifecycle row reuses the module id as its ControlFlow_ID, so the export finds it
		// under the test module.
		jdbc.update("INSERT IGNORE INTO assetcontrolflowconfig_master (ControlFlow_ID, SiteID, ControlFlow_Name, Description, ModuleID) VALUES (?, 1, 'Repair', '', ?)", AssetJobsTest.MODULE, AssetJobsTest.MODULE);
		// the column is numbered before the grid it belongs to
		String field = "INSERT INTO assetcontrolflowconfig_additionalparams (SiteID, ControlFlow_ID, MacroID, ParameterName, Field_Name, Description, Position, FieldType, Status, GridControlFieldID,"
				+ " ClientSideValidationScript, CustomValidationScript, ScriptProperties) VALUES (1, ?, ?, ?, ?, '', 1, ?, 1, 0, '', '', '')";
		// The column (field type 1) is inserted first and so gets the lower auto id, placing it
		// before its grid in id order.
		jdbc.update(field, AssetJobsTest.MODULE, macro, "Part", "attribute1", 1);
		int column = jdbc.queryForObject("SELECT LAST_INSERT_ID()", Integer.class);
		// The grid, field type 13, gets the next id.
		jdbc.update(field, AssetJobsTest.MODULE, macro, "Parts", "attribute2", 13);
		// LAST_INSERT_ID now holds the grid's id, and the column is pointed at it.
		jdbc.update("UPDATE assetcontrolflowconfig_additionalparams SET GridControlFieldID = LAST_INSERT_ID() WHERE AssetDetailsID = ?", column);
		ModuleMinDTO module = new ModuleMinDTO();
		module.setModuleId(AssetJobsTest.MODULE);
		AssetModuleCopyRequestDTO request = request(List.of(module), "copy3-");
		AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
		new File(request.getMcaDTO().getModulePath()).delete();

		Integer newId = moduleCopy.importAssetModule(export).getModules().get(0).getModuleDetails().getNewId();
		// Joins each copied column to its grid by GridControlFieldID, within the new module's
		// lifecycles; a column still pointing at the source grid would not join, giving an empty
		// list.
		assertEquals(List.of("Part|Parts"), jdbc.queryForList("SELECT concat(c.ParameterName, '|', g.ParameterName) FROM assetcontrolflowconfig_additionalparams c"
				+ " JOIN assetcontrolflowconfig_additionalparams g ON g.AssetDetailsID = c.GridControlFieldID JOIN assetcontrolflowconfig_master f ON f.ControlFlow_ID = c.ControlFlow_ID WHERE f.ModuleID = ?", String.class, newId));
	}

	/** A generation tree with a second root read after a child: the copied root stays a root. */
	@Test
	void importsTheGenerationTreeWithEachRootWithoutParent() throws Exception {
		AssetJobsTest.seed(jdbc);
		jdbc.update("INSERT INTO assetgenerationmaster (DisplayName, ModuleID, Query) VALUES ('Site', ?, '')", AssetJobsTest.MODULE);
		// Id of the new category, which all three detail rows below belong to.
		int category = jdbc.queryForObject("SELECT LAST_INSERT_ID()", Integer.class);
		String detail = "INSERT INTO assetgenerationdetails (CategoryID, CategoryValue, DisplayValue, ModuleID, ParentID) VALUES (?, ?, ?, ?, ?)";
		// North is a root, marked by ParentID 0.
		jdbc.update(detail, category, "N", "North", AssetJobsTest.MODULE, 0);
		// The nested query runs before this insert, so North's id becomes North East's parent.
		jdbc.update(detail, category, "NE", "North East", AssetJobsTest.MODULE, jdbc.queryForObject("SELECT LAST_INSERT_ID()", Integer.class));
		// South is a second root with a higher id than the child North East.
		jdbc.update(detail, category, "S", "South", AssetJobsTest.MODULE, 0);
		ModuleMinDTO module = new ModuleMinDTO();
		module.setModuleId(AssetJobsTest.MODULE);
		AssetModuleCopyRequestDTO request = request(List.of(module), "copy4-");
		AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
		new File(request.getMcaDTO().getModulePath()).delete();

		Integer newId = moduleCopy.importAssetModule(export).getModules().get(0).getModuleDetails().getNewId();
		// The LEFT JOIN keeps roots with an empty parent name; ordering by id gives insertion
		// order, so South must come back as "South|".
		assertEquals(List.of("North|", "North East|North", "South|"), jdbc.queryForList("SELECT concat(d.DisplayValue, '|', ifnull(p.DisplayValue, '')) FROM assetgenerationdetails d"
				+ " LEFT JOIN assetgenerationdetails p ON p.CategoryDetailsID = d.ParentID WHERE d.ModuleID = ? ORDER BY d.CategoryDetailsID", String.class, newId));
	}

	/** An import template whose category (fixed field 2) is left empty: the copy keeps it empty. */
	@Test
	void importsAnImportTemplateWithAnEmptyCategory() throws Exception {
		AssetJobsTest.seed(jdbc);
		jdbc.update("INSERT INTO assetfields_templatemaster (TemplateName, TemplateDescription, TemplateType, ModuleID) VALUES ('Laptops', '', 1, ?)", AssetJobsTest.MODULE);
		// LAST_INSERT_ID() in the SQL is the template master id from the line above; fixed field 2
		// has an empty value.
		jdbc.update("INSERT INTO assetfields_templatedetails (TemplateID, ItemTypeID, FieldID, FieldValue, FieldType, GridControlFieldID) VALUES (LAST_INSERT_ID(), ?, 2, '', 0, 0)", AssetJobsTest.TYPE);
		ModuleMinDTO module = new ModuleMinDTO();
		module.setModuleId(AssetJobsTest.MODULE);
		AssetModuleCopyRequestDTO request = request(List.of(module), "copy5-");
		AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
		new File(request.getMcaDTO().getModulePath()).delete();

		Integer newId = moduleCopy.importAssetModule(export).getModules().get(0).getModuleDetails().getNewId();
		// The copy must keep FieldID 2 with an empty value, read back as "2|".
		assertEquals(List.of("2|"), jdbc.queryForList("SELECT concat(d.FieldID, '|', d.FieldValue) FROM assetfields_templatedetails d"
				+ " JOIN assetfields_templatemaster m ON m.TemplateID = d.TemplateID WHERE m.ModuleID = ?", String.class, newId));
	}

	/** A second small module beside AssetJobsTest's, both exported and imported in one committed import. */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void importsTwoModulesAndCommitsEachStatusUnderItsOwnId() throws Exception {
		// 990502 serves as the second module's id and as the id of its item type, number format
		// and macro.
		int spares = 990502;
		// Source ids come first; the import adds the two new ids at positions 2 and 3, and finally
		// deletes the rows of all four modules.
		List<Integer> modules = new ArrayList<>(List.of(AssetJobsTest.MODULE, spares));
		try {
			AssetJobsTest.seed(jdbc);
			// Everything from here is committed at once, since this test runs without a
			// transaction; INSERT IGNORE lets a rerun after a failed cleanup go on.
			jdbc.update("INSERT IGNORE INTO assetmodulemaster (moduleId, moduleName, moduleType, description, displayOrder, isVisible, assetNoGen) VALUES (?, 'TestSpares', 1, '', 2, 1, '1')", spares);
			jdbc.update("INSERT IGNORE INTO assetflowdetails (FlowDetailsID, SiteID, ModuleID, Value) VALUES (?, 1, ?, 'Spare')", 990503, spares);
			jdbc.update("INSERT IGNORE INTO assetitemtype_master (ItemTypeID, SiteID, ItemType, Description, AssetModule_ID, MappingKeyType, cmdbViewPrefix, Format, IsDisplay, IsInBuilt, Reconciliation_mandate) VALUES (?, 1, 'TestSpare', '', ?, 0, '', 'SPR', 1, 0, 0)", spares, spares);
			jdbc.update("INSERT IGNORE INTO asset_requestnumberformat (RequestFormatID, Prefix, NoOfDigits, StartFrom, AutoIncrement, RealignedAt, Moduleid, ItemTypeID, Prefixincrement) VALUES (?, 'SPR-', 4, '1', '1', NOW(), ?, ?, 0)", spares, spares, spares);
			jdbc.update("INSERT IGNORE INTO macromaster (MACROID, IsCalendarEventColumn, IS_DELETION_ALLOWED, ISInbuilt, MACRO_ASSET_MODULE_ID, MACRO_DATASOURCE_TYPE, MACRO_DEFAULT_VALUE, MACRO_DESC, MACRO_HTML_TYPE, MACRO_NAME, MACRO_QUERY, sortdir) VALUES (?, 0, 0, 0, 0, 0, '', '', 1, 'TestCopyText', '', 0)", spares);
			// each module's item type with a fixed-field mapping, an additional field shown after it, a lifecycle with a field, both fields with an access row
			for (int id : List.of(AssetJobsTest.MODULE, spares)) {
				// The mapping id equals the module id, so the configuration row below can name it
				// in DisplayAfter.
				jdbc.update("INSERT IGNORE INTO assetcomponentfixedfields_mapping (MappingID, SiteID, ItemTypeID, ComponentID, FieldID, DisplayName, IsMandatory, HTML_TYPE, IsVisibleMyAsset, DisplayOrder) VALUES (?, 1, ?, 0, 1, 'Serial', 0, 1, 1, 1)", id, id);
				// DisplayAfter points at the mapping above; both modules' fields use the spares
				// macro.
				jdbc.update("INSERT IGNORE INTO assetitemtype_configuration (ItemDetailsID, ItemTypeID, SiteID, DisplayAfter, MacroID, ParameterName, Field_Name, Description, Position, Status, ComponentId, GridControlFieldID, IsMyAssetVisible,"
						+ " ClientSideValidationScript, CustomValidationScript, ScriptProperties, DependentFieldPopulaterQuery) VALUES (?, ?, 1, ?, ?, 'Tag', 'attribute1', '', 1, 1, 0, 0, 1, '', '', '', '')", id, id, id, spares);
				jdbc.update("INSERT IGNORE INTO assetcontrolflowconfig_master (ControlFlow_ID, SiteID, ControlFlow_Name, Description, ModuleID) VALUES (?, 1, 'Repair', '', ?)", id, id);
				// The lifecycle field also takes the module id as AssetDetailsID, matching the
				// item-type field's ItemDetailsID.
				jdbc.update("INSERT IGNORE INTO assetcontrolflowconfig_additionalparams (AssetDetailsID, SiteID, ControlFlow_ID, MacroID, ParameterName, Field_Name, Description, Position, FieldType, Status, GridControlFieldID,"
						+ " ClientSideValidationScript, CustomValidationScript, ScriptProperties) VALUES (?, 1, ?, ?, 'Cause', 'attribute1', '', 1, 1, 1, 0, '', '', '')", id, id, spares);
				// Two access rows per module: category 0 for the item-type field and category 1
				// for the lifecycle field, both keyed by that module id.
				jdbc.update("INSERT INTO assetconfigaccess_details (SiteID, AssetTypeID, AssetDetailsID, AccessCategory, AccessCategoryValue, AssetCategory, ViewAccess) VALUES (1, ?, ?, 1, 0, 0, 1), (1, ?, ?, 1, 0, 1, 1)", id, id, id, id);
			}
			List<ModuleMinDTO> chosen = new ArrayList<>();
			for (int id : List.copyOf(modules)) {
				// No item type ids are set, so each module is exported with all its item types.
				ModuleMinDTO module = new ModuleMinDTO();
				module.setModuleId(id);
				chosen.add(module);
			}
			AssetModuleCopyRequestDTO request = request(chosen, "copy2-");
			AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
			new File(request.getMcaDTO().getModulePath()).delete();

			AssetModulesCopyImportResponce imported = moduleCopy.importAssetModule(export);
			// Appends the new ids in the order the import response lists them.
			imported.getModules().forEach(m -> modules.add(m.getModuleDetails().getNewId()));
			// each new module under its source's name (taken, so followed by the date), description, order and visibility
			assertEquals(List.of("TestAssets|test module|1|1", "TestSpares||2|1"), jdbc.queryForList("SELECT concat_ws('|', substring_index(moduleName, ' ', 1), description, displayOrder, isVisible)"
					+ " FROM assetmodulemaster WHERE moduleId IN (?, ?) AND moduleName LIKE '% %' ORDER BY displayOrder", String.class, modules.get(2), modules.get(3)));
			// Status ids of both copies: two from the test module and one from TestSpares.
			List<Integer> ids = jdbc.queryForList("SELECT FlowDetailsID FROM assetflowdetails WHERE ModuleID IN (?, ?)", Integer.class, modules.get(2), modules.get(3));
			// Three distinct ids means neither copy reused the other's status rows.
			assertEquals(3, Set.copyOf(ids).size());
			// The import response must report exactly these new status ids.
			assertEquals(Set.copyOf(ids), imported.getModules().stream().flatMap(m -> m.getStatus().getEntites().stream())
					.map(ProjectCopyEntityDTO::getNewId).collect(Collectors.toSet()));
			// each module's rows under their own ids, each reference at the new row of its own module
			List<Map<String, Object>> rows = jdbc.queryForList("SELECT t.ItemTypeID, p.MappingID, c.ItemDetailsID, f.ControlFlow_ID, a.AssetDetailsID FROM assetitemtype_master t"
					+ " JOIN asset_requestnumberformat n ON n.ItemTypeID = t.ItemTypeID AND n.Moduleid = t.AssetModule_ID JOIN assetcomponentfixedfields_mapping p ON p.ItemTypeID = t.ItemTypeID"
					+ " JOIN assetitemtype_configuration c ON c.ItemTypeID = t.ItemTypeID AND c.DisplayAfter = p.MappingID JOIN assetcontrolflowconfig_master f ON f.ModuleID = t.AssetModule_ID"
					+ " JOIN assetcontrolflowconfig_additionalparams a ON a.ControlFlow_ID = f.ControlFlow_ID JOIN assetconfigaccess_details x ON x.AssetCategory = 0 AND x.AssetTypeID = t.ItemTypeID AND x.AssetDetailsID = c.ItemDetailsID"
					+ " JOIN assetconfigaccess_details y ON y.AssetCategory = 1 AND y.AssetTypeID = f.ControlFlow_ID AND y.AssetDetailsID = a.AssetDetailsID WHERE t.AssetModule_ID IN (?, ?)", modules.get(2), modules.get(3));
			// Exactly one chain per copied module means every reference in each copy reached a row
			// of that same copy.
			assertEquals(2, rows.size());
			// Each column must show two distinct non-zero values; a zero, or one id shared by both
			// copies, would leave fewer than two and fail the column named in the message.
			for (String column : rows.get(0).keySet()) {
				assertEquals(2, rows.stream().map(r -> r.get(column)).filter(v -> !v.equals(0)).distinct().count(), column);
			}
		} finally {
			// Child rows go first; the subqueries find them through the item-type and lifecycle
			// masters, so those masters are deleted only afterwards.
			for (int m : modules) {
				jdbc.update("DELETE FROM assetflowdetails WHERE ModuleID = ?", m);
				jdbc.update("DELETE FROM assetmanagement_fixedfields WHERE ModuleType = ?", m);
				jdbc.update("DELETE FROM assetmanagement_globalfields WHERE ModuleID = ?", m);
				jdbc.update("DELETE FROM asset_requestnumberformat WHERE Moduleid = ?", m);
				jdbc.update("DELETE FROM assetconfigaccess_details WHERE AssetCategory = 0 AND AssetTypeID IN (SELECT ItemTypeID FROM assetitemtype_master WHERE AssetModule_ID = ?)", m);
				jdbc.update("DELETE FROM assetconfigaccess_details WHERE AssetCategory = 1 AND AssetTypeID IN (SELECT ControlFlow_ID FROM assetcontrolflowconfig_master WHERE ModuleID = ?)", m);
				jdbc.update("DELETE FROM assetcomponentfixedfields_mapping WHERE ItemTypeID IN (SELECT ItemTypeID FROM assetitemtype_master WHERE AssetModule_ID = ?)", m);
				jdbc.update("DELETE FROM assetitemtype_configuration WHERE ItemTypeID IN (SELECT ItemTypeID FROM assetitemtype_master WHERE AssetModule_ID = ?)", m);
				jdbc.update("DELETE FROM assetcontrolflowconfig_additionalparams WHERE ControlFlow_ID IN (SELECT ControlFlow_ID FROM assetcontrolflowconfig_master WHERE ModuleID = ?)", m);
				jdbc.update("DELETE FROM assetcontrolflowconfig_master WHERE ModuleID = ?", m);
				jdbc.update("DELETE FROM assetitemtype_master WHERE AssetModule_ID = ?", m);
				jdbc.update("DELETE FROM assetmodulemaster WHERE moduleId = ?", m);
			}
			// The macro is shared by both modules' fields, so it is removed once after the loop.
			jdbc.update("DELETE FROM macromaster WHERE MACROID = ?", spares);
		}
	}
}
