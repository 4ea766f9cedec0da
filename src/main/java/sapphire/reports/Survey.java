/*
 * Handles create, edit and delete requests for surveys and feedback forms, writing to the database
 * of the tenant named in the session. doGet forwards to doPost, which looks up the logged-in user
 * and then branches on request parameters: "delete" removes the checked surveys, no "Update"
 * inserts a new survey, "isEdit" edits one question, and otherwise the whole survey header is
 * rewritten. Create and full edit follow the same path: a survey_master row, applicability rules
 * in survey_details and survey_details_lookup, questions and options, then queued mail rows in the
 * generic_emailnotifications tables. All statements run on one connection, which the finally block
 * closes.
 */
package sapphire.reports;

import EldaTia.connection;

import com.mivivik.itsm.service.TicketPersistOperationsService;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.service.impl.SpringContextUtil;
import com.mivivik.web.filter.SapphireFilterUtil;

import jakarta.mail.internet.InternetAddress;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sapphire.ui.SapphireConfigsettings;

/**
 * 	<p> This class is used to create and edit the survey
 * </p>
 */


@WebServlet("/Survey")
public class Survey extends HttpServlet {
	/**
	 * Operational errors go to the "teckno.log" logger, while logger1 receives the per-request
	 * audit line naming the logged-in user.
	 */
	private static final Log logger = LogFactory.getLog("teckno.log");
	private static final Log logger1 =  LogFactory.getLog("teckno.auditlog");
	private HttpSession session;
	private DataSource dataSource;
	/**
	 * Servlet instances serve many requests, so this one object is shared by all of them. The edit
	 * paths use it only to turn the survey end time and the current time into comparable long
	 * values.
	 */
	TicketPersistOperationsService tktp=new TicketPersistOperationsService();
	
