package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.UserAdditionalfieldvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for the values of the user additional fields
 * (table user_additionalfieldvalues; the fields themselves are in user_additionalfields).
 */
@Repository
public class UserAdditionalFieldValuesDAO extends GenericHibernateRepository<UserAdditionalfieldvalues, Integer> {

	/**
	 * The value a user holds for the additional field with the given display name, or null.
	 */
	public UserAdditionalfieldvalues getUserAdditionalFieldValuesForField(Integer userId, String fieldDisplayName) {
		// This is native SQL, so it names tables and columns, not entity properties.
		String query = "SELECT uafv.* FROM user_additionalfieldvalues uafv INNER JOIN user_additionalfields uaf ON uafv.additionalFieldID = uaf.additionalFieldID WHERE uafv.userID = :userId AND uaf.FieldDisplayName = :fieldDisplayName";
		String[] paramNames = { "userId", "fieldDisplayName" };
		Object[] values = { userId, fieldDisplayName };
		List<UserAdditionalfieldvalues> list = hibernateDaoOperations.findByNamedParamSql(query, paramNames, values,
				UserAdditionalfieldvalues.class);
		// The query has no ORDER BY, so when several rows match, which one is first is not fixed.
		return list.isEmpty() ? null : list.get(0);
	}
}
