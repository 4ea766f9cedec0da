/*
 * Repository contract for BarcodeConfigurationDetails entities. The barcode-id lookup returns
 * BarcodeConfigurationDetailsDTO objects rather than entities, while the other lookup returns
 * entities and takes a primitive int.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.BarcodeConfigurationDetailsDTO;
import com.mivivik.cmdb.model.BarcodeConfigurationDetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IBarcodeConfigurationDetailsDAO extends IGenericHibernateRepository<BarcodeConfigurationDetails,Integer>{
	public List<BarcodeConfigurationDetailsDTO> getBarcodeConfigurationDetails(Integer barcodeId);

	public List<BarcodeConfigurationDetails> getBarcodeConfigurationDetailsByModuleId(int siteId);
	

}
