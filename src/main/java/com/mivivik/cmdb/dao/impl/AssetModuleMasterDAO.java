/*
 * Looks up asset modules in AssetModuleMaster through HQL run by the inherited
 * hibernateDaoOperations. A module can be found by name or by id, and the visible modules, those
 * with isVisible 1, can be listed either all at once or a page at a time.
 */
package com.mivivik.cmdb.dao.impl;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.mivivik.cmdb.dao.IAssetModuleMasterDAO;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetModuleMasterDAO
    extends GenericHibernateRepository<AssetModuleMaster, Integer>
    implements IAssetModuleMasterDAO
{

    @Override
    public AssetModuleMaster getAssetModuleMasterByName(String moduleName)
    {
        // Fetched as a unique result, so a module name is taken to match a single module.
        String query = " from AssetModuleMaster where moduleName = :moduleName ";
        String[] paramNames = { "moduleName" };
        Object[] values = { moduleName };
        return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
                AssetModuleMaster.class);
    }

    @Override
    public List<AssetModuleMaster> getAll()
    {
        // Modules whose isVisible is anything other than 1 are left out.
        String query = " from AssetModuleMaster where isVisible=:isVisible";
        String[] paramNames = { "isVisible" };
        Object[] values = { 1 };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
                AssetModuleMaster.class);
    }

    @Override
    public AssetModuleMaster getAssetModuleMasterById(int moduleId)
    {
        String query = " from AssetModuleMaster where moduleId = :moduleId ";
        String[] paramNames = { "moduleId" };
        Object[] values = { moduleId };
        return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
                AssetModuleMaster.class);
    }

    public List<AssetModuleMaster> getLimitedAssets(Integer pageNo)
    {
        String query = " from AssetModuleMaster where isVisible=:isVisible";
        String[] paramNames = { "isVisible" };
        Object[] values = { 1 };
        // Same filter as getAll, with pageNo and 100 passed on as the paging arguments.
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, pageNo, 100,
                AssetModuleMaster.class);
    }

}
