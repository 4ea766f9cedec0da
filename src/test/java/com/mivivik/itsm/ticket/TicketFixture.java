/*
 * Builds a committed set of rows for ticket tests once while the class stays loaded. ensure runs
 * insert in a new transaction that commits apart from the caller's, and insert first calls clean
 * to delete whatever an earlier run left under the same fixed ids. Test classes share the fixed
 * ids as constants, build ticket DTOs with newTicket, and call flushAndClear between writing and
 * reading through the service so the Hibernate session holds nothing stale.
 */
package com.mivivik.itsm.ticket;

import com.mivivik.itsm.dto.user.UserDetailsDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;

import org.hibernate.SessionFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The fewest committed rows a ticket needs (project metadata is read in its own transaction): one
 * project with a request-number format, an open and a closed state with a workflow step between
 * them, a service, a category, a source and one user; a grid additional field with two columns, a
 * text field mandatory in the open state, an "Assigned" state that asks for a user (owner and approval
 * manager, with user delegation on for both), and one SLA.
 */
final class TicketFixture {

	/**
	 * Ids reuse 931001 across different tables; within one table they differ, as OPEN, CLOSED and
	 * ASSIGNED do in sd_statesmaster.
	 */
	static final int PROJECT = 931001;
	static final String PROJECT_NAME = "Ticket project";
	static final int OPEN = 931001;
	static final int CLOSED = 931002;
	static final int SERVICE = 931001;
	static final int CATEGORY = 931001;
	static final int USER = 931001;
	static final int QUESTION = 931001;
	static final int OPTION = 931001;
	static final String USER_NAME = "ticket.user";
	static final int ASSIGNED = 931003;
	static final int GRID = 931001;
	static final int GRID_ITEM = 931002;
	static final int GRID_QTY = 931003;
	static final int TAG = 931004;
	static final int SLA = 931001;

	/**
	 * Set only after the transaction commits; a failed insert leaves it false, so the next test
	 * tries again.
	 */
	private static boolean done;

	private TicketFixture() {
	}

	/**
	 * Synchronized so that two callers cannot insert at once.
	 */
	static synchronized void ensure(JdbcTemplate jdbc, PlatformTransactionManager transactions) {
		if (done) {
			return;
		}
		TransactionTemplate committed = new TransactionTemplate(transactions);
		// REQUIRES_NEW suspends the test's own transaction, which will roll back, so these rows
		// commit and stay visible to code that reads in a transaction of its own.
		committed.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		committed.executeWithoutResult(status -> insert(jdbc));
		done = true;
	}

