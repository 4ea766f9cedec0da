package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;

import java.util.List;

/**
 * The Interface ISdServicecatalogueDetailsDAO.
 */
public interface ISdServicecatalogueDetailsDAO extends IGenericHibernateRepository<SdServicecatalogueDetails, Integer> {
   
    /**
     * Gets the sd categorymaster by service id.
     *
     * @param idsdServiceCatalogueMaster the idsd service catalogue master
     * @return the sd categorymaster by service id
     */
    List<SdServicecatalogueDetails> getSdCategorymasterByServiceId(Integer idsdServiceCatalogueMaster);
    
    /**
     * Gets the sd servicecatalogue categorydetails by service id.
     *
     * @param sdServicecatalogueMasteridsdServiceCatalogueMaster the sd servicecatalogue mastersd service catalogue master
     * @return the sd servicecatalogue categorydetails by service id
     */
    List<SdServicecatalogueCategorydetails> getSdServicecatalogueCategorydetailsByServiceId(Integer sdServicecatalogueMasteridsdServiceCatalogueMaster);
    
    /**
     * Update the SdServicecatalogueCategorydetails table catId  by service id and catid
     *
     * @param sdServicecatalogueMasteridsdServiceCatalogueMaster the sd servicecatalogue mastersd service catalogue master
     * @param maxcatId the value for maxcatId
     */
    void updateServiceCatalogueCategoryDetails(int sdServicecatalogueMasteridsdServiceCatalogueMaster, int maxcatId);

    /**
     * Update the SdServicecatalogueDetails table serviceid   by service id and project id
     *
     * @param sdServicecatalogueMasteridsdServiceCatalogueMaster the sd servicecatalogue mastersd service catalogue master
     * @param projectId the value for projectId
     */
    void updateServiceCatalogueServiceDetails(int sdServicecatalogueMasteridsdServiceCatalogueMaster, int projectId);
    
	/**
	 * Save sd servicecatalogue categorydetails.
	 *
	 * @param sdServicecatalogueCategorydetailss the sd servicecatalogue categorydetailss
	 */
	void saveSdServicecatalogueCategorydetails(List<SdServicecatalogueCategorydetails> sdServicecatalogueCategorydetailss);
}
