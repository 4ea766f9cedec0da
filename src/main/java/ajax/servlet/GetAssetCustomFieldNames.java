/*
 * Answers a request with one text line that lists the display name and visibility flag of a fixed
 * set of field IDs from assetmanagement_fixedfields for the caller's asset type, module and roles.
 * It first runs up to four existence probes to pick a configType, which decides whether later
 * queries use the requested asset type or 0, and the user's role ids or 0. It then queries each
 * field in turn. When a field has no display name, it falls back to the asset type 0 row for that
 * field. The field IDs depend on moduleType: 1-4 for module 2, 11-14, 17 and 18 for module 3, and
 * 15-20, 23 and 25 otherwise. Entries take the form "id||name||visibility" and are joined by
 * "|$$|".
 */
package ajax.servlet;

import EldaTia.connection;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sapphire.reports.Sapphire;

/**
 * Served at /GetAssetCustomFieldNames; GET and POST go through the same code, so parameters may
 * come from the query string or a form body.
 */
@WebServlet("/GetAssetCustomFieldNames")
public class GetAssetCustomFieldNames extends HttpServlet {

	/**
	 * Delegates so both HTTP methods return the same field list; getParameter reads either source.
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {
		doPost(req, res);
	}

	/**
	 * Builds the field list from the tenant database and writes it once at the end. If any step
	 * throws, nothing is written and the client receives an empty body.
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {

		connection myConn = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		// Used only by the catch block below.
		Log logger = LogFactory.getLog("teckno.log");
		try{	
			// getSession() creates a session when none exists; in that case TELANTNAME and
			// LOGGEDUSERID read as null.
			HttpSession session = req.getSession();
			String telantName = (String)session.getAttribute("TELANTNAME");
			myConn = new connection();
			// This connection is opened for each request and closed in the finally block.
			conn = myConn.getConnection(telantName);		

			int moduleType = 1; // defaults to 1 when moduleType is missing or not a number
			// For example, "3" gives 3 and selects the second branch further down, while "abc"
			// gives 1 and ends in the role-scoped branch.
			if (req.getParameter("moduleType") != null) {
				moduleType = NumberUtils.toInt(req.getParameter("moduleType"),
						1);
			}

			// Bound as a string in every asset-type query; the switch below replaces it with "0"
			// when configType is 3 or 4.
			String assetType = req.getParameter("assetType");
			// fieldNames accumulates the response; fieldName and visibility are reset before each
			// field so a value from the previous field cannot carry over.
			String fieldNames = "";
			String fieldName = "";
			String visibility = "0";
			// Stays 0 when the first probe finds a row.
			int configType = 0;
			/* 0 : fields for the selected asset type and the user's roles
			   2 : fields for the selected asset type and the default role
			   3 : fields for the default asset type and the user's roles
			   4 : fields for the default asset type and the default role
			 */

			String loggedUserID = (String)session.getAttribute("LOGGEDUSERID");
			// The value is spliced as is into every "Roleid in(...)" clause, so it must be a
			// comma-separated list of ids. An empty value yields "in()", the statement fails, and
			// the catch block leaves the response empty.
			String roleIds = new Sapphire().getUserRoleId(loggedUserID, telantName);
			// Appended only to the role-scoped queries in the final branch. It joins assetroles on
			// the role id, groups by InheritedFrom and keeps only the first group by ascending
			// InheritedFrom, so each field query returns at most one row even when the user holds
			// several roles.
			String groupByCondition = " and af.Roleid=ar.AssetRoleID group by "
					+ "ar.InheritedFrom order by ar.InheritedFrom limit 1";

			// First of four probes, tried from most specific to least specific. Each only checks
			// whether a row exists; its columns are never read.
			pst = conn
					.prepareStatement("select * from assetmanagement_fixedfields "
							+ "where AssetType=? and ModuleType=? "
							+ "and Roleid in(" + roleIds + ")");
			pst.setString(1, assetType);
			pst.setInt(2, moduleType);
			rs = pst.executeQuery();
			// An empty then-branch means a match was found and configType keeps its current value.
			if (rs.next()) {
			} else {
				configType = 2; // read fields for the selected Asset Type
				// with the default role
				pst = conn
						.prepareStatement("select * from assetmanagement_fixedfields "
								+ "where AssetType=? and ModuleType=? and Roleid=0");
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {

				} else {
					configType = 3; // read fields for the default
					// Asset Type with the logged in
					// user's roles
					pst = conn
							.prepareStatement("select * from assetmanagement_fixedfields "
									+ "where AssetType=0 and ModuleType=? "
									+ "and Roleid in(" + roleIds + ")");
					pst.setInt(1, moduleType);
					rs = pst.executeQuery();
					if (rs.next()) {
					} else {
						// Reached only after the three probes above all came back empty. Its own
						// result is not checked, so configType ends as 4 even when this probe also
						// finds nothing.
						configType = 4; // read fields for the default
						// Asset Type and RoleId
						pst = conn
								.prepareStatement("select * from assetmanagement_fixedfields "
										+ "where AssetType=0 and "
										+ "ModuleType=? and Roleid =0");
						pst.setInt(1, moduleType);
						rs = pst.executeQuery();
					}
				}
			}
			// rs and pst now refer to whichever probe ran last.
			rs.close();
			pst.close();

