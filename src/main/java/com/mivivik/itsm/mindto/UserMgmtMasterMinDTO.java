package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * A user by id and full name (id/name), with login name and mail address where known.
 */
@Getter
@Setter
public class UserMgmtMasterMinDTO extends BaseMinDTO {

	/**
	 * userId is kept apart from the inherited id; nothing here makes them equal.
	 */
	private Integer userId;
	private String userName;
	private String emailId;
}
