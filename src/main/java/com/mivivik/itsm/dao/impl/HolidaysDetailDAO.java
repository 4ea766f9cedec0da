/*
 * Reads holiday detail rows tied to an SLA through the query helpers inherited from
 * GenericHibernateRepository. It returns either every row of one SLA or the single row matching a
 * category, SLA and value.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IHolidaysDetailDAO;
import com.mivivik.itsm.model.HolidaysDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class HolidaysDetailDAO extends GenericHibernateRepository<HolidaysDetail, Integer> implements IHolidaysDetailDAO {

	@Override
	public List<HolidaysDetail> getHolidaysDetailBySLAId(Integer slaid) {

		// Returns every holiday row of the SLA. There is no order by, so the order is whatever the
		// database gives.
		String query = " from HolidaysDetail where slaid = :slaid ";
		String[] paramNames = new String[] { "slaid" };
		Object[] paramObjects = new Object[] { slaid };
		List<HolidaysDetail> holidaysDetail = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, HolidaysDetail.class);
		return holidaysDetail;
	}

	@Override
	public HolidaysDetail getHolidaysDetailData(Integer slaId, Integer categoryId, String value) {

		String query = " from HolidaysDetail where categoryId =:categoryId and slaid = :slaid and value = :value";
		String[] paramNames = new String[] { "categoryId", "slaid", "value" };
		Object[] paramObjects = new Object[] { categoryId, slaId, value };
		// Expects at most one row per category, SLA and value triple, typed by the entity class
		// passed in.
		HolidaysDetail holidaysDetail = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, paramObjects, HolidaysDetail.class);
		return holidaysDetail;
	}

}
