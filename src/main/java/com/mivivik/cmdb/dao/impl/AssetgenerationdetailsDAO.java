/*
 * Reads asset generation detail rows by one category or by a list of categories. The
 * single-category lookup wraps each entity in a DTO before returning it, while the list lookup
 * returns the entities as loaded.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetgenerationdetailsDAO;
import com.mivivik.cmdb.dto.AssetgenerationdetailsDTO;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetgenerationdetailsDAO extends GenericHibernateRepository<Assetgenerationdetails, Integer>
		implements IAssetgenerationdetailsDAO {

	@Override
	public List<AssetgenerationdetailsDTO> getAssetgenerationdetails(Integer categoryId) {
		String queryString = "from Assetgenerationdetails where categoryId= :categoryId";
		String[] paramNames = { "categoryId" };
		Object[] values = { categoryId };
		List<Assetgenerationdetails> result = this.hibernateDaoOperations.findByNamedParam(queryString, paramNames,
				values, Assetgenerationdetails.class);
		// An empty result returns Collections.emptyList(), which is immutable, so callers cannot
		// add to it.
		if (!result.isEmpty()) {
			// Sized to the result, so each entity maps to exactly one DTO, kept in query order.
			List<AssetgenerationdetailsDTO> dtoList = new ArrayList<AssetgenerationdetailsDTO>(result.size());
			result.forEach(assetgenerationdetails -> {
				dtoList.add(new AssetgenerationdetailsDTO(assetgenerationdetails));
			});
			return dtoList;
		}
		return Collections.emptyList();
	}

	@Override
	public List<Assetgenerationdetails> getAssetGenerationDetails(List<Integer> categoryIds) {
		String queryString = "from Assetgenerationdetails where categoryId in (:categoryIds)";
		String[] paramNames = { "categoryIds" };
		Object[] values = { categoryIds };
		List<Assetgenerationdetails> result = this.hibernateDaoOperations.findByNamedParam(queryString, paramNames,
				values, Assetgenerationdetails.class);
		return result;
	}

}
