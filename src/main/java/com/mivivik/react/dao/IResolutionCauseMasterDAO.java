/*
 * Repository contract for ResolutioncauseMaster entities keyed by Integer, with a lookup of the
 * causes under one sub-category.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.ResolutioncauseMaster;

import java.util.List;

public interface IResolutionCauseMasterDAO extends IGenericHibernateRepository<ResolutioncauseMaster, Integer>{
	
	List<ResolutioncauseMaster> getResolutionCauseMaster(Integer subCategoryId);

}
