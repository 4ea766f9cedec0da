/*
 * Saves asset history records in sessions opened from an injected SessionFactory instead of the
 * current session, so each save commits in its own transaction. One method also reads back the
 * generated key.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssethistoryDAO;
import com.mivivik.cmdb.model.Assethistory;
import com.mivivik.dao.GenericHibernateRepository;

import java.math.BigInteger;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssethistoryDAO extends GenericHibernateRepository<Assethistory, Integer> implements IAssethistoryDAO {
	@Autowired
	private SessionFactory session;

	@Override
	public void saveAssetHistory(Assethistory ah) {
		Session s = this.session.openSession();
		try {
			if (ah != null) {
				s.beginTransaction();
				s.persist(ah);
				s.getTransaction().commit();
				s.close();

			}
		} catch (Exception e) {
			s.close();
		}
	}

	@Override
	public Integer saveAssetHistoryGetId(Assethistory ah) {
		Session s = this.session.openSession();
		// Stays 0 if persisting or reading the ID throws, because the exception is caught and this
		// value is returned.
		int recentId = 0;
		try {
			s.beginTransaction();
			if (ah != null) {
				s.persist(ah);
				// Flushing sends the INSERT before the native query, so LAST_INSERT_ID() on the
				// same connection reflects this row.
				s.flush();
			}
			Query<BigInteger> query = s.createNativeQuery("SELECT LAST_INSERT_ID()", BigInteger.class);
			recentId = query.uniqueResult().intValue();
			s.getTransaction().commit();
			s.close();
		} catch (Exception e) {
			s.close();
		}
		return recentId;
	}

}
