package com.mivivik.itsm.dto.user;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One page of users found by a user search.
 */
@Getter
@Setter
public class UserListDTO {

	/**
	 * The search this page answers, including its page number and size.
	 */
	private UserSearchDTO search;
	private List<UserDTO> users;
}
