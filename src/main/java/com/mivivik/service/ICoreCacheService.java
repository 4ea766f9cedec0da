package com.mivivik.service;

/**
 * Common parent of the cache-eviction services; ICacheService adds the project, asset, macro,
 * quick template and knowledge base evictions.
 */
public interface ICoreCacheService {
}
