package com.mivivik.react.dto;

import com.mivivik.ims.dto.User;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's id, login name, full name and profile picture as the mobile app shows them.
 */
@Getter
@Setter
public class UserMinDTO {

	private Integer userId;
	private String userName;
	private String fullName;
	private String profilePicture;

	/**
	 * The picture comes from the caller; the other three fields are copied from the User.
	 */
	public UserMinDTO(User user, String profilePicture) {
		this.userId = user.getUserId();
		this.userName = user.getUserName();
		this.fullName = user.getFullName();
		this.profilePicture = profilePicture;
	}
}
