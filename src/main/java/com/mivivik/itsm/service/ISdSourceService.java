package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdSourcefilterDTO;

/**
 * The Interface ISdSourceService.
 */
public interface ISdSourceService {
    
    /**
     * Gets the source by id.
     *
     * @param sourceId the source id
     * @param projectId the project id
     * @return the source by id
     * @throws DomainException the domain exception
     * @throws ValidationException the validation exception
     */
    public SdSourcefilterDTO getSourceById(Integer sourceId, Integer projectId)throws DomainException,ValidationException;
    
    /**
     * Gets the source by name.
     *
     * @param sourceName the source name
     * @param projectId the project id
     * @return the source by name
     * @throws DomainException the domain exception
     * @throws ValidationException the validation exception
     */
    public SdSourcefilterDTO getSourceByName(String sourceName, Integer projectId)throws DomainException,ValidationException;
    
    /**
     * Gets the default source.
     *
     * @param projectId the project id
     * @return the default source
     * @throws DomainException the domain exception
     * @throws ValidationException the validation exception
     */
    public SdSourcefilterDTO getDefaultSource(Integer projectId) throws DomainException,ValidationException;
    
    /**
     * Check Duplicate Source
     *
     * @param sourceName the source name
     * @param projectId the project id
     * @param sourceId the source id
     * @return the integer
     * @throws DomainException the domain exception
     * @throws ValidationException the validation exception
     */
    public Integer checkDuplicateSource(String sourceName, Integer projectId, Integer sourceId)throws DomainException,ValidationException;
}
