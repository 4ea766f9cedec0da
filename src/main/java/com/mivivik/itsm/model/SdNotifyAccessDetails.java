/*
 * Holds sd_notify_access_details rows as a JPA entity with Lombok accessors and only the implicit
 * no-argument constructor.
 */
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
 * Who is notified by a notify rule (table sd_notify_access_details).
 */
@Entity
@Table(name = "sd_notify_access_details")
@Getter
@Setter
public class SdNotifyAccessDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * notifyId is a plain Integer column rather than a mapped association, so it may be null and
	 * is linked only by value.
	 */
	private Integer notifyId;
	private int accessType;
	private String accessValue;
	private String escalationParams;
}
