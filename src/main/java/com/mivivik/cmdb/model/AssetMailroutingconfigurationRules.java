/*
 * Maps one row of the asset_mailroutingconfiguration_rules table to a JPA entity whose key the
 * database generates. Besides the key, a row has a plain integer routing reference, four required
 * string columns and four optional text columns. The @Id sits on a field, so the provider reads
 * and writes the fields directly. The getters and setters only serve callers.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "asset_mailroutingconfiguration_rules")
public class AssetMailroutingconfigurationRules implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * JPA needs this public no-argument constructor to build instances when it loads rows.
     */
    public AssetMailroutingconfigurationRules() {
    }
    /**
     * With IDENTITY the database assigns the key on insert, so routingRuleId stays null on a new
     * instance until it is persisted and flushed. Because the mapping sits on fields, any new
     * column annotation must also go on a field.
     */
    @Id

    @Column(name = "RoutingRuleId", nullable = false)


    @GeneratedValue(strategy = GenerationType.IDENTITY)

    private Integer routingRuleId;

    /**
     * No relationship annotation is present, so this is stored and read as a bare nullable integer
     * and JPA does no join or foreign-key handling for it.
     */
    @Column(name = "routingID")
    private Integer routingID;

    /**
     * EmailID, Users, Roles and SpecificRoles are all declared nullable=false, so a caller must
     * fill all four, even with an empty string, before persisting.
     */
    @Column(name = "EmailID", nullable = false)
    private String emailID;

    @Column(name = "Users", nullable = false)
    private String users;

    @Column(name = "Roles", nullable = false)
    private String roles;

    @Column(name = "SpecificRoles", nullable = false)
    private String specificRoles;

    /**
     * These four optional columns give no length, so a schema generated from this mapping uses the
     * JPA default of 255 characters for each of them.
     */
    @Column(name = "RuleHTMLText")
    private String ruleHTMLText;

    @Column(name = "NotifyHTMLText")
    private String notifyHTMLText;


    @Column(name = "RuleValue")
    private String ruleValue;

    @Column(name = "RuleQuery")
    private String ruleQuery;

    public Integer getRoutingRuleId() {
        return routingRuleId;
    }

    public void setRoutingRuleId(Integer routingRuleId) {
        this.routingRuleId = routingRuleId;
    }

    public Integer getRoutingID() {
        return routingID;
    }

    public void setRoutingID(Integer routingID) {
        this.routingID = routingID;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getSpecificRoles() {
        return specificRoles;
    }

    public void setSpecificRoles(String specificRoles) {
        this.specificRoles = specificRoles;
    }

    public String getRuleHTMLText() {
        return ruleHTMLText;
    }

    public void setRuleHTMLText(String ruleHTMLText) {
        this.ruleHTMLText = ruleHTMLText;
    }

    public String getNotifyHTMLText() {
        return notifyHTMLText;
    }

    public void setNotifyHTMLText(String notifyHTMLText) {
        this.notifyHTMLText = notifyHTMLText;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public String getRuleQuery() {
        return ruleQuery;
    }

    public void setRuleQuery(String ruleQuery) {
        this.ruleQuery = ruleQuery;
    }

}
