package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdUipDetails;

import java.util.List;

/**
 * The Interface ISdUipDetailsDAO.
 */
public interface ISdUipDetailsDAO extends IGenericHibernateRepository<SdUipDetails, Integer> {

	/**
	 * Gets the sd uip details.
	 *
	 * @return the sd uip details
	 */
	public List<SdUipDetails> getSdUipDetails();
	
	/**
	 * Gets the uip details by sd uip master.
	 *
	 * @param uipId the uip id
	 * @return the uip details by sd uip master
	 */
	public List<SdUipDetails> getUipDetailsBySdUipMaster(Integer uipId);
	
	/**
	 * Delete sd uip details.
	 *
	 * @param uipId the uip id
	 */
	public void deleteSdUIPDetails(int uipId);
	
	/**
	 * Save sd uip details.
	 *
	 * @param uipDetails the uip details
	 * @param projectId the project id
	 */
	public void saveSdUIPDetails(SdUipDetails uipDetails, int projectId);
}
