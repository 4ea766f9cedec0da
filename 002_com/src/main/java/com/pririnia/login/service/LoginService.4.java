package com.pririnia.login.service;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.context.ServletContextAware;

import sapphire.performance.PerformanceViewDAO;

/**
 * This Spring service maps a menu key to a redirect target and records the matching MAINMENU_ID
 * and MAINMENU_SUB_ID in the HTTP session. The menu pages read these attributes to highlight the
 * selection.
 */
@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {
	
	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	
	/**
	 * The runtime class name is computed once per instance and used as the prefix in every log
	 * line.
	 */
	private final String className = this.getClass().getName(); 	
	
	private SessionFactory sessionFactory;
	
	/**
	 * This must be set before getSubLocation is called, because every call reads two context path
	 * settings through it.
	 */
	private IConfigSettingService configSettingService;	
	
	/**
	 * Maps a sub-menu key to the page URL the user is redirected to, and records
	 * the main menu and sub menu selection in the session.
	 */
	public String getSubLocation(final String subMenu, final HttpServletRequest request, final String telantName,
			final PerformanceViewDAO performanceViewDAO, final int browserVersion) {
		
		String strSubloc = "";
		// Both context paths are resolved on every call, even for cases that use neither. The
		// result is relative to the parent directory; for a setting value "itsm", this gives
		// "../itsm/".
		final String strITSMContextPath = "../" + configSettingService.findBySettingKey ("ITSM_CONTEXTPATH") + "/";
		final String strITAMContextPath = "../" + configSettingService.findBySettingKey ("ITAM_CONTEXTPATH") + "/";		
		
        final HttpSession session = request.getSession();

		LOGGER.trace("{} Executing 'getSubLocation' method", className);
		LOGGER.debug("{} Getting sub-location of url to redirect the home page", className);

		// The timing covers only the switch, including the DAO calls for the dashboard. The
		// context path lookups above are not included.
		final long startTime = System.currentTimeMillis();
        
        // A switch on a String throws NullPointerException when subMenu is null. An unmatched key
        // sets no session attributes and returns the empty string, so callers must handle "".
        switch (subMenu) {
        
	        case "sub_menu_alarms": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_alarms");
				strSubloc = strITAMContextPath + "List_view.jsp?FaultID=1";
	        }
	        break;

	        case "sub_menu_crn": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_crn");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=6";
	        }
	        break;

	        case "sub_menu_logm": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_logm");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=7";
	        }
	        break;

	        case "sub_menu_chnl": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_chnl");
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=5&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_cloud": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_cloud");
				strSubloc = strITAMContextPath + "getManagementGroup.do?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_cloud_Native_discovery": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_cloud_Native_discovery");
				strSubloc = strITAMContextPath + "getCloudNativeDiscoveryListview.do?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_ssl_Certificates": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_ssl_Certificates");
				strSubloc = strITAMContextPath + "sslCertificateListView.do?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_eventlog": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_eventlog");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=2&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_eventlog_new": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				// The _new variant records the same MAINMENU_SUB_ID as sub_menu_eventlog, so both
				// keys highlight the same menu entry while opening a different page. The syslog
				// and snmptraps _new variants follow the same pattern.
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_eventlog");
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=3";
	        }
	        break;

	        case "sub_menu_syslog": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_syslog");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=3&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_syslog_new": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_syslog");
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=2";
	        }
	        break;

	        case "sub_menu_snmptraps": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_snmptraps");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=4&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_snmptraps_new": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_snmptraps");		
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=4";
	        }
	        break;

	        case "sub_menu_applicationlog": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_applicationlog");		
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=5";
	        }
	        break;

	        case "sub_menu_server": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_server");
				// ParametersString here is written in already-encoded form.
				// "DeviceCategoryID%3D1%2C6%2C13%26TabName%3DServer" decodes to
				// "DeviceCategoryID=1,6,13&TabName=Server". It must stay encoded so its & and =
				// are not split into top-level query parameters.
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=2&TabName=Servers&DeviceCategoryID=1,6,13&ParametersString=DeviceCategoryID%3D1%2C6%2C13%26TabName%3DServer";
	        }	        
	        break;

	        case "sub_menu_database": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_database");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=5&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_device": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_device");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=11";
	        }
	        break;

	        case "sub_menu_enterprise": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_enterprise");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=188&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_ntw": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_ntw");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=13&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_service": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_service");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=58&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_app": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_app");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=64&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_storage": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_storage");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=248&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_bsm": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_bsm");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=199&ModuleID=1&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_map": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_map");		
				strSubloc = strITAMContextPath + "mapViewer.jsp?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_cp": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_cp");		
		        strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=336&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_dashboard": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_dashboard");		
				String conid = "0";
				// siteIds must be non-null, or split throws NullPointerException. An empty string
				// still yields one element, "", so arrSiteids[0] is always present and only the
				// first site is used. For "4,9,12", the site is "4".
				final String siteIds = SapUtil.getDefaultSelectedSiteFromSession((String)session.getAttribute ("LOGGEDUSERID"), session, false, sessionFactory);
				final String[] arrSiteids = siteIds.split ( "," );
				// conid is looked up only when no DASHBOARD_CONFIG_ID is in the session. Otherwise
				// it stays "0", and both the refresh interval lookup and the URL use config 0.
				if ( session.getAttribute ("DASHBOARD_CONFIG_ID") == null )
				{
					conid = performanceViewDAO.getDashboardID ( (String) session.getAttribute ( "LOGGEDUSERID" ), arrSiteids[0], telantName );
				}
				final String refreshInterval = performanceViewDAO.getRefreshInterval ( conid, (String) session.getAttribute ( "LOGGEDUSERID" ), arrSiteids[0], telantName );
				// The parameter string is sent twice in the URL: once URL-encoded as the single
				// ParametersString value, and once raw as separate query parameters. For example,
				// "ConfigID=0&ModuleID=2&refreshInterval=30&SiteID=4" is encoded as
				// "ConfigID%3D0%26ModuleID%3D2%26refreshInterval%3D30%26SiteID%3D4".
				String paramstring = "ConfigID=" + conid + "&ModuleID=2&refreshInterval=" + refreshInterval + "&SiteID=" + arrSiteids[0];	
				
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=245&ParametersString=" + URLEncoder.encode(paramstring, StandardCharsets.UTF_8) + "&" + paramstring + "&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_sladashboard": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sladashboard");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=260";
	        }
	        break;

	        case "sub_menu_netflow": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_netflow");		
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=1&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_sflow": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sflow");
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=6&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_patchmgmt": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_patchmgmt");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=8&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_linux_patchmgmt": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_linux_patchmgmt");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=23&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_tasks": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_tasks");		
				strSubloc = strITAMContextPath + "RemoteMgmtTasks.jsp?type=icon&mainmenu=yes&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_symantec": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_symantec");		
				// This target has no file extension or query string and is appended to the ITAM
				// path as is.
				strSubloc = strITAMContextPath + "AntiVirus";
	        }
	        break;
        
	        case "sub_menu_mcafee": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_mcafee");		
				strSubloc = strITAMContextPath + "McafeeList.jsp?topMenuListing=yes";
	        }
	        break;
        
	        case "sub_menu_processflow": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_processflow");		
				strSubloc = strITAMContextPath + "AutomationListing.jsp";
	        }
	        break;
        
	        case "sub_menu_powermgmt": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_powermgmt");		
				// The query string contains unencoded spaces in TaskName and SubTaskName, and it
				// is passed on exactly as written.
				strSubloc = strITAMContextPath + "TaskConfiguration.jsp?jobTypeId=2086&TaskName=System Power Management&SubTaskName=Power Options&Taskid=1007&mainmenu=yes&isNewUIAvailable=yes&jqueryProtoReq=yes";
	        }
	        break;
        
	        case "sub_menu_policy": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_policy");		
				strSubloc = strITAMContextPath + "PolicyAnalyzerDetails.jsp";
	        }
	        break;
        
	        case "sub_menu_itaudit": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_itaudit");		
				strSubloc = strITAMContextPath + "ITAutomation_AuditLog";
	        }
	        break;

	        case "sub_menu_backup": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_backup");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=25&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_agent_tasks": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_agent_tasks");		
				strSubloc = strITAMContextPath + "AgentTaskListing.jsp?viewOnly=yes&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_os_deployment": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_os_deployment");		
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=24";
	        }
	        break;

	        case "sub_menu_operation_dashboard": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_operation_dashboard");		
				strSubloc = strITAMContextPath + "OperationDashBoardList.jsp?isNewUIAvailable=yes";
	        }
	        break;

        
	        case "sub_menu_disc": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_disc");		
				strSubloc = strITAMContextPath + "over_view.jsp?search=Hostname&rootlocation=2&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_inve": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_inve");		
				// The search value "Host/IP Address" is not encoded and contains a space and a
				// slash. It reaches the page as written.
				strSubloc = strITAMContextPath + "InventoryViewList.jsp?search=Host/IP Address&rootlocation=2&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_resource": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_resource");		
				// The empty parameters and the literal "null" for locationid are part of the
				// expected query string and are sent as is.
				strSubloc = strITAMContextPath + "ResourceViewList.jsp?isNewUIAvailable=yes&jqueryProtoReq=yes&ViewID=0&search=&type=&criteria=&locationid=null&val=1&AllParamValue=";
	        }
	        break;
        
	        case "sub_menu_spview": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_spview");		
				strSubloc = strITAMContextPath + "SwitchView.jsp?isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_logical": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_logical");		
				strSubloc = strITAMContextPath + "OUView.jsp?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_Compliance": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=18&isNewUIAvailable=yes&isDashBoard=yes";		
	        }
	        break;
	             
	        case "sub_menu_Software": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Software");
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=19&isNewUIAvailable=yes&isDashBoard=yes";		
	        }
	        break;

	        case "sub_menu_SoftwareMetering": {			
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_SoftwareMetering");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=26&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;
        
	        case "sub_menu_liccomp": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				// The licence, IT, and OS compliance keys all record sub_menu_Compliance as the
				// submenu. They differ only in the type value: 1, 3, or 2.
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");		

				strSubloc = strITAMContextPath + "LicenseCompliance.jsp?oucomp=yes&cslid=1/OUCompView&treepath=1/OUCompView&type=1&complianttype=";
				// Both branches leave cslid as "1/OUCompView", so the outcome does not depend on
				// the earlier value. The same holds for treepath and type below, and for type the
				// value must match type= in the URL above.
				if (session.getAttribute("cslid") != null) {
					session.removeAttribute("cslid");
					session.setAttribute("cslid", "1/OUCompView");
				} else
				session.setAttribute("cslid", "1/OUCompView");

				if (session.getAttribute("treepath") != null) {
					session.removeAttribute("treepath");
					session.setAttribute("treepath", "1/OUCompView");
				} else 
					session.setAttribute("treepath", "1/OUCompView");

				if (session.getAttribute("type") != null) {
					session.removeAttribute("type");
					session.setAttribute("type", "1");
				} else 	 
					session.setAttribute("type", "1");
	        }
	        break;
        
	        case "sub_menu_itcomp": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");		
				strSubloc = strITAMContextPath + "LicenseCompliance.jsp?oucomp=yes&cslid=1/OUCompView&treepath=1/OUCompView&type=3&complianttype=";
				if (session.getAttribute("cslid") != null) {
					session.removeAttribute("cslid");
					session.setAttribute("cslid", "1/OUCompView");
				} else
				session.setAttribute("cslid", "1/OUCompView");

				if (session.getAttribute("treepath") != null) {
					session.removeAttribute("treepath");
					session.setAttribute("treepath", "1/OUCompView");
				} else 
					session.setAttribute("treepath", "1/OUCompView");

				if (session.getAttribute("type") != null) {
					session.removeAttribute("type");
					// type is "3" here to match type=3 in the URL.
					session.setAttribute("type", "3");
				} else 	 
					session.setAttribute("type", "3");
	        }
	        break;
        
	        case "sub_menu_oscomp": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");		
				strSubloc = strITAMContextPath + "LicenseCompliance.jsp?oucomp=yes&cslid=1/OUCompView&treepath=1/OUCompView&type=2&complianttype=";
				if (session.getAttribute("cslid") != null) {
					session.removeAttribute("cslid");
					session.setAttribute("cslid", "1/OUCompView");
				} else
				session.setAttribute("cslid", "1/OUCompView");

				if (session.getAttribute("treepath") != null) {
					session.removeAttribute("treepath");
					session.setAttribute("treepath", "1/OUCompView");
				} else 
					session.setAttribute("treepath", "1/OUCompView");

				if (session.getAttribute("type") != null) {
					session.removeAttribute("type");
					// type is "2" here to match type=2 in the URL.
					session.setAttribute("type", "2");
				} else 	 
					session.setAttribute("type", "2");
	        }
	        break;

	        case "sub_menu_vmview": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_vmview");		
				strSubloc = strITAMContextPath + "VMInventoryView?site=All";
	        }
	        break;
        
	        case "sub_menu_topoview": {		
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_topoview");		
				strSubloc = strITAMContextPath + "mapViewer.jsp?topo=yes&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_addm": {			
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_addm");		
				strSubloc = strITAMContextPath + "applicationDiscoveryView.do";
	        }
	        break;

	        case "sub_menu_asset": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_asset");		
			    int moduleId = 1; 
			    if (request.getParameter("moduleId") != null) {
					// A non-numeric moduleId throws NumberFormatException here, before
					// AssetModule_ID is written. A valid value is stored twice: as the raw
					// parameter in AssetModule_ID and as the parsed int in
					// MAINMENU_ASSET_MODULEID. For "07", these become "07" and "7".
					moduleId = Integer.parseInt (request.getParameter("moduleId"));
					session.setAttribute("AssetModule_ID", request.getParameter("moduleId"));
				} else {
					session.setAttribute("AssetModule_ID", "1");
				}
				session.setAttribute("MAINMENU_ASSET_MODULEID", moduleId + "");
				// Any isSD value, including an empty one, selects the ITSM dashboard and sets
				// ISSDLINK. Without isSD, the target is setSessionData.do and ISSDLINK is left as
				// it was.
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=11&moduleId=" + moduleId + "&isSD=yes";
				}
				else
				{
					strSubloc = strITSMContextPath + "setSessionData.do";
				}	        
			}
	        break;

	        case "sub_menu_contract": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_contract");
				session.setAttribute("AssetModule_ID", "2");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&isSD=yes&moduleId=2";
				}
				else
				{
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&moduleId=2";
				}
			}
	        break;

	        case "sub_menu_ci": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_ci");
				session.setAttribute("AssetModule_ID", "3");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&isSD=yes&moduleId=3";
				}
				else
				{
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&moduleId=3";
				}
			}
	        break;

	        case "sub_menu_myasset": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_myasset");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "MyAssets?isSD=yes";
				}
				else
				{
					strSubloc = strITSMContextPath + "MyAssets";
				}
			}
	        break;

	        case "sub_menu_treeview": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_treeview");	
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "cmdbView.jsp?isSD=yes&isCMDBTree=yes";
				}
				else
				{
					strSubloc = strITSMContextPath + "cmdbView.jsp?isCMDBTree=yes";
				}
			}
	        break;

	        case "sub_menu_sysreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sysreport");
				// The setting value must be non-null, or equalsIgnoreCase throws
				// NullPointerException. Only "1", in any case, selects the inbuilt templates; any
				// other value goes to Report_List.
				if (configSettingService.findBySettingKey ( "ENABLE_INBUILT_REPORTS" ).equalsIgnoreCase ( "1" ) )
				{
					// Report URLs in this group have no context prefix, so the browser resolves
					// them against the directory of the current page, not the ITSM or ITAM
					// application.
					strSubloc = "ReportTemplates_List.jsp?isNewUIAvailable=yes&jqueryProtoReq=yes";
				}
				else
				{
					strSubloc = "Report_List";
				}
	        }
	        break;

	        case "sub_menu_slareport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_slareport");		
				strSubloc = "Report_List?SLAReports=yes";
	        }
	        break;

	        case "sub_menu_loganalreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_loganalreport");		
				strSubloc = "LogReports.do?&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_schedreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_schedreport");
				strSubloc = "AutoReport.jsp?isNewUIAvailable=yes";
			}
	        break;

	        case "sub_menu_sutreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sutreport");		
				strSubloc = "SystemUpTimeReport.jsp?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_misreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_misreport");		
				strSubloc = "MultipleReports_List?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_offreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_offreport");		
				strSubloc = "OfflineReports_List?isNewUIAvailable=yes&removeConflict=yes";
	        }
	        break;

	        case "sub_menu_advanceReports": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_advanceReports");		
				strSubloc = strITSMContextPath + "ARIntegration.jsp?sdReport=no";
			}
	        break;

	        case "sub_menu_invassetreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_invassetreport");		
				strSubloc = "getITAMReportListView.do?reportModuleID=1&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_itautomationreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_itautomationreport");		
				strSubloc = "getITAMReportListView.do?reportModuleID=2&isNewUIAvailable=yes";
			}
	        break;

	        case "sub_menu_sd_home": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_home");		
				// A browserVersion of 0 is treated like a modern browser. Only versions 1 through
				// 9 get the _IE home page, and negative values also get it.
				if(browserVersion != 0 && browserVersion <= 9) {			
					strSubloc = strITSMContextPath + "ServiceDesk_Home_IE.jsp";
				} 
				else 
				{
					strSubloc = strITSMContextPath + "ServiceDesk_Home.jsp?isSD=Yes";
				}
	        }
	        break;

	        case "sub_menu_sd_dashboard": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_dashboard");
				strSubloc = strITSMContextPath + "ServiceDesk_Home_Reports.jsp";
	        }
	        break;

	        case "sub_menu_sd_sercat": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sercat");
				strSubloc = strITSMContextPath + "QuickTemplate.jsp";
	        }
	        break;

	        case "sub_menu_sd_prefer": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prefer");
				// This URL has no context prefix, so it resolves relative to the current page, not
				// the ITSM application.
				strSubloc = "ChangePassword.do?serviceDesk=yes";
	        }
	        break;

	        case "sub_menu_sd_sin": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sin");		
				strSubloc = strITSMContextPath + "SignIn.jsp";
	        }
	        break;

	        case "sub_menu_sd_sout": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sout");		
				strSubloc = strITSMContextPath + "SignOut.jsp";
	        }
	        break;

	        case "sub_menu_sd_schreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_schreq");		
				strSubloc = strITSMContextPath + "AutoTicketGenerate.jsp";
	        }
	        break;

	        case "sub_menu_sd_importreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_importreq");		
				strSubloc = strITSMContextPath + "SDRequestImportConfiguration.jsp";
	        }
	        break;

	        case "sub_menu_sd_repository": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_repository");
				strSubloc = strITSMContextPath + "QuickTemplate.jsp?type=3";
	        }
	        break;

	        case "sub_menu_sd_servicecatalog": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_servicecatalog");
				strSubloc = strITSMContextPath + "ServiceCatalog.jsp?serviceAccess=1";
	        }
	        break;

	        case "sub_menu_sd_req_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_subreq");
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=4";
	        }
	        break;

	        case "sub_menu_sd_req_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_mybreq");		
				// firstscreen=yes is added only while no status filter is stored in the session.
				// Once one exists, the list opens without it. The other ViewTickets cases use the
				// same rule with their own filter attribute.
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_req_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_wgreq");		
				// The filter attribute name is shared across projectType 4, 1, 2, and 3, so a
				// filter stored under one ticket type also suppresses firstscreen for the others.
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_req_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_req_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_slareq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slareq");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=4";
	        }
	        break;

	        case "sub_menu_sd_req_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=4&failedmail=no";
	        }
	        break;

	        case "sub_menu_sd_inc_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_subreq");		
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=1";
	        }
	        break;

	        case "sub_menu_sd_inc_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_mybreq");		
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_inc_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_inc_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_inc_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_slainc": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slainc");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=1";
	        }
	        break;

	        case "sub_menu_sd_inc_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=1&failedmail=no";
	        }
	        break;

	        case "sub_menu_sd_prob_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_subreq");		
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=2";
	        }
	        break;

	        case "sub_menu_sd_prob_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_mybreq");		
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_prob_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_prob_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_prob_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_slapro": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slapro");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=2";
	        }
	        break;

	        case "sub_menu_sd_pro_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_pro_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=2&failedmail=no";
	        }
	        break;

        	case "sub_menu_sd_change_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_subreq");		
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=3";
	        }
	        break;

	        case "sub_menu_sd_change_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_mybreq");		
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_change_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_change_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_change_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_slachg": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slachg");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=3";
	        }
	        break;

        	case "sub_menu_sd_chg_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_chg_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=3&failedmail=no";
	        }
	        break;

	        case "sub_menu_sd_kb_solu": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_kb_solu");		
				strSubloc = strITSMContextPath + "QuickTemplate.jsp?type=1&filterby=0";
	        }
	        break;

	        case "sub_menu_sd_kb_kedb": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_kb_kedb");
				strSubloc = strITSMContextPath + "QuickTemplate.jsp?type=2&filterby=0";
	        }
	        break;

	        case "main_menu_sd_report_customrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_customrep");		
				strSubloc = strITSMContextPath + "ServiceDeskReport_List";
	        }
	        break;

	        case "main_menu_sd_report_sdrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_sdrep");		
				strSubloc = strITSMContextPath + "SD_Reports.jsp";
	        }
	        break;

	        case "main_menu_sd_report_schrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_schrep");
				// This scheduled report page is shared with the ITAM reports but is flagged with
				// sdreports=yes. It has no context prefix.
				strSubloc = "AutoReport.jsp?sdreports=yes&isNewUIAvailable=yes";
	        }
	        break;

	        case "main_menu_sd_report_offline": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_offline");
				// removeConflict=yes is kept together with sdreports=yes. Both are passed through
				// to the offline report list unchanged.
				strSubloc = "OfflineReports_List?sdreports=yes&isNewUIAvailable=yes&removeConflict=yes";
	        }
	        break;

	        case "main_menu_sd_advance_report": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_advance_report");		
				strSubloc = strITSMContextPath + "ARIntegration.jsp?sdReport=yes";
	        }
	        break;

	        case "main_menu_sd_settings_project": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_project");	
				strSubloc = strITSMContextPath + "SDProjectSettingsListing.jsp?module=project";
	        }
	        break;

	        case "main_menu_sd_settings_custrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_custrep");		
				strSubloc = strITSMContextPath + "ServiceDeskReport_List";
	        }
	        break;

	        case "main_menu_sd_settings_sdrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_sdrep");		
				strSubloc = strITSMContextPath + "SD_Reports.jsp";
	        }
	        break;

	        case "main_menu_sd_settings_schrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_schrep");		
				strSubloc = "AutoReport.jsp?sdreports=yes&isNewUIAvailable=yes";
			}
	        break;

	        case "sub_menu_sd_subTab": {
				// Both menu ids come straight from request parameters. A missing parameter passes
				// null, which removes that attribute from the session. A missing sub_ID is
				// appended as the text "null".
				session.setAttribute("MAINMENU_ID", request.getParameter("subModuleMain"));
				session.setAttribute("MAINMENU_SUB_ID", request.getParameter("subModule"));		
				strSubloc = strITSMContextPath + "SD_AdditionalTab.jsp?sub_ID=" + request.getParameter("sub_ID");
			}
			break;
        
			case "main_menu_Asset_Dash": {
				// ISSDLINK is cleared first, so it is "yes" afterward only when this request
				// carries isSD. The other CMDB cases only ever set it, so a stale "yes" from an
				// earlier request survives in those cases.
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Asset_Dash");
				int assetmoduleId = 1; 
			    if (request.getParameter("moduleId") != null) {
					// Integer.parseInt throws NumberFormatException for a non-numeric moduleId
					// such as "abc", and the exception propagates out of this method. The list
					// cases below use NumberUtils.toInt, which falls back to 0 instead.
					assetmoduleId = Integer.parseInt (request.getParameter("moduleId"));
				} else if (((String)session.getAttribute("LOGGEDUSERMODULEVIEW")).contains(",")) {
					assetmoduleId = Integer.parseInt (
							((String)session.getAttribute("LOGGEDUSERMODULEVIEW"))
							.split(",")[0]);
				} else {
					assetmoduleId = Integer.parseInt (
							(String)session.getAttribute("LOGGEDUSERMODULEVIEW"));
				}
			    // This stores the raw request parameter, not assetmoduleId. When the request has
			    // no moduleId, the value is null, and under the servlet API setting a null
			    // attribute removes AssetModule_ID from the session. MAINMENU_ASSET_MODULEID on
			    // the next line still receives the resolved number.
			    session.setAttribute("AssetModule_ID", request.getParameter("moduleId"));
				session.setAttribute("MAINMENU_ASSET_MODULEID", assetmoduleId + "");
				strSubloc = strITSMContextPath + "setSessionData.do";
				// The default setSessionData.do target is overwritten when isSD is present. The
				// presence of the parameter is what counts, so isSD= with an empty value still
				// selects the dashboard.
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=11&moduleId=" + assetmoduleId + "&isSD=yes";
				}
				break;
			}
				
			case "main_menu_Contract_Dash": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Contract_Dash");
				// The non-SD URL is set first and replaced when isSD is present.
				// MAINMENU_ASSET_MODULEID is fixed at "2" for contracts.
				strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&moduleId=2";
				session.setAttribute("MAINMENU_ASSET_MODULEID", "2");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&isSD=yes&moduleId=2";
				}
				break;
			}
				
			case "main_menu_CI_Dash": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_CI_Dash");
				// MAINMENU_ASSET_MODULEID is fixed at "3" for configuration items, matching
				// moduleId=3 in the URL.
				strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&moduleId=3";
				session.setAttribute("MAINMENU_ASSET_MODULEID", "3");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&isSD=yes&moduleId=3";
				}
				break;
			}
				
			case "main_menu_MyAsset": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_MyAsset");
				strSubloc = strITSMContextPath + "MyAssets";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "MyAssets?isSD=yes";
				}
				break;
			}
				
			case "main_menu_Tree_View": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Tree_View");
				strSubloc = strITSMContextPath + "cmdbView.jsp";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "cmdbView.jsp?isSD=yes";
				}
				break;
			}
				
			case "main_menu_Asset_List": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Asset_List");
				// The default is "0" when no moduleId is given. It is stored as is and also gives
				// moduleId=0 in the URL.
				String strAssetModuleId = "0";
				if (request.getParameter("moduleId") != null) {
					strAssetModuleId = request.getParameter("moduleId");
				}
				// NumberUtils.toInt returns 0 for a non-numeric moduleId, so the URL always
				// carries an integer. The session, however, keeps the raw string: for "x1",
				// MAINMENU_ASSET_MODULEID becomes "x1" while the URL gets moduleId=0.
				int nModuleId = NumberUtils.toInt(strAssetModuleId);
				session.setAttribute("MAINMENU_ASSET_MODULEID", strAssetModuleId);
				strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=0&moduleId=" + nModuleId;
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=0&isSD=yes&moduleId=" + nModuleId;
				}	
				break;
			}

			case "main_menu_Contract_List": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Contract_List");
				strSubloc = strITSMContextPath + "LegalDocumentListing.jsp";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "LegalDocumentListing.jsp?isSD=yes";
				}
				break;
			}
				
			case "main_menu_CI_List": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_CI_List");
				strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=1";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=1&isSD=yes";
				}
				break;
			}
			
			case "main_menu_Asset_Reconcilation": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Asset_Reconcilation");
				String strAssetModuleId = "0";
				if (request.getParameter("moduleId") != null) {
					strAssetModuleId = request.getParameter("moduleId");
				}
				// As with the asset list, the URL carries the toInt value (0 when unparsable),
				// while the session keeps the raw parameter string.
				int nAModuleId = NumberUtils.toInt(strAssetModuleId); 
				session.setAttribute("MAINMENU_ASSET_MODULEID", strAssetModuleId);
				// The relative path is built first and then prefixed. The isSD branch rebuilds the
				// whole URL with its own parameter order.
				strSubloc = "AssetRecon?moduleId=" + nAModuleId;
				strSubloc =  strITSMContextPath + strSubloc;
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute( "ISSDLINK", "yes" );
					strSubloc = strITSMContextPath + "AssetRecon?isSD=yes&moduleId=" + nAModuleId;
				}
				break;
			}
				
			case "sub_menu_sd_tech_chart": {
				session.setAttribute( "MAINMENU_ID", "main_menu_sd_home" );
				session.setAttribute( "MAINMENU_SUB_ID", "sub_menu_sd_tech_chart" );
				strSubloc = strITSMContextPath + "sd_technicianChart.jsp";
				break;
			}
				
        }

		// The elapsed time is logged at trace level only, so it shows up only when that level is
		// enabled for the com.mivivik.login logger.
		final long endTime = System.currentTimeMillis();
		final long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getSubLocation' method is {} milliseconds", className, timeTaken);

		// The result is either a relative path or an empty string, never null.
		return strSubloc;
	}

}
