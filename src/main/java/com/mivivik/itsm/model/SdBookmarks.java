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
 * A bookmark folder of a user (table sd_bookmarks).
 */
@Entity
@Table(name = "sd_bookmarks")
@Getter
@Setter
public class SdBookmarks extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Key column Bookmarkid is database-generated, so it is null until the bookmark is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Bookmarkid")
	private Integer bookmarkid;

	/** 1 green, 2 blue, 3 yellow, 4 red, 5 orange, 6 purple; else grey. */
	@Column(name = "color")
	private Integer color;

	/** The owner; 0 for the shared bookmark -1. */
	@Column(name = "userid")
	private Integer userid;
}
