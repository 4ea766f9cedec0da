/*
 * Assembles a full description of each asset type in a module. getAssetTypes loads the item type
 * master rows, copies their scalar fields into an AssetTypeDTO builder, and attaches four child
 * lists. The private helpers fetch each of those lists by item type id. Each level returns null
 * rather than an empty list when its DAO finds nothing. Fixed fields fall back to module defaults,
 * and configuration rows are filtered by a macro cache lookup.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dao.IAssetDepreciationDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeConfigurationDAO;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetcomponentfixedfieldsMappingDAO;
import com.mivivik.cmdb.dao.IAssetmanagementFixedfieldsDAO;
import com.mivivik.cmdb.dto.AssetDepreciationDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetItemtypeMasterDTO;
import com.mivivik.cmdb.dto.AssetcomponentfixedfieldsMappingDTO;
import com.mivivik.cmdb.dto.AssetmanagementFixedfieldsDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.cmdb.model.AssetDepreciation;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.cmdb.service.IAssetTypeDataService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.service.IMacroService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AssetTypeDataService implements IAssetTypeDataService {

	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;
	@Autowired
	private IAssetmanagementFixedfieldsDAO assetmanagementFixedfieldsDAO;
	@Autowired
	private IAssetcomponentfixedfieldsMappingDAO assetcomponentfixedfieldsMappingDAO;
	@Autowired
	private IAssetItemtypeConfigurationDAO assetItemtypeConfigurationDAO;
	@Autowired
	private IAssetDepreciationDAO assetDepreciationDAO;
	@Autowired
	private IMacroService macroService;

	@Override
	public List<AssetTypeDTO> getAssetTypes(Integer moduleId) throws DomainException, ValidationException {
		// This stays null when the module has no asset types, so callers receive null, not an
		// empty list.
		List<AssetTypeDTO> AssetTypeDTOs = null;
		List<AssetItemtypeMasterDTO> assetItemtypeMasterDetails = null;
		List<AssetitemtypeMaster> details = assetItemtypeMasterDAO.getAssetTypes(moduleId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetItemtypeMasterDetails = new ArrayList<>(details.size());
			AssetTypeDTOs = new ArrayList<>(details.size());
			for (AssetitemtypeMaster master : details) {
				AssetTypeDTO.Builder assetTypeBuilder = AssetTypeDTO.builder();
				assetItemtypeMasterDetails.add(new AssetItemtypeMasterDTO(master));

				assetTypeBuilder.withItemTypeId(master.getId().getItemTypeId());
				assetTypeBuilder.withSiteId(master.getId().getSiteId());
				assetTypeBuilder.withItemType(master.getItemType());
				assetTypeBuilder.withDescription(master.getDescription());
				assetTypeBuilder.withAssetModuleId(master.getAssetModuleId());
				assetTypeBuilder.withMappingKeyType(master.getMappingKeyType());
				assetTypeBuilder.withCmdbViewPrefix(master.getCmdbViewPrefix());
				assetTypeBuilder.withFormat(master.getFormat());
				assetTypeBuilder.withIsDisplay(master.getIsDisplay());
				assetTypeBuilder.withIsInBuilt(master.getIsInBuilt());

				// Each master triggers four further lookups keyed by its item type id, so N types
				// cost 1 + 4N DAO calls. moduleId is passed on only for the fixed field fallback.
				assetTypeBuilder.withAssetmanagementFixedfieldsDTO(getAssetmanagementFixedfields(master.getId().getItemTypeId(), moduleId));
				assetTypeBuilder.withAssetcomponentfixedfieldsMappingDTO(getAssetcomponentfixedfieldsMapping(master.getId().getItemTypeId()));
				assetTypeBuilder.withAssetItemtypeConfigurationDTO(getAssetitemtypeConfiguration(master.getId().getItemTypeId()));
				assetTypeBuilder.withAssetDepreciationDTO(getAssetDepreciation(master.getId().getItemTypeId()));

				AssetTypeDTOs.add(assetTypeBuilder.build());
			}
		}
		return AssetTypeDTOs;
	}

	/**
	 * Fixed fields defined for the item type take precedence. Only when that list is null or empty
	 * is the module's default set used, and if that is also empty the result is null.
	 */
	private List<AssetmanagementFixedfieldsDTO> getAssetmanagementFixedfields(Integer itemTypeId, Integer moduleId) {
		List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfields = null;
		List<AssetmanagementFixedfields> details = assetmanagementFixedfieldsDAO.getAssetmanagementFixedfields(itemTypeId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetmanagementFixedfields = new ArrayList<>(details.size());
			for (AssetmanagementFixedfields master : details) {
				assetmanagementFixedfields.add(new AssetmanagementFixedfieldsDTO(master));
			}
		} else {
			// Because the default lookup is keyed by moduleId alone, every item type without its
			// own fixed fields receives the same default rows.
			details = assetmanagementFixedfieldsDAO.getAssetmanagementDefaultFixedfields(moduleId);
			if (CollectionUtil.isNotEmpty(details)) {
				assetmanagementFixedfields = new ArrayList<>(details.size());
				for (AssetmanagementFixedfields master : details) {
					assetmanagementFixedfields.add(new AssetmanagementFixedfieldsDTO(master));
				}
			}
		}
		return assetmanagementFixedfields;
	}

	/**
	 * This returns null when the item type has no component fixed field mappings.
	 */
	private List<AssetcomponentfixedfieldsMappingDTO> getAssetcomponentfixedfieldsMapping(Integer itemTypeId) {
		List<AssetcomponentfixedfieldsMappingDTO> assetcomponentfixedfieldsMapping = null;
		List<AssetcomponentfixedfieldsMapping> details = assetcomponentfixedfieldsMappingDAO.getAssetcomponentfixedfieldsMapping(itemTypeId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetcomponentfixedfieldsMapping = new ArrayList<>(details.size());
			for (AssetcomponentfixedfieldsMapping master : details) {
				assetcomponentfixedfieldsMapping.add(new AssetcomponentfixedfieldsMappingDTO(master));
			}
		}
		return assetcomponentfixedfieldsMapping;
	}

	private List<AssetItemtypeConfigurationDTO> getAssetitemtypeConfiguration(Integer itemTypeId) {
		List<AssetItemtypeConfigurationDTO> assetItemtypeConfiguration = null;
		List<AssetitemtypeConfiguration> details = assetItemtypeConfigurationDAO.getAssetitemtypeConfiguration(itemTypeId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetItemtypeConfiguration = new ArrayList<>(details.size());
			for (AssetitemtypeConfiguration master : details) {
				// Each configuration row needs its macro from the cache. A row whose macro is not
				// found is dropped, so the result can be an empty list rather than null when every
				// row is dropped.
				MacromasterDTO mmDTO = macroService.geMacromasterDTOByIdFromCache(master.getMacroId());
				if (mmDTO != null) {
					assetItemtypeConfiguration.add(new AssetItemtypeConfigurationDTO(master, mmDTO));
				}
			}
		}
		return assetItemtypeConfiguration;
	}

	/**
	 * This returns null when the item type has no depreciation rows, and otherwise one DTO per row
	 * in DAO order.
	 */
	private List<AssetDepreciationDTO> getAssetDepreciation(Integer itemTypeId) {
		List<AssetDepreciationDTO> assetDepreciation = null;
		List<AssetDepreciation> details = assetDepreciationDAO.getAssetDepreciation(itemTypeId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetDepreciation = new ArrayList<>(details.size());
			for (AssetDepreciation master : details) {
				assetDepreciation.add(new AssetDepreciationDTO(master));
			}
		}
		return assetDepreciation;
	}
}
