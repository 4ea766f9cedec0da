/*
 * Reads and writes subcategory rows scoped to a project, through the inherited
 * hibernateDaoOperations and genericHibernateDaoOperations helpers. It uses HQL for entity lookups
 * and native SQL where columns map straight into DTOs. Most lookups filter on project id, and many
 * also require status 0. The service-based listing first gets categories from the injected
 * category DAO. It then runs one subcategory query per category and nests the results. Update
 * methods load the entity by primary key, change one field and save it back, so the id must name
 * an existing row. Duplicate checks return 1 or 0 rather than a boolean.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dto.DataSource;
import com.mivivik.itsm.dao.ISdSubcategorymasterDAO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.transform.AliasToBeanResultTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdSubcategorymasterDAO 
	extends GenericHibernateRepository<SdSubcategorymaster, Integer> 
	implements ISdSubcategorymasterDAO {

	/**
	 * Shared parameter names that must match the :projectId and :categoryId placeholders in the
	 * query strings exactly.
	 */
	private static final String PROJECT_ID = "projectId";
	private static final String CATEGORY_ID = "categoryId";

	/**
	 * Used by getSdSubcategoryMinDataBasedOnService to get the categories whose subcategories are
	 * listed.
	 */
	@Autowired	
	private SdCategorymasterDAO sdCategorymasterDAO;
	
	/**
	 * Returns the project's subcategories of any status, since this query has no status condition.
	 */
	@Override
	public List<SdSubcategorymaster> getSdSubcategorymasterByProjectId(Integer projectId) {
		String query = " from SdSubcategorymaster where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = {PROJECT_ID};
		Object[] values = {projectId};
		
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSubcategorymaster.class);
	}

	@Override
	public List<SdSubcategorymaster> getSdSubcategorymasterByCategoryIdAndProjectId(Integer projectId, Integer categoryId) {
		String query = " from SdSubcategorymaster where sdProjectMaster.projectId = :projectId and sdCategorymaster.categoryId = :categoryId and status=0";
		String[] paramNames = {PROJECT_ID, CATEGORY_ID};
		Object[] values = {projectId, categoryId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSubcategorymaster.class);
	}

	/**
	 * Joins subcategories to their categories in native SQL. It keeps rows where both have status
	 * 0 and the category belongs to the data source's project. A non-empty filterParm1 is parsed
	 * as a category id and narrows the result. A non-numeric value makes parseInt throw
	 * NumberFormatException.
	 */
	@Override
	public List<SubCategoryMinDTO> getSubCategory(DataSource datasource) {
		
		String sql = "SELECT    " + 
				"s.SubCategoryID AS id,   " + 
				"s.SubCategoryName AS name,    " + 
				"c.CategoryId AS categoryId,    " + 
				"c.CategoryName AS categoryName  " + 
				"FROM   " + 
				"sd_subcategorymaster s,   " + 
				"sd_categorymaster c  " + 
				"WHERE s.CategoryId = c.CategoryId  " + 
				"\tAND s.Status = 0  " + 
				"\tAND c.Status=0    "
				+ "AND c.ProjectId = :projectId ";
		// Capacity 2 covers projectId plus the optional categoryId.
		Map<String,Object> params=new HashMap<>(2);
		
		
		
		params.put("projectId", datasource.getProjectid());
		
		if(StringUtils.isNotEmpty(datasource.getFilterParm1())) {
			// Begins with AND and leading spaces so it extends the existing WHERE clause after the
			// ProjectId condition.
			sql=sql.concat("  AND c.CategoryId = :categoryId ");
			params.put("categoryId", Integer.parseInt(datasource.getFilterParm1()));
		}
			
		NativeQuery q=hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.createNativeQuery(sql);

		// params always holds projectId here. The categoryId entry exists only when its clause was
		// appended, so every bound name has a matching placeholder in the SQL.
		if (params.size() > 0) {
			for (String key : params.keySet()) {
				q.setParameter(key, params.get(key));
			}
		}
		// Rows are mapped by column alias, so id, name, categoryId and categoryName must match
		// property names of SubCategoryMinDTO.
		q.setTupleTransformer(new AliasToBeanResultTransformer<>(SubCategoryMinDTO.class));
		
		return q.list();
	}

	/**
	 * filterParm1 holds a comma-separated list of service ids, for example "4,7". The same string
	 * goes to the category DAO and is also parsed into [4, 7] for the IN clause. For each returned
	 * category, a new CategoryMinDTO gets that category's id, name and matching subcategories.
	 * Output follows the category list's order.
	 */
	@Override
	public List<CategoryMinDTO> getSdSubcategoryMinDataBasedOnService(DataSource datasource) {

		List<CategoryMinDTO> categoryList = sdCategorymasterDAO.getSdCategorymasterByProjectIdAndService(Integer.valueOf(datasource.getProjectid()), datasource.getFilterParm1());
		// Splits on commas without trimming, so "4, 7" makes parseInt fail on " 7" with
		// NumberFormatException.
		String[] serviceArray = datasource.getFilterParm1().split(",");
		List<Integer> serviceList = new ArrayList<>();
		for(String service : serviceArray) {
			serviceList.add(Integer.valueOf(Integer.parseInt(service)));
		}
		List<CategoryMinDTO> categoryMinDTOList = new ArrayList<>();
		// Built once and reused for every category; only categoryId changes between runs. A
		// subcategory matches when a service parameter row with parameterId 2 for one of the
		// services holds its id in parameterValue. distinct removes repeats when several services
		// point to the same subcategory, and the results are ordered by name.
		String query = "Select distinct(ssub.subCategoryId) AS subcategoryId,ssub.subCategoryName AS subcategoryName from SdSubcategorymaster ssub ,SdServiceParametersDetails ssp where "
				+ "ssub.subCategoryId=ssp.parameterValue and ssub.status=0 and ssub.sdProjectMaster.projectId=:projectId and ssub.sdCategorymaster.categoryId=:categoryId "
				+ "and ssp.sdServiceParametersMaster.parameterId=2 and ssp.serviceId IN(:serviceId) order by subCategoryName";
		for(CategoryMinDTO category : categoryList) {
			
			CategoryMinDTO categoryMinDto = new CategoryMinDTO();
			String[] paramNames = { PROJECT_ID, CATEGORY_ID, "serviceId"};
			Object[] values = { datasource.getProjectid(),category.getCategoryId(), serviceList};
			// The aliases subcategoryId and subcategoryName name the two values in each result
			// row.
			List<SubCategoryMinDTO> subcategoryList = genericHibernateDaoOperations.findByNamedParam(query, paramNames, values, SdDTOEnum.SUBCATEGORY_MIN_DTO);
			categoryMinDto.setCategoryId(category.getCategoryId());
			categoryMinDto.setCategoryName(category.getCategoryName());
			categoryMinDto.setSubcategoryList(subcategoryList);
			categoryMinDTOList.add(categoryMinDto);
		}
		return categoryMinDTOList;
	}

	/**
	 * Returns 1 when a status-0 subcategory with exactly this name already exists under the given
	 * category and project, otherwise 0. The name comparison uses whatever equality the database
	 * applies.
	 */
	@Override
	public Integer checkDuplicateSubcategory(String subcategoryName, Integer categoryId, Integer projectId) {
		Integer isDuplicate = 0;
		String query = "SELECT subCategoryName FROM SdSubcategorymaster where status=0 "
				+ "and sdCategorymaster.categoryId=:categoryId and "
				+ "subCategoryName = :subCategoryName and sdProjectMaster.projectId=:projectId";
		String paramNames[] = { "categoryId", "subCategoryName", "projectId" };
		Object values[] = { categoryId, subcategoryName, projectId };
		List<String> subcategoryList = hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				String.class);
		// Any match counts, so two existing rows with the same name still give 1.
		if (subcategoryList != null && subcategoryList.size() > 0) {
			isDuplicate = 1;
		}
		return isDuplicate;
	}
	
	/**
	 * Native SQL that matches workgroup detail rows of workGroupType 3 whose workGroupValue equals
	 * a subcategory id. ss.* returns full subcategory rows, which the helper maps to entities.
	 */
	@Override
	public List<SdSubcategorymaster> getSubCategoryNameByWorkgroupId(Integer workGroupID) {
		String query = " SELECT ss.* FROM Sd_Workgroupdetails sw,Sd_Subcategorymaster ss where ss.subCategoryId= sw.workGroupValue "
				+ "and sw.workGroupType=3 and sw.workGroupId=:workGroupID";
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("workGroupID", workGroupID);
		return hibernateDaoOperations.sqlQuery(query, paramMap, SdSubcategorymaster.class);
	}
	
	/**
	 * Matches ids only, with no project or status condition.
	 */
	@Override
	public List<SdSubcategorymaster> getSubCategoryListBySubCategory(List<Integer> subCategoryIdList) {
		String query = "from SdSubcategorymaster where subCategoryId in(:subCategoryIdList)";
		String[] paramNames = { "subCategoryIdList"};
		Object[] values = { subCategoryIdList };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSubcategorymaster.class);
	}

	/**
	 * Like getSubCategoryListBySubCategory but restricted to one project and to status 0.
	 */
	@Override
	public List<SdSubcategorymaster> getSubCategoryNameBySubCategoryIds(List<Integer> subCategoryIdList,
			Integer projectId) {
		String query = "from SdSubcategorymaster where status= 0 and sdProjectMaster.projectId = :projectId and subCategoryId in(:subCategoryIdList)";
	
		String[] paramNames = { "projectId", "subCategoryIdList"};
		Object[] values = { projectId, subCategoryIdList };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSubcategorymaster.class);

	}


	/**
	 * left join fetch loads each subcategory's category in the same query. columnSort and sortDir
	 * are appended as given, so columnSort must be a valid HQL path using the aliases s or c, such
	 * as "s.subCategoryName" with "asc". pageNo and pageSize are passed to the paging helper.
	 */
	@Override
	public List<SdSubcategorymaster> getSdSubCategoryMasterByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String columnSort, String sortDir) {
		StringBuilder query = new StringBuilder(" from SdSubcategorymaster s left join fetch s.sdCategorymaster c where s.sdProjectMaster.projectId = :projectId");
		query.append(" ORDER BY ").append(columnSort).append(" ").append(sortDir);
		String[] paramNames = {PROJECT_ID};
		Object[] values = {projectId};

		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query.toString(), paramNames, values, pageNo, pageSize, SdDTOEnum.SD_SUBCATEGORY_MASTER);
	}
	
	/**
	 * Single status-0 subcategory with this id in the project, read as a unique result.
	 */
	@Override
	public SdSubcategorymaster getSdSubcategorymasterBySubCategoryIdAndProjectId(Integer projectId, Integer subCategoryId) {
		String query = " from SdSubcategorymaster where sdProjectMaster.projectId = :projectId and subCategoryId = :subCategoryId and status=0";
		String[] paramNames = {PROJECT_ID, "subCategoryId"};
		Object[] values = {projectId, subCategoryId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdSubcategorymaster.class);
	}
	
	/**
	 * Loads by primary key, sets the short name, saves, and returns the same changed instance.
	 */
	@Override
	public SdSubcategorymaster updateSubCategoryShortName(Integer subCategoryId, String shortName) {
		
		SdSubcategorymaster state = hibernateDaoOperations.get(SdSubcategorymaster.class, subCategoryId);
		
		state.setShortname(shortName);
		
		hibernateDaoOperations.saveOrUpdate(state);
		
		return state;

	}
	
	@Override
	public void updateSubCategoryDescription(Integer subCategoryId,String subCategoryDescription) {
		SdSubcategorymaster sdSubcategorymaster = hibernateDaoOperations.get(SdSubcategorymaster.class,subCategoryId);
		sdSubcategorymaster.setSubCategoryDescription(subCategoryDescription);
		hibernateDaoOperations.saveOrUpdate(sdSubcategorymaster);
	}
	
	/**
	 * The int status is cast to byte, so values outside -128..127 wrap; for example 256 is stored
	 * as 0.
	 */
	@Override
	public void saveSubCategoryStatus(int subCategoryId, int status) {
		SdSubcategorymaster subCategorymaster = hibernateDaoOperations.get(SdSubcategorymaster.class,subCategoryId );
		subCategorymaster.setStatus((byte)status);
		hibernateDaoOperations.saveOrUpdate(subCategorymaster);
	}
	
	@Override
	public SdSubcategorymaster updateSubCategoryName(Integer subCategoryId,String subCategoryName) {
		
		SdSubcategorymaster state = hibernateDaoOperations.get(SdSubcategorymaster.class, subCategoryId);
		
		state.setSubCategoryName(subCategoryName);
		
		hibernateDaoOperations.saveOrUpdate(state);
		
		return state;

	}
	/**
	 * Loads both the subcategory and the target category by id and points the subcategory at that
	 * category. Its project reference is left unchanged.
	 */
	@Override
	public void updateCategoryID(int subCategoryId, int categoryId) {
		SdSubcategorymaster subCategorymaster = hibernateDaoOperations.get(SdSubcategorymaster.class, subCategoryId );
		SdCategorymaster categoryMaster = hibernateDaoOperations.get(SdCategorymaster.class, categoryId);
		subCategorymaster.setSdCategorymaster(categoryMaster);
		hibernateDaoOperations.saveOrUpdate(subCategorymaster);
	}
	
	/**
	 * Same lookup as getSdSubcategorymasterBySubCategoryIdAndProjectId but without the status
	 * condition, so rows of any status are returned.
	 */
	@Override
	public SdSubcategorymaster getSdSubcategoryBySubCategoryIdAndProjectId(Integer projectId, Integer subCategoryId) {
		String query = " from SdSubcategorymaster where sdProjectMaster.projectId = :projectId and subCategoryId = :subCategoryId";
		String[] paramNames = {PROJECT_ID, "subCategoryId"};
		Object[] values = {projectId, subCategoryId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdSubcategorymaster.class);
	}

	/**
	 * Creates a new subcategory from the DTO's name, description, short name and status. Its
	 * project and category are loaded from the projectId and category arguments. The same instance
	 * is saved and returned.
	 */
	@Override
	public SdSubcategorymaster saveSubCategoryName(SdSubCategoryMasterDTO sdSubcategorymaster,int projectId,int category) {
		SdProjectMaster sdProjectMaster = hibernateDaoOperations.get(SdProjectMaster.class, projectId);
		SdCategorymaster sdCategorymaster= hibernateDaoOperations.get(SdCategorymaster.class, category);
		SdSubcategorymaster subcategorymaster = new SdSubcategorymaster();
		subcategorymaster.setSubCategoryName(sdSubcategorymaster.getSubCategoryName());
		subcategorymaster.setSubCategoryDescription(sdSubcategorymaster.getSubCategoryDescription());
		subcategorymaster.setShortname(sdSubcategorymaster.getShortname());
		subcategorymaster.setStatus(sdSubcategorymaster.getStatus());
		subcategorymaster.setSdProjectMaster(sdProjectMaster);
		subcategorymaster.setSdCategorymaster(sdCategorymaster);
		hibernateDaoOperations.save(subcategorymaster);
		return subcategorymaster;
	}

	/**
	 * Same check as checkDuplicateSubcategory but excludes the row with subCategoryId. When
	 * editing, keeping a subcategory's own current name is therefore not counted as a duplicate.
	 */
	@Override
	public Integer checkDuplicateSubcategorys(String subcategoryName, Integer categoryId, Integer projectId, Integer subCategoryId) {
		Integer isDuplicate = 0;
		String query = "SELECT subCategoryName FROM SdSubcategorymaster where status=0 "
				+ "and sdCategorymaster.categoryId=:categoryId and "
				+ "subCategoryName = :subCategoryName and sdProjectMaster.projectId=:projectId and subCategoryId != :subCategoryId";
		String paramNames[] = { "categoryId", "subCategoryName", PROJECT_ID, "subCategoryId" };
		Object values[] = { categoryId, subcategoryName, projectId, subCategoryId };
		List subcategoryList = hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				String.class);
		if (subcategoryList != null && subcategoryList.size() > 0) {
			isDuplicate = 1;
		}
		return isDuplicate;
	}

	/**
	 * Returns status-0 subcategories from the given ids in the project. Each must be linked,
	 * through a parameterId 2 service parameter row, to at least one status-0 service of the same
	 * project. GROUP BY collapses repeats when several services link to one subcategory, and the
	 * results are ordered by id ascending. The :projectId placeholder appears twice and is bound
	 * once.
	 */
	@Override
	public List<SdSubcategorymaster> getSdSubcategoryBysubCategoryIdsAndProjectId(Integer projectId,
			List<Integer> subCategoryIdList) {
		StringBuilder queryBuilder = new StringBuilder();
		queryBuilder.append("SELECT sdscm ")
		            .append("FROM SdSubcategorymaster sdscm, SdServiceParametersDetails sdspd, SdService sds ")
		            .append("WHERE sdscm.sdProjectMaster.projectId = :projectId ")
		            .append("AND sdscm.status = 0 ")
		            .append("AND sdscm.subCategoryId IN :subCategoryIdList ")
		            .append("AND sdspd.sdServiceParametersMaster.parameterId = 2 ")
		            .append("AND sdspd.parameterValue = sdscm.subCategoryId ")
		            .append("AND sds.status = 0 ")
		            .append("AND sds.sdProjectMaster.projectId = :projectId ")
		            .append("AND sds.serviceId = sdspd.serviceId ")
		            .append("GROUP BY sdscm.subCategoryId, sdscm.subCategoryName ")
		            .append("ORDER BY sdscm.subCategoryId ASC");

		String[] paramNames = {PROJECT_ID, "subCategoryIdList"};
		Object[] values = {projectId, subCategoryIdList};

		return hibernateDaoOperations.findByNamedParam(queryBuilder.toString(), paramNames, values, SdSubcategorymaster.class);

	}

}
