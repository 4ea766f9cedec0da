package com.mivivik.itsm.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A state drawn as a node of a workflow graph, with the edge that leads to it.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdWorkflowStatesDTO {

	private Integer stateId;
	private String stateName;
	private String color;
	private String shape;
	private Integer nodeId;
	private String edgeColor;
	private String edgeId;
	private Integer fromNode;
	private Integer toNode;
	private long isRuleConfigured;
	private String ruleInfo;

	public SdWorkflowStatesDTO(Integer stateId, String stateName, String color, String shape) {
		this.stateId = stateId;
		this.stateName = stateName;
		this.color = color;
		this.shape = shape;
	}

	public SdWorkflowStatesDTO(Integer stateId, String stateName) {
		this.stateId = stateId;
		this.stateName = stateName;
	}
}
