/*
 * A Quartz job that, for one tenant, sends pending generic notification mails stored as master
 * rows in generic_emailnotifications_master with one detail row per recipient set. It also holds
 * helpers that enforce and record mail-sending limits. execute reads the tenant from the job data,
 * sets the log context and calls sendMail. sendMail sets TenantContext, opens the tenant's
 * connection, hands modules 1, 2, 6 and 7 to the mail craftor service, and sends every other
 * notification itself, one mail per pending detail row. It marks each detail row sent as it goes,
 * then either closes the master row or raises its retry count. checkForGenericMailSendStatus maps
 * a module to a limit category and either checks To, Cc and daily limits (through
 * saveExceededValue and getSdMailsSentToday) or logs a send through saveMailSentHistory; sendMail
 * does not call it.
 */
package EldaTia;

import com.pririnia.bsm.service.ProductHealthScheduler;
import com.pririnia.interceptor.TenantContext;
import com.mivivik.email.dto.Email;
import com.mivivik.email.sender.EmailSender;
import com.mivivik.itsm.mail.service.IMailCraftorService;
import com.mivivik.service.impl.SpringContextUtil;

import jakarta.mail.internet.InternetAddress;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail2.jakarta.HtmlEmail;
import org.jboss.logmanager.MDC;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.PersistJobDataAfterExecution;

import sapphire.reports.Sapphire;
import sapphire.reports.Sapphire1;
import sapphire.ui.SapphireConfigsettings;

/**
 * Quartz never overlaps two runs of the same JobDetail, and it stores the job data map back after
 * each run.
 */
@PersistJobDataAfterExecution
@DisallowConcurrentExecution
public class GenericEmailNotificationSender  implements Job{

	/**
	 * Tenant database name used by sendMail for the tenant context, the connection and the thread
	 * name; execute replaces it from the job data on every run.
	 */
	private String tenantDB = "ims";
    /**
     * Logs under the fixed category com.mivivik.core rather than under this class's name.
     */
    private final Log LOGGER = LogFactory.getLog("com.mivivik.core");
    
    /**
     * Quartz creates job instances through this no-arg constructor, so the tenant then comes from
     * the job data in execute.
     */
    public GenericEmailNotificationSender(){}
    
