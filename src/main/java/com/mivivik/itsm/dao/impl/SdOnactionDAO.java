/*
 * Reads and writes SdOnaction rows, each linking a module id, a LoadOn id and a ValuesToLoad id.
 * The project lookup runs a native SQL union and maps the raw rows by column position into new
 * entities. The other lookups and the delete go through HQL on the inherited
 * hibernateDaoOperations. Saving builds a fresh entity from a DTO, and deleting removes every row
 * that matches a module and values pair.
 */
package com.mivivik.itsm.dao.impl;

import com.google.common.collect.ImmutableMap;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdOnactionDAO;
import com.mivivik.itsm.dto.SdOnactionDTO;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class SdOnactionDAO extends GenericHibernateRepository<SdOnaction,Integer> implements ISdOnactionDAO {

	/**
	 * The first branch takes module 4–6 rows whose LoadOn is a subcategory of the project. The
	 * second takes module 7–8 rows whose LoadOn is a dependent field that some module 4–6 row
	 * loads for a project subcategory with status 0. UNION drops rows that both branches return.
	 */
	private final static String SQL = "SELECT " +
			" * " +
			" FROM " +
			" sd_onaction " +
			" WHERE " +
			" `ModuleID` IN (4,5,6) " +
			" AND " +
			" `LoadOn` IN (SELECT `SubCategoryId` FROM sd_subcategorymaster WHERE `ProjectID` = :projectId) " +
			" UNION " +
			" SELECT " +
			" DISTINCT oa.* " +
			" FROM " +
			" sd_onaction oa, sd_dependent_master dm, sd_dependent_master dm1 " +
			" WHERE " +
			" oa.LoadOn = dm.DependentFieldID " +
			" AND " +
			" oa.ValuesToLoad = dm1.DependentFieldID " +
			" AND " +
			" oa.ModuleID IN (7,8) " +
			" AND " +
			" dm.DependentFieldID IN (SELECT " +
			" DISTINCT dm.DependentFieldID " +
			" FROM " +
			" sd_onaction oa, sd_subcategorymaster scm, sd_dependent_master dm " +
			" WHERE " +
			" oa.LoadOn = scm.SubCategoryID " +
			" AND " +
			" oa.ValuesToLoad = dm.DependentFieldID " +
			" AND " +
			" oa.ModuleID IN (4,5,6) " +
			" AND " +
			" scm.projectid = :projectId1 " +
			" AND " +
			" scm.status = 0)";

	/**
	 * Finds rows of modules 9, 10, 11 and 13 whose valuesToLoad equals the given parent id.
	 */
	private static final String SQL_LINK_TICKET = "FROM SdOnaction s WHERE moduleId IN(9,10,11,13) AND valuesToLoad=:parentId";

	@Override
	public List<SdOnaction> getSdOnactionByProjectId(Integer projectId) {
		// The query names the project twice, so both parameters carry the same id.
		Map<String, Object> params = ImmutableMap.of("projectId",projectId, "projectId1", projectId);
		// The outer query selects *, so the indexes read below follow the column order of
		// sd_onaction.
		List<Object[]> rows = hibernateDaoOperations.sqlQuery(SQL,params,Object[].class);

		// Stays null, and is returned as null rather than an empty list, when nothing matches.
		List<SdOnaction> result	= null;
		if(CollectionUtil.isNotEmpty(rows)){
			result = new ArrayList<>(rows.size());
			for(Object[] row: rows){
				// Each cast throws ClassCastException if the column comes back as a type other
				// than Integer.
				Integer  sno  = (Integer)row[0];
				Integer  moduleId  = (Integer)row[1];
				Integer  loadOn = (Integer)row[2];
				Integer  valuesToLoad = (Integer)row[3];
				// The constructor takes module, loadOn and valuesToLoad; sno has to be set
				// separately.
				SdOnaction s = new SdOnaction(moduleId,loadOn,valuesToLoad);
				s.setSno(sno);
				result.add(s);
			}
		}
		return result;
	}

	@Override
	public List<SdOnaction> getSdOnactionForLinkedTicket(Integer parentId) {
		String[] paramNames ={"parentId"};
		Object[] values = {parentId};
		return hibernateDaoOperations.findByNamedParam(SQL_LINK_TICKET,paramNames,values,SdOnaction.class);
	}

	@Override
	public List<SdOnaction> getSdOnactionByValuesToLoad(Integer moduleId, Integer valuesToLoad) {
		String query =  " FROM SdOnaction where moduleId = :moduleId and valuesToLoad= :valuesToLoad";
		String[] params = { "moduleId", "valuesToLoad" };
		Object[] values = { moduleId, valuesToLoad };
		List<SdOnaction> sdOnaction = hibernateDaoOperations.findByNamedParam(query,params,values,SdOnaction.class);
		// An empty result is turned into null, so callers must check for null.
		return CollectionUtils.isNotEmpty(sdOnaction) ? sdOnaction : null;
	}

	@Override
	public SdOnaction saveSdOnaction(SdOnactionDTO sdOnactionDTO) {
		// A new entity is built on every call, and only the module, values and loadOn fields are
		// copied from the DTO.
		SdOnaction sdOnaction = new SdOnaction();
		sdOnaction.setModuleId(sdOnactionDTO.getModuleId());
		sdOnaction.setValuesToLoad(sdOnactionDTO.getValuesToLoad());
		sdOnaction.setLoadOn(sdOnactionDTO.getLoadOn());
		hibernateDaoOperations.saveOrUpdate(sdOnaction);
		return sdOnaction;
	}

	@Override
	public void deleteSdOnaction(Integer moduleId,Integer valuesToLoad) {
		// The ids are joined into the query text, and every row with this module and values pair
		// is removed, not just one.
		String query = "delete from SdOnaction where moduleId = "+moduleId+" and valuesToLoad = "+valuesToLoad;
		hibernateDaoOperations.deleteUpdate(query);
	}
}
