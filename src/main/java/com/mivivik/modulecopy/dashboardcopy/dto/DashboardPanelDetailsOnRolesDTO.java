/*
 * Carries one role's panel settings (row and column values, x and y axis values, visibility flag,
 * and role, project, group and dashboard ids) through Lombok-generated accessors and builder, and
 * turns itself into a Dashboardpaneldetailsonroles entity by passing itself and a
 * Dashboardconfiguration to that entity's constructor.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.Dashboardpaneldetailsonroles;
import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DashboardPanelDetailsOnRolesDTO extends BaseDTO {

    /**
     * The inherited BaseDTO id is not backed here: getId returns null and setId drops its
     * argument, so detailsId must be read through its own accessor.
     */
    @Override
    public Integer getId(){
        return null;
    }
    @Override 
    public void setId(Integer id){

    }

    private Integer detailsId;
    private String rowValue;
    private String columnValue;
    private String xaxis;
    private String yaxis;
    private int roleId;
    private int projectId;
    private int isVisible;
    private int dashboardGroupId;
    private int dashboardId;

    public Dashboardpaneldetailsonroles getDashboardPanelDetailsOnRolesModel(Dashboardconfiguration dc) {
        return new Dashboardpaneldetailsonroles(this, dc);
    }
}
