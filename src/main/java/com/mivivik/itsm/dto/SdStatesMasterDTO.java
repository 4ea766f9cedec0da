/*
 * Holds a workflow state's scalar settings together with nested DTO lists for its category
 * details, fixed fields, roles and multi-approval rules, built from an SdStatesMaster entity. The
 * constructors copy the scalar columns, and the three-argument one also converts the
 * category-detail and fixed-field sets. addSdStateRoles and addSdMultiapprovalMasters then attach
 * roles and approval rules, returning this so calls can be chained after construction. Each nested
 * list is left null, not empty, when its source has nothing to add. stateId and the inherited id
 * are kept in step through the constructors and the getId/setId overrides.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.enummodel.SdStateFixedField;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * SdStates Master DTO
 */
public class SdStatesMasterDTO extends BaseDTO {
    private static final long serialVersionUID = -1234579178410703010L;

    private Integer stateId;
    private Integer projectId;
    private String projectName;
    private String stateName;
    /**
     * Boxed, unlike the other byte flags, so it can be null when the entity has no value.
     */
    private Byte isPurgeIntervalConsider;
    private Integer timeInterval;
    private byte deletionAllowed;
    private int status;
    private byte isStartState;
    private byte isEndState;
    private String shortName;
    private String color;
    private Integer stateCategoryId;
    private String inheritedFrom;
    private String stateCategoryName;
    private String inheritedFromText;
    private int isInheritedFromChangedForEdit;
    /**
     * The nested lists below stay null until a constructor or an add method fills them.
     */
    private List<SdStatecategoryDetailsDTO> sdStatecategoryDetailses;
    private List<SdStatesFixedfieldsDTO> sdStatesFixedfieldses;
    private List<SdStateRolesDTO> sdStateRoles;
    private List<SdMultiapprovalMasterDTO> sdMultiapprovalMasters;
    private SdSettingoperationHistoryDTO historyDTO;
    /**
     * Set only by the three-argument constructor, from the input of a fixed field.
     */
    private SdStateFixedField sdStateFixedField;
	/**
	 * Not part of equals, hashCode or toString, so two DTOs that differ only in this list compare
	 * equal.
	 */
	private List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList;

    public SdStatesMasterDTO() {
        super();
    }

    /**
     * Builds an id-only instance; both the inherited id and stateId receive the same value.
     */
    public SdStatesMasterDTO(Integer id) {
        super(id);
        this.stateId = id;
    }

    /**
     * stm and its project master must be non-null, because project id and name are read through
     * stm.getSdProjectMaster().
     */
    public SdStatesMasterDTO(SdStatesMaster stm, Set<SdStatecategoryDetails> sdStatecategoryDetailses, 
            Set<SdStatesFixedfields> sdStatesFixedfieldses) {
        this.stateId = stm.getStateId();
        // The inherited id field is written directly here as well as stateId, so the base class
        // sees the state id without going through setId.
        this.id = stm.getStateId();
        this.projectId = stm.getSdProjectMaster().getProjectId();
        this.projectName = stm.getSdProjectMaster().getProjectName();
        this.stateName = stm.getStateName();
        this.isPurgeIntervalConsider = stm.getIsPurgeIntervalConsider();
        this.timeInterval = stm.getTimeInterval();
        this.deletionAllowed = stm.getDeletionAllowed();
        this.status = stm.getStatus();
        this.isStartState = stm.getIsStartState();
        this.isEndState = stm.getIsEndState();
        this.shortName = stm.getShortName();
        this.color = stm.getColor();
        // When the set holds no entries, as reported by CollectionUtil.isNotEmpty, the list field
        // stays null instead of becoming an empty list.
        if (CollectionUtil.isNotEmpty(sdStatecategoryDetailses)) {
            this.sdStatecategoryDetailses = new ArrayList<>(sdStatecategoryDetailses.size());
            for (SdStatecategoryDetails sd : sdStatecategoryDetailses) {
                // Each detail DTO also receives the owning state entity.
                this.sdStatecategoryDetailses.add(new SdStatecategoryDetailsDTO(sd, stm));
			}
        }
        if (CollectionUtil.isNotEmpty(sdStatesFixedfieldses)) {
            this.sdStatesFixedfieldses = new ArrayList<>(sdStatesFixedfieldses.size());
            for (SdStatesFixedfields sd : sdStatesFixedfieldses) {
                // Each fixed-field DTO is handed that entity's own permissions collection, so its
                // permissions are built alongside it.
                this.sdStatesFixedfieldses.add(new SdStatesFixedfieldsDTO(sd, stm,
                        sd.getSdStatesFixedfieldsPermissionses()));
                // Reassigned on every pass, so the value kept comes from whichever fixed field the
                // set yields last; with more than one field, which one that is depends on the
                // Set's iteration order.
                this.sdStateFixedField = SdStateFixedField.getSdStateFixedFieldEnum(sd.getInput());
            }
        }
    }