    /**
     * Lets a direct caller fix the tenant before calling sendMail without going through execute.
     */
    public GenericEmailNotificationSender(String tenantDB){
    	this.tenantDB = tenantDB;
    }
    
    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException { 
    	// The scheduler must put a tenantDB entry in the JobDataMap, because it overwrites the
    	// field before sendMail reads it.
    	JobDataMap dataMap = jobExecutionContext.getJobDetail().getJobDataMap();
    	tenantDB = dataMap.getString("tenantDB");
    	// The thread name carries the tenant so logs and thread dumps show whose run it is;
    	// sendMail renames it again with a _Worker suffix.
    	Thread.currentThread().setName(tenantDB + "_GenericEmailNotificationSender");
    	// Tags the log lines of this run with the tenant under the customer key until MDC.clear
    	// below.
    	MDC.put("customer",tenantDB);
    	sendMail();
    	MDC.clear();
    }
/*
	* Mail sending for Generic Notifications
    *   1.Check the generic_emailnotifications_master for mails which SentStatus=0 and send the mails to generic_emailnotifications_details
    *   having Status=0 EmailNotificationID in all details rows fetched from master
    *   2. if all mails are sent for the EmailNotificationID,set the master's SentStatus =1 and dont send again
    *  
*/
    public int sendMail(){
		connection myConn = null;
		Connection conn = null;
		// Separate statements are needed because rs, rs1 and the updates are open at the same
		// time, and running another query on a Statement closes the ResultSet it already produced.
		Statement stmt = null,stmt1 =null,stmt2=null,stmt3=null,stmt4=null,stmt5=null;
		ResultSet rs = null, rs1 =null,rs3=null,rs4=null;
		try {
			TenantContext.setCurrentTenant(tenantDB);
            Thread.currentThread().setName(tenantDB + "_GenericEmailNotificationSender_Worker");
            LOGGER.info("[Worker Thread]"+tenantDB+"::Generic Notification");
			myConn = new connection();
			conn = myConn.getConnection(tenantDB);
			
			new SapphireConfigsettings();
			// SMTP settings are read for project 1 only; FROM_ADDRESS becomes the sender of every
			// mail in this run and stays empty if no settings come back.
			int DefaultServiceDeskProjectID = 1;
			String from = "";
			Map<String, String> smtpDetailsMap = Sapphire.getSmtpDetails(conn, DefaultServiceDeskProjectID, tenantDB);
			if(smtpDetailsMap != null && !smtpDetailsMap.isEmpty()){
				from = smtpDetailsMap.get("FROM_ADDRESS");
			}
			stmt = conn.createStatement();
			stmt1 = conn.createStatement();
			stmt2=conn.createStatement();
			stmt3=conn.createStatement();
			stmt4=conn.createStatement();
			stmt5=conn.createStatement();
			// fetch details of the master table if the SentStatus is 0
			rs= stmt.executeQuery("SELECT distinct gem.EmailNotificationID, Subject, Body, MessageCreatedTime, Retries, ModuleID,  ModuleReferenceID FROM generic_emailnotifications_master  gem  where gem.Retries < 4 and gem.MessageScheduledTime <= now() and gem.SentStatus=0 limit 200");
			while (rs.next()) {
				int EmailNotificationID=rs.getInt(1);
				
				int moduleId = rs.getInt(6);
				
				if(moduleId==1 || moduleId ==2 || moduleId ==6 || moduleId==7){
					// announcements, user surveys and KB mails are sent through the ITSM mail craftor
					try {
						LOGGER.info("In GenericEmailNotificationSender.java started calling ItsmMailCraftor ***** ");
						IMailCraftorService mailCraftorService = (IMailCraftorService) SpringContextUtil.getBeanByName("mailCraftorService", Sapphire.applicationScope);
						// processMail takes over these notifications, and this loop updates
						// neither their master nor their detail status. A failure is only logged
						// before the loop moves to the next notification.
						mailCraftorService.processMail(2, EmailNotificationID, null, tenantDB);
						LOGGER.info("In GenericEmailNotificationSender.java done calling ItsmMailCraftor ***** ");
					} catch (Exception e) {
						LOGGER.error("In GenericEmailNotificationSender.java (ItsmMailCraftor) ***** "+e.getMessage(), e);
					}
					continue;
				}
				
				// exceeded status for mail sending check - decides whether to send mail or block it
				boolean exceededStatus = true;
				
				int outercount =0;
				boolean innerstatus =true;
				// Retries is raised here but stored only if a detail row fails; for example, a row
				// read with Retries 2 is written back as 3.
				int Retries=rs.getInt("Retries");
				Retries=Retries+1;
				String Subject=rs.getString(2);
				int surveyId=rs.getInt(7);
				String Body_text=rs.getString("Body");
				Sapphire sapp =new Sapphire();
				// The logo folder defaults to the WAR's PDF folder. With installType 3 a tenant
				// folder is used instead (for tenant ACME, PDF/acmelogo/), but only when it holds
				// customer_logo.gif.
				String strFileName =sapp.getWARFilePath()+"/PDF/";
				//------------------------- TO ADD CUSTOMIZATION LOGO---------------------------
				if(ProductHealthScheduler.installType == 3){
					String path = sapp.getWARFilePath()+"/PDF/"+tenantDB.toLowerCase()+"logo";
					strFileName = Sapphire.isPathExist(path+"/customer_logo.gif")?path+"/":strFileName;
				}
				int projectId=0;
				
				int enableDisableLogo=0;
				int positionLogo=0;
				
				LOGGER.debug("-------------Test - GenericEmailNotificationSender.java moduleId :: "+moduleId);
				
				
				
				
				// Only detail rows still at Status 0 are fetched, so rows sent on an earlier pass
				// are not mailed again when the notification is retried.
				rs1= stmt1.executeQuery("SELECT  SendTo,DetailsID,UserName, ManagerEmailID,FullName  FROM generic_emailnotifications_details  where EmailNotificationID="+EmailNotificationID+" and Status=0");
				while(rs1.next())
				{
					boolean exceededInnerStatus = true;
					
					outercount=outercount+1; // number of detail rows processed for this notification
					HtmlEmail email_report = null; 
					email_report = new HtmlEmail();
					// Each detail row gets a fresh HtmlEmail, model and body, so recipients of one
					// row never carry into the next.
					EWSModel ewsModel = new EWSModel();
					ewsModel.setFrom(from);
					
					StringBuffer Body = new StringBuffer();
					// The image points at content id customer_logo.gif, the same file name that is
					// given as the DTO's logo path below.
					Body.append("<html><body><table><tr><td align='left'><img src=\"cid:customer_logo.gif\"><br/><br /></td></tr><tr><td>");
					Body.append("<font style='font-family: Verdana, Arial, Helvetica, sans-serif;font-size: 11px;font-weight: normal;text-decoration: none;'>");
					// A null UserName or FullName is replaced by an empty string. String.replace throws
					// on a null replacement, and this line is outside the per-row try, so the outer
					// catch would end the whole run.
					Body.append(Body_text.replace("MACRO_SURVEYUSER", StringUtils.defaultString(rs1.getString(3))).replace("MACRO_USER_FULLNAME", StringUtils.defaultString(rs1.getString(5))));
					Body.append("</font>");
					Body.append("</td></tr></table></body></html>");
					email_report.setSubject(Subject);
					email_report.setHtmlMsg(Body.toString());
					email_report.setTextMsg("Your email client does not support HTML messages");
					
					ewsModel.setSubject(Subject);
					ewsModel.setMessage(Body.toString());
					
					//SEND MAIL TO EMPLOYEE
					String tostring=rs1.getString(1);
					boolean outerstatus=true;
					try
					{
						
						// SendTo may hold several comma-separated addresses, and each is parsed
						// and validated. An invalid one, or a null SendTo, throws into the catch
						// below before sendEmail, so nothing is sent for the row and it counts as
						// failed.
						String[] ToId=tostring.split("\\,");
						
						List<String> toIds = new ArrayList<String>();
						List<String> ccIds = new ArrayList<String>();
						
						for(int i=0;i<ToId.length;i++){
							tostring=ToId[i];
							InternetAddress emailAdd= new InternetAddress(tostring);
							emailAdd.validate();
							
							email_report.addTo(tostring);
							toIds.add(tostring);
							
							// The manager address is added to the Cc lists once, with the first To
							// entry. A null ManagerEmailID throws here and fails the row. An invalid
							// manager address is only logged, and the mail still goes to the To list.
							if(i==0 && !rs1.getString(4).equals(""))
							{
								try
								{
									InternetAddress manageremailadd= new InternetAddress(rs1.getString(4));
									manageremailadd.validate();
									email_report.addCc(rs1.getString(4));ccIds.add(rs1.getString(4));
								}
								catch (Exception send) {
									LOGGER.info("Invalid mailID::"+rs1.getString(4));
								}
								
							}
						}
						
						// The model's recipient arrays stay unset when a list is empty.
						if(!toIds.isEmpty())
							ewsModel.setAddToRecipients(toIds.toArray(new String[toIds.size()]));
						if(!ccIds.isEmpty())
							ewsModel.setAddCcRecipients(ccIds.toArray(new String[ccIds.size()]));
						
						// The outgoing mail is built from this DTO with project id 0 and a fixed
						// module label; the HtmlEmail above is not passed on.
						Email genericMailDto = new Email();
						genericMailDto.setBody(ewsModel.getMessage());
						genericMailDto.setSubject(ewsModel.getSubject());
						genericMailDto.setToRecipients(ewsModel.getAddToRecipients());
						genericMailDto.setCcRecipients(ewsModel.getAddCcRecipients());
						genericMailDto.setProjectId(projectId);
						genericMailDto.setModule("User Import Generic Mails");
						genericMailDto.setLogoPath(strFileName+"customer_logo.gif");
						EmailSender.sendEmail(genericMailDto, tenantDB);
						
					}
					catch (Exception send) {
						// A failure leaves this row at Status 0 for a later pass and makes the
						// whole notification count as needing a retry.
						LOGGER.error("Exception occurred in GenericEmailNotificationSender "+send.getMessage(),send);
						outerstatus=false;	
						innerstatus=false;
						
					}
					int status=0;
					if( outerstatus )
					{
						
						// Uses stmt2 so that rs1, still open on stmt1, is not closed by the
						// update.
						status=stmt2.executeUpdate("update  generic_emailnotifications_details set Status=1 where DetailsID="+rs1.getInt(2));
						
					}
					
					if( !exceededInnerStatus )
					{
						status=stmt2.executeUpdate("update  generic_emailnotifications_details set Status=2 where DetailsID="+rs1.getInt(2));
					}
					
					email_report = null;
				}
				rs1.close();
				
				// all the detail status is updated to 1, update master
				int status = 0;
				// With every row sent and at least one row seen, the notification is closed with
				// SentStatus 1 and a sent time; if any row failed, only Retries is written. With
				// no pending detail rows, outercount is 0, neither update runs, and the master row
				// stays at SentStatus 0.
				if( innerstatus && outercount>0 && exceededStatus)
				{
					status=stmt3.executeUpdate("update generic_emailnotifications_master set SentStatus=1, MessageSentTime = now() where EmailNotificationID="+EmailNotificationID);
				}
				else if( !innerstatus && outercount>0 && exceededStatus)
				{
					status=stmt3.executeUpdate("update   generic_emailnotifications_master set  Retries="+Retries+" where EmailNotificationID="+EmailNotificationID);
				}
				
				// block the mail if limit exceeded
				if(!exceededStatus)
					{
						status=stmt3.executeUpdate("update generic_emailnotifications_master set SentStatus=2, Retries = 0 where EmailNotificationID="+EmailNotificationID);
						LOGGER.debug("***************Mail sending blocked for EmailNotificationID :: "+EmailNotificationID);
					}
				
			}
			//out of rs
			rs.close();
			
			// Reached only when the whole batch finishes without an uncaught exception, because
			// the outer catch returns before this line.
			Sapphire1.updateSelfHealthTimerStatus(conn, 5009, 1, 1,16);
			
		} catch (Exception e) {
			// Any error outside the per-row try ends the run for all remaining notifications; rows
			// already updated keep their new status.
			LOGGER.error("Exception occurred in GenericEmailNotificationSender(sendMail) "+e.getMessage(),e);
			return 0;
			
		} finally {
            // Closing each Statement also closes its ResultSet. The connection is closed last, and
            // the tenant context is cleared even when the run fails.
            try{if( stmt != null)stmt.close();if( stmt1 != null)stmt1.close();if( stmt2 != null)stmt2.close();if( stmt3 != null)stmt3.close();if( stmt4 != null)stmt4.close();if( stmt5 != null)stmt5.close();
            if (conn != null)conn.close();
            }
            catch(Exception ex){
                LOGGER.error("Exception occurred in GenericEmailNotificationSender(sendMail(finally block)) "+ex.getMessage(),ex);

            }
            TenantContext.clear();
        }
		// Success and the failure path both return 0.
		return 0;
	}
    
