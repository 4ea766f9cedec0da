/*
 * Flattens one macro detail row for the client together with its master's id, name and built-in
 * flag. It can also rebuild a detail entity from the value and link. The row key is held in slno,
 * and getId/setId are aliases for it.
 */
package com.pririnia.itsm.mailrouting.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.Macrodetails;

/**
 * 
 * MacrodetailsDTO is following Dto pattern to transfers the data from
 * macrodetails entity to client end.
 *
 */


public class MacrodetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -6745079914699080220L;

	private Integer slno;
	private Integer macroid;
	private String macroName;
	private byte isinbuilt;
	private String macrovalue;
	private String macrolink;
	
	public MacrodetailsDTO() {
		
	}

	/**
	 * Reads only slno, value and link from the detail. macroid, name and isinbuilt come from the
	 * separate master argument, so the caller must pass the matching master, and neither argument
	 * may be null.
	 */
	public MacrodetailsDTO(  final Macrodetails md,final Macromaster m) {
		this(  md.getSlno(), m.getMacroid(), m.getMacroName(),
				m.getIsinbuilt(), md.getMacrovalue(), md.getMacrolink() );
	}

	/**
	 * 
	 * @param id
	 * @param macroid
	 * @param macroName
	 * @param isinbuilt
	 * @param macrovalue
	 * @param macrolink
	 */
	public MacrodetailsDTO(   final Integer id, final Integer macroid, final String macroName, final byte isinbuilt,
			final String macrovalue, final String macrolink) {
		// The id argument is stored in slno; this class sets no other id.
		this.slno = id;
		this.macroid = macroid;
		this.macroName = macroName;
		this.isinbuilt = isinbuilt;
		this.macrovalue = macrovalue;
		this.macrolink = macrolink;

	}

	/**
	 * Builds a new detail entity from macrovalue and macrolink under the given master. slno,
	 * macroid and isinbuilt are not carried over.
	 */
	@JsonIgnore
	public Macrodetails getMacrodetailsEntity(final Macromaster md
			 ) {
		return new Macrodetails(md, macrovalue, macrolink);
	}

	/**
	 * Delegates to slno, so id and slno always read and write the same field.
	 */
	public Integer getId() {
		return getSlno();
	}

	public void setId(Integer id) {
		this.setSlno( id );
	}

	public Integer getSlno() {
		return slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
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

	public String getMacrovalue() {
		return macrovalue;
	}

	public void setMacrovalue(String macrovalue) {
		this.macrovalue = macrovalue;
	}

	public String getMacrolink() {
		return macrolink;
	}

	public void setMacrolink(String macrolink) {
		this.macrolink = macrolink;
	}

}
