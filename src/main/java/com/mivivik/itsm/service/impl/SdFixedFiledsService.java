package com.mivivik.itsm.service.impl;

import com.mivivik.dto.DataSource;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.dto.EntityType;
import com.mivivik.itsm.dao.ISdFixedfiledsPermissionsDAO;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;
import com.mivivik.itsm.service.ISdFixedFiledsService;
import com.mivivik.util.Validate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdFixedFiledsService implements ISdFixedFiledsService {

	@Autowired
	private ISdFixedfiledsPermissionsDAO fixedfiledsPermissionsDAO;

	/**
	 * this method retrieves fixedfields and their properties
	 * 
	 * @param projectId
	 *            - id of project from which properties are expected
	 * @return list of fixed field objects of type {@link FixedFiledsMinDTO}
	 * @throws DomainException
	 */

	@Override
	@Transactional
	public List<FixedFiledsMinDTO> geFixedFiledsMinDTOs(Integer projectId) throws DomainException {
		// The data source ties the query to the fixed-field entity type and to this project.
		Validate.notNull(projectId);
		return fixedfiledsPermissionsDAO.geFixedFiledsMinDTOs(new DataSource(EntityType.FIXED_FIELD, projectId.intValue()));
	}

}
