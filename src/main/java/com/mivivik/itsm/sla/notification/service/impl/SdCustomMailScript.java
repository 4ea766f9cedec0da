/*
 * Collects notification email addresses for each mail-routing rule of a routing configuration.
 * When a rule's own query returns the given problem id, it queues those addresses as a generic
 * notification row or an escalation row. sdCustomMailScriptService loads the rules for a routing
 * id and procedure type. For each rule it merges a free-form email field (which may hold a QUERY::
 * instruction), a user-id list and a role-id list into one comma-separated string, using raw SQL
 * run through slaGenericDao. Any Exception is logged and not rethrown, so the method returns 1
 * whether or not processing failed.
 */
package com.mivivik.itsm.sla.notification.service.impl;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules;
import com.mivivik.itsm.dao.ISdMailRoutingConfigurationMasterDAO;
import com.mivivik.itsm.dao.ISdMailroutingconfigurationRulesDAO;
import com.mivivik.itsm.dao.ITempEscalationDAO;
import com.mivivik.itsm.dao.ITempGenericnotificationuserdetailsDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dao.impl.ImsCallableproceduresDAO;
import com.mivivik.itsm.model.TempEscalation;
import com.mivivik.itsm.model.TempGenericnotificationuserdetails;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.notification.service.ISdCustomMailScript;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdCustomMailScript implements ISdCustomMailScript {
	
	private Logger logger = LoggerFactory.getLogger(SdCustomMailScript.class);
	
	@Autowired
	private ISdMailRoutingConfigurationMasterDAO sdMailRoutingConfigurationMasterDAO;
	
	@Autowired
	private ISdMailroutingconfigurationRulesDAO sdMailroutingconfigurationRulesDAO;
	
	@Autowired
	private ImsCallableproceduresDAO imsCallableproceduresDAO;
	
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;
	
	/**
	 * Receives generic notification rows for matched rules whose notification id is 1 or 5.
	 */
	@Autowired
	private ITempGenericnotificationuserdetailsDAO tempGenericnotificationuserdetailsDAO;
	
	/**
	 * Receives escalation rows for matched rules whose notification id is 2, 3 or 4.
	 */
	@Autowired
	private ITempEscalationDAO tempEscalationDAO;
	
	/**
	 * Runs every SQL string built below, both selects and procedure calls; selects come back as a
	 * List of single-column row values.
	 */
	@Autowired
	private ISlaGenericDao slaGenericDao;
	
	/**
	 * customProcedureType picks which rules are loaded and, together with each rule's
	 * slaNotificationId, which table a match is written to. Only type 2 ever saves a row.
	 * problemId replaces MACRO_PROBLEMID in rule SQL and is compared with the rule query result.
	 */
	@Override
	@Transactional
	public Integer sdCustomMailScriptService(Integer problemId, Integer customProcedureType, Integer type, Integer routingID) {
		
	try {	
        String finalMailAddress = "";
        
        // Rules are keyed by routing id and procedure type; an empty list skips the loop and the
        // method still returns 1.
        List<SdMailroutingconfigurationRules> list1 = sdMailroutingconfigurationRulesDAO.getSdMailroutingconfigurationRulesList(routingID, customProcedureType);
        if(!CollectionUtil.isEmpty(list1)) {
        for(SdMailroutingconfigurationRules smr : list1) {
        	// Reset per rule so one rule's addresses never carry into the next rule's saved
        	// record.
        	finalMailAddress = "";
        	String subEmail = smr.getEmailId();
        	Integer slaNotificationId = smr.getSlanotificationId();
        	String ruleQuery = smr.getRuleQuery();
        	String usersIds = smr.getUsers();
        	String rolesIds = smr.getRoles();
        	// Role lookups below are limited to this project, taken from the rule's parent routing
        	// master.
        	Integer projectId = smr.getSdMailroutingconfigurationmaster().getProjectId();
        	
        	String q2 = "";
        	String p2 = "";
        	
			// Six of the eight empty/non-empty combinations of email, users and roles have a
			// branch. With users and roles both empty, no branch matches and the address stays
			// empty. All three fields are compared with equals, so each must be non-null, or the
			// outer catch ends the run for all remaining rules.
			if (!subEmail.equals("") && !usersIds.equals("") && !rolesIds.equals("")) {
				if (subEmail.contains("QUERY::")) {
					// Takes the text between the first and second '::', so 'QUERY::select x from
					// t' gives 'select x from t'.
					String str = subEmail.split("::")[1];
					// Only the first five characters decide whether this is a procedure call; str
					// needs at least five characters or substring throws into the outer catch.
					String qry = str.substring(0, 5);
					if (qry.contains("call")) {
						String temp = str;
						try {
							logger.info("Custom mail script procedure " + str + " is being called");
							// A procedure adds no addresses here; its failure is logged and the
							// rule still goes on to the user and role lookup.
							slaGenericDao.executeCallableStatement("call " + str);
						} catch (Exception e) {
							logger.error("Exception occured in custom mail script procedure " + str
									+ " execution inside SdCustomMailScript class :: " + e.getMessage(), e);
						}
					} else {
						if (str.contains("MACRO")) {
							// Every occurrence is replaced, so 'where problemid=MACRO_PROBLEMID'
							// becomes 'where problemid=42' for problem 42.
							str = str.replaceAll("MACRO_PROBLEMID", String.valueOf(problemId));
						}
						if (str.toLowerCase().contains("select")) {
							List<Object> emailAddressList = slaGenericDao.executeGenericQuery(str);
							for (Object emailAddress : emailAddressList) {
								// Joins non-empty rows with commas: rows 'a@x', '', 'b@x' give
								// 'a@x,b@x'. Each row must be a String or the cast throws.
								String emailAddressId = (String) emailAddress;
								
								if (finalMailAddress.equals("") && !emailAddressId.equals("")) {
									finalMailAddress = emailAddressId;
									continue;
								}
								
								if(!emailAddressId.equals("")) {
									finalMailAddress = finalMailAddress + "," + emailAddressId;
								}
								
							}
						}
					}
					// group_concat over a UNION yields one row: the addresses of the listed user
					// ids plus members of the listed project roles, with duplicates removed by
					// UNION. find_in_set matches ids inside the comma-separated users and roles
					// strings.
					List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
							"select group_concat(emailaddress) from(select emailaddress from usermgmt_master where  emailaddress<>'' and find_in_set(userid,'"
									+ usersIds + "') "
											+ "union select emailaddress from usermgmt_master um,sd_project_roles sp,sd_project_roles_details spd where  sp.projectroleid=spd.projectroleid and spd.userid=um.userid and sp.projectid="
											+ projectId + " and emailaddress<>'' and  find_in_set(spd.projectroleid,'"
											+ rolesIds + "'))t");
					if (!emailAddressList.isEmpty()) {
						String emailAddressIds =  (String) emailAddressList.get(0);
						
						if(emailAddressIds != null && !emailAddressIds.equals("")) {
							// Appended after any addresses the QUERY:: part produced; the QUERY::
							// text itself is never used as an address.
							finalMailAddress = finalMailAddress + "," + emailAddressIds;
						}
					}
				} else {
					List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
							"select group_concat(emailaddress) from(select emailaddress from usermgmt_master where  emailaddress<>'' and find_in_set(userid,'"
									+ usersIds + "') "
											+ "union select emailaddress from usermgmt_master um,sd_project_roles sp,sd_project_roles_details spd where  sp.projectroleid=spd.projectroleid and spd.userid=um.userid and sp.projectid="
											+ projectId + " and emailaddress<>'' and  find_in_set(spd.projectroleid,'"
											+ rolesIds + "'))t");
					if (!emailAddressList.isEmpty()) {
						String emailAddressIds =  (String) emailAddressList.get(0);
						
						// group_concat gives NULL when no listed user or role member has an
						// address, so the literal email is then used alone.
						if(emailAddressIds == null || emailAddressIds.equals("")) {
							finalMailAddress =  subEmail;
						} else {
							finalMailAddress = emailAddressIds + "," + subEmail;
						}
						
					}
				}
			} else if (!subEmail.equals("") && !usersIds.equals("") && rolesIds.equals("")) {
				// Users only: one row per address, joined like the QUERY:: result, then the
				// literal email is added at the end.
				List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
						"select emailaddress from usermgmt_master where  emailaddress<>'' and find_in_set(userid,'" + usersIds
								+ "')");
				if (!emailAddressList.isEmpty()) {
					String tempEmailAddressIds = "";
					for(Object emailAddress : emailAddressList) {
						String emailAddressId = (String) emailAddress;
						
						if (tempEmailAddressIds.equals("") && !emailAddressId.equals("")) {
							tempEmailAddressIds = emailAddressId;
							continue;
						}
						
						if(!emailAddressId.equals("")) {
							tempEmailAddressIds = tempEmailAddressIds + "," + emailAddressId;
						}
						
					}
					finalMailAddress = tempEmailAddressIds + "," + subEmail;
				}
			} else if (!subEmail.equals("") && usersIds.equals("") && !rolesIds.equals("")) {
				// Roles only: same shape as the users-only branch, but filtered by project role
				// membership.
				List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
						"select emailaddress from usermgmt_master um,sd_project_roles sp,sd_project_roles_details spd where  sp.projectroleid=spd.projectroleid and spd.userid=um.userid and sp.projectid="
								+ projectId + " and emailaddress<>'' and  find_in_set(spd.projectroleid,'" + rolesIds
								+ "')");
				if (!emailAddressList.isEmpty()) {
					String tempEmailAddressIds = "";
					for(Object emailAddress : emailAddressList) {
						String emailAddressId = (String) emailAddress;
						
						if (tempEmailAddressIds.equals("") && !emailAddressId.equals("")) {
							tempEmailAddressIds = emailAddressId;
							continue;
						}
						
						if(!emailAddressId.equals("")) {
							tempEmailAddressIds = tempEmailAddressIds + "," + emailAddressId;
						}
						
					}
					finalMailAddress = tempEmailAddressIds + "," + subEmail;
				}
			} else if (subEmail.equals("") && !usersIds.equals("") && !rolesIds.equals("")) {
				// No literal email, so the single concatenated row is used as it is.
				List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
						"select group_concat(emailaddress) from(select emailaddress from usermgmt_master where  emailaddress<>'' and find_in_set(userid,'" + usersIds + "') "
								+ "union select emailaddress from usermgmt_master um,sd_project_roles sp,sd_project_roles_details spd where  sp.projectroleid=spd.projectroleid and spd.userid=um.userid and sp.projectid=" + projectId + " and emailaddress<>'' and  find_in_set(spd.projectroleid,'" + rolesIds + "'))t");
				if (!emailAddressList.isEmpty()) {
					String emailAddressIds =  (String) emailAddressList.get(0);
					finalMailAddress = emailAddressIds;
				}
			} else if (subEmail.equals("") && usersIds.equals("") && !rolesIds.equals("")) {
				// Roles only and no literal email, so the joined list alone becomes the result.
				List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
						"select emailaddress from usermgmt_master um,sd_project_roles sp,sd_project_roles_details spd where  sp.projectroleid=spd.projectroleid and spd.userid=um.userid and sp.projectid="
								+ projectId + " and emailaddress<>'' and  find_in_set(spd.projectroleid,'" + rolesIds
								+ "')");
				if (!emailAddressList.isEmpty()) {
					String tempEmailAddressIds = "";
					for(Object emailAddress : emailAddressList) {
						String emailAddressId = (String) emailAddress;
						
						if (tempEmailAddressIds.equals("") && !emailAddressId.equals("")) {
							tempEmailAddressIds = emailAddressId;
							continue;
						}
						
						if(!emailAddressId.equals("")) {
							tempEmailAddressIds = tempEmailAddressIds + "," + emailAddressId;
						}
						
					}
					finalMailAddress = tempEmailAddressIds;
				}
			} else if (subEmail.equals("") && !usersIds.equals("") && rolesIds.equals("")) {
				// Users only and no literal email, so the joined list alone becomes the result.
				List<Object> emailAddressList = slaGenericDao.executeGenericQuery(
						"select emailaddress from usermgmt_master where  emailaddress<>'' and find_in_set(userid,'" + usersIds
								+ "')");
				if (!emailAddressList.isEmpty()) {
					String tempEmailAddressIds = "";
					for(Object emailAddress : emailAddressList) {
						String emailAddressId = (String) emailAddress;
						
						if (tempEmailAddressIds.equals("") && !emailAddressId.equals("")) {
							tempEmailAddressIds = emailAddressId;
							continue;
						}
						
						if(!emailAddressId.equals("")) {
							tempEmailAddressIds = tempEmailAddressIds + "," + emailAddressId;
						}
						
					}
					finalMailAddress = tempEmailAddressIds;
				}
			}
        	
        	
        	// The rule can match only if this query contains MACRO; otherwise q2 stays empty, the
        	// select test fails, p2 stays empty and nothing is saved.
        	if(!ruleQuery.equals("")) {
        		
        		if(ruleQuery.contains("MACRO")) {
        			q2 = ruleQuery.replaceAll("MACRO_PROBLEMID", String.valueOf(problemId));
        		}
        		
        		if(q2.toLowerCase().contains("select")) {
        			
        			List<Object> tempProblemIdsList = slaGenericDao.executeGenericQuery(q2);
        			
        			String tempProblemIds = "";
        			
        			for(Object tempId : tempProblemIdsList) {
        				// String.valueOf turns numeric ids into text, so an Integer 42 becomes
        				// '42'.
        				String tempProblemId = String.valueOf(tempId);
        				
        				if (tempProblemIds.equals("") && !tempProblemId.equals("")) {
        					tempProblemIds = tempProblemId;
        					continue;
        				}
        				
        				if(!tempProblemId.equals("")) {
        					tempProblemIds = tempProblemIds + "," + tempProblemId;
        				}
        				
        			}
        				
        			// p2 must equal the problem id exactly. Rows 42 for problem 42 give '42' and
        			// match; rows 42 and 43 give '42,43' and do not.
        			p2 = tempProblemIds;
        			
        		}
        	}
        	
        	
        	
			// Only act when the rule query matches this problem; route to generic notification or escalation
			if (p2.equals(String.valueOf(problemId))) {
				// Procedure type and notification id must both be 1 or 5 for a generic
				// notification, or both in 2 to 4 for an escalation. Any other mix, or a type
				// other than 2, saves nothing.
				if (((customProcedureType == 1) || (customProcedureType == 5)) && ((slaNotificationId == 1) || (slaNotificationId == 5)) && (type == 2)) {

					TempGenericnotificationuserdetails tg = new TempGenericnotificationuserdetails(finalMailAddress, "",
							type);
					tempGenericnotificationuserdetailsDAO.save(tg);
				}

				else if (((customProcedureType == 2) || (customProcedureType == 3) || (customProcedureType == 4)) && ((slaNotificationId == 2) || (slaNotificationId == 3) || (slaNotificationId == 4)) && (type == 2)) {
					TempEscalation te = new TempEscalation(finalMailAddress, "", type);
					tempEscalationDAO.insertTempEscalations(te);
				}
			}
        }
        }
        }catch (Exception e) {
			// Remaining rules are skipped once any Exception reaches here.
			logger.error("Exception occured in SdCustomMailScript.java of method sdCustomMailScriptService :: " + e.getMessage(), e);
        }
		// The same value comes back whether a rule matched, nothing matched or an error was
		// logged, so callers cannot tell these apart.
		return 1;
	}

}
