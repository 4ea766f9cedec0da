/*
 * Builds an HQL query over UserMgmtMaster rows whose user status is 0. For each of user name, full
 * name and e-mail that is given, it adds a partial-match condition, then runs the query with the
 * page number and size from the search. addLike appends each condition and fills the parallel name
 * and value lists that the named-parameter call needs. Each row becomes a UserDTO built from its
 * login and profile rows, and the search criteria are returned with the users.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.dto.user.UserListDTO;
import com.mivivik.itsm.dto.user.UserSearchDTO;
import com.mivivik.itsm.service.IUserSearchService;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Searches active users (status 0) by user name, full name and e-mail address, each matched as a
 * part when given, ordered by full name, one page at a time.
 */
@Service
public class UserSearchService implements IUserSearchService {

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	@Transactional(readOnly = true)
	public UserListDTO search(UserSearchDTO search) throws DomainException, ValidationException {
		// The fixed status filter lets every added condition start with "and".
		StringBuilder query = new StringBuilder(" from UserMgmtMaster where userDetails.userStatus = 0 ");
		List<String> names = new ArrayList<>(3);
		List<Object> values = new ArrayList<>(3);
		addLike(query, names, values, "userDetails.userName", "userName", search.getUserName());
		addLike(query, names, values, "fullName", "fullName", search.getFullName());
		addLike(query, names, values, "emailAddress", "emailAddress", search.getEmailAddress());
		// The ordering is appended after every condition so it stays at the end of the query.
		query.append(" order by fullName ");
		List<UserMgmtMaster> rows = hibernateDaoOperations.findByNamedParam(query.toString(), names.toArray(new String[0]), values.toArray(),
				search.getPageNumber(), search.getPageSize(), UserMgmtMaster.class);
		List<UserDTO> users = new ArrayList<>(rows.size());
		for (UserMgmtMaster um : rows) {
			users.add(new UserDTO(um.getUserDetails(), um));
		}
		UserListDTO ret = new UserListDTO();
		ret.setSearch(search);
		ret.setUsers(users);
		return ret;
	}

	private static void addLike(StringBuilder query, List<String> names, List<Object> values, String property,
			String name, String value) {
		// Null, empty or blank values add nothing. Example: a full name of " ann " appends "and
		// fullName like :fullName" with the value %ann%.
		if (value != null && !value.trim().isEmpty()) {
			query.append(" and ").append(property).append(" like :").append(name);
			// names and values grow together, so index i of one matches index i of the other.
			names.add(name);
			values.add("%" + value.trim() + "%");
		}
	}
}
