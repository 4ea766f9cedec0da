/*
 * Builds user-facing views for one user: the projects they belong to, each decorated from that
 * project's metadata, and the user's full profile within a project. getUser reads the user record
 * and its management master, then fills department, location and manager from their own services.
 * It converts the user's project roles to minimal DTOs and passes the result to the user service
 * for extra fields. Both methods run in read-only transactions.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDetailsDAO;
import com.mivivik.itsm.dao.IUserDetailsDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.user.UserDetailsDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdProjectRolesService;
import com.mivivik.itsm.service.IUserProjectService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserProjectService implements IUserProjectService {
	
	private static final String INVALID_USER_MANGMENT_MASTER_S = "Invalid User Management master %s";
	private static final String INVALID_USER_ID_S = "Invalid User id %s";
	
	/**
	 * Key looked up in each project's metadata settings to decide whether the project is shown as
	 * NLP-enabled.
	 */
	private static final String NLP_ENABLE = "NLPEnable";

	@Autowired
	private ISdProjectMasterDAO sdProjectMasterDAO;
	
	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ISdProjectRolesService projectRolesService;
	
	@Autowired
	private ISdProjectRolesDetailsDAO sdProjectRolesDAO;
	
	@Autowired
	private IUserService userService;
	
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;
	
	@Autowired
	private IDepartmentMasterService departmentService;
	
	@Autowired
	private ILocationService locationService;
	
	@Autowired
	private IUserDetailsDAO userDetailsDAO;
	
	@Override
	@Transactional(readOnly = true)
	public List<ProjectMinDTO> getAllUsersProjects(final Integer userId)
			throws DomainException, ValidationException {
		
		List<ProjectMinDTO> projects= sdProjectMasterDAO.getAllUsersProjects(userId);

		
		// When the DAO finds no projects, a new empty list is returned and no metadata lookups
		// happen.
		if (CollectionUtil.isNotEmpty(projects)) {
			for (ProjectMinDTO md: projects) {
				ProjectDTO p= projectMasterService.getProjectMetaData(md.getProjectId());
				// nlp is set only when the setting exists with a non-null value other than "0":
				// "1" turns it on, while "0", a missing setting or a null value leaves the DTO's
				// flag as it was.
				SdConfigSettingsDTO settings= p.isSettingEnbeledForProject(NLP_ENABLE);
				if(settings!=null && settings.getSettingValue()!=null && !settings.getSettingValue().equals("0")) {
					md.setNlp(true);
				}
				md.setColor(p.getColor());
				md.setImage(p.getImage());
			}
			return projects;
		}
		return new ArrayList<ProjectMinDTO>();
	}

	@Override
	@Transactional(readOnly = true)
	public UserDetailsDTO getUser(final Integer id, final Integer projectId) throws DomainException, ValidationException {
		Validate.notNull(id);
		 UserDetails userDetails = (UserDetails) userDetailsDAO.get(id);
		 Validate.notNull(userDetails, INVALID_USER_ID_S, id);
		 
		 // The master is found by the user-details id, and a user without one is rejected; the
		 // message reports the user id, not a master id.
		 UserMgmtMaster userMgmtMaster=userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(id);

		 Validate.notNull(userMgmtMaster, INVALID_USER_MANGMENT_MASTER_S, id);
		 
		 UserDetailsDTO userDto= new UserDetailsDTO(userDetails,userMgmtMaster);
		 
		 // A department, location or manager id of 0 means none is assigned, so that lookup is
		 // skipped and the field stays unset on the DTO.
		 if(userMgmtMaster.getDepartmentId()!=0) {
			 userDto.setDepartment(departmentService.getDepartmentById(userMgmtMaster.getDepartmentId()));	 
		 }
		 
		 if(userMgmtMaster.getLocationId()!=0) {
			 userDto.setLocation(locationService.getLocationById(userMgmtMaster.getLocationId()));
		 }
		 
		 if(userMgmtMaster.getManagerId()!=0) {
			 userDto.setManager(userService.getManager( userMgmtMaster.getManagerId()));
		 }
		 
		 List<SdProjectRolesDTO> rls = projectRolesService.getProjectRolesForUser(id,projectId);
		 // Roles stay null, not an empty list, when the user has no roles in the project;
		 // otherwise each role becomes a minimal DTO, in the same order.
		 List<ProjectRolesMinDTO> roles = null;
			if( CollectionUtil.isNotEmpty(rls) ){
				roles = new ArrayList<ProjectRolesMinDTO>(rls.size());
				for( SdProjectRolesDTO r : rls ) {
					roles.add(new ProjectRolesMinDTO(r));
				}
			}
			
		 userDto.setRoles(roles);
		 
		 // Runs last so the additional fields are added to the fully built DTO.
		 userService.setUserAdditionalField(userDto);
		 return userDto;
	}
}
