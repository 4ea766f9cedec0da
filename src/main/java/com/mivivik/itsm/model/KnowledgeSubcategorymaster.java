/*
 * Maps a subcategory row that refers to its parent category by a plain CategoryID column rather
 * than a join to KnowledgeCategorymaster.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A knowledge-base subcategory (table knowledge_subcategorymaster).
 */
@Entity
@Table(name = "knowledge_subcategorymaster")
@Getter
@Setter
public class KnowledgeSubcategorymaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SubCategoryID")
	private Integer subCategoryId;
	/**
	 * Only the id number is held, so loading a subcategory never loads its category, and this
	 * class does not check that the category exists.
	 */
	@Column(name = "CategoryID")
	private Integer categoryId;
	private String subCategoryName;
	private String subCategoryDesc;
	private byte status;
}
