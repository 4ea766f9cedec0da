/*
 * Loads template detail rows by template id, either for one template, returned as DTOs, or for a
 * list of templates, returned as entities. The single-id path maps each entity through
 * convertToDTO, which wraps the entity's master in a master DTO and pairs it with the entity. The
 * key type given to the generic base is the master entity rather than a number.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetfieldsTemplatedetailsDAO;
import com.mivivik.cmdb.dto.AssetfieldsTemplatedetailsDTO;
import com.mivivik.cmdb.dto.AssetfieldsTemplatemasterDTO;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

/**
 * DAO is for - Create, Read, Update and Delete operations related to the database, interacting with
 * AssetfieldsTemplatedetailsEntity
 */

@Repository
public class AssetfieldsTemplatedetailsDAO
		extends GenericHibernateRepository<AssetfieldsTemplatedetails, AssetfieldsTemplatemaster> implements IAssetfieldsTemplatedetailsDAO {


	@Override
	public List<AssetfieldsTemplatedetailsDTO> getAssetfieldsTemplatedetails(Integer templateId) {
	    // The filter follows the detail's association to its master and matches on the master's
	    // templateId.
	    String queryString = "from AssetfieldsTemplatedetails where assetfieldsTemplatemaster.templateId= :templateId";
	    String[] paramNames = { "templateId" };
	    Object[] values = { templateId };
	    
	    List<AssetfieldsTemplatedetails> result = hibernateDaoOperations.findByNamedParam(
	        queryString, paramNames, values, AssetfieldsTemplatedetails.class);
	    
	    // Convert manually
	    return mapToDTOList(result);
	}
	
	
	@Override
	public List<AssetfieldsTemplatedetails> getAssetFieldsTemplateDetails(List<Integer> templateIds) {
	    // Any detail whose master templateId is in the list matches; no DTO mapping is applied
	    // here.
	    String queryString = "from AssetfieldsTemplatedetails where assetfieldsTemplatemaster.templateId in (:templateIds)";
	    String[] paramNames = { "templateIds" };
	    Object[] values = { templateIds };
	    
	    List<AssetfieldsTemplatedetails> result = hibernateDaoOperations.findByNamedParam(
	        queryString, paramNames, values, AssetfieldsTemplatedetails.class);
	    
	    
	    return result;
	}

	// ========== HELPER METHODS ==========
	private List<AssetfieldsTemplatedetailsDTO> mapToDTOList(List<AssetfieldsTemplatedetails> entities) {
		return entities.stream().map(this::convertToDTO).collect(Collectors.toList());
	}

	/**
	 * A new master DTO is built for each detail, so details sharing one master get separate master
	 * DTO instances.
	 */
	private AssetfieldsTemplatedetailsDTO convertToDTO(AssetfieldsTemplatedetails entity) {
		AssetfieldsTemplatemasterDTO masterDto = new AssetfieldsTemplatemasterDTO(
				entity.getAssetfieldsTemplatemaster());
		return new AssetfieldsTemplatedetailsDTO(masterDto, entity);
	}
}
