/*
 * Maps one row of the Dashboardpaneldetailsbeforepublish table to an object holding a panel's row,
 * column and axis values, its role, user, project and group numbers, and the
 * Dashboardconfiguration it belongs to. Lombok supplies the getters, setters, equals/hashCode and
 * a builder. The builder creates instances through the eleven-argument constructor, while JPA uses
 * the no-argument one when loading rows.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@Setter
@EqualsAndHashCode
@Builder
@Entity


@Table(name="Dashboardpaneldetailsbeforepublish")
public class DashboardPanelDetailsBeforePublish extends BaseModel{
    private static final long serialVersionUID = 1L;
    /**
     * This stays null until insert; with IDENTITY the database assigns the key, and the provider
     * copies it back after the row is written.
     */
    @Id
    @Basic(optional = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private Integer detailsId;
    @Basic(optional = false)
    @NotNull
    @Size(min = +1, max = +11)
    @Column(nullable = false, length = 11)
    private String rowValue;
    @Basic(optional = false)
    @NotNull
    @Size(min = +1, max = +11)
    @Column(nullable = false, length = 11)
    private String columnValue;
    @Basic(optional = false)
    @NotNull
    @Size(min = +1, max = +11)
    @Column(nullable = false, length = 11)
    private String xaxis;
    @Basic(optional = false)
    @NotNull
    @Size(min = +1, max = +11)
    @Column(nullable = false, length = 11)
    private String yaxis;
    /**
     * A builder call that omits any of these int fields stores 0, since a primitive has no unset
     * state.
     */
    @Basic(optional = false)
    @NotNull
    @Column(nullable = false)
    private int roleId;
    @Basic(optional = false)
    @NotNull
    @Column(nullable = false)
    private int userId;
    @Basic(optional = false)
    @NotNull
    @Column(nullable = false)
    private int projectId;
    @Basic(optional = false)
    @NotNull
    @Column(nullable = false)
    private int isVisible;
    @Basic(optional = false)
    @NotNull
    @Column(nullable = false)
    private int dashboardGroupId;
    /**
     * This join is required: the DashboardId column holds the linked configuration's
     * Dashboard_DetailsId value, so a panel cannot be saved without one.
     */
    @JoinColumn(name = "DashboardId", referencedColumnName = "Dashboard_DetailsId", nullable = false)
    @ManyToOne(optional = false)
    private Dashboardconfiguration dashboardId;


    /**
     * The parameters follow the field declaration order, which the Lombok builder relies on when
     * it calls this constructor.
     */
    public DashboardPanelDetailsBeforePublish(Integer detailsId, String rowValue, String columnValue, String xaxis, String yaxis, int roleId, int userId, int projectId, int isVisible, int dashboardGroupId, Dashboardconfiguration dashboardId) {
        this.detailsId = detailsId;
        this.rowValue = rowValue;
        this.columnValue = columnValue;
        this.xaxis = xaxis;
        this.yaxis = yaxis;
        this.roleId = roleId;
        this.userId = userId;
        this.projectId = projectId;
        this.isVisible = isVisible;
        this.dashboardGroupId = dashboardGroupId;
        this.dashboardId = dashboardId;
    }

    public DashboardPanelDetailsBeforePublish() {

    }
}
