/*
 * Queries asset master rows: paged ID lists, lookups by asset number, parent or owner, a paged
 * search and the impacted CI list. It also calls the AssetNumberGenerator stored procedure on the
 * JDBC connection of the current Hibernate session. Most lookups filter on status=0, and the
 * active-asset lookup adds isArchived=0. Native SQL paths name tables and columns directly, while
 * HQL paths use entity properties.
 */
package com.mivivik.cmdb.dao.impl;

import com.google.common.collect.ImmutableMap;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.util.CollectionUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.stereotype.Repository;

@Repository
public class AssetmasterDAO extends GenericHibernateRepository<Assetmaster, Integer> implements IAssetmasterDAO {

	/**
	 * Native MySQL, where LIMIT with two values takes an offset and then a row count: startindex
	 * is the zero-based offset and pageSize the number of IDs, in ascending AssetID order.
	 */
	private final static String SQL = " SELECT a.`AssetID` FROM `assetmaster` a ORDER BY a.`AssetID`  LIMIT :startindex , :pageSize ";

	@Override
	public List<Integer> getAsssetIds(Integer startindex, Integer pageSize) {
		Map<String, Object> ma = ImmutableMap.of("startindex", startindex, "pageSize", pageSize);
		List<Integer> lsts = this.hibernateDaoOperations.sqlQuery(SQL, ma, Integer.class);
		List<Integer> sts = null;
		// With no rows the method returns null rather than an empty list; otherwise the IDs are
		// copied into a new list in the same order.
		if (CollectionUtil.isNotEmpty(lsts)) {
			sts = new ArrayList<>(lsts.size());
			for (int i = 0; i < lsts.size(); i++) {
				Integer o = lsts.get(i);
				sts.add(o);
			}
		}
		return sts;
	}

	@Override
	public List<Assetmaster> getChildAssets(Integer parentId) {
		String query = " from Assetmaster where parentAsset = :parentId ";
		String[] paramNames = { "parentId" };
		Object[] values = { parentId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, Assetmaster.class);
	}

	@Override
	public String getGeneratedAssetNumber(int itemTypeId, final String prefix) {
		// The current session ties the procedure call to the caller's transaction, and
		// doReturningWork hands its JDBC connection to the helper below.
		Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
		return session.doReturningWork(connection -> generatedAssetNumber(connection, itemTypeId, prefix));
	}

	private String generatedAssetNumber(final Connection connection, int itemTypeId, String recordParameters)
			throws SQLException {
		String assetNumber = "";
		PreparedStatement pst = null;
		ResultSet rs = null;
		// The third procedure argument is fixed in the call string; only the item type and the
		// prefix are bound.
		String procedure = "call AssetNumberGenerator( ?,? ,2)";
		pst = connection.prepareStatement(procedure);
		pst.setInt(1, itemTypeId);
		pst.setString(2, recordParameters);
		rs = pst.executeQuery();
		// If the procedure returns several rows, the first column of the last row wins; with no
		// rows the empty string is returned.
		while (rs.next()) {
			assetNumber = rs.getString(1);
		}
		rs.close();
		pst.close();
		return assetNumber;
	}

