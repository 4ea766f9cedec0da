/*
 * Serializable holder for four int values, each starting at 0. The setters store values without
 * range checks, so negative numbers are accepted, and so is any relation between nextRow and
 * closeRow.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class AssetDisplayOrder implements Serializable{

	private int nextRow;

	private int closeRow;

	private int position;

	private int commonOrderCount;

	public int getNextRow() {
		return nextRow;
	}

	public void setNextRow(int nextRow) {
		this.nextRow = nextRow;
	}

	public int getCloseRow() {
		return closeRow;
	}

	public void setCloseRow(int closeRow) {
		this.closeRow = closeRow;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getCommonOrderCount() {
		return commonOrderCount;
	}

	public void setCommonOrderCount(int commonOrderCount) {
		this.commonOrderCount = commonOrderCount;
	}


}
