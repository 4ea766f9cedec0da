/*
 * Holds one RPA process definition and its event DTOs for transfer between layers. It can be
 * filled from an RpaProcess model, from a fixed set of field values, through the fluent Builder,
 * or by setters. Converting a model also converts each of its events into an RpaEventDTO that
 * points back at this DTO. Depending on which path built the object, the events list ends up null,
 * a caller-supplied list, or an immutable empty list.
 */
package com.mivivik.dto.rpa;

import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RpaProcessDTO extends BaseDTO {

	private static final long serialVersionUID = -3985092037907230710L;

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
	 * Null after the no-arg, id-only and field-value constructors, and after model conversion when
	 * CollectionUtil.isNotEmpty rejects the model's events; the Builder defaults it to an empty
	 * list instead.
	 */
	private List<RpaEventDTO> events;

	public RpaProcessDTO() {

	}
	
	public RpaProcessDTO(Integer id) {
		super(id);
	}

	/**
	 * Creates a process DTO from individual field values
	 * 
	 * @param id
	 * @param name
	 * @param description
	 * @param projectId
	 * @param process
	 * @param type
	 * @param externalRefId
	 * @param active
	 * @param processId
	 */
	public RpaProcessDTO(Integer id, String name, String description, int projectId, String process, ProcessType type,
			String externalRefId, boolean active, String processId) {
		// events, assetModuleId and isCMDB are not set here and keep null, 0 and 0.
		this.id = id;
		this.name = name;
		this.description = description;
		this.projectId = projectId;
		this.process = process;
		this.type = type;
		this.externalRefId = externalRefId;
		this.active = active;
		this.processId = processId;
	}

	/**
	 * DTO Constructor for Converting RpaProcess Model to RpaProcessDTO
	 * 
	 * @param p
	 *            : Process Model Object
	 */
	public RpaProcessDTO(RpaProcess p) {
		// The scalar fields are assigned before the event loop because each new RpaEventDTO reads
		// name and active from this object. Moving the loop earlier would give every event a null
		// name and a false active. assetModuleId and isCMDB are not copied from the model.
		this.id = p.getId();
		this.name = p.getName();
		this.description = p.getDescription();
		this.projectId = p.getProjectId();
		this.process = p.getProcess();
		this.type = p.getType();
		this.externalRefId = p.getExternalRefId();
		this.active = p.isActive();
		if(CollectionUtil.isNotEmpty(p.getEvents())) {
			// Sized to the model's event count, so the list does not grow during the loop.
			this.events = new ArrayList<RpaEventDTO>(p.getEvents().size());
			for(RpaEvent e : p.getEvents()) {
				this.events.add(new RpaEventDTO(e, this));
			}
		}
		this.processId = p.getProcessId();
	}

	public void validate() throws DomainException, ValidationException {
		// just a place holder.
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public ProcessType getType() {
		return type;
	}

	public void setType(ProcessType type) {
		this.type = type;
	}

	public String getExternalRefId() {
		return externalRefId;
	}

	public void setExternalRefId(String externalRefId) {
		this.externalRefId = externalRefId;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
	
	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers read and change the same list the DTO
	 * holds.
	 */
	public List<RpaEventDTO> getEvents() {
		return events;
	}

	public void setEvents(List<RpaEventDTO> events) {
		this.events = events;
	}

	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}
	
	public int  getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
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
		 * Collections.emptyList() is immutable, so adding to getEvents() on a DTO built without
		 * withEvents throws UnsupportedOperationException.
		 */
		private List<RpaEventDTO> events = Collections.emptyList();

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
		
		/**
		 * Keeps the caller's list by reference; passing null replaces the empty-list default, and
		 * the built DTO's events is then null.
		 */
		public Builder withEvents(List<RpaEventDTO> events) {
			this.events = events;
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

		public RpaProcessDTO build() {
			return new RpaProcessDTO(this);
		}
	}

	/**
	 * The built DTO shares the builder's current events list. A later withEvents on the same
	 * builder swaps only the builder's reference and leaves DTOs already built unchanged, but
	 * changes to the list object itself show in both.
	 */
	private RpaProcessDTO(Builder builder) {
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		this.id = builder.id;
		this.name = builder.name;
		this.description = builder.description;
		this.projectId = builder.projectId;
		this.process = builder.process;
		this.type = builder.type;
		this.externalRefId = builder.externalRefId;
		this.active = builder.active;
		this.processId = builder.processId;
		this.events = builder.events;
		this.assetModuleId = builder.assetModuleId;
		this.isCMDB = builder.isCMDB;
	}

}