	@Override
	public Assetmaster getAssetByAssetNumberAndItemTypeId(String assetNumber, Integer itemTypeId) {

		// Narrows the match to one asset number within one item type, among rows with status=0
		// only, and returns a single entity.
		String query = " from Assetmaster where assetNumber = :assetNumber and itemTypeId=:itemTypeId and status=0";
		String[] paramNames = { "assetNumber", "itemTypeId" };
		Object[] values = { assetNumber, itemTypeId };
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Assetmaster.class);

	}

	@Override
	public Assetmaster getAssetByAssetNumber(String assetNumber) {
		String query = " from Assetmaster where assetNumber = :assetNumber and status=0";
		String[] paramNames = { "assetNumber" };
		Object[] values = { assetNumber };
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Assetmaster.class);
	}
	
	@Override
	public List<Assetmaster> getAllAssetsOfUser(Integer userId) {
		String query = " from Assetmaster where status = 0 and userId = :userId ";
		String[] paramNames = { "userId" };
		Object[] values = { userId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, Assetmaster.class);
	}
	
	@Override
	public List<Assetmaster> getAllAssets(Integer pageNo, String searchString) {
		
		String query = " from Assetmaster where status = 0";
		// Empty arrays let the base query run with no bindings when there is no search text.
		String[] paramNames=new String[] {}; 
		Object[] values =new Object[] {};
		// searchString is dereferenced, so it must be non-null; an empty string skips the filter.
		// Example: "srv" becomes "%srv%" and matches either column containing it.
		if(!searchString.isEmpty()) {
			query = query + " and (systemName LIKE :searchString or assetNumber LIKE :searchString)";
			paramNames = new String[] {"searchString"};
			values = new Object[] {"%" + searchString + "%"};
		}
	
		// Requests page pageNo with a page size of 100.
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, pageNo,100, Assetmaster.class);
	}
	
	@Override
	public List<Object[]> getImpactedCIForReact(Integer userId, Integer impactValue, List<Integer> moduleIds,List<Integer> blockedAssets, String searchString, Boolean isOtherAssets, Integer pageNo) {
		StringBuilder assetQuery = new StringBuilder();
		String whereClause="";
		String fetchSqlBase="";
		String[] params =new String[]{};
		Object[] values =new Object[]{};
		
		// Unless isOtherAssets is true, results are narrowed to the given user's assets in the
		// listed modules; when it is true, only blockedAssets is bound.
		if(!isOtherAssets)
			fetchSqlBase=" AND am.UserID=:userId AND im.AssetModule_Id in (:moduleIds) ";
		
		//Pagination
		int startIndex = 0;
		// MySQL LIMIT takes an offset and a count, so endIndex is used as the row count. Page 1
		// reads 101 rows from offset 0; page 2 reads 101 rows from offset 100.
		int endIndex = 101;
		// A pageNo of 1 or less keeps offset 0; for example, page 3 starts at offset 200.
		if(pageNo>1){
			startIndex = 100*(pageNo-1);
			endIndex = 101;
		}
		String limitCondition = " LIMIT " + startIndex + ", " + endIndex; // to be used in the end
		
		// impactValue picks the label column returned and sorted on: 3 uses SystemName, 2 uses the
		// inventory hostName and 1 uses AssetNumber.
		switch(impactValue) {
		case 3:
			// Only the whereClause assignment is guarded by this if; the query build that follows
			// runs on every case-3 call.
			if (!searchString.isEmpty())
				whereClause=" and SystemName like :searchString";
				assetQuery.append(
					"select AssetID,SystemName,im.AssetModule_Id from assetmaster am, assetitemtype_master im where  am.itemtypeid = im.itemTypeId AND am.itemtypeid not in (:blockedAssets) ")
					.append(whereClause)
					.append(fetchSqlBase)
					.append(
					" and SystemName <> '' and status=0 and IsArchived=0 order by SystemName")
					.append(limitCondition);
				if(!isOtherAssets) {
					params = new String[]{"userId", "blockedAssets", "moduleIds"};
					values = new Object[]{userId, blockedAssets, moduleIds};
				}
				else {
					params = new String[]{"blockedAssets"};
					values = new Object[]{blockedAssets};
				}
				break;
		case 2:
			if (!searchString.isEmpty())
				whereClause=" and ivm.hostName like :searchString ";
				// Joins inventorymaster on both systemid and SiteID, so a host name is taken only
				// from an inventory row at the same site as the asset.
				assetQuery.append("SELECT am.AssetID,ivm.hostName,im.AssetModule_Id FROM Assetmaster am,inventorymaster ivm, assetitemtype_master im")
						.append(" where ivm.systemid=am.systemid AND am.itemtypeid = im.itemTypeId AND ivm.SiteID=am.SiteID")
						.append(" AND am.ItemTypeID NOT IN (:blockedAssets)")
						.append(fetchSqlBase)
						.append(whereClause)
						.append(" AND ivm.hostName <> '' AND ivm.hostName IS NOT NULL ")
						.append(" AND am.status=0 AND am.IsArchived=0 ORDER BY ivm.hostName")
						.append(limitCondition);
				if(!isOtherAssets) {
					params = new String[]{"userId", "blockedAssets", "moduleIds"}; 
					values =new Object[]{userId, blockedAssets, moduleIds};
				}
				else {
					params = new String[]{"blockedAssets"}; 
					values =new Object[]{blockedAssets};
				}
				break;
		case 1:
			if (!searchString.isEmpty()) {
				whereClause=" and am.AssetNumber like :searchString ";
			}
			// The label falls back to AssetID when AssetNumber is empty or the text 'null';
			// because the later AssetNumber <> '' filter drops empty numbers, the fallback shows
			// only for 'null'.
			assetQuery.append(
					"select AssetID,if((AssetNumber='' or AssetNumber='null'),AssetID,AssetNumber),im.AssetModule_Id from assetmaster am, assetitemtype_master im")
					.append(" where am.itemtypeid = im.itemTypeId AND am.ItemTypeID NOT IN (:blockedAssets) and status=0 ")
					.append(fetchSqlBase)
					.append(whereClause)
					.append(" and AssetNumber <> '' and IsArchived=0 order by AssetNumber")
					.append(limitCondition);
			if(!isOtherAssets) {
				params = new String[]{"userId", "blockedAssets", "moduleIds"};
				values = new Object[]{userId, blockedAssets, moduleIds};
			}
			else {
				params = new String[]{"blockedAssets"};
				values = new Object[]{blockedAssets};
			}
			break;
		}
		// bind the search text when one of the cases added a search condition
		if (!whereClause.isEmpty()) {
			// Growing both arrays by one keeps names and values aligned by index; for example,
			// ["blockedAssets"] becomes ["blockedAssets", "searchString"], with "%abc%" as the new
			// last value.
			params = Arrays.copyOf(params, params.length + 1);
			params[params.length - 1] = "searchString";
			values = Arrays.copyOf(values, values.length + 1);
			values[values.length - 1] = "%" + searchString + "%";
		}
		// Runs as native SQL; each row comes back as an Object[] holding the asset id, the label
		// and the module id.
		return this.hibernateDaoOperations.findByNamedParamSql(assetQuery.toString(), params, values, Object[].class);
	}
	
	@Override
	public Assetmaster getActiveAssetByAssetNumber(String assetNumber) {
		// Unlike getAssetByAssetNumber, this also excludes archived assets.
		String query = " from Assetmaster where assetNumber = :assetNumber and status=0 and isArchived=0";
		String[] paramNames = { "assetNumber" };
		Object[] values = { assetNumber };
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Assetmaster.class);
	}
}
