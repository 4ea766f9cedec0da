/*
 * Holds a request type name and status in sd_requesttype, linked to one SdProjecttypeMaster
 * through the ProjectTypeID foreign key.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A request type of a project type (table sd_requesttype).
 */
@Entity
@Table(name = "sd_requesttype")
@Getter
@Setter
public class SdRequesttype extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Lazily fetched owning side: the ProjectTypeID value written comes from the object set here.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectTypeID")
	private SdProjecttypeMaster sdProjecttypeMaster;
	private String name;
	/**
	 * A primitive int, so it is 0 when unset.
	 */
	private int status;
}
