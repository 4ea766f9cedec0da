/*
 * Declares the lookup of Assetusers rows for one user id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetusers;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import java.util.List;

/**
 * Repository of Assetusers rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetUsersDAO}.
 */
public interface IAssetUsersDAO extends IGenericHibernateRepository<Assetusers, Integer> {

	/**
	 * Unlike the other lookups here, it declares DomainException and ValidationException, so
	 * callers should expect either on a failed lookup.
	 */
	public List<Assetusers> getAssetUsersOnUserId(Integer userId) throws DomainException, ValidationException;
}
