/*
 * Records one attachment name and stored attachment string for an SdQuickcalltemplates row, joined
 * through QuickCallTemplateID, together with project, field, comment and flag values.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A file attached to a quick template (table sd_quicktemplate_attachmentdetails).
 */
@Entity
@Table(name = "sd_quicktemplate_attachmentdetails")
@Getter
@Setter
@NoArgsConstructor
public class SdQuicktemplateAttachmentdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Owning side of the link to the template: setting it writes QuickCallTemplateID, and the
	 * template is loaded lazily when first read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "QuickCallTemplateID")
	private SdQuickcalltemplates sdQuickcalltemplates;
	private int projectId;
	private int fieldId;
	private String attachmentName;
	private String attachment;
	private String comment;
	/**
	 * access is a byte, so only values from -128 to 127 fit; casting a larger int wraps, so (byte)
	 * 200 becomes -56.
	 */
	private byte access;
	private int type;
	private int status;

	public SdQuicktemplateAttachmentdetails(SdQuickcalltemplates sdQuickcalltemplates, int projectId, int fieldId, String attachmentName, String attachment, String comment, byte access, int type, int status) {
		this.sdQuickcalltemplates = sdQuickcalltemplates;
		this.projectId = projectId;
		this.fieldId = fieldId;
		this.attachmentName = attachmentName;
		this.attachment = attachment;
		this.comment = comment;
		this.access = access;
		this.type = type;
		this.status = status;
	}
}
