/*
 * Reads and updates asset records for the mobile screens that show a user's own assets, mostly as
 * HQL with named parameters run through the injected repository helper, plus a few native SQL
 * queries. The list methods return raw Object[] rows whose meaning is fixed only by the position
 * of each column in its SELECT. getAssetPreshipfieldList and getAssetComponents return columnName
 * and tableName values, the kind that getPreshippedFieldValues takes. getMyAssetAdditionalFields
 * returns macro query text, the kind that getInventoryValue runs. Writes either bulk-update
 * Assetmaster or save new mail-detail and history rows.
 */
package com.mivivik.cmdb.mobileapp.dao.impl;

import com.mivivik.cmdb.dao.IAssethistoryDAO;
import com.mivivik.cmdb.mobileapp.dao.IMyAssetDao;
import com.mivivik.cmdb.model.Assethistory;
import com.mivivik.cmdb.model.AssethistoryId;
import com.mivivik.cmdb.model.Assetmaildetails;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.util.CollectionUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MyAssetDao implements IMyAssetDao{

	/**
	 * Runs all queries, updates and plain saves here; history rows go through assethistoryDAO
	 * instead.
	 */
	@Autowired
	private IHibernateRepositoryOperations hibernateDaoOperations;

	/**
	 * Used only to save history rows, because that DAO returns the generated id.
	 */
	@Autowired
	private IAssethistoryDAO assethistoryDAO;

	@Override
	public Assetmaster get(Integer id) {
		return null;
	}

	@Override
	public List<Assetmaster> get(Set<Integer> ids, String idPropertyName) {
		return null;
	}

	@Override
	public Assetmaster load(Integer id) {
		return null;
	}

	@Override
	public Assetmaster save(Assetmaster assetmaster) {
		return null;
	}

	@Override
	public Assetmaster saveAndFlush(Assetmaster assetmaster) {
		return null;
	}

	@Override
	public Assetmaster saveEntity(Assetmaster assetmaster) {
		return null;
	}

	public void batchSave(List<Assetmaster> entity) {

	}

	public void batchSaveWithoutFlush(List<Assetmaster> entity) {

	}

	@Override
	public void delete(Integer id) {

	}

	@Override
	public Assetmaster deactivate(Integer id) {
		return null;

	}

	@Override
	public Assetmaster reactivate(Integer id) {
		return null;

	}


	@Override
	public List<Assetmaster> getAll() {
		return null;
	}

	@Override
	public int getMaxId(String idFieldName, Class entityClass) {
		return 0;
	}

	@Override
	public List<Object[]> getMyAssetList(int userId,int pageNumber) {
		// Rows are assetId, assetNumber, item type name, flow detail value and userApproveStatus,
		// limited to the user's assets with status 0 that are not archived; the filterId join
		// drops assets with no matching flow detail.
		String query="SELECT am.assetId,am.assetNumber,aim.itemType,af.value,am.userApproveStatus " +
				"FROM Assetmaster am,AssetitemtypeMaster aim, Assetflowdetails af " +
				"WHERE am.itemTypeId=aim.id.itemTypeId AND am.filterId=af.id.flowDetailsId " +
				"AND am.status=0 AND am.isArchived=0 AND am.userId=:userId";
		String[] paramNames = { "userId"};
		Object[] values = {userId};
		// The last argument caps each page at 15 rows.
		return hibernateDaoOperations.findByNamedParam(query.toString(),paramNames, values,pageNumber,15);
	}

	@Override
	public List<Object[]> getAuditMyAssetList(int userId, int pageNumber) {
		// Same row layout and filters as getMyAssetList, except the last column is auditStatus and
		// only audit statuses 1 to 4 are included.
		String query="SELECT am.assetId,am.assetNumber,aim.itemType,af.value,am.auditStatus " +
				"FROM Assetmaster am,AssetitemtypeMaster aim, Assetflowdetails af " +
				"WHERE am.itemTypeId=aim.id.itemTypeId AND am.filterId=af.id.flowDetailsId " +
				"AND am.status=0 AND am.isArchived=0 AND am.userId=:userId AND am.auditStatus in(1,2,3,4)";
		String[] paramNames = { "userId"};
		Object[] values = {userId};
		return hibernateDaoOperations.findByNamedParam(query.toString(),paramNames, values,pageNumber,15);
	}

	@Override
	public void updateAuditStatus(Integer userApproveStatus,Integer assetId,String reason) {
		 // The single status argument is written to both auditStatus and userApproveStatus, so the
		 // two columns end up equal for that asset.
		 String hql = "update Assetmaster set " +
                 " auditStatus=:auditStatus," +
                 "userApproveStatus = :userApproveStatus,"+
                 "assetDenyRemarks=:assetDenyRemarks"+
                 " where assetId =:assetId";
					Map<String, Object> namedParams = new HashMap<String, Object>();
					namedParams.put("auditStatus_2", userApproveStatus);
					namedParams.put("userApproveStatus_2", userApproveStatus);
					namedParams.put("assetDenyRemarks_1", reason);
					namedParams.put("assetId_2",assetId);
					hibernateDaoOperations.updateByNamedParam(hql,namedParams);
	}

	@Override
	public List<Object[]> getAssetPreshipfieldList(int itemtypeId) {
		StringBuilder sb = new StringBuilder();
		// Rows are displayName, componentId, fieldId, columnName and mappingId. The sort by
		// componentId then displayOrder keeps each component's fields together and in display
		// order.
		sb.append("SELECT acfm.displayName,acfm.componentId,acfm.fieldId,acf.columnName,acfm.id.mappingId ");
		sb.append("FROM AssetcomponentfixedfieldsMapping acfm,Assetcomponentfixedfields acf ");
		sb.append("where acfm.componentId=acf.componentId and acfm.fieldId=acf.fieldId and itemTypeId=:itemtypeid ");
		sb.append("and acfm.isVisibleMyAsset=1 order by acfm.componentId,acfm.displayOrder");
		String[] params={"itemtypeid"};
		Object[] values={itemtypeId};
		return hibernateDaoOperations.findByNamedParam(sb.toString(),params,values);
	}

	@Override
	public List<Object[]> getAssetComponents(int componentId) {
		// Returns the component's tableName and displayName; an unknown componentId gives an empty
		// list.
		String query = "SELECT tableName,displayName FROM Assetcomponents where componentId=:componentId";
		String[] paramNames={"componentId"};
		Object[] values={componentId};
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values);
	}

	@Override
	public List getPreshippedFieldValues(String tableName, String columnName,Integer assetId) {
		// Table and column names cannot be bound as parameters, so they are placed into the SQL
		// text as given; only assetId is bound.
		String query = "SELECT "+columnName+" FROM "+tableName+" where assetId=:assetId";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("assetId", assetId);
		return hibernateDaoOperations.sqlQuery(query, map);
	}
	
	@Override
	public List<Object[]> getMyAssetAdditionalFields(int assetId) {
		// Rows are parameterName, itemDetailsId, macroHtmlType, macroid and macroQuery for My
		// Asset visible fields of the asset's item type. Rows with a non-zero gridControlFieldId
		// and HTML types 8, 13 and 14 are left out, and grouping by itemDetailsId gives one row
		// for each field.
		String query = "Select a.parameterName,a.id.itemDetailsId, mm.macroHtmlType,mm.macroid,mm.macroQuery from AssetitemtypeConfiguration a, " +
				"Assetmaster am , Macromaster mm where a.id.itemTypeId =am.itemTypeId " +
				"and am.assetId = :assetId and a.isMyAssetVisible=1 and a.macroId=mm.macroid " +
				"and a.gridControlFieldId=0 and mm.macroHtmlType not in(8,13,14) " +
				"group by a.id.itemDetailsId order by position, a.parameterName asc";
		String[] paramNames={"assetId"};
        Object[] values={assetId};
        return hibernateDaoOperations.findByNamedParam(query,paramNames,values);
	}
	
	@Override
	public List getAssetAdditionalfieldvalue(int itemDetailsId, int assetId) {
		// The result may be empty or hold several values when an asset has more than one detail
		// row for the field.
		String query = "SELECT assetValue FROM Assetdetails where assetId=:assetId and itemDetailsId=:itemDetailsId";
		String[] paramNames={"assetId", "itemDetailsId"};
		Object[] values={assetId, itemDetailsId};
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values);
	}

	@Override
	public String getInventoryValue(int siteId, int systemId, String macroquery) {
		// Returned unchanged when the query finds nothing.
		String value="-NA-";
		// String.replace swaps every occurrence; for example siteId 4 and systemId 12 turn
		// "SITEID_MACRO" into "4" and "SYSTEMID_MACRO" into "12" before the text runs as native
		// SQL.
		macroquery = macroquery.replace("SITEID_MACRO",String.valueOf(siteId));
		macroquery = macroquery.replace("SYSTEMID_MACRO",String.valueOf(systemId));
		String[] params = {};
		Object[] values = {};
		Object obj = hibernateDaoOperations.findByNamedParamUniqueResultUsingSQL(macroquery,params,values);
		if(obj!=null) {
			// A non-null result that is not a String makes this cast throw ClassCastException.
			value=(String)obj;
		}
		return value;
	}

	@Override
	public List<Object[]> getFixedFieldValues(int assetId) {
		StringBuilder sb = new StringBuilder();
		// Each lookup is wrapped in COALESCE so a missing reference gives an empty string instead
		// of null. The nine columns are project category (mid 3), host name, isChildAsset's asset
		// number, parent asset number, systemName, location name, department name, site category
		// (mid 7) and extensionNo.
		sb.append("SELECT  COALESCE((select categoryValue from MiscDetails where mid=3 and categoryId=am.project),''),");
		sb.append("COALESCE((select hostName from Inventorymaster where id.siteId=am.siteId and systemId=am.systemId),''),");
		sb.append("COALESCE((select assetNumber from Assetmaster where assetId=am.isChildAsset),''),");
		sb.append("COALESCE((select assetNumber from Assetmaster where assetId=am.parentAsset),''),");
		sb.append("systemName,COALESCE((select locationName from Servicedesklocationmaster where locationId=am.location),''),");
		sb.append("COALESCE((select departmentName from Departmentmaster where departmentId=am.department),''),");
		sb.append("COALESCE((select categoryValue from MiscDetails where mid=7 and categoryId=am.siteName),''),");
		sb.append("extensionNo from Assetmaster am where am.assetId=:assetId");
		String[] paramNames={"assetId"};
		Object[] values={assetId};
		return hibernateDaoOperations.findByNamedParam(sb.toString(),paramNames,values);
	}

	@Override
	public void updateUserApproveStatus(Integer userApproveStatus,Integer assetId,String reason) {
		// Unlike updateAuditStatus, this leaves auditStatus unchanged and sets only the approval
		// status and remarks.
		String hql = "update Assetmaster set " +
				"userApproveStatus = :userApproveStatus,"+
				"assetDenyRemarks=:assetDenyRemarks"+
				" where assetId =:assetId";
		Map<String, Object> namedParams = new HashMap<String, Object>();
		namedParams.put("userApproveStatus_2", userApproveStatus);
		namedParams.put("assetDenyRemarks_1", reason);
		namedParams.put("assetId_2",assetId);
		hibernateDaoOperations.updateByNamedParam(hql,namedParams);
	}

	@Override
	public void saveDetailToAssetMailDetails(Integer assetId, int assetflowdetailsfilterFlowDetailsId, Integer clientDbId,int actionType) {
		// Records the change with oldStatus "0" and the flow details id as newStatus text, stamped
		// with the current time.
		Assetmaildetails assetmaildetails = new Assetmaildetails();
		assetmaildetails.setAssetId(assetId);
		assetmaildetails.setActionType(actionType);
		assetmaildetails.setOldStatus("0");
		assetmaildetails.setNewStatus(String.valueOf(assetflowdetailsfilterFlowDetailsId));
		assetmaildetails.setActionPerformedBy(clientDbId);
		assetmaildetails.setTimePeriod(new Date());
		hibernateDaoOperations.save(assetmaildetails);
		
	}

	@Override
	public Integer saveDetailsToAssetHistory(int assetSiteId, int assetId, int assetItemTypeId, String changeType, String oldStatusName, String newStatusName, String filterStatus, int actionPerformedBy,int parentChildId) {
		// Only siteId is set on the composite id; the other history fields are filled here, and
		// actionPerformedBy is stored as text.
		Assethistory assethistory = new Assethistory();
		AssethistoryId assethistoryid = new AssethistoryId();
		assethistoryid.setSiteId(assetSiteId);
		assethistory.setId(assethistoryid);
		assethistory.setAssetId(assetId);
		assethistory.setItemTypeId(assetItemTypeId);
		assethistory.setChangeType(changeType);
		assethistory.setOldValue(oldStatusName);
		assethistory.setNewValue(newStatusName);
		assethistory.setFieldDisplayName(filterStatus);
		assethistory.setTimePeriod(new Date());
		assethistory.setActionPerformedBy(String.valueOf(actionPerformedBy));
		assethistory.setChildOf(parentChildId);
		int assetHistoryId = assethistoryDAO.saveAssetHistoryGetId(assethistory);
		return assetHistoryId;
	}

	@Override
	public Integer getMyAssetAuditAccess() {
		// Returned as 1 when audit is enabled and 0 otherwise.
		int isMyAssetAuditEnabled=0;
		// Audit is enabled while any configType 1 row has a window covering the current database
		// time. The window is kept as text, so it is read as date-times for the comparison.
		String queryString = "select id from UserAcceptanceConfig where configType=1 and now() between cast(startDate as LocalDateTime) and cast(endTime as LocalDateTime)";
		String[] paramNames = {};
		Object[] values = {};
		List list= hibernateDaoOperations.findByNamedParam(queryString,paramNames, values);
		// The row ids are not used; only whether any row matched matters.
		if(CollectionUtil.isNotEmpty(list)) {
			isMyAssetAuditEnabled=1;
		}
		return isMyAssetAuditEnabled;
	}
}
