/*
 * Builds configuration DTOs for an item type and renumbers the stored field names of configuration
 * rows. The lookup reads rows from the DAO in the order returned and resolves each row's macro
 * through the macro service. It then hands rows flagged as grid columns to the most recent grid
 * row, and returns the rows as one flat list. A flag-guarded branch reads from cached module
 * metadata instead. setAttributeName walks every item type, assigns sequential attribute names to
 * its rows and saves each row inside one transaction.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dao.IAssetAdditionalParamsDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.service.IAssetAdditionalParamsService;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.service.IMacroService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AssetAdditionalParamsService implements IAssetAdditionalParamsService {

	/**
	 * Initialised false and not assigned anywhere in this class, so the lookup goes to the DAO
	 * path.
	 */
	private boolean cacheAssetMetaData = false;

	@Autowired
	private IAssetMasterDataService assetMasterDataService;

	@Autowired
	private IMacroService macroService;

	@Autowired
	private IAssetAdditionalParamsDAO assetAdditionalParamsDAO;
	
	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;

	@Override
	public List<AssetItemtypeConfigurationDTO> getAdditionalParmsByItemtypeId(Integer itemtypeId)
			throws DomainException, ValidationException {
		Validate.notNull(itemtypeId, "Invalid itemtype id %s ", itemtypeId);

		// Cached module metadata
		if (cacheAssetMetaData) {
			// Both module id and site id are fixed at 1 here, and the item type's DTO is picked
			// with get(itemtypeId) from the module's type collection.
			AssetModuleDTO masterDataSer = assetMasterDataService.getAssetModule(1, 1);
			List<AssetItemtypeConfigurationDTO> ret = masterDataSer.getAssetTypeDTO().get(itemtypeId)
					.getAssetItemtypeConfigurationDTO();

			AssetItemtypeConfigurationDTO gridColumn = null;
			for (AssetItemtypeConfigurationDTO d : ret) {

				if (d.isGrid()) {
					gridColumn = d;
				}

				if (d.isGridColumn()) {
					if (gridColumn != null) {
						gridColumn.addGridColumn(d);
					}
					continue;
				} else {
					gridColumn = null;
				}
			}

			return null;
		}

		// Row order from the DAO matters, because the grid grouping below depends on which row
		// precedes which.
		List<AssetitemtypeConfiguration> additionalParams = assetAdditionalParamsDAO
				.getAssetAdditionalparamsByItemtypeId(itemtypeId);

		List<AssetItemtypeConfigurationDTO> ret = null;
		// Returns null rather than an empty list when the DAO finds no rows, so callers must check
		// for null.
		if (CollectionUtil.isNotEmpty(additionalParams)) {

			ret = new ArrayList<>(additionalParams.size());
			// Tracks the latest grid row. Each later row flagged as a grid column is passed to its
			// addGridColumn. Any row not flagged as a grid column clears it, and that includes a
			// grid row without the column flag.
			AssetItemtypeConfigurationDTO gridColumn = null;
			for (AssetitemtypeConfiguration master : additionalParams) {
				// Makes one macro lookup per row. If getMacroId yields a String that isn't
				// numeric, Integer.valueOf throws NumberFormatException and the whole lookup
				// fails.
				AssetItemtypeConfigurationDTO d = new AssetItemtypeConfigurationDTO(master,
						macroService.geMacromasterDTOById(Integer.valueOf(master.getMacroId())));

				if (d.isGrid()) {
					gridColumn = d;
				}

				if (d.isGridColumn()) {
					if (gridColumn != null) {
						gridColumn.addGridColumn(d);
					}
				} else {
					gridColumn = null;
				}
				// Every row is added to the flat list, even those also attached to a grid row.
				ret.add(d);
			}
		}
		return ret;

	}

	/**
	 * One transaction spans all item types, so the saves commit together or, on a runtime
	 * exception, roll back together.
	 */
	@Transactional
	@Override
	public void setAttributeName() {
		List<AssetitemtypeMaster> itemtypes = assetItemtypeMasterDAO.getAllAssetTypes();
		List<AssetitemtypeConfiguration> params =null;
		

		for (AssetitemtypeMaster master : itemtypes) {
			params =  assetAdditionalParamsDAO.getAssetAdditionalparamsByItemtypeId(master.getId().getItemTypeId());
			// Numbering restarts at 1 for each item type and follows the DAO's row order, so three
			// rows become attribute1, attribute2 and attribute3, replacing any existing names.
			int i=1;
			for(AssetitemtypeConfiguration c : params) {
				c.setFieldName("attribute"+i);
				assetAdditionalParamsDAO.save(c);
				i++;
			}
		}
	}
}
