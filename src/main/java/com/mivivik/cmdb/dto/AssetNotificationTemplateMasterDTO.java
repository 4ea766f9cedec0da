/*
 * Carries a notification template's master fields and its list of detail DTOs between layers, and
 * exposes templateId as the BaseDTO id. Instances are filled either field by field through the
 * constructors and setters, or in one step from an AssetNotificationTemplateMaster entity. In that
 * second case the detail list must be built separately and passed in. The accessors hold no logic,
 * so the DTO keeps whatever values it is given without checks.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.dto.BaseDTO;

import java.util.List;

public class AssetNotificationTemplateMasterDTO extends BaseDTO {

	private static final long	serialVersionUID	= -6973709277030521952L;

	/**
	 * Wrapper type, so it stays null until a constructor or setter supplies it; getId and setId
	 * read and write this same field.
	 */
	private Integer				templateId;

	private String				templateName;

	private String				templateDescription;

	private Integer				templateType;

	/**
	 * The primitive int and byte fields below default to 0 when the no-argument constructor is
	 * used, unlike the boxed fields, which default to null.
	 */
	private int					fixedTemplateType;

	private int					moduleId;

	private byte				notificationTemplateType;

	private byte				isDefault;

	/**
	 * Detail rows of this template; null unless set by one of the two list-taking constructors or
	 * the setter, and the list passed in is stored as the same reference.
	 */
	private List<AssetNotificationTemplateDetailsDTO> assetnotificationTemplatedetailses;

	public AssetNotificationTemplateMasterDTO() {
	}

	/**
	 * Sets only the four primitive fields; templateId, name, description, templateType and the
	 * details list remain null.
	 */
	public AssetNotificationTemplateMasterDTO( int fixedTemplateType, int moduleId, byte notificationTemplateType, byte isDefault ) {

		this.fixedTemplateType = fixedTemplateType;
		this.moduleId = moduleId;
		this.notificationTemplateType = notificationTemplateType;
		this.isDefault = isDefault;
	}

	/**
	 * Fills every master field including templateId but leaves the details list null.
	 */
	public AssetNotificationTemplateMasterDTO( Integer templateId, String templateName, String templateDescription,
			Integer templateType, int fixedTemplateType, int moduleId, byte notificationTemplateType, byte isDefault ) {
		this.templateId = templateId;
		this.templateName = templateName;
		this.templateDescription = templateDescription;
		this.templateType = templateType;
		this.fixedTemplateType = fixedTemplateType;
		this.moduleId = moduleId;
		this.notificationTemplateType = notificationTemplateType;
		this.isDefault = isDefault;
	}

	/**
	 * Has no templateId parameter, so getId returns null until setId or setTemplateId is called.
	 */
	public AssetNotificationTemplateMasterDTO( String templateName, String templateDescription, Integer templateType,
			int fixedTemplateType, int moduleId, byte notificationTemplateType, byte isDefault,
			List<AssetNotificationTemplateDetailsDTO> assetnotificationTemplatedetailses ) {
		this.templateName = templateName;
		this.templateDescription = templateDescription;
		this.templateType = templateType;
		this.fixedTemplateType = fixedTemplateType;
		this.moduleId = moduleId;
		this.notificationTemplateType = notificationTemplateType;
		this.isDefault = isDefault;
		this.assetnotificationTemplatedetailses = assetnotificationTemplatedetailses;
	}

	/**
	 * Copies each master field from the entity by its getter and attaches lstDetails as given;
	 * master must not be null or the first getter call throws NullPointerException.
	 */
	public AssetNotificationTemplateMasterDTO( AssetNotificationTemplateMaster master, List<AssetNotificationTemplateDetailsDTO> lstDetails ) {
		this.templateId = master.getTemplateId();
		this.templateName = master.getTemplateName();
		this.templateDescription = master.getTemplateDescription();
		this.templateType = master.getTemplateType();
		this.fixedTemplateType = master.getFixedTemplateType();
		this.moduleId = master.getModuleId();
		this.notificationTemplateType = master.getNotificationTemplateType();
		this.isDefault = master.getIsDefault();
		this.assetnotificationTemplatedetailses = lstDetails;
	}

	public Integer getTemplateId() {
		return this.templateId;
	}

	public void setTemplateId( Integer templateId ) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return this.templateName;
	}

	public void setTemplateName( String templateName ) {
		this.templateName = templateName;
	}

	public String getTemplateDescription() {
		return this.templateDescription;
	}

	public void setTemplateDescription( String templateDescription ) {
		this.templateDescription = templateDescription;
	}

	public Integer getTemplateType() {
		return this.templateType;
	}

	public void setTemplateType( Integer templateType ) {
		this.templateType = templateType;
	}

	public int getFixedTemplateType() {
		return this.fixedTemplateType;
	}

	public void setFixedTemplateType( int fixedTemplateType ) {
		this.fixedTemplateType = fixedTemplateType;
	}

	public int getModuleId() {
		return this.moduleId;
	}

	public void setModuleId( int moduleId ) {
		this.moduleId = moduleId;
	}

	public byte getNotificationTemplateType() {
		return this.notificationTemplateType;
	}

	public void setNotificationTemplateType( byte notificationTemplateType ) {
		this.notificationTemplateType = notificationTemplateType;
	}

	public byte getIsDefault() {
		return this.isDefault;
	}

	public void setIsDefault( byte isDefault ) {
		this.isDefault = isDefault;
	}

	public List<AssetNotificationTemplateDetailsDTO> getAssetnotificationTemplatedetailses() {
		return this.assetnotificationTemplatedetailses;
	}

	public void setAssetnotificationTemplatedetailses( List<AssetNotificationTemplateDetailsDTO> assetnotificationTemplatedetailses ) {
		this.assetnotificationTemplatedetailses = assetnotificationTemplatedetailses;
	}

	@Override
	public Integer getId() { return getTemplateId(); }

	@Override
	public void setId( Integer id ) { setTemplateId(id); }

	@Override
	public String toString() {
		// Appends the details list through its own toString, so each detail DTO's toString appears
		// inside the brackets, or null when no list was set.
		return "AssetNotificationTemplateMasterDTO [templateId=" + templateId + ", templateName=" + templateName
				+ ", templateDescription=" + templateDescription + ", templateType=" + templateType
				+ ", fixedTemplateType=" + fixedTemplateType + ", moduleId=" + moduleId
				+ ", notificationTemplateType=" + notificationTemplateType + ", isDefault=" + isDefault
				+ ", assetnotificationTemplatedetailses=" + assetnotificationTemplatedetailses + "]";
	}

}
