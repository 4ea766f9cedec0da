/*
 * Implements service-desk location create, rename, list and look-ups on
 * IServicedeskLocationMasterDAO. Changes run in a transaction and reads in read-only ones. It
 * follows the same flow as DepartmentMasterService: a taken location name raises LocationException
 * with CONFLICT, and an unknown or null id on update raises NOT_FOUND. Look-up misses return null.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.errorcode.LocationErrorCode;
import com.mivivik.exception.LocationException;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.service.ILocationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service-desk locations: add, update, list and look up by id or name. A name already taken gives 409, an unknown id 404.
 */
@Service
public class LocationService implements ILocationService {

	@Autowired
	private IServicedeskLocationMasterDAO locationMasterDAO;

	@Override
	@Transactional
	public ServiceDeskLocationMasterDTO addLocation(ServiceDeskLocationMasterDTO dto) {
		// Duplicate names are rejected before anything is saved, with 409 and LOCATION_EXISTS.
		if (locationMasterDAO.getLocationByName(dto.getLocationName()) != null) {
			throw new LocationException(HttpStatus.CONFLICT, LocationErrorCode.LOCATION_EXISTS, "Location " + dto.getLocationName() + " already exists");
		}
		// The entity comes from the DTO; after the DAO saves it, the same entity is wrapped in a
		// fresh DTO as the result.
		Servicedesklocationmaster entity = dto.getServiceDeskLocationMaster();
		locationMasterDAO.save(entity);
		return new ServiceDeskLocationMasterDTO(entity);
	}

	@Override
	@Transactional
	public void updateLocation(ServiceDeskLocationMasterDTO dto) {
		// A null locationId skips the DAO lookup and is treated as not found.
		Servicedesklocationmaster entity = dto.getLocationId() == null ? null : locationMasterDAO.get(dto.getLocationId());
		if (entity == null) {
			throw new LocationException(HttpStatus.NOT_FOUND, LocationErrorCode.LOCATION_NOT_FOUND, "No location with id " + dto.getLocationId());
		}
		// The name lookup must come after the existence check, so an unknown id reports 404 rather
		// than 409.
		Servicedesklocationmaster sameName = locationMasterDAO.getLocationByName(dto.getLocationName());
		// The clash test skips the record being updated. For DTO id 3 named Pune, a match with id
		// 3 is a no-op rename, while a match with id 9 gives 409. equals compares the Integer
		// values, which == would not do reliably beyond 127.
		if (sameName != null && !sameName.getLocationId().equals(dto.getLocationId())) {
			throw new LocationException(HttpStatus.CONFLICT, LocationErrorCode.LOCATION_EXISTS, "Location " + dto.getLocationName() + " already exists");
		}
		// Name and short name are set on the fetched entity; no DAO save call follows.
		entity.setLocationName(dto.getLocationName());
		entity.setShortname(dto.getShortname());
	}

	@Override
	@Transactional(readOnly = true)
	public List<ServiceDeskLocationMasterDTO> getAllLocation() {
		List<ServiceDeskLocationMasterDTO> ret = new ArrayList<>();
		// Converts each row to a DTO; no rows give an empty list.
		for (Servicedesklocationmaster entity : locationMasterDAO.getAll()) {
			ret.add(new ServiceDeskLocationMasterDTO(entity));
		}
		return ret;
	}

	@Override
	@Transactional(readOnly = true)
	public ServiceDeskLocationMasterDTO getLocationById(Integer id) {
		// Both a null id and an absent row give null; no exception is thrown.
		Servicedesklocationmaster entity = id == null ? null : locationMasterDAO.get(id);
		return entity == null ? null : new ServiceDeskLocationMasterDTO(entity);
	}

	@Override
	@Transactional(readOnly = true)
	public ServiceDeskLocationMasterDTO getLocationByName(String name) {
		// The DAO's result is returned wrapped, or null when no location matches.
		Servicedesklocationmaster entity = locationMasterDAO.getLocationByName(name);
		return entity == null ? null : new ServiceDeskLocationMasterDTO(entity);
	}
}
