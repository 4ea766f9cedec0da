/*
 * Declares repository operations for SdServiceDetails keyed by Integer. It adds a list lookup by
 * service id, a parent-service lookup returning Integers, a write taking three int values, and a
 * delete by service id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServiceDetails;

import java.util.List;

public interface ISdServiceDetailsDAO extends IGenericHibernateRepository<SdServiceDetails, Integer> {
	public List<SdServiceDetails> getSdServiceDetailsByServiceId(Integer id);
	public List<Integer> getParentServices(Integer serviceId);
	public void saveIsParentOrChild(int serviceid, int isparent, int id) ;
	public void deleteSdServiceDetails(int serviceId) ;
}
