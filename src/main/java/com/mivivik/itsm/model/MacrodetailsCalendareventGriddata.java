/*
 * Maps one column definition of a grid attached to a macro: its name, type, width, display order
 * and a per-column macro id. It has the same shape as MacrodetailsGriddata but is stored in its
 * own table.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.Macromaster;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A column of a calendar-event grid macro (table macrodetails_calendarevent_griddata).
 */
@Entity
@Table(name = "macrodetails_calendarevent_griddata")
@Getter
@Setter
@NoArgsConstructor
public class MacrodetailsCalendareventGriddata extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Joined through the MacroID column; many columns may share one Macromaster, which is loaded
	 * only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "MacroID")
	private Macromaster macromaster;
	private String columnName;
	private String columnType;
	/**
	 * A plain int kept separate from the joined macromaster; nothing in this class relates the
	 * two.
	 */
	private int columnMacroId;
	private int columnWidth;
	/**
	 * No uniqueness or ordering rule is enforced here, so two columns may share an order value.
	 */
	private int columnOrder;

	/**
	 * Fills every field except the id, which the database assigns on insert.
	 */
	public MacrodetailsCalendareventGriddata(Macromaster macromaster, String columnName, String columnType, int columnMacroId, int columnWidth, int columnOrder) {
		this.macromaster = macromaster;
		this.columnName = columnName;
		this.columnType = columnType;
		this.columnMacroId = columnMacroId;
		this.columnWidth = columnWidth;
		this.columnOrder = columnOrder;
	}
}
