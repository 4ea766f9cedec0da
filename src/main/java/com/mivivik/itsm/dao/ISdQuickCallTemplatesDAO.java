/*
 * Declares repository operations for SdQuickcalltemplates keyed by Integer. It adds list lookups
 * by project id and by a list of template names. A third lookup takes a list of project ids
 * together with a text value and page and record numbers.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuickcalltemplates;

import java.util.List;

public interface ISdQuickCallTemplatesDAO extends IGenericHibernateRepository<SdQuickcalltemplates, Integer> {

	public List<SdQuickcalltemplates> getSdQuickcalltemplatesByProjectId(Integer projectId);
	public List<SdQuickcalltemplates> getQuickTemplatesBasedOnIntent(List<String> listOfQuickTemplateNames);
	public List<SdQuickcalltemplates> getQuickTemplatesBasedOnProjectIds(List<Integer> listOfProjectIds, String text, Integer page, Integer record);

}
