/*
 * Maps a category row with a generated id in column CategoryID, a name, a description and a status
 * byte.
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
 * A knowledge-base category (table knowledge_categorymaster).
 */
@Entity
@Table(name = "knowledge_categorymaster")
@Getter
@Setter
public class KnowledgeCategorymaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CategoryID")
	private Integer categoryId;
	private String categoryName;
	private String categoryDesc;
	/**
	 * A primitive byte, so it defaults to 0 on a new instance and holds only values from -128 to
	 * 127.
	 */
	private byte status;
}
