/*
 * Maps each row of sd_statecategory_master to an entity. Each row is a named status category with
 * a description and two colours, owned by one project. Mapping annotations sit on the getters, so
 * Hibernate uses property access and reads and writes state through the getter/setter pairs.
 * Loaded instances go into the read-write second-level cache region sdStateCategoryMaster. The
 * owning project is fetched lazily, on first access.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Used to configure Status Categories, and it is used to group the Statuses.
 */
@Entity
@Table(name = "sd_statecategory_master")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdStateCategoryMaster")
public class SdStatecategoryMaster extends BaseModel{

	/**
	 * Changing this value stops instances serialized under the old value from deserializing, for
	 * example copies kept in a serialized cache.
	 */
	private static final long serialVersionUID = -3829339281736659988L;
	
	private Integer stateCategoryId;
	private SdProjectMaster sdProjectMaster;
	private String stateCategoryName;
	private String stateCategoryDescription;
	private String categoryColor;
	private String categoryBarColor;

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public SdStatecategoryMaster() {
	}

	/**
	 * 
	 * @param sdProjectMaster project id
	 * @param stateCategoryName State category name
	 * @param stateCategoryDescription State category description
	 */
	public SdStatecategoryMaster(SdProjectMaster sdProjectMaster, String stateCategoryName,
			String stateCategoryDescription) {
		// Both colours stay null here, but their columns are declared nullable = false, so set
		// them before the entity is flushed or the insert is rejected.
		this.sdProjectMaster = sdProjectMaster;
		this.stateCategoryName = stateCategoryName;
		this.stateCategoryDescription = stateCategoryDescription;
	}

	/**
	 * 
	 * @param sdProjectMaster project id
	 * @param stateCategoryName State category name
	 * @param stateCategoryDescription State category description
	 * @param stateCategoryColor State category color
	 * @param stateCategoryBarColor State category bar color
	 */
	public SdStatecategoryMaster(SdProjectMaster sdProjectMaster, String stateCategoryName,
			String stateCategoryDescription, String stateCategoryBarColor, String stateCategoryColor) {
		// The fourth argument becomes categoryBarColor and the fifth becomes categoryColor. A call
		// such as (project, "Open", "desc", "#aaa", "#bbb") therefore gives bar colour #aaa and
		// category colour #bbb.
		this.sdProjectMaster = sdProjectMaster;
		this.stateCategoryName = stateCategoryName;
		this.stateCategoryDescription = stateCategoryDescription;
		this.categoryBarColor = stateCategoryBarColor;
		this.categoryColor = stateCategoryColor;
	}

	/**
	 * IDENTITY leaves generation to the database, so this stays null until the row is inserted.
	 * Hibernate also has to insert right away on persist to learn the key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "StateCategoryID", unique = true, nullable = false)
	public Integer getStateCategoryId() {
		return this.stateCategoryId;
	}

	public void setStateCategoryId(Integer stateCategoryId) {
		this.stateCategoryId = stateCategoryId;
	}

	/**
	 * The project is a required foreign key. Because it is LAZY, touching it after the session has
	 * closed can throw Hibernate's lazy-initialization exception.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return this.sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "StateCategoryName", nullable = false)
	public String getStateCategoryName() {
		return this.stateCategoryName;
	}

	public void setStateCategoryName(String stateCategoryName) {
		this.stateCategoryName = stateCategoryName;
	}

	/**
	 * The schema mapping caps the description at 1024 characters and forbids null.
	 */
	@Column(name = "StateCategoryDescription", nullable = false, length = 1024)
	public String getStateCategoryDescription() {
		return this.stateCategoryDescription;
	}

	public void setStateCategoryDescription(String stateCategoryDescription) {
		this.stateCategoryDescription = stateCategoryDescription;
	}

	@Column(name = "StateCategoryColor", nullable = false)
	public String getCategoryColor() {
		return this.categoryColor;
	}

	public void setCategoryColor(String categoryColor) {
		this.categoryColor = categoryColor;
	}

	@Column(name = "StateCategoryBarColor", nullable = false)
	public String getCategoryBarColor() {
		return this.categoryBarColor;
	}

	public void setCategoryBarColor(String categoryBarColor) {
		this.categoryBarColor = categoryBarColor;
	}

}
