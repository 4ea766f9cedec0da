package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A peer server of the SaaS installation (table saasmodel_serverdetails).
 */
@Entity
@Table(name = "saasmodel_serverdetails")
@Getter
@Setter
public class SaasModelServerDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the id on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String name;
	/**
	 * serverUrl and contextPath are separate strings; nothing here joins or validates them.
	 */
	private String serverUrl;
	private String contextPath;
	/** 1 on the server that runs the e-mail-to-ticket (ETR) threads. */
	private int etrEnabled;
}
