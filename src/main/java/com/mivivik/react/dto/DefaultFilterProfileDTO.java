/*
 * Holds a list of filter profile choices together with the selected one. Code outside this package
 * creates instances through the fluent builder, because the constructor is package-private.
 */
package com.mivivik.react.dto;

import java.util.List;

public class DefaultFilterProfileDTO {
    List<FieldValuesDTO> availableProfiles;
    /**
     * A primitive int, so it is 0 whenever the builder's selectedProfile is never called.
     */
    int selectedProfile;

    DefaultFilterProfileDTO(final List<FieldValuesDTO> availableProfiles, final int selectedProfile) {
        this.availableProfiles = availableProfiles;
        this.selectedProfile = selectedProfile;
    }

    public static DefaultFilterProfileDTOBuilder builder() {
        return new DefaultFilterProfileDTOBuilder();
    }

    public List<FieldValuesDTO> getAvailableProfiles() {
        return this.availableProfiles;
    }

    public int getSelectedProfile() {
        return this.selectedProfile;
    }

    public void setAvailableProfiles(final List<FieldValuesDTO> availableProfiles) {
        this.availableProfiles = availableProfiles;
    }

    public void setSelectedProfile(final int selectedProfile) {
        this.selectedProfile = selectedProfile;
    }

    public static class DefaultFilterProfileDTOBuilder {
        private List<FieldValuesDTO> availableProfiles;
        private int selectedProfile;

        DefaultFilterProfileDTOBuilder() {
        }

        public DefaultFilterProfileDTOBuilder availableProfiles(final List<FieldValuesDTO> availableProfiles) {
            this.availableProfiles = availableProfiles;
            return this;
        }

        public DefaultFilterProfileDTOBuilder selectedProfile(final int selectedProfile) {
            this.selectedProfile = selectedProfile;
            return this;
        }

        /**
         * Each call makes a new DTO from the builder's current values; the list is passed by
         * reference, so later changes to it show in every DTO built from it.
         */
        public DefaultFilterProfileDTO build() {
            return new DefaultFilterProfileDTO(this.availableProfiles, this.selectedProfile);
        }

        @Override
        public String toString() {
            // Prints the builder's pending values, not those of any DTO already built from it.
            return "DefaultFilterProfileDTO.DefaultFilterProfileDTOBuilder(availableProfiles=" + this.availableProfiles + ", selectedProfile=" + this.selectedProfile + ")";
        }
    }
}
