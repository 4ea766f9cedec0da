/*
 * Starts the full application and asks information_schema, limited to the current schema, whether
 * ten named tables and one foreign key exist, without touching any row.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The started program has Hibernate's tables of the service-desk entities, with the key from
 * servicereqmaster_lookup to userdetails.UserName.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CoreSchemaTest {

	@Autowired
	private JdbcTemplate jdbc;

	@Test
	void entityTablesAndTheUserNameKeyExist() {
		Integer tables = jdbc.queryForObject("select count(*) from information_schema.tables where table_schema = database()"
				+ " and table_name in ('sd_project_master','sd_categorymaster','sd_subcategorymaster','sd_service',"
				+ "'sd_configsettings','sd_request_tracker','sd_requestnumberformat','userdetails','usermgmt_master',"
				+ "'servicereqmaster_lookup')", Integer.class);
		// The list names ten tables, so any one of them missing drops the count below 10.
		assertEquals(10, tables);
		Integer keys = jdbc.queryForObject("select count(*) from information_schema.key_column_usage where table_schema = database()"
				+ " and table_name = 'servicereqmaster_lookup' and referenced_table_name = 'userdetails'"
				+ " and referenced_column_name = 'UserName'", Integer.class);
		// key_column_usage holds a row per key column, so 1 means exactly one single-column key of
		// that table points at userdetails.UserName; none, or a second such key, fails.
		assertEquals(1, keys);
	}
}
