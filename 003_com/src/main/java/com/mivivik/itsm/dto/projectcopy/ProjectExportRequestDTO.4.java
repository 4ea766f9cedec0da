package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dto.SdAdditionalParamsAccessDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalParamsDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalfieldsPermissionsDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdProjectDetailsDTO;
import com.mivivik.itsm.dto.SdProjectRolesAccessDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.enummodel.WorkGroupType;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjectExportRequestDTO {
 
    
    private final ProjectDTO pDto;
    private final TenantDTO tenant;
    private SdProjectRoles submitter=null;
    private SdProjectMaster sdProjectMaster;
    private List<SdProjectDetails> projectDetails;
    private List<SdProjectRoles> roles;
    private List<SdProjectRolesAccess> roleAcesss;
    private List<SdWorkgroupmaster> workgroupMasters;
    private List<SdWorkgroupdetails> workgroupDetails;
    private List<SdAdditionalparams> additionalparams;
    private List<SdAdditionalParamsDetails> additionalParamsDetails;
    private List<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails;
    private List<SdAdditionalfieldsPermissions> additionalfieldsPermissions;
    private Map<Integer,SdAdditionalparams> oldIdAdditionalparamsMap=new HashMap<>();
    private Map<Integer,SdCategorymaster> oldIdCategoryMap=new HashMap<>();
    private Map<Integer,SdSubcategorymaster> oldIdsubCategoryMap=new HashMap<>();
    private Map<Integer,SdService> oldIdServiceMap=new HashMap<>();
    private Map<Integer,SdStatesMaster> oldIdSdStatesMasters=new HashMap<>();
    private Map<Integer,SdProjectRoles> oldIdSdProjectRoles=new HashMap<>();
    private Map<Integer,SdDependentMaster> oldIdSdDependentMaster=new HashMap<>();
    private Map<Integer,SdWorkgroupmaster> oldsdWorkGroupMasters=new HashMap<>();
  

    /**
        WorkGroupDetails description=[CATEGORY,DEPARTMENT,LOCATION,SUBCATEGORY,SERVICE,DerivedField1, DerivedField2, DerivedField3,REMOVEOWNER,ROLE,FUNCTIONALESCALATION,STATE,USER];
     */

    public ProjectExportRequestDTO getWorkgroupMastersAndDetails(ProjectExportRequestDTO req,ProjectCopyExportResponce request){
        ProjectDTO p=req.getpDto();     
        if(CollectionUtil.isNotEmpty(p.getWorkgroupMasters())) {
            workgroupMasters=new ArrayList<SdWorkgroupmaster>(p.getWorkgroupMasters().size());
            workgroupDetails=new ArrayList<SdWorkgroupdetails>();
        for(SdWorkgroupMasterDTO d : p.getWorkgroupMasters()){
            // Masters are bound to the new project id, so getSdProjectMaster must already be set
            // before this method runs.
            SdWorkgroupmaster master=d.getSdWorkgroupmaster(req.getSdProjectMaster().getProjectId());
            workgroupMasters.add(master);
            // Keyed by the exported workgroup id so later steps can find the new master that
            // replaced it.
            oldsdWorkGroupMasters.put(d.getWorkGroupId(), master);
            if(CollectionUtil.isNotEmpty(d.getWorkgroupDetails())){
            for(SdWorkgroupDetailsDTO det:d.getWorkgroupDetails()){
             WorkGroupType type=det.getType();
             // Outside UAT_TO_PRODUCTION copies, DEPARTMENT, LOCATION and USER details are dropped
             // entirely, because those ids belong to the tenant and are not remapped for other
             // copy types.
             if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION||(type!=WorkGroupType.DEPARTMENT&&type!=WorkGroupType.LOCATION&&type!=WorkGroupType.USER)){
                 SdWorkgroupdetails details=det.getWorkgroupdetails(master);   
                 String oldWorkGroupValue=det.getWorkGroupValue();
                 String workGroupValue=null;
                 switch(type){
                     // Each case translates an exported id into the id of the newly built entity
                     // via the old-id maps; when no mapping exists the old value is kept
                     // unchanged. Integer.parseInt throws NumberFormatException if a stored value
                     // is not numeric.
                     case CATEGORY:workGroupValue=oldIdCategoryMap.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdCategoryMap.get(Integer.parseInt(oldWorkGroupValue)).getCategoryId()):oldWorkGroupValue;break;
                     case REMOVEOWNER:
                     case FUNCTIONALESCALATION:workGroupValue=oldWorkGroupValue;break;
                     case DerivedField1:
                     case DerivedField2:
                     case DerivedField3: workGroupValue=oldIdSdDependentMaster.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdSdDependentMaster.get(Integer.parseInt(oldWorkGroupValue)).getDependentFieldId()):oldWorkGroupValue; break;
                     case ROLE: workGroupValue=oldIdSdProjectRoles.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdSdProjectRoles.get(Integer.parseInt(oldWorkGroupValue)).getProjectRoleId()):oldWorkGroupValue; break;
                     case SERVICE:workGroupValue=oldIdServiceMap.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdServiceMap.get(Integer.parseInt(oldWorkGroupValue)).getServiceId()):oldWorkGroupValue; break;
                     case STATE:workGroupValue=oldIdSdStatesMasters.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdSdStatesMasters.get(Integer.parseInt(oldWorkGroupValue)).getStateId()):oldWorkGroupValue; break;
                     case SUBCATEGORY:workGroupValue=oldIdsubCategoryMap.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdsubCategoryMap.get(Integer.parseInt(oldWorkGroupValue)).getSubCategoryId()):oldWorkGroupValue; break;
                     // With UAT_TO_PRODUCTION the department id is looked up in the tenant's
                     // department map; for any other copy type the value stays null and the detail
                     // is not added, although the filter above already excludes these.
                     case DEPARTMENT:
                         if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION)
                         workGroupValue=tenant.getMapDepartments().containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(((Departmentmaster)tenant.getMapDepartments().get(Integer.parseInt(oldWorkGroupValue))).getDepartmentId()):oldWorkGroupValue;break;
                     case LOCATION:  if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION)
                         workGroupValue=tenant.getMapLocations().containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(((Servicedesklocationmaster)tenant.getMapLocations().get(Integer.parseInt(oldWorkGroupValue))).getLocationId()):oldWorkGroupValue ;break;
                     // Any type without a case (USER included) skips the detail through continue,
                     // so it is never added.
                     default:continue;
                 };
                 // A null value means no mapping was attempted, and such details are left out of
                 // the result.
                 if(workGroupValue!=null){
                    details.setWorkGroupValue(workGroupValue);
                    workgroupDetails.add(details);
                 }
             }
            }
            }
        } 
    }
        
    return this;
    }


    public ProjectExportRequestDTO getProjectDetail(ProjectExportRequestDTO req,ISdProjectMasterDAO sdProjectMasterDAO){   
    ProjectDTO p=req.getpDto();  
    List<SdProjectDetailsDTO> projectDetails=p.getProjectDetails();
    if(CollectionUtil.isNotEmpty(projectDetails)){
        this.projectDetails=new ArrayList<>(projectDetails.size());
        int incProjectAdmin=0;
        int incProjectManager=0;
        for(SdProjectDetailsDTO pd:projectDetails){
            String parameterValue=null;
            switch(pd.getProjectParametersMaster()){
                // The default role is stored as a role id, so it is remapped to the new role when
                // that role was exported; otherwise the old text is kept.
                case DefaultRoleforProject:    Integer val=Integer.parseInt(pd.getParameterValue());
                                                parameterValue=oldIdSdProjectRoles.containsKey(val)?Integer.toString(oldIdSdProjectRoles.get(val).getProjectRoleId()):pd.getParameterValue();
                    break;
                    
                // Only the first ProjectAdmin entry is kept, with its value forced to "1"; later
                // duplicates are skipped. ProjectManager follows the same rule.
                case ProjectAdmin:  if(incProjectAdmin==0){
                                      parameterValue="1";incProjectAdmin++;
                                    }else { continue;}
                    break;
                case ProjectManager:if(incProjectManager==0){
                                       parameterValue="1";incProjectManager++; 
                                     }else{ continue;}
                    break;
                case NotificationSpecificTowhome:
                case  NotificationInfoTowhome :
                case  NotificationExternalEmailIDs:
                case  NotificationConsiderProjectManager:
                case  NotificationCcUsers :
                case ProjectTemplateType:
                case ProjectType:parameterValue=pd.getParameterValue();
                
                    break;
                
                    
            };
            // Parameters that match no case still get a row, with a null value.
            this.projectDetails.add(new SdProjectDetails(sdProjectMasterDAO.getProjectParametersMasterById(pd.getParameterId()),req.getSdProjectMaster(),parameterValue));
        }
    } 
    return this;
    }


    

