/*
 * Data access for custom specialization rows tied to a project, using HQL with named parameters
 * through helpers inherited from GenericHibernateRepository. The list queries and the duplicate
 * check filter by the project's projectId and status=0, while the single-row lookup ignores
 * status. The name and description updates load the entity by id, change one field and save it
 * back, and creation links a new row to its SdProjectMaster.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdCustomSpecializationDAO;
import com.mivivik.itsm.dto.SdCustomSpecializationDTO;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdCustomSpecializationDAO extends GenericHibernateRepository<SdCustomSpecialization, Integer>
		implements ISdCustomSpecializationDAO {

	@Override
	@Transactional(readOnly = true)
	public List<SdCustomSpecialization> getSdCustomSpecializationByProjectId(Integer projectId) {
		// Returns every row of the project with status 0, in no set order and without paging.
		String query = " from SdCustomSpecialization where sdProjectMaster.projectId = :projectId and status=0 ";
		String paramName[] = { "projectId" };
		Object paramValue[] = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramName, paramValue, SdCustomSpecialization.class);
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdCustomSpecialization> getSdCustomSpecializationByProjectId(Integer projectId, Integer pageNo,
			Integer pageSize, String columnSort, String sortDir) {
		String query = " from SdCustomSpecialization where sdProjectMaster.projectId = :projectId and status=0 ";
		String paramName[] = { "projectId" };
		Object paramValue[] = { projectId };
		// sort column and direction are concatenated into the query, so only plain property paths are accepted
		if (columnSort != null && !columnSort.isEmpty() && columnSort.matches("[\\w.]+")) {
			// Any sortDir other than a case-insensitive "desc", including null, sorts ascending:
			// "DESC" gives desc, "up" gives asc.
			String direction = "desc".equalsIgnoreCase(sortDir) ? "desc" : "asc";
			query = query + " order by " + columnSort + " " + direction;
		}
		// When the sort column is null, empty or fails the pattern, the rows come back without an
		// order by clause.
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramName, paramValue, pageNo, pageSize,
				SdDTOEnum.SD_CUSTOM_SPECIALIZATION);
	}

	@Override
	@Transactional(readOnly = true)
	public SdCustomSpecialization getSpecializationDetails(Integer projectId, Integer specializationId) {
		// Unlike the list queries this one has no status filter, so a row is returned whatever its
		// status.
		String query = " from SdCustomSpecialization where sdProjectMaster.projectId = :projectId and specializationId = :specializationId";
		String paramName[] = { "projectId", "specializationId" };
		Object paramValue[] = { projectId, specializationId };
		List<SdCustomSpecialization> specializationList = hibernateDaoOperations.findByNamedParam(query, paramName,
				paramValue, SdCustomSpecialization.class);
		// Yields null when no row matches, and the first row if several do.
		return (specializationList != null && !specializationList.isEmpty()) ? specializationList.get(0) : null;
	}

	@Override
	@Transactional
	public int saveSpecializationName(SdCustomSpecializationDTO sdCustomSpecializationDTO, int projectId) {
		SdCustomSpecialization sdCustomSpecialization = new SdCustomSpecialization();
		sdCustomSpecialization.setSpecializationName(sdCustomSpecializationDTO.getSpecializationName());
		// The project is loaded by id and attached so the new row carries its link to it; only the
		// name is copied from the DTO.
		SdProjectMaster sdProjectMaster = hibernateDaoOperations.get(SdProjectMaster.class, projectId);
		sdCustomSpecialization.setSdProjectMaster(sdProjectMaster);
		hibernateDaoOperations.save(sdCustomSpecialization);
		// The id is read from the entity after save, so the caller gets whatever value the save
		// assigned to specializationId.
		return sdCustomSpecialization.getSpecializationId();
	}

	@Override
	@Transactional
	public void updateSpecializationName(int specializationId, String specializationName) {
		SdCustomSpecialization sdCustomSpecialization = hibernateDaoOperations.get(SdCustomSpecialization.class,
				specializationId);
		sdCustomSpecialization.setSpecializationName(specializationName);
		hibernateDaoOperations.saveOrUpdate(sdCustomSpecialization);
	}

	@Override
	@Transactional
	public void saveSpecializationDescription(int specializationId, String specializationDescription) {
		SdCustomSpecialization sdCustomSpecialization = hibernateDaoOperations.get(SdCustomSpecialization.class,
				specializationId);
		sdCustomSpecialization.setSpecializationDescription(specializationDescription);
		hibernateDaoOperations.saveOrUpdate(sdCustomSpecialization);
	}

	@Override
	@Transactional
	public void deleteSpecializationId(int specializationId) {
		// The row is loaded first because delete is given the entity rather than its id.
		hibernateDaoOperations.delete(hibernateDaoOperations.get(SdCustomSpecialization.class, specializationId));
	}

	@Override
	@Transactional(readOnly = true)
	public Integer checkDuplicateSpecializationName(String specializationName, Integer projectId) {
		Integer isDuplicate = 0;
		String query = "SELECT specializationName FROM SdCustomSpecialization WHERE specializationName=:specializationName and sdProjectMaster.projectId=:projectId and status=0";
		String paramName[] = { "specializationName", "projectId" };
		Object paramValue[] = { specializationName, projectId };
		// Only existence matters: any matching row with status 0 in the same project makes the
		// result 1, otherwise 0, so a name used only by rows with another status counts as free.
		List specializationList = hibernateDaoOperations.findByNamedParam(query, paramName, paramValue, String.class);
		if (specializationList != null && specializationList.size() > 0)
			isDuplicate = 1;
		return isDuplicate;
	}
}