	/**
	 * GET requests take the same path as POST, so every operation can be triggered either way.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * pst, pst1, pst2 and conn are declared outside the try so the finally block can close
	 * whichever are still open. Result sets are closed inline after each use.
	 */
	public void doPost(HttpServletRequest request,HttpServletResponse response) throws ServletException, IOException {
		Connection conn = null;
		PreparedStatement pst=null,pst1=null,pst2=null;
		ResultSet rs=null,rs1=null;

		try{
			
			/**
			 * Following are the steps involved:
			 * 
			 * 1.	Create a object for IConfigSettingService to read the config settings
			 * 2.	Get the session details and store these details into session.
			 * 3.	Pick the Tenant name from session object.
			 * 4.	Create a object for connection to get the connection details.
			 * 5.	Based on login details find the user id from userdetails.
			 * 6.	Based on user id find the full name.
			 * 7.	Check whether request is for delete or update or insert.
			 */
			
			//Step 1
			IConfigSettingService configSettingService = (IConfigSettingService) SpringContextUtil.getBeanByName("configSettingService",Sapphire.applicationScope);
			getServletContext();

			//Step 2
			HttpSession session = request.getSession(true);

			//Step 3
			String telantName = (String) request.getSession().getAttribute("TELANTNAME");
			//Step 4
			connection con = new connection();	
			
			// Each tenant has its own database, and the tenant name stored in the session under
			// "TELANTNAME" selects which one the connection reaches.
			conn = con.getConnection(telantName);

			// The login name saved in the session identifies the user for the lookups and for the
			// audit line below.
			String username=(String)session.getAttribute("login");

			//Step 5
			int userid=0;
			// If several rows match, the loop keeps the last UserID. With no match userid stays 0
			// and the following name lookup finds nothing, leaving Fullname empty.
			pst=conn.prepareStatement("SELECT UserID FROM userdetails where UserName=?");
			pst.setString(1, username);
			rs=pst.executeQuery();

			while(rs.next()) {
				userid=rs.getInt(1);
			}
			
			rs.close();
			pst.close();
			
			//Step 6
			pst=conn.prepareStatement("SELECT FullName FROM usermgmt_master where UserID=?");
			pst.setInt(1, userid);
			rs=pst.executeQuery();

			String Fullname="";
			while(rs.next()) {
				Fullname=rs.getString(1);
			}
			rs.close();
			pst.close();
			//Audit Log
			logger1.info("In Survey.java *****user: " + username);
			response.setContentType("text/html");

			//Step 7
			if(request.getParameter("delete")==null)
			{
				//Find the values to persist in Database.
				Properties prop=new Properties();
				// customerAliasName and linkTagText are built once here and reused by the create
				// mail path. linkTagText stays empty if building the link throws.
				String customerAliasName="";
				String linkTagText="";
				SapphireConfigsettings  configObj = new SapphireConfigsettings();
				// The notification link carries the tenant name only when Sapphire.isServer is
				// set; the name is passed through encryptString and appended as a
				// CustomerAliasName query parameter.
				if(Sapphire.isServer){
					customerAliasName = "&CustomerAliasName=" + (new Sapphire()).encryptString(telantName);
				}

				// These three settings form the link appended to each notification body: ipAddress
				// and port make the host part and linkText is the visible anchor text.
				String ipAddress = configSettingService.findBySettingKey("EMAIL_LINK_IP_ADDRESS");
				String port = configSettingService.findBySettingKey("EMAIL_LINK_PORT");
				String linkText = configSettingService.findBySettingKey("EMAIL_LINK_TEXT");

				// A missing "Update" parameter means a brand-new survey. The else branch handles
				// both the single-question edit and the full survey edit.
				if (request.getParameter("Update")==null){

					// SurveyID is filled later from MAX(SurveyID)+1, and status only receives
					// update counts.
					int SurveyID=0;
					int status=0;
					int isSurveyOrFeedback = 0;
					int isProcedureOrCustomClassEnabled = 0;
					// These defaults are written to CreationTime and ClosedTime whenever the form
					// leaves starttime or endtime blank. creationTime is also reused as the
					// scheduled time of the queued mail.
					String creationTime = "0000-00-00 00:00:00";
					String endTime = "0000-00-00 00:00:00";
					String filenames = "";
					String uniqueString = "";
					String imagePath = "";
					String procedureOrCustomClassName = "";
					
					//Find IsSurveyOrFeedback
					if(request.getParameter("isSurveyOrFeedback") != null && !request.getParameter("isSurveyOrFeedback").isEmpty())
					{
						// NumberUtils.toInt returns 0 for text that is not a number, so any value
						// other than 1 is treated as a plain survey when choosing feedback fields
						// and the mail subject.
						isSurveyOrFeedback = NumberUtils.toInt(request.getParameter("isSurveyOrFeedback"));
					}
					
					//Find SurveyName Value.
					String surveyname=request.getParameter("surveyName");
					
					//Find StartTime and EndTime values.
					if(request.getParameter("starttime") != null && !request.getParameter("starttime").isEmpty()){
						creationTime = request.getParameter("starttime");
					}
					if(request.getParameter("endtime") != null && !request.getParameter("endtime").isEmpty()){
						endTime = request.getParameter("endtime");
					}
					
					//Based on whether Feedback or Not populate the values elsewise defalut values will be updated.
					if(isSurveyOrFeedback == 1)
					{
						if(request.getParameter("filenames") != null && !request.getParameter("filenames").isEmpty()){
							filenames = request.getParameter("filenames");
						}
						if(request.getParameter("uniqueString") != null && !request.getParameter("uniqueString").isEmpty()){
							uniqueString = request.getParameter("uniqueString");
						}
						// Example: uniqueString "ab12" and filenames "logo.png" give
						// "ab12_logo.png". With neither supplied, imagePath is just "_".
						imagePath = uniqueString+"_"+filenames;
						
						//Find IsProcedureOrCustomClass Value.
						if(request.getParameter("isProcedureOrCustomClass") != null && !request.getParameter("isProcedureOrCustomClass").isEmpty())
						{
							// 1 selects a stored procedure name and 2 a custom class name. Any
							// other value leaves procedureOrCustomClassName empty.
							isProcedureOrCustomClassEnabled = NumberUtils.toInt(request.getParameter("isProcedureOrCustomClass"));
						}
						
						//Find ProcedureName or Custom Class Name Value for 1- Procedure or 2- Custom Class Implementation
						if(isProcedureOrCustomClassEnabled == 1 && request.getParameter("procedureName") != null)
						{
							procedureOrCustomClassName = request.getParameter("procedureName");
						}
						else if(isProcedureOrCustomClassEnabled == 2 && request.getParameter("customClassName") != null)
						{
							procedureOrCustomClassName = request.getParameter("customClassName");
						}
					}
					
					// Each element of questions is either a title carrying the MACRO_TITLE$$$$
					// marker or a delimited question record parsed in step 12.
					String[] arr = request.getParameterValues("questions");
					String surveydesc=request.getParameter("surveyDesc");
					
					//At the time of saving handling of special characters
					surveyname = surveyname.replace("\\","\\\\");
					// Together with the backslash doubling above, single and double quotes become
					// &#39; and &#34; before storage, so readers of these columns see the encoded
					// form. Example: O'Neil "A" is stored as O&#39;Neil &#34;A&#34;. A missing
					// surveyName or surveyDesc throws here and the request ends in the outer
					// catch.
					surveyname = surveyname.replace("'","&#39;");
					surveyname = surveyname.replace("\"","&#34;");
					surveydesc = surveydesc.replace("\\","\\\\");
					surveydesc = surveydesc.replace("'","&#39;");
					surveydesc = surveydesc.replace("\"","&#34;");
					
					//Find the values of SendEmail, CCManager, HTML Template, Details of Pre Notification, Acknowledge Mail Send
					String sendmail=request.getParameter("sendmail");
					// sendmailcheck and ccManager are stored as 0/1 flags. ccManager and
					// templateId are only taken from the form when sendmail is present, so an
					// unchecked form always stores CCManager 0 and template 1.
					int sendmailcheck=0;
					String emailTemplate="";
					String templateId = "1";
					int ccManager=0;
					if(sendmail!=null){
						sendmailcheck=1;
						if(request.getParameter("ccManager")!=null){
							ccManager=1;
						}
						if(request.getParameter("templateDesign")!=null){
							templateId = request.getParameter("templateDesign");
						}
					}
					// The email template is saved whether or not sendmail is checked.
					if(request.getParameter("emailTemplate")!=null){
						emailTemplate=request.getParameter("emailTemplate");
						//At the time of saving handling special characters
						emailTemplate = emailTemplate.replace("\\","\\\\");
						emailTemplate = emailTemplate.replace("'","&#39;");
						emailTemplate = emailTemplate.replace("\"","&#34;");
					}
					// acksendmail only sets the AcknowledgementMail flag. This servlet stores the
					// acknowledgement template but queues no acknowledgement mail itself.
					String ackmail=request.getParameter("acksendmail");
					int ackmailcheck=0;
					String ackemailTemplate="";
					if(ackmail!=null){
						ackmailcheck=1;
					}
					if(request.getParameter("ackemailTemplate")!=null){
						ackemailTemplate=request.getParameter("ackemailTemplate");
						//At the time of saving handling special characters
						ackemailTemplate = ackemailTemplate.replace("\\","\\\\");
						ackemailTemplate = ackemailTemplate.replace("'","&#39;");
						ackemailTemplate = ackemailTemplate.replace("\"","&#34;");
					}
					
					String levelOneDays=request.getParameter("levelOneIntervalDays");
					String levelOneHours=request.getParameter("levelOneIntervalHours");
					String levelOneMins=request.getParameter("levelOneIntervalMins");
					String levelTwoDays=request.getParameter("levelTwoIntervalDays");
					String levelTwoHours=request.getParameter("levelTwoIntervalHours");
					String levelTwoMins=request.getParameter("levelTwoIntervalMins");
					int level1Days=0,level1Hours=0,level1Mins=0,level2Days=0,level2Hours=0,level2Mins=0;
					long preNotificationOneInterval=0;
					long preNotificationTwoInterval=0;
					// Each pre-notification interval is stored in seconds. Example: 1 day, 2 hours
					// and 30 minutes give 86400 + 7200 + 1800 = 95400. A blank day field counts as
					// 0, but blank or non-numeric hours or minutes make parseInt throw, ending the
					// request in the outer catch.
					if(request.getParameter("preNotificationOne")!=null){
						if(levelOneDays.trim().equals("")){
							level1Days=0;
						}
						else{
							level1Days=Integer.parseInt(levelOneDays.trim());
						}
						level1Hours=Integer.parseInt(levelOneHours.trim());
						level1Mins=Integer.parseInt(levelOneMins.trim());
						preNotificationOneInterval=(level1Days*24*60*60)+(level1Hours*60*60)+(level1Mins*60);
					}
					// The second pre-notification follows the same rule independently, and an
					// unchecked box leaves its interval at 0.
					if(request.getParameter("preNotificationTwo")!=null){
						if(levelTwoDays.trim().equals("")){
							level2Days=0;
						}
						else{
							level2Days=Integer.parseInt(levelTwoDays.trim());
						}
						level2Hours=Integer.parseInt(levelTwoHours.trim());
						level2Mins=Integer.parseInt(levelTwoMins.trim());
						preNotificationTwoInterval=(level2Days*24*60*60)+(level2Hours*60*60)+(level2Mins*60);
					}
					int displayOrder=0;
					int tempOpt=0;
					int defaultOption=0;
					
					//Step 8: Find the ID for the Survey to Insert.
					pst = conn.prepareStatement("SELECT Max(SurveyID) FROM survey_master");
					rs = pst.executeQuery();		

					while(rs.next()) 
					{
						SurveyID=rs.getInt(1);
					}
					
					SurveyID++;
					rs.close();
					pst.close();
					//Step 9: Insert the values into Survey Master Table.
					pst=conn.prepareStatement("insert into survey_master(SurveyID, SurveyName,SurveyDescription, CreationTime, ClosedTime, SurveyStatus,SendMail,EmailTemplate,CCManager,PreNotificationOneInterval,PreNotificationTwoInterval,SurveyCreationTime,SurveyLastOperatedTime,AcknowledgementMail,AcknowledgementMailTemplate,surveyType,Image,isProcedureOrCustomClass,isProcedureNameOrClassName, HtmlTemplateId)values(?,?,?,?,?,1,? ,? , ?,? , ?,now(),now(),?,?,?,?,?,?,?)");
					// SurveyStatus is fixed at 1 in the SQL, and SurveyCreationTime and
					// SurveyLastOperatedTime both come from the database's now(). Parameter 17 is
					// parsed from templateId, so a non-numeric templateDesign throws here.
					pst.setInt(1, SurveyID);
					pst.setString(2, surveyname);
					pst.setString(3, surveydesc);
					pst.setString(4, creationTime);
					pst.setString(5, endTime);
					pst.setInt(6, sendmailcheck);
					pst.setString(7, emailTemplate);
					pst.setInt(8, ccManager);
					pst.setLong(9, preNotificationOneInterval);
					pst.setLong(10,preNotificationTwoInterval);
					pst.setInt(11, ackmailcheck);
					pst.setString(12, ackemailTemplate);
					pst.setInt(13, isSurveyOrFeedback);
					pst.setString(14, imagePath);
					pst.setInt(15, isProcedureOrCustomClassEnabled);
					pst.setString(16, procedureOrCustomClassName);
					pst.setInt(17, Integer.parseInt(templateId));
					status=pst.executeUpdate();
					pst.close();
					
					//Find the details regarding survey applicability.
					String[] locationParams = request.getParameterValues("location_values");
					String[] departmentParams = request.getParameterValues("department_values");
					String[] rolesParams = request.getParameterValues("roles_values");
					String[] usersParams = request.getParameterValues("users_values");

					int detailsID = 0;

					if(locationParams != null)
					{
						for(int i=0 ; i < locationParams.length;i++)
						{
							//Insert the survey Id ad get the generated details id.

							pst = conn.prepareStatement("insert into survey_details(SurveyID, ScopeID, ScopeValue) values(?,1,0)",Statement.RETURN_GENERATED_KEYS);
							// Each rule gets one survey_details row with ScopeID 1 and ScopeValue
							// 0. Its generated DetailsID then keys the rule's concrete values in
							// survey_details_lookup.
							pst.setInt(1, SurveyID);
							status = pst.executeUpdate();

							rs = pst.getGeneratedKeys();
							if(rs.next())
							{
								detailsID = rs.getInt(1);
							}

							rs.close();
							pst.close();

							// Splitting "" on a comma yields one empty string, which is why each
							// group below is skipped when its first element trims to empty.
							// Example: "3, 7" gives "3" and " 7", stored after trimming as "3" and
							// "7".
							String[] locationParamValues = locationParams[i].split("\\,");
							String[] departmentParamValues = departmentParams[i].split("\\,");
							String[] rolesParamValues = rolesParams[i].split("\\,");
							String[] usersParamValues = usersParams[i].split("\\,");

							// One prepared insert is reused for all four groups. ScopeID 1 is
							// location, 2 department, 3 role and 4 user, the same codes the
							// recipient query's CASE matches against usermgmt_master and
							// groupdetail.
							pst = conn.prepareStatement("insert into survey_details_lookup(DetailsID, ScopeID, ScopeValue) values (?,?,?)");

							/**
							 * Check whether location values are available.
							 * If available add the location values for details_id
							 */
							if(!locationParamValues[0].trim().equals(""))
							{
								for(int j=0; j < locationParamValues.length;j++)
								{
									pst.setInt(1, detailsID);
									pst.setInt(2, 1);
									pst.setString(3, locationParamValues[j].trim());
									status = pst.executeUpdate();
								}
							}

							/**
							 * Check whether department values are available.
							 * If available add the department values for details_id
							 */
							if(!departmentParamValues[0].trim().equals(""))
							{
								for(int j=0; j < departmentParamValues.length;j++)
								{
									pst.setInt(1, detailsID);
									pst.setInt(2, 2);
									pst.setString(3, departmentParamValues[j].trim());
									status = pst.executeUpdate();
								}
							}

							/**
							 * Check whether roles values are available.
							 * If available add the roles values for details_id
							 */
							if(!rolesParamValues[0].trim().equals("")) 
							{
								for(int j=0; j < rolesParamValues.length;j++)
								{
									pst.setInt(1, detailsID);
									pst.setInt(2, 3);
									pst.setString(3, rolesParamValues[j].trim());
									status = pst.executeUpdate();
								}
							}
							
							/**
							 * Check whether users values are available.
							 * If available add the users values for details_id
							 */
							if(!usersParamValues[0].trim().equals(""))
							{
								for(int j=0; j < usersParamValues.length;j++)
								{
									pst.setInt(1, detailsID);
									pst.setInt(2, 4);
									pst.setString(3, usersParamValues[j].trim());
									status = pst.executeUpdate();
								}
							}
							// Closes the lookup insert before the next rule prepares its own pair
							// of statements.
							if(pst != null)
							{
								pst.close();
							}
						}
					}
					
					//Step 10: Find the question display order value.
					pst=conn.prepareStatement("select max(DisplayOrder) from survey_questions where SurveyID=?");
					// A survey just inserted has no questions yet, so MAX is NULL, getInt gives 0,
					// and the first question receives DisplayOrder 1.
					pst.setInt(1, SurveyID);
					rs=pst.executeQuery();
					while(rs.next()) 
					{
						displayOrder=rs.getInt(1);
					}
					rs.close();
					pst.close();

					//Step 11: Loop through the sent survey questions and insert into the Database.
					for(int i=0;arr!=null && i<arr.length;i++){
						// Titles and questions share one increasing DisplayOrder sequence, in the
						// order the form submitted them.
						displayOrder=displayOrder+1;
						// A title is stored whole, marker included, with no HtmlType, CommentBox
						// or isMandatory and with no options.
						if (arr[i].contains("MACRO_TITLE$$$$"))
						{
							String question=arr[i];
							question = question.replace("\\","\\\\");
							question = question.replace("'","&#39;");
							question = question.replace("\"","&#34;");
							pst1=conn.prepareStatement("insert into survey_questions(SurveyID, Question, DefaultOption, DisplayOrder)values(?,?,?,?)");
							pst1.setInt(1,SurveyID);
							pst1.setString(2, question);
							pst1.setInt(3,defaultOption);
							pst1.setInt(4,displayOrder);
							status=pst1.executeUpdate();
							pst1.close();
						}
						else
						{
							String[] answerList=new String[0];
							// Fields are separated by the literal ||&&||@@|| and options by
							// ||$$||. Example: "Rate
							// us||&&||@@||1||&&||@@||0||&&||@@||1||&&||@@||Good||$$||Bad" gives
							// question "Rate us", htmlType "1", commentBox "0", mandatory 1 and
							// options Good and Bad. A record with fewer than four fields, or a
							// non-text record without a fifth, throws into the outer catch.
							String[] data=arr[i].split("\\|\\|\\&\\&\\|\\|\\@\\@\\|\\|");
							//Step 12: Find questions,html type, comments, mandatory field values for each question.
							String question=data[0];
							String htmlType=data[1];
							String commentBox=data[2];
							int isMandatory=0;
							if(data[3] != null)
							{
								isMandatory = Integer.parseInt(data[3]);
							}
							//Step 13: Find the answers if html type is not text box.
							if(!htmlType.equals("3")) {
								// HtmlType "3" is the text-box type, which carries no option list.
								answerList=data[4].split("\\|\\|\\$\\$\\|\\|");
							}
							//Step 14: Handle the case for special characters.
							int questionID=0;
							question = question.replace("\\","\\\\");
							question = question.replace("'","&#39;");
							question = question.replace("\"","&#34;");
							//Step 15: Insert into survey_questions values.
							pst1=conn.prepareStatement("insert into survey_questions(SurveyID, Question, DefaultOption, DisplayOrder , HtmlType , CommentBox, isMandatory)values(?,?,?,? , ? , ?,?)", Statement.RETURN_GENERATED_KEYS);
							// The generated QuestionID is needed to link this question's options
							// in step 16.
							pst1.setInt(1,SurveyID);
							pst1.setString(2, question);
							pst1.setInt(3,defaultOption);
							pst1.setInt(4,displayOrder);
							pst1.setString(5, htmlType);
							pst1.setString(6, commentBox);
							pst1.setInt(7, isMandatory);
							status=pst1.executeUpdate();
							rs = pst1.getGeneratedKeys();
							if(rs.next()) {
								questionID = rs.getInt(1);
							}
							rs.close();
							pst1.close();
							//Step 16: For each answer insert into the survey options table.
							if(!htmlType.equals("3"))
							{
								// Each option is escaped the same way as the question and tied to
								// both the survey and the question.
								for(int j=0;j<answerList.length;j++)
								{
									String answer = answerList[j];
									answer = answer.replace("\\","\\\\");
									answer = answer.replace("'","&#39;");
									answer = answer.replace("\"","&#34;");
									pst1=conn.prepareStatement("insert into survey_options (OptionValue,SurveyID,QuestionID) values (?,? , ?)");
									pst1.setString(1,answer);
									pst1.setInt(2,SurveyID);
									pst1.setInt(3,questionID);
									status=pst1.executeUpdate();
									pst1.close();
								}
							}
						}
					}

					// Recipients are resolved and queued only when sendmail was checked on the
					// form.
					if(sendmail!=null){

						/**
						 * Following are the steps involved in finding the email addresses.
						 * 
						 * 1.	Fetch the users matching the location, department, role and user rules of the survey.
						 * 2.	From user management master fetch the details based on user id.
						 * 3.	If manager flag is selected then find the manager email from user management master.
						 * 4.	From the above information queue the mail based on Email Id, Manager Email, Full Name, User name.
						 * 
						 */

						ArrayList mailList=new ArrayList();
						// mailList, managerList, UserName and FullName are parallel lists. Each
						// accepted address adds exactly one entry to all four, with "" in the
						// manager slot when there is no usable manager address, so index i in
						// every list describes the same recipient.
						ArrayList managerList=new ArrayList();
						ArrayList UserName = new ArrayList();
						ArrayList FullName = new ArrayList();						

						// A user matches a rule row when its ScopeValue is 0, or when it equals
						// the user's location, department, group membership or own id for ScopeID
						// 1 to 4. Only users with userstatus 0 and a non-empty address count, and
						// DISTINCT collapses users matched by several rules.
						String query = "select distinct emailaddress,  UserName, userid, FullName from (select um.emailaddress,ud.UserName,um.userid,sd.surveyid, um.fullname from usermgmt_master um,userdetails ud,survey_details_lookup sdl,survey_details sd where um.userid=ud.userid and sd.detailsid=sdl.detailsid and sdl.scopeid in(1,2,3,4) and ((case sdl.scopeid when 1 Then sdl.scopevalue=um.locationid When 2 Then sdl.scopevalue=um.departmentid When 3 Then sdl.ScopeValue in(Select GroupID from groupdetail where UserID=um.UserID) When 4 Then  sdl.scopevalue=um.userid End )or sdl.scopevalue =0) and ud.userstatus=0 and emailaddress<>'')t1 where t1.surveyid=?";
						pst=conn.prepareStatement(query);
						pst.setInt(1, SurveyID);
						rs = pst.executeQuery();
						
						while(rs.next())
						{
							String emailAddress=rs.getString(1);
							boolean validmailcheck=true;
							try {
								// Addresses that fail InternetAddress validation are logged and
								// skipped entirely, so they get no entry in any of the four lists.
								InternetAddress emailAdd = new InternetAddress(emailAddress);
								emailAdd.validate();

							} catch (Exception e) {
								logger.error("invalid mail id while storing into  the database*****  "+emailAddress);
								validmailcheck=false;

							}
							if(validmailcheck){
								mailList.add(emailAddress);
								UserName.add(rs.getString(2));
								FullName.add(rs.getString(4));
								// The manager lookup runs only when CC is on and the user id is
								// not "0". It reads the address of the usermgmt_master row named
								// by the user's managerId.
								if(ccManager==1 && !rs.getString(3).equals("0")){
									String managerEmailID="";
									pst1=conn.prepareStatement("SELECT ifnull(m.emailaddress,'') FROM usermgmt_master um, usermgmt_master m where m.userid=um.managerId and um.userid=?");
									pst1.setString(1, rs.getString(3));
									rs1=pst1.executeQuery();
									if(rs1.next()) {
										managerEmailID=rs1.getString(1);
									}
									rs1.close();
									pst1.close();

									// An empty, missing or invalid manager address still appends
									// "", so managerList stays aligned with mailList.
									if(!managerEmailID.equals("")){
										boolean managervalidmailcheck=true;
										try {
											InternetAddress emailAdd = new InternetAddress(managerEmailID);
											emailAdd.validate();

										} catch (Exception e) {
											logger.error("invalid mail id while storing into  the database*****  "+managerEmailID);
											managervalidmailcheck=false;

										}
										if(managervalidmailcheck){
											managerList.add(managerEmailID);
										}
										else{
											managerList.add("");
										}
									}
									else{
										managerList.add("");
									}
								}
								else{
									managerList.add("");
								}
							}
						}
						rs.close();
						pst.close();
						//Find the email notification link details
						try{
							// The link target is the login page with an SY parameter holding the
							// encrypted text "19SurveyID=" plus the new id, followed by the tenant
							// alias when set. A failure here is only logged, leaving linkTagText
							// empty.
							String hrefText = ipAddress+":"+port+SapphireFilterUtil.sapphireContextPath+"/LoginPage.do?SY="+(new Sapphire().encryptString("19SurveyID="+SurveyID))+customerAliasName;
							linkTagText  ="<br><br><a href='"+hrefText+"'>"+linkText+"</a><br>&nbsp;";
						} catch (Exception e) {
							logger.error("**** Error loading EmailLinkInfo.properties file:: "+e.getMessage());
							StackTraceElement[] stackTrace = null;
							stackTrace = e.getStackTrace();
							for (int i = 0; i < stackTrace.length; i++) {
								logger.error("---- " + stackTrace[i].toString());
							}
						}

						// With no valid recipient, no notification row is created at all.
						int count=mailList.size();

						if(count>0)
						{
							String subjectName="";
							// The subject prefix follows isSurveyOrFeedback: 0 gives "New Survey
							// Available: " and any other value gives "New Feedback Available: ".
							// The escaped survey name is appended to it.
							if(isSurveyOrFeedback == 0)
							{
								subjectName="New Survey Available: ";
							}
							else
							{
								subjectName="New Feedback Available: ";
							}
							String bodyMessage="";
							// The body is read back from the stored row, so it holds the escaped
							// template. MACRO_SURVEYTITLE becomes the stored name, and
							// MACRO_SURVEYENDTIME becomes the formatted ClosedTime, or nothing
							// when ClosedTime is NULL.
							pst=conn.prepareStatement("select EmailTemplate,SurveyName,ClosedTime from survey_master where SurveyID=?");
							pst.setInt(1, SurveyID);
							rs=pst.executeQuery();
							if(rs.next()) {
								bodyMessage=rs.getString(1);
								if(bodyMessage.contains("MACRO_SURVEYTITLE")){
									bodyMessage=bodyMessage.replace("MACRO_SURVEYTITLE" , rs.getString(2));
								}
								if(bodyMessage.contains("MACRO_SURVEYENDTIME")){
									if(rs.getString(3)==null){
										bodyMessage=bodyMessage.replace("MACRO_SURVEYENDTIME","");
									}
									else{
										bodyMessage=bodyMessage.replace("MACRO_SURVEYENDTIME", Sapphire.getFormatedDate(rs.getString(3)));
									}
								}

							}
							rs.close();
							pst.close();
							//Append the email link text
							bodyMessage=bodyMessage+linkTagText;
							// One master row holds the shared subject and body with SentStatus 0,
							// ModuleID 1 and the survey id as ModuleReferenceID, scheduled at the
							// survey start time. Its generated key links every per-recipient row.
							pst1=conn.prepareStatement("insert into generic_emailnotifications_master (Subject,Body,MessageCreatedTime,SentStatus,MessageScheduledTime,ModuleID,ModuleReferenceID,HtmlTemplateId ) values (?,?,now(),0 ,?,1,?,?)", Statement.RETURN_GENERATED_KEYS);
							pst1.setString(1,subjectName+surveyname);
							pst1.setString(2,bodyMessage);
							pst1.setString(3, creationTime);
							pst1.setInt(4, SurveyID);
							pst1.setString(5, templateId);
							int insertStatus=pst1.executeUpdate();
							rs = pst1.getGeneratedKeys();
							int key=0;
							while (rs.next()) {
								key=rs.getInt(1);
							}
							rs.close();
							pst1.close();
							// Each recipient gets a details row with Status 0, carrying the user
							// name, full name and manager address found at the same index.
							for(int i=0;i<mailList.size();i++)
							{
								String toaddress=(String)mailList.get(i);
								String userName=(String)UserName.get(i);
								String managerEmailID=(String) managerList.get(i);
								String fullName=(String)FullName.get(i);
								//After building the mail insert into generic_emailnotifications_details
								pst1=conn.prepareStatement("insert into  generic_emailnotifications_details (EmailNotificationID,SendTo,Status,UserName,FullName, ManagerEmailID)values(?,?,0,?,?,?)");
								pst1.setInt(1, key);
								pst1.setString(2, toaddress);
								pst1.setString(3, userName);
								pst1.setString(4, fullName);
								pst1.setString(5, managerEmailID);
								insertStatus=pst1.executeUpdate();
								pst1.close();
							}

						}

					}

					// Create always ends by redirecting to the survey list, whether or not mail
					// was queued.
					response.sendRedirect("./SurveyList.jsp?isNewUIAvailable=yes");

				}
				else{

					//Based on EDIT functionality populate the data to the database.
					String isEdit = request.getParameter("isEdit");
					// isEdit marks a single-question edit: only that question and its options
					// change, not the survey header or its rules.
					if(isEdit != null)
					{
						//Find the question id, htmltype, title, isMandatory and question selected
						String questId = request.getParameter("questId");
						String question = request.getParameter("question");
						String[] answerList = request.getParameterValues("answersList");		
						String htmlType = request.getParameter("htmlType");
						String commentBox = request.getParameter("commentBox");
						String Title = request.getParameter("Title");
						String isMandatory = request.getParameter("isMandatory");
						// Initialize the default values.
						String questionId = "";
						String questionDb = "";
						String title = "";
						String surveyId = "0";
						String ans = "";
						//Get the question based on question id and update
						pst1=conn.prepareStatement("SELECT QuestionId,Question FROM  survey_questions where QuestionId=?");
						// The edit goes ahead only if questId names an existing question.
						// Otherwise questionId stays "" and nothing changes before the redirect.
						pst1.setString(1, questId);
						rs1=pst1.executeQuery();
						if(rs1.next()) {
							questionId=rs1.getString(1);
							questionDb=rs1.getString(2);
						}
						rs1.close();
						pst1.close();
						if(questionId.equals(questId))
						{
							//if it is a heading for the question.
							if(Title!=null){
								// The Title is applied only when the stored question is already a
								// title, and it is saved with the MACRO_TITLE$$$$ marker in front.
								if(questionDb.contains("MACRO_TITLE$$$$"))
								{
									title = "MACRO_TITLE$$$$"+Title;
									pst=conn.prepareStatement("update survey_questions set question=? where questionId=?");
									pst.setString(1,title);
									pst.setString(2,questId);
									pst.executeUpdate();
									pst.close();
								}
							}
							if(question!=null){
								// Missing commentBox and isMandatory default to "0". htmlType must
								// be present, since a null value throws on the equals call below.
								if(commentBox==null)
								{
									commentBox = "0";
								}
								if(isMandatory==null)
								{
									isMandatory = "0";
								}
								if(htmlType.equals("3"))//For text box type drop the options and store commentBox value as "1"
								{
									pst=conn.prepareStatement("delete from  survey_options where questionid=?");
									pst.setString(1, questId);
									pst.executeUpdate();
									pst.close();
									commentBox = "1";
								}
								// Based on hstype, commentbox, mandatory is update the information into surveyquestions table
								pst=conn.prepareStatement("update survey_questions set question=?,htmlType=?,commentBox=?,isMandatory = ? where questionId=?");
								pst.setString(1,question);
								pst.setString(2,htmlType);
								pst.setString(3,commentBox);
								pst.setString(4, isMandatory);
								pst.setString(5,questId);
								int status=pst.executeUpdate();
								pst.close();			
								// Based on html type selection get the survey id from surveyquestions table.
								if(!htmlType.equals("3"))
								{
									// surveyId is looked up only for choice types. For a text box
									// it stays "0", and the closed-time check and the redirect
									// below then use that value.
									pst1=conn.prepareStatement("SELECT distinct(surveyId) FROM survey_questions where questionId=?");
									pst1.setString(1, questId);
									rs1=pst1.executeQuery();
									if(rs1.next()) {
										surveyId=rs1.getString(1);
									}
									rs1.close();
									pst1.close();
									// Delete the existing options of the question from survey options table.
									pst=conn.prepareStatement("delete from  survey_options where questionid=?");
									// Options are replaced wholesale: all old ones are deleted and
									// the submitted answersList is inserted as given, in its
									// order.
									pst.setString(1, questId);
									status=pst.executeUpdate();
									pst.close();
									// for each value of answer insert the values in survey options table.
									if(answerList!=null)
									{
										for(int i=0;i<answerList.length;i++)
										{
											ans=answerList[i];
											pst1=conn.prepareStatement("insert into survey_options (OptionValue,SurveyID,QuestionID) values (?,? ,?)");
											pst1.setString(1,ans);
											pst1.setString(2,surveyId);
											pst1.setString(3,questId);
											status=pst1.executeUpdate();
											pst1.close();
										}
									}
								}
								// closedTime is the ClosedTime timestamp as text. It is the string
								// "null" when the column is NULL, and "" when no row exists,
								// before getFormatedDate and geTimeInLong turn it into a number.
								pst1=conn.prepareStatement("select closedtime from survey_master where SurveyId = ?");
								pst1.setString(1,surveyId);
								rs=pst1.executeQuery();
								String closedTime = "";
								while(rs.next())
								{
									closedTime = rs.getTimestamp(1)+"";
								}
								rs.close();
								pst1.close();
								Sapphire sapphireObj=new Sapphire();
								String endTimeField=Sapphire.getFormatedDate(closedTime);
								long endTimeInLong = tktp.geTimeInLong(endTimeField);
								long currentTimeInLong = tktp.getCurrentTimeInLong();
								// While the survey is still open, editing a question deletes all
								// survey_data_master rows for the survey, so answers collected so
								// far are discarded.
								if(currentTimeInLong<endTimeInLong){
									pst=conn.prepareStatement("delete from survey_data_master where SurveyID=?");
									pst.setString(1, surveyId);
									status=pst.executeUpdate();
								}
							} 
						}
						// The redirect embeds surveyId in the parent.reloadPage call passed as the
						// function parameter. After a text-box edit that id is 0.
						response.sendRedirect("ServiceConSuccess.jsp?Perf=yes&message=Information  is updated successfully&genericmessage=yes&function=parent.reloadPage("+surveyId+")&tabName=Survey");
					}
					else
					{
						//The following are the list of parameters involved in Table creation.
						String creationTime = "0000-00-00 00:00:00";
						// Full edit: the header is overwritten, rules and questions are added or
						// retired, and the mail queue is rebuilt from the form.
						String endTime = "0000-00-00 00:00:00";
						String feedbackImagePath = "";
						String filenames = "";
						String uniqueString = "";
						String procedureOrCustomClassName = "";
						int isSurveyOrFeedback = 0;
						int isProcedureOrCustomClassEnabled = 0;
						
						//Find whether it is survey or feedback. 0 - Survey 1 - Feedback
						if(request.getParameter("isSurveyOrFeedback") != null && !request.getParameter("isSurveyOrFeedback").isEmpty())
						{
							isSurveyOrFeedback = NumberUtils.toInt(request.getParameter("isSurveyOrFeedback"));	
						}
						
						//Find the SurveyID, Survey Name
						String surveyId=request.getParameter("SurveyID");
						String surveyname=request.getParameter("surveyName");
						
						//Find the start and End Time of the Survey
						if(request.getParameter("starttime") != null && !request.getParameter("starttime").isEmpty()){
							creationTime = request.getParameter("starttime");
						}
						if(request.getParameter("endtime") != null && !request.getParameter("endtime").isEmpty()){
							endTime = request.getParameter("endtime");
						}
						
						//Based on whether Feedback or not perform the action.
						if(isSurveyOrFeedback == 1)
						{
							//Find the filenames and unique string if any file is attached
							if(request.getParameter("filenames") != null && !request.getParameter("filenames").isEmpty()){
								// Unlike create, the image path is built only when filenames is
								// present, so a feedback form saved without a file stores an empty
								// Image. A later filenames_forward pair overrides it.
								filenames = request.getParameter("filenames");
								uniqueString = request.getParameter("uniqueString");
								feedbackImagePath = uniqueString+"_"+filenames;
							}
							// If user change the image and save it without leaving the page find the file names forward.
							if(request.getParameter("filenames_forward") != null && !request.getParameter("filenames_forward").isEmpty()){
								filenames = request.getParameter("filenames_forward");
								uniqueString = request.getParameter("uniqueString_forward");
								feedbackImagePath = uniqueString+"_"+filenames;
							}
							//Find whether Custom Class or Procedure Value
							if(request.getParameter("isProcedureOrCustomClass") != null && !request.getParameter("isProcedureOrCustomClass").isEmpty())
							{
								isProcedureOrCustomClassEnabled = NumberUtils.toInt(request.getParameter("isProcedureOrCustomClass"));
							}
							
							//Based on the above value find the procedure or custom class name
							if(isProcedureOrCustomClassEnabled == 1 && request.getParameter("procedureName") != null)
							{
								procedureOrCustomClassName = request.getParameter("procedureName");
							}
							else if(isProcedureOrCustomClassEnabled == 2 && request.getParameter("customClassName") != null)
							{
								procedureOrCustomClassName = request.getParameter("customClassName");
							}
						}
						
						//Find the survey description, question array and question for delete for further processing.
						String surveydesc=request.getParameter("surveyDesc");
						String[] arr = request.getParameterValues("questions");
						// deleteQuestion is a comma-separated list of QuestionIDs to retire. The
						// parameter must be present, or split throws.
						String[] arr1 = request.getParameter("deleteQuestion").split(",");
						
						request.getParameterValues("location");
						request.getParameterValues("department");
						request.getParameterValues("roles");
						request.getParameterValues("users");

						//Find whether send mail flag is selected.
						String sendmail=request.getParameter("sendmail");
						int sendmailcheck=0;
						String emailTemplate="";
						String templateId = "1";
						int ccManager=0;
						if(sendmail!=null){
							sendmailcheck=1;
							if(request.getParameter("ccManager")!=null){
								ccManager=1;
							}
							if(request.getParameter("templateDesign") != null){
								templateId = 	request.getParameter("templateDesign");
							}
						}
						//Handle the Special characters
						surveyname = surveyname.replace("\\","\\\\");
						// Applies the same storage escaping as create to the name and description.
						surveyname = surveyname.replace("'","&#39;");
						surveyname = surveyname.replace("\"","&#34;");
						surveydesc = surveydesc.replace("\\","\\\\");
						surveydesc = surveydesc.replace("'","&#39;");
						surveydesc = surveydesc.replace("\"","&#34;");
						//Find the selected email Template
						if(request.getParameter("emailTemplate")!=null){
							emailTemplate=request.getParameter("emailTemplate");
							//At the time of saving handling special characters
							emailTemplate = emailTemplate.replace("\\","\\\\");
							emailTemplate = emailTemplate.replace("'","&#39;");
							emailTemplate = emailTemplate.replace("\"","&#34;");
						}
						String ackmail=request.getParameter("acksendmail");
						int ackmailcheck=0;
						String ackemailTemplate="";
						if(ackmail!=null){
							ackmailcheck=1;
						}
						if(request.getParameter("ackemailTemplate")!=null){
							ackemailTemplate=request.getParameter("ackemailTemplate");
							//At the time of saving handling special characters
							ackemailTemplate = ackemailTemplate.replace("\\","\\\\");
							ackemailTemplate = ackemailTemplate.replace("'","&#39;");
							ackemailTemplate = ackemailTemplate.replace("\"","&#34;");
						}
						//Find the details regarding the prenotification.
						String levelOneDays=request.getParameter("levelOneIntervalDays");
						String levelOneHours=request.getParameter("levelOneIntervalHours");
						String levelOneMins=request.getParameter("levelOneIntervalMins");
						String levelTwoDays=request.getParameter("levelTwoIntervalDays");
						String levelTwoHours=request.getParameter("levelTwoIntervalHours");
						String levelTwoMins=request.getParameter("levelTwoIntervalMins");
						//Initializing the Days, Hours, Mins to ZERO
						int level1Days=0,level1Hours=0,level1Mins=0,level2Days=0,level2Hours=0,level2Mins=0;
						long preNotificationOneInterval=0;
						long preNotificationTwoInterval=0;
						//If first prenotification is selected.
						if(request.getParameter("preNotificationOne")!=null){
							// Intervals are recomputed in seconds exactly as for a new survey. An
							// unchecked box resets the stored interval to 0.
							if(levelOneDays.trim().equals("")){
								level1Days=0;
							}
							else{
								level1Days=Integer.parseInt(levelOneDays.trim());
							}
							level1Hours=Integer.parseInt(levelOneHours.trim());
							level1Mins=Integer.parseInt(levelOneMins.trim());
							preNotificationOneInterval=(level1Days*24*60*60)+(level1Hours*60*60)+(level1Mins*60);
						}
						if(request.getParameter("preNotificationTwo")!=null){
							if(levelTwoDays.trim().equals("")){
								level2Days=0;
							}
							else{
								level2Days=Integer.parseInt(levelTwoDays.trim());
							}
							level2Hours=Integer.parseInt(levelTwoHours.trim());
							level2Mins=Integer.parseInt(levelTwoMins.trim());
							preNotificationTwoInterval=(level2Days*24*60*60)+(level2Hours*60*60)+(level2Mins*60);
						}

						int status=0;
						int displayOrder=0;
						int defaultOption=0;
						int tempOpt=0;
						//Update the survey master details with latest information.
						pst=conn.prepareStatement("update survey_master set SurveyName=?,SurveyDescription=?,CreationTime=?,ClosedTime=?,SendMail=? ,EmailTemplate = ? , CCManager = ? , PreNotificationOneInterval=? , PreNotificationTwoInterval=? ,SurveyLastOperatedTime = now(),AcknowledgementMail=?,AcknowledgementMailTemplate=?,surveyType=?,Image=?,isProcedureOrCustomClass = ? ,isProcedureNameOrClassName = ?, HtmlTemplateId=? where SurveyID=?");
						// Every header column is overwritten from the form, so fields left blank
						// revert to their defaults, such as the 0000-00-00 times. SurveyID is
						// bound as a string from the SurveyID parameter.
						pst.setString(1, surveyname);
						pst.setString(2, surveydesc);
						pst.setString(3, creationTime);
						pst.setString(4, endTime);
						pst.setInt(5, sendmailcheck);
						pst.setString(6, emailTemplate);
						pst.setInt(7, ccManager);
						pst.setLong(8, preNotificationOneInterval);
						pst.setLong(9, preNotificationTwoInterval);
						pst.setInt(10, ackmailcheck);
						pst.setString(11, ackemailTemplate);
						pst.setInt(12, isSurveyOrFeedback);
						pst.setString(13, feedbackImagePath);
						pst.setInt(14, isProcedureOrCustomClassEnabled);
						pst.setString(15, procedureOrCustomClassName);
						pst.setInt(16, Integer.parseInt(templateId));
						pst.setString(17, surveyId);
						status=pst.executeUpdate();
						pst.close();


						// deleted_rules is a comma-separated list of DetailsIDs and must be
						// present. A blank value deletes nothing, because its split yields one
						// empty element.
						String deletedRules = request.getParameter("deleted_rules");
						String[] deleted_RuleValues = deletedRules.split("\\,");

						//When deleted rules are present.
						if(!deleted_RuleValues[0].trim().equals(""))
						{
							//Loop through each value and remove from survey_details table
							for(int i=0 ; i < deleted_RuleValues.length;i++)
							{
								pst = conn.prepareStatement("delete from survey_details where SurveyID=? and DetailsID=?");
								pst.setString(1, surveyId);
								pst.setString(2,deleted_RuleValues[i]);
								status=pst.executeUpdate();
								pst.close();
							}
						}

						//Find the details regarding survey applicability.
						String[] locationParams = request.getParameterValues("location_values");
						String[] departmentParams = request.getParameterValues("department_values");
						String[] rolesParams = request.getParameterValues("roles_values");
						String[] usersParams = request.getParameterValues("users_values");
					
						//Split the different location combinations, department combinations, users combination, roles combination for further processing.
						String[] locationParamValues = new String[0];
						String[] departmentParamValues = new String[0];
						String[] rolesParamValues = new String[0];
						String[] usersParamValues = new String[0];
						
						// Rules submitted here are added as new survey_details rows, the same way
						// as on create. Existing rules are removed only through deleted_rules.
						if(locationParams != null)
						{
							int detailsID = 0;
									
							for(int i=0 ; i < locationParams.length;i++)
							{
								//Insert the survey Id ad get the generated details id.
									
								pst = conn.prepareStatement("insert into survey_details(SurveyID, ScopeID, ScopeValue) values(?,1,0)",Statement.RETURN_GENERATED_KEYS);
								pst.setString(1, surveyId);
								status = pst.executeUpdate();
										
								rs = pst.getGeneratedKeys();
								if(rs.next())
								{
									detailsID = rs.getInt(1);
								}
						
								rs.close();						
								pst.close();
						
								// Each rule again reads the same index from the four parallel
								// value arrays.
								locationParamValues = locationParams[i].split("\\,");
								departmentParamValues = departmentParams[i].split("\\,");
								rolesParamValues = rolesParams[i].split("\\,");
								usersParamValues = usersParams[i].split("\\,");

								// DetailsID is bound once per rule. JDBC keeps a parameter value
								// across executions until it is reset, so each group only rebinds
								// ScopeID and ScopeValue.
								pst = conn.prepareStatement("insert into survey_details_lookup(DetailsID, ScopeID, ScopeValue) values (?,?,?)");
								pst.setInt(1, detailsID);
									
								if(!locationParamValues[0].trim().equals(""))
								{
									for(int j=0; j < locationParamValues.length;j++)
									{
										pst.setInt(2, 1);
										pst.setString(3, locationParamValues[j].trim());
										status = pst.executeUpdate();
									}
								}
						
								if(!departmentParamValues[0].trim().equals(""))
								{
									for(int j=0; j < departmentParamValues.length;j++)
									{
										pst.setInt(2, 2);
										pst.setString(3, departmentParamValues[j].trim());
										status = pst.executeUpdate();
									}
								}
						
								if(!rolesParamValues[0].trim().equals("")) 
								{
									for(int j=0; j < rolesParamValues.length;j++)
									{
										pst.setInt(2, 3);
										pst.setString(3, rolesParamValues[j].trim());
										status = pst.executeUpdate();
									}
								}
						
								if(!usersParamValues[0].trim().equals(""))
								{
									for(int j=0; j < usersParamValues.length;j++)
									{
										pst.setInt(2, 4);
										pst.setString(3, usersParamValues[j].trim());
										status = pst.executeUpdate();
									}
								}
								if(pst != null)
								{
									pst.close();
								}
							}		
						}

						// New questions are appended after the survey's current highest
						// DisplayOrder. Example: with orders 1 to 5 present, the first new item
						// gets 6.
						pst=conn.prepareStatement("select max(DisplayOrder) from survey_questions where SurveyID=?");
						pst.setString(1, surveyId);
						rs=pst.executeQuery();
						while(rs.next()) {
							displayOrder=rs.getInt(1);
						}
						rs.close();
						pst.close();

						if(arr!=null)
						{
							//For each question or title or subtitle process the data as per requirement.
							for(int i=0;i<arr.length;i++)
							{
								++displayOrder;

								if (arr[i].contains("MACRO_TITLE$$$$"))
								{
									String question=arr[i];
									//At the time of saving handling special characters
									question = question.replace("\\","\\\\");
									question = question.replace("'","&#39;");
									question = question.replace("\"","&#34;");
									pst1=conn.prepareStatement("insert into survey_questions(SurveyID, Question, DefaultOption, DisplayOrder)values(?,?,?,?)");
									pst1.setString(1, surveyId);
									pst1.setString(2, question);
									pst1.setInt(3, defaultOption);
									pst1.setInt(4,displayOrder);
									status=pst1.executeUpdate();
									pst1.close();
								}
								else
								{
									String[] answerList=new String[0];
									// Question records use the same ||&&||@@|| and ||$$|| layout
									// as on create.
									String[] data = arr[i].split("\\|\\|\\&\\&\\|\\|\\@\\@\\|\\|");

									String question = data[0];
									String htmlType = data[1];
									String commentBox = data[2];
									int isMandatory=0;
									if(data[3] != null)
									{
										isMandatory = Integer.parseInt(data[3]);
									}
									if(!htmlType.equals("3"))
									{
										answerList = data[4].split("\\|\\|\\$\\$\\|\\|");
									}

									int questionID=0;
									question = question.replace("\\","\\\\");
									question = question.replace("'","&#39;");
									question = question.replace("\"","&#34;");
									pst1=conn.prepareStatement("insert into survey_questions(SurveyID, Question, DefaultOption, DisplayOrder , HtmlType , CommentBox, isMandatory)values(?,?,?,? , ? , ?,?)", Statement.RETURN_GENERATED_KEYS);
									pst1.setString(1, surveyId);
									pst1.setString(2, question);
									pst1.setInt(3, defaultOption);
									pst1.setInt(4,displayOrder);
									pst1.setString(5, htmlType);
									pst1.setString(6, commentBox);
									pst1.setInt(7, isMandatory);
									status=pst1.executeUpdate();
									rs=pst1.getGeneratedKeys();
									if(rs.next()) {
										questionID=rs.getInt(1);
									}
									rs.close();
									pst1.close();


									if(!htmlType.equals("3"))
									{
										for(int j=0;j<answerList.length;j++)
										{
											String answer = answerList[j];
											answer = answer.replace("\\","\\\\");
											answer = answer.replace("'","&#39;");
											answer = answer.replace("\"","&#34;");
											pst1=conn.prepareStatement("insert into survey_options (OptionValue,SurveyID,QuestionID) values (?,? ,?)");
											pst1.setString(1,answer);
											pst1.setString(2,surveyId);
											pst1.setInt(3,questionID);
											status=pst1.executeUpdate();
											pst1.close();
										}
									}
								}
							}
							
							// This closed-time check runs only when new questions were submitted.
							// While the survey is still open, collected answers in
							// survey_data_master are deleted.
							pst1=conn.prepareStatement("select closedtime from survey_master where SurveyId = ?");
							pst1.setString(1,surveyId);
							rs=pst1.executeQuery();
							String closedTime = "";
							while(rs.next())
							{
								closedTime = rs.getTimestamp(1)+"";
							}
							rs.close();
							pst1.close();
							Sapphire sapphireObj=new Sapphire();
							String endTimeField=Sapphire.getFormatedDate(closedTime);
							long endTimeInLong = tktp.geTimeInLong(endTimeField);
							long currentTimeInLong = tktp.getCurrentTimeInLong();
							if(currentTimeInLong<endTimeInLong){
								pst=conn.prepareStatement("delete from survey_data_master where SurveyID=?");
								pst.setString(1, surveyId);
								status=pst.executeUpdate();
							}
						}

						// Retired questions keep their rows but get status 2. The update is scoped
						// to this survey, so an id belonging to another survey is not touched.
						if(arr1!=null)
						{
							for(int i=0;i<arr1.length;i++)
							{
								pst=conn.prepareStatement("update survey_questions set status=2 where SurveyID=? and QuestionID=?");
								pst.setString(1, surveyId);
								pst.setString(2, arr1[i]);
								status=pst.executeUpdate();
								pst.close();
							}
						}

						// If several notification masters exist for the survey, the last one read
						// is used. 0 means none exists.
						pst=conn.prepareStatement("SELECT EmailNotificationID FROM generic_emailnotifications_master where ModuleID=1 and ModuleReferenceID=?");
						pst.setString(1, surveyId);
						rs=pst.executeQuery();
						int emailNotificationID=0;
						
						while(rs.next()) {
							emailNotificationID=rs.getInt(1);
						}
						rs.close();
						pst.close();
						if(sendmail != null)
						{

							ArrayList<String> mailList=new ArrayList<String>();
							ArrayList managerList=new ArrayList();
							ArrayList UserName = new ArrayList();
							ArrayList FullName = new ArrayList();
							
							// Uses the same recipient query as on create, so it includes rules
							// just added and excludes those just deleted.
							String query = "select distinct emailaddress,  UserName ,userid, FullName from (select um.emailaddress,ud.UserName,um.userid,um.FullName,sd.surveyid from usermgmt_master um,userdetails ud,survey_details_lookup sdl,survey_details sd where um.userid=ud.userid and sd.detailsid=sdl.detailsid and sdl.scopeid in(1,2,3,4) and ((case sdl.scopeid when 1 Then sdl.scopevalue=um.locationid When 2 Then sdl.scopevalue=um.departmentid When 3 Then sdl.ScopeValue in(Select GroupID from groupdetail where UserID=um.UserID) When 4 Then  sdl.scopevalue=um.userid End )or sdl.scopevalue =0) and ud.userstatus=0 and emailaddress<>'')t1 where t1.surveyid=?";
							pst=conn.prepareStatement(query);
							pst.setString(1, surveyId);
							rs = pst.executeQuery();
							while(rs.next())
							{
								String emailAddress=rs.getString(1);
								boolean validmailcheck=true;
								try {
									InternetAddress emailAdd = new InternetAddress(emailAddress);
									emailAdd.validate();

								} catch (Exception e) {
									logger.error("invalid mail id while storing into  the database*****  "+emailAddress);
									validmailcheck=false;

								}

								if(validmailcheck){
									mailList.add(emailAddress);
									UserName.add(rs.getString(2));
									FullName.add(rs.getString(4));
									if(ccManager==1 && !rs.getString(3).equals("0")){
										String managerEmailID="";
										pst1=conn.prepareStatement("SELECT ifnull(m.emailaddress,'') FROM usermgmt_master um, usermgmt_master m where m.userid=um.managerId and um.userid=?");
										pst1.setString(1, rs.getString(3));
										rs1=pst1.executeQuery();
										if(rs1.next()) {
											managerEmailID=rs1.getString(1);
										}
										rs1.close();
										pst1.close();

										if(!managerEmailID.equals("")){
											boolean managervalidmailcheck=true;
											try {
												InternetAddress emailAdd = new InternetAddress(managerEmailID);
												emailAdd.validate();

											} catch (Exception e) {
												logger.error("invalid mail id while storing into  the database*****  "+managerEmailID);
												managervalidmailcheck=false;

											}
											if(managervalidmailcheck){
												managerList.add(managerEmailID);
											}
											else{
												managerList.add("");
											}
										}
										else{
											managerList.add("");
										}
									}
									else{
										managerList.add("");
									}
								}
							}
							rs.close();
							pst.close();

							// count decides below whether the queue is rebuilt or cleared.
							int count=mailList.size();

							String linkTagTextedit  ="";
							ArrayList<String> dbmailList = new ArrayList<String>();
							String actualmail;
							
							// dbmailList holds the addresses whose details rows have Status 1.
							// With emailNotificationID 0 it stays empty.
							pst1=conn.prepareStatement("SELECT SendTo  FROM generic_emailnotifications_details  where Status=1 and EmailNotificationID=?");
							pst1.setInt(1, emailNotificationID);
							rs=pst1.executeQuery();
							int mastertabaleflagcount=0;

							while(rs.next()) 
							{
								dbmailList.add(rs.getString(1));
							}
							rs.close();
							pst1.close();
							//Find the email link tag text
							try{
								// Unlike the create link, the encrypted SY text here is
								// "Survey.jsp?SurveyID=" plus the id.
								String hrefText = ipAddress+":"+port+SapphireFilterUtil.sapphireContextPath+"/LoginPage.do?SY="+(new Sapphire().encryptString("Survey.jsp?SurveyID="+surveyId))+customerAliasName;
								linkTagTextedit  ="<br><br><a href='"+hrefText+"'>"+linkText+"</a><br>&nbsp;";
							} catch (Exception e) {
								logger.error("**** Error loading EmailLinkInfo.properties file:: "+e.getMessage());
								StackTraceElement[] stackTrace = null;
								stackTrace = e.getStackTrace();
								for (int i = 0; i < stackTrace.length; i++) {
									logger.error("---- " + stackTrace[i].toString());
								}
							}

							if(count>0)
							{
								
								String bodyMessage="";
								String subjectName="";
								if(isSurveyOrFeedback == 0)
								{
									subjectName="New Survey Available: ";
								}
								else
								{
									subjectName="New Feedback Available: ";
								}
								
								pst=conn.prepareStatement("select EmailTemplate,SurveyName,ClosedTime from survey_master where SurveyID=?");
								pst.setString(1, surveyId);
								rs=pst.executeQuery();
								if(rs.next()) {
									bodyMessage=rs.getString(1);
									if(bodyMessage.contains("MACRO_SURVEYTITLE")){
										bodyMessage=bodyMessage.replace("MACRO_SURVEYTITLE" , rs.getString(2));
									}
									if(bodyMessage.contains("MACRO_SURVEYENDTIME")){
										if(rs.getString(3)==null){
											bodyMessage=bodyMessage.replace("MACRO_SURVEYENDTIME","");
										}
										else{
											bodyMessage=bodyMessage.replace("MACRO_SURVEYENDTIME", Sapphire.getFormatedDate(rs.getString(3)));
										}
									}
								}
								rs.close();
								pst.close();
								bodyMessage=bodyMessage+linkTagTextedit;

								// Pending rows (Status 0) are dropped so the queue is rebuilt from
								// the current recipients. Rows with Status 1 stay.
								pst=conn.prepareStatement("delete FROM generic_emailnotifications_details where Status=0 and EmailNotificationID=?");
								pst.setInt(1, emailNotificationID);
								status=pst.executeUpdate();
								pst.close();

								// Walks the current recipients by index through the four parallel
								// lists.
								for(int i=0;i<count;i++)
								{
									boolean checkflag=true;
									String userName;
									String fullName;
									String managerEmailID;
									

									actualmail=mailList.get(i);
									userName=(String)UserName.get(i);
									managerEmailID=(String) managerList.get(i);
									fullName=(String)FullName.get(i);
									//Skip the addresses the mail was already sent to
									for(int j=0;j<dbmailList.size();j++)
									{
										String dbmail=dbmailList.get(j);

										// The comparison ignores case, so an address already sent
										// in any capitalisation is skipped.
										if(actualmail.equalsIgnoreCase(dbmail))
										{
											checkflag=false;
											break;
										}								

									}
									if(checkflag)
									{
										// mastertabaleflagcount makes the master write happen
										// once, before the first queued recipient. An existing
										// master is reset to SentStatus 0 and Retries 0 with the
										// new subject, body, schedule and template; otherwise a
										// new master is inserted and its key is reused. Example:
										// for recipients a, b and c with b already sent, the
										// master is updated before a, then a and c are queued.
										if(mastertabaleflagcount==0 && emailNotificationID>0)
										{
											String updateString="update generic_emailnotifications_master set SentStatus=0,Retries=0 , Subject=?,Body=? , MessageCreatedTime=now(), MessageScheduledTime=?, HtmlTemplateId=? where ModuleID=1 and ModuleReferenceID=?";
											pst=conn.prepareStatement(updateString);
											pst.setString(1, subjectName+surveyname);
											pst.setString(2, bodyMessage);
											pst.setString(3, creationTime);
											pst.setString(4, templateId);
											pst.setString(5,surveyId);
											status= pst.executeUpdate();
											pst.close();
										}
										else if(mastertabaleflagcount==0)
										{
											pst=conn.prepareStatement("insert into generic_emailnotifications_master (Subject,Body,MessageCreatedTime,SentStatus,MessageScheduledTime,ModuleID,ModuleReferenceID,HtmlTemplateId ) values (?,?,now(),0 ,?,1,?,?)", Statement.RETURN_GENERATED_KEYS);
											pst.setString(1,subjectName+surveyname);
											pst.setString(2,bodyMessage);
											pst.setString(3, creationTime);
											pst.setString(4, surveyId);
											pst.setString(5, templateId);
											status=pst.executeUpdate();
											rs = pst.getGeneratedKeys();
											while (rs.next()) {
												emailNotificationID=rs.getInt(1);
											}
											rs.close();
											pst.close();

										}
										pst1=conn.prepareStatement("insert into  generic_emailnotifications_details (EmailNotificationID,SendTo,Status,UserName,FullName, ManagerEmailID)values(?,?, 0 ,?,?,?)");
										pst1.setInt(1, emailNotificationID);
										pst1.setString(2, actualmail);
										pst1.setString(3,userName);
										pst1.setString(4, fullName);
										pst1.setString(5, managerEmailID);
										status=pst1.executeUpdate();
										pst1.close();
										mastertabaleflagcount++;
									}
								}
							}
							else
							{
								// With no recipients now, pending rows are removed. The master is
								// removed too only if nothing was ever sent for it.
								pst=conn.prepareStatement("delete FROM generic_emailnotifications_details where Status=0 and EmailNotificationID=?");
								pst.setInt(1, emailNotificationID);
								status=pst.executeUpdate();
								pst.close();
								if(dbmailList.size()==0)
								{
									pst=conn.prepareStatement("delete from  generic_emailnotifications_master where ModuleID=1 and ModuleReferenceID =?");
									pst.setString(1, surveyId);
									status=pst.executeUpdate();
									pst.close();
								}
							}
						}
						else
						{
							// With mail turned off, every details row and the master for the found
							// id are deleted.
							pst=conn.prepareStatement("delete FROM generic_emailnotifications_details where  EmailNotificationID=?");
							pst.setInt(1, emailNotificationID);
							status=pst.executeUpdate();
							pst.close();

							pst=conn.prepareStatement("delete from  generic_emailnotifications_master where  EmailNotificationID=?");
							pst.setInt(1, emailNotificationID);
							status=pst.executeUpdate();
							pst.close();
						}
						response.sendRedirect("./SurveyList.jsp?isNewUIAvailable=yes");
					}
				}
			}
			else
			{
				// check carries the SurveyIDs to delete. With no check parameter, arr is null and
				// the loop throws into the outer catch.
				String[] arr = request.getParameterValues("check");
				int status=0;
				for(int i=0;i<arr.length;i++)
				{
					// firstly delete the Survey Data
					pst=conn.prepareStatement("delete from survey_master where SurveyID=?");
					// The master row and its rule rows are deleted first, then any notification
					// queued for the survey.
					pst.setString(1, arr[i]);
					status=pst.executeUpdate();
					pst.close();

					pst=conn.prepareStatement("delete from survey_details where SurveyID=?");
					pst.setString(1, arr[i]);
					status=pst.executeUpdate();
					pst.close();
					
					//  now delete the email notifications details records in the table generic_emailnotifications_master
					pst=conn.prepareStatement("SELECT EmailNotificationID FROM generic_emailnotifications_master where ModuleID=1 and ModuleReferenceID=?");
					pst.setString(1, arr[i]);
					rs=pst.executeQuery();
					int notificationid=0;
					while(rs.next()) 
					{
						// Each master found is deleted together with all its details rows, whether
						// sent or pending.
						notificationid=rs.getInt("EmailNotificationID");
						pst1=conn.prepareStatement("delete FROM generic_emailnotifications_master where EmailNotificationID=?");
						pst1.setInt(1, notificationid);
						status=pst1.executeUpdate();
						pst1.close();

						//  now delete the email notifications details records from the table generic_emailnotifications_details
						pst1=conn.prepareStatement("delete FROM generic_emailnotifications_details where EmailNotificationID=?");
						pst1.setInt(1, notificationid);
						status=pst1.executeUpdate();
						pst1.close();
					}
					rs.close();
					pst.close();
				}
				response.sendRedirect("./SurveyList.jsp?isNewUIAvailable=yes");
			}
		} catch (Exception e) {
			// Any exception from parsing or SQL lands here. A 500 is sent only if the response has
			// not already been committed, for example by a redirect.
			logger.error("In Survey.java ***** "+e.getMessage());
			StackTraceElement[] stackTrace = null;
			stackTrace = e.getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				logger.error(" ---- " + stackTrace[i].toString());
			}
			if(!response.isCommitted()){
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}
		finally
		{
			// Statements and the connection are closed even on failure, and an error while closing
			// is only logged.
			try{
				if (pst!= null)
				{
					pst.close();
					pst=null;
				}
				if(pst1!=null)
				{
					pst1.close();
					pst1=null;
				}
				if(pst2!=null)
				{
					pst2.close();
					pst2=null;
				}
				if(conn!=null){
					conn.close();
					conn=null;
				}
			}catch (Exception e) {
				logger.error("In finally catch of Survey.java ::"+e.getMessage());
				StackTraceElement[] stackTrace = null;
				stackTrace = e.getStackTrace();
				for (int i = 0; i < stackTrace.length; i++) {
					logger.error("---- " + stackTrace[i].toString());
				}
			}
		}
	}
}
