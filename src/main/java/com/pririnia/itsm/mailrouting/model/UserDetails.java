/*
 * JPA entity for a login account, with Lombok accessors. Its two collections are the inverse sides
 * of relations owned by the related entities, so the foreign keys are written from those entities,
 * not from here.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.ims.model.Groupdetail;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's login account (table userdetails).
 */
@Entity
@Table(name = "userdetails")
@Getter
@Setter
public class UserDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "UserID")
	private Integer userId;
	/**
	 * The unique flag only affects schema generation; LoginDAO.getUserDetails(String) still reads
	 * just the first row that matches the name.
	 */
	@Column(name = "UserName", unique = true)
	private String userName;
	private String password;
	private int userStatus;
	private int deletionAllowed;
	/**
	 * 0 marks a local account: LoginDAO.getLDAPServerPasswordPolicy treats only a non-zero domain
	 * id as a directory user.
	 */
	@Column(name = "DomainID")
	private int domainId;
	@Column(name = "domainname")
	private String domainName;
	@Column(name = "OUName")
	private String ouname;
	private String server;
	private Integer isLoginAllowed;
	private Integer isFirstLogIn;
	private byte isAvailable;
	@Temporal(TemporalType.TIMESTAMP)
	private Date passwordResetTime;
	@Column(name = "AD_Password_Reset_Time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date aDPasswordResetTime;
	@Column(name = "AD_Password_Never_Expires")
	private int passwordNeverExpires;
	private int mobileTfauthStatus;
	private String fcmtoken;
	/**
	 * Both sets start empty, so a new account never has null collections; they load lazily, so
	 * reading them on a persisted user needs an open session.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userDetails")
	private Set<Groupdetail> groupdetails = new HashSet<>(0);
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userDetails")
	private Set<UserMgmtMaster> userMgmtMasters = new HashSet<>(0);
}
