/*
 * Holds a template (name, body text, type, attachment name) that is tied either to a project or to
 * an asset module, as chosen by isCMDB. It can be filled from an SdTemplate entity, from a field
 * constructor, from an id alone, or step by step through the nested Builder, whose build copies
 * every builder field, id included. validate reports a missing name, template, type or project id
 * through Validate.notNull, declaring DomainException.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.enummodel.TemplateType;
import com.mivivik.util.Validate;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class SdTemplateDTO extends BaseDTO {

    private static final long serialVersionUID = -6312946264914211190L;

    private String name;
    private String template;
    private TemplateType type;
    private Integer projectId;
    private String projectName;
    private String attachmentName;
    private Integer assetModuleId;
    private Integer isCMDB;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This constructor is private, so code outside the class reaches it only through builder() and
     * build.
     */
    private SdTemplateDTO(Builder builder) {
        id = builder.id;
        name = builder.name;
        template = builder.template;
        type = builder.type;
        projectId = builder.projectId;
        projectName = builder.projectName;
        attachmentName = builder.attachmentName;
        assetModuleId = builder.assetModuleId;
        isCMDB = builder.isCMDB;
    }

    public SdTemplateDTO() {
    }

    public SdTemplateDTO(SdTemplate sd) {
        super(sd.getId());
        id = sd.getId();
        name = sd.getName();
        template = sd.getTemplate();
        type = sd.getType();
        // isCMDB 0 marks a project template: the project id and name are read from the entity's
        // project, which must then be non-null, and assetModuleId stays null. Any other value,
        // e.g. 1, keeps the asset module id and isCMDB and leaves projectId and projectName null.
        if (sd.getIsCMDB() == 0) {
            projectId = sd.getSdProjectMaster().getProjectId();
            projectName = sd.getSdProjectMaster().getProjectName();
            isCMDB = 0;
        } else {
            assetModuleId = sd.getAssetModuleId();
            isCMDB = sd.getIsCMDB();
        }
        attachmentName = sd.getAttachmentName();
    }

    /**
     * Leaves id, assetModuleId and isCMDB null.
     */
    public SdTemplateDTO(String name, String template, TemplateType type, Integer projectId, String projectName,
                         String attachmentName) {
        this.name = name;
        this.template = template;
        this.type = type;
        this.projectId = projectId;
        this.projectName = projectName;
        this.attachmentName = attachmentName;
    }

    /**
     * projectId is required, so a DTO built from an entity with non-zero isCMDB, whose projectId
     * is null, fails this check.
     */
    public void validate() throws DomainException {
        Validate.notNull(name, "Template Name can't Be Empty");
        Validate.notNull(template, "Template can't be Empty");
        Validate.notNull(type, "Template type Can't be EMpty ");
        Validate.notNull(projectId, "Project id is Manditory");
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    /**
     * Sets only the id through BaseDTO; every other field stays null.
     */
    public SdTemplateDTO(Integer id) {
        super(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public TemplateType getType() {
        return type;
    }

    public void setType(TemplateType type) {
        this.type = type;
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

    public Integer getAssetModuleId() {
        return assetModuleId;
    }

    public void setAssetModuleId(Integer assetModuleId) {
        this.assetModuleId = assetModuleId;
    }

    public Integer getIsCMDB() {
        return isCMDB;
    }

    public void setIsCMDB(Integer isCMDB) {
        this.isCMDB = isCMDB;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * reflectionToString lists the non-static fields of this class and its superclasses by
     * reflection, so the whole template body appears in the output.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Each with-method stores one value and returns the same builder, so calls chain; fields never
     * set stay null in the built DTO.
     */
    public static final class Builder {
        private Integer id;
        private String name;
        private String template;
        private TemplateType type;
        private Integer projectId;
        private String projectName;
        private String attachmentName;
        private Integer assetModuleId;
        private Integer isCMDB;

        private Builder() {
        }

        public Builder withId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withTemplate(String template) {
            this.template = template;
            return this;
        }

        public Builder withType(TemplateType type) {
            this.type = type;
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

        public Builder withAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
            return this;
        }

        public Builder withAssetModuleId(Integer assetModuleId) {
            this.assetModuleId = assetModuleId;
            return this;
        }

        public Builder withIsCMDB(Integer isCMDB) {
            this.isCMDB = isCMDB;
            return this;
        }

        /**
         * Each call creates a new DTO from the builder's current values, so one builder can
         * produce several DTOs.
         */
        public SdTemplateDTO build() {
            return new SdTemplateDTO(this);
        }
    }
}
