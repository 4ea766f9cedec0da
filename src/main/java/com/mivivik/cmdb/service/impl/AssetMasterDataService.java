/*
 * Serves asset module master data. The summary list maps every module row from the DAO into a
 * minimal DTO. The name lookup resolves the module id through the DAO and then calls the id
 * lookup, which reads the full module from the cache service by id only. All reads run in
 * read-only transactions.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.mivivik.cmdb.dao.IAssetModuleMasterDAO;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.mindto.AssetModuleMinDTO;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.cmdb.service.ICacheMasterData;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AssetMasterDataService implements IAssetMasterDataService {

	@Autowired
	private IAssetModuleMasterDAO assetModuleMasterDAO;
	
	@Autowired
	private ICacheMasterData masterDatacache;

	
	@Override
	@Transactional(readOnly = true)
	public List<AssetModuleMinDTO> getAllAssetModule() {
		List<AssetModuleMinDTO> ret = null;
		List<AssetModuleMaster> masters = assetModuleMasterDAO.getAll();

		// Returns null rather than an empty list when the DAO has no modules.
		if (CollectionUtil.isNotEmpty(masters)) {
			ret = new ArrayList<>(masters.size());
			for (AssetModuleMaster d : masters) {
				ret.add(new AssetModuleMinDTO(d));
			}
		}
		return ret;
	}

	@Override
	@Transactional(readOnly =true)
	public AssetModuleDTO getAssetModule(String moduleName,Integer siteId) throws DomainException, ValidationException {

		AssetModuleMaster moduleMaster = assetModuleMasterDAO.getAssetModuleMasterByName(moduleName);
		// The null check comes before getModuleId, so an unknown name is reported with that name
		// in the message rather than reaching the dereference.
		Validate.notNull(moduleMaster, " Invalid Module name %s ", moduleName);

		 return getAssetModule(moduleMaster.getModuleId() , siteId);

	}

	@Transactional(readOnly=true)
	@Override
	public AssetModuleDTO getAssetModule(Integer moduleId,Integer siteId) throws DomainException, ValidationException{

		// siteId is not passed on, so the result depends only on moduleId and two sites asking for
		// the same module get the same DTO.
		return masterDatacache.getAssetModule(moduleId);
	}

	@Transactional
	@Override
	public void copyAssetModule(AssetModuleDTO module)  {
		
		
	}
}
