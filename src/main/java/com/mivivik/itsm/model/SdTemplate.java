/*
 * Maps each row of sd_template to an entity. Each row is a named template body with an enum type,
 * an optional attachment name, an optional owning project and two integer settings. Instances come
 * from plain values or from an SdTemplateDTO plus a project. setTemplateForUpdtae overwrites an
 * existing instance from a DTO. Mappings sit on the getters, so persistence goes through the
 * getter/setter pairs.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.model.enummodel.TemplateType;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_template")
public class SdTemplate extends BaseModel{

	private static final long serialVersionUID = 4635663595097657283L;
	private Integer id;
	private String name;
	private String template;
	private  TemplateType type;
	private SdProjectMaster sdProjectMaster;
	private String attachmentName;
	/**
	 * Primitive ints, so both read 0 unless the seven-argument constructor or a setter sets them.
	 */
	private int assetModuleId;
	private int isCMDB;
	
	public SdTemplate() {
	}

	/**
	 * Unlike the name-based constructors, this one takes the id directly. The name-based ones
	 * leave the id null so the database assigns it.
	 */
	public SdTemplate(Integer id, String name, String template, TemplateType type, SdProjectMaster sdProjectMaster,
			String attachmentName) {
		this.id = id;
		this.name = name;
		this.template = template;
		this.type = type;
		this.sdProjectMaster = sdProjectMaster;
		this.attachmentName = attachmentName;
	}
	
	
	/**
	 * Copies id, name, body, type and attachment name from the DTO and attaches the given project.
	 * assetModuleId and isCMDB are not touched, so they keep whatever values the instance already
	 * had.
	 */
	public void setTemplateForUpdtae(SdTemplateDTO newTemplate, SdProjectMaster projectMaster) {
		this.id = newTemplate.getId();
		this.name = newTemplate.getName();
		this.template = newTemplate.getTemplate();
		this.type = newTemplate.getType();
		this.sdProjectMaster = projectMaster;
		this.attachmentName = newTemplate.getAttachmentName();
	}
	/**
	 * Leaves id null for the database, and leaves assetModuleId and isCMDB at 0.
	 */
	public SdTemplate(String name, String template, TemplateType type, String attachmentName, SdProjectMaster sdProjectMaster) {
		this.name = name;
		this.template = template;
		this.type = type;
		this.sdProjectMaster = sdProjectMaster;
		this.attachmentName = attachmentName;
	}
	
	/**
	 * Builds a new instance from the same DTO fields as setTemplateForUpdtae. The two integer
	 * settings start at 0.
	 */
	public SdTemplate(SdTemplateDTO template, SdProjectMaster sdProjectMaster) {
		this.id = template.getId();
		this.name = template.getName();
		this.template = template.getTemplate();
		this.type = template.getType();
		this.sdProjectMaster = sdProjectMaster;
		this.attachmentName = template.getAttachmentName();
	}
	
	public SdTemplate(String name, String template, TemplateType type, String attachmentName, SdProjectMaster sdProjectMaster, int assetModuleId, int isCMDB) {
		this.name = name;
		this.template = template;
		this.type = type;
		this.sdProjectMaster = sdProjectMaster;
		this.attachmentName = attachmentName;
		this.assetModuleId = assetModuleId;
		this.isCMDB = isCMDB;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="id", unique=true, nullable = false)
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	@Column(name="name", nullable = false)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name="template", nullable = false)
	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	/**
	 * The enum is stored as its constant name, up to 50 characters. Renaming a constant means rows
	 * holding the old name no longer match any value.
	 */
	@Column(name="type", nullable = false, length = 50)
	@Enumerated(EnumType.STRING)
	public TemplateType getType() {
		return type;
	}

	public void setType(TemplateType type) {
		this.type = type;
	}
	
	/**
	 * project_id is nullable, so a template can exist without a project. When a project is
	 * present, it loads lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "project_id")
	public SdProjectMaster getSdProjectMaster() {
		return sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "attachment_name")
	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	/**
	 * Declared non-null, but the primitive type means a value is always written, and it is 0 when
	 * never set.
	 */
	@Column(name="assetModuleId", nullable = false)
	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	@Column(name="isCMDB", nullable = false)
	public int getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}

	
}
