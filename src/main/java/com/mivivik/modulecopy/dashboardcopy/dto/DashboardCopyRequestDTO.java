/*
 * Holds the inputs of a dashboard copy request: what to name the template, which widgets to take,
 * and which role dashboard, project and user it targets. Lombok generates accessors, both
 * constructors and a builder.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DashboardCopyRequestDTO {

    private String templateName;

    private String templateDescription;

    private ProjectCopyType type;

    private List<Integer> widgetsId;

    private ModuleCopyAttachmentsDTO mcaDTO;

    private boolean importDashboard;

    private String dashboardType;

    /**
     * Lombok keeps an "is" prefix on boolean fields, so the accessors are isOnlyWidgetCopy() and
     * setOnlyWidgetCopy().
     */
    private boolean isOnlyWidgetCopy;

    private boolean isDashboardCopy;

    private boolean isProjectCopy;

    private Integer roleDashboardId;

    private Integer projectId;

    private Integer userId;

}
