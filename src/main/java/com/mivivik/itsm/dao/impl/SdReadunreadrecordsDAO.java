/*
 * Spring repository for SdReadunreadrecords entities keyed by Integer, built on
 * GenericHibernateRepository. Its one override runs no query and throws
 * UnsupportedOperationException whenever it is called.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdReadunreadrecordsDAO;
import com.mivivik.itsm.model.SdReadunreadrecords;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdReadunreadrecordsDAO extends GenericHibernateRepository<SdReadunreadrecords, Integer> implements ISdReadunreadrecordsDAO {

    @Override
    public List<SdReadunreadrecords> getsdReadUnreadData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
