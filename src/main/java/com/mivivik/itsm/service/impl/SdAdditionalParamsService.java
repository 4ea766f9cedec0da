/*
 * Loads a project's additional parameters as DTOs, either from project metadata served by the
 * project master service or straight from the DAO with a macro lookup per row, as chosen by the
 * cache.metadata property. Both paths attach grid-column entries to the grid entry before them, so
 * the single-field and grid-column lookups see the same grouping. The two setAttributeName methods
 * rename stored rows per project as attribute1, attribute2 and so on, and save each row.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdAdditionalparamsDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.service.IMacroService;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdAdditionalParamsService implements ISdAdditionalParamsService {

	private static final String PROJECT_ID_CAN_T_BE_EMPTY = "Project id can't be empty";
	private static final String INVALID_PROJECT_ID = "Invalid Project id ";
	/**
	 * Format template whose %s is filled with the project id by the null check in
	 * getAdditionalParmsByProjectId.
	 */
	private static final String INVALID_PROJECT_ID_S = "Invalid Project id %s ";

	/**
	 * True reads parameters from project metadata; false reads rows through the DAO and resolves a
	 * macro for each row.
	 */
	@Value("${cache.metadata}")
	private boolean cacheMetaData;

	@Autowired
	private ISdProjectMasterService projectMasterService;

	@Autowired
	private ISdAdditionalparamsDAO additionalparamsDAO;

	@Autowired
	private IMacroService macroService;

	@Autowired
	public ISdProjectMasterDAO projectMasterDAO;

	@Override
	@Transactional(readOnly = true)
	public List<SdAdditionalparamsDTO> getAdditionalParmsByProjectId(Integer projectId)
			throws DomainException, ValidationException {
		Validate.notNull(projectId, INVALID_PROJECT_ID_S, projectId);

		if (cacheMetaData) {

			// On the metadata path, a null project from this lookup is rejected as an invalid id.
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);

			Validate.notNull(project, INVALID_PROJECT_ID + projectId);

			// A project with no parameters gives an empty list, not null.
			List<SdAdditionalparamsDTO> ret = Objects.requireNonNullElseGet(project.getAdditionalparams(), ArrayList::new);

			// Holds the grid entry that following grid-column entries attach to. Any entry that is
			// not a grid column clears it, and that includes a grid entry that is not also a grid
			// column. So in [.., X, C3], where X is a plain entry, C3 attaches to nothing.
			SdAdditionalparamsDTO gridColumn = null;
			if (ret != null) {
				for (SdAdditionalparamsDTO d : ret) {
					if (d.isGrid()) {
						gridColumn = d;
					}
					if (d.isGridColumn()) {
						if (gridColumn != null) {
							gridColumn.addGridColumn(d);
						}
					} else {
						gridColumn = null;
					}
				}
			}
			return ret;
		} else {
			List<SdAdditionalparams> additionalparams = additionalparamsDAO
					.getSdAdditionalparamsByProjectId(projectId);

			// Returns an empty list, not null, when the project has no parameters.
			List<SdAdditionalparamsDTO> ret = new ArrayList<>();

			if (CollectionUtil.isNotEmpty(additionalparams)) {
				ret = new ArrayList<SdAdditionalparamsDTO>(additionalparams.size());
				SdAdditionalparamsDTO gridColumn = null;
				for (SdAdditionalparams a : additionalparams) {

					// Rows whose macro id resolves to no macro, or whose status is 2, are left out
					// of the result and do not touch the current grid.
					if (macroService.geMacromasterDTOById(a.getMacroid()) != null && a.getStatus() != 2) {
						SdAdditionalparamsDTO d = new SdAdditionalparamsDTO(a, macroService
								.geMacromasterDTOById(Integer.valueOf(a.getMacroid())));

						if (d.isGrid()) {
							gridColumn = d;
						}
						if (d.isGridColumn()) {
							if (gridColumn != null) {
								gridColumn.addGridColumn(d);
							}
						} else {
							gridColumn = null;
						}

						ret.add(d);

					}
				}
			}

			return ret;
		}

	}

	@Override
	@Transactional
	public void setAttributeName(Integer projectId) {
		// Wraps the single id in a one-element list so the loop body matches the all-projects
		// variant; the project object is built from the id alone, not loaded.
		List<SdProjectMaster> projects = List.of(new SdProjectMaster(projectId));

		for (SdProjectMaster p : projects) {
			List<SdAdditionalparams> parms = additionalparamsDAO.getSdAdditionalparamsByProjectId(p.getProjectId());

			// Field names are numbered from attribute1 in DAO order for the given project, and
			// renumbering overwrites any existing names.
			int i = 1;
			for (SdAdditionalparams add : parms) {
				add.setFieldName("attribute" + i);
				// Each row is saved one at a time inside the surrounding transaction.
				additionalparamsDAO.save(add);
				i++;
			}

		}

	}

	@Override
	@Transactional
	public void setAttributeName() {
		// Every project the DAO returns is renumbered, and numbering restarts at attribute1 for
		// each project.
		List<SdProjectMaster> projects = projectMasterDAO.getAllProject();

		for (SdProjectMaster p : projects) {
			List<SdAdditionalparams> parms = additionalparamsDAO.getSdAdditionalparamsByProjectId(p.getProjectId());

			int i = 1;
			for (SdAdditionalparams add : parms) {
				add.setFieldName("attribute" + i);
				additionalparamsDAO.save(add);
				i++;
			}

		}

	}

	/**
	 * This method retrieves project's Additional Parameters List for a
	 * particular project id and field id and generate SdAdditionalparamsDTO.
	 * 
	 * @param projectId
	 *            PK of SdProjectMaster - Mandatory
	 * @param fieldId
	 *            PK of SdAdditionalparams - Mandatory
	 * @return SdAdditionalparamsDTO - SdAdditionalparamsDTO
	 * @throws DomainException
	 *             if no parameter matches the field id
	 * @throws ValidationException
	 *             if validation failed
	 */
	@Override
	@Transactional(readOnly = true)
	public SdAdditionalparamsDTO getSdAdditionalparamsByFieldId(int fieldId, Integer projectId)
			throws DomainException, ValidationException {
		// An unknown field id, or a project with no parameters, raises DomainException.
		Validate.notNull(projectId, PROJECT_ID_CAN_T_BE_EMPTY);
		// Reuses the project loader, so this lookup sees the same filtering and cache choice as
		// getAdditionalParmsByProjectId.
		List<SdAdditionalparamsDTO> additionalParms = getAdditionalParmsByProjectId(projectId);

		for (SdAdditionalparamsDTO a : additionalParms) {
			// getFieldid is unboxed for the comparison with the int id; the first match in load
			// order is returned.
			if (a.getFieldid() == fieldId) {
				return a;
			}
		}

		throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
				"Invalid field id for " + fieldId + " for project id " + projectId);
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdAdditionalparamsDTO> getGridColumnsByGridControlId(int fieldId, Integer projectId)
			throws DomainException, ValidationException {
		// The loader validates projectId and throws on null.
		List<SdAdditionalparamsDTO> additionalParms = getAdditionalParmsByProjectId(projectId);

		List<SdAdditionalparamsDTO> ret = new ArrayList<>();

		for (SdAdditionalparamsDTO a : additionalParms) {
			// Keeps entries whose grid control field id equals the given id; an id that matches
			// nothing gives an empty list.
			if (a.getGridControlFieldId() == fieldId) {
				ret.add(a);
			}
		}

		// Sorts ascending by field id, so columns with field ids 7, 3 and 5 come back as 3, 5, 7
		// whatever the load order.
		Collections.sort(ret, (o1, o2) -> o1.getFieldid().compareTo(o2.getFieldid()));

		return ret;
	}
}
