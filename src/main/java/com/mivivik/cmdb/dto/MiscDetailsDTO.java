/*
 * Carries one list value of a miscellaneous asset category for transfer, copied field by field
 * from the entity.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.dto.BaseDTO;

/**
 * Transfer form of a miscellaneous asset list value ({@link MiscDetails}).
 */
public class MiscDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer categoryId;
	/**
	 * mid and moduleId are ints, so after the no-arg constructor they are 0, while categoryId
	 * starts as null.
	 */
	private int mid;
	private String categoryValue;
	private int moduleId;

	public MiscDetailsDTO() {
	}

	public MiscDetailsDTO(MiscDetails misc) {
		this.categoryId = misc.getCategoryId();
		this.mid = misc.getMid();
		this.categoryValue = misc.getCategoryValue();
		this.moduleId = misc.getModuleId();
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public int getMid() {
		return mid;
	}

	public void setMid(int mid) {
		this.mid = mid;
	}

	public String getCategoryValue() {
		return categoryValue;
	}

	public void setCategoryValue(String categoryValue) {
		this.categoryValue = categoryValue;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * The generic id is categoryId, not mid: setId(3) changes categoryId to 3 and leaves mid as it
	 * was.
	 */
	@Override
	public Integer getId() {
		return categoryId;
	}

	@Override
	public void setId(Integer id) {
		this.categoryId = id;
	}
}
