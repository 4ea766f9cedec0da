/*
 * Groups a header's id, name, collapsed and visible settings with a list of FormFieldsDTO, built
 * with a fluent builder. Only isHeaderCollapsed has a default, 0, which the builder applies at
 * build time unless its setter was called. The constructor itself applies no default, and every
 * other unset field comes out null.
 */
package com.mivivik.react.dto;

import java.util.List;

public class FixedFieldsResponseDTO {
    private Integer headerId;
    private String headerName;
    private Integer isHeaderCollapsed;
    private Integer isVisible;
    private List<FormFieldsDTO> formFields;

    /**
     * Supplies the default for isHeaderCollapsed; build calls it only when the builder's setter
     * was never used.
     */
    private static Integer $default$isHeaderCollapsed() {
        return 0;
    }

    FixedFieldsResponseDTO(final Integer headerId, final String headerName, final Integer isHeaderCollapsed, final Integer isVisible, final List<FormFieldsDTO> formFields) {
        this.headerId = headerId;
        this.headerName = headerName;
        this.isHeaderCollapsed = isHeaderCollapsed;
        this.isVisible = isVisible;
        this.formFields = formFields;
    }

    public static FixedFieldsResponseDTOBuilder builder() {
        return new FixedFieldsResponseDTOBuilder();
    }

    public Integer getHeaderId() {
        return this.headerId;
    }

    public String getHeaderName() {
        return this.headerName;
    }

    public Integer getIsHeaderCollapsed() {
        return this.isHeaderCollapsed;
    }

    public Integer getIsVisible() {
        return this.isVisible;
    }

    public List<FormFieldsDTO> getFormFields() {
        return this.formFields;
    }

    public void setHeaderId(final Integer headerId) {
        this.headerId = headerId;
    }

    public void setHeaderName(final String headerName) {
        this.headerName = headerName;
    }

    public void setIsHeaderCollapsed(final Integer isHeaderCollapsed) {
        this.isHeaderCollapsed = isHeaderCollapsed;
    }

    public void setIsVisible(final Integer isVisible) {
        this.isVisible = isVisible;
    }

    public void setFormFields(final List<FormFieldsDTO> formFields) {
        this.formFields = formFields;
    }

    public static class FixedFieldsResponseDTOBuilder {
        private Integer headerId;
        private String headerName;
        /**
         * Records whether the setter ran, so an explicit null stays null instead of being replaced
         * by the default.
         */
        private boolean isHeaderCollapsed$set;
        private Integer isHeaderCollapsed$value;
        private Integer isVisible;
        private List<FormFieldsDTO> formFields;

        FixedFieldsResponseDTOBuilder() {
        }

        public FixedFieldsResponseDTOBuilder headerId(final Integer headerId) {
            this.headerId = headerId;
            return this;
        }

        public FixedFieldsResponseDTOBuilder headerName(final String headerName) {
            this.headerName = headerName;
            return this;
        }

        /**
         * Once this is called the default is off for this builder for good, since nothing resets
         * the flag; a later call only replaces the value.
         */
        public FixedFieldsResponseDTOBuilder isHeaderCollapsed(final Integer isHeaderCollapsed) {
            this.isHeaderCollapsed$value = isHeaderCollapsed;
            this.isHeaderCollapsed$set = true;
            return this;
        }

        public FixedFieldsResponseDTOBuilder isVisible(final Integer isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        public FixedFieldsResponseDTOBuilder formFields(final List<FormFieldsDTO> formFields) {
            this.formFields = formFields;
            return this;
        }

        /**
         * Example: builder().headerId(5).build() gives isHeaderCollapsed 0,
         * isHeaderCollapsed(null) gives null, and isHeaderCollapsed(1) gives 1. The default is
         * read into a local, so the builder's own value is left unchanged.
         */
        public FixedFieldsResponseDTO build() {
            Integer isHeaderCollapsed$value = this.isHeaderCollapsed$value;
            if (!this.isHeaderCollapsed$set) {
                isHeaderCollapsed$value = FixedFieldsResponseDTO.$default$isHeaderCollapsed();
            }
            return new FixedFieldsResponseDTO(this.headerId, this.headerName, isHeaderCollapsed$value, this.isVisible, this.formFields);
        }

        @Override
        public String toString() {
            // Prints the raw pending value, so an untouched builder shows null here even though
            // build would produce 0.
            return "FixedFieldsResponseDTO.FixedFieldsResponseDTOBuilder(headerId=" + this.headerId + ", headerName=" + this.headerName + ", isHeaderCollapsed$value=" + this.isHeaderCollapsed$value + ", isVisible=" + this.isVisible + ", formFields=" + this.formFields + ")";
        }
    }
}
