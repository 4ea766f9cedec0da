/*
 * Defines a JPA entity for the escalation_timeslots table, keyed by the composite
 * EscalationTimeslotsId made of SLA_ID and Esca_Level. It also stores a site id, the EscaTime and
 * EscaTime_Min strings, and a notify id and profile type. The mapping annotations sit on the
 * getters, so JPA accesses each column through them, and nothing in the class validates the
 * values.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "escalation_timeslots")
public class EscalationTimeslots extends BaseModel {
    
	/**
	 * Fixing the serialVersionUID keeps serialized instances compatible across recompiles, as long
	 * as the value is left unchanged.
	 */
	private static final long serialVersionUID = 9029741158193503985L;
	/**
	 * Two rows with equal slaId and escaLevel share one identity, because EscalationTimeslotsId
	 * compares by those two values alone.
	 */
	private EscalationTimeslotsId id;
    
    private int siteId;
    
    /**
     * Stored as text of up to 45 characters rather than as a number. Nothing here parses the
     * string or checks its format.
     */
    private String escaTime;
    
    private String escaTimeMin;
    
    private int notifyId;
    
    private int notifyProfileType;
    
    public EscalationTimeslots() {
    }
    
    /**
     * Sets every field, including the key object, which the caller must build beforehand.
     */
    public EscalationTimeslots(EscalationTimeslotsId id, int siteId, String escaTime, String escaTimeMin, int notifyId,
			int notifyProfileType) {
		super();
		this.id = id;
		this.siteId = siteId;
		this.escaTime = escaTime;
		this.escaTimeMin = escaTimeMin;
		this.notifyId = notifyId;
		this.notifyProfileType = notifyProfileType;
	}
    
    /**
     * The overrides name the same SLA_ID and Esca_Level columns that EscalationTimeslotsId already
     * declares. Changing one place without the other makes this entity's mapping win.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "slaId",  column = @Column(name = "SLA_ID",  nullable = false)),
        @AttributeOverride(name = "escaLevel",  column = @Column(name = "Esca_Level",  nullable = false))})
    public EscalationTimeslotsId getId() {
        return id;
    }
    
    public void setId(EscalationTimeslotsId id) {
		this.id = id;
	}
    @Column(name = "SiteID",  nullable = false)
    public int getSiteId() {
        return siteId;
    }
    
    public void setSiteId(int siteId) {
		this.siteId = siteId;
	}
    @Column(name = "EscaTime",  nullable = false, length = 45)
    public String getEscaTime() {
        return escaTime;
    }
    
    public void setEscaTime(String escaTime) {
		this.escaTime = escaTime;
	}
    @Column(name = "EscaTime_Min",  nullable = false, length = 45)
    public String getEscaTimeMin() {
        return escaTimeMin;
    }
    
    public void setEscaTimeMin(String escaTimeMin) {
		this.escaTimeMin = escaTimeMin;
	}
    @Column(name = "NotifyID",  nullable = false)
    public int getNotifyId() {
        return notifyId;
    }
    
    public void setNotifyId(int notifyId) {
		this.notifyId = notifyId;
	}
    @Column(name = "NotifyProfileType",  nullable = false)
    public int getNotifyProfileType() {
        return notifyProfileType;
    }
    
    public void setNotifyProfileType(int notifyProfileType) {
		this.notifyProfileType = notifyProfileType;
	}

}
