/*
 * JPA entity mapped to the customermaster table. It holds the customer's alias, time zone, host
 * address, port, SSL flag, contact address and database name.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * The installation's customer record (table customermaster); read as a single row.
 */
@Entity
@Table(name = "customermaster")
@Getter
@Setter
public class CustomerMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates the id on insert, so a new, unsaved object has a null id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer customerId;
	private String aliasName;
	private String timeZone;
	private String ipaddress;
	private String port;
	/**
	 * A nullable Byte rather than a boolean, so it reads null when no value is stored.
	 */
	private Byte isSslenabled;
	private String contactAddress;
	private String dbname;
}
