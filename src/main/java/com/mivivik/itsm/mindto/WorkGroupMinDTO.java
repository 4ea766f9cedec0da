/*
 * Wraps a work group's id and name in the shared BaseMinDTO with no added fields; the name-only
 * constructor passes 0 as the id.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;

public class WorkGroupMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = -1521667584767967237L;

	public WorkGroupMinDTO(final SdWorkgroupMasterDTO w) {
		super(w.getWorkGroupId(), w.getWorkGroupName());
	}

	public WorkGroupMinDTO(final String name) {
		super(0, name);
	}

	public WorkGroupMinDTO() {
		super();
	}

	public WorkGroupMinDTO(final Integer id, final String name) {
		super(id, name);
	}

}
