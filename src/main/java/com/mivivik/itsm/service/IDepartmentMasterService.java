package com.mivivik.itsm.service;

import com.mivivik.ims.dto.DepartmentMasterDTO;

import java.util.List;

/**
 * Departments: add, update, list and look up by id or name.
 */
public interface IDepartmentMasterService {

	/**
	 * Adds the department and returns it as a DTO.
	 */
	DepartmentMasterDTO addDepartment(DepartmentMasterDTO dto);

	void updateDepartment(DepartmentMasterDTO dto);

	List<DepartmentMasterDTO> getAllDepartments();

	DepartmentMasterDTO getDepartmentById(Integer id);

	/**
	 * Finds one department by its name.
	 */
	DepartmentMasterDTO getDepartmentByName(String name);
}
