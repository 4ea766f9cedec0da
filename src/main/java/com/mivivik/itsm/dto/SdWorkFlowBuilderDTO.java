/*
 * Describes one node or one edge of a workflow graph. The node fields hold a label, colour and
 * shape; the edge fields hold the endpoints, colour, id and rule info.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class SdWorkFlowBuilderDTO extends BaseDTO {

	private Integer nodeId;
	private String nodeLabel;
	private String nodeColor;
	private String nodeShape;
	private Integer fromNode;
	private Integer toNode;
	private String edgeColor;
	private Integer edgeId;
	private long isRuleConfigured;
	private String ruleInfo;

	/**
	 * Builds a node only, so the edge and rule fields stay null or 0.
	 */
	public SdWorkFlowBuilderDTO(Integer nodeId, String nodeLabel, String nodeColor, String nodeShape) {
		this.nodeId = nodeId;
		this.nodeLabel = nodeLabel;
		this.nodeColor = nodeColor;
		this.nodeShape = nodeShape;
	}
	
	/**
	 * The id is nodeId, so an edge-only instance has a null id.
	 */
	public Integer getId() {
		return getNodeId();
	}
	
	public void setId(Integer id) {
		setNodeId(id);
	}
}
