/*
 * Declares repository operations for SdPrioritymetrics keyed by Integer. It reads entries by
 * service id, by urgency and impact ids, or by all three, and saves, updates and deletes priority
 * matrix entries. The save takes an SdPrioritymetricsDTO and returns an entity.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.model.SdPrioritymetrics;

import java.util.List;

public interface ISdPrioritymetricsDAO extends IGenericHibernateRepository<SdPrioritymetrics, Integer> {

	public List<SdPrioritymetrics> getSdPrioritymetrics();
	public List<SdPrioritymetrics> getSdPrioritymetricsByServiceId(Integer serviceId);
	public List<SdPrioritymetrics> getSdPriorityMetricsForUrgencyAndImpact(Integer urgencyId, Integer impactId, Integer serviceId);
	public void deletePriorityMatrix(Integer priorityId, Integer servicemetricsId, Integer serviceId);
	public SdPrioritymetrics savePriorityMatrix(SdPrioritymetricsDTO priorityDTO);
	/**
	 * Uses primitive int parameters, so callers cannot pass null here, unlike the Integer
	 * parameters of deletePriorityMatrix.
	 */
	public void updatePriorityMatrix(int priorityId, int servicemetricsId);
	public List<SdPrioritymetrics> getSdPrioritymetricsByUrgencyImpact(Integer urgencyId, Integer impactId);
	
	

}
