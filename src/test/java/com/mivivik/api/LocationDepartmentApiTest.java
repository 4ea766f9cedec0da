/*
 * Tests the location and department endpoints through the running server on a random port, posting
 * JSON maps with ApiCalls and checking status codes, error codes in the response body and the
 * order of the listed rows. Every name a test posts starts with its own prefix. After each test,
 * deleteRows removes every row whose name starts with that prefix. As a result, the list
 * assertions can filter the shared tables down to this test's rows, and nothing is left for later
 * runs.
 */
package com.mivivik.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Locations and departments over HTTP with the key/token headers: add, update, get all, and the
 * rules they rest on (name required, duplicate 409, unknown id 404).
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LocationDepartmentApiTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	/**
	 * JUnit makes a new instance for each test method by default, so each test gets a fresh
	 * nanoTime-based prefix and cannot see names from an earlier test.
	 */
	private final String prefix = "apitest-" + System.nanoTime() + "-";

	@AfterEach
	void deleteRows() {
		// The trailing % turns LIKE into a starts-with match on the prefix. Being an @AfterEach
		// method, this runs even when an assertion in the test failed.
		jdbc.update("delete from servicedesklocationmaster where LocationName like ?", prefix + "%");
		jdbc.update("delete from departmentmaster where DepartmentName like ?", prefix + "%");
	}

	@Test
	void addsLocationsAndRefusesEmptyOrDuplicateNames() {
		// A raw Map response type makes the JSON object body readable field by field, here to
		// check that the stored name is echoed back.
		ResponseEntity<Map> first = ApiCalls.post(rest, "/api/location/add", Map.of("locationName", prefix + "Pune"), Map.class);
		assertEquals(201, first.getStatusCode().value());
		assertEquals(prefix + "Pune", first.getBody().get("locationName"));
		assertEquals(201, ApiCalls.post(rest, "/api/location/add", Map.of("locationName", prefix + "Oslo"), Map.class).getStatusCode().value());

		// Error responses are read as String so the error code can be searched for in the body
		// text whatever its JSON layout.
		ResponseEntity<String> duplicate = ApiCalls.post(rest, "/api/location/add", Map.of("locationName", prefix + "Pune"), String.class);
		assertEquals(409, duplicate.getStatusCode().value());
		assertTrue(duplicate.getBody().contains("LOCATION_EXISTS"), duplicate.getBody());
		// Map.of rejects null values, so the missing-name case is sent as an empty string. It must
		// give 400 with LOCATION_NAME_REQUIRED.
		ResponseEntity<String> empty = ApiCalls.post(rest, "/api/location/add", Map.of("locationName", ""), String.class);
		assertEquals(400, empty.getStatusCode().value());
		assertTrue(empty.getBody().contains("LOCATION_NAME_REQUIRED"), empty.getBody());
	}

	@Test
	void updatesALocationInPlaceAndListsAll() {
		// The id is cast to Number so the cast holds whichever numeric type the JSON parser picks
		// for locationId.
		Number id = (Number) ApiCalls.post(rest, "/api/location/add", Map.of("locationName", prefix + "Pune"), Map.class).getBody().get("locationId");
		ApiCalls.post(rest, "/api/location/add", Map.of("locationName", prefix + "Oslo"), Map.class);

		assertEquals(204, ApiCalls.post(rest, "/api/location/update",
				Map.of("locationId", id, "locationName", prefix + "Pune West", "shortname", "PW"), String.class).getStatusCode().value());
		// Renaming the updated row to the name the second row already holds is refused with 409,
		// so the duplicate rule also covers updates.
		assertEquals(409, ApiCalls.post(rest, "/api/location/update", Map.of("locationId", id, "locationName", prefix + "Oslo"),
				String.class).getStatusCode().value());
		// No location has id -1, so the update answers 404 rather than creating a row.
		assertEquals(404, ApiCalls.post(rest, "/api/location/update", Map.of("locationId", -1, "locationName", prefix + "X"),
				String.class).getStatusCode().value());

		List<Map<String, Object>> all = ApiCalls.exchange(rest, "/api/location/get", HttpMethod.GET, null, List.class).getBody();
		// The filter keeps only this test's rows. The expected order puts the renamed row, added
		// first, before Oslo, so the update must change the row in place instead of adding a new
		// one at the end.
		List<Object> mine = all.stream().filter(l -> ((String) l.get("locationName")).startsWith(prefix)).map(l -> l.get("locationName")).toList();
		assertEquals(List.of(prefix + "Pune West", prefix + "Oslo"), mine);
	}

	@Test
	void addsUpdatesAndListsDepartments() {
		Number id = (Number) ApiCalls.post(rest, "/api/department/add", Map.of("departmentName", prefix + "Sales"), Map.class).getBody()
				.get("departmentId");
		assertEquals(201, ApiCalls.post(rest, "/api/department/add", Map.of("departmentName", prefix + "IT"), Map.class).getStatusCode().value());
		// A second department with the same name is refused with 409, as for locations.
		assertEquals(409, ApiCalls.post(rest, "/api/department/add", Map.of("departmentName", prefix + "IT"), String.class).getStatusCode().value());
		// For the empty department name only the error code is checked, not the status.
		ResponseEntity<String> empty = ApiCalls.post(rest, "/api/department/add", Map.of("departmentName", ""), String.class);
		assertTrue(empty.getBody().contains("DEPARTMENT_NAME_REQUIRED"), empty.getBody());

		assertEquals(204, ApiCalls.post(rest, "/api/department/update", Map.of("departmentId", id, "departmentName", prefix + "Sales EU"),
				String.class).getStatusCode().value());
		assertEquals(404, ApiCalls.post(rest, "/api/department/update", Map.of("departmentId", -1, "departmentName", prefix + "X"),
				String.class).getStatusCode().value());

		List<Map<String, Object>> all = ApiCalls.exchange(rest, "/api/department/get", HttpMethod.GET, null, List.class).getBody();
		List<Object> mine = all.stream().filter(d -> ((String) d.get("departmentName")).startsWith(prefix)).map(d -> d.get("departmentName")).toList();
		// Sales, renamed to Sales EU, must still come before IT, which was added after it.
		assertEquals(List.of(prefix + "Sales EU", prefix + "IT"), mine);
	}
}
