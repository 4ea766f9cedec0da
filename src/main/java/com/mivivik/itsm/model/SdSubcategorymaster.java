/*
 * Maps each row of sd_subcategorymaster to an entity. Each row is a subcategory tied to both a
 * category and a project, with a name, a description, a short name, an auto-assign flag and a
 * status byte. Mappings sit on the getters, so state moves through the getter/setter pairs. Rows
 * are cached in the read-write second-level region subcategory. The two parent references load
 * lazily.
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

@Entity
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "subcategory")
@Table(name = "sd_subcategorymaster")
public class SdSubcategorymaster extends BaseModel{

	private static final long serialVersionUID = 651882845677350308L;

	private Integer subCategoryId;

	private SdCategorymaster sdCategorymaster;

	private SdProjectMaster sdProjectMaster;

	private String subCategoryName;

	private String subCategoryDescription;

	/**
	 * A plain int flag column; this class puts no limit on which values it holds.
	 */
	private int isAutoassignruleConsider;

	/**
	 * The primitive byte reads 0 until it is set.
	 */
	private byte status;
	
	private String shortname;

	/**
	 * Required for JPA loading. The three strings start null, and their columns are non-null, so
	 * fill them before persisting.
	 */
	public SdSubcategorymaster() {
	}

	/**
	 * The only constructor that sets every non-null column. The id is the one value it leaves
	 * unset, because the database assigns it.
	 */
	public SdSubcategorymaster(SdCategorymaster sdCategorymaster, SdProjectMaster sdProjectMaster,
			String subCategoryName, String subCategoryDescription, int isAutoassignruleConsider, byte status,String shortname) {
		this.sdCategorymaster = sdCategorymaster;
		this.sdProjectMaster = sdProjectMaster;
		this.subCategoryName = subCategoryName;
		this.subCategoryDescription = subCategoryDescription;
		this.isAutoassignruleConsider = isAutoassignruleConsider;
		this.status = status;	
		this.shortname = shortname;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SubCategoryId", unique = true, nullable = false)
	public Integer getSubCategoryId() {
		return this.subCategoryId;
	}

	public void setSubCategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	/**
	 * The category and the project are stored as independent required references. Nothing in this
	 * class ties the project to the category's own project.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CategoryId", nullable = false)
	public SdCategorymaster getSdCategorymaster() {
		return this.sdCategorymaster;
	}

	public void setSdCategorymaster(SdCategorymaster sdCategorymaster) {
		this.sdCategorymaster = sdCategorymaster;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return this.sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	/**
	 * The name is limited to 256 characters and the description to 2048.
	 */
	@Column(name = "SubCategoryName", nullable = false, length = 256)
	public String getSubCategoryName() {
		return this.subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	@Column(name = "SubCategoryDescription", nullable = false, length = 2048)
	public String getSubCategoryDescription() {
		return this.subCategoryDescription;
	}

	public void setSubCategoryDescription(String subCategoryDescription) {
		this.subCategoryDescription = subCategoryDescription;
	}

	@Column(name = "IsAutoassignruleConsider", nullable = false)
	public int getIsAutoassignruleConsider() {
		return this.isAutoassignruleConsider;
	}

	public void setIsAutoassignruleConsider(int isAutoassignruleConsider) {
		this.isAutoassignruleConsider = isAutoassignruleConsider;
	}

	@Column(name = "Status", nullable = false)
	public byte getStatus() {
		return this.status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}


	/**
	 * Short name is required and limited to 100 characters.
	 */
	@Column(name="shortname", nullable = false, length = 100)
	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

}
