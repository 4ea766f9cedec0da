/*
 * Reads and deletes the content record attached to a pre/post action. The lookup opens its own
 * Hibernate session, while the delete uses the inherited bulk-delete helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdPrePostActionsContentDAO;
import com.mivivik.itsm.model.SdPrePostActionsContent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdPrePostActionsContentDAO extends GenericHibernateRepository<SdPrePostActionsContent, Integer> implements ISdPrePostActionsContentDAO {

    private static final long serialVersionUID = 1L;

    /**
     * A logger looked up by name rather than by class, so its output goes wherever that name is
     * configured.
     */
    private static final Log logger = LogFactory.getLog("ITSM.log");

    /**
     * Injected so the lookup below can open a session of its own.
     */
    @Autowired
    SessionFactory sessionFactory;

    @Override
    public SdPrePostActionsContent getContentByMasterID(Integer masterID) {
        // openSession gives a new session that is not bound to any current context, and
        // try-with-resources closes it on every path.
        try (Session session = sessionFactory.openSession()) {
            Query<SdPrePostActionsContent> query = session.createQuery("FROM SdPrePostActionsContent WHERE sdPrePostActions.id = :masterID",       SdPrePostActionsContent.class);
            query.setParameter("masterID", masterID);
            // uniqueResult returns null for no row and throws for more than one.
            return query.uniqueResult();
        } catch (Exception ex) {
            logger.error("SdPrePostActionsContent :: An error occurred in getContentByMasterID.", ex);
            return null;
        }
    }

    @Override
    public Integer deleteSdPrePostActionsContent(Integer id) {
        // Removes all content rows of the given master and returns how many were deleted.
        String query = "delete from SdPrePostActionsContent where sdPrePostActions.id =:id";
        String[] paramNames = {"id"};
        Object[] values = {id};
        return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query,paramNames,values);
    }
}
