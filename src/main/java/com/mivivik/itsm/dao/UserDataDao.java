package com.mivivik.itsm.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * A user's location, department (usermgmt_master) and project roles, for the ticket form.
 * Runs in the caller's transaction.
 */
@Repository
public class UserDataDao implements Serializable {
	private static final long serialVersionUID = 1L;

	@Autowired
	private SessionFactory sessionFactory;

	/** The user's location id as text ("0" when the user is unknown). */
	public String getLocation(int userId) {
		return value("select LocationID from usermgmt_master where UserID=:userId", userId);
	}

	/** The user's department id as text ("0" when the user is unknown). */
	public String getDepartment(int userId) {
		return value("select DepartmentID from usermgmt_master where UserID=:userId", userId);
	}

	/** The ids of the user's roles in the project. */
	public List<Integer> getUserProjectRoles(int userId, int projectId) {
		// The join keeps only role details whose role belongs to this project, so a user with no
		// roles there gets an empty list.
		return sessionFactory.getCurrentSession()
				.createNativeQuery("select rd.ProjectRoleID from sd_project_roles_details rd, sd_project_roles rm where rd.UserID=:userId and rm.ProjectID=:projectId and rd.ProjectRoleID=rm.ProjectRoleID", Integer.class)
				.setParameter("userId", userId).setParameter("projectId", projectId).getResultList();
	}

	private String value(String sql, int userId) {
		List<Object> rows = sessionFactory.getCurrentSession().createNativeQuery(sql, Object.class).setParameter("userId", userId).getResultList();
		// Only the first row is read; no row and a null column both give "0", so an unknown user
		// looks the same as one with no location or department.
		return rows.isEmpty() || rows.get(0) == null ? "0" : rows.get(0).toString();
	}
}
