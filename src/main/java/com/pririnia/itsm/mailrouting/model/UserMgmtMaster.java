package com.pririnia.itsm.mailrouting.model;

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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's personal and organisational data (table usermgmt_master).
 */
@Entity
@Table(name = "usermgmt_master")
@Getter
@Setter
public class UserMgmtMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * This side owns the UserID column, so setting userDetails here is what links the row.
	 * UserDetails.userMgmtMasters only mirrors it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UserID")
	private UserDetails userDetails;
	private String fullName;
	private String emailAddress;
	@Column(name = "Cell_No")
	private String cellNo;
	@Column(name = "AccessID")
	private int accessId;
	@Column(name = "DepartmentID")
	private int departmentId;
	@Column(name = "LocationID")
	private int locationId;
	/** The user's business unit, sent to the Sapphire apps at sign-in. */
	private String buName;
	/**
	 * managerId is a plain int column, not an association, so no foreign key or lazy loading
	 * applies to it.
	 */
	private int managerId;
	private String profilePicture;
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastLoginTime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date recentLoginTime;
	private int uiInterface;
	/** The sub-category ids the user is specialised in (escalation recipients filtered by sub-category). */
	private String specializationId;
	/** '1' while the account is locked (unlock clears it). */
	@Column(name = "IsAccountLocked", length = 64)
	private String isAccountLocked;
}
