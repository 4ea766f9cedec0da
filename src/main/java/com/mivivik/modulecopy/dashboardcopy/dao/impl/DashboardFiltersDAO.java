/*
 * Looks up dashboard filter entities by a single id, by name, or by a batch of ids. The batch of
 * ids can be given as integers or as strings. Each lookup is an HQL query with named parameters,
 * run through the inherited hibernateDaoOperations helper.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardFilters;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFiltersDAO;
import com.mivivik.util.CollectionUtil;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DashboardFiltersDAO extends GenericHibernateRepository<DashboardFilters, Integer> implements IDashboardFiltersDAO {
	
	@Override
	public DashboardFilters getDashboardFiltersById(final Integer filterId) {
		return (DashboardFilters) hibernateDaoOperations
				.findByNamedParamUniqueResult("from DashboardFilters where filterId=:filterId", new String[] { "filterId" },
						new Object[] { filterId }, DashboardFilters.class);
	}
	
	@Override
	public DashboardFilters isFilterNameExist(String filterName) {
		String query = "from DashboardFilters where filterName=:filterName";
		String[] paramNames = { "filterName" };
		Object[] params = { filterName };

		// Names are not assumed to be unique. When several filters share a name, the first element
		// of the result list is returned, and null means no filter has that name.
		List<DashboardFilters> dfList = hibernateDaoOperations.findByNamedParam(query, paramNames, params, DashboardFilters.class);
		if (CollectionUtil.isNotEmpty(dfList)) {
			return dfList.getFirst();
		}
		return null;
	}
	
	@Override
	public List<DashboardFilters> getDashboardFiltersByIds(final List<Integer> filterId) {
		// The whole list is bound to one named parameter, which the in clause expands into its
		// elements.
		return hibernateDaoOperations
				.findByNamedParam("from DashboardFilters where filterId in (:filterId)", new String[] { "filterId" },
						new Object[] { filterId }, DashboardFilters.class);
	}

	@Override
	public List<DashboardFilters> getDashboardFiltersByIdsList(final List<String> filterIds) {
		// Null entries are dropped before conversion, and NumberUtils.toInt turns any unparseable
		// string into 0. For example, ["3", null, "x"] becomes [3, 0] before the query runs.
		List<Integer> filterIdsLilst = filterIds.stream().filter(Objects::nonNull).map(NumberUtils::toInt).collect(Collectors.toList());
		return hibernateDaoOperations
				.findByNamedParam("from DashboardFilters where filterId in (:filterId)", new String[] { "filterId" },
						new Object[] { filterIdsLilst }, DashboardFilters.class);
	}
}
