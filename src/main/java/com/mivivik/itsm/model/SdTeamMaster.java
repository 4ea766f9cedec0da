/*
 * Maps a team row of sd_team_master, tied to an SdProjectMaster, and holds the inverse set of its
 * SdTeamDetails.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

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

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A team of a project (table sd_team_master).
 */
@Entity
@Table(name = "sd_team_master")
@Getter
@Setter
@NoArgsConstructor
public class SdTeamMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer teamId;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String name;
	private String description;
	private byte status;
	/**
	 * Inverse side: adding to this set does not write TeamID, so each SdTeamDetails must have its
	 * sdTeamMaster set, and with no cascade declared it must also be persisted on its own. The set
	 * starts empty, so the getter returns an empty set on a new instance.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdTeamMaster")
	private Set<SdTeamDetails> sdTeamDetailses = new HashSet<>(0);

	public SdTeamMaster(SdProjectMaster sdProjectMaster, String name, String description, byte status) {
		this.sdProjectMaster = sdProjectMaster;
		this.name = name;
		this.description = description;
		this.status = status;
	}
}
