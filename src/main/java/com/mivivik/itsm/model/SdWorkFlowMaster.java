/*
 * Maps one row of sd_workflowmaster as a JPA entity; because @Id sits on a getter, property access
 * applies and the getters carry the mapping. Each row needs a project through the ProjectID
 * foreign key and two integer state columns, pState and aState, and may hold a script name, script
 * properties and a display color. Detail rows link back through their own sdWorkFlowMaster
 * property, which owns that join. Rows are kept in the READ_WRITE second-level cache region
 * sdWorkFlowMaster.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.model.BaseModel;
import com.mivivik.util.StringUtil;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * SdWorkFlowMaster entity.
 * 
 */
@Entity
@Table(name = "sd_workflowmaster")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdWorkFlowMaster")
public class SdWorkFlowMaster extends BaseModel
{

	private static final long serialVersionUID = 7109227927599330851L;
	private Integer stateMovementID;
	private Integer pState;
	private Integer aState;
	private SdProjectMaster sdProjectMaster;
	private String scriptName;
	private String scriptProperties;
	/**
	 * Default color kept by every constructor that takes no color, and the fallback the
	 * color-taking constructor uses when StringUtil.isEmpty reports its argument empty.
	 */
	private String color="#000000";
	/**
	 * Starts as an empty set so a new master has a usable collection; constructors that take a set
	 * store the caller's set by reference, without copying it.
	 */
	private Set<SdWorkFlowDetail> sdWorkFlowDetails = new HashSet<SdWorkFlowDetail>(0);

	public SdWorkFlowMaster()
	{
	}

	public SdWorkFlowMaster(Integer pState, Integer aState, SdProjectMaster sdProjectMaster, String scriptName,
			String scriptProperties, Set<SdWorkFlowDetail> sdWorkFlowDetails)
	{
		this.pState = pState;
		this.aState = aState;
		this.sdProjectMaster = sdProjectMaster;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.sdWorkFlowDetails = sdWorkFlowDetails;
	}
	
	
	public SdWorkFlowMaster(Integer pState, Integer aState, SdProjectMaster sdProjectMaster, String scriptName,
			String scriptProperties, Set<SdWorkFlowDetail> sdWorkFlowDetails, String color)
	{
		this.pState = pState;
		this.aState = aState;
		this.sdProjectMaster = sdProjectMaster;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.sdWorkFlowDetails = sdWorkFlowDetails;
		// Example: an empty color argument stores #000000, while #ff0000 is stored unchanged as
		// #ff0000.
		this.color = StringUtil.isEmpty(color)?"#000000":color;
	}

	public SdWorkFlowMaster(Integer stateMovementID, Integer pState, Integer aState, SdProjectMaster sdProjectMaster,
			String scriptName, String scriptProperties, Set<SdWorkFlowDetail> sdWorkFlowDetails)
	{
		this.stateMovementID = stateMovementID;
		this.pState = pState;
		this.aState = aState;
		this.sdProjectMaster = sdProjectMaster;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.sdWorkFlowDetails = sdWorkFlowDetails;
	}
	
	 /**
	  * Stores color exactly as given with no fallback, so a null here stays null; the detail set
	  * keeps its empty default.
	  */
	 public SdWorkFlowMaster(Integer pState, Integer aState,
			SdProjectMaster sdProjectMaster2, String scriptName,
			String scriptProperties,String color) {
		this.pState = pState;
		this.aState = aState;
		this.sdProjectMaster = sdProjectMaster2;
		this.scriptName = scriptName;
		this.scriptProperties = scriptProperties;
		this.color=color;
	}

	/**
	 * IDENTITY generation takes the key from the database, so the value stays null until the
	 * insert has run.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "StateMovementID", unique = true, nullable = false)
	public Integer getStateMovementID()
	{
		return this.stateMovementID;
	}

	public void setStateMovementID(Integer stateMovementID)
	{
		this.stateMovementID = stateMovementID;
	}

	@Column(name = "PState", nullable = false)
	public Integer getpState()
	{
		return this.pState;
	}

	public void setpState(Integer pState)
	{
		this.pState = pState;
	}

	@Column(name = "AState", nullable = false)
	public Integer getaState()
	{
		return this.aState;
	}

	public void setaState(Integer aState)
	{
		this.aState = aState;
	}

	/**
	 * Lazy, so the returned project may be a proxy that needs an open session before use;
	 * ProjectID is required on save.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster()
	{
		return this.sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster)
	{
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "ScriptName")
	public String getScriptName()
	{
		return this.scriptName;
	}

	public void setScriptName(String scriptName)
	{
		this.scriptName = scriptName;
	}

	@Column(name = "ScriptProperties")
	public String getScriptProperties()
	{
		return this.scriptProperties;
	}

	public void setScriptProperties(String scriptProperties)
	{
		this.scriptProperties = scriptProperties;
	}

	/**
	 * Inverse side of the join: the detail's sdWorkFlowMaster property owns the link, so adding to
	 * this set alone writes nothing to the database.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdWorkFlowMaster")
	public Set<SdWorkFlowDetail> getSdWorkFlowDetails()
	{
		return this.sdWorkFlowDetails;
	}

	public void setSdWorkFlowDetails(Set<SdWorkFlowDetail> sdWorkFlowDetails)
	{
		this.sdWorkFlowDetails = sdWorkFlowDetails;
	}
	
	  /**
	   * Has no mapping annotation, yet under property access it is still persisted, with default
	   * column naming.
	   */
	  public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}


}
