/*
 * Declares how imported template entities are rewritten for a project export request. The three
 * importNotificationTemplate overloads and importEnclosureTemplate each take the request and an
 * entity and update the entity in place. replaceQuery maps one query string to another.
 */
package com.mivivik.service;

import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;

public interface IPattarenMatchService {
    void importNotificationTemplate(ProjectExportRequestDTO dto, SdNotificationTemplate template);
    void importNotificationTemplate(ProjectExportRequestDTO dto, SdSmsNotificationTemplate template);
    void importNotificationTemplate(ProjectExportRequestDTO dto, SdRequestnumberformat template);
    void importEnclosureTemplate(ProjectExportRequestDTO dto, SdEnclosureTemplate template);
    String replaceQuery(String query);
}
