/*
 * Service-layer operations for the roles of a project. One method creates a role together with its
 * access values and an optional settings-change history row; the others read roles by project,
 * user, workgroup or id list and return them as SdProjectRolesDTO objects. Reads go through the
 * DAOs, except getProjectRoles(projectId), which takes the roles from projectMasterService
 * metadata when the cache.metadata property is true. Callers meet three empty-result conventions:
 * some methods return null, some throw DomainException with NO_SUCH_ENTITY, and two return an
 * empty list for an empty DAO result and throw only for null.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdProjectRolesAccessDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDetailsDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dto.SdProjectRolesAccessDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdProjectRolesService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Service
public class SdProjectRolesService implements ISdProjectRolesService {

    /**
     * Injected from the cache.metadata property. When true, getProjectRoles(projectId) and
     * therefore getProjectRolesForUser read roles from the project metadata instead of querying
     * the roles table.
     */
    @Value("${cache.metadata}")
    private boolean cache;

    @Autowired
    private ISdProjectMasterService projectMasterService;
    @Autowired
    private ISdProjectRolesDetailsDAO projectRolesDetailsDAO;
    @Autowired
    private ISdProjectMasterDAO projectMasterDAO;
    @Autowired
    private ISdProjectRolesDAO sdProjectRolesDAO;
    @Autowired
    private ISdProjectRolesAccessDAO sdProjectRolesAccessDAO;
    @Autowired
    private ISdSettingsModulesDAO sdSettingsModulesDAO;
    @Autowired
    private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;

    /**
     * Saves the role first so it gets a generated id, then writes one access row per access DTO
     * and, if present, one history row that points at the new role id. All of these writes run
     * inside one transaction.
     */
    @Override
    @Transactional
    public void saveSdProjectRole(SdProjectRolesDTO roleDto) throws DomainException, ValidationException {
        SdProjectRoles role = new SdProjectRoles((SdProjectMaster) projectMasterDAO.get(roleDto.getProjectId()), roleDto.getRoleName(), roleDto.getRoleDescription(), roleDto.getRoleDisplayName());
        sdProjectRolesDAO.save(role);
        // The id is read back after save and copied into roleDto, which is how the caller learns
        // the new role's id.
        roleDto.setProjectRoleId(role.getProjectRoleId());
        if (roleDto.getSdProjectRolesAccesses() != null) {
            for (SdProjectRolesAccessDTO roleAccessDto : roleDto.getSdProjectRolesAccesses()) {
                // Each access row links to the role fetched by its new id and stores the DTO's
                // access value unchanged; duplicate access values produce duplicate rows.
                SdProjectRolesAccess roleAccess = new SdProjectRolesAccess((SdProjectRoles) sdProjectRolesDAO.get(role.getProjectRoleId()), roleAccessDto.getAccessValue());
                sdProjectRolesAccessDAO.save(roleAccess);
            }
        }
        if (roleDto.getSdSettingoperationHistoryDTO() != null) {
            SdSettingoperationHistoryDTO historyDto = roleDto.getSdSettingoperationHistoryDTO();
            // The history row records the new role id as the changed item. Its project id, time,
            // actor, address, change type, parameter and old/new values all come from the history
            // DTO, not from roleDto.
            SdSettingoperationHistory history = new SdSettingoperationHistory((SdSettingsModules) sdSettingsModulesDAO.get(historyDto.getModuleId()), role.getProjectRoleId(), historyDto.getProjectId(), historyDto.getActivityTime(), historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(), historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());
            sdSettingoperationHistoryDAO.save(history);
        }
    }

    /**
     * Returns the DAO's result for this display name and project unchanged; no transaction is
     * declared on this method.
     */
    @Override
    public Integer checkIsDuplicateRole(String roleisplayName, Integer projectId) throws DomainException, ValidationException {
        return sdProjectRolesDAO.checkIsDuplicateRole(roleisplayName, projectId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<SdProjectRolesDTO> getProjectRoles(Integer projectId) throws DomainException, ValidationException {
        // With caching off, each role is converted together with its project master. An empty or
        // null DAO result gives null rather than an empty list.
        if (!cache) {
            List<SdProjectRoles> rls = sdProjectRolesDAO.getSdServiceByProjectId(projectId);
            if (CollectionUtil.isNotEmpty(rls)) {
                List<SdProjectRolesDTO> ret = new ArrayList<SdProjectRolesDTO>(rls.size());
                for (SdProjectRoles r : rls) {
                    ret.add(new SdProjectRolesDTO(r, r.getSdProjectMaster()));
                }
                return ret;
            } else return null;
        } else {
            // With caching on, the roles come from the project metadata. A missing project is
            // rejected through Validate.notNull, whose message carries the project id.
            ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
            Validate.notNull(project, "Invalid Project Id %s ", projectId);
            return project.getRoles();
        }

    }

    /**
     * Matches the user's role ids against the full role list from getProjectRoles, so the cache
     * setting also governs this lookup. Output follows the order of roleIds, and ids with no
     * matching role are dropped. For roleIds [5, 2] and project roles 2, 5 and 7, the result is
     * role 5 then role 2. When the user has no role ids, the method returns null.
     */
    @Override
    public List<SdProjectRolesDTO> getProjectRolesForUser(Integer userId, Integer projectId) throws DomainException, ValidationException {

        List<SdProjectRolesDTO> ret = null;
        List<Integer> roleIds = projectRolesDetailsDAO.getProjectRoleIdForUser(userId, projectId);
        List<SdProjectRolesDTO> projectRoles = getProjectRoles(projectId);
        if (CollectionUtil.isNotEmpty(roleIds)) {
            ret = new ArrayList<SdProjectRolesDTO>(roleIds.size());
            for (Integer id : roleIds) {
                for (SdProjectRolesDTO r : projectRoles) {
                    // Comparing intValue avoids an Integer reference comparison with ==, which
                    // gives false for equal values outside the small boxed-integer cache.
                    if (r.getProjectRoleId().intValue() == id.intValue()) ret.add(r);
                }
            }
        }
        return ret;
    }

    @Override
    public String getRoleNameForID(Integer roleId) {
        return sdProjectRolesDAO.getRoleNameForID(roleId);
    }

    /**
     * The paged variant passes paging and sorting straight to the DAO and fills each DTO field by
     * field: id, name, description, display name and project id. An empty page throws
     * NO_SUCH_ENTITY with an invalid-project message, so a page past the last one is reported the
     * same way as an unknown project.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdProjectRolesDTO> getProjectRoles(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDir) throws DomainException, ValidationException {
        List<SdProjectRoles> rls = sdProjectRolesDAO.getSdServiceByProjectId(projectId, pageNo, pageSize, sortColumn, sortDir);
        if (CollectionUtil.isNotEmpty(rls)) {
            List<SdProjectRolesDTO> ret = new ArrayList<SdProjectRolesDTO>(rls.size());
            for (SdProjectRoles r : rls) {
                SdProjectRolesDTO sdProjectRolesDTO = new SdProjectRolesDTO();
                sdProjectRolesDTO.setProjectRoleId(r.getProjectRoleId());
                sdProjectRolesDTO.setRoleName(r.getRoleName());
                sdProjectRolesDTO.setRoleDescription(r.getRoleDescription());
                sdProjectRolesDTO.setRoleDisplayName(r.getRoleDisplayName());
                sdProjectRolesDTO.setProjectId(r.getSdProjectMaster().getProjectId());
                ret.add(sdProjectRolesDTO);
            }
            return ret;
        } else
            throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "Project id is not valid " + projectId);
    }

    @Override
    @Transactional(readOnly = true)
    public Integer getDefaultRoleId(int projectId) throws DomainException, ValidationException {
        return sdProjectRolesDAO.getDefaultRoleId(projectId);
    }

    @Override
    @Transactional(readOnly = true)
    public String getRoleNameByRoleId(int projectId) throws DomainException, ValidationException {
        return sdProjectRolesDAO.getRoleNameByRoleId(projectId);
    }

    /**
     * Converts the DAO's roles for the project to DTOs and returns null, not an empty list, when
     * there are none.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdProjectRolesDTO> getRolesByRolesNames(Integer projectId) {
        List<SdProjectRolesDTO> ret = null;
        List<SdProjectRoles> masters = sdProjectRolesDAO.getRolesByRolesNames(projectId);
        if (CollectionUtil.isNotEmpty(masters)) {
            ret = new ArrayList<SdProjectRolesDTO>(masters.size());
            for (SdProjectRoles d : masters) {
                ret.add(new SdProjectRolesDTO(d, d.getSdProjectMaster()));
            }
        }
        return ret;
    }

    @Override
    @Transactional(readOnly = true)
    public List<SdProjectRolesDTO> getRolesNameByWorkgroupId(int workGroupID) throws DomainException, ValidationException {
        List<SdProjectRoles> roles = sdProjectRolesDAO.getRolesNameByWorkgroupId(workGroupID);
        // Only a null DAO result throws NO_SUCH_ENTITY; an empty list comes back as an empty
        // result list.
        if (roles != null) {
            List<SdProjectRolesDTO> SdProjectRolesDTOList = new ArrayList<SdProjectRolesDTO>();
            for (SdProjectRoles role : roles) {
                SdProjectRolesDTOList.add(new SdProjectRolesDTO(role, role.getSdProjectMaster()));
            }
            return SdProjectRolesDTOList;
        } else
            throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "workGroup id is not valid " + workGroupID);
    }

    /**
     * Uses the same null-only check for an explicit list of role ids; the exception message
     * includes the list's toString.
     */
    @Override
    @Transactional(readOnly = true)
    public List<SdProjectRolesDTO> getRoleListByRole(List<Integer> roleID) throws DomainException, ValidationException {
        List<SdProjectRoles> roles = sdProjectRolesDAO.getRoleListByRole(roleID);
        if (roles != null) {
            List<SdProjectRolesDTO> SdProjectRolesDTOList = new ArrayList<SdProjectRolesDTO>();
            for (SdProjectRoles role : roles) {
                SdProjectRolesDTOList.add(new SdProjectRolesDTO(role, role.getSdProjectMaster()));

            }
            return SdProjectRolesDTOList;
        } else
            throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "role id is not valid " + roleID);
    }

    @Override
    @Transactional(readOnly = true)
    public List<SdProjectRolesDTO> getRolesNameByRoleIds(List<Integer> roleIdList, Integer projectId) throws DomainException, ValidationException {
        List<SdProjectRoles> roles = sdProjectRolesDAO.getRolesNameByRoleIds(roleIdList, projectId);
        // Unlike the two methods above, this one throws NO_SUCH_ENTITY for an empty result as well
        // as for null.
        if (CollectionUtil.isNotEmpty(roles)) {
            List<SdProjectRolesDTO> sdSubCategoryMasterDTOList = new ArrayList<SdProjectRolesDTO>();
            for (SdProjectRoles role : roles) {
                sdSubCategoryMasterDTOList.add(new SdProjectRolesDTO(role, role.getSdProjectMaster()));
            }
            return sdSubCategoryMasterDTOList;
        } else
            throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "roleIdList id is not valid " + roleIdList);
    }

}
