/*
 * Pairs a template DTO with an integration configuration DTO and an auth type string for a single
 * view. It has no id of its own: getId and setId throw UnsupportedOperationException, so code that
 * reads or writes BaseDTO ids must not receive this type.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;

public class SdTemplateViewDTO extends BaseDTO{
	
	private static final long serialVersionUID = 5674787882580778101L;
	private SdTemplateDTO sdTemplateDTO;
	private SdIntegrationConfigDTO sdIntegrationConfigDTO;
	private String authType;
	
	public SdTemplateViewDTO() {
		
	}
	
	/**
	 * authType is not taken here and stays null until setAuthType is called.
	 */
	public SdTemplateViewDTO(SdTemplateDTO sdTemplateDTO,SdIntegrationConfigDTO sdIntegrationConfigDTO) {
		this.sdTemplateDTO= sdTemplateDTO;
		this.sdIntegrationConfigDTO= sdIntegrationConfigDTO;
	}

	public SdTemplateDTO getSdTemplateDTO() {
		return sdTemplateDTO;
	}

	public void setSdTemplateDTO(SdTemplateDTO sdTemplateDTO) {
		this.sdTemplateDTO = sdTemplateDTO;
	}

	public SdIntegrationConfigDTO getSdIntegrationConfigDTO() {
		return sdIntegrationConfigDTO;
	}

	public void setSdIntegrationConfigDTO(SdIntegrationConfigDTO sdIntegrationConfigDTO) {
		this.sdIntegrationConfigDTO = sdIntegrationConfigDTO;
	}

	@Override
	public Integer getId() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void setId(Integer id) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}
	
	
	
}
