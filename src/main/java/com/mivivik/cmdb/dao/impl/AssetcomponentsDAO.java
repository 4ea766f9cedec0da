package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetcomponentsDAO;
import com.mivivik.cmdb.model.Assetcomponents;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

/**
 * DAO is for - Create, Read, Update and Delete operations related to the database, interacting with
 * AssetcomponentsEntity
 */

@Repository
public class AssetcomponentsDAO extends GenericHibernateRepository<Assetcomponents, Integer> implements IAssetcomponentsDAO {

}
