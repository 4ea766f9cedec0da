/*
 * Maps one row of the sd_reminders table to a JPA entity that holds a reminder rule: its name and
 * description, the ids of the profiles and project it points to, two pre-notification
 * interval/profile pairs, a breach profile, a status and a creation time. The @Id annotation sits
 * on a getter, so the provider uses property access and reads and writes every mapped value
 * through the getter/setter pairs rather than the fields. The database assigns the key on insert,
 * and every other column is declared not null.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

@Entity
@Table(name="sd_reminders"
)
public class SdReminders extends BaseModel  {
	/**
	 * Fixed serialization version id; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1233626494345626407L;
	/**
	 * Null on new instances until the identity value comes back from the insert.
	 */
	private Integer reminderRuleId;
     private String name;
     private String description;
     /**
      * The numeric columns below are primitive ints, so an instance built with the no-arg
      * constructor holds 0 in each until set, and a database NULL cannot be loaded into them.
      */
     private int fieldId;
     private int businessHoursProfileId;
     private int holidayProfileId;
     private int preNotificationOneInterval;
     private int preNotificationOneProfileId;
     private int preNotificationTwoInterval;
     private int preNotificationTwoProfileId;
     private int breachNotificationProfileId;
     private int projectId;
     private int status;
     private Date ruleCreationTime;

    /**
     * No-arg constructor that JPA needs to instantiate rows before filling them through the
     * setters.
     */
    public SdReminders() {
    }

	
    /**
     * Sets every column except the key, for building a new rule that the database numbers when it
     * is inserted.
     */
    public SdReminders(String name, String description, int fieldId, int businessHoursProfileId, int holidayProfileId, int preNotificationOneInterval, int preNotificationOneProfileId, int preNotificationTwoInterval, int preNotificationTwoProfileId, int breachNotificationProfileId, int projectId, int status, Date ruleCreationTime) {
    	this.name = name;
        this.description = description;
        this.fieldId = fieldId;
        this.businessHoursProfileId = businessHoursProfileId;
        this.holidayProfileId = holidayProfileId;
        this.preNotificationOneInterval = preNotificationOneInterval;
        this.preNotificationOneProfileId = preNotificationOneProfileId;
        this.preNotificationTwoInterval = preNotificationTwoInterval;
        this.preNotificationTwoProfileId = preNotificationTwoProfileId;
        this.breachNotificationProfileId = breachNotificationProfileId;
        this.projectId = projectId;
        this.status = status;
        this.ruleCreationTime = ruleCreationTime;
    }
    @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="ReminderRuleID", unique=true, nullable=false)
    public Integer getReminderRuleId() {
        return this.reminderRuleId;
    }
    
    public void setReminderRuleId(Integer reminderRuleId) {
        this.reminderRuleId = reminderRuleId;
    }
    
    @Column(name="Name", nullable=false)
    public String getName() {
        return this.name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Length 1024 bounds the description in the generated column; longer values are rejected or
     * truncated depending on the database.
     */
    @Column(name="Description", nullable=false, length=1024)
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    @Column(name="FieldID", nullable=false)
    public int getFieldId() {
        return this.fieldId;
    }
    
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }
    
    @Column(name="BusinessHoursProfileID", nullable=false)
    public int getBusinessHoursProfileId() {
        return this.businessHoursProfileId;
    }
    
    public void setBusinessHoursProfileId(int businessHoursProfileId) {
        this.businessHoursProfileId = businessHoursProfileId;
    }
    
    @Column(name="HolidayProfileID", nullable=false)
    public int getHolidayProfileId() {
        return this.holidayProfileId;
    }
    
    public void setHolidayProfileId(int holidayProfileId) {
        this.holidayProfileId = holidayProfileId;
    }
    
    /**
     * First pre-notification pair: this interval and the profile id below sit side by side, and
     * the PreNotificationTwo columns repeat the same layout.
     */
    @Column(name="PreNotificationOneInterval", nullable=false)
    public int getPreNotificationOneInterval() {
        return this.preNotificationOneInterval;
    }
    
    public void setPreNotificationOneInterval(int preNotificationOneInterval) {
        this.preNotificationOneInterval = preNotificationOneInterval;
    }
    
    @Column(name="PreNotificationOneProfileID", nullable=false)
    public int getPreNotificationOneProfileId() {
        return this.preNotificationOneProfileId;
    }
    
    public void setPreNotificationOneProfileId(int preNotificationOneProfileId) {
        this.preNotificationOneProfileId = preNotificationOneProfileId;
    }
    
    @Column(name="PreNotificationTwoInterval", nullable=false)
    public int getPreNotificationTwoInterval() {
        return this.preNotificationTwoInterval;
    }
    
    public void setPreNotificationTwoInterval(int preNotificationTwoInterval) {
        this.preNotificationTwoInterval = preNotificationTwoInterval;
    }
    
    @Column(name="PreNotificationTwoProfileID", nullable=false)
    public int getPreNotificationTwoProfileId() {
        return this.preNotificationTwoProfileId;
    }
    
    public void setPreNotificationTwoProfileId(int preNotificationTwoProfileId) {
        this.preNotificationTwoProfileId = preNotificationTwoProfileId;
    }
    
    /**
     * The breach notification has only a profile id, with no interval column of its own.
     */
    @Column(name="BreachNotificationProfileID", nullable=false)
    public int getBreachNotificationProfileId() {
        return this.breachNotificationProfileId;
    }
    
    public void setBreachNotificationProfileId(int breachNotificationProfileId) {
        this.breachNotificationProfileId = breachNotificationProfileId;
    }
    
    @Column(name="ProjectID", nullable=false)
    public int getProjectId() {
        return this.projectId;
    }
    
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
    
    @Column(name="Status", nullable=false)
    public int getStatus() {
        return this.status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * TIMESTAMP keeps both the date and the time of the java.util.Date; the column is not null, so
     * the creation time must be set before the rule is persisted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    
    @Column(name="RuleCreationTime", nullable=false, length=19)
    public Date getRuleCreationTime() {
        return this.ruleCreationTime;
    }
    
    public void setRuleCreationTime(Date ruleCreationTime) {
        this.ruleCreationTime = ruleCreationTime;
    }




}
