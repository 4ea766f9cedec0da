package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdOnactionDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServiceDetailsDTO;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdServicecatalogueCategorydetailsDTO;
import com.mivivik.itsm.dto.SdServicecatalogueDetailsDTO;
import com.mivivik.itsm.dto.SdStateRolesDTO;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceDetails;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServiceParametersMaster;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.enummodel.DerivedFieldType;
import com.mivivik.itsm.model.enummodel.SdServiceParametersMasterEnum;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectExportRequestDTO {

	private final ProjectDTO pDto;

	private SdProjectMaster sdProjectMaster;

	private List<SdOnaction> sdOnactions;

	private List<SdDependentMaster> depedentMasters;

	private List<SdService> services;
	
	private List<SdServiceDetails>  sdServiceDetails;
	
	private List<SdServiceParametersDetails> serviceParametersDetails;
	
	private List<SdServicecatalogueCategorydetails> servicecatalogueCategorydetails;
	
	private List<SdServicecatalogueDetails> servicecatalogueDetails;
	
	private List<SdStatecategoryMaster> statecategoryMasters;
	
	private List<SdStatesMaster>  sdStatesMaster;
	
	private List<SdStateRoles> sdStateRoles;

	private List<SdFixedfiledsPermissions>  fixedfiledsPermissions;
	
	// maps from the source project's ids to the copied objects
	private Map<Integer,SdCategorymaster> oldIdCategoryMap = new HashMap<>();
	
	private Map<Integer,SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<>();
	
	private Map<Integer,SdService> oldIdServiceMap = new HashMap<>();
	
	private Map<Integer,SdStatesMaster> oldIdSdStatesMasters = new HashMap<>();
	
	private Map<Integer,SdStatecategoryMaster> oldIdstatecategoryMasters = new HashMap<>();
	
	private Map<Integer,SdProjectRoles> oldIdSdProjectRoles = new HashMap<>();
	
	private Map<Integer,SdDependentMaster> oldIdSdDependentMaster = new HashMap<>();

	private Map<Integer,SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap = new HashMap<>();
	
	//copy dependent masters
	public ProjectExportRequestDTO getDerivedField(ProjectExportRequestDTO req)  {
		if(CollectionUtil.isNotEmpty(pDto.getDepedentMasters())) {
			depedentMasters = new ArrayList<>( pDto.getDepedentMasters().size());
			oldIdSdDependentMaster = new HashMap<>( pDto.getDepedentMasters().size());
			for(SdDependentMasterDTO dm : pDto.getDepedentMasters()) {
				SdDependentMaster sdm = new SdDependentMaster(
					  dm.getModuleId(), // moduleId
					  dm.getDependentFieldName(), // dependerntFieldName
					  dm.getStatus(), // status
					  dm.getShortname() //shortname 
					);
				// The new entities' getDependentFieldId values are read later by getSdOnaction.
				// They are only meaningful if the entities get ids assigned between these two
				// calls.
				oldIdSdDependentMaster.put(dm.getDependentFieldId(), sdm);
				depedentMasters.add(sdm);
			}
		}
		return this;
	}

	/**
	 * This needs getDerivedField to have run first, because both loadOn and valuesToLoad are
	 * looked up in oldIdSdDependentMaster. The subcategory map is never filled in this class, so
	 * subcategory lookups only succeed if that map is populated elsewhere before this call.
	 */
	public ProjectExportRequestDTO getSdOnaction(ProjectExportRequestDTO req) throws DomainException {
		if(CollectionUtil.isNotEmpty(pDto.getSdOnactions())) {
			sdOnactions = new ArrayList<>(pDto.getSdOnactions().size());
			for(SdOnactionDTO sd : pDto.getSdOnactions()) {
				SdOnaction sdOnA  = null;
				Integer loadOn = null;
				Integer valuesToLoad = null;
				//set load On 
				if(sd.getType() == DerivedFieldType.LevelTwoThreeMappedToLevelOne ||  sd.getType() == DerivedFieldType.LevelThreeMappedToLevelTwo ) {
					SdDependentMaster sdloadOnMaster = oldIdSdDependentMaster.get(sd.getLoadOn());
					Validate.notNull(sdloadOnMaster, "Error in SdOnaction & SdDependentMaster %s  , %s  loadOn DependentMaster " ,sd.getSno() , sd.getLoadOn());
					loadOn = sdloadOnMaster.getDependentFieldId();
				}else {
					SdSubcategorymaster  subCategory = oldIdsubCategoryMap.get(sd.getLoadOn());
					Validate.notNull(subCategory, "Error in SdOnaction & SdDependentMaster %s  , %s  loadOn Subcategorymaster " ,sd.getSno() , sd.getLoadOn());
					loadOn = subCategory.getSubCategoryId();
				}
				// set values to load
				SdDependentMaster sdvaluesToLoadMaster = oldIdSdDependentMaster.get(sd.getValuesToLoad());
				// Entries whose valuesToLoad id has no copied dependent master are dropped here
				// without error, so the Validate call below can never fail.
				if(sdvaluesToLoadMaster == null)  continue;
				Validate.notNull(sdvaluesToLoadMaster, "Error in SdOnaction & SdDependentMaster %s  , %s  valuesToLoad " ,sd.getSno() , sd.getValuesToLoad());
				valuesToLoad = sdvaluesToLoadMaster.getDependentFieldId();
				 sdOnA =  new SdOnaction(sd.getType().getValue(), loadOn , valuesToLoad);
				sdOnactions.add(sdOnA);
			}
		}
		
		return this;
	}
	
	
	/**
	 * Fills oldIdstatecategoryMasters. The new masters reference sdProjectMaster, so that field
	 * should be set before this call.
	 */
	public ProjectExportRequestDTO getStatecategoryMasters(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdStatecategoryMasterDTO>  statecategoryMasters = p.getStatecategoryMasters();
		if(CollectionUtil.isNotEmpty(statecategoryMasters)) {
			this.statecategoryMasters = new ArrayList<>(statecategoryMasters.size());
			oldIdstatecategoryMasters = new HashMap<>(statecategoryMasters.size());
			for(SdStatecategoryMasterDTO sd : statecategoryMasters) {
				SdStatecategoryMaster sdm = new SdStatecategoryMaster(
						sdProjectMaster, // project
						sd.getStateCategoryName(), // category name 
						sd.getStateCategoryDescription()); // description
					sdm.setCategoryBarColor(sd.getCategoryBarColor());
					sdm.setCategoryColor(sd.getCategoryColor());
					this.statecategoryMasters.add(sdm);
					oldIdstatecategoryMasters.put(sd.getStateCategoryId(), sdm);
			}
		}
		return  this;
	}
 
	/**
	 * Fills oldIdServiceMap, which getServiceParametersDetail and getServideDetail both read, so
	 * this must run first.
	 */
	public ProjectExportRequestDTO  getServices(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdServiceDTO> services  = p.getServices();
		if(CollectionUtil.isNotEmpty(services)) {
			this.services=  new ArrayList<>(services.size());
			oldIdServiceMap = new HashMap<>(services.size());
			for(SdServiceDTO sd : services) {
				SdService s = new SdService(
						sdProjectMaster, // project
						sd.getServiceName(), // service name
						sd.getStatus(), // service status
						sd.getDefaultImageName(), // image name
						sd.getShortName(), //shortname
						sd.getIsMobileVisibility() // mobile visibility				
						); 
				s.setServiceDescription(sd.getServiceDescription()); //service description
				this.services.add(s);
				oldIdServiceMap.put(sd.getServiceId(), s);
			}
		}
		return this;
	}
	
	/**
	 * The category, subcategory and state ids in parameters and catalogue entries are remapped
	 * through the maps where a copy exists.
	 */
	public ProjectExportRequestDTO getServiceParametersDetail(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdServiceDTO> services  = p.getServices();
		if(CollectionUtil.isNotEmpty(services)) {
			 serviceParametersDetails = new ArrayList<>();
			servicecatalogueCategorydetails = new ArrayList<>();
			servicecatalogueDetails = new ArrayList<>();
			for(SdServiceDTO sd: services) {
				// This relies on getServices having already filled oldIdServiceMap. If a service
				// is missing from the map, s is null and its details are tied to service id 0.
				SdService s = oldIdServiceMap.get(sd.getServiceId());
				if(CollectionUtil.isNotEmpty(sd.getParametersDetails())) {
					for(SdServiceParametersDetailsDTO dto : sd.getParametersDetails()) {
						SdServiceParametersMaster sdServiceParametersMaster = new SdServiceParametersMaster();
						int parameterValue = 0;
						switch(dto.getParametersMaster()) {
						case CATEGORY:
								sdServiceParametersMaster.setParameterId(SdServiceParametersMasterEnum.CATEGORY.getValue());
							// The id is remapped only when the category was copied; otherwise the
							// source id passes through unchanged. The category and subcategory
							// maps start empty here, so pass-through is what happens unless they
							// are filled elsewhere.
							parameterValue =  oldIdCategoryMap.containsKey(dto.getParameterValue()) ? oldIdCategoryMap.get(dto.getParameterValue()).getCategoryId() : dto.getParameterValue();
							break;
						case STATES:
							sdServiceParametersMaster.setParameterId(SdServiceParametersMasterEnum.STATES.getValue());
							parameterValue =  oldIdSdStatesMasters.containsKey(dto.getParameterValue()) ? oldIdSdStatesMasters.get(dto.getParameterValue()).getStateId() : dto.getParameterValue();
							break;
						case SUBCATEGORY:
							sdServiceParametersMaster.setParameterId(SdServiceParametersMasterEnum.SUBCATEGORY.getValue());
							parameterValue =  oldIdsubCategoryMap.containsKey(dto.getParameterValue()) ? oldIdsubCategoryMap.get(dto.getParameterValue()).getSubCategoryId() : dto.getParameterValue();
							break;
						// Any other parameter type leaves parameterId unset and stores value 0.
						default:
							break;
						}
						SdServiceParametersDetails det  = 
								new SdServiceParametersDetails(
										sdServiceParametersMaster,
										parameterValue, 
										(dto.getServiceId() != 0) ?( (s != null) ? s.getServiceId() : 0) : 0 );
						
						serviceParametersDetails.add(det);
					}
				}
				
				if(CollectionUtil.isNotEmpty(sd.getServicecatalogueDetails())) {
					for(SdServicecatalogueDetailsDTO d:  sd.getServicecatalogueDetails()) {
						servicecatalogueDetails.add(d.getSdServicecatalogueDetails((s != null) ? s.getServiceId() : 0));
					}
				}
				
				if(CollectionUtil.isNotEmpty(sd.getServicecatalogueCategorydetails())) {
					for(SdServicecatalogueCategorydetailsDTO d: sd.getServicecatalogueCategorydetails()) {
						SdServicecatalogueCategorydetails cat =  d.getSdServicecatalogueCategorydetails((s != null) ? s.getServiceId() : 0);
						cat.setCategoryId(	oldIdCategoryMap.containsKey(d.getCategoryId()) ? oldIdCategoryMap.get(d.getCategoryId()).getCategoryId() : d.getCategoryId());
						cat.setSubCategoryId(oldIdsubCategoryMap.containsKey(d.getSubCategoryId()) ? oldIdsubCategoryMap.get(d.getSubCategoryId()).getSubCategoryId() : d.getSubCategoryId());
						servicecatalogueCategorydetails.add(cat);
					}
				}
			}
		}
		return this;
	}
	
	public ProjectExportRequestDTO getServideDetail(ProjectExportRequestDTO req) {
		ProjectDTO p =  req.getpDto();
		List<SdServiceDetailsDTO> serviceDetails = p.getSdServiceDetails();
		if(CollectionUtil.isNotEmpty(serviceDetails)) {
			sdServiceDetails = new ArrayList<>(serviceDetails.size());
			for(SdServiceDetailsDTO sd : serviceDetails) {
				SdService service = oldIdServiceMap.get(sd.getServiceId());
				SdServiceDetails details = null;
				// Parameter 1 keeps paramValue as it is. Any other parameter treats paramValue as
				// a source service id and swaps in the copied service's id when one is known. If
				// the service itself was not copied, service is null and getServiceId throws a
				// NullPointerException.
				if(sd.getParmId() == 1){
				 details  = new SdServiceDetails(
						service.getServiceId(),
						sd.getParmId(),
						sd.getParamValue());
				}else if(sd.getParmId() == 2 && sd.getParmId() == 0) {
					details  = new SdServiceDetails(
							service.getServiceId(),
							sd.getParmId(),
							sd.getParamValue());
				}else {
					SdService serviceParam = oldIdServiceMap.get(sd.getParamValue());
					 details  = new SdServiceDetails(
							service.getServiceId(),
							sd.getParmId(),
							(serviceParam != null) ? serviceParam.getServiceId() : sd.getParamValue() );
					
				}
				sdServiceDetails.add(details);
			}
		}
		return this;
	}
	
	
	/**
	 * Fills oldIdSdStatesMasters, which getServiceParametersDetail and getsdStatesRole both use.
	 * The last two constructor arguments are passed as null.
	 */
	public ProjectExportRequestDTO  getsdStatesMaster(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
		if(CollectionUtil.isNotEmpty(sdStatesMasters)) {
			sdStatesMaster =new ArrayList<>( sdStatesMasters.size());
			oldIdSdStatesMasters = new HashMap<>(sdStatesMasters.size());
			for(SdStatesMasterDTO sd : sdStatesMasters) {
				SdStatesMaster sdst = new SdStatesMaster(
					sdProjectMaster, // project
					sd.getStateName(), //state name
					sd.getIsPurgeIntervalConsider(), // IsPurgeIntervalConsider 
					sd.getTimeInterval(),  //timeInterval
					sd.getDeletionAllowed(), //deletionAllowed
					sd.getStatus(), 
					sd.getIsStartState(), 
					sd.getIsEndState(), 
					sd.getShortName(), 
					sd.getColor(), 
					null, 
					null);				
				this.sdStatesMaster.add(sdst);
				oldIdSdStatesMasters.put(sd.getStateId(), sdst);
			}
		}
		return  this;
	}
	
	/**
	 * Fixed field permissions are copied into the target project. Role ids are translated through
	 * oldIdSdProjectRoles.
	 */
	public ProjectExportRequestDTO getFixedfiledsPermission(ProjectExportRequestDTO req) throws DomainException {
		ProjectDTO p = req.getpDto();
		List<SdFixedfiledsPermissionsDTO> sdFixedfiledsPermissions = p.getFixedfiledsPermissions();
		if(CollectionUtil.isNotEmpty(sdFixedfiledsPermissions)) {
			fixedfiledsPermissions = new ArrayList<>(sdFixedfiledsPermissions.size());
			oldIdSdFixedfiledsPermissionsMap = new HashMap<>(sdFixedfiledsPermissions.size());
			for(SdFixedfiledsPermissionsDTO pe :  sdFixedfiledsPermissions) {
				// Access role 0 is copied as 0, with no role lookup. Any other role must already
				// exist in oldIdSdProjectRoles, or validation throws a DomainException.
				if(pe.getAccessToRole() == 0) {
					SdFixedfiledsPermissions sffp = new SdFixedfiledsPermissions(
							req.getSdProjectMaster(), //project
							pe.getFieldId(),  // field Id
							pe.getAccessToRole(),  // access to role 
							pe.getDisplayName(), //display name
							pe.getIsMandatory(), // isMandetory
							pe.getIsVisible(), // isVisible
							pe.getIsVisibleInChildCall(), //isVisibleInChildCall
							pe.getLoadIfSameProject(), //loadIfSameProject
							pe.getLoadIfDifferentProject(), // loadIfDifferentProject
							pe.getIsReadOnly(), // isReadOnly
							pe.getIsReadOnlyInChildCall(), 
							pe.getIsMobileVisibility(), 
							pe.getIsMobileListVisibility(), 
							pe.getIsMobileChangeVisibility(), 
							pe.getIsCollapsed());
					this.fixedfiledsPermissions.add(sffp);
					// The map is keyed by field id, so a later permission for the same field
					// replaces the earlier entry. The list, however, keeps both.
					oldIdSdFixedfiledsPermissionsMap.put(pe.getFieldId(), sffp);
				}else {
					SdProjectRoles role = oldIdSdProjectRoles.get(pe.getAccessToRole());
					Validate.notNull(role, "Inavlaid role id in FixedfiledsPermission %s ", pe.getAccessToRole());
					int roleId = role.getProjectRoleId();
					SdFixedfiledsPermissions sffp = new SdFixedfiledsPermissions(
							req.getSdProjectMaster(), //project
							pe.getFieldId(),  // field Id
							roleId,  // access to role 
							pe.getDisplayName(), //display name
							pe.getIsMandatory(), // isMandetory
							pe.getIsVisible(), // isVisible
							pe.getIsVisibleInChildCall(), //isVisibleInChildCall
							pe.getLoadIfSameProject(), //loadIfSameProject
							pe.getLoadIfDifferentProject(), // loadIfDifferentProject
							pe.getIsReadOnly(), // isReadOnly
							pe.getIsReadOnlyInChildCall(), 
							pe.getIsMobileVisibility(), 
							pe.getIsMobileListVisibility(), 
							pe.getIsMobileChangeVisibility(), 
							pe.getIsCollapsed());
					this.fixedfiledsPermissions.add(sffp);
					oldIdSdFixedfiledsPermissionsMap.put(pe.getFieldId(), sffp);
				}
				
			}
		}
		return this;
	}
	
	public ProjectExportRequestDTO getsdStatesRole(ProjectExportRequestDTO req) throws DomainException {
		ProjectDTO p =  req.getpDto();
		List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
		if(CollectionUtil.isNotEmpty(sdStatesMasters)) {
			  sdStateRoles = new ArrayList<>();
			for(SdStatesMasterDTO sd : sdStatesMasters) {
				// States that were not copied by getsdStatesMaster are skipped here, so that
				// method must run first.
				SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sd.getStateId()) ? oldIdSdStatesMasters.get(sd.getStateId()) :null;
				if(CollectionUtil.isNotEmpty(sd.getSdStateRoles()) && sdst!= null) {
					for(SdStateRolesDTO sdStateRoleDTO: sd.getSdStateRoles()) {
						SdStateRoles sdStateRole = null;
						switch(sdStateRoleDTO.getStateRolesParameter()) {
						// Default filter values are copied verbatim.
						case DefaultFilterBy : 
							// req.getSdProjectMaster() must not be null by this point.
							sdStateRole = new SdStateRoles(sdst.getStateId(), req.getSdProjectMaster().getProjectId(), sdStateRoleDTO.getParameter() , sdStateRoleDTO.getParameterValue());
							break;
						case RolesToDisplayInFilter :
							// Role values must be numeric, or the whole copy fails with
							// INVALID_INPUT. The value 0 is kept as 0. A nonzero role that was not
							// copied is dropped without error.
							if(Validate.isNumeric(sdStateRoleDTO.getParameterValue())) {
								Integer roleIdId = Integer.parseInt(sdStateRoleDTO.getParameterValue());
								if(roleIdId != 0) {
									  SdProjectRoles spr = oldIdSdProjectRoles.get(roleIdId);
										if(spr != null) 
											sdStateRole = new SdStateRoles(sdst.getStateId(), req.getSdProjectMaster().getProjectId(),  sdStateRoleDTO.getParameter() , Integer.toString(spr.getProjectRoleId())); 
										
									} else {
										  sdStateRole = new SdStateRoles(sdst.getStateId(), req.getSdProjectMaster().getProjectId(),  sdStateRoleDTO.getParameter() , sdStateRoleDTO.getParameterValue()); 
									}
							}else throw new DomainException(DomainException.ErrorCode.INVALID_INPUT , "SdStateRoles getParameterValue is not numeric %s ", sdStateRoleDTO.getParameterValue());
							break;
							default : 
								break;
						}
						if(sdStateRole != null )
							sdStateRoles.add(sdStateRole);
					}
				}
			}
		}
		return  this;
	}
	
}
