/*
 * Carries a ticket's summary fields, with a Lombok-generated builder, getters and setters.
 */
package com.mivivik.react.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class MinTicketDetailsResponse {

    Integer problemId;
    String requestId;
    String title;
    String description;
    String ticketCreationTime;
    /**
     * Unlike the boxed fields, this primitive reads 0 rather than null when the builder leaves it
     * unset.
     */
    int slaStatus;
    String submittedBy;
    String owner;
    String currentStatus;
    Integer slaReasonRequired;
    Integer currentStateId;
    Integer approvalStatus;
    Integer isAttachmentAvailable;
}
