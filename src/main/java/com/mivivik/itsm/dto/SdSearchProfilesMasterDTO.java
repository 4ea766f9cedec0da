package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * The DTO class for {@link SdSearchprofilesMaster}
 */
public class SdSearchProfilesMasterDTO extends BaseDTO{
	/**
	 * version id
	 */
	private static final long serialVersionUID = -6999217831145125892L;
	
	/**
	 * The profile ID
	 */
	private Integer profileId;
	/**
	 * The profile Name
	 */
	private String profileName;
	/**
	 * Profile Description
	 */
	private String profileDescrption;
	/**
	 * Project ID 
	 */
	private int projectId;
	/**
	 * User ID
	 */
	private int userId;
	/**
	 * Profile Type -Profile Type Values
	 */
	private int profileType;
	/**
	 * Access
	 */
	private byte access;
	/**
	 * Column Lookup
	 */
	private String colLookup;
	/**
	 * Asset Column Lookup
	 */
	private String assetColLookup;
	/**
	 * Ci Column lookup
	 */
	private String cicolLookup;
	/**
	 * Asset Module ID
	 */
	private Integer assetModuleId;
	
	/**
	 * the search profile details
	 */
	private List<SdSearchProfilesDetailsDTO> sdSearchprofilesDetailses;
	
	/**
	 * Holds the trimmed parameter values of type-26 details already copied, so a repeated category
	 * is added only once. It is an instance field and is never cleared, so a second call to
	 * getSdSearchprofilesMaster on the same instance skips every category the first call kept.
	 */
	@JsonIgnore
	private List<String> uniqueCategoryIds = new ArrayList<>();
	
	public SdSearchProfilesMasterDTO(){
		
	}
	/**
	 * <p><b>Creates a new instance of SdSearchProfilesMasterDTO with attribute values
	 * from the <code>SdSearchprofilesMaster</code> object passed to the argument
	 * @param m the SdSearchprofilesMaster object to pick attribute values for the SdSearchProfilesMasterDTO instance
	 */
	public SdSearchProfilesMasterDTO(SdSearchprofilesMaster m){
		super();
		this.profileId = m.getProfileId();
		this.profileName = m.getProfileName();
		this.profileDescrption = m.getProfileDescrption();
		this.projectId = m.getProjectId();
		this.userId = m.getUserId();
		this.profileType = m.getProfileType();
		this.access = m.getAccess();
		this.colLookup = m.getColLookup();
		this.assetColLookup = m.getAssetColLookup();
		this.cicolLookup = m.getCicolLookup();
		this.assetModuleId = m.getAssetModuleId();
		
		if(CollectionUtil.isNotEmpty(m.getSdSearchprofilesDetailses())){
			this.sdSearchprofilesDetailses = new ArrayList<>(m.getSdSearchprofilesDetailses().size());
			for(SdSearchprofilesDetails pfd: m.getSdSearchprofilesDetailses()){
				this.sdSearchprofilesDetailses.add(new SdSearchProfilesDetailsDTO(pfd,m));
			}
		}
		
	}
	
