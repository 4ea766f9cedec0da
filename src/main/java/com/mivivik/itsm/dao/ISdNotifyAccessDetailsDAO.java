/*
 * Defines SdNotifyAccessDetails access on the generic repository, with list lookups by notify
 * access id, or by notify id and module id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdNotifyAccessDetails;

import java.util.List;

public interface ISdNotifyAccessDetailsDAO extends IGenericHibernateRepository<SdNotifyAccessDetails, Integer> {
	
	List<SdNotifyAccessDetails> getSdNotifyAccessDetailsBySdNotifyAccessId(Integer sdNotifyAccessId);

	List<SdNotifyAccessDetails> getSdNotifyAccessDetailsList(Integer notifyId, Integer moduleId);
}
