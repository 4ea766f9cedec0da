/*
 * Maps one row of dashboardconfiguration_access_details, linking a Dashboardconfiguration to an
 * access type, an access value and a dashboard group. Because @Id sits on a getter, JPA reads and
 * writes state through the getter/setter pairs rather than the fields. Any mapping annotation must
 * therefore go on a getter to take effect.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Table(name = "dashboardconfiguration_access_details")
@Entity
public class DashboardconfigurationAccessDetails extends BaseModel {
    // Fields
    private Integer accessId;
    private Dashboardconfiguration dashboardconfiguration;
    private int accessType;
    private int accessValue;
    private int dashboardGroupId;

    // Default constructor
    public DashboardconfigurationAccessDetails() {
    }

    // Constructor with parameters
    public DashboardconfigurationAccessDetails(Dashboardconfiguration dashboardconfiguration, int accessType, int accessValue, int dashboardGroupId) {
        this.dashboardconfiguration = dashboardconfiguration;
        this.accessType = accessType;
        this.accessValue = accessValue;
        this.dashboardGroupId = dashboardGroupId;
    }

    // Getter and Setter methods for each field
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    @Column(name="accessId", unique=true, nullable=false)
    public Integer getAccessId() {
        return accessId;
    }
    public void setAccessId(Integer accessId) {
        this.accessId = accessId;
    }

    /**
     * The configuration is fetched lazily on first use, which needs an open persistence context;
     * it must be set before saving, because dashboardId is not nullable.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="dashboardId", nullable=false)
    public Dashboardconfiguration getDashboardconfiguration() {
        return this.dashboardconfiguration;
    }
    public void setDashboardconfiguration(Dashboardconfiguration dashboardconfiguration) {
        this.dashboardconfiguration = dashboardconfiguration;
    }

    /**
     * The three int properties cannot hold null in Java, so a value never set is stored as 0.
     */
    @Column(name="accessType", nullable=false)
    public int getAccessType() {
        return accessType;
    }
    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    @Column(name="accessValue", nullable=false)
    public int getAccessValue() {
        return accessValue;
    }
    public void setAccessValue(int accessValue) {
        this.accessValue = accessValue;
    }

    @Column(name="dashboardGroupId", nullable=false)
    public int getDashboardGroupId() {
        return dashboardGroupId;
    }
    public void setDashboardGroupId(int dashboardGroupId) {
        this.dashboardGroupId = dashboardGroupId;
    }

}
