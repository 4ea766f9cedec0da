/*
 * Maps one row of rpa_event, which links a process record to a project, an event type and an
 * optional list of state ids, along with a post action and an asynchronous flag. The mapping
 * annotations sit on the getters, so JPA reads and writes through the getters and setters.
 * Instances come from the public constructors, from a DTO plus process and project objects, or
 * from the nested Builder, and copy() refreshes an existing row from a DTO. These routes leave
 * different defaults in the asynchronous flag and the not-null columns, depending on which one is
 * used.
 */
package com.mivivik.model.rpa;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "rpa_event")
public class RpaEvent extends BaseModel {
	private static final long serialVersionUID = -6684436741795445253L;
	private Integer id;
	private RpaProcess rpaProcess;
	private int projectId;
	private String eventType;
	private String stateIds;
	private String description;
	private PostAction actiontype;
	/**
	 * Starts true for every construction route except the Builder. The Builder's private
	 * constructor overwrites it with the builder's own value, which is false unless
	 * withAsynchronous(true) is called.
	 */
	private boolean asynchronous = true;
	private int assetModuleId;
	private int isCMDB;

	/**
	 * Copies all ten builder fields, including id and the asynchronous flag. A builder left
	 * untouched yields null references, zero ints and asynchronous false.
	 */
	private RpaEvent(Builder builder) {
		this.id = builder.id;
		this.rpaProcess = builder.rpaProcess;
		this.projectId = builder.projectId;
		this.eventType = builder.eventType;
		this.stateIds = builder.stateIds;
		this.description = builder.description;
		this.actiontype = builder.actiontype;
		this.asynchronous = builder.asynchronous;
		this.assetModuleId = builder.assetModuleId;
		this.isCMDB = builder.isCMDB;
	}

	/**
	 * Needed by JPA to create instances before filling them through the setters; every field keeps
	 * its default, with asynchronous true.
	 */
	public RpaEvent() {
	}

	/**
	 * Leaves actiontype null, so it has to be set before the row is written, because action_type
	 * is mapped not null.
	 */
	public RpaEvent(RpaProcess rpaProcess, int projectId, String eventType) {
		super();
		this.rpaProcess = rpaProcess;
		this.projectId = projectId;
		this.eventType = eventType;
	}

	public RpaEvent(RpaProcess rpaProcess, int projectId, String eventType, String stateIds, String description, PostAction actiontype) {
		super();
		this.rpaProcess = rpaProcess;
		this.projectId = projectId;
		this.eventType = eventType;
		this.stateIds = stateIds;
		this.description = description;
		this.actiontype = actiontype;
	}

	/**
	 * The project id comes from the project object, not the DTO, and the id comes from the DTO so
	 * an existing row can be represented. Asynchronous is taken from the DTO, actiontype stays
	 * null, and assetModuleId and isCMDB stay 0.
	 */
	public RpaEvent(RpaEventDTO e, RpaProcess rpaProcess, SdProjectMaster pr) {
		this.stateIds = e.getStateIds();
		this.projectId = pr.getProjectId();
		this.eventType = e.getEventType();
		this.description = e.getDescription();
		this.id = e.getId();
		this.rpaProcess = rpaProcess;
		this.asynchronous = e.isAsynchronous();
	}

	/**
	 * Takes projectId, event type, states, description and the synchronisation flag from the DTO;
	 * the id, rpaProcess, actiontype, assetModuleId and isCMDB are left untouched.
	 */
	public void copy(RpaEventDTO e) {
		this.stateIds = e.getStateIds();
		this.projectId = e.getProjectId();
		this.eventType = e.getEventType();
		this.stateIds = e.getStateIds();
		this.description = e.getDescription();
		this.asynchronous = e.isAsynchronous();
	}

	/**
	 * Sets every mapped column except id and the asynchronous flag, which keeps its default of
	 * true.
	 */
	public RpaEvent(RpaProcess rpaProcess, int projectId, String eventType, String stateIds, String description,
			PostAction actiontype, int assetModuleId, int isCMDB) {
		super();
		this.rpaProcess = rpaProcess;
		this.projectId = projectId;
		this.eventType = eventType;
		this.stateIds = stateIds;
		this.description = description;
		this.actiontype = actiontype;
		this.assetModuleId = assetModuleId;
		this.isCMDB = isCMDB;
	}

	/**
	 * Identity generation means the database assigns the key on insert, so id is null on new
	 * instances until they are persisted.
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

	/**
	 * Lazy, so the process is loaded on first access, and that access needs an open persistence
	 * context. The rpa_process_id join column makes this side the owner of the link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "rpa_process_id", nullable = false)
	public RpaProcess getRpaProcess() {
		return rpaProcess;
	}

	public void setRpaProcess(RpaProcess rpaProcess) {
		this.rpaProcess = rpaProcess;
	}

	@Column(name = "project_id", nullable = false)
	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Required and limited to 15 characters.
	 */
	@Column(name = "event_type", nullable = false, length = 15)
	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	/**
	 * All state ids share one column of at most 500 characters; nothing in this class splits or
	 * checks them.
	 */
	@Column(name = "state_ids", length = 500)
	public String getStateIds() {
		return stateIds;
	}

	public void setStateIds(String stateIds) {
		this.stateIds = stateIds;
	}

	@Column(name = "description", length = 100)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stored as the enum constant's name in a five-character, not-null column.
	 */
	@Column(name = "action_type", nullable = false, length = 5)
	@Enumerated(EnumType.STRING)
	public PostAction getActiontype() {
		return actiontype;
	}

	@Column(name = "asynchronous")
	public boolean isAsynchronous() {
		return asynchronous;
	}

	public void setAsynchronous(boolean asynchronous) {
		this.asynchronous = asynchronous;
	}

	public void setActiontype(PostAction actiontype) {
		this.actiontype = actiontype;
	}

	/**
	 * A primitive int, so an unset value is written as 0 instead of being rejected by the not-null
	 * constraint; the same holds for isCMDB.
	 */
	@Column(name = "assetModuleId", nullable = false)
	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	@Column(name = "isCMDB", nullable = false)
	public int getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}

	/**
	 * Starts a fresh builder. Each with-method returns that same builder, so calls can be chained
	 * before build().
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer id;
		private RpaProcess rpaProcess;
		private int projectId;
		private String eventType;
		private String stateIds;
		private String description;
		private PostAction actiontype;
		/**
		 * Defaults to false, unlike the entity field, and build() always copies it over.
		 */
		private boolean asynchronous;
		private int assetModuleId;
		private int isCMDB;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withRpaProcess(RpaProcess rpaProcess) {
			this.rpaProcess = rpaProcess;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withEventType(String eventType) {
			this.eventType = eventType;
			return this;
		}

		public Builder withStateIds(String stateIds) {
			this.stateIds = stateIds;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withActiontype(PostAction actiontype) {
			this.actiontype = actiontype;
			return this;
		}

		public Builder withAsynchronous(boolean asynchronous) {
			this.asynchronous = asynchronous;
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

		public RpaEvent build() {
			return new RpaEvent(this);
		}
	}

}
