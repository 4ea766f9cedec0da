/*
 * Reads the field rows of barcode label configurations, either as DTOs for one configuration or as
 * entities for a module; the DTO path copies each entity field by field.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IBarcodeConfigurationDetailsDAO;
import com.mivivik.cmdb.dto.BarcodeConfigurationDetailsDTO;
import com.mivivik.cmdb.model.BarcodeConfigurationDetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the fields printed on barcode labels.
 */
@Repository
public class BarcodeConfigurationDetailsDAO extends GenericHibernateRepository<BarcodeConfigurationDetails, Integer>
		implements IBarcodeConfigurationDetailsDAO {

	@Override
	public List<BarcodeConfigurationDetailsDTO> getBarcodeConfigurationDetails(Integer barcodeId) {
		// The barcodeId argument is matched against the configid property of the field rows.
		String query = "from BarcodeConfigurationDetails where configid = :configid";
		String[] paramNames = { "configid" };
		Object[] values = { barcodeId };
		List<BarcodeConfigurationDetails> details = hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				BarcodeConfigurationDetails.class);
		// Presized to the entity count, since exactly one DTO is built per entity, in query order;
		// no rows gives an empty list.
		List<BarcodeConfigurationDetailsDTO> result = new ArrayList<>(details.size());
		for (BarcodeConfigurationDetails d : details) {
			BarcodeConfigurationDetailsDTO dto = new BarcodeConfigurationDetailsDTO(d.getConfigid(), d.getFieldId(),
					d.getIsConsider(), d.getFieldLabel(), d.getDisplayOrder(), d.getIsConsiderLabel(), d.getModuleId());
			// sno is not a constructor argument, so it is copied separately; without this line it
			// stays unset on every DTO.
			dto.setSno(d.getSno());
			result.add(dto);
		}
		return result;
	}

	@Override
	public List<BarcodeConfigurationDetails> getBarcodeConfigurationDetailsByModuleId(int siteId) {
		// The siteId argument is bound to the moduleId property, so a module id must be passed.
		String query = "from BarcodeConfigurationDetails where moduleId = :moduleId";
		String[] paramNames = { "moduleId" };
		Object[] values = { siteId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, BarcodeConfigurationDetails.class);
	}
}
