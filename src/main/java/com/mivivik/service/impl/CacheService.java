/*
 * Evicts Spring caches so that later cached reads load fresh data. Each method body only logs, and
 * the eviction itself comes from the @CacheEvict advice around the call. updateProjectCache loads
 * the project and saves it again inside a transaction and evicts its Project entry. It then clears
 * the whole macro, department, location, user config, quick template and KB caches through the
 * self proxy. Methods that take an argument evict the one entry keyed by that argument, and the
 * no-argument ones clear their whole cache.
 */
package com.mivivik.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.service.ICacheService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CacheService implements ICacheService {

    private Logger logger = LoggerFactory.getLogger(CacheService.class);

    @Autowired
    private ISdProjectMasterDAO projectMasterDAO;

    /** This bean's own proxy, so that calls from updateProjectCache pass the cache advice. */
    @Autowired
    @Lazy
    private CacheService self;



    /**
     * No key is given, so Spring's default key for a single parameter is projectId itself. Only
     * that Project entry is evicted, and only after the method returns without an exception.
     */
    @Override
    @Transactional
    @CacheEvict(value="Project")
    public void updateProjectCache(Integer projectId) {
        SdProjectMaster master = projectMasterDAO.get(projectId);
        projectMasterDAO.save(master);
        // Called through the Spring proxy (self) so that their @CacheEvict annotations apply.
        self.updateMacroCache();
        self.updateDepartmentByIdCache();
        self.updateDepartmentNameCache();
        self.updateLocationIdCache();
        self.updateLocationNameCache();
        self.updateUserConfigNameCache();
        self.updateQuickTemplate();
        self.updateKB();
        logger.debug(" Refreshing Project Cache for Project id {}  @ {}  "
                     ,projectId,new Date() );
    }


    /**
     * allEntries clears the whole quick_template cache, since there is no argument to key on.
     */
    @Override
    @CacheEvict(value ="quick_template",allEntries = true)
    public void updateQuickTemplate() {
        logger.debug(" Refreshing QUICK_TEMPLATE_CACHE {}",new Date() );
    }

    @Override
    @CacheEvict(value ="kb" , allEntries = true)
    public void updateKB() {
        logger.debug(" Refreshing KB_CACHEfor Module id {} ",new Date() );
    }

    /**
     * Evicts only the asset_metadata entry whose key is moduleId.
     */
    @Override
    @CacheEvict(value = "asset_metadata")
    public void updateAssetCache(Integer moduleId) {
        logger.debug(" Refreshing Asset Cache for Module id {}  @ {}  "
                , moduleId,new Date() );
    }

    @Override
    @CacheEvict(value = "Macromaster")
    public void updateMacroCache(Integer macroId) {
        logger.debug(" Refreshing Macro Cache for macro id {}  @ {}  "
                , macroId,new Date() );
    }

    /**
     * Single-entry variant keyed by departmentId. updateProjectCache uses the no-argument overload
     * below, which clears the whole Department cache. Calling any of these methods on this, rather
     * than through a Spring proxy, only writes the log line and evicts nothing.
     */
    @CacheEvict(value ="Department")
    public void updateDepartmentByIdCache(Integer departmentId) {
        logger.debug(" Refreshing department Cache for department id {}  @ {}  "
                , departmentId,new Date() );
    }

    @CacheEvict(value ="DepartmentName")
    public void updateDepartmentNameCache(String departmentName) {
        logger.debug(" Refreshing DepartmentName Cache for Department Name {}  @ {}  "
                , departmentName,new Date() );
    }

    @CacheEvict(value ="Location")
    public void updateLocationIdCache(Integer locationId) {
        logger.debug(" Refreshing location Cache for location id {}  @ {}  "
                , locationId,new Date() );
    }

    @CacheEvict(value ="LocationName")
    public void updateLocationNameCache(String locationName) {
        logger.debug(" Refreshing locationName Cache for Location Name {}  @ {}  "
                , locationName,new Date() );
    }


    /**
     * Clears the whole user_additional_field_metadata cache. updateProjectCache calls it through
     * self.
     */
    @CacheEvict(value ="user_additional_field_metadata" , allEntries = true)
    public void updateUserConfigNameCache() {
        logger.debug(" RefreshingUserConfigName Cache for Location Name {} ",  new Date() );
    }

    /**
     * Whole-cache counterpart of updateMacroCache(Integer). Both target Macromaster, so this also
     * removes any entry the keyed variant would.
     */
    @CacheEvict(value = "Macromaster" , allEntries = true)
    @Override
    public void updateMacroCache() {
        logger.debug(" Refreshing Macro Cache for macro id {}  @ {}  "
                , " ALL ",new Date() );
    }

    @CacheEvict(value ="Department" , allEntries = true)
    public void updateDepartmentByIdCache() {
        logger.debug(" Refreshing DepartmentName Cache for Department Name {}  @ {}  "
                , " ALL ",new Date() );
    }

    @CacheEvict(value ="DepartmentName" , allEntries = true)
    public void updateDepartmentNameCache() {
        logger.debug(" Refreshing DepartmentName Cache for Department Name {}  @ {}  "
                , " ALL ",new Date() );
    }


    @CacheEvict(value ="Location" , allEntries = true)
    public void updateLocationIdCache() {
        logger.debug(" Refreshing locationName Cache for Location Name {}  @ {}  "
                , " ALL ",new Date() );
    }

    @CacheEvict(value ="LocationName" , allEntries = true)
    public void updateLocationNameCache() {
        logger.debug(" Refreshing locationName Cache for Location Name {}  @ {}  "
                , " ALL ",new Date() );
    }

    /**
     * Evicts the Rpa_Authentication entry keyed by the tenant name passed in. No other method in
     * this class calls it.
     */
    @CacheEvict(value = "Rpa_Authentication")
    public void updateRpaAuthenticationCache(String telantName) {
        logger.debug(" Refreshing RpaAuthentication Cache for Tenant Name {}  @ {}  "
                , telantName,new Date() );
    }
}
