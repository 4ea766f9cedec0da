package com.mivivik.dto;

/**
 * Base of the min DTOs that carry details beside id and name.
 */
public abstract class MinDetailsBaseDTO extends BaseMinDTO {

	private static final long serialVersionUID = 1L;

	protected MinDetailsBaseDTO() {
	}

	/**
	 * Only passes id and name on; adds no state.
	 */
	protected MinDetailsBaseDTO(Integer id, String name) {
		super(id, name);
	}
}
