package com.mivivik.itsm.dto.user;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What to search users by, and which page of the result to answer.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(setterPrefix = "with")
public class UserSearchDTO {

	/**
	 * Built with with-prefixed setters, e.g. withUserName(...). A page number or size left unset
	 * stays 0.
	 */
	private String userName;
	private String fullName;
	private String emailAddress;
	private int pageNumber;
	private int pageSize;
}
