/*
 * Holds one view-access rule, made of a module type, an access type and the value it grants, for
 * display and for copying into another project. The entity constructor flattens a detail row, its
 * master and its project into plain fields and derives type from accessType.
 * getSdViewaccessDetails does the reverse during a project copy. It rewrites accessValue from an
 * id in the source project to the id of the matching copied entity, using the old-id maps carried
 * by the export request. It returns a new detail row, or null when the rule cannot be carried
 * over.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdViewaccessDetails;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.enummodel.ViewAcessType;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SdViewaccessDetailsDTO extends BaseDTO
{
	private static final long serialVersionUID = -4004505505736100440L;
	private Integer viewAccessDetailsId;
	private Integer viewAccessId;
	private String viewAccessName;
	private int projectId;
	private int moduleType;
	private int accessType;
	private String accessValue;
	/**
	 * Must be non-null whenever accessValue names a specific id, because the switch in
	 * getSdViewaccessDetails reads it.
	 */
	private ViewAcessType type;

	public SdViewaccessDetailsDTO()
	{

	}

	public SdViewaccessDetailsDTO(SdViewaccessDetails d,
								  SdViewaccessMaster m,
								  SdProjectMaster sdProjectMaster)
	{
		this.viewAccessDetailsId = d.getViewAccessDetailsId();
		this.viewAccessId = m.getViewAccessId();
		this.viewAccessName = m.getViewAccessName();
		this.projectId = sdProjectMaster.getProjectId();
		this.moduleType = d.getModuleType();
		this.accessType = d.getAccessType();
		this.accessValue = d.getAccessValue();
		this.type = ViewAcessType.getViewAcessTypeEnum(accessType);
	}

	@JsonIgnore
	public SdViewaccessDetails getSdViewaccessDetails(SdViewaccessMaster sdViewaccessMaster,
													  ProjectExportRequestDTO projectExportRequestDTO,
													  ProjectCopyExportResponce request,
													  SdProjectMaster sdProjectMaster)
	{
		// Works on a local copy so the DTO's own accessValue stays unchanged.
		String accessValue = this.accessValue;
		
		// accessValue must not be null; the comparison ignores case, so "all" also counts as the
		// wildcard.
		if(accessValue.equalsIgnoreCase("0") || accessValue.equalsIgnoreCase("All"))
		{
			// "0" and "All" apply to every value and are copied unchanged
		}
		else
		{
			// map the old id to the id of the copied entity
			switch (type)
			{
				case CATEGORY:
				{
					// Non-wildcard values are parsed as integer ids, so a non-numeric value throws
					// NumberFormatException. An id with no copied category becomes null and the
					// rule is dropped. Example: if old id 12 maps to a category whose id is 40,
					// "12" becomes "40".
					SdCategorymaster m = projectExportRequestDTO.getOldIdCategoryMap().get(Integer.parseInt(accessValue));
					accessValue = m != null ? Integer.toString(m.getCategoryId()) : null;
					break;
				}
				case DEPARTMENT:
				{
					// Departments are remapped only for UAT_TO_PRODUCTION copies, through the
					// tenant's department map; for any other copy type the old id is kept as it
					// is.
					if(request.getType() == ProjectCopyType.UAT_TO_PRODUCTION)
					{
						Departmentmaster d = projectExportRequestDTO.getTenant().getMapDepartments().get(Integer.parseInt(accessValue));
						accessValue = d != null ? Integer.toString(d.getDepartmentId()) : null;
					}
					break;
				}
				// All three derived-field types share one map of dependent fields.
				case DerivedField1:
				case DerivedField2:
				case DerivedField3:
				{
					SdDependentMaster dep = projectExportRequestDTO.getOldIdSdDependentMaster().get(Integer.parseInt(accessValue));
					accessValue = dep != null ? Integer.toString(dep.getDependentFieldId()) : null;
					break;
				}
				case LOCATION:
				{
					if(request.getType() == ProjectCopyType.UAT_TO_PRODUCTION)
					{
						Servicedesklocationmaster l = projectExportRequestDTO.getTenant().getMapLocations().get(Integer.parseInt(accessValue));
						accessValue = l != null ? Integer.toString(l.getLocationId()) : null;
					}
					break;
				}
				case ROLE:
				{
					SdProjectRoles role = projectExportRequestDTO.getOldIdSdProjectRoles().get(Integer.parseInt(accessValue));
					accessValue = role != null ? Integer.toString(role.getProjectRoleId()) : null;
					break;
				}
				case SERVICE:
				{
					SdService service = projectExportRequestDTO.getOldIdServiceMap().get(Integer.parseInt(accessValue));
					accessValue = service != null ? Integer.toString(service.getServiceId()) : null;
					break;
				}
				case SUBCATEGORY:
				{
					SdSubcategorymaster subCategory = projectExportRequestDTO.getOldIdsubCategoryMap().get(Integer.parseInt(accessValue));
					accessValue = subCategory != null ? Integer.toString(subCategory.getSubCategoryId()) : null;
					break;
				}
				case USER:
					// User-specific rules are never copied, whatever their value.
					accessValue = null;
					break;
				// Any other type keeps its value unchanged.
				default:
					break;
			}
		}

		// A null value means the rule had no counterpart, so null is returned and the caller skips
		// it. The new row gets the target project's id and keeps moduleType and accessType.
		return accessValue != null
				? new SdViewaccessDetails(sdViewaccessMaster,
										  sdProjectMaster.getProjectId(),
										  moduleType,
										  accessType,
										  accessValue)
				: null;
	}

	public Integer getId()
	{
		return this.viewAccessDetailsId;
	}

	public void setId(Integer integer)
	{
		this.setViewAccessDetailsId(integer);
	}
}
