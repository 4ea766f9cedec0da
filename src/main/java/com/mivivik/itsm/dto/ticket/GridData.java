/*
 * Holds a grid of attribute cells in a Guava table keyed by row index and field id, along with a
 * row counter, the field id of the first column and a separate list of GridRow objects. Each cell
 * from addGridData lands at whatever noOfRow is at that moment, and addRow only advances that
 * counter, so the order of these calls decides which row a cell falls in. Attribute creates a
 * GridData on demand and forwards its own addRow, addGridData and first-column calls here.
 */
package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class GridData implements Serializable {

	private static final long serialVersionUID = -8858901539550580398L;
	/**
	 * Left out of JSON, so serialized output carries only noOfRow, firstColumnFieldId and rows.
	 */
	@JsonIgnore
	private Table<Integer, Integer, Attribute> gridData;
	/**
	 * Starts at 0 and is read by addGridData as the row key, so cells added before any addRow go
	 * to row 0.
	 */
	private int noOfRow = 0;
	private int firstColumnFieldId;
	/**
	 * Separate from gridData; nothing in this class fills it from the table.
	 */
	private List<GridRow> rows;

	/**
	 * @param builder
	 */
	private GridData(Builder builder) {
		super();
		// Builder output keeps gridData null unless withGridData was called, which addGridData
		// handles by creating the table.
		this.gridData = builder.gridData;
		this.noOfRow = builder.noOfRow;
		this.firstColumnFieldId = builder.firstColumnFieldId;
		this.rows = builder.rows;
	}

	public GridData() {
		super();
	}

	/**
	 * @param noOfRow
	 * @param rows
	 */
	public GridData(int noOfRow, List<GridRow> rows) {
		super();
		this.noOfRow = noOfRow;
		this.rows = rows;
	}

	/**
	 * @param gridData
	 */
	public GridData(Table<Integer, Integer, Attribute> gridData) {
		super();
		this.gridData = gridData;
	}

	/**
	 * @return the gridData
	 */
	public Table<Integer, Integer, Attribute> getGridData() {
		return gridData;
	}

	/**
	 * @param gridData the gridData to set
	 */
	public void setGridData(Table<Integer, Integer, Attribute> gridData) {
		this.gridData = gridData;
	}

	/**
	 * @return the noOfRow
	 */
	public int getNoOfRow() {
		return noOfRow;
	}

	/**
	 * @param noOfRow the noOfRow to set
	 */
	public void setNoOfRow(int noOfRow) {
		this.noOfRow = noOfRow;
	}

	/**
	 * @return the rows
	 */
	public List<GridRow> getRows() {
		return rows;
	}

	/**
	 * @param rows the rows to set
	 */
	public void setRows(List<GridRow> rows) {
		this.rows = rows;
	}

	/**
	 * @return the firstColumnFieldId
	 */
	public int getFirstColumnFieldId() {
		return firstColumnFieldId;
	}

	/**
	 * @param firstColumnFieldId the firstColumnFieldId to set
	 */
	public void setFirstColumnFieldId(int firstColumnFieldId) {
		this.firstColumnFieldId = firstColumnFieldId;
	}

	/**
	 * Adds no table row itself, so a row that gets no cells leaves no entry in gridData.
	 */
	public void addRow() {
		this.noOfRow++;
	}

	/**
	 * @param fieldid
	 * @param data
	 */
	public void addGridData(Integer fieldid, Attribute data) {
		if (gridData == null) {
			gridData = HashBasedTable.create();
		}
		// Example: addGridData(5, a) stores at (0, 5); after addRow, addGridData(5, b) stores at
		// (1, 5). A second put at the same row and field id replaces the earlier cell.
		gridData.put(getNoOfRow(), fieldid, data);
	}

	@Override
	public int hashCode() {
		return Objects.hash(gridData, noOfRow, firstColumnFieldId, rows);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares every field, so a grid from the no-arg constructor (rows null) is not equal to
		// an empty one from the builder (rows an empty list).
		if (obj instanceof GridData) {
			GridData that = (GridData) obj;
			return Objects.equals(this.gridData, that.gridData) && this.noOfRow == that.noOfRow
					&& this.firstColumnFieldId == that.firstColumnFieldId && Objects.equals(this.rows, that.rows);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("serialVersionUID", serialVersionUID).add("gridData", gridData)
				.add("noOfRow", noOfRow).add("firstColumnFieldId", firstColumnFieldId).add("rows", rows).toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Table<Integer, Integer, Attribute> gridData;
		private int noOfRow;
		private int firstColumnFieldId;
		/**
		 * Unless withRows is called, built instances get an immutable empty list rather than null.
		 */
		private List<GridRow> rows = Collections.emptyList();

		private Builder() {
		}

		/**
		 * @param gridData
		 * @return this builder
		 */
		public Builder withGridData(Table<Integer, Integer, Attribute> gridData) {
			this.gridData = gridData;
			return this;
		}

		/**
		 * @param noOfRow
		 * @return this builder
		 */
		public Builder withNoOfRow(int noOfRow) {
			this.noOfRow = noOfRow;
			return this;
		}

		/**
		 * @param firstColumnFieldId
		 * @return this builder
		 */
		public Builder withFirstColumnFieldId(int firstColumnFieldId) {
			this.firstColumnFieldId = firstColumnFieldId;
			return this;
		}

		/**
		 * @param rows
		 * @return this builder
		 */
		public Builder withRows(List<GridRow> rows) {
			this.rows = rows;
			return this;
		}

		public GridData build() {
			return new GridData(this);
		}
	}
}
