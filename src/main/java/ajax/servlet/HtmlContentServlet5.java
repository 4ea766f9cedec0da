/*
 * Builds an HTML fragment that lists one kind of master record, chosen by the make request
 * parameter, and writes it as the whole response body. doGet hands every call to doPost. doPost
 * reads the tenant name from the session, opens a JDBC connection for it, and appends to one
 * buffer: a toolbar of action links, then a table with a checkbox and an update link per row, then
 * a hidden count1 field holding the number of rows. Several listings run further queries per row
 * to build comma-joined lookup columns. The DerivedField listings also store their rows and export
 * column headings in the session for later requests. escapeHtml is applied to database names
 * before they enter the markup.
 */
package ajax.servlet;

import EldaTia.connection;

import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sapphire.reports.DomainsVector;

/**
 * Mapped to the /HtmlContentServlet5 path; doPost keeps each request's session, connection,
 * statements and result sets in local variables, so nothing it builds is shared through instance
 * fields.
 */
@WebServlet("/HtmlContentServlet5")
public class HtmlContentServlet5 extends HttpServlet 
{
	/**
	 * doPost declares a local variable with this same name, so every session read and write in
	 * this class goes to that local and not to this field.
	 */
	private HttpSession session;
	private DataSource dataSource;
	/**
	 * Receives the exception message and then one entry per stack frame from the catch blocks in
	 * doPost, so a single failure produces many error lines in this log.
	 */
	private static final Log logger = LogFactory.getLog("teckno.log");
	private static final Log logger1 = LogFactory.getLog("teckno.auditlog");

