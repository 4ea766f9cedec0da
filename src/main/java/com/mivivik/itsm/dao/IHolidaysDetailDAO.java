/*
 * Extends the generic Hibernate repository for HolidaysDetail, listing holidays for an SLA id or
 * fetching one by SLA id, id and type string.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.HolidaysDetail;

import java.util.List;

public interface IHolidaysDetailDAO extends IGenericHibernateRepository<HolidaysDetail, Integer> {
    public List<HolidaysDetail> getHolidaysDetailBySLAId(Integer slaId);

    public HolidaysDetail getHolidaysDetailData(Integer slaId, Integer id, String type);

}
