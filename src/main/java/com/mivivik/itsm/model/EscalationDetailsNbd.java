/*
 * JPA entity for one row of Escalation_details_NBD, holding a problem id as the key, a site id, an
 * SLA id and two optional integer values. The persistence provider reads and writes every column
 * through the getter and setter pairs. One constructor fills only the three required ids, and
 * another fills all five values.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "Escalation_details_NBD")
public class EscalationDetailsNbd implements Serializable {
    private static final long serialVersionUID = 8545735241543293241L;
    private int problemid;
    private int siteId;
    private int slaId;
    private Integer nbdWithinterval;
    private Integer resolveTimeMin;

    public EscalationDetailsNbd() {
    }

    public EscalationDetailsNbd(int problemid, int siteId, int slaId) {
        this.problemid = problemid;
        this.siteId = siteId;
        this.slaId = slaId;
    }

    public EscalationDetailsNbd(int problemid, int siteId, int slaId, Integer nbdWithinterval, Integer resolveTimeMin) {
        this.problemid = problemid;
        this.siteId = siteId;
        this.slaId = slaId;
        this.nbdWithinterval = nbdWithinterval;
        this.resolveTimeMin = resolveTimeMin;
    }

    /**
     * The key is the problem id of the request the row belongs to, assigned by the caller through
     * the constructors or the setter; the database does not generate it.
     */
    @Id
    @Column(name = "Problemid", unique = true, nullable = false)
    public int getProblemid() {
        return this.problemid;
    }

    public void setProblemid(int problemid) {
        this.problemid = problemid;
    }

    public int getSiteId() {
        return this.siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Column(name = "SLA_ID", nullable = false)
    public int getSlaId() {
        return this.slaId;
    }

    public void setSlaId(int slaId) {
        this.slaId = slaId;
    }

    @Column(name = "NBD_withinterval")
    public Integer getNbdWithinterval() {
        return this.nbdWithinterval;
    }

    public void setNbdWithinterval(Integer nbdWithinterval) {
        this.nbdWithinterval = nbdWithinterval;
    }

    @Column(name = "ResolveTime_Min")
    public Integer getResolveTimeMin() {
        return this.resolveTimeMin;
    }

    public void setResolveTimeMin(Integer resolveTimeMin) {
        this.resolveTimeMin = resolveTimeMin;
    }

}
