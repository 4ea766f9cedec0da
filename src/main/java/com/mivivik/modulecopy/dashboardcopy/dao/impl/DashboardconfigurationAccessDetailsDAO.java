/*
 * Reads access-detail rows that belong to dashboard configurations, matched by the parent's widget
 * id or by dashboard group id. The two list finders run HQL through the inherited
 * hibernateDaoOperations. The single-row check instead builds a JPA criteria query on the current
 * Hibernate session, obtained from that same object's session factory.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationAccessDetailsDAO;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class DashboardconfigurationAccessDetailsDAO extends GenericHibernateRepository<DashboardconfigurationAccessDetails, Integer> implements IDashboardconfigurationAccessDetailsDAO {

    @Autowired
    @Qualifier("hibernateRepositoryOperations")
    private IHibernateRepositoryOperations hibernateRepositoryOperations;

    @Override
    public List<DashboardconfigurationAccessDetails> getDashboardconfigurationAccessDetailsById(Integer widgetId) {

        // The widget id is reached through the dashboardconfiguration association, so the match is
        // on the parent configuration's dashboardDetailsId.
        String hqlQuery = "from DashboardconfigurationAccessDetails where dashboardconfiguration.dashboardDetailsId=:widgetId";

        Object[] parameterValues = new Object[]{widgetId};

        String[] parameterList = new String[]{"widgetId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardconfigurationAccessDetails.class);
    }

    /**
     * Returns a row matching all four values, or null when none match; the argument named
     * dashboardId is compared with dashboardGroupId.
     */
    @Override
    public DashboardconfigurationAccessDetails isDashboardConfigurationAccessDetailsAvailable(int widgetId, int accessType,int dashboardId, int accessValue) {
        // getCurrentSession uses the session bound to the current context, so the query runs
        // inside the caller's session and transaction instead of opening its own.
        Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
        CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
        CriteriaQuery<DashboardconfigurationAccessDetails> criteriaQuery = criteriaBuilder.createQuery(DashboardconfigurationAccessDetails.class);
        Root<DashboardconfigurationAccessDetails> dashboardconfigurationAccessDetails = criteriaQuery.from(DashboardconfigurationAccessDetails.class);

        Predicate[] predicates = new Predicate[4];
        predicates[0] = criteriaBuilder.equal(dashboardconfigurationAccessDetails.get("dashboardconfiguration").get("dashboardDetailsId"), widgetId);
        predicates[1] = criteriaBuilder.equal(dashboardconfigurationAccessDetails.get("dashboardGroupId"), dashboardId);
        predicates[2] = criteriaBuilder.equal(dashboardconfigurationAccessDetails.get("accessType"), accessType);
        predicates[3] = criteriaBuilder.equal(dashboardconfigurationAccessDetails.get("accessValue"), accessValue);

        // Passing the array to where joins the four equalities with AND, so a row must match
        // widget, group, access type and access value together.
        criteriaQuery.where(predicates);

        // Limiting to one row keeps uniqueResult from throwing when duplicate rows exist; it
        // returns null when nothing matches.
        DashboardconfigurationAccessDetails dashboardconfigurationAccessDetail = session.createQuery(criteriaQuery).setMaxResults(1).uniqueResult();

        if (dashboardconfigurationAccessDetail != null) {
            return dashboardconfigurationAccessDetail;
        }
        return null;
    }

    @Override
    public List<DashboardconfigurationAccessDetails> getDashboardconfigurationAccessDetailsByDashboardId(Integer dashboardId) {

        // The dashboardId argument is compared with dashboardGroupId, the same field the criteria
        // query above checks.
        String hqlQuery = "from DashboardconfigurationAccessDetails where dashboardGroupId=:dashboardId";

        Object[] parameterValues = new Object[]{dashboardId};

        String[] parameterList = new String[]{"dashboardId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardconfigurationAccessDetails.class);
    }
}
