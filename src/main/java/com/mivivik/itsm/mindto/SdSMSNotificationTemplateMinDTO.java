/*
 * Subclasses BaseMinDTO without adding any fields or methods of its own.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;

public class SdSMSNotificationTemplateMinDTO extends BaseMinDTO {

}
