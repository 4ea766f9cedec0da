/*
 * Maps one value of an additional field for one user. userID and additionalFieldID pair the user
 * with the field definition.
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
import lombok.Setter;

/**
 * The value of a user additional field for one user (table user_additionalFieldValues).
 */
@Entity
@Table(name = "user_additionalfieldvalues")
@Getter
@Setter
public class UserAdditionalfieldvalues extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * A primitive int: a NULL in userID cannot be set into it, and an unset value is 0.
	 */
	@Column(name = "userID")
	private int userId;
	/**
	 * Explicit column name additionalFieldID; an unset value is 0 as for userId.
	 */
	@Column(name = "additionalFieldID")
	private int additionalFieldId;
	private String additionalFieldValue;
}
