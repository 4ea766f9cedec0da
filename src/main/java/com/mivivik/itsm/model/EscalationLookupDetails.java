/*
 * Holds three nullable breach flags and three estimated breach times, for esca1, esca2 and esca3,
 * as a plain serializable value object with no persistence mapping or logic of its own.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Date;

public class EscalationLookupDetails implements Serializable{

	/**
	 * Boxed Byte flags start null until set, so a reader must tell "not set" apart from any stored
	 * numeric value.
	 */
	private Byte isEsca1Breached;
	private Byte isEsca2Breached;
	private Byte isEsca3Breached;
	/**
	 * The Date references are kept as given, not copied, so later changes to a passed Date show
	 * through the getters.
	 */
	private Date estimatedEsca1BreachTime;
	private Date estimatedEsca2BreachTime;
	private Date estimatedEsca3BreachTime;
	

	public Byte getIsEsca1Breached() {
		return isEsca1Breached;
	}
	public void setIsEsca1Breached(Byte isEsca1Breached) {
		this.isEsca1Breached = isEsca1Breached;
	}
	public Byte getIsEsca2Breached() {
		return isEsca2Breached;
	}
	public void setIsEsca2Breached(Byte isEsca2Breached) {
		this.isEsca2Breached = isEsca2Breached;
	}
	public Byte getIsEsca3Breached() {
		return isEsca3Breached;
	}
	public void setIsEsca3Breached(Byte isEsca3Breached) {
		this.isEsca3Breached = isEsca3Breached;
	}
	public Date getEstimatedEsca1BreachTime() {
		return estimatedEsca1BreachTime;
	}
	public void setEstimatedEsca1BreachTime(Date estimatedEsca1BreachTime) {
		this.estimatedEsca1BreachTime = estimatedEsca1BreachTime;
	}
	public Date getEstimatedEsca2BreachTime() {
		return estimatedEsca2BreachTime;
	}
	public void setEstimatedEsca2BreachTime(Date estimatedEsca2BreachTime) {
		this.estimatedEsca2BreachTime = estimatedEsca2BreachTime;
	}
	public Date getEstimatedEsca3BreachTime() {
		return estimatedEsca3BreachTime;
	}
	public void setEstimatedEsca3BreachTime(Date estimatedEsca3BreachTime) {
		this.estimatedEsca3BreachTime = estimatedEsca3BreachTime;
	}
	
	

}
