package com.mivivik.react.dto;

import com.mivivik.ims.model.DefaultHomepageOptions;

import lombok.Getter;
import lombok.Setter;

/**
 * A default home page option as the mobile app lists it.
 */
@Getter
@Setter
public class DefaultHomepageOptionsDTO {

	private Integer sno;
	private String displayName;
	private int isVisible;

	/**
	 * Copies sno, display name and the visibility flag from the stored option.
	 */
	public DefaultHomepageOptionsDTO(DefaultHomepageOptions o) {
		this.sno = o.getSno();
		this.displayName = o.getDisplayName();
		this.isVisible = o.getIsVisible();
	}
}
