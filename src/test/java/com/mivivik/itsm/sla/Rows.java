package com.mivivik.itsm.sla;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Test rows for MariaDB: inserts a row with the given columns and fills every other NOT NULL
 * column that has no default with a zero value of its type, so tests name only what they use.
 */
public final class Rows {

	private Rows() {
	}

	public static void insert(JdbcTemplate jdbc, String table, Map<String, Object> given) {
		Map<String, Object> values = new LinkedHashMap<>();
		for (Map<String, Object> column : jdbc.queryForList("select column_name c, data_type t from information_schema.columns"
				+ " where table_schema = database() and table_name = ? and is_nullable = 'NO' and column_default is null"
				+ " and extra not like '%auto_increment%'", table)) {
			String type = (String) column.get("t");
			values.put(((String) column.get("c")).toLowerCase(), type.equals("time") ? "00:00:00" : type.contains("char") || type.contains("text") ? ""
					: type.contains("date") || type.contains("time") ? "0000-00-00 00:00:00" : 0);
		}
		given.forEach((k, v) -> values.put(k.toLowerCase(), v));
		List<String> marks = new ArrayList<>();
		values.keySet().forEach(k -> marks.add("?"));
		jdbc.update("insert into " + table + " (" + String.join(",", values.keySet()) + ") values ("
				+ String.join(",", marks) + ")", values.values().toArray());
	}

	/**
	 * An enabled mail routing of the project (rule type 2) with one rule for the SLA notification: the user's and the
	 * given mail address, for the ticket that the rule query names.
	 */
	public static void mailRouting(JdbcTemplate jdbc, int routing, int project, int slaNotification, String mail, int user) {
		insert(jdbc, "sd_mailroutingconfigurationmaster", of("RoutingID", routing, "ProjectID", project, "isEnabled", 1, "Title", "Routing",
				"RuleType", 2, "ConsiderPropertyFile", 0));
		insert(jdbc, "sd_mailroutingconfiguration_rules", of("RoutingID", routing, "SLANotificationID", slaNotification, "EmailID", mail,
				"users", "" + user, "roles", "", "RuleQuery", "select ProblemId from sd_servicereqmaster where ProblemId = MACRO_PROBLEMID"));
	}

	/** Pairs as a map, in order: key, value, key, value … */
	public static Map<String, Object> of(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}
}
