/*
 * Reads quick call templates in three ways: by one project, by a list of intent values, and by a
 * paged text search across several projects built with the JPA Criteria API. The first two pass
 * named parameters to the inherited hibernateDaoOperations helper. The search builds its query on
 * the current Hibernate session and hands it to the helper's findByCriteria along with the page
 * arguments.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesDAO;
import com.mivivik.itsm.model.SdQuickcalltemplates;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuickCallTemplatesDAO extends GenericHibernateRepository<SdQuickcalltemplates, Integer> implements ISdQuickCallTemplatesDAO {

    @Override
    public List<SdQuickcalltemplates> getSdQuickcalltemplatesByProjectId(Integer projectId) {
        String hqlQuery = " from SdQuickcalltemplates where projectId = :projectId ";
        String[] paramNames = {"projectId"};
        Object[] paramValues = {projectId};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuickcalltemplates.class);
    }
    
    @Override
    public List<SdQuickcalltemplates> getQuickTemplatesBasedOnIntent(List<String> intent){
        // The whole intent list binds to one collection parameter, so a template matches when its
        // intent equals any entry.
        String hqlQuery = " from SdQuickcalltemplates where intent in (:intent)";
        String[] paramNames = {"intent"};
        Object[] paramsValues = {intent};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramsValues, SdQuickcalltemplates.class);
    }

    @Override
    public List<SdQuickcalltemplates> getQuickTemplatesBasedOnProjectIds(List<Integer> projectIds, String searchText, Integer pageNumber, Integer total) {
        // The builder comes from getCurrentSession, so a session must already be bound to the
        // running context when this is called.
        CriteriaBuilder criteriaBuilder =hibernateDaoOperations.getSessionFactory().getCurrentSession().getCriteriaBuilder();
        CriteriaQuery<SdQuickcalltemplates> criteriaQuery= criteriaBuilder.createQuery(SdQuickcalltemplates.class);
        Root<SdQuickcalltemplates> qTemplateRoot=criteriaQuery.from(SdQuickcalltemplates.class);
        
        Predicate qTemplatePredicate= qTemplateRoot.get("projectId").in(projectIds);
        // The search text is wrapped in wildcards on both sides, so "vpn" becomes "%vpn%" and
        // matches any title containing vpn. The description predicate below uses the same pattern.
        Predicate qTemplatePredicateTitle=criteriaBuilder.like((Expression)qTemplateRoot.get("title"), "%"+searchText+"%");
        Predicate qTemplatePredicateDescription=criteriaBuilder.like((Expression)qTemplateRoot.get("description"), "%"+searchText+"%");
        Predicate qTemplatePredicateTDOR=criteriaBuilder.or((Expression)qTemplatePredicateTitle,(Expression)qTemplatePredicateDescription);
        // The final condition is projectId in the list AND (title matches OR description matches),
        // so a text hit in a project outside the list is excluded.
        Predicate qTemplatePredicateFINAL=criteriaBuilder.and((Expression)qTemplatePredicate,(Expression)qTemplatePredicateTDOR);
        
        criteriaQuery.select(qTemplateRoot).where((Expression)qTemplatePredicateFINAL);
        
        return hibernateDaoOperations.findByCriteria(criteriaQuery, pageNumber, total);
    }
}
