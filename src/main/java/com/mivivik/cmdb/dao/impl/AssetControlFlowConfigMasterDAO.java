/*
 * Spring repository for AssetcontrolflowconfigMaster rows. It lists a module's control flows by
 * HQL and inserts lifecycle control flows from an AssetModuleExportDTO by native SQL. The save
 * walks the DTO's map from old control flow id to entity and inserts each entity in the current
 * Hibernate session. It then rewrites the entity's key with the id the row received, puts the
 * entity back under its old id and appends it to the DTO's lifecycle list. The first row's id is
 * read back from the database after the insert; each later row gets one more than the current
 * maximum id. The same DTO instance is returned, mutated.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetControlFlowConfigMasterDAO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMasterId;
import com.mivivik.dao.GenericHibernateRepository;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssetControlFlowConfigMasterDAO extends GenericHibernateRepository<AssetcontrolflowconfigMaster, AssetcontrolflowconfigMasterId> implements IAssetControlFlowConfigMasterDAO {

	/**
	 * Injected through the constructor and used only through getCurrentSession, so the save and
	 * the id lookup run in whatever session is bound to the current context.
	 */
	private final SessionFactory sessionFactory;

	@Autowired
	public AssetControlFlowConfigMasterDAO(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	public List<AssetcontrolflowconfigMaster> getAssetControlFlowConfigMasterDetails(Integer moduleId) {
		String queryString = "from AssetcontrolflowconfigMaster where moduleId= :moduleId";
		String[] paramNames = {"moduleId"};
		Object[] values = {moduleId};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,AssetcontrolflowconfigMaster.class);
	}
	@Override
	public AssetModuleExportDTO saveAssetControlFlowConfigMaster(AssetModuleExportDTO req) {
		final Session session = this.sessionFactory.getCurrentSession();
		MutationQuery sqlQuery = null;
		// Counts entries processed so far; zero marks the first entry, whose id is taken and read
		// back differently from the rest.
		int i = 0;
		
		String Query ="insert into assetcontrolflowconfig_master(SiteID, ControlFlow_ID, ControlFlow_Name, Description, ModuleID) value(:SiteID, :ControlFlow_ID, :ControlFlow_Name, :Description, :ModuleID)";
		// When the map is empty nothing is inserted and req comes back unchanged.
		if(!req.getOldIdLifecycleFields().isEmpty()){
			  for (Map.Entry<Integer, AssetcontrolflowconfigMaster> entry : req.getOldIdLifecycleFields().entrySet()) {
				  AssetcontrolflowconfigMaster lifecycleField = entry.getValue();
				  int oldLifecycleField = entry.getKey();
				
				
				sqlQuery = session.createNativeMutationQuery(Query);
				// SiteID is bound to 1 for every row, whatever site the entity carried; the
				// entity's key is later set to 1 to match.
				sqlQuery.setParameter("SiteID", 1);
				sqlQuery.setParameter("ControlFlow_Name", lifecycleField.getControlFlowName());
				sqlQuery.setParameter("Description", lifecycleField.getDescription());
				sqlQuery.setParameter("ModuleID", lifecycleField.getModuleId());
			
				// the first row keeps its own id, later rows take the next free id
				int controlflowId = 0;
				// For example, if the first entry carries id 5 it is inserted as 5; if the table's
				// maximum is then 12, the next entry is inserted as 13 and the one after that as
				// 14, because each lookup runs after the previous insert.
				if(i==0) {controlflowId = lifecycleField.getId().getControlFlowId();}
				else {controlflowId = AssetcontrolflowconfigMasterIncDAO();} 
				sqlQuery.setParameter("ControlFlow_ID", controlflowId);
				
				
				sqlQuery.executeUpdate();
				if (i==0){
				BigInteger result = (BigInteger) session.createNativeQuery( "SELECT LAST_INSERT_ID()", BigInteger.class).uniqueResult();
				lifecycleField.getId().setControlFlowId(result.intValue());
				}else{
				// Later rows already know their id from the max+1 lookup, so that value is copied
				// straight into the key.
				lifecycleField.getId().setControlFlowId(controlflowId);
				}
				i++;
				lifecycleField.getId().setSiteId(1);//CHANGE THE SITE AFTER MAKING IT DYNAMIC
				// The key already exists and the value is the same object, so this put only
				// replaces the value and the map's size stays the same during iteration.
				req.getOldIdLifecycleFields().put(oldLifecycleField, lifecycleField);
				// Appends each saved entity to the DTO's lifecycle list, in the map's iteration
				// order.
				req.getLifecycleFields().add(lifecycleField);
			  }
			}
		return req;
	}
	
	/**
	 * Returns one more than the largest ControlFlow_ID in the table; for example, with ids 3 and 7
	 * present it returns 8. On an empty table max yields NULL, so the result is null.
	 */
	public Integer AssetcontrolflowconfigMasterIncDAO() {
		final Session session = this.sessionFactory.getCurrentSession();
		String Query1 = "Select max(ControlFlow_ID)+1 from assetcontrolflowconfig_master";
		Query<Integer> sqlQuery = session.createNativeQuery(Query1, Integer.class);
		return sqlQuery.uniqueResult();
	}
	
	
	
	
}
