/*
 * Computes the next attachment id from the highest AttachmentID in the assetattachmentdetails
 * table, using native SQL. It runs the query on its own constructor-injected SessionFactory rather
 * than on the inherited helper.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetattachmentdetailsDAO;
import com.mivivik.cmdb.model.Assetattachmentdetails;
import com.mivivik.dao.GenericHibernateRepository;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssetattachmentdetailsDAO extends GenericHibernateRepository<Assetattachmentdetails, Integer>
		implements IAssetattachmentdetailsDAO {
	/**
	 * This factory is set once in the constructor and supplies the current session for the native
	 * query.
	 */
	private final SessionFactory sessionFactory;

	@Autowired
	public AssetattachmentdetailsDAO(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Integer getAssetAttachmentID() {
		// The value 1 is the result when the table is empty. In that case max(...)+1 is SQL NULL,
		// uniqueResult gives null and the branch below is skipped.
		int attachmentId = 1;
		Session session = sessionFactory.getCurrentSession();
		String Query1 = "Select max(AttachmentID)+1 from assetattachmentdetails";

		Query<Object> sqlQuery = session.createNativeQuery(Query1, Object.class);
		Object obj = sqlQuery.uniqueResult();
		if (obj != null) {
			// When the highest id is 41, the query returns 42 and that is parsed here.
			// NumberUtils.toInt returns 0 if the text is not a parseable int, for example a
			// decimal form such as "42.0".
			attachmentId = NumberUtils.toInt(obj.toString());
		}
		return attachmentId;
	}
}