    /**
	 * @param conn
	 * @param moduleId - 1-User Survey/Feedback, 2-Announcement, 6/7-KB and KEDB
	 * @param moduleReferenceId
     * @param action - "mailSendCheck", "storeSentMail"
     * @param email
     * @param subject
     * @param projectId
     * @return 1 if the mail is blocked, otherwise 0
     */  
    public int checkForGenericMailSendStatus(Connection conn, int moduleId, int moduleReferenceId, String action, HtmlEmail email, String subject, int projectId) {
    	int block = 0;
    	PreparedStatement pstmt = null;
		ResultSet rs = null;
		try{
			int sdModuleId = 0;
			String sdModuleName = "";
			String sdModuleLimitType = "";
			// Maps the module to a service-desk module id, a name that serves as ForState in the
			// sent-mail history, and a limit key. Module 1 depends on the survey's type. Any other
			// module, or a survey type other than 0 or 1, leaves sdModuleId at 0, so mailSendCheck
			// tests nothing and returns 0.
			switch (moduleId) {
			case 1:
				int surveyType = isSurveyOrFeedback(conn, moduleReferenceId); // 0-surey, 1- feedback
				if(surveyType == 0){
					sdModuleId=1; 
					sdModuleName="User Survey"; 
					sdModuleLimitType="UserSurvey";
				} else if(surveyType == 1){
					sdModuleId=2; 
					sdModuleName="Feedback"; 
					sdModuleLimitType="Feedback";
				}
				
				break;
			case 2:
				sdModuleId=3; 
				sdModuleName="Announcement";	
				sdModuleLimitType="Announcement";
				break;
				
			case 6:
				sdModuleId=14; 
				sdModuleName="KB and KEDB";	
				sdModuleLimitType="KbKedb";
				break;	
				
			case 7:
				sdModuleId=14; 
				sdModuleName="KB and KEDB";	
				sdModuleLimitType="KbKedb";
				break;	
			}
			
			// Counts To recipients, where an address string already in the list is not counted
			// again and blank ones are skipped; for example, a@x, b@x, a@x gives toRecep 2 and the
			// string 'a@x,b@x'.
			List<InternetAddress> toAddresses = email.getToAddresses(); // To - ids
			ArrayList<String> emailIDsList = new ArrayList<String>();
			int toRecep = 0;
			for(InternetAddress ia : toAddresses) {
				String emailId = ia.toString();
				if(!emailIDsList.contains(emailId) && !emailId.trim().isEmpty()) {
					emailIDsList.add(emailId.trim());
					toRecep++;
				}
			}
			String emailIdsTo = (StringUtils.join(emailIDsList, ","));
			
			// Cc recipients are counted and joined the same way.
			List<InternetAddress> ccAddresses = email.getCcAddresses(); // cc - ids 
			ArrayList<String> emailIDsCCList = new ArrayList<String>();
			int ccRecep = 0;
			for(InternetAddress ia : ccAddresses) {
				String emailId = ia.toString();
				if(!emailIDsCCList.contains(emailId) && !emailId.trim().isEmpty()) {
					emailIDsCCList.add(emailId.trim());
					ccRecep++;
				}
			}
			String emailIdsCc = (StringUtils.join(emailIDsCCList, ","));
			
			// The action match ignores case; any other action only builds the address lists and
			// returns 0.
			if(action.equalsIgnoreCase("mailSendCheck")){
				if(sdModuleId == 1 || sdModuleId == 2 || sdModuleId == 3){
					// -- Tos Check
					int toLimit = 0;
					// A missing To limit row leaves toLimit at 0, so any To recipient blocks the
					// mail. With limit 50 and 60 To addresses, block is set and 60 is recorded as
					// the Tos value.
					pstmt = conn.prepareStatement("Select LimitValue from email_limit_config where Module=?");
					pstmt.setString(1, "To");
					rs=pstmt.executeQuery();
					if(rs.next()){
						toLimit = rs.getInt(1);
					}
					rs.close();
					pstmt.close();
					
					if(toLimit < toRecep){
						block = 1;
						saveExceededValue(conn, sdModuleId, "Tos", toRecep);
					}
					
					// --- ccs limit check
					int ccLimit = 0;
					// All three checks run even after block is set, so each exceeded limit is
					// recorded.
					pstmt = conn.prepareStatement("Select LimitValue from email_limit_config where Module=?");
					pstmt.setString(1, "Cc");
					rs=pstmt.executeQuery();
					if(rs.next()){
						ccLimit = rs.getInt(1);
					}
					rs.close();
					pstmt.close();
					
					if(ccLimit < ccRecep){
						block = 1;
						saveExceededValue(conn, sdModuleId, "Ccs", ccRecep);
					}
					
					// Mails Sent Today Check
					int sentMails = getSdMailsSentToday(conn, sdModuleName);
					int mailLimit = 0;
					pstmt = conn.prepareStatement("Select LimitValue from email_limit_config where Module=? ");
					pstmt.setString(1, sdModuleLimitType);
					rs=pstmt.executeQuery();
					if(rs.next()){
						mailLimit = rs.getInt(1);
					}
					rs.close();
					pstmt.close();
					
					// Today's count comes from history rows whose ForState is the module name,
					// which are the rows storeSentMail writes. The test is <=, so with limit 100
					// and 100 sent today the mail is blocked, and a missing limit row (0) always
					// blocks.
					if(mailLimit <= sentMails){
						block = 1;
						saveExceededValue(conn, sdModuleId, "Mails", 1);	
					}
				} else if (sdModuleId == 14){
					// KB and KEDB limits are read per project from sd_email_limit_config, and
					// exceeded values go through Sapphire.saveExceededValues instead of
					// saveExceededValue.
					Sapphire autoMailer = new Sapphire();
					// -- Tos Check
					int toLimit = 0;
					pstmt = conn.prepareStatement("Select LimitValue from sd_email_limit_config where ProjectID=? and LimitType='To'");
					pstmt.setInt(1, projectId);
					rs=pstmt.executeQuery();
					if(rs.next()){
						toLimit = rs.getInt(1);
					}
					rs.close();
					pstmt.close();
					
					if(toLimit < toRecep){
						block = 1;
						autoMailer.saveExceededValues(conn,"Tos", sdModuleId, ""+projectId, toRecep);
					}
					
					// --- ccs limit check
					int ccLimit = 0;
					pstmt = conn.prepareStatement("Select LimitValue from sd_email_limit_config where ProjectID=? and LimitType='Cc'");
					pstmt.setInt(1, projectId);
					rs=pstmt.executeQuery();
					if(rs.next()){
						ccLimit = rs.getInt(1);
					}
					rs.close();
					pstmt.close();
					
					if(ccLimit < ccRecep){
						block = 1;
						autoMailer.saveExceededValues(conn, "Ccs", sdModuleId, ""+projectId, ccRecep);
					}
					
					// Mails Sent Today Check
					int sentMails = new MailServlet().getSdProjectMailsSentToday(conn, sdModuleName, ""+projectId);
					int mailLimit = 0;
					pstmt = conn.prepareStatement("Select LimitValue from sd_email_limit_config where ProjectID=? and LimitType=? ");
					pstmt.setInt(1, projectId);
					pstmt.setString(2, sdModuleLimitType);
					rs=pstmt.executeQuery();
					if(rs.next()){
						mailLimit = rs.getInt(1);
					}
					rs.close();
					pstmt.close();
					
					if(mailLimit <= sentMails){
						block = 1;
						autoMailer.saveExceededValues(conn, "Mails", sdModuleId, ""+projectId, 1);	
					}
				}
			} else if (action.equalsIgnoreCase("storeSentMail")){
				// For KB and KEDB the project id is appended to the name, so project 5 gives 'KB
				// and KEDB5' and history rows are kept per project.
				String forState = sdModuleName;
				
				if(sdModuleId == 14){
					forState = forState + projectId;
				}
				// The To and Cc lists are joined with a comma, so with no Cc the stored string
				// ends in one, as in 'a@x,'.
				String mailIds  = emailIdsTo+","+emailIdsCc;
				saveMailSentHistory(conn, forState, mailIds, subject, sdModuleId);
			}
		}catch(Exception e){
			// Errors are only logged and block keeps its current value, so a failure before any
			// limit test returns 0.
			LOGGER.error("Exception occurred in GenericEmailNotificationSender(checkForGenericMailSendStatus) "+e.getMessage(),e);
		}finally {
			try{if( pstmt != null)pstmt.close();
    		}
    		catch(Exception ex){
                LOGGER.error("Exception occurred in GenericEmailNotificationSender(checkForGenericMailSendStatus(finally block)) "+ex.getMessage(),ex);
            }
		}
    	return block;
    }
    
