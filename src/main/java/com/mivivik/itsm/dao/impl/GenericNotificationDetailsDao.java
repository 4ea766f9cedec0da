/*
 * Reads and inserts Genericnotificationdetails rows. Rows with emailSent 0 are split by
 * notifyProfileType: type 0 rows are fetched for one notify id, and type 1 rows are fetched all at
 * once. A single row can be fetched by notifyDetailsId, either alone or together with a problem
 * id. Inserts are plain saves through the injected Hibernate operations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IGenericNotificationDetailsDao;
import com.mivivik.itsm.model.Genericnotificationdetails;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class GenericNotificationDetailsDao implements IGenericNotificationDetailsDao {

    @Autowired
    @Qualifier("hibernateRepositoryOperations")
    protected IHibernateRepositoryOperations hibernateDaoOperations;

    @Override
    public List<Genericnotificationdetails> getGenericNotificationDetailsBasedOnNotifyID() {
        // notifyId < 1 selects rows whose notify id is zero or negative; no other filter is
        // applied.
        String query = " from Genericnotificationdetails where notifyId<1";
        List<Genericnotificationdetails> list = hibernateDaoOperations.find(query, Genericnotificationdetails.class);
        return list;
    }

    @Override
    public List<Genericnotificationdetails> getGenericNotificationDetailsBasedOnEmailSentNotifyID(Integer notifyId) {
        // Returns rows with emailSent 0 and notifyProfileType 0 for one notify id. For example,
        // notifyId 4 returns only those rows of notify id 4.
        String query = " from Genericnotificationdetails where emailSent = 0 and notifyId=:notifyId and notifyProfileType = 0";
        String[] paramNames = new String[] { "notifyId" };
        Object[] values = new Object[] { notifyId };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values,Genericnotificationdetails.class);
    }

    @Override
    public Genericnotificationdetails getGenericNotificationDetails(Integer notifyDetailsId) {
	String query = " from Genericnotificationdetails where notifyDetailsId = :notifyDetailsId";
	String[] paramNames = new String[] { "notifyDetailsId" };
	Object[] values = new Object[] { notifyDetailsId };
	// The query is capped at one result and cast, so the caller gets a single entity for the id.
	return (Genericnotificationdetails) hibernateDaoOperations.findByNamedParamMaxResult(
		query, paramNames, values, 1);
    }

    @Override
    public List<Genericnotificationdetails> getGenericNotificationDetailsBasedOnEmailSentNotifyProfileType() {
        // Takes no parameter, unlike the notify-id query, and returns every notifyProfileType 1
        // row with emailSent 0 across all notify ids.
        String query = " from Genericnotificationdetails where emailSent = 0 and notifyProfileType = 1";
        String[] paramNames = new String[] { };
        Object[] values = new Object[] { };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values,Genericnotificationdetails.class);
    }

    @Override
    public void insertIntoGenericNotificationDetails(Genericnotificationdetails gnl) {
        // Saves the given entity as it is, with no checks or defaults added here.
        hibernateDaoOperations.save(gnl);
    }

    @Override
    public List<Genericnotificationdetails> getGenericNotificationDetails(
	    Integer notifyDetailsId, Integer problemId) {
	// An overload of the single-row lookup that also matches problemId and returns a list, so a
	// row comes back only when it belongs to that problem.
	String query = " from Genericnotificationdetails where notifyDetailsId = :notifyDetailsId and problemId = :problemId";
	String[] paramNames = new String[] { "notifyDetailsId",  "problemId" };
	Object[] values = new Object[] {notifyDetailsId,problemId };
	return hibernateDaoOperations.findByNamedParam(query, paramNames, values,Genericnotificationdetails.class);
    }

}
