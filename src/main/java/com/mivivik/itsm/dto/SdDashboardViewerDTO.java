/*
 * Represents a dashboard, keyed by dashboardId, together with its project, user, refresh interval,
 * type and a list of chart-entry DTOs. One constructor converts a list of SdDashboardViewDetails
 * entities into SdDashboardViewDetailsDTO objects, another omits the list, and the Builder sets an
 * already converted list directly. JSON serialization exposes the list under the name
 * sdDashboardViewDetails.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdDashboardViewDetails;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdDashboardViewerDTO extends BaseDTO {

    private static final long serialVersionUID = -3207562162386404956L;
    private Integer dashboardId;
    private int projectId;
    private int refreshInterval;
    private short type;
    private int userId;

    /**
     * Jackson reads and writes this list under sdDashboardViewDetails, so JSON clients never see
     * the Java name sdDashboardViewDetailses.
     */
    @JsonProperty("sdDashboardViewDetails")
    private List<SdDashboardViewDetailsDTO> sdDashboardViewDetailses;

    /**
     * Stores the builder's list reference as is, so the DTO and whoever built the list share one
     * list object.
     */
    private SdDashboardViewerDTO(Builder builder) {
        this.dashboardId = builder.dashboardId;
        this.projectId = builder.projectId;
        this.refreshInterval = builder.refreshInterval;
        this.type = builder.type;
        this.userId = builder.userId;
        this.sdDashboardViewDetailses = builder.sdDashboardViewDetailses;
    }

    public SdDashboardViewerDTO() {

    }


    /**
     * Converts entities to DTOs in list order. When CollectionUtil reports the input empty, no
     * list is created and the details field stays null rather than holding an empty list.
     */
    public SdDashboardViewerDTO(Integer dashboardId, int projectId, int refreshInterval, short type, int userId, List<SdDashboardViewDetails> sdDashboardViewDetailses) {
        this.dashboardId = dashboardId;
        this.projectId = projectId;
        this.refreshInterval = refreshInterval;
        this.type = type;
        this.userId = userId;
        if (CollectionUtil.isNotEmpty(sdDashboardViewDetailses)) {
            // Sized to the input so adding each converted entry needs no regrowth.
            this.sdDashboardViewDetailses = new ArrayList<>(sdDashboardViewDetailses.size());

            for (SdDashboardViewDetails sddvd : sdDashboardViewDetailses) {
                // Each entry's dashboardId comes from its parent viewer, so every entity must
                // return a non-null getSdDashboardViewer(), or this throws NullPointerException.
                // The sixteen getters follow the positional order of the SdDashboardViewDetailsDTO
                // constructor.
                this.sdDashboardViewDetailses.add(new SdDashboardViewDetailsDTO(sddvd.getSlno(), sddvd.getSdDashboardViewer().getDashboardId(), sddvd.getChartName(), sddvd.getQuery(),
                        sddvd.getChartType(), sddvd.getDisplayOrder(), sddvd.getIsVisible(), sddvd.getIsCustom(), sddvd.getType(),
                        sddvd.getReportId(), sddvd.getWidth(), sddvd.getHeight(), sddvd.getRowValue(), sddvd.getColumnvalue(), sddvd.getXAxis(), sddvd.getYAxis()));
            }
        }
    }

    /**
     * Leaves the details list null. Callers that need the charts must set them afterwards through
     * the setter.
     */
    public SdDashboardViewerDTO(Integer dashboardId, int projectId, int refreshInterval, short type, int userId) {
        this.dashboardId = dashboardId;
        this.projectId = projectId;
        this.refreshInterval = refreshInterval;
        this.type = type;
        this.userId = userId;
    }

    public Integer getDashboardId() {
        return dashboardId;
    }

    public void setDashboardId(Integer dashboardId) {
        this.dashboardId = dashboardId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<SdDashboardViewDetailsDTO> getSdDashboardViewDetailses() {
        return sdDashboardViewDetailses;
    }

    public void setSdDashboardViewDetailses(List<SdDashboardViewDetailsDTO> sdDashboardViewDetailses) {
        this.sdDashboardViewDetailses = sdDashboardViewDetailses;
    }

    /**
     * BaseDTO's id is dashboardId here, so setId(3) makes getDashboardId() return 3.
     */
    @Override
    public Integer getId() {
        return getDashboardId();
    }

    @Override
    public void setId(Integer id) {
        setDashboardId(id);
    }

    /**
     * Creates builder to build {@link SdDashboardViewerDTO}.
     *
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Builder to build {@link SdDashboardViewerDTO}.
     */
    public static final class Builder {
        private Integer dashboardId;
        private int projectId;
        private int refreshInterval;
        private short type;
        private int userId;
        private List<SdDashboardViewDetailsDTO> sdDashboardViewDetailses;

        /**
         * Private, so instances come only from SdDashboardViewerDTO.builder().
         */
        private Builder() {
        }

        public Builder withDashboardId(Integer dashboardId) {
            this.dashboardId = dashboardId;
            return this;
        }

        public Builder withProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder withRefreshInterval(int refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public Builder withType(short type) {
            this.type = type;
            return this;
        }

        public Builder withUserId(int userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Keeps the passed reference without copying, and a null here leaves the built DTO's list
         * null.
         */
        public Builder withSdDashboardViewDetailses(List<SdDashboardViewDetailsDTO> sdDashboardViewDetailses) {
            this.sdDashboardViewDetailses = sdDashboardViewDetailses;
            return this;
        }

        public SdDashboardViewerDTO build() {
            return new SdDashboardViewerDTO(this);
        }
    }
}
