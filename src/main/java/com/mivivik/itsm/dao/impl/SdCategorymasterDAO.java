/*
 * Data access for service desk categories, each tied to a project through sdProjectMaster. Reads
 * use HQL entity queries, HQL projections into CategoryMinDTO selected by SdDTOEnum, a native join
 * over workgroup details, and a paged native report that joins each category to the services
 * linked under service parameter 1. Each update loads a category by id, changes one field and
 * calls saveOrUpdate, so the id must already exist. Creation attaches the project loaded by id and
 * returns the generated key.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdCategorymasterDAO;
import com.mivivik.itsm.dto.SdCategoryDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class SdCategorymasterDAO extends GenericHibernateRepository<SdCategorymaster, Integer> implements ISdCategorymasterDAO {

	@Override
	public List<SdCategorymaster> getSdCategorymasterByProjectId(Integer projectId) {
		// Returns every category of the project whatever its status, unlike
		// getCategoryByProjectId, which keeps only status 0.
		String queryString = " from SdCategorymaster where sdProjectMaster.projectId = :projectId ";
		String[] fieldNames={"projectId"};
		Object[] values={projectId};
		List<SdCategorymaster> list=hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,SdCategorymaster.class);
		return list;
	}

	@Override
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(Integer projectId, String services) {
		// services is a comma-separated id list: "3,5" becomes [3, 5] for the IN clause. A blank
		// or non-numeric entry makes parseInt throw NumberFormatException, and a null string fails
		// on split.
		String[] arrayStr = services.split(",");
		List<Integer> serviceList = new ArrayList<Integer>();
		for (String service : arrayStr) {
			serviceList.add(Integer.parseInt(service));
		}
		// A category is linked to a service by a SdServiceParametersDetails row whose
		// parameterValue holds the category id under parameter 1. distinct drops repeats when a
		// category is linked to several of the requested services. Only status 0 categories are
		// kept, ordered by name.
		String queryString = "select distinct sc.categoryId AS categoryId,sc.categoryName AS categoryName from SdCategorymaster sc, SdServiceParametersDetails ssp where sc.categoryId = ssp.parameterValue and sc.status=0 and sc.sdProjectMaster.projectId=:projectId and ssp.serviceId in (:serviceId) and ssp.sdServiceParametersMaster.parameterId=1 order by sc.categoryName";
		String[] fieldNames={"projectId", "serviceId"};
		Object[] values={projectId, serviceList};
		return genericHibernateDaoOperations.findByNamedParam(queryString,fieldNames,values, SdDTOEnum.CATEGORY_MIN_DTO);
	}

	@Override
	public SdCategorymaster getCategoryByName(String categoryName,Integer projectId) {
		String queryString = " from SdCategorymaster where sdProjectMaster.projectId = :projectId and  categoryName=:categoryName";
		String[] fieldNames={"projectId", "categoryName"};
		Object[] values={projectId, categoryName};
		// Uses the unique-result variant, so the name is expected to match at most one category
		// within the project.
		return hibernateDaoOperations.findByNamedParamUniqueResult(queryString,fieldNames,values, SdCategorymaster.class);			
	}

	@Override
	public List<CategoryMinDTO> getCategoryListBySubcategory(List<Integer> subcatList) {
		// Maps each subcategory id to its parent category. No distinct is applied, so two
		// subcategories of the same category return that category twice.
		String queryString = "Select sc.categoryId AS categoryId,sc.categoryName AS categoryName from SdCategorymaster sc,SdSubcategorymaster ssub where sc.categoryId=ssub.sdCategorymaster.categoryId and ssub.subCategoryId IN(:subcategoryList)";
		String[] fieldNames={"subcategoryList"};
		Object[] values={subcatList};
		return genericHibernateDaoOperations.findByNamedParam(queryString,fieldNames,values, SdDTOEnum.CATEGORY_MIN_DTO);
	}

	@Override
	public List<SdCategorymaster> getSdCategoryMasterByProjectId(Integer projectId,Integer pageNo,Integer pageSize) {
		String queryString = " from SdCategorymaster where sdProjectMaster.projectId = :projectId";
		String[] fieldNames={"projectId"};
		Object[] values={projectId};
		// Paging is handed to the generic helper together with pageNo and pageSize. Rows come back
		// through the SD_CATEGORY_MASTER mapping, and all statuses are included.
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(queryString,fieldNames,values,pageNo,pageSize,SdDTOEnum.SD_CATEGORY_MASTER);
	}

	@Override
	public SdCategorymaster getServiceByProjectIdAndCategoryId(Integer categoryId, Integer projectId) {
		String queryString = " from SdCategorymaster where sdProjectMaster.projectId = :projectId and categoryId =:categoryId";
		String[] fieldNames={"projectId", "categoryId"};
		Object[] values={projectId, categoryId};
		List<SdCategorymaster> category = hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,SdCategorymaster.class);
		// Returns the first match, or null when the list is null or empty. A category id that
		// belongs to another project therefore gives null.
		return (category != null && !category.isEmpty()) ? category.get(0) : null;
	}
	@Override
	public int saveSdCategoryName(SdCategoryMasterDTO categoryDTO,int projectId) {
		// The project is loaded by id and attached to the new category. Status is left unset here.
		SdProjectMaster sdProjectMaster = hibernateDaoOperations.get(SdProjectMaster.class, projectId);
		SdCategorymaster sdCategorymaster = new SdCategorymaster();
		sdCategorymaster.setCategoryName(categoryDTO.getCategoryName());
		sdCategorymaster.setCategoryDescription(categoryDTO.getCategoryDescription());
		sdCategorymaster.setShortname(categoryDTO.getShortname());
		sdCategorymaster.setSdProjectMaster(sdProjectMaster);
		hibernateDaoOperations.save(sdCategorymaster);
		// Hibernate assigns the identifier during save, so the id read back here is the newly
		// generated key.
		return sdCategorymaster.getCategoryId();
	}

	@Override
	public void updateSdCategoryName(SdCategoryMasterDTO categoryDTO,int projectId) {
		// The DTO must carry an existing category id. Only the name changes; description, short
		// name and status keep their stored values.
		SdCategorymaster sdCategorymaster =  hibernateDaoOperations.get(SdCategorymaster.class,categoryDTO.getCategoryId());
		sdCategorymaster.setCategoryName(categoryDTO.getCategoryName());
		hibernateDaoOperations.saveOrUpdate(sdCategorymaster);
	}

	@Override
	public void saveCategoryDescription(Integer categoryId,String description) {
		// Same load, modify and save pattern: categoryId must name an existing category before its
		// description is replaced.
		SdCategorymaster sdCategorymaster =  hibernateDaoOperations.get(SdCategorymaster.class,categoryId);
		sdCategorymaster.setCategoryDescription(description);
		hibernateDaoOperations.saveOrUpdate(sdCategorymaster);
	}

	@Override
	public void saveShortName(Integer categoryId, String shortName) {
		SdCategorymaster sdCategorymaster =  hibernateDaoOperations.get(SdCategorymaster.class,categoryId);
		sdCategorymaster.setShortname(shortName);
		hibernateDaoOperations.saveOrUpdate(sdCategorymaster);
	}
	@Override
	public void saveSdCategoryStatus(int categoryId,int status) {
		// Writes the raw status code. The reads in this class that filter on status show only
		// categories with status 0.
		SdCategorymaster sdCategorymaster =  hibernateDaoOperations.get(SdCategorymaster.class,categoryId);
		sdCategorymaster.setStatus(status);
		hibernateDaoOperations.saveOrUpdate(sdCategorymaster);
	}

	@Override
	public Integer checkDuplicateCategoryName(String categoryName, Integer projectId,Integer categoryId) {
		Integer isDuplicate=0;
		// The category's own id is excluded, so saving a category under its unchanged name does
		// not count as a duplicate.
		String queryString = "SELECT categoryName FROM SdCategorymaster WHERE categoryName=:categoryName and sdProjectMaster.projectId=:projectId and categoryId <> :categoryId";	
		String[] fieldNames={"categoryName","projectId","categoryId"};
		Object[] values={categoryName,projectId,categoryId};
		List categoryList = hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,String.class);	

		// One or more rows with the same name yield 1; no rows yield 0.
		if(categoryList!=null && categoryList.size()>0) {
			isDuplicate=1;
		}
		return isDuplicate;
	}
	@Override
	public List<SdCategorymaster> getCategoryNameByWorkgroupId(Integer workGroupID) {
		// Native SQL on table names. WorkGroupValue is cast to an unsigned number so it can be
		// compared with categoryId, and only detail rows with workGroupType 2 are joined.
		String queryString = " SELECT sc.* FROM Sd_Workgroupdetails sw,Sd_Categorymaster sc where sc.categoryId= CAST(sw.WorkGroupValue AS UNSIGNED) and sw.workGroupType=2 and sw.workGroupId=:workGroupID";
		Map<String,Object> paramMap = new HashMap<String,Object>();
		paramMap.put("workGroupID",workGroupID);
		List<SdCategorymaster> categoryMasters = hibernateDaoOperations.sqlQuery(queryString,paramMap,SdCategorymaster.class);		
		return categoryMasters;
	}

	@Override
	public List<SdCategorymaster> getCategoryListByCategory(List<Integer> categoryIdList) {
		String queryString ="from SdCategorymaster where categoryId in(:categoryIdList)";
		String[] paramNames = new String[] { "categoryIdList" };
		Object[] paramValues = new Object[] { categoryIdList };
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, paramValues, SdCategorymaster.class);
	}

	@Override
	public List<SdCategorymaster> getCategoryByProjectId(Integer projectId) {
		// Keeps only the project's status 0 categories, unlike getSdCategorymasterByProjectId.
		String queryString =" from SdCategorymaster where sdProjectMaster.projectId = :projectId and status=0";
		String[] paramNames = new String[] { "projectId" };
		Object[] paramValues = new Object[] { projectId};
		return hibernateDaoOperations.findByNamedParam(queryString,paramNames,paramValues,SdCategorymaster.class);
	}

	@Override
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(Integer projectId) {
		// Same projection as the overload that takes services, but over every service linked under
		// parameter 1. A category linked to no service at all is dropped by the join.
		String queryString = "select distinct sc.categoryId AS categoryId,sc.categoryName AS categoryName from SdCategorymaster sc, SdServiceParametersDetails ssp where sc.categoryId = ssp.parameterValue and sc.status=0 and sc.sdProjectMaster.projectId=:projectId and ssp.sdServiceParametersMaster.parameterId=1 order by sc.categoryName";
		String[] fieldNames={"projectId"};
		Object[] values={projectId};
		return genericHibernateDaoOperations.findByNamedParam(queryString,fieldNames,values, SdDTOEnum.CATEGORY_MIN_DTO);
	}

	@Override
	public List<SdCategoryDTO> getSortedCategoryRecordsByProject(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDir) {
		// The offset comes from a 1-based pageNo: pageNo 3 with pageSize 20 gives (3 - 1) * 20 =
		// 40. When pageSize is null or not positive, the offset is 0 and no LIMIT is added, so all
		// rows return. pageNo must be non-null whenever pageSize is positive.
		int offset = (pageSize != null && pageSize > 0) ? (pageNo - 1) * pageSize : 0;
		// Left joins keep categories that have no linked service. For them GROUP_CONCAT yields
		// null and COALESCE turns it into 'All'. Linked service names are listed sorted and
		// comma-separated, for example 'A,B'.
		StringBuilder sql = new StringBuilder(
				"    SELECT\n" +
						"        cat.CategoryId,\n" +
						"        cat.CategoryName,\n" +
						"        cat.CategoryDescription,\n" +
						"        cat.ShortName,\n" +
						"        cat.Status,\n" +
						"        COALESCE(GROUP_CONCAT(DISTINCT srv.ServiceName ORDER BY srv.ServiceName SEPARATOR ','), 'All') AS service_name\n" +
						"    FROM\n" +
						"        sd_categorymaster cat\n" +
						"    LEFT JOIN\n" +
						"        sd_service_parameters_details spd ON cat.CategoryId = spd.ParameterValue AND spd.ParameterId = 1\n" +
						"    LEFT JOIN\n" +
						"        sd_service srv ON spd.ServiceId = srv.ServiceId\n" +
						"    WHERE\n" +
						"        cat.ProjectID = :projectId\n" +
						"    GROUP BY\n" +
						"        cat.CategoryId, cat.CategoryName, cat.CategoryDescription, cat.ShortName, cat.Status\n"
		);
		// Sort column and direction are spliced into the SQL, so only plain identifiers and ASC/DESC are accepted
		if (sortColumn != null && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// Any direction other than desc, including null, sorts ascending. A column name that
			// fails the pattern leaves out ORDER BY entirely.
			sql.append(" ORDER BY ").append(sortColumn).append(" ").append("desc".equalsIgnoreCase(sortDir) ? "DESC" : "ASC");
		}
		if (pageSize != null && pageSize > 0) {
			sql.append(" LIMIT :limit OFFSET :offset");
		}
		Query query = hibernateDaoOperations.getSessionFactory()
				.getCurrentSession().createNativeQuery(sql.toString(), Object[].class);
		query.setParameter("projectId", projectId);
		// limit and offset are bound only under the same condition that appended the LIMIT clause,
		// so no parameter is bound without its placeholder.
		if (pageSize != null && pageSize > 0) {
			query.setParameter("limit", pageSize);
			query.setParameter("offset", offset);
		}
		List<Object[]> rows = query.getResultList();
		List<SdCategoryDTO> dtoList = new ArrayList<>();
		for (Object[] row : rows) {
			// Columns are read by position in SELECT order. Numeric columns are read through
			// Number because the driver's integer type can vary.
			Integer categoryId = ((Number) row[0]).intValue();
			String categoryName = (String) row[1];
			String categoryDesc = (String) row[2];
			String shortName = (String) row[3];
			Integer statusCode = ((Number) row[4]).intValue();
			String serviceName = (String) row[5];
			SdCategoryDTO dto = new SdCategoryDTO(
					categoryId, categoryName, categoryDesc, shortName, statusCode, serviceName
			);
			dtoList.add(dto);
		}
		return dtoList;
	}
}
