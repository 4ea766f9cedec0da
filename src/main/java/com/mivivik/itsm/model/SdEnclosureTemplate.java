/*
 * Maps each sd_enclosure_template row to a JPA entity with Lombok accessors. The no-argument
 * constructor serves the persistence provider, and the five-argument one builds a new template
 * ready to save.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A comment (enclosure) template of a project (table sd_enclosure_template).
 */
@Entity
@Table(name = "sd_enclosure_template")
@Getter
@Setter
@NoArgsConstructor
public class SdEnclosureTemplate extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert, so it stays null on an object built with the
	 * constructor until that object is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TemplateID")
	private Integer templateId;
	/**
	 * Lazily loaded, so the project row is read on first access, and reading it after the
	 * persistence context has closed can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String templateName;
	private String description;
	/**
	 * A large-object column, so the body is not limited to the default string column length.
	 */
	@Lob
	private String templateBody;
	private byte type;

	public SdEnclosureTemplate(SdProjectMaster sdProjectMaster, String templateName, String description, String templateBody, byte type) {
		this.sdProjectMaster = sdProjectMaster;
		this.templateName = templateName;
		this.description = description;
		this.templateBody = templateBody;
		this.type = type;
	}
}
