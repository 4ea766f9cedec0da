/*
 * Maps one row of the macrodetails table through JPA. Each row holds a value string and a link
 * string of up to 2048 characters each, plus a lazily loaded reference to a Macromaster row
 * through the MACROID column. The database generates the SLNO key on insert.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.Macromaster;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name="macrodetails")
public class Macrodetails implements Serializable {

	private static final long serialVersionUID = -3181289764842932662L;
	private Integer slno;
	private Macromaster macromaster;
	private String macrovalue;
	private String macrolink;

	public Macrodetails() {
		}

	/**
	 * Leaves slno null so the identity column assigns it; macromaster may be null, since the join
	 * column does not forbid it.
	 */
	public Macrodetails(Macromaster macromaster, String macrovalue, String macrolink) {
		this.macromaster = macromaster;
		this.macrovalue = macrovalue;
		this.macrolink = macrolink;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SLNO", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	/**
	 * May be a proxy that loads on first access rather than when this row is read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "MACROID")
	public Macromaster getMacromaster() {
		return this.macromaster;
	}

	public void setMacromaster(Macromaster macromaster) {
		this.macromaster = macromaster;
	}

	@Column(name = "MACROVALUE", length = 2048)
	public String getMacrovalue() {
		return this.macrovalue;
	}

	public void setMacrovalue(String macrovalue) {
		this.macrovalue = macrovalue;
	}

	@Column(name = "MACROLINK", length = 2048)
	public String getMacrolink() {
		return this.macrolink;
	}

	public void setMacrolink(String macrolink) {
		this.macrolink = macrolink;
	}

}
