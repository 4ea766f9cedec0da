/*
 * Serves filter choices for ticket listing: which main filters a user may use in a project, which
 * saved search profiles are offered for a filter and which is the user's default, and changing
 * that default. Each public entry point first resolves the user and project through
 * IReactGenericService and rejects a missing one; access flags come from IUserAccessService and
 * count as granted only when equal to 1. Profile visibility follows one rule shared by
 * getAvailableProfiles and isProfileAccessible: a profile is usable when the user owns it or its
 * access value is 0.
 */
package com.mivivik.react.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdSearchProfilesMasterDAO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.react.dao.ISdSearchprofilesDetailsDAO;
import com.mivivik.react.dto.DefaultFilterProfileDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.MainFiltersEnum;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.ITicketListingService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements ITicketListingService
 */
@Service
public class TicketListingServiceImpl implements ITicketListingService {
		
	@Autowired
	private IReactGenericService reactService;
	
	@Autowired
	private IUserAccessService userAccessService;
	
	@Autowired
	private ISdSearchprofilesDetailsDAO searchProfilesDetailsDAO;
	
	@Autowired
	private ISdSearchProfilesMasterDAO searchProfilesMasterDAO;
	
	/**
	 * @see com.mivivik.react.service.ITicketListingService#getFilterProfiles(com.mivivik.react.dto.ReactRequestBodyDTO)
	 */
	@Override
	@Transactional
	public DefaultFilterProfileDTO getFilterProfiles(ReactRequestBodyDTO genericRequestBody) throws DomainException, ValidationException {
		// Returns the visible profiles of the applied filter type and the id of the user's default
		// profile, 0 when none is stored. The access check runs only when the project has
		// profiles; with none, an empty list and 0 come back unchecked.
		UserDTO userDetails = reactService.validateAndGetUserDetails(genericRequestBody);
		Validate.notNull(userDetails);
		ProjectDTO projectDTO = reactService.validateAndGetProject(genericRequestBody);
		Validate.notNull(projectDTO);
		Integer profileType = genericRequestBody.getAppliedFilter();
		Validate.notNull(profileType, "APPLIED FILTER CAN'T BE EMPTY");
		List<FieldValuesDTO> availedProfiles = new ArrayList<>(1);
		int selectedProfile = 0;
		List<SdSearchprofilesMaster> profiles = searchProfilesMasterDAO.getSdSearchprofilesMasterByProjectId(projectDTO.getProjectId());
		if(profiles != null && !profiles.isEmpty()) {
			availedProfiles = getAvailableProfiles(profiles, profileType, userDetails);
			// The default is stored per user, filter type and project; its master's profile id is
			// reported as selected.
			SdSearchprofilesDetails selectedProfileDetails = searchProfilesDetailsDAO.getDefaultSearchProfiles(userDetails.getUserId(), profileType, projectDTO.getProjectId());
			if(selectedProfileDetails != null) {
				selectedProfile = selectedProfileDetails.getSdSearchprofilesMaster().getProfileId();
			}
			Map<String, Integer> accessDetails = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDTO);
			// Types 2, 3 and 5 need the all-request, workgroup and SLA flags; a flag missing from
			// the map defaults to 0 and fails, and other types need no flag.
			switch(profileType) {
			case 2:
					int allRequestAccess = accessDetails.getOrDefault(AccessTypeEnum.ALL_REQUEST_ACCESS.toString(), 0);
					if(allRequestAccess != 1) {
						throw new DomainException(DomainException.ErrorCode.UNAUTHORIZED, "User not have all request access");
					}
				break;
			case 3:
					int workGroupAccess = accessDetails.getOrDefault(AccessTypeEnum.WORKGROUP_ACCESS.toString(), 0);
					if(workGroupAccess != 1) {
						throw new DomainException(DomainException.ErrorCode.UNAUTHORIZED, "User not have Workgroup access");
					}
					break;
			case 5:
					int slaAccess = accessDetails.getOrDefault(AccessTypeEnum.SLA_ACCESS.toString(), 0);
					if(slaAccess != 1) {
						throw new DomainException(DomainException.ErrorCode.UNAUTHORIZED, "User not have SLA access");
					}
					break;
			default:		
			}
		}
		return DefaultFilterProfileDTO.builder()
				.availableProfiles(availedProfiles)
				.selectedProfile(selectedProfile)
				.build();
	}

	/**
	 * @see com.mivivik.react.service.ITicketListingService#getProjectFilters(com.mivivik.react.dto.ReactRequestBodyDTO)
	 */
	@Override
	public List<FieldValuesDTO> getProjectFilters(ReactRequestBodyDTO requestModel) throws DomainException, ValidationException {
		// Builds the main filters in fixed order: MY_QUEUE always, then OVERALL_REQUEST,
		// MY_WORKGROUP and SLA_VIOLATED, each only when its flag is exactly 1.
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestModel);
		Validate.notNull(userDetails);
		ProjectDTO projectDTO = reactService.validateAndGetProject(requestModel);
		Validate.notNull(projectDTO);
		List<FieldValuesDTO> availableFilters = new ArrayList<>(1);
		Map<String, Integer> accessPrivileges = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDTO);
		// An empty map or missing key yields 0; e.g. a map holding only SLA_ACCESS with value 1
		// gives MY_QUEUE, SLA_VIOLATED.
		int workGroupAccess = !accessPrivileges.isEmpty() && accessPrivileges.containsKey(AccessTypeEnum.WORKGROUP_ACCESS.toString()) ?  accessPrivileges.get(AccessTypeEnum.WORKGROUP_ACCESS.toString()) : 0;
		int slaAccess = !accessPrivileges.isEmpty() && accessPrivileges.containsKey(AccessTypeEnum.SLA_ACCESS.toString()) ?  accessPrivileges.get(AccessTypeEnum.SLA_ACCESS.toString())  : 0;
		int allRequestAccess = !accessPrivileges.isEmpty() && accessPrivileges.containsKey(AccessTypeEnum.ALL_REQUEST_ACCESS.toString()) ?  accessPrivileges.get(AccessTypeEnum.ALL_REQUEST_ACCESS.toString()) : 0;

		availableFilters.add(FieldValuesDTO.builder()
				.id(MainFiltersEnum.MY_QUEUE.getFilterId())
				.value(MainFiltersEnum.MY_QUEUE.getFilterName())
				.build());
		
		if(allRequestAccess == 1) {
			availableFilters.add(FieldValuesDTO.builder()
					.id(MainFiltersEnum.OVERALL_REQUEST.getFilterId())
					.value(MainFiltersEnum.OVERALL_REQUEST.getFilterName())
					.build());
		}
		if(workGroupAccess == 1) {
			availableFilters.add(FieldValuesDTO.builder()
					.id(MainFiltersEnum.MY_WORKGROUP.getFilterId())
					.value(MainFiltersEnum.MY_WORKGROUP.getFilterName())
					.build());
		}
		if(slaAccess == 1) {
			availableFilters.add(FieldValuesDTO.builder()
					.id(MainFiltersEnum.SLA_VIOLATED.getFilterId())
					.value(MainFiltersEnum.SLA_VIOLATED.getFilterName())
					.build());
		}
		return availableFilters;
	}
	
	/**
	 * Keeps non-null profiles of the requested type that the user owns or whose access is 0, in
	 * DAO order. For user 9 and type 2, profiles {id 4, owner 9, access 1}, {id 5, owner 3, access
	 * 0} and {id 6, owner 3, access 1} give ids 4 and 5.
	 */
	public List<FieldValuesDTO> getAvailableProfiles(List<SdSearchprofilesMaster> profiles, int profileType, UserDTO userDetails) {
		List<FieldValuesDTO> profileValues = new ArrayList<>(1);
		List<SdSearchprofilesMaster> availedProfiles = profiles.stream().filter(Objects :: nonNull).filter(e -> e.getProfileType() == profileType && (e.getUserId() == userDetails.getUserId() || e.getAccess() == 0)).collect(Collectors.toList());
		availedProfiles.forEach(e -> 
			profileValues.add(FieldValuesDTO.builder().id(e.getProfileId())
					.value(e.getProfileName())
					.build()));
		return profileValues;
	}
	
	/**
	 * @see com.mivivik.react.service.ITicketListingService#setDefaultFilterProfile(com.mivivik.react.dto.ReactRequestBodyDTO)
	 */
	@Override
	@Transactional
	public String setDefaultFilterProfile(ReactRequestBodyDTO requestModel) throws DomainException, ValidationException {
	 // Makes the given profile the user's default for the applied filter type in the project,
	 // returning "SUCCESS" whether it changed or was already the default. An unknown profile, one
	 // from another project, or one private to another user is refused with a ValidationException
	 // before any write.
	 UserDTO userDetails = reactService.validateAndGetUserDetails(requestModel);
	 Validate.notNull(userDetails);
	 ProjectDTO projectDetails = reactService.validateAndGetProject(requestModel);
	 Validate.notNull(projectDetails);
	 Integer appliedFilter = requestModel.getAppliedFilter();
	 Validate.notNull(appliedFilter, "APPLIED FILTER CAN'T BE EMPTY");
	 Integer filterProfileId = requestModel.getAppliedFilterProfile();
	 Validate.notNull(filterProfileId, "APPLIED FILTER PROFILE ID CAN'T BE EMPTY");
	 SdSearchprofilesDetails selectedSearchProfileDetails = searchProfilesDetailsDAO.getDefaultSearchProfiles(userDetails.getUserId(), appliedFilter, projectDetails.getProjectId());
	 SdSearchprofilesDetails filterProfile = new SdSearchprofilesDetails();
	 SdSearchprofilesMaster searchProfilesMaster = searchProfilesMasterDAO.getSdSearchprofilebyProfileId(filterProfileId); 
	 // The master is loaded by id alone, so isProfileAccessible is what ties it to this project
	 // and user.
	 if(searchProfilesMaster == null || !isProfileAccessible(filterProfileId, projectDetails, userDetails)) {
		 throw new ValidationException("FILTER PROFILE IS NOT AVAILABLE PLEASE CHECK PROFILE ID");
	 }
	 // No default stored yet: a new details row is built with parameter 14 and the user id as
	 // text, linked to the chosen master.
	 if(selectedSearchProfileDetails == null )  {
		 filterProfile.setParameterId(14);//User id
		 filterProfile.setParameterValue(Integer.toString(userDetails.getUserId()));
		 filterProfile.setSdSearchprofilesMaster(searchProfilesMaster);
	 } else {
		 // If the chosen profile is already the default, return without writing; otherwise the
		 // existing row is re-pointed at the new master instead of adding a second row.
		 if(selectedSearchProfileDetails.getSdSearchprofilesMaster().getProfileId().equals(filterProfileId)) return "SUCCESS";
		 else {
			 filterProfile = selectedSearchProfileDetails;
			 filterProfile.setSdSearchprofilesMaster(searchProfilesMaster);
		 }
	 }
	 // Any failure while saving becomes a DomainException with code 500 and a fixed message; the
	 // original exception is not passed on.
	 try {
		 searchProfilesDetailsDAO.saveAndFlush(filterProfile);
		 return "SUCCESS";
	 } catch(Exception ex) {
		 throw new DomainException("500",("DEFAULT PROFILE SETTING IS UNSUCCESSFUL"));
	 }
	}

	/**
	 * Reloads the project's profiles and checks that the id is among them and that the user owns
	 * it or its access is 0; a null or empty list gives false.
	 */
	private boolean isProfileAccessible(Integer profileId, ProjectDTO projectDetails, UserDTO userDetails) {
		List<SdSearchprofilesMaster> projectProfiles = searchProfilesMasterDAO.getSdSearchprofilesMasterByProjectId(projectDetails.getProjectId());
		if(projectProfiles == null || projectProfiles.isEmpty()) {
			return false;
		}
		return projectProfiles.stream().filter(Objects :: nonNull)
				.anyMatch(e -> profileId.equals(e.getProfileId()) && (e.getUserId() == userDetails.getUserId() || e.getAccess() == 0));
	}
}
