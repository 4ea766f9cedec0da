/*
 * Carries a user acceptance configuration between the JSON layer and the UserAcceptanceConfig
 * model. One constructor copies every column from a model. getModelObject goes the other way
 * during a module copy: it rebuilds a model whose item type, role, location and department id
 * lists are translated through old-to-new id maps held by an AssetModuleExportDTO.
 * getNewUserAcceptanceSummaryField rewrites a comma-separated summary string the same way,
 * remapping additional and lifecycle field ids. Both helpers read only their arguments and never
 * this instance's fields, so they give the same result whichever instance they are called on.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyType;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Null fields, such as startDate and moduleid after the fourteen-argument constructor, are left
 * out of the JSON, while the int fields always appear, as 0 when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserAcceptanceConfigDTO extends BaseDTO {

	private static final long serialVersionUID = -7899649510441573608L;

	private String name;
	private String description;
	private String acceptedBody;
	private String rejectedBody;
	private int configType;
	private String startDate;
	private String endTime;
	/**
	 * Holds a comma-separated id list or the single string "0", which getModelObject copies as "0"
	 * without any lookup; rolesid, locationid and departmentid take the same form.
	 */
	private String itemTypeid;
	private String rolesid;
	private String locationid;
	private String departmentid;
	private String externaleMailIds;
	private int prenotificationLevel1;
	private String prenotificationValue1;
	private int prenotificationLevel2;
	private String prenotificationValue2;
	private Integer moduleid;
	private String remainderMailBody;
	private String mailSubject;
	private String summary;
	private String colColor;
	private String fontColor;
	

	/**
	 * Sets only the inherited id, widened from the Byte; a null argument throws
	 * NullPointerException.
	 */
	public UserAcceptanceConfigDTO(Byte id) {
		super();
		this.id = id.intValue();
	}
	
	public UserAcceptanceConfigDTO() {
		super();
	}
	
	/**
	 * Leaves startDate, endTime, moduleid, remainderMailBody, mailSubject, summary, both colours
	 * and id unset.
	 */
	public UserAcceptanceConfigDTO(String name, String description, String acceptedBody, String rejectedBody,
			int configType, 
			String itemTypeid, String rolesid, String locationid, String departmentid, String externaleMailIds,
			int prenotificationLevel1, String prenotificationValue1, int prenotificationLevel2,
			String prenotificationValue2 
			) {
		super();
		this.name = name;
		this.description = description;
		this.acceptedBody = acceptedBody;
		this.rejectedBody = rejectedBody;
		this.configType = configType;
		this.itemTypeid = itemTypeid;
		this.rolesid = rolesid;
		this.locationid = locationid;
		this.departmentid = departmentid;
		this.externaleMailIds = externaleMailIds;
		this.prenotificationLevel1 = prenotificationLevel1;
		this.prenotificationValue1 = prenotificationValue1;
		this.prenotificationLevel2 = prenotificationLevel2;
		this.prenotificationValue2 = prenotificationValue2;
	}

	
	/**
	 * Sets every field except id, mailSubject, summary, colColor and fontColor.
	 */
	public UserAcceptanceConfigDTO(String name, String description, String acceptedBody, String rejectedBody,
			int configType, String startDate, String endTime, String itemTypeid, String rolesid, String locationid,
			String departmentid, String externaleMailIds, int prenotificationLevel1, String prenotificationValue1,
			int prenotificationLevel2, String prenotificationValue2, Integer moduleid, String remainderMailBody) {
		super();
		this.name = name;
		this.description = description;
		this.acceptedBody = acceptedBody;
		this.rejectedBody = rejectedBody;
		this.configType = configType;
		this.startDate = startDate;
		this.endTime = endTime;
		this.itemTypeid = itemTypeid;
		this.rolesid = rolesid;
		this.locationid = locationid;
		this.departmentid = departmentid;
		this.externaleMailIds = externaleMailIds;
		this.prenotificationLevel1 = prenotificationLevel1;
		this.prenotificationValue1 = prenotificationValue1;
		this.prenotificationLevel2 = prenotificationLevel2;
		this.prenotificationValue2 = prenotificationValue2;
		this.moduleid = moduleid;
		this.remainderMailBody = remainderMailBody;
	}

	/**
	 * Copies each column of the model, id included, so the DTO mirrors the stored row.
	 */
	public UserAcceptanceConfigDTO(UserAcceptanceConfig master) {
		super();
		this.id = master.getId();
		this.name = master.getName();
		this.description = master.getDescription();
		this.acceptedBody = master.getAcceptedBody();
		this.rejectedBody = master.getRejectedBody();
		this.configType = master.getConfigType();
		this.startDate = master.getStartDate();
		this.endTime = master.getEndTime();
		this.itemTypeid = master.getItemTypeid();
		this.rolesid = master.getRolesid();
		this.locationid = master.getLocationid();
		this.departmentid = master.getDepartmentid();
		this.externaleMailIds = master.getExternaleMailIds();
		this.prenotificationLevel1 = master.getPrenotificationLevel1();
		this.prenotificationValue1 = master.getPrenotificationValue1();
		this.prenotificationLevel2 = master.getPrenotificationLevel2();
		this.prenotificationValue2 = master.getPrenotificationValue2();
		this.moduleid = master.getModuleid();
		this.remainderMailBody = master.getRemainderMailBody();
		this.mailSubject = master.getMailSubject();
		this.summary = master.getSummary();
		this.colColor = master.getColColor();
		this.fontColor = master.getFontColor();
	}
	
	/**
	 * Builds a new model from uac for the target module of a copy. Ids are looked up in req's
	 * maps, which are keyed by the old int id, and any id that is absent or non-numeric
	 * (NumberUtils.toInt yields 0) becomes 0. The external mail list becomes an empty string, the
	 * summary is reset to the item-type field, and the module id comes from req's module master
	 * instead of uac. The four id strings of uac must be non-null, since equalsIgnoreCase is
	 * called on each.
	 */
	@JsonIgnore
	public UserAcceptanceConfig getModelObject(UserAcceptanceConfigDTO uac, AssetModuleExportDTO req, AssetModuleCopyExportResponce request) {
		
		String selectedItemTypeIds = "";
		String selectedRoleIds = "";
		String[] selectedRoleIdArray;
		String[] selectedItemTypeIdArray;
		String summary = "";
		String selectedLocationIds = "",selectedDepartmentIds = "";
		
		if (uac.getItemTypeid().equalsIgnoreCase("0")) {
			selectedItemTypeIds = "0";
		} else if (uac.getItemTypeid().contains(",")) {
			selectedItemTypeIdArray= uac.getItemTypeid().split(",");

			for (String itemTypeId : selectedItemTypeIdArray) {
				
				int newItemTypeId = req.getOldIdItemTypes().containsKey(NumberUtils.toInt(itemTypeId))
						? req.getOldIdItemTypes().get(NumberUtils.toInt(itemTypeId)).getId().getItemTypeId() : 0;
						
						// Unmapped ids after the first are dropped, but the first is kept even as
						// 0: with 5→12 and 9→15 in the map and 7 absent, "5,7,9" gives "12,15",
						// while "7,9" gives "0,15".
						if (selectedItemTypeIds.trim().equalsIgnoreCase("")) {
							selectedItemTypeIds = String.valueOf(newItemTypeId);
						} else {
							if (newItemTypeId != 0)
								selectedItemTypeIds = selectedItemTypeIds + ',' + newItemTypeId;
						}
			}
		}
		
		else {
			// A single id maps to its new id or to "0"; the "0" test above runs first, so a
			// literal 0 is never looked up.
			int newItemTypeId = req.getOldIdItemTypes().containsKey(NumberUtils.toInt(uac.getItemTypeid()))
					? req.getOldIdItemTypes().get(NumberUtils.toInt(uac.getItemTypeid())).getId().getItemTypeId()
					: 0;
			selectedItemTypeIds = String.valueOf(newItemTypeId);	
		}
		
		if(uac.getRolesid().equalsIgnoreCase("0")) {
			selectedRoleIds = "0";
		}
		else if(uac.getRolesid().contains(",")) {
			selectedRoleIdArray = uac.getRolesid().split(",");
			for (String roleId : selectedRoleIdArray) {
				int newRoleId = req.getOldIdAssetRoles().containsKey(NumberUtils.toInt(roleId))
						? req.getOldIdAssetRoles().get(NumberUtils.toInt(roleId)).getAssetRoleId(): 0;
						
				// Unlike item types, role ids that fail to map are kept as 0 in every position, so
				// "3,8" with only 3→20 mapped gives "20,0" and the list keeps its length.
				if (selectedRoleIds.trim().equalsIgnoreCase("")) {
					selectedRoleIds = String.valueOf(newRoleId);
				} else {
					selectedRoleIds = selectedRoleIds + ',' + String.valueOf(newRoleId);
				}
			}
		}
		else {
			int newRoleId = req.getOldIdAssetRoles().containsKey(NumberUtils.toInt(uac.getRolesid()))
					? req.getOldIdAssetRoles().get(NumberUtils.toInt(uac.getRolesid())).getAssetRoleId(): 0;
					
					selectedRoleIds = String.valueOf(newRoleId);
		}
		
		//location
		
		if (!uac.getLocationid().equalsIgnoreCase("0")) {
			// Locations are remapped only for a UAT-to-production copy, through the tenant's
			// location map; any other copy type resets the list to "0".
			if(request.getType()==ModuleCopyType.UAT_TO_PRODUCTION) {
				if (uac.getLocationid().contains(",")) {
					String[] selectedlocationIdArray = uac.getLocationid().split(",");
					for (String custDefId : selectedlocationIdArray) {
						int newLocationId = req.getTenant().getMapLocations().containsKey(NumberUtils.toInt(custDefId))
								? req.getTenant().getMapLocations().get(NumberUtils.toInt(custDefId)).getLocationId() : 0;
								// As with item types, only the first entry may stay 0 when
								// unmapped, and later misses are skipped.
								if (selectedLocationIds.trim().equalsIgnoreCase("")) {
									selectedLocationIds = String.valueOf(newLocationId);
								} else {
									if (newLocationId != 0)
										selectedLocationIds = selectedLocationIds + ',' + String.valueOf(newLocationId);
								}
					}
				} else {
					int newLocationId = req.getTenant().getMapLocations().containsKey(NumberUtils.toInt(uac.getLocationid()))
							? req.getTenant().getMapLocations().get(NumberUtils.toInt(uac.getLocationid())).getLocationId() : 0;
							selectedLocationIds = String.valueOf(newLocationId);	
				}
			}
			else {
				selectedLocationIds = "0";
			}
		} else {
			selectedLocationIds = "0";
		}
		
		//department
		
		if (!uac.getDepartmentid().equalsIgnoreCase("0")) {
			// Departments follow the same rules as locations, using the tenant's department map.
			if(request.getType()==ModuleCopyType.UAT_TO_PRODUCTION) {
				if (uac.getDepartmentid().contains(",")) {
					String[] selectedDepartmentidArray = uac.getDepartmentid().split(",");
					
					for (String depDefId : selectedDepartmentidArray) {
						int newDepartmentId = req.getTenant().getMapDepartments().containsKey(NumberUtils.toInt(depDefId))
								? req.getTenant().getMapDepartments().get(NumberUtils.toInt(depDefId)).getDepartmentId() : 0;
								
								if (selectedDepartmentIds.trim().equalsIgnoreCase("")) {
									selectedDepartmentIds = String.valueOf(newDepartmentId);
								} else {
									if (newDepartmentId != 0)
										selectedDepartmentIds = selectedDepartmentIds + ',' + String.valueOf(newDepartmentId);
								}
					}
				}
				else {
					int newDepartmentId = req.getTenant().getMapDepartments().containsKey(NumberUtils.toInt(uac.getDepartmentid()))
							? req.getTenant().getMapDepartments().get(NumberUtils.toInt(uac.getDepartmentid())).getDepartmentId(): 0;
							
							selectedDepartmentIds = String.valueOf(newDepartmentId);	
				}
			}
			else {
				selectedDepartmentIds = "0";
			}
		}
		else {
			selectedDepartmentIds = "0";	
		}
		

		// The summary stored in uac is not carried over; the copy starts from this fixed
		// single-field summary.
		summary = "ASSET_FIELDS-assetmaster.ItemTypeID";

		// The argument order must match the model's constructor: the empty string fills the
		// external mail ids slot, and req's module id takes the place of uac's moduleid.
		UserAcceptanceConfig uAC = new UserAcceptanceConfig(uac.getName(), uac.getDescription(), uac.getAcceptedBody()
				, uac.getRejectedBody(), uac.getConfigType(), uac.getStartDate(), uac.getEndTime(), selectedItemTypeIds, 
				selectedRoleIds, selectedLocationIds, selectedDepartmentIds, ""
				,uac.getPrenotificationLevel1(), uac.getPrenotificationValue1(), uac.getPrenotificationLevel2(),
            			uac.getPrenotificationValue2(), req.getAssetModuleMaster().getModuleId(), uac.getRemainderMailBody(),
            			uac.getMailSubject(), summary, uac.getColColor(), uac.getFontColor());
		
       	return uAC;
	}
	
	/**
	 * Rewrites a comma-separated list of ASSET_FIELDS- tokens for the copied module. Tokens
	 * holding |%%| are additional fields remapped through the additional field map, tokens holding
	 * |@@| are lifecycle fields remapped through the lifecycle map, and other tokens are kept as
	 * they are. With 42 mapped to 90, "ASSET_FIELDS-|%%|-42,ASSET_FIELDS-assetmaster.Name" becomes
	 * "ASSET_FIELDS-|%%|-90,ASSET_FIELDS-assetmaster.Name". An empty input still yields
	 * "ASSET_FIELDS-", because splitting an empty string gives one empty element.
	 */
	@JsonIgnore
	public String getNewUserAcceptanceSummaryField(String oldSummary, AssetModuleExportDTO ameDto) {
		String[] summaryArray = oldSummary.split(",");
		String newSummary = "";
		String fieldValue = "";
		int newFieldId = 0;
		int fieldId = 0;
		
		for(String summaryField: summaryArray) {
			fieldValue = "";
			summaryField = summaryField.replace("ASSET_FIELDS-", "");
			if (summaryField.contains("|%%|")) {
				// The id is whatever remains after "|%%|-" is removed; any non-numeric leftover
				// makes Integer.parseInt throw NumberFormatException.
				fieldId = Integer.parseInt(summaryField.replace("|%%|-", ""));
				//Additional Asset
				AssetitemtypeConfiguration aitc = ameDto.getOldIdAdditionalFields().containsKey(fieldId)
						? ameDto.getOldIdAdditionalFields().get(fieldId) : null;
				if(aitc != null) newFieldId = aitc.getId().getItemDetailsId();
				fieldValue = "|%%|-" +  newFieldId;	
				
			} else if (summaryField.contains("|@@|")) {
				//Custom Fields
				String[] splitSummary = summaryField.split("\\|\\@\\@\\|");
				// A prefix before the marker is kept and the id follows it, so "abc|@@|17" gives
				// prefix "abc" and id 17. With a trailing marker, as in "17|@@|", split drops the
				// empty tail and leaves one element, which is then read as the id.
				if(splitSummary.length == 2) {
				fieldId = Integer.parseInt(splitSummary[1]);
				fieldValue = splitSummary[0];
				}
				else {
					fieldId = Integer.parseInt(splitSummary[0]);
				}
				
				AssetcontrolflowconfigAdditionalparams acfad = ameDto.getOldIdLifecycleAddiFields().containsKey(fieldId)
						? ameDto.getOldIdLifecycleAddiFields().get(fieldId) : null;
						// When there is no mapping, the old id is written back unchanged.
						if(acfad != null) fieldId = acfad.getId().getAssetDetailsId();
				
				fieldValue = fieldValue + "|@@|" +  fieldId;	
				
			} else {
				//Default Fields
				fieldValue = summaryField;
			}
			// Each token gets the prefix back, since it was stripped before the token was
			// classified; the comma join below rebuilds the list in input order.
			fieldValue = "ASSET_FIELDS-" + fieldValue;
			if(newSummary.isEmpty()) {
				newSummary = fieldValue;
			}else {
				newSummary = newSummary +","+ fieldValue;
			}
			
		}
		
		return newSummary;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAcceptedBody() {
		return acceptedBody;
	}

	public void setAcceptedBody(String acceptedBody) {
		this.acceptedBody = acceptedBody;
	}

	public String getRejectedBody() {
		return rejectedBody;
	}

	public void setRejectedBody(String rejectedBody) {
		this.rejectedBody = rejectedBody;
	}

	public int getConfigType() {
		return configType;
	}

	public void setConfigType(int configType) {
		this.configType = configType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getItemTypeid() {
		return itemTypeid;
	}

	public void setItemTypeid(String itemTypeid) {
		this.itemTypeid = itemTypeid;
	}

	public String getRolesid() {
		return rolesid;
	}

	public void setRolesid(String rolesid) {
		this.rolesid = rolesid;
	}

	public String getLocationid() {
		return locationid;
	}

	public void setLocationid(String locationid) {
		this.locationid = locationid;
	}

	public String getDepartmentid() {
		return departmentid;
	}

	public void setDepartmentid(String departmentid) {
		this.departmentid = departmentid;
	}

	public String getExternaleMailIds() {
		return externaleMailIds;
	}

	public void setExternaleMailIds(String externaleMailIds) {
		this.externaleMailIds = externaleMailIds;
	}

	public int getPrenotificationLevel1() {
		return prenotificationLevel1;
	}

	public void setPrenotificationLevel1(int prenotificationLevel1) {
		this.prenotificationLevel1 = prenotificationLevel1;
	}

	public String getPrenotificationValue1() {
		return prenotificationValue1;
	}

	public void setPrenotificationValue1(String prenotificationValue1) {
		this.prenotificationValue1 = prenotificationValue1;
	}

	public int getPrenotificationLevel2() {
		return prenotificationLevel2;
	}

	public void setPrenotificationLevel2(int prenotificationLevel2) {
		this.prenotificationLevel2 = prenotificationLevel2;
	}

	public String getPrenotificationValue2() {
		return prenotificationValue2;
	}

	public void setPrenotificationValue2(String prenotificationValue2) {
		this.prenotificationValue2 = prenotificationValue2;
	}

	public Integer getModuleid() {
		return moduleid;
	}

	public void setModuleid(Integer moduleid) {
		this.moduleid = moduleid;
	}

	public String getRemainderMailBody() {
		return remainderMailBody;
	}

	public void setRemainderMailBody(String remainderMailBody) {
		this.remainderMailBody = remainderMailBody;
	}

	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getColColor() {
		return colColor;
	}

	public void setColColor(String colColor) {
		this.colColor = colColor;
	}

	public String getFontColor() {
		return fontColor;
	}

	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	/**
	 * The id field comes from BaseDTO, and these accessors expose it as an Integer.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * mailSubject, summary, colColor and fontColor are left out of this text.
	 */
	@Override
	public String toString() {
		return "UserAcceptanceConfigDTO [id=" + id + ", name=" + name + ", description=" + description
				+ ", acceptedBody=" + acceptedBody + ", rejectedBody=" + rejectedBody + ", configType=" + configType
				+ ", startDate=" + startDate + ", endTime=" + endTime + ", itemTypeid=" + itemTypeid + ", rolesid="
				+ rolesid + ", locationid=" + locationid + ", departmentid=" + departmentid
				+ ", externaleMailIds=" + externaleMailIds + ", prenotificationLevel1=" + prenotificationLevel1
				+ ", prenotificationValue1=" + prenotificationValue1 + ", prenotificationLevel2="
				+ prenotificationLevel2 + ", prenotificationValue2=" + prenotificationValue2 + ", moduleid=" + moduleid
				+ ", remainderMailBody=" + remainderMailBody + "]";
	}

}
