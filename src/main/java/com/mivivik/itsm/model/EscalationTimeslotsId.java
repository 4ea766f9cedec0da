/*
 * Composite primary key for EscalationTimeslots, made of slaId and escaLevel. Its equals and
 * hashCode compare by value, so persistence contexts and hash-based collections match keys by
 * content.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class EscalationTimeslotsId implements Serializable {

     private static final long serialVersionUID = 826742064964115524L;
     private int slaId;
     private int escaLevel;

    public EscalationTimeslotsId() {
    }

	/**
	 * Both parts are primitive ints, so a key can never hold a null component. They default to 0
	 * through the no-arg constructor.
	 */
	public EscalationTimeslotsId(int slaId, int escaLevel) {
		super();
		this.slaId = slaId;
		this.escaLevel = escaLevel;
	}

	@Column(name = "SLA_ID",  nullable = false)
    public int getSlaId() {
        return this.slaId;
    }
    public void setSlaId(int slaId) {
		this.slaId = slaId;
	}
    @Column(name = "Esca_Level",  nullable = false)
    public int getEscaLevel() {
        return this.escaLevel;
    }
    public void setEscaLevel(int escaLevel) {
		this.escaLevel = escaLevel;
	}
    
    @Override
    public boolean equals(Object other) {
    if ( (this == other ) ) return true;
    if ( (other == null ) ) return false;
    // The instanceof check also accepts subclass instances.
    if ( !(other instanceof EscalationTimeslotsId) ) return false;
    EscalationTimeslotsId castOther = ( EscalationTimeslotsId ) other; 
    return (this.getSlaId()==castOther.getSlaId())
        && (this.getEscaLevel()==castOther.getEscaLevel());
   }

    @Override
    public int hashCode() {
    // With slaId 2 and escaLevel 3, the result is 37*17+2 = 631, then 37*631+3 = 23350. Equal keys
    // always hash alike, and large values simply wrap on int overflow.
    int result = 17;
    result = 37 * result + this.getSlaId();
    result = 37 * result + this.getEscaLevel();
    return result;
   }

}
