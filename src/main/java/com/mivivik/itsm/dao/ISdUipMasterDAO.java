package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.UipRecordDTO;
import com.mivivik.itsm.model.SdUipMaster;

import java.util.List;

/**
 * The Interface ISdUipMasterDAO.
 */
public interface ISdUipMasterDAO extends IGenericHibernateRepository<SdUipMaster, Integer> {
    
    /**
     * Gets the sd uip master by project id.
     *
     * @param sdProjectsMasteridsdProjectsMaster the sd projects mastersd projects master
     * @return the sd uip master by project id
     */
    List<SdUipMaster> getSdUipMasterByProjectId(Integer sdProjectsMasteridsdProjectsMaster);
    
    /**
     * Gets the sd uip master by name.
     *
     * @param uipName the uip name
     * @param projectId the project id
     * @return the sd uip master by name
     */
    SdUipMaster getSdUipMasterByName(String uipName, Integer projectId);
    
    /**
     * Gets the sd uip master by project id type.
     *
     * @param sdProjectsMasteridsdProjectsMaster the sd projects mastersd projects master
     * @param typeId the type id
     * @param pageStart the page start
     * @param pageSize the page size
     * @return the sd uip master by project id type
     */
    List<SdUipMaster> getSdUipMasterByProjectIdType(Integer sdProjectsMasteridsdProjectsMaster, Integer typeId, Integer pageStart, Integer pageSize);
    
    /**
     * Gets the by uip id.
     *
     * @param UipId the uip id
     * @param projectId the project id
     * @return the by uip id
     */
    SdUipMaster getSdUipMasterById(int UipId, Integer projectId);
    
    /**
     * Save uip name.
     *
     * @param uip the uip
     * @param projectId the project id
     * @return the int
     */
    int saveSdUIPName(SdUipMasterDTO uip, int projectId);
    
    /**
     * Update uip name.
     *
     * @param uip the uip
     * @param projectId the project id
     */
    void updateSdUIPName(SdUipMasterDTO uip, int projectId);
    
    /**
     * Save uip description.
     *
     * @param uipId the uip id
     * @param newDescription the new description
     */
    void saveUIPDescription(int uipId, String newDescription);
    
    /**
     * Delete Sd UIP master.
     *
     * @param uipId the uip id
     */
    void deleteSdUIPmaster(int uipId);
    
    /**
     * Check duplicate UIP name.
     *
     * @param uipName the uip name
     * @param projectId the project id
     * @param idsdUipMaster the idsd uip master
     * @param uipType the uip type
     * @return the integer
     */
    Integer checkDuplicateUIPName(String uipName, Integer projectId, Integer idsdUipMaster, Integer uipType);
    
    /**
     * Gets the UI pby service id.
     *
     * @param serviceId the service id
     * @param projectId the project id
     * @param uiptype the uiptype
     * @return the UI pby service id
     */
    List<SdUipMaster> getUIPbyServiceId(int serviceId, int projectId, Integer uiptype);
    
    /**
     * Gets the by uip id and type.
     *
     * @param UipId the uip id
     * @param uipType the uip type
     * @return the by uip id and type
     */
    SdUipMaster getSdUipMasterByIdandType(int UipId, Integer uipType);
    
    /**
     * Gets the uip records sorted.
     *
     * @param uipId the uip id
     * @param projectId the project id
     * @param pageStart the page start
     * @param pageSize the page size
     * @param sortColumn the sort column
     * @param sortOrder the sort order
     * @return the uip records sorted
     */
    List<UipRecordDTO> getUipRecordsSorted(int uipId, int projectId, int pageStart, int pageSize, String sortColumn, String sortOrder);
    
}
