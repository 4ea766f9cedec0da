/*
 * Holds the cells of a grid-type attribute in a Guava table keyed by row number and field id, with
 * a row counter that decides where new cells go. addRow only advances the counter, and addGridData
 * writes at the counter's current value, so callers interleave the two: cells for row 0, then
 * addRow, then cells for row 1. The rows list is a separate, serialized form that callers set as a
 * whole; no method here fills it from the table.
 */
package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetGridData implements Serializable {
    private static final long serialVersionUID = 3275613274754812602L;

    /**
     * Row key is the value of noOfRow at insertion time and column key is the field id; the table
     * is ignored by JSON, so only noOfRow, firstColumnFieldId and rows are written.
     */
    @JsonIgnore
    private Table<Integer, Integer, AssetAttribute> gridData;
    /**
     * Starts at 0 and serves as the row key for the next cells; after two addRow calls, cells go
     * to row 2.
     */
    private int noOfRow = 0;
    private int firstColumnFieldId;
    private List<AssetGridRow> rows;

    /**
     * The builder's rows default to an empty list, while the no-argument constructor leaves rows
     * null, which NON_NULL omits from JSON.
     */
    private AssetGridData(Builder builder) {
        gridData = builder.gridData;
        noOfRow = builder.noOfRow;
        firstColumnFieldId = builder.firstColumnFieldId;
        rows = builder.rows;
    }

    public AssetGridData() {
        super();
    }

    public AssetGridData(Table<Integer, Integer, AssetAttribute> gridData, int noOfRow,
        int firstColumnFieldId, List<AssetGridRow> rows) {
        super();
        this.gridData = gridData;
        this.noOfRow = noOfRow;
        this.firstColumnFieldId = firstColumnFieldId;
        this.rows = rows;
    }

    public Table<Integer, Integer, AssetAttribute> getGridData() {
        return gridData;
    }

    public void setGridData(Table<Integer, Integer, AssetAttribute> gridData) {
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

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public void addRow() {
        this.noOfRow++;
    }

    /**
     * Creates a HashBasedTable on the first call; put at (noOfRow, fieldId) replaces any cell
     * already there, so with noOfRow 0, adding field 7 twice leaves only the second cell at (0,
     * 7).
     */
    public void addGridData(Integer fieldId, AssetAttribute data) {

        if (this.gridData == null) {
            this.gridData = HashBasedTable.create();
        }
        this.gridData.put(this.getNoOfRow(), fieldId, data);

    }

    public static Builder builder() {
        return new Builder();
    }


    public static final class Builder {
        private Table<Integer, Integer, AssetAttribute> gridData;
        private int noOfRow;
        private int firstColumnFieldId;
        /**
         * Collections.emptyList is immutable, so adding to the rows of a built grid throws
         * UnsupportedOperationException unless withRows supplied a mutable list.
         */
        private List<AssetGridRow> rows = Collections.emptyList();

        private Builder() {
        }

        public Builder withGridData(Table<Integer, Integer, AssetAttribute> gridData) {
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

        public AssetGridData build() {
            return new AssetGridData(this);
        }
    }
}
