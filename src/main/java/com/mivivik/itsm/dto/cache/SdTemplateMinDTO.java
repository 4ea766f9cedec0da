package com.mivivik.itsm.dto.cache;

import com.mivivik.itsm.dto.SdTemplateDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The id and name of a template as kept in the client project cache.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdTemplateMinDTO {

	private Integer id;
	private String name;

	/**
	 * Copies only the id and name. A null t throws NullPointerException.
	 */
	public SdTemplateMinDTO(SdTemplateDTO t) {
		this.id = t.getId();
		this.name = t.getName();
	}
}
