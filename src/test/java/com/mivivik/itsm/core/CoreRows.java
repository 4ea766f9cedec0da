package com.mivivik.itsm.core;

import java.sql.PreparedStatement;
import java.sql.Statement;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** Rows the core tests put in MariaDB (inside each test's rolled-back transaction). */
final class CoreRows {

	private CoreRows() {
	}

	/** A project row; returns its id. */
	static int project(JdbcTemplate jdbc, String name) {
		return insert(jdbc, "insert into sd_project_master (ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION)"
				+ " values (?, '', '', 1, 0, 0)", name + "-" + System.nanoTime());
	}

	/** Runs an insert with bound values; returns the generated key. */
	static int insert(JdbcTemplate jdbc, String sql, Object... values) {
		GeneratedKeyHolder keys = new GeneratedKeyHolder();
		jdbc.update(con -> {
			// Without RETURN_GENERATED_KEYS the holder stays empty and getKey finds no key.
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			return ps;
		}, keys);
		// getKey expects exactly one generated key column.
		return keys.getKey().intValue();
	}
}
