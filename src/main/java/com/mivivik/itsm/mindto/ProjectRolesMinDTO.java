/*
 * Holds a project role in compact form on top of BaseMinDTO: a display name, a separate
 * projectRoleId and a description. Constructors either copy from an SdProjectRolesDTO or take a
 * role id and name that go to the base class. equals, hashCode and toString all include the base
 * state plus the three role fields. The nested Builder copies only the display name and role id.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;

import java.util.Objects;

public class ProjectRolesMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 4023370083842397788L;

	private String roleDisplayName;

	private Integer projectRoleId;

	private String roleDescription;

	public ProjectRolesMinDTO() {
		super();
	}

	/**
	 * role must not be null. Its id and name go to the base constructor, and its id is also stored
	 * in projectRoleId; the description is not copied.
	 */
	public ProjectRolesMinDTO(SdProjectRolesDTO role) {
		super(role.getProjectRoleId(), role.getRoleName());
		this.roleDisplayName = role.getRoleDisplayName();
		this.projectRoleId = role.getProjectRoleId();
	}

	/**
	 * The id and name go only to the base constructor, so projectRoleId stays null here.
	 */
	public ProjectRolesMinDTO(Integer roleId, String roleName, String roleDisplayName) {
		super(roleId, roleName);
		this.roleDisplayName = roleDisplayName;
	}

	public ProjectRolesMinDTO(Integer roleId, String roleName) {
		super(roleId, roleName);
	}

	/**
	 * @return the roleDisplayName
	 */
	public String getRoleDisplayName() {
		return roleDisplayName;
	}

	/**
	 * @param roleDisplayName
	 *            the roleDisplayName to set
	 */
	public void setRoleDisplayName(String roleDisplayName) {
		this.roleDisplayName = roleDisplayName;
	}

	/**
	 * @return the projectRoleId
	 */
	public Integer getProjectRoleId() {
		return projectRoleId;
	}

	/**
	 * @param projectRoleId
	 *            the projectRoleId to set
	 */
	public void setProjectRoleId(Integer projectRoleId) {
		this.projectRoleId = projectRoleId;
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("roleDisplayName", roleDisplayName)
				.add("projectRoleId", projectRoleId).add("roleDescription", roleDescription).toString();
	}

	/**
	 * Uses the same fields that equals compares, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), roleDisplayName, projectRoleId, roleDescription);
	}

	/**
	 * Subclass instances also pass the instanceof check. The base equals is checked first, and
	 * then all three role fields must match, compared null-safely through Objects.equals.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof ProjectRolesMinDTO) {
			if (!super.equals(object)) {
				return false;
			}
			ProjectRolesMinDTO that = (ProjectRolesMinDTO) object;
			return Objects.equals(roleDisplayName, that.roleDisplayName)
					&& Objects.equals(projectRoleId, that.projectRoleId)
					&& Objects.equals(roleDescription, that.roleDescription);
		}
		return false;
	}

	public static final class Builder {
		private String roleDisplayName;
		private Integer projectRoleId;

		public Builder withRoleDisplayName(final String roleDisplayName) {
			this.roleDisplayName = roleDisplayName;
			return this;
		}

		public Builder withProjectRoleId(final Integer projectRoleId) {
			this.projectRoleId = projectRoleId;
			return this;
		}

		/**
		 * Starts from the no-argument constructor, so the base id and name and the description
		 * stay unset.
		 */
		public ProjectRolesMinDTO build() {
			ProjectRolesMinDTO result = new ProjectRolesMinDTO();
			result.roleDisplayName = this.roleDisplayName;
			result.projectRoleId = this.projectRoleId;
			return result;
		}

		/**
		 * Copies only the two builder fields from src, which must not be null.
		 */
		public Builder mergeFrom(final ProjectRolesMinDTO src) {
			this.roleDisplayName = src.roleDisplayName;
			this.projectRoleId = src.projectRoleId;
			return this;
		}
	}

}
