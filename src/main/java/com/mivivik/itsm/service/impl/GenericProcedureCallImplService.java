/*
 * Runs report and widget stored procedures for a project during project import. importReports
 * reads the project-detail entry whose parameter id is 4, chooses a report-creation procedure from
 * its numeric value, and passes that call with the project id to IGenericProcedureCallDAO.
 * importCustomInbuiltWidgets hands the project id to the DAO's widget import.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IGenericProcedureCallDAO;
import com.mivivik.itsm.dto.SdProjectDetailsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.service.IGenericProcedureCallService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GenericProcedureCallImplService implements IGenericProcedureCallService{
	@Autowired
	private IGenericProcedureCallDAO genericProcedureCallDAO;

	@Override	
	@Transactional
	public boolean importReports(ProjectExportRequestDTO req) throws DomainException, ValidationException {
	
		// Only the first project detail with parameter id 4 is used; if there is none, the method
		// returns false without calling the DAO.
		Optional<SdProjectDetailsDTO> spd = req.getpDto().getProjectDetails().stream().filter(o-> o.getParameterId() == 4).findFirst();
		if(spd.isPresent()) {
			String query = "";
			
			// The value is parsed as an integer, so a non-numeric value throws
			// NumberFormatException; values 2 and 5 both select the incident-management procedure.
			switch (Integer.parseInt(spd.get().getParameterValue())) {
			case 1: query = "CALL CreateServiceRequestReports(?)";
				break;
			case 2:
			case 5:	query = "CALL CreateIncidentManagementReports(?)";
				break;
			case 3: query = "CALL CreateProblemManagementReports(?)";
				break;
			case 4: query = "CALL CreateChangeRequestReports(?)";
				break;
			}
			
			// The value 6 skips the procedure call, and the method then returns false.
			if (Integer.parseInt(spd.get().getParameterValue()) != 6 ) {
				return genericProcedureCallDAO.importReports(query,req.getSdProjectMaster().getProjectId());
			}
		}
		return false;
	}
	
	@Override
	@Transactional
	public boolean importCustomInbuiltWidgets(ProjectExportRequestDTO req)
			throws DomainException, ValidationException {
		
		return genericProcedureCallDAO.importInbuiltCustomWidgets(req.getSdProjectMaster().getProjectId());
	}
	
	
}
