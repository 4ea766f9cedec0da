/*
 * Reads and writes service-desk project data: project master rows, their per-parameter detail
 * rows, and the projects a user reaches through role assignments. Most methods build an HQL string
 * plus parallel name and value arrays and hand them to the inherited hibernateDaoOperations or
 * genericHibernateDaoOperations helpers. The native-SQL method uses the session factory's current
 * session, so it must run where a session is bound to the current context. populateDefaultRoles
 * chains getAllSDDefaultRoles with the injected roles-details DAO to give a user one role detail
 * per returned row.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDetailsDAO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectParametersMaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdProjectMasterDAO extends GenericHibernateRepository<SdProjectMaster, Integer> implements ISdProjectMasterDAO {

    /**
     * Only populateDefaultRoles uses this DAO, to persist one role-detail row per default role.
     */
    @Autowired
    private ISdProjectRolesDetailsDAO sdProjectRolesDetailsDAO;

    public SdProjectMasterDAO() {
    }

    @Override
    public List<SdProjectDetails> getProjectDetails(Integer projectId) {
        // The path sdProjectMaster.projectId goes through the association, so the rows are
        // filtered by their owning project's id.
        String query = " from SdProjectDetails where sdProjectMaster.projectId = :projectId ";
        String[] paramNames = new String[]{"projectId"};
        Object[] values = new Object[]{projectId};
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdProjectDetails.class);
    }

    @Override
    public List<SdProjectMaster> getAllProject() {
        // Only rows with status 0 are returned; the arrays are empty because the query has no
        // named parameters.
        String query = " from SdProjectMaster where status = 0";
        String[] paramNames = new String[0];
        Object[] values = new Object[0];
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdProjectMaster.class);
    }

    @Override
    public SdProjectParametersMaster getProjectParametersMasterById(Integer parameterId) {
        return hibernateDaoOperations.get(SdProjectParametersMaster.class, parameterId);
    }

    @Override
    public void saveSdProjectDetails(List<SdProjectDetails> projectDetails) {
        // A null or empty list does nothing; otherwise each entity is saved on its own call, in
        // list order.
        if (CollectionUtil.isNotEmpty(projectDetails)) {
            for (SdProjectDetails s : projectDetails) {
                hibernateDaoOperations.save(s);
            }
        }
    }

    @Override
    public SdProjectMaster getSdProjectDetailsByName(String projectName) {
        String query = " from SdProjectMaster where projectName = :projectName ";
        String[] paramNames = new String[]{"projectName"};
        Object[] values = new Object[]{projectName};
        List<SdProjectMaster> projects = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdProjectMaster.class);
        // The query does not force names to be unique, so the first matching row is returned. For
        // example, two projects named "HR" give whichever one the list holds first; no match gives
        // null.
        if (CollectionUtil.isNotEmpty(projects)) {
            return projects.getFirst();
        }
        return null;
    }

    @Override
    public List<ProjectMinDTO> getAllUsersProjects(Integer userId) {
        // DISTINCT folds the repeated rows a user gets from holding several roles in one project
        // into one. The aliases id and name feed the PROJECT_MIN_DTO mapping, and the result is
        // sorted by project name, descending.
        String query = "SELECT DISTINCT " +
                " sdrd.sdProjectRoles.sdProjectMaster.projectId AS id , " +
                " sdrd.sdProjectRoles.sdProjectMaster.projectName as name  " +
                "FROM   SdProjectRolesDetails sdrd   " +
                " INNER JOIN sdrd.sdProjectRoles    " +
                " WHERE sdrd.userId = :userId  " +
                " AND sdrd.sdProjectRoles.sdProjectMaster.status = 0  " +
                "  ORDER BY sdrd.sdProjectRoles.sdProjectMaster.projectName DESC ";
        String[] params = {"userId"};
        Object[] values = new Object[]{userId};
        return genericHibernateDaoOperations.findByNamedParam(query, params, values, SdDTOEnum.PROJECT_MIN_DTO);
    }

    @Override
    public SdProjectMaster getProjectMaster(Integer projectId) {
        String query = " from SdProjectMaster where projectId = :projectId ";
        String[] paramNames = new String[]{"projectId"};
        Object[] values = new Object[]{projectId};
        // The query expects at most one project for the id, since the result is taken as unique.
        return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdProjectMaster.class);
    }


    @Override
    public List<Object[]> getAllSDDefaultRoles() {
        List<Object[]> resultList;

        Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();

        // Each row is [ProjectId, ParameterValue] for the parameter-2 detail of a status-0
        // project; populateDefaultRoles reads index 1 as a project role id.
        String sql = "SELECT sd.ProjectId,sd.ParameterValue FROM sd_project_details sd INNER JOIN sd_project_master sm ON sd.ProjectId = sm.ProjectId WHERE sd.ParameterID =2 AND sm.Status=0";
        NativeQuery<Object[]> query = session.createNativeQuery(
                sql, Object[].class);
        resultList = query.list();

        return resultList;
    }

    @Override
    public List<ProjectMinDTO> getAllUsersProjectsBasedOnDisplayOrder(Integer userId) {
        // spd is a theta join on project id limited to parameter 3, whose value becomes
        // projectType. Projects without a parameter-3 detail row are therefore left out, and
        // DISTINCT applies across all four columns. Rows are ordered by displayOrder rather than
        // by name.
        String query = "SELECT DISTINCT " +
                " sdrd.sdProjectRoles.sdProjectMaster.projectId AS id , " +
                " sdrd.sdProjectRoles.sdProjectMaster.projectName as name," +
                " sdrd.sdProjectRoles.sdProjectMaster.image AS image, spd.parameterValue AS projectType " +
                "FROM   SdProjectRolesDetails sdrd, SdProjectDetails spd" +
                " INNER JOIN sdrd.sdProjectRoles    " +
                " WHERE sdrd.userId = :userId  " +
                " AND sdrd.sdProjectRoles.sdProjectMaster.status = 0 " +
                " AND spd.sdProjectMaster.projectId = sdrd.sdProjectRoles.sdProjectMaster.projectId" +
                " AND spd.sdProjectParametersMaster.parameterId = 3 " +
                " ORDER BY sdrd.sdProjectRoles.sdProjectMaster.displayOrder ";
        String[] params = {"userId"};
        Object[] values = new Object[]{userId};
        return genericHibernateDaoOperations.findByNamedParam(query, params, values, SdDTOEnum.PROJECT_MIN_DTO);
    }

    @Override
    public List<SdProjectDetails> getProjectDetailsByProjectIds(List<Integer> projectId) {
        // All detail rows of every listed project are returned in one query, bound as an IN list.
        String query = " from SdProjectDetails where sdProjectMaster.projectId in (:projectId) ";
        String[] paramNames = new String[]{"projectId"};
        Object[] values = new Object[]{projectId};
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdProjectDetails.class);

    }

    @Override
    public void populateDefaultRoles(int userId) {
        List<Object[]> defaultRoles = getAllSDDefaultRoles();
        for (Object[] obj : defaultRoles) {
            // Concatenating with "" turns the column into text whatever its JDBC type, so 5 and
            // "5" both give "5". A null value gives "null", and parseInt then throws
            // NumberFormatException, stopping the loop after the earlier rows were already saved.
            String s = obj[1] + ""; /*projectRoleId*/
            sdProjectRolesDetailsDAO.saveSdprojectRoleDetails(userId, Integer.parseInt(s));
        }
    }

    @Override
    public void deleteSdProjectDetails(int projectId) {
        // Only the parameter-6 detail row of the project is targeted, and it is expected to be
        // unique.
        String query = " from SdProjectDetails where sdProjectMaster.projectId = :projectId and sdProjectParametersMaster.parameterId=6";
        String[] paramNames = new String[]{"projectId"};
        Object[] values = new Object[]{projectId};
        SdProjectDetails sdProjectDetails = hibernateDaoOperations.findByNamedParamUniqueResult(query,paramNames,values, SdProjectDetails.class);
        hibernateDaoOperations.delete(sdProjectDetails);
    }

}
