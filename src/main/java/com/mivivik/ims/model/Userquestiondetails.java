/*
 * Maps a row for a user (UserID) holding a question id, its answer, a PIN and a TOTP value, each
 * as a plain column.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's security question, PIN and TOTP secret (table userquestiondetails).
 */
@Entity
@Table(name = "userquestiondetails")
@Getter
@Setter
public class Userquestiondetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * A plain int rather than a relation, so no join ties it to the user row here, and a new
	 * object holds 0 until it is set.
	 */
	@Column(name = "UserID")
	private int userId;
	private int questionId;
	private String answer;
	private String pinNumber;
	private String totpCode;
}
