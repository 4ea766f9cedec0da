/*
 * Represents one selectable field value, such as the entries in DefaultFilterProfileDTO's profile
 * list, and is made through a fluent builder that applies no defaults.
 */
package com.mivivik.react.dto;

public class FieldValuesDTO {
    /**
     * Typed as Object, so an id of any type can be stored, and callers must cast when reading it
     * back.
     */
    private Object id;
    private String value;
    /**
     * Null unless the builder or setter supplies it, like every field here, since no default is
     * applied.
     */
    private String parentFieldValue;

    FieldValuesDTO(final Object id, final String value, final String parentFieldValue) {
        this.id = id;
        this.value = value;
        this.parentFieldValue = parentFieldValue;
    }

    public static FieldValuesDTOBuilder builder() {
        return new FieldValuesDTOBuilder();
    }

    public Object getId() {
        return this.id;
    }

    public String getValue() {
        return this.value;
    }

    public String getParentFieldValue() {
        return this.parentFieldValue;
    }

    public void setId(final Object id) {
        this.id = id;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setParentFieldValue(final String parentFieldValue) {
        this.parentFieldValue = parentFieldValue;
    }

    public static class FieldValuesDTOBuilder {
        private Object id;
        private String value;
        private String parentFieldValue;

        FieldValuesDTOBuilder() {
        }

        public FieldValuesDTOBuilder id(final Object id) {
            this.id = id;
            return this;
        }

        public FieldValuesDTOBuilder value(final String value) {
            this.value = value;
            return this;
        }

        public FieldValuesDTOBuilder parentFieldValue(final String parentFieldValue) {
            this.parentFieldValue = parentFieldValue;
            return this;
        }

        /**
         * Copies the three pending values into a new DTO on each call; the id object is shared by
         * reference, not copied.
         */
        public FieldValuesDTO build() {
            return new FieldValuesDTO(this.id, this.value, this.parentFieldValue);
        }

        @Override
        public String toString() {
            // Lists the builder's pending values using each one's own toString.
            return "FieldValuesDTO.FieldValuesDTOBuilder(id=" + this.id + ", value=" + this.value + ", parentFieldValue=" + this.parentFieldValue + ")";
        }
    }
}
