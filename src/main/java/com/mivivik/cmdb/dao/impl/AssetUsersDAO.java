/*
 * Returns the Assetusers entities for one user id through a single HQL query run by the inherited
 * hibernateDaoOperations.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetUsersDAO;
import com.mivivik.cmdb.model.Assetusers;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetUsersDAO extends GenericHibernateRepository<Assetusers, Integer> implements IAssetUsersDAO {

	@Override
	public List<Assetusers> getAssetUsersOnUserId(Integer userId) throws DomainException, ValidationException {
		String query = "from Assetusers where userId=:userId";
		// Values and names are paired by position. If more filters are added, both arrays must
		// keep the same order and length.
		Object[] params = { userId };
		String[] paramNames = { "userId" };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, Assetusers.class);
	}

}