    /**
     * Copies only the scalar columns; every nested list and sdStateFixedField stay null. stm's
     * project master must be non-null.
     */
    public SdStatesMasterDTO(SdStatesMaster stm) {
        this.stateId = stm.getStateId();
        this.id = stm.getStateId();
        this.projectId = stm.getSdProjectMaster().getProjectId();
        this.projectName = stm.getSdProjectMaster().getProjectName();
        this.stateName = stm.getStateName();
        this.isPurgeIntervalConsider = stm.getIsPurgeIntervalConsider();
        this.timeInterval = stm.getTimeInterval();
        this.deletionAllowed = stm.getDeletionAllowed();
        this.status = stm.getStatus();
        this.isStartState = stm.getIsStartState();
        this.isEndState = stm.getIsEndState();
        this.shortName = stm.getShortName();
        this.color = stm.getColor();
    }

    /**
     * Copies scalars from another DTO but not projectId, projectName, the category or inheritance
     * texts, or any nested list.
     */
    public SdStatesMasterDTO(SdStatesMasterDTO stm) {
        this.stateId = stm.getStateId();
        this.id = stm.getStateId();
        this.stateName = stm.getStateName();
        this.isPurgeIntervalConsider = stm.getIsPurgeIntervalConsider();
        this.timeInterval = stm.getTimeInterval();
        this.deletionAllowed = stm.getDeletionAllowed();
        this.status = stm.getStatus();
        this.isStartState = stm.getIsStartState();
        this.isEndState = stm.getIsEndState();
        this.shortName = stm.getShortName();
        this.color = stm.getColor();
        // Takes the category id of the first category detail. For example, details with ids [7, 9]
        // give 7.
        this.stateCategoryId = CollectionUtil.isNotEmpty(stm.getSdStatecategoryDetailses()) ? 
                stm.getSdStatecategoryDetailses().get(0).getStateCategoryId() : 0;	//0 added for none
    }

    /**
     * Replaces the roles list with fresh DTOs when the input has entries; an empty input leaves
     * any earlier list untouched. Returns this for chaining.
     */
    public SdStatesMasterDTO addSdStateRoles(List<SdStateRoles> sdStateRoles, SdStatesMaster stm) {
        if(CollectionUtil.isNotEmpty(sdStateRoles)) {
            this.sdStateRoles = new ArrayList<>(sdStateRoles.size());
            for(SdStateRoles r : sdStateRoles) {
                this.sdStateRoles.add(new SdStateRolesDTO(r, stm));
            }
        }
        return this;
    }

    /**
     * Each approval master is converted, and its details are looked up in the map by its app rule
     * id. The map must be non-null whenever the list has entries.
     */
    public SdStatesMasterDTO addSdMultiapprovalMasters(List<SdMultiapprovalMaster> sdMultiapprovalMasters,
            SdStatesMaster stm,
            Map<Integer, List<SdMultiapprovalDetails>> multiapprovalDetailsByMultiapprovalMaster) {
        
        if(CollectionUtil.isNotEmpty(sdMultiapprovalMasters)) {
            this.sdMultiapprovalMasters = new ArrayList<>(sdMultiapprovalMasters.size());
            for(SdMultiapprovalMaster sd : sdMultiapprovalMasters) {
                SdMultiapprovalMasterDTO sdMu = new SdMultiapprovalMasterDTO(sd, stm);
                // Masters with no entry in the map are added without details.
                if (multiapprovalDetailsByMultiapprovalMaster.containsKey(sd.getAppRuleId())) {
                    // The result is reassigned, so whatever addMultiapprovalDetails returns is
                    // what gets stored.
                    sdMu = sdMu.addMultiapprovalDetails(multiapprovalDetailsByMultiapprovalMaster.get(sd.getAppRuleId()),
                            sd);
                }
                // Approval masters keep the order of the input list.
                this.sdMultiapprovalMasters.add(sdMu);
            }
        }
        return this;
    }

