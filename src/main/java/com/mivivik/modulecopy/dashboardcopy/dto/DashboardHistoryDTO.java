/*
 * Holds one dashboard change-history entry and the child entries nested under it, and converts an
 * entry into the DashboardHistory model in either a parent or a child form. The three static
 * factories create a placeholder entry that takes its time, user, dashboard and project from a
 * given parent entry. Further entries are added to its child list through addHistory. The entry's
 * parameter must be set before either conversion is called.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.pririnia.dashboard.model.DashboardHistory;
import com.mivivik.dto.BaseDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryFeatureWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryParameterWiseENUM;
import com.mivivik.util.CollectionUtil;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.LinkedList;

/**
 * Lombok generates the accessors, equals and hashCode, the constructors and a builder.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DashboardHistoryDTO extends BaseDTO {
    private static final long serialVersionUID = 1L;
    private Integer historyId;
    private Date currentTime;
    private DashboardHistoryFeatureWiseENUM natureOfChange;
    /**
     * An entry made with the builder does not get these initial values, because Lombok's builder
     * ignores field initializers that lack Builder.Default. Such fields start as null instead.
     */
    private String actionPerformedBy = "";
    private DashboardHistoryParameterWiseENUM parameter;
    private String oldValue = ""; // old value
    private String newValue = ""; // new value
    private int childOf = 0;
    private Integer userid = 0; // who is user??
    private Integer dashboardId = 0;
    private Integer projectId = 0;
    /**
     * Child entries nested under this one, kept in the order they were added.
     */
    private LinkedList<DashboardHistoryDTO> childHistory = new LinkedList<>();

    /**
     * Copies every field except historyId and childHistory. Both enums are stored by their
     * getName() text, so a null natureOfChange or parameter throws NullPointerException.
     */
    public DashboardHistory getParentDashboardHistory(){
        return DashboardHistory.builder()
                .actionPerformedBy(this.actionPerformedBy)
                .childOf(this.childOf)
                .currentTime(this.currentTime)
                .natureOfChange(this.natureOfChange.getName())
                .projectId(this.projectId)
                .userid(this.userid)
                .dashboardId(this.dashboardId)
                .parameter(this.parameter.getName())
                .oldValue(this.oldValue)
                .newValue(this.newValue)
                .build();
    }
    /**
     * Child form of the entry: childOf is not copied, and natureOfChange is fixed to the text
     * "--". Only parameter needs a non-null enum here.
     */
    public DashboardHistory getChildDashboardHistory(){
        return DashboardHistory.builder()
                .actionPerformedBy(this.actionPerformedBy)
                .currentTime(this.currentTime)
                .natureOfChange("--")
                .userid(this.userid)
                .newValue(this.newValue)
                .oldValue(this.oldValue)
                .dashboardId(this.dashboardId)
                .projectId(this.projectId)
                .parameter(this.parameter.getName())
                .build();
    }


    /**
     * Builds an UpdateWidget entry under the given parent. The old and new values and
     * actionPerformedBy are set to "--". No parameter is set, so one must be assigned before the
     * entry is converted.
     */
    public static DashboardHistoryDTO getDashboardHistoryObject(
                                    AllDashboardFeaturePropertiesDTO oldValueWpDTO,
                                    AllDashboardFeaturePropertiesDTO newValueWpDTO,
                                    DashboardHistoryDTO parent) {
        return DashboardHistoryDTO.builder()
                .childOf(parent.getDashboardId())
                .currentTime(parent.getCurrentTime())
                .actionPerformedBy("--")
                .natureOfChange(DashboardHistoryFeatureWiseENUM.UpdateWidget)
                .childOf(0)
                .userid(parent.getUserid())
                .oldValue("--")
                .newValue("--")
                .dashboardId(parent.getDashboardId())
                .projectId(parent.getProjectId())
                .build();
    }
    /**
     * Same as the widget factory, but it marks the entry as Default.
     */
    public static DashboardHistoryDTO getDashboardHistoryForDataTemplateObject(
            DashboardtemplateMacrodetailsDTO oldValueWpDTO,
            DashboardtemplateMacrodetailsDTO newValueWpDTO,
            DashboardHistoryDTO parent) {
        return DashboardHistoryDTO.builder()
                .childOf(parent.getDashboardId())
                .currentTime(parent.getCurrentTime())
                .actionPerformedBy("--")
                .natureOfChange(DashboardHistoryFeatureWiseENUM.Default)
                .childOf(0)
                .userid(parent.getUserid())
                .oldValue("--")
                .newValue("--")
                .dashboardId(parent.getDashboardId())
                .projectId(parent.getProjectId())
                .build();
    }
    /**
     * Marks the entry as Default, like the data-template factory, and likewise copies time, user,
     * dashboard and project from the parent.
     */
    public static DashboardHistoryDTO getDashboardHistoryForFiltersObject(
            DashboardFiltersModelDTO oldValueWpDTO,
            DashboardFiltersModelDTO newValueWpDTO,
            DashboardHistoryDTO parent) {
        return DashboardHistoryDTO.builder()
                .childOf(parent.getDashboardId())
                .currentTime(parent.getCurrentTime())
                .actionPerformedBy("--")
                .natureOfChange(DashboardHistoryFeatureWiseENUM.Default)
                .childOf(0)
                .userid(parent.getUserid())
                .oldValue("--")
                .newValue("--")
                .dashboardId(parent.getDashboardId())
                .projectId(parent.getProjectId())
                .build();
    }

    /**
     * Appends a child entry. A fresh list is installed first whenever CollectionUtil reports the
     * current list as empty.
     */
    public void addHistory(DashboardHistoryDTO child) {
        if (CollectionUtil.isEmpty(childHistory)) {
            childHistory = new LinkedList<>();
        }
        childHistory.add(child);
    }

    @Override
    public Integer getId() {
        return null;
    }

    @Override
    public void setId(Integer id) {

    }
}
