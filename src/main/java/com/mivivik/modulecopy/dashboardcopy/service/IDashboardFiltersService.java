/*
 * Contract for loading a dashboard filter by id and for turning an existing and a new filter into
 * history.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardFiltersModelDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;

public interface IDashboardFiltersService {

    public DashboardFiltersModelDTO getDashboardFiltersDTOByFilterId(Integer filterId) throws DomainException, ValidationException;

    /**
     * Returns nothing, so its effect goes through the passed history DTO or some other side
     * effect.
     */
    public void formDashboardFilterHistory(DashboardFiltersModelDTO existingFilterDTO, DashboardFiltersModelDTO newdashboardFilterDTO,
                                           DashboardHistoryDTO dashboardHistoryDTO) throws DomainException, ValidationException;
}
