/*
 * Declares one list lookup of SdQuicktemplateAttachmentdetails by quick call template id, beside
 * the inherited generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;

import java.util.List;

public interface SdQuicktemplateAttachmentdetailsDAO 
		extends IGenericHibernateRepository<SdQuicktemplateAttachmentdetails, Integer> {
	
	List<SdQuicktemplateAttachmentdetails> getAttachmentsByQuickCallTemplateId(
			Integer quickCallTemplateId);

}
