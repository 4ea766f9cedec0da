/*
 * Carries one pre/post action record between the model entities and its callers, with each nested
 * detail and content row converted to its own DTO. An instance is filled in one of three ways: the
 * no-argument constructor followed by setters, the entity constructor that reads an
 * SdPrePostActions row, its detail and content sets and a project master, or the Builder, whose
 * build() hands itself to the private constructor. BaseDTO's generic id is routed to
 * prePostActionId. validate() checks six fields for null.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SdPrePostActionsDTO extends BaseDTO {

    private static final long serialVersionUID = -3175784688038011909L;

    private Integer prePostActionId;
    private Integer projectId;
    private String projectName;
    private String name;
    private String description;
    private String className;
    private int prePostAction;
    /**
     * Starts as an empty string only for instances made with the no-argument constructor. The
     * entity constructor and the Builder constructor both overwrite it, and an unset Builder value
     * replaces it with null.
     */
    private String propertyFileName = "";
    private int launchingOrder;
    /**
     * The entity constructor leaves this null, not empty, when its source set has no elements, so
     * readers must handle both null and an empty list.
     */
    private List<SdPrePostActionsDetailsDTO> sdPrePostActionsDetailses;
    private List<SdPrePostActionsContentDTO> sdPrePostActionsContents;
    /**
     * This history entry, prePostActionName, enableOnUpdate, enableAllOnUpdate and the child
     * history list below are filled only through their setters. Neither the entity constructor nor
     * the Builder touches them, so they stay null unless a setter is called.
     */
    private SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO;
    private String prePostActionName;
    private Integer enableOnUpdate;
    private Integer enableAllOnUpdate;

    private List<SdSettingoperationHistoryDTO> sdSettingOperationChildHistoryList;

    /**
     * Copies every value the Builder holds. The history, prePostActionName and enable fields are
     * not among them and stay null. The two lists are assigned by reference, so later changes to a
     * list passed to the Builder show through in this DTO.
     */
    private SdPrePostActionsDTO(Builder builder) {
        this.prePostActionId = builder.prePostActionId;
        this.projectId = builder.projectId;
        this.projectName = builder.projectName;
        this.name = builder.name;
        this.description = builder.description;
        this.className = builder.className;
        this.prePostAction = builder.prePostAction;
        this.propertyFileName = builder.propertyFileName;
        this.launchingOrder = builder.launchingOrder;
        this.sdPrePostActionsDetailses = builder.sdPrePostActionsDetailses;
        this.sdPrePostActionsContents = builder.sdPrePostActionsContents;
    }

    public SdPrePostActionsDTO() {
        super();
    }

    /**
     * Scalar fields come from request, but projectId and projectName come from sdpm, not from
     * request. Each detail and content entity is wrapped in a child DTO that also receives
     * request, so every child records the parent's id and name. A null request or sdpm throws
     * NullPointerException at its first getter call.
     */
    public SdPrePostActionsDTO(SdPrePostActions request, Set<SdPrePostActionsDetails> sdPrePostActionsDetails, Set<SdPrePostActionsContent> sdPrePostActionsContent,
                               SdProjectMaster sdpm) {
        this.prePostActionId = request.getId();
        this.projectId = sdpm.getProjectId();
        this.projectName = sdpm.getProjectName();
        this.name = request.getName();
        this.description = request.getDescription();
        this.className = request.getClassName();
        this.prePostAction = request.getPrePostAction();
        this.propertyFileName = request.getPropertyFileName();
        this.launchingOrder = request.getLaunchingOrder();
        // A list is created only when the set is non-empty. For an empty set the field stays null.
        // Capacity is presized to the set size, and list order follows the set's iteration order.
        // For example, a set of three details yields a three-element list in whatever order the
        // set returns them.
        if (CollectionUtil.isNotEmpty(sdPrePostActionsDetails)) {
            this.sdPrePostActionsDetailses = new ArrayList<>(sdPrePostActionsDetails.size());
            for (SdPrePostActionsDetails sdnd : sdPrePostActionsDetails) {
                this.sdPrePostActionsDetailses.add(new SdPrePostActionsDetailsDTO(sdnd, request));
            }
        }
        // Same rule as the details: no list is allocated for an empty content set, so the field
        // keeps its null default.
        if (CollectionUtil.isNotEmpty(sdPrePostActionsContent)) {
            this.sdPrePostActionsContents = new ArrayList<>(sdPrePostActionsContent.size());
            for (SdPrePostActionsContent sdnc : sdPrePostActionsContent) {
                this.sdPrePostActionsContents.add(new SdPrePostActionsContentDTO(sdnc, request));
            }
        }
    }

    /**
     * @return the prePostActionId
     */
    public Integer getPrePostActionId() {
        return prePostActionId;
    }

    /**
     * @param prePostActionId the prePostActionId to set
     */
    public void setPrePostActionId(Integer prePostActionId) {
        this.prePostActionId = prePostActionId;
    }

    /**
     * @return the projectId
     */
    public Integer getProjectId() {
        return projectId;
    }

    /**
     * @param projectId the projectId to set
     */
    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    /**
     * @return the projectName
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * @param projectName the projectName to set
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the className
     */
    public String getClassName() {
        return className;
    }

    /**
     * @param className the className to set
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * @return the prePostAction
     */
    public int getPrePostAction() {
        return prePostAction;
    }

    /**
     * @param prePostAction the prePostAction to set
     */
    public void setPrePostAction(int prePostAction) {
        this.prePostAction = prePostAction;
    }

    /**
     * @return the propertyFileName
     */
    public String getPropertyFileName() {
        return propertyFileName;
    }

    /**
     * @param propertyFileName the propertyFileName to set
     */
    public void setPropertyFileName(String propertyFileName) {
        this.propertyFileName = propertyFileName;
    }

    /**
     * @return the launchingOrder
     */
    public int getLaunchingOrder() {
        return launchingOrder;
    }

    /**
     * @param launchingOrder the launchingOrder to set
     */
    public void setLaunchingOrder(int launchingOrder) {
        this.launchingOrder = launchingOrder;
    }

    /**
     * @return the sdPrePostActionsDetailses
     */
    public List<SdPrePostActionsDetailsDTO> getSdPrePostActionsDetailses() {
        return sdPrePostActionsDetailses;
    }

    /**
     * @param sdPrePostActionsDetailses the sdPrePostActionsDetailses to set
     */
    public void setSdPrePostActionsDetailses(List<SdPrePostActionsDetailsDTO> sdPrePostActionsDetailses) {
        this.sdPrePostActionsDetailses = sdPrePostActionsDetailses;
    }

    /**
     * @return the sdPrePostActionsContents
     */
    public List<SdPrePostActionsContentDTO> getSdPrePostActionsContents() {
        return sdPrePostActionsContents;
    }

    /**
     * @param sdPrePostActionsContents the sdPrePostActionsContents to set
     */
    public void setSdPrePostActionsContents(List<SdPrePostActionsContentDTO> sdPrePostActionsContents) {
        this.sdPrePostActionsContents = sdPrePostActionsContents;
    }

    /**
     * @return the sdSettingoperationHistoryDTO
     */
    public SdSettingoperationHistoryDTO getSdSettingoperationHistoryDTO() {
        return sdSettingoperationHistoryDTO;
    }

    /**
     * @param sdSettingoperationHistoryDTO the sdSettingoperationHistoryDTO to set
     */
    public void setSdSettingoperationHistoryDTO(SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO) {
        this.sdSettingoperationHistoryDTO = sdSettingoperationHistoryDTO;
    }

    /**
     * @return the prePostActionName
     */
    public String getPrePostActionName() {
        return prePostActionName;
    }

    /**
     * @param prePostActionName the prePostActionName to set
     */
    public void setPrePostActionName(String prePostActionName) {
        this.prePostActionName = prePostActionName;
    }

    /**
     * @return the enableOnUpdate
     */
    public Integer getEnableOnUpdate() {
        return enableOnUpdate;
    }

    /**
     * @param enableOnUpdate the enableOnUpdate to set
     */
    public void setEnableOnUpdate(Integer enableOnUpdate) {
        this.enableOnUpdate = enableOnUpdate;
    }

    /**
     * @return the enableAllOnUpdate
     */
    public Integer getEnableAllOnUpdate() {
        return enableAllOnUpdate;
    }

    /**
     * @param enableAllOnUpdate the enableAllOnUpdate to set
     */
    public void setEnableAllOnUpdate(Integer enableAllOnUpdate) {
        this.enableAllOnUpdate = enableAllOnUpdate;
    }

    public List<SdSettingoperationHistoryDTO> getSdSettingOperationChildHistoryList() {
        return sdSettingOperationChildHistoryList;
    }

    public void setSdSettingOperationChildHistoryList(List<SdSettingoperationHistoryDTO> sdSettingOperationChildHistoryList) {
        this.sdSettingOperationChildHistoryList = sdSettingOperationChildHistoryList;
    }

    /**
     * BaseDTO's generic id is the prePostActionId, so setId and setPrePostActionId write the same
     * field and either one changes what getId returns.
     */
    @Override
    public Integer getId() {
        return this.getPrePostActionId();
    }

    @Override
    public void setId(Integer id) {
        this.setPrePostActionId(id);
    }

    /**
     * Checks name, the detail list, launchingOrder, prePostAction, className and the content list,
     * in that order. A DTO built by the entity constructor from empty detail or content sets
     * reaches this point with null lists. description, projectId, projectName and propertyFileName
     * are not checked here.
     */
    @Override
    public void validate() throws DomainException, ValidationException {
        Validate.notNull(name, "name can't be null");
        Validate.notNull(sdPrePostActionsDetailses, "sdPrePostActionsDetailses can't be null");
        Validate.notNull(launchingOrder, "launchingOrder can't be null");
        Validate.notNull(prePostAction, "prePostAction can't be null");
        Validate.notNull(className, "className can't be null");
        Validate.notNull(sdPrePostActionsContents, "sdPrePostActionsContent can't be null");

    }

    /**
     * Returns a new Builder on each call. build() does not reset the Builder, so calling build()
     * twice gives two DTOs that share the same list references.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each with-method stores one value and returns the same Builder, so calls chain, and a later
     * call for the same field overwrites the earlier one. Unset int fields stay 0 and unset
     * references stay null when build() runs.
     */
    public static final class Builder {
        private Integer prePostActionId;
        private Integer projectId;
        private String projectName;
        private String name;
        private String description;
        private String className;
        private int prePostAction;
        /**
         * Starts null, unlike the DTO's empty-string default, so a Builder that never calls
         * withPropertyFileName produces a DTO whose propertyFileName is null.
         */
        private String propertyFileName;
        private int launchingOrder;
        private List<SdPrePostActionsDetailsDTO> sdPrePostActionsDetailses;
        public List<SdPrePostActionsContentDTO> sdPrePostActionsContents;

        private Builder() {
        }

        public Builder withPrePostActionId(Integer prePostActionId) {
            this.prePostActionId = prePostActionId;
            return this;
        }

        public Builder withProjectId(Integer projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder withProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withClassName(String className) {
            this.className = className;
            return this;
        }

        public Builder withPrePostAction(int prePostAction) {
            this.prePostAction = prePostAction;
            return this;
        }

        public Builder withPropertyFileName(String propertyFileName) {
            this.propertyFileName = propertyFileName;
            return this;
        }

        public Builder withLaunchingOrder(int launchingOrder) {
            this.launchingOrder = launchingOrder;
            return this;
        }


        public Builder withSdPrePostActionsDetailses(List<SdPrePostActionsDetailsDTO> sdPrePostActionsDetailses) {
            this.sdPrePostActionsDetailses = sdPrePostActionsDetailses;
            return this;
        }

        public Builder withSdPrePostActionsContents(List<SdPrePostActionsContentDTO> sdPrePostActionsContents) {
            this.sdPrePostActionsContents = sdPrePostActionsContents;
            return this;
        }

        public SdPrePostActionsDTO build() {
            return new SdPrePostActionsDTO(this);
        }
    }
}
