package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;

import java.util.List;

/**
 * The Interface ISdServicecatalogueCategorydetailsDAO.
 */
public interface ISdServicecatalogueCategorydetailsDAO extends IGenericHibernateRepository<SdServicecatalogueCategorydetails, Integer> {
	
    /**
     * Gets the sd servicecatalogue categorydetails.
     *
     * @param sdServicecatalogueMasteridsdServiceCatalogueMaster the sd servicecatalogue mastersd service catalogue master
     * @return the sd servicecatalogue categorydetails
     */
    List<SdServicecatalogueCategorydetails> getSdServicecatalogueCategorydetails(Integer sdServicecatalogueMasteridsdServiceCatalogueMaster);
    
	/**
	 * Save sd servicecatalogue categorydetails.
	 *
	 * @param categorydetails the categorydetails
	 */
	void saveSdServicecatalogueCategorydetails(SdServicecatalogueCategorydetails categorydetails);
}
