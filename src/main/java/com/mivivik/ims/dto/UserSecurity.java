package com.mivivik.ims.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's security data for unlock, password reset and security-question update.
 */
@Getter
@Setter
public class UserSecurity {

	private String userName;
	private String newPassword;
	/**
	 * A primitive int, so an absent questionId reads as 0.
	 */
	private int questionId;
	private String answer;
}
