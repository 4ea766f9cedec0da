/*
 * Maps a generic row keyed by a table id and a key id, with an optional string value and time
 * stamp. It has one constructor for the full row and one for the keys alone.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A generic key/value work row of the SLA jobs (table ims_generic).
 */
@Entity
@Table(name = "ims_generic")
@Getter
@Setter
@NoArgsConstructor
public class ImsGeneric extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer tableId;
	private Integer keyId;
	private String keyValue;
	@Temporal(TemporalType.TIMESTAMP)
	private Date timePeriod;

	/**
	 * The full form sets all four columns and leaves only the id for the database.
	 */
	public ImsGeneric(Integer tableId, Integer keyId, String keyValue, Date timePeriod) {
		this.tableId = tableId;
		this.keyId = keyId;
		this.keyValue = keyValue;
		this.timePeriod = timePeriod;
	}

	/**
	 * The key-only form leaves keyValue and timePeriod null. For example, new ImsGeneric(3, 17)
	 * sets only tableId 3 and keyId 17.
	 */
	public ImsGeneric(Integer tableId, Integer keyId) {
		this.tableId = tableId;
		this.keyId = keyId;
	}
}
