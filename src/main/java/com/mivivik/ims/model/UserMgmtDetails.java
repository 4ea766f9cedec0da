/*
 * Maps one access row keyed by AccessID. It holds the access type, access nodes, mobile access
 * modules and a default mobile view, as plain text and int columns.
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
 * An access role with its access settings (table usermgmt_details).
 */
@Entity
@Table(name = "usermgmt_details")
@Getter
@Setter
public class UserMgmtDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AccessID")
	private Integer accessId;
	private String accessType;
	/**
	 * accessNodes and mobileAccessModules are single text columns; the mapping puts no structure
	 * on their contents.
	 */
	private String accessNodes;
	private int defaultMobileView;
	private String mobileAccessModules;
}
