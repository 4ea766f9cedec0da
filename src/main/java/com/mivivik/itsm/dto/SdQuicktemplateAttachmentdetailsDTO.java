/*
 * Copies one attachment row of a quick-call template into a flat export object, keeping only the
 * template's id in place of the template reference.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A quick-template attachment as carried in project export files.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdQuicktemplateAttachmentdetailsDTO extends BaseDTO {

	private Integer quickcalltemplateId;
	private int fieldId;
	private String attachmentName;
	private String attachment;
	private String comment;
	private byte access;
	private int status;

	public SdQuicktemplateAttachmentdetailsDTO(SdQuicktemplateAttachmentdetails a) {
		this.id = a.getId();
		// Reads the id through the owning template, so the entity must have its template set; a
		// null template makes this call throw NullPointerException.
		this.quickcalltemplateId = a.getSdQuickcalltemplates().getQuickCallTemplateId();
		this.fieldId = a.getFieldId();
		this.attachmentName = a.getAttachmentName();
		this.attachment = a.getAttachment();
		this.comment = a.getComment();
		this.access = a.getAccess();
		this.status = a.getStatus();
	}
}
