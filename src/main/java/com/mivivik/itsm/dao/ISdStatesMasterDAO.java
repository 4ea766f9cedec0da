/*
 * Declares persistence operations for workflow state records keyed by Integer. Beyond
 * project-scoped lookups, it bulk-saves related rows as typed lists: category details, fixed
 * fields, their permissions, state roles, and multi-approval masters and details. It also covers
 * state field updates, a delete-status flag, duplicate checks and lookups by name or id.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;

import java.util.List;

public interface ISdStatesMasterDAO extends IGenericHibernateRepository<SdStatesMaster, Integer> {
   
    List<SdStatesMaster> getSdStatesMasterByProjectId(Integer sdProjectsMasteridsdProjectsMaster);
    
    void saveSdStatecategoryDetailses(List<SdStatecategoryDetails> sdStatecategoryDetailses); 
    
    void saveSdStatesFixedfieldses(List<SdStatesFixedfields> sdStatesFixedfieldses);
    
    void saveSdSdStatesFixedfieldsPermissionses(List<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses);
    
    List<SdStateRoles> getSdStateRolesByProjectId(Integer sdProjectsMasteridsdProjectsMaster);
    
    /**
     * Multi-approval rules are read in two steps: masters by their originating state here, then
     * details by a master's id below.
     */
    List<SdMultiapprovalMaster> getSdMultiapprovalMastersByStateId(Integer fromState);
    
    List<SdMultiapprovalDetails> getSdMultiapprovalDetailsByAppRuleId(Integer idsdMultiapprovalMaster);
    
    void saveSdStateRole(List<SdStateRoles> sdStateRoles);
    
    void saveSdMultiapprovalMasters(List<SdMultiapprovalMaster> sdMultiapprovalMasters);
    
    void saveSdMultiapprovalDetails(List<SdMultiapprovalDetails> sdMultiapprovalDetails);
    
    List<StatesMinDTO> getSdStateMasterMinDataByProject(Integer projectId);
    
    SdStatesMasterDTO getStateFields(Integer stateId);
    
    /**
     * The three strings come in the order name, description, short name, then the state id; the
     * compiler cannot catch a swap because all three are String.
     */
    Integer updateState(String name, String description, String shortamne, Integer stateId);
    
    Integer setDeleteStatus(Integer stateId);
    
    List<SdStatesMaster> getSdStatesMasterDTOForStartState(Integer projectId);
    
    /**
     * Takes both the state's id and its name, and returns a Long rather than an Integer.
     */
    Long getStateTextTicketCount(Integer stateId, String stateName);
    
    Integer checkDuplicateState(String stateName, Integer projectId);
    
    String getStateCategoryName(Integer stateId);
    
    /**
     * The project id comes second here but first in getByProjectIdAndStateId.
     */
    SdStatesMaster getStateByStateName(String stateName, Integer projectId);
    SdStatesMaster getEndState(Integer projectId);
    
    SdStatesMaster getByProjectIdAndStateId(Integer projectId,Integer stateId);
   
    List<SdStatesMaster> getStatesNameByWorkgroupId(Integer workgroupId);
    List<SdStatesMaster> getStatesByProjectId(Integer projectId);
    /**
     * Takes a list of state ids, unlike the single-id lookups above.
     */
    List<SdStatesMaster> getStatesListByState(List<Integer > stateIds);
    List<SdStatesMaster> getSdStateMasterListByProject(Integer projectId);
}
