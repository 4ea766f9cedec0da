/*
 * Repository contract for Assetstatus entities, whose key is the composite AssetstatusId, while
 * both added lookups take only a plain Integer status id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetstatus;
import com.mivivik.cmdb.model.AssetstatusId;
import com.mivivik.dao.IGenericHibernateRepository;

public interface IAssetstatusDAO extends IGenericHibernateRepository<Assetstatus, AssetstatusId>{

	public Assetstatus getAssetStatusDetails(Integer statusId);

	public Assetstatus getAssetStatusId(Integer statusId);

}
