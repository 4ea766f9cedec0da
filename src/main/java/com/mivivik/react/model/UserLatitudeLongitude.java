package com.mivivik.react.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A position and sign-in/sign-out event reported by a user's mobile app (table user_latitude_longitude).
 */
@Entity
@Table(name = "user_latitude_longitude")
@Getter
@Setter
public class UserLatitudeLongitude extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the database identity column on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer userId;
	private String latitude;
	private String longitude;
	/**
	 * The time is kept as text; nothing here checks its format.
	 */
	private String signInSignOutTime;
	private String parameter;
}
