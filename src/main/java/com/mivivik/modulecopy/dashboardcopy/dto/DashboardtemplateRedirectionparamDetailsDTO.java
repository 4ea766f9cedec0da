/*
 * Mirrors a redirection parameter row (serial number, macro id, macro name and value) for
 * dashboard copying. It is built from the entity and can rebuild an entity under a given macro
 * detail, with the BaseDTO id mapped onto sno.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@ToString
@RequiredArgsConstructor
@Getter
@Setter
public class DashboardtemplateRedirectionparamDetailsDTO extends BaseDTO {

	private Integer sno;
    private Integer macroId;
    private String macroName;
    private String macroValue;

	public DashboardtemplateRedirectionparamDetailsDTO(
			DashboardtemplateRedirectionparamDetails dtrpd)
    {
		this.sno=dtrpd.getSno();
		// Reads the macro id through the linked macro detail, so an entity without one throws
		// NullPointerException here.
		this.macroId=dtrpd.getDashboardtemplateMacrodetails().getMacroId();
		this.macroName=dtrpd.getMacroName();
		this.macroValue=dtrpd.getMacroValue();
	}
    
	/**
	 * Copies only macroName and macroValue and links the new entity to dtmd. This object's sno and
	 * macroId are left out.
	 */
	@JsonIgnore
	public DashboardtemplateRedirectionparamDetails getDashboardtemplateRedirectionparamDetails(DashboardtemplateMacrodetails dtmd)
	{
		return new DashboardtemplateRedirectionparamDetails(dtmd, macroName, macroValue);
	}

	@Override
	public Integer getId()
	{
		return this.getSno();
	}

	@Override
	public void setId(Integer id)
	{
		this.setSno(id);		
	}

}
