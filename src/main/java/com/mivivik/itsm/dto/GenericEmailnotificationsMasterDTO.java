/*
 * Carries one email notification record and its detail entries between the model layer and
 * callers. Instances come from the Lombok builder or from fromModel, which copies a
 * GenericEmailnotificationsMaster. fromModel copies each scalar field one to one and passes the
 * model's detail set to convertDetailsSetToDTOSet, which wraps each detail in its own DTO. getId
 * and setId route the inherited identifier to emailNotificationId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.model.GenericEmailnotificationsDetails;
import com.mivivik.ims.model.GenericEmailnotificationsMaster;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, equals, hashCode, toString and the builder; fields not set on
 * the builder stay null or zero.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GenericEmailnotificationsMasterDTO extends BaseDTO {

    private Integer emailNotificationId;
    private String subject;
    private String body;
    private Date messageCreatedTime;
    private Date messageSentTime;
    private byte sentStatus;
    private byte retries;
    private Date messageScheduledTime;
    private int moduleId;
    private int moduleReferenceId;
    private byte isPrenotificationlevel;
    private int htmlTemplateId;

    private Set<GenericEmailnotificationsDetailsDTO> genericEmailnotificationsDetailses;

    @Override
    public Integer getId() {
        return this.getEmailNotificationId();
    }

    @Override
    public void setId(Integer id) {
        this.setEmailNotificationId(id);
    }

    /**
     * The model must be non-null, and so must its detail set: convertDetailsSetToDTOSet iterates
     * that set directly, so a null set throws NullPointerException.
     */
    public static GenericEmailnotificationsMasterDTO fromModel(GenericEmailnotificationsMaster model) {
        return GenericEmailnotificationsMasterDTO.builder()
                .emailNotificationId(model.getEmailNotificationId())
                .subject(model.getSubject())
                .body(model.getBody())
                .messageCreatedTime(model.getMessageCreatedTime())
                .messageSentTime(model.getMessageSentTime())
                .sentStatus(model.getSentStatus())
                .retries(model.getRetries())
                .messageScheduledTime(model.getMessageScheduledTime())
                .moduleId(model.getModuleId())
                .moduleReferenceId(model.getModuleReferenceId())
                .isPrenotificationlevel(model.getIsPrenotificationlevel())
                .htmlTemplateId(model.getHtmlTemplateId())
                .genericEmailnotificationsDetailses(convertDetailsSetToDTOSet(model.getGenericEmailnotificationsDetailses()))
                .build();
    }

    private static Set<GenericEmailnotificationsDetailsDTO> convertDetailsSetToDTOSet(Set<GenericEmailnotificationsDetails> detailsSet) {
        // A new HashSet is returned, so an empty input gives an empty set rather than null, and
        // detail DTOs that compare equal collapse into one entry.
        Set<GenericEmailnotificationsDetailsDTO> detailsDTOSet = new HashSet<>();
        for(GenericEmailnotificationsDetails detail : detailsSet) {
            detailsDTOSet.add(new GenericEmailnotificationsDetailsDTO(detail));
        }
        return detailsDTOSet;
    }
}
