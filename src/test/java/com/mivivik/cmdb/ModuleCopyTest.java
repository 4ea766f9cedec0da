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

	@Test
	void exportsAnAssetModuleAndImportsItUnderNewIds() throws Exception {
		AssetJobsTest.seed(jdbc);
		ModuleMinDTO module = new ModuleMinDTO();
		module.setModuleId(AssetJobsTest.MODULE);
		module.setItemTypeIds(List.of(AssetJobsTest.TYPE));
		AssetModuleCopyRequestDTO request = new AssetModuleCopyRequestDTO(List.of(module));
		ModuleCopyAttachmentsDTO files = new ModuleCopyAttachmentsDTO();
		files.setWarFilePath(System.getProperty("user.dir"));
		files.setTemplateName("copy-" + System.nanoTime());
		files.setCustomerAliasName("");
		request.setMcaDTO(files);

		AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
		assertTrue(new File(files.getModulePath()).isDirectory(), files.getModulePath());
		assertTrue(files.getModulePath().endsWith("ModuleCopy" + File.separator + "Asset" + File.separator + files.getTemplateName()));
		new File(files.getModulePath()).delete();

		AssetModulesCopyImportResponce imported = moduleCopy.importAssetModule(export);
		Integer newId = imported.getModules().get(0).getModuleDetails().getNewId();
		assertNotEquals(AssetJobsTest.MODULE, newId);
		assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM assetitemtype_master WHERE AssetModule_ID = ?", Integer.class, newId));
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM assetflowdetails WHERE ModuleID = ?", Integer.class, newId));
	}

	/** A second small module beside AssetJobsTest's, both exported and imported in one committed import. */
	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void importsTwoModulesAndCommitsEachStatusUnderItsOwnId() throws Exception {
		int spares = 990502;
		List<Integer> modules = new ArrayList<>(List.of(AssetJobsTest.MODULE, spares));
		try {
			AssetJobsTest.seed(jdbc);
			jdbc.update("INSERT IGNORE INTO assetmodulemaster (moduleId, moduleName, moduleType, description, displayOrder, isVisible, assetNoGen) VALUES (?, 'TestSpares', 1, '', 2, 1, '1')", spares);
			jdbc.update("INSERT IGNORE INTO assetflowdetails (FlowDetailsID, SiteID, ModuleID, Value) VALUES (?, 1, ?, 'Spare')", 990503, spares);
			List<ModuleMinDTO> chosen = new ArrayList<>();
			for (int id : List.copyOf(modules)) {
				ModuleMinDTO module = new ModuleMinDTO();
				module.setModuleId(id);
				chosen.add(module);
			}
			AssetModuleCopyRequestDTO request = new AssetModuleCopyRequestDTO(chosen);
			ModuleCopyAttachmentsDTO files = new ModuleCopyAttachmentsDTO();
			files.setWarFilePath(System.getProperty("user.dir"));
			files.setTemplateName("copy2-" + System.nanoTime());
			files.setCustomerAliasName("");
			request.setMcaDTO(files);
			AssetModuleCopyExportResponce export = moduleCopy.exportAssetModule(request);
			new File(files.getModulePath()).delete();

			AssetModulesCopyImportResponce imported = moduleCopy.importAssetModule(export);
			imported.getModules().forEach(m -> modules.add(m.getModuleDetails().getNewId()));
			List<Integer> ids = jdbc.queryForList("SELECT FlowDetailsID FROM assetflowdetails WHERE ModuleID IN (?, ?)", Integer.class, modules.get(2), modules.get(3));
			assertEquals(3, Set.copyOf(ids).size());
			assertEquals(Set.copyOf(ids), imported.getModules().stream().flatMap(m -> m.getStatus().getEntites().stream())
					.map(ProjectCopyEntityDTO::getNewId).collect(Collectors.toSet()));
		} finally {
			for (int m : modules) {
				jdbc.update("DELETE FROM assetflowdetails WHERE ModuleID = ?", m);
				jdbc.update("DELETE FROM assetmanagement_fixedfields WHERE ModuleType = ?", m);
				jdbc.update("DELETE FROM assetmanagement_globalfields WHERE ModuleID = ?", m);
				jdbc.update("DELETE FROM asset_requestnumberformat WHERE Moduleid = ?", m);
				jdbc.update("DELETE FROM assetitemtype_master WHERE AssetModule_ID = ?", m);
				jdbc.update("DELETE FROM assetmodulemaster WHERE moduleId = ?", m);
			}
		}
	}
}
