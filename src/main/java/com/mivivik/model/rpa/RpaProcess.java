/*
 * Maps one row of rpa_process: a named process definition for a project, with its type, an
 * external reference, an active flag and a process id. The events that point at it are exposed as
 * a lazy set. As with the event entity, JPA goes through the annotated getters and setters. Rows
 * come from the constructors, from a DTO, from a DTO plus a project object, or from the nested
 * Builder, and copy() updates an existing row from a DTO. The DTO constructors keep processId
 * non-null, and copy() replaces the process id only when StringUtil.isEmpty reports the current
 * one empty.
 */
package com.mivivik.model.rpa;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.model.BaseModel;
import com.mivivik.util.StringUtil;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Set;

@Entity
@Table(name = "rpa_process")
public class RpaProcess  extends BaseModel{
	private static final long serialVersionUID = 4006320536165336197L;
	private Integer id;
	private String name;
	private String description;
	private int projectId;
	private String process;
	private ProcessType type;
	private String externalRefId;
	private boolean active;
	private String processId;
	private int assetModuleId;
	private int isCMDB;
	/**
	 * Inverse side of the event link. JPA fills it on load, and no constructor or the Builder sets
	 * it, so it is null on fresh instances.
	 */
	private Set<RpaEvent> events;
	
	/**
	 * Copies every builder field except events. Unlike the DTO constructors it does not turn a
	 * null processId into "", so the caller has to supply one for the not-null column.
	 */
	private RpaProcess(Builder builder) {
		this.id = builder.id;
		this.name = builder.name;
		this.description = builder.description;
		this.projectId = builder.projectId;
		this.process = builder.process;
		this.type = builder.type;
		this.externalRefId = builder.externalRefId;
		this.active = builder.active;
		this.processId = builder.processId;
		this.assetModuleId = builder.assetModuleId;
		this.isCMDB = builder.isCMDB;
	}


	/**
	 * Used by JPA before it fills the row through the setters.
	 */
	public RpaProcess()
	{
		
	}
	/**
	 * Sets no description, assetModuleId or isCMDB; the two ints are therefore stored as 0.
	 */
	public RpaProcess(String name, int projectId, String process, ProcessType type, String externalRefId, boolean active, String processId) {
		super();
		this.name = name;
		this.projectId = projectId;
		this.process = process;
		this.type = type;
		this.externalRefId = externalRefId;
		this.active = active;
		this.processId = processId;
	}

	/**
	 * Leaves id null, so the instance stands for a new row. A null DTO process id becomes ""
	 * because the column is not null; for example, null gives "" while "p7" stays "p7".
	 */
	public RpaProcess(RpaProcessDTO p) {
		this.name = p.getName();
		this.description = p.getDescription();
		this.projectId = p.getProjectId();
		this.process = p.getProcess();
		this.type = p.getType();
		this.externalRefId = p.getExternalRefId();
		this.active = p.isActive();
		this.processId = p.getProcessId()==null?"":p.getProcessId();
		this.assetModuleId = p.getAssetModuleId();
		this.isCMDB = p.getIsCMDB();
	}
	
	/**
	 * Takes id from the DTO and projectId from the project object instead of the DTO.
	 * assetModuleId and isCMDB are not copied and stay 0.
	 */
	public RpaProcess(RpaProcessDTO p, SdProjectMaster sdProjectMaster) {
		this.id = p.getId();
		this.name = p.getName();
		this.description = p.getDescription();
		this.projectId = sdProjectMaster.getProjectId();
		this.process = p.getProcess();
		this.type = p.getType();
		this.externalRefId = p.getExternalRefId();
		this.active = p.isActive();
		this.processId = p.getProcessId()==null?"":p.getProcessId();
	}
	
	/**
	 * Overwrites name, description, projectId, process, type, external reference and active flag.
	 * It leaves id, assetModuleId, isCMDB and events alone.
	 */
	public void copy(RpaProcessDTO p) {
		this.name = p.getName();
		this.description = p.getDescription();
		this.projectId = p.getProjectId();
		this.process = p.getProcess();
		this.type = p.getType();
		this.externalRefId = p.getExternalRefId();
		this.active = p.isActive();
		// Only fills in a missing process id. Current "" with DTO "p2" gives "p2", while current
		// "p1" with DTO "p2" keeps "p1", as does current "" with an empty DTO value.
		if (StringUtil.isEmpty(this.processId) && !StringUtil.isEmpty(p.getProcessId()))
			this.processId = p.getProcessId();
	}

	/**
	 * Assigned by the database on insert and null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "id", unique = true, nullable = false)
	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	@Column(name = "name", nullable = false, length = 100)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "description", length = 100)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "project_id", nullable = false)
	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Required, with no declared length, so it falls back to JPA's default string length of 255.
	 */
	@Column(name = "process", nullable = false)
	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	/**
	 * Stored as the enum constant's name in a five-character column.
	 */
	@Column(name = "type", nullable = false, length = 5)
	@Enumerated(EnumType.STRING)
	public ProcessType getType() {
		return type;
	}

	public void setType(ProcessType type) {
		this.type = type;
	}

	/**
	 * Up to 200 characters; empty until the automation server has answered the deployment.
	 */
	@Column(name = "external_ref_id", length = 200)
	public String getExternalRefId() {
		return externalRefId;
	}

	public void setExternalRefId(String externalRefId) {
		this.externalRefId = externalRefId;
	}

	@Column(name = "active", nullable = false)
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Required. The DTO constructors guarantee a non-null value by substituting "" for null.
	 */
	@Column(name = "processId", nullable = false)
	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	/**
	 * Mapped by RpaEvent.rpaProcess, so the foreign key is written from the event side. Adding an
	 * event to this set alone does not link it.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "rpaProcess")
	public Set<RpaEvent> getEvents() {
		return events;
	}

	public void setEvents(Set<RpaEvent> events) {
		this.events = events;
	}
	
	@Column(name = "assetModuleId", nullable = false)
	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	/**
	 * A primitive int, so an unset flag is stored as 0.
	 */
	@Column(name = "isCMDB", nullable = false)
	public int getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}
	
	/**
	 * Chainable: each with-method returns the same builder until build() creates the entity.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder{
		private Integer id;
		private String name;
		private String description;
		private int projectId;
		private String process;
		private ProcessType type;
		private String externalRefId;
		private boolean active;
		private String processId;
		private int assetModuleId;
		private int isCMDB;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}
		
		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProcess(String process) {
			this.process = process;
			return this;
		}

		public Builder withType(ProcessType type) {
			this.type = type;
			return this;
		}

		public Builder withExternalRefId(String externalRefId) {
			this.externalRefId = externalRefId;
			return this;
		}

		public Builder withActive(boolean active) {
			this.active = active;
			return this;
		}

		public Builder withProcessId(String processId) {
			this.processId = processId;
			return this;
		}

		public Builder withAssetModuleId(int assetModuleId) {
			this.assetModuleId = assetModuleId;
			return this;
		}
		
		public Builder withIsCMDB(int isCMDB) {
			this.isCMDB = isCMDB;
			return this;
		}
		
		public RpaProcess build() {
			return new RpaProcess(this);
		}
	}
}
