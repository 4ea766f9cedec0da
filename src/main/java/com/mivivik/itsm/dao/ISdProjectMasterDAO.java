/*
 * Declares repository operations for SdProjectMaster keyed by Integer, whose entity class comes
 * from the mailrouting model package. It reads projects by name or id, and reads and saves
 * SdProjectDetails. It also returns per-user project lists as ProjectMinDTO and lists or seeds
 * default roles.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectParametersMaster;

import java.util.List;

public interface ISdProjectMasterDAO extends IGenericHibernateRepository<SdProjectMaster, Integer> {

	SdProjectMaster getSdProjectDetailsByName(String projectName);
	public List<SdProjectMaster> getAllProject();
	public List<SdProjectDetails> getProjectDetails(Integer projectId);
	public SdProjectParametersMaster getProjectParametersMasterById(Integer id);
	public void saveSdProjectDetails(List<SdProjectDetails> sdProjectDetails);
	public List<ProjectMinDTO> getAllUsersProjects(Integer userId);
	public SdProjectMaster getProjectMaster(Integer projectId);
	/**
	 * Returns untyped Object[] rows, so callers read each value by its position in the array.
	 */
	public List<Object[]> getAllSDDefaultRoles();
	public List<ProjectMinDTO> getAllUsersProjectsBasedOnDisplayOrder(Integer userId);
	public List<SdProjectDetails> getProjectDetailsByProjectIds(List<Integer> projectIds);
	public void populateDefaultRoles(int projectId);
	public void deleteSdProjectDetails(int projectDetailId);
}
