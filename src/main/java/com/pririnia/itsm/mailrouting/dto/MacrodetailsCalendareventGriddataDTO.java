/*
 * Carries one calendar event grid column of a macro to and from the client. Each column is
 * flattened together with the owning master's id and name and, optionally, the name and built-in
 * flag of the macro the column points to. Both entity-based constructors funnel into the
 * eight-argument constructor. Only the three-argument form fills columnMacroName and
 * columnIsinbuilt, and it also takes the column macro id from the given master rather than from
 * the grid row. getMacrodetailsCalendareventGriddata goes the other way, building a fresh entity
 * from the column fields. equals and hashCode cover every field plus the BaseDTO state.
 */
package com.pririnia.itsm.mailrouting.dto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;

import java.util.Objects;

/**
 * 
 * @What does  this class do : 
 * 
 * This class act as a DTO (Data Transfer Object) for
 * MacrodetailsCalendareventGriddata custom entity.
 * 
 *
 */
public class MacrodetailsCalendareventGriddataDTO extends BaseDTO {

	private static final long serialVersionUID = 5750576095012735990L;

	private Integer macroid;
	private String macroName;
	private String columnName;
	private String columnType;
	private int columnWidth;
	private int columnOrder;
	/**
	 * Primitive, so it reads 0 when unset, whereas the boxed macroid stays null.
	 */
	private int columnMacroId;
	/**
	 * Filled only by the three-argument constructor or its setter. Otherwise columnMacroName stays
	 * null and columnIsinbuilt stays 0.
	 */
	private String columnMacroName;
	private byte columnIsinbuilt;

	public MacrodetailsCalendareventGriddataDTO() {

	}

	/**
	 * All three arguments must be non-null. columnMacromaster.getMacroid() is unboxed with
	 * intValue(), so a master whose id is null throws NullPointerException.
	 */
	public MacrodetailsCalendareventGriddataDTO(final MacrodetailsCalendareventGriddata mCalendarGrid, final Macromaster macromaster, final Macromaster columnMacromaster ) {

		// The grid row's own column macro id is ignored here in favour of columnMacromaster's id.
		this( mCalendarGrid.getId(), macromaster.getMacroid(), macromaster.getMacroName(),
				mCalendarGrid.getColumnName(), mCalendarGrid.getColumnType(), columnMacromaster.getMacroid().intValue()
				, mCalendarGrid.getColumnWidth(), mCalendarGrid.getColumnOrder() );

		 
		// Set after delegation because the eight-argument constructor has no parameters for these
		// two fields.
		columnMacroName=  columnMacromaster.getMacroName();
		columnIsinbuilt =  columnMacromaster.getIsinbuilt();
	}
	

	/**
	 * 
	 * @param mCalendarGrid
	 * @param macromaster
	 */

	public MacrodetailsCalendareventGriddataDTO(final MacrodetailsCalendareventGriddata mCalendarGrid, final Macromaster macromaster   ) {

		// Takes the column macro id straight from the grid row and leaves columnMacroName null and
		// columnIsinbuilt 0.
		this( mCalendarGrid.getId(), macromaster.getMacroid(), macromaster.getMacroName(),
				mCalendarGrid.getColumnName(), mCalendarGrid.getColumnType(), mCalendarGrid.getColumnMacroId()
				, mCalendarGrid.getColumnWidth(), mCalendarGrid.getColumnOrder() );
	}
	
	
	/**
	 * 
	 * @param id
	 * @param macroid
	 * @param macroName
	 * @param columnName
	 * @param columnType
	 * @param columnMacroId
	 * @param columnWidth
	 * @param columnOrder
	 */
	public MacrodetailsCalendareventGriddataDTO(final Integer id, final Integer macroid, final String macroName,
			final String columnName, final String columnType, final int columnMacroId, final int columnWidth,
			final int columnOrder  ) {

		// id is not declared in this class, so it is the field inherited from BaseDTO.
		this.id = id;
		this.macroid = macroid;
		this.macroName = macroName;
		this.columnName = columnName;
		this.columnType = columnType;
		this.columnMacroId = columnMacroId;
		this.columnWidth = columnWidth;
		this.columnOrder = columnOrder;

	}

	/**
	 * The master and column macro id come from the caller, not from this DTO's macroid or
	 * columnMacroId, so the caller decides what the entity links to. id is not passed on.
	 */
	public MacrodetailsCalendareventGriddata getMacrodetailsCalendareventGriddata(final Macromaster master,
			final int columnMacroid) {
		return new MacrodetailsCalendareventGriddata(master, columnName, columnType, columnMacroid,
				columnWidth, columnOrder);
	}
	

	public String getColumnMacroName() {
		return columnMacroName;
	}

	public void setColumnMacroName(String columnMacroName) {
		this.columnMacroName = columnMacroName;
	}

	public byte getColumnIsinbuilt() {
		return columnIsinbuilt;
	}

	public void setColumnIsinbuilt(byte columnIsinbuilt) {
		this.columnIsinbuilt = columnIsinbuilt;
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
	
	@Override
	public int hashCode() {
		// Mixes in super.hashCode() to stay consistent with equals, which also requires
		// BaseDTO.equals to hold.
		return Objects.hash(super.hashCode(), id, macroid, macroName, columnName, columnType, columnWidth, columnOrder,
				columnMacroId, columnMacroName, columnIsinbuilt);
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
	
	@Override
	public boolean equals(final Object object) {
		// instanceof also rejects null, which falls through to false.
		if (object instanceof MacrodetailsCalendareventGriddataDTO) {
			// BaseDTO state is checked first, and a difference there ends the comparison.
			if (!super.equals(object))
				return false;

			MacrodetailsCalendareventGriddataDTO that = (MacrodetailsCalendareventGriddataDTO) object;
			// Reference fields use Objects.equals, so two nulls compare equal. Primitive fields
			// use ==.
			return Objects.equals(id, that.id) && Objects.equals(macroid, that.macroid) &&			 
					Objects.equals(macroName, that.macroName) && Objects.equals(columnName, that.columnName) &&
					Objects.equals(columnType, that.columnType) && columnWidth == that.columnWidth && columnOrder == that.columnOrder
					&& columnMacroId == that.columnMacroId && Objects.equals(columnMacroName, that.columnMacroName)
					&& columnIsinbuilt == that.columnIsinbuilt;
		}

		return false;
	}
	
	@Override
	public String toString() {
		// Prints the BaseDTO text under "super", then every field, including the static
		// serialVersionUID.
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString()).add("serialVersionUID", serialVersionUID).add("id", id)
				.add("macroid", macroid).add("macroName", macroName).add("columnName", columnName)
				.add("columnType", columnType).add("columnWidth", columnWidth).add("columnOrder", columnOrder)
				.add("columnMacroId", columnMacroId).add("columnMacroName", columnMacroName)
				.add("columnIsinbuilt", columnIsinbuilt).toString();
	}

}
