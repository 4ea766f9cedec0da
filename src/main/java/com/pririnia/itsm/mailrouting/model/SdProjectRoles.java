/*
 * Maps sd_project_roles: a named role that belongs to exactly one project through the ProjectID
 * foreign key. Each role groups two lazy child sets: the user assignments in SdProjectRolesDetails
 * and the access values in SdProjectRolesAccess. Both sets are inverse sides owned by each child's
 * sdProjectRoles property, and the annotations on the getters give property access.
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
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_project_roles")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdprojectroles")
public class SdProjectRoles extends BaseModel {

	private static final long serialVersionUID = 1068749298530723614L;
	private Integer projectRoleId;
	/**
	 * Owning side of the link to the project. Setting this is what writes ProjectID; the project's
	 * own collections do not.
	 */
	private SdProjectMaster sdProjectMaster;
	private String roleName;
	private String roleDescription;
	private String roleDisplayName;
	/**
	 * Both sets start empty, so a new role never returns null. The six-argument constructor may
	 * replace them with the caller's sets, including null.
	 */
	private Set<SdProjectRolesDetails> sdProjectRolesDetailses = new HashSet<>(0);
	private Set<SdProjectRolesAccess> sdProjectRolesAccesses = new HashSet<>(0);

	public SdProjectRoles() {
	}

	/**
	 * Leaves both child sets empty, and projectRoleId stays null until the database assigns it on
	 * insert.
	 */
	public SdProjectRoles(SdProjectMaster sdProjectMaster, String roleName, String roleDescription,
			String roleDisplayName) {
		this.sdProjectMaster = sdProjectMaster;
		this.roleName = roleName;
		this.roleDescription = roleDescription;
		this.roleDisplayName = roleDisplayName;
	}

	/**
	 * Stores the given sets as they are; for the link to be saved, each element still needs its
	 * own sdProjectRoles set to this role.
	 */
	public SdProjectRoles(SdProjectMaster sdProjectMaster, String roleName, String roleDescription,
			String roleDisplayName, Set<SdProjectRolesDetails> sdProjectRolesDetailses,
			Set<SdProjectRolesAccess> sdProjectRolesAccesses) {
		this.sdProjectMaster = sdProjectMaster;
		this.roleName = roleName;
		this.roleDescription = roleDescription;
		this.roleDisplayName = roleDisplayName;
		this.sdProjectRolesDetailses = sdProjectRolesDetailses;
		this.sdProjectRolesAccesses = sdProjectRolesAccesses;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ProjectRoleID", unique = true, nullable = false)
	public Integer getProjectRoleId() {
		return projectRoleId;
	}

	public void setProjectRoleId(Integer projectRoleId) {
		this.projectRoleId = projectRoleId;
	}

	/**
	 * LAZY, so the project may be a proxy that loads its other columns only when touched.
	 * nullable=false means a role cannot be saved without a project.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "RoleName", nullable = false)
	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	@Column(name = "RoleDescription", nullable = false, length = 1024)
	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	@Column(name = "RoleDisplayName", nullable = false)
	public String getRoleDisplayName() {
		return roleDisplayName;
	}

	public void setRoleDisplayName(String roleDisplayName) {
		this.roleDisplayName = roleDisplayName;
	}

	/**
	 * Inverse side keyed by SdProjectRolesDetails.sdProjectRoles. Add a detail by setting its
	 * role, not only by adding it to this set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectRoles")
	public Set<SdProjectRolesDetails> getSdProjectRolesDetailses() {
		return sdProjectRolesDetailses;
	}

	public void setSdProjectRolesDetailses(Set<SdProjectRolesDetails> sdProjectRolesDetailses) {
		this.sdProjectRolesDetailses = sdProjectRolesDetailses;
	}

	/**
	 * Same inverse, lazy pattern, keyed by SdProjectRolesAccess.sdProjectRoles.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectRoles")
	public Set<SdProjectRolesAccess> getSdProjectRolesAccesses() {
		return sdProjectRolesAccesses;
	}

	public void setSdProjectRolesAccesses(Set<SdProjectRolesAccess> sdProjectRolesAccesses) {
		this.sdProjectRolesAccesses = sdProjectRolesAccesses;
	}

}
