/*
 * Immutable value holding a user, dashboard, project and refresh interval, built through Lombok's
 * builder.
 */
package com.mivivik.modulecopy.dashboardcopy.records;

import lombok.Builder;

@Builder
public record DashboardMetadataMappingRecord(Integer id,int userId,int refreshInterval,int dashboardId,int projectId) {
}
