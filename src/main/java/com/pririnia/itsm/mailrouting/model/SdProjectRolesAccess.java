/*
 * Maps sd_project_roles_access: one numeric access value attached to one project role through the
 * ProjectRoleID foreign key. It owns that link, so saving an instance with its role set is what
 * places it in the role's access set. Loaded rows are cached in the read-write region
 * "projectRoleAccess".
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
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
@Table(name = "sd_project_roles_access")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region="projectRoleAccess")
public class SdProjectRolesAccess extends BaseModel {

	private static final long serialVersionUID = 3857905169721952451L;
	private Integer accessId;
	private SdProjectRoles sdProjectRoles;
	/**
	 * A plain int, so it is 0 after the no-argument constructor. The code shown attaches no
	 * meaning to particular values.
	 */
	private int accessValue;

	public SdProjectRolesAccess() {
	}

	public SdProjectRolesAccess(SdProjectRoles sdProjectRoles, int accessValue) {
		this.sdProjectRoles = sdProjectRoles;
		this.accessValue = accessValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AccessID", unique = true, nullable = false)
	public Integer getAccessId() {
		return accessId;
	}

	public void setAccessId(Integer accessId) {
		this.accessId = accessId;
	}

	/**
	 * A lazy, required link to the role: it must be set before saving, and reading it may run a
	 * query.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectRoleID", nullable = false)
	public SdProjectRoles getSdProjectRoles() {
		return sdProjectRoles;
	}

	public void setSdProjectRoles(SdProjectRoles sdProjectRoles) {
		this.sdProjectRoles = sdProjectRoles;
	}

	@Column(name = "AccessValue", nullable = false)
	public int getAccessValue() {
		return accessValue;
	}

	public void setAccessValue(int accessValue) {
		this.accessValue = accessValue;
	}

}
