package com.mivivik.modulecopy;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.Statement;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.util.FileSystemUtils;

import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

/** Rows and files the copy tests write, and their removal. */
final class CopyRows {

	private CopyRows() {
	}

	/** A project row of this name; returns its id. */
	static int project(JdbcTemplate jdbc, String name) {
		return insert(jdbc, "insert into sd_project_master (ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION)"
				+ " values (?, '', '', 1, 0, 0)", name);
	}

	/** Runs an insert with bound values; returns the generated key. */
	static int insert(JdbcTemplate jdbc, String sql, Object... values) {
		GeneratedKeyHolder keys = new GeneratedKeyHolder();
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			return ps;
		}, keys);
		return keys.getKey().intValue();
	}

	/** The attachments holder of an export: this working directory as the war, a unique template name. */
	static ModuleCopyAttachmentsDTO files() {
		ModuleCopyAttachmentsDTO files = new ModuleCopyAttachmentsDTO();
		files.setWarFilePath(System.getProperty("user.dir"));
		files.setTemplateName("copy-" + System.nanoTime());
		files.setCustomerAliasName("");
		return files;
	}

	/** The tenant's AES key file the RPA credentials are encrypted with (made once, as the RPA tests do). */
	static void aesKey(String aesPath) throws java.io.IOException {
		java.nio.file.Path key = java.nio.file.Path.of(aesPath, "AES.properties");
		if (!java.nio.file.Files.exists(key)) {
			byte[] bytes = new byte[16];
			new java.security.SecureRandom().nextBytes(bytes);
			java.nio.file.Files.createDirectories(key.getParent());
			java.nio.file.Files.writeString(key, "key=" + java.util.Base64.getEncoder().encodeToString(bytes) + "\n");
		}
	}

	/** Removes the export folder the copy made, and the module-type and copy folders above it once empty. */
	static void deleteFolder(ModuleCopyAttachmentsDTO files) {
		if (files.getModulePath() != null) {
			File folder = new File(files.getModulePath());
			FileSystemUtils.deleteRecursively(folder);
			folder.getParentFile().delete();
			folder.getParentFile().getParentFile().delete();
		}
	}

	/** Deletes every row of the given projects: the rows of each table with a ProjectID / project_id column (projects included). */
	static void deleteProjects(JdbcTemplate jdbc, Integer... projects) {
		jdbc.execute((java.sql.Connection con) -> {
			JdbcTemplate one = new JdbcTemplate(new org.springframework.jdbc.datasource.SingleConnectionDataSource(con, true));
			one.execute("SET FOREIGN_KEY_CHECKS = 0");
			try {
				for (Integer p : projects) {
					if (p == null) {
						continue;
					}
					one.update("delete a from dashboardconfiguration_access_details a join dashboardmaster m on m.dashboardId = a.dashboardGroupId"
							+ " where m.projectId = ?", p);
					for (java.util.Map<String, Object> c : one.queryForList("select c.TABLE_NAME, c.COLUMN_NAME from information_schema.COLUMNS c"
							+ " join information_schema.TABLES t on t.TABLE_SCHEMA = c.TABLE_SCHEMA and t.TABLE_NAME = c.TABLE_NAME"
							+ " and t.TABLE_TYPE = 'BASE TABLE' where c.TABLE_SCHEMA = database() and c.COLUMN_NAME in ('ProjectID', 'project_id')")) {
						one.update("delete from `" + c.get("TABLE_NAME") + "` where `" + c.get("COLUMN_NAME") + "` = ?", p);
					}
				}
			} finally {
				one.execute("SET FOREIGN_KEY_CHECKS = 1");
			}
			return null;
		});
	}
}
