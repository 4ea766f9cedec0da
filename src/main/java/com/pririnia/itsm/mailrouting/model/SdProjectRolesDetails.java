/*
 * Maps sd_project_roles_details, which assigns one user, stored as a bare integer id, to one
 * project role. It owns the ProjectRoleID foreign key behind the role's details set, and it is
 * loaded and saved through its annotated getters.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_project_roles_details")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "projectroledetails")
public class SdProjectRolesDetails extends BaseModel {

	private static final long serialVersionUID = 1L;
	private Integer roleDetailsId;
	private SdProjectRoles sdProjectRoles;
	/**
	 * Held as a plain int rather than a relation, so no other entity is loaded for it and the
	 * mapping ties it to no user table. It is 0 until set.
	 */
	private int userId;

	public SdProjectRolesDetails() {
	}

	public SdProjectRolesDetails(SdProjectRoles sdProjectRoles, int userId) {
		this.sdProjectRoles = sdProjectRoles;
		this.userId = userId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RoleDetailsID", unique = true, nullable = false)
	public Integer getRoleDetailsId() {
		return roleDetailsId;
	}

	public void setRoleDetailsId(Integer roleDetailsId) {
		this.roleDetailsId = roleDetailsId;
	}

	/**
	 * Lazy and non-null: the role must be set before saving, and reading it may trigger a query.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectRoleID", nullable = false)
	public SdProjectRoles getSdProjectRoles() {
		return sdProjectRoles;
	}

	public void setSdProjectRoles(SdProjectRoles sdProjectRoles) {
		this.sdProjectRoles = sdProjectRoles;
	}

	@Column(name = "UserID", nullable = false)
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
