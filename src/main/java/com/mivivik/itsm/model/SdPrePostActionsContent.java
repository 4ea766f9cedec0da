/*
 * Maps a row of sd_pre_post_actions_content that holds up to 8192 characters of required text for
 * one SdPrePostActions parent, linked through MasterID. Here the annotations sit on the fields, so
 * persistence reads and writes the fields directly and the getters and setters carry no mapping.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name="sd_pre_post_actions_content")
public class SdPrePostActionsContent extends BaseModel{
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ContentID")
	private int contentID;

	/**
	 * This field is the owning side that SdPrePostActions names in its mappedBy, so setting it is
	 * what writes the MasterID column.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="MasterID", nullable=false)
	private SdPrePostActions sdPrePostActions;

	@Column(name="Content", length=8192, nullable=false)
	private String content;

	/**
	 * Leaves contentID at its primitive default of 0, so the database can assign the key on
	 * insert.
	 */
	public SdPrePostActionsContent(SdPrePostActions sdPrePostActions,
			String content) {
		super();
		this.sdPrePostActions = sdPrePostActions;
		this.content = content;
	}
	
	public int getContentID() {
		return contentID;
	}

	public void setContentID(int contentID) {
		this.contentID = contentID;
	}

	public SdPrePostActions getSdPrePostActions() {
		return sdPrePostActions;
	}

	public void setSdPrePostActions(SdPrePostActions sdPrePostActions) {
		this.sdPrePostActions = sdPrePostActions;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public SdPrePostActionsContent(int contentID,
			SdPrePostActions sdPrePostActions, String content) {
		super();
		this.contentID = contentID;
		this.sdPrePostActions = sdPrePostActions;
		this.content = content;
	}

	/**
	 * The persistence provider needs this no-argument constructor to create instances when loading
	 * rows.
	 */
	public SdPrePostActionsContent() {
		super();
	}
}
