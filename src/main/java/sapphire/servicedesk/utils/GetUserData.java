package sapphire.servicedesk.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import EldaTia.connection;

/**
 * Legacy user look-ups of the servlets, push notifications and LoginService, in plain JDBC over
 * the tenant's connection: names, FCM token, project roles and view-access privileges, survey
 * audience, allowed projects and time-zone display of dates.
 */
public class GetUserData {
	/**
	 * Every look-up opens its own connection for the tenant, so a call costs one connection and
	 * one query.
	 */
	private static final Log logger = LogFactory.getLog("teckno.log");

	/**
	 * Returns "" when no user has this id and also when the query fails.
	 */
	public String getUserName(int userId, String schema) {
		return first(schema, "select UserName from userdetails where UserID=?", userId);
	}

	/** The user a ticket names for a ticket-relative role: 1 submitter, 2 owner, 3 approval manager. */
	public String getUserNameFromTicket(int roleId, String schema, String problemId) {
		// Any roleId other than 1 or 2 reads ApprovalManager. The column is always one of these
		// three literals, so caller text never reaches the SQL.
		String column = roleId == 1 ? "SubmittedBy" : roleId == 2 ? "Owner" : "ApprovalManager";
		return first(schema, "select ud.UserName from userdetails ud, sd_servicereqmaster sr where sr.ProblemId=? and ud.UserID=sr." + column, problemId);
	}

	/** The user's mobile device token; null when none. */
	public String getFCMToken(String userName, String schema) {
		String token = first(schema, "select FCMToken from userdetails where UserName=?", userName);
		// first gives "" for no row, a SQL NULL and a failed query alike, so all three come back
		// here as null.
		return token.isEmpty() ? null : token;
	}

	public String getUserFullName(String userId, String tenant) {
		return first(tenant, "select FullName from usermgmt_master where UserID=?", userId);
	}

	/** A server time "yyyy-MM-dd HH:mm:ss" shown in the user's time zone (unchanged if either is unknown). */
	public String getFormatedTimeZoneDate(String date, String userTimeZone, String userId) {
		try {
			// A null or blank zone skips all conversion.
			if (userTimeZone == null || userTimeZone.trim().isEmpty())
				return date;
			// The input formatter has no zone set, so the server time is read in the JVM default
			// zone. The formatters stay local because SimpleDateFormat holds mutable state and is
			// not thread-safe.
			SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown zone
			// id is shown in GMT.
			out.setTimeZone(TimeZone.getTimeZone(userTimeZone.trim()));
			// With the JVM on UTC, 10:00:00 shows as 15:30:00 for "Asia/Kolkata". An unparsable
			// date throws and comes back unchanged.
			return out.format(in.parse(date));
		} catch (Exception e) {
			return date;
		}
	}

	/** 1 when the survey's audience (location, department, group, user or everyone) holds the user, else 0. */
	public int getSurveyAccess(int surveyId, String userId, String tenant) {
		// A ScopeValue of 0 matches every user. A user matched by several scope rows still counts
		// as more than 0.
		String count = first(tenant, "select count(*) from usermgmt_master um, survey_details_lookup sdl, survey_details sd where sd.DetailsID=sdl.DetailsID and sd.SurveyID=? and um.UserID=? "
				+ "and ((case sdl.ScopeID when 1 then sdl.ScopeValue=um.LocationID when 2 then sdl.ScopeValue=um.DepartmentID when 3 then sdl.ScopeValue in (select GroupID from groupdetail where UserID=um.UserID) "
				+ "when 4 then sdl.ScopeValue=um.UserID end) or sdl.ScopeValue=0)", surveyId, userId);
		// A failed query yields "", which also maps to 0.
		return count.isEmpty() || "0".equals(count) ? 0 : 1;
	}

	/** The user's project role ids in the project as a CSV ("0" when none). */
	public String getUserRoles(String userId, String projectId, String tenant) {
		List<String> ids = list(tenant, "select distinct rm.ProjectRoleID from sd_project_roles rm, sd_project_roles_details rd where rd.UserID=? and rm.ProjectID=? and rd.ProjectRoleID=rm.ProjectRoleID", userId, projectId);
		// "0" also covers a failed query, because list swallows the exception.
		return ids.isEmpty() ? "0" : String.join(",", ids);
	}

