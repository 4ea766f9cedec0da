/*
 * Moves a service-desk auto-assignment rule detail, with its child load-detail rows, between the
 * persistence model and a JSON-mapped form. It also rebuilds the detail as a new model for a
 * target project during a project copy. The model constructor copies every scalar and wraps each
 * load-detail model in its own DTO. getModelObject goes the other way, translating each stored
 * foreign id (states, notify profiles, additional field, locations, departments) through the
 * old-id maps carried by ProjectExportRequestDTO. That method depends on those maps being filled
 * first: a state missing from the map drops the whole detail, while a missing profile or field id
 * becomes 0.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SdAutofunctionalescalationAutoassignmentdetailDTO extends BaseDTO {
	
	private static final long serialVersionUID = 2030846353022445996L;

	private Integer autoAssignmentDetailId;
    private int serviceDeskRuleId;
	private int fromStateId;
    private int toStateId;
    private int considerLocation;
    private int considerDepartment;
    private int maxActiveServiceRequests;
    private int overloadServiceRequests;
    private int availabilityOfAdmin;
    private int stateTransitionInterval;
    private int considerBusinessAndHolidayProfile;
    private int businessHourProfileId;
    private int holidayProfileId;
    private int preNotificationLevelOneInterval;
    private int preNotificationLevelOneProfileId;
    private int preNotificationLevelTwoInterval;
    private int preNotificationLevelTwoProfileId;
    private int stateTransitionAdditionalField;
    private String considerLocationid;
    private String considerDepartmentid;
    
    /**
     * The child list is read and written under this JSON key, not under the Java field name.
     */
    @JsonProperty("SdAutofunctionalescalationAutoassignmentloaddetail")
    private List<SdAutofunctionalescalationAutoassignmentloaddetailDTO> sdAutofunctionalescalationAutoassignmentloaddetailDTO;
    
    /**
     * Leaves every int field at 0 and the Integer id, the strings and the child list at null.
     */
    public SdAutofunctionalescalationAutoassignmentdetailDTO() {}
	
	/**
	 * Field-by-field constructor. It leaves the child load-detail list null.
	 */
	public SdAutofunctionalescalationAutoassignmentdetailDTO(
			Integer autoAssignmentDetailId, int serviceDeskRuleId,
			int fromStateId, int toStateId, int considerLocation,
			int considerDepartment, int maxActiveServiceRequests,
			int overloadServiceRequests, int availabilityOfAdmin,
			int stateTransitionInterval, int considerBusinessAndHolidayProfile,
			int businessHourProfileId, int holidayProfileId,
			int preNotificationLevelOneInterval,
			int preNotificationLevelOneProfileId,
			int preNotificationLevelTwoInterval,
			int preNotificationLevelTwoProfileId,
			int stateTransitionAdditionalField, String considerLocationid,
			String considerDepartmentid
			) {
		super();
		this.autoAssignmentDetailId = autoAssignmentDetailId;
		this.serviceDeskRuleId = serviceDeskRuleId;
		this.fromStateId = fromStateId;
		this.toStateId = toStateId;
		this.considerLocation = considerLocation;
		this.considerDepartment = considerDepartment;
		this.maxActiveServiceRequests = maxActiveServiceRequests;
		this.overloadServiceRequests = overloadServiceRequests;
		this.availabilityOfAdmin = availabilityOfAdmin;
		this.stateTransitionInterval = stateTransitionInterval;
		this.considerBusinessAndHolidayProfile = considerBusinessAndHolidayProfile;
		this.businessHourProfileId = businessHourProfileId;
		this.holidayProfileId = holidayProfileId;
		this.preNotificationLevelOneInterval = preNotificationLevelOneInterval;
		this.preNotificationLevelOneProfileId = preNotificationLevelOneProfileId;
		this.preNotificationLevelTwoInterval = preNotificationLevelTwoInterval;
		this.preNotificationLevelTwoProfileId = preNotificationLevelTwoProfileId;
		this.stateTransitionAdditionalField = stateTransitionAdditionalField;
		this.considerLocationid = considerLocationid;
		this.considerDepartmentid = considerDepartmentid;
	}
	
	/**
	 * Copies each scalar as returned by the model's getters. The load-detail rows arrive as a
	 * separate argument and are not read from p_safead.
	 */
	public SdAutofunctionalescalationAutoassignmentdetailDTO(SdAutofunctionalescalationAutoassignmentdetail p_safead, List<SdAutofunctionalescalationAutoassignmentloaddetail> p_sdAutofunctionalescalationAutoassignmentloaddetail) {
		this.autoAssignmentDetailId = p_safead.getAutoAssignmentDetailId();
		this.serviceDeskRuleId = p_safead.getServiceDeskRuleId();
		this.fromStateId = p_safead.getFromStateId();
		this.toStateId = p_safead.getToStateId();
		this.considerLocation = p_safead.getConsiderLocation();
		this.considerDepartment = p_safead.getConsiderDepartment();
		this.maxActiveServiceRequests = p_safead.getMaxActiveServiceRequests();
		this.overloadServiceRequests = p_safead.getOverloadServiceRequests();
		this.availabilityOfAdmin = p_safead.getAvailabilityOfAdmin();
		this.stateTransitionInterval = p_safead.getStateTransitionInterval();
		this.considerBusinessAndHolidayProfile = p_safead.getConsiderBusinessAndHolidayProfile();
		this.businessHourProfileId = p_safead.getBusinessHourProfileId();
		this.holidayProfileId = p_safead.getHolidayProfileId();
		this.preNotificationLevelOneInterval = p_safead.getPreNotificationLevelOneInterval();
		this.preNotificationLevelOneProfileId = p_safead.getPreNotificationLevelOneProfileId();
		this.preNotificationLevelTwoInterval = p_safead.getPreNotificationLevelTwoInterval();
		this.preNotificationLevelTwoProfileId = p_safead.getPreNotificationLevelTwoProfileId();
		this.stateTransitionAdditionalField = p_safead.getStateTransitionAdditionalField();
		this.considerLocationid = p_safead.getConsiderLocationid();
		this.considerDepartmentid = p_safead.getConsiderDepartmentid();
		// When CollectionUtil.isNotEmpty rejects the list, the field stays null rather than
		// becoming an empty list, so readers of the child getter must handle null.
		if(CollectionUtil.isNotEmpty(p_sdAutofunctionalescalationAutoassignmentloaddetail)) {
			this.sdAutofunctionalescalationAutoassignmentloaddetailDTO = new ArrayList<SdAutofunctionalescalationAutoassignmentloaddetailDTO>();
			for(SdAutofunctionalescalationAutoassignmentloaddetail safeaald : p_sdAutofunctionalescalationAutoassignmentloaddetail) {
				this.sdAutofunctionalescalationAutoassignmentloaddetailDTO.add(new SdAutofunctionalescalationAutoassignmentloaddetailDTO(safeaald));
			}
		}
	}	
	
	// Builds the model for the target project, remapping old ids to the copied entities; null if either state was not copied
	@JsonIgnore
	public SdAutofunctionalescalationAutoassignmentdetail getModelObject(
			SdAutofunctionalescalationMaster p_safem,
			ProjectExportRequestDTO p_req, ProjectCopyExportResponce p_res) {
		
		// Both state ids must already be keys in the copied-state map. For example, with
		// fromStateId 4 and toStateId 9, a map holding only 4 skips this whole block and the
		// method returns null.
		if(p_req.getOldIdSdStatesMasters().containsKey(this.fromStateId) && p_req.getOldIdSdStatesMasters().containsKey(this.toStateId)) {
			
			// The new model gets no autoAssignmentDetailId and no load-detail rows here. Only the
			// rule id and the values set below are filled in.
			SdAutofunctionalescalationAutoassignmentdetail safead = new SdAutofunctionalescalationAutoassignmentdetail();
			// The rule id comes from the target master p_safem, not from this.serviceDeskRuleId.
			safead.setServiceDeskRuleId(p_safem.getServiceDeskRuleId());
			// Replaces the old state ids with the ids of the copied SdStatesMaster entries that
			// the check above guarantees exist.
			safead.setFromStateId(p_req.getOldIdSdStatesMasters().get(this.fromStateId).getStateId());
			safead.setToStateId(p_req.getOldIdSdStatesMasters().get(this.toStateId).getStateId());
			safead.setMaxActiveServiceRequests(this.maxActiveServiceRequests);
			safead.setOverloadServiceRequests(this.overloadServiceRequests);
			safead.setAvailabilityOfAdmin(this.availabilityOfAdmin);
			safead.setStateTransitionInterval(this.stateTransitionInterval);
			safead.setConsiderBusinessAndHolidayProfile(this.considerBusinessAndHolidayProfile);
			// businessHourProfileId is set only when the flag is exactly 1, and then to the fixed
			// value 1 rather than this.businessHourProfileId. Any other flag value leaves it at
			// whatever the new model starts with.
			if(this.considerBusinessAndHolidayProfile == 1) {				
				safead.setBusinessHourProfileId(1);
			} 
			// The holiday profile id is always written as 0, whatever this.holidayProfileId holds.
			safead.setHolidayProfileId(0);
			safead.setPreNotificationLevelOneInterval(this.preNotificationLevelOneInterval);
			// A level-one profile id found in the notify map becomes the copied entry's notifyId,
			// and any id not in the map becomes 0. The level-two id on the following lines follows
			// the same rule.
			safead.setPreNotificationLevelOneProfileId(p_req.getOldIdSdNotifyDetailsMap().containsKey(this.preNotificationLevelOneProfileId) ? p_req.getOldIdSdNotifyDetailsMap().get(this.preNotificationLevelOneProfileId).getNotifyId() : 0);
			safead.setPreNotificationLevelTwoInterval(this.preNotificationLevelTwoInterval);
			safead.setPreNotificationLevelTwoProfileId(p_req.getOldIdSdNotifyDetailsMap().containsKey(this.preNotificationLevelTwoProfileId) ? p_req.getOldIdSdNotifyDetailsMap().get(this.preNotificationLevelTwoProfileId).getNotifyId() : 0);
			// The additional field id maps to the copied parameter's fieldid, or to 0 when that
			// parameter is not in the map.
			safead.setStateTransitionAdditionalField(p_req.getOldIdAdditionalparamsMap().containsKey(this.stateTransitionAdditionalField) ? p_req.getOldIdAdditionalparamsMap().get(this.stateTransitionAdditionalField).getFieldid() : 0);
			// Location and department lists, and their consider flags, are carried over only for a
			// UAT_TO_PRODUCTION copy. Every other copy type gets empty lists.
			if(p_res.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
				ArrayList<String> appendIds = new ArrayList<String>();
				// defaultString turns a null list into an empty string. Splitting that gives one
				// empty token, which the isEmpty check skips, so null or empty input ends up
				// stored as an empty string.
				List<String> oldLocationId = Arrays.asList(StringUtils.defaultString(this.considerLocationid).split(","));
				for(String locationId : oldLocationId) {
					if(!locationId.isEmpty()) {
						// Each token is parsed and looked up in the tenant's location map. A hit
						// contributes the new location id and a miss contributes "0", so every
						// non-empty token keeps a slot. For example, "3,,7" with only 3 mapped to
						// 12 gives "12,0". A token that is not a plain integer, such as " 3" with
						// a space, makes Integer.parseInt throw NumberFormatException.
						appendIds.add(String.valueOf(p_req.getTenant().getMapLocations().containsKey(Integer.parseInt(locationId)) ? Integer.toString(p_req.getTenant().getMapLocations().get(Integer.parseInt(locationId)).getLocationId()) : "0"));
					}				
				}	
				// Joins the translated ids with commas. With no tokens at all, the list is stored
				// as an empty string instead of being left unset.
				if(appendIds != null && appendIds.size() > 0 ) {
					safead.setConsiderLocationid(StringUtils.join(appendIds, ","));
				}
				else {
					safead.setConsiderLocationid("");
				}
				// Repeats the same steps for departments with a fresh list, so no location ids end
				// up in the department string.
				appendIds = new ArrayList<String>();
				List<String> oldDepartmentId = Arrays.asList(StringUtils.defaultString(this.considerDepartmentid).split(","));
				for(String departmentId : oldDepartmentId) {
					if(!departmentId.isEmpty()) {
						appendIds.add(String.valueOf(p_req.getTenant().getMapDepartments().containsKey(Integer.parseInt(departmentId)) ? Integer.toString(p_req.getTenant().getMapDepartments().get(Integer.parseInt(departmentId)).getDepartmentId()) : "0"));
					}				
				}	
				if(appendIds != null && appendIds.size() > 0 ) {
					safead.setConsiderDepartmentid(StringUtils.join(appendIds, ","));
				}
				else {
					safead.setConsiderDepartmentid("");
				}
				// The two consider flags are copied only in this branch; the other branch never
				// sets them on the new model.
				safead.setConsiderLocation(this.considerLocation);
				safead.setConsiderDepartment(this.considerDepartment);
			}
			else {
				// All copy types other than UAT_TO_PRODUCTION store empty strings, not null, for
				// both id lists.
				safead.setConsiderLocationid("");
				safead.setConsiderDepartmentid("");
			}
			return safead;
		}
		return null;
	}




	public Integer getAutoAssignmentDetailId() {
		return autoAssignmentDetailId;
	}




	public void setAutoAssignmentDetailId(Integer autoAssignmentDetailId) {
		this.autoAssignmentDetailId = autoAssignmentDetailId;
	}




	public int getServiceDeskRuleId() {
		return serviceDeskRuleId;
	}




	public void setServiceDeskRuleId(int serviceDeskRuleId) {
		this.serviceDeskRuleId = serviceDeskRuleId;
	}




	public int getFromStateId() {
		return fromStateId;
	}




	public void setFromStateId(int fromStateId) {
		this.fromStateId = fromStateId;
	}




	public int getToStateId() {
		return toStateId;
	}




	public void setToStateId(int toStateId) {
		this.toStateId = toStateId;
	}




	public int getConsiderLocation() {
		return considerLocation;
	}




	public void setConsiderLocation(int considerLocation) {
		this.considerLocation = considerLocation;
	}




	public int getConsiderDepartment() {
		return considerDepartment;
	}




	public void setConsiderDepartment(int considerDepartment) {
		this.considerDepartment = considerDepartment;
	}




	public int getMaxActiveServiceRequests() {
		return maxActiveServiceRequests;
	}




	public void setMaxActiveServiceRequests(int maxActiveServiceRequests) {
		this.maxActiveServiceRequests = maxActiveServiceRequests;
	}




	public int getOverloadServiceRequests() {
		return overloadServiceRequests;
	}




	public void setOverloadServiceRequests(int overloadServiceRequests) {
		this.overloadServiceRequests = overloadServiceRequests;
	}




	public int getAvailabilityOfAdmin() {
		return availabilityOfAdmin;
	}




	public void setAvailabilityOfAdmin(int availabilityOfAdmin) {
		this.availabilityOfAdmin = availabilityOfAdmin;
	}




	public int getStateTransitionInterval() {
		return stateTransitionInterval;
	}




	public void setStateTransitionInterval(int stateTransitionInterval) {
		this.stateTransitionInterval = stateTransitionInterval;
	}




	public int getConsiderBusinessAndHolidayProfile() {
		return considerBusinessAndHolidayProfile;
	}




	public void setConsiderBusinessAndHolidayProfile(
			int considerBusinessAndHolidayProfile) {
		this.considerBusinessAndHolidayProfile = considerBusinessAndHolidayProfile;
	}




	public int getBusinessHourProfileId() {
		return businessHourProfileId;
	}




	public void setBusinessHourProfileId(int businessHourProfileId) {
		this.businessHourProfileId = businessHourProfileId;
	}




	public int getHolidayProfileId() {
		return holidayProfileId;
	}




	public void setHolidayProfileId(int holidayProfileId) {
		this.holidayProfileId = holidayProfileId;
	}




	public int getPreNotificationLevelOneInterval() {
		return preNotificationLevelOneInterval;
	}




	public void setPreNotificationLevelOneInterval(
			int preNotificationLevelOneInterval) {
		this.preNotificationLevelOneInterval = preNotificationLevelOneInterval;
	}




	public int getPreNotificationLevelOneProfileId() {
		return preNotificationLevelOneProfileId;
	}




	public void setPreNotificationLevelOneProfileId(
			int preNotificationLevelOneProfileId) {
		this.preNotificationLevelOneProfileId = preNotificationLevelOneProfileId;
	}




	public int getPreNotificationLevelTwoInterval() {
		return preNotificationLevelTwoInterval;
	}




	public void setPreNotificationLevelTwoInterval(
			int preNotificationLevelTwoInterval) {
		this.preNotificationLevelTwoInterval = preNotificationLevelTwoInterval;
	}




	public int getPreNotificationLevelTwoProfileId() {
		return preNotificationLevelTwoProfileId;
	}




	public void setPreNotificationLevelTwoProfileId(
			int preNotificationLevelTwoProfileId) {
		this.preNotificationLevelTwoProfileId = preNotificationLevelTwoProfileId;
	}




	public int getStateTransitionAdditionalField() {
		return stateTransitionAdditionalField;
	}




	public void setStateTransitionAdditionalField(
			int stateTransitionAdditionalField) {
		this.stateTransitionAdditionalField = stateTransitionAdditionalField;
	}




	public String getConsiderLocationid() {
		return considerLocationid;
	}




	public void setConsiderLocationid(String considerLocationid) {
		this.considerLocationid = considerLocationid;
	}




	public String getConsiderDepartmentid() {
		return considerDepartmentid;
	}




	public void setConsiderDepartmentid(String considerDepartmentid) {
		this.considerDepartmentid = considerDepartmentid;
	}




	public List<SdAutofunctionalescalationAutoassignmentloaddetailDTO> getSdAutofunctionalescalationAutoassignmentloaddetailDTO() {
		return sdAutofunctionalescalationAutoassignmentloaddetailDTO;
	}




	public void setSdAutofunctionalescalationAutoassignmentloaddetailDTO(
			List<SdAutofunctionalescalationAutoassignmentloaddetailDTO> sdAutofunctionalescalationAutoassignmentloaddetailDTO) {
		this.sdAutofunctionalescalationAutoassignmentloaddetailDTO = sdAutofunctionalescalationAutoassignmentloaddetailDTO;
	}

	/**
	 * getId and setId alias autoAssignmentDetailId, the nullable Integer key. The other int ids
	 * stay 0 when unset.
	 */
	public Integer getId() {
		return getAutoAssignmentDetailId();
	}

	public void setId(Integer id) {
		setAutoAssignmentDetailId(id);		
	}
	
    
}
