/*
 * Represents one row of sd_servicerequest_multiapproval, tied to an SdServiceReqMaster through
 * ProblemID and carrying state, owner, delegation, access, comment and status values.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * An approval of a ticket in a multi-approval state (table sd_servicerequest_multiapproval).
 */
@Entity
@Table(name = "sd_servicerequest_multiapproval")
@Getter
@Setter
public class SdServicerequestMultiapproval extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Owning, lazily fetched side: the object set here supplies ProblemID on write.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProblemID")
	private SdServiceReqMaster sdServicereqmaster;
	@Column(name = "StateID")
	private Integer stateId;
	/**
	 * owner and delegatedFromOwner are Integers and so may be null, unlike the primitive byte
	 * status, which stores 0 when unset.
	 */
	private Integer owner;
	private Integer delegatedFromOwner;
	private Integer accessType;
	private String comment;
	private byte status;
}
