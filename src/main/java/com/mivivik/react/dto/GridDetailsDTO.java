package com.mivivik.react.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A column of a grid field as the mobile app draws it, with the grid's rows.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class GridDetailsDTO {

	private Integer fieldId;
	private String attributeName;
	private int gridFieldType;
	private String gridColumnName;
	/**
	 * Option list for select-box columns; unset for other columns.
	 */
	private Object gridValues;
	/**
	 * A ticket's stored cell values for this column, one entry per cell.
	 */
	private List<Object> gridTableData;
}
