/*
 * Carries a list of home page models as generic key-value maps, a selectedHomePageId and an
 * enabledSdHomePage value, assembled through a fluent builder. No validation runs, so each field
 * is whatever the builder last received.
 */
package com.mivivik.react.dto;

import java.util.List;
import java.util.Map;

public class DefaultPageDTO {
    /**
     * Each model is an untyped map, so the keys it carries depend on the code that fills it, not
     * on this class.
     */
    private List<Map<String,Object>> homePageResponseModels;
    private int selectedHomePageId;
    /**
     * Both ints default to 0 when the builder never sets them, and nothing here tells an unset
     * value from an explicit 0.
     */
    private int enabledSdHomePage;

    /**
     * Package-private, so code outside this package creates instances through builder(); the
     * argument order must match the call in build.
     */
    DefaultPageDTO(final List<Map<String,Object>> homePageResponseModels, final int selectedHomePageId, final int enabledSdHomePage) {
        this.homePageResponseModels = homePageResponseModels;
        this.selectedHomePageId = selectedHomePageId;
        this.enabledSdHomePage = enabledSdHomePage;
    }

    public static DefaultPageDTOBuilder builder() {
        return new DefaultPageDTOBuilder();
    }

    public List<Map<String,Object>> getHomePageResponseModels() {
        return this.homePageResponseModels;
    }

    public int getSelectedHomePageId() {
        return this.selectedHomePageId;
    }

    public int getEnabledSdHomePage() {
        return this.enabledSdHomePage;
    }

    public void setHomePageResponseModels(final List<Map<String,Object>> homePageResponseModels) {
        this.homePageResponseModels = homePageResponseModels;
    }

    public void setSelectedHomePageId(final int selectedHomePageId) {
        this.selectedHomePageId = selectedHomePageId;
    }

    public void setEnabledSdHomePage(final int enabledSdHomePage) {
        this.enabledSdHomePage = enabledSdHomePage;
    }

    public static class DefaultPageDTOBuilder {
        private List<Map<String,Object>> homePageResponseModels;
        private int selectedHomePageId;
        private int enabledSdHomePage;

        DefaultPageDTOBuilder() {
        }

        public DefaultPageDTOBuilder homePageResponseModels(final List<Map<String,Object>> homePageResponseModels) {
            this.homePageResponseModels = homePageResponseModels;
            return this;
        }

        public DefaultPageDTOBuilder selectedHomePageId(final int selectedHomePageId) {
            this.selectedHomePageId = selectedHomePageId;
            return this;
        }

        public DefaultPageDTOBuilder enabledSdHomePage(final int enabledSdHomePage) {
            this.enabledSdHomePage = enabledSdHomePage;
            return this;
        }

        /**
         * Returns a new DTO on every call; the model list is shared by reference with the builder
         * and with any DTO built earlier.
         */
        public DefaultPageDTO build() {
            return new DefaultPageDTO(this.homePageResponseModels, this.selectedHomePageId, this.enabledSdHomePage);
        }

        @Override
        public String toString() {
            // Shows the pending builder values, with the model list printed through the list's own
            // toString.
            return "DefaultPageDTO.DefaultPageDTOBuilder(homePageResponseModels=" + this.homePageResponseModels + ", selectedHomePageId=" + this.selectedHomePageId + ", enabledSdHomePage=" + this.enabledSdHomePage + ")";
        }
    }
}
