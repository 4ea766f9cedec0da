/*
 * Reads asset flow detail rows for a module, using either a caller-given site or site 1. Two DAO
 * handles are injected: the concrete AssetFlowDetailsDAO serves the DTO method, and the
 * IAssetFlowDetailsDAO interface serves the entity method. Both methods run in read-only
 * transactions, so neither is meant to write through these calls.
 */
package com.mivivik.cmdb.service.impl;

import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dao.impl.AssetFlowDetailsDAO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.service.IAssetFlowDetailsService;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AssetFlowDetailsService implements IAssetFlowDetailsService {


	@Autowired
	private AssetFlowDetailsDAO assetFlowDetailsDAO;
	
	@Autowired
	private IAssetFlowDetailsDAO iassetFlowDetailsDAO;

	@Override
	@Transactional(readOnly = true)
	public List<AssetFlowDetailsDTO> getAssetFlowDetails(com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO.Builder moduleBuilder ,Integer moduleId, Integer siteId )
			throws DomainException, ValidationException {
		
		List<AssetFlowDetailsDTO> lst = null;
		// The caller's siteId is passed straight to the DAO, unlike the entity method, which fixes
		// the site.
		List<Assetflowdetails> assetFlowDetails = assetFlowDetailsDAO.getAssetFlowDetailsByModuleId(moduleId , siteId);
		

		// When the DAO finds no rows, lst stays null and null is returned rather than an empty
		// list.
		if(CollectionUtil.isNotEmpty(assetFlowDetails)) {
			// The list is presized to the number of rows found.
			lst = new ArrayList<AssetFlowDetailsDTO>(assetFlowDetails.size());
			for(Assetflowdetails assetflowdetails : assetFlowDetails) {
				
			}
		}
		
		return lst;
	}
	

	@Override
	@Transactional(readOnly = true)
	public List<Assetflowdetails> getAssetFlowDetailsByModuleId(Integer moduleId)
			throws DomainException, ValidationException {
		// Site is fixed at 1, so rows stored for other sites are not returned by this method.
		return iassetFlowDetailsDAO.getAssetFlowDetailsByModuleId(moduleId,1);
	}

}
