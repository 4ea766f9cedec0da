/*
 * Persists one routing rule row of sd_mailroutingconfiguration_rules: an email id, an SLA
 * notification id, rule and notify HTML text, a rule value and query, users and roles as strings,
 * plus specific roles and custom parameters and conditions. Each rule points to its master through
 * the RoutingID column, and SdMailroutingconfigurationmaster reads that same column back through a
 * formula to pick its lowest-id rule. The mapping annotations sit on the getters, so JPA reads and
 * writes state through the getter/setter pairs. Unlike the other two entities, it implements
 * Serializable directly instead of extending BaseModel and declares no second-level cache.
 */
package com.pririnia.itsm.mailrouting.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "sd_mailroutingconfiguration_rules")

public class SdMailroutingconfigurationRules implements Serializable
{

    /**
     * An explicit id keeps serialized instances readable after compatible class changes; without
     * it the JVM would derive an id from the class shape.
     */
    private static final long serialVersionUID = 1429007547197634325L;
    /**
     * Stays null until insert, when the identity column supplies it.
     */
    private Integer routingRuleId;
    /**
     * This side owns the link to the master, and its join column is nullable, so a rule can be
     * stored without a master.
     */
    private SdMailroutingconfigurationmaster sdMailroutingconfigurationmaster;
    private String emailId;
    private int slanotificationId;
    private String ruleHtmltext;
    private String notifyHtmltext;
    private String ruleValue;
    private String ruleQuery;
    private String users;
    private String roles;
    private String specificRoles;
    private String customParameters;
    private String customConditions;

    public SdMailroutingconfigurationRules()
    {
    }

    /**
     * Leaves the master, specificRoles, customParameters and customConditions null; a master can
     * be attached afterwards with setSdMailroutingconfigurationmaster.
     */
    public SdMailroutingconfigurationRules(int ruletype, String emailId, int slanotificationId, String ruleHtmltext, String notifyHtmltext, String ruleValue, String ruleQuery, String users, String roles)
    {
        this.emailId = emailId;
        this.slanotificationId = slanotificationId;
        this.ruleHtmltext = ruleHtmltext;
        this.notifyHtmltext = notifyHtmltext;
        this.ruleValue = ruleValue;
        this.ruleQuery = ruleQuery;
        this.users = users;
        this.roles = roles;
    }

    /**
     * Takes the same values as the previous constructor and also links the master.
     */
    public SdMailroutingconfigurationRules(SdMailroutingconfigurationmaster sdMailroutingconfigurationmaster, int ruletype, String emailId, int slanotificationId, String ruleHtmltext, String notifyHtmltext, String ruleValue, String ruleQuery, String users, String roles)
    {
        this.sdMailroutingconfigurationmaster = sdMailroutingconfigurationmaster;
        this.emailId = emailId;
        this.slanotificationId = slanotificationId;
        this.ruleHtmltext = ruleHtmltext;
        this.notifyHtmltext = notifyHtmltext;
        this.ruleValue = ruleValue;
        this.ruleQuery = ruleQuery;
        this.users = users;
        this.roles = roles;

    }

    /**
     * The minimal form sets only the email id, notification id, users and roles; every other
     * reference field, including the master, stays null.
     */
    public SdMailroutingconfigurationRules(String emailId, int slanotificationId, String users, String roles)
    {
        this.emailId = emailId;
        this.slanotificationId = slanotificationId;
        this.users = users;
        this.roles = roles;
    }

    /**
     * This is the one constructor that fills every mapped field except the generated id.
     */
    public SdMailroutingconfigurationRules(SdMailroutingconfigurationmaster sdMailroutingconfigurationmaster, String emailId, int slanotificationId, String ruleHtmltext, String notifyHtmltext, String ruleValue, String ruleQuery, String users, String roles, String specificRoles, String customParameters, String customConditions)
    {
        this.sdMailroutingconfigurationmaster = sdMailroutingconfigurationmaster;
        this.emailId = emailId;
        this.slanotificationId = slanotificationId;
        this.ruleHtmltext = ruleHtmltext;
        this.notifyHtmltext = notifyHtmltext;
        this.ruleValue = ruleValue;
        this.ruleQuery = ruleQuery;
        this.users = users;
        this.roles = roles;
        this.specificRoles = specificRoles;
        this.customParameters = customParameters;
        this.customConditions = customConditions;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "RoutingRuleId", unique = true, nullable = false)
    public Integer getRoutingRuleId()
    {
        return this.routingRuleId;
    }

