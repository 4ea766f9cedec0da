/*
 * Repository contract for default mobile pages keyed by Integer: saving returns the new row's
 * number, and the single lookup, update and delete calls are addressed by user and project.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.react.model.MobileAppDefaultPage;

import java.util.List;
import java.util.Map;

public interface IMobileAppDefaultPageDAO extends IGenericHibernateRepository<MobileAppDefaultPage, Integer> {

	int saveMobileDefaultPage(final MobileAppDefaultPage mobileAppDefaultPage);
	
	List<MobileAppDefaultPage> getAllMobileDefaultPage(int userId);
	
	MobileAppDefaultPage get(Integer userId,Integer projectId);
	
	void update(Integer userId,Integer projectId,Integer defaultPage);
	
	boolean deleteIfExist(Map<String,Object> params);
	
}
