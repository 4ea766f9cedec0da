/*
 * Repository that returns every Theme whose isMobile is 0 or 1. It runs the query through the
 * named-parameter helper with empty name and value arrays, since the query binds nothing.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.Theme;
import com.mivivik.react.dao.IThemeDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ThemeDaoImpl extends GenericHibernateRepository<Theme, Integer> implements IThemeDAO {
	
	@Override
	public List<Theme> getAllMobileThemes() {
		String query = "FROM Theme where isMobile in (0,1)";
		String[] params = {};
		Object[] values = {};
		return hibernateDaoOperations.findByNamedParam(query, params, values, Theme.class);
	}
}
