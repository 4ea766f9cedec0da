/*
 * Reads the extra parameter rows attached to control flows and copies a batch of them into new
 * rows. Read methods hand HQL and positional name/value arrays to the inherited
 * hibernateDaoOperations helper. The save path works on the current Hibernate session with native
 * SQL. It inserts each row, assigns new AssetDetailsID values, and writes them back into the
 * request's map and list. A second pass then points grid references at the new ids.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparamsId;
import com.mivivik.dao.GenericHibernateRepository;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * DAO is for - Create, Read, Update and Delete operations related to the database, interacting with
 * AssetcontrolflowconfigAdditionalparamsEntity
 */

@Repository
public class AssetcontrolflowconfigAdditionalparamsDAO
		extends GenericHibernateRepository<AssetcontrolflowconfigAdditionalparams, AssetcontrolflowconfigAdditionalparamsId>
		implements IAssetcontrolflowconfigAdditionalparamsDAO {

	/**
	 * Used where the session is needed directly. getCurrentSession only returns a session bound to
	 * the current context, so those methods must run inside one, such as a transaction.
	 */
	private final SessionFactory sessionFactory;

	@Autowired
	public AssetcontrolflowconfigAdditionalparamsDAO(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparams(
			Integer controlFlowId) {
		// Rows with macroId 9 are left out here; getConfiguredStatesForAllocateTo selects rows
		// with that macroId instead.
		String queryString = "from AssetcontrolflowconfigAdditionalparams where controlFlowId= :controlFlowId and macroId != 9";

		String[] paramNames = { "controlFlowId" };
		Object[] values = { controlFlowId };

		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetcontrolflowconfigAdditionalparams.class);

	}

	@Override
	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowFieldsByStatus(Integer filterid) {
		// Returns rows with status 0 whose control flow has a details row whose category value
		// equals filterid; the single Integer fills the in (...) list as a one-element set.
		String queryString = "from AssetcontrolflowconfigAdditionalparams where status=0 and controlFlowId in (select controlFlowId from AssetControlFlowConfigDetails where controlFlowCategoryValue in ( :filterid ))";

		String[] paramNames = { "filterid" };
		Object[] values = { filterid };

		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetcontrolflowconfigAdditionalparams.class);
	}

	@Override
	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparamsByControlflowIds(
			List<Integer> controlflowIds) {
		String queryString = "from AssetcontrolflowconfigAdditionalparams where controlFlowId in(:controlflowIds)";

		String[] paramNames = { "controlflowIds" };
		Object[] values = { controlflowIds };

		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetcontrolflowconfigAdditionalparams.class);
	}

	/**
	 * Inserts a copy of each entry of req's old-id map and returns req itself. Keys are old ids.
	 * Each value gets its new AssetDetailsID and site 1, is put back under its old key and is
	 * appended to the lifecycle additional fields list. An empty map returns req unchanged.
	 */
	@Override
	public AssetModuleExportDTO saveAssetcontrolflowconfigAdditionalparams(AssetModuleExportDTO req) {
		
		Session session = sessionFactory.getCurrentSession();
		// i counts inserted rows; only the first pass (i == 0) takes its id from the entity and
		// reads it back afterwards, the rest use a computed id.
		MutationQuery sqlQuery = null;
		int i = 0;

		String Query = "insert into assetcontrolflowconfig_additionalparams(SiteID, AssetDetailsID, ControlFlow_ID, ParameterName, Description, MacroID, Position, FieldType, ClientSideValidationScript, CustomValidationScript, ScriptProperties, GridControlFieldID, Status, Field_Name, DependentFieldPopulaterQuery) value(:SiteID, :AssetDetailsID, :ControlFlow_ID, :ParameterName, :Description, :MacroID, :Position, :FieldType, :ClientSideValidationScript, :CustomValidationScript, :ScriptProperties, :GridControlFieldID, :Status, :Field_Name, :DependentFieldPopulaterQuery)";

		if (!req.getOldIdLifecycleAddiFields().isEmpty()) {

			for (var entry : req.getOldIdLifecycleAddiFields().entrySet()) {

				int oldId = entry.getKey();
				AssetcontrolflowconfigAdditionalparams lifecycleField = entry.getValue();

				sqlQuery = session.createNativeMutationQuery(Query);

				// Every copied row is written for site 1, matching the setSiteId(1) applied to the
				// entity below.
				sqlQuery.setParameter("SiteID", 1);
				sqlQuery.setParameter("ControlFlow_ID", lifecycleField.getControlFlowId());
				sqlQuery.setParameter("ParameterName", lifecycleField.getParameterName());
				sqlQuery.setParameter("Description", lifecycleField.getDescription());
				sqlQuery.setParameter("MacroID", lifecycleField.getMacroId());
				sqlQuery.setParameter("Position", lifecycleField.getPosition());
				sqlQuery.setParameter("FieldType", lifecycleField.getFieldType());
				sqlQuery.setParameter("ClientSideValidationScript", lifecycleField.getClientSideValidationScript());
				sqlQuery.setParameter("CustomValidationScript", lifecycleField.getCustomValidationScript());
				sqlQuery.setParameter("ScriptProperties", lifecycleField.getScriptProperties());
				// The grid reference is stored as 0 at first, because the row it points to may not
				// have its new id yet. It is set further down, once every row has its new id.
				sqlQuery.setParameter("GridControlFieldID", 0);
				sqlQuery.setParameter("Status", lifecycleField.getStatus());
				sqlQuery.setParameter("Field_Name", lifecycleField.getFieldName());
				sqlQuery.setParameter("DependentFieldPopulaterQuery",
						lifecycleField.getDependentFieldPopulaterQuery());

				// first row keeps its own id, later rows take the next free id
				int assetDetailsId = 0;
				if (i == 0) {
					assetDetailsId = lifecycleField.getId().getAssetDetailsId();
				} else
					assetDetailsId = AssetcontrolflowconfigAdditionalparamsIncDAO();
				sqlQuery.setParameter("AssetDetailsID", assetDetailsId);

				sqlQuery.executeUpdate();

				// For the first row the id is read back with MySQL's LAST_INSERT_ID() on the same
				// session, and that value, not the one bound above, becomes the entity's new id.
				if (i == 0) {
					BigInteger result = session.createNativeQuery("SELECT LAST_INSERT_ID()", BigInteger.class)
							.uniqueResult();
					lifecycleField.getId().setAssetDetailsId(result.intValue());
				} else {
					lifecycleField.getId().setAssetDetailsId(assetDetailsId);

				}
				i++;

				lifecycleField.getId().setSiteId(1);

				// Keeps the old key pointing at the entity that now carries its new id, so the
				// grid pass below can turn an old reference into a new id.
				req.getOldIdLifecycleAddiFields().put(oldId, lifecycleField);
				req.getLifecycleAdditionalFields().add(lifecycleField);

			}

			// remap the grid control reference from the old id to the newly assigned one, once
			// every row has its new id
			for (var lifecycleField : req.getOldIdLifecycleAddiFields().values()) {
				// Entities still hold their old-id grid reference; only the database row got 0.
				// Example: old row 10 becomes 57 and old row 11, whose reference is 10, becomes
				// 58, so this pass sets GridControlFieldID to 57 on row 58. A reference to an old
				// id not in the map is written as 0.
				if (lifecycleField.getGridControlFieldId() != 0) {
					sqlQuery = session.createNativeMutationQuery(
							"update assetcontrolflowconfig_additionalparams set GridControlFieldID = :GridControlFieldID where AssetDetailsID = :AssetDetailsID");

					int newGridControlId = req.getOldIdLifecycleAddiFields()
							.containsKey(lifecycleField.getGridControlFieldId())
									? req.getOldIdLifecycleAddiFields().get(lifecycleField.getGridControlFieldId())
											.getId().getAssetDetailsId()
									: 0;
					sqlQuery.setParameter("GridControlFieldID", newGridControlId);

					sqlQuery.setParameter("AssetDetailsID", lifecycleField.getId().getAssetDetailsId());

					sqlQuery.executeUpdate();

					lifecycleField.setGridControlFieldId(newGridControlId);
				}
			}

		}

		return req;
	}

	/**
	 * Next id is one above the highest AssetDetailsID at call time; it is queried per row, so each
	 * earlier insert in the same session raises it.
	 */
	public Integer AssetcontrolflowconfigAdditionalparamsIncDAO() {
		Session session = sessionFactory.getCurrentSession();
		String Query1 = "Select max(AssetDetailsID)+1 from assetcontrolflowconfig_additionalparams";
		Query<Integer> sqlQuery = session.createNativeQuery(Query1, Integer.class);
		return sqlQuery.uniqueResult();

	}

	@Override
	public String getMaxLifeCycleFieldFieldName() {
		// Default returned when the query finds no row, for example on an empty table where
		// max(...) is null.
		String fieldName = "attribute0";

		String queryString = "select fieldName from AssetcontrolflowconfigAdditionalparams where id.assetDetailsId =( select max(id.assetDetailsId) from AssetcontrolflowconfigAdditionalparams)";
		Query<String> queryObject = sessionFactory.getCurrentSession().createQuery(queryString, String.class);
		String maxAttribute = queryObject.uniqueResult();
		if (maxAttribute != null) {
			fieldName = maxAttribute;
		}
		return fieldName;
	}

	@Override
	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparamsByModuleId(
			Integer moduleId) {
		// Joins master and parameter rows on control flow id, so only parameters of control flows
		// belonging to the module are returned.
		String queryString = "Select acp from AssetcontrolflowconfigMaster acm,AssetcontrolflowconfigAdditionalparams acp where acm.id.controlFlowId= acp.controlFlowId and acm.moduleId=:moduleId";

		String[] paramNames = { "moduleId" };
		Object[] values = { moduleId };

		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetcontrolflowconfigAdditionalparams.class);
	}

	@Override
	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparamsByModuleIdForRPAAddon(
			Integer moduleId) {

		// Narrows the module's parameters to rows with no grid parent (gridControlFieldId 0),
		// fieldType 0 and a macro whose macroHtmlType is outside 8, 11, 13 and 14.
		String queryString = "Select acp from AssetcontrolflowconfigMaster acm,AssetcontrolflowconfigAdditionalparams acp,Macromaster mm where acm.id.controlFlowId= acp.controlFlowId and acm.moduleId=:moduleId and acp.gridControlFieldId=0 and mm.macroid=acp.macroId and mm.macroHtmlType not in(8,13,14,11) and acp.fieldType=0";

		String[] paramNames = { "moduleId" };
		Object[] values = { moduleId };

		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetcontrolflowconfigAdditionalparams.class);
	}

	@Override
	public List<Object[]> getConfiguredStatesForAllocateTo(Integer moduleId) {
		// Distinct controlFlowCategoryValue values from details rows with category id 2, limited
		// to the module's control flows having a parameter with macroId 9 and fieldType 1.
		String queryString = "Select distinct acd.controlFlowCategoryValue from AssetControlFlowConfigDetails acd,AssetcontrolflowconfigMaster acm,AssetcontrolflowconfigAdditionalparams aca where acm.id.controlFlowId=aca.controlFlowId and acm.id.controlFlowId=acd.controlFlowId and aca.macroId=9 and aca.fieldType=1 and acd.controlFlowCategoryId=2 and acm.moduleId=:moduleId";

		String param = "moduleId";

		Object value = moduleId;

		return hibernateDaoOperations.findByNamedParam(queryString, param, value, Object[].class);
	}

}
