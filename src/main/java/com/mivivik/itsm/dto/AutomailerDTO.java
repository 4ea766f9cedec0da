/*
 * Mirrors an Automailer entity as a Lombok DTO with generated accessors, a builder and no-argument
 * and all-argument constructors. fromModel copies every entity field through the builder, and the
 * BaseDTO id maps to automailerId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.Automailer;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AutomailerDTO extends BaseDTO {

    private int automailerId;
    private int problemId;
    private int state;
    private int updateUserId;
    private String oldState;
    private String newState;
    private int retriesCount;
    private int templateId;
    
	@Override
	public Integer getId() {
		return getAutomailerId();
	}

	/**
	 * setId unboxes into the int automailerId field, so a null id throws NullPointerException.
	 */
	@Override
	public void setId(Integer id) {
		setAutomailerId(id);		
	}
	
	public static AutomailerDTO fromModel(Automailer automailer) {
		return AutomailerDTO.builder()
				.automailerId(automailer.getAutomailerId())
			.problemId(automailer.getProblemId())
			.state(automailer.getState())
			.updateUserId(automailer.getUpdateUserId())
			.oldState(automailer.getOldState())
			.newState(automailer.getNewState())
			.retriesCount(automailer.getRetriesCount())
			.templateId(automailer.getTemplateId()).build();
	}

}
