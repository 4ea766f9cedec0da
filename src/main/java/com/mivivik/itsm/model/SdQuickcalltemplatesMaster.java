/*
 * Maps sd_quickcalltemplates_master, a named and ordered template header with inbuilt and display
 * flags stored as bytes and an optional display image string of up to 90 characters. The mapping
 * annotations sit on the getters, so JPA reads and writes state through the getter and setter
 * pairs. Each header links to a lazily loaded set of SdQuickcalltemplatesDetails rows, and those
 * rows hold the foreign key on their side.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name="sd_quickcalltemplates_master")
public class SdQuickcalltemplatesMaster extends BaseModel {


	private static final long serialVersionUID = 7079919393767287620L;
	/**
	 * Stays null on a new instance until the database's identity column supplies a value on
	 * insert.
	 */
	private Integer templateId;
   
    private String templateName;
    private int displayOrder;
    private byte isInbuilt;
    private byte display;
    private String displayImage;
    /**
     * Starts empty so that a new header reports no details instead of null.
     */
    private Set<SdQuickcalltemplatesDetails> sdQuickcalltemplatesDetailses = new HashSet<SdQuickcalltemplatesDetails>(0);

    /**
     * JPA uses this no-argument constructor to build instances when it loads rows.
     */
    public SdQuickcalltemplatesMaster() {
    }

	
    /**
     * Covers just the not-null columns. displayImage stays null and the details set keeps its
     * empty default.
     */
    public SdQuickcalltemplatesMaster(String templateName, int displayOrder, byte isInbuilt, byte display) {
       
        this.templateName = templateName;
        this.displayOrder = displayOrder;
        this.isInbuilt = isInbuilt;
        this.display = display;
    }
    public SdQuickcalltemplatesMaster(String templateName, int displayOrder, byte isInbuilt, byte display, String displayImage, Set<SdQuickcalltemplatesDetails> sdQuickcalltemplatesDetailses) {
       
        this.templateName = templateName;
        this.displayOrder = displayOrder;
        this.isInbuilt = isInbuilt;
        this.display = display;
        this.displayImage = displayImage;
        // Stores the caller's set itself, replacing the empty default, so a null argument makes
        // the details getter return null.
        this.sdQuickcalltemplatesDetailses = sdQuickcalltemplatesDetailses;
    }
   
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="TemplateID", unique=true, nullable=false)
    public Integer getTemplateId() {
        return this.templateId;
    }
    
    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
    
    @Column(name="TemplateName", nullable=false)
    public String getTemplateName() {
        return this.templateName;
    }
    
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    
    @Column(name="DisplayOrder", nullable=false)
    public int getDisplayOrder() {
        return this.displayOrder;
    }
    
    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }
    
    @Column(name="IsInbuilt", nullable=false)
    public byte getIsInbuilt() {
        return this.isInbuilt;
    }
    
    public void setIsInbuilt(byte isInbuilt) {
        this.isInbuilt = isInbuilt;
    }
    
    @Column(name="Display", nullable=false)
    public byte getDisplay() {
        return this.display;
    }
    
    public void setDisplay(byte display) {
        this.display = display;
    }
    
    @Column(name="DisplayImage", length=90)
    public String getDisplayImage() {
        return this.displayImage;
    }
    
    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

/**
 * mappedBy marks this as the inverse side. Adding to this set does not write the link; the link is
 * saved from each detail's sdQuickcalltemplatesMaster property.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="sdQuickcalltemplatesMaster")
    public Set<SdQuickcalltemplatesDetails> getSdQuickcalltemplatesDetailses() {
        return this.sdQuickcalltemplatesDetailses;
    }
    
    public void setSdQuickcalltemplatesDetailses(Set<SdQuickcalltemplatesDetails> sdQuickcalltemplatesDetailses) {
        this.sdQuickcalltemplatesDetailses = sdQuickcalltemplatesDetailses;
    }
   








}
