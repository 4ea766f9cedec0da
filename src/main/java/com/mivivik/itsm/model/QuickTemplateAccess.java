/*
 * Groups a project id with six integer sets, giving callers one serializable object to fill and
 * then read through plain accessors. The sets are stored and returned by reference, with no
 * copying or validation.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Set;

public class QuickTemplateAccess implements Serializable {

	/**
	 * A primitive int that reads as 0 until setProjectId is called.
	 */
	private int projectId;
	/**
	 * Every set starts as null, not empty, so readers must check for null; this also means a set
	 * left unset can be told apart from one assigned as empty.
	 */
	private Set<Integer> serviceSet = null;
	private Set<Integer> categorySet = null;
	private Set<Integer> subCategory = null;
	private Set<Integer> derivedField1Set = null;
	private Set<Integer> derivedField2Set = null;
	private Set<Integer> derivedField3Set = null;

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public Set<Integer> getServiceSet() {
		return serviceSet;
	}

	public void setServiceSet(Set<Integer> serviceSet) {
		this.serviceSet = serviceSet;
	}

	public Set<Integer> getCategorySet() {
		return categorySet;
	}

	public void setCategorySet(Set<Integer> categorySet) {
		this.categorySet = categorySet;
	}

	public Set<Integer> getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(Set<Integer> subCategory) {
		this.subCategory = subCategory;
	}

	public Set<Integer> getDerivedField1Set() {
		return derivedField1Set;
	}

	public void setDerivedField1Set(Set<Integer> derivedField1Set) {
		this.derivedField1Set = derivedField1Set;
	}

	public Set<Integer> getDerivedField2Set() {
		return derivedField2Set;
	}

	public void setDerivedField2Set(Set<Integer> derivedField2Set) {
		this.derivedField2Set = derivedField2Set;
	}

	public Set<Integer> getDerivedField3Set() {
		return derivedField3Set;
	}

	public void setDerivedField3Set(Set<Integer> derivedField3Set) {
		this.derivedField3Set = derivedField3Set;
	}

}
