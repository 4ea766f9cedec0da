package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One value of a macro: the macro detail's id and value.
 */
@Getter
@Setter
@NoArgsConstructor
public class Data extends BaseMinDTO {

	/**
	 * The macro detail's slno becomes the id and its value the name.
	 */
	public Data(MacrodetailsDTO m) {
		super(m.getSlno(), m.getMacrovalue());
	}
}
