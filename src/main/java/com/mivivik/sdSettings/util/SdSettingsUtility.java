package com.mivivik.sdSettings.util;

import java.util.Map;

/**
 * Helpers of the settings grids.
 */
public final class SdSettingsUtility {

	/** Sortable grid fields per settings module (7 = sub-category) and the HQL path each sorts by. */
	private static final Map<Integer, Map<String, String>> SORT_COLUMNS = Map.of(7, Map.of(
			"subCategoryName", "s.subCategoryName", "category", "c.categoryName", "shortSubCategoryName", "s.shortname",
			"subCatDescription", "s.subCategoryDescription", "status", "s.status"));

	/** Default sort per module: the record id. */
	private static final Map<Integer, String> DEFAULT_SORT = Map.of(7, "s.subCategoryId");

	private SdSettingsUtility() {
	}

	/**
	 * The HQL sort path of a grid field of the module; a path the module allows is kept, anything
	 * else (unknown or injected text) gives the module's default, so only known paths reach ORDER BY.
	 */
	public static String getValidSortColumn(String sortColumn, int moduleId) {
		// A module with no entry gets an empty map, so every field falls through to its default.
		Map<String, String> columns = SORT_COLUMNS.getOrDefault(moduleId, Map.of());
		if (sortColumn != null && columns.containsKey(sortColumn.trim()))
			return columns.get(sortColumn.trim());
		// A caller may also pass the HQL path itself, so "c.categoryName" is kept as given.
		if (sortColumn != null && columns.containsValue(sortColumn.trim()))
			return sortColumn.trim();
		// This is null for a module without a default, such as 8.
		return DEFAULT_SORT.get(moduleId);
	}
}
