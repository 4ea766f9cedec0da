/*
 * Carries one RPA event's settings between layers as a serializable DTO tied to a parent
 * RpaProcessDTO. It can be filled from an RpaEvent model plus its process, from a fixed set of
 * field values, through the fluent Builder, or by setters after the no-arg constructor. The parent
 * link is kept in memory but left out of JSON. name and active take the parent process's values
 * rather than the event's. equals and hashCode use the same fields, so they agree on which events
 * match.
 */
package com.mivivik.dto.rpa;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.model.rpa.RpaEvent;

import java.util.Objects;

public class RpaEventDTO extends BaseDTO {

	private static final long serialVersionUID = 4450862689205895928L;
	
	/**
	 * Jackson skips this back-reference. RpaProcessDTO's model constructor passes itself to each
	 * event it creates, so serializing it would lead from the event to the process whose events
	 * list holds that same event again.
	 */
	@JsonIgnore
	private RpaProcessDTO process;
    
    private int projectId;
    
    private String eventType;
    
    private String stateIds;
    
    private String description;
    
    private PostAction actiontype;
    
    private boolean asynchronous;//async or SYNC
    
    private Integer processId;
    
	private int assetModuleId;

	/**
	 * Also hidden from JSON; the model constructor copies both this and name from the parent
	 * process, not from the event.
	 */
	@JsonIgnore
	private boolean active;

	@JsonIgnore
	private String name;

	private int isCMDB;

	/**
	 * Copies the BaseDTO fields (id, updated, tenanatId, history) along with every builder field;
	 * processId has no builder method, so it stays null on built instances.
	 */
	private RpaEventDTO(Builder builder) {
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.process = builder.process;
		this.projectId = builder.projectId;
		this.eventType = builder.eventType;
		this.stateIds = builder.stateIds;
		this.description = builder.description;
		this.actiontype = builder.actiontype;
		this.asynchronous = builder.asynchronous;
		this.assetModuleId = builder.assetModuleId;
		this.isCMDB = builder.isCMDB;
		this.name = builder.name;
		this.active = builder.active;
	}
    
    public RpaEventDTO() {
    	
    }

    /**
     * Creates an event DTO from individual field values
     * @param id
     * @param process
     * @param projectId
     * @param eventType
     * @param stateIds
     * @param description
     * @param actiontype
     */
    public RpaEventDTO(Integer id, RpaProcessDTO process, int projectId, String eventType, String stateIds, String description, PostAction actiontype) {
    	// Fields not listed here keep Java defaults: asynchronous and active false, assetModuleId
    	// and isCMDB 0, name and processId null.
    	this.id = id;
    	this.process = process;
    	this.projectId = projectId;
    	this.eventType = eventType;
    	this.stateIds = stateIds;
    	this.description = description;
    	this.actiontype = actiontype;
    }

	/**
	 * DTO Constructor for Converting RpaEvent Model to RpaEventDTO
	 * 
	 * @param e
	 * @param p
	 */
	public RpaEventDTO(RpaEvent e, RpaProcessDTO p) {
		// p must be non-null because name and active are read from it, and assetModuleId, isCMDB
		// and processId are not copied (0, 0, null). When RpaProcessDTO(RpaProcess) calls this,
		// that constructor has already set its own name and active, so p.getName() and
		// p.isActive() return the converted values rather than defaults.
		this.id = e.getId();
		this.process = p;
		this.projectId = e.getProjectId();
		this.eventType = e.getEventType();
		this.stateIds = e.getStateIds();
		this.description = e.getDescription();
		this.actiontype = e.getActiontype();
		this.asynchronous = e.isAsynchronous();
		this.name = p.getName();
		this.active = p.isActive();
	}
    
    
	

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public RpaProcessDTO getProcess() {
		return process;
	}

	public void setProcess(RpaProcessDTO process) {
		this.process = process;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getStateIds() {
		return stateIds;
	}

	public void setStateIds(String stateIds) {
		this.stateIds = stateIds;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public PostAction getActiontype() {
		return actiontype;
	}

	public void setActiontype(PostAction actiontype) {
		this.actiontype = actiontype;
	}

	public boolean isAsynchronous() {
		return asynchronous;
	}

	public void setAsynchronous(boolean asynchronous) {
		this.asynchronous = asynchronous;
	}	

	public Integer getProcessId() {
		return processId;
	}

	public void setProcessId(Integer processId) {
		this.processId = processId;
	}

	public int getAssetModuleId() {
		return assetModuleId;
	}

	public boolean isActive() {
		return active;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}	
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public int  getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}

	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}

	

	/**
	 * Hashes the BaseDTO hash plus exactly the fields equals compares; processId, assetModuleId
	 * and isCMDB are left out, so events differing only in those hash and compare alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), process, projectId, eventType, stateIds, description, actiontype, asynchronous,
				name,active);
	}

	@Override
	public boolean equals(Object object) {
		// A null argument fails instanceof and returns false. The BaseDTO comparison runs first,
		// so a mismatch there stops before the field checks.
		if (object instanceof RpaEventDTO) {
			if (!super.equals(object)) {
				return false;
			}
			final RpaEventDTO that = (RpaEventDTO) object;
			// Objects.equals autoboxes the two active booleans, which gives the same result as ==;
			// process is compared through its own equals.
			return Objects.equals(process, that.process) && projectId == that.projectId
					&& Objects.equals(eventType, that.eventType) && Objects.equals(stateIds, that.stateIds)
					&& Objects.equals(description, that.description) && Objects.equals(actiontype, that.actiontype)
					&& asynchronous == that.asynchronous && Objects.equals(name, that.name) && Objects.equals(active,that.active) ;
		}
		return false;
	}


	@Override
	public String toString() {
		// Prints the class constant serialVersionUID and the parent process through its own
		// toString; processId, assetModuleId and isCMDB are not shown.
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("process", process).add("projectId", projectId)
				.add("eventType", eventType).add("stateIds", stateIds).add("description", description)
				.add("actiontype", actiontype).add("asynchronous", asynchronous).add("name", name).add("isActive", active).toString();
	}
	
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Any field with no with-call keeps its Java default (null, 0 or false) in the built DTO.
	 * build() may be called repeatedly; each call makes a new DTO holding the same process and
	 * history references as the builder.
	 */
	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private RpaProcessDTO process;
		private int projectId;
		private String eventType;
		private String stateIds;
		private String description;
		private PostAction actiontype;
		private boolean asynchronous;
		private int assetModuleId;
		private int isCMDB;
		private boolean active;
		private String name;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withProcess(RpaProcessDTO process) {
			this.process = process;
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
		
		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withIsActive(boolean isActive)
		{
			this.active = isActive ;
			return this;
		}
		public RpaEventDTO build() {
			return new RpaEventDTO(this);
		}
	}


}
