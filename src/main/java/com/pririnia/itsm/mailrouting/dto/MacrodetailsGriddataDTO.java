/*
 * Carries one grid column of a macro between the entity and the client. Each column is flattened
 * together with the owning master's id, name and built-in flag and, optionally, the name and
 * built-in flag of the macro the column points to. The two entity-based constructors both delegate
 * to the nine-argument constructor. Only the three-argument one fills columnMacroName and
 * columnIsinbuilt, and it takes the column macro id from the given column master instead of the
 * grid row. getMacrodetailsGriddataEntity builds a new grid entity from the column fields. equals
 * and hashCode compare every field together with BaseDTO state.
 */
package com.pririnia.itsm.mailrouting.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.MacrodetailsGriddata;

import java.util.Objects;

/**
 * 
 * @What does this class do :
 * 
 *        This class act as a DTO (Data Transfer Object) for
 *        MacrodetailsGriddata custom entity.
 * 
 *
 */

public class MacrodetailsGriddataDTO extends BaseDTO {

	private static final long serialVersionUID = 5554083178043537518L;

	private Integer macroid;
	private String macroName;
	private byte isinbuilt;
	private String columnName;
	private String columnType;
	private int columnWidth;
	private int columnOrder;
	/**
	 * Primitive, so it reads 0 when unset, while the boxed macroid stays null.
	 */
	private int columnMacroId;
	private String columnMacroName;
	/**
	 * Filled only by the three-argument constructor or the setter; it stays 0 otherwise.
	 */
	private byte columnIsinbuilt;

	/**
	 * All three arguments must be non-null. columnMacromaster.getMacroid() is unboxed, so a null
	 * id throws NullPointerException.
	 */
	public MacrodetailsGriddataDTO(final MacrodetailsGriddata mg, final Macromaster macromaster,
			final Macromaster columnMacromaster) {

		// The grid row's own column macro id is not used here. columnMacromaster's id replaces it.
		this(mg.getId(), macromaster.getMacroid(), macromaster.getMacroName(), macromaster.getIsinbuilt(),
				mg.getColumnName(), mg.getColumnType(), columnMacromaster.getMacroid().intValue(), mg.getColumnWidth(),
				mg.getColumnOrder());

		// Assigned after delegation because the nine-argument constructor has no slots for the
		// column master's name and flag.
		columnMacroName = columnMacromaster.getMacroName();
		columnIsinbuilt = columnMacromaster.getIsinbuilt();
	}

	/**
	 * 
	 * @param mg
	 * @param macromaster
	 */
	
	public MacrodetailsGriddataDTO(final MacrodetailsGriddata mg, final Macromaster macromaster) {

		// Copies the column macro id from the grid row. columnMacroName stays null and
		// columnIsinbuilt stays 0.
		this(mg.getId(), macromaster.getMacroid(), macromaster.getMacroName(), macromaster.getIsinbuilt(),
				mg.getColumnName(), mg.getColumnType(), mg.getColumnMacroId(), mg.getColumnWidth(),
				mg.getColumnOrder());
	}
	
	/**
	 * Leaves every field at its default, so the values must come through the setters.
	 */
	public MacrodetailsGriddataDTO() {

	}

	/**
	 * 
	 * @param id
	 * @param macroid
	 * @param macroName
	 * @param isinbuilt
	 * @param columnName
	 * @param columnType
	 * @param columnMacroId
	 * @param columnWidth
	 * @param columnOrder
	 */
	public MacrodetailsGriddataDTO(final Integer id, final Integer macroid, final String macroName,
			final byte isinbuilt, final String columnName, final String columnType, final int columnMacroId,
			final int columnWidth, final int columnOrder) {

		// id is not declared in this class, so this writes the field inherited from BaseDTO.
		this.id = id;
		this.macroid = macroid;
		this.macroName = macroName;
		this.isinbuilt = isinbuilt;
		this.columnName = columnName;
		this.columnType = columnType;
		this.columnMacroId = columnMacroId;
		this.columnWidth = columnWidth;
		this.columnOrder = columnOrder;

	}

