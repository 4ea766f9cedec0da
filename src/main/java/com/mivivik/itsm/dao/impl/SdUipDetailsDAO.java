/*
 * Reads, deletes and saves UIP detail rows through the inherited hibernateDaoOperations helper.
 * Reads return either every row or the rows of one UIP master.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdUipDetailsDAO;
import com.mivivik.itsm.model.SdUipDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdUipDetailsDAO extends GenericHibernateRepository<SdUipDetails, Integer> implements ISdUipDetailsDAO{

	/**
	 * The query has no placeholders, so empty name and value arrays are passed, and every row is
	 * returned unfiltered.
	 */
	@Override
	public List<SdUipDetails> getSdUipDetails() {
		String query = "from SdUipDetails";
		String[] paramNames = new String[] {};
		Object[] values = new Object[] {};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUipDetails.class);
	}

	@Override
	public List<SdUipDetails> getUipDetailsBySdUipMaster(Integer uipMasterId) {
		String query = " from SdUipDetails where sdUipMaster.id = :uipMasterId ";
		String[] paramNames = {"uipMasterId"};
		Object[] values = {uipMasterId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUipDetails.class);
	}

	/**
	 * Loads the entity by id and then deletes that instance, so the id must name an existing row.
	 */
	@Override
	public void deleteSdUIPDetails(int detailsId) {
		hibernateDaoOperations.delete(hibernateDaoOperations.get(SdUipDetails.class, detailsId));
	}

	@Override
	public void saveSdUIPDetails(SdUipDetails sdUipDetails, int projectId) {
		hibernateDaoOperations.saveOrUpdate(sdUipDetails);
		
	}

}
