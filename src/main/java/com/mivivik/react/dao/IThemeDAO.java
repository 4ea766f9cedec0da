/*
 * Repository contract for Theme entities keyed by Integer, listing the mobile themes.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.Theme;

import java.util.List;

public interface IThemeDAO extends IGenericHibernateRepository<Theme, Integer> {

	List<Theme> getAllMobileThemes();

}
