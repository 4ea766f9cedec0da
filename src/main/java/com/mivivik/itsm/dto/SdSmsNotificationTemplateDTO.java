/*
 * Copies the name, description, body, type and deletion flag of an SMS template entity into a flat
 * export object that can also be filled through its setters.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An SMS notification template as carried in project export files.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdSmsNotificationTemplateDTO extends BaseDTO {

	private Integer smsTemplateId;
	private String smsTemplateName;
	private String description;
	private String templateBody;
	private byte templateType;
	private byte isDeletionAllowed;

	public SdSmsNotificationTemplateDTO(SdSmsNotificationTemplate t, SdProjectMaster project) {
		// The template id is stored twice, in the inherited id and in smsTemplateId, so after
		// construction both hold the same value.
		this.id = t.getSmsTemplateId();
		this.smsTemplateId = t.getSmsTemplateId();
		this.smsTemplateName = t.getSmsTemplateName();
		this.description = t.getDescription();
		this.templateBody = t.getTemplateBody();
		this.templateType = t.getTemplateType();
		this.isDeletionAllowed = t.getIsDeletionAllowed();
	}
}
