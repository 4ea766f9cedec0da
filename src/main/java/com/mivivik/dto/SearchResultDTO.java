package com.mivivik.dto;

import java.io.Serializable;
import java.util.List;

/**
 * One page of search results, with the request that asked for it and the count of all matches.
 */
public class SearchResultDTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private SearchRequestDTO search;
	private long totalCount;
	private List<T> data;

	/**
	 * No setters exist; fields are set only through the other constructor.
	 */
	public SearchResultDTO() {
	}

	/**
	 * Keeps the request so the caller can see which page and sort produced the data.
	 */
	public SearchResultDTO(SearchRequestDTO search, long totalCount, List<T> data) {
		this.search = search;
		this.totalCount = totalCount;
		this.data = data;
	}

	public SearchRequestDTO getSearch() {
		return search;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public List<T> getData() {
		return data;
	}
}
