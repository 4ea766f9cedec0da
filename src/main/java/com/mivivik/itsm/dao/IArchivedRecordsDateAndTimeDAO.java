/*
 * Extends the generic Hibernate repository for ArchivedRecordsDateAndTime, adding a list lookup by
 * project id and an int archiveFor selector.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.ArchivedRecordsDateAndTime;

import java.util.List;

public interface IArchivedRecordsDateAndTimeDAO extends
        IGenericHibernateRepository<ArchivedRecordsDateAndTime, Integer> {


    List<ArchivedRecordsDateAndTime> getArchivedListOnProjectIdAndDate(
            Integer projectId, int archiveFor);
}
