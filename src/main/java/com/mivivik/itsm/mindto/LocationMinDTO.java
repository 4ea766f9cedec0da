/*
 * Reduces a location to id and name plus its short name, for embedding in other DTOs.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The id and name of a location.
 */
@Getter
@Setter
@NoArgsConstructor
public class LocationMinDTO extends BaseMinDTO {

	/**
	 * Only the ServiceDeskLocationMasterDTO constructor fills this; the other constructors leave
	 * it null.
	 */
	private String locationShortName;

	public LocationMinDTO(ServiceDeskLocationMasterDTO l) {
		super(l.getLocationId(), l.getLocationName());
		this.locationShortName = l.getShortname();
	}

	public LocationMinDTO(Integer id, String name) {
		super(id, name);
	}

	/**
	 * Also sets the inherited updated flag, which the two-argument constructor leaves at its
	 * default.
	 */
	public LocationMinDTO(Integer id, String name, boolean updated) {
		super(id, name);
		this.updated = updated;
	}
}
