/*
 * Defines SdCustomSpecialization access on the generic repository, with project listing, save,
 * rename, description update, delete and duplicate-name check.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdCustomSpecializationDTO;
import com.mivivik.itsm.model.SdCustomSpecialization;

import java.util.List;

public interface ISdCustomSpecializationDAO extends IGenericHibernateRepository<SdCustomSpecialization, Integer> {

    List<SdCustomSpecialization> getSdCustomSpecializationByProjectId(Integer projectId);
    
    /**
     * Paged overload of the one-argument lookup. It takes a start index and page size, plus a
     * property name and order string for sorting.
     */
    List<SdCustomSpecialization> getSdCustomSpecializationByProjectId(Integer projectId,Integer startIndex,Integer maxRecords,String propertyName,String order);

    SdCustomSpecialization getSpecializationDetails(Integer specializationId,Integer projectId);

    public int saveSpecializationName(SdCustomSpecializationDTO sdCustomSpecializationDto,int projectId);

    public void updateSpecializationName(int specializationFieldId,String specializationFieldName);

    public void saveSpecializationDescription(int specializationFieldId,String fieldDescription);

    public void deleteSpecializationId(int specializationFieldId);
    
    public Integer checkDuplicateSpecializationName(String specializationName,Integer projectId);
}