	/**
	 * Builds a new entity for the target project of a project copy. The profile id is not copied,
	 * so the result is a new row, and projectId is taken from sdProjectMaster rather than from
	 * this DTO.
	 */
	@JsonIgnore
	public SdSearchprofilesMaster getSdSearchprofilesMaster(SdProjectMaster sdProjectMaster, ProjectCopyExportResponce request, ProjectExportRequestDTO req) {
		SdSearchprofilesMaster sspm = new SdSearchprofilesMaster();
		sspm.setProfileName(this.profileName);
		sspm.setProfileDescrption(this.profileDescrption);
		sspm.setProjectId(sdProjectMaster.getProjectId());
		// Any non-zero user id becomes 1 and zero stays 0, so the source user id is never carried
		// across projects.
		sspm.setUserId(this.userId != 0? 1 : 0);
		sspm.setProfileType(this.profileType);
		sspm.setAccess(this.access);
		sspm.setAssetColLookup(this.assetColLookup);
		sspm.setCicolLookup(this.cicolLookup);
		sspm.setAssetModuleId(this.assetModuleId);
		
		// Column lookups are remapped through the request's old-id map; a null lookup leaves the
		// target column unset.
		if(this.colLookup != null)
			sspm.setColLookup(getColumnsList(this.colLookup, req));
	
		
		
		if(CollectionUtil.isNotEmpty(this.sdSearchprofilesDetailses)) {
			// A HashSet drops details the entity treats as equal, and the order of the source list
			// is not kept.
			Set<SdSearchprofilesDetails> sdSearchprofilesDetailses = new HashSet<>(this.sdSearchprofilesDetailses.size());
			
			Boolean isUserCreatedProfile = false;
			
			for(SdSearchProfilesDetailsDTO det : this.sdSearchprofilesDetailses) {
				// Details with no type, and details of type 14, are never copied.
				if(det.getType() == null || det.getType().getValue() == 14 )
					continue;
				
				
				
				// For these types a blank or whitespace-only parameter value means the filter is
				// unset, so the detail is dropped.
				if(det.getType().getValue() == 1 || det.getType().getValue() == 2 || det.getType().getValue() == 3
						|| det.getType().getValue() == 4 || det.getType().getValue() == 6 || det.getType().getValue() == 19
						|| det.getType().getValue() == 20 || det.getType().getValue() == 26 ) {
					
					if(det.getParameterValue() == null || det.getParameterValue().trim().equals(""))
						continue;
				
					// Compared on the trimmed value, so " 5" and "5" count as the same category.
					if(det.getType().getValue() == 26) {
						if(uniqueCategoryIds.contains(det.getParameterValue().trim())) {
							continue;
						}else {
							uniqueCategoryIds.add(det.getParameterValue().trim());
						}
					}
				}
					
					// Reset for every detail, so only a type-21 detail is passed true; it does not
					// stick for later details.
					isUserCreatedProfile = (det.getType().getValue() == 21)?true:false;
					
					SdSearchprofilesDetails details = det.getSdSearchprofilesDetails(sspm, req, request,  det, isUserCreatedProfile);
					// The detail DTO may return null to leave that row out of the copy.
					if(details != null)
						sdSearchprofilesDetailses.add(details);
				
				
			}
			// Set only when the source list is non-empty; if every detail is skipped, the entity
			// gets an empty set.
			sspm.setSdSearchprofilesDetailses(sdSearchprofilesDetailses);
		}
		
		return sspm;
	}
	/**
	 * Rewrites a comma-separated column list for the target project. Numeric entries are old
	 * additional-parameter ids and are replaced by the mapped field id, or dropped when unmapped.
	 * Other non-empty entries are kept as they are. Example: "3,status,9", with 3 mapped to field
	 * 41 and 9 unmapped, gives "41,status".
	 */
	@JsonIgnore
	public String getColumnsList(String colmuns, ProjectExportRequestDTO req) {
		List<String> colList = new LinkedList<>();
		// String.split drops trailing empty entries but keeps inner ones; those fail isNumeric and
		// are then removed by the isNotEmpty check.
		String[] colLokups = colmuns.split(",");
		for(String s : colLokups) {
			// StringUtils.isNumeric accepts only digits, so " 3" and "-3" go to the else branch
			// and are kept as text. A digit string too long for an int makes parseInt throw
			// NumberFormatException.
			if(StringUtils.isNumeric(s)) {
				SdAdditionalparams add = req.getOldIdAdditionalparamsMap().get(Integer.parseInt(s));
				if(add != null)
					colList.add(Integer.toString(add.getFieldid()));
			}else {
				if(StringUtils.isNotEmpty(s) && s != null)
					colList.add(s);
			}
				
		}
		
		// Gives an empty string when no entry survives, never null.
		return String.join(",", colList);
	}



	public SdSearchProfilesMasterDTO(Integer profileId, String profileName, String profileDescrption, int projectId,
			int userId, int profileType, byte access, String colLookup, String assetColLookup, String cicolLookup,
			Integer assetModuleId, List<SdSearchProfilesDetailsDTO> sdSearchprofilesDetailses) {
		super();
		this.profileId = profileId;
		this.profileName = profileName;
		this.profileDescrption = profileDescrption;
		this.projectId = projectId;
		this.userId = userId;
		this.profileType = profileType;
		this.access = access;
		this.colLookup = colLookup;
		this.assetColLookup = assetColLookup;
		this.cicolLookup = cicolLookup;
		this.assetModuleId = assetModuleId;
		this.sdSearchprofilesDetailses = sdSearchprofilesDetailses;
	}


