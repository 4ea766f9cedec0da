/*
 * Contract for building and storing dashboard change history. Every method but getWidgetDetails
 * takes a DashboardHistoryDTO. The widget, data template and filter methods compare an old version
 * with a new one. getWidgetDetails returns the same widget type that formWidgetChildHistory
 * compares, so an implementation can use it to load the existing widget. Of the methods that take
 * the history DTO, only formDashboardChildHistory returns it; the other form and prepare methods
 * return nothing, and saveDashboardHistory takes the DTO to store it.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dto.AllDashboardFeaturePropertiesDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardFiltersModelDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardtemplateMacrodetailsDTO;

import java.util.List;

public interface IDashboardHistoryService {

    /**
     * The only form or prepare method that returns a DashboardHistoryDTO instead of void;
     * showError is a plain flag with no default.
     */
    public DashboardHistoryDTO formDashboardChildHistory(DashboardHistoryDTO dashboardHistoryDTO, String action, String childType,
                                                         Integer childId, List<Integer> newChildIds, List<String> newChildNames, boolean showError) throws DomainException, ValidationException;

    public void saveDashboardHistory(DashboardHistoryDTO dashboardHistoryDTO) throws DomainException, ValidationException;

    public void formWidgetChildHistory(AllDashboardFeaturePropertiesDTO existingwidgetDTO, AllDashboardFeaturePropertiesDTO newWidgetDTO,
                                       DashboardHistoryDTO dashboardHistoryDTO) throws DomainException, ValidationException;

    /**
     * Looks up a widget by its id within both a dashboard and a project.
     */
    public AllDashboardFeaturePropertiesDTO getWidgetDetails(Integer widgetId, Integer dashboardId, Integer projectId) throws DomainException, ValidationException;

    public void formDataTemplateHistory(DashboardtemplateMacrodetailsDTO oldDtme, DashboardtemplateMacrodetailsDTO newDtme,
                                        DashboardHistoryDTO dashboardHistoryDTO) throws DomainException, ValidationException;

    public void formFiltersHistory(DashboardFiltersModelDTO existingFilterDTO, DashboardFiltersModelDTO newFilterDTO, DashboardHistoryDTO dashboardHistoryDTO) throws DomainException, ValidationException;

    public void formExportHistory(DashboardHistoryDTO dashboardHistoryDTO, List<Integer> overwriteType) throws DomainException, ValidationException;

    public void prepareDashboardHistoryToEnableDisableWidgets(DashboardHistoryDTO dashboardHistoryDTO, boolean isAddOrUpdateorDelete, List<Integer> item) throws DomainException, ValidationException;

    public void prepareDashboardHistoryForCloseWidgets(DashboardHistoryDTO dashboardHistoryDTO, Integer closeType) throws DomainException, ValidationException;

    public void prepareSaveAndPublisheHistory(List<Integer> widgetIds, DashboardHistoryDTO dashboardHistoryDTO, boolean status) throws DomainException, ValidationException;
}
