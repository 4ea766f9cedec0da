/*
 * Holds one role privilege row: an id, the owning role's id, a field type code, and a field value
 * that may list several ids separated by commas. Besides plain accessors, it can be built from an
 * AssetrolesPrivilege entity and, during a module copy, turned back into a new entity for a copied
 * role. That conversion picks a branch by field type and maps each stored id through lookup tables
 * held by the export request or its tenant. Those tables must therefore be filled before it runs.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyType;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.dto.BaseDTO;

import org.apache.commons.lang3.math.NumberUtils;

public class AssetRolesPrivilegeDTO extends BaseDTO {

	private Integer assetPrivilegeId;
	private Integer assetroleId;
	private String fieldType;
	private String fieldValue;

	public AssetRolesPrivilegeDTO() {
	}

	public AssetRolesPrivilegeDTO( Integer assetPrivilegeId, Integer assetroleId, String fieldType, String fieldValue) {
		this.assetPrivilegeId = assetPrivilegeId;
		this.assetroleId = assetroleId;
		this.fieldType = fieldType;
		this.fieldValue = fieldValue;
	}

	/**
	 * Reads the role id through arp.getAssetroles(), so both the entity and its role must be
	 * non-null.
	 */
	public AssetRolesPrivilegeDTO( AssetrolesPrivilege arp ) {
		this.assetPrivilegeId = arp.getAssetPrivilegeId();
		this.assetroleId = arp.getAssetroles().getAssetRoleId();
		this.fieldType = arp.getFieldType();
		this.fieldValue = arp.getFieldValue();

	}

	public Integer getAssetPrivilegeId() {
		return assetPrivilegeId;
	}

	public void setAssetPrivilegeId( Integer assetPrivilegeId ) {
		this.assetPrivilegeId = assetPrivilegeId;
	}

	public Integer getAssetroleId() {
		return assetroleId;
	}

	public void setAssetroleId( Integer assetroleId ) {
		this.assetroleId = assetroleId;
	}

	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType( String fieldType ) {
		this.fieldType = fieldType;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue( String fieldValue ) {
		this.fieldValue = fieldValue;
	}

	@Override
	public Integer getId() {
		return assetPrivilegeId;
	}

	@Override
	public void setId( Integer id ) {
		setAssetPrivilegeId(id);
	}

	/**
	 * Builds a privilege for the copied role, mapping the stored ids (item types, projects,
	 * locations, departments) to their counterparts in the target.
	 */
	@JsonIgnore
	public AssetrolesPrivilege getModelObject( Assetroles newAssetRole, AssetRolesPrivilegeDTO arp, AssetModuleExportDTO req,
			AssetModuleCopyExportResponce request ) {
		// Accumulates the translated ids; a field type outside the listed codes leaves it empty,
		// and the new privilege then stores an empty value.
		String newValue = "";
		String type = arp.getFieldType();


		// Item type ids: each old id is parsed with NumberUtils.toInt, which gives 0 for text that
		// is not a number. An id missing from the map becomes 0 but is still kept; for example,
		// 3,7 with 3 mapped to 12 and 7 unmapped gives 12,0.
		if (type.equalsIgnoreCase("1")) {

			if (arp.getFieldValue().contains(",")) {
				String[] selectedItemTypeIdArray = arp.getFieldValue().split(",");

				for (String itemTypeId : selectedItemTypeIdArray) {
					int newItemTypeId = req.getOldIdItemTypes().containsKey(NumberUtils.toInt(itemTypeId))
							? req.getOldIdItemTypes().get(NumberUtils.toInt(itemTypeId)).getId().getItemTypeId() : 0;
					if (newValue.trim().equalsIgnoreCase("")) {
						newValue = String.valueOf(newItemTypeId);
					} else {
						newValue = newValue + "," + newItemTypeId;
					}
				}
			} else {
				int newItemTypeId = req.getOldIdItemTypes()
						.containsKey(NumberUtils.toInt(arp.getFieldValue())) ? req.getOldIdItemTypes()
								.get(NumberUtils.toInt(arp.getFieldValue())).getId().getItemTypeId() : 0;
				newValue = String.valueOf(newItemTypeId);
			}

		} else if (type.equalsIgnoreCase("2")) {
			// Project ids use Integer.parseInt, which, unlike the other branches, throws
			// NumberFormatException on text such as a space or an empty piece. Unmapped ids are
			// dropped after the first entry, but a leading one still appears: 4,9 with only 9
			// mapped to 15 gives 0,15.
			if (arp.getFieldValue().contains(",")) {
				String[] selectedProjectIdArray = arp.getFieldValue().split(",");
				for (String projectId : selectedProjectIdArray) {
					int newProjectId = req.getOldIdMiscDetails().containsKey( Integer.parseInt( projectId ) )
							? req.getOldIdMiscDetails().get( Integer.parseInt(projectId) )
							.getCategoryId() : 0;
					if (newValue.trim().equalsIgnoreCase("")) {
						newValue = String.valueOf(newProjectId);
					} else if( newProjectId != 0 ) {
						newValue = newValue + "," + newProjectId;
					}
				}
			} else {
				int newProjectId = req.getOldIdMiscDetails().containsKey( Integer.parseInt(arp.getFieldValue()) )
						? req.getOldIdMiscDetails().get( Integer.parseInt( arp.getFieldValue() ) )
						.getCategoryId() : 0;
				newValue = String.valueOf(newProjectId);
			}
		} else if (type.equalsIgnoreCase("3")) {
			// Locations are translated only for UAT_TO_PRODUCTION copies, through the tenant's
			// location map, with zeros dropped after the first entry as for projects; any other
			// copy type stores 1 whatever the old value was.
			if( request.getType() != ModuleCopyType.UAT_TO_PRODUCTION ) {
				newValue = "1";
			} else {
				if (arp.getFieldValue().contains(",")) {
					String[] selectedlocationIdArray = arp.getFieldValue().split(",");
					for (String selectedLocationId : selectedlocationIdArray) {
						int newLocationId = req.getTenant().getMapLocations().containsKey(NumberUtils.toInt(selectedLocationId))
								? req.getTenant().getMapLocations().get(NumberUtils.toInt(selectedLocationId))
								.getLocationId(): 0;
								if (newValue.trim().equalsIgnoreCase("")) {
									newValue = String.valueOf(newLocationId);
								} else if( newLocationId != 0 ){
									newValue = newValue + "," + String.valueOf(newLocationId);
								}
					}
				} else {
					int newLocationId = req.getTenant().getMapLocations()
							.containsKey(NumberUtils.toInt(arp.getFieldValue())) ? req.getTenant().getMapLocations()
									.get(NumberUtils.toInt(arp.getFieldValue())).getLocationId(): 0;
									newValue = String.valueOf(newLocationId);
				}
			}
		} else if (type.equalsIgnoreCase("5")) {
			// Departments follow the same rule through the tenant's department map: a
			// UAT_TO_PRODUCTION copy maps each id, and any other copy type stores 1.
			if( request.getType() != ModuleCopyType.UAT_TO_PRODUCTION ) {
				newValue = "1";
			} else {
				if (arp.getFieldValue().contains(",")) {
					String[] selectedDepartmentIdArray = arp.getFieldValue().split(",");
					for (String selectedDepartmentId : selectedDepartmentIdArray) {
						int newDepartmentId = req.getTenant().getMapDepartments().containsKey(NumberUtils.toInt(selectedDepartmentId))
								? req.getTenant().getMapDepartments().get(NumberUtils.toInt(selectedDepartmentId))
								.getDepartmentId(): 0;
								if (newValue.trim().equalsIgnoreCase("")) {
									newValue = String.valueOf(newDepartmentId);
								} else if( newDepartmentId != 0 ){
									newValue = newValue + "," + String.valueOf(newDepartmentId);
								}
					}
				} else {
					int newDepartmentId = req.getTenant().getMapDepartments()
							.containsKey(NumberUtils.toInt(arp.getFieldValue())) ? req.getTenant().getMapDepartments()
									.get(NumberUtils.toInt(arp.getFieldValue())).getDepartmentId(): 0;
									newValue = String.valueOf(newDepartmentId);
				}
			}
		} else if( type.equalsIgnoreCase("4") || type.equalsIgnoreCase("6") || type.equalsIgnoreCase("7")) {
			// Codes 4, 6 and 7 are copied unchanged, with no id mapping.
			newValue = arp.getFieldValue();
		}

		// The new privilege takes the copied role, the original type code and the translated
		// value; this instance's own fields are never read.
		AssetrolesPrivilege rolePrivilege = new AssetrolesPrivilege(newAssetRole, type, newValue );

		return rolePrivilege;
	}

}
