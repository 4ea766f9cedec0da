/*
 * Maps one row of the asset_mailroutingconfigurationmaster table to a JPA entity with a
 * database-generated integer key. All columns except Description are declared non-null. The other
 * ids are held as plain integers, not as mapped relationships. Field access applies because @Id is
 * on a field.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name = "asset_mailroutingconfigurationmaster")
public class AssetMailroutingconfigurationmaster implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public no-argument constructor needed by JPA to create instances when it loads rows.
     */
    public AssetMailroutingconfigurationmaster() {
    }
    /**
     * IDENTITY generation leaves routingID null until the row is inserted and flushed.
     */
    @Id

    @Column(name = "RoutingID", nullable = false)


    @GeneratedValue(strategy = GenerationType.IDENTITY)

    private Integer routingID;

    @Column(name = "Title",nullable = false)
    private String title;

    @Column(name = "Description")
    private String description;

    @Column(name = "RuleType",nullable = false)
    private Integer ruleType;


    /**
     * The enabled flag is stored as a nullable-in-Java Integer on a NOT NULL column. Callers must
     * set a number rather than a boolean, and comparisons need equals() rather than ==.
     */
    @Column(name = "isEnabled",nullable = false)
    private Integer isEnabled;

    @Column(name = "TimePeriod",nullable = false)
    private Date timePeriod;

    /**
     * ModuleID, TemplateID and StateID carry no association mapping, so loading this entity never
     * fetches the rows these numbers point to.
     */
    @Column(name = "ModuleID",nullable = false)
    private Integer moduleID;

    @Column(name = "TemplateID",nullable = false)
    private Integer templateID;

    @Column(name = "StateID",nullable = false)
    private Integer stateID;

    public Integer getRoutingID() {
        return routingID;
    }

    public void setRoutingID(Integer routingID) {
        this.routingID = routingID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Date getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(Date timePeriod) {
        this.timePeriod = timePeriod;
    }

    public Integer getModuleID() {
        return moduleID;
    }

    public void setModuleID(Integer moduleID) {
        this.moduleID = moduleID;
    }

    public Integer getTemplateID() {
        return templateID;
    }

    public void setTemplateID(Integer templateID) {
        this.templateID = templateID;
    }

    public Integer getStateID() {
        return stateID;
    }

    public void setStateID(Integer stateID) {
        this.stateID = stateID;
    }
}
