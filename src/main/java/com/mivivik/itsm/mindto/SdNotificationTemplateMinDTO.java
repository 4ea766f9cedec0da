/*
 * Adds nothing to BaseMinDTO, so instances carry only the inherited state.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;

public class SdNotificationTemplateMinDTO extends BaseMinDTO {
	
}
