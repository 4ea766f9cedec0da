/*
 * Answers many small browser requests from one servlet. doPost picks a branch by which request
 * parameter is present, runs lookups, checks or updates against the database chosen by the
 * session's telantName, and writes back a short text, an HTML fragment or a JSON-like string. When
 * neither macroid nor cffieldid is sent, a long else-if chain is walked and the first parameter it
 * finds wins, so the order of the branches decides which task runs; when either is sent, an HTML
 * form fragment for configuring a custom field of that macro's type is built instead. Every branch
 * shares one connection, four plain statements and a few result-set and prepared-statement
 * variables declared at the top, which the finally block closes. hibernateFormattedTimeInterval
 * rewrites a time-interval string with a configured start month, and fetchMails, reached from the
 * mail polling branch, opens its own connection and asks running mail reader objects to read the
 * chosen accounts.
 */
package sapphire.reports;

import EldaTia.MailServlet;
import EldaTia.UserMgmtCheck;
import EldaTia.connection;

import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.ims.dto.GlobalConfigSettingsDTO;
import com.mivivik.itsm.Util.ApplicationContextUtils;
import com.mivivik.itsm.service.SaaSModelAPIService;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.service.impl.SpringContextUtil;
import com.mivivik.util.ReportUtil;
import com.mivivik.util.SapUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.HtmlEmail;
import org.owasp.encoder.Encode;
import org.springframework.context.ApplicationContext;
import org.xnap.commons.i18n.I18n;

import sapphire.datacollection.utils.GetData;
import sapphire.servicedesk.utils.GetUserData;
import sapphire.ui.SapphireConfigsettings;
import com.tecknodreams.emailtorequest.EMailToTicketThread_EWS;
import com.tecknodreams.emailtorequest.EmailThreadMon;
import com.tecknodreams.emailtorequest.EmailToTicketThread;

/**
 * Mapped to /MacroOperations; the container keeps one instance of the servlet, so every instance
 * field below is seen by all concurrent requests at once.
 */
