/*
 * Records one audit entry for email template changes in sd_email_template_audit: a parameter, its
 * value, the client IP, who acted, when, and an action code. The mapping annotations sit on the
 * fields here, unlike the getter-mapped entities beside it, so the JPA provider reads and writes
 * the fields directly. getActionTypeString turns an action code into a display label.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "sd_email_template_audit")
public class SdEmailTemplateAudit extends BaseModel {

    /**
     * A primitive int, so it reads 0 until the identity column assigns a value on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Sl_no")
    private int slNo;

    @Column(name = "Parameter", nullable = false, length = 255)
    private String parameter;

    /**
     * columnDefinition is used only when the schema is generated, giving a MySQL MEDIUMTEXT
     * column; this is the one text column here that may hold null.
     */
    @Column(name = "value", columnDefinition = "MEDIUMTEXT")
    private String value;

    @Column(name = "Ipaddress", nullable = false, length = 50)
    private String ipAddress;

    /**
     * The DEFAULT 1 in the column definition does not apply to inserts from this entity, because
     * the int field is always written; an entry built with the no-arg constructor stores 0, which
     * getActionTypeString reports as Unknown.
     */
    @Column(name = "ActionType", nullable = false, columnDefinition = "INT DEFAULT 1")
    private int actionType;

    @Column(name = "Actionperformedby", nullable = false, length = 255)
    private String actionPerformedBy;

    @Column(name = "Activitytime", nullable = false)
    private Date activityTime;

    public int getSlNo() {
        return slNo;
    }

    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getActionPerformedBy() {
        return actionPerformedBy;
    }

    public void setActionPerformedBy(String actionPerformedBy) {
        this.actionPerformedBy = actionPerformedBy;
    }

    public Date getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Date activityTime) {
        this.activityTime = activityTime;
    }
    
    /**
     * Works on its argument, not on this entity's actionType field, so callers pass the code in: 2
     * gives Default Template and 4 gives Unknown, while a null argument throws
     * NullPointerException when the switch unboxes it.
     */
    public String getActionTypeString(Integer actionType) {
        switch (actionType) {
            case 1:
                return "Added";
            case 2:
                return "Default Template";
            case 3:
                return "Deleted";
            default:
                return "Unknown";
        }
    }

    public SdEmailTemplateAudit(String parameter, String value, String ipAddress, int actionType, String actionPerformedBy, Date activityTime) {
        this.parameter = parameter;
        this.value = value;
        this.ipAddress = ipAddress;
        this.actionType = actionType;
        this.actionPerformedBy = actionPerformedBy;
        this.activityTime = activityTime;
    }

    @Override
    public String toString() {
        return "SdEmailTemplateAudit{" + "slNo=" + slNo + ", parameter='" + parameter + "', value='" + value + "', ipAddress='" + ipAddress + "', actionType=" + actionType + ", actionPerformedBy='" + actionPerformedBy + "', activityTime=" + activityTime + '}';
    }

    /**
     * Unlike the six-argument constructor, this one also sets slNo, so it yields an object that
     * already carries an id.
     */
    public SdEmailTemplateAudit(final int slNo, final String parameter, final String value, final String ipAddress, final int actionType, final String actionPerformedBy, final Date activityTime) {
        this.slNo = slNo;
        this.parameter = parameter;
        this.value = value;
        this.ipAddress = ipAddress;
        this.actionType = actionType;
        this.actionPerformedBy = actionPerformedBy;
        this.activityTime = activityTime;
    }

    public SdEmailTemplateAudit() {
    }

}
