/*
 * Records a parameterType, parameterValue and ouparentParameterValue for one SdTeamMaster, joined
 * through TeamID in sd_team_details.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A member rule of a team (table sd_team_details).
 */
@Entity
@Table(name = "sd_team_details")
@Getter
@Setter
@NoArgsConstructor
public class SdTeamDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * This field owns the TeamID column and is the mappedBy target of
	 * SdTeamMaster.sdTeamDetailses, so it, not the parent's set, decides the stored link.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TeamID")
	private SdTeamMaster sdTeamMaster;
	/**
	 * parameterType and ouparentParameterValue are primitive ints that store 0 when unset.
	 */
	private int parameterType;
	private String parameterValue;
	private int ouparentParameterValue;

	public SdTeamDetails(SdTeamMaster sdTeamMaster, int parameterType, String parameterValue, int ouparentParameterValue) {
		this.sdTeamMaster = sdTeamMaster;
		this.parameterType = parameterType;
		this.parameterValue = parameterValue;
		this.ouparentParameterValue = ouparentParameterValue;
	}
}
