/*
 * Declares two reads of generation detail rows: DTOs for one category id, or entities for a list
 * of category ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetgenerationdetailsDTO;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of Assetgenerationdetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetgenerationdetailsDAO}.
 */
public interface IAssetgenerationdetailsDAO extends IGenericHibernateRepository<Assetgenerationdetails, Integer> {

	public List<AssetgenerationdetailsDTO> getAssetgenerationdetails(Integer categoryId);

	/**
	 * Its name differs from the DTO read above only in letter case, so check the argument and
	 * return types when calling.
	 */
	public List<Assetgenerationdetails> getAssetGenerationDetails(List<Integer> categoryIds);
}
