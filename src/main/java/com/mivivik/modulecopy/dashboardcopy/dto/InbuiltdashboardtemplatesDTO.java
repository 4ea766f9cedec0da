/*
 * Holds an inbuilt dashboard template's id, name, class, description, colour codes, icon flag and
 * icon size. It is filled field by field from an Inbuiltdashboardtemplates entity or through
 * Lombok's constructors. Plain getters and setters expose each field, and getId and setId route
 * the BaseDTO id to templateId. Nothing here converts it back into an entity.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.pririnia.dashboard.model.Inbuiltdashboardtemplates;
import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the eight fields in declaration order, so reordering same-typed
 * fields such as iconWidth and iconHeight silently reorders the constructor's arguments.
 */
@AllArgsConstructor
@NoArgsConstructor
public class InbuiltdashboardtemplatesDTO  extends BaseDTO{
	
	 private Integer templateId;	
	
    private String templateName;
    
    private String templateClass;
  
    private String templateDesc;
    
    private String availableColorCodes;

    /**
     * An int, not a boolean; nothing here gives meaning to its values.
     */
    private int isIconReqired;
    
    private int iconWidth;
    
    private int iconHeight;
    
    /**
     * Copies all eight fields one to one, so idt must not be null. The entity's id becomes
     * templateId and, through getId, the BaseDTO id.
     */
    public InbuiltdashboardtemplatesDTO(Inbuiltdashboardtemplates idt)
    {
    	this.templateId=idt.getTemplateId();
    	this.templateName=idt.getTemplateName();
    	this.templateClass=idt.getTemplateClass();
    	this.templateDesc=idt.getTemplateDesc();
    	this.availableColorCodes=idt.getAvailableColorCodes();
    	this.isIconReqired=idt.getIsIconReqired();
    	this.iconWidth=idt.getIconWidth();
    	this.iconHeight=idt.getIconHeight();    	
    }

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateClass() {
		return templateClass;
	}

	public void setTemplateClass(String templateClass) {
		this.templateClass = templateClass;
	}

	public String getTemplateDesc() {
		return templateDesc;
	}

	public void setTemplateDesc(String templateDesc) {
		this.templateDesc = templateDesc;
	}

	public String getAvailableColorCodes() {
		return availableColorCodes;
	}

	public void setAvailableColorCodes(String availableColorCodes) {
		this.availableColorCodes = availableColorCodes;
	}

	public int getIsIconReqired() {
		return isIconReqired;
	}

	public void setIsIconReqired(int isIconReqired) {
		this.isIconReqired = isIconReqired;
	}

	public int getIconWidth() {
		return iconWidth;
	}

	public void setIconWidth(int iconWidth) {
		this.iconWidth = iconWidth;
	}

	public int getIconHeight() {
		return iconHeight;
	}

	public void setIconHeight(int iconHeight) {
		this.iconHeight = iconHeight;
	}

	/**
	 * The BaseDTO id is templateId, so setId(12) makes getTemplateId() return 12.
	 */
	@Override
	public Integer getId()
	{
		return this.getTemplateId();
	}

	@Override
	public void setId(Integer id)
	{
		this.setTemplateId(id);
	}

}
