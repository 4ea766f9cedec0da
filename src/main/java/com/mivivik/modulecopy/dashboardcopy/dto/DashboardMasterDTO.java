/*
 * Moves dashboard data between the Dashboardmaster entity and a serializable DTO: the entity
 * constructor copies the scalar fields in, and getDashboardMaster builds a new entity aimed at a
 * given project.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
@AllArgsConstructor
@ToString
@Builder
public class DashboardMasterDTO extends BaseDTO {

    private Integer dashboardId;
    private String dashboardName;
    private String dashboardDescription;
    /**
     * Primitive ints, so projectId, isDefault and dashboardType read as 0 when not supplied rather
     * than null.
     */
    private int projectId;
    private String refreshInterval;
    private int isDefault;
    private int dashboardType;
    private String dashboardSupersetId;
    private String tableauDashboardUrl;

    /**
     * Kept out of JSON, and the entity constructor leaves it unset.
     */
    @JsonIgnore
    private List<DashboardconfigurationAccessDetailsDTO> dashboardconfigurationAccessDetails;

    public DashboardMasterDTO(Dashboardmaster dm) {
        this.dashboardId = dm.getDashboardId();
        this.dashboardName = dm.getDashboardName();
        this.dashboardDescription = dm.getDashboardDescription();
        this.projectId = dm.getProjectId();
        this.refreshInterval = dm.getRefreshInterval();
        this.isDefault = dm.getIsDefault();
        this.dashboardType = dm.getDashboardType();
        this.dashboardSupersetId = dm.getDashboardSupersetId();
        this.tableauDashboardUrl = dm.getTableauDashboardUrl();
    }

    @JsonIgnore
    Dashboardmaster getDashboardMaster(SdProjectMaster sdm) {
        return new Dashboardmaster(this.dashboardName, this.dashboardDescription, sdm.getProjectId(), this.refreshInterval, 0,
                this.dashboardType, this.dashboardSupersetId, this.tableauDashboardUrl);
    }

    // This DTO carries no generic id of its own.
    @Override
    public Integer getId() {
        return null;
    }

    @Override
    public void setId(Integer id) {

    }
}
