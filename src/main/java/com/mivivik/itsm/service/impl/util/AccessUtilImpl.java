/*
 * Decides, from a ticket, its project and a user, three things: whether the ticket's children sit
 * in listed state categories, whether the user may cancel the ticket, and whether updates should
 * be disabled. The cancel check calls the update check first, then scans the project's roles, the
 * current state's fixed fields and the cancel-state setting. The update check needs the states DAO
 * for the project's end state and the settings service for the cancel-state and end-category
 * settings. No state is kept between calls beyond the two injected collaborators.
 */
package com.mivivik.itsm.service.impl.util;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdProjectRolesAccessDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdProjectRolesDetailsDTO;
import com.mivivik.itsm.dto.SdStatecategoryDetailsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.itsm.service.util.IAccessUtil;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccessUtilImpl implements IAccessUtil {

	private Logger logger = LoggerFactory.getLogger(AccessUtilImpl.class);

	@Autowired
	private ISdStatesMasterDAO statesMasterDAO;

	@Autowired
	private ISdConfigsettingsService configsettingsService;

	@Override
	public Boolean isChildTicketClosed(TicketDTO t, String closeCategory, ProjectDTO p) throws DomainException, ValidationException {
		// Tokens are trimmed only when parsed, so "5, 7" yields 5 and 7; a non-numeric token
		// throws only if the project has at least one state-category detail to compare it with.
		List<String> closeCategoryList = Arrays.asList(closeCategory.split(","));

		// Collects every state-category detail, across all project states, whose category id is
		// one of the listed ones; a detail matching two listed categories is added twice.
		List<SdStatecategoryDetailsDTO> catDetails = new LinkedList<SdStatecategoryDetailsDTO>();
		for (String cat : closeCategoryList) {
			if (CollectionUtil.isNotEmpty(p.getSdStatesMasters())) {
				for (SdStatesMasterDTO ssmDTO : p.getSdStatesMasters()) {
					if (CollectionUtil.isNotEmpty(ssmDTO.getSdStatecategoryDetailses())) {
						for (SdStatecategoryDetailsDTO sscDTO : ssmDTO.getSdStatecategoryDetailses()) {
							if (sscDTO.getStateCategoryId() == Integer.parseInt(cat.trim())) {
								catDetails.add(sscDTO);
							}
						}
					}
				}
			}
		}

		// With no children or no matching details the method skips the scan and returns true.
		if (CollectionUtil.isNotEmpty(t.getChilds()) && CollectionUtil.isNotEmpty(catDetails)) {
			for (SdStatecategoryDetailsDTO cat : catDetails) {
				for (TicketDTO child : t.getChilds()) {
					// Returns false at the first child whose current state id equals a collected
					// detail's state id, so one such child is enough.
					if (Objects.equals(child.getCurrentState().getStateId(), cat.getStateId())) {
						return false;
					}
				}
			}

		}

		return true;

	}

	@Override
	public Boolean getCancelRecordAccess(TicketDTO t, UserDTO user,ProjectDTO pDto) throws DomainException, ValidationException {
		int cancelRecordAccess = 0;
		int isCancelled = 0;
		try {
			// Computed before the role scan but only used in the final gate; any exception from it
			// goes to the catch below and yields false.
			Boolean isDisabledUpdate =isDisabledUpdate(t, pDto);

			SdStatesFixedfieldsDTO ssff = null;
			// Takes the first fixed field of the ticket's current state whose input type is 1 and
			// whose input is "Cancel Record"; if none exists ssff stays null and access cannot be
			// granted.
			Optional<SdStatesFixedfieldsDTO> ssf = pDto.getSdStatesMasters().stream().filter(s -> (s != null))
					.filter(s -> Objects.equals(s.getStateId(), t.getCurrentState().getStateId()))
					.flatMap(s -> s.getSdStatesFixedfieldses().stream())
					.filter(f -> f.getTypeOfInput().byteValue() == 1).filter(f -> f.getInput().equals("Cancel Record"))
					.findFirst();

			if (ssf.isPresent()) {
				ssff = ssf.get();
			}
			List<SdProjectRolesAccessDTO> cancelRecordNonSubmitterRoleLevelAccess= new ArrayList<SdProjectRolesAccessDTO>();
			List<SdProjectRolesAccessDTO> cancelRecordCalledUserRoleLevelAccess = new ArrayList<SdProjectRolesAccessDTO>();
			
			Boolean isNonSubmitterRoleAccessible = false;
			Boolean  isCalledUserRoleAccessible = false;
			
			// Each role resets the two flags, and a later matching role with accesses adds to the
			// lists collected from an earlier one.
			for (SdProjectRolesDTO spr : pDto.getRoles()) {
				isNonSubmitterRoleAccessible = false; // Use for scenario to check the logged in user have non submitter
												// role with cancel record access at role level
				isCalledUserRoleAccessible = false ;  // Use for scenario to check the logged in user have called user 
														// role with cancel record access at role level
				
				if (CollectionUtil.isNotEmpty(spr.getSdProjectRolesDetailses())) {
					
					//logged in user contains the non-submitter role list
					if (!spr.getRoleName().equalsIgnoreCase("submitter")) {
						
						for (SdProjectRolesDetailsDTO sprd : spr.getSdProjectRolesDetailses()) {
							// Membership is tested by comparing each role detail's user id with
							// the user's id as an int.
							if (sprd.getUserId() == user.getUserId().intValue()) {
								isNonSubmitterRoleAccessible = true;
							}
						}
					}
				
					
					//logged in user contains the called user role list
					for (SdProjectRolesDetailsDTO sprd : spr.getSdProjectRolesDetailses()) {
							// Same membership test without the role-name check, so a user in a
							// non-submitter role sets both flags and feeds both lists.
							if(sprd.getUserId() == user.getUserId().intValue()) {
								isCalledUserRoleAccessible = true;
							}
					} 
					
				}
				
				// Example: user 5 in role "Agent" whose accesses have values 17 and 3 puts the 17
				// entry in both lists; user 5 only in "Submitter" fills just the called-user list.
				if (isNonSubmitterRoleAccessible) {
					if(CollectionUtil.isNotEmpty(spr.getSdProjectRolesAccesses())){
						//fetch the list that having cancel Record fixed field access 
						cancelRecordNonSubmitterRoleLevelAccess.addAll(spr.getSdProjectRolesAccesses().stream().filter(a->a.getAccessValue()==17).collect(Collectors.toList()));
					}
				}
				
				if(isCalledUserRoleAccessible) {
					if(CollectionUtil.isNotEmpty(spr.getSdProjectRolesAccesses())) {
						//fetch the list that having cancel Record fixed field access
						cancelRecordCalledUserRoleLevelAccess.addAll(spr.getSdProjectRolesAccesses().stream().filter(a->a.getAccessValue()==17).collect(Collectors.toList()));
					}
				}
			}
			
			// A non-empty list counts only when the current state has the cancel fixed field.
			if(ssff!=null) {
				// a called user role only grants the access when the logged in user submitted the ticket
				if(cancelRecordNonSubmitterRoleLevelAccess.size()>0 || (cancelRecordCalledUserRoleLevelAccess.size()>0
						&& Objects.equals(t.getSubmittedBy().getUserId(), user.getUserId()))) {
					cancelRecordAccess =1;
				}
			}
			
			// Fetched once and reused both to detect an already cancelled ticket and for the final
			// gate.
			SdConfigSettingsDTO serviceDeskCancelStateID = configsettingsService.getSdSettingValue(pDto, "SERVICEDESK_CANCEL_STATEID");
			// The trimmed setting is compared as text with the state id, so setting "12" matches
			// state id 12.
			if (serviceDeskCancelStateID != null && serviceDeskCancelStateID.getSettingValue().trim().equals(String.valueOf(t.getCurrentState().getStateId()))) {
						isCancelled = 1;
			}
			// True needs all of: updates not disabled, access granted, a cancel-state setting
			// other than "0", and the ticket not already in that state.
			if (!isDisabledUpdate && cancelRecordAccess == 1) {	
				if(serviceDeskCancelStateID!=null && !serviceDeskCancelStateID.getSettingValue().trim().equals("0")) {
					if(isCancelled==0) {	
						return true;
					}				
				}
			}
			
		} catch (Exception e) {
			// Any exception inside the try is printed and the method falls through to false.
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public Boolean isDisabledUpdate(TicketDTO t, ProjectDTO p) throws DomainException, ValidationException {
		Boolean disableUpdateButton = false;
		// The end state is looked up by the ticket's own project id, not by the project argument.
		SdStatesMaster sdm = statesMasterDAO.getEndState(t.getProject().getProjectId());
		if (Objects.equals(t.getCurrentState().getStateId(), sdm.getStateId())) {
			disableUpdateButton = true;
		}

		SdConfigSettingsDTO cancelState = configsettingsService.getSdSettingValue(p, "SERVICEDESK_CANCEL_STATEID");
		// A missing or blank cancel-state setting is ignored rather than matched.
		if (cancelState != null && cancelState.getSettingValue() != null
				&& !cancelState.getSettingValue().trim().equals("")
				&& Objects.equals(String.valueOf(t.getCurrentState().getStateId()), cancelState.getSettingValue().trim())) {
			disableUpdateButton = true;
		}

		// The category setting is only read when neither the end-state nor the cancel-state check
		// has already disabled updates.
		if (!disableUpdateButton) {
			// Comma separated ticket end state categories from the config settings
			SdConfigSettingsDTO endStateCategory = configsettingsService.getSdSettingValue(p, "SERVICEDESK_END_STATE_CATEGORYID");

			List<Integer> Ids = new ArrayList<>();
			if (endStateCategory != null && endStateCategory.getSettingValue() != null
					&& !endStateCategory.getSettingValue().trim().equals("")) {
				// Blank entries are skipped, and entries are trimmed before parsing, so "3, 4"
				// parses as 3 and 4.
				Ids = Arrays.asList(endStateCategory.getSettingValue().split(",")).stream().filter(s -> (s != null))
						.filter(s -> !(s.trim().equals(""))).map(s -> Integer.parseInt(s.trim())).collect(Collectors.toList());
			}

			// A current state with a null or zero category id never disables updates through this
			// check.
			if (Ids != null && Ids.size() > 0 && t.getCurrentState().getStateCategoryId() != null
					&& t.getCurrentState().getStateCategoryId().intValue() != 0
					&& Ids.contains(t.getCurrentState().getStateCategoryId())) {
				disableUpdateButton = true;
				Ids.clear();
			}
		}
		return disableUpdateButton;
	}	
	
}
