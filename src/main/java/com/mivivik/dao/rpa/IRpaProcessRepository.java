/*
 * Declares the RpaProcess queries on top of the generic Hibernate repository for RpaProcess keyed
 * by Integer.
 */
package com.mivivik.dao.rpa;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaProcess;

import java.util.List;

public interface IRpaProcessRepository extends IGenericHibernateRepository<RpaProcess, Integer> {

    /**
     * A paged, filtered search whose response comes from a paired list and count query; the other
     * methods return plain lists.
     */
    SearchEntityResponce getProess(SearchRequestDTO search);

    List<RpaProcess> getProessForProject(Integer projectId);
    List<RpaProcess> getActiveProessForProject(Integer projectId);
    List<RpaProcess> getProessForProject(Integer projectId, ProcessType type);
    
}