    /**
     * Returns true when any attached category detail has the given category id. It returns false
     * when no details were attached, including when the list is null.
     */
    public boolean containsStaeCategory(Integer categoryId) {
        if (CollectionUtil.isNotEmpty(this.sdStatecategoryDetailses)) {
            return (this.sdStatecategoryDetailses.stream()
                    .anyMatch((s) -> (s.getStateCategoryId() == categoryId)));
        }
        return false;
    }

    public Integer getStateId() {
        return stateId;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public Byte getIsPurgeIntervalConsider() {
        return isPurgeIntervalConsider;
    }

    public void setIsPurgeIntervalConsider(Byte isPurgeIntervalConsider) {
        this.isPurgeIntervalConsider = isPurgeIntervalConsider;
    }

    public Integer getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(Integer timeInterval) {
        this.timeInterval = timeInterval;
    }

    public byte getDeletionAllowed() {
        return deletionAllowed;
    }

    public void setDeletionAllowed(byte deletionAllowed) {
        this.deletionAllowed = deletionAllowed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public byte getIsStartState() {
        return isStartState;
    }

    public void setIsStartState(byte isStartState) {
        this.isStartState = isStartState;
    }

    public byte getIsEndState() {
        return isEndState;
    }

    public void setIsEndState(byte isEndState) {
        this.isEndState = isEndState;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getStateCategoryId() {
        return stateCategoryId;
    }

    public void setStateCategoryId(Integer stateCategoryId) {
        this.stateCategoryId = stateCategoryId;
    }

    public String getInheritedFrom() {
        return inheritedFrom;
    }

    public void setInheritedFrom(String inheritedFrom) {
        this.inheritedFrom = inheritedFrom;
    }

    public String getStateCategoryName() {
        return stateCategoryName;
    }

    public void setStateCategoryName(String stateCategoryName) {
        this.stateCategoryName = stateCategoryName;
    }

    public String getInheritedFromText() {
        return inheritedFromText;
    }

    public void setInheritedFromText(String inheritedFromText) {
        this.inheritedFromText = inheritedFromText;
    }

    public int getIsInheritedFromChangedForEdit() {
        return isInheritedFromChangedForEdit;
    }

    public void setIsInheritedFromChangedForEdit(int isInheritedFromChangedForEdit) {
        this.isInheritedFromChangedForEdit = isInheritedFromChangedForEdit;
    }

    public List<SdStatecategoryDetailsDTO> getSdStatecategoryDetailses() {
        return sdStatecategoryDetailses;
    }

    public void setSdStatecategoryDetailses(List<SdStatecategoryDetailsDTO> sdStatecategoryDetailses) {
        this.sdStatecategoryDetailses = sdStatecategoryDetailses;
    }

    public List<SdStatesFixedfieldsDTO> getSdStatesFixedfieldses() {
        return sdStatesFixedfieldses;
    }

    public void setSdStatesFixedfieldses(List<SdStatesFixedfieldsDTO> sdStatesFixedfieldses) {
        this.sdStatesFixedfieldses = sdStatesFixedfieldses;
    }

    public List<SdStateRolesDTO> getSdStateRoles() {
        return sdStateRoles;
    }

    public void setSdStateRoles(List<SdStateRolesDTO> sdStateRoles) {
        this.sdStateRoles = sdStateRoles;
    }

    public List<SdMultiapprovalMasterDTO> getSdMultiapprovalMasters() {
        return sdMultiapprovalMasters;
    }

    public void setSdMultiapprovalMasters(List<SdMultiapprovalMasterDTO> sdMultiapprovalMasters) {
        this.sdMultiapprovalMasters = sdMultiapprovalMasters;
    }

    public SdSettingoperationHistoryDTO getHistoryDTO() {
        return historyDTO;
    }

    public void setHistoryDTO(SdSettingoperationHistoryDTO historyDTO) {
        this.historyDTO = historyDTO;
    }

    public SdStateFixedField getSdStateFixedField() {
        return sdStateFixedField;
    }

    public void setSdStateFixedField(SdStateFixedField sdStateFixedField) {
        this.sdStateFixedField = sdStateFixedField;
    }

    public List<SdSettingoperationHistoryDTO> getSdSettingoperationHistoryDTOList() {
        return sdSettingoperationHistoryDTOList;
    }

    public void setSdSettingoperationHistoryDTOList(
            List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList) {
        this.sdSettingoperationHistoryDTOList = sdSettingoperationHistoryDTOList;
    }
    
    /**
     * The id is the state id, keeping BaseDTO lookups and stateId on one value.
     */
    @Override
    public Integer getId() {
        return getStateId();
    }

    @Override
    public void setId(Integer id) {
        setStateId(id);
    }

    /**
     * Mixes the base hash with every field except sdSettingoperationHistoryDTOList, matching the
     * fields compared in equals. The nested lists are hashed by their contents.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), stateId, projectId, projectName, stateName, isPurgeIntervalConsider, 
                timeInterval, deletionAllowed, status, isStartState, isEndState, shortName, color, stateCategoryId, 
                inheritedFrom, stateCategoryName, inheritedFromText, isInheritedFromChangedForEdit, 
                sdStatecategoryDetailses, sdStatesFixedfieldses, sdStateRoles, sdMultiapprovalMasters, 
                historyDTO, sdStateFixedField);
    }

    @Override
    public boolean equals(Object object) {
        // Accepts subclasses through instanceof. The base equality must hold before any field here
        // is compared.
        if (object instanceof SdStatesMasterDTO) {
            if (!super.equals(object)) {
                return false;
            }
        } else {
            return false;
        }

        SdStatesMasterDTO that = (SdStatesMasterDTO)object;
        // Primitive flags are compared with ==, nullable fields with Objects.equals, and lists by
        // element-wise equals.
        return Objects.equals(this.stateId, that.stateId)
                && Objects.equals(this.projectId, that.projectId)
                && Objects.equals(this.projectName, that.projectName)
                && Objects.equals(this.stateName, that.stateName)
                && Objects.equals(this.isPurgeIntervalConsider, that.isPurgeIntervalConsider)
                && Objects.equals(this.timeInterval, that.timeInterval)
                && this.deletionAllowed == that.deletionAllowed
                && this.status == that.status
                && this.isStartState == that.isStartState
                && this.isEndState == that.isEndState
                && Objects.equals(this.shortName, that.shortName)
                && Objects.equals(this.color, that.color)
                && Objects.equals(this.stateCategoryId, that.stateCategoryId)
                && Objects.equals(this.inheritedFrom, that.inheritedFrom)
                && Objects.equals(this.stateCategoryName, that.stateCategoryName)
                && Objects.equals(this.inheritedFromText, that.inheritedFromText)
                && this.isInheritedFromChangedForEdit == that.isInheritedFromChangedForEdit
                && Objects.equals(this.sdStatecategoryDetailses, that.sdStatecategoryDetailses)
                && Objects.equals(this.sdStatesFixedfieldses, that.sdStatesFixedfieldses)
                && Objects.equals(this.sdStateRoles, that.sdStateRoles)
                && Objects.equals(this.sdMultiapprovalMasters, that.sdMultiapprovalMasters)
                && Objects.equals(this.historyDTO, that.historyDTO)
                && Objects.equals(this.sdStateFixedField, that.sdStateFixedField);
    }

    @Override
    public String toString() {
        // Includes the base toString and the serialVersionUID constant; the history list is left
        // out.
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("serialVersionUID", serialVersionUID)
                .add("stateId", stateId)
                .add("projectId", projectId)
                .add("projectName", projectName)
                .add("stateName", stateName)
                .add("isPurgeIntervalConsider", isPurgeIntervalConsider)
                .add("timeInterval", timeInterval)
                .add("deletionAllowed", deletionAllowed)
                .add("status", status)
                .add("isStartState", isStartState)
                .add("isEndState", isEndState)
                .add("shortName", shortName)
                .add("color", color)
                .add("stateCategoryId", stateCategoryId)
                .add("inheritedFrom", inheritedFrom)
                .add("stateCategoryName", stateCategoryName)
                .add("inheritedFromText", inheritedFromText)
                .add("isInheritedFromChangedForEdit", isInheritedFromChangedForEdit)
                .add("sdStatecategoryDetailses", sdStatecategoryDetailses)
                .add("sdStatesFixedfieldses", sdStatesFixedfieldses)
                .add("sdStateRoles", sdStateRoles)
                .add("sdMultiapprovalMasters", sdMultiapprovalMasters)
                .add("historyDTO", historyDTO)
                .add("sdStateFixedField", sdStateFixedField)
                .toString();
    }
}
