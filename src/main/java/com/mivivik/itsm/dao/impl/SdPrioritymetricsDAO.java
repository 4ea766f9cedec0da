/*
 * Reads and maintains the priority matrix, where each row maps a service, urgency and impact to a
 * priority id. Lookups filter on some of these keys, saving builds a new row from a DTO, updating
 * changes one row's priority by id, and deleting removes rows by the full key triple.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdPrioritymetricsDAO;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.model.SdPrioritymetrics;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdPrioritymetricsDAO extends GenericHibernateRepository<SdPrioritymetrics,Integer> implements ISdPrioritymetricsDAO {

	@Override
	public List<SdPrioritymetrics> getSdPrioritymetrics() {
		// Empty name and value arrays run the query with no parameters and return every row of all
		// services.
		String query = "from SdPrioritymetrics";
		String[] paramNames ={};
		Object[] values = {};
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values,SdPrioritymetrics.class);
	}

	@Override
	public List<SdPrioritymetrics> getSdPrioritymetricsByServiceId(Integer serviceId) {
		String query =  " from SdPrioritymetrics where serviceId = :serviceId ";
		String[] paramNames ={"serviceId"};
		Object[] values = {serviceId};
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values,SdPrioritymetrics.class);
	}

	@Override
	public List<SdPrioritymetrics> getSdPriorityMetricsForUrgencyAndImpact(Integer serviceId, Integer urgencyId, Integer impactId) {
		// Matches on all three keys, so it normally gives the priority for one cell of a service's
		// matrix; it returns a list because the code does not limit it to one row.
		String query =  " from SdPrioritymetrics where serviceId = :serviceId and urgencyId = :urgencyId and impactId = :impactId";
		String[] params = { "serviceId", "urgencyId", "impactId" };
		Object[] values = { serviceId, urgencyId, impactId };
		return hibernateDaoOperations.findByNamedParam(query,params,values,SdPrioritymetrics.class);
	}

	@Override
	public void deletePriorityMatrix(Integer serviceId, Integer urgencyId, Integer impactId) {
		// The ids are joined into the query text, and every row with this service, urgency and
		// impact triple is removed.
		String query = "delete from SdPrioritymetrics where serviceId ="+serviceId+" and urgencyId ="+urgencyId+" and impactId ="+impactId;
		hibernateDaoOperations.deleteUpdate(query);
	}

	@Override
	public SdPrioritymetrics savePriorityMatrix(SdPrioritymetricsDTO sdPrioritymetricsDTO) {
		// A new entity is built each time, with service, priority, impact and urgency copied from
		// the DTO.
		SdPrioritymetrics sdPrioritymetrics = new SdPrioritymetrics();
		sdPrioritymetrics.setServiceId(sdPrioritymetricsDTO.getServiceId());
		sdPrioritymetrics.setPriorityId(sdPrioritymetricsDTO.getPriorityId());
		sdPrioritymetrics.setImpactId(sdPrioritymetricsDTO.getImpactId());
		sdPrioritymetrics.setUrgencyId(sdPrioritymetricsDTO.getUrgencyId());
		hibernateDaoOperations.saveOrUpdate(sdPrioritymetrics);
		return sdPrioritymetrics;
	}

	@Override
	public void updatePriorityMatrix(int priorityMatrixId, int priorityId) {
		// Loads the row by primary key, changes only its priority and writes it back.
		SdPrioritymetrics sdPrioritymetrics = hibernateDaoOperations.get(SdPrioritymetrics.class,priorityMatrixId);
		sdPrioritymetrics.setPriorityId(priorityId);
		hibernateDaoOperations.saveOrUpdate(sdPrioritymetrics);
	}

	@Override
	public List<SdPrioritymetrics> getSdPrioritymetricsByUrgencyImpact(Integer urgencyId, Integer impactId) {
		// Does not filter by service, so matching rows from every service are returned.
		String query =  " from SdPrioritymetrics where urgencyId = :urgencyId and impactId = :impactId ";
		String[] paramNames ={"urgencyId", "impactId"};
		Object[] values = {urgencyId, impactId};
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values,SdPrioritymetrics.class);
	}

}
