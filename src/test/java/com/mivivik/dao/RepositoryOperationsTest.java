/*
 * Tests the shared Hibernate repository operations through the RPA process repository, on three
 * processes saved before each test in one project. Each test reads them back through a different
 * path: entity lookup, named-parameter queries, a paged search, a bulk HQL update and native SQL.
 * The setup flushes after saving, so HQL, bulk updates and SQL all see the rows.
 */
package com.mivivik.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.dao.rpa.IRpaProcessRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * The DAO base through a repository of the build, against MariaDB: save, read, named parameters,
 * paging and native SQL. Each test rolls back.
 */
@SpringBootTest(classes = Application.class)
@Transactional
class RepositoryOperationsTest {

	/**
	 * Every query filters by this project, so rows of other projects never affect the counts.
	 */
	private static final int PROJECT = 987001;

	@Autowired
	private IRpaProcessRepository repository;

	@Autowired
	private IHibernateRepositoryOperations operations;

	/**
	 * Kept so tests can use the id generated when it was saved.
	 */
	private RpaProcess first;

	@BeforeEach
	void saveProcesses() {
		// The rows are alpha (BPMN, active), beta (DMN, inactive) and gamma (BPMN, active). The
		// counts 3, 2 and 1 below follow from this.
		first = repository.save(new RpaProcess("alpha", PROJECT, "<bpmn/>", ProcessType.BPMN, "ext-1", true, "p1"));
		repository.save(new RpaProcess("beta", PROJECT, "<dmn/>", ProcessType.DMN, "ext-2", false, "p2"));
		repository.save(new RpaProcess("gamma", PROJECT, "<bpmn/>", ProcessType.BPMN, "ext-3", true, "p3"));
		// Writes the inserts to the database so queries that bypass the session cache find them.
		operations.flush();
	}

	@Test
	void savesReadsByIdAndFindsByNamedParameters() {
		assertNotNull(first.getId());
		assertEquals("alpha", repository.get(first.getId()).getName());
		assertEquals(3, repository.getProessForProject(PROJECT).size());
		assertEquals(2, repository.getActiveProessForProject(PROJECT).size());
		assertEquals(1, repository.getProessForProject(PROJECT, ProcessType.DMN).size());
	}

	@Test
	void pagedSearchSkipsUnusedSlotsAndCountsAllMatches() {
		// Two BPMN processes match. Page 2 of size 2 starts past both, so the page is empty while
		// the total count stays 2.
		SearchRequestDTO search = SearchRequestDTO.builder().withProjectId(PROJECT).withPageNumber(2).withPageSize(2).build();
		search.setSearchAttribute1("BPMN");
		search.setSortAttribute("name");
		search.setSortDirection("asc");
		SearchEntityResponce page = repository.getProess(search);
		assertEquals(2, page.getTotalCount());
		assertEquals(0, page.getData().size());

		search.setPageNumber(0);
		page = repository.getProess(search);
		assertEquals(2, page.getData().size());
		// Sorted by name ascending, page 0 holds alpha and gamma, with alpha first.
		assertEquals("alpha", ((RpaProcess) page.getData().get(0)).getName());
	}

	@Test
	void typeSuffixedKeysAndCollectionsBindByPlainName() {
		Map<String, Object> params = new HashMap<>();
		// The keys end in type suffixes (_1, _2, _4) but are expected to bind to :name, :projectId
		// and :ids. The list binds as an IN collection.
		params.put("name_1", "renamed");
		params.put("projectId_2", PROJECT);
		// The id -1 matches nothing, so only the first process is updated and the count is 1.
		params.put("ids_4", List.of(first.getId(), -1));
		int updated = operations.updateByNamedParam(
				"update RpaProcess set name = :name where projectId = :projectId and id in (:ids)", params);
		assertEquals(1, updated);
		// A bulk update skips the session, which still holds the old entity. Clearing it makes the
		// next get() read the new name.
		operations.getSessionFactory().getCurrentSession().clear();
		assertEquals("renamed", repository.get(first.getId()).getName());
	}

	@Test
	void runsNativeSql() {
		// Parameter names and values are parallel arrays; the count comes back as a Number.
		Object count = operations.findByNamedParamUniqueResultUsingSQL(
				"select count(*) from rpa_process where project_id = :projectId", new String[] { "projectId" },
				new Object[] { PROJECT });
		assertEquals(3, ((Number) count).intValue());
		// With a single selected column, each row is the name itself, so contains("beta") works.
		List<?> rows = operations.sqlQuery("select name from rpa_process where project_id = :projectId order by name",
				Map.of("projectId", PROJECT));
		assertTrue(rows.contains("beta"));
	}
}