	/**
	 * 
	 * @return the Profile id
	 */
	public Integer getProfileId() {
		return profileId;
	}



	/**
	 * Sets the profile id
	 * @param profileId the profile id value
	 */
	public void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}



	/**
	 * Gets the profile name
	 * @return the profile name
	 */
	public String getProfileName() {
		return profileName;
	}



	/**
	 * Sets the profile name {@link #profileName}
	 * @param profileName the profile name
	 */
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}



	/**
	 * Gets the profile description
	 * @return the Profile description
	 */
	public String getProfileDescrption() {
		return profileDescrption;
	}



	/**
	 * Sets the profile description {@link #profileDescrption}
	 * @param profileDescrption the profile description
	 */
	public void setProfileDescrption(String profileDescrption) {
		this.profileDescrption = profileDescrption;
	}



	/**
	 * Gets the project id
	 * @return the project id
	 */
	public int getProjectId() {
		return projectId;
	}



	/**
	 * Sets the project id {@link #projectId}
	 * @param projectId the project id
	 */
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}



	/**
	 * Gets the user id
	 * @return the user id
	 */
	public int getUserId() {
		return userId;
	}



	/**
	 * Sets the User Id
	 * @param userId
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}



	/**
	 * Gets the profile type
	 * @return the profile type
	 */
	public int getProfileType() {
		return profileType;
	}



	/**
	 * Sets the profile type
	 * @param profileType
	 */
	public void setProfileType(int profileType) {
		this.profileType = profileType;
	}



	/**
	 * Gets the access
	 * @return the access
	 */
	public byte getAccess() {
		return access;
	}



	/**
	 * Sets the Access
	 * @param access the access
	 */
	public void setAccess(byte access) {
		this.access = access;
	}



	/**
	 * Gets the Column lookup
	 * @return the lookup for column
	 */
	public String getColLookup() {
		return colLookup;
	}



	/**
	 * Sets the Column lookup
	 * @param colLookup the column lookup
	 */
	public void setColLookup(String colLookup) {
		this.colLookup = colLookup;
	}



	/**
	 * Gets the Asset Column lookup
	 * @return the lookup for the asset column
	 */
	public String getAssetColLookup() {
		return assetColLookup;
	}



	/**
	 * Sets the Asset Column lookup
	 * @param assetColLookup the Asset Column lookup
	 */
	public void setAssetColLookup(String assetColLookup) {
		this.assetColLookup = assetColLookup;
	}



	/**
	 * Gets the ci column lookup
	 * @return the ci Column lookup
	 */
	public String getCicolLookup() {
		return cicolLookup;
	}



	/**
	 * Sets the ci column lookup
	 * @param cicolLookup the ci column lookup value
	 */
	public void setCicolLookup(String cicolLookup) {
		this.cicolLookup = cicolLookup;
	}



	/**
	 * Gets the asset Module id
	 * @return the asset Module Id
	 */
	public Integer getAssetModuleId() {
		return assetModuleId;
	}



	/**
	 * Sets the asset Module id
	 * @param assetModuleId the Asset Module Id
	 */
	public void setAssetModuleId(Integer assetModuleId) {
		this.assetModuleId = assetModuleId;
	}



	/**
	 * Gets the search profile parameters
	 * @return the Search Profile Details
	 */
	public List<SdSearchProfilesDetailsDTO> getSdSearchprofilesDetailses() {
		return sdSearchprofilesDetailses;
	}



	/**
	 * Sets the search profile details
	 * @param sdSearchprofilesDetailses the search profiles details list
	 */
	public void setSdSearchprofilesDetailses(List<SdSearchProfilesDetailsDTO> sdSearchprofilesDetailses) {
		this.sdSearchprofilesDetailses = sdSearchprofilesDetailses;
	}

	/**
	 * 
	 * @return the Profile Id,used Generically
	 */
	@Override
	public Integer getId() {
		return profileId;
	}

	/**
	 * Sets the profile id via generic id
	 * @param id the profile ID value
	 */
	@Override
	public void setId(Integer id) {
		this.setProfileId(id);
	}

}
