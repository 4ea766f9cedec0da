/*
 * Copies a GenericEmailnotificationsDetails entity into a flat DTO, keeping only the linked
 * master's notification id instead of the master itself. Lombok generates accessors, a builder and
 * both constructors, and getId/setId read and write detailsId, so code that uses a generic id
 * works on that same field.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.model.GenericEmailnotificationsDetails;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GenericEmailnotificationsDetailsDTO extends BaseDTO {

    private Integer detailsId;

    private Integer emailNotificationId;

    private String sendTo;

    private byte status;
    private String userName;
    private String managerEmailId;

    private String fullName;

    public Integer getId() {
        return getDetailsId();
    }

    public void setId(Integer id) {
        setDetailsId(id);
    }

    /**
     * The entity and its master must both be non-null, because the master is dereferenced to read
     * its id. A missing master throws NullPointerException.
     */
    public GenericEmailnotificationsDetailsDTO(GenericEmailnotificationsDetails details) {
        this.detailsId = details.getDetailsId();
        this.emailNotificationId = details.getGenericEmailnotificationsMaster()
                .getEmailNotificationId();
        this.sendTo = details.getSendTo();
        this.status = details.getStatus();
        this.userName = details.getUserName();
        this.managerEmailId = details.getManagerEmailId();

        this.fullName = details.getFullName();
    }

}
