/*
 * Maps one probe row, keyed by probe and site ids, with its status, IP address, port and SSL flag.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A probe (remote site agent) record (table probemaster).
 */
@Entity
@Table(name = "probemaster")
@Getter
@Setter
public class Probemaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ProbemasterId id;
	private int status;
	private String ipaddress;
	/**
	 * A boxed Byte, so this may be null, unlike the primitive status and port, which default to 0.
	 */
	private Byte isSslenabled;
	private int port;
}
