/*
 * Builds change-history entries for a dashboard's own settings from one parameter code and its old
 * and new values. Four scalar parameters write their stripped old and new values onto the parent
 * record. The user and role parameters instead resolve ids to sorted, comma-joined display names,
 * taking the old side from the dashboard's stored access-detail rows and the new side from the
 * caller's lists. A child entry is added to the parent only when those two strings differ, and
 * isUpdate chooses between comparing against stored state and recording a creation with "--" as
 * the old value.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.dao.IUserMgmtDetailsRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.UserMgmtDetails;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationAccessDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryFeatureWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryParameterWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardMasterService;
import com.mivivik.util.CollectionUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DashboardMasterService implements IDashboardMasterService {

	/**
	 * Supplies the dashboard's stored access-detail rows; each row's access type decides which
	 * lookup below resolves its access value.
	 */
	@Autowired
	private IDashboardconfigurationAccessDetailsDAO dashboardconfigurationAccessDetailsDAO;
	
	/**
	 * Resolves stored rows of access type 7 and new role entries prefixed "2" to names through
	 * findByAccessId.
	 */
	@Autowired
	private IUserMgmtDetailsRepository userMgmtDetailsRepository;
	
	/**
	 * Resolves stored rows of access type 3 and new role entries prefixed "4" to role display
	 * names.
	 */
	@Autowired
	private ISdProjectRolesDAO sdProjectRolesDAO;

	/**
	 * Resolves stored rows of access type 8 and new role entries prefixed "5" to role names.
	 */
	@Autowired
	private IAssetrolesDAO assetrolesDAO;
	
	/**
	 * Maps user ids, both stored and passed in, to full names.
	 */
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;
	

	/**
	 * The four scalar cases share one rule. On update the parent is written only if the stripped
	 * values differ, so an unchanged value leaves the parent as it was. On create the old side is
	 * "--" and oldValue is not read, so it may be null then, while newValue must be non-null.
	 * users and roles are read only by their own cases.
	 */
	@Override
	@Transactional
	public void prepareDashboardHistory(DashboardHistoryDTO parent, String oldValue, String newValue,Integer parameter, List<Integer> users, List<String> roles, boolean isUpdate) throws DomainException, ValidationException {

			switch(DashboardHistoryParameterWiseENUM.getDashboardHistoryParameterWiseENUM(parameter)) {
		 			
		 			// e.g. an update from "Sales " to "Sales" strips to equal text and writes
		 			// nothing, while one from "Sales" to "Ops" records old "Sales" and new "Ops".
		 			case DashboardName:	 			
				 			if(isUpdate) {
				 				if(!(oldValue.strip().equals(newValue.strip()))) {
						 		
					 				parent.setParameter(DashboardHistoryParameterWiseENUM.DashboardName);
									parent.setOldValue(oldValue.strip());
									parent.setNewValue(newValue.strip());
				 				}
						 	}
				 			else {
				 				parent.setParameter(DashboardHistoryParameterWiseENUM.DashboardName);		 			
					 			parent.setOldValue("--");
					 			parent.setNewValue(newValue.strip());
				 			}
	
				 			break;
			 			
			 		case SuperSet:
			 			
			 				if(isUpdate) {			 				
					 			if(!(oldValue.strip().equals(newValue.strip()))) {
					 				parent.setParameter(DashboardHistoryParameterWiseENUM.SuperSet);
		 							parent.setOldValue(oldValue.strip());
		 							parent.setNewValue(newValue.strip());
		 						}
				 			}
				 			else {
				 				parent.setParameter(DashboardHistoryParameterWiseENUM.SuperSet);
		 						parent.setOldValue("--");
		 						parent.setNewValue(newValue.strip());
				 			}
		 						
		 					break;	
		 						
			 			
			 		case DashboardSuperSetId:
				 			
				 			if(isUpdate) {
				 				
				 				if(!(oldValue.strip().equals(newValue.strip()))) {
						 				parent.setParameter(DashboardHistoryParameterWiseENUM.DashboardSuperSetId);
			 							parent.setOldValue(oldValue.strip());
			 							parent.setNewValue(newValue.strip());
			 						}
						 	}
				 			else {
				 				parent.setParameter(DashboardHistoryParameterWiseENUM.DashboardSuperSetId);
		 						parent.setOldValue("--");
		 						parent.setNewValue(newValue.strip());
				 			}
	
				 			break;	
				 			
			 		case TableauDashboardUrl:
			 			
					 		if(isUpdate) {
					 			
					 			if(!(oldValue.strip().equals(newValue.strip()))) {
						 			parent.setParameter(DashboardHistoryParameterWiseENUM.TableauDashboardUrl);
	 								parent.setOldValue(oldValue.strip());
	 								parent.setNewValue(newValue.strip());
	 							}
					 		}
					 		else {
					 			parent.setParameter(DashboardHistoryParameterWiseENUM.TableauDashboardUrl);
	 							parent.setOldValue("--");
	 							parent.setNewValue(newValue.strip());
					 		}
	 						
	 						break;
	 						
			 		case DashboardUsers:
			 			
				 		// Both sides default to "--", which is what a side with no rows or no
				 		// resolvable users ends up as.
				 		List<String> userNames = new LinkedList<String>();
				 		DashboardHistoryDTO childDhDTO = null;
			 			String usersOldValue = "--";
			 			String usersNewValue = "--";
			 			UserMgmtMaster umm = null;
			 			
				 		if(isUpdate) {
				 		
				 			// The old side is read from the access rows currently stored for the
				 			// parent's dashboard id.
				 			List<DashboardconfigurationAccessDetails> dcadList = dashboardconfigurationAccessDetailsDAO.getDashboardconfigurationAccessDetailsByDashboardId(parent.getDashboardId());

					 			if(CollectionUtil.isNotEmpty(dcadList)) {
					 			  		
					 				// Only rows with access type 6 are treated as users, and their
					 				// access values are looked up as user details ids.
					 				List<Integer> existingUsersList = dcadList.stream()
							 						.filter(Objects::nonNull)
							 						.filter(obj -> obj.getAccessType() == 6)
							 						.map(DashboardconfigurationAccessDetails :: getAccessValue)
							 						.collect(Collectors.toList());
				 			  			
				 			  		existingUsersList = CollectionUtil.isEmpty(existingUsersList) ? new LinkedList<Integer>() : existingUsersList; 
				 			  		
					 				if(CollectionUtil.isNotEmpty(existingUsersList)) {
					 						
					 					// Ids with no matching user are skipped, so the joined
					 					// string lists only names that resolved.
					 					for (Integer user : existingUsersList) {
					 						umm = userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(user);
							 						if(Objects.nonNull(umm))
							 							userNames.add(umm.getFullName());		 					    		
							 				}
							 				// Sorting both sides makes the comparison independent
							 				// of order: e.g. stored ids resolving to
							 				// "Beta","Alpha" and new ids resolving to
							 				// "Alpha","Beta" both join as "Alpha,Beta", and no
							 				// child is added.
							 				Collections.sort(userNames);
							 				
							 				usersOldValue = userNames.stream()
																.filter(Objects :: nonNull)
																.collect(Collectors.joining(","));
							 				// Cleared so the same list can collect the new side's
							 				// names below.
							 				userNames.clear();
					 				    	
					 					}
					 			   	}
				 			  				
				 			}
					 			
					 		// When users is empty the new side stays "--", so removing every user
					 		// is recorded as the old names changing to "--".
					 		if(CollectionUtil.isNotEmpty(users))	{		 				
					 			
					 				
					 				for (Integer user : users) {
					 					umm = userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(user);
								 						if(Objects.nonNull(umm))
								 							userNames.add(umm.getFullName());		 					    		
								 			}
								 			Collections.sort(userNames);
								 				
								usersNewValue = userNames.stream()
															.filter(Objects :: nonNull)
															.collect(Collectors.joining(","));
						 		}
					 		
							// The child uses childOf 0, the Default nature and "--" as actor,
							// copies time, user, dashboard and project from the parent, and is
							// attached through addHistory.
							if(!(usersNewValue.strip().equals(usersOldValue.strip()))) {

								childDhDTO = DashboardHistoryDTO
										.builder()
										.parameter(DashboardHistoryParameterWiseENUM.DashboardUsers)
										.newValue(usersNewValue)
										.oldValue(usersOldValue)
										.currentTime(parent.getCurrentTime())
										.actionPerformedBy("--")
										.natureOfChange(DashboardHistoryFeatureWiseENUM.Default)
										.childOf(0)
										.userid(parent.getUserid())
										.dashboardId(parent.getDashboardId())
										.projectId(parent.getProjectId())
										.build();
								
								parent.addHistory(childDhDTO);
							}	
			 					
				 				break;
		 					

	 						
			 		case DashboardRoles:
			 			
				 		// Names from all three role sources are merged into one list, so the old
				 		// and new strings compare the full set of roles whatever their source.
				 		List<String> roleNames = new LinkedList<String>();
		 				String rolesOldValue = "--";
		 				String rolesNewValue = "--";
		 				UserMgmtDetails umd = null;
		 				SdProjectRoles spr = null;
		 				Assetroles ar = null;
				 			
				 		if(isUpdate) {
				 			
				 			// The stored rows are streamed directly, so this DAO call must return
				 			// a list, possibly empty, rather than null.
				 			List<DashboardconfigurationAccessDetails> dcadList  = dashboardconfigurationAccessDetailsDAO.getDashboardconfigurationAccessDetailsByDashboardId(parent.getDashboardId());
				 				 				
				 			// Stored rows are split by access type: types 7, 3 and 8 are each
				 			// resolved through a different lookup below, and rows of other types
				 			// are ignored.
				 			List<Integer> existingGlobalRoles = dcadList.stream()
					 					.filter(Objects::nonNull)
					 					.filter(obj -> obj.getAccessType() == 7)
					 					.map(DashboardconfigurationAccessDetails :: getAccessValue)
					 					.collect(Collectors.toList());
				 			  		
				 			existingGlobalRoles = CollectionUtil.isEmpty(existingGlobalRoles) ? new LinkedList<Integer>() :existingGlobalRoles;
				 			
				 			List<Integer> existingItsmRoles = dcadList.stream()
					 					.filter(Objects::nonNull)
					 					.filter(obj -> obj.getAccessType() == 3)
					 					.map(DashboardconfigurationAccessDetails :: getAccessValue)
					 					.collect(Collectors.toList());
				 			
				 			existingItsmRoles = CollectionUtil.isEmpty(existingItsmRoles) ? new LinkedList<Integer>() : existingItsmRoles;
				 			
				 			List<Integer> existingCmdbRoles = dcadList.stream()
					 					.filter(Objects::nonNull)
					 					.filter(obj -> obj.getAccessType() == 8)
					 					.map(DashboardconfigurationAccessDetails :: getAccessValue)
					 					.collect(Collectors.toList());
				 					
				 			existingCmdbRoles = CollectionUtil.isEmpty(existingCmdbRoles) ? new LinkedList<Integer>() : existingCmdbRoles;
				 					
					 			if(CollectionUtil.isNotEmpty(existingGlobalRoles)) { 				 					  	
					 			
							 		for (Integer role : existingGlobalRoles) {
							 				umd = userMgmtDetailsRepository.findByAccessId(role);
							 				if(Objects.nonNull(umd))
							 					roleNames.add(umd.getAccessType());
							 					
							 				}
							 				
					 			  		
					 				}
					 			
					 			if(CollectionUtil.isNotEmpty(existingItsmRoles)) {
					 				
					 			  		
					 					for (Integer role : existingItsmRoles) {
					 							spr = (SdProjectRoles) sdProjectRolesDAO.get(role);
					 							if(Objects.nonNull(spr))
					 								roleNames.add(spr.getRoleDisplayName());
		 						
		 								}
			 			  		
			 						}
					 								
						 			
					 			if(CollectionUtil.isNotEmpty(existingCmdbRoles)) {
					 		
						 		    for (Integer role : existingCmdbRoles) {
						 		    					ar = (Assetroles) assetrolesDAO.get(role);
						 		    					if(Objects.nonNull(ar))
						 		    						roleNames.add(ar.getRoleName());
						 		    }
						 		    
						 		}	
					 			
					 			// Joined and cleared only when some name resolved; otherwise the
					 			// old side stays "--" and the list is already empty for the new
					 			// side.
					 			if(CollectionUtil.isNotEmpty(roleNames)) {
						 				
						 				Collections.sort(roleNames);
						 				rolesOldValue = roleNames.stream()
																.filter(Objects :: nonNull)
																.collect(Collectors.joining(","));

						 					roleNames.clear();
				 				    	
						 		}
					 			
				 			}
				 			
				 			
			 			

					 	if(CollectionUtil.isNotEmpty(roles)) {

					 		for (String role : roles) {
					 			
					 					// Each entry must have the form prefix|@@|id. The pipes
					 					// are escaped because split takes a regex, and an entry
					 					// without the separator has no second part to read. e.g.
					 					// "4|@@|17" gives prefix "4" and id 17, which is resolved
					 					// through the project roles DAO.
					 					String[] tempString = role.split("\\|@@\\|"); 
					 						
					 					// Prefixes 2, 4 and 5 use the same lookups as stored types
					 					// 7, 3 and 8, so an unchanged role resolves to the same
					 					// name on both sides; any other prefix is ignored.
					 					// NumberUtils.toInt yields 0 for an id that does not
					 					// parse.
					 					if(tempString[0].equals("2")) {
					 							umd = userMgmtDetailsRepository.findByAccessId(NumberUtils.toInt(tempString[1]));
					 							if(Objects.nonNull(umd))
					 								roleNames.add(umd.getAccessType());
					 					}
					 						
					 					else if(tempString[0].equals("4")) {
					 						spr = (SdProjectRoles) sdProjectRolesDAO.get(Integer.valueOf(NumberUtils.toInt(tempString[1])));
					 							if(Objects.nonNull(spr))
					 								roleNames.add(spr.getRoleDisplayName());
					 					}
					 						
					 					else  if(tempString[0].equals("5")) {
					 						ar = (Assetroles) assetrolesDAO.get(Integer.valueOf(NumberUtils.toInt(tempString[1])));
					 							if(Objects.nonNull(ar))
					 								roleNames.add(ar.getRoleName());
						 			}
	
					 		}
					 				
					 			// Sorted and joined only when roles is non-empty; otherwise the
					 			// new side stays "--".
					 			Collections.sort(roleNames);
					 			rolesNewValue = roleNames.stream()
																.filter(Objects :: nonNull)
																.collect(Collectors.joining(","));
					 	}	
 								
					 	// As with users, a child is added only when the stripped strings differ.
					 	if(!(rolesNewValue.strip().equals(rolesOldValue.strip()))) {

							childDhDTO = DashboardHistoryDTO
									.builder()
									.parameter(DashboardHistoryParameterWiseENUM.DashboardRoles)
									.newValue(rolesNewValue)
									.oldValue(rolesOldValue)
									.currentTime(parent.getCurrentTime())
									.actionPerformedBy("--")
									.natureOfChange(DashboardHistoryFeatureWiseENUM.Default)
									.childOf(0)
									.userid(parent.getUserid())
									.dashboardId(parent.getDashboardId())
									.projectId(parent.getProjectId())
									.build();
							
							parent.addHistory(childDhDTO);
						}	

					 		
					 		break; 		

					default:
						break;
 		}
		
	}

}
