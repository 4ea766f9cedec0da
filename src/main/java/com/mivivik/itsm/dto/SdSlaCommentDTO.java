/*
 * Holds one SLA comment with its project, status and access; the constructor writes the same id
 * into the inherited id and into commentId, so the two start equal until a setter changes one of
 * them.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A predefined SLA comment of a project.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdSlaCommentDTO extends BaseDTO {

	private Integer commentId;
	private String comment;
	private int projectId;
	private int status;
	private int access;

	public SdSlaCommentDTO(Integer id, String comment, int projectId, int status, int access) {
		this.id = id;
		this.commentId = id;
		this.comment = comment;
		this.projectId = projectId;
		this.status = status;
		this.access = access;
	}
}
