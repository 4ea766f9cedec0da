/*
 * Maps one site row with its name.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A site (table sitemaster).
 */
@Entity
@Table(name = "sitemaster")
@Getter
@Setter
public class Sitemaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator: the caller must set siteId before the row is persisted.
	 */
	@Id
	@Column(name = "SiteID")
	private Integer siteId;
	private String siteName;
}
