/*
 * A JPA entity for one escalation level in sd_escalationlevels, holding a name, a project id and a
 * status. It owns a collection of SdEscalationlevelsDetails rows. The link is stored on the detail
 * side, so each detail must point back to this level for the relation to be saved.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "sd_escalationlevels")
public class SdEscalationlevels implements java.io.Serializable {

	private Integer escalationId;
	private String escalationName;
	private int projectId;
	private int status;
	/**
	 * Starts as an empty HashSet, not null, so callers can iterate or add without a null check.
	 */
	private Set<SdEscalationlevelsDetails> sdEscalationlevelsDetailses = new HashSet<SdEscalationlevelsDetails>(0);

	public SdEscalationlevels() {
	}

	/**
	 * Leaves escalationId null for the IDENTITY column to fill on insert.
	 */
	public SdEscalationlevels(String escalationName, int projectId, int status) {
		this.escalationName = escalationName;
		this.projectId = projectId;
		this.status = status;
	}

	/**
	 * Keeps the passed set itself rather than a copy. Adding to it does not set each detail's
	 * back-reference.
	 */
	public SdEscalationlevels(String escalationName, int projectId, int status,
			Set<SdEscalationlevelsDetails> sdEscalationlevelsDetailses) {
		this.escalationName = escalationName;
		this.projectId = projectId;
		this.status = status;
		this.sdEscalationlevelsDetailses = sdEscalationlevelsDetailses;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "escalationID", unique = true, nullable = false)
	public Integer getEscalationId() {
		return this.escalationId;
	}

	public void setEscalationId(Integer escalationId) {
		this.escalationId = escalationId;
	}

	@Column(name = "escalationName", nullable = false, length = 100)
	public String getEscalationName() {
		return this.escalationName;
	}

	public void setEscalationName(String escalationName) {
		this.escalationName = escalationName;
	}

	@Column(name = "projectID", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	@Column(name = "status", nullable = false)
	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * mappedBy makes SdEscalationlevelsDetails.sdEscalationlevels the owning side. Changes made
	 * only to this set do not write the escalationID column. No cascade is declared, so each
	 * detail is persisted on its own. LAZY loads the set on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdEscalationlevels")
	public Set<SdEscalationlevelsDetails> getSdEscalationlevelsDetailses() {
		return this.sdEscalationlevelsDetailses;
	}

	public void setSdEscalationlevelsDetailses(Set<SdEscalationlevelsDetails> sdEscalationlevelsDetailses) {
		this.sdEscalationlevelsDetailses = sdEscalationlevelsDetailses;
	}

}