	/**
	 * Excluded from JSON by the annotation. columnMacroId is unboxed, so a null argument throws
	 * NullPointerException. The DTO's own id, macroid, isinbuilt and columnMacroId are not copied
	 * into the entity.
	 */
	@JsonIgnore
	public MacrodetailsGriddata getMacrodetailsGriddataEntity(final Macromaster macromaster,
			final Integer columnMacroId) {
		return new MacrodetailsGriddata(macromaster,
				columnName, columnType, columnMacroId.intValue(), columnWidth, columnOrder);
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMacroid() {
		return macroid;
	}

	public void setMacroid(Integer macroid) {
		this.macroid = macroid;
	}

	public String getMacroName() {
		return macroName;
	}

	public void setMacroName(String macroName) {
		this.macroName = macroName;
	}

	public byte getIsinbuilt() {
		return isinbuilt;
	}

	public void setIsinbuilt(byte isinbuilt) {
		this.isinbuilt = isinbuilt;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public int getColumnMacroId() {
		return columnMacroId;
	}

	public void setColumnMacroId(int columnMacroId) {
		this.columnMacroId = columnMacroId;
	}

	public int getColumnWidth() {
		return columnWidth;
	}

	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
	}

	public int getColumnOrder() {
		return columnOrder;
	}

	public void setColumnOrder(int columnOrder) {
		this.columnOrder = columnOrder;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the columnMacroName
	 */
	public String getColumnMacroName() {
		return columnMacroName;
	}

	/**
	 * @param columnMacroName the columnMacroName to set
	 */
	public void setColumnMacroName(String columnMacroName) {
		this.columnMacroName = columnMacroName;
	}

	/**
	 * @return the columnIsinbuilt
	 */
	public byte getColumnIsinbuilt() {
		return columnIsinbuilt;
	}

	/**
	 * @param columnIsinbuilt the columnIsinbuilt to set
	 */
	public void setColumnIsinbuilt(byte columnIsinbuilt) {
		this.columnIsinbuilt = columnIsinbuilt;
	}

	@Override
	public String toString() {
		// Prints the BaseDTO text under "super", then each field, including the static
		// serialVersionUID.
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("id", id).add("macroid", macroid)
				.add("macroName", macroName).add("isinbuilt", isinbuilt).add("columnName", columnName)
				.add("columnType", columnType).add("columnWidth", columnWidth).add("columnOrder", columnOrder)
				.add("columnMacroId", columnMacroId).add("columnMacroName", columnMacroName)
				.add("columnIsinbuilt", columnIsinbuilt).toString();
	}

	@Override
	public int hashCode() {
		// Includes super.hashCode() so equal objects hash alike, because equals also requires
		// BaseDTO.equals to hold.
		return Objects.hash(super.hashCode(), id, macroid, macroName, isinbuilt, columnName, columnType, columnWidth,
				columnOrder, columnMacroId, columnMacroName, columnIsinbuilt);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof MacrodetailsGriddataDTO) {
			// instanceof already rejected null. A difference in BaseDTO state ends the comparison
			// here before any field is checked.
			if (!super.equals(object))
				return false;

			MacrodetailsGriddataDTO that = (MacrodetailsGriddataDTO) object;
			// Boxed and string fields use Objects.equals, so two nulls match. Byte and int fields
			// compare with ==.
			return Objects.equals(id, that.id) && Objects.equals(macroid, that.macroid)
					&& Objects.equals(macroName, that.macroName) && isinbuilt == that.isinbuilt
					&& Objects.equals(columnName, that.columnName) && Objects.equals(columnType, that.columnType)
					&& columnWidth == that.columnWidth && columnOrder == that.columnOrder
					&& columnMacroId == that.columnMacroId && Objects.equals(columnMacroName, that.columnMacroName)
					&& columnIsinbuilt == that.columnIsinbuilt;
		}

		return false;
	}

}
