/*
 * Declares a single lookup that returns an SdQuickCallTemplatesDTO for an Integer id and may throw
 * DomainException.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;

public interface QuickTemplateService {
    SdQuickCallTemplatesDTO getQuickTemplateById(Integer id) throws DomainException;
}
