/*
 * Calls four mobile DAOs against rows written in the test's transaction, which rolls back
 * afterwards. An audit entry is written and read back, request types are filtered by status and
 * resolution causes by sub-category, and a default page is saved, updated and read.
 */
package com.mivivik.itsm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.react.dao.IMobileAppDefaultPageDAO;
import com.mivivik.react.dao.IReactNativeAPIDao;
import com.mivivik.react.dao.IResolutionCauseMasterDAO;
import com.mivivik.react.dao.ISdRequestTypeDAO;
import com.mivivik.react.model.MobileAppDefaultPage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/** The mobile (react) DAOs' queries: sign-in audit, request types, resolution causes, default page. */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class ReactDaoTest {

	/**
	 * A fixed number used as the user id and, in the second test, also as the sub-category id and
	 * the default page's first key.
	 */
	private static final int USER = 987301;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private IReactNativeAPIDao reactDao;

	@Autowired
	private ISdRequestTypeDAO requestTypes;

	@Autowired
	private IResolutionCauseMasterDAO causes;

	@Autowired
	private IMobileAppDefaultPageDAO defaultPages;

	@Test
	void recordsSignInAndSignOut() {
		assertEquals(1, reactDao.updateAdminAuditLog("2026-01-02 03:04:05", USER, 1).get("status"));
		// Only the prefix is compared, so extra text after the stored timestamp does not fail the
		// check.
		assertTrue(reactDao.getSignInDetails(USER).startsWith("2026-01-02 03:04:05"));
		assertEquals(1, reactDao.updateAdminAuditLog("2026-01-02 04:00:00", USER, 0).get("status"));
	}

	@Test
	void readsRequestTypesCausesAndTheDefaultPage() {
		int type = CoreRows.insert(jdbc, "insert into sd_projecttype_master (ProjectTypeName, ProjectTypeDesc, IsITILProject)"
				+ " values ('ITIL', '', 1)");
		jdbc.update("insert into sd_requesttype (name, status, ProjectTypeID) values ('Incident', 0, ?), ('Old', 1, ?)", type, type);
		// Of the two rows, only 'Incident' with status 0 is expected back; 'Old' has status 1.
		assertEquals(1, requestTypes.getRequestTypes(type).size());
		jdbc.update("insert into resolutioncause_master (resolutionCause, subCategoryId) values ('Cable', ?)", USER);
		assertEquals("Cable", causes.getResolutionCauseMaster(USER).get(0).getResolutionCause());
		defaultPages.saveMobileDefaultPage(new MobileAppDefaultPage(USER, 5, 1));
		// Saved with 1 and updated to 3 under the same pair of keys, so reading 3 shows that the
		// update hit the saved row.
		defaultPages.update(USER, 5, 3);
		assertEquals(3, defaultPages.get(USER, 5).getPageType());
	}
}
