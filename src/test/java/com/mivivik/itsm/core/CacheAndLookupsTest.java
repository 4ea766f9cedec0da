/*
 * Integration tests of the cache service and two lookups, each on a project created for the test.
 * The cache test fills three Spring caches directly, then checks that updating the project's cache
 * leaves none of those entries behind. The lookup test inserts a template and an integration
 * config tied to it with JdbcTemplate, then reads them through the services.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mivivik.Application;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.service.IIntegrationConfigService;
import com.mivivik.itsm.service.ISdTemplateService;
import com.mivivik.service.ICacheService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** Cache eviction for a project, and the template and integration-config lookups. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class CacheAndLookupsTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ICacheService cacheService;

	@Autowired
	private CacheManager caches;

	@Autowired
	private ISdTemplateService templates;

	@Autowired
	private IIntegrationConfigService integrationConfigs;

	@Test
	void projectCacheUpdateEvictsTheProjectAndTheDependentCaches() {
		int project = CoreRows.project(jdbc, "Cache");
		// The entries in Macromaster and quick_template are keyed 1, not by the project. All three
		// must be gone after the update.
		caches.getCache("Project").put(project, "stale");
		caches.getCache("Macromaster").put(1, "stale");
		caches.getCache("quick_template").put(1, "stale");
		cacheService.updateProjectCache(project);
		assertNull(caches.getCache("Project").get(project));
		assertNull(caches.getCache("Macromaster").get(1));
		assertNull(caches.getCache("quick_template").get(1));
	}

	@Test
	void findsTemplatesAndIntegrationConfigsOfAProject() throws Exception {
		int project = CoreRows.project(jdbc, "Templates");
		// The type value is stored exactly as written, 'EMAIl_BODY'.
		int template = CoreRows.insert(jdbc, "insert into sd_template (name, template, type, assetModuleId, isCMDB, project_id)"
				+ " values ('Mail', 'Hello $name', 'EMAIl_BODY', 0, 0, ?)", project);
		// The config is linked to both the project and the template, so it can be found by
		// template id below.
		jdbc.update("insert into sd_integration_config (integration_name, URL, http_method, project_id, template_id)"
				+ " values ('Hook', 'http://localhost/hook', 'POST', ?, ?)", project, template);
		assertEquals("Hello $name", templates.getSdTemplateDTO(template).getTemplate());
		SearchRequestDTO search = SearchRequestDTO.builder().withProjectId(project).withPageNumber(0).withPageSize(10).build();
		SearchResultDTO<SdTemplateDTO> page = templates.getTemplate(search);
		// The project was just created and holds only this template, so the first page has exactly
		// one row.
		assertEquals(1, page.getData().size());
		// searchAttribute1 carries the template id as text and selects the configs linked to it.
		search.setSearchAttribute1(String.valueOf(template));
		assertEquals(1, integrationConfigs.getIntegrationConfig(search).getData().size());
	}
}
