/*
 * Maps one row of the inbuiltdashboardtemplates table describing a template: a name, a class, an
 * optional description and colour codes, an icon-required value, and icon width and height. JPA
 * uses property access because @Id is on getTemplateId, so column names and constraints come from
 * the getter annotations. Two constructors cover creation with and without the description and
 * colour codes. Neither sets templateId, which the identity column assigns on insert.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "inbuiltdashboardtemplates")
public class Inbuiltdashboardtemplates extends BaseModel {

    private Integer templateId;
    private String templateName;
    private String templateClass;
    private String templateDesc;
    private String availableColorCodes;
    private int isIconReqired;
    private int iconWidth;
    private int iconHeight;

    public Inbuiltdashboardtemplates() {
    }

    /**
     * Leaves templateDesc and availableColorCodes null, which the mapping permits because their
     * columns are the only non-key ones without nullable=false.
     */
    public Inbuiltdashboardtemplates(String templateName, String templateClass,
                                     int isIconReqired, int iconWidth, int iconHeight) {
        this.templateName = templateName;
        this.templateClass = templateClass;
        this.isIconReqired = isIconReqired;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    /**
     * Sets every persisted value except the generated templateId.
     */
    public Inbuiltdashboardtemplates(String templateName, String templateClass,
                                     String templateDesc, String availableColorCodes, int isIconReqired,
                                     int iconWidth, int iconHeight) {
        this.templateName = templateName;
        this.templateClass = templateClass;
        this.templateDesc = templateDesc;
        this.availableColorCodes = availableColorCodes;
        this.isIconReqired = isIconReqired;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)


    @Column(name = "TemplateId", unique = true, nullable = false)
    public Integer getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }


    /**
     * No length is given here, so the JPA default column length of 255 applies, unlike
     * TemplateClass, which is limited to 125.
     */
    @Column(name = "TemplateName", nullable = false)
    public String getTemplateName() {
        return this.templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }


    @Column(name = "TemplateClass", nullable = false, length = 125)
    public String getTemplateClass() {
        return this.templateClass;
    }

    public void setTemplateClass(String templateClass) {
        this.templateClass = templateClass;
    }


    @Column(name = "TemplateDesc")
    public String getTemplateDesc() {
        return this.templateDesc;
    }

    public void setTemplateDesc(String templateDesc) {
        this.templateDesc = templateDesc;
    }


    @Column(name = "AvailableColorCodes")
    public String getAvailableColorCodes() {
        return this.availableColorCodes;
    }

    public void setAvailableColorCodes(String availableColorCodes) {
        this.availableColorCodes = availableColorCodes;
    }


    /**
     * Stored as a required int, like IconWidth and IconHeight; being primitives, these three
     * always hold a value, zero when never set, so nullable=false never sees a missing one.
     */
    @Column(name = "IsIconReqired", nullable = false)
    public int getIsIconReqired() {
        return this.isIconReqired;
    }

    public void setIsIconReqired(int isIconReqired) {
        this.isIconReqired = isIconReqired;
    }


    @Column(name = "IconWidth", nullable = false)
    public int getIconWidth() {
        return this.iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }


    @Column(name = "IconHeight", nullable = false)
    public int getIconHeight() {
        return this.iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

}
