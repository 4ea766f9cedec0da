/*
 * Declares two operations on ValidationscriptDetails that both take a ProjectExportRequestDTO. One
 * returns a list for an Integer id; the other takes existing scripts in a map keyed by Integer.
 * Neither declares checked exceptions.
 */
package com.mivivik.itsm.service;

import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.validationScripting.model.ValidationscriptDetails;

import java.util.List;
import java.util.Map;

public interface IValidationScriptService {
    List<ValidationscriptDetails> getValidationScriptDetailsById(Integer identifier, ProjectExportRequestDTO requestDto);
    
    void replaceAndUpdateValidationScriptFiles(Map<Integer, ValidationscriptDetails> oldScripts, ProjectExportRequestDTO requestDto);
}
