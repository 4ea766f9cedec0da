/*
 * Maps one user's preference row: time zone, language, default home page and project, mobile
 * landing project and mobile theme. The user is linked lazily.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.UserDetails;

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
 * Per-user service-desk preferences (table servicereqmaster_lookup).
 */
@Entity
@Table(name = "servicereqmaster_lookup")
@Getter
@Setter
public class ServiceReqMasterLookup extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * The join matches this table's UserName column to the user's UserName, not to the user id.
	 * The link therefore holds only while both sides carry the same user name.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UserName", referencedColumnName = "UserName")
	private UserDetails userDetails;
	private String timeZone;
	private String language;
	private int defaultSdhomePage;
	private int defaultProject;
	private int mobileProjectLanding;
	private String mobileTheme;
}
