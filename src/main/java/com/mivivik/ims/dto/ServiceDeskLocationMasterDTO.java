package com.mivivik.ims.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.Servicedesklocationmaster;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A location as carried in project export files and service answers.
 */
@Getter
@Setter
@NoArgsConstructor
public class ServiceDeskLocationMasterDTO extends BaseDTO {

	private Integer locationId;
	private String locationName;
	private String shortname;

	public ServiceDeskLocationMasterDTO(Servicedesklocationmaster l) {
		// The inherited id and locationId are both set from the same key.
		this.id = l.getLocationId();
		this.locationId = l.getLocationId();
		this.locationName = l.getLocationName();
		this.shortname = l.getShortname();
	}

	/** A new, unsaved location with this DTO's name and short name. */
	@JsonIgnore
	public Servicedesklocationmaster getServiceDeskLocationMaster() {
		// Neither id nor locationId is copied across. @JsonIgnore keeps this getter out of JSON
		// output, so serialising the DTO builds no entity.
		Servicedesklocationmaster l = new Servicedesklocationmaster();
		l.setLocationName(locationName);
		l.setShortname(shortname);
		return l;
	}
}