	/** 1 when the user holds the project's "App Manager" role, else 0. */
	public int isAppManager(String userId, String projectId, String tenant) {
		return list(tenant, "select rd.UserID from sd_project_roles rm, sd_project_roles_details rd where rd.UserID=? and rm.ProjectID=? and rd.ProjectRoleID=rm.ProjectRoleID and rm.RoleName='App Manager'", userId, projectId).isEmpty() ? 0 : 1;
	}

	/** 1 when the user holds a project role other than Submitter, else 0. */
	public int isTechnician(Connection conn, String userId, String projectId) {
		// The caller owns conn. Only the statement and result set are closed here.
		try (PreparedStatement ps = conn.prepareStatement("select count(*) from sd_project_roles rm, sd_project_roles_details rd where rd.UserID=? and rm.ProjectID=? and rd.ProjectRoleID=rm.ProjectRoleID and rm.RoleName<>'Submitter'")) {
			ps.setString(1, userId);
			ps.setString(2, projectId);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() && rs.getInt(1) > 0 ? 1 : 0;
			}
		} catch (Exception e) {
			logger.error("GetUserData :: isTechnician :: " + e.getMessage(), e);
			return 0;
		}
	}

	/**
	 * The ids of one access type (1 location, 2 department, 3 sub-category, 4 service, 5 category,
	 * 7-9 derived fields) that the user's view access in the project grants: a CSV, "All" for every
	 * value, or "0" when no view access names the user or a role of the user.
	 */
	public String getAccessPrivilegeList(String userId, String projectId, int accessType, String tenant) {
		// d1 picks the project's view-access entries that name the user directly (ModuleType 2) or
		// a project role the user holds (ModuleType 1, AccessType 6). d2 then reads the requested
		// access type of those same entries. userId is bound twice, once for each branch.
		List<String> values = list(tenant, "select distinct d2.AccessValue from sd_viewaccess_details d1, sd_viewaccess_details d2 where d1.ProjectID=? and d2.ViewAccessID=d1.ViewAccessID and d2.ModuleType=1 and d2.AccessType=? "
				+ "and ((d1.ModuleType=1 and d1.AccessType=6 and d1.AccessValue in (select ProjectRoleID from sd_project_roles_details where UserID=?)) or (d1.ModuleType=2 and d1.AccessValue=?))", projectId, accessType, userId, userId);
		if (values.isEmpty())
			return "0";
		// One "all" value, in any case, outweighs every specific id returned with it.
		for (String v : values)
			if ("all".equalsIgnoreCase(v))
				return "All";
		return String.join(",", values);
	}

	/** Active projects in which the user holds a role: project id to project name. */
	public Map<String, String> getAllowedProjects(String userId, String tenant) {
		// The LinkedHashMap keeps the query's row order.
		Map<String, String> map = new LinkedHashMap<>();
		try (Connection conn = new connection().getConnection(tenant);
				PreparedStatement ps = conn.prepareStatement("select distinct pm.ProjectID, pm.ProjectName from sd_project_master pm, sd_project_roles rm, sd_project_roles_details rd where rd.UserID=? and rd.ProjectRoleID=rm.ProjectRoleID and rm.ProjectID=pm.ProjectID and pm.Status=0")) {
			ps.setString(1, userId);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					map.put(rs.getString(1), rs.getString(2));
			}
		} catch (Exception e) {
			// On error the projects read before the failure are still returned.
			logger.error("GetUserData :: getAllowedProjects :: " + e.getMessage(), e);
		}
		return map;
	}

	/**
	 * Callers cannot tell a missing row, a SQL NULL or a failed query apart. Each one gives "".
	 */
	private String first(String tenant, String sql, Object... params) {
		List<String> values = list(tenant, sql, params);
		return values.isEmpty() || values.get(0) == null ? "" : values.get(0);
	}

	/**
	 * Parameters are bound in order with setObject. Any exception is logged and the rows read so
	 * far are returned, so the result may be empty or partial.
	 */
	private List<String> list(String tenant, String sql, Object... params) {
		List<String> values = new ArrayList<>();
		try (Connection conn = new connection().getConnection(tenant); PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i]);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					values.add(rs.getString(1));
			}
		} catch (Exception e) {
			logger.error("GetUserData :: " + e.getMessage(), e);
		}
		return values;
	}
}
