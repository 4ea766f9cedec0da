/*
 * Defines SdOnaction access on the generic repository, with lists by project, by linked ticket
 * number and by project and module. It also has a delete and a save from SdOnactionDTO that
 * returns the entity.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdOnactionDTO;
import com.mivivik.itsm.model.SdOnaction;

import java.util.List;

public interface ISdOnactionDAO extends IGenericHibernateRepository<SdOnaction, Integer> {

	List<SdOnaction> getSdOnactionByProjectId(Integer projectId);

	List<SdOnaction> getSdOnactionForLinkedTicket(Integer linkedTicketNo);

	List<SdOnaction> getSdOnactionByValuesToLoad(Integer projectID,Integer moduleID);

	void deleteSdOnaction(Integer gid, Integer moduleId);

	public SdOnaction saveSdOnaction(SdOnactionDTO sdOnactionDto);
	
	
	
}
