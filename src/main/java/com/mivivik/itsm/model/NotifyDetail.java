/*
 * Maps a notify rule row with a generated id, access ids and user ids each held as one string, an
 * alert type, a channel type and escalation parameters.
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
 * A notify rule of an SLA/notification profile (table notify_detail).
 */
@Entity
@Table(name = "notify_detail")
@Getter
@Setter
public class NotifyDetail extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "NotifyID")
	private Integer notifyId;
	/**
	 * Both id lists are single string columns; this class does no splitting or validation of their
	 * contents.
	 */
	@Column(name = "AccessIDs")
	private String accessIds;
	@Column(name = "UserIDs")
	private String userIds;
	/**
	 * Boxed, so it may be null, while channelType is kept as text.
	 */
	private Integer alertType;
	private String channelType;
	private String escalationParams;
}
