/*
 * A JPA entity for sd_sms_notification_details, where each row attaches one typed parameter (a
 * type code and an optional text value) to its parent SdSmsNotificationMaster through the
 * SMS_NotificationID foreign key.
 */
package com.mivivik.itsm.model;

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

@Entity
@Table(name = "sd_sms_notification_details")
public class SdSmsNotificationDetails extends BaseModel{


	 private static final long serialVersionUID = -8910211781263577842L;
	 /**
	  * Null until inserted; the database generates it through the IDENTITY strategy.
	  */
	 private Integer smsDetailsId;
     private SdSmsNotificationMaster sdSmsNotificationMaster;
     private int parameterType;
     private String parameterValue;

    public SdSmsNotificationDetails() {
    }

	
    /**
     * Leaves parameterValue null, which its column permits; only the type code is required.
     */
    public SdSmsNotificationDetails(SdSmsNotificationMaster sdSmsNotificationMaster, int parameterType) {
        this.sdSmsNotificationMaster = sdSmsNotificationMaster;
        this.parameterType = parameterType;
    }
    public SdSmsNotificationDetails(SdSmsNotificationMaster sdSmsNotificationMaster, int parameterType, String parameterValue) {
       this.sdSmsNotificationMaster = sdSmsNotificationMaster;
       this.parameterType = parameterType;
       this.parameterValue = parameterValue;
    }
   
     @Id 
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="SMS_DetailsID", unique=true, nullable=false)
    public Integer getSmsDetailsId() {
        return this.smsDetailsId;
    }
    
    public void setSmsDetailsId(Integer smsDetailsId) {
        this.smsDetailsId = smsDetailsId;
    }
/**
 * This side owns the relationship: the foreign key is written from this field, not from the
 * master's detail set. The parent is loaded lazily, and the column is non-null, so a parent is
 * required before insert.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="SMS_NotificationID", nullable=false)
    public SdSmsNotificationMaster getSdSmsNotificationMaster() {
        return this.sdSmsNotificationMaster;
    }
    
    public void setSdSmsNotificationMaster(SdSmsNotificationMaster sdSmsNotificationMaster) {
        this.sdSmsNotificationMaster = sdSmsNotificationMaster;
    }
    
    @Column(name="ParameterType", nullable=false)
    public int getParameterType() {
        return this.parameterType;
    }
    
    public void setParameterType(int parameterType) {
        this.parameterType = parameterType;
    }
    
    /**
     * Allows up to 65535 characters and has no nullable=false, unlike ParameterType.
     */
    @Column(name="ParameterValue", length=65535)
    public String getParameterValue() {
        return this.parameterValue;
    }
    
    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

}
