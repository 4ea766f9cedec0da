/*
 * Represents one search-profile parameter: a profile id and name, a parameter id, its string
 * value, and a SearchProfilesType that both value constructors derive from the parameter id. Its
 * main job is getSdSearchprofilesDetails, which rebuilds the parameter as a new
 * SdSearchprofilesDetails entity for a target profile during a project copy. It rewrites ids in
 * the value through old-id maps carried by the export request. Unmatched values mostly fall back
 * to "All", but an unmatched custom field makes the method return null. setParameterId does not
 * refresh the type; only setType changes it.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.enummodel.SearchProfilesType;

import org.apache.commons.lang3.StringUtils;

public class SdSearchProfilesDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -6070666049703971364L;

	private Integer profileDetailsId;

	private Integer profileId;

	private String profileName;

	private int parameterId;

	private String parameterValue;

	/**
	 * Selects the branch of the remap switch; it must be non-null there, since switching on a null
	 * enum throws NullPointerException.
	 */
	private SearchProfilesType type;

	public SdSearchProfilesDetailsDTO() {
	}

	/**
	 * Takes the detail id, parameter id and value from the detail entity but the profile id and
	 * name from the master entity.
	 */
	public SdSearchProfilesDetailsDTO(SdSearchprofilesDetails d, SdSearchprofilesMaster m) {
		super();
		this.profileDetailsId = d.getProfileDetailsId();
		this.profileId = m.getProfileId();
		this.profileName = m.getProfileName();
		this.parameterId = d.getParameterId();
		this.parameterValue = d.getParameterValue();
		this.type = SearchProfilesType.getSearchProfilesType(this.parameterId);
	}

	public SdSearchProfilesDetailsDTO(Integer profileDetailsId, Integer profileId, String profileName, int parameterId,
			String parameterValue) {
		super();
		this.profileDetailsId = profileDetailsId;
		this.profileId = profileId;
		this.profileName = profileName;
		this.parameterId = parameterId;
		this.parameterValue = parameterValue;
		this.type = SearchProfilesType.getSearchProfilesType(this.parameterId);
	}
	
	/**
	 * m becomes the owner of the returned entity, req supplies the old-id maps and tenant data,
	 * and request supplies the copy type. isUserCreatedProfile matters only for Workgroup and is
	 * unboxed there, so it must be non-null in that case. The new value starts as an empty string.
	 */
	public SdSearchprofilesDetails getSdSearchprofilesDetails(SdSearchprofilesMaster m,ProjectExportRequestDTO req,ProjectCopyExportResponce request,SdSearchProfilesDetailsDTO dd,Boolean isUserCreatedProfile) {
		if(this!=null) {
			String parameterValue="";
			Boolean isAdditionalFieldPresent=true;
				switch (this.getType()) {
				case CustomField:
					// Custom-field values are segments joined by |==|, and at least three segments
					// are expected, else the index access throws. Example: if the map sends old id
					// 17 to a param whose getFieldid is 42, "17|==|a|==|b" becomes "42|==|a|==|b".
					String[] additionalFieldsDetails = this.getParameterValue().split("\\|\\=\\=\\|");
					if(StringUtils.isNumeric(additionalFieldsDetails[0])) {
						SdAdditionalparams add = req.getOldIdAdditionalparamsMap().containsKey(Integer.parseInt(additionalFieldsDetails[0]))?req.getOldIdAdditionalparamsMap().get(Integer.parseInt(additionalFieldsDetails[0])):null;
						if(add!=null) {
							parameterValue=Integer.toString(add.getFieldid().intValue())+ "|==|" +additionalFieldsDetails[1]+ "|==|" +additionalFieldsDetails[2];
						}else {
							// An unknown custom field drops the whole parameter, so the method
							// returns null instead of an entity.
							isAdditionalFieldPresent=false;
						}
					}else {
						// A non-numeric first segment is kept as written; only the first three
						// segments are rebuilt, so any further ones are dropped.
						parameterValue=additionalFieldsDetails[0]+ "|==|" +additionalFieldsDetails[1]+ "|==|" +additionalFieldsDetails[2];
					}
					break;
				// Department ids are remapped through the tenant's department map only for
				// UAT_TO_PRODUCTION copies, and unmatched ids become All; every other copy type
				// resets a specific department to All.
				case Department:
					if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION) {
						Departmentmaster dm = req.getTenant().getMapDepartments().containsKey(Integer.parseInt(this.getParameterValue())) ?req.getTenant().getMapDepartments().get(Integer.parseInt(this.getParameterValue())):null;
						if(dm!=null) {
							parameterValue=Integer.toString(dm.getDepartmentId().intValue());
						}else {
							parameterValue="All";
						}
					}else if(request.getType()!=ProjectCopyType.UAT_TO_PRODUCTION) {
						parameterValue="All";						}
					break;
				// SLA, Service, State, SubCategory and Workgroup ids are remapped whatever the
				// copy type, each through its own old-id map. All is kept, and unmatched ids
				// become All. A non-numeric value other than All throws NumberFormatException in
				// parseInt.
				case SLA:
					if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else {
						EscalationDetails ed=req.getOldIdSla().get(Integer.parseInt(this.getParameterValue()));
						if(ed!=null) {
							parameterValue=Integer.toString(ed.getSlaId().intValue());
						}else {
							parameterValue="All";
						}
					}
					break;
				// Location follows the same rule as Department, using the tenant's location map.
				case Location:
					if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION) {
						Servicedesklocationmaster dm = req.getTenant().getMapLocations().containsKey(Integer.parseInt(this.getParameterValue())) ?req.getTenant().getMapLocations().get(Integer.parseInt(this.getParameterValue())):null;
						if(dm!=null) {
							parameterValue=Integer.toString(dm.getLocationId().intValue());
						}else {
							parameterValue="All";
						}
					}else if(request.getType()!=ProjectCopyType.UAT_TO_PRODUCTION) {
						parameterValue="All";
					}
					break;
				case Service:
					if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else {
						SdService s=req.getOldIdServiceMap().get(Integer.parseInt(this.getParameterValue()));
						if(s!=null) {
							parameterValue=Integer.toString(s.getServiceId().intValue());
						}else {
							parameterValue="All";
						}
					}
					break;
				case State:
					if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else {
						SdStatesMaster sm = req.getOldIdSdStatesMasters().get(Integer.parseInt(this.getParameterValue()));
						if(sm!=null) {
							parameterValue=Integer.toString(sm.getStateId().intValue());
						}else {
							parameterValue="All";
						}
					}
					break;
				case SubCategory:
					if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else{
						SdSubcategorymaster subm=req.getOldIdsubCategoryMap().get(Integer.parseInt(this.getParameterValue()));
						if(subm!=null) {
							parameterValue=Integer.toString(subm.getSubCategoryId().intValue());
						}else {
							parameterValue="All";
						}
					}
					break;
				case Category:
					// A value of 0 or All leaves the new value as the empty string it started
					// with.
					if(this.getParameterValue().equals("0") || this.getParameterValue().equalsIgnoreCase("All")) {
						
					}else{
						SdCategorymaster scm = req.getOldIdCategoryMap().get(Integer.parseInt(this.getParameterValue()));
						if(scm!=null) {
							parameterValue=String.valueOf(scm.getCategoryId());
						}else {
							parameterValue="All";
						}
					}
					break;
				case Workgroup:
					// For user-created profiles the workgroup is set to 1 without consulting the
					// map.
					if(isUserCreatedProfile) {
						parameterValue="1";
					}else if(this.getParameterValue().equalsIgnoreCase("All")) {
						parameterValue=this.getParameterValue();
					}else{
						SdWorkgroupmaster wm = req.getOldsdWorkGroupMasters().get(Integer.parseInt(this.getParameterValue()));
						if(wm!=null) {
							parameterValue=Integer.toString(wm.getWorkGroupId().intValue());
						}else {
							parameterValue="All";
						}
					}
					break;
				// These values carry no ids and are copied with surrounding whitespace trimmed.
				case FilterBy:
				case PrimaryRequest:
				case ListBy:
				case TimeScale:
				case LockedColumns:
					parameterValue=this.getParameterValue().trim();
					break;
				// These person and organisation filters are not carried across; each is reset to
				// All.
				case Owner:
				case SubmittedUser:
				case Organisationalunit:
				case Approvalmanager:
				case roles:
					parameterValue="All";
					break;
					// Any other type keeps the empty starting value.
					default:
						break;
				}
				// Only the custom-field branch can clear this flag.
				if(isAdditionalFieldPresent) {
					return new SdSearchprofilesDetails(m, this.getParameterId(), parameterValue);
				}
			}
		return null;
	}
	
	public Integer getProfileDetailsId() {
		return profileDetailsId;
	}

	public void setProfileDetailsId(Integer profileDetailsId) {
		this.profileDetailsId = profileDetailsId;
	}

	public Integer getProfileId() {
		return profileId;
	}

	public void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public int getParameterId() {
		return parameterId;
	}

	public void setParameterId(int parameterId) {
		this.parameterId = parameterId;
	}

	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

	@Override
	public Integer getId() {
		return profileDetailsId;
	}

	@Override
	public void setId(Integer id) {
		setProfileDetailsId(id);
	}

	public SearchProfilesType getType() {
		return type;
	}

	public void setType(SearchProfilesType type) {
		this.type = type;
	}

}
