package com.mivivik.cmdb.dao;

import com.mivivik.dao.IHibernateRepositoryOperations;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Asset lookups made by the ticket additional-field screens: an asset's id by its number, and the
 * asset roles of a user with their add access per module.
 */
@Repository
public class AssetManagementGlobalFieldsDao {

	@Autowired
	private IHibernateRepositoryOperations hibernateDaoOperations;

	/**
	 * The id of the asset with this asset number; null when there is none.
	 */
	public Integer getAssetIdByAssetNumber(String assetNumber) {
		String query = "select assetId from Assetmaster where assetNumber = :assetNumber";
		String[] paramNames = { "assetNumber" };
		Object[] values = { assetNumber };
		// At most one row is read. When several assets share a number, which id comes back is not
		// fixed, since the query has no ordering.
		return (Integer) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}

	/**
	 * The asset role ids the user is a member of.
	 */
	public List<Integer> getAssetRoleId(int userId) {
		// The assetroles path joins through the association, so a user in several roles yields
		// several ids.
		String query = "select assetroles.assetRoleId from Assetusers where userId = :userId";
		String[] paramNames = { "userId" };
		Object[] values = { userId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, Integer.class);
	}

	/**
	 * Rows of the given roles in the module: column 1 is the role id, column 5 the add access.
	 */
	public List<Object[]> getAssetRolePrivilege(List<Integer> roleIds, int moduleId) {
		// Column positions are 0 moduleId, 1 assetRoleId, 2 roleName, 3 roleDesc, 4 defaultRole
		// and 5 addAccess. Readers index by position, so reordering the select shifts them.
		String query = "select r.moduleId, r.assetRoleId, r.roleName, r.roleDesc, r.defaultRole, r.addAccess "
				+ "from Assetroles r where r.assetRoleId in (:roleIds) and r.moduleId = :moduleId";
		String[] paramNames = { "roleIds", "moduleId" };
		Object[] values = { roleIds, moduleId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, Object[].class);
	}
}