	private static void insert(JdbcTemplate jdbc) {
		// Clears rows a previous run committed under the same ids, which would otherwise clash
		// with the fixed keys inserted below.
		clean(jdbc);
		jdbc.update("insert into sd_project_master (ProjectID, DisplayOrder, ProjectDescription, ProjectName, ProjectReport, shortname, Status, VERSION) values (?,1,'',?,'','TKT',1,0)",
				PROJECT, PROJECT_NAME);
		// Prefix 'TK-', 5 digits and start '1' make the first request number TK-00001.
		jdbc.update("insert into sd_requestnumberformat (RequestFormatID, ConsiderPrefixForIncrement_Child, ConsiderPrefixForIncrement_Parent, NoOfDigits, Prefix, RealignedAt, StartFrom, ProjectID) values (?,0,0,5,'TK-',now(),'1',?)",
				PROJECT, PROJECT);
		jdbc.update("insert into sd_statesmaster (StateId, DeletionAllowed, IsEndState, IsPurgeIntervalConsider, IsStartState, ShortName, StateName, Status, TimeInterval, ProjectID) values (?,0,0,0,1,'OP','Open',0,0,?),(?,0,1,0,0,'CL','Closed',0,0,?)",
				OPEN, PROJECT, CLOSED, PROJECT);
		// This step's own id is PROJECT; the second step below takes PROJECT + 1.
		jdbc.update("insert into sd_workflowmaster (StateMovementID, AState, PState, ProjectID) values (?,?,?,?)",
				PROJECT, CLOSED, OPEN, PROJECT);
		jdbc.update("insert into sd_service (ServiceID, DefaultImageName, IsMobileVisibility, ServiceName, ShortName, Status, ProjectID) values (?,'',0,'Desk','DSK',0,?)",
				SERVICE, PROJECT);
		jdbc.update("insert into sd_categorymaster (categoryId, additionalParamId, categoryName, shortname, status, ProjectID) values (?,0,'Hardware','HW',0,?)",
				CATEGORY, PROJECT);
		jdbc.update("insert into sd_sourcefilter (ProjectID, sourceFilterID, ConsiderUsersList, FilterDescription, FilterName, isDefaultSource, sourceFilterStatus) values (?,0,0,'','Web',1,1)",
				PROJECT);
		// Adds seven fixed fields from an inline list; each SNO is PROJECT * 100 + FieldID, e.g.
		// 93100100 + 5 = 93100105 for Title, so every row gets its own key. Title and Service are
		// the mandatory ones.
		jdbc.update("insert into sd_fixedfileds_permissions (SNO, AccessToRole, DisplayName, FieldID, IsCollapsed, IsMandatory, IsMobileChangeVisibility, IsMobileListVisibility, IsMobileVisibility, IsReadOnly, IsReadOnlyInChildCall, IsVisible, IsVisibleInChildCall, LoadIfDifferentProject, LoadIfSameProject, ProjectID)"
				+ " select ? + FieldID, 0, DisplayName, FieldID, 0, IsMandatory, 0, 0, 0, 0, 0, 1, 1, 0, 0, ? from (select 3 FieldID, 'Source' DisplayName, 0 IsMandatory union all select 5, 'Title', 1"
				+ " union all select 6, 'Description', 0 union all select 9, 'Category', 0 union all select 11, 'Service', 1 union all select 16, 'Approval Manager', 0 union all select 30, 'Owner', 0) f", PROJECT * 100, PROJECT);
		// One setting row per key: SERVICEDESK_CAPTURE_FEEDBACK gets '1',
		// SERVICEDESK_USER_DELEGATION '3', and every other key '0'.
		for (String key : new String[] { "MAIL_ON_WORKGROUP_UPDATE", "SERVICEDESK_CANCEL_STATEID", "SERVICEDESK_CAPTURE_FEEDBACK",
				"MAIL_ON_ENCLOSURE", "MAIL_ON_UPDATE", "SERVICEDESK_END_STATE_CATEGORYID", "SERVICEDESK_ENHANCED_HTML_DESCRIPTION",
				"SERVICEDESK_USER_DELEGATION", "GROUP_ASSIGN_ENABLE", "WORKGROUP_UPDATION", "SERVICEDESK_ENCLOSURE_NAMINGFORMAT" }) {
			jdbc.update("insert into sd_configsettings (isServiceRestartRequired, mailType, `MaxValue`, `MinValue`, ServiceID, settingEditable, SettingKEY, settingValue, ProjectID) values (0,0,0,0,0,1,?,?,?)",
					key, key.equals("SERVICEDESK_CAPTURE_FEEDBACK") ? "1" : key.equals("SERVICEDESK_USER_DELEGATION") ? "3" : "0", PROJECT);
		}
		jdbc.update("insert into sd_statesmaster (StateId, DeletionAllowed, IsEndState, IsPurgeIntervalConsider, IsStartState, ShortName, StateName, Status, TimeInterval, ProjectID) values (?,0,0,0,0,'AS','Assigned',0,0,?)",
				ASSIGNED, PROJECT);
		jdbc.update("insert into sd_workflowmaster (StateMovementID, AState, PState, ProjectID) values (?,?,?,?)",
				PROJECT + 1, ASSIGNED, OPEN, PROJECT);
		// Two inputs on the Assigned state, with ids ASSIGNED and ASSIGNED + 1 (931003 and
		// 931004).
		jdbc.update("insert into sd_states_fixedfields (InputId, DeletionAllowed, HelpText, Input, TypeOfInput, StateID) values (?,0,'','User ID',0,?),(?,0,'','App ID',0,?)",
				ASSIGNED, ASSIGNED, ASSIGNED + 1, ASSIGNED);
		// Two macros: GRID with html type 13 for the grid, and GRID + 1 with type 1 for its
		// columns and the text field.
		jdbc.update("insert into macromaster (MACROID, IsCalendarEventColumn, IS_DELETION_ALLOWED, ISInbuilt, MACRO_ASSET_MODULE_ID, MACRO_DATASOURCE_TYPE, MACRO_DEFAULT_VALUE, MACRO_DESC, MACRO_HTML_TYPE, MACRO_NAME, MACRO_QUERY, sortdir)"
				+ " values (?,0,0,0,0,0,'','',13,'TKT grid','',0),(?,0,0,0,0,0,'','',1,'TKT text','',0)", GRID, GRID + 1);
		// Placeholders bind in this order: FIELDID, display name, field_name, GridControlFieldID,
		// MACROID, ORDERBY, ProjectID.
		String field = "insert into sd_additionalparams (FIELDID, AssetColumn, ClientSideValidationScript, createAssetModuleId, CustomValidationScript, DependentFieldPopulaterQuery, FIELD_DISPLAYNAME, field_name,"
				+ " FIELD_STORAGE_TYPE, FieldWidth, GridControlFieldID, IsAssetField, isCreateAssetField, IsMobileChangeVisibility, IsMobileListVisibility, IsMobileVisibility, MACROID, ORDERBY, pattern, PlaceholderText, ScriptProperties, Status, URL, ProjectID)"
				+ " values (?,'','','','','',?,?,0,0,?,0,0,0,0,0,?,?,'','','',0,'',?)";
		// The grid itself, with GridControlFieldID 0 and the grid macro.
		jdbc.update(field, GRID, "Parts", "attribute1", 0, GRID, 1, PROJECT);
		// Item and Qty point at GRID through GridControlFieldID, which makes them its two columns.
		jdbc.update(field, GRID_ITEM, "Item", "attribute2", GRID, GRID + 1, 1, PROJECT);
		jdbc.update(field, GRID_QTY, "Qty", "attribute3", GRID, GRID + 1, 1, PROJECT);
		// A top-level text field (GridControlFieldID 0) on the text macro.
		jdbc.update(field, TAG, "Asset tag", "attribute4", 0, GRID + 1, 2, PROJECT);
		// Ties TAG to the OPEN state; the row's own id reuses TAG's number.
		jdbc.update("insert into sd_additionalparams_access_details (id, AccessID, AccessPermission, FieldAccessCategory, FIELDID) values (?,?,1,2,?)",
				TAG, OPEN, TAG);
		// The SLA name 'TKT SLA' is what the escalation test reads back.
		jdbc.update("insert into escalation_details (SLA_ID, Additionalfieldid, Interval_time, IsResponseRequired, Name, NBD_cutoff_time, NBD_With_After_cutofftime_Businessday,"
				+ " NBD_With_before_cutofftime_Businessday, NBD_With_Cutofftime, NBD_without_cutofftime_Businessday, SiteID, ProjectID) values (?,0,0,0,'TKT SLA',0,0,0,now(),0,0,?)", SLA, PROJECT);
		jdbc.update("insert into sd_userfeedback_questions (ID, displayOrder, isfeedback, moduleType, name, status, type, weightage, ProjectID) values (?,1,0,1,'Satisfied?',0,5,100,?)",
				QUESTION, PROJECT);
		// configId links the option to QUESTION; its rating 4 becomes the CSI in the feedback
		// test.
		jdbc.update("insert into sd_userfeedback_options (ID, configId, displayOrder, isDefault, name, rating, status, ProjectID) values (?,?,1,0,'Yes',4,0,?)",
				OPTION, QUESTION, PROJECT);
		jdbc.update("insert into userdetails (UserID, deletionAllowed, DomainID, isAvailable, isFirstLogIn, isLoginAllowed, mobileTfauthStatus, AD_Password_Never_Expires, UserName, userStatus) values (?,0,0,1,0,1,0,0,?,1)",
				USER, USER_NAME);
		// The user's login row and its management row are joined by UserID.
		jdbc.update("insert into usermgmt_master (id, AccessID, emailAddress, fullName, managerId, uiInterface, UserID, DepartmentID, LocationID) values (?,0,'ticket@example.com','Test Ticket User',0,0,?,0,0)",
				USER, USER);
	}

