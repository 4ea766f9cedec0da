/*
 * Carries a quick link's detail id, macro id, display name, click function and repository id for
 * dashboard copying, and turns itself back into a DashboardtemplateQuicklinks entity. Lombok
 * supplies the constructors and builder, and getId and setId map the BaseDTO id onto detailsId.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.dashboard.model.Dashboardrepository;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.mivivik.dto.BaseDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor and builder take the five fields below in declaration order:
 * detailsId, macroId, displayName, clickFuncion, repositoryId.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DashboardtemplateQuicklinksDTO  extends BaseDTO{

    private Integer detailsId;
    private int macroId;
    private String displayName;
    private String clickFuncion;
    private int repositoryId;

    /**
     * Takes the macro id and the repository id from the dtmd and dr arguments, not from this
     * object's macroId and repositoryId fields. Only displayName and clickFuncion come from here,
     * and detailsId is not carried over. A null dtmd or dr throws NullPointerException.
     */
    @JsonIgnore
    public DashboardtemplateQuicklinks getDashboardtemplateQuicklinks(DashboardtemplateMacrodetails dtmd, Dashboardrepository dr)
    {
    	
    	return new DashboardtemplateQuicklinks(dtmd.getMacroId(), displayName, clickFuncion, dr.getRepositoryId());
    
    }
    
    public Integer getDetailsId()
	{
		return detailsId;
	}

	public void setDetailsId(Integer detailsId)
	{
		this.detailsId = detailsId;
	}

	public int getMacroId()
	{
		return macroId;
	}

	public void setMacroId(int macroId)
	{
		this.macroId = macroId;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getClickFuncion()
	{
		return clickFuncion;
	}

	public void setClickFuncion(String clickFuncion)
	{
		this.clickFuncion = clickFuncion;
	}

	public int getRepositoryId()
	{
		return repositoryId;
	}

	public void setRepositoryId(int repositoryId)
	{
		this.repositoryId = repositoryId;
	}

	/**
	 * The BaseDTO id is detailsId, so setId(7) followed by getDetailsId() returns 7.
	 */
	@Override
	public Integer getId()
	{
		return getDetailsId();
	}

	@Override
	public void setId(Integer id)
	{
		this.setDetailsId(id);
	}
}
