/*
 * Holds asset status attributes in a table keyed by row index and field id. It also keeps a row
 * counter, a first-column field id and a list of row objects. Callers fill a row by calling
 * addGridData once per field and then addRow to move on, so each cell lands under the row number
 * current at the time of the put.
 */
package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class AssetStatusGridData implements Serializable{

	private static final long serialVersionUID = 3275613274754812602L;

	/**
	 * Left out of Jackson output; null until addGridData or setGridData supplies a table.
	 */
	@JsonIgnore
	private Table<Integer, Integer, AssetStatusAttribute> gridData;
	
	/**
	 * Index of the row now being filled, starting at 0; addRow raises it by one.
	 */
	private int noOfRow = 0;
	
	private int firstColumnFieldId ;
	
	private List<AssetGridRow> rows;
	
	/**
	 * Takes builder values as they are, so rows is an immutable empty list unless withRows was
	 * called.
	 */
	private AssetStatusGridData(Builder builder) {
		this.gridData = builder.gridData;
		this.noOfRow = builder.noOfRow;
		this.firstColumnFieldId = builder.firstColumnFieldId;
		this.rows = builder.rows;
	}
	
	
	public AssetStatusGridData(Table<Integer, Integer, AssetStatusAttribute> gridData, int noOfRow,
			int firstColumnFieldId, List<AssetGridRow> rows) {
		super();
		this.gridData = gridData;
		this.noOfRow = noOfRow;
		this.firstColumnFieldId = firstColumnFieldId;
		this.rows = rows;
	}


	/**
	 * Leaves gridData and rows null and both ints at 0.
	 */
	public AssetStatusGridData() {
		super();
	}


	public static Builder builder(){
		return new Builder();
	}
	
	public static final class Builder {
		
		private Table<Integer, Integer, AssetStatusAttribute> gridData;
		
		private int noOfRow;
		
		private int firstColumnFieldId;
		
		private List<AssetGridRow> rows = Collections.emptyList();

		private Builder() {
		}
		
		public Builder withGridData(Table<Integer, Integer, AssetStatusAttribute> gridData) {
			this.gridData = gridData;
			return this;
		}
		
		public Builder withNoOfRow(int noOfRow) {
			this.noOfRow = noOfRow;
			return this;
		}

		public Builder withFirstColumnFieldId(int firstColumnFieldId) {
			this.firstColumnFieldId = firstColumnFieldId;
			return this;
		}
		
		public Builder withRows(List<AssetGridRow> rows) {
			this.rows = rows;
			return this;
		}
		
		public AssetStatusGridData build(){
			return new AssetStatusGridData(this);
		}
		
	}


	public Table<Integer, Integer, AssetStatusAttribute> getGridData() {
		return gridData;
	}


	public void setGridData(Table<Integer, Integer, AssetStatusAttribute> gridData) {
		this.gridData = gridData;
	}


	public int getNoOfRow() {
		return noOfRow;
	}


	public void setNoOfRow(int noOfRow) {
		this.noOfRow = noOfRow;
	}


	public int getFirstColumnFieldId() {
		return firstColumnFieldId;
	}


	public void setFirstColumnFieldId(int firstColumnFieldId) {
		this.firstColumnFieldId = firstColumnFieldId;
	}


	public List<AssetGridRow> getRows() {
		return rows;
	}


	public void setRows(List<AssetGridRow> rows) {
		this.rows = rows;
	}
	
	/**
	 * Sends later addGridData calls to the next row index.
	 */
	public void addRow(){
		this.noOfRow++;
	}
	
	/**
	 * Creates a HashBasedTable on first use, then stores data at (current row, fieldId). For
	 * example, addGridData(7, a), addRow(), addGridData(7, b) from a fresh instance gives cells
	 * (0,7)=a and (1,7)=b. A second put at the same row and field replaces the earlier value.
	 */
	public void addGridData(Integer fieldId, AssetStatusAttribute data){
		if(this.gridData==null)
			this.gridData = HashBasedTable.create();
		
		gridData.put(getNoOfRow(), fieldId, data);
	}
}