    /**
     * here to determine if mail is for survey or feedback
     * @param conn
     * @param surveyId
     * @return surveyType 0- survey & 1 - feedback
     */
    public int isSurveyOrFeedback(Connection conn, int surveyId){
    	// A missing survey row or a query error returns 0, which the caller treats as a survey.
    	int surveyType = 0;
    	PreparedStatement pstmt = null;
    	ResultSet rs = null;
    	try{
    		pstmt = conn.prepareStatement("SELECT SurveyType FROM survey_master where SurveyID = ?");
    		pstmt.setInt(1, surveyId);
    		rs = pstmt.executeQuery();
    		if(rs.next()){
    			surveyType = rs.getInt(1);
    		}
    		rs.close();
    	}catch(Exception e){
    		LOGGER.error("Exception occurred in GenericEmailNotificationSender(isSurveyOrFeedback) "+e.getMessage(),e);
    	}finally {
			try{if( pstmt != null)pstmt.close();
    		}
    		catch(Exception ex){
                LOGGER.error("Exception occurred in GenericEmailNotificationSender(isSurveyOrFeedback(finally block)) "+ex.getMessage(),ex);
            }
		}
    	return surveyType;
    }
    
    public void saveMailSentHistory(Connection conn, String forState, String emailIds, String subject, int sdModuleId) {
		PreparedStatement pstmt = null;
		
		try {
			// Each sent mail is one history row with ProblemID and TemplateId 0 and the database's
			// current time. Because ProblemID 0 is not null, these rows are included in the
			// count(problemid) of getSdMailsSentToday.
			pstmt = conn.prepareStatement("insert into servicedesk_emails_sent (ProblemID, ForState, EmailAddress, SentTime, TemplateId, Subject, ModuleId) values(0,?,?,now(),0,?,?)");
			pstmt.setString(1, forState);
			pstmt.setString(2, emailIds);                    
			pstmt.setString(3, subject);
			pstmt.setInt(4, sdModuleId);
			pstmt.executeUpdate();
		} catch (Exception e) {
			LOGGER.error("Exception occurred in GenericEmailNotificationSender(saveMailSentHistory) "+e.getMessage(),e);
		} finally {
			try{if( pstmt != null)pstmt.close();
    		}
    		catch(Exception ex){
                LOGGER.error("Exception occurred in GenericEmailNotificationSender(saveMailSentHistory(finally block)) "+ex.getMessage(),ex);
            }
		}
	}
    
