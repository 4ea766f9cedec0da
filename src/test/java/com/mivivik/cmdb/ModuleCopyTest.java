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
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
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
}
