package com.mivivik.rpa.api.client.model;

import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaProcess;

import lombok.Getter;

/**
 * A process deployment (new or update) sent to the RPA automation server, built from an RpaProcess.
 */
@Getter
public class Deployment {

	/**
	 * All fields are copied once in the constructor, so later changes to the RpaProcess are not
	 * seen.
	 */
	private final String tenantId;
	/**
	 * Holds the isUpdate flag that tells a new deployment from an update.
	 */
	private final boolean update;
	private final Integer id;
	private final String name;
	private final String description;
	private final int projectId;
	private final String process;
	private final ProcessType type;
	private final String externalRefId;
	private final String processId;

	public Deployment(RpaProcess p, String tenantId, boolean isUpdate) {
		this.tenantId = tenantId;
		this.update = isUpdate;
		this.id = p.getId();
		this.name = p.getName();
		this.description = p.getDescription();
		this.projectId = p.getProjectId();
		this.process = p.getProcess();
		this.type = p.getType();
		this.externalRefId = p.getExternalRefId();
		this.processId = p.getProcessId();
	}
}
