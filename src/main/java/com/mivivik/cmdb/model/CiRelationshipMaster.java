/*
 * JPA entity for ci_relationship_master: a relationship definition tied to an item type and a
 * module, holding two relationship-type strings, an optional name and description, a deleted flag
 * and a connection style. The id is generated by the database, and mapping annotations on the
 * getters give JPA property access through the getter and setter pairs.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "ci_relationship_master")
public class CiRelationshipMaster extends BaseModel {
    private static final long serialVersionUID = -4163870365108559510L;
    /**
     * Generated by the database with IDENTITY, so it stays null on a new object until the insert
     * is flushed.
     */
    private Integer id;
    /**
     * The two relationship-type strings are each limited to 45 characters and not nullable in the
     * column definitions, but nothing in the class checks them.
     */
    private String frelationshiptype;
    private String irelationshiptype;
    /**
     * Kept as an int rather than a boolean; this class does not interpret its value.
     */
    private int isdeleted;
    private int itemtypeid;
    private String relationshipname;
    private String description;
    private int moduleid;
    private int connectionStyle;

    public CiRelationshipMaster() {
    }

    /**
     * Short form: relationshipname and description stay null, which only those two columns allow
     * since they lack nullable=false.
     */
    public CiRelationshipMaster(String frelationshiptype, String irelationshiptype, int isdeleted, int itemtypeid,
            int moduleid, int connectionStyle) {
        this.frelationshiptype = frelationshiptype;
        this.irelationshiptype = irelationshiptype;
        this.isdeleted = isdeleted;
        this.itemtypeid = itemtypeid;
        this.moduleid = moduleid;
        this.connectionStyle = connectionStyle;
    }

    /**
     * Name and description come before moduleid here; moduleid and connectionStyle are adjacent
     * ints in both constructors, so swapping them at a call site still compiles.
     */
    public CiRelationshipMaster(String frelationshiptype, String irelationshiptype, int isdeleted, int itemtypeid,
            String relationshipname, String description, int moduleid, int connectionStyle) {
        this.frelationshiptype = frelationshiptype;
        this.irelationshiptype = irelationshiptype;
        this.isdeleted = isdeleted;
        this.itemtypeid = itemtypeid;
        this.relationshipname = relationshipname;
        this.description = description;
        this.moduleid = moduleid;
        this.connectionStyle = connectionStyle;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", unique = true, nullable = false)
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Column(name = "FRelationshiptype", nullable = false, length = 45)
    public String getFrelationshiptype() {
        return this.frelationshiptype;
    }

    public void setFrelationshiptype(String frelationshiptype) {
        this.frelationshiptype = frelationshiptype;
    }

    @Column(name = "IRelationshiptype", nullable = false, length = 45)
    public String getIrelationshiptype() {
        return this.irelationshiptype;
    }

    public void setIrelationshiptype(String irelationshiptype) {
        this.irelationshiptype = irelationshiptype;
    }

    @Column(name = "isdeleted", nullable = false)
    public int getIsdeleted() {
        return this.isdeleted;
    }

    public void setIsdeleted(int isdeleted) {
        this.isdeleted = isdeleted;
    }

    @Column(name = "Itemtypeid", nullable = false)
    public int getItemtypeid() {
        return this.itemtypeid;
    }

    public void setItemtypeid(int itemtypeid) {
        this.itemtypeid = itemtypeid;
    }

    /**
     * Optional, up to 50 characters.
     */
    @Column(name = "Relationshipname", length = 50)
    public String getRelationshipname() {
        return this.relationshipname;
    }

    public void setRelationshipname(String relationshipname) {
        this.relationshipname = relationshipname;
    }

    @Column(name = "Description", length = 512)
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "Moduleid", nullable = false)
    public int getModuleid() {
        return this.moduleid;
    }

    public void setModuleid(int moduleid) {
        this.moduleid = moduleid;
    }

    /**
     * Stored as an int; nothing in this class limits which values are allowed.
     */
    @Column(name = "ConnectionStyle", nullable = false)
    public int getConnectionStyle() {
        return connectionStyle;
    }

    public void setConnectionStyle(int connectionStyle) {
        this.connectionStyle = connectionStyle;
    }

}
