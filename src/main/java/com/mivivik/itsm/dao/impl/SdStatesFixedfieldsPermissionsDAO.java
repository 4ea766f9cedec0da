/*
 * Spring repository for SdStatesFixedfieldsPermissions entities keyed by Integer, which relies on
 * GenericHibernateRepository for its persistence operations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdStatesFixedfieldsPermissionsDAO;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdStatesFixedfieldsPermissionsDAO extends GenericHibernateRepository<SdStatesFixedfieldsPermissions, Integer> implements ISdStatesFixedfieldsPermissionsDAO {

    @Override
    public List<SdStatesFixedfieldsPermissions> getSdStatesFixedfieldsPermissions(Integer id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
