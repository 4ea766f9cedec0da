/*
 * Declares the RpaEvent lookups by process, project or asset module, on top of the generic
 * Hibernate repository for RpaEvent keyed by Integer.
 */
package com.mivivik.dao.rpa;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.model.rpa.RpaEvent;

import java.util.List;

public interface IRpaEventRepository extends IGenericHibernateRepository<RpaEvent, Integer> {
    /**
     * The implementation returns the first match or null, while every other method returns the
     * full list.
     */
    RpaEvent getRpaEvent(int rpaProcessId, String eventType, PostAction actiontype);
    List<RpaEvent> getRpaEventForProject(int projectId, String eventType, PostAction actiontype);
    List<RpaEvent> getRpaEventForProject(Integer projectId);
    List<RpaEvent> getActiveRpaEventForProject(Integer projectId);
    List<RpaEvent> getActiveRpaEventForCMDB(Integer assetModuleId);
}
