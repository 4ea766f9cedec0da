/*
 * Holds the signed-in user's identity, role, organisation and locale values, built through
 * Lombok's builder or its setters.
 */
package com.mivivik.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The signed-in user's data kept for the session token.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UserStore {

	private String id;
	private String tenant;
	private String login;
	private String role;
	private String firstName;
	private String lastName;
	private String email;
	private String phoneNo;
	private String locale;
	private Integer roleId;
	/**
	 * Only roleId is an Integer; every other field, ids included, is a String.
	 */
	private String token;
	private String department;
	private String departmentId;
	private String location;
	private String locationId;
	private String timeZone;
	private String tenantName;
	private String buName;
}
