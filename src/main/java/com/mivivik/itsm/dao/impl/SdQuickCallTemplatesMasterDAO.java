/*
 * Loads quick call template masters and their category details, mostly by primary key or by name
 * through HQL. It also builds one large native SQL query that lists a user's templates in a
 * project, each with an accessibility flag. That query splices the company schema and two
 * comma-separated ID lists into the SQL text, so it first passes the schema through
 * quoteIdentifier and the lists through toIdList. Only the user and project IDs are bound as named
 * parameters, and the private helpers serve that query alone.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesMasterDAO;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuickCallTemplatesMasterDAO extends GenericHibernateRepository<SdQuickcalltemplatesMaster, Integer> implements ISdQuickCallTemplatesMasterDAO {

    @Override
    public SdQuickcalltemplatesDetails getQuickCallTemplatesDetails(Integer cat_id) {
        // Looks the row up by primary key, so cat_id must be a SdQuickcalltemplatesDetails id, not
        // a master id.
        SdQuickcalltemplatesDetails sdQuickcalltemplatesDetails = hibernateDaoOperations.get(SdQuickcalltemplatesDetails.class, cat_id);
        return sdQuickcalltemplatesDetails;
    }

    @Override
    public List<SdQuickcalltemplatesMaster> getQuickCallTemplatesName(String templatename) {
        String hql = "from SdQuickcalltemplatesMaster sdqm where sdqm.templateName=:templatename";
        String names[] = {"templatename"};
        Object values[] = {templatename};
        // Matches templateName exactly and returns every master with that name. The String
        // overload of getQuickCallTemplatesMaster runs the same HQL but expects a single row.
        List<SdQuickcalltemplatesMaster> sdpd = hibernateDaoOperations.findByNamedParam(hql, names, values,SdQuickcalltemplatesMaster.class);
        return sdpd;
    }

    @Override
    public SdQuickcalltemplatesMaster getQuickCallTemplatesMaster(Integer cat_id) {
        SdQuickcalltemplatesMaster sdQuickcalltemplatesMaster = hibernateDaoOperations.get(SdQuickcalltemplatesMaster.class, cat_id);
        return sdQuickcalltemplatesMaster;
    }

    @Override
    public List<SdQuickcalltemplatesDetails> getQuickCallTemplatesDetails(String templatename) {
        // Filters details by categoryName across all masters, using the passed template name as
        // the value.
        String hql = "from SdQuickcalltemplatesDetails sdqm where sdqm.categoryName=:templatename";
        String names[] = {"templatename"};
        Object values[] = {templatename};
        List<SdQuickcalltemplatesDetails> sdpd = hibernateDaoOperations.findByNamedParam(hql, names, values,SdQuickcalltemplatesDetails.class);
        return sdpd;
    }

    @Override
    public SdQuickcalltemplatesMaster getQuickCallTemplatesMaster(String templatename) {
        String hql = "from SdQuickcalltemplatesMaster sdqm where sdqm.templateName=:templatename";
        String names[] = {"templatename"};
        Object values[] = {templatename};
        SdQuickcalltemplatesMaster sdpd = hibernateDaoOperations.findByNamedParamUniqueResult(hql, names, values, SdQuickcalltemplatesMaster.class);
        return sdpd;
    }

    @Override
    public List<SdQuickcalltemplatesMaster> getQuickCallTemplatesMaster() {
        // The empty name and value arrays run the query with no parameters, and rows come back
        // sorted by displayOrder.
        String hqlQuery = "from SdQuickcalltemplatesMaster qt ORDER BY qt.displayOrder";
        String paramNames[] = {};
        Object paramValues[] = {};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuickcalltemplatesMaster.class);
    }

    @Override
    public List<Object[]> getQuickCallTemplates(String companySchema, String inActiveServiceIds, Integer emailUserLoginId, Integer projectId, String subCategoryIds) {
        // The schema name is spliced into every table reference below, so it is quoted once here;
        // for example, acme becomes `acme`.
        companySchema = quoteIdentifier(companySchema);
        String serviceIdCond = "";
        // inActiveServiceIds must be non-null because isEmpty is called on it directly. An empty
        // string adds no service filter; otherwise the listed services are excluded.
        if (!inActiveServiceIds.isEmpty()) {
            serviceIdCond = " and qt.serviceId not in (" + toIdList(inActiveServiceIds) + ") ";
        }
        String subCategoryIdsIds = "";
        // When subCategoryIds is null, empty or all blank, this stays "". No template can match an
        // empty category list, so an empty result is returned without querying.
        if (subCategoryIds != null && !subCategoryIds.isEmpty()) {
            subCategoryIdsIds = toIdList(subCategoryIds);
        }
        if (subCategoryIdsIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Each row holds the template ID, title, description, template category, the project's
        // ParameterID 3 value as ProjectType, and an Accesibility flag. The flag is 1 when the
        // first subquery finds no ModuleType 1, AccessType 6 view-access row for the project
        // linked to the user. Otherwise it is 1 only if such an entry also matches the template's
        // service, category and sub-category (AccessType 4, 5 and 3), each by equal value or
        // 'All', and 0 if none does.
        StringBuilder sql = new StringBuilder();
        // Rows come only from templates whose project has Status 0 and in which the user holds a
        // role, limited to the listed categories and the given project. Grouping by template ID
        // leaves one row per template when the user has several roles.
        sql.append("Select qt.QuickCallTemplateID, qt.Title,qt.Description,qt.TemplateCategory,")
                .append(" (Select pd.ParameterValue from " + companySchema
                        + ".sd_project_details pd where pd.ProjectID=qt.ProjectID and pd.ParameterID = 3) as 'ProjectType',")
                .append(" if((Select ad.ViewAccessID from " + companySchema + ".sd_viewaccess_details ad," + companySchema + ".sd_project_roles rm," + companySchema + ".sd_project_roles_details")
                .append(" rd where ad.ProjectID=qt.projectid and ad.ProjectID=rm.ProjectID and ad.ModuleType=1 and ad.AccessType=6")
                .append(" and(ad.AccessValue = rm.ProjectRoleID and rm.ProjectRoleID = rd.ProjectRoleID and rd.UserID = :emailUserLoginId )")
                .append(" Union (Select ad.ViewAccessID from " + companySchema + ".sd_viewaccess_details ad," + companySchema + ".sd_project_roles rm where ad.ProjectID=qt.projectid and ad.ProjectID=rm.ProjectID")
                .append(" and ad.ModuleType=1 and ad.AccessType=6 and (ad.ModuleType=2 and ad.AccessValue = :emailUserLoginId )) limit 1) is NULL,1,")
                .append(" if((Select qt.QuickCallTemplateID from (Select ad.ViewAccessID as 'ViewAccessID',ad.ProjectID as 'ProjectID'")
                .append(" from " + companySchema + ".sd_viewaccess_details ad," + companySchema + ".sd_project_roles rm," + companySchema + ".sd_project_roles_details rd where ad.ProjectID=rm.ProjectID")
                .append(" and ((ad.ModuleType=1 and ad.AccessType=6 and (ad.AccessValue = rm.ProjectRoleID and rm.ProjectRoleID = rd.ProjectRoleID  and rd.UserID = :emailUserLoginId )))")
                .append(" Union Select ad.ViewAccessID as 'ViewAccessID',ad.ProjectID as 'ProjectID' from " + companySchema + ".sd_viewaccess_details ad," + companySchema + ".sd_project_roles rm")
                .append(" where ad.ProjectID=rm.ProjectID and ((ad.ModuleType=1 and ad.AccessType=6 and (ad.ModuleType=2 and ad.AccessValue = :emailUserLoginId ))) group by ad.ViewAccessID)")
                .append(" as temp," + companySchema + ".sd_viewaccess_details ad1," + companySchema + ".sd_viewaccess_details ad2," + companySchema + ".sd_viewaccess_details ad3 where temp.projectID=qt.ProjectID")
                .append(" and temp.ViewAccessID=ad1.ViewAccessID and ad1.ViewAccessID=ad2.ViewAccessID and ad2.ViewAccessID=ad3.ViewAccessID")
                .append(" and ad1.ModuleType=1 and ((ad1.AccessType=4 and (ad1.AccessValue='All' or ad1.AccessValue=qt.ServiceID))")
                .append(" and (ad2.AccessType=5 and (ad2.AccessValue='All' or ad2.AccessValue=qt.Category)) and (ad3.AccessType=3")
                .append(" and (ad3.AccessValue='All' or ad3.AccessValue=qt.Sub_Category))) limit 1) is NULL,0,1)) as 'Accesibility'")
                .append(" from " + companySchema + ".sd_quickcalltemplates qt," + companySchema + ".sd_project_master pm," + companySchema + ".sd_project_roles rm1," + companySchema + ".sd_project_roles_details rd1 where pm.Status=0 and")
                .append(" pm.ProjectID=qt.ProjectID and qt.ProjectID=rm1.ProjectID and rm1.ProjectRoleID=rd1.ProjectRoleID and rd1.UserId =:emailUserLoginId and qt.TemplateCategory in (" + subCategoryIdsIds + ") and qt.projectId=:projectId" + serviceIdCond)
                .append(" group by qt.QuickCallTemplateID");

        // Only the user and project IDs are bound here. :emailUserLoginId appears in several
        // subqueries and binds to the same value each time.
        String paramNames[] = {"emailUserLoginId", "projectId"};
        Object paramValues[] = {emailUserLoginId, projectId};
        List<Object[]> list = hibernateDaoOperations.findByNamedParamSql(sql.toString(), paramNames, paramValues,Object[].class);
        return list;

    }

    /**
     * Wraps the name in backticks and doubles any backtick inside it, so a`b becomes `a``b` and is
     * read as one identifier.
     */
    private static String quoteIdentifier(String identifier) {
        return "`" + identifier.replace("`", "``") + "`";
    }

    /**
     * Rebuilds a comma-separated ID list from parsed numbers: each piece is trimmed, blanks are
     * dropped, and the rest are parsed as longs and printed back, so " 4, 07,,9 " becomes "4,7,9".
     * A piece that is not a number throws NumberFormatException, which escapes
     * getQuickCallTemplates before any query runs.
     */
    private static String toIdList(String ids) {
        StringJoiner joiner = new StringJoiner(",");
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                joiner.add(Long.toString(Long.parseLong(trimmed)));
            }
        }
        return joiner.toString();
    }

}
