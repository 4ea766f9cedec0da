/*
 * Carries one content entry for a pre/post action, with Lombok generating the accessors, a builder
 * and the no-argument and all-argument constructors. The two-entity constructor takes the owning
 * action's id from sdPrePostActions rather than from the content entity.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SdPrePostActionsContentDTO extends BaseDTO {
	private int contentID;
	private int sdPrePostActionsId;
	private String content;

	public SdPrePostActionsContentDTO(SdPrePostActionsContent sdPrePostActionsContent,
			SdPrePostActions sdPrePostActions) {
		this.contentID = sdPrePostActionsContent.getContentID();
		this.sdPrePostActionsId = sdPrePostActions.getId();
		this.content = sdPrePostActionsContent.getContent();
	}

	/**
	 * contentID is a primitive, so the boxed id returned here is never null.
	 */
	@Override
	public Integer getId() {
		return this.getContentID();
	}

	/**
	 * setContentID takes an int, so passing a null id here throws NullPointerException on
	 * unboxing.
	 */
	@Override
	public void setId(Integer id) {
		this.setContentID(id);
	}
}