	/**
	 * Escapes the five characters that are special in HTML text and attributes, e.g. "a<b & 'c'"
	 * becomes "a&lt;b &amp; &#39;c&#39;". A null input returns null, so callers that append the
	 * result get the text "null" rather than an exception.
	 */
	private static String escapeHtml(String text)
	{
		if (text == null)
			return null;
		// Sized to the input length; "&" becomes five characters and "<" becomes four, so the
		// builder grows past this size whenever the text holds any of the five escaped characters.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			// Every other character, including non-ASCII ones, is copied as is, so text with none
			// of the five characters comes back equal to the input.
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
    
	/**
	 * GET and POST give the same fragment. doPost catches and logs its own exceptions, so this
	 * catch only sees what escapes doPost itself.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
	{
		try
		{
			doPost(request, response);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Chooses one listing from the make parameter, queries its tables through the tenant's
	 * connection and writes the finished markup in one call at the end. Markup is collected in
	 * memory first, so a query failure partway through leaves the response with no body rather
	 * than half a table.
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) 
	{			
		// Declared outside the try so the finally block can close them. The same pst and pst1
		// variables are reused for many statements; each branch closes its statement before
		// preparing the next one in the same variable.
		Connection conn = null;
		PreparedStatement pst = null, pst1 = null, pst2 = null, pst3 = null;
		ResultSet rs = null, rs1 = null,rs2=null,rs3=null;
		try
		{
			getServletContext();
			// Creates a session if none exists. The DerivedField branches later write their export
			// data into this same session.
			HttpSession session = request.getSession(true);
			String telantName = (String)session.getAttribute("TELANTNAME");
			// The connection is picked by the TELANTNAME session value, so each tenant's listings
			// come from that tenant's database.
			connection con = new connection();
			conn=con.getConnection(telantName);

			// An Expires date of 0 is the epoch, which caches treat as already stale, so repeated
			// AJAX calls for the same make fetch fresh rows instead of a cached copy.
			response.setDateHeader("Expires", 0);
					
			// The make parameter must be present: if it is missing, make1 is null, the contains
			// call throws, the catch logs it and no body is written.
			String make1 = request.getParameter("make");
			String projectID = "";
			// Splits a make value that carries a project suffix. For "DerivedField1,projectId=7"
			// the split gives "DerivedField1" and "projectId=7", so make1 becomes "DerivedField1"
			// and projectID becomes "7". The "project" test is case-sensitive. Without a suffix
			// projectID stays "", and the DerivedField query and session key then use that empty
			// value.
			if(make1.contains(",") && make1.contains("project")) //Derive fields callon
			{					
				String[] projectDerivedFields = make1.split(",");
				make1 = projectDerivedFields[0];
				String[] projectIDS = projectDerivedFields[1].split("=");
				projectID = projectIDS[1];
			}
			
			// Holds the whole response; nothing is sent until every query for the chosen listing
			// has finished.
			StringBuffer html1 = new StringBuffer();
			// Counts data rows, not table rows; each listing resets it and writes its final value
			// into the hidden count1 input after its table.
			int count = 0;
			// An empty make gives an empty one-cell table with no toolbar and no count1 field.
			if(make1.equals(""))
			{	
				//Default category page
				html1.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"  bordercolorlight=\"#E2E2E2\" width=\"100%\">");
				html1.append("<tr><td></td></tr>");
				html1.append("</table>");
			}
		 	else
			{
			 	// Other Callons with add and delete buttons.
				html1.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"  bordercolorlight=\"#E2E2E2\" width=\"100%\">");
				html1.append("<tr>");	
				html1.append("<td colspan=\"3\">");
				// Every non-empty make gets the ADD link; which of the other links follow depends
				// on make1.
				html1.append("<a href=\"#\" ONCLICK=\"Show()\" class=\"addbuttons\">ADD</a>&nbsp;");
  
				// The three DerivedField listings get ACTIVATE and DEACTIVATE links in place of
				// DELETE; the match ignores case, as in the branch selection further down.
				if(make1.equalsIgnoreCase ("DerivedField1") || make1.equalsIgnoreCase ("DerivedField2") || make1.equalsIgnoreCase ("DerivedField3"))
				{
				html1.append("<a href=\"#\" ONCLICK=\"activateDeactivateShow('activate')\" class=\"addbuttons\" >ACTIVATE</a>&nbsp;");
				html1.append("<a href=\"#\" ONCLICK=\"activateDeactivateShow('deactivate')\" class=\"addbuttons\" >DEACTIVATE</a>");
				}
				else
				{
					html1.append("<a href=\"#\" ONCLICK=\"deleteDisplayOperations('delete')\" class=\"addbuttons\">DELETE</a>&nbsp;");
				}
				
				// This test is case-sensitive while the listing branch below ignores case, so the
				// DISPLAY OPTIONS link appears only when make is spelled exactly
				// "QuickTemplateCategory".
				if(make1.equals ("QuickTemplateCategory"))
				{
					html1.append("<a href=\"#\" ONCLICK=\"displayContent()\" class=\"addbuttons\">DISPLAY OPTIONS</a>&nbsp;");
				}
				
				
				// Closes the toolbar table; the branch chosen below then appends its own table
				// after it.
				html1.append("</td></tr><tr><td>&nbsp;</td></tr></table>");
				if(make1.equalsIgnoreCase ("Category"))
				{
					// The header checkbox calls chk(), and each row checkbox calls dis(). Every
					// row checkbox shares the name "check" and carries a record id as its value.
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  bgcolor=\"#666666\" class=\"disk\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Category Name</td><td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Request Type</td>");
					
					boolean isServiceLIneEnabled=false;
					// Any row for FieldId 12 turns on the extra Service Line column, both in this
					// header and in every data row below. Without a match the column is left out
					// everywhere, so header and rows keep the same number of cells.
					pst = conn.prepareStatement("SELECT * FROM servicedesk_fixedfileds_permissions where FieldId=12");
					rs = pst.executeQuery();
					if(rs.next())
					{
						isServiceLIneEnabled=true;						
						html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Service Line</td>");						
					}
					rs.close();pst.close();
					
					
					
					count = 0;
					pst = conn.prepareStatement("SELECT CategoryId, CategoryName FROM sd_categorymaster");
					rs = pst.executeQuery();
					while(rs.next())
					{
						String RequestTypeName = "";
						int category_id = rs.getInt(1);
						String requestId = "";
						// Collects the LoadOn values of the ModuleID 1 rows that point at this
						// category into one comma list, e.g. rows 3 and 5 give "3,5".
						pst1 = conn.prepareStatement("Select LoadOn from sd_onaction where ModuleID= 1 and ValuesToLoad=?");
						pst1.setInt(1, category_id);
						rs1 = pst1.executeQuery();
						while(rs1.next())
						{
							if (requestId.equals("")){
							 	requestId = rs1.getString(1);
							}else{
								requestId = requestId +","+rs1.getString(1);
							}
						}
						rs1.close();
						pst1.close();
						if(!requestId.isEmpty()){
								
							// find_in_set matches each RequestTypeID against the comma list, so
							// one bound string parameter covers any number of ids. With "3,5" the
							// names of types 3 and 5 come back. The query is skipped when the list
							// is empty, since no id can match it.
							pst1 = conn.prepareStatement("Select RequestTypeName from servicereqmaster_requesttype where  find_in_set (RequestTypeID,?)");
							pst1.setString(1, requestId);
							rs1 = pst1.executeQuery();
							while(rs1.next())
							{
								if (RequestTypeName.equals("")){
									// Each name is escaped on its own, while the bold comma
									// separator is added as raw markup, so the separator still
									// renders as HTML.
									RequestTypeName = escapeHtml(rs1.getString(1));
								}else{
									RequestTypeName = RequestTypeName +"<b>, </b>"+escapeHtml(rs1.getString(1));
								}
								
							}
							rs1.close();
							pst1.close();
						}
						String serviceLines="";
						String serviceLineId="";						
						if(isServiceLIneEnabled)//Service Line
						{
							// Same two-step lookup as the request types above, using ModuleID 3
							// rows and service line names; it runs only when the Service Line
							// column is enabled.
							pst1 = conn.prepareStatement("Select LoadOn from sd_onaction where ModuleID= 3 and ValuesToLoad=?");
							pst1.setInt(1, category_id);
							rs1 = pst1.executeQuery();
							while(rs1.next())
							{
								if (serviceLineId.equals("")){
									serviceLineId = rs1.getString(1);
								}else{
									serviceLineId = serviceLineId +","+rs1.getString(1);
								}
							}
							rs1.close();
							pst1.close();
							
							if(!serviceLineId.isEmpty())
							{
								pst1 = conn.prepareStatement("Select ServiceLineName from sd_serviceline where  find_in_set (ServiceLineID,?)");
								pst1.setString(1, serviceLineId);
								rs1 = pst1.executeQuery();
								while(rs1.next())
								{
									if (serviceLines.equals("")){
										serviceLines = escapeHtml(rs1.getString(1));
									}else{
										serviceLines = serviceLines +"<b>, </b>"+escapeHtml(rs1.getString(1));
									}								
								}
								rs1.close();
								pst1.close();
							}
 						}
						// The checkbox value is the category id; openUpdateWindow in the next cell
						// gets the same id with the type "Category".
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(category_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(category_id).append("','Category')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td>");
						// RequestTypeName is already escaped name by name above, so it is appended
						// without escaping again, which keeps its bold separators as markup.
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\">"+RequestTypeName+"</td>" );
						if(isServiceLIneEnabled)//Service Line
						{
							// Added only when the header got the Service Line column, so each row
							// keeps the same number of cells as the header.
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"> "+serviceLines+" </td>");
						}						
						html1.append("</tr>");  
			 			count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>");
					// The hidden count1 input tells the page how many selectable rows were
					// written.
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">"); 	
				}
				else if(make1.equalsIgnoreCase ("SubCategory"))
				{
					// Parent name comes first and the header checkbox second here, unlike the flat
					// listings that start with the checkbox column.
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Category Name</td>");
					html1.append("<td  bgcolor=\"#666666\" class=\"disk\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">SubCategory Name</td></tr>");
					int cnt = 0;
					count = 0;
					pst1 = conn.prepareStatement("SELECT CategoryId, CategoryName FROM sd_categorymaster");
					rs1 = pst1.executeQuery();
					while(rs1.next())
					{
						cnt = 0;
						int categoryId = rs1.getInt(1);
						String categoryName = rs1.getString(2);
						
						// First pass over the subcategories only counts them, so the category cell
						// can get its rowspan before any subcategory row is written.
						pst = conn.prepareStatement("SELECT SubCategoryId, SubCategoryName FROM sd_subcategorymaster where CategoryId=?");
						pst.setInt(1, categoryId);
						rs = pst.executeQuery();
						while(rs.next())
						{
							rs.getString(1);
							cnt++;
						}
						rs.close();
						pst.close();
						// The rowspan is raised to 1 for a category with no subcategories, because
						// rowspan 0 makes a cell span to the end of the table section in HTML.
						if(cnt==0){cnt=1;}
						int ii = 0;
						// Opens the row with the spanning category cell. For a category with 3
						// subcategories the rowspan is 3, the first subcategory fills this same
						// row, and the next two each open their own row.
						html1.append("<tr class=\"formfield\"><td class=\"fomfield\" rowspan=\"").append(cnt).append("\" align=\"center\" class=\"mcopy\">").append(escapeHtml(categoryName)).append("</td>");
						pst = conn.prepareStatement("SELECT SubCategoryId, SubCategoryName FROM sd_subcategorymaster where CategoryId=?");
						pst.setInt(1, categoryId);
						rs = pst.executeQuery();
						while(rs.next())
						{
							int subcategory_id = rs.getInt(1);
							// ii is 0 only for the first subcategory, which shares the row opened
							// with the category cell; later ones open a new tr, and ii is set to 1
							// after each pass.
							if(ii == 0)
							{
								html1.append("<td align=\"center\" class=\"fomfield\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
								html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(subcategory_id).append("','SubCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
								// count adds one per subcategory, so count1 holds subcategories,
								// not categories.
								count++;
							}
							else
							{
								html1.append("<tr><td align=\"center\" class=\"formfield\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
								html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(subcategory_id).append("','SubCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
								count++;
							}
							ii = 1;
						}
						rs.close();
						pst.close();
						// A category with no subcategories gets two filler cells so its row has
						// the same number of columns as the rows around it.
						if(ii == 0){
							html1.append("<td class=\"mcopy\">&nbsp;</td><td height=\"17\" align=\"left\" class=\"mcopy\">&nbsp;</td> </tr>");
						}
					}
					rs1.close();
					pst1.close();
					
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("ResolutionCause"))
				{
					// Same two-pass, rowspan layout as SubCategory, one level down: each
					// subcategory spans the resolution causes stored for it.
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">SubCategory Name</td>");
					html1.append("<td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Resolution Cause</td></tr>");
					int cnt = 0;
					count = 0;
					pst1 = conn.prepareStatement("select SubCategoryId, SubCategoryName from sd_subcategorymaster");
					rs1 = pst1.executeQuery();
					while(rs1.next())
					{
						cnt = 0;
						// Here categoryId holds the SubCategoryId, and subcategory_id below holds
						// the ResolutionCauseID passed to openUpdateWindow.
						int categoryId = rs1.getInt(1);
						String categoryName = rs1.getString(2);
						
						pst = conn.prepareStatement("SELECT ResolutionCauseID,ResolutionCause  FROM resolutioncause_master where SubCategoryID=?");
						pst.setInt(1, categoryId);
						rs = pst.executeQuery();
						while(rs.next())
						{
							rs.getString(1);
							cnt++;
						}
						rs.close();
						if(cnt==0){cnt=1;}
						int ii = 0;
						html1.append("<tr class=\"formfield\"><td rowspan=\"").append(cnt).append("\" align=\"center\" class=\"mcopy\">").append(escapeHtml(categoryName)).append("</td>");
						// Runs the same prepared statement again with its SubCategoryID parameter
						// still bound, giving the second pass over the rows just counted.
						rs = pst.executeQuery();
						while(rs.next())
						{
							int subcategory_id = rs.getInt(1);
							if(ii == 0)
							{
								html1.append("<td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
								html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(subcategory_id).append("','ResolutionCause')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
								count++;
							}
							else
							{
								html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
								html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(subcategory_id).append("','ResolutionCause')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
								count++;
							}
							ii = 1;
						}
						rs.close();
						pst.close();
						// Filler cells for a subcategory with no resolution causes keep the
						// table's three columns.
						if(ii == 0){
							html1.append("<td class=\"mcopy\">&nbsp;</td><td height=\"17\" align=\"left\" class=\"mcopy\">&nbsp;</td> </tr>");
						}
					}
					rs1.close();
					pst1.close();
					
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("Platform"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"  width=\"100%\"><tr><td class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Platform Name</td>");
					count = 0;
					// Flat listing: each platform gets one row with a checkbox and an update link,
					// and count equals the number of platforms.
					pst = conn.prepareStatement("SELECT PlatformId, PlatformName FROM platformmaster");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int platform_id = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(platform_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(platform_id).append("','Platform')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");  
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("Priority"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Priority Name</td>");
					count = 0;
					// Same flat layout as Platform; openUpdateWindow gets the type "Priority".
					pst = conn.prepareStatement("SELECT PriorityId, PriorityName FROM prioritymaster");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int priority_id = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(priority_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(priority_id).append("','Priority')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				
				else if(make1.equalsIgnoreCase ("Service Line"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Service Line</td>");
					count = 0;
					pst = conn.prepareStatement("SELECT ServiceLineID, ServiceLineName FROM sd_serviceline");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int ServiceLineId = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(ServiceLineId).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(ServiceLineId).append("','Service Line')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("RequestType"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Request Type</td>");
					boolean isServiceLIneEnabled=false;
					// Same FieldId 12 check as the Category listing: it adds the Service Line
					// header here and a matching cell in each row.
					pst = conn.prepareStatement("SELECT * FROM servicedesk_fixedfileds_permissions where FieldId=12");
					rs = pst.executeQuery();
					if(rs.next())
					{
						isServiceLIneEnabled=true;						
						html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Service Line</td>");
					}
					rs.close();pst.close();
					
					count = 0;
					pst = conn.prepareStatement("SELECT REQUESTTYPEID,REQUESTTYPENAME FROM servicereqmaster_requesttype");
					rs = pst.executeQuery();
					while(rs.next())
					{
						// priority_id holds the request type id; the ModuleID 2 lookup below finds
						// the service lines linked to it.
						int priority_id = rs.getInt(1);
						
						String serviceLines="";
						String serLineId="";						
						if(isServiceLIneEnabled)//Service Line
						{
							// The ModuleID 2 rows give the service line ids for this request type,
							// joined into a comma list and resolved to names with find_in_set as
							// in the Category listing.
							pst1 = conn.prepareStatement("Select LoadOn from sd_onaction where ModuleID= 2 and ValuesToLoad=?");
							pst1.setInt(1, priority_id);
							rs1 = pst1.executeQuery();
							while(rs1.next())
							{
								if (serLineId.equals("")){
									serLineId = rs1.getString(1);
								}else{
									serLineId = serLineId +","+rs1.getString(1);
								}
							}
							rs1.close();
							pst1.close();
							
							if(!serLineId.isEmpty())
							{
								pst1 = conn.prepareStatement("Select ServiceLineName from sd_serviceline where  find_in_set (ServiceLineID,?)");
								pst1.setString(1, serLineId);
								rs1 = pst1.executeQuery();
								while(rs1.next())
								{
									if (serviceLines.equals("")){
										serviceLines = escapeHtml(rs1.getString(1));
									}else{
										serviceLines = serviceLines +"<b>, </b>"+escapeHtml(rs1.getString(1));
									}								
								}
								rs1.close();
								pst1.close();
							}
 						}
						
						
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(priority_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(priority_id).append("','RequestType')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td>");
 						
						if(isServiceLIneEnabled)//Service Line
						{
							// Only written when the header got the Service Line column;
							// serviceLines is already escaped name by name.
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"> "+serviceLines+" </td>");
						}
						
						html1.append("</tr>");  
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("Privileges"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Privilege</td>");
					count = 0;
					// Flat listing of privilege names; the id column fills both the checkbox value
					// and the openUpdateWindow call.
					pst = conn.prepareStatement("SELECT PRIVILEGEID, PRIVILEGE_NAME FROM privilege_master");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int priority_id = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(priority_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(priority_id).append("','Privileges')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");  
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("StateCategories"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">State Categories</td>");
					count = 0;
					// Lists the lookup rows with TableID 44; Value is the id sent with the
					// checkbox and update link, and Meaning is the text shown.
					pst = conn.prepareStatement("SELECT Value, Meaning FROM lookuptablesdetail where TableID=44");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int Value = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(Value).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(Value).append("','StateCategories')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");  
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("QuickTemplateCategory"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Category</td>");
					count = 0;
					String checked = "checked";
					
					String defaultCategory=",System Management,Internet and E-Mail,Operating System,Infrastructure and applications,Printer & Scanner,Network,Asset,User Accounts,Request For Service,";					
					// Only templates with Display = 1 are listed.
					pst = conn.prepareStatement("SELECT TemplateID,TemplateName,IsInbuilt,Display FROM sd_quickcalltemplates_master where Display = 1");
					rs = pst.executeQuery();
					while(rs.next())
					{
						if(rs.getInt(4)==0){
							checked="";
						}
						int Value = rs.getInt(1);
						// IsInbuilt "0" gives a visible checkbox. "1" puts the id in a hidden
						// input with the same name inside a span that is not displayed, so no box
						// can be ticked. Only these two values produce the first cell.
						if(rs.getString(3).equals("0")){
							html1.append("<tr class=\"formfield\"><td align=\"center\"  class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(Value).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						}else if(rs.getString(3).equals("1")){
							html1.append("<tr class=\"formfield\"><td align=\"center\"  class=\"mcopy\"><span style=\"display:none\" ><input class=\"mcopy\" type=\"hidden\" name=\"check\" value=\"").append(Value).append("\"  onclick=\"dis()\"/></span></td>");
						}
						// Wrapping the list and the name in commas matches whole entries only:
						// "Network" finds ",Network," but "Net" does not. The raw name is
						// compared, so "Printer & Scanner" matches before it is escaped to
						// "Printer &amp; Scanner" for display. Matched names are shown without an
						// update link.
						if(defaultCategory.contains(","+rs.getString(2)+",")){
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span class=\"mcopy\">").append(escapeHtml(rs.getString(2))).append("</span></td>");
						}else{
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(Value).append("','QuickTemplateCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td>"); 
						}
						
						
						count++;
					}  
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("QuickTemplateSubCategory"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Category</td>");
					html1.append("<td  bgcolor=\"#666666\" class=\"disk\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Sub Category</td></tr>");
					int cnt = 0;
					count = 0;
					String defaultCategory=",System Management,Internet and E-Mail,Operating System,Infrastructure and applications,Printer & Scanner,Network,Asset,User Accounts,Request For Service,";
					String defaultsubCategory=",Hardware,Software,General,Account Related,Blackberry,Request For Service,";
					
					// Reads every template and filters inside the loop on the Display column's
					// text "1", unlike the SQL filter used in the listing above.
					pst1 = conn.prepareStatement("SELECT TemplateID,TemplateName,IsInbuilt,Display FROM sd_quickcalltemplates_master");
					rs1 = pst1.executeQuery();
					while(rs1.next())
					{
						if(rs1.getString(4).equals("1")){
							cnt = 0;
							int TemplateID = rs1.getInt(1);
							String categoryName = rs1.getString(2);
							
							// Counts the template's detail rows to size the rowspan, as in the
							// SubCategory listing.
							pst = conn.prepareStatement("SELECT TemplateCategoryID,CategoryName FROM sd_quickcalltemplates_details where TemplateID=?");
							pst.setInt(1, TemplateID);
							rs = pst.executeQuery();
							while(rs.next())
							{
								cnt++;
							}
							rs.close();
							pst.close();
							if(cnt==0){cnt=1;}
							int ii = 0;
							// Set once any detail row is written; when it stays false, filler
							// cells close the row opened with the template cell.
							Boolean subCategoryTest=false;
							html1.append("<tr class=\"formfield\"><td class=\"mcopy\" rowspan=\"").append(cnt).append("\" align=\"center\" class=\"mcopy\">").append(escapeHtml(categoryName)).append("</td>");
							pst = conn.prepareStatement("SELECT TemplateCategoryID,CategoryName,IsInbuilt FROM sd_quickcalltemplates_details where TemplateID=?");
							pst.setInt(1, TemplateID);
							rs = pst.executeQuery();
							while(rs.next())
							{
								subCategoryTest=true;
								int subcategory_id = rs.getInt(1);
								if(ii == 0)
								{
									// IsInbuilt "0" gives a visible checkbox; any other value puts
									// the id in a hidden input instead.
									if(rs.getString(3).equals("0")){
										html1.append("<td align=\"center\"  class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
									}
									else{
										html1.append("<td align=\"center\"  class=\"mcopy\"><span style=\"display:none\" ><input class=\"mcopy\" type=\"hidden\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/></span></td>");
									}
									// A subcategory is shown without an update link only when both
									// its template name is in defaultCategory and its own name is
									// in defaultsubCategory. Any other pair gets the link.
									if(defaultCategory.contains(","+categoryName+",") && defaultsubCategory.contains(","+rs.getString(2)+",")){
										html1.append("<td height=\"17\" align=\"left\"  class=\"mcopy\"><span class=\"mcopy\">").append(escapeHtml(rs.getString(2))).append("</span></td></tr>");
									}else{
										// The update id joins template and subcategory, so
										// template 4 and subcategory 17 give
										// openUpdateWindow('4,17','QuickTemplateSubCategory').
										html1.append("<td height=\"17\" align=\"left\"  class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(TemplateID+","+subcategory_id).append("','QuickTemplateSubCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
									}
									count++;
								}
								else
								{
									// Later detail rows open a new row, choose checkbox or hidden
									// input by the same IsInbuilt rule, and apply the same locking
									// test for the link.
									html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\">");
									if(rs.getString(3).equals("0"))
									{
										html1.append("<input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label>");
									}
									else
									{
										html1.append("<input class=\"mcopy\" type=\"hidden\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/></span>");
									}
									if(defaultCategory.contains(","+categoryName+",") && defaultsubCategory.contains(","+rs.getString(2)+",")){
										html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span class=\"mcopy\">").append(escapeHtml(rs.getString(2))).append("</span></td></tr>");
									}else{
										html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(TemplateID+","+subcategory_id).append("','QuickTemplateSubCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
									}
									count++;
								}
								ii = 1;
							}
							rs.close();
							pst.close();
							if(!subCategoryTest){
								html1.append("<td class=\"mcopy\">&nbsp;</td><td height=\"17\" align=\"left\" class=\"mcopy\">&nbsp;</td> </tr>");
							}
						}
					}
					rs1.close();
					pst1.close();
					
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("SelfServiceCategory"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Category</td>");
					count = 0;
					// Flat listing of repository categories: every row gets a checkbox and an
					// update link.
					pst = conn.prepareStatement("SELECT RepositoryCategoryID, ReporsitoryCategoryName FROM repository_categorymaster");
					rs = pst.executeQuery();
					while(rs.next())
					{
						
						int Value = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\"  class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(Value).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");					
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(Value).append("','SelfServiceCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");  
						count++;
					}  
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("SelfServiceSubCategory"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Category</td>");
					html1.append("<td  bgcolor=\"#666666\" class=\"disk\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Sub Category</td></tr>");
					int cnt = 0;
					count = 0;
					
					pst1 = conn.prepareStatement("SELECT RepositoryCategoryID, ReporsitoryCategoryName FROM repository_categorymaster");
					rs1 = pst1.executeQuery();
					while(rs1.next())
					{
						cnt = 0;
						// TemplateID holds the RepositoryCategoryID; it is used for the rowspan
						// count, the detail query and the joined id sent to openUpdateWindow.
						int TemplateID = rs1.getInt(1);
						String categoryName = rs1.getString(2);
						
						pst = conn.prepareStatement("SELECT RepositorySubcategoryID,RepositorySubcategoryName FROM repository_subcategorymaster where RepositoryCategoryID=?");
						pst.setInt(1, TemplateID);
						rs = pst.executeQuery();
						while(rs.next())
						{
							cnt++;
						}
						rs.close();
						pst.close();
						if(cnt==0){cnt=1;}
						Boolean repoSubCategoryTest=false;
						int ii = 0;
						html1.append("<tr class=\"formfield\"><td class=\"mcopy\" rowspan=\"").append(cnt).append("\" align=\"center\" class=\"mcopy\">").append(escapeHtml(categoryName)).append("</td>");
						pst = conn.prepareStatement("SELECT RepositorySubcategoryID,RepositorySubcategoryName FROM repository_subcategorymaster where RepositoryCategoryID=?");
						pst.setInt(1, TemplateID);
						rs = pst.executeQuery();
						while(rs.next())
						{
							repoSubCategoryTest=true;
							int subcategory_id = rs.getInt(1);
							if(ii == 0)
							{
								
									html1.append("<td align=\"center\"  class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
								
								
									// Every repository subcategory gets a checkbox and an update
									// link; the id passed joins category and subcategory, e.g.
									// '2,9'.
									html1.append("<td height=\"17\" align=\"left\"  class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(TemplateID+","+subcategory_id).append("','SelfServiceSubCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
								
								count++;
							}
							else
							{
									html1.append("<tr><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(subcategory_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
								  
									html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(TemplateID+","+subcategory_id).append("','SelfServiceSubCategory')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
								count++;
							}
							ii = 1;
						}
						rs.close();
						pst.close();
						// Filler cells close the category row when the category has no
						// subcategories.
						if(!repoSubCategoryTest){
							html1.append("<td class=\"mcopy\">&nbsp;</td><td height=\"17\" align=\"left\" class=\"mcopy\">&nbsp;</td> </tr>");
						}
					}
					rs1.close();
					pst1.close();
					
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("Menu"))
				{
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Menu</td></tr>");
					count = 0;
					pst = conn.prepareStatement("SELECT menu_id, menu_name, DeletionAllowed FROM sd_main_menu");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int Value = rs.getInt(1);
						// DeletionAllowed 0 gives a disabled checkbox with an empty value and a
						// plain name with no update link. Browsers do not submit disabled inputs,
						// so such a menu cannot be selected. Every other value gives the normal
						// checkbox and link.
						int flag = rs.getInt(3);
						String menuName=rs.getString(2);
						if(flag==0){
							html1.append("<tr class=\"formfield\"><td align=\"center\"  class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" disabled value=\"").append("\"  /><label class=\"customRadCheck\"><span><span></span></span></label></td>");  
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span class=\"mcopy\">").append(escapeHtml(menuName)).append(" </span> </td></tr>");
						}else{
							html1.append("<tr class=\"formfield\"><td align=\"center\"  class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(Value).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\"><span><span></span></span></label></td>");  
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(Value).append("','Menu')\"").append(" href='#'>").append(escapeHtml(menuName)).append(" </span> </td></tr>"); 
						}
						
						// count includes the locked menus too, so count1 is the total number of
						// menu rows.
						count++;
					}  
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">"); 
				}
				
				else if(make1.equalsIgnoreCase ("Sub Menu"))
				{
					
					// Has no checkbox column; rows are removed one at a time through the icon in
					// each row.
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"> <tr><td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Menu</td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Sub Menu</td></tr>");
					
					count = 0;
					// The sort by menu name, then project name, keeps all projects of one menu
					// next to each other, which the previousMenuName test below relies on.
					pst = conn.prepareStatement("select smm.menu_name,spm.ProjectName,ssm.ProjectID,ssm.menu_id  from sd_sub_menu ssm inner join sd_project_master spm on ssm.projectid = spm.projectid  inner join sd_main_menu smm on ssm.menu_id = smm.menu_id order by smm.menu_name, spm.ProjectName");
					rs = pst.executeQuery();
					String previousMenuName="";
					while(rs.next())
					{
						
						String menuName = rs.getString(1);
						String projectName = rs.getString(2);
						String smProjectID = rs.getString(3);
						String smMenuID = rs.getString(4);
						String deleteIconStr = "";
						// Every menu except "Processes" (compared without case) gets a remove icon
						// that asks for confirmation and then calls unmap with the project id and
						// menu id of this row.
						if(!menuName.equalsIgnoreCase("Processes")){
							deleteIconStr = "<span style=\"cursor:pointer\" class=\"mcopy\"  onClick=\"javascript:if(ans=confirm('Are you sure you want to delete the mapping?')) unmap('"+smProjectID+"','"+smMenuID+"')\"> <img src='remove.jpg' border='0' title='Remove Mapping' width='12' height='12' class='deleteRule'></img></span>";
						}					
						// The menu name is printed only on the first row of each run. Rows
						// (Admin,P1), (Admin,P2), (Help,P3) show Admin once, then an empty cell,
						// then Help.
						if(!previousMenuName.equalsIgnoreCase(menuName))
							html1.append("<tr class=\"formfield\"><td height=\"17\" align=\"left\" class=\"mcopy\"><span class=\"mcopy\">").append(escapeHtml(menuName)).append("</span></td>");
						else
							html1.append("<tr class=\"formfield\"><td height=\"17\" align=\"left\" class=\"mcopy\"><span class=\"mcopy\">").append("").append("</span></td>");
							
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span class=\"mcopy containsDeleteIco\">").append(deleteIconStr+"&nbsp;"+escapeHtml(projectName)).append("</span></td>");
						
						html1.append("</tr>");
						previousMenuName = menuName;
						count++;
					}  
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
				else if(make1.equalsIgnoreCase ("DerivedField1") || make1.equalsIgnoreCase ("DerivedField2") || make1.equalsIgnoreCase ("DerivedField3"))
				{
					// moduleId picks the rows of sd_dependent_master, and moduleIdForOnLoadTable
					// picks the sd_onaction rows that link those fields to subcategories. The
					// branch test guarantees that one of the three cases below overwrites both
					// starting values; DerivedField2, for example, gives 2 and 5.
					int moduleId=1;
					int moduleIdForOnLoadTable=1;
					// Gathers one DomainsVector per listed field; it is stored in the session
					// after the loop.
					Vector derivedFieldsExcel = new Vector();
					if(make1.equalsIgnoreCase ("DerivedField1"))
					{
						moduleId=1;
						moduleIdForOnLoadTable=4;
					}
					else if(make1.equalsIgnoreCase ("DerivedField2"))
					{
						moduleId=2;
						moduleIdForOnLoadTable=5;
					}
					else if(make1.equalsIgnoreCase ("DerivedField3"))
					{
						moduleId=3;
						moduleIdForOnLoadTable=6;
					}
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td  class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Derived&nbsp;Field</td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Short&nbsp;Name</td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Sub&nbsp;Categories</td>");
					// DerivedField2 adds a Derived Field1 column, and DerivedField3 adds both
					// parent columns, matching the cells each row writes below.
					if(make1.equalsIgnoreCase ("DerivedField2") || make1.equalsIgnoreCase ("DerivedField3"))
					{
						html1.append("<td align=\"center\" bgcolor=\"#666666\" class=\"disk\">Derived&nbsp;Field1</td>");
					}
					if(make1.equalsIgnoreCase ("DerivedField3"))
					{
						html1.append("<td align=\"center\" bgcolor=\"#666666\" class=\"disk\">Derived&nbsp;Field2</td>");
					}
					html1.append("<td align=\"center\" bgcolor=\"#666666\" class=\"disk\">Status</td>");
					count = 0;
					pst = conn.prepareStatement("select DependentFieldID, ModuleID, DependentFieldName, Status,shortname from sd_dependent_master where ModuleID=?");
					pst.setInt(1,moduleId);
					rs = pst.executeQuery();
					while(rs.next())
					{
						int priority_id = rs.getInt(1);
						
						String DerivedFields="";
						String derivedFields1="";
						String derivedFields2="";
						String serviceName="";
						String serviceName2="";
						String subCategoryId="";
						int dataFlag=0;
						String status="";
						// A Status of "0" is shown as Active and every other value as Not Active.
						if(rs.getString(4).equals("0")){
							status="Active";
						}else{
							status="Not Active";
						}
						// GROUP_CONCAT folds all matching LoadOn values into one row, and IFNULL
						// turns the no-match case into an empty string, so subCategoryId is ""
						// rather than null and the isEmpty test below can skip the next query.
						pst1 = conn.prepareStatement("Select IFNULL(GROUP_CONCAT(loadon),'') from sd_onaction where ModuleID= ? and ValuesToLoad=?");
						pst1.setInt(1, moduleIdForOnLoadTable);
						pst1.setInt(2, priority_id);
						rs1 = pst1.executeQuery();
						while(rs1.next())
						{
							subCategoryId=rs1.getString(1);
						}
						rs1.close();
						pst1.close();
						
						if(!subCategoryId.isEmpty())
						{
							// For each active subcategory of this project that is in the id list,
							// joins the service parameter rows whose ParameterID is 2 and whose
							// value equals the subcategory id, then the active services of the
							// same project. Grouping gives one row per subcategory with its
							// service names joined by commas.
							pst1 = conn.prepareStatement("SELECT sdscm.SubCategoryId, sdscm.SubCategoryName,GROUP_CONCAT(sds.ServiceName) FROM "
									+ "sd_subcategorymaster sdscm, sd_service_parameters_details sdspd, sd_service sds "
									+ "WHERE sdscm.ProjectID=? AND sdscm.STATUS=0 AND find_in_set(sdscm.SubCategoryId,?) "
									+ "AND sdspd.ParameterID =2 AND sdspd.ParameterValue=sdscm.SubCategoryId AND sds.Status=0 "
									+ "AND sds.ProjectID=? AND sds.ServiceID=sdspd.ServiceID "
									+ "GROUP BY sdscm.SubCategoryId, sdscm.SubCategoryName ORDER BY sdscm.SubCategoryId ASC");
							pst1.setString(1, projectID);
							pst1.setString(2, subCategoryId);
							pst1.setString(3, projectID);
							rs1 = pst1.executeQuery();
							
							StringBuilder sb = new StringBuilder();
						    while(rs1.next())
							{
						    	// dataFlag counts the subcategories returned. Each adds
						    	// "name(services)", e.g. "Hardware(Svc A,Svc B),Software(Svc C)".
						    	dataFlag++;
						    	if (sb.length() != 0) sb.append(",");
						    	sb.append(rs1.getString(2)).append("(").append(rs1.getString(3)).append(")");
							}
						    DerivedFields = sb.toString();
							rs1.close();
							pst1.close();
						}
						String dependentFieldId="";
						// Module 7 links this field to its level 1 parent and module 8 to its
						// level 2 parent. Each loop joins all LoadOn values returned.
						pst1 = conn.prepareStatement("SELECT LoadOn FROM  sd_onaction where ValuesToLoad=? and ModuleID=7");
						pst1.setInt(1, priority_id);
						rs1 = pst1.executeQuery();
						while(rs1.next())
						{  
							// String.join with two values behaves like a plus a comma plus b, so
							// ids 4 and 9 give "4,9".
							dependentFieldId = dependentFieldId.isEmpty() ? rs1.getString(1) : String.join(",", dependentFieldId, rs1.getString(1));
						}
						rs1.close();
						pst1.close();
						
						if(!dependentFieldId.isEmpty())
						{
							pst1 = conn.prepareStatement("SELECT DependentFieldName from sd_dependent_master where find_in_set(DependentFieldID, ?)");
							pst1.setString(1, dependentFieldId);
							rs1 = pst1.executeQuery();
							while(rs1.next())
							{
								derivedFields1 = derivedFields1.isEmpty() ? rs1.getString(1) : String.join(",", derivedFields1, rs1.getString(1));							
							}
							rs1.close();
							pst1.close();
						}
						// "--" stands in for no linked parent field, both in the table cell and in
						// the exported row.
						if(derivedFields1.equals(""))
						{
							derivedFields1="--";
						}
						
						String dependentFieldId2="";
						pst1 = conn.prepareStatement("SELECT LoadOn FROM  sd_onaction where ValuesToLoad=? and ModuleID=8");
						pst1.setInt(1, priority_id);
						rs1 = pst1.executeQuery();
						while(rs1.next())
						{  
							dependentFieldId2 = dependentFieldId2.isEmpty() ? rs1.getString(1) : String.join(",", dependentFieldId2, rs1.getString(1));
						}
						rs1.close();
						pst1.close();
						
						if(!dependentFieldId2.isEmpty())
						{
							pst1 = conn.prepareStatement("SELECT DependentFieldName from sd_dependent_master where find_in_set(DependentFieldID, ?)");
							pst1.setString(1, dependentFieldId2);
							rs1 = pst1.executeQuery(); 
							while(rs1.next())
							{
								derivedFields2 = derivedFields2.isEmpty() ? rs1.getString(1) : String.join(",", derivedFields2, rs1.getString(1));	
							}
							rs1.close();
							pst1.close();
						}
						if(derivedFields2.equals(""))
						{
							derivedFields2="--";
						}
												
						// A field is listed only if at least one subcategory with an active
						// service came back above. Fields without one are left out of the table,
						// the count and the export list alike.
						if(dataFlag!=0)					
						{
							// The checkbox value reads the id column again as text; it holds the
							// same id as priority_id.
							html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(rs.getString(1)).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
							// The type passed to openUpdateWindow is built from moduleId, so a
							// make of "derivedfield2" still sends 'DerivedField2'.
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(priority_id).append("','DerivedField"+moduleId+"')\">").append(escapeHtml(rs.getString(3))).append(" </span> </td>");
							// Column labels are matched without regard to case in JDBC, so
							// "shortName" reads the shortname column selected above.
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"> "+escapeHtml(rs.getString("shortName"))+" </td>");
							// The whole joined string is escaped here, so its commas and
							// parentheses end up as plain text.
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"> "+escapeHtml(DerivedFields)+" </td>");
							if(make1.equalsIgnoreCase ("DerivedField2") || make1.equalsIgnoreCase ("DerivedField3"))				
							{
								html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\">"+escapeHtml(derivedFields1)+"</td>");
							}			
							if(make1.equalsIgnoreCase ("DerivedField3"))				
							{
								html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\">"+escapeHtml(derivedFields2)+"</td>");
							}
							
							html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\">"+status+"</td>");
							html1.append("</tr>");  
							count++;
							// The export row gets the raw, unescaped values in column order: name,
							// short name, subcategories, the two parent lists and status.
							DomainsVector form = new DomainsVector(rs.getString(3),rs.getString("shortName"),DerivedFields,derivedFields1,derivedFields2,status);
							derivedFieldsExcel.add(form);
						}
					}  
					rs.close();
					pst.close();
					// The key carries the project id, so project "7" uses "DERIVEDFIELDS_EXCEL7"
					// and each project keeps its own list. Any earlier list under the same key is
					// removed before the new one is stored.
					if(session.getAttribute("DERIVEDFIELDS_EXCEL"+projectID)!=null)
						session.removeAttribute("DERIVEDFIELDS_EXCEL"+projectID);
					
					session.setAttribute("DERIVEDFIELDS_EXCEL"+projectID, derivedFieldsExcel);
					String columnHeadings = "";
					// Each comma-separated entry joins a visible heading to a suffix after the
					// underscore. The number of entries equals the table's columns without the
					// checkbox: four for DerivedField1, five for DerivedField2, six for
					// DerivedField3.
					if(make1.equalsIgnoreCase ("DerivedField1"))	
						columnHeadings = "Derived Field_SNo,Short Name_domainName,Sub Categories_title,Status_id";
					else if(make1.equalsIgnoreCase ("DerivedField2"))	
						columnHeadings = "Derived Field_SNo,Short Name_domainName,Sub Categories_title,Derived Field1_who,Status_id";
					else if(make1.equalsIgnoreCase ("DerivedField3"))	
						columnHeadings = "Derived Field_SNo,Short Name_domainName,Sub Categories_title,Derived Field1_who,Derived Field2_when,Status_id";
					// Unlike the row list, this key has no project suffix, so the latest
					// DerivedField request of any project sets the headings.
					session.setAttribute("DERIVEDFIELDCOLUMNS_EXCEL",columnHeadings);
					html1.append("</table>");
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
					 
				}
				else
				{
					// Severity listing for any other callon
					html1.append("<table border=\"0\" cellspacing=\"2\" cellpadding=\"1\"   width=\"100%\"><tr><td class=\"disk\" bgcolor=\"#666666\" align=\"center\" ><input id=\"headerChk\" name=\"headerChk\" type=\"checkbox\" onclick=\"chk()\"/><label class=\"customRadCheck\" for=\"headerChk\"><span><span></span></span></label></td>");
					html1.append("<td  align=\"center\" bgcolor=\"#666666\" class=\"disk\">Severity Name</td>");
					count = 0;
					// Any make value not matched above, compared without case, ends here and lists
					// severities, whose rows carry the type "Severity" to openUpdateWindow.
					pst = conn.prepareStatement("SELECT severityId, SeverityName FROM severitymaster");
					rs = pst.executeQuery();
					while(rs.next())
					{
						int severity_id = rs.getInt(1);
						html1.append("<tr class=\"formfield\"><td align=\"center\" class=\"mcopy\"><input class=\"mcopy\" type=\"checkbox\" name=\"check\" value=\"").append(severity_id).append("\"  onclick=\"dis()\"/><label class=\"customRadCheck\" for=\"\"><span><span></span></span></label></td>");
						html1.append("<td height=\"17\" align=\"left\" class=\"mcopy\"><span style=\"cursor: pointer;\" class=\"mcopy\" onClick=\"openUpdateWindow('").append(severity_id).append("','Severity')\"").append(" href='#'>").append(escapeHtml(rs.getString(2))).append(" </span> </td></tr>");
						count++;
					}
					rs.close();
					pst.close();
					html1.append("</table>"); 
					html1.append("<input type=\"hidden\" name=\"count1\" value=\"").append(count).append("\">");
				}
			} 
			// Reached only when every query in the chosen branch succeeded; after an exception
			// neither the content type nor any body is written here.
			response.setContentType("text/html");
			response.getWriter().write(html1.toString());
		}
		catch (Exception e)
		{
			// Logs the message and then each stack frame as a separate error entry, since the
			// exception itself is not passed to the logger.
			logger.error("In HtmlContentServlet5.java ***** " + e.getMessage());
			StackTraceElement[] stackTrace = null;
			stackTrace = e.getStackTrace();
			for (int i = 0; i < stackTrace.length; i++)
			{
				logger.error(" ---- " + stackTrace[i].toString());
			}
		}
		finally
		{
			try
			{
				// Each branch has already closed its own statements; closing a closed JDBC
				// statement has no effect, so these calls are harmless repeats on the success
				// path. On the error path they close whatever the failed branch left open.
				if (pst1 != null)
					pst1.close();
				if (pst != null)
					pst.close();	
				// The connection is closed last. All three closes share one try, so an exception
				// from an earlier close skips the later ones.
				if (conn != null)
					conn.close();
			}
			catch (Exception e1)
			{
				// Close failures are logged the same way as request failures and are not thrown
				// on, so the request still ends normally for the container.
				logger.error("In finally catch of HtmlContentServlet5.java ***** " + e1.getMessage());
				StackTraceElement[] stackTrace = null;
				stackTrace = e1.getStackTrace();
				for (int i = 0; i < stackTrace.length; i++)
				{
					logger.error(" ---- " + stackTrace[i].toString());
				}
			}
		}
	}
}
