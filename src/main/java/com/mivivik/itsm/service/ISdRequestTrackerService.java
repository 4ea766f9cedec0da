/*
 * Gets or creates a project's latest request tracker by request type and tenant, and saves tracker
 * entries.
 */
package com.mivivik.itsm.service;

import com.mivivik.itsm.model.SdRequestTracker;

public interface ISdRequestTrackerService {
  SdRequestTracker getOrCreateLatestRequestForProject(int projectId, String requestType, int tenantId);
  void saveTracker(int projectId,int requestId, String requestType,String requestNumber);
}
