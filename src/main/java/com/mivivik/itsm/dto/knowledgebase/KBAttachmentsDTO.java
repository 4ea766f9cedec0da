package com.mivivik.itsm.dto.knowledgebase;

import lombok.Getter;
import lombok.Setter;

/**
 * A file attached to a knowledge-base article.
 */
@Getter
@Setter
public class KBAttachmentsDTO {

	private String attachmentName;
	private String attachment;
	/**
	 * A primitive int, so an unset type reads as 0.
	 */
	private int type;
}
