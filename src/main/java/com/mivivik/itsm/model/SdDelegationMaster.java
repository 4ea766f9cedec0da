/*
 * Maps a delegation row: the module, status and delegation type, the users delegated from and to,
 * the project, and start and end times.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A delegation of a user's tickets or approvals to another user (table sd_delegation_master).
 */
@Entity
@Table(name = "sd_delegation_master")
@Getter
@Setter
public class SdDelegationMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert, so it is null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * No constructor is declared besides the default, so each int field starts at 0 and both dates
	 * start null.
	 */
	private int module;
	private int status;
	private int delegationType;
	private int fromUserId;
	private int toUserId;
	private int projectId;
	/**
	 * Neither time is checked against the other here, so an end before the start is not rejected
	 * by this class.
	 */
	private Date startTime;
	private Date endTime;
}