//additionalparam
    public ProjectExportRequestDTO getAdditionalParm(ProjectExportRequestDTO req) throws DomainException{
       ProjectDTO p=req.getpDto();
       List<SdAdditionalparamsDTO> sdAdditionalparamsDTO=p.getAdditionalparams();
       if(CollectionUtil.isNotEmpty(sdAdditionalparamsDTO)){
           additionalparams=new ArrayList<>(sdAdditionalparamsDTO.size());
           oldIdAdditionalparamsMap=new HashMap<>(sdAdditionalparamsDTO.size());
           additionalParamsDetails=new ArrayList<>();
           for(SdAdditionalparamsDTO sd:sdAdditionalparamsDTO){
               // Macros are resolved against the target tenant; an unknown macro id aborts the
               // whole export with INVALID_INPUT.
               Macromaster m=tenant.getMacromaster(sd.getMacroid());
         
                if(m==null){
                    throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"Macromaster not present for id "+sd.getMacroid());
                }
               SdAdditionalparams additionalparam=sd.getSdAdditionalparams(req.getSdProjectMaster(),m.getMacroid());
               additionalparams.add(additionalparam);
               // This map is rebuilt on each call, and the access-detail and permission steps
               // depend on it, so this method must run before them.
               oldIdAdditionalparamsMap.put(sd.getFieldid(), additionalparam);
              if(CollectionUtil.isNotEmpty(sd.getAdditionalparamsDetails())){
                for(SdAdditionalParamsDetailsDTO add1:sd.getAdditionalparamsDetails()){
                    // An unmapped or unhandled control-flow category ends up as 0 rather than
                    // keeping the old id.
                    Integer controlFlowCategoryValue=0;
                    Integer key=add1.getControlFlowCategoryValue();
                    switch(add1.getControlFlowCategory()){
                    case DerivedField1:
                    case DerivedField2:
                    case DerivedField3:controlFlowCategoryValue=oldIdSdDependentMaster.containsKey(key)?oldIdSdDependentMaster.get(key).getDependentFieldId():0; break;
                    case Service:controlFlowCategoryValue=oldIdServiceMap.containsKey(key)?oldIdServiceMap.get(key).getServiceId():0;break;
                    case State:controlFlowCategoryValue=oldIdSdStatesMasters.containsKey(key)?oldIdSdStatesMasters.get(key).getStateId():0;break;
                    case SubCategory: controlFlowCategoryValue=oldIdsubCategoryMap.containsKey(key)?oldIdsubCategoryMap.get(key).getSubCategoryId():0;break;
                    default:
                    }
                    this.additionalParamsDetails.add(add1.getSdAdditionalParamsDetails(additionalparam,controlFlowCategoryValue));
                    }
           
              }
              
          }
        }
       
       return this;
   }

   
    
    /**
     * Must run after getAdditionalParm, since each field is found by its old field id; a field id
     * missing from the map gives a null parent.
     */
    public ProjectExportRequestDTO getAdditionalParmAcessDetail(ProjectExportRequestDTO req){
       ProjectDTO p=req.getpDto();
       List<SdAdditionalparamsDTO> sdAdditionalparamsDTO=p.getAdditionalparams();
       if(CollectionUtil.isNotEmpty(sdAdditionalparamsDTO)){
           additionalParamsAccessDetails=new ArrayList<>(sdAdditionalparamsDTO.size());
           for(SdAdditionalparamsDTO sd:sdAdditionalparamsDTO){
               SdAdditionalparams additionalparam=oldIdAdditionalparamsMap.get(sd.getFieldid());
              if(CollectionUtil.isNotEmpty(sd.getAdditionalParamsAccessDetails())){
                for(SdAdditionalParamsAccessDetailsDTO acess:sd.getAdditionalParamsAccessDetails()){
                    Integer oldAcessId=acess.getAcessId();
                    Integer oldAcessPermission=acess.getAcessPermission();
                    Integer acessId=0,acessPermission=0;
                    switch(acess.getFieldAccessCategory()){
                        case Editable: 
                        // For these categories acessId holds a role id and acessPermission holds a
                        // state id, and each is remapped; an id that cannot be mapped becomes 0.
                        case UpdateDisabled:  acessId=oldIdSdProjectRoles.containsKey(oldAcessId)?oldIdSdProjectRoles.get(oldAcessId).getProjectRoleId():0;
                                              acessPermission=oldIdSdStatesMasters.containsKey(oldAcessPermission)?oldIdSdStatesMasters.get(oldAcessPermission).getStateId():0; break;
                        case DependentField: acessId=oldAcessId; 
                                             // acessPermission refers to another additional field,
                                             // so it is remapped through the field map; acessId is
                                             // copied as it stands.
                                             acessPermission=oldIdAdditionalparamsMap.containsKey(oldAcessPermission)?oldIdAdditionalparamsMap.get(oldAcessPermission).getFieldid():0; break;
                        case HelpIconExists:
                        case IsAssetSearchEnabled :
                        case IsNumeric:                         
                        case IsSearchable: acessId=acess.getAcessId();acessPermission=acess.getAcessPermission();break;
                        case MaxDisplayLength:
                        case MaxLength: 
                        case NumberOfRowsToBeDisplayed:  
                        // Length and row-count settings carry only a number in acessPermission,
                        // and acessId stays 0.
                        case MinLength: acessPermission=acess.getAcessPermission();break;
                        case ReadOnly:  acessId=oldIdSdProjectRoles.containsKey(oldAcessId)?oldIdSdProjectRoles.get(oldAcessId).getProjectRoleId():0;
                                        // The state is remapped only when the raw category code
                                        // equals 9; otherwise acessPermission stays 0.
                                        if(acess.getFieldAcessCategory().intValue()==9)
                                        acessPermission=oldIdSdStatesMasters.containsKey(oldAcessPermission)?oldIdSdStatesMasters.get(oldAcessPermission).getStateId():0;break;
                        // In this category the roles are swapped: acessId is the state and
                        // acessPermission is copied unchanged.
                        case StatesCollapsed: acessId=oldIdSdStatesMasters.containsKey(oldAcessId)?oldIdSdStatesMasters.get(oldAcessId).getStateId():0;acessPermission=oldAcessPermission;break;
                        case HtmlRichTexts: acessId=acess.getAcessId();acessPermission=acess.getAcessPermission();break;
                        default:
                    };
                    this.additionalParamsAccessDetails.add(new SdAdditionalParamsAccessDetails(additionalparam,acess.getFieldAcessCategory(), acessId,acessPermission));
                    }
           
              }
          }
        }
       
       return this;
   }
    
     public ProjectExportRequestDTO getAdditionalFieldsPermission(ProjectExportRequestDTO req){
       ProjectDTO p=req.getpDto();
       List<SdAdditionalparamsDTO> sdAdditionalparamsDTO=p.getAdditionalparams();
       if(CollectionUtil.isNotEmpty(sdAdditionalparamsDTO)){
           additionalfieldsPermissions=new ArrayList<>(sdAdditionalparamsDTO.size());
            Integer role=0;
           for(SdAdditionalparamsDTO sd:sdAdditionalparamsDTO){
               SdAdditionalparams additionalparam=oldIdAdditionalparamsMap.get(sd.getFieldid());
              if(CollectionUtil.isNotEmpty(sd.getAdditionalfieldsPermissions())){
                for(SdAdditionalfieldsPermissionsDTO permission:sd.getAdditionalfieldsPermissions()){
                    // An access role of 0 means no specific role and is kept as 0. A nonzero role
                    // missing from the role map causes a NullPointerException.
                    if(permission.getAccessToRole()!=0){
                        SdProjectRoles sdProjectRoles=oldIdSdProjectRoles.get(permission.getAccessToRole());
                        role=sdProjectRoles.getProjectRoleId();
                    }else{
                        role=0;
                    }
                    // Uses the sdProjectMaster field rather than the one in req, so that field
                    // must already be set.
                    SdAdditionalfieldsPermissions sdafp=new SdAdditionalfieldsPermissions(additionalparam.getFieldid(),role,sdProjectMaster.getProjectId(),permission.getLoadInChild());
                     additionalfieldsPermissions.add(sdafp);
                }
              }
          }
        }
       
       return this;
   }
     
    
    /**
     * Must run before the workgroup, project-detail and additional-field steps, since it rebuilds
     * the role map they read.
     */
    public ProjectExportRequestDTO getRole(ProjectExportRequestDTO req){
        if(CollectionUtil.isNotEmpty(pDto.getRoles())) {
            roles =new ArrayList<SdProjectRoles>(pDto.getRoles().size());
            oldIdSdProjectRoles=new HashMap<>(pDto.getRoles().size());
            roleAcesss=new ArrayList<>();
            for(SdProjectRolesDTO r : pDto.getRoles()){
                SdProjectRoles sdR=new SdProjectRoles(sdProjectMaster, r.getRoleName(), r.getRoleDescription(), r.getRoleDisplayName());
                if(CollectionUtil.isNotEmpty(r.getSdProjectRolesAccesses())){
                for(SdProjectRolesAccessDTO sd:r.getSdProjectRolesAccesses()){
                    SdProjectRolesAccess sdra=new SdProjectRolesAccess(sdR,sd.getAccessValue());
                    roleAcesss.add(sdra);                  
                }
                }
                // The role whose name is exactly "Submitter" is remembered. If several roles have
                // that name, the last one wins.
                if(sdR.getRoleName().equals("Submitter")){
                    submitter=sdR;
                }
                roles.add(sdR);
                // Keyed by the exported role id so later references can be translated to the new
                // role.
                oldIdSdProjectRoles.put(r.getId(), sdR);
            }
        }
        return this;
    }
    
     public ProjectExportRequestDTO getSdCategorymaster(ProjectExportRequestDTO req){
        if(CollectionUtil.isNotEmpty(pDto.getSdCategoryMasters())) {
            List<SdCategorymaster> cms=new ArrayList<SdCategorymaster>(pDto.getSdCategoryMasters().size());
            oldIdCategoryMap=new HashMap<>(pDto.getSdCategoryMasters().size());
            // The subcategory list and map are reset here and then filled by getCategorymaster, so
            // the two must stay in this order.
            req=req.setsubCategoryMaster(new ArrayList<>());
            oldIdsubCategoryMap=new HashMap<>();
            for(SdCategoryMasterDTO ca : pDto.getSdCategoryMasters()){
                SdCategorymaster sdCam=getCategorymaster(ca,req);
                cms.add(sdCam);
                oldIdCategoryMap.put(ca.getCategoryId(),sdCam);
            }
           setcategoryMaster(cms);
    }
        
    return this;
    }
    
    private SdCategorymaster getCategorymaster(SdCategoryMasterDTO dto,ProjectExportRequestDTO req){
         SdCategorymaster sdm=new SdCategorymaster(req.getSdProjectMaster(),dto.getCategoryName(),dto.getCategoryDescription(),dto.getAdditionalParamId(),dto.getStatus(),dto.getShortname());
        if(CollectionUtil.isNotEmpty(dto.getSdSubcategorymasters())){ 
            // A HashSet holds the subcategories, so the order they are added to the list is not
            // guaranteed, and entries that compare equal collapse into one; the old-id map still
            // gets an entry for each of them.
            Set<SdSubcategorymaster> sdSubcategorymasters  = new HashSet<SdSubcategorymaster>(dto.getSdSubcategorymasters().size());
            for(SdSubCategoryMasterDTO sub:dto.getSdSubcategorymasters()){
                SdSubcategorymaster subMaster=new SdSubcategorymaster(sdm,req.getSdProjectMaster(),sub.getSubCategoryName(),sub.getSubCategoryDescription(),sub.getIsAutoassignruleConsider(),sub.getStatus(),sub.getShortname());
                sdSubcategorymasters.add(subMaster);
                oldIdsubCategoryMap.put(sub.getSubCategoryId(),subMaster);
            }
            req.getSubCategoryMasters().addAll(sdSubcategorymasters);
        }
        return sdm;
    }
}
