/*
 * Implements department create, rename, list and look-ups on IDepartmentMasterDAO. Writes run in a
 * transaction, and reads run in read-only ones. A clash on department name raises
 * DepartmentException with CONFLICT. Updating an id that is absent or null raises it with
 * NOT_FOUND. Look-ups that miss return null instead of throwing.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.errorcode.DepartmentErrorCode;
import com.mivivik.exception.DepartmentException;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.service.IDepartmentMasterService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Departments: add, update, list and look up by id or name. A name already taken gives 409, an unknown id 404.
 */
@Service
public class DepartmentMasterService implements IDepartmentMasterService {

	@Autowired
	private IDepartmentMasterDAO departmentMasterDAO;

	@Override
	@Transactional
	public DepartmentMasterDTO addDepartment(DepartmentMasterDTO dto) {
		// A name lookup before saving rejects duplicates with 409. The check and the save are
		// separate steps within this transaction.
		if (departmentMasterDAO.getByName(dto.getDepartmentName()) != null) {
			throw new DepartmentException(HttpStatus.CONFLICT, DepartmentErrorCode.DEPARTMENT_EXISTS, "Department " + dto.getDepartmentName() + " already exists");
		}
		// The DTO supplies the entity to save; the saved entity is then wrapped in a new DTO for
		// the caller.
		Departmentmaster entity = dto.getDepartmentmaster();
		departmentMasterDAO.save(entity);
		return new DepartmentMasterDTO(entity);
	}

	@Override
	@Transactional
	public void updateDepartment(DepartmentMasterDTO dto) {
		// A null id goes straight to the 404 below without querying the DAO.
		Departmentmaster entity = dto.getDepartmentId() == null ? null : departmentMasterDAO.get(dto.getDepartmentId());
		if (entity == null) {
			throw new DepartmentException(HttpStatus.NOT_FOUND, DepartmentErrorCode.DEPARTMENT_NOT_FOUND, "No department with id " + dto.getDepartmentId());
		}
		Departmentmaster sameName = departmentMasterDAO.getByName(dto.getDepartmentName());
		// A name match on the record itself is allowed. With a DTO of id 5 and name HR, a match
		// with id 5 passes, while a match with id 7 gives 409. equals compares Integer values; ==
		// could fail above the Integer cache range of 127.
		if (sameName != null && !sameName.getDepartmentId().equals(dto.getDepartmentId())) {
			throw new DepartmentException(HttpStatus.CONFLICT, DepartmentErrorCode.DEPARTMENT_EXISTS, "Department " + dto.getDepartmentName() + " already exists");
		}
		// The fetched entity is changed in place; this method makes no save call.
		entity.setDepartmentName(dto.getDepartmentName());
		entity.setShortname(dto.getShortname());
	}

	@Override
	@Transactional(readOnly = true)
	public List<DepartmentMasterDTO> getAllDepartments() {
		List<DepartmentMasterDTO> ret = new ArrayList<>();
		// Each entity is wrapped in its own DTO; an empty table yields an empty list.
		for (Departmentmaster entity : departmentMasterDAO.getAll()) {
			ret.add(new DepartmentMasterDTO(entity));
		}
		return ret;
	}

	@Override
	@Transactional(readOnly = true)
	public DepartmentMasterDTO getDepartmentById(Integer id) {
		// A null id or a missing row returns null here, unlike updateDepartment, which throws 404.
		Departmentmaster entity = id == null ? null : departmentMasterDAO.get(id);
		return entity == null ? null : new DepartmentMasterDTO(entity);
	}

	@Override
	@Transactional(readOnly = true)
	public DepartmentMasterDTO getDepartmentByName(String name) {
		// The DAO decides how a null or unmatched name is handled; a null result becomes null.
		Departmentmaster entity = departmentMasterDAO.getByName(name);
		return entity == null ? null : new DepartmentMasterDTO(entity);
	}
}
