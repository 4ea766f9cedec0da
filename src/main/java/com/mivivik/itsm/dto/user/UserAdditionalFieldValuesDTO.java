/*
 * Carries one additional-field value of a user, copied from the UserAdditionalfieldvalues model so
 * it can be nested in UserDTO.additionalFields.
 */
package com.mivivik.itsm.dto.user;

import com.mivivik.itsm.model.UserAdditionalfieldvalues;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The value of one user additional field.
 */
@Getter
@Setter
@NoArgsConstructor
public class UserAdditionalFieldValuesDTO {

	private int additionalFieldId;
	private String additionalFieldValue;

	/**
	 * Copies the field id and value from the model; a null model throws NullPointerException.
	 */
	public UserAdditionalFieldValuesDTO(UserAdditionalfieldvalues v) {
		this.additionalFieldId = v.getAdditionalFieldId();
		this.additionalFieldValue = v.getAdditionalFieldValue();
	}
}