	/** A new ticket on the fixture project, raised by the fixture user. */
	static TicketDTO newTicket(String title) {
		TicketDTO t = new TicketDTO();
		t.setProject(new ProjectMinDTO(PROJECT));
		t.setService(new ServiceMinDTO(SERVICE));
		t.setTitle(title);
		t.setProbDescription(title + " described");
		UserDetailsDTO user = new UserDetailsDTO();
		user.setId(USER);
		t.setSubmittedBy(user);
		return t;
	}

	/** Ends the unit of work as a request would: pending writes go out, later reads come from the database. */
	static void flushAndClear(SessionFactory sessionFactory) {
		// getCurrentSession needs a session bound to the caller's transaction, so this serves only
		// transactional tests; flush must come before clear, because clearing first would drop the
		// pending writes.
		sessionFactory.getCurrentSession().flush();
		sessionFactory.getCurrentSession().clear();
	}

	static void clean(JdbcTemplate jdbc) {
		// History and attachment rows are found through this project's ticket ids, so they go
		// before sd_servicereqmaster, whose rows the subqueries read.
		jdbc.update("delete from sd_servicerequest_history where ProblemId in (select ProblemId from sd_servicereqmaster where ProjectID = ?)", PROJECT);
		jdbc.update("delete from sd_attachmentdetails where ProblemID in (select ProblemId from sd_servicereqmaster where ProjectID = ?)", PROJECT);
		jdbc.update("delete from sd_servicereq_additionalparams where ProjectID = ?", PROJECT);
		jdbc.update("delete from sd_userfeedback_data where ProjectID = ?", PROJECT);
		jdbc.update("delete from sd_servicereqmaster where ProjectID = ?", PROJECT);
		// Rows keyed by state or field id rather than by project go by their fixed ids, each
		// before the state, field or macro rows they point at.
		jdbc.update("delete from sd_states_fixedfields where StateID = ?", ASSIGNED);
		jdbc.update("delete from sd_additionalparams_access_details where FIELDID = ?", TAG);
		jdbc.update("delete from sd_additionalparams where ProjectID = ?", PROJECT);
		jdbc.update("delete from macromaster where MACROID in (?,?)", GRID, GRID + 1);
		// Every remaining table is cleared by ProjectID, with sd_project_master last.
		for (String table : new String[] { "escalation_details", "sd_requestnumberformat", "sd_statesmaster", "sd_workflowmaster", "sd_service",
				"sd_categorymaster", "sd_sourcefilter", "sd_fixedfileds_permissions", "sd_configsettings", "sd_userfeedback_options", "sd_userfeedback_questions", "sd_project_master" }) {
			jdbc.update("delete from " + table + " where ProjectID = ?", PROJECT);
		}
		// The user rows are not tied to the project, so they are deleted by UserID.
		jdbc.update("delete from usermgmt_master where UserID = ?", USER);
		jdbc.update("delete from userdetails where UserID = ?", USER);
	}
}