@WebServlet("/MacroOperations")
public class MacroOperations extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private HttpSession session;
    /**
     * Overwritten with the servlet context at the start of each request handled by doPost.
     */
    private ServletContext context;
    private DataSource dataSource;
    /**
     * General error log; most branches write the exception message and then each stack frame as
     * its own error entry.
     */
    private static final Log logger = LogFactory.getLog("teckno.log");
    private static final Log logger1 = LogFactory.getLog("teckno.auditlog");
    /**
     * Static, so one value is shared by every user and request: the compareSignInInterval branch
     * sets it to false whenever it signs a technician out and to true whenever one is inside the
     * alert window, and then reads it when choosing its answer.
     */
    public static boolean isSignOutAlert = false;
    /**
     * Static map from technician user ID to whole minutes left before automatic sign-out; each
     * compareSignInInterval request clears it and fills it again from the audit log, so its
     * contents reflect the most recent such request from any user.
     */
    public static Map<Integer, Integer> loggedActiveTechnicianId = new HashMap<Integer, Integer>();
    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // GET requests run exactly the same dispatch as POST, so every task below can also be
        // reached through a plain query string.
        doPost(request, response);
    }

    /**
     * Dispatcher for every task: it opens a connection for the session's telantName, then either
     * builds a custom-field form fragment (when macroid or cffieldid is sent) or walks the else-if
     * chain keyed by parameter names. Each task writes its own answer, and the finally block
     * releases the statements and the connection whatever happened.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        Connection conn = null;
        // Four separate plain statements exist because several branches loop over one result set
        // while running queries for each row; under JDBC, running a new query on a Statement
        // closes the result set it returned before, so nested queries need their own statement.
        Statement st = null, st1 = null, st2 = null, st3 = null;
        PreparedStatement pstmt = null, pstmt1 = null;
        // Shared result-set handles; they are not closed in the finally block, but closing their
        // statements there also closes any result set still open, as JDBC requires.
        ResultSet rs = null, rs1 = null, rs2 = null, rs3 = null;
        // getSession(true) creates a session when none exists, so attributes read below such as
        // TELANTNAME or LOGGEDUSERID can come back null for a fresh session.
        HttpSession session = request.getSession(true);
        // Translator for the session's language; it supplies the labels of the custom-field form
        // and is used by the translate and TemplateResolve branches.
        I18n i18n = SapUtil.getI18nFromSession(session);
        // Helper used to turn a login name into a user ID in the checkLeaveAvailability and
        // CurrentCostUpdate branches.
        UserMgmtCheck userObj = new UserMgmtCheck();
        // Time zone ID stored in the session; only the addMinitToTime branch reads it.
        String usertimezone = (String) session.getAttribute("MYSQL_USER_TIMEZONE");
        
        try {
            // Looked up from the Spring context by bean name; the branches for sign-in intervals,
            // mail polling and the depreciation scheduler use it to read and write configuration
            // settings by key.
            IConfigSettingService configSettingService = (IConfigSettingService) SpringContextUtil.getBeanByName("configSettingService", Sapphire.applicationScope);
            // An Expires date of zero makes browsers treat each answer as already stale, so
            // repeated AJAX calls are not answered from cache.
            response.setDateHeader("Expires", 0);
            response.setContentType("text/html;charset=utf-8");
            context = getServletContext();
            // telantName chooses which database the connection points at and is passed on to every
            // helper that opens its own connection or reads settings.
            String telantName = (String) session.getAttribute("TELANTNAME");
            connection connect = new connection();
            conn = connect.getConnection(telantName);
            st = conn.createStatement();
            st1 = conn.createStatement();
            st2 = conn.createStatement();
            st3 = conn.createStatement();

            String username = (String) session.getAttribute("login");
            if (username == null) {
                username = "admin";
            }
            String language = (String) session.getAttribute("LANGUAGE_UNICODE");
            // Both macroid and cffieldid absent selects the task dispatcher; if either is present
            // the final else builds the custom-field form fragment instead.
            if (request.getParameter("macroid") == null && request.getParameter("cffieldid") == null) {
            // Checks whether a macro name is free: writes "true" when no other macro has the name
            // mcname (compared trimmed and ignoring case) and "false" otherwise.
            if (request.getParameter("checkname") != null) {
                String flag = "true";
                response.setContentType("text/html");
                // When id is sent the macro is being edited, so every other macro's name is
                // fetched and compared in Java, letting the macro keep its own name; when it is
                // absent the database is asked for rows with that exact name and the Java
                // comparison confirms them. For example, editing macro 7 named Disk Check and
                // resubmitting "disk check" gives true, while a new macro with that name gives
                // false.
                if (request.getParameter("id") != null) {
                    // A non-numeric id throws NumberFormatException, which reaches the outer catch
                    // and redirects to the failure page.
                    int mac_id = Integer.parseInt(request.getParameter("id"));
                    rs = st.executeQuery("select MACRO_NAME from MACROMASTER where MACROID !=" + mac_id);
                } else {
                    rs = st.executeQuery("select MACRO_NAME from MACROMASTER where MACRO_NAME=\"" + request.getParameter("mcname").trim() + "\"");
                }
                while (rs.next()) {
                    if (rs.getString(1).trim().equalsIgnoreCase(request.getParameter("mcname").trim())) {
                        flag = "false";
                        break;
                    }
                }
                rs.close();
                response.getWriter().write(flag);
            } else if (request.getParameterValues("check") != null) {
                // Deletes each ticked macro by ID; the isinbuilt=0 condition leaves built-in
                // macros in place even if they were ticked, and the browser is then sent back to
                // the macro list page.
                String macrolist[] = request.getParameterValues("check");
                for (int i = 0; i < macrolist.length; i++) {
                    st.executeUpdate("delete from MACROMASTER where isinbuilt=0 and MACROID=" + macrolist[i]);
                }
                response.sendRedirect("./Macro_Definition.jsp");

            } else if (request.getParameterValues("assetNumberValidation") != null) {
                // Validates an asset reference typed into a ticket and returns
                // flag|&|location|&|department|&|SiteID|&|extension, with flag "true" only when a
                // matching, non-archived asset of a non-blocked item type exists. ImpactValue
                // chooses what the text is matched against: 1 the asset number, 2 the host name
                // through inventorymaster, 3 the system name; any other value leaves flag false
                // and the placeholders "--".
                String flag = "false";
                String assetNumber = request.getParameter("customAssetNumber");
                String ImpactValue = request.getParameter("ImpactValue");
                String projectID = request.getParameter("projectID");
                String serviceID = request.getParameter("serviceID");
                String locationName = new String("--");
                String departmentName = new String("--");
                String SiteID = request.getParameter("SiteID");
                String ExtensionNo = "--";
                String BlockedAssets = "0";
                // Comma-separated item type IDs from the SERVICEDESK_BLOCKED_ASSETS setting for
                // this service and project; it is placed inside NOT IN, so assets of those types
                // never count as a match.
                BlockedAssets = new SapphireConfigsettings().getSettingValue("SERVICEDESK_BLOCKED_ASSETS", serviceID, projectID, telantName);

                // A missing ImpactValue parameter makes this call throw, which ends in the outer
                // catch and the failure-page redirect.
                if (ImpactValue.equalsIgnoreCase("1")) {
                    rs = st.executeQuery("select SiteID from assetmaster where AssetNumber='" + assetNumber + "' and SiteID=" + SiteID + " and ItemTypeID not in(" + BlockedAssets + ") and IsArchived=0");
                    // With several matching rows the loop keeps the SiteID of the last one read,
                    // and that site is used to fetch the location details below.
                    while (rs.next()) {
                        SiteID = rs.getString(1);
                        flag = "true";
                    }
                    rs.close();
                    if (flag.equalsIgnoreCase("true")) {
                        rs = st.executeQuery("select Location,Department,ExtensionNo from assetmaster where AssetNumber='" + assetNumber + "' and SiteID=" + SiteID + " and ItemTypeID not in (" + BlockedAssets + ") and IsArchived=0");
                        while (rs.next()) {
                            locationName = rs.getString(1);
                            departmentName = rs.getString(2);
                            ExtensionNo = rs.getString(3);
                        }
                        rs.close();
                    }
                } else if (ImpactValue.equalsIgnoreCase("2")) {
                    // Host names map to SystemIDs; each one is tried against assetmaster in turn,
                    // and the first system with an active asset (status 0) sets flag and stops the
                    // loop, leaving SiteID and SystemID at that match for the detail query that
                    // follows.
                    rs = st.executeQuery("select SiteID,SystemID from inventorymaster where HostName='" + assetNumber + "' and SiteID=" + SiteID);
                    String SystemID = "0";
                    while (rs.next()) {
                        SiteID = rs.getString(1);
                        SystemID = rs.getString(2);

                        rs1 = st1.executeQuery("select * from assetmaster where SystemID=" + SystemID + " and SiteID=" + SiteID + " and ItemTypeID not in(" + BlockedAssets + ") and status=0 and IsArchived=0");
                        if (rs1.next()) {
                            flag = "true";
                            break;
                        }
                        rs1.close();
                    }
                    rs.close();
                    if (flag.equalsIgnoreCase("true")) {
                        // Reuses the SystemID and SiteID left by the matching loop; only active,
                        // non-archived assets of allowed types feed the location, department and
                        // extension.
                        rs = st.executeQuery("select Location,Department,ExtensionNo from assetmaster where SystemID=" + SystemID + " and SiteID=" + SiteID + " and ItemTypeID not in (" + BlockedAssets + ") and status=0 and IsArchived=0");
                        while (rs.next()) {
                            locationName = rs.getString(1);
                            departmentName = rs.getString(2);
                            ExtensionNo = rs.getString(3);
                        }
                        rs.close();
                    }
                } else if (ImpactValue.equalsIgnoreCase("3")) {
                    rs = st.executeQuery("select SiteID from assetmaster where SystemName='" + assetNumber + "' and SiteID=" + SiteID + " and ItemTypeID not in(" + BlockedAssets + ") and status=0 and IsArchived=0");
                    while (rs.next()) {
                        SiteID = rs.getString(1);
                        flag = "true";
                    }
                    rs.close();
                    if (flag.equalsIgnoreCase("true")) {
                        rs = st.executeQuery("select Location,Department,ExtensionNo from assetmaster where SystemName='" + assetNumber + "' and SiteID=" + SiteID + " and ItemTypeID not in (" + BlockedAssets + ") and status=0 and IsArchived=0");
                        while (rs.next()) {
                            locationName = rs.getString(1);
                            departmentName = rs.getString(2);
                            ExtensionNo = rs.getString(3);
                        }
                        rs.close();
                    }
                }
                // Assetmaster holds location and department as IDs; they are swapped for names
                // here, and an ID of "0" means none is set and becomes "--". An ID with no row in
                // the lookup table keeps its numeric text.
                if (flag.equalsIgnoreCase("true")) {
                    if (!(locationName.trim().equalsIgnoreCase("0"))) {
                        rs = st.executeQuery("select LocationName from servicedesklocationmaster where LocationID=" + locationName);
                        while (rs.next()) {
                            locationName = rs.getString(1);
                        }
                        rs.close();
                    } else {
                        locationName = "--";
                    }
                    if (!(departmentName.trim().equalsIgnoreCase("0"))) {
                        rs = st.executeQuery("select DepartmentName from departmentmaster where DepartmentID=" + departmentName);
                        while (rs.next()) {
                            departmentName = rs.getString(1);
                        }
                        rs.close();
                    } else {
                        departmentName = "--";
                    }
                }
                // Extension text that is empty or only spaces is shown as "--", matching the other
                // placeholders.
                if (ExtensionNo.trim().equalsIgnoreCase("")) {
                    ExtensionNo = "--";
                }
                response.getWriter().write(flag + "|&|" + locationName + "|&|" + departmentName + "|&|" + SiteID + "|&|" + ExtensionNo);
            } else if (request.getParameterValues("assetNumberLocationDepartment") != null) {
                // Same detail lookup as above but by AssetID and without the match flag; the
                // answer is location|&|department|&|extension, using "--" for a zero location or
                // department and for an empty extension.
                String assetNumber = request.getParameter("assetNumber");
                String locationName = new String("");
                String departmentName = new String("");
                String ExtensionNo = new String("");
                rs = st.executeQuery("select Location,Department,ExtensionNo from assetmaster where AssetID=" + assetNumber + " and status=0 and IsArchived=0");
                while (rs.next()) {
                    locationName = rs.getString(1);
                    departmentName = rs.getString(2);
                    ExtensionNo = rs.getString(3);
                }
                rs.close();
                if (!(locationName.trim().equalsIgnoreCase("0"))) {
                    rs = st.executeQuery("select LocationName from servicedesklocationmaster where LocationID=" + locationName);
                    while (rs.next()) {
                        locationName = rs.getString(1);
                    }
                    rs.close();
                } else {
                    locationName = "--";
                }
                if (!(departmentName.trim().equalsIgnoreCase("0"))) {
                    rs = st.executeQuery("select DepartmentName from departmentmaster where DepartmentID=" + departmentName);
                    while (rs.next()) {
                        departmentName = rs.getString(1);
                    }
                    rs.close();
                } else {
                    departmentName = "--";
                }
                if (ExtensionNo.equalsIgnoreCase("")) {
                    ExtensionNo = "--";
                }
                response.getWriter().write(locationName + "|&|" + departmentName + "|&|" + ExtensionNo);
            } else if (request.getParameterValues("assetIDGenerate") != null) {
                // Proposes the next asset number for a prefix: the highest existing number
                // starting with id in that asset module is taken, its prefix removed (ignoring
                // case), the rest parsed and incremented, then padded with zeros to four digits.
                // For example, id LAP and highest LAP0041 gives 41, then 42, then LAP0042; with no
                // existing asset the answer is LAP0001, and 10000 or more is appended without
                // padding.
                String id = request.getParameter("id");
                String moduleId = request.getParameter("moduleId");
                int no = 0;
                String str_assetNo = "";
                // The ordering is on the text of AssetNumber, so the row taken is the last one in
                // string order for that prefix.
                rs = st.executeQuery(" SELECT assetnumber FROM assetmaster where assetnumber like \"" + id + "%\" and status=0 and ItemTypeID in(Select ItemTypeID from assetitemtype_master where AssetModule_ID!=2  and AssetModule_ID=" + moduleId + ") order by AssetNumber desc limit 1 ");
                while (rs.next()) {
                    str_assetNo = rs.getString(1);
                    String str = str_assetNo.toLowerCase().replace(id.toLowerCase(), "");
                    // The remainder after removing the prefix must be digits; anything else throws
                    // NumberFormatException and the request falls into the outer catch.
                    no = Integer.parseInt(str);
                }
                rs.close();
                no++;
                String str_no = "" + no;
                int len = str_no.length();
                String Asset_Id = "";
                if (len == 1) {
                    Asset_Id = id + "000" + no;
                } else if (len == 2) {
                    Asset_Id = id + "00" + no;
                } else if (len == 3) {
                    Asset_Id = id + "0" + no;
                } else {
                    Asset_Id = id + no;
                }
                response.getWriter().write(Asset_Id);
            } else if (request.getParameter("pageRefresh") != null) {

                // Tells the page whether its data is still current: it answers "true" only when
                // every listed ticket (or asset) was last changed no later than pageLoadedTime,
                // and "false" as soon as one row was changed after it, when no row is found, or on
                // any error.
                String successFlag = "false";
                boolean archiveFlag=false;
                response.setContentType("text/html");
                try {
                    String pageLoadedTime = "";

                    if (request.getParameter("pageLoadedTime") != null) {
                        pageLoadedTime = request.getParameter("pageLoadedTime");
                    }
                    String query = "";
                    if (request.getParameter("ticketID") != null) {
                        String ticketID = request.getParameter("ticketID");
                        // ticketID and assetId may each be a comma list, since they go inside IN;
                        // the timestamp comparison is done by the database against the text sent
                        // by the page.
                        query = "Select if(('" + pageLoadedTime + "'>=LastOperatedTime),'true','false') from sd_servicereqmaster where ProblemId in(" + ticketID + ")";
                        // If any of the tickets is found in the archive table, the check below is
                        // run against the archive instead of the live table for the whole list.
                        rs = st.executeQuery("Select problemID from sd_servicereqmasterarchive where ProblemId IN (" + ticketID + ")");
                        if(rs.next()) {
                            archiveFlag = true;
                        }
                        rs.close();
                    } else {
                        String assetId = request.getParameter("assetId");
                        query = "Select if(('" + pageLoadedTime + "'>=Lastupdatedtime),'true','false') from assetmaster where AssetID in(" + assetId + ")";
                    }
                    if(archiveFlag) {
                        String ticketID = request.getParameter("ticketID");
                        query = "Select if(('" + pageLoadedTime + "'>=LastOperatedTime),'true','false') from sd_servicereqmasterarchive where ProblemId in(" + ticketID + ")";
                    }
                    rs = st.executeQuery(query);
                    // The first "false" row stops the loop, so one changed record is enough to
                    // make the answer false; "true" rows only keep the flag true.
                    while (rs.next()) {
                        if (!rs.getString(1).trim().equals("false")) {
                            successFlag = rs.getString(1);
                        } else {
                            successFlag = rs.getString(1);
                            break;
                        }
                    }
                    rs.close();
                    response.getWriter().write(successFlag);
                } catch (Exception err) {
                    successFlag = "false";
                    response.getWriter().write(successFlag);
                    err.printStackTrace();
                }
            }//End of Page Refresh
            else if (request.getParameter("SLARecalculation") != null) {

                // Records that an SLA for a ticket was resolved under grace time and asks for the
                // ticket to be recalculated: one row goes into escalation_gracetimeinfo with the
                // current user and time, and a second row stores the text of a
                // TicketUpdateOperations call in ims_callableprocedures; nothing in this class
                // runs that call. The answer is the row count of the second insert, or "0" on
                // error.
                int status = 0;
                response.setContentType("text/html");
                try {
                    String SLAID = request.getParameter("SLAID");
                    String actualResolvedTime = request.getParameter("actualResolvedTime");
                    String stateID = request.getParameter("stateID");
                    String problemID = request.getParameter("problemID");
                    // The acting user comes from the session rather than the request, so
                    // ActionPerformedBy reflects the signed-in user.
                    String loggedUserID = (String) session.getAttribute("LOGGEDUSERID");

                    /*Insert Escalation GraceTime details*/
                    status = st.executeUpdate("insert into escalation_gracetimeinfo(SLAID, ProblemID, StateID, ActualResolvedTime, ActionPerformedBy, TimePeriod) values(" + SLAID + "," + problemID + "," + stateID + ",\"" + actualResolvedTime + "\"," + loggedUserID + ",now())");

                    /*Queue the ticket update procedure*/
                    String procedureToCall = "TicketUpdateOperations(" + problemID + ",0)";
                    status = st.executeUpdate("insert into ims_callableprocedures(ProcedureName) values(\"" + procedureToCall + "\")");
                    response.getWriter().write(status + "");

                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                }

            }//End of SLA Recalculation
            else if (request.getParameter("ExcelReportValidation") != null) {

                // Answers 1 or 0 for a report ID; the checks are substring tests in this order, so
                // the first matching prefix decides. Inventory and the listed automatic prefixes
                // give 1 directly; the analytical prefixes look up parameter 18 of the report and
                // give 1 only when it is "summary"; any other ID is looked up in saved_reports and
                // gives 1 for a summary or cumulativesummary report type.
                int successFlag = 0;
                response.setContentType("text/html");
                try {
                    String reportID = request.getParameter("reportID");
                    if (reportID.contains("INV_")) {
                        successFlag = 1;
                    } else if (reportID.contains("AUTO_") || reportID.contains("AUTOARCHIVE_") || reportID.contains("PAT_") || reportID.contains("ANTI_") || reportID.contains("USER_") || reportID.contains("PATL_") || reportID.contains("OSD_") || reportID.contains("SWB_")) {
                        successFlag = 1;
                    } else if (reportID.contains("AUTOANAL_") || reportID.contains("AUTOANALARCHIVE_") || reportID.contains("PATANAL_") || reportID.contains("PATANALARCHIVE_") || reportID.contains("AVANALYTICAL_") || reportID.contains("PATANALL_")) {
                        // The numeric part is the text between the first and second underscore, so
                        // AUTOANAL_57 gives 57.
                        reportID = reportID.split("_")[1];
                        rs = st.executeQuery("Select parametervalue from  inventory_faultmanagement_reportdetails where reportid =" + reportID + " and parameterid=18");
                        if (rs.next()) {
                            if (rs.getString(1).trim().equalsIgnoreCase("summary")) {
                                successFlag = 1;
                            }
                        }
                        rs.close();
                    } else {
                        // Plain numeric IDs are used as they are; an ID like SR_12 is cut down to
                        // 12 in the same way as above.
                        if (reportID.contains("_")) {
                            reportID = reportID.split("_")[1];
                        }
                        rs = st.executeQuery("Select Report_Type from  saved_reports where ReportCategory in (0,1) and SNo=" + reportID);
                        while (rs.next()) {
                            if (rs.getString(1).trim().equalsIgnoreCase("summary") || rs.getString(1).trim().equalsIgnoreCase("cumulativesummary")) {
                                successFlag = 1;
                                break;
                            }
                        }
                        rs.close();
                    }
                    response.getWriter().write("" + successFlag);

                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                }

            }// ReportValidation
            else if (request.getParameter("publishKEDB") != null) {

                // Publishes a ticket as a knowledge-base article: the ticket title and several
                // custom fields are read by display name, one knowledge_store row is inserted as
                // unapproved with the General category and subcategory, the article is linked to
                // the ticket, and any related links are stored with a change-log entry each. The
                // answer is "1" when all steps finish and "0" if any step throws; rows written
                // before the failure are not removed here.
                int status = 0;
                response.setContentType("text/html");
                try {
                    // Defaults used when a field has no value; the category and subcategory IDs
                    // stay "0" if no active category or subcategory named General exists.
                    String subject = "", problemDescription = "", resolution = "", rootCause = "", symptoms = "", errorCode = "", knowledgecategoryid = "0", knowledgesubcategoryid = "0";

                    String userID = request.getParameter("userID");
                    String problemID = request.getParameter("problemID");
                    String projectID = request.getParameter("projectID");

                    // Full name of the user sent in the request; it is stored as the article's
                    // submitter and as the author of each change-log row.
                    String userFullName = new GetUserData().getUserFullName(userID, telantName);
                    String relatedlink = "", relatedlinkWindow = "", keyword = "";
                    int slno = 0, success = 0;

                    rs = st.executeQuery("select CategoryID from knowledge_categorymaster where status=0 and CategoryName='General'");
                    while (rs.next()) {
                        knowledgecategoryid = rs.getString(1);
                    }
                    rs.close();

                    rs = st.executeQuery("select subCategoryID from knowledge_subcategorymaster where status=0 and subCategoryName='General'");
                    while (rs.next()) {
                        knowledgesubcategoryid = rs.getString(1);
                    }
                    rs.close();

                    rs = st.executeQuery("Select Title from sd_servicereqmaster where ProblemId=" + problemID);
                    while (rs.next()) {
                        subject = rs.getString(1);
                    }
                    rs.close();

                    // Each custom field is found by its display name within the project's active
                    // fields, taking one field if several share the name; a ticket with no value
                    // for it leaves the default empty string.
                    rs = st.executeQuery("Select Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Known Error Description' limit 1)");
                    while (rs.next()) {
                        problemDescription = rs.getString(1);
                    }
                    rs.close();
                    rs = st.executeQuery("Select Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Workaround' limit 1)");
                    // A non-blank workaround is stored with a "Work Around : " label so it can be
                    // combined with the resolution below into one text.
                    while (rs.next()) {
                        if (!rs.getString(1).trim().equals("")) {
                            resolution = "Work Around : " + rs.getString(1);
                        }
                    }
                    rs.close();
                    rs = st.executeQuery("Select Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Resolution' limit 1)");
                    while (rs.next()) {
                        if (!rs.getString(1).trim().equals("")) {
                            // A resolution is appended after any workaround with an HTML line
                            // break, for example "Work Around : restart<br />Resolution : replaced
                            // cable"; with no workaround it stands alone with its label.
                            if (resolution.trim().equals("")) {
                                resolution = "Resolution : " + rs.getString(1);
                            } else {
                                resolution = resolution + "<br />Resolution : " + rs.getString(1);
                            }
                        }
                    }
                    rs.close();
                    rs = st.executeQuery("Select Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Root Cause' limit 1)");
                    while (rs.next()) {
                        rootCause = rs.getString(1);
                    }
                    rs.close();
                    rs = st.executeQuery("Select Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Symptoms' limit 1)");
                    while (rs.next()) {
                        symptoms = rs.getString(1);
                    }
                    rs.close();
                    rs = st.executeQuery("Select Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Error Code' limit 1)");
                    while (rs.next()) {
                        errorCode = rs.getString(1);
                    }
                    rs.close();
                    // group_concat joins all values of the multi-valued field with commas, and
                    // IFNULL turns a missing field or value into the literal text "null", which
                    // the code below tests for instead of SQL NULL.
                    rs = st.executeQuery("select IFNULL((Select group_concat(Data) as Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Related Link--Related Link' limit 1)),'null') as Data");
                    while (rs.next()) {
                        relatedlink = rs.getString(1);
                    }
                    rs.close();
                    rs = st.executeQuery("select IFNULL((Select group_concat(Data) as Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Related Link--New Window' limit 1)),'null') as Data");
                    while (rs.next()) {
                        relatedlinkWindow = rs.getString(1);
                    }
                    rs.close();
                    rs = st.executeQuery("select IFNULL((Select group_concat(Data) as Data from sd_servicereq_additionalparams where ProblemID=" + problemID + " and FIELDID=(Select FIELDID from sd_additionalparams where ProjectID=" + projectID + " and Status=0 and FIELD_DISPLAYNAME='Keyword--Keyword' limit 1)),'null') as Data");
                    while (rs.next()) {
                        keyword = rs.getString(1);
                    }
                    rs.close();
                    // The two insert forms differ only in Keywords: with keyword data the joined
                    // keywords are bound as a parameter, otherwise an empty string literal is
                    // written, which shifts the positions of the later parameters down by one.
                    if (!keyword.equals("null")) {
                        pstmt = conn.prepareStatement("insert into knowledge_store(Title, Resolution_desc, SubmittedBy,IsApproved,Time,Problem_desc,KnowledgeCategoryID,Keywords,KnowledgeType, RootCause, Symptoms, ErrorCode, BaseType,projectID,KnowledgeSubCategoryID) values(?,?,?,0,now(),?,?,?,1,?,?,?,2,?,?)", java.sql.Statement.RETURN_GENERATED_KEYS);
                        pstmt.setString(1, subject);
                        pstmt.setString(2, resolution);
                        pstmt.setString(3, userFullName);
                        pstmt.setString(4, problemDescription);
                        pstmt.setString(5, knowledgecategoryid);
                        pstmt.setString(6, keyword);
                        pstmt.setString(7, rootCause);
                        pstmt.setString(8, symptoms);
                        pstmt.setString(9, errorCode);
                        pstmt.setString(10, projectID);
                        pstmt.setString(11,knowledgesubcategoryid);
                        status = pstmt.executeUpdate();

                    } else {
                        pstmt = conn.prepareStatement("insert into knowledge_store(Title, Resolution_desc, SubmittedBy,IsApproved,Time,Problem_desc,KnowledgeCategoryID,Keywords,KnowledgeType, RootCause, Symptoms, ErrorCode, BaseType,projectID,KnowledgeSubCategoryID) values(?,?,?,0,now(),?,?,'',1,?,?,?,2,?,?)", java.sql.Statement.RETURN_GENERATED_KEYS);
                        pstmt.setString(1, subject);
                        pstmt.setString(2, resolution);
                        pstmt.setString(3, userFullName);
                        pstmt.setString(4, problemDescription);
                        pstmt.setString(5, knowledgecategoryid);
                        pstmt.setString(6, rootCause);
                        pstmt.setString(7, symptoms);
                        pstmt.setString(8, errorCode);
                        pstmt.setString(9, projectID);
                        pstmt.setString(10,knowledgesubcategoryid);
                        status = pstmt.executeUpdate();
                        
                    }
                   
                    // The generated key of the inserted article becomes slno, the article number
                    // used by every following insert.
                    rs = pstmt.getGeneratedKeys();
                    
                    while (rs.next()) {
                        slno = rs.getInt(1);
                    }
                    rs.close();
                    pstmt.close();

                    // Links the new article to the source ticket so it can be found from the
                    // ticket.
                    status = st.executeUpdate("insert into knowledge_tickets(Slno, TicketID) values(" + slno + "," + problemID + ")");
                    if (!relatedlink.equals("null")) {
                        // The new-window flags arrive as a comma list and are turned into 1 for
                        // Yes and 0 for anything else; for example "Yes,No" with links "a,b"
                        // stores a with 1 and b with 0. Links and flags are paired by position,
                        // and the loop runs over the flag count.
                        String[] windw = relatedlinkWindow.split(",");
                        for (int y = 0; y < windw.length; y++) {
                            if (windw[y].equals("Yes")) {
                                windw[y] = "1";
                            } else {
                                windw[y] = "0";
                            }
                        }
                        String[] links = relatedlink.split(",");
                        for (int y = 0; y < windw.length; y++) {
                            status = st.executeUpdate("insert into knowledge_externallink(KB_ID,Link,NewWindow) values(" + slno + ",'" + links[y] + "'," + windw[y] + ")");
                            // Each stored link also gets a change-log entry of type 12 with an
                            // empty old value and the link as the new value.
                            pstmt = conn.prepareStatement("insert into knowledge_changelog(Slno, ChangeTypeID, ChangeDescription, ModifiedBy, OldValue, NewValue) values(?,12,'Link added',?,'',?)");
                            pstmt.setInt(1, slno);
                            pstmt.setString(2, userFullName);
                            pstmt.setString(3, links[y]);
                            status = pstmt.executeUpdate();
                            pstmt.close();
                        }
                    }
                    response.getWriter().write("1");

                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                }

            }// publish
            else if (request.getParameter("escalateToWorkGroup") != null) {

                // Moves a ticket to another work group: nothing changes when workGroupID is
                // missing, empty or "0", or when the ticket is already in that group. After a real
                // change a history row and an automailer row are added, plus a second automailer
                // row when the project's MAIL_ON_WORKGROUP_UPDATE setting is set; the answer is
                // "1" unless an exception occurs.
                int status = 0;
                response.setContentType("text/html");
                try {
                    String workGroupID = "0";
                    String userID = request.getParameter("userID");
                    String problemID = request.getParameter("problemID");
                    String projectID = request.getParameter("projectID");
                    String userFullName = new GetUserData().getUserFullName(userID, telantName);
                    if (request.getParameter("workGroupID") != null) {
                        workGroupID = request.getParameter("workGroupID");
                    }
                    /*Escalate Work Group*/
                    if (!workGroupID.trim().equals("0") && !workGroupID.equalsIgnoreCase("")) {
                        String oldWorkGroupID = "";
                        String oldValue = new String("--");
                        String newValue = new String("--");
                        int historyId = 0;
                        // The ticket's current group ID and name are read through a subquery so
                        // the history row can show the old name; "--" remains when the ticket has
                        // no group.
                        rs = st.executeQuery("Select WorkGroupID,WorkGroupName from sd_workgroupmaster where WorkGroupID = (Select GroupID from sd_servicereqmaster where ProblemId=" + problemID + ")");
                        while (rs.next()) {
                            oldWorkGroupID = rs.getString(1);
                            oldValue = rs.getString(2);
                        }
                        rs.close();
                        // The new name is taken only from active groups (WorkGroupStatus=0), so an
                        // inactive target group still gets assigned but is shown as "--" in the
                        // history.
                        rs = st.executeQuery("Select WorkGroupName from sd_workgroupmaster where WorkGroupStatus=0 and WorkGroupID=" + workGroupID);
                        while (rs.next()) {
                            newValue = rs.getString(1);
                        }
                        rs.close();
                        if (!oldWorkGroupID.trim().equals(workGroupID)) {
                            // The update also requires the ticket to belong to projectID; when it
                            // does not, status is 0 and no history or mail rows are written.
                            status = st.executeUpdate("Update sd_servicereqmaster set GroupID=" + workGroupID + " where ProblemId=" + problemID + " and ProjectID=" + projectID);
                            if (status > 0) {
                                pstmt = conn.prepareStatement("insert into sd_servicerequest_history(ProblemId, CurrentTime, NatureOfChange, ActionPerformedBy,OldValue, NewValue, Parameter,userId) values(?,now(),'Functional Escalation',?,?,?,'Work Group',?)", java.sql.Statement.RETURN_GENERATED_KEYS);
                                pstmt.setString(1, problemID);
                                pstmt.setString(2, userFullName);
                                pstmt.setString(3, oldValue);
                                pstmt.setString(4, newValue);
                                pstmt.setString(5, userID);
                                status = pstmt.executeUpdate();


                                // The generated history ID is stored in Old_State of the state-1
                                // automailer row, tying the mail entry to this change.
                                rs = pstmt.getGeneratedKeys();
                                if (rs.next()) {
                                    historyId = rs.getInt(1);
                                }
                                rs.close();
                                pstmt.close();



                                status = st.executeUpdate("insert into automailer(ProblemID, State, Update_UserID, Old_State) values (" + problemID + ",1," + userID + ",'" + historyId + "')");

                                // The setting is read per project; any value other than empty or
                                // "0" adds a state-7 automailer row carrying the old and new group
                                // IDs.
                                String mailOnWorkGroup = new SapphireConfigsettings().getSettingValue("MAIL_ON_WORKGROUP_UPDATE", "0", projectID, telantName);
                                if (!mailOnWorkGroup.trim().equals("0") && !mailOnWorkGroup.trim().equals("")) {
                                    status = st.executeUpdate("insert into automailer(ProblemID, State, Update_UserID, Old_State, New_State) values (" + problemID + ",7," + userID + ",'" + oldWorkGroupID + "','" + workGroupID + "')");
                                }
                            }
                        }
                    }
                    response.getWriter().write("1");

                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                }

            }// Escalate WorkGroup
            else if (request.getParameter("updateReasonForViolation") != null) {

                // Saves a reason text for each violated SLA of a ticket, writes a history row for
                // each reason that changed, stamps LastOperatedTime, and queues one update mail
                // when the project's MAIL_ON_UPDATE setting is 1. The answer is "1", or "0" on any
                // error.
                int status = 0;
                response.setContentType("text/html");
                try {
                    String userID = request.getParameter("userID");
                    String problemID = request.getParameter("problemID");
                    String projectID = request.getParameter("projectID");
                    // Reasons are separated by |&&| and SLA IDs by commas, and they pair by
                    // position: reason j belongs to SLA j, so there must be at least as many
                    // reasons as IDs.
                    String slaViolationComment[] = request.getParameter("slaViolationComment").split("\\|\\&\\&\\|");
                    String slaViolatedCount[] = request.getParameter("slaViolatedCount").split(",");
                    String userFullName = new GetUserData().getUserFullName(userID, telantName);
                    int startHistoryId = 0, endHistoryId = 0;
                    for (int j = 0; j < slaViolatedCount.length; j++) {
                        String slaID = slaViolatedCount[j];
                        String slaViolationComment1 = slaViolationComment[j];
                        String slaName = "";
                        // Backslashes are doubled and quotes turned into HTML entities because the
                        // text is placed directly inside double quotes in the SQL below.
                        slaViolationComment1 = slaViolationComment1.replace("\\", "\\\\");
                        slaViolationComment1 = slaViolationComment1.replace("'", "&#39;");
                        slaViolationComment1 = slaViolationComment1.replace("\"", "&#34;");
                        // A reason that matches one of the project's predefined active comments is
                        // kept as it is; any other text is HTML-encoded with the OWASP encoder
                        // before being stored.
                        rs1 = st1.executeQuery("select id from sd_sla_comment where status = 0 and ProjectID="+projectID+" and comment=\""+slaViolationComment1+"\"");
                        if(!rs1.next()){
                            slaViolationComment1 = Encode.forHtml(slaViolationComment1);
                        }
                        String oldValue = new String("");

                        // The SLA named by oldSlaID keeps its reason in the ticket row's
                        // SLAViolationComment column; every other SLA keeps it in
                        // sd_servicereq_miscdata with ParameterID 1 and Parameter set to the SLA
                        // ID.
                        if (request.getParameter("oldSlaID").equalsIgnoreCase(slaID)) {
                            rs = st.executeQuery("select SLAViolationComment from sd_servicereqmaster where ProblemID=" + problemID);
                            while (rs.next()) {
                                oldValue = rs.getString(1);
                            }
                            rs.close();
                        } else {
                            rs = st.executeQuery("select parameterValue from sd_servicereq_miscdata where ParameterID=1 and ProblemID=" + problemID + " and Parameter=" + slaID);
                            while (rs.next()) {
                                oldValue = rs.getString(1);
                            }
                            rs.close();
                        }
                        // The old value gets the same escaping as the new text so that the change
                        // test below compares like with like.
                        oldValue = oldValue.replace("\\", "\\\\");
                        oldValue = oldValue.replace("'", "&#39;");
                        oldValue = oldValue.replace("\"", "&#34;");
                        rs = st.executeQuery("select name from escalation_details where sla_id=" + slaID);
                        while (rs.next()) {
                            slaName = rs.getString(1);
                        }
                        rs.close();
                        // For the oldSlaID SLA the reason is inserted as a new miscdata row each
                        // time; for other SLAs the row is inserted when no reason existed and
                        // updated otherwise.
                        if (request.getParameter("oldSlaID").equalsIgnoreCase(slaID)) {
                            status = st.executeUpdate("insert into sd_servicereq_miscdata(ProblemID, ParameterID, Parameter, ParameterValue, UpdatedBy) values (" + problemID + ",1," + slaID + ",\"" + slaViolationComment1 + "\", " + userID + ")");

                        } else {
                            if (oldValue.trim().equals("")) {
                                status = st.executeUpdate("insert into sd_servicereq_miscdata(ProblemID, ParameterID, Parameter, ParameterValue, UpdatedBy) values (" + problemID + ",1," + slaID + ",\"" + slaViolationComment1 + "\", " + userID + ")");
                            } else {
                                status = st.executeUpdate("update sd_servicereq_miscdata set ParameterValue=\"" + slaViolationComment1 + "\", UpdatedBy=" + userID + " where ParameterID=1 and Parameter=" + slaID + " and ProblemID=" + problemID);
                            }
                        }

                        // A history row is written only when the text changed; the first and last
                        // generated history IDs are kept so the mail can cover the whole range,
                        // for example 501 and 503 after three changes.
                        if (!oldValue.equalsIgnoreCase(slaViolationComment1)) {
                            pstmt = conn.prepareStatement("insert into sd_servicerequest_history(ProblemId, CurrentTime, NatureOfChange, ActionPerformedBy,OldValue, NewValue, Parameter,userId) values(?,now(),'Field Updated',?,?,?,?,?)", java.sql.Statement.RETURN_GENERATED_KEYS);
                            pstmt.setString(1, problemID);
                            pstmt.setString(2, userFullName);
                            pstmt.setString(3, oldValue);
                            pstmt.setString(4, slaViolationComment1);
                            pstmt.setString(5, "Reason for violation(" + slaName + ")");
                            pstmt.setString(6, userID);
                            status = pstmt.executeUpdate();
                            
                            rs = pstmt.getGeneratedKeys();
                            if (rs.next()) {
                                if (startHistoryId == 0) {
                                    startHistoryId = rs.getInt(1);
                                }
                                endHistoryId = rs.getInt(1);
                            }
                            rs.close();
                            pstmt.close();
                        }

                    }

                    // The ticket is stamped as changed even when no reason differed, which makes
                    // other open pages see it as updated through the pageRefresh check.
                    st.executeUpdate("update sd_servicereqmaster set LastOperatedTime = now() where Problemid=" + problemID);
                    int mailOnUpdate = 0;
                    mailOnUpdate = NumberUtils.toInt(new SapphireConfigsettings().getSettingValue("MAIL_ON_UPDATE", "0", projectID, telantName));
                    if (mailOnUpdate == 1) {
                        // Old_State carries "first,last" history IDs; with no changes both are 0
                        // and the value is "0,0".
                        String historyId = startHistoryId + "," + endHistoryId;
                        st.executeUpdate("insert into automailer(ProblemID, State, Update_UserID, Old_State) values ("+problemID+",1,"+userID+",'"+historyId+"')");
                    }
                    response.getWriter().write("1");

                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                }

            }// Reason for Violation
            else if (request.getParameter("validateReasonForViolation") != null) {
                // Answers 1 when every violated SLA of the ticket that requires a response has a
                // non-empty reason stored, and 0 otherwise; a ticket with no violated SLA gives 1
                // because both counts stay zero. For example three violated SLAs with two reasons
                // gives 0.
                int value = 0;
                int slaCount = 0, slaReasonCount = 0;
                response.setContentType("text/html");
                try {
                    String problemID = request.getParameter("problemID");
                    // Only SLAs with a real estimated breach time are read; the zero datetime is
                    // excluded from the check.
                    rs = st.executeQuery("select el.Estimated_SLABreachTime,el.Previous_Status,el.IsTicketActive,el.TotalTimeConsider " +
                            ",ed.ResolveTime_Min,now(),ed.SLA_ID,el.IsSLA_Breached,ed.Interval_time, ed.NBD_cutoff_time, ed.NBD_without_cutofftime_Businessday,ed.IsResponseRequired from escalation_lookup el, escalation_details ed where ProblemID = " + problemID + " and el.SlaID = ed.SLA_ID and el.Estimated_SLABreachTime <> '0000-00-00 00:00:00'");
                    while (rs.next()) {
                        Timestamp ViolationTime = rs.getTimestamp(1);
                        int Previous_Status = rs.getInt(2);
                        int IsTicketActive = rs.getInt(3);
                        int TotalTimeConsider = rs.getInt(4);
                        int ResolveTime_Min = rs.getInt(5);
                        Timestamp CurrentTime = rs.getTimestamp(6);
                        String slaID = rs.getString(7);
                        rs.getInt(8);

                        int intervalTime = rs.getInt(9);
                        int nbdCutOffTime = rs.getInt(10);
                        int nbdWitoutcutoffBD = rs.getInt(11);
                        String isResponseReq = rs.getString(12);

                        // For interval 2 with cut-off 1 the allowed minutes come from the
                        // business-day value instead of ResolveTime_Min.
                        if (intervalTime == 2 && nbdCutOffTime == 1) {
                            ResolveTime_Min = nbdWitoutcutoffBD;
                        }

                        // Any combination other than interval 1 without cut-off or interval 2 with
                        // cut-off reads the per-ticket NBD values, which replace both the cut-off
                        // flag and the allowed minutes.
                        if (!((intervalTime == 1 && nbdCutOffTime == 0) || (intervalTime == 2 && nbdCutOffTime == 1))) {
                            rs1 = st1.executeQuery("select ed.NBD_withinterval, ed.ResolveTime_Min from Escalation_details_NBD ed where ed.ProblemID = " + problemID + " and ed.Sla_ID = " + slaID);
                            while (rs1.next()) {
                                nbdCutOffTime = rs1.getInt(1);
                                ResolveTime_Min = rs1.getInt(2);

                            }
                            rs1.close();
                        }

                        // An SLA counts as violated when its time used exceeds the allowed minutes
                        // on an inactive ticket, or on an active ticket whose previous status was
                        // 0, or when an active ticket with previous status 1 is past its breach
                        // time by the database clock. For example 300 minutes used against 240
                        // allowed on an inactive ticket is violated.
                        if ((isResponseReq.equals("1")) && ((TotalTimeConsider > ResolveTime_Min && IsTicketActive == 0) || (TotalTimeConsider > ResolveTime_Min && Previous_Status == 0 && IsTicketActive == 1) || ((Previous_Status == 1 && IsTicketActive == 1) && (ViolationTime.compareTo(CurrentTime) < 0)))) {
                            rs1 = st1.executeQuery("Select ProblemId from sd_servicereq_miscdata where ProblemId=" + problemID + " and Parameterid=1 and Parameter=" + slaID + " and ParameterValue<>''");
                            if (rs1.next()) {
                                slaReasonCount++;
                            }
                            rs1.close();
                            slaCount++;
                        }
                    }
                    rs.close();
                    if (slaCount == slaReasonCount) {
                        value = 1;
                    }
                    response.getWriter().write("" + value);

                } catch (Exception err) {
                    response.getWriter().write("" + value);
                    err.printStackTrace();
                }

            }// Validate Reason for Violation
            else if (request.getParameter("timerID") != null) {
                // Answers "true" without any database work.
                String status = "true";
                response.setContentType("text/html");
                try {
                    response.getWriter().write(status);
                } catch (Exception err) {
                    response.getWriter().write("false");
                    err.printStackTrace();
                }

            }// Timer
            else if (request.getParameter("linkToKEDB") != null) {
                // Links an existing knowledge article (kedbID) to a ticket and answers the number
                // of rows inserted, or "0" when the insert throws.
                String problemID = request.getParameter("problemID");
                String kedbID = request.getParameter("kedbID");
                response.setContentType("text/html");
                int updateStatus = 0;
                try {
                    updateStatus = st.executeUpdate("insert into knowledge_tickets(Slno , TicketID) values(" + kedbID + " , " + problemID + ")");

                    response.getWriter().write("" + updateStatus);
                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                }

            } else if (request.getParameter("linkToChangeLog") != null) {
                // Tags a change-log entry with a ticket ID, matching on system, site and
                // change-log ID together; the answer is the number of rows updated, so 0 means no
                // entry matched.
                String problemID = request.getParameter("problemID");
                String siteID = request.getParameter("siteID");
                String SystemID = request.getParameter("SystemID");
                String ChangelogID = request.getParameter("ChangelogID");
                response.setContentType("text/html");
                int updateStatus = 0;
                try {
                    String executeQuery = "update changelog set TaggedrequestID=? where systemID=? and SiteID=? and changelogId=?";
                    pstmt = conn.prepareStatement(executeQuery);
                    pstmt.setString(1, problemID);
                    pstmt.setString(2, SystemID);
                    pstmt.setString(3, siteID);
                    pstmt.setString(4, ChangelogID);
                    updateStatus = pstmt.executeUpdate();
                    pstmt.close();
                    response.getWriter().write("" + updateStatus);
                } catch (Exception err) {
                    response.getWriter().write("0");
                    err.printStackTrace();
                } finally {
                    // Closing an already closed statement does nothing under JDBC, so the close in
                    // both the try and the finally raises no error.
                    if (pstmt != null) {
                        pstmt.close();
                    }
                }
            }else if (request.getParameter("OverallSummary") != null) {
                // Runs the ServiceDesk_OverallSummary procedure and leaves the rows, column names
                // and chosen filters in the session for the page that shows them; nothing is
                // written to the response, and on error only log entries are made.
                CallableStatement cstmt = null;
                String projectList = request.getParameter("projectList");
                String serviceList = request.getParameter("serviceList");
                String stateList = request.getParameter("stateList");
                String fromTime = request.getParameter("fromTime");
                String toTime = request.getParameter("toTime");
                String userID = (String) session.getAttribute("LOGGEDUSERID");
                String userTimeZone    = (String) session.getAttribute("USER_TIMEZONE");
                String searchText="";
                if (request.getParameter("searchText") != null) {
                    searchText = request.getParameter("searchText");
                }
                cstmt = conn.prepareCall("call ServiceDesk_OverallSummary(?,?,?,?,?,?,?,?,?)");
                // The first argument is fixed at 1 and the eighth is empty; service and state
                // lists arrive separated by |&| and are converted to commas for the procedure.
                cstmt.setInt(1, 1);
                cstmt.setString(2, projectList);
                cstmt.setString(3, serviceList.replace("|&|", ","));
                cstmt.setString(4, stateList.replace("|&|", ","));
                cstmt.setString(5, fromTime);
                cstmt.setString(6, toTime);
                cstmt.setString(7, userID);
                cstmt.setString(8, "");
                cstmt.setString(9,searchText);
                try {
                    DomainsVector form = null;
                    Vector vector = new Vector();
                    rs = cstmt.executeQuery();
                    ResultSetMetaData rsmd = rs.getMetaData();
                    int columnCount = rsmd.getColumnCount();
                    String columnNames = "";
                    // Column labels are joined with commas in result order and later stored under
                    // OVERALLRECORDSUMMARYCOLUMNNAMES.
                    for (int i = 1; i <= columnCount; i++) {
                        String columnLabel = rsmd.getColumnLabel(i);
                        if (columnNames.trim().equals("")) {
                            columnNames = columnLabel;
                        } else {
                            columnNames = columnNames + "," + columnLabel;
                        }
                    }
                    while (rs.next()) {
                        // Each row becomes an array one longer than the column count: index 0
                        // holds column 1, index 1 holds column 1 encrypted, and index i holds
                        // column i from 2 upward. For five columns the array is [c1, enc(c1), c2,
                        // c3, c4, c5].
                        String[] dataArray = new String[(columnCount + 1)];
                        dataArray[0] = rs.getString(1);
                        dataArray[1] = new Sapphire().encryptString(dataArray[0]);
                        for (int i = 2; i <= columnCount; i++) {
                            dataArray[i] = rs.getString(i);
                             // A column labelled Submitted Time is converted into the user's time
                             // zone from the session before it is stored.
                             if (rsmd.getColumnLabel(i).trim().equalsIgnoreCase("Submitted Time")) {
                                    dataArray[i] = new GetUserData().getFormatedTimeZoneDate(Sapphire.getFormatedDate(dataArray[i].trim()), userTimeZone,userID);
                             }
                        }
                        // DomainsVector has constructors of fixed arity, so the array is passed
                        // with trailing empty strings up to the size that constructor takes; for
                        // 12 to 18 entries it is padded to 19 values. Only widths up to 21 entries
                        // are handled.
                        int noOfColumns = (columnCount + 1);
                        if (noOfColumns == 1) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], "", "");
                        } else if (noOfColumns == 2) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], "");
                        } else if (noOfColumns == 3) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], "");
                        } else if (noOfColumns == 4) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], "");
                        } else if (noOfColumns == 5) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], "");
                        } else if (noOfColumns == 6) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], "");
                        } else if (noOfColumns == 7) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], "");
                        } else if (noOfColumns == 8) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], "");
                        } else if (noOfColumns == 9) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], "");
                        } else if (noOfColumns == 10) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], "");
                        } else if (noOfColumns == 11) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], "");
                        } else if (noOfColumns == 12) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], "", "", "", "", "", "", "");
                        } else if (noOfColumns == 13) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], "", "", "", "", "", "");
                        } else if (noOfColumns == 14) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], "", "", "", "", "");
                        } else if (noOfColumns == 15) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], "", "", "", "");
                        } else if (noOfColumns == 16) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], dataArray[15], "", "", "");
                        } else if (noOfColumns == 17) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], dataArray[15], dataArray[16], "", "");
                        } else if (noOfColumns == 18) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], dataArray[15], dataArray[16], dataArray[17], "");
                        } else if (noOfColumns == 19) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], dataArray[15], dataArray[16], dataArray[17], dataArray[18]);
                        } else if (noOfColumns == 20) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], dataArray[15], dataArray[16], dataArray[17], dataArray[18], dataArray[19], "");
                        } else if (noOfColumns == 21) {
                            form = new sapphire.reports.DomainsVector(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8], dataArray[9], dataArray[10], dataArray[11], dataArray[12], dataArray[13], dataArray[14], dataArray[15], dataArray[16], dataArray[17], dataArray[18], dataArray[19], dataArray[20]);
                        }
                        vector.add(form);
                    }
                    rs.close();

                    
                    session.setAttribute("OVERALLRECORDSUMMARYCOLUMNNAMES", columnNames);
                    session.setAttribute("OVERALLRECORDSUMMARY", vector);
                    
                    session.setAttribute("OVERALLSUMMARY_SELECTEDPROJECTS", projectList);
                    session.setAttribute("OVERALLSUMMARY_SELECTEDSERVICES", serviceList);
                    session.setAttribute("OVERALLSUMMARY_SELECTEDSTATES", stateList);
                    session.setAttribute("OVERALLSUMMARY_SEARCHTEXT", searchText);
                }catch (Exception e) {
                    logger.error("Error while executing ServiceDesk_OverallSummary procedure ::" + e.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = e.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } else if (request.getParameter("selectedRole") != null) {
                // Checks a user assignment against the technician licence: roles not named
                // Technician answer "1"; for a Technician role the number of licensed technicians
                // after adding the selected users is compared with the licence count, answering
                // "1" to allow and "0" to refuse.
                String selectedRole = request.getParameter("selectedRole");
                String[] selectedUsers = request.getParameter("selectedUsers").split(",");
                int selectedUsersCount = selectedUsers.length;
                String inheritedFrom = "";
                response.setContentType("text/html");
                int updateStatus = 0;
                try {
                    updateStatus = 1;
                    rs = st.executeQuery("SELECT RoleName FROM sd_project_roles where   ProjectRoleID=" + selectedRole);
                    while (rs.next()) {
                        inheritedFrom = rs.getString(1);
                    }
                    rs.close();

                    if (inheritedFrom.equalsIgnoreCase("Technician")) {
                        String console_path = (String) session.getAttribute("FILE_PATH");
                        // GetLicense returns the licence value for key 14 as text; a value that is
                        // not a number throws and the catch answers "0".
                        int licenseCount = Integer.parseInt(Sapphire.GetLicense(console_path, 14, "0", telantName));
                        int existingUsersCount = 0, newUsersCount = 0, totalUsersCount = 0;

                        // The existing count is the number of distinct active users holding a
                        // Technician role in an active project, skipping users marked
                        // deletionallowed=1.
                        rs = st.executeQuery("select count(distinct(spd.userid)) from sd_project_roles spr,sd_project_roles_details spd, userdetails ud,sd_project_master pm where spr.projectroleid=spd.projectroleid and spr.projectid=pm.projectid and spr.rolename in ('Technician') and pm.status=0  and spd.userid=ud.userid and ud.userstatus=0 and ud.deletionallowed <> 1");
                        while (rs.next()) {
                            existingUsersCount = rs.getInt(1);
                        }
                        rs.close();

                        // Selected users who already hold a Technician role are subtracted so they
                        // are not counted twice; for example three selected users of whom one is
                        // already a technician add two.
                        rs = st.executeQuery("select count(distinct(spd.userid)) from sd_project_roles spr,sd_project_roles_details spd, userdetails ud,sd_project_master pm where spr.projectroleid=spd.projectroleid and spr.projectid=pm.projectid and spr.rolename in ('Technician') and pm.status=0  and spd.userid=ud.userid and ud.userstatus=0 and ud.userid in(" + request.getParameter("selectedUsers") + ")and ud.deletionallowed <> 1");
                        while (rs.next()) {
                            newUsersCount = selectedUsersCount - rs.getInt(1);
                        }
                        rs.close();
                        totalUsersCount = newUsersCount + existingUsersCount;
                        // A licence of 0 refuses, -1 or -2 allow without a limit check, and
                        // otherwise the total must not exceed the licence. With a licence of 10, 8
                        // existing and 2 new the total 10 is allowed; 9 existing and 2 new gives
                        // 11 and is refused.
                        if (licenseCount == 0) {
                            updateStatus = 0;
                        } else if ((licenseCount == -1) || (licenseCount == -2)) {
                            updateStatus = 1;
                        } else if (totalUsersCount <= licenseCount) {
                            updateStatus = 1;
                        } else if (totalUsersCount > licenseCount) {
                            updateStatus = 0;
                        } else {
                            updateStatus = 0;
                        }
                    }
                    response.getWriter().write("" + updateStatus);

                } catch (Exception err) {
                    response.getWriter().write("0");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }

            }// Accesscontrol
            else if (request.getParameter("selectedMultipleRole") != null) {
                // Licence check when a user's roles are changed: the user adds one technician when
                // a newly selected role is a Technician role and no existing role is, and frees
                // one when an existing technician role is dropped with no technician role
                // selected. The same licence rules as above then give "1" or "0".
                String[] selectedMultipleRole = request.getParameter("selectedMultipleRole").split(",");
                String[] existMultipleRole = request.getParameter("existRole").split(",");
                String inheritedFrom = "";
                response.setContentType("text/html");
                int updateStatus = 0;
                try {
                    updateStatus = 1;
                    String console_path = (String) session.getAttribute("FILE_PATH");
                    int licenseCount = Integer.parseInt(Sapphire.GetLicense(console_path, 14, "0", telantName));
                    int existingUsersCount = 0, newUsersCount = 0, totalUsersCount = 0, existUsersCount = 0;

                    rs = st.executeQuery("select count(distinct(spd.userid)) from sd_project_roles spr,sd_project_roles_details spd, userdetails ud,sd_project_master pm where spr.projectroleid=spd.projectroleid and spr.projectid=pm.projectid and spr.rolename in ('Technician') and pm.status=0  and spd.userid=ud.userid and ud.userstatus=0 and ud.deletionallowed <> 1");
                    while (rs.next()) {
                        existingUsersCount = rs.getInt(1);
                    }
                    rs.close();
                    // Stops at the first selected role named Technician; role IDs with no row keep
                    // the name found for the previous ID.
                    for (int i = 0; i < selectedMultipleRole.length; i++) {
                        rs = st.executeQuery("SELECT RoleName FROM sd_project_roles where   ProjectRoleID=" + selectedMultipleRole[i]);
                        if (rs.next()) {
                            inheritedFrom = rs.getString(1);
                        }
                        rs.close();
                        if (inheritedFrom.equalsIgnoreCase("Technician")) {
                            newUsersCount = 1;
                            break;
                        }

                    }
                    // An empty existRole splits into one empty string, so the lookup loop is
                    // skipped rather than querying an empty ID.
                    if (!request.getParameter("existRole").equals("")) {
                        for (int i = 0; i < existMultipleRole.length; i++) {
                            rs = st.executeQuery("SELECT RoleName FROM sd_project_roles where   ProjectRoleID=" + existMultipleRole[i]);
                            if (rs.next()) {
                                inheritedFrom = rs.getString(1);
                            }
                            rs.close();
                            if (inheritedFrom.equalsIgnoreCase("Technician")) {
                                existUsersCount = 1;
                                break;
                            }

                        }
                    }
                    // The net change is 1, 0 or -1; for example a user who already had a
                    // technician role and gets another one changes nothing, so a licence of 5 with
                    // 5 existing still answers "1".
                    newUsersCount = newUsersCount - existUsersCount;
                    totalUsersCount = newUsersCount + existingUsersCount;
                    if (licenseCount == 0) {
                        updateStatus = 0;
                    } else if ((licenseCount == -1) || (licenseCount == -2)) {
                        updateStatus = 1;
                    } else if (totalUsersCount <= licenseCount) {
                        updateStatus = 1;
                    } else if (totalUsersCount > licenseCount) {
                        updateStatus = 0;
                    } else {
                        updateStatus = 0;
                    }
                    response.getWriter().write("" + updateStatus);

                } catch (Exception err) {
                    response.getWriter().write("0");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }

            }// Accesscontrol role inheritance 
            else if (request.getParameter("multiRole") != null) {
                // Returns the user's role IDs as a comma list; a single role ID of 0 is reported
                // as no roles.
                String userid = request.getParameter("userid");
                String roleId = "";
                response.setContentType("text/html");
                try {
                    rs = st.executeQuery("Select distinct(rm.ProjectRoleID) from sd_project_roles rm,sd_project_roles_details rd where rd.UserID=" + userid + " and rd.ProjectRoleID = rm.ProjectRoleID");
                    int l = 0;
                    while (rs.next()) {
                        if (l == 0) {
                            roleId = rs.getString(1);
                        } else {
                            roleId = roleId + "," + rs.getString(1);
                        }
                        l++;
                    }
                    rs.close();
                    if (roleId.equals("0")) {
                        roleId = "";
                    }
                    response.getWriter().write(roleId);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
                //end of AccessControl
            } else if (request.getParameter("validateReportTitle") != null) {//Start of Report Tile Validation
                // Checks whether a report title is already used: the filter covers the project and
                // report category when they are sent, and every saved title in scope is compared
                // in Java ignoring case. The answer is "true" or "false", or empty on error.
                String validateReportTitle = request.getParameter("validateReportTitle");
                String whereCondition = "";
                if (request.getParameter("projectID") != null && !request.getParameter("projectID").equalsIgnoreCase("")) {
                    whereCondition = whereCondition + "projectid='" + request.getParameter("projectID") + "'";
                }
                if (request.getParameter("reportCategory") != null && !request.getParameter("reportCategory").equalsIgnoreCase("")) {
                    if (!whereCondition.equalsIgnoreCase("")) {
                        // The second condition is appended straight after the closing quote,
                        // giving for example projectid='5'and reportCategory ='2', which the
                        // database reads as two conditions.
                        whereCondition = whereCondition + "and reportCategory ='" + request.getParameter("reportCategory") + "'";
                    } else {
                        whereCondition = whereCondition + "reportCategory ='" + request.getParameter("reportCategory") + "'";
                    }
                }
                boolean isExist = false;
                response.setContentType("text/html");
                try {
                    if (whereCondition.equalsIgnoreCase("")) {
                        rs = st.executeQuery("SELECT ReportTitle FROM saved_reports");
                    } else {
                        rs = st.executeQuery("SELECT ReportTitle FROM saved_reports where " + whereCondition);
                    }
                    while (rs.next()) {
                        if (rs.getString(1).equalsIgnoreCase(validateReportTitle)) {
                            isExist = true;
                        }
                    }
                    rs.close();
                    response.getWriter().write("" + isExist);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::validateReportTitle::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } else if (request.getParameter("roleCheck") != null) {
                // Tells whether a role display name already exists in the project; single quotes
                // in the name are escaped with a backslash because the name is placed inside the
                // SQL text.
                String roleName = request.getParameter("roleCheck");
                String projectId = request.getParameter("project");
                boolean isExist = false;
                response.setContentType("text/html");
                try {
                    rs = st.executeQuery("select RoleDisplayName from sd_project_roles where ProjectID=" + projectId + " and RoleDisplayName='" + roleName.replace("'", "\\'") + "'");
                    if (rs.next()) {
                        isExist = true;
                    }
                    rs.close();
                    response.getWriter().write("" + isExist);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } else if (request.getParameter("savedCopyRecordId") != null) {
                // Deletes the ticket row with the given ProblemId; the answer is "false" after the
                // delete and does not say whether a row was removed.
                String savedCopyRecordId = request.getParameter("savedCopyRecordId");
                boolean isExist = false;
                response.setContentType("text/html");
                try {
                    st.executeUpdate("delete from  sd_servicereqmaster where ProblemId ='" + savedCopyRecordId + "'");
                    response.getWriter().write("" + isExist);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } else if (request.getParameter("TemplateId") != null) {
                // Returns an enclosure template's body with its macros replaced for one ticket,
                // using the mail servlet's macro replacement in display-only mode; a missing
                // template passes an empty body, and errors answer an empty string. A new
                // HtmlEmail from Apache Commons Email fills that method's email argument.
                int TemplateId = Integer.parseInt(request.getParameter("TemplateId"));
                String ticketId = request.getParameter("ticketId");
                response.setContentType("text/html");
                String bodyContent = "";
                try {
                    rs = st.executeQuery("select TemplateBody from sd_enclosure_template where TemplateId=" + TemplateId);
                    if (rs.next()) {
                        bodyContent = rs.getString(1);
                    }
                    rs.close();
                    MailServlet emailSubject = new MailServlet();
                    HtmlEmail email = new HtmlEmail();
                    String mailSubjectAppender = emailSubject.getEmailReplacedMacroBody(bodyContent, ticketId, "displayContentOnly", "0", 0, email, telantName, "0", 0, "0", "0", "0","0");
                    response.getWriter().write(mailSubjectAppender);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } else if (request.getParameter("copyRoleId") != null) {
                // Returns the access values of a role as one comma list so the page can copy them
                // to another role.
                int copyRoleId = Integer.parseInt(request.getParameter("copyRoleId"));
                String roleAccessString = "";
                response.setContentType("text/html");
                try {
                    rs = st.executeQuery("SELECT group_concat(AccessValue) FROM sd_project_roles_access where ProjectRoleID=" + copyRoleId);
                    if (rs.next()) {
                        roleAccessString = rs.getString(1);
                    }
                    rs.close();
                    response.getWriter().write(roleAccessString);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } else if (request.getParameter("LaunchingOrder") != null) {
                // Checks that a pre/post action's launching order is unused in the project: when
                // editing record id, keeping its own order is allowed; otherwise any row with the
                // same order answers "true". For example record 7 with order 3 resubmitted as 3
                // gives false, but as 4 gives true when another action already uses 4.
                String LaunchingOrder = request.getParameter("LaunchingOrder");
                String projectId = request.getParameter("project");
                String Id = "0";
                String existingLaunchinOrder = "0";
                if (request.getParameter("id") != null) {
                    Id = request.getParameter("id");
                }
                boolean isExist = false;
                response.setContentType("text/html");
                try {
                    if (!Id.equals("0")) {
                        rs = st.executeQuery("select LaunchingOrder from sd_pre_post_actions where projectID='" + projectId + "'and Id=" + Id);
                        if (rs.next()) {
                            existingLaunchinOrder = rs.getString(1);
                        }
                        rs.close();
                        if (existingLaunchinOrder.equals(LaunchingOrder)) {
                            isExist = false;
                        } else {
                            rs = st.executeQuery("select ID from sd_pre_post_actions where projectID='" + projectId + "'and launchingOrder='" + LaunchingOrder + "'");
                            if (rs.next()) {
                                isExist = true;
                            }
                            rs.close();
                        }
                    } else {
                        rs = st.executeQuery("select ID from sd_pre_post_actions where projectID='" + projectId + "'and launchingOrder='" + LaunchingOrder + "'");
                        if (rs.next()) {
                            isExist = true;
                        }
                        rs.close();
                    }
                    response.getWriter().write("" + isExist);
                } catch (Exception err) {
                    response.getWriter().write("");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            }//End of LaunchingOrderCheck 
            else if (request.getParameter("getCurrentTime") != null) {
                // Returns the database server's current time as yyyy-MM-dd HH:mm:ss, the same
                // clock whose now() stamps LastOperatedTime.
                String currentTime = "";
                response.setContentType("text/html");
                try {
                    rs = st.executeQuery("Select DATE_FORMAT(now(), '%Y-%m-%d %H:%i:%s')");
                    while (rs.next()) {
                        currentTime = rs.getString(1);
                    }
                    rs.close();
                    response.getWriter().write("" + currentTime);
                } catch (Exception err) {
                    response.getWriter().write("0");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }

            }//end of getCurrentTime
            else if (request.getParameter("pendingTicket") != null) {
                // Answers 1 when the asset has a ticket created since midnight 90 days ago that is
                // not in an end state, and 0 otherwise.
                int pendingTicket = 0;
                String assetID = request.getParameter("assetID");
                String endStateID = "";
                response.setContentType("text/html");
                // End-state categories are gathered from the SERVICEDESK_END_STATE_CATEGORYID
                // setting of every active project and joined with commas; this query sits outside
                // the inner try, so its failure goes to the outer catch.
                rs = st.executeQuery("Select SettingValue from sd_configsettings sc ,sd_project_master sp where sc.SettingKEY='SERVICEDESK_END_STATE_CATEGORYID'  and sp.projectid=sc.projectid and sp.status=0");
                while (rs.next()) {
                    if (!endStateID.equals("")) {
                        endStateID = endStateID + ",";
                    }
                    endStateID = endStateID + rs.getString(1);
                }
                rs.close();
                try {
                    // When no project has the setting the IN list is empty, the query fails and
                    // the catch answers "0".
                    rs = st.executeQuery("SELECT s.problemid FROM sd_servicereqmaster s  where s.AssetNumber =" + assetID + " and s.currentstatus not in(select distinct stateid from sd_statecategory_details  where  statecategoryid in(" + endStateID + ")) and s.CreationTime Between date_format(now()-interval 90 day,'%Y-%m-%d 00:00:00') and now()");
                    if (rs.next()) {
                        pendingTicket = 1;
                    }
                    rs.close();
                    response.getWriter().write("" + pendingTicket);
                } catch (Exception err) {
                    response.getWriter().write("0");
                    logger.error("Macrooperations.java ::" + err.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = err.getStackTrace();
                    for(int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }

            }//End of pendingTicket 
            else if (request.getParameter("SMSConfig") != null) {
                // Answers 1 when an SMS template is already configured for the project and state,
                // else 0.
                int saveValidation = 0;
                String projectID = request.getParameter("projectID");
                String stateID = request.getParameter("stateID");
                rs = st.executeQuery("select SMS_TemplateID from temp_customsms_config where projectid=" + projectID + " and stateid=" + stateID);
                if (rs.next()) {
                    saveValidation++;
                }
                rs.close();
                response.getWriter().write("" + saveValidation);
            } //End of SMSConfig 
            else if (request.getParameter("sdReportExportID") != null) {
                // Caches report data for an export from the request; the answer is "0" once the
                // cache call returns.
                ReportUtil reportUtil = new ReportUtil();
                reportUtil.setReportCache(request, telantName, "", "");

                response.getWriter().write("0");

            } else if (request.getParameter("listingPagination_Count") != null) {
                // Stores the number of list rows per page in the session: values from 1 to 100 are
                // kept, and anything else, including text that is not a number (toInt gives 0),
                // becomes 15. For example 40 stays 40 and 250 becomes 15.
                int count = 15;
                if ((request.getParameter("listingPagination_Count") != null) && !(request.getParameter("listingPagination_Count").equals(""))) {
                    count = NumberUtils.toInt(request.getParameter("listingPagination_Count"));
                    if ((count <= 0) || (count >= 101)) {
                        count = 15;
                    }
                }
                session.setAttribute("LISTINGPAGE_PAGINATION_COUNT", count + "");
                response.getWriter().write("" + count);

            } else if (request.getParameter("fromCalendar") != null) {
                // Returns the encrypted problem ID and the session's project ID as "id,project";
                // without problemId both stay "0".
                String problemID = "0";
                String projectID = "0";
                if (request.getParameter("problemId") != null) {
                    problemID = new Sapphire().encryptString(request.getParameter("problemId"));
                    if (session.getAttribute("SDPROJECTID") != null) {
                        projectID = (String) session.getAttribute("SDPROJECTID");
                    }
                }

                response.getWriter().write(problemID + "," + projectID);
            } else if (request.getParameter("emailConversations") != null) {
                // Marks one mail conversation as read by the user, counts the user's remaining
                // unread mails of MailType 1 on the ticket, and marks the ticket read when none
                // remain and the user owns it. The answer is "value|&&|count", where value is 1
                // only when the conversation was newly marked, for example 1|&&|0.
                response.setContentType("text/html");
                int status = 0, value = 0, unReadMailCount = -1;
                String ID = request.getParameter("ID");
                String loggedInUserID = request.getParameter("loggedInUserID");
                String problemID = request.getParameter("problemID");
                String projectID = request.getParameter("projectID");

                int isArchived = 0;
                if (request.getParameter("isArchived") != null) {
                    isArchived = Integer.parseInt(request.getParameter("isArchived"));
                }

                // Archived tickets keep their mails in a separate table, chosen by isArchived=1.
                String mailTable = "sd_mailnotification";
                if (isArchived == 1) {
                    mailTable = "sd_mailnotification_archive";
                }

                String owner = "0";
                String accessQuery = "";
                int isTechnician = 0;

                // Users who are not technicians in the project only count mails with Access=0 or
                // mails they submitted themselves.
                isTechnician = new GetUserData().isTechnician(conn, loggedInUserID, projectID);

                if (isTechnician == 0) {
                    accessQuery = " and (Access=0 or SubmitedBy=" + loggedInUserID + ")";
                }
                rs = st.executeQuery("Select Owner from sd_servicereqmaster where ProblemID=" + problemID);
                while (rs.next()) {
                    owner = rs.getString(1);
                }
                rs.close();
                rs = st.executeQuery("Select ConversationID from sd_emailconversations_data where ConversationID=" + ID + " and UserID=" + loggedInUserID);
                if (!rs.next()) {
                    status = st1.executeUpdate("insert into sd_emailconversations_data(ConversationID, UserID) values (" + ID + "," + loggedInUserID + ")");
                    value = 1;
                }
                rs.close();
                // The left join finds mails of MailType 1 on the ticket for which this user has no
                // read record.
                rs = st.executeQuery("Select count(t1.ID) from " + mailTable + " t1 LEFT JOIN sd_emailconversations_data t2 ON t1.ID=t2.ConversationID AND  t2.UserID=" + loggedInUserID + " WHERE t2.ConversationID is NULL and t1.ProblemID=" + problemID + " and t1.MailType=1 " + accessQuery + " ");
                while (rs.next()) {
                    unReadMailCount = rs.getInt(1);
                }
                rs.close();

                if (unReadMailCount == 0) {
                    // An owner of "0" means no owner, so the read flag is set only for an owner
                    // who is the requesting user.
                    if (!owner.trim().equals("0")) {
                        if (owner.equals(loggedInUserID)) {
                            status = st.executeUpdate("update sd_servicereqmaster set IsRead = 1 , IsRead_UserID = " + loggedInUserID + " where problemid=" + problemID);
                        }
                    }
                }
                response.getWriter().write(value + "|&&|" + unReadMailCount);

            }// end of emailConversations
            else if (request.getParameter("emailConversationAccess") != null) {
                // Sets the Access value of one mail in the live mail table and answers "1" once
                // the update has run.
                response.setContentType("text/html");
                int status = 0, value = 0;
                String ID = request.getParameter("ID");
                String access = request.getParameter("access");
                status = st.executeUpdate("Update sd_mailnotification set Access=" + access + " where ID=" + ID);
                value = 1;
                response.getWriter().write("" + value);

            }// end of EmailAccess
            else if (request.getParameter("attachementAccess") != null) {
                response.setContentType("text/html");
                int status = 0, value = 0;
                String ID = request.getParameter("ID");
                // access must be an integer; other text throws NumberFormatException and reaches
                // the outer catch.
                int access = Integer.parseInt(request.getParameter("access"));

                status = st.executeUpdate("Update sd_attachmentdetails set Access=" + access + " where AttachmentID=" + ID);
                value = 1;
                response.getWriter().write("" + value);

            }// end of AttachementAccess
            else if (request.getParameter("audioRecordingMaxSizeCheck") != null) {
                response.setContentType("text/html");
                String filename = request.getParameter("filename");
                // Every ".wav" in the name is removed and the rest is used as a session key; the
                // stored value is returned, or an empty string when the session has none.
                filename = filename.replace(".wav", "");
                String value = "";
                if (session.getAttribute(filename) != null) {
                    value = (String) session.getAttribute(filename);
                }

                response.getWriter().write("" + value);

            } //end of audioRecordingMaxSizeCheck method.
            else if (request.getParameter("emailConversationAttachment") != null) {
                response.setContentType("text/html");
                int status = 0, value = 0;
                String ID = request.getParameter("attachmentID");
                String problemID = request.getParameter("problemID");
                // Sets DisplayType 0 for the attachment only when it belongs to the given ticket,
                // and answers "1".
                status = st.executeUpdate("Update sd_attachmentdetails set DisplayType=0 where AttachmentID=" + ID + " and ProblemID=" + problemID);
                value = 1;
                response.getWriter().write("" + value);

            }// end of emailConversationAttachment
            else if (request.getParameter("KBcategory") != null) {
                // Tells whether another active knowledge category already has this name: the name
                // is escaped before the query, and categoryID (default "0" for a new category) is
                // excluded. The answer is 1 for a duplicate, else 0.
                response.setContentType("text/html");
                int status = 0;
                String categoryName = request.getParameter("categoryName");
                String categoryID = "0";
                if (request.getParameter("categoryID") != null) {
                    categoryID = request.getParameter("categoryID");
                }
                categoryName = categoryName.replace("'", "&#39;");
                categoryName = categoryName.replace("\"", "&quot;");
                categoryName = categoryName.replace("\\", "\\\\");
                rs = st.executeQuery("Select categoryid from knowledge_categorymaster where status = 0 and categoryID != " + categoryID + " and categoryName = \"" + categoryName + "\"");
                if (rs.next()) {
                    status++;

                }
                rs.close();
                response.getWriter().write("" + status);

            }// end of knowledgeBase categoryCheck
            else if (request.getParameter("KBarticleDelete") != null) {
                response.setContentType("text/html");
                String KBid = request.getParameter("KBid");
                // Sets Status 2 on each listed article number and answers how many rows were
                // updated.
                int status = st.executeUpdate("Update knowledge_store set Status = 2 where Slno in (" + KBid + ") ");
                response.getWriter().write("" + status);
            }// end of knowledgeBase article Delete
            else if (request.getParameter("getCalendarCount") != null) {
                // Counts calendar alerts for the signed-in user: tickets close to an SLA breach,
                // open surveys not yet answered, custom-field reminders now due, and event entries
                // running now. The sum is returned wrapped in a blink element.
                response.setContentType("text/html");
                int available = 0;
                String loggedUserID = (String) session.getAttribute("LOGGEDUSERID");
                int totalCount = 0;
                String htmlContent = "<blink>" + totalCount + "</blink>";

                int slaCount = 0;
                // If any active SLA has a generic notification configured, the window before
                // breach comes from that configuration; otherwise the first pre-notification time
                // of the lookup is used.
                rs = st.executeQuery("SELECT gcd.configurationID FROM genericnotificationconfigdetails gcd,escalation_details ed  where gcd.genericnotify_childid=ed.SLA_ID and ed.isSLARuleActive=1");
                if (rs.next()) {
                    available++;
                }
                rs.close();

                if (available == 0) {
                    // Counts unbreached tickets of active SLAs that the user submitted, owns or
                    // approves, whose pre-notification window contains now, skipping tickets that
                    // have ever entered a state listed as an SLA end state for that SLA.
                    rs = st.executeQuery("select count(sd.problemid) from escalation_lookup  el,sd_Servicereqmaster sd,escalation_details ed where  now() between el.Estimated_PreNotify1_Time and el.Estimated_SLABreachTime and el.slaid=ed.SLA_ID and ed.isSLARuleActive=1  and el.isSla_Breached=0 and el.problemid=sd.problemid and (sd.SubmittedBy=" + loggedUserID + " or sd.Owner=" + loggedUserID + " or sd.ApprovalManager=" + loggedUserID + ") and if((select  count(newstateid) from sd_Servicerequest_history where problemid=sd.problemid and NewStateID in(select Value from holidaysdetail where SLAID=el.SLAID and CategoryID in(select CategoryID from holidaysmaster where Description = 'HELP DESK SLA END STATE')))>0,0,1)");
                    if (rs.next()) {
                        slaCount = rs.getInt(1);
                    }
                    rs.close();
                } else {
                    // Here the window opens intimationtime_min minutes before the breach time,
                    // using level-1 notifications only, with the same user and end-state rules.
                    rs = st.executeQuery("select count(sd.problemid) from escalation_lookup el,genericnotificationconfigdetails gcd ,sd_Servicereqmaster sd ,  escalation_details ed where now() between (el.Estimated_SLABreachTime - interval gcd.intimationtime_min minute ) and  el.Estimated_SLABreachTime and el.slaid=ed.SLA_ID and ed.isSLARuleActive=1 and el.slaid=gcd.genericnotify_childid and  el.isSla_Breached=0 and gcd.notificationlevel=1 and el.problemid=sd.problemid and (sd.SubmittedBy=" + loggedUserID + " or sd.Owner=" + loggedUserID + " or  sd.ApprovalManager=" + loggedUserID + ") and if((select count(sh.newstateid) from sd_Servicerequest_history sh,holidaysdetail h,holidaysmaster hm  where sh.problemid=sd.problemid and sh.NewStateID=h.Value and h.SLAID=el.SLAID and h.CategoryID=hm.CategoryID and hm.Description ='HELP DESK SLA END STATE')>0,0,1) ");
                    if (rs.next()) {
                        slaCount = rs.getInt(1);
                    }
                    rs.close();
                }

                // The current time is rebuilt to the minute with the same Date constructor used
                // for the survey bounds below, so the three values are comparable even though
                // seconds are dropped.
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                int curr_year = c.get(Calendar.YEAR);
                int curr_mon = c.get(Calendar.MONTH);
                int cur_day = c.get(Calendar.DAY_OF_MONTH);
                int cur_hr = c.get(Calendar.HOUR_OF_DAY);
                int cur_min = c.get(Calendar.MINUTE);

                Calendar c1 = Calendar.getInstance();
                c1.setTime(new Date(curr_year, curr_mon, cur_day, cur_hr, cur_min));
                long TimeInLong = c1.getTimeInMillis();
                String Announcement_EndTime = "", Announcement_StartTime = "";

                int surveyCount = 0;
                // Open surveys (status 1) of any type but 1, in creation order.
                rs = st.executeQuery("SELECT SurveyID, CreationTime, ClosedTime,SurveyName FROM survey_master where SurveyStatus=1 and surveyType <> 1 order by(CreationTime)");
                while (rs.next()) {
                    int flag = 0;
                    int suryveyID = (rs.getInt(1));
                    Announcement_StartTime = Sapphire.getFormatedDate(rs.getString(2));
                    Announcement_EndTime = Sapphire.getFormatedDate(rs.getString(3));
                    String Start_date_field = Announcement_StartTime;
                    // Start and end times are split on space, dash and colon into year, month,
                    // day, hour and minute, so the formatted dates must look like yyyy-MM-dd
                    // HH:mm.
                    StringTokenizer Start_date_tokens = new StringTokenizer(Start_date_field, " ");
                    String Start_date = "";
                    String Start_time = "";
                    while (Start_date_tokens.hasMoreTokens()) {
                        Start_date = Start_date_tokens.nextToken();
                        Start_time = Start_date_tokens.nextToken();
                    }
                    StringTokenizer start_time_tokens = new StringTokenizer(Start_time, ":");
                    Start_date_tokens = new StringTokenizer(Start_date, "-");
                    String start_day = null, start_month = null, start_year = null, start_min = null, start_hour = null;

                    while (Start_date_tokens.hasMoreTokens()) {
                        start_year = Start_date_tokens.nextToken();
                        start_month = Start_date_tokens.nextToken();
                        start_day = Start_date_tokens.nextToken();
                    }

                    if (start_time_tokens.hasMoreTokens()) {
                        start_hour = start_time_tokens.nextToken();
                        start_min = start_time_tokens.nextToken();
                    }
                    int int_start_year = Integer.parseInt(start_year);
                    int int_start_month = Integer.parseInt(start_month);
                    int int_start_day = Integer.parseInt(start_day);
                    int int_start_hour = Integer.parseInt(start_hour);
                    int int_start_min = Integer.parseInt(start_min);

                    String date_field = Announcement_EndTime;
                    StringTokenizer date_tokens = new StringTokenizer(date_field, " ");
                    String temp_date = "";
                    String temp_time = "";
                    while (date_tokens.hasMoreTokens()) {
                        temp_date = date_tokens.nextToken();
                        temp_time = date_tokens.nextToken();
                    }
                    StringTokenizer time_tokens = new StringTokenizer(temp_time, ":");
                    date_tokens = new StringTokenizer(temp_date, "-");
                    String day = null, month = null, year = null, min = null, hour = null;

                    while (date_tokens.hasMoreTokens()) {
                        year = date_tokens.nextToken();
                        month = date_tokens.nextToken();
                        day = date_tokens.nextToken();

                    }

                    if (time_tokens.hasMoreTokens()) {
                        hour = time_tokens.nextToken();
                        min = time_tokens.nextToken();
                    }
                    int int_year = Integer.parseInt(year);
                    int int_month = Integer.parseInt(month);
                    int int_day = Integer.parseInt(day);
                    int int_hour = Integer.parseInt(hour);
                    int int_min = Integer.parseInt(min);

                    Calendar Start_cal = Calendar.getInstance();
                    Calendar End_cal = Calendar.getInstance();
                    Start_cal.setTime(new Date(int_start_year, int_start_month - 1, int_start_day, int_start_hour, int_start_min));
                    End_cal.setTime(new Date(int_year, int_month - 1, int_day, int_hour, int_min));
                    long Start_TimeInLong = Start_cal.getTimeInMillis();
                    long End_TimeInLong = End_cal.getTimeInMillis();

                    // A survey counts only while now lies strictly between its start and end.
                    if (TimeInLong < End_TimeInLong && TimeInLong > Start_TimeInLong) {
                        flag = 1;
                    }

                    // Counted only when the user has no answer stored and getSurveyAccess returns
                    // 1.
                    rs1 = st1.executeQuery("SELECT surveyDataID FROM survey_data_master where SurveyID=" + suryveyID + " and UserID=" + loggedUserID);
                    if ((!rs1.next()) && flag == 1) {
                        int surveyFlag = new GetUserData().getSurveyAccess(suryveyID, loggedUserID, telantName); // 0 Not Accessible 1 Accessible

                        if (surveyFlag == 1) {
                            surveyCount++;
                        }
                    }
                    rs1.close();
                }
                rs.close();
                int additionalParamCount = 0;
                int remindersCount = 0;
                // Two counts joined by UNION: reminders with a pre-notification profile are due
                // from PreNotificationOneInterval/60 minutes before the stored date, for example
                // 1800 gives 30 minutes; reminders without one are due any time before the date.
                // Only the first row returned is read.
                String query = "select count(sdsm.problemId) from sd_reminders sr ,sd_servicereq_additionalparams sdsa,"
                        + "sd_Servicereqmaster sdsm  where now() between (sdsa.data - interval (sr.PreNotificationOneInterval/60) minute )"
                        + " and sdsa.data and sr.prenotificationoneProfileID<>0 and sr.status=0  and sr.fieldid=sdsa.fieldid and sdsa.data<>'' and sdsa.data<>'null' "
                        + "and sdsa.problemid=sdsm.problemid and sdsa.data >=now() and (sdsm.SubmittedBy=" + loggedUserID + " or sdsm.Owner=" + loggedUserID + " or sdsm.ApprovalManager=" + loggedUserID + ")"
                        + " union select count(sdsm.problemId) from sd_reminders sr ,sd_servicereq_additionalparams sdsa,sd_Servicereqmaster sdsm  where now() between 0 and "
                        + "sdsa.data and sr.prenotificationoneProfileID=0 and sr.status=0 and  sr.fieldid=sdsa.fieldid and sdsa.data<>'' and sdsa.data<>'null' and sdsa.problemid=sdsm.problemid"
                        + " and sdsa.data >=now() and (sdsm.SubmittedBy=" + loggedUserID + "  or sdsm.Owner=" + loggedUserID + " or sdsm.ApprovalManager=" + loggedUserID + ")";
                rs = st.executeQuery(query);
                if (rs.next()) {
                    remindersCount = rs.getInt(1);
                }
                rs.close();

                //additionalParamCount
                String accessList = "0";
                // The user's role IDs, or "0" when the user has none, decide which grid fields the
                // user may see.
                rs = st.executeQuery("Select distinct(rm.ProjectRoleID) from sd_project_roles rm,sd_project_roles_details rd where rd.UserID=" + loggedUserID + " and rd.ProjectRoleID = rm.ProjectRoleID");
                int x = 0;
                while (rs.next()) {
                    if (x == 0) {
                        accessList = rs.getString(1);
                    } else {
                        accessList = accessList + "," + rs.getString(1);
                    }
                    x++;
                }
                rs.close();
                String values = "";
                String eventFieldIds = "";
                String startDate = "", endDate = "";
                // Grid fields (macro type 18) visible to the user's roles or to everyone; for
                // each, the child fields inside the grid are collected.
                rs = st.executeQuery("select sdad.fieldid from sd_additionalparams  sdad ,macromaster mm ,sd_additionalparams_access_details sdac where  sdad.macroid=mm.macroid and mm.macro_html_type=18 and sdad.fieldid=sdac.fieldid and sdac.FieldAccessCategory=1 and sdac.AccessID in(" + accessList + ",0) and sdad.status=0");
                while (rs.next()) {

                    rs1 = st1.executeQuery("select fieldid from sd_additionalparams where gridcontrolfieldid=" + rs.getInt(1));
                    while (rs1.next()) {
                        if (eventFieldIds.equals("")) {
                            eventFieldIds = rs1.getString(1);
                        } else {
                            eventFieldIds = eventFieldIds + "," + rs1.getString(1);
                        }
                    }
                    rs1.close();

                    if (!eventFieldIds.equals("")) {
                        // Each ticket the user owns, submitted or approves is checked for values
                        // in those child fields.
                        rs1 = st1.executeQuery("select RequestId,problemid from sd_Servicereqmaster where  (owner=" + loggedUserID + " or submittedBy=" + loggedUserID + " or ApprovalManager=" + loggedUserID + ")");
                        while (rs1.next()) {
                            startDate = "";
                            endDate = "";
                            rs2 = st2.executeQuery("select data,dataID from sd_servicereq_additionalparams where fieldid in(" + eventFieldIds + ") and problemid=" + rs1.getString(2));

                            int o = 0;
                            values = "";
                            // Values are read in groups of four; in each complete group the first
                            // two are taken as start and end, and the entry counts when the
                            // database clock lies between them. For example values A,B,C,D count
                            // when now is between A and B.
                            while (rs2.next()) {
                                o++;
                                if (!values.equals("")) {
                                    values = values + ",";
                                }
                                values = values + rs2.getString(1);
                                if (o == 4) {
                                    String[] arr = values.split(",");
                                    if (arr.length > 2) {
                                        startDate = arr[0];
                                        endDate = arr[1];
                                    }

                                    if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()) {
                                        rs3 = st3.executeQuery("select now() between  '" + startDate + "' and '" + endDate + "'");
                                        if (rs3.next()) {
                                            if (rs3.getString(1).equals("1")) {
                                                additionalParamCount++;
                                            }
                                        }
                                        rs3.close();
                                    }

                                    o = 0;
                                    values = "";
                                }
                            }

                            rs2.close();
                        }
                        rs1.close();

                    }
                    eventFieldIds = "";
                }
                rs.close();
                totalCount = slaCount + surveyCount + remindersCount + additionalParamCount;
                slaCount = 0;
                surveyCount = 0;
                remindersCount = 0;
                additionalParamCount = 0;
                htmlContent = "<blink>" + totalCount + "</blink>";
                response.getWriter().write(htmlContent);
            } // end of Calendar count
            else if (request.getParameter("compareSignInInterval") != null) {

                // Despite its name this holds the user ID whose remaining time is wanted.
                int autoLogoutSignInCount = 0;
                response.setContentType("text/html");
                Map<Integer,Object> activeTechnicianIdList = new HashMap<Integer,Object>();
                Date current = new Date();
                int status = 0,timeLeft=0;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if(request.getParameter("userID")!=null){
                    autoLogoutSignInCount = Integer.parseInt(request.getParameter("userID").trim());
                }
                loggedActiveTechnicianId.clear();
                // Latest sign-in time of each available, active user with a Technician role, from
                // the admin audit log.
                rs1 = st.executeQuery("select ud.userid,max(signintime) from sd_project_roles_details sprd ,sd_project_roles spr,admin_auditlog al ,userdetails ud where  sprd.projectroleid=spr.projectroleid and sprd.userid=ud.userid and al.adminid=ud.userid and  ud.isAvailable=1 and ud.userstatus=0 and spr.rolename='Technician' group by ud.userid");
                while (rs1.next()) {
                    activeTechnicianIdList.put(rs1.getInt(1), rs1.getTimestamp(2));
                }
                rs1.close();

                loggedActiveTechnicianId.clear();
                Iterator it = activeTechnicianIdList.entrySet().iterator();
                // Both settings are minutes; a missing or non-numeric value becomes 0 through
                // toInt.
                Integer signInInterval = NumberUtils.toInt(configSettingService.findBySettingKey("USER_AUTO_SIGN_OUT_INTERVAL"));
                Integer alertInterval = NumberUtils.toInt(configSettingService.findBySettingKey("USER_AUTO_SIGN_OUT_ALERT"));
                while (it.hasNext()) {
                    Map.Entry pairs = (Map.Entry) it.next();
                    // Timestamp.toString gives yyyy-MM-dd HH:mm:ss.fffffffff, and
                    // SimpleDateFormat.parse reads only the leading part that matches the pattern,
                    // so the fraction is ignored.
                    long diff =current.getTime() - formatter.parse(pairs.getValue().toString()).getTime();
                    long diffMinutes = diff / (60 * 1000);
                    // With an interval of 60 and an alert of 10: signed in 65 minutes ago signs
                    // the user out; 53 minutes ago leaves 7 minutes, within the alert, so 7 is
                    // stored; 30 minutes ago leaves 30 and nothing is stored.
                    if(diffMinutes>= signInInterval){
                        isSignOutAlert = false;
                        // Signing out marks the user unavailable and stamps the sign-out time on
                        // every audit row of that user still holding the zero sign-out time.
                        status = st.executeUpdate("update userdetails set isAvailable=0 where UserID='"+pairs.getKey()+"'  and userstatus=0");
                        status = st.executeUpdate("update admin_auditlog set SignoutTime='" + formatter.format(new Date()) + "' where AdminID=" + pairs.getKey() + " and SignoutTime='0000-00-00 00:00:00'");
                    } else if ((signInInterval - diffMinutes) <= alertInterval) {
                        isSignOutAlert = true;
                        timeLeft = (int)(signInInterval-diffMinutes);
                        loggedActiveTechnicianId.put((Integer) pairs.getKey(), timeLeft);
                    }

                }
                rs1.close();
                int count=0;
                // The answer is the remaining minutes for the requested user when an alert is
                // pending, or "0".
                for (Map.Entry<Integer, Integer> entry : loggedActiveTechnicianId.entrySet()) {
                    if(entry.getKey()==autoLogoutSignInCount && isSignOutAlert){
                        response.getWriter().write(entry.getValue()+"");
                        count++;
                    }
                }
                if(count==0){
                    response.getWriter().write("0");
                }
            } // End of signin Interval Comparison
            else if (request.getParameter("AssetDetails") != null) {
                // Turns a comma list of asset IDs into a |&&|-separated list of active assets:
                // asset IDs again when the custom field is marked as an asset field, asset numbers
                // otherwise. find_in_set matches exact comma-separated items, so the list must not
                // contain spaces.
                response.setContentType("text/html");
                int status = 0, value = 0;
                String assetIDList = request.getParameter("assetList");
                String fieldID = "0";
                if (request.getParameter("fieldID") != null) {
                    fieldID = request.getParameter("fieldID");
                }
                int isAssetField = 0;
                rs = st.executeQuery("Select IsAssetField from sd_additionalparams where FieldID=" + fieldID);
                while (rs.next()) {
                    isAssetField = rs.getInt(1);
                }
                rs.close();
                String assetNumberList = "";
                if (isAssetField == 1) {
                    pstmt = conn.prepareStatement("Select AssetID from assetmaster where status=0 and find_in_set(AssetID, ?)");
                    pstmt.setString(1, assetIDList);
                    rs = pstmt.executeQuery();
                } else {
                    pstmt = conn.prepareStatement("Select AssetNumber from assetmaster where status=0 and find_in_set(AssetID, ?)");
                    pstmt.setString(1, assetIDList);
                    rs = pstmt.executeQuery();
                }
                int l = 0;
                while (rs.next()) {
                    if (l == 0) {
                        assetNumberList = rs.getString(1);
                    } else {
                        assetNumberList = assetNumberList + "|&&|" + rs.getString(1);
                    }
                    l++;
                }
                rs.close();
                response.getWriter().write("" + assetNumberList);
            } // getAssetDetails
            else if (request.getParameter("checkUpdateDisable") != null) {
                // Returns the comma-separated IDs of grid fields in the ticket's project whose
                // access rule of category 10 applies to the user's roles (or all, 0) and to the
                // ticket's current state (or any, 0). A missing or blank problemId is treated as
                // 0, which finds no ticket and leaves project and state at "0".
                response.setContentType("text/html");
                String loggedUserID = (String) session.getAttribute("LOGGEDUSERID");
                String additionalParamIds = "";
                String problemId = "0";
                String fieldId = "0";
                String listOfAccessIds = "0";
                String stateId = "0";
                String projectId = "0";
                if (request.getParameter("problemId") != null) {
                    problemId = request.getParameter("problemId");
                }
                if (problemId.trim().equals("")) {
                    problemId = "0";
                }
                rs = st.executeQuery("select currentStatus ,projectid from sd_servicereqmaster  where problemid=" + problemId);
                if (rs.next()) {
                    stateId = rs.getString(1);
                    projectId = rs.getString(2);
                }
                rs.close();
                listOfAccessIds = new GetUserData().getUserRoles(loggedUserID, projectId, telantName);
                rs = st.executeQuery("select fieldid from sd_additionalparams ap , macromaster mm where ap.projectid=" + projectId + " and ap.status=0 and ap.macroid=mm.macroid and mm.macro_html_type=18");
                while (rs.next()) {
                    fieldId = rs.getString(1);
                    rs1 = st1.executeQuery("Select FIELDID from sd_additionalparams_access_details where FIELDID=" + fieldId + " and FieldAccessCategory=10 and (AccessID=0 or AccessID in(" + listOfAccessIds + ")) and (AccessPermission=0 or AccessPermission in(" + stateId + "))");
                    while (rs1.next()) {
                        if (additionalParamIds.equals("")) {
                            additionalParamIds = rs1.getString(1);
                        } else {
                            additionalParamIds = additionalParamIds + "," + rs1.getString(1);
                        }
                    }
                    rs1.close();
                }
                rs.close();
                response.getWriter().write(additionalParamIds);
            }// checkUpdateDisable
            else if (request.getParameter("copySuvery") != null) {
                // Copies a survey or, when isSurveyOrFeedback is 1, a feedback form; the feedback
                // copy also receives an image path built as uniqueString_filenames. The new ID is
                // returned.
                response.setContentType("text/html");
                String surveyID = request.getParameter("surveyID");
                String surveyName = request.getParameter("surveyName");
                String surveyDesc = request.getParameter("surveyDesc");
                String starttime = request.getParameter("starttime");
                String endtime = request.getParameter("endtime");
                String filenames = "";
                String uniqueString = "";
                String imagePath = "";
                int isSurveyOrFeedback = 0;
                if ((request.getParameter("isSurveyOrFeedback") != null) && !(request.getParameter("isSurveyOrFeedback").isEmpty())) {
                    isSurveyOrFeedback = NumberUtils.toInt(request.getParameter("isSurveyOrFeedback"));
                }
                int newSurveyID = 0;
                if (isSurveyOrFeedback == 1) {
                    if ((request.getParameter("filenames") != null) && !(request.getParameter("filenames").isEmpty())) {
                        filenames = (request.getParameter("filenames"));
                    }
                    if ((request.getParameter("uniqueString") != null) && !(request.getParameter("uniqueString").isEmpty())) {
                        uniqueString = (request.getParameter("uniqueString"));
                    }
                    imagePath = uniqueString + "_" + filenames;
                    newSurveyID = new GetData().copyFeedback(conn, surveyID, surveyName, surveyDesc, starttime, endtime, isSurveyOrFeedback, imagePath, telantName);
                } else {
                    newSurveyID = new GetData().copySurvey(conn, surveyID, surveyName, surveyDesc, starttime, endtime, telantName);
                }
                response.getWriter().write(String.valueOf(newSurveyID));
            }// copySuvery
            else if (request.getParameter("fromTechnicianChart") != null) {

                // Builds the data for the technician leave chart as userIds|&&|{"Objects":[...]},
                // with one object for each day of each leave and objects for location holidays in
                // the chosen month.
                String dataString = "{\"Objects\":[";
                String dataString1 = "";
                String dataString2 = "";
                String userIds = "";
                String query = "";
                Date fromDate = new Date();
                Date toDate = new Date();
                Calendar cal = Calendar.getInstance();
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                long daysCount = 0;
                int month = 0, year = 0, day = 0, i = 0, projectId = 0, isAppManager = 0, locId = 0;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                if (request.getParameter("year") != null) {
                    currentYear = Integer.parseInt(request.getParameter("year"));
                }
                // The month parameter counts from 0 like Calendar.MONTH, and one is added because
                // the database's MONTH() counts from 1.
                if (request.getParameter("month") != null) {
                    currentMonth = Integer.parseInt(request.getParameter("month")) + 1;
                }
                if (request.getParameter("projectId") != null) {
                    projectId = Integer.parseInt(request.getParameter("projectId"));
                }
                if (request.getParameter("locationid") != null && !request.getParameter("locationid").trim().equals("All")) {
                    locId = Integer.parseInt(request.getParameter("locationid"));
                }
                response.setContentType("text/html");
                try {
                    if (locId != 0) {
                        // Technicians of the project, optionally restricted to one location; "All"
                        // or no locationid means every location.
                        query = "select distinct (um.userid),ud.username,um.fullname,um.locationid  from userdetails ud ,usermgmt_master um,sd_project_roles pr, sd_project_master pm,  sd_project_roles_details prd where ud.userstatus=0 and  pm.ProjectID = pr.ProjectID  and pm.status = 0 and pm.projectid=" + projectId + " and pr.RoleName='Technician' and   pr.ProjectRoleID = prd.ProjectRoleID and prd.userid=um.userid and ud.userid=um.userid  and um.LocationID=" + locId + " group by um.userid";
                    } else {
                        query = "select distinct (um.userid),ud.username,um.fullname,um.locationid  from userdetails ud ,usermgmt_master um,sd_project_roles pr, sd_project_master pm,  sd_project_roles_details prd where ud.userstatus=0 and  pm.ProjectID = pr.ProjectID  and pm.status = 0 and pm.projectid=" + projectId + " and pr.RoleName='Technician' and   pr.ProjectRoleID = prd.ProjectRoleID and prd.userid=um.userid and ud.userid=um.userid group by um.userid";
                    }
                    rs = st.executeQuery(query);
                    while (rs.next()) {
                        if (userIds.equals("")) {
                            userIds = rs.getString(1);
                        } else {
                            userIds = userIds + "," + rs.getString(1);
                        }
                        isAppManager = new GetUserData().isAppManager(rs.getString(1), "" + projectId, telantName);
                        // Leave types apply only when the user's location is in the type's
                        // comma-separated location list.
                        rs1 = st1.executeQuery("select uld.leavetype,uld.fromdate,uld.todate,ld.colorcode,ld.name,uld.SNO,uld.leaveStatus   from user_leavedetails uld inner join leavedetails ld on ld.id=uld.leavetype  where status = 0 and uld.userid = " + rs.getString(1) + " and find_in_set(" + rs.getString(4) + ",ld.Locationid) ");

                        while (rs1.next()) {
                            fromDate = formatter.parse(rs1.getString(2));
                            cal.setTime(fromDate);
                            toDate = formatter.parse(rs1.getString(3));
                            // daysCount is the number of whole days between the dates, and the
                            // loop runs from -1 so it produces daysCount+1 entries including both
                            // ends. For example leave from the 10th to the 12th gives 2, and
                            // entries for the 10th, 11th and 12th.
                            daysCount = (toDate.getTime() - fromDate.getTime()) / (24 * 60 * 60 * 1000);
                            for (i = -1; i < daysCount; i++) {
                                // Month is taken from Calendar and so counts from 0.
                                month = cal.get(Calendar.MONTH);
                                year = cal.get(Calendar.YEAR);
                                day = cal.get(Calendar.DATE);
                                if (dataString1.equals("")) {
                                    dataString1 = ("{\"name\": \"" + rs.getString(2) + "\", \"Day\": \"" + day + "\", \"Month\": \"" + month + "\", \"Year\": \"" + year + "\", \"Type\": \"" + rs1.getString(1) + "\", \"Color\": \"#" + rs1.getString(4) + "\", \"Comment\": \"" + rs1.getString(5) + "\", \"ID\": \"" + rs1.getString(6) + "\",\"UserID\": \"" + rs.getString(1) + "\",\"isAppManager\": \"" + isAppManager + "\",\"LeaveStatus\": \"" + rs1.getString(7) + "\",\"FullName\": \"" + rs.getString(3) + "\"}");
                                } else {
                                    dataString1 = (dataString1 + ",{\"name\": \"" + rs.getString(2) + "\", \"Day\": \"" + day + "\", \"Month\": \"" + month + "\", \"Year\": \"" + year + "\", \"Type\": \"" + rs1.getString(1) + "\", \"Color\": \"#" + rs1.getString(4) + "\", \"Comment\": \"" + rs1.getString(5) + "\", \"ID\": \"" + rs1.getString(6) + "\",\"UserID\": \"" + rs.getString(1) + "\",\"isAppManager\": \"" + isAppManager + "\",\"LeaveStatus\": \"" + rs1.getString(7) + "\",\"FullName\": \"" + rs.getString(3) + "\"}");

                                }
                                cal.add(Calendar.DATE, 1);

                            }
                        }
                        rs1.close();
                        // Holidays come from the holiday profile mapped to the technician's
                        // location (mapping master 1, type 1), limited to the requested year and
                        // month.
                        rs1 = st1.executeQuery("select hd.profileid,hd.holidaydate,hd.holidaydescription  from sd_holidaybusinessprofile_mapping_details  md inner join slaprofile_holidays_details hd  on hd.profileid=md.mappingprofileid where md.MappingMasterID=1  and md.MappingType=1 and md.MappingAtrributeID=" + rs.getString(4) + "  AND YEAR(hd.HolidayDate) = " + currentYear + " AND MONTH(hd.HolidayDate) = " + currentMonth + " ");

                        while (rs1.next()) {

                            fromDate = formatter.parse(rs1.getString(2));
                            cal.setTime(fromDate);
                            month = cal.get(Calendar.MONTH);
                            year = cal.get(Calendar.YEAR);
                            day = cal.get(Calendar.DATE);

                            if (dataString2.equals("")) {
                                dataString2 = ("{\"name\": \"Holiday\", \"Day\": \"" + day + "\", \"Month\": \"" + month + "\", \"Year\": \"" + year + "\", \"Type\": \"-1\", \"Color\": \"#72CB7E\", \"Comment\": \"" + rs1.getString(3) + "\", \"ID\": \"" + rs1.getString(1) + "\",\"UserID\": \"" + rs.getString(1) + "\",\"UserName\": \"" + rs.getString(2).replace("\\", "\\\\") + "\"}");
                            } else {
                                dataString2 = (dataString2 + ",{\"name\": \"Holiday\", \"Day\": \"" + day + "\", \"Month\": \"" + month + "\", \"Year\": \"" + year + "\", \"Type\": \"-1\", \"Color\": \"#72CB7E\", \"Comment\": \"" + rs1.getString(3) + "\", \"ID\": \"" + rs1.getString(1) + "\",\"UserID\": \"" + rs.getString(1) + "\",\"UserName\": \"" + rs.getString(2).replace("\\", "\\\\") + "\"}");
                            }
                            if (dataString1.equals("")) {
                                dataString1 = dataString2;
                            } else {
                                dataString1 = dataString1 + "," + dataString2;
                            }

                        }
                        rs1.close();
                    }
                    rs.close();
                } catch (Exception excep) {
                    logger.error("Macrooperations.java (While preparing  technician leaves )::" + excep.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = excep.getStackTrace();
                    for (i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
                // When nothing was found a fixed placeholder object is used, so the Objects array
                // is never empty.
                if (dataString1.equals("")) {
                    dataString1 = (" {\"name\": \"Holiday\", \"Day\": \"1\", \"Month\": \"1\", \"Year\": \"1970\", \"Type\": \"-1\", \"Color\": \"#72CB7E\", \"Comment\": \"Test\", \"ID\": \"0\",\"UserID\": \"1\",\"UserName\": \"admin\"}");
                }
                dataString = (userIds + "|&&|{\"Objects\":[" + dataString1 + "]}");
                response.getWriter().write(dataString);
            } // fromTechnicianChart
            else if (request.getParameter("checkLeaveAvailability") != null) {
                // Asks the GetleaveStatus procedure whether the leave can be booked for the
                // signed-in user, or for the user named in onBehalf; the answer is "true" when the
                // procedure's first column is True in any case, and "false" otherwise or on error.
                boolean isAvaiable = false;
                String leaveType = request.getParameter("leaveType");
                String fromDate = request.getParameter("fromDate");
                String toDate = request.getParameter("toDate");
                String id = request.getParameter("id");
                String userId = (String) session.getAttribute("LOGGEDUSERID");
                if (request.getParameter("onBehalf") != null) {
                    userId = userObj.getUserid(conn, request.getParameter("onBehalf"));
                }
                response.setContentType("text/html");
                CallableStatement cstmt = null;
                cstmt = conn.prepareCall("call GetleaveStatus(?,?,?,?,?)");
                cstmt.setInt(1, Integer.parseInt(userId));
                cstmt.setString(2, leaveType);
                cstmt.setString(3, fromDate);
                cstmt.setString(4, toDate);
                cstmt.setString(5, id);
                try {
                    rs = cstmt.executeQuery();
                    if (rs.next()) {

                        if (rs.getString(1).equalsIgnoreCase("True")) {
                            isAvaiable = true;
                        }
                    }
                    rs.close();

                } catch (Exception excep) {
                    logger.error("Macrooperations.java (Calling GetleaveStatus() prodecure)::" + excep.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = excep.getStackTrace();
                    for (int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }

                response.getWriter().write("" + isAvaiable);

            } // checkLeaveAvailability
            else if (request.getParameter("getUserName") != null) {

                String userName = "";
                // Returns the user name of an active user by ID, or an empty string.
                String id = request.getParameter("userID");
                response.setContentType("text/html");

                rs = st.executeQuery("select username from userdetails where userid=" + id + " and userstatus=0");
                if (rs.next()) {
                    userName = rs.getString(1);
                }
                rs.close();

                response.getWriter().write(userName);

            } // getUserName
            else if (request.getParameter("getMailProfiledetails") != null) {
                // Builds an option list of mail profiles: type 3 lists profiles of type 3, type 2
                // lists types 1 and 2, and any other value lists type 0. A blank "choose" option
                // is placed first and selected.
                int type = 0;
                if (request.getParameter("type") != null) {
                    type = Integer.parseInt(request.getParameter("type"));
                }
                response.setContentType("text/html");
                StringBuffer str = new StringBuffer();
                String query = "select sno, profileName from mailprofiles where type in (0)";
                if (type == 3) {
                    query = "select sno, profileName from mailprofiles where type in (3)";
                } else if (type == 2) {
                    query = "select sno, profileName from mailprofiles where type in (1,2)";
                }
                pstmt = conn.prepareStatement(query);
                rs = pstmt.executeQuery();
                str.append("<option value=\"\" selected >---- choose ----</option>");
                while (rs.next()) {
                    str.append("<option value=\"" + rs.getString(1) + "\">" + rs.getString(2) + "</option>");
                }
                rs.close();
                pstmt.close();

                response.getWriter().write(str.toString());

            } // getMailProfiledetails
            else if (request.getParameter("getUserFullName") != null) {

                String userFullName = "";
                // The userID parameter is compared with the user name, not the user ID; the full
                // name of that active user is returned.
                String userName = request.getParameter("userID");
                response.setContentType("text/html");

                pstmt = conn.prepareStatement("select um.fullname from usermgmt_master um,userdetails ud where um.userid=ud.userid and ud.username = ? and userstatus=0");
                pstmt.setString(1, userName);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                    userFullName = rs.getString(1);
                }
                rs.close();
                pstmt.close();
                response.getWriter().write(userFullName);

            } // getUserFullName
            else if (request.getParameter("deleteConfig") != null && request.getParameter("pollParam") != null) {
                // Starts mail polling for the chosen accounts: when the
                // EmailThreadMonTrigger_scheduler setting is 1 the mails are read here through
                // fetchMails, otherwise the request goes to the saaSModelAPIService bean with the
                // same three values. Either way its text answer is written back.
                String deleteConfig = request.getParameter("deleteConfig");
                String pollParam = request.getParameter("pollParam");
                String checkedId = request.getParameter("checkedId");
                response.setContentType("text/html");

                if (NumberUtils.toInt(configSettingService.findBySettingKey("EmailThreadMonTrigger_scheduler")) == 1) {
                    String returnData = fetchMails(deleteConfig, pollParam, checkedId, telantName);
                    response.getWriter().write(returnData);
                }else{
                	ApplicationContext appCtx = ApplicationContextUtils.getApplicationContext();
                    SaaSModelAPIService apiService = (SaaSModelAPIService)appCtx.getBean("saaSModelAPIService");
                    Map<String, String> params = new HashMap<String, String>();
                    // An empty account list is sent as "0".
                    checkedId = (checkedId.trim().isEmpty())?"0":checkedId;
                    params.put("deleteConfig", deleteConfig);
                    params.put("pollParam", pollParam);
                    params.put("checkedId", checkedId);
                    String returnData =  apiService.emailToTicketService(params, telantName);
                    response.getWriter().write(returnData);
                }
             
            }  // emailToTicketService
            
            else if (request.getParameter("assetItemtemTypeId") != null) {
                // Next display order for a fixed field of the item type: MAX on no rows gives one
                // NULL row, getInt reads it as 0, so the first field gets 1.
                String assetItemtemTypeId = request.getParameter("assetItemtemTypeId");
                int maxDisplayOrder = 0;
                response.setContentType("text/html");
                
                rs = st.executeQuery("select MAX(displayorder) from assetcomponentfixedfields_mapping where  itemtypeid=" + assetItemtemTypeId);
                if (rs.next()) {
                    maxDisplayOrder = rs.getInt(1)+1;
                }
                rs.close();
                response.getWriter().write(maxDisplayOrder + "");
            }//end of check assetItemtemTypeId
            else if (request.getParameter("DateTimeValidation") != null) {
                // Answers 1 for a usable date-time and 0 otherwise: the database must be able to
                // format the text, and year, month and day must all be non-zero, so a value with
                // month 00 gives 0.
                String dateTime = "";
                String valid = "1";
                try {
                    if (request.getParameter("dateTime") != null) {
                        dateTime = request.getParameter("dateTime");
                    }
                    rs = st.executeQuery("SELECT DATE_FORMAT('" + dateTime + "', '%Y-%m-%d %H:%i%s')");
                    if (rs.next()) {
                        // For text the database cannot read, getString returns null and the call
                        // on it throws; the catch then answers "0", the same result.
                        if (rs.getString(1).equalsIgnoreCase("null") || rs.getString(1) == null) {
                            valid = "0";
                        } else {
                            rs1 = st.executeQuery(" select (year('" + dateTime + "') !=0 and month('" + dateTime + "') !=0 and day('" + dateTime + "') !=0)");
                            if (rs1.next()) {
                                if (rs1.getString(1).equals("1")) {
                                    valid = "1";
                                } else {
                                    valid = "0";
                                }
                            }
                            rs1.close();
                        }
                    }
                    rs.close();
                    response.getWriter().write(valid);
                } catch (Exception e) {
                    valid = "0";
                    response.getWriter().write(valid);
                }
            }//end of check DateTimeValidation
            else if (request.getParameter("highlightSelectedRow") != null) {

                // Takes a comma list of encrypted ticket IDs and marks each unread; the loop
                // starts at index 1, so the first element is not treated as a ticket.
                String selectedRow = request.getParameter("highlightSelectedRow");
                String[] rows = selectedRow.split(",");
                for (int i = 1; i < rows.length; i++) {
                    rows[i] = new Sapphire().decryptString(rows[i]);
                    st3.executeUpdate("update sd_servicereqmaster set isRead = 0 where problemID=" + rows[i]);
                }
            }//end of highlightSelectedRow
            else if (request.getParameter("dehighlightSelectedRow") != null) {

                // Same list format as above, marking each ticket read.
                String selectedRow = request.getParameter("dehighlightSelectedRow");
                String[] rows = selectedRow.split(",");
                for (int i = 1; i < rows.length; i++) {
                    rows[i] = new Sapphire().decryptString(rows[i]);
                    st3.executeUpdate("update sd_servicereqmaster set isRead = 1 where problemID=" + rows[i]);
                }
            }//end of dehighlightSelectedRow
            else if (request.getParameter("isFTP") != null && request.getParameter("profileID") != null) {
                // Returns the FTP user name, decrypted password and port of a profile at a site as
                // "user,password,port", read from columns 5, 6 and 31 through three scalar
                // subqueries so one row comes back. Errors are logged and nothing is written.
                String profileID = request.getParameter("profileID");
                String siteID = request.getParameter("siteID");
                String ftpUserName = "";
                String password = "";
                String port = "";
                response.setContentType("text/html");
                try {
                    rs = st.executeQuery("select (select profilevalues from imsprofilevalues where profileid =" + profileID + " and columnid=5 and siteid=" + siteID + ") ,\n"
                            + "(select profilevalues from imsprofilevalues where profileid =" + profileID + " and columnid=6 and siteid=" + siteID + "),\n"
                            + "(select profilevalues from imsprofilevalues where profileid =" + profileID + " and columnid=31 and siteid=" + siteID + ")");
                    if (rs.next()) {
                        ftpUserName = rs.getString(1);
                        password = EncryptionUtil.decrypt(Sapphire.getAesPath(telantName), rs.getString(2));
                        port = rs.getString(3);
                    }
                    rs.close();
                    response.getWriter().write(ftpUserName + "," + password + "," + port);

                } catch (Exception e) {
                    logger.error(" Macrooperations :: Error while collecting FTP user credential details from database - " + e.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = e.getStackTrace();
                    for (int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } // isFTP
            else if (request.getParameter("addMinitToTime") != null) {
                String timeIntervalValue = request.getParameter("addMinitToTime");
                String expiryTime = "";

                // Current time in the session's time zone plus the given minutes, written as
                // expiry//now; for example at 10:50:00 a value of 15 gives 11:05:00 before the
                // slashes. An unknown zone ID makes TimeZone fall back to GMT.
                Calendar now = new GregorianCalendar(TimeZone.getTimeZone(usertimezone));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone(usertimezone));
                String dbTime = sdf.format(now.getTime());

                now.add(Calendar.MINUTE, Integer.parseInt(timeIntervalValue));
                expiryTime = sdf.format(now.getTime());
                response.getWriter().write(expiryTime + "//" + dbTime);

            } //end of addminituTime
            else if (request.getParameter("isMacro") != null) {

                try {
                    // Finds which control-flow field for a subcategory uses a site-dependent
                    // macro: the first field whose macro query contains "siteid" (case-sensitive)
                    // is returned. With several fields and no match the answer is "0"; with a
                    // single field it is returned even without a match.
                    String subcategory = request.getParameter("subcategory");
                    String fieldID = "";
                    rs = st.executeQuery("select fieldid from sd_additionalparams_details where controlflow_categoryid=2 and controlflow_category_value='" + subcategory + "'");
                    while (rs.next()) {
                        if (fieldID.equals("")) {
                            fieldID = rs.getString(1);
                        } else {
                            fieldID = fieldID + "," + rs.getString(1);
                        }
                    }
                    rs.close();

                    String[] fieldIDArr = fieldID.split(",");
                    for (int i = 0; i < fieldIDArr.length; i++) {
                        rs = st.executeQuery("select macroid from sd_additionalparams where fieldid=" + fieldIDArr[i] + " and projectid=" + request.getParameter("ProjectID"));
                        if (rs.next()) {
                            rs2 = st2.executeQuery("select macro_query from macromaster where macroid=" + rs.getString(1));
                            if (rs2.next()) {
                                if (rs2.getString(1).contains("siteid")) {
                                    fieldID = fieldIDArr[i];
                                    break;
                                }
                            }
                            rs2.close();
                        }
                        rs.close();
                    }
                    if (fieldID.contains(",")) {
                        fieldID = "0";
                    }
                    response.getWriter().write(fieldID);
                } catch (Exception e) {
                    logger.error(" ***Macrooperations :: Error while taking the macro field id*** - " + e.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = e.getStackTrace();
                    for (int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }

            } //end of isMacro
            else if (request.getParameter("globalUpdate") != null) {
                // The value carries item type, depreciation type, useful months, decline percent
                // and useful years separated by commas; empty parts become 0. For example
                // 14,2,,12.5,3 stores 0 months, 12.5 percent and 3 years. String.split drops
                // trailing empty parts, so a value ending in commas has fewer than five parts and
                // fails.
                String value = request.getParameter("globalUpdate");
                String values[] = value.split(",");
                int itemID = Integer.parseInt(values[0]);
                int depreciationType = Integer.parseInt(values[1]);

                int usefulLife_month = 0;
                if (values[2].equals("")) {
                    usefulLife_month = 0;
                } else {
                    usefulLife_month = Integer.parseInt(values[2]);
                }

                double declinePercent = 0.0;
                if (values[3].equals("")) {
                    declinePercent = 0.0;
                } else {
                    declinePercent = Double.parseDouble(values[3]);
                }

                int usefulLife_year = 0;
                if (values[4].equals("")) {
                    usefulLife_year = 0;
                } else {
                    usefulLife_year = Integer.parseInt(values[4]);
                }

                try {
                    pstmt = conn.prepareStatement(" update assetdepreciation set depreciationtypeID = ? , assetUsefulMonths = ? , assetDeclinePercent = ?, assetUsefulYear = ? where assetitemtypeid = ?");
                    pstmt.setInt(1, depreciationType);
                    pstmt.setInt(2, usefulLife_month);
                    pstmt.setDouble(3, declinePercent);
                    pstmt.setInt(4, usefulLife_year);
                    pstmt.setInt(5, itemID);
                    pstmt.executeUpdate();
                    pstmt.close();
                    response.getWriter().write("success");
                } catch (Exception e) {
                    logger.error("Macrooperations.java :: globalUpdate Exception :: " + e.getMessage());
                }
            } //end of globalUpdate.
            else if (request.getParameter("CurrentCostUpdate") != null) {
                // Updates an asset's current cost and logs the change in assethistory; the value
                // is assetID,itemTypeID,cost,siteID, for example 101,14,2500.0,1.
                double oldValue = 0.0;
                int actionPerformedBy = 0;
                int childof = 0;
                String fielddisplayname = "";
                String userName = (String) session.getAttribute("login");
                String cost[] = request.getParameter("CurrentCostUpdate").split(",");
                int itemID = Integer.parseInt(cost[1]);
                int assetID = Integer.parseInt(cost[0]);
                double currentCost = Double.parseDouble(cost[2]);
                int siteid = Integer.parseInt(cost[3]);

                // current cost before the update
                pstmt = conn.prepareStatement(" select CurrentCost from assetcost_details where assetID = ? ");
                pstmt.setInt(1, assetID);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    oldValue = rs.getDouble(1);
                }
                rs.close();
                pstmt.close();

                // The acting user's ID is found from the login name in the session.
                actionPerformedBy = Integer.parseInt(userObj.getUserid(conn, userName));
                pstmt = conn.prepareStatement("Select fielddisplayname from assethistory where AssetID = ? and SiteID = ? ");
                pstmt.setInt(1, assetID);
                pstmt.setInt(2, siteid);
                rs = pstmt.executeQuery();
                // Only the last history row read for the asset and site is kept; when its field is
                // Current Cost, the ChildOf of the asset's Current Cost history is reused for the
                // new row, otherwise ChildOf is 0.
                while (rs.next()) {
                    fielddisplayname = rs.getString(1);
                }
                rs.close();
                pstmt.close();

                if (fielddisplayname.equals("Current Cost")) {
                    pstmt = conn.prepareStatement(" select childof from assethistory where assetid = ? and  fielddisplayname = ? ");
                    pstmt.setInt(1, assetID);
                    pstmt.setString(2, fielddisplayname);
                    rs = pstmt.executeQuery();
                    while (rs.next()) {
                        childof = rs.getInt(1);
                    }
                    rs.close();
                    pstmt.close();

                    pstmt = conn.prepareStatement("insert into assethistory (SiteID,AssetID,ItemTypeID,OldValue,NewValue,TimePeriod, ActionPerformedBy,FieldDisplayName, ChildOf,ChangeType) values (?,?,?,?,?,now(),?,?,?,?)");
                    pstmt.setInt(1, siteid);
                    pstmt.setInt(2, assetID);
                    pstmt.setInt(3, itemID);
                    pstmt.setDouble(4, oldValue);
                    pstmt.setDouble(5, currentCost);
                    pstmt.setInt(6, actionPerformedBy);
                    pstmt.setString(7, "Current Cost");
                    pstmt.setInt(8, childof);
                    pstmt.setString(9, "Field(s) Updated");
                    pstmt.executeUpdate();
                    pstmt.close();

                } else {
                    pstmt = conn.prepareStatement("insert into assethistory (SiteID,AssetID,ItemTypeID,OldValue,NewValue,TimePeriod, ActionPerformedBy,FieldDisplayName, ChildOf,ChangeType) values (?,?,?,?,?,now(),?,?,0,?)");
                    pstmt.setInt(1, siteid);
                    pstmt.setInt(2, assetID);
                    pstmt.setInt(3, itemID);
                    pstmt.setDouble(4, oldValue);
                    pstmt.setDouble(5, currentCost);
                    pstmt.setInt(6, actionPerformedBy);
                    pstmt.setString(7, "Current Cost");
                    pstmt.setString(8, "Field(s) Updated");
                    pstmt.executeUpdate();
                    pstmt.close();
                }

                // update the details
                pstmt = conn.prepareStatement("update AssetCost_Details set CurrentCost = ? where AssetID = ? ");
                pstmt.setDouble(1, currentCost);
                pstmt.setInt(2, assetID);
                pstmt.executeUpdate();
                pstmt.close();
                response.getWriter().write("success");

            }//end of CurrentCostUpdate
            else if (request.getParameter("schedulerInterval") != null) {
                // Saves the global depreciation scheduler settings from "flag,minutes" and writes
                // audit rows for each change, showing the interval in days. For example an old
                // state of disabled with 1440 minutes and a request of 1,4320 logs Disable to
                // Enable and 1 to 3 days, then stores 1 and 4320.
                int oldConfigValue = 0;
                int oldIntervalValue = 0;
                String ipaddress = "";
                String loggedUserName = (String) session.getAttribute("LOGGEDUSERFULLNAME");
                ipaddress = SapUtil.getRemoteAddress(request);
                // A loopback client address is replaced with this host's own address for the audit
                // rows.
                if (ipaddress.equals("127.0.0.1")) {
                    InetAddress ownIP = InetAddress.getLocalHost();
                    ipaddress = ownIP.getHostAddress();
                }
                String[] interval = request.getParameter("schedulerInterval").split(",");
                GlobalConfigSettingsDTO configSettingDto = configSettingService.find("ASSET_DEPRECIATION_SCHEDULER_CONFIG");
                // Old values are read only when the setting belongs to category filter 15;
                // otherwise they stay 0, and the same check guards each update below.
                if(configSettingDto.getCategoryFilterId() == 15){
                    oldConfigValue = NumberUtils.toInt(configSettingDto.getSettingValue());
                }
                configSettingDto = configSettingService.find("ASSET_DEPRECIATION_SCHEDULER_INTERVAL");
                if(configSettingDto.getCategoryFilterId() == 15){
                    oldIntervalValue = NumberUtils.toInt(configSettingDto.getSettingValue());
                }

                pstmt1 = conn.prepareStatement("insert into configurationauditlog(ConfigID, ModuleType, ConfigurationParameter, OldValue, NewValue, ActionPerformedBy,ConfigChildID,ipaddress,NatureofChange) values(18, 0, ?, ?, ?, ?, 0,?,2)");
                // Parameters 4 and 5 are set once; JDBC keeps bound values between executions, so
                // each audit insert below sets only the first three.
                pstmt1.setString(4, loggedUserName);
                pstmt1.setString(5, ipaddress);
                int status = 0;
                if (interval[0].equals("1")) {
                    if(oldConfigValue != Integer.parseInt(interval[0])){
                        pstmt1.setString(1,"Global scheduling for depreciation");
                        pstmt1.setString(2,"Disable");
                        pstmt1.setString(3,"Enable");
                        status = pstmt1.executeUpdate();
                        if(oldIntervalValue != Integer.parseInt(interval[1])){
                            pstmt1.setString(1,"Scheduling Interval");
                            // Minutes are divided by 1440 to show whole days; 2880 appears as 2.
                            pstmt1.setInt(2, oldIntervalValue / 1440);
                            pstmt1.setInt(3, Integer.parseInt(interval[1]) / 1440);
                            status = pstmt1.executeUpdate();
                        }
                    } else {
                        if (oldIntervalValue != Integer.parseInt(interval[1])) {
                            pstmt1.setString(1,"Scheduling Interval");
                            pstmt1.setInt(2, oldIntervalValue / 1440);
                            pstmt1.setInt(3, Integer.parseInt(interval[1]) / 1440);
                            status = pstmt1.executeUpdate();
                        }
                    }
                    configSettingDto = configSettingService.find("ASSET_DEPRECIATION_SCHEDULER_CONFIG");
                    if(configSettingDto.getCategoryFilterId() == 15){
                        configSettingService.updateSettingKey("ASSET_DEPRECIATION_SCHEDULER_CONFIG", interval[0]);
                    }
                } else {
                    if(oldConfigValue != Integer.parseInt(interval[0])){
                        pstmt1.setString(1,"Global scheduling for depreciation");
                        pstmt1.setString(2,"Enable");
                        pstmt1.setString(3,"Disable");
                        status = pstmt1.executeUpdate();
                    }
                    configSettingDto = configSettingService.find("ASSET_DEPRECIATION_SCHEDULER_CONFIG");
                    if(configSettingDto.getCategoryFilterId() == 15){
                        configSettingService.updateSettingKey("ASSET_DEPRECIATION_SCHEDULER_CONFIG", "0");
                    }
                }
                pstmt1.close();
                configSettingDto = configSettingService.find("ASSET_DEPRECIATION_SCHEDULER_INTERVAL");
                if (interval[0].equals("1")) {
                    if(configSettingDto.getCategoryFilterId() == 15){
                        configSettingService.updateSettingKey("ASSET_DEPRECIATION_SCHEDULER_INTERVAL", interval[1]);
                    }
                } else {
                    // Disabling the scheduler also resets the stored interval to one day (1440
                    // minutes).
                    if(configSettingDto.getCategoryFilterId() == 15){
                        configSettingService.updateSettingKey("ASSET_DEPRECIATION_SCHEDULER_INTERVAL", 1440 + "");
                    }
                }
                response.getWriter().write("success");
            } //end of schedulerInterval
            else if (request.getParameter("depreciationValues") != null) {
                // Positions are: 0 individual flag, 1 item type, 2 asset number, 3 method, 4
                // useful months, 5 useful years, 6 declining percent, 7 schedule month-year; empty
                // 4 to 6 become "0". Nothing is written to the response.
                String[] depreciationValues = request.getParameter("depreciationValues").split(",");
                int individualStatus = 0;
                individualStatus = Integer.parseInt(depreciationValues[0]);

                if (depreciationValues[4].equals("")) {
                    depreciationValues[4] = "0";
                }

                if (depreciationValues[5].equals("")) {
                    depreciationValues[5] = "0";
                }

                if (depreciationValues[6].equals("")) {
                    depreciationValues[6] = "0";
                }

                // Flag 0 updates the schedule of the whole item type; flag 1 inserts or, on a
                // duplicate key, updates the asset's own depreciation row.
                if (individualStatus == 0) {
                    pstmt = conn.prepareStatement(" update assetdepreciation set assetScheduleMonthYear = ? where assetitemTypeid = ? ");
                    pstmt.setString(1, depreciationValues[7]);
                    pstmt.setString(2, depreciationValues[1]);
                    pstmt.executeUpdate();
                    pstmt.close();
                }
                if (individualStatus == 1) {
                    pstmt = conn.prepareStatement("insert into individualAssetDepreciation (itemTypeID, assetNo, status, depreciationMethodID, usefulMonth, usefullYear, decliningPercent, schedulerMonthYear) values (?,?,?,?,?,?,?,?) ON DUPLICATE KEY UPDATE status = ? , depreciationMethodID = ?, usefulMonth = ? , usefullYear = ?, decliningPercent = ?, schedulerMonthYear = ?");
                    pstmt.setString(1, depreciationValues[1]);
                    pstmt.setString(2, depreciationValues[2]);
                    pstmt.setInt(3, individualStatus);
                    pstmt.setString(4, depreciationValues[3]);
                    pstmt.setString(5, depreciationValues[4]);
                    pstmt.setString(6, depreciationValues[5]);
                    pstmt.setString(7, depreciationValues[6]);
                    pstmt.setString(8, depreciationValues[7]);

                    pstmt.setInt(9, individualStatus);
                    pstmt.setString(10, depreciationValues[3]);
                    pstmt.setString(11, depreciationValues[4]);
                    pstmt.setString(12, depreciationValues[5]);
                    pstmt.setString(13, depreciationValues[6]);
                    pstmt.setString(14, depreciationValues[7]);
                    pstmt.executeUpdate();
                    pstmt.close();
                }
            }// end of Depreciation Values Updation
            else if (request.getParameter("SelfServiceDelete") != null) {
                // Deletes each ticked ID from the table chosen by type; quick-call templates and
                // their categories are deleted only when not built-in. type must be one of the six
                // names handled here.
                String[] chkcount = request.getParameter("checkedId").split(",");
                for (int i = 0; i < chkcount.length; i++) {
                    if (request.getParameter("type") != null && request.getParameter("type").equals("qtccategory")) {
                        pstmt = conn.prepareStatement("delete from sd_quickcalltemplates_master where Templateid = ? and IsInbuilt = ?");
                        pstmt.setString(1, chkcount[i]);
                        pstmt.setInt(2, 0);
                    } else if (request.getParameter("type") != null && request.getParameter("type").equals("qtcsubcategory")) {
                        pstmt = conn.prepareStatement("delete from sd_quickcalltemplates_details where TemplateCategoryid = ? and IsInbuilt = ?");
                        pstmt.setString(1, chkcount[i]);
                        pstmt.setInt(2, 0);
                    } else if (request.getParameter("type") != null && request.getParameter("type").equals("privileges")) {
                        pstmt = conn.prepareStatement("delete from privilege_master where PRIVILEGEID = ?");
                        pstmt.setString(1, chkcount[i]);
                    } else if (request.getParameter("type") != null && request.getParameter("type").equals("selfservicecategory")) {
                        pstmt = conn.prepareStatement("delete from repository_categorymaster where RepositoryCategoryID = ?");
                        pstmt.setString(1, chkcount[i]);
                    } else if (request.getParameter("type") != null && request.getParameter("type").equals("selfservicesubcategory")) {
                        pstmt = conn.prepareStatement("delete from repository_subcategorymaster where RepositorySubcategoryID = ?");
                        pstmt.setString(1, chkcount[i]);
                    } else if (request.getParameter("type") != null && request.getParameter("type").equals("menu")) {
                        pstmt = conn.prepareStatement("delete from sd_main_menu where menu_id = ?");
                        pstmt.setString(1, chkcount[i]);
                    }
                    pstmt.executeUpdate();
                    pstmt.close();
                }
                response.getWriter().write("Deleted successfully");
            } //end of SelfServiceDelete
            else if (request.getParameter("deletesubmenumapping") != null) {
                // Moves every submenu of the project under the menu named Processes; the smMenuID
                // sent is replaced by that menu's ID when it exists.
                String smProjectID = request.getParameter("smProjectID");
                String smMenuID = request.getParameter("smMenuID");
                pstmt = conn.prepareStatement(" select menu_id from sd_main_menu where menu_name = ? ");
                pstmt.setString(1, "Processes");
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    smMenuID = rs.getString(1);
                }
                rs.close();
                pstmt.close();
                pstmt = conn.prepareStatement(" update sd_sub_menu set menu_id = ? where ProjectID = ? ");
                pstmt.setString(1, smMenuID);
                pstmt.setString(2, smProjectID);
                pstmt.executeUpdate();
                pstmt.close();
                response.getWriter().write("Unmapped successfully");
            } //end of deletesubmenumapping
            else if (request.getParameter("saveView") != null) {
                // Sets Display to 1 for every ticked template and 0 for every unticked one;
                // nothing is written back.
                String[] chkcount = request.getParameter("checkedId").split(",");
                String[] unchkcount = request.getParameter("uncheckedId").split(",");
                for (int i = 0; i < chkcount.length; i++) {
                    pstmt = conn.prepareStatement("Update sd_quickcalltemplates_master set Display = 1 where Templateid = ?");
                    pstmt.setString(1, chkcount[i]);
                    pstmt.executeUpdate();
                    pstmt.close();
                }
                for (int i = 0; i < unchkcount.length; i++) {
                    pstmt = conn.prepareStatement("Update sd_quickcalltemplates_master set Display = 0 where Templateid = ?");
                    pstmt.setString(1, unchkcount[i]);
                    pstmt.executeUpdate();
                    pstmt.close();
                }
            } //end of saveView
            else if (request.getParameter("translate") != null) {
                // Translates one word with the session's catalogue and writes the result back.
                String word = "";
                if (request.getParameter("word") != null) {
                    word = request.getParameter("word");
                }
                word = i18n.tr(word);
                response.getWriter().write(word + "");
            }// end of translation
            else if (request.getParameter("ameyoLogin") != null) {
                // Returns "name,password" for the given user name, with the stored password
                // decrypted using the key path for telantName; errors are only logged.
                String ameyoUserName = "";
                String ameyoPass = "";
                try {
                    ameyoUserName = request.getParameter("ameyoLogin");
                    pstmt = conn.prepareStatement("select Password from userdetails where username = ? ");
                    pstmt.setString(1, ameyoUserName);
                    rs = pstmt.executeQuery();
                    if (rs.next()) {
                        ameyoPass = rs.getString(1);
                    }
                    rs.close();
                    ameyoPass = EncryptionUtil.decrypt(Sapphire.getAesPath(telantName), ameyoPass);
                    response.getWriter().write(ameyoUserName + "," + ameyoPass);

                } catch (Exception e) {
                    logger.error(e.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = e.getStackTrace();
                    for (int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            }// end of ameyoLogin
            else if (request.getParameter("ameyoCall") != null) {
                // Looks up the cell number that exactly matches the incoming phone number and
                // answers it, or an empty string.
                String ameyoIncomingPhoneNumber = "";
                String Cell_no = "";
                int status = 0;
                String additionalParams = "";
                String additionalParamsArray[] = new String[10];
                try {
                    if (request.getParameter("phoneNumber") != null) {
                        ameyoIncomingPhoneNumber = request.getParameter("phoneNumber");
                    }
                    rs = st.executeQuery("select Cell_no from usermgmt_master where Cell_no = '" + ameyoIncomingPhoneNumber + "'");
                    if (rs.next()) {
                        if (!rs.getString(1).isEmpty()) {
                            Cell_no = rs.getString(1);
                        }
                    }
                    rs.close();
                    if (request.getParameter("additionalparams") != null) {
                        // additionalparams is a JSON-like list of ten key:value pairs; quotes are
                        // removed, pairs split on commas, and each value is the text between the
                        // first and second colon, so a pair "campaignId":"7" becomes campaignId:7
                        // and gives 7. The pairs are taken by position, not by key, and fewer than
                        // ten pairs make the insert fail and the error is logged.
                        additionalParams = request.getParameter("additionalparams");
                        additionalParams = additionalParams.replace("\"", "");
                        additionalParamsArray = additionalParams.split(",");
                        status = st1.executeUpdate("insert into cti_additionalparams ( userCrtObjectId, campaignId, phone, crm_push_generated_time, sessionId, queueId, dstPhone, userId, queueName, crtObjectId )  values ( '" + additionalParamsArray[0].split(":")[1] + "','" + additionalParamsArray[1].split(":")[1] + "','" + additionalParamsArray[2].split(":")[1] + "' ,'" + additionalParamsArray[3].split(":")[1] + "','" + additionalParamsArray[4].split(":")[1] + "','" + additionalParamsArray[5].split(":")[1] + "' ,'" + additionalParamsArray[6].split(":")[1] + "','" + additionalParamsArray[7].split(":")[1] + "','" + additionalParamsArray[8].split(":")[1] + "' ,'" + additionalParamsArray[9].split(":")[1].replace("}", "") + "')");

                    }
                    response.getWriter().write(Cell_no);
                } catch (Exception e) {
                    logger.error(e.getMessage());
                    StackTraceElement stackTrace[] = null;
                    stackTrace = e.getStackTrace();
                    for (int i = 0; i < stackTrace.length; i++) {
                        logger.error("---- " + stackTrace[i].toString());
                    }
                }
            } // end of ameyoCall
            else if (request.getParameter("checkSiteSize") != null) {
                // Counts distinct site parts in a comma list of site$system items, ignoring empty
                // or single-space parts; for example 3$10,3$11,4$12 gives 2.
                String systemList = request.getParameter("systemList");
                String[] arr1 = systemList.split(",");
                HashSet<String> nodupSite = new HashSet<String>();
                for (int a = 0; a < arr1.length; a++) {
                    if (!arr1[a].split("\\$")[0].equals("") && !arr1[a].split("\\$")[0].equals(" ")) {
                        nodupSite.add(arr1[a].split("\\$")[0]);
                    }
                }
                response.getWriter().write(nodupSite.size() + "");
            } // end of checkSiteSize
            else if (request.getParameter("checkSites") != null) {
                // Answers "Yes" when the selected sites contain every saved site of the schedule's
                // jobs in sorted order, and writes nothing otherwise.
                String schID = "", siteID = "", savedSites = "";
                if (request.getParameter("schID") != null) {
                    schID = request.getParameter("schID");
                }
                if (request.getParameter("siteID") != null) {
                    siteID = request.getParameter("siteID");

                }
                rs = st.executeQuery("select distinct selectedSites from jobsmaster where schedularid in(" + schID + ") and siteid in(" + siteID + ")");
                if (rs.next()) {
                    savedSites = rs.getString(1);
                }
                rs.close();
                // A saved value of All is expanded to every site the signed-in user can see.
                if (savedSites.equalsIgnoreCase("All")) {
                    savedSites = new Sapphire().getAllSitesList((String) session.getAttribute("LOGGEDUSERID"), false, telantName);

                }
                // Both lists are sorted as strings, so 10 sorts before 2.
                String[] siteArr = siteID.split(",");
                Arrays.sort(siteArr);
                String sortedSelectedSites = Arrays.toString(siteArr).replace("[", "").replace("]", "").replace(" ", "");

                String[] savedSiteArr = savedSites.split(",");
                Arrays.sort(savedSiteArr);
                String sortedSavedSite = Arrays.toString(savedSiteArr).replace("[", "").replace("]", "").replace(" ", "");
                // The saved list becomes a LIKE pattern with % around and between its items; for
                // example saved 1,3 gives %1%3%, which matches selected 1,2,3.
                rs = st.executeQuery("select '" + sortedSelectedSites + "' LIKE  CONCAT('%',REPLACE('" + sortedSavedSite + "', ',', '%'),'%') as IsEditable");
                if (rs.next()) {
                    if (rs.getString("IsEditable").equals("1")) {
                        response.getWriter().write("Yes");
                    }
                }
                rs.close();
            }//end of checkSites
            else if (request.getParameter("TemplateResolve") != null) {
                // Returns resolved|&&|unresolved notification templates for a threshold. avail
                // chooses formula ^ for 1 and ! otherwise; without avail, id chooses > for 1 and <
                // otherwise. Built-in thresholds use scope 3, others scope 1.
                String profileName = "";
                if (request.getParameter("profileName") != null) {
                    profileName = request.getParameter("profileName");
                }
                String avail = (String) request.getParameter("avail");
                String id = (String) request.getParameter("id");
                String templates = "";
                String formula1 = "";
                String IsThresholdBuiltIn = "0";
                String scopeid = "1";
                String thresholdID = "0";
                String thresholdNumber = "0";
                String instance = "0";
                String siteID = "0";
                if (request.getParameter("ThresholdID") != null) {
                    thresholdID = request.getParameter("ThresholdID");
                }
                if (request.getParameter("ThresholdNumber") != null) {
                    thresholdNumber = request.getParameter("ThresholdNumber");
                }
                if (request.getParameter("instance") != null) {
                    instance = request.getParameter("instance");
                }
                if (request.getParameter("siteID") != null) {
                    siteID = request.getParameter("siteID");
                }
                if (request.getParameter("IsThresholdBuiltIn") != null && request.getParameter("IsThresholdBuiltIn").trim().equals("1")) {
                    IsThresholdBuiltIn = "1";
                    scopeid = "3";
                }
                // A ThresholdNumber of 0 skips both lookups and goes straight to the profile
                // default below.
                if (avail != null && !thresholdNumber.equals("0")) {
                    if (Integer.parseInt(avail) == 1) {
                        formula1 = "^";
                    } else {
                        formula1 = "!";
                    }
                    pstmt = conn.prepareStatement("SELECT resolved_template,unresolved_template  FROM thresholddetail where ThresholdNumber = ? and IsThresholdBuiltIn=? and scopeid=? and TriggerData=? and SiteID=? and Formula = ?");
                    pstmt.setString(1, thresholdNumber);
                    pstmt.setString(2, IsThresholdBuiltIn);
                    pstmt.setString(3, scopeid);
                    pstmt.setString(4, instance);
                    pstmt.setString(5, siteID);
                    pstmt.setString(6, formula1);
                    rs = pstmt.executeQuery();
                    while (rs.next()) {
                        templates = rs.getString(1) + "|&&|" + rs.getString(2);
                    }
                    rs.close();
                    pstmt.close();
                } else if (id != null && !thresholdNumber.equals("0")) {
                    if (Integer.parseInt(id) == 1) {
                        formula1 = ">";
                    } else {
                        formula1 = "<";
                    }

                    pstmt = conn.prepareStatement("SELECT resolved_template,unresolved_template  FROM thresholddetail where ThresholdNumber =? and IsThresholdBuiltIn=? and scopeid=? and TriggerData=? and SiteID=? and Formula = ?");
                    pstmt.setString(1, thresholdNumber);
                    pstmt.setString(2, IsThresholdBuiltIn);
                    pstmt.setString(3, scopeid);
                    pstmt.setString(4, instance);
                    pstmt.setString(5, siteID);
                    pstmt.setString(6, formula1);
                    rs = pstmt.executeQuery();
                    while (rs.next()) {
                        // Templates found through id are translated, unlike those found through
                        // avail.
                        templates = i18n.tr(rs.getString(1)) + "|&&|" + i18n.tr(rs.getString(2));
                    }
                    rs.close();
                    pstmt.close();
                }

                // When no threshold template exists, the named profile's columns 184 and 185 at
                // the site are used, translated and joined in column order; site 0 is treated as
                // site 1.
                if (templates.equals("")) {
                    if ("0".equals(siteID) || siteID == null) {
                        siteID = "1";
                    }
                    pstmt = conn.prepareStatement("select profilevalues from imsprofilevalues t1 join imsprofilemaster t2 on t1.profileid = t2.profileid and t1.siteid=t2.siteid and t2.profilename = ? and t1.columnid in (184,185) where t1.Siteid = ? order by t1.columnid");
                    pstmt.setString(1, profileName);
                    pstmt.setString(2, siteID);
                    rs = pstmt.executeQuery();
                    while (rs.next()) {
                        if (templates.equals("")) {
                            templates = i18n.tr(rs.getString(1));
                        } else {
                            templates = templates + "|&&|" + i18n.tr(rs.getString(1));
                        }
                    }
                    rs.close();
                }
                response.getWriter().write(templates + "");

            }//end of TemplateResolve
            else if (request.getParameter("ChangelogTemplate") != null) {
                // profileName is placed inside IN as it arrives, so the caller sends a quoted
                // comma list such as 'A','B'; columns 219 to 222 are returned joined by |&&|.
                String profileName = request.getParameter("profileName");
                String templates = "";

                pstmt = conn.prepareStatement("select profilevalues from imsprofilevalues t1 join imsprofilemaster t2 on t1.profileid = t2.profileid and t2.profilename in (" + profileName + ") and t1.columnid in (219,220,221,222) order by t1.columnid");
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    if (templates.equals("")) {
                        templates = rs.getString(1);
                    } else {
                        templates = templates + "|&&|" + rs.getString(1);
                    }
                }
                rs.close();
                pstmt.close();


                response.getWriter().write(templates + "");

            }//end of ChangelogTemplate
            else if (request.getParameter("bookmarkColor") != null) {
                // Returns the bookmark image for a ticket as seen by the signed-in user.
                String color = "";
                String userID = (String) session.getAttribute("LOGGEDUSERID");
                String problemID = new Sapphire().decryptString(request.getParameter("bookmarkColor"));
                int n_colorid = 0;

                // Bookmark -1 is matched with user 0, so it is shared by everyone; other bookmarks
                // must belong to the user. With several rows the last colour read wins.
                pstmt = conn.prepareStatement(" SELECT sb.color FROM sd_bookmarks sb,sd_bookmark_details sbs WHERE sb.bookmarkid=sbs.bookmarkid AND sbs.problemid = ? AND sb.userid =(CASE WHEN sb.bookmarkid= -1 THEN 0 ELSE ? END)");
                pstmt.setString(1, problemID);
                pstmt.setString(2, userID);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    n_colorid = rs.getInt(1);
                }
                rs.close();
                pstmt.close();

                // Colour IDs 1 to 6 map to green, blue, yellow, red, orange and purple; anything
                // else, including no bookmark, is grey.
                if (n_colorid == 1) {
                    color = "./img/Bookmark_green.png";
                } else if (n_colorid == 2) {
                    color = "./img/Bookmark_blue.png";
                } else if (n_colorid == 3) {
                    color = "./img/Bookmark_yellow.png";
                } else if (n_colorid == 4) {
                    color = "./img/Bookmark_red.png";
                } else if (n_colorid == 5) {
                    color = "./img/Bookmark_orange.png";
                } else if (n_colorid == 6) {
                    color = "./img/Bookmark_purple.png";
                } else {
                    color = "./img/Bookmark_grey.png";
                }
                response.getWriter().write(color);
            }//End of Bookmark Color
            else if (request.getParameter("bookmarkID") != null) {
                String projectID = "";
                String problemID = "";
                String bulkProblemIDs = "";
                String bulkProblemID[] = null;
                String bookmarkID = "";
                String userID = "";
                int colorID = 0;
                String color = "";
                bookmarkID = request.getParameter("bookmarkID");

                userID = (String) session.getAttribute("LOGGEDUSERID");

                if (request.getParameter("projectID") != null) {
                    projectID = request.getParameter("projectID");
                }
                if (request.getParameter("problemID") != null) {
                    problemID = request.getParameter("problemID");
                    // Inserting with ON DUPLICATE KEY UPDATE writes the same values again when the
                    // pair exists, so repeated bookmarking succeeds without error.
                    pstmt = conn.prepareStatement("insert into sd_bookmark_details (bookmarkID,problemID) values (?,?) ON DUPLICATE KEY UPDATE  bookmarkID = ?, problemID = ? ");
                    pstmt.setString(1, bookmarkID);
                    pstmt.setString(2, problemID);
                    pstmt.setString(3, bookmarkID);
                    pstmt.setString(4, problemID);
                    pstmt.executeUpdate();
                    pstmt.close();
                }
                if (request.getParameter("bulkProblemID") != null) {
                    bulkProblemIDs = request.getParameter("bulkProblemID");
                    bulkProblemID = bulkProblemIDs.split(",");
                    for (int j = 0; j < bulkProblemID.length; j++) {
                        pstmt = conn.prepareStatement("insert into sd_bookmark_details (bookmarkID,problemID) values (?,?) ON DUPLICATE KEY UPDATE bookmarkID = ?, problemID = ? ");
                        pstmt.setString(1, bookmarkID);
                        pstmt.setString(2, bulkProblemID[j]);
                        pstmt.setString(3, bookmarkID);
                        pstmt.setString(4, bulkProblemID[j]);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                response.getWriter().write("success");

            }// end of BookmarkID update
            else if (request.getParameter("inheritedFrom") != null) {
                // Licence check when a role is made to inherit from another; without a positive
                // check_var the answer is simply "1".
                int check_var=0;
                      if(request.getParameter("check_var")!=null && !request.getParameter("check_var").equals("")){
                          check_var=Integer.parseInt(request.getParameter("check_var"));
                      }
                 if(check_var>0){
                    String selectedRole = request.getParameter("projectRoleID");
                    String selectedInheritedRole = request.getParameter("inheritedFrom");
                    String userIds = "";
                    
                        // All active users of the role, joined with commas; null when the role has
                        // none.
                        rs = st.executeQuery("select group_concat(ud.userid) from sd_project_roles_details sd inner join userdetails ud on sd.UserID=ud.UserID where ud.UserStatus=0 and sd.ProjectRoleID = " + selectedRole);
                        while (rs.next()) {
                            userIds = rs.getString(1);
                        }
                        rs.close();
                    
                    
                    String[] selectedUsers = null;
                    if (userIds != null) {
                        selectedUsers = userIds.split(",");
                    }
                    int selectedUsersCount = 0;


                    response.setContentType("text/html");
                    int updateStatus = 0;
                    // users 1 to 7 are not counted
                    for(int k = 0;k < selectedUsers.length;k++){
                    	if(selectedUsers[k].equals("1") || selectedUsers[k].equals("2") || selectedUsers[k].equals("3") || selectedUsers[k].equals("4") || selectedUsers[k].equals("5") || selectedUsers[k].equals("6") || selectedUsers[k].equals("7")){
                    	
                    	}else{
                        selectedUsersCount ++;
                    	}
                    }
                    updateStatus = 1;
                    if (selectedInheritedRole.equalsIgnoreCase("Technician")) {
                        // Check the technician count against the licensed count
                        String console_path = (String) session.getAttribute("FILE_PATH");
                        int licenseCount = Integer.parseInt(Sapphire.GetLicense(console_path, 14, "0", telantName));
                        int existingUsersCount = 0, newUsersCount = 0, totalUsersCount = 0;

                        rs = st.executeQuery("select count(distinct(spd.userid)) from sd_project_roles spr,sd_project_roles_details spd, userdetails ud,sd_project_master pm where spr.projectroleid=spd.projectroleid and spr.projectid=pm.projectid and spr.rolename in ('Technician') and pm.status=0  and spd.userid=ud.userid and ud.userstatus=0 and ud.deletionallowed <> 1");
                        while (rs.next()) {
                            existingUsersCount = rs.getInt(1);
                        }
                        rs.close();
                        
                        // Users already holding a Technician role are subtracted from the counted
                        // users so they are not counted twice. For example six users in the role,
                        // two of them with IDs 1 to 7, gives four counted, and if one of the six
                        // already holds a Technician role three are new.
                        rs = st.executeQuery("select count(distinct(spd.userid)) from sd_project_roles spr,sd_project_roles_details spd, userdetails ud,sd_project_master pm where spr.projectroleid=spd.projectroleid and spr.projectid=pm.projectid and spr.rolename in ('Technician') and pm.status=0  and spd.userid=ud.userid and ud.userstatus=0 and ud.userid in("+userIds+")and ud.deletionallowed <> 1");
                        while(rs.next()) {
                        	 newUsersCount=selectedUsersCount-rs.getInt(1);   	
                        }
                        rs.close();
                        totalUsersCount = newUsersCount + existingUsersCount;
                        if (licenseCount == 0) {
                            updateStatus = 0;
                        } else if ((licenseCount == -1) || (licenseCount == -2)) {
                            updateStatus = 1;
                        } else if(totalUsersCount<=licenseCount) {
                            updateStatus=1;
                        } else if (totalUsersCount > licenseCount) {
                            updateStatus = 0;
                        } else {
                            updateStatus = 0;
                        }
                    }
                    response.getWriter().write("" + updateStatus);
                 }else{
                       response.getWriter().write("1");
                 }
            }// end of inheritedFrom
            else if (request.getParameter("gridsterResizedData") != null) {
                // Saves dashboard chart positions from entries separated by //, each
                // dashboardid,chartname,row,column,x,y and optionally width,height; height is
                // stored 33 less than sent, so 233 is stored as 200.
                String resizeData = "";
                String[] resizeData1 = null;
                String[] resizeData2 = null;
                if (request.getParameter("resizeData") != null) {
                    resizeData = request.getParameter("resizeData");
                }
                resizeData1 = resizeData.split("//");

                for (int i = 0; i < resizeData1.length; i++) {
                    resizeData2 = resizeData1[i].split(",");
                    if (resizeData2.length == 8) {
                        pstmt = conn.prepareStatement(" update sd_dashboard_view_details set rowValue = ? ,columnValue = ? ,x_axis = ? ,y_axis = ?,width = ? ,height = ? where dashboardid = ? and chartname = ? ");
                        pstmt.setString(1, resizeData2[2]);
                        pstmt.setString(2, resizeData2[3]);
                        pstmt.setString(3, resizeData2[4]);
                        pstmt.setString(4, resizeData2[5]);
                        pstmt.setInt(5, Integer.parseInt(resizeData2[6]));
                        pstmt.setInt(6, Integer.parseInt(resizeData2[7]) - 33);
                        pstmt.setString(7, resizeData2[0]);
                        pstmt.setString(8, resizeData2[1]);
                        pstmt.executeUpdate();
                        pstmt.close();
                    } else {
                        pstmt = conn.prepareStatement(" update sd_dashboard_view_details set rowValue = ? ,columnValue = ? ,x_axis = ? ,y_axis = ? where dashboardid = ? and chartname = ? ");
                        pstmt.setString(1, resizeData2[2]);
                        pstmt.setString(2, resizeData2[3]);
                        pstmt.setString(3, resizeData2[4]);
                        pstmt.setString(4, resizeData2[5]);
                        pstmt.setString(5, resizeData2[0]);
                        pstmt.setString(6, resizeData2[1]);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
            }// Gridster Resize Data - Dashboard View
            else if (request.getParameter("gridsterDragableData") != null) {
                String dragData = "";
                String[] dragData1 = null;
                String[] dragData2 = null;
                if (request.getParameter("dragableData") != null) {
                    dragData = request.getParameter("dragableData");
                }
                dragData1 = dragData.split("//");
                // One prepared statement serves every entry; each execution overwrites its four
                // parameters, and entries are dashboardid,chartname,row,column.
                pstmt = conn.prepareStatement(" update sd_dashboard_view_details set rowValue = ? ,columnValue = ?  where dashboardid = ? and chartname = ? ");
                for (int i = 0; i < dragData1.length; i++) {
                    dragData2 = dragData1[i].split(",");
                    pstmt.setString(1, dragData2[2]);
                    pstmt.setString(2, dragData2[3]);
                    pstmt.setString(3, dragData2[0]);
                    pstmt.setString(4, dragData2[1]);
                    pstmt.executeUpdate();
                }
                pstmt.close();
            }//Gridster Drag Data - Dashboard View
            else if (request.getParameter("isState") != null) {
                // Answers a score: one for each workflow row from the current state to the
                // requested state in the project, and one more when the user holds a role allowed
                // for that movement. A permitted move by a permitted user normally gives 2.
                int projectID = 0, stateID = 0, currentStatus = 0, returnFlag = 0, loggedUserID = 0, stateMovementID = 0;
                if (request.getParameter("project") != null) {
                    projectID = Integer.parseInt(request.getParameter("project"));
                }
                if (request.getParameter("status") != null) {
                    stateID = Integer.parseInt(request.getParameter("status"));
                }
                if (request.getParameter("currentState") != null) {
                    currentStatus = Integer.parseInt(request.getParameter("currentState"));
                }
                if (request.getParameter("loggedUserID") != null) {
                    loggedUserID = Integer.parseInt(request.getParameter("loggedUserID"));
                }
                    pstmt = conn.prepareStatement("select AState,StateMovementID from sd_workflowmaster where PState=? and ProjectID=?");
                    pstmt.setInt(1, currentStatus);
                    pstmt.setInt(2, projectID);
                    rs = pstmt.executeQuery();
                    while (rs.next()) {
                        if (stateID == rs.getInt(1)) {
                            returnFlag = returnFlag + 1;
                            // The movement ID of the last matching row is the one checked for
                            // roles; with no match it stays 0.
                            stateMovementID = rs.getInt(2);
                        }
                    }
                    rs.close();
                    pstmt.close();
                
                    pstmt = conn.prepareStatement("select sr.UserID from sd_workflowdetail sw, sd_project_roles_details sr where sw.WORKFLOW_CATEGORYID=3 and sw.WORKFLOW_CATEGORY_VALUE=sr.ProjectRoleID and sr.UserID=?  and sw.StateMovementID=?");
                    pstmt.setInt(1, loggedUserID);
                    pstmt.setInt(2, stateMovementID);
                    rs = pstmt.executeQuery();
                    if (rs.next()) {
                        returnFlag = returnFlag + 1;
                    }
                    rs.close();
                    pstmt.close();
                
                response.getWriter().write(returnFlag + "");
            } // end of isState
            
            else if (request.getParameter("QuickStatsResizeData") != null) {
                // Entries are chartname,column,row,x,y and optionally width,height; width is
                // stored 20 less and height 33 less, so 320,233 becomes 300,200.
                String data = "";
                int dashboarid = 0;
                String[] data1 = null;
                String[] data2 = null;
                if (request.getParameter("resizeData") != null) {
                    data = request.getParameter("resizeData");
                }
                if (request.getParameter("dashboardid") != null) {
                    dashboarid = Integer.parseInt(request.getParameter("dashboardid"));
                }

                data1 = data.split("//");
                for (int i = 0; i < data1.length; i++) {
                    data2 = data1[i].split(",");
                    if (data2.length == 7) {
                        pstmt = conn.prepareStatement(" update sd_quickstats_dashboard_details set columnvalue = ? , rowvalue = ? ,x_axis = ? , y_axis = ? , width = ? , height = ? where dashboardid = ? and chartname = ? ");
                        pstmt.setString(1, data2[1]);
                        pstmt.setString(2, data2[2]);
                        pstmt.setString(3, data2[3]);
                        pstmt.setString(4, data2[4]);
                        pstmt.setInt(5, Integer.parseInt(data2[5]) - 20);
                        pstmt.setInt(6, Integer.parseInt(data2[6]) - 33);
                        pstmt.setInt(7, dashboarid);
                        pstmt.setString(8, data2[0]);

                        pstmt.executeUpdate();
                        pstmt.close();
                    } else {
                        pstmt = conn.prepareStatement(" update sd_quickstats_dashboard_details set columnvalue = ? , rowvalue = ? ,x_axis = ? , y_axis = ? where dashboardid = ? and chartname = ? ");
                        pstmt.setString(1, data2[1]);
                        pstmt.setString(2, data2[2]);
                        pstmt.setString(3, data2[3]);
                        pstmt.setString(4, data2[4]);
                        pstmt.setInt(5, dashboarid);
                        pstmt.setString(6, data2[0]);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
            }// Resize Data for QS Dashbaord
            else if (request.getParameter("QuickStatsDragData") != null) {
                // Same entry format as the resize case but positions only, one statement per
                // entry.
                String data = "";
                int dashboarid = 0;
                String[] data1 = null;
                String[] data2 = null;
                if (request.getParameter("dragData") != null) {
                    data = request.getParameter("dragData");
                }
                if (request.getParameter("dashboardid") != null) {
                    dashboarid = Integer.parseInt(request.getParameter("dashboardid"));
                }

                data1 = data.split("//");
                for (int i = 0; i < data1.length; i++) {
                    data2 = data1[i].split(",");
                    pstmt = conn.prepareStatement(" update sd_quickstats_dashboard_details set columnvalue = ? , rowvalue = ? ,x_axis = ? , y_axis = ? where dashboardid = ? and chartname = ? ");
                    pstmt.setString(1, data2[1]);
                    pstmt.setString(2, data2[2]);
                    pstmt.setString(3, data2[3]);
                    pstmt.setString(4, data2[4]);
                    pstmt.setInt(5, dashboarid);
                    pstmt.setString(6, data2[0]);
                    pstmt.executeUpdate();
                    pstmt.close();
                }
            }//Drag Data for QS Dashbaord
            else if (request.getParameter("MyDashboardsResizeData") != null) {
                // Stores each user's own layout per project by insert-or-update; entries are
                // dashboardid,column,row,x,y and optionally width,height, with width stored 20
                // less and height 43 less.
                String data = "";
                int projectid = 0;
                int userid = 0;
                String[] data1 = null;
                String[] data2 = null;
                if (request.getParameter("resizeData") != null) {
                    data = request.getParameter("resizeData");
                }
                if (request.getParameter("projectid") != null) {
                    projectid = Integer.parseInt(request.getParameter("projectid"));
                }
                if (request.getParameter("userid") != null) {
                    userid = Integer.parseInt(request.getParameter("userid"));
                }
                data1 = data.split("//");
                for (int i = 0; i < data1.length; i++) {
                    data2 = data1[i].split(",");
                    if (data2.length == 7) {
                        pstmt = conn.prepareStatement(" insert into sd_mydashboard_details ( dashboardid , userid , projectid , columnValue , rowValue , x_axis , y_axis , width , height) values (?,?,?,?,?,?,?,?,?) ON DUPLICATE KEY UPDATE dashboardid = ?, userid = ?, projectid = ?, columnValue = ?,rowValue = ?,x_axis = ?,y_axis = ?,width = ?,height = ?");
                        pstmt.setString(1, data2[0]);
                        pstmt.setInt(2, userid);
                        pstmt.setInt(3, projectid);
                        pstmt.setString(4, data2[1]);
                        pstmt.setString(5, data2[2]);
                        pstmt.setString(6, data2[3]);
                        pstmt.setString(7, data2[4]);
                        pstmt.setInt(8, Integer.parseInt(data2[5]) - 20);
                        pstmt.setInt(9, Integer.parseInt(data2[6]) - 43);

                        pstmt.setString(10, data2[0]);
                        pstmt.setInt(11, userid);
                        pstmt.setInt(12, projectid);
                        pstmt.setString(13, data2[1]);
                        pstmt.setString(14, data2[2]);
                        pstmt.setString(15, data2[3]);
                        pstmt.setString(16, data2[4]);
                        pstmt.setInt(17, Integer.parseInt(data2[5]) - 20);
                        pstmt.setInt(18, Integer.parseInt(data2[6]) - 43);
                        pstmt.executeUpdate();
                        pstmt.close();
                    } else {
                        pstmt = conn.prepareStatement(" insert into sd_mydashboard_details ( dashboardid , userid , projectid , columnValue , rowValue , x_axis , y_axis) values (?,?,?,?,?,?,?) ON DUPLICATE KEY UPDATE dashboardid = ?, userid = ? , projectid = ? , columnValue = ?,rowValue = ?,x_axis = ?,y_axis = ?");
                        pstmt.setString(1, data2[0]);
                        pstmt.setInt(2, userid);
                        pstmt.setInt(3, projectid);
                        pstmt.setString(4, data2[1]);
                        pstmt.setString(5, data2[2]);
                        pstmt.setString(6, data2[3]);
                        pstmt.setString(7, data2[4]);

                        pstmt.setString(8, data2[0]);
                        pstmt.setInt(9, userid);
                        pstmt.setInt(10, projectid);
                        pstmt.setString(11, data2[1]);
                        pstmt.setString(12, data2[2]);
                        pstmt.setString(13, data2[3]);
                        pstmt.setString(14, data2[4]);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
            }//Resize Data for MyDashbaord
            else if (request.getParameter("MyDashboardDragData") != null) {
                // Positions only, with the same insert-or-update per user and project.
                String data = "";
                int projectid = 0;
                int userid = 0;
                String[] data1 = null;
                String[] data2 = null;
                if (request.getParameter("dragData") != null) {
                    data = request.getParameter("dragData");
                }
                if (request.getParameter("projectid") != null) {
                    projectid = Integer.parseInt(request.getParameter("projectid"));
                }
                if (request.getParameter("userid") != null) {
                    userid = Integer.parseInt(request.getParameter("userid"));
                }

                data1 = data.split("//");
                for (int i = 0; i < data1.length; i++) {
                    data2 = data1[i].split(",");
                    pstmt = conn.prepareStatement(" insert into sd_mydashboard_details ( dashboardid , userid , projectid , columnValue , rowValue , x_axis , y_axis) values (?,?,?,?,?,?,?) ON DUPLICATE KEY UPDATE dashboardid = ?, userid = ?, projectid = ?, columnValue = ?,rowValue = ?,x_axis = ?,y_axis = ?");
                    pstmt.setString(1, data2[0]);
                    pstmt.setInt(2, userid);
                    pstmt.setInt(3, projectid);
                    pstmt.setString(4, data2[1]);
                    pstmt.setString(5, data2[2]);
                    pstmt.setString(6, data2[3]);
                    pstmt.setString(7, data2[4]);

                    pstmt.setString(8, data2[0]);
                    pstmt.setInt(9, userid);
                    pstmt.setInt(10, projectid);
                    pstmt.setString(11, data2[1]);
                    pstmt.setString(12, data2[2]);
                    pstmt.setString(13, data2[3]);
                    pstmt.setString(14, data2[4]);

                    pstmt.executeUpdate();
                    pstmt.close();
                }
            }//Drag Data for MyDashbaord
            else if (request.getParameter("accessControlCheckAndISAccesible") != null) {//Checks record access control and popup accessibility
                // Answers a score: for Record events one point when the ticket is visible under
                // the user's access privileges, and one more when the user's role may see pop-up
                // notifications for the event in the project, so 2 means both.
                String loggeduserid = "0", action = "", locationPrivilege = "", departmentPrivilege = "", subCategoryPrivilege = "", servicePrivilege = "", categoryPrivilege = "";
                int returnFlag = 0, selectedProject = 0;
                String event = "", derivedField1Privilege = "", derivedField2Privilege = "", derivedField3Privilege = "";
                int popUpId = 0;
                if (request.getParameter("loggeduserid") != null) {
                    loggeduserid = request.getParameter("loggeduserid");
                }
                if (request.getParameter("projectID") != null) {
                    selectedProject = Integer.parseInt(request.getParameter("projectID"));
                }
                if (request.getParameter("event") != null) {
                    action = request.getParameter("event");
                }
                if (action.contains("Record")) {
                String desc = "", requestID = "", projectID = "0", problemID = "0";
                String privilegeQuery = "";
                GetUserData userData = new GetUserData();
                
                if (request.getParameter("desc") != null) {
                    desc = request.getParameter("desc").trim();
                    // desc starts with the request ID followed by a colon; for example REQ123:
                    // Printer down gives REQ123.
                    requestID = desc.split(":")[0];
                }

                privilegeQuery = "select problemid,projectid from sd_servicereqmaster where RequestID = '" + requestID+"' ";
                
                rs = st.executeQuery(privilegeQuery);
                if (rs.next()) {
                    problemID = rs.getString(1);
                    projectID = rs.getString(2);
                }
                rs.close();
                    
                // Privilege types 1 to 5 and 7 to 9 feed the location, department, subcategory,
                // service, category and three derived-field filters added below.
                locationPrivilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 1, telantName);
                departmentPrivilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 2, telantName);
                subCategoryPrivilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 3, telantName);
                servicePrivilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 4, telantName);
                categoryPrivilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 5, telantName);
                derivedField1Privilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 7, telantName);
                derivedField2Privilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 8, telantName);
                derivedField3Privilege = userData.getAccessPrivilegeList(loggeduserid, projectID, 9, telantName);

                // A location or department privilege of "0" means the user's own location or
                // department; "All" means no filter; anything else is used as an ID list.
                if (locationPrivilege.trim().equalsIgnoreCase("0")) {
                    rs = st.executeQuery("SELECT LocationID FROM usermgmt_master where UserID = " + loggeduserid);
                    while (rs.next()) {
                        locationPrivilege = rs.getString(1);
                    }
                    rs.close();
                } else if (locationPrivilege.trim().equalsIgnoreCase("All")) {
                    locationPrivilege = "";
                }
                if (!(locationPrivilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and LocationID in (" + locationPrivilege + ")";
                }


                if (departmentPrivilege.trim().equalsIgnoreCase("0")) {
                    rs = st.executeQuery("SELECT DepartmentID FROM usermgmt_master where UserID=" + loggeduserid);
                    while (rs.next()) {
                        departmentPrivilege = rs.getString(1);
                    }
                    rs.close();
                } else if (departmentPrivilege.trim().equalsIgnoreCase("All")) {
                    departmentPrivilege = "";
                }
                if (!(departmentPrivilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and DepartmentID in (" + departmentPrivilege + ")";
                }
                if (subCategoryPrivilege.trim().equalsIgnoreCase("All")) {
                    subCategoryPrivilege = "";
                }
                if (servicePrivilege.trim().equalsIgnoreCase("All")) {
                    servicePrivilege = "";
                }
                if (categoryPrivilege.trim().equalsIgnoreCase("All")) {
                    categoryPrivilege = "";
                }
                if (derivedField1Privilege.trim().equalsIgnoreCase("All")) {
                    derivedField1Privilege = "";
                }
                if (derivedField2Privilege.trim().equalsIgnoreCase("All")) {
                    derivedField2Privilege = "";
                }
                if (derivedField3Privilege.trim().equalsIgnoreCase("All")) {
                    derivedField3Privilege = "";
                }
                if (!(subCategoryPrivilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and SubCategory in (" + subCategoryPrivilege + ")";
                }
                if (!(servicePrivilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and ServiceID in (" + servicePrivilege + ")";
                }
                if (!(categoryPrivilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and Category in (" + categoryPrivilege + ")";
                }
                if (!(derivedField1Privilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and DerivedField1 in (" + derivedField1Privilege + ")";
                }
                if (!(derivedField2Privilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and DerivedField2 in (" + derivedField2Privilege + ")";
                }
                if (!(derivedField3Privilege.trim().equalsIgnoreCase(""))) {
                    privilegeQuery = privilegeQuery + " and DerivedField3 in (" + derivedField3Privilege + ")";
                }

                     
                // The ticket counts only if it still matches after every privilege filter is
                // added.
                rs = st.executeQuery(privilegeQuery);
                if (rs.next()) {
                    returnFlag = returnFlag + 1;
                }
                rs.close();
                }
                
                // action validation
                if (action.contains("Record")) {
                    event = "Newly Arrived Tickets";
                } else if (action.contains("KB")) {
                    event = "KB";
                } else if (action.contains("KEDB")) {
                    event = "KEDB";
                } else if (action.contains("Custom")) {
                    event = "Custom Reports";
                } else if (action.contains("Scheduled")) {
                    event = "Scheduled Reports";
                } else if (action.contains("State")) {
                    event = "State Change";
                } else if (action.contains("SLA")) {
                    event = "SLA Breach";
                }

                // Is Accessible function
                pstmt = conn.prepareStatement("select popupnotificationID from sd_popupnotification_master where event=? and projectID=?");
                pstmt.setString(1, event);
                pstmt.setInt(2, selectedProject);
                rs = pstmt.executeQuery();
                // With no pop-up configuration for the event the ID stays 0, which matches no role
                // rows.
                if (rs.next()) {
                    popUpId = rs.getInt(1);
                }
                rs.close();
                pstmt.close();

                pstmt = conn.prepareStatement("select sd.userid from sd_popupnotification_details sp,sd_project_roles_details sd where sp.roleid=sd.projectroleid  and sd.userid=? and popupnotificationid=?");
                pstmt.setInt(1, Integer.parseInt(loggeduserid));
                pstmt.setInt(2, popUpId);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                    returnFlag = returnFlag + 1;
                }
                rs.close();
                response.getWriter().write("" + returnFlag);
            } //End of access and access able 
            else if (request.getParameter("isAccessible") != null) {//check the Record Accessibility
                // The pop-up check alone: 1 when one of the user's roles may see notifications for
                // the event in the project, else 0.
                String event = "";
                int userID = 0;
                int projectID = 0;
                String action = "";
                int isAccessible = 0;
                int popUpId = 0;
                if (request.getParameter("loggeduserid") != null) {
                    userID = Integer.parseInt(request.getParameter("loggeduserid"));
                }
                if (request.getParameter("projectID") != null) {
                    projectID = Integer.parseInt(request.getParameter("projectID"));
                }
                if (request.getParameter("event") != null) {
                    action = request.getParameter("event");
                }

                // Checks run in this order and the first substring found decides the event name;
                // for example an action containing State gives State Change.
                if (action.contains("Record")) {
                    event = "Newly Arrived Tickets";
                } else if (action.contains("KB")) {
                    event = "KB";
                } else if (action.contains("KEDB")) {
                    event = "KEDB";
                } else if (action.contains("Custom")) {
                    event = "Custom Reports";
                } else if (action.contains("Scheduled")) {
                    event = "Scheduled Reports";
                } else if (action.contains("State")) {
                    event = "State Change";
                } else if (action.contains("SLA")) {
                    event = "SLA Breach";
                }

                // Is Accessible function
                pstmt = conn.prepareStatement("select popupnotificationID from sd_popupnotification_master where event=? and projectID=?");
                pstmt.setString(1, event);
                pstmt.setInt(2, projectID);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                    popUpId = rs.getInt(1);
                }
                rs.close();
                pstmt.close();

                pstmt = conn.prepareStatement("select sd.userid from sd_popupnotification_details sp,sd_project_roles_details sd where sp.roleid=sd.projectroleid  and sd.userid=? and popupnotificationid=?");
                pstmt.setInt(1, userID);
                pstmt.setInt(2, popUpId);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                    isAccessible = 1;
                }
                rs.close();
                response.getWriter().write("" + isAccessible);

            } ////End of Check Record Accessibility
            else if(request.getParameter("SetDefaultSearchField")!=null && request.getParameter("SetDefaultSearchField").equalsIgnoreCase("yes")) {
               // Marks the chosen search field: the SET value is the whole boolean expression, so
               // every row gets 1 where its FieldID is not -1 and equals searchField, and 0
               // elsewhere. "true" is answered when the update reports a row count above zero.
               int searchField = 0;
               String successMsg = "false";
               if(request.getParameter("searchField")!=null) {
                   searchField = Integer.parseInt(request.getParameter("searchField"));
               }
               pstmt=conn.prepareStatement(" Update feedbacktemplateconfigmaster Set IsDefaultSearch=If(FieldID<>-1,1,0) And FieldID=? ");
               pstmt.setInt(1,searchField);
               int status = pstmt.executeUpdate();
               if(status > 0) {
                  successMsg = "true";
               }
               response.getWriter().write(successMsg);
            } //Update the ISSearch for the control Filed
            else if (request.getParameter("macroidForMandatory")!=null&&!request.getParameter("macroidForMandatory").isEmpty()) {
                
                // Builds the Mandatory yes/no radio pair; for macro type 19 both are disabled with
                // No checked, otherwise No is preselected but can be changed.
                StringBuffer html2 = new StringBuffer("");
                
                String macroidForMandatory=request.getParameter("macroidForMandatory");
                int htmltype = 0;
                rs = st.executeQuery("select MACRO_HTML_TYPE from MACROMASTER where MACROID=" + macroidForMandatory); 
                 while (rs.next()) {
                     htmltype = rs.getInt(1);
                 }
                 rs.close();
                 
                 if(htmltype==19)
                 {
                     html2.append("<input type=\"radio\" name=\"mandatory\" id=\"mandatory\" value=\"1\" class=\"gen\" disabled>Yes&nbsp;&nbsp;&nbsp;&nbsp;");
                     html2.append("<input type=\"radio\" name=\"mandatory\" id=\"mandatory\" value=\"0\" class=\"gen\" checked disabled>No");
                 }
                 else{
                    html2.append("<input type=\"radio\" name=\"mandatory\" id=\"mandatory\" value=\"1\" class=\"gen\">Yes&nbsp;&nbsp;&nbsp;&nbsp;");
                    html2.append("<input type=\"radio\" name=\"mandatory\" id=\"mandatory\" value=\"0\" class=\"gen\" checked>No");
                 }                 
                response.getWriter().write(html2.toString());
            } //end of mandatory for macro field
            else if (request.getParameter("macroidForAccessPermission")!=null&&!request.getParameter("macroidForAccessPermission").isEmpty()) {
                
                // Returns the macro's HTML type number, or 0 when the macro is not found.
                String macroidForAccessPermission=request.getParameter("macroidForAccessPermission");
               int htmltype = 0;
               rs = st.executeQuery("select MACRO_HTML_TYPE from MACROMASTER where MACROID=" + macroidForAccessPermission); 
                while (rs.next()) {
                    htmltype = rs.getInt(1);
                }
                rs.close();                                                              
                String htmltypestr=String.valueOf(htmltype);
                response.getWriter().write(htmltypestr);
            } //end of html type for access permission
             else if (request.getParameter("getAuthroizeAccessURL") != null) {
                 // Starts OAuth authorisation for a mail profile: session flags record the
                 // profile, a profile of type 1 is also stored under the Google attribute, and the
                 // answer is the application-login URL ending in the profile's alias, or empty
                 // when no base URL is known.
                 int mailProfile = 0;
                 if (request.getParameter("mailProfile")!= null){
                     mailProfile = Integer.parseInt(request.getParameter("mailProfile"));
                 }
                 response.setContentType("text/html");
                 StringBuffer str = new StringBuffer();
                 session.setAttribute("AuthoriseAccess", "yes");
                 session.setAttribute("MailProfile", mailProfile);
                 String aliasName = new SaveMailProfile().getAliasName(request,mailProfile);
                 String baseUrl = new SaveMailProfile().getBaseUrl(request);
                 int profileType = new SaveMailProfile().getProfileType(request,mailProfile);
                 if (profileType == 1){
                     session.setAttribute("Google", mailProfile);
                 }else{
                     session.removeAttribute("Google");
                 }
                 if (baseUrl != null){
                     str.append(baseUrl).append("/oAuth2/applicationLogin/alias/").append(aliasName);
                 }
                 response.getWriter().write(str.toString());
            } // getAuthroizeAccessURL
             else if (request.getParameter("getRedirectURI") != null) {
                 // Returns the login URL without an alias, or empty when no base URL is known, and
                 // sets the same session flag.
                 response.setContentType("text/html");
                 StringBuffer str = new StringBuffer();
                 session.setAttribute("AuthoriseAccess", "yes");
                 String baseUrl = new SaveMailProfile().getBaseUrl(request);
                 if (baseUrl != null){
                     str.append(baseUrl).append("/oAuth2/applicationLogin/alias/");
                 }
                 response.getWriter().write(str.toString());
            } // getRedirectURI
             else if(request.getParameter("checkNotificationTemplateTitle")!=null){
                // Tells whether another template in the project already uses the name; the current
                // template is excluded, and an empty templateId is treated as 0.
                String templateTitle = "";
                String projectId = "";
                String templateId = "0";
                if (request.getParameter("projectId") != null) {
                    projectId = request.getParameter("projectId");
                }
                if (request.getParameter("templateId") != null) {
                    templateId = request.getParameter("templateId");
                }
                if (request.getParameter("templateTitle") != null) {
                    templateTitle = request.getParameter("templateTitle");
                }
                templateId = (templateId.isEmpty())?"0":templateId;
                boolean isExist = false;
                 pstmt = conn.prepareStatement("select TemplateName from sd_notification_template where TemplateName = ? and ProjectId = ? and TemplateId <> ?");
                 pstmt.setString(1,templateTitle);
                 pstmt.setString(2,projectId);
                 pstmt.setString(3,templateId);
                 rs = pstmt.executeQuery();
                 if(rs.next()){
                    isExist = true;
                 }
                 rs.close();
                 response.getWriter().write("" + isExist);
            }
             else if (request.getParameter("getPostActionContent") != null) {
                 // Returns sample configuration text for the post action whose class name is sent;
                 // the package prefix is stripped, the name must match a case exactly, and unknown
                 // names give an empty string.
                 response.setContentType("text/html");
                 String aceEditorContent = "", className = "";
                 className = request.getParameter("className");
                 className = className.replace("sapphire.actions.", "");
                 switch (className) {
                     case "autoFieldPopulater":
                         aceEditorContent = "#Property file for configuring custom field values\n" +
                                "\n" +
                                "#The follwing are the macro(s) that can be used in the query\n" +
                                "#MACRO_PROBLEMID,MACRO_PROJECT,MACRO_SERVICE,MACRO_CATEGORY,MACRO_SUBCATEGORY,MACRO_DERIVEDFIELD1,MACRO_DERIVEDFIELD2,MACRO_DERIVEDFIELD3\n" +
                                "#MACRO_LOCATION,MACRO_DEPARTMENT,MACRO_IMPACTEDASSET,MACRO_WORKGROUP,\n" +
                                "#MACRO_SUBMITTER,MACRO_OWNER,MACRO_APPROVALMANAGER,MACRO_PROXYSUBMITTER\n" +
                                "#Sample Query :: Select LocationName from servicedesklocationmaster where LocationID=MACRO_LOCATION\n" +
                                "\n" +
                                "\n" +
                                "#FixedFields=<Field Name1>,<Field Name2> ; -- Provided Fields : Service,Category,SubCategory,DerivedField1,DerivedField2,DerivedField3,RequestType,Urgency,Impact,Priority,Location,Department,Title,Description,CI\n" +
                                "#Multiple fields should be specified in a single line separated by commas. Field names should be same as specified above.\n" +
                                "#<Field Name1>=<Query> ; -- Query should return ID. For Title and Description it should return the value that is to be displayed\n" +
                                "#<Field Name2>=<Query> ; \n" +
                                "\n" +
                                "#Example\n" +
                                "\n" +
                                "#FixedFields=Service,Category,SubCategory\n" +
                                "#Service=select ServiceID from sd_servicereqmaster where ProblemID=MACRO_PROBLEMID\n" +
                                "#Category=select Category from sd_servicereqmaster where ProblemID=MACRO_PROBLEMID\n" +
                                "#SubCategory=select SubCategory from sd_servicereqmaster where ProblemID=MACRO_PROBLEMID\n" +
                                "\n" +
                                "\n" +
                                "#CustomFieldIDs = <FieldID>\n" +
                                "#<FieldID> = <Query>  ; -- Query should return value";
                         break;
                     case "AutoFormPdfGenerator":
                         aceEditorContent = "#FixedFields=<Field Name> (or) 0; -- '0' means don't consider any fixed field\n" +
                                "#FixedFields__<Field Name>__Values = <Field Value> -- Provided fields.\n" +
                                "#Service,Category,SubCategory,DerivedField1,DerivedField2,DerivedField3,RequestType,Urgency,Impact,Priority,Location,Department,Title,Description,CI\n" +
                                "\n" +
                                "#ConsiderField=<Field Name> (or) 0 ; -- '0' means don't consider any additional field\n" +
                                "#ConsiderField__<Field Name>__Values=<Field Value> |&&| <Field Value>\n" +
                                "\n" +
                                "#TemplateId=<Template Id> -- 'Make sure that your are providing templateId WRT project. TemplateId used to generate pdf on trigger'.\n" +
                                "#Note:: refer template id from table \"sd_template\".\n" +
                                "\n" +
                                "#Example::\n" +
                                "\n" +
                                "#FixedFields = Category\n" +
                                "#FixedFields__Category__Values = Group Account\n" +
                                "\n" +
                                "#ConsiderField=Radio\n" +
                                "#ConsiderField__Radio__Values= Yes\n" +
                                "\n" +
                                "#TemplateId = 25";
                         break;
                     case "AutoRecordCreation":
                         aceEditorContent = "#The follwing are the macro(s) that can be used in the query\n" +
                                "#MACRO_PROBLEMID,MACRO_PROJECT,MACRO_SERVICE,MACRO_CATEGORY,MACRO_SUBCATEGORY,\n" +
                                "#MACRO_LOCATION,MACRO_DEPARTMENT,MACRO_IMPACTEDASSET,MACRO_WORKGROUP,\n" +
                                "#MACRO_SUBMITTER,MACRO_OWNER,MACRO_APPROVALMANAGER,MACRO_PROXYSUBMITTER\n" +
                                "#Sample Query :: Select LocationName from servicedesklocationmaster where LocationID=MACRO_LOCATION\n" +
                                "\n" +
                                "#RecordCount=1; -- Number of records to be created\n" +
                                "#RecordSubmission_1=1 or 0 or DynQuery; -- 1 for not checking any condition and DynQuery for checking the condition for record submission\n" +
                                "#DynQuery_1=<Query should return non-zero value>; -- If this query returns non-zero value then only record submission will happen\n" +
                                "\n" +
                                "#Record Parameters configuration\n" +
                                "#If parameter value is PARENTRECORD_VALUE then parent record parameter value will be considered\n" +
                                "#Fixed Fields Configuration\n" +
                                "#FixedField_Project_1 = PARENTRECORD_VALUE or Incident Management; -- Parent record value or specific parameter value\n" +
                                "#FixedField_Service_1 = PARENTRECORD_VALUE or Desktop Management\n" +
                                "#FixedField_Category_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_SubCategory_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_DerivedField1_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_DerivedField2_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_DerivedField3_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Impact_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Urgency_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Priority_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Type_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Source_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_CI_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Submitter_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Title_!=PARENTRECORD_VALUE\n" +
                                "#FixedField_Description_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Location_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_Department_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_WorkGroup_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_AdditionalCCMailAddress_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_AdditionalContactNumbers_1=PARENTRECORD_VALUE\n" +
                                "#FixedField_CurrentStatus=<State Name> ; -- Current status of the submitted record\n" +
                                "\n" +
                                "#Custom Fields Configuration\n" +
                                "#If custom field names contains spaces then spaces should be relaced by _ (underscore)\n" +
                                "#CustomField_Error_Code_1 = PARENTRECORD_VALUE or 1053 ; -- Parent record value or specific value\n" +
                                "#CustomField_Symptoms_1 = PARENTRECORD_VALUE";
                         break;
                     case "AutoRequestTransition":
                         aceEditorContent = "#RequestProperty=Location  \n" +
                                "#                Submitter Location\n" +
                                "#                Owner Location\n" +
                                "#                AppManager Location \n" +
                                "#                Department \n" +
                                "#                Submitter Department\n" +
                                "#                Owner Department\n" +
                                "#                AppManager Department \n" +
                                "#                Department__Custom Field__<Field Name>\n" +
                                "#                Location__Custom Field__<Field Name> \n" +
                                "#                0 ; '0' - Means don't consider any request Property.\n" +
                                "\n" +
                                "#Action=Waiting for approval \n" +
                                "#       Update work group \n" +
                                "#       Waiting for supervisor \n" +
                                "#       Assign to owner \n" +
                                "\n" +
                                "\n" +
                                "#ConsiderRole=<Role Name>  \n" +
                                "#              DynQuery\n" +
                                "#ConsiderGroup=<Group Name>\n" +
                                "#              DynQuery\n" +
                                "#DynQuery=<Dynamic query>\n" +
                                "#Sample Query: select <column name(Should be UserID column)> from <table name> where <column name>=REQUEST_PROPERTY_MACRO \n" +
                                "   \n" +
                                "    \n" +
                                "#ConsiderField=<Field Name> (or) 0 ; -- '0' means don't consider any additional field\n" +
                                "#ConsiderField__<Field Name>__Values=<Field Value> |&&| <Field Value>\n" +
                                "#ConsiderField__<Field Name>__Value__<Field Value>__MoveToState=<State Name>\n" +
                                "\n" +
                                "\n" +
                                "#MoveToState=<State Name> ; -- Need to mention this if we doesn't consider any additional field.\n" +
                                "#ConsiderLoad=0 ; 0 or 1\n" +
                                "#ConsiderStatesForLoad='<State Name 1>', '<State Name 2>'\n" +
                                "#If two approval manager roles or two group names are same it will take the last matching role or group for the consideration.\n" +
                                "#RemoveWorkGroup=0\n" +
                                "#RemoveSubmittedBy=0\n" +
                                "#RemoveOwner=0\n" +
                                "#RemoveAppManager=0\n" +
                                "#MoveBackWorkGroup=0";
                         break;
                     case "checkForAttachments":
                         aceEditorContent = "#AlertMessage=No RCA document attached. --Message that needs to alerted when the condition fails ";
                         break;
                     case "CreateChildRequests":
                         aceEditorContent = "#Need to give comma(,) separated saved request id's\n" +
                                "#Request ID's can be found in sd_schedulerequest table\n" +
                                "SavedRequestID=0";
                         break;
                     case "CreateORArchiveAsset":
                         aceEditorContent = "#For adding asset\n" +
                                "#\n" +
                                "#Action=add\n" +
                                "#AssetNumberFieldID=<SD field id where asset number is entered. FieldID from sd_additionalparams table.>\n" +
                                "#ItemTypeID=<To which item type we need to add the asset. ItemTypeID from assetitemtype_master table.>\n" +
                                "#SiteID=<To which site we need to add the asset. SiteID from sitemaster table.>\n" +
                                "#Status=<What should be the status of that asset. FlowDetailsID from assetflowdetails table.>\n" +
                                "#ServiceDeskAddFieldIDList=<SD field id's from which data should be populated. FieldID from sd_additionalparams table. Ex:1,2,3>\n" +
                                "#AssetAddFieldIDList=<Asset field id's for which data should be populated from SD. ItemDetailsID from assetitemtype_configuration table. Ex:1,2,3>\n" +
                                "#AssetPreshippedFieldIDList=<Asset pre-shipped fixed field id's for which data should be populated from SD. FieldID from assetcomponentfixedfields table. Ex:1,2,3>\n" +
                                "#\n" +
                                "#\n" +
                                "#For editing the asset\n" +
                                "#\n" +
                                "Action=add\n" +
                                "AssetNumberFieldID=57\n" +
                                "ItemTypeID=10003\n" +
                                "SiteID=1\n" +
                                "Status=1\n" +
                                "ServiceDeskAddFieldIDList=58\n" +
                                "AssetAddFieldIDList=55\n" +
                                "AssetPreshippedFieldIDList=0\n" +
                                "\n" +
                                "#Action=edit\n" +
                                "#AssetNumberFieldID=<SD field id where assets are listed. FieldID from sd_additionalparams table.>\n" +
                                "#ServiceDeskAddFieldIDList=<SD field id's from which data should be populated. FieldID from sd_additionalparams table. Ex:1,2,3>\n" +
                                "#AssetAddFieldIDList=<Asset field id's for which data should be populated from SD. ItemDetailsID from assetitemtype_configuration table.Ex:1,2,3>\n" +
                                "#AssetPreshippedFieldIDList=<Asset pre-shipped fixed field id's for which data should be populated from SD. FieldID from assetcomponentfixedfields table. Ex:1,2,3>\n" +
                                "#ServiceDeskAddFieldIDList_BuiltIn=<SD Custom FieldID from which that data will get populated. FieldID from sd_additionalparams table.>\n" +
                                "#AssetBuiltInFieldList=Location\n" +
                                "#\n" +
                                "##For archiving the asset which is selected as part of fixed field\n" +
                                "#Action=delete\n" +
                                "#\n" +
                                "##For archiving the asset which is selected as part of additional field\n" +
                                "#Action=archive\n" +
                                "#AssetNumberFieldID=<SD field id where assets are listed. FieldID from sd_additionalparams table.>\n" +
                                "#\n" +
                                "#For asset status change\n" +
                                "#\n" +
                                "#Action=statechange\n" +
                                "#AssetNumberFieldID=<SD field id where assets are listed. FieldID from sd_additionalparams table.>\n" +
                                "#ChangeStatusTo=<To which state asset should be moved. FlowDetailsID from assetflowdetails table.>\n" +
                                "#ServiceDeskAddFieldIDList=<SD field id's from which data should be populated. FieldID from sd_additionalparams table. Ex:1,2,3>\n" +
                                "#AssetAddFieldIDList=<Asset life cycle field id's for which data should be populated from SD. AssetDetailsID from assetcontrolflowconfig_additionalparams table. Ex:1,2>\n" +
                                "#\n" +
                                "#For setting the relationships\n" +
                                "#\n" +
                                "#SetRelationship = 0 or 1 ; -- '1' for enabling relationships\n" +
                                "#RelationshipCount = 1 ; -- Number of relationships to be created\n" +
                                "#\n" +
                                "#Following parameters needs to be configured for each relationship\n" +
                                "#\n" +
                                "#RelationshipName_1=<Name of the relationship>\n" +
                                "#Ex: RelationshipName_1=Accounts\n" +
                                "#RelationshipDependency_1=Refers or Depends on ; -- Relationship dependency should be either 'Refers' or 'Depends On'\n" +
                                "#RelationshipType_1=Parent or Child ; -- Relationship type should be either 'Parent' or 'Child'\n" +
                                "#Relationship_ServiceDeskAddFieldID_1=<SD additional fieldid whose value will be one of the parameters of related asset>\n" +
                                "#RelationshipMappingQuery_1=<Query which should return related AssetID using the above mentioned SD additional field value> ; -- Macros supported in query are MACRO_PROBLEMID,MACRO_RELATIONSHIP_FIELDID and MACRO_RELATIONSHIP_FIELDVALUE\n" +
                                "#Ex:RelationshipMappingQuery_1=Select AssetID from assetdetails where ItemTypeID=15 and ItemDetailsID=41 and assetvalue='MACRO_RELATIONSHIP_FIELDVALUE'\n" +
                                "#Ex:RelationshipMappingQuery_1=Select AssetID from assetmaster where ItemTypeID=14 and assetnumber='MACRO_RELATIONSHIP_FIELDVALUE'";
                         break;
                     case "DynamicClassInvoker":
                         aceEditorContent = "#Property file for configuring custom field values\n" +
                                "\n" +
                                "#The follwing are the macro(s) that can be used in the query\n" +
                                "#MACRO_PROBLEMID,MACRO_PROJECT,MACRO_SERVICE,MACRO_CATEGORY,MACRO_SUBCATEGORY,MACRO_DERIVEDFIELD1,MACRO_DERIVEDFIELD2,MACRO_DERIVEDFIELD3\n" +
                                "#MACRO_LOCATION,MACRO_DEPARTMENT,MACRO_IMPACTEDASSET,MACRO_WORKGROUP,\n" +
                                "#MACRO_SUBMITTER,MACRO_OWNER,MACRO_APPROVALMANAGER,MACRO_PROXYSUBMITTER\n" +
                                "\n" +
                                "#ClassPath= Path to refer the class\n" +
                                "#ClassName= Class name\n" +
                                "#MethodName= Method name\n" +
                                "#ParameterType= Argument Type details like java.lang.String,java.lang.Integer\n" +
                                "#ParameterValue= Argument details MACRO_PROBLEMID,MACRO_LOCATION\n" +
                                "#CustomeMethodFlag=true/false";
                         break;
                     case "MergeRecordContent":
                         aceEditorContent = "# Additional field id for getting the records to be merged.Reference Table : sd_additionalparams\n" +
                                "#CustomFieldID_MergeRecordTo=<FIELDID>\n" +
                                "\n" +
                                "#State Name to which the merged ticket to be moved\n" +
                                "#MoveToState=<State Name>\n" +
                                "\n" +
                                "#Contents which has to be merged\n" +
                                "#Enclosures=0 or 1; -- 1 - for merging enclosures\n" +
                                "#EmailConversations=0 or 1; -- 1 - for merging email conversations\n" +
                                "\n" +
                                "#RetainMergedContent = 0 or 1; -- 1 - to retain the merged content in merged ticket";
                         break;
                     case "ModifyParentRecordState":
                         aceEditorContent = "StateName=<StateName>  -- The state to which the parent request should move\n" +
                                "\n" +
                                "#If we want to consider additional properties to move the parent call then only we need to configure the remaining parameters.\n" +
                                "#------------------------------------------------------------------------------------------------------------------------------\n" +
                                "\n" +
                                "#If we want to restrict the prarent call state movement until child calls are moved to some state then we need to configure the following parameters.\n" +
                                "\n" +
                                "#Child calls should cross one of the states mentioned in this property.\n" +
                                "#Ex: ChildCallStateNames='State 1','State 2', etc.....\n" +
                                "\n" +
                                "ChildCallStateNames=<'StateName','StateName'...>\n" +
                                "\n" +
                                "#Number of child calls should fall under the condition mentioned above.\n" +
                                "#Ex: NoOfChildCalls = All (or) count (1 or 2 or 3 etc....)\n" +
                                "\n" +
                                "NoOfChildCalls = All (or) count\n" +
                                "\n" +
                                "#Need to mention whether to consider additional field information or not for the process.\n" +
                                "#0- Don't consider; 1- Consider.\n" +
                                "ConsiderAdditionalFields=0 (or) 1\n" +
                                "\n" +
                                "#Configuration for additional field\n" +
                                "\n" +
                                "AdditionalFieldIDs = <FieldID,FieldID...etc..,>\n" +
                                "AdditionalFieldIDs_Condition = AND or OR   -- Condition among additional fields\n" +
                                "#If we don't want to consider any specific value in field then we need to mention the value as '||ANY_VALUE||' macro. If we mention the value like this then condition will be applied like, whether additional field is filled in or not.\n" +
                                "AdditionalField_<FieldID>_Value = ||ANY_VALUE|| (or) <specific value>\n" +
                                "\n" +
                                "\n" +
                                "\n" +
                                "#If we want two levels of verification for child request then we need to configure this property.\n" +
                                "#0- Don't consider; 1- Consider.\n" +
                                "ConsiderSecondLevelCheck=0 (or) 1\n" +
                                "\n" +
                                "#We need to configure second level configuration similar to above child call configuration with different property name.\n" +
                                "\n" +
                                "ChildCallStateNames_LEVEL2=<'StateName','StateName'...>\n" +
                                "NoOfChildCalls_LEVEL2 = All (or) count";
                         break;
                     case "SLARecalculation":
                         aceEditorContent = "#FieldID = <FieldID> ; --fieldID of Additional Field based on which SLA recalculation is done\n" +
                                "#SLAName = <SLAName> |&&| <SLAName> ; --Name of the SLA that needs to be recalculated";
                         break;
                     case "UpdateDerivedField":
                         aceEditorContent = "#Derived field values will be stored in sd_dependent_master table.\n" +
                                "#We need to give DependentFieldID column value in \"DerivedFieldValueID\" property.\n" +
                                "#Derived field value will be updated only if derived field value does not exists for the request.\n" +
                                "#DerivedField= 1 or 2 or 3 ; --Derived Field Level\n" +
                                "#DerivedFieldValueID=<Derived Field ID>\n" +
                                "#ResetDerivedFieldValue= 0 or 1 ; --Whether to reset the existing derived field value";
                         break;
                     default:
                         aceEditorContent = "";
                         break;
                 }
                 response.getWriter().write(aceEditorContent);
            } // end of get Post Action ace editor content
        } else {
            
                // Builds the form section for configuring a custom field of the macro's HTML type;
                // which rows appear depends on that type and on isFromCmdb.
                int maxDisplayOrderby = 0;
                int maxDisplayOrderby2 = 0;
                String projectID = request.getParameter("project");
                // The highest display order of active fields in the project is shown as the hidden
                // current value and one more as the suggested order; MAX on no rows reads as 0, so
                // the first field gets 1.
                pstmt = conn.prepareStatement("SELECT MAX(ORDERBY) FROM sd_additionalparams where ProjectID=? and Status=0");
                pstmt.setString(1, projectID);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    maxDisplayOrderby = rs.getInt(1);
                    maxDisplayOrderby2 = maxDisplayOrderby+1;
                } 
                rs.close();
                pstmt.close();
                
                int isFromCmdb = 0;
                // Only the presence of isFromCmdb matters, not its value.
                if(request.getParameter("isFromCmdb")!=null)
                {
                   isFromCmdb = 1;
                }
                int htmltype = 0;
                int mac_id = 0;
                StringBuffer html1 = new StringBuffer("");
                String transParam = "";
                if (request.getParameter("macroid") != null) {
                    mac_id = Integer.parseInt(request.getParameter("macroid"));
                } else {
                    // cffieldid starts with the field ID before a pipe; the macro ID is found
                    // through the control-flow field table.
                    String[] cfid = request.getParameter("cffieldid").split("\\|");
                    rs = st.executeQuery("select MACROID from CONTROLFLOW_BASED_CONTEXTFIELDSINFO where FIELDID=" + cfid[0]);
                    while (rs.next()) {
                        mac_id = rs.getInt(1);
                    }
                    rs.close();
                }
                rs = st.executeQuery("select MACRO_HTML_TYPE from MACROMASTER where MACROID=" + mac_id);
                while (rs.next()) {
                    htmltype = rs.getInt(1);
                }
                rs.close();
                html1.append("<input type='hidden' id='htmlTypeForMacroSelected' name='htmlTypeForMacroSelected' value="+htmltype+">");
                // && binds tighter than ||, so types 1, 4, 11 and 20 always enter, and types 3 and
                // 15 enter only when isFromCmdb is set.
                if (htmltype == 1 || htmltype == 4 || htmltype == 11 || htmltype == 20 || (htmltype==3 || htmltype==15) && isFromCmdb==1) {
                    // Types 3 and 15 skip display order and maximum length.
                    if (htmltype != 3 && htmltype != 15)
                    {
                    transParam = i18n.tr("Display Order");
                    html1.append("<div id='displayOrder_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr class='ctrlGroup'><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='hidden' id='orderRearrange' name='orderRearrange' value=''><input type='text' name='orderby' id='orderby' size='57' value="+maxDisplayOrderby2+" class='gen'><input type='hidden' id='OrderbyValue' name='OrderbyValue' value="+maxDisplayOrderby+"></td></tr>");
                    html1.append("</table></div>");
                    
                    transParam = i18n.tr("Max Length");
                    html1.append("<div id='maxlen_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='text' name='maxlen' id='maxlen' size='57'value='1000' class='gen'></td></tr>");
                    html1.append("</table></div>");
                    }
                    // Because isFromCmdb alone already satisfies the test, minimum length appears
                    // for any field from CMDB and for types 1 and 4.
                    if ((isFromCmdb==1 && htmltype != 3 && htmltype != 15)|| isFromCmdb==1 || htmltype == 1 || htmltype == 4 )
                    {
                    transParam = i18n.tr("Min Length");
                    html1.append("<div id='minlen_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='text' name='minlen' id='minlen' size='57' value='10' class='gen'></td></tr>");
                    html1.append("</table></div>");
                    }
                    
                    transParam = i18n.tr("Max Display Length");
                    html1.append("<div id='maxdislen_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='text' name='maxdisplen' id='maxdisplen' size='57' value='100' class='gen'></td></tr>");

                    // Rich text is offered only for type 4 outside CMDB.
                    if (htmltype == 4 && isFromCmdb != 1) {
                        html1.append("<tr><td width='20%' align='right' class='formtext'>Enable HTML Rich Text</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='htmlrichtext' id='htmlrichtext' value='' /></td></tr>");

                    }
                    // Types 1, 4 and 20 get numeric validation and dependency choices; type 1 also
                    // gets masking.
                    if (htmltype == 1 || htmltype == 4 || htmltype==20) {
                        transParam = i18n.tr("Is Numeric");
                        html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='checkbox' name='numericvalidation' id='numericvalidation'></td></tr>");
                        html1.append("<tr><td width='20%' align='right' class='formtext'>Is Dependent</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isDependent' id='isDependent' value='' onclick='loadDependentFields()' /></td></tr>");                }
                    if (htmltype == 1) {
                        transParam = i18n.tr("Enable Masking");
                        html1.append("<tr><td width='20%' align='right' class='formtext'>" + transParam + "</td><td width='80%' align='left' class='formfield'><input type='checkbox' name='mask' id='mask' value=''  onclick='showPattern()' /></td></tr>");
                        html1.append("<tr id='patternDiv' style='display:none'><td width='20%' align='right' class='formtext'>Masking Pattern<font color='red'>*</font></td><td width='80%' align='left' class='formfield'><input type='text' name='pattern' id='pattern' value='' size='100' />");
                        html1.append("<i class='detailInfoIco' onclick='showMaskDetails()'></i>");
                        html1.append("<div class='maskDetailBlk' id='maskDetailBlk'>");
                        html1.append("<h2>Masking Pattern<a class='closeDetailIco' onclick='hideMaskDetails()'></a></h2>");
                        html1.append("<p>The user interface can render masked representations of input values based on configured patterns.</p>\n                                                        <p>Important Notes:</p>\n                                                        <p>1. The masking character employed is an asterisk (*).</p>\n                                                        <p>2. The hyphen (-) is a special character permitted for use within the continuous masking character value.</p>\n                                                            <p>3. The asterisk (*) masking character must be a continuous string and should appear only once within the value. A hyphen (-) can be used in between the masking characters.</p>\n                                                        <p>4. Only alphanumeric values are accepted.</p>\n                                                        <p>5. Input values adhere to the designated pattern for masking; if a match isn't found, the original unmasked data is displayed and highlighted.</p>\n                                                        <p>6. When hyphens (-) are included in patterns, input value size and pattern size must align to apply masking.</p>\n                                                        <p>7. In editable fields, data is masked on all screens except for editable instances, where it remains unmasked.</p>\n                                                        <p>8. In read-only fields, data remains masked across all screens.</p>\n                                                    <h3>Examples of Valid Patterns</h3>\n                                                        <p>****-****-****-1234</p>\n                                                        <p>****-****-****-abcd</p>\n                                                        <p>1234-****-****-****</p>\n                                                        <p>1234-****-****-abcd</p>\n                                                        <p>abc*******mnop</p>\n                                                        <h3>Examples of Invalid Patterns</h3>\n                                                        <p>****-1234-****-1234 - Multiple occurrences of the asterisk (*) masking character are used instead of a continuous value.</p>\n                                                        <p>****-****-**12-abcd - While hyphens (-) are allowed within the continuous masking character value, the other characters should exclusively support alphanumeric values.</p>\n                                                        <p>1234-34**-**34-**** - Multiple occurrences of the asterisk (*) masking character are used instead of a continuous value.</p>\n                                                        <p>abc***hij****mnop - Multiple occurrences of the asterisk (*) masking character are used instead of a continuous value.</p>\n                                                        <p>abc***hij*-*kl***mnop - Multiple occurrences of the asterisk (*) masking character are used instead of a continuous value. Additionally, while hyphens (-) are permitted within the continuous masking character value, the other characters should exclusively support alphanumeric values.</p>");
                        html1.append("</div>");
                        html1.append("</td></tr>");
                    }
                    // The placeholder row is left out for type 20, for CMDB fields and for type 3.
                    if(htmltype!=20 && isFromCmdb !=1 && htmltype != 3 && htmltype != 5 )
                    {
                    transParam = i18n.tr("Place holder");
                    html1.append("<div id='placehold_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='text' name='placehold' id='placehold' size='57' value='' maxlength='1024' class='gen'/></td></tr>");
                    }
                    html1.append("</table></div>");
                }
                // Types 2, 6, 12, 13, 16, 18, 22 and 23 share display order and maximum display
                // length, which defaults to 100, 400 for type 12 and 500 for types 13, 16 and 18.
                if (htmltype == 2 ||htmltype==6||htmltype==12||htmltype==13||htmltype==16||htmltype == 18 || htmltype ==22||htmltype ==23) {
                    String maxDisplayLength = "100";
                    if(htmltype == 12){
                        maxDisplayLength = "400";
                    }else if(htmltype == 13 || htmltype == 16 ||htmltype == 18 ){
                        maxDisplayLength = "500";                     
                    }
                    transParam = i18n.tr("Display Order");
                    html1.append("<div id='displayOrder_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr class='ctrlGroup'><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='hidden' id='orderRearrange' name='orderRearrange' value=''><input type='text' name='orderby' id='orderby' size='57' value="+maxDisplayOrderby2+" class='gen'><input type='hidden' id='OrderbyValue' name='OrderbyValue' value="+maxDisplayOrderby+"></td></tr>");
                    html1.append("</table></div>");
                    
                    transParam = i18n.tr("Max Display Length");
                    html1.append("<div id='maxdislen_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='text' name='maxdisplen' id='maxdisplen' size='57' value='"+maxDisplayLength+"' class='gen'></td></tr>");  
                    
                    if(htmltype == 2){
                        // Asset options appear only outside CMDB: the asset column list offers
                        // AssetNumber plus asset parameters from modules 0 and 2 whose macros are
                        // not of types 8 or 9.
                        if(isFromCmdb != 1)
                        {
                        transParam = i18n.tr("Is Asset Field");
                        html1.append("<tr id='AssetFieldDiv'><td width='20%' align='right' class='formtext'>" +transParam+ "</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isAssetField' id='isAssetField' onclick='loadAssetFields()' /></td></tr>");
        
                        transParam = i18n.tr("Asset Field");
                        
       		            html1.append("<tr><td colspan='2' width='100%'> <div id='assetColumDiv' name='assetColumDiv' style='display:none'><table width='100%' border='0' cellpadding='0' cellspacing='0'><tr><td width='20%' align='right' class='formtext'>"+transParam+"<font color='red'>*</font></td>");
        		            html1.append("<td height='35' align='left' class='formfield'><select id='assetColumn' name='assetColumn' class='gen' style='width:250px'>");
        		            transParam = i18n.tr("Asset Number");
        		            html1.append("<option value='0'>------------"+i18n.tr("Chooose")+"--------</option> <option value='AssetNumber'>" + transParam + "</option>");
                    	    
                    	    rs = st.executeQuery("select aitc.ItemDetailsID,aitc.ParameterName from assetitemtype_master aitm, assetitemtype_configuration aitc, macromaster ma where aitc.itemtypeid = aitm.ItemTypeID  and aitm.AssetModule_ID in(0,2) and aitc.MacroID = ma.MACROID and ma.MACRO_HTML_TYPE not in (8,9) group by ItemDetailsID order by ParameterName");
                    	    while(rs.next()) {
                    	       String fieldid = rs.getString(1);
                    	       String displayName = rs.getString(2);
                    	       html1.append("<option value='CUSTOMFIELD-"+fieldid+"'>"+i18n.tr(displayName)+"</option>");
                    	    }
                    	    rs.close();
        		            
                            html1.append("</select></td><td  class='formfield' valign='top'>&nbsp;&nbsp;&nbsp;&nbsp;<img src='Note.gif' /></td><td class='formfield'>Note: This field denotes the asset field value which will be populated in this additional field.</td></tr></table></div></td></tr>");
                            
                            html1.append("<tr><td colspan='2' width='100%'><div id='isSDCreateAssetDiv' name='isSDCreateAssetDiv' style='display:none'><table width='100%' border='0' cellpadding='0' cellspacing='0'><tr><td width='20%' align='right' class='formtext'>"+i18n.tr("Create Asset")+"</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isCreateAsset' id='isCreateAsset' value='' onclick='showAssetCreationFieldTypes()'/></td></tr></table></div></td></tr>");  
                      		
                      		html1.append("<tr><td colspan='2' width='100%'><div id='isSDCreateAssetListDiv' name='isSDCreateAssetListDiv' style='display:none'><table width='100%' border='0' cellpadding='0' cellspacing='0'><tr><td width='20%' align='right' class='formtext'>"+i18n.tr("Asset creation field types")+"<font color='red'>*</font></td><td width='80%' height='35' align='left' class='formfield'><select id='isSDCreateAssetListData' name='isSDCreateAssetListData' class='gen' style='width:250px'>");       
                      		
                      		html1.append("<option value='0'>------------"+i18n.tr("Chooose")+"--------</option>");      
                      		
                      		// Macros tied to an asset module feed the asset-creation choice; each
                      		// option value is macroID_moduleID.
                      		pstmt = conn.prepareStatement("select mm.macroid, mm.macro_name, mm.MACRO_ASSET_MODULE_ID from macromaster mm where MACRO_ASSET_MODULE_ID <> 0");
                      		String macroid = "";
                      		String macroDisplayName = "";
                      		String macroModuleId = "";
                            rs = pstmt.executeQuery();
                      		while(rs.next()) {
                      		   macroid = rs.getString(1);
                      		   macroDisplayName = rs.getString(2);
                      		   macroModuleId = rs.getString(3);
                      		   html1.append("<option value='"+macroid+"_"+macroModuleId+"'>"+i18n.tr(macroDisplayName)+"</option>");
                      		}
                      		rs.close();
                      		pstmt.close();
                      		
                        	html1.append("</select></td></tr></table></div></td></tr>");
                      		
                            html1.append("<tr><td width='20%' align='right' class='formtext'>Enable Asset Search</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='assetSearch' id='assetSearch' value='' /></td></tr>");
                        }
                      		html1.append("<tr><td width='20%' align='right' class='formtext'>Is Dependent</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isDependent' id='isDependent' onclick='loadDependentFields()' /></td></tr>");                      
                    }    
		            if (htmltype == 22 || htmltype == 23) {
	                        transParam = i18n.tr("Is Numeric");
	                        html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='checkbox' name='numericvalidation' id='numericvalidation'></td></tr>");
	                }                 
                    html1.append("</table></div>");
                }
                // Types 3, 9, 7, 21 and 10 only get a display order here.
                if (htmltype == 3 ||htmltype==9||htmltype==7||htmltype==21||htmltype==10) {
                    transParam = i18n.tr("Display Order");
                    html1.append("<div id='displayOrder_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr class='ctrlGroup'><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='hidden' id='orderRearrange' name='orderRearrange' value=''><input type='text' name='orderby' id='orderby' size='57' value="+maxDisplayOrderby2+" class='gen'><input type='hidden' id='OrderbyValue' name='OrderbyValue' value="+maxDisplayOrderby+"></td></tr>");
                    html1.append("</table></div>");
                    html1.append("</table></div>");
   
                }
                // Visible row count defaults to 4, and 3 for type 12; types 12 and 6 also get the
                // dependency choice, with asset search for type 12 outside CMDB.
                if (htmltype == 6 ||htmltype==12||htmltype==13||htmltype==18) {
                    String noOfRows = "4";
                    if(htmltype == 12){
                        noOfRows = "3";  
                    }
                    html1.append("<div id='rowno_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    transParam = i18n.tr("No Of Visible Rows");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='text' name='rowno' id='rowno' size='57' value='" + noOfRows + "' class='gen'></td></tr>");                
                    if(htmltype == 12){
                    	if(isFromCmdb != 1)
                        {
                        html1.append("<tr><td width='20%' align='right' class='formtext'>Enable Asset Search</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='assetSearch' id='assetSearch' value='' /></td></tr>");
                        }
                        html1.append("<tr><td width='20%' align='right' class='formtext'>Is Dependent</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isDependent' id='isDependent' value='' onclick='loadDependentFields()' /></td></tr>");                
                    }
                    if(htmltype == 6){                    
                        html1.append("<tr><td width='20%' align='right' class='formtext'>Is Dependent</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isDependent' id='isDependent' value='' onclick='loadDependentFields()' /></td></tr>");                
                    }
                    html1.append("</table></div>");
                }
                if (htmltype == 5) {
                    transParam = i18n.tr("Display Order");
                    html1.append("<div id='displayOrder_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr class='ctrlGroup'><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='hidden' id='orderRearrange' name='orderRearrange' value=''><input type='text' name='orderby' id='orderby' size='57' value="+maxDisplayOrderby2+" class='gen'><input type='hidden' id='OrderbyValue' name='OrderbyValue' value="+maxDisplayOrderby+"></td></tr>");
                    html1.append("</table></div>");
                    html1.append("<div id='rowno_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr><td width='20%' align='right' class='formtext'>Is Dependent</td><td width='80%' height='35' align='left' class='formfield'><input type='checkbox' name='isDependent' id='isDependent' value='' onclick='loadDependentFields()' /></td></tr>");
                    html1.append("</table></div>");

                }
                if (htmltype == 8) {
                    transParam = i18n.tr("Display Order");
                    html1.append("<div id='displayOrder_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr class='ctrlGroup'><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='hidden' id='orderRearrange' name='orderRearrange' value=''><input type='text' name='orderby' id='orderby' size='57' value="+maxDisplayOrderby2+" class='gen'><input type='hidden' id='OrderbyValue' name='OrderbyValue' value="+maxDisplayOrderby+"></td></tr>");
                    html1.append("</table></div>");
                    
                    html1.append("<div id='collapse_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    transParam = i18n.tr("Is Collapsed");
                    html1.append("<tr><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='checkbox' name='iscollapsed' id='iscollapsed'  value='0' class='gen'></td></tr>");
                    html1.append("</table></div>");
                
                }
                // Marks type 13 as a grid control for the form that receives this fragment.
                if (htmltype == 13) {
                html1.append("<input type='hidden' name='isGridControl' id='isGridControl' value='1' />");
                }
                
                // Types 15, 19 and 14 only get a display order.
                if(htmltype == 15 || htmltype == 19 || htmltype == 14){
                    transParam = i18n.tr("Display Order");
                    html1.append("<div id='displayOrder_dv' style='display:block'><table border='0' width='100%' cellspacing=\"0\" cellpadding=\"0\">");
                    html1.append("<tr class='ctrlGroup'><td width='20%'  class='formtext' >" + transParam + "</td><td width='80%' class='formfield'><input type='hidden' id='orderRearrange' name='orderRearrange' value=''><input type='text' name='orderby' id='orderby' size='57' value="+maxDisplayOrderby2+" class='gen'><input type='hidden' id='OrderbyValue' name='OrderbyValue' value="+maxDisplayOrderby+"></td></tr>");
                    html1.append("</table></div>");
                }
                
                response.getWriter().write(html1.toString());
        }
        } catch (Exception e) {
            // Errors that no branch handled send the browser to the failure page; if the response
            // is already committed, sendRedirect throws and that second error is ignored so the
            // original one still gets logged.
            try {
                response.sendRedirect("./HelpDeskFailure.jsp?param=Control_Flow");
            } catch (Exception e1) {
            }
            logger.error("In Macrooperations.java ::" + e.getMessage());
            StackTraceElement stackTrace[] = null;
            stackTrace = e.getStackTrace();
            for(int i = 0; i < stackTrace.length; i++) {
                logger.error("---- " + stackTrace[i].toString());
            }
        } finally {
            try {
                // Statements are closed before the connection; closing each statement also closes
                // its open result set.
                if (st != null) {
                    st.close();
                }
                if (st1 != null) {
                    st1.close();
                }
                if (st2 != null) {
                    st2.close();
                }
                if (st3 != null) {
                    st3.close();
                }
                if (pstmt != null) {
                    pstmt.close();
                }
                if (pstmt1 != null) {
                    pstmt1.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception e1) {
             	logger.error("In finally catch of Macrooperations.java ::"+e1.getMessage());
            }
        }
    }



	/**
	 * Strips the fixed start and end times of day from the interval and fills
	 * in the configured start month of the calendar year.
	 */
	public String hibernateFormattedTimeInterval(String timeInterval) {
		try {
			IConfigSettingService configSettingService = (IConfigSettingService) SpringContextUtil
					.getBeanByName("configSettingService", Sapphire.applicationScope);
			// Removes the fixed start and end times with regular expressions; for example "X
			// 00:00:00 and Y 23:59:59" becomes "X  and Y ".
			timeInterval = timeInterval.replaceAll("00:00:00", "").replaceAll("%00:%00:%00", "").replaceAll("\"", "\"")
					.replaceAll("23:59:59", "");

			String startMonth = configSettingService.findBySettingKey("START_MONTH_CALENDAR_YEAR");
			// A start month of 0 means no start month is configured and January is used.
			if (startMonth.trim().equals("0")) {
				startMonth = "1";
			}
			timeInterval = timeInterval.replaceAll("MACRO_STARTMONTH_YEAR", startMonth);
		} catch (Exception e) {
			// On any error the text is returned with whichever replacements already ran, for
			// example without the month when the setting lookup fails.
			logger.error(" SdReportsService :: (--Exception Caught--) occured in hibernateFormattedTimeInterval "
					+ e.getMessage(), e);
			e.printStackTrace();
		}
		return timeInterval;
	}

	/***
	 * This is use for to fetch the mails from given accounts.
	 */
	public String fetchMails(String deleteConfig, String pollParam, String checkedId, String telantName) {
		// Uses its own connection for telantName, separate from the one doPost holds.
		ResultSet rs = null;
		Statement st = null;
		Connection conn = null;
		String returnData = "";
		try {
			IConfigSettingService configSettingService = (IConfigSettingService) SpringContextUtil
					.getBeanByName("configSettingService", Sapphire.applicationScope);

			int transportTypePopImap = 0, transportTypeExchange = 0;
			boolean fetchResponse = false, alreadyFetchResponse = false;
			EldaTia.connection con = new EldaTia.connection();
			conn = con.getConnection(telantName);

			st = conn.createStatement();

			// With no account chosen, the first mail server row read is used.
			if (checkedId.isEmpty() || checkedId.trim().equals("0")) {
				rs = st.executeQuery("select maildetailsid from mailserverdetails");

				if (rs.next()) {
					checkedId = rs.getString(1);
				}
				rs.close();
			}

			// the ids are put into the query text, so only a comma separated list of numbers is accepted
			if (!checkedId.trim().matches("\\d+(\\s*,\\s*\\d+)*")) {
				throw new IllegalArgumentException("Invalid mail account ids: " + checkedId);
			}

			rs = st.executeQuery("select TransportType from mailserverdetails where maildetailsid in (" + checkedId
					+ ") ");

			// Counts chosen accounts by transport: Exchange and ModernAuth go to the EWS reader,
			// pop3, imap and ModernIMAP to the other reader; other types are not counted.
			while (rs.next()) {
				if (rs.getString(1).equalsIgnoreCase("Exchange") || rs.getString(1).equalsIgnoreCase("ModernAuth"))
					transportTypeExchange = transportTypeExchange + 1;
				if (rs.getString(1).equalsIgnoreCase("pop3") || rs.getString(1).equalsIgnoreCase("imap")
						|| rs.getString(1).equalsIgnoreCase("ModernIMAP"))
					transportTypePopImap = transportTypePopImap + 1;
			}
			rs.close();
			// Only deleteConfig 2 with pollParam 1 fetches anything; every other combination
			// returns an empty string.
			if (deleteConfig.equals("2") && pollParam.equals("1")) {
				int isEmailFeatureEnabled = NumberUtils
						.toInt(configSettingService.findBySettingKey("ENABLE_SERVICEDESK_EMAIL_REQUEST_FEATURE"));
				if (isEmailFeatureEnabled == 0) {
					returnData = "Email request feature is not enabled";
				} else {
					try {
						if (transportTypePopImap != 0 && checkedId != null) {
							// Reader objects live in a shared map keyed by telantName plus a
							// suffix; when the key is missing the reader has not been started and
							// the caller is told to try again.
							if (EmailThreadMon.emailObjects.containsKey(telantName + "_EMailToTicket")) {
								EmailToTicketThread emailObj = (EmailToTicketThread) EmailThreadMon.emailObjects
										.get(telantName + "_EMailToTicket");
								emailObj.ReadServiceDeskMails(checkedId);
								fetchResponse = true;
							} else {
								logger.warn(" Macrooperations :: Module not got initialized still. Try again!!");
								returnData = "Module not got initialized still. Try again!!";
							}
						}

					} catch (Exception ex) {
						returnData = "Fetching failed";
						logger.error(" Macrooperations :: Exception while Fetching. Desc - " + ex.getMessage());
					}

					// Both readers run when the chosen accounts include both transport kinds, each
					// inside its own try so one failing does not stop the other.
					try {
						if (transportTypeExchange != 0 && checkedId != null) {
							if (EmailThreadMon.emailObjects.containsKey(telantName + "_EMailToTicket_EWS")) {
								EMailToTicketThread_EWS emailObj = (EMailToTicketThread_EWS) EmailThreadMon.emailObjects
										.get(telantName + "_EMailToTicket_EWS");
								emailObj.ReadServiceDeskMails(checkedId);
								fetchResponse = true;
							} else {
								logger.warn(" Macrooperations :: Module not got initialized still. Try again!!");
								returnData = "Module not got initialized still. Try again!!";
							}
						}

					} catch (Exception ex) {
						returnData = "Fetching failed";
						logger.error(" Macrooperations :: Exception while Fetching. Desc - " + ex.getMessage());
					}
					if (alreadyFetchResponse) {
						returnData = "Fetching already in progress";
					} else {
						// One successful read makes the answer "Fetching done", even if the other
						// reader failed or was not ready.
						if (fetchResponse) {
							returnData = "Fetching done";
						}
					}
				}

			}

		} catch (Exception e) {
			// Errors outside the reader calls, including an account list that is not numeric, are
			// logged and the empty or partial answer is returned.
			logger.error("In try catch of Macrooperations.java :: fetchMails" + e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (st != null)
					st.close();
				if (conn != null)
					conn.close();
			} catch (Exception e) {
				logger.error("In finally catch of Macrooperations.java :: fetchMails" + e.getMessage());
			}
		}
		return returnData;
	}
}