    /**
     * 
     * @param sdModuleId
     * @param column - "Tos"/"Ccs"/"Mails"
     */
	public void saveExceededValue(Connection conn, int sdModuleId, String column, int value) {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			String query = "";
			String query2 = "";
			// Only the three known column names produce a query pair; any other value leaves both
			// empty, and nothing is written.
			if(column.equalsIgnoreCase("Tos")) {
				query = "update mails_pending_approval set Tos=? where ServiceDeskId=?";
				query2 = "Select Tos from mails_pending_approval where ServiceDeskId=?";
			} else if(column.equalsIgnoreCase("Ccs")) {
				query = "update mails_pending_approval set Ccs=? where ServiceDeskId=?";
				query2 = "Select Ccs from mails_pending_approval where ServiceDeskId=?";
			} else if(column.equalsIgnoreCase("Mails")) {
				query = "update mails_pending_approval set Mails=? where ServiceDeskId=?";
				query2 = "Select Mails from mails_pending_approval where ServiceDeskId=?";
			}
			
			if(!query2.equals("") && !query.equals("")) {
				// read the currently stored value
				int toCc = 0;
				// The row is keyed by ServiceDeskId equal to the service-desk module id. If there
				// is no row, the stored value reads as 0 and the update below changes nothing,
				// since no row is inserted.
				pstmt = conn.prepareStatement(query2);
	    		pstmt.setInt(1, sdModuleId);
	    		rs = pstmt.executeQuery();
	    		if(rs.next()){
	    			toCc = rs.getInt(1);
	    		}
	    		rs.close();
	    		pstmt.close();
	    		
	    		// Tos and Ccs keep the largest recipient count seen: stored 40 with value 60
	    		// writes 60, while value 30 leaves 40. Mails accumulates instead, so stored 3 plus
	    		// value 1 writes 4.
	    		if(toCc < value && (column.equalsIgnoreCase("Tos") || column.equalsIgnoreCase("Ccs"))) {
	    			pstmt = conn.prepareStatement(query);
					pstmt.setInt(1, value);
					pstmt.setInt(2, sdModuleId);
					pstmt.executeUpdate();
					pstmt.close();
	    		} else if(column.equalsIgnoreCase("Mails")) {
	    			int totalValue = toCc+value;
	    			
	    			pstmt = conn.prepareStatement(query);
					pstmt.setInt(1, totalValue);
					pstmt.setInt(2, sdModuleId);
					pstmt.executeUpdate();
					pstmt.close();
	    		}
			}
		} catch (Exception e) {
			LOGGER.error("Exception occurred in GenericEmailNotificationSender(saveExceededValue) "+e.getMessage(),e);
		} finally {
			try{if( pstmt != null)pstmt.close();
    		}
    		catch(Exception ex){
                LOGGER.error("Exception occurred in GenericEmailNotificationSender(saveExceededValue(finally block)) "+ex.getMessage(),ex);
            }
		}
	}
	
	public int getSdMailsSentToday(Connection conn, String forState) {
		int count = 0;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			// Counts history rows for this ForState from midnight of the database's current day up
			// to now; at 14:30, for example, it counts rows from 00:00 to 14:30. The caller's
			// connection is left open, and an error returns 0.
			pstmt = conn.prepareStatement("Select count(problemid) from servicedesk_emails_sent where forstate=? and senttime between date_format(now(),\"%Y-%m-%d 00:00:00\") and now() ");
			pstmt.setString(1, forState);
			rs = pstmt.executeQuery();
			if(rs.next()){
				count = rs.getInt(1);
			}
			rs.close();
			pstmt.close();
		} catch(Exception e) {
			LOGGER.error("Exception occurred in GenericEmailNotificationSender(getSdMailsSentToday) "+e.getMessage(),e);
		}
		return count;
	}
	
	/**
	 * Gives the same count as the overload above, but opens a connection for the named tenant and
	 * closes it in finally.
	 */
	public int getSdMailsSentToday(String forState, String telantName) {
		int count = 0;
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			conn =  new connection().getConnection(telantName);
			pstmt = conn.prepareStatement("Select count(problemid) from servicedesk_emails_sent where forstate=? and senttime between date_format(now(),\"%Y-%m-%d 00:00:00\") and now() ");
			pstmt.setString(1, forState);
			rs = pstmt.executeQuery();
			if(rs.next()){
				count = rs.getInt(1);
			}
			rs.close();
		} catch(Exception e) {
			LOGGER.error("Exception occurred in GenericEmailNotificationSender(getSdMailsSentToday) "+e.getMessage(),e);
		} finally {
			try{if( pstmt != null)pstmt.close();if (conn != null)conn.close();
    		}
    		catch(Exception ex){
                LOGGER.error("Exception occurred in GenericEmailNotificationSender(getSdMailsSentToday(finally block)) "+ex.getMessage(),ex);
            }
		}
		return count;
	}
}
