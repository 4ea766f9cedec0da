/*
 * Represents one categoryId/categoryValue pair of sd_pre_post_actions_details, tied to a single
 * SdPrePostActions through the PrePostActionID column.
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
 * A condition of a pre/post action (table sd_pre_post_actions_details).
 */
@Entity
@Table(name = "sd_pre_post_actions_details")
@Getter
@Setter
@NoArgsConstructor
public class SdPrePostActionsDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Owning side of the link: the object set here supplies PrePostActionID on write, and the
	 * parent is fetched lazily when first read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PrePostActionID")
	private SdPrePostActions sdPrePostActions;
	/**
	 * A primitive int, so an unset instance stores 0.
	 */
	private int categoryId;
	private String categoryValue;

	public SdPrePostActionsDetails(SdPrePostActions sdPrePostActions, int categoryId, String categoryValue) {
		this.sdPrePostActions = sdPrePostActions;
		this.categoryId = categoryId;
		this.categoryValue = categoryValue;
	}
}
