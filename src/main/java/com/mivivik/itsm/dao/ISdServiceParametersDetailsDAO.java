/*
 * Declares repository operations for SdServiceParametersDetails keyed by Integer. It reads entries
 * by service, by service with category or subcategory, or by project with subcategory, and it
 * deletes, updates and saves them. saveIsParentOrChild has the same signature as the method of
 * that name in ISdServiceDetailsDAO.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServiceParametersDetails;

import java.util.List;

public interface ISdServiceParametersDetailsDAO extends IGenericHibernateRepository<SdServiceParametersDetails, Integer> {

	public List<SdServiceParametersDetails> getSdServiceParametersDetailsByServiceId(Integer serviceId);
	public List<SdServiceParametersDetails> getSdServicePramatersDetailsByCategory(Integer serviceId,Integer categoryId);
	public List<SdServiceParametersDetails> getSdServicePramatersDetailsBySubCategory(Integer serviceId, Integer subcategoryId);
	public List<SdServiceParametersDetails> getSdServiceIdBySubCategory(Integer projectId, Integer subcategoryId);
	public void deleteSdServiceParameterDetailsForCategory(int serviceId);
	/**
	 * Overloaded with the form further down: this one takes a raw List of service ids, whose
	 * element type the compiler does not check, and the other takes one Integer service id.
	 */
	public void deleteSdServiceParameterDetailsForSubCategory(int subcategoryId, List serviceIdList) ;
	public void saveIsParentOrChild(int serviceid, int isparent, int id) ;
	public void updateSdParameterService(int serviceId, int projectId, int isparent) ;
	public void deleteSdServiceParameterDetailsForSubCategory(int subcategoryId, Integer serviceId) ;
	public void saveSdServiceParameterDetails(SdServiceParametersDetails updated);
}
