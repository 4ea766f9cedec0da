/*
 * Carries one CI relationship definition: two relationship-type strings, a name, a description, a
 * deletion flag, an item type, a module and a connection style. It keeps its id in the field
 * inherited from BaseDTO, unlike the other DTOs beside it. The entity constructor fills that field
 * from CiRelationshipMaster.getId(), and getId and setId read and write it directly. The two field
 * constructors leave the id unset, for records that do not yet have a key.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.dto.BaseDTO;

public class CiRelationshipMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 8156422639561458530L;

	private String frelationshiptype;
	private String irelationshiptype;
	/**
	 * Deletion flag held as an int; nothing here limits it to particular values.
	 */
	private int isdeleted;
	private int itemtypeid;
	private String relationshipname;
	private String description;
	private int moduleid;
	private int connectionStyle;
    	
	/**
	 * Default Constructor
	 */
	public CiRelationshipMasterDTO() {
		super();
	}

	/**
	 * Constructor with Parameter
	 */
	public CiRelationshipMasterDTO(String frelationshiptype, String irelationshiptype,
			int isdeleted, int itemtypeid, int moduleid, int connectionStyle) {
		// In this six-argument form relationshipname and description stay null.
		this.frelationshiptype = frelationshiptype;
		this.irelationshiptype = irelationshiptype;
		this.isdeleted = isdeleted;
		this.itemtypeid = itemtypeid;
		this.moduleid = moduleid;
		this.connectionStyle = connectionStyle;
	}

	/**
	 * Differs from the six-argument form only in also taking relationshipname and description;
	 * neither form sets the id.
	 */
	public CiRelationshipMasterDTO(String frelationshiptype, String irelationshiptype, int isdeleted, int itemtypeid,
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

	/**
	 * Parameterized Constructor
	 * @param ciRelationshipMaster
	 */
	public CiRelationshipMasterDTO(CiRelationshipMaster ciRelationshipMaster) {
		// Copies the entity's id as well, so a DTO made here keeps its key; ciRelationshipMaster
		// must be non-null.
		this.id = ciRelationshipMaster.getId();
		this.frelationshiptype = ciRelationshipMaster.getFrelationshiptype();
		this.irelationshiptype = ciRelationshipMaster.getIrelationshiptype();
		this.isdeleted = ciRelationshipMaster.getIsdeleted();
		this.itemtypeid = ciRelationshipMaster.getItemtypeid();
		this.relationshipname = ciRelationshipMaster.getRelationshipname();
		this.description = ciRelationshipMaster.getDescription();
		this.moduleid = ciRelationshipMaster.getModuleid();
		this.connectionStyle = ciRelationshipMaster.getConnectionStyle();
	}

	/**
	 * Getters & Setters
	 */
	public String getFrelationshiptype() {
		return frelationshiptype;
	}

	public void setFrelationshiptype(String frelationshiptype) {
		this.frelationshiptype = frelationshiptype;
	}

	public String getIrelationshiptype() {
		return irelationshiptype;
	}

	public void setIrelationshiptype(String irelationshiptype) {
		this.irelationshiptype = irelationshiptype;
	}

	public int getIsdeleted() {
		return isdeleted;
	}

	public void setIsdeleted(int isdeleted) {
		this.isdeleted = isdeleted;
	}

	public int getItemtypeid() {
		return itemtypeid;
	}

	public void setItemtypeid(int itemtypeid) {
		this.itemtypeid = itemtypeid;
	}

	public String getRelationshipname() {
		return relationshipname;
	}

	public void setRelationshipname(String relationshipname) {
		this.relationshipname = relationshipname;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getModuleid() {
		return moduleid;
	}

	public void setModuleid(int moduleid) {
		this.moduleid = moduleid;
	}

	public int getConnectionStyle() {
		return connectionStyle;
	}

	public void setConnectionStyle(int connectionStyle) {
		this.connectionStyle = connectionStyle;
	}

	/**
	 * Returns the inherited id unchanged; the two field constructors never assign it.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Leaves out the id, so two records that differ only by id print the same.
	 */
	@Override
	public String toString() {
		return "CiRelationshipMasterDTO{" +
				"frelationshiptype=" + frelationshiptype +
				", irelationshiptype=" + irelationshiptype +
				", isdeleted=" + isdeleted +
				", itemtypeid=" + itemtypeid +
				", relationshipname=" + relationshipname +
				", description=" + description +
				", moduleid=" + moduleid +
				", connectionStyle=" + connectionStyle +
				'}';
	}
}
