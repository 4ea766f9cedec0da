package com.mivivik.dto;

import com.mivivik.model.BaseModel;

import java.util.List;

/**
 * One page of entities with the count of all rows that match the search.
 */
public class SearchEntityResponce {

	private final List<BaseModel> data;
	private final long totalCount;

	/**
	 * Keeps the given list as it is; totalCount counts every match, not just this page.
	 */
	public SearchEntityResponce(List<BaseModel> data, long totalCount) {
		this.data = data;
		this.totalCount = totalCount;
	}

	public List<BaseModel> getData() {
		return data;
	}

	public long getTotalCount() {
		return totalCount;
	}
}
