/*
 * Declares cache refreshes keyed by project, asset module or macro id, plus whole-cache refreshes,
 * on top of ICoreCacheService.
 */
package com.mivivik.service;

public interface ICacheService extends ICoreCacheService {
    void updateProjectCache(Integer projectId);
    void updateAssetCache(Integer moduleId);
    void updateMacroCache(Integer macroId);
    void updateMacroCache();
    void updateQuickTemplate();
    void updateKB();

}
