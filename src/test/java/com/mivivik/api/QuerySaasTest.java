package com.mivivik.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.dto.Query;
import com.mivivik.dto.QueryResponseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.service.refreshcache.ISaaSService;
import com.mivivik.service.QueryService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.HttpStandIn;

/**
 * The query service (raw SQL mapped onto QueryResultDTO attributes) and the SaaS calls to the peer
 * servers of saasmodel_serverdetails, answered by the HTTP stand-in.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuerySaasTest {

	/**
	 * Every inserted peer name starts with this value so deleteRows can remove them with a LIKE
	 * match.
	 */
	private static final String PEER = "apitest-peer";

	@Autowired
	private QueryService queryService;

	@Autowired
	private ISaaSService saasService;

	@Autowired
	private JdbcTemplate jdbc;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Integer.getInteger reads the system property stubs.http.port and falls back to 8282 when
		// it is unset.
		HttpStandIn.start(Integer.getInteger("stubs.http.port", 8282));
	}

	@AfterAll
	static void stopStandIn() {
		HttpStandIn.stop();
	}

	@AfterEach
	void deleteRows() {
		jdbc.update("delete from saasmodel_serverdetails where name like ?", PEER + "%");
		// This removes the row that runsQueriesUniqueResultsAndUpdates inserts through the query
		// service itself.
		jdbc.update("delete from servicedesklocationmaster where LocationName = 'apitest-query'");
	}

	private static Query query(String sql) {
		Query q = new Query();
		q.setQuery(sql);
		q.setTemplateId("7");
		return q;
	}

	@Test
	void runsQueriesUniqueResultsAndUpdates() throws Exception {
		// The insert goes through queryCreateUpdate, and success is reported in the
		// isSucessCretaeUpdateQuery flag of the response.
		QueryResponseDTO created = queryService.queryCreateUpdate(query(
				"insert into servicedesklocationmaster (LocationName, shortname) values ('apitest-query', 'PQ')"));
		assertTrue(created.isSucessCretaeUpdateQuery());

		// The aliases decide where each column lands: LocationID in attribute1, LocationName in
		// attribute6 of the single unique result.
		QueryResponseDTO one = queryService.queryUniqueResult(query(
				"select LocationID as attribute1, LocationName as attribute6 from servicedesklocationmaster where LocationName = 'apitest-query'"));
		assertEquals("apitest-query", one.getUniqueResult().getAttribute6());

		QueryResponseDTO list = queryService.query(query(
				"select LocationID as attribute1, shortname as attribute7 from servicedesklocationmaster where LocationName = 'apitest-query'"));
		assertEquals(List.of("PQ"), list.getResult().stream().map(r -> r.getAttribute7()).toList());
		// Both calls read the same row, so the id in attribute1 must match between the unique
		// result and the first list entry.
		assertEquals(one.getUniqueResult().getAttribute1(), list.getResult().get(0).getAttribute1());
	}

	@Test
	void refusesAQueryWithoutSqlOrWithWrongAttributeTypes() {
		// A query with no SQL text is refused with DomainException.
		assertThrows(DomainException.class, () -> queryService.query(query(null)));
		// A text value aliased to attribute1, which takes the numeric LocationID in the queries
		// above, is refused rather than mapped.
		assertThrows(DomainException.class, () -> queryService.query(query("select 'text' as attribute1")));
	}

	@Test
	void refreshesTheCacheOfEveryPeerAndInvokesEmailToTicketOnTheEtrServer() throws Exception {
		String base = "http://localhost:" + HttpStandIn.port();
		// Both peers share one base URL and are told apart only by context path: app1 has
		// etrEnabled 0, app2 has 1.
		jdbc.update("insert into saasmodel_serverdetails (name, serverUrl, contextPath, etrEnabled) values (?, ?, 'app1', 0), (?, ?, 'app2', 1)",
				PEER + "1", base, PEER + "2", base);
		// Requests recorded so far are dropped so that only those sent by the refresh are
		// inspected.
		HttpStandIn.clear();

		saasService.refreshCacheForSaas(Map.of("cache", "Project"));
		// The refresh calls reach the peers later, so this polls up to 50 times at 100 ms (about 5
		// s) until a request under /app2/ is recorded. It then moves on whether or not one
		// arrived, and the next assertion reports what was seen.
		for (int i = 0; i < 50 && HttpStandIn.requests().stream().filter(r -> r.path().contains("/app2/")).count() == 0; i++) {
			Thread.sleep(100);
		}
		List<String> refreshed = HttpStandIn.requests().stream().filter(r -> r.path().endsWith("/api/saas/refreshCache"))
				.map(r -> r.path()).toList();
		// containsAll checks that both peers were called without depending on the order of the
		// calls.
		assertTrue(refreshed.containsAll(List.of("/app1/api/saas/refreshCache", "/app2/api/saas/refreshCache")), refreshed.toString());

		HttpStandIn.clear();
		// invokeEmailToTicketThread returns "Fetching done" once it has sent. Its first recorded
		// request must go to app2, the only peer with etrEnabled 1, and carry the mailbox map as
		// JSON.
		assertEquals("Fetching done", saasService.invokeEmailToTicketThread(Map.of("mailbox", "1")));
		HttpStandIn.Recorded call = HttpStandIn.requests().get(0);
		assertEquals("/app2/api/saas/invokeEmailToThread", call.path());
		assertTrue(call.body().contains("\"mailbox\":\"1\""), call.body());
	}
}