			// Rewrites the filters for the field queries. For example, configType 3 sets assetType
			// to "0" but keeps the user's roleIds and the grouping clause. configType 2 or 4 sets
			// roleIds to "0" and drops the join and grouping, so the role filter becomes "Roleid
			// in (0)". configType 0 leaves everything as requested.
			switch (configType) {
			case 2:
				roleIds = "0";
				groupByCondition = "";
				break;
			case 3:
				assetType = "0";
				break;
			case 4:
				assetType = "0";
				roleIds = "0";
				groupByCondition = "";
				break;
			}

			// Only assetType from the switch affects this branch; its queries filter neither by
			// role nor by roleIds and groupByCondition.
			if (moduleType == 2) {
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed "
								+ "from assetmanagement_fixedfields where FieldID=1 "
								+ "and AssetType=? and ModuleType=2");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				// Only the first returned row is used when several rows match.
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				// A missing row or an empty DisplayName triggers a second query for the same field
				// on asset type 0. The fallback reads only DisplayName, so visibility stays "0".
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=1 "
									+ "and AssetType=0 and ModuleType=2");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				// The first entry carries no leading separator. If the row exists but DisplayName
				// is null and the fallback finds no row, fieldName stays null and is concatenated
				// as the text "null", for example "1||null||1".
				fieldNames = "1||" + fieldName + "||" + visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from assetmanagement_fixedfields where FieldID=2 and AssetType=? and ModuleType=2");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from assetmanagement_fixedfields where FieldID=2 and AssetType=0 and ModuleType=2");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				// From the second field onward, "|$$|" is put before each entry, so four fields
				// give "1||A||1|$$|2||B||0|$$|3||C||1|$$|4||D||0".
				fieldNames = fieldNames + "|$$|2||" + fieldName + "||"
						+ visibility;
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from assetmanagement_fixedfields where FieldID=3 and AssetType=? and ModuleType=2");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from assetmanagement_fixedfields where FieldID=3 and AssetType=0 and ModuleType=2");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|3||" + fieldName + "||"
						+ visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from assetmanagement_fixedfields where FieldID=4 and AssetType=? and ModuleType=2");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from assetmanagement_fixedfields where FieldID=4 and AssetType=0 and ModuleType=2");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|4||" + fieldName + "||"
						+ visibility;
			} else if (moduleType == 3)
			{
				// Module 3 reads fields 11, 12, 13, 14, 17 and 18 in that fixed order, using the
				// same query-then-fallback pattern as module 2. Here too, role ids are not
				// filtered.
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from assetmanagement_fixedfields where FieldID=11 and AssetType=? and ModuleType=3");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();

				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from assetmanagement_fixedfields where FieldID=11 and AssetType=0 and ModuleType=3");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				// Starts the module 3 response; the five entries that follow are appended with the
				// "|$$|" separator.
				fieldNames = "11||" + fieldName + "||" + visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from assetmanagement_fixedfields where FieldID=12 and AssetType=? and ModuleType=3");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=12 and "
									+ "AssetType=0 and ModuleType=3");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|12||" + fieldName + "||"
						+ visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from "
								+ "assetmanagement_fixedfields where FieldID=13 "
								+ "and AssetType=? and ModuleType=3");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=13 and "
									+ "AssetType=0 and ModuleType=3");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|13||" + fieldName + "||"
						+ visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from "
								+ "assetmanagement_fixedfields where FieldID=14 and "
								+ "AssetType=? and ModuleType=3");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=14 and "
									+ "AssetType=0 and ModuleType=3");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|14||" + fieldName + "||"
						+ visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from "
								+ "assetmanagement_fixedfields where FieldID=17 and "
								+ "AssetType=? and ModuleType=3");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=17 "
									+ "and AssetType=0 and ModuleType=3");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				// Field 17 follows field 14 directly; IDs 15 and 16 are not part of the module 3
				// list.
				fieldNames = fieldNames + "|$$|17||" + fieldName + "||"
						+ visibility;

				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select DisplayName,Isdisplayed from "
								+ "assetmanagement_fixedfields where FieldID=18 "
								+ "and AssetType=? and ModuleType=3");
				pst.setString(1, assetType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();

				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from"
									+ " assetmanagement_fixedfields where FieldID=18 "
									+ "and AssetType=0 and ModuleType=3");
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|18||" + fieldName + "||"
						+ visibility;
			} else {
				// Runs for any moduleType other than 2 or 3, including the default 1. Unlike the
				// other branches, the main query binds moduleType and applies the role filter
				// chosen by the switch.
				fieldName = "";
				visibility = "0";
				// With configType 0 this becomes "... af.Roleid in (<user roles>) and
				// af.Roleid=ar.AssetRoleID group by ar.InheritedFrom order by ar.InheritedFrom
				// limit 1". With configType 4 it becomes "... af.AssetType=? and af.ModuleType=?
				// and af.Roleid in (0)", with "0" bound as the asset type.
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=15 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				// Parameter order must match the placeholders: asset type first, then module type.
				// The fallback query binds only the module type.
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				// The fallback ignores roles entirely and reads the asset type 0 row for the same
				// module. Visibility keeps the value from the main query, or "0" if that query
				// found no row.
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=15 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				// The entry order in this branch is 15, 16, 17, 18, 19, 20, 23, 25; the reader of
				// the response depends on it.
				fieldNames = "15||" + fieldName + "||" + visibility;

				// get values of 2nd custom field
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=16 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=16 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				// Appended after field 15, so the response so far reads
				// "15||name||flag|$$|16||name||flag".
				fieldNames = fieldNames + "|$$|16||" + fieldName + "||"
						+ visibility;

				// get values of 3rd custom field
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=17 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=17 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|17||" + fieldName + "||"
						+ visibility;

				// get values of 4th custom field
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=18 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=18 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|18||" + fieldName + "||"
						+ visibility;

				// get values of 5th custom field
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=19 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=19 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|19||" + fieldName + "||"
						+ visibility;

				// get values of 6th custom field
				fieldName = "";
				visibility = "0";
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=20 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=20 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
					pst.close();
				}
				fieldNames = fieldNames + "|$$|20||" + fieldName + "||"
						+ visibility;

				// get values of 7th custom field
				fieldName = "";
				visibility = "0";
				// IDs 21 and 22 are not requested; after field 20 the list continues with 23.
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=23 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=23 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
				}
				// Field 23 is the seventh entry; only field 25 follows it.
				fieldNames = fieldNames + "|$$|23||" + fieldName + "||"
						+ visibility;

				// get values of 8th custom field
				fieldName = "";
				visibility = "0";
				// The last field requested; ID 24 is not part of the list.
				pst = conn
						.prepareStatement("select af.DisplayName,af.Isdisplayed from "
								+ "assetmanagement_fixedfields af, assetroles ar "
								+ "where af.FieldID=25 and af.AssetType=? and "
								+ "af.ModuleType=? and af.Roleid in ("
								+ roleIds
								+ ")"
								+ groupByCondition);
				pst.setString(1, assetType);
				pst.setInt(2, moduleType);
				rs = pst.executeQuery();
				if (rs.next()) {
					fieldName = rs.getString(1);
					visibility = rs.getString(2);
				}
				rs.close();
				pst.close();
				if (fieldName == null || fieldName.equalsIgnoreCase("")) {
					pst = conn
							.prepareStatement("select DisplayName from "
									+ "assetmanagement_fixedfields where FieldID=25 "
									+ "and AssetType=0 and ModuleType=?");
					pst.setInt(1, moduleType); // asset type is 0
					rs = pst.executeQuery();
					if (rs.next()) {
						fieldName = rs.getString(1);
					}
					rs.close();
				}
				// Completes the eight-entry response for this branch.
				fieldNames = fieldNames + "|$$|25||" + fieldName + "||"
						+ visibility;
			}

			// The only write to the response. It happens only when every query succeeded, and no
			// content type is set, so the container's default applies.
			res.getWriter().write(fieldNames);

		}
		catch(Exception e)
		{
			// Logs the message, then each stack frame on its own error line. The exception is not
			// rethrown, so the servlet still completes normally with an empty body.
			logger.error("GetAssetCustomFieldNames ::"+e.getMessage());
			StackTraceElement[] stackTrace = null;
			stackTrace = e.getStackTrace();
			for(int i=0;i<stackTrace.length;i++)
			{
				logger.error("---- "+stackTrace[i].toString());
			}
		}
		finally {
			// Runs on success and on failure. pst is whichever statement was prepared last, and
			// any exception raised while closing is swallowed so it cannot escape the servlet.
			try {
				if (pst != null) {
					pst.close();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (Exception e) {

			}
		}

	}

}
