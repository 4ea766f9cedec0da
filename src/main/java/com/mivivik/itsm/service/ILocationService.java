package com.mivivik.itsm.service;

import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;

import java.util.List;

/**
 * Service-desk locations: add, update, list and look up by id or name.
 */
public interface ILocationService {

	ServiceDeskLocationMasterDTO addLocation(ServiceDeskLocationMasterDTO dto);

	void updateLocation(ServiceDeskLocationMasterDTO dto);

	/**
	 * Lists every service-desk location.
	 */
	List<ServiceDeskLocationMasterDTO> getAllLocation();

	ServiceDeskLocationMasterDTO getLocationById(Integer id);

	/**
	 * Finds one location by its name, as getLocationById does by id.
	 */
	ServiceDeskLocationMasterDTO getLocationByName(String name);
}
