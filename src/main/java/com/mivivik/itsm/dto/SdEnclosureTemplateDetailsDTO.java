package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;

/**
 * Transfer object for one detail row of an enclosure template. The identifier exposed through
 * BaseDTO is templateDetailsId, and templateId refers to the owning template.
 */
public class SdEnclosureTemplateDetailsDTO extends BaseDTO {

    private Integer templateDetailsId;

    private Integer templateId;

    private byte fieldType;

    private String fieldValue;

    /**
     * This constructor is reachable only through Builder.build(). Builder has a private
     * constructor and no static factory in this class, so outside code cannot obtain a Builder
     * here.
     */
    private SdEnclosureTemplateDetailsDTO(Builder builder) {
        templateDetailsId = builder.templateDetailsId;
        templateId = builder.templateId;
        fieldType = builder.fieldType;
        fieldValue = builder.fieldValue;
    }

    public SdEnclosureTemplateDetailsDTO() {
    }

    /**
     * templateId is taken from the template argument, not from the detail row, so the caller
     * decides which template the detail is attached to. Both arguments are dereferenced, so a null
     * argument throws NullPointerException.
     */
    public SdEnclosureTemplateDetailsDTO(SdEnclosureTemplateDetails sdEnclosureTemplateDetails, SdEnclosureTemplate sdEnclosureTemplate) {
        this.templateDetailsId = sdEnclosureTemplateDetails.getTemplateDetailsId();
        this.templateId = sdEnclosureTemplate.getTemplateId();
        this.fieldType = sdEnclosureTemplateDetails.getFieldType();
        this.fieldValue = sdEnclosureTemplateDetails.getFieldValue();
    }

    public SdEnclosureTemplateDetailsDTO(Integer templateDetailsId, Integer templateId, byte fieldType,
            String fieldValue) {
        this.templateDetailsId = templateDetailsId;
        this.templateId = templateId;
        this.fieldType = fieldType;
        this.fieldValue = fieldValue;
    }

    /**
     * The generic identifier maps to templateDetailsId, so setId and setTemplateDetailsId write
     * the same field.
     */
    @Override
    public Integer getId() {
        return getTemplateDetailsId();
    }

    @Override
    public void setId(Integer value) {
        setTemplateDetailsId(value);

    }

    public Integer getTemplateDetailsId() {
        return templateDetailsId;
    }

    public void setTemplateDetailsId(Integer templateDetailsId) {
        this.templateDetailsId = templateDetailsId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public byte getFieldType() {
        return fieldType;
    }

    public void setFieldType(byte fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    /**
     * {@code SdEnclosureTemplateDetailsDTO} builder static inner class.
     */
    public static final class Builder {
        private Integer templateDetailsId;
        private Integer templateId;
        /**
         * fieldType is a primitive byte, so if withFieldType is never called the built object has
         * fieldType 0, not null.
         */
        private byte fieldType;
        private String fieldValue;

        private Builder() {
        }

        /**
         * Sets the {@code templateDetailsId} and returns a reference to this Builder so that the
         * methods can be chained together.
         *
         * @param templateDetailsId
         *         the {@code templateDetailsId} to set
         * @return a reference to this Builder
         */
        public Builder withTemplateDetailsId(Integer templateDetailsId) {
            this.templateDetailsId = templateDetailsId;
            return this;
        }

        /**
         * Sets the {@code templateId} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param templateId
         *         the {@code templateId} to set
         * @return a reference to this Builder
         */
        public Builder withTemplateId(Integer templateId) {
            this.templateId = templateId;
            return this;
        }

        /**
         * Sets the {@code fieldType} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param fieldType
         *         the {@code fieldType} to set
         * @return a reference to this Builder
         */
        public Builder withFieldType(byte fieldType) {
            this.fieldType = fieldType;
            return this;
        }

        /**
         * Sets the {@code fieldValue} and returns a reference to this Builder so that the methods can
         * be chained together.
         *
         * @param fieldValue
         *         the {@code fieldValue} to set
         * @return a reference to this Builder
         */
        public Builder withFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
            return this;
        }

        /**
         * Returns a {@code SdEnclosureTemplateDetailsDTO} built from the parameters previously set.
         *
         * @return a {@code SdEnclosureTemplateDetailsDTO} built with parameters of this
         * {@code SdEnclosureTemplateDetailsDTO.Builder}
         */
        public SdEnclosureTemplateDetailsDTO build() {
            return new SdEnclosureTemplateDetailsDTO(this);
        }
    }

}
