/*
 * Maps a row of sd_pre_post_actions that belongs to one project and records a class name, a
 * property file name, an action number and a launching order. Each row also has two child
 * collections, one of detail rows and one of content rows. The project link and both collections
 * are loaded lazily. The children own both relationships: each collection is mappedBy the
 * children's sdPrePostActions property, so the foreign key is written from the child side.
 * Annotations on the getters make persistence use property access.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.model.BaseModel;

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

@Entity
@Table(name="sd_pre_post_actions")
public class SdPrePostActions extends BaseModel {

	private static final long serialVersionUID = 4338522832315791002L;
	
	private Integer id;
	private SdProjectMaster sdProjectMaster;
	private String name;
	private String description;
	private String className;
	private int prePostAction;
	private String propertyFileName;
	private int launchingOrder;
	/**
	 * Both sets start empty rather than null, so a new instance can be iterated or added to at
	 * once. The capacity argument of 0 only sizes the backing table.
	 */
	private Set<SdPrePostActionsDetails> sdPrePostActionsDetailses = new HashSet<SdPrePostActionsDetails>(0);
	private Set<SdPrePostActionsContent> sdPrePostActionsContents = new HashSet<SdPrePostActionsContent>(0);
	
	public SdPrePostActions() {
	}
	
	/**
	 * The arguments match every non-null column except the id: ProjectID, ClassName,
	 * Pre_Post_Action, PropertyFileName and LaunchingOrder. Name and description stay null, and
	 * both child sets stay empty.
	 */
	public SdPrePostActions(SdProjectMaster sdProjectMaster,
			String className, int prePostAction,
			String propertyFileName, int launchingOrder) {
		this.sdProjectMaster = sdProjectMaster;
		this.className = className;
		this.prePostAction = prePostAction;
		this.propertyFileName = propertyFileName;
		this.launchingOrder = launchingOrder;
	}

	/**
	 * Replaces the empty default sets with the caller's sets, stored by reference. A null argument
	 * therefore leaves a null collection, and later changes to the passed sets show up here.
	 */
	public SdPrePostActions(SdProjectMaster sdProjectMaster,
			String name, String description, String className,
			int prePostAction, String propertyFileName, int launchingOrder,
			Set<SdPrePostActionsDetails> sdPrePostActionsDetailses, Set<SdPrePostActionsContent> sdPrePostActionsContents) {
		this.sdProjectMaster = sdProjectMaster;
		this.name = name;
		this.description = description;
		this.className = className;
		this.prePostAction = prePostAction;
		this.propertyFileName = propertyFileName;
		this.launchingOrder = launchingOrder;
		this.sdPrePostActionsDetailses = sdPrePostActionsDetailses;
		this.sdPrePostActionsContents = sdPrePostActionsContents;
	}

	/**
	 * Same as the nine-argument form without the collections, so both sets keep their empty
	 * defaults.
	 */
	public SdPrePostActions(SdProjectMaster sdProjectMaster,
			String name, String description, String className,
			int prePostAction, String propertyFileName, int launchingOrder) {
		this.sdProjectMaster = sdProjectMaster;
		this.name = name;
		this.description = description;
		this.className = className;
		this.prePostAction = prePostAction;
		this.propertyFileName = propertyFileName;
		this.launchingOrder = launchingOrder;
	}


	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ID", unique=true, nullable=false)
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Lazy many-to-one link held in the required ProjectID column. The project is read only when
	 * first accessed.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="ProjectID", nullable=false)
	public SdProjectMaster getSdProjectMaster() {
		return sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name="Name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name="Description", length=1024)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name="ClassName", nullable=false, length=1024)
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Column(name="Pre_Post_Action", nullable=false)
	public int getPrePostAction() {
		return prePostAction;
	}

	public void setPrePostAction(int prePostAction) {
		this.prePostAction = prePostAction;
	}

	@Column(name="PropertyFileName", nullable=false)
	public String getPropertyFileName() {
		return propertyFileName;
	}

	public void setPropertyFileName(String propertyFileName) {
		this.propertyFileName = propertyFileName;
	}

	@Column(name="LaunchingOrder", nullable=false)
	public int getLaunchingOrder() {
		return launchingOrder;
	}

	public void setLaunchingOrder(int launchingOrder) {
		this.launchingOrder = launchingOrder;
	}

	
	/**
	 * Inverse side of the relationship. To link a detail row, set that row's sdPrePostActions to
	 * this entity; adding it only to this set leaves its foreign key unchanged. No cascade is
	 * declared, so each child is persisted on its own.
	 */
	@OneToMany(fetch=FetchType.LAZY, mappedBy="sdPrePostActions")
	public Set<SdPrePostActionsDetails> getSdPrePostActionsDetailses() {
		return sdPrePostActionsDetailses;
	}

	public void setSdPrePostActionsDetailses(
			Set<SdPrePostActionsDetails> sdPrePostActionsDetailses) {
		this.sdPrePostActionsDetailses = sdPrePostActionsDetailses;
	}
	
	/**
	 * Mapped the same way, by the sdPrePostActions field of SdPrePostActionsContent. Its MasterID
	 * join column holds this entity's id.
	 */
	@OneToMany(fetch=FetchType.LAZY, mappedBy="sdPrePostActions")
	public Set<SdPrePostActionsContent> getSdPrePostActionsContents() {
		return sdPrePostActionsContents;
	}

	public void setSdPrePostActionsContents(
			Set<SdPrePostActionsContent> sdPrePostActionsContents) {
		this.sdPrePostActionsContents = sdPrePostActionsContents;
	}

}
