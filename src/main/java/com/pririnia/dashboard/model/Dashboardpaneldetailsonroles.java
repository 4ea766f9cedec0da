/*
 * Maps one persisted row of panel placement data for a role and project: row and column values,
 * two axis values, a visibility value, a group id, and a required link to a
 * Dashboardconfiguration. Lombok generates the accessors, equals, hashCode, toString, a builder,
 * and no-arg and all-args constructors. The hand-written constructor copies a DTO into a new,
 * unsaved entity. Mapping annotations sit on the fields, so JPA reads and writes the fields
 * directly.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsOnRolesDTO;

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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The type Dashboard panel details on roles.
 *
 */
@Entity
@Table(name = "Dashboardpaneldetailsonroles")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
@EqualsAndHashCode
public class Dashboardpaneldetailsonroles extends BaseModel {

    private static final long serialVersionUID = 1L;
    /**
     * The database identity column fills this on insert, so it stays null on entities built from
     * the DTO until they are persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(nullable = false)
    private Integer detailsId;

    /**
     * Validation requires 1 to 11 characters, matching the column length of 11; the same rule
     * holds for columnValue, xaxis and yaxis.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 11)
    @Column(nullable = false, length = 11)
    private String rowValue;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 11)
    @Column(nullable = false, length = 11)
    private String columnValue;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 11)
    @Column(nullable = false, length = 11)
    private String xaxis;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 11)
    @Column(nullable = false, length = 11)
    private String yaxis;

    @Basic(optional = false)
    @NotNull
    @Column(nullable = false)
    private int roleId;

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
     * The foreign key column DashboardId points at Dashboard_DetailsId of the configuration table,
     * and optional=false means every row must carry a configuration.
     */
    @JoinColumn(name = "DashboardId", referencedColumnName = "Dashboard_DetailsId", nullable = false)
    @ManyToOne(optional = false)
    private Dashboardconfiguration dashboardId;


    /**
     * Copies each DTO value except the id and attaches dc as the configuration, so callers need
     * that configuration in hand first, since the join column cannot be null when saved.
     */
    public Dashboardpaneldetailsonroles(DashboardPanelDetailsOnRolesDTO dpdorDTO, Dashboardconfiguration dc) {
        this.dashboardGroupId = dpdorDTO.getDashboardGroupId();
        this.columnValue = dpdorDTO.getColumnValue();
        this.rowValue = dpdorDTO.getRowValue();
        this.isVisible = dpdorDTO.getIsVisible();
        this.projectId = dpdorDTO.getProjectId();
        this.roleId = dpdorDTO.getRoleId();
        this.xaxis = dpdorDTO.getXaxis();
        this.yaxis = dpdorDTO.getYaxis();
        this.dashboardId = dc;
    }

}
