/*
 * Maps one queued row per ticket change: the ticket id, the numeric state, the old and new state
 * names, the user who made the change, a retry count and a template id. Instances are built either
 * empty or with the six-argument constructor.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A ticket event queued for the automatic mailer (table automailer).
 */
@Entity
@Table(name = "automailer")
@Getter
@Setter
@NoArgsConstructor
public class Automailer extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Mapped to column AutomailerID and filled by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AutomailerID")
	private Integer automailerId;
	@Column(name = "ProblemID")
	private Integer problemId;
	private int state;
	@Column(name = "Update_UserID")
	private int updateUserId;
	@Column(name = "Old_State")
	private String oldState;
	@Column(name = "New_State")
	private String newState;
	/**
	 * Holds whatever the constructor or setter gives; nothing in this class changes it.
	 */
	private int retriesCount;
	private int templateId;

	/**
	 * Leaves automailerId null for the database to fill and templateId at 0, since no parameter
	 * sets it.
	 */
	public Automailer(Integer problemId, int state, int updateUserId, String oldState, String newState, int retriesCount) {
		this.problemId = problemId;
		this.state = state;
		this.updateUserId = updateUserId;
		this.oldState = oldState;
		this.newState = newState;
		this.retriesCount = retriesCount;
	}
}
