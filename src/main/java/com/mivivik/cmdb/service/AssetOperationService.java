package com.mivivik.cmdb.service;

import com.mivivik.dao.IHibernateRepositoryOperations;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Macro and asset module lookups made by the ticket additional-field screens.
 */
@Service
@Transactional(readOnly = true)
public class AssetOperationService {

	@Autowired
	private IHibernateRepositoryOperations hibernateDaoOperations;

	/**
	 * The configured sort direction of a macro's values (1 = ascending); 0 when the macro is unknown.
	 */
	public int getSortDir(int macroId) {
		String query = "select sortdir from Macromaster where macroid = :macroid";
		String[] paramNames = { "macroid" };
		Object[] values = { macroId };
		Object sortDir = hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
		// Cast through Number so any numeric type the column maps to works.
		return sortDir != null ? ((Number) sortDir).intValue() : 0;
	}

	/**
	 * The macro default values of the columns of a grid field of the given field entity
	 * (e.g. "SdAdditionalparams"), in column order, comma separated.
	 */
	public String getAssetGridDefaultValues(Integer gridFieldId, String fieldEntity) {
		// The entity name is concatenated, not bound. It must name an entity with macroid,
		// gridControlFieldId and orderby properties.
		String query = "select m.macroDefaultValue from " + fieldEntity + " p, Macromaster m "
				+ "where p.macroid = m.macroid and p.gridControlFieldId = :gridFieldId order by p.orderby";
		String[] paramNames = { "gridFieldId" };
		Object[] values = { gridFieldId };
		List<String> defaults = hibernateDaoOperations.findByNamedParam(query, paramNames, values, String.class);
		// Null defaults become empty slots so positions still match columns: a, null, c gives
		// "a,,c", and no rows give "".
		return defaults.stream().map(d -> d == null ? "" : d).reduce((a, b) -> a + "," + b).orElse("");
	}

	/**
	 * The name of the asset module; null when there is none.
	 */
	public String getModuleName(int moduleId) {
		String query = "select moduleName from AssetModuleMaster where moduleId = :moduleId";
		String[] paramNames = { "moduleId" };
		Object[] values = { moduleId };
		return (String) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}

	/**
	 * The map's entries in the order of their values' text.
	 */
	public Map<Object, Object> sortMapByValues(Map<Object, Object> map) {
		Map<Object, Object> sorted = new LinkedHashMap<>();
		// Values are compared as text, so 10 sorts before 9 and a null value sorts as "null". The
		// LinkedHashMap keeps that order for the caller.
		map.entrySet().stream().sorted(Comparator.comparing(e -> String.valueOf(e.getValue())))
				.forEachOrdered(e -> sorted.put(e.getKey(), e.getValue()));
		return sorted;
	}
}
