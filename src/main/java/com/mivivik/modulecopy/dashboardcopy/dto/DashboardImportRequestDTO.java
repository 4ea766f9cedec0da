/*
 * Bundles the inputs for importing a copied dashboard: the dashboard payload, attachments, target
 * project, role-dashboard and user ids, plus Boolean flags selecting widget, dashboard or project
 * copy.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DashboardImportRequestDTO {
    private DashboardCopyDTO dashboardCopy;
    private ModuleCopyAttachmentsDTO mcaDTO;
    private SdProjectMaster sdProjectMaster;
    private Integer roleDashboardId;
    private Integer userId;
    /**
     * These flags are boxed, so each may be null when unset, not just false.
     */
    private Boolean isWidgetCopy;
    private Boolean isDashboardCopy;
    private Boolean isProjectCopy;
}
