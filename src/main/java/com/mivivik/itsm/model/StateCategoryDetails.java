/*
 * Plain mutable bean pairing a state id with a category id, a category name and two colour
 * strings; each getter returns its field unchanged and each setter overwrites it, with no
 * validation or derived values.
 */
package com.mivivik.itsm.model;

public class StateCategoryDetails{

	private int stateId;
	private String stateCategoryName;
	private String categoryColor;
	private String categoryBarColor;
	private int stateCategoryId;


	/**
	 * Leaves both ints at 0 and all strings null until the setters run.
	 */
	public StateCategoryDetails() {
	}

	public int getStateId() {
		return this.stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public String getStateCategoryName() {
		return this.stateCategoryName;
	}

	public void setStateCategoryName(String stateCategoryName) {
		this.stateCategoryName = stateCategoryName;
	}


	public String getCategoryColor() {
		return this.categoryColor;
	}

	public void setCategoryColor(String categoryColor) {
		this.categoryColor = categoryColor;
	}


	public String getCategoryBarColor() {
		return this.categoryBarColor;
	}

	public void setCategoryBarColor(String categoryBarColor) {
		this.categoryBarColor = categoryBarColor;
	}

	public int getStateCategoryId() {
		return stateCategoryId;
	}

	public void setStateCategoryId(int stateCategoryId) {
		this.stateCategoryId = stateCategoryId;
	}
}
