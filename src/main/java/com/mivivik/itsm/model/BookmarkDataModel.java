/*
 * Serializable holder for one bookmark's id, name, colour id, description and colour text, with a
 * toString that prints every field.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class BookmarkDataModel implements Serializable{
	
	private int bookmarkId;
	private String bookmarkName;
	private int bookmarkColorId;
	/**
	 * The field, getter and setter all use the spelling bookamrkDescription, so any code or
	 * bean-based mapping that refers to this property by name must use that spelling.
	 */
	private String bookamrkDescription;
	private String bookmarkColor;
	
	public int getBookmarkId() {
		return bookmarkId;
	}
	public void setBookmarkId(int bookmarkId) {
		this.bookmarkId = bookmarkId;
	}
	public String getBookmarkName() {
		return bookmarkName;
	}
	public void setBookmarkName(String bookmarkName) {
		this.bookmarkName = bookmarkName;
	}
	public int getBookmarkColorId() {
		return bookmarkColorId;
	}
	public void setBookmarkColorId(int bookmarkColorId) {
		this.bookmarkColorId = bookmarkColorId;
	}
	public String getBookamrkDescription() {
		return bookamrkDescription;
	}
	public void setBookamrkDescription(String bookamrkDescription) {
		this.bookamrkDescription = bookamrkDescription;
	}
	public String getBookmarkColor() {
		return bookmarkColor;
	}
	public void setBookmarkColor(String bookmarkColor) {
		this.bookmarkColor = bookmarkColor;
	}
	
	/**
	 * String concatenation prints unset strings as the word null. With only bookmarkId set to 3,
	 * the result is BookmarkDataModel{bookmarkId=3, bookmarkName=null, bookmarkColorId=0,
	 * bookamrkDescription=null, bookmarkColor=null}.
	 */
	@Override
	public String toString() {
		return "BookmarkDataModel{" +
			"bookmarkId=" + bookmarkId +
			", bookmarkName=" + bookmarkName +
			", bookmarkColorId=" + bookmarkColorId +
			", bookamrkDescription=" + bookamrkDescription +
			", bookmarkColor=" + bookmarkColor +
			'}';
	}
}
