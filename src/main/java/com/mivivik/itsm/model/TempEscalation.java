/*
 * Maps one row of temp_escalation holding an e-mail address, a phone number and a numeric kind.
 * Rows are created through the three-value constructor.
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
 * A recipient collected while an escalation mail is built (table temp_escalation).
 */
@Entity
@Table(name = "temp_escalation")
@Getter
@Setter
@NoArgsConstructor
public class TempEscalation extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY: the database numbers each inserted row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String emailId;
	private String cellNo;
	private Integer type;

	/**
	 * Sets the three data fields; id stays null until the row is inserted.
	 */
	public TempEscalation(String emailId, String cellNo, Integer type) {
		this.emailId = emailId;
		this.cellNo = cellNo;
		this.type = type;
	}
}
