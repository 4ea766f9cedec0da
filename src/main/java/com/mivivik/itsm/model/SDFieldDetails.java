package com.mivivik.itsm.model;

import lombok.Getter;
import lombok.Setter;

/**
 * The fixed-field values of a ticket that additional-field rules are evaluated against.
 */
@Getter
@Setter
public class SDFieldDetails {

	/**
	 * Not an entity, so nothing is persisted; every int field reads 0 when unset.
	 */
	private int service;
	private int category;
	private int subCategory;
	private int derviedField1;
	private int derviedField2;
	private int derviedField3;
	private int locationId;
	private int departmentId;
	private int submittedBy;
	private int assetNumber;
}
