/*
 * Writes SdServicecatalogueCategorydetails entities through the inherited hibernateDaoOperations
 * saveOrUpdate. The list lookup by id is not implemented and throws UnsupportedOperationException
 * whenever it is called.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServicecatalogueCategorydetailsDAO;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdServicecatalogueCategorydetailsDAO extends GenericHibernateRepository<SdServicecatalogueCategorydetails, Integer> implements ISdServicecatalogueCategorydetailsDAO {

    @Override
    public List<SdServicecatalogueCategorydetails> getSdServicecatalogueCategorydetails(Integer id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void saveSdServicecatalogueCategorydetails(SdServicecatalogueCategorydetails servicecatalogueCategorydetails) {
        // The entity is passed on exactly as the caller built it, so the caller must set serviceId
        // and the category fields.
        hibernateDaoOperations.saveOrUpdate(servicecatalogueCategorydetails);
    }

}
