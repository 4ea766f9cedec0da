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

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Bookmarkid")
	private Integer bookmarkid;
}
