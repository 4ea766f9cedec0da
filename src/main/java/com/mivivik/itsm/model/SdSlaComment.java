/*
 * Maps sd_sla_comment rows to a JPA entity. The four-argument constructor fills comment,
 * projectid, status and access, and leaves id for the database.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A predefined SLA comment of a project (table sd_sla_comment).
 */
@Entity
@Table(name = "sd_sla_comment")
@Getter
@Setter
@NoArgsConstructor
public class SdSlaComment extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String comment;
	/**
	 * projectid, status and access are primitive ints, so an instance built with the no-argument
	 * constructor saves them as 0.
	 */
	private int projectid;
	private int status;
	private int access;

	public SdSlaComment(String comment, int projectid, int status, int access) {
		this.comment = comment;
		this.projectid = projectid;
		this.status = status;
		this.access = access;
	}
}
