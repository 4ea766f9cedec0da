/*
 * Represents a source filter with only an inherited id and name. The DTO form takes its id from
 * getSdSourcefilterId(), and the entity form reads it from the nested id object's
 * getSourceFilterId(). Both forms delegate to the two-argument constructor.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.model.SdSourcefilter;

public class SourceMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 7385921233383218883L;

	public SourceMinDTO() {
		super();
	}

	public SourceMinDTO(Integer sourceId, String sourceName) {
		super(sourceId, sourceName);
	}
	
	public SourceMinDTO(final SdSourcefilterDTO source) {
		this(source.getSdSourcefilterId(), source.getFilterName());
	}
	
	public SourceMinDTO(final SdSourcefilter source) {
		this(source.getId().getSourceFilterId(), source.getFilterName());
	}

}
