/*
 * Carries a paged search request, filled either through setters or through the nested Builder. The
 * builder sets only the project id, the page number and the page size. All other fields keep their
 * defaults: null for the module id and the search attributes, 0 for isCMDB, and empty strings for
 * the sort fields. Nothing in this class checks or clamps the page number or the page size.
 */
package com.mivivik.dto;

import java.io.Serializable;

/**
 * A paged search: the scope (project or asset module), up to four search attributes, the sort and
 * the page. Pages are counted from 1; a page number below 1 reads as the first page.
 */
public class SearchRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer projectId;
	private Integer assetModuleId;
	private int isCMDB;
	/**
	 * int fields default to 0, so a request built without a page number carries 0, which by the
	 * class comment reads as the first page.
	 */
	private int pageNumber;
	private int pageSize;
	/**
	 * The sort fields start as empty strings instead of null, so toString prints them blank rather
	 * than "null" unless a setter passes null.
	 */
	private String sortAttribute = "";
	private String sortDirection = "";
	private String searchAttribute1;
	private String searchAttribute2;
	private String searchAttribute3;
	private String searchAttribute4;

	public SearchRequestDTO() {
	}

	/**
	 * Copies only the three builder fields, so a built request has a null assetModuleId, isCMDB 0,
	 * empty sort fields and null search attributes.
	 */
	private SearchRequestDTO(Builder builder) {
		this.projectId = builder.projectId;
		this.pageNumber = builder.pageNumber;
		this.pageSize = builder.pageSize;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public Integer getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(Integer assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	public int getIsCMDB() {
		return isCMDB;
	}

	public void setIsCMDB(int isCMDB) {
		this.isCMDB = isCMDB;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getSortAttribute() {
		return sortAttribute;
	}

	public void setSortAttribute(String sortAttribute) {
		this.sortAttribute = sortAttribute;
	}

	public String getSortDirection() {
		return sortDirection;
	}

	public void setSortDirection(String sortDirection) {
		this.sortDirection = sortDirection;
	}

	public String getSearchAttribute1() {
		return searchAttribute1;
	}

	public void setSearchAttribute1(String searchAttribute1) {
		this.searchAttribute1 = searchAttribute1;
	}

	public String getSearchAttribute2() {
		return searchAttribute2;
	}

	public void setSearchAttribute2(String searchAttribute2) {
		this.searchAttribute2 = searchAttribute2;
	}

	public String getSearchAttribute3() {
		return searchAttribute3;
	}

	public void setSearchAttribute3(String searchAttribute3) {
		this.searchAttribute3 = searchAttribute3;
	}

	public String getSearchAttribute4() {
		return searchAttribute4;
	}

	public void setSearchAttribute4(String searchAttribute4) {
		this.searchAttribute4 = searchAttribute4;
	}

	@Override
	public String toString() {
		// Leaves out the four search attributes; the sort prints as the attribute and the
		// direction, separated by a space.
		return "SearchRequestDTO[projectId=" + projectId + ", assetModuleId=" + assetModuleId + ", isCMDB=" + isCMDB
				+ ", pageNumber=" + pageNumber + ", pageSize=" + pageSize + ", sort=" + sortAttribute + " "
				+ sortDirection + "]";
	}

	/**
	 * Fluent builder: each with method stores its value and returns the same builder, so calls can
	 * be chained, for example
	 * builder().withProjectId(5).withPageNumber(2).withPageSize(20).build().
	 */
	public static final class Builder {
		private Integer projectId;
		private int pageNumber;
		private int pageSize;

		private Builder() {
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withPageNumber(int pageNumber) {
			this.pageNumber = pageNumber;
			return this;
		}

		public Builder withPageSize(int pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		/**
		 * Each call makes a new request from the builder's current values, so one builder can
		 * produce several requests.
		 */
		public SearchRequestDTO build() {
			return new SearchRequestDTO(this);
		}
	}
}
