/*
 * Looks up a user's name by id through the current session of the injected Hibernate
 * SessionFactory, returning an empty string when the lookup or the name read fails.
 */
package com.mivivik.itsm.auditlog.util;

import com.pririnia.itsm.mailrouting.model.UserDetails;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AuditLogUtil {
    private static final Log logger = LogFactory.getLog(AuditLogUtil.class);
    @Autowired
    SessionFactory sessionFactory;
    public String getUserName(int userId) {
        String userName = "";
        try {
            // Session.get returns null for an unknown id, so the next line then throws
            // NullPointerException, which is logged and leaves the empty default.
            UserDetails userdetails = (UserDetails) sessionFactory.getCurrentSession().get(UserDetails.class, userId);
            userName = userdetails.getUserName();
        } catch (Exception e) {
            logger.error(" AuditLogUtil :: (--Exception Caught--) occurred in getUserName " + e.getMessage(), e);
        }
        return userName;
    }
}
