/*
 * Maps one row of the holidaysdetail table as a JPA entity, linking a value and description to an
 * SLA id and an optional category id. Because @Id sits on a getter, the provider uses property
 * access, reading and writing every column through the getter and setter pairs rather than the
 * fields.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "holidaysdetail")
public class HolidaysDetail extends BaseModel {

    private static final long serialVersionUID = -8802624456016806931L;
    
    private Integer slno;
    /**
     * A primitive, so an SLA id that was never set is saved as 0 rather than null, and the
     * non-null SLAID column always receives a value.
     */
    private int slaid;
    private Integer categoryId;
    private String value;
    private String description;

    /**
     * The persistence provider needs this no-argument constructor to build instances when it loads
     * rows.
     */
    public HolidaysDetail() {
    }

    public HolidaysDetail(int slaid) {
        this.slaid = slaid;
    }

    /**
     * Leaves slno null so the identity column assigns it on insert.
     */
    public HolidaysDetail(int slaid, Integer categoryId, String value, String description) {
        this.slaid = slaid;
        this.categoryId = categoryId;
        this.value = value;
        this.description = description;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "Slno", unique = true, nullable = false)
    public Integer getSlno() {
        return this.slno;
    }

    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    @Column(name = "SLAID", nullable = false)
    public int getSlaid() {
        return this.slaid;
    }

    public void setSlaid(int slaid) {
        this.slaid = slaid;
    }

    @Column(name = "CategoryID")
    public Integer getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    @Column(name = "Value", length = 256)
    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Column(name = "Description")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
