/*
 * Carries one mail-routing configuration record between the persistence model and callers, with
 * routingId serving as the generic identifier that BaseDTO exposes through getId and setId.
 * fromModel reads every property of a SdMailroutingconfigurationmaster into the nested builder,
 * and build() passes the builder's thirteen values positionally to the full constructor. The
 * builder and the constructor must therefore list the same fields in the same order. Values are
 * stored as given, so the Date and the rules object are the same instances the caller supplied.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules;
import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationmaster;
import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class SdMailRoutingConfigurationMasterDTO extends BaseDTO {

    /**
     * Nullable, unlike projectId, templateId and stateId below; getId() can therefore return null
     * for a record built without a routing id.
     */
    private Integer routingId;
    private String title;
    private String description;
    private Integer ruleType;
    private Integer considerPropertyFile;
    private String propertyFile;
    private String classFile;
    /**
     * Held as a raw int with no boolean helper here, so callers compare the number themselves; an
     * unset value is 0.
     */
    private int isEnabled;
    private Date timePeriod;
    private int projectId;
    private int templateId;
    private int stateId;

    /**
     * Holds a model object rather than a DTO, and the DTO keeps the reference it receives, so
     * changes made through getSdMailroutingconfigurationRules() reach that same instance.
     */
    private SdMailroutingconfigurationRules sdMailroutingconfigurationRules;

    /**
     * Leaves every reference field null and every int field 0.
     */
    public SdMailRoutingConfigurationMasterDTO() {
    }

    /**
     * Positional constructor used by the builder; projectId, templateId and stateId are all int,
     * so swapping two of them here or in build() would still compile but would silently store
     * values in the wrong fields.
     */
    public SdMailRoutingConfigurationMasterDTO(Integer routingId, String title, String description, Integer ruleType,
            Integer considerPropertyFile, String propertyFile, String classFile, int isEnabled, Date timePeriod,
            int projectId, int templateId, int stateId, SdMailroutingconfigurationRules sdMailroutingconfigurationRules) {
        this.routingId = routingId;
        this.title = title;
        this.description = description;
        this.ruleType = ruleType;
        this.considerPropertyFile = considerPropertyFile;
        this.propertyFile = propertyFile;
        this.classFile = classFile;
        this.isEnabled = isEnabled;
        // The Date is stored without copying, so later changes to the caller's Date object show up
        // in this DTO.
        this.timePeriod = timePeriod;
        this.projectId = projectId;
        this.templateId = templateId;
        this.stateId = stateId;
        this.sdMailroutingconfigurationRules = sdMailroutingconfigurationRules;
    }

    public Integer getRoutingId() {
        return routingId;
    }

    public void setRoutingId(Integer routingId) {
        this.routingId = routingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getConsiderPropertyFile() {
        return considerPropertyFile;
    }

    public void setConsiderPropertyFile(Integer considerPropertyFile) {
        this.considerPropertyFile = considerPropertyFile;
    }

    public String getPropertyFile() {
        return propertyFile;
    }

    public void setPropertyFile(String propertyFile) {
        this.propertyFile = propertyFile;
    }

    public String getClassFile() {
        return classFile;
    }

    public void setClassFile(String classFile) {
        this.classFile = classFile;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Date getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(Date timePeriod) {
        this.timePeriod = timePeriod;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    /**
     * Same type as the imported SdMailroutingconfigurationRules, only written with its full name.
     */
    public com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules getSdMailroutingconfigurationRules() {
        return sdMailroutingconfigurationRules;
    }

    public void setSdMailroutingconfigurationRules(
            com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules sdMailroutingconfigurationRules) {
        this.sdMailroutingconfigurationRules = sdMailroutingconfigurationRules;
    }


    /**
     * Maps the BaseDTO identifier onto routingId, so generic code that reads ids sees the routing
     * id, for example 7 for a record built with routingId(7).
     */
    @Override
    public Integer getId() {
        return getRoutingId();
    }


    /**
     * Writing the generic id overwrites routingId; there is no separate id field.
     */
    @Override
    public void setId(Integer value) {
        setRoutingId(value);

    }

    /**
     * Expects a non-null model, since the first getter call would otherwise throw; each model
     * getter is copied into the builder setter of the same name, so a routing id of 7 in the model
     * comes back as getRoutingId() == 7 on the result.
     */
    public static SdMailRoutingConfigurationMasterDTO fromModel(SdMailroutingconfigurationmaster md) {
        return SdMailRoutingConfigurationMasterDTO.builder()
                .routingId(md.getRoutingId())
                .title(md.getTitle())
                .description(md.getDescription())
                .ruleType(md.getRuleType())
                .considerPropertyFile(md.getConsiderPropertyFile())
                .propertyFile(md.getPropertyFile())
                .classFile(md.getClassFile())
                .isEnabled(md.getIsEnabled())
                .timePeriod(md.getTimePeriod())
                .projectId(md.getProjectId())
                .templateId(md.getTemplateId())
                .stateId(md.getStateId())
                .sdMailroutingconfigurationRules(md.getSdMailroutingconfigurationRules())
                .build();
    }

    /**
     * Returns a new builder on each call, so builders are never shared between callers.
     */
    public static SdMailRoutingConfigurationMasterDTOBuilder builder() {
        return new SdMailRoutingConfigurationMasterDTOBuilder();
    }

    // Manual Implementation of Builder pattern
    public static class SdMailRoutingConfigurationMasterDTOBuilder {
        /**
         * Mirrors the DTO fields one for one; the int fields default to 0 and the others to null
         * when their setter is never called.
         */
        private Integer routingId;
        private String title;
        private String description;
        private Integer ruleType;
        private Integer considerPropertyFile;
        private String propertyFile;
        private String classFile;
        private int isEnabled;
        private Date timePeriod;
        private int projectId;
        private int templateId;
        private int stateId;
        private SdMailroutingconfigurationRules sdMailroutingconfigurationRules;

        /**
         * Package-private, so code outside this package obtains a builder only through builder().
         */
        SdMailRoutingConfigurationMasterDTOBuilder() {
        }

        /**
         * Each setter replaces any earlier value and returns this builder, so calls chain and the
         * last call for a field wins.
         */
        public SdMailRoutingConfigurationMasterDTOBuilder routingId(final Integer routingId) {
            this.routingId = routingId;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder title(final String title) {
            this.title = title;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder description(final String description) {
            this.description = description;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder ruleType(final Integer ruleType) {
            this.ruleType = ruleType;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder considerPropertyFile(final Integer considerPropertyFile) {
            this.considerPropertyFile = considerPropertyFile;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder propertyFile(final String propertyFile) {
            this.propertyFile = propertyFile;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder classFile(final String classFile) {
            this.classFile = classFile;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder isEnabled(final int isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder timePeriod(final Date timePeriod) {
            this.timePeriod = timePeriod;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder projectId(final int projectId) {
            this.projectId = projectId;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder templateId(final int templateId) {
            this.templateId = templateId;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder stateId(final int stateId) {
            this.stateId = stateId;
            return this;
        }

        public SdMailRoutingConfigurationMasterDTOBuilder sdMailroutingconfigurationRules(final SdMailroutingconfigurationRules sdMailroutingconfigurationRules) {
            this.sdMailroutingconfigurationRules = sdMailroutingconfigurationRules;
            return this;
        }

        /**
         * Can be called more than once; each call creates a new DTO from the current values, and
         * later setter calls on the builder do not change DTOs that were already built, though
         * those DTOs share any Date and rules instances with the builder.
         */
        public SdMailRoutingConfigurationMasterDTO build() {
            return new SdMailRoutingConfigurationMasterDTO(this.routingId, this.title, this.description, this.ruleType, this.considerPropertyFile, this.propertyFile, this.classFile, this.isEnabled, this.timePeriod, this.projectId, this.templateId, this.stateId, this.sdMailroutingconfigurationRules);
        }

        /**
         * Lists every builder field by name for logging; the Date and the rules object appear
         * through their own toString, and null fields print as "null".
         */
        public String toString() {
            return "SdMailRoutingConfigurationMasterDTO.SdMailRoutingConfigurationMasterDTOBuilder(routingId=" + this.routingId + ", title=" + this.title + ", description=" + this.description + ", ruleType=" + this.ruleType + ", considerPropertyFile=" + this.considerPropertyFile + ", propertyFile=" + this.propertyFile + ", classFile=" + this.classFile + ", isEnabled=" + this.isEnabled + ", timePeriod=" + this.timePeriod + ", projectId=" + this.projectId + ", templateId=" + this.templateId + ", stateId=" + this.stateId + ", sdMailroutingconfigurationRules=" + this.sdMailroutingconfigurationRules + ")";
        }
    }
}
