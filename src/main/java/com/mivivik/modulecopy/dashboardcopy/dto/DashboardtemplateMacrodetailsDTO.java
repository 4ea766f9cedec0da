/*
 * Carries a dashboard template macro together with its quick links and redirection parameter
 * details. The entity constructor copies the scalar fields and converts each child entity list
 * into DTOs, but only when CollectionUtil.isNotEmpty accepts that list; otherwise the DTO field
 * stays null. getDashboardtemplateMacrodetails builds a new entity from the scalar fields alone,
 * so macroId and both child lists are not carried back. In JSON the redirection details appear
 * under the key inbuiltdashboardtemplates, not under the field name.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class DashboardtemplateMacrodetailsDTO extends BaseDTO {
    private Integer macroId;
    private int templateId;
    private String macroName;
    private String labelName;
    private String macroDesc;
    private String dataQuery;
    private int moduleId;
    private String filters;
    private String chartType;
    private int isMultiSeriesChart;
    private String xaxisName;
    private String yaxisName;
    private String redirectionToTicketList;
    private String redirectionQuery;
    /**
     * The explicit name matches the field name, so the JSON key for quick links is
     * dashboardtemplateQuicklinks.
     */
    @JsonProperty("dashboardtemplateQuicklinks")
    private List<DashboardtemplateQuicklinksDTO> dashboardtemplateQuicklinks;
    /**
     * Jackson applies this name to the whole property, including its getter and setter, so
     * serialized and deserialized JSON both use the key inbuiltdashboardtemplates.
     */
    @JsonProperty("inbuiltdashboardtemplates")
    private List<DashboardtemplateRedirectionparamDetailsDTO> dashboardtemplateRedirectionparamDetails;

    public DashboardtemplateMacrodetailsDTO() {
    }
    /**
     * Leaves redirectionToTicketList, redirectionQuery and both child lists null.
     */
    public DashboardtemplateMacrodetailsDTO(Integer macroId, int templateId, String macroName, String labelName, String macroDesc, String dataQuery, int moduleId, String filters, String chartType, int isMultiSeriesChart, String xaxisName, String yaxisName) {
        this.macroId = macroId;
        this.templateId = templateId;
        this.macroName = macroName;
        this.labelName = labelName;
        this.macroDesc = macroDesc;
        this.dataQuery = dataQuery;
        this.moduleId = moduleId;
        this.filters = filters;
        this.chartType = chartType;
        this.isMultiSeriesChart = isMultiSeriesChart;
        this.xaxisName = xaxisName;
        this.yaxisName = yaxisName;
    }

    /**
     * Requires dtmd to be non-null. The two list arguments may be null or empty, which leaves the
     * matching DTO lists null rather than empty.
     */
    public DashboardtemplateMacrodetailsDTO(DashboardtemplateMacrodetails dtmd, List<DashboardtemplateQuicklinks> dashboardtemplateQuicklink, List<DashboardtemplateRedirectionparamDetails> dashboardtemplateRedirectionparamDetail) {
        this.macroId = dtmd.getMacroId();
        this.templateId = dtmd.getTemplateId();
        this.macroName = dtmd.getMacroName();
        this.labelName = dtmd.getLabelName();
        this.macroDesc = dtmd.getMacroDesc();
        this.dataQuery = dtmd.getDataQuery();
        this.moduleId = dtmd.getModuleId();
        this.filters = dtmd.getFilters();
        this.chartType = dtmd.getChartType();
        this.isMultiSeriesChart = dtmd.getIsMultiSeriesChart();
        this.xaxisName = dtmd.getXaxisName();
        this.yaxisName = dtmd.getYaxisName();
        this.redirectionQuery = dtmd.getRedirectionQuery();
        this.redirectionToTicketList = dtmd.getRedirectionToTicketList();
        // Callers of getDashboardtemplateQuicklinks must handle null, because the list is created
        // only inside this branch.
        if (CollectionUtil.isNotEmpty(dashboardtemplateQuicklink)) {
            this.dashboardtemplateQuicklinks = new ArrayList<>();
            for(DashboardtemplateQuicklinks dtql : dashboardtemplateQuicklink) {
              // Each quick link becomes a DTO built from five of its values, and the input order
              // is kept: two links in give a two-element list in the same order.
              this.dashboardtemplateQuicklinks.add(new DashboardtemplateQuicklinksDTO(dtql.getDetailsId(), dtql.getMacroId(), dtql.getDisplayName(), dtql.getClickFuncion(), dtql.getRepositoryId()));
            }
        }

        if (CollectionUtil.isNotEmpty(dashboardtemplateRedirectionparamDetail)) {
            this.dashboardtemplateRedirectionparamDetails = new ArrayList<>();
            for (DashboardtemplateRedirectionparamDetails dtrpd : dashboardtemplateRedirectionparamDetail) {
                // Each redirection detail is converted by the DTO's own entity constructor; the
                // input order is kept.
                this.dashboardtemplateRedirectionparamDetails.add(new DashboardtemplateRedirectionparamDetailsDTO(dtrpd));
            }
        }
    }

    @JsonIgnore
    public DashboardtemplateMacrodetails getDashboardtemplateMacrodetails() {
        return new DashboardtemplateMacrodetails(this.templateId, this.macroName, this.labelName, this.macroDesc, this.dataQuery, this.moduleId, this.filters, this.chartType, this.isMultiSeriesChart, this.xaxisName, this.yaxisName, this.redirectionToTicketList, this.redirectionQuery);
    }

    public Integer getMacroId() {
        return macroId;
    }

    public void setMacroId(Integer macroId) {
        this.macroId = macroId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getMacroName() {
        return macroName;
    }

    public void setMacroName(String macroName) {
        this.macroName = macroName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getMacroDesc() {
        return macroDesc;
    }

    public void setMacroDesc(String macroDesc) {
        this.macroDesc = macroDesc;
    }

    public String getDataQuery() {
        return dataQuery;
    }

    public void setDataQuery(String dataQuery) {
        this.dataQuery = dataQuery;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public int getIsMultiSeriesChart() {
        return isMultiSeriesChart;
    }

    public void setIsMultiSeriesChart(int isMultiSeriesChart) {
        this.isMultiSeriesChart = isMultiSeriesChart;
    }

    public String getXaxisName() {
        return xaxisName;
    }

    public void setXaxisName(String xaxisName) {
        this.xaxisName = xaxisName;
    }

    public String getYaxisName() {
        return yaxisName;
    }

    public void setYaxisName(String yaxisName) {
        this.yaxisName = yaxisName;
    }

    /**
     * May return null when the DTO was built from an entity with no quick links.
     */
    public List<DashboardtemplateQuicklinksDTO> getDashboardtemplateQuicklinks() {
        return dashboardtemplateQuicklinks;
    }

    public void setDashboardtemplateQuicklinks(List<DashboardtemplateQuicklinksDTO> dashboardtemplateQuicklinks) {
        this.dashboardtemplateQuicklinks = dashboardtemplateQuicklinks;
    }

    public String getRedirectionToTicketList() {
        return redirectionToTicketList;
    }

    public void setRedirectionToTicketList(String redirectionToTicketList) {
        this.redirectionToTicketList = redirectionToTicketList;
    }

    public String getRedirectionQuery() {
        return redirectionQuery;
    }

    public void setRedirectionQuery(String redirectionQuery) {
        this.redirectionQuery = redirectionQuery;
    }

    /**
     * May return null under the same rule as the quick links list.
     */
    public List<DashboardtemplateRedirectionparamDetailsDTO> getDashboardtemplateRedirectionparamDetails() {
        return dashboardtemplateRedirectionparamDetails;
    }

    public void setDashboardtemplateRedirectionparamDetails(List<DashboardtemplateRedirectionparamDetailsDTO> dashboardtemplateRedirectionparamDetails) {
        this.dashboardtemplateRedirectionparamDetails = dashboardtemplateRedirectionparamDetails;
    }

    /**
     * Exposes macroId as the generic id; it is null until set on an instance built by the
     * no-argument constructor.
     */
    @Override
    public Integer getId() {
        return this.getMacroId();
    }

    /**
     * Writes macroId, so the generic id and macroId always hold the same value.
     */
    @Override
    public void setId(Integer id) {
        this.setMacroId(id);
    }
}
