/*
 * Maps a row of sd_bookmark_details, linking one problem number to its parent SdBookmarks row
 * through the Bookmarkid foreign key. The mapping annotations are on the getters, so state is
 * accessed through those properties.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "sd_bookmark_details")
public class SdBookmarkDetails implements Serializable {

	private Integer detailsId;
	private int problemid;
	private SdBookmarks sdBookmarks;

	public SdBookmarkDetails() {
	}

	public SdBookmarkDetails(SdBookmarks sdBookmarks, int problemid) {
		this.sdBookmarks = sdBookmarks;
		this.problemid = problemid;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	public Integer getDetailsId() {
		return this.detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	/**
	 * Lazy fetching loads the parent bookmark only when this getter is first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "Bookmarkid", nullable = false)
	public SdBookmarks getSdBookmarks() {
		return this.sdBookmarks;
	}

	public void setSdBookmarks(SdBookmarks sdBookmarks) {
		this.sdBookmarks = sdBookmarks;
	}

	/**
	 * The unique constraint allows each problem number in at most one row across all bookmarks,
	 * not just within one.
	 */
	@Column(name = "Problemid", unique = true, nullable = false)
	public int getProblemid() {
		return this.problemid;
	}

	public void setProblemid(int problemid) {
		this.problemid = problemid;
	}

}
