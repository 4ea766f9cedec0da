/*
 * Persists one mail routing configuration row of sd_mailroutingconfigurationmaster: a title and
 * description, a rule type, property-file and class-file settings, an enabled flag, a timestamp,
 * and plain int project, template and state ids. Its rules live in
 * sd_mailroutingconfiguration_rules and point back through RoutingID. This entity does not own
 * that link but exposes the lowest-id rule through a Hibernate join formula evaluated on load. The
 * mapping annotations sit on the getters, so JPA uses property access, which is why the rule type
 * keeps a setter whose parameter type matches its Integer getter.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import org.hibernate.annotations.JoinFormula;

import java.util.Date;

@Entity
@Table(name = "sd_mailroutingconfigurationmaster")

public class SdMailroutingconfigurationmaster extends BaseModel
{

    private static final long serialVersionUID = 7565448088272928010L;
    private Integer routingId;
    private String title;
    private String description;

    /**
     * This is boxed because the RuleType column is nullable; the constructors take an int and
     * autobox it.
     */
    private Integer ruleType;
    private Integer considerPropertyFile;
    private String propertyFile;
    private String classFile;

    private int isEnabled;
    private Date timePeriod;
    /**
     * The project is stored as a plain int rather than as a SdProjectMaster link, so loading a
     * master never queries the project table.
     */
    private int projectId;
    private int templateId;
    private int stateId;

    /**
     * Hibernate fills this from the join formula when the master is loaded, and it stays null when
     * the master has no rules.
     */
    private SdMailroutingconfigurationRules sdMailroutingconfigurationRules;

    /**
     * JPA creates instances through this no-arg constructor before filling them through the
     * setters.
     */
    public SdMailroutingconfigurationmaster()
    {
    }

    /**
     * Sets every NOT NULL column plus ruleType; description, the property and class file settings,
     * and the first-rule association stay null.
     */
    public SdMailroutingconfigurationmaster(String title, int ruleType, int isEnabled, Date timePeriod, int projectId, int templateId, int stateId) {
        this.title = title;
        this.ruleType = ruleType;
        this.isEnabled = isEnabled;
        this.timePeriod = timePeriod;
        this.projectId = projectId;
        this.templateId = templateId;
        this.stateId = stateId;
    }

    /**
     * Passing a rule here only sets the in-memory association; the stored link is the rule's own
     * RoutingID, so the rule must reference this master for the formula to find it after a reload.
     */
    public SdMailroutingconfigurationmaster(String title, String description, int ruleType, String mailAddress, Integer considerPropertyFile, String propertyFile, String classFile, int isEnabled, Date timePeriod, int projectId, int templateId, int stateId, SdMailroutingconfigurationRules sdMailroutingconfigurationRules)
    {
        this.title = title;
        this.description = description;
        this.ruleType = ruleType;
        this.considerPropertyFile = considerPropertyFile;
        this.propertyFile = propertyFile;
        this.classFile = classFile;
        this.isEnabled = isEnabled;
        this.timePeriod = timePeriod;
        this.projectId = projectId;
        this.templateId = templateId;
        this.stateId = stateId;
        this.sdMailroutingconfigurationRules = sdMailroutingconfigurationRules;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "RoutingID", unique = true, nullable = false)
    public Integer getRoutingId()
    {
        return this.routingId;
    }

    public void setRoutingId(Integer routingId)
    {
        this.routingId = routingId;
    }

    @Column(name = "Title", nullable = false)
    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    @Column(name = "Description")
    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    @Column(name = "RuleType")
    public Integer getRuleType()
    {
        return this.ruleType;
    }

    /**
     * This public int overload is the one callers use; it can never clear the value, because an
     * int is never null.
     */
    public void setRuleType(int ruleType)
    {
        this.ruleType = ruleType;
    }

    /**
     * This private Integer overload gives property access a setter whose type matches the Integer
     * getter, so a NULL RuleType can be written on load; the int overload cannot accept null.
     */
    private void setRuleType(Integer ruleType)
    {
        this.ruleType = ruleType;
    }

    @Column(name = "ConsiderPropertyFile")
    public Integer getConsiderPropertyFile()
    {
        return this.considerPropertyFile;
    }

    public void setConsiderPropertyFile(Integer considerPropertyFile)
    {
        this.considerPropertyFile = considerPropertyFile;
    }

    @Column(name = "PropertyFile")
    public String getPropertyFile()
    {
        return this.propertyFile;
    }

    public void setPropertyFile(String propertyFile)
    {
        this.propertyFile = propertyFile;
    }

    @Column(name = "ClassFile")
    public String getClassFile()
    {
        return this.classFile;
    }

    public void setClassFile(String classFile)
    {
        this.classFile = classFile;
    }

    /**
     * This int is on a NOT NULL column, so an instance made with the no-arg constructor stores 0
     * unless it is set.
     */
    @Column(name = "isEnabled", nullable = false)
    public int getIsEnabled()
    {
        return this.isEnabled;
    }

    public void setIsEnabled(int isEnabled)
    {
        this.isEnabled = isEnabled;
    }

    /**
     * TIMESTAMP maps java.util.Date to a column that keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "TimePeriod", nullable = false, length = 19)
    public Date getTimePeriod()
    {
        return this.timePeriod;
    }

    public void setTimePeriod(Date timePeriod)
    {
        this.timePeriod = timePeriod;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId()
    {
        return this.projectId;
    }

    public void setProjectId(int projectId)
    {
        this.projectId = projectId;
    }

    @Column(name = "TemplateID", nullable = false)
    public int getTemplateId()
    {
        return this.templateId;
    }

    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    @Column(name = "StateID", nullable = false)
    public int getStateId()
    {
        return this.stateId;
    }

    public void setStateId(int stateId)
    {
        this.stateId = stateId;
    }

    /**
     * The first (lowest id) of this master's rules, the ones whose RoutingID is this master's id.
     * The rules association is lazy, so accessing it outside an open session can fail to load the
     * proxy.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinFormula(value = "(select min(r.RoutingRuleId) from sd_mailroutingconfiguration_rules r where r.RoutingID = RoutingID)", referencedColumnName = "RoutingRuleId")
    public SdMailroutingconfigurationRules getSdMailroutingconfigurationRules()
    {
        // If no rule row carries this RoutingID, min(...) yields NULL and this returns null; with
        // rules 7, 3 and 9 under master 5, it resolves to rule 3.
        return this.sdMailroutingconfigurationRules;
    }

    /**
     * Because the association is derived by the formula on load, setting it here does not change
     * which rule row belongs to this master; that link lives in the rules table's RoutingID
     * column.
     */
    public void setSdMailroutingconfigurationRules(SdMailroutingconfigurationRules sdMailroutingconfigurationRules)
    {
        this.sdMailroutingconfigurationRules = sdMailroutingconfigurationRules;
    }

}
