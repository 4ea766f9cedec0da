/*
 * Extends the generic Hibernate repository for AutoMailerTracker, adding a list lookup by template
 * id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.AutoMailerTracker;

import java.util.List;

public interface IAutoMailerTrackerDAO extends IGenericHibernateRepository<AutoMailerTracker, Integer> {
    List<AutoMailerTracker> getAutoMailerTrackers(Integer templateID);
}