    public void setRoutingRuleId(Integer routingRuleId)
    {
        this.routingRuleId = routingRuleId;
    }

    /**
     * Loading a rule does not load its master. The master's formula association selects its rule
     * by this same RoutingID column, so moving a rule to another master can change which rule
     * either master reports as its first.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RoutingID")
    public SdMailroutingconfigurationmaster getSdMailroutingconfigurationmaster()
    {
        return this.sdMailroutingconfigurationmaster;
    }

    public void setSdMailroutingconfigurationmaster(SdMailroutingconfigurationmaster sdMailroutingconfigurationmaster)
    {
        this.sdMailroutingconfigurationmaster = sdMailroutingconfigurationmaster;
    }

    @Column(name = "EmailID", nullable = false)
    public String getEmailId()
    {
        return this.emailId;
    }

    public void setEmailId(String emailId)
    {
        this.emailId = emailId;
    }

    /**
     * This is a primitive int on a NOT NULL column, so a new instance that never sets it stores 0.
     */
    @Column(name = "SLANotificationID", nullable = false)
    public int getSlanotificationId()
    {
        return this.slanotificationId;
    }

    public void setSlanotificationId(int slanotificationId)
    {
        this.slanotificationId = slanotificationId;
    }

    /**
     * columnDefinition = "text" fixes the generated column type, so schema generation does not
     * derive a varchar from length = 10240. RuleHTMLText, NotifyHTMLText, RuleValue and RuleQuery
     * all share this mapping.
     */
    @Column(name = "RuleHTMLText", nullable = false, length = 10240, columnDefinition = "text")
    public String getRuleHtmltext()
    {
        return this.ruleHtmltext;
    }

    public void setRuleHtmltext(String ruleHtmltext)
    {
        this.ruleHtmltext = ruleHtmltext;
    }

    @Column(name = "NotifyHTMLText", nullable = false, length = 10240, columnDefinition = "text")
    public String getNotifyHtmltext()
    {
        return this.notifyHtmltext;
    }

    public void setNotifyHtmltext(String notifyHtmltext)
    {
        this.notifyHtmltext = notifyHtmltext;
    }

    @Column(name = "RuleValue", nullable = false, length = 10240, columnDefinition = "text")
    public String getRuleValue()
    {
        return this.ruleValue;
    }

    public void setRuleValue(String ruleValue)
    {
        this.ruleValue = ruleValue;
    }

    @Column(name = "RuleQuery", nullable = false, length = 10240, columnDefinition = "text")
    public String getRuleQuery()
    {
        return this.ruleQuery;
    }

    public void setRuleQuery(String ruleQuery)
    {
        this.ruleQuery = ruleQuery;
    }

    /**
     * users and roles take JPA's default string length of 255 during schema generation, unlike the
     * text columns above; SpecificRoles below allows up to 300 characters and may be null.
     */
    @Column(name = "users", nullable = false)
    public String getUsers()
    {
        return this.users;
    }

    public void setUsers(String users)
    {
        this.users = users;
    }

    @Column(name = "roles", nullable = false)
    public String getRoles()
    {
        return this.roles;
    }

    public void setRoles(String roles)
    {
        this.roles = roles;
    }

    @Column(name = "SpecificRoles", length = 300)
    public String getSpecificRoles()
    {
        return this.specificRoles;
    }

    public void setSpecificRoles(String specificRoles)
    {
        this.specificRoles = specificRoles;
    }

    /**
     * Both custom columns are declared NOT NULL, so on a rule built with a constructor that leaves
     * them null they must be set before insert.
     */
    @Column(name = "CustomParameters", nullable = false)
    public String getCustomParameters()
    {
        return customParameters;
    }

    public void setCustomParameters(String customParameters)
    {
        this.customParameters = customParameters;
    }

    @Column(name = "CustomConditions", nullable = false)
    public String getCustomConditions()
    {
        return customConditions;
    }

    public void setCustomConditions(String customConditions)
    {
        this.customConditions = customConditions;
    }

}
