/*
 * Declares repository operations for SdQuicktemplateAttachmentdetails keyed by Integer, adding one
 * lookup that returns a list of attachment detail entities for a quick template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;

import java.util.List;

public interface ISdQuicktemplateAttachmentdetailsDAO extends IGenericHibernateRepository<SdQuicktemplateAttachmentdetails, Integer> {
	public List<SdQuicktemplateAttachmentdetails> getSdQuicktemplateAttachmentdetailsByQuickTemplateId(
			Integer quickTemplateId);
}
