/*
 * Maps a category of a project with a name, description, short name, status and an additional
 * parameter id. Its subcategories are reachable through a one-to-many set that the
 * SdSubcategorymaster side owns. Rows are built either empty or with the six-argument constructor.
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
 * A category of a service-desk project (table sd_categorymaster).
 */
@Entity
@Table(name = "sd_categorymaster")
@Getter
@Setter
@NoArgsConstructor
public class SdCategorymaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer categoryId;
	/**
	 * Joined through ProjectID and loaded only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String categoryName;
	private String categoryDescription;
	/**
	 * A primitive int, so an unset value reads as 0.
	 */
	private int additionalParamId;
	private int status;
	private String shortname;
	/**
	 * mappedBy makes the sdCategorymaster field of SdSubcategorymaster own the link, so only
	 * setting that field is written to the database; adding to this set alone is not. The set
	 * starts empty rather than null.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdCategorymaster")
	private Set<SdSubcategorymaster> sdSubcategorymasters = new HashSet<>(0);

	/**
	 * Leaves categoryId for the database and sdSubcategorymasters as the empty set.
	 */
	public SdCategorymaster(SdProjectMaster sdProjectMaster, String categoryName, String categoryDescription, int additionalParamId, int status, String shortname) {
		this.sdProjectMaster = sdProjectMaster;
		this.categoryName = categoryName;
		this.categoryDescription = categoryDescription;
		this.additionalParamId = additionalParamId;
		this.status = status;
		this.shortname = shortname;
	}
}
