/*
 * Mirrors an EmailLimitConfig entity as a Lombok DTO with a builder. fromModel copies slno,
 * module, limitValue and moduleId, and the BaseDTO id maps to slno.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.EmailLimitConfig;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class EmailLimitConfigDTO extends BaseDTO{
	
	/**
	 * Unlike the int fields, slno is an Integer, so it stays null until set and setId accepts
	 * null.
	 */
	private Integer slno;
	private String module;
	private int limitValue;
	private int moduleId;

	@Override
	public Integer getId() {
		return getSlno();
	}

	@Override
	public void setId(Integer id) {
		setSlno(id);	
	}

	public static EmailLimitConfigDTO fromModel(EmailLimitConfig emailLimitConfig) {
		return EmailLimitConfigDTO.builder()
				.slno(emailLimitConfig.getSlno())
				.module(emailLimitConfig.getModule())
				.limitValue(emailLimitConfig.getLimitValue())
				.moduleId(emailLimitConfig.getModuleId())
				.build();
	}

}
