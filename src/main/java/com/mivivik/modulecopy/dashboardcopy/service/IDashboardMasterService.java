/*
 * Contract for preparing dashboard history. Its parameters have the same types and order as
 * IDashboardHistoryService.formDashboardChildHistory, but it returns void.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;

import java.util.List;

public  interface IDashboardMasterService {

    public void prepareDashboardHistory(DashboardHistoryDTO dashboardHistoryDTO, String action, String childTypes,
                                        Integer childOldName, List<Integer> getChildNewName, List<String> existingName, boolean isApply) throws DomainException,
            ValidationException;
}
